/*
 * Shows the activity's layout, runs ScanCheckRunnerTwo's checks with no catch, then runs this
 * class's runAllChecks inside a try that prints any RuntimeException. The helpers are the same
 * kinds as elsewhere in the package: two-decimal BigDecimal arithmetic on fixed literals, the
 * wrapped int product of 10 through 29, random ints from 1 to 100000, current dates, a
 * time-zone-dependent parse of a fixed string, clock comparisons that print a line, and wrappers
 * that always throw. Every helper works only on locals, so nothing carries over between calls.
 * Because runAllChecks does not catch, the position of its first throwing helper fixes how much of
 * the list runs.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanCheckRunnerTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity{

	public P15Activity() {
	}

	/**
	 * Captures the wall clock, then takes a new reading for each comparison. A backward clock
	 * adjustment between reads selects the first line, and reads in the same millisecond select
	 * the second.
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

	/**
	 * 12.33 minus 312.55 from double-built BigDecimals is close to -300.22 with long binary tails.
	 * Half-even rounding to scale 2 gives -300.22, which is then narrowed to float.
	 */
	public Float subtractValue1() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Yields 1 through 100000: Math.random() < 1 keeps the scaled value below 100000, and the +1
	 * happens before truncation.
	 */
	public int randomNumber1() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date currentDate1() {
		return new Date();
	}

	public int randomNumber2() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Divides with an explicit scale of 2 and half-even rounding, so no non-terminating expansion
	 * can throw. About 0.1089 becomes 0.11.
	 */
	public Float divideValue1() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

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
	 * Parsed in the default time zone, so the millisecond result differs between devices in
	 * different zones. A ParseException prints its trace and returns 0.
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

	public int randomNumber3() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float divideValue2() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same 0.11 quotient as divideValue1.
	 */
	public Float divideValue3() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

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

	public Float divideValue4() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public Date currentDate2() {
		return new Date();
	}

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

	public int randomNumber4() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float divideValue5() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float subtractValue2() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public Date currentDate3() {
		return new Date();
	}

	/**
	 * Never returns normally: the checked Exception is caught right away and rethrown as the cause
	 * of a RuntimeException.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_p15);
		// No try surrounds this call, so a RuntimeException from the runner leaves onCreate and
		// skips runAllChecks below.
		new ScanCheckRunnerTwo().runAllChecks();

		// runAllChecks stops at throwWrapped1, and its RuntimeException is caught and printed
		// here.
		try {
			runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public void compareClockTime5() {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	/**
	 * Order matters: throwWrapped1 always throws, so only the calls listed before it execute, and
	 * the exception propagates to the caller.
	 */
	public void runAllChecks() {
		// Seven calls run before throwWrapped1. None of them is a clock comparison, so this part
		// prints nothing on standard output unless the parse fails.
		divideValue3();
		emptyLoop5();
		divideValue4();
		currentDate2();
		productRange4();
		divideValue5();
		parseFixedTime3();
		throwWrapped1();
		compareClockTime5();
		compareClockTime6();
		divideValue6();
		throwWrapped3();
		randomNumber5();
		productRange1();
		randomNumber1();
		emptyLoop1();
		randomNumber2();
		divideValue1();
		compareClockTime2();
		productRange2();
		parseFixedTime1();
		randomNumber3();
		emptyLoop2();
		emptyLoop3();
		divideValue2();
		emptyLoop4();
		productRange3();
		compareClockTime3();
		compareClockTime4();
		parseFixedTime2();
		randomNumber4();
		subtractValue2();
		currentDate3();
		emptyLoop6();
		currentDate4();
		throwWrapped2();
		productRange5();
		divideValue7();
		compareClockTime1();
		subtractValue1();
		currentDate1();
	}

	/**
	 * One printed line per call, chosen from two clock reads taken after l.
	 */
	public void compareClockTime6() {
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
	 * Identical to throwWrapped1, and in runAllChecks it sits after that call, so it is not
	 * reached from there.
	 */
	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideValue6() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideValue7() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumber5() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Overflows int: after i = 17 r is 980179200, and the factor 18 pushes it past 2147483647. The
	 * loop carries on with wrapped values and returns the same constant each time.
	 */
	public int productRange1() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public void emptyLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public int productRange2() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public void emptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop4() {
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

	public void emptyLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public int productRange4() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public void emptyLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns the same wrapped constant as productRange1.
	 */
	public int productRange5() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

}
