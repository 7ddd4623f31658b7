/*
 * An Android activity that, when created, sets its layout, starts a ScanSessionTracker and then
 * runs runAll synchronously on the main thread. runAll calls each helper in a fixed order. No
 * helper reads or writes fields, so the order only decides what is printed and where an exception
 * arises. The five throwError helpers always throw, and runAll wraps each of those calls in its
 * own try/catch, which prints the stack trace and moves on.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionTracker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
	public P15Activity() {
	}

	/**
	 * A divide call given a scale and rounding mode does not throw for the non-terminating
	 * quotient 12.12 / 111.33. It rounds to two places and yields 0.11.
	 */
	public Float computeRatio1() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Every call ends in a RuntimeException wrapping the checked one. A caller that wants to
	 * continue must catch RuntimeException, as runAll does.
	 */
	public void throwError1() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	public Float computeDifference1() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * The result ranges from 1 to 100000 inclusive: the +1 shifts the possible values up by one
	 * before truncation.
	 */
	public int randomNumber1() {
	    return (int)((Math.random()*100000)+1);
	}

	public int randomNumber2() {
	    return (int)((Math.random()*100000)+1);
	}

	public int randomNumber3() {
	    return (int)((Math.random()*100000)+1);
	}

	/**
	 * The new Date holds the wall-clock millisecond at which it was constructed. Two calls within
	 * the same millisecond therefore compare equal.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
	}

	public void throwError2() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	public Float computeRatio2() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate3() {
		return new Date();
	}

	public void throwError3() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	public Date currentDate4() {
		return new Date();
	}

	public Float computeRatio3() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void throwError4() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	public void throwError5() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Each test calls System.currentTimeMillis() again instead of reusing a second reading, so the
	 * equality test compares a third reading with now. If the clock is adjusted backward between
	 * readings, the first message is printed.
	 */
	public void checkClock1() {
	    long now = System.currentTimeMillis();
	    if (System.currentTimeMillis() < now) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == now) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	public Float computeRatio4() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumber4() {
	    return (int)((Math.random()*100000)+1);
	}

	public void checkClock2() {
	    long now = System.currentTimeMillis();
	    if (System.currentTimeMillis() < now) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == now) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	public Long parseFixedTime1() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dateDf = null;

		// On ParseException only the stack trace is printed and dateDf stays null, which the check
		// below turns into 0L.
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

	public Date currentDate5() {
		return new Date();
	}

	public Date currentDate6() {
		return new Date();
	}

	public Date currentDate7() {
		return new Date();
	}

	/**
	 * Both literals enter as their exact double values, so the raw difference carries many digits.
	 * Half-even rounding at scale 2 gives −300.22, which floatValue then approximates.
	 */
	public Float computeDifference2() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate8() {
		return new Date();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view is set before ScanSessionTracker starts and before runAll runs.
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_p15);

		// Started before runAll, so this call has already been made even if an uncaught exception
		// later leaves runAll.
		new ScanSessionTracker().start();

		// Any RuntimeException that leaves runAll escapes onCreate.
		runAll();
	}

	/**
	 * Each throwError call always throws. Its exception is caught here, so the calls after it
	 * still run.
	 */
	public void runAll() {
		idleLoop1();
		try {
			throwError4();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		checkClock1();
		randomNumber4();
		idleLoop2();
		parseFixedTime1();
		parseFixedTime2();
		currentDate6();
		computeDifference2();
		randomNumber5();
		idleLoop4();
		idleLoop5();
		productOfRange6();
		productOfRange1();
		computeDifference1();
		randomNumber1();
		productOfRange3();
		randomNumber2();
		randomNumber3();
		currentDate1();
		currentDate2();
		try {
			throwError2();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		computeRatio2();
		currentDate3();
		try {
			throwError3();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		currentDate4();
		computeRatio3();
		try {
			throwError5();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		computeRatio4();
		checkClock2();
		productOfRange4();
		idleLoop3();
		currentDate5();
		currentDate7();
		currentDate8();
		productOfRange5();
		computeDifference4();
		randomNumber6();
		computeRatio1();
		try {
			throwError1();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		productOfRange2();
	}

	public int randomNumber5() {
	    return (int)((Math.random()*100000)+1);
	}

	public Float computeDifference4() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumber6() {
	    return (int)((Math.random()*100000)+1);
	}

	/**
	 * The int product overflows at the ×18 step (980179200 × 18 exceeds Integer.MAX_VALUE) and
	 * wraps from then on. The returned value is the true product modulo 2^32, read as a signed
	 * int.
	 */
	public int productOfRange1() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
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

	/**
	 * The loop body is empty; ten iterations run and nothing else happens.
	 */
	public void idleLoop1() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public void idleLoop2() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public int productOfRange4() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}

	public void idleLoop3() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public void idleLoop4() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public void idleLoop5() {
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

	public int productOfRange6() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}
}
