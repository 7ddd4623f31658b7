/*
 * An Android activity that, when created, sets its layout, starts a ScanSessionReporter and then
 * runs runAll synchronously on the main thread. runAll calls helpers in a fixed order with no
 * try/catch, and the helpers keep no fields and share no state. The fifth call, throwError4,
 * always throws a RuntimeException. runAll and onCreate therefore end there by exception, and none
 * of the clock checks, parses, products or other throwers listed after it run while that order
 * stands.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionReporter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {
	public Q16Activity() {
	}

	/**
	 * Reads the clock into now, then compares fresh readings against it. Because readings taken
	 * within one millisecond are equal, "Time stood still!" is a common outcome, not a rare one.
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

	/**
	 * 12.12 / 111.33 ≈ 0.1089, rounded half-even at two decimal places, gives 0.11. Supplying the
	 * scale keeps divide from throwing on this non-terminating quotient.
	 */
	public Float computeRatio1() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public Date currentDate1() {
		return new Date();
	}

	/**
	 * The formatter is local to the call, and its pattern must match the fixed text exactly for
	 * parse to succeed.
	 */
	public Long parseFixedTime1() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dateDf = null;

		try {
			// The result depends on the device's default time zone, so the same text gives
			// different epoch milliseconds in different zones.
			dateDf = formatter.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// If parsing failed, the catch above has only printed the trace, so 0L is returned in
		// place of a time.
		if (dateDf == null) {
			return 0L;
		}
		return dateDf.getTime();
	}

	/**
	 * Subtracts the exact double values of 12.33 and 312.55, then rounds half-even at scale 2 to
	 * −300.22 before converting to float.
	 */
	public Float computeDifference1() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * The checked Exception is rethrown as a RuntimeException with the original as its cause. The
	 * method therefore never completes normally.
	 */
	public void throwError1() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	public void checkClock3() {
	    long now = System.currentTimeMillis();
	    if (System.currentTimeMillis() < now) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == now) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Truncating (random × 100000) + 1 yields 1 to 100000 inclusive; a random value of 0 gives 1.
	 */
	public int randomNumber1() {
	    return (int)((Math.random()*100000)+1);
	}

	public void throwError2() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	public void throwError3() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	public Date currentDate2() {
		return new Date();
	}

	public int randomNumber2() {
	    return (int)((Math.random()*100000)+1);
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

	public void checkClock4() {
	    long now = System.currentTimeMillis();
	    if (System.currentTimeMillis() < now) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == now) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	public void checkClock5() {
	    long now = System.currentTimeMillis();
	    if (System.currentTimeMillis() < now) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == now) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	public void throwError4() {
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	public Float computeDifference2() {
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

	public Float computeDifference3() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void checkClock6() {
	    long now = System.currentTimeMillis();
	    if (System.currentTimeMillis() < now) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == now) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must be called by every Activity subclass, and here it precedes the
		// layout and the start call below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_q16);

		// Started before runAll, so this call has already been made when throwError4 later throws.
		new ScanSessionReporter().start();

		// Nothing here catches exceptions, so the RuntimeException from throwError4 inside runAll
		// propagates out of onCreate to its caller.
		runAll();
	}

	public int randomNumber3() {
	    return (int)((Math.random()*100000)+1);
	}

	public void runAll() {
		idleLoop2();
		randomNumber2();
		idleLoop4();
		checkClock4();
		// throwError4 always throws and nothing in runAll catches it, so control leaves runAll at
		// this call. The 36 calls below are never reached.
		throwError4();
		computeDifference2();
		parseFixedTime4();
		checkClock6();
		productOfRange6();
		computeDifference4();
		computeDifference5();
		checkClock7();
		computeRatio2();
		computeRatio1();
		currentDate1();
		computeDifference1();
		throwError1();
		checkClock3();
		randomNumber1();
		productOfRange1();
		productOfRange2();
		throwError2();
		throwError3();
		idleLoop1();
		currentDate2();
		productOfRange3();
		productOfRange4();
		idleLoop3();
		parseFixedTime2();
		checkClock5();
		productOfRange5();
		parseFixedTime3();
		computeDifference3();
		randomNumber3();
		productOfRange7();
		currentDate3();
		productOfRange8();
		parseFixedTime5();
		checkClock1();
		checkClock2();
		parseFixedTime1();
	}

	public Float computeDifference4() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Captures the current wall-clock time at the moment of the call; nothing is cached between
	 * calls.
	 */
	public Date currentDate3() {
		return new Date();
	}

	public Float computeDifference5() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * The product of 10 through 29 in int arithmetic wraps once 980179200 is multiplied by 18, so
	 * the returned value is the true product reduced modulo 2^32, read as signed.
	 */
	public int productOfRange8() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}

	public void checkClock7() {
	    long now = System.currentTimeMillis();
	    if (System.currentTimeMillis() < now) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == now) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * A fresh SimpleDateFormat is built on each call, and the result falls back to 0L when parsing
	 * fails.
	 */
	public Long parseFixedTime5() {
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

	public Float computeRatio2() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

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

	/**
	 * Runs ten empty iterations; it has no effect beyond the time they take.
	 */
	public void idleLoop1() {
	    for(int i=0;i<10;i++) {

	    }
	}

	public int productOfRange3() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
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

	public int productOfRange7() {
	    int product = 1;
	    for(int i=10;i<30;i++) {
	        product *= i;
	    }
	    return product;
	}
}
