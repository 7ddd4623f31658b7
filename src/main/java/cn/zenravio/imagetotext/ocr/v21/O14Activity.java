/*
 * An Android activity that, when created, sets its layout, starts a ScanSessionStarter4 and then
 * runs runAll synchronously on the main thread, so all of runAll's work finishes before onCreate
 * returns. runAll calls each of the 41 helpers exactly once, in a fixed order. The helpers keep no
 * fields and share no state. Each one computes a value from constants, the clock or Math.random,
 * spins an empty loop, prints a clock comparison, or throws. Only throwError can throw, and runAll
 * catches that one call so the sequence continues.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionStarter4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every method's result depends only on constants, the system clock or
 * Math.random, never on earlier calls.
 */
class O14Activity extends Activity {
	public O14Activity() {
	}

	/**
	 * BigDecimal(double) takes the exact binary value of each literal, not its decimal text.
	 * Dividing at scale 2 with half-even rounding turns 12.12 / 111.33 ≈ 0.1089 into 0.11, which
	 * is returned as a boxed Float.
	 */
	public Float computeRatio1() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeRatio2() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate1() {
		return new Date();
	}

	public int randomNumber1() {
	    // Math.random() lies in [0, 1), so the product lies in [0, 100000). Adding 1 and
	    // truncating gives an int from 1 to 100000 inclusive; for example, 0.999995 gives 99999.5
	    // + 1, which truncates to 100000.
	    return (int)((Math.random()*100000)+1);
	}

	public Long parseFixedTime1() {
		// Each call builds its own formatter, so no SimpleDateFormat instance is shared between
		// calls or threads. Parsing uses the device's default time zone, so the returned epoch
		// milliseconds vary with that zone.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dateDf = null;

		try {
			dateDf = formatter.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A failed parse only prints its stack trace and leaves dateDf null, so the method returns
		// 0L instead of throwing.
		if (dateDf == null) {
			return 0L;
		}
		return dateDf.getTime();
	}

	public Date currentDate2() {
		return new Date();
	}

	public int randomNumber2() {
	    return (int)((Math.random()*100000)+1);
	}

	public int randomNumber3() {
	    return (int)((Math.random()*100000)+1);
	}

	public Float computeRatio3() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeDifference1() {
		// The exact double values give a raw difference of about −300.22 with many trailing
		// digits. setScale(2, HALF_EVEN) cuts it to −300.22, and floatValue then returns the
		// nearest float, not an exact decimal.
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeRatio4() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeRatio5() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeDifference2() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Long parseFixedTime2() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dateDf = null;

		try {
			dateDf = formatter.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (dateDf == null) {
			return 0L;
		}
		return dateDf.getTime();
	}

	public int randomNumber4() {
	    return (int)((Math.random()*100000)+1);
	}

	public Float computeDifference3() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeDifference4() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumber5() {
	    return (int)((Math.random()*100000)+1);
	}

	/**
	 * The clock is read once into now and again in each comparison, so up to three readings are
	 * taken. "Equal" means the later reading fell in the same millisecond, and "less" means the
	 * wall clock was set back between readings.
	 */
	public void checkClock() {
	    long now = System.currentTimeMillis();
	    if (System.currentTimeMillis() < now) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == now) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	public int randomNumber6() {
	    return (int)((Math.random()*100000)+1);
	}

	/**
	 * Wraps the checked Exception in a RuntimeException so that no throws clause is needed. The
	 * method never returns normally, and the caller receives a RuntimeException whose cause
	 * carries the "Failed" message.
	 */
	public void throwError() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	public Float computeDifference5() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Long parseFixedTime3() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dateDf = null;

		try {
			dateDf = formatter.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (dateDf == null) {
			return 0L;
		}
		return dateDf.getTime();
	}

	public Float computeDifference6() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Long parseFixedTime4() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dateDf = null;

		try {
			dateDf = formatter.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (dateDf == null) {
			return 0L;
		}
		return dateDf.getTime();
	}

	public int randomNumber7() {
	    return (int)((Math.random()*100000)+1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity subclasses must call super.onCreate, and it runs here before the layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_o14);

		// Started before runAll, so this call has already been made even if a later helper throws.
		new ScanSessionStarter4().start();

		runAll();
	}

	/**
	 * throwError() always throws. Its exception is caught here, so parseFixedTime3() and every call
	 * after it in this list still run.
	 */
	public void runAll() {
		idleLoop3();
		parseFixedTime2();
		productOfRange3();
		computeDifference3();
		randomNumber5();
		randomNumber6();
		computeDifference5();
		computeDifference6();
		randomNumber7();
		productOfRange5();
		productOfRange6();
		idleLoop7();
		currentDate3();
		computeRatio2();
		randomNumber1();
		parseFixedTime1();
		currentDate2();
		randomNumber2();
		idleLoop1();
		randomNumber3();
		computeRatio3();
		computeDifference1();
		idleLoop2();
		computeRatio4();
		computeRatio5();
		computeDifference2();
		productOfRange2();
		randomNumber4();
		productOfRange4();
		computeDifference4();
		checkClock();
		try {
			throwError();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		parseFixedTime3();
		parseFixedTime4();
		idleLoop4();
		idleLoop5();
		idleLoop6();
		productOfRange7();
		computeRatio1();
		currentDate1();
		productOfRange1();
	}

	public Date currentDate3() {
		return new Date();
	}

	/**
	 * Multiplies 10 through 29 in int arithmetic. After ×17 the running product is 980179200, and
	 * the ×18 step exceeds Integer.MAX_VALUE. From that step on the value wraps modulo 2^32, so
	 * the result is not the true product.
	 */
	public int productOfRange1() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}

	/**
	 * Ten empty iterations with no side effects; no state changes and nothing is returned.
	 */
	public void idleLoop1() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public void idleLoop2() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public void idleLoop3() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public int productOfRange2() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}

	public int productOfRange3() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}

	public int productOfRange4() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}

	public void idleLoop4() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public int productOfRange5() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}

	public void idleLoop5() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public int productOfRange6() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}

	public void idleLoop6() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public void idleLoop7() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public int productOfRange7() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}
}
