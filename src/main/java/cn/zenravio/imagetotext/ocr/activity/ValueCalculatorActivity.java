/*
 * Defines an Android screen whose onCreate inflates its layout, calls pauseLoop on a new
 * MiscValueCalculator and then runs its own runAllChecks list. The helpers in that list compute
 * BigDecimal differences and quotients rounded to two places, parse one fixed date string, draw
 * random ints, compare clock readings and print a line, multiply the ints 10 to 29, spin empty
 * loops or throw. runAllChecks wraps each throwError call in its own try block, so one throw does
 * not stop the rest. The class has no fields, so calls share no state.
 */
package cn.zenravio.imagetotext.ocr.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscValueCalculator;

import java.util.Date;

class ValueCalculatorActivity extends Activity {
	public ValueCalculatorActivity() {
	}

	/**
	 * Math.random() is in [0, 1), so the value before the cast is in [1, 100001) and truncation
	 * yields 1 through 100000. For example, 0.99999 gives 100000.0 and so 100000.
	 */
	public int randomValue() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Uses the device's default time zone and locale, so the same text maps to different epoch
	 * milliseconds per zone. A ParseException prints its trace and leaves the returned value at 0.
	 */
	public java.lang.Long parseFixedDate() {
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeL = 0;
		try {
			timeL = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		return timeL;
	}

	/**
	 * Rounds 12.12 / 111.33, about 0.1089, to scale 2 with HALF_EVEN; the dropped digits start
	 * with 8, so the result is 0.11.
	 */
	public java.lang.Float divideRatio() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.lang.Long parseFixedDate2() {
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeL = 0;
		try {
			timeL = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		return timeL;
	}

	/**
	 * Never returns normally. The checked Exception is wrapped as the cause of a RuntimeException,
	 * which is why runAllChecks catches RuntimeException around it.
	 */
	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public void throwError2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public int randomValue2() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date currentDate() {
		return new Date();
	}

	public void throwError3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public int randomValue3() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomValue4() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * The branch tests each call currentTimeMillis again, so they compare later instants against
	 * beforeTime. A backward clock change reaches the first branch, an unchanged millisecond the
	 * second, and anything else the third.
	 */
	public void checkClock() {
		long beforeTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The double constructor keeps each literal's exact binary value, so the raw difference is
	 * only near -300.22. setScale(2, HALF_EVEN) rounds it to -300.22, and floatValue narrows it to
	 * Float.
	 */
	public java.lang.Float subtractDifference() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.lang.Long parseFixedDate3() {
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeL = 0;
		try {
			timeL = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		return timeL;
	}

	public java.lang.Long parseFixedDate4() {
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeL = 0;
		try {
			timeL = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		return timeL;
	}

	public Date currentDate2() {
		return new Date();
	}

	public void throwError4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public java.lang.Float divideRatio2() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate3() {
		return new Date();
	}

	public void checkClock2() {
		long beforeTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwError5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public void throwError6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public java.lang.Float subtractDifference2() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.lang.Float divideRatio3() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_c2);

		// pauseLoop runs on a throwaway MiscValueCalculator before the local checks. Nothing from
		// it is kept, and both run on the thread calling onCreate.
		new MiscValueCalculator().pauseLoop();
		runAllChecks();
	}

	public java.lang.Float divideRatio4() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.lang.Float subtractDifference3() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void checkClock3() {
		long labourDayTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < labourDayTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == labourDayTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs the local checks in this order. The throwError calls always throw; each of those
	 * exceptions is caught so the remaining checks still run.
	 */
	public void runAllChecks() {
		// Return values are all discarded; the order only decides when the clock lines and stack
		// traces reach the console.
		parseFixedDate4();
		// printStackTrace writes the RuntimeException and its Failed cause to standard error, then
		// control moves on to the next call.
		try { throwError4(); } catch (RuntimeException e) { e.printStackTrace(); }
		idleLoop3();
		checkClock2();
		factorialProduct();
		factorialProduct3();
		subtractDifference2();
		divideRatio3();
		subtractDifference3();
		subtractDifference4();
		currentDate5();
		try { throwError7(); } catch (RuntimeException e) { e.printStackTrace(); }
		divideRatio5();
		parseFixedDate();
		parseFixedDate2();
		try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { throwError2(); } catch (RuntimeException e) { e.printStackTrace(); }
		randomValue2();
		idleLoop2();
		currentDate();
		try { throwError3(); } catch (RuntimeException e) { e.printStackTrace(); }
		randomValue3();
		randomValue4();
		checkClock();
		subtractDifference();
		parseFixedDate3();
		currentDate2();
		divideRatio2();
		currentDate3();
		try { throwError5(); } catch (RuntimeException e) { e.printStackTrace(); }
		factorialProduct2();
		try { throwError6(); } catch (RuntimeException e) { e.printStackTrace(); }
		idleLoop4();
		divideRatio4();
		checkClock3();
		currentDate4();
		idleLoop5();
		subtractDifference5();
		randomValue();
		divideRatio();
		idleLoop();
	}

	public java.lang.Float subtractDifference4() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.util.Date currentDate4() {
		return new Date();
	}

	public Date currentDate5() {
		return new Date();
	}

	public void throwError7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public java.lang.Float subtractDifference5() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.lang.Float divideRatio5() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
		// No work to do
	}

	public void idleLoop2() {
		for (int i = 0; i < 10; i++)
			;
		// No work to do
	}

	/**
	 * i lives outside the loop and finishes at 10; nothing reads it afterwards.
	 */
	public void idleLoop3() {
		int i;
		for (i = 0; i < 10; i++) {
			// No work to do
		}
	}

	/**
	 * Multiplies the ints 10 to 29. After 17 the product is 980179200, and the factor 18 pushes it
	 * past Integer.MAX_VALUE, so the int wraps and the return is the full product modulo 2^32 as a
	 * signed value.
	 */
	public int factorialProduct() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	/**
	 * Uses i += 1 and an unbraced body, but the factors and wrapped result match factorialProduct.
	 */
	public int factorialProduct2() {
		int value = 1;
		for (int i = 10; i < 30; i += 1)
			value *= i;

		return value;
	}

	public int factorialProduct3() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	public void idleLoop4() {
		for (int i = 0; i < 10; i++) {
		}
		// No work to do
	}

	/**
	 * The lone semicolon is the loop body, so the ten iterations do nothing.
	 */
	public void idleLoop5() {
		for (int i = 0; i < 10; i++)
			;
		// No work to do
	}
}
