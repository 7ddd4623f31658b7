/*
 * Defines a public Android screen whose onCreate inflates its layout, runs the checks of a new
 * WorkRunner and then its own runAllChecks list. Each helper in that list works only on locals and
 * constants: BigDecimal arithmetic rounded to two places, parsing one fixed date string to epoch
 * milliseconds, random ints, clock comparisons that print one line, an int product of 10 to 29,
 * empty loops, or throwing a wrapped exception. runAllChecks catches the two throwing calls it
 * makes, so the list goes on past them.
 */
package cn.zenravio.imagetotext.ocr.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WorkRunner;

import java.util.Date;

/**
 * Holds no fields, so results from any helper do not depend on earlier calls.
 */
public class WorkRunnerActivity extends Activity {
	public WorkRunnerActivity() {
	}

	/**
	 * The range is 1 to 100000: Math.random() is in [0, 1). A draw of 0.0 maps to 1.0, while draws
	 * just under 1 map to just under 100001, which the cast truncates.
	 */
	public int randomValue() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Each condition reads the clock again instead of reusing one reading, so the comparisons use
	 * later instants than beforeTime; one line is printed per call.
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
	 * Gives 0.11: the quotient near 0.1089 is cut to scale 2 under HALF_EVEN, rounding up because
	 * the next digit is 8.
	 */
	public java.lang.Float divideRatio() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate() {
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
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

	/**
	 * Parses with the device's default zone and locale, so the epoch milliseconds depend on zone.
	 * If parsing fails, the trace goes to standard error and 0 is returned.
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

	public void checkClock4() {
		long leaveStartTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < leaveStartTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == leaveStartTime) {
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

	/**
	 * The inner throw is caught at once by its own catch and rethrown as a RuntimeException, so
	 * every call ends in an unchecked exception.
	 */
	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public int randomValue2() {
		return (int) (Math.random() * 100000 + 1);
	}

	public java.lang.Float divideRatio2() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Built from doubles, the operands carry binary rounding error, and their difference sits just
	 * past -300.22. Scale 2 with HALF_EVEN returns -300.22 as a Float.
	 */
	public java.lang.Float subtractDifference() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate3() {
		return new Date();
	}

	public int randomValue3() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date currentDate4() {
		return new Date();
	}

	public void checkClock5() {
		long labourDayTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < labourDayTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == labourDayTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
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

	public void checkClock6() {
		long leaveStartTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < leaveStartTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == leaveStartTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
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

	public void checkClock7() {
		long labourDayTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < labourDayTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == labourDayTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public java.lang.Float divideRatio4() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.12);
		java.math.BigDecimal p2 = new java.math.BigDecimal(111.33);
		return p1.divide(p2, 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_b1);

		// A new WorkRunner runs its checks before this class's own, both synchronously on the
		// thread that calls onCreate.
		new WorkRunner().runAllChecks();
		runAllChecks();
	}

	public void throwError2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	/**
	 * Runs every local check in this order. throwError2 and throwError always throw; their
	 * exceptions are caught here so the calls listed after them still run.
	 */
	public void runAllChecks() {
		// Return values are discarded throughout; the calls matter only for the clock lines they
		// print and the stack traces from the caught throws.
		subtractDifference();
		randomValue3();
		checkClock5();
		factorialProduct2();
		factorialProduct3();
		subtractDifference2();
		checkClock7();
		divideRatio4();
		try {
			throwError2();
		} catch (RuntimeException e) {
			// Prints the RuntimeException and its Failed cause, then the list continues with
			// checkClock8.
			e.printStackTrace();
		}
		checkClock8();
		idleLoop3();
		currentDate6();
		subtractDifference4();
		randomValue();
		factorialProduct();
		currentDate();
		currentDate2();
		checkClock2();
		idleLoop2();
		parseFixedDate();
		checkClock3();
		checkClock4();
		parseFixedDate2();
		try {
			throwError();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		randomValue2();
		divideRatio2();
		currentDate3();
		currentDate4();
		parseFixedDate3();
		checkClock6();
		parseFixedDate4();
		divideRatio3();
		factorialProduct4();
		factorialProduct5();
		currentDate5();
		parseFixedDate5();
		subtractDifference3();
		randomValue4();
		idleLoop();
		checkClock();
		divideRatio();
	}

	/**
	 * Same three-way test as checkClock, with the reading named startTime; exactly one line
	 * prints.
	 */
	public void checkClock8() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same fixed parse as parseFixedDate, returning 0 only if parsing fails.
	 */
	public java.lang.Long parseFixedDate5() {
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeL = 0;
		try {
			timeL = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		return timeL;
	}

	public java.lang.Float subtractDifference3() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.util.Date currentDate6() {
		return new Date();
	}

	public int randomValue4() {
		return (int) (Math.random() * 100000 + 1);
	}

	public java.lang.Float subtractDifference4() {
		java.math.BigDecimal p1 = new java.math.BigDecimal(12.33);
		java.math.BigDecimal p2 = new java.math.BigDecimal(312.55);
		return p1.subtract(p2).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Ten empty iterations; the method changes nothing and returns nothing.
	 */
	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
			// No work to do
		}
	}

	/**
	 * Multiplies the ints 10 to 29. The product reaches 980179200 at 17, and times 18 it exceeds
	 * Integer.MAX_VALUE, so the int wraps and the returned value is the true product modulo 2^32,
	 * as signed.
	 */
	public int factorialProduct() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	public void idleLoop2() {
		for (int i = 0; i < 10; i++) {
			// No work to do
		}
	}

	public int factorialProduct2() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	public int factorialProduct3() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	public int factorialProduct4() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	public int factorialProduct5() {
		int value = 1;
		for (int i = 10; i < 30; ++i) {
			value *= i;
		}
		return value;
	}

	/**
	 * Another ten-step loop with no work in its body.
	 */
	public void idleLoop3() {
		for (int i = 0; i < 10; i++) {
			// No work to do
		}
	}
}
