/*
 * Defines an Android screen that, in onCreate, inflates its layout, runs the checks of a new
 * JobRunner and then walks its own runAllChecks list. That list calls small self-contained helpers
 * in a fixed order: BigDecimal subtraction and division rounded to two places, parsing of one
 * fixed date string, random ints in 1 to 100000, clock comparisons that print a line, int products
 * over 10 to 29, empty loops and methods that always throw. The class declares no fields, so the
 * helpers share no state and none uses another's result.
 */
package cn.zenravio.imagetotext.ocr.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.JobRunner;

import java.util.Date;

class JobRunnerActivity extends Activity {
	public JobRunnerActivity() {
	}

	public java.util.Date currentDate() {
		return new Date();
	}

	/**
	 * Both operands come from double literals, so each BigDecimal holds the double's exact binary
	 * value rather than the decimal text. Their difference lies within a tiny fraction of -300.22,
	 * and setScale(2, HALF_EVEN) brings it to -300.22 before it is narrowed to Float.
	 */
	public java.lang.Float subtractDifference() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Always throws: the checked Exception with message Failed is caught at once and rethrown as
	 * the cause of an unchecked RuntimeException, so the method needs no throws clause.
	 */
	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	/**
	 * 12.12 / 111.33 is about 0.1089. Divide with scale 2 rounds it under HALF_EVEN, and the third
	 * digit 8 pushes the second digit up, giving 0.11. Supplying a scale makes divide round
	 * instead of demanding an exact quotient.
	 */
	public java.lang.Float divideRatio() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.lang.Float subtractDifference2() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Math.random() is in [0, 1), so the expression is in [1, 100001) and the cast truncates to 1
	 * through 100000. For example, 0.423175 gives 42318.5, which is returned as 42318.
	 */
	public int randomValue() {
		return (int) (Math.random() * 100000 + 1);
	}

	public java.lang.Float subtractDifference3() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomValue2() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date currentDate2() {
		return new Date();
	}

	public java.lang.Float subtractDifference4() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Parses the fixed text with a year-month-day, 24-hour pattern in the device's default time
	 * zone, so the epoch milliseconds differ between zones. On a ParseException the trace is
	 * printed and the initial 0 is returned.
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

	public void throwError2() {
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

	public void throwError3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public java.lang.Float divideRatio3() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.lang.Float subtractDifference5() {
		java.math.BigDecimal p1, p2;
		p1 = new java.math.BigDecimal(12.33);
		p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Takes one reading, then each condition makes a fresh call, so the two tests compare against
	 * different instants. If the clock ticks between the first and second test, an unchanged
	 * reading in the first still ends in the last branch. Exactly one of the three lines is
	 * printed to standard output.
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

	public void checkClock2() {
		long toJailTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < toJailTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == toJailTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public java.lang.Float subtractDifference6() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.lang.Float divideRatio4() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public void throwError4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public int randomValue3() {
		return (int) (Math.random() * 100000 + 1);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_bb27);

		// The new JobRunner's checks run first and this class's runAllChecks after, both
		// synchronously on the thread calling onCreate, which for an Activity is the main thread.
		JobRunner jobRunner = new JobRunner();
		jobRunner.runAllChecks();
		runAllChecks();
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

	public void throwError5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	/**
	 * Calls the helpers one by one in this fixed order and discards every return value; the
	 * visible effects are the console lines from the checkClock methods.
	 */
	public void runAllChecks() {
		throwError3();
		factorialProduct2();
		checkClock();
		factorialProduct3();
		idleLoop2();
		divideRatio4();
		throwError4();
		idleLoop3();
		throwError5();
		currentDate4();
		idleLoop5();
		factorialProduct4();
		factorialProduct5();
		subtractDifference();
		divideRatio();
		randomValue();
		subtractDifference3();
		factorialProduct();
		randomValue2();
		idleLoop();
		currentDate2();
		subtractDifference4();
		parseFixedDate();
		throwError2();
		divideRatio2();
		currentDate3();
		divideRatio3();
		subtractDifference5();
		parseFixedDate2();
		checkClock2();
		subtractDifference6();
		parseFixedDate3();
		randomValue3();
		checkClock3();
		idleLoop4();
		subtractDifference7();
		subtractDifference8();
		checkClock4();
		currentDate();
		throwError();
		subtractDifference2();
	}

	public java.util.Date currentDate4() {
		return new Date();
	}

	public java.lang.Float subtractDifference7() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.lang.Float subtractDifference8() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void checkClock4() {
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
	 * Multiplies value by each int from 10 to 29. The running product is 980179200 after the
	 * factor 17, and multiplying by 18 passes Integer.MAX_VALUE. From there Java int arithmetic
	 * wraps silently, and the result is the true product modulo 2^32, read as signed.
	 */
	public int factorialProduct() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	/**
	 * Steps i from 0 to 9 with an empty body; the method has no effect beyond the time the loop
	 * takes.
	 */
	public void idleLoop() {
		for (int i = 0; i < 10; i++)
			;
		// No work to do
	}

	public int factorialProduct2() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	/**
	 * Getting product factorial continuous values
	 * 
	 * @return Int - value of the factorial al result
	 */
	public int factorialProduct3() {
		// Starts at 1, the identity for multiplication, and applies the same factors 10 to 29 as
		// factorialProduct, so it returns the same wrapped int.
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	public void idleLoop2() {
		for (int i = 0; i < 10; i++)
			;
		// No work to do
	}

	/**
	 * i is declared outside the loop and ends at 10, but the method returns right after without
	 * reading it.
	 */
	public void idleLoop3() {
		int i;
		for (i = 0; i < 10; i++) {
			// No work to do
		}
	}

	public void idleLoop4() {
		for (int i = 0; i < 10; i++)
			;
		// No work to do
	}

	public void idleLoop5() {
		for (int i = 0; i < 10; i++)
			;
		// No work to do
	}

	public int factorialProduct4() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	/**
	 * Getting product factorial continuous values
	 * 
	 * @return Int - value of the factorial al result
	 */
	public int factorialProduct5() {
		// Same loop and same wrapped result as factorialProduct.
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}
}
