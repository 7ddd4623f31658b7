/*
 * Shows the activity's layout, then runs ScanCheckRunnerOne's checks and this class's own
 * runAllChecks, catching and printing a RuntimeException from each. The helpers fall into repeated
 * groups: BigDecimal subtraction or division rounded to two places, the int product of 10 through
 * 29, a random int, the current Date, a parse of a fixed timestamp string, a clock comparison that
 * prints one line, and a method that always throws. No helper reads or writes fields, so their
 * results depend only on the clock, the random source and the default time zone. runAllChecks
 * stops at its first throwing helper, so the order of its call list decides which helpers run.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanCheckRunnerOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity{

	public O14Activity() {
	}

	/**
	 * Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32. r is 980179200 after i
	 * = 17. Multiplying by 18 gives 17643225600, which is past the int maximum 2147483647, so from
	 * then on r keeps only the low 32 bits. Every call returns the same constant.
	 */
	public int productRange1() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	/**
	 * Reads the wall clock once, and each branch test reads it again, so the two comparisons see
	 * different readings. The first branch can fire only if the system clock is set back between
	 * reads. When both later reads fall in the same millisecond as l, the second branch prints.
	 */
	public void compareClockTime2() {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * BigDecimal(double) keeps the exact binary value of each literal, so the inputs are not
	 * exactly 12.12 and 111.33. The quotient, about 0.1089, is rounded half-even to two decimals,
	 * giving 0.11, and is then converted to float.
	 */
	public Float divideValue1() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Always throws. The checked Exception is caught at once and rethrown as the cause of a
	 * RuntimeException, so callers need no throws clause, and the wrapper's message is the cause's
	 * toString.
	 */
	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-way clock check as compareClockTime2, and exactly one of the three lines is
	 * printed per call.
	 */
	public void compareClockTime1() {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void emptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The exact difference is close to -300.22 but carries many trailing binary digits from the
	 * double constructor. setScale(2, HALF_EVEN) trims it to -300.22, and the method then returns
	 * the nearest float.
	 */
	public Float subtractValue7() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Math.random() is in [0, 1), so the product is in [0, 100000). Adding 1 and truncating gives
	 * an int from 1 to 100000 inclusive.
	 */
	public int randomNumber1() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float subtractValue8() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideValue3() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float subtractValue1() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int productRange4() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public Date currentDate1() {
		return new Date();
	}

	public Float subtractValue3() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate3() {
		return new Date();
	}

	public Float divideValue2() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void emptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same always-throwing wrapper as throwWrapped4.
	 */
	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomNumber4() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomNumber3() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float subtractValue6() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * The HH field is 24-hour, and parsing uses the device's default time zone, so the returned
	 * epoch milliseconds vary with that zone. On a ParseException the trace is printed and 0 is
	 * returned.
	 */
	public Long parseFixedTime1() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long l;

		try {
			l=sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			l=0;
		}
		return l;
	}

	public int productRange5() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public Float subtractValue5() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Prints exactly one of three lines, chosen by two fresh clock reads.
	 */
	public void compareClockTime3() {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Long parseFixedTime3() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long l;

		try {
			l=sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			l=0;
		}
		return l;
	}

	public void emptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void compareClockTime4() {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float subtractValue2() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Returns the same wrapped int constant as productRange1.
	 */
	public int productRange2() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomNumber2() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date currentDate4() {
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
	}

	public void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void emptyLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public int productRange3() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before any check runs, so the content view is in place however the
		// checks end.
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_o14);
		// The runner's checks run before this activity's own checks. A RuntimeException from the
		// runner is caught here, so this class's checks still run.
		try {
			new ScanCheckRunnerOne().runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		// runAllChecks ends in the RuntimeException from throwWrapped4, so this catch runs on
		// every call and onCreate returns normally.
		try {
			runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls run strictly in the order listed. The throwWrapped call below always throws, so every
	 * call after it is not reached, and the exception propagates to the caller.
	 */
	public void runAllChecks() {
		// Only the eight calls above throwWrapped4 execute. Of those, compareClockTime3 prints on
		// normal completion, and the parse helpers print only when parsing fails.
		parseFixedTime2();
		parseFixedTime3();
		emptyLoop3();
		currentDate2();
		randomNumber1();
		randomNumber2();
		compareClockTime3();
		randomNumber3();
		throwWrapped4();
		compareClockTime4();
		throwWrapped5();
		productRange5();
		productRange6();
		compareClockTime1();
		productRange1();
		productRange2();
		parseFixedTime1();
		productRange3();
		emptyLoop2();
		subtractValue2();
		throwWrapped1();
		subtractValue3();
		productRange4();
		subtractValue4();
		compareClockTime2();
		throwWrapped2();
		divideValue1();
		throwWrapped3();
		subtractValue5();
		currentDate3();
		divideValue2();
		emptyLoop4();
		subtractValue6();
		currentDate4();
		subtractValue7();
		divideValue3();
		subtractValue8();
		randomNumber4();
		subtractValue1();
		emptyLoop1();
		currentDate1();
	}

	/**
	 * Identical to productRange1, so it returns the same wrapped constant.
	 */
	public int productRange6() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	/**
	 * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
	 * calls or threads.
	 */
	public Long parseFixedTime2() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long l;

		try {
			l=sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			l=0;
		}
		return l;
	}

	/**
	 * Same rounded difference as subtractValue7: -300.22 before the float conversion.
	 */
	public Float subtractValue4() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

}
