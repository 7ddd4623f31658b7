/*
 * Sets the activity layout, calls one helper, then runs runAllDemos, a fixed list of small
 * routines whose return values are all discarded. The class has no fields, so each routine works
 * only on its own locals, the system clock or Math.random. The routines parse a fixed date-time
 * string to epoch milliseconds, round a BigDecimal subtraction or division to two places, multiply
 * the ints 10 through 29, draw a random int from 1 to 100000, print which way the clock moved, or
 * throw a wrapped exception. onCreate catches RuntimeException around the runAllDemos call only.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscHelper6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {

	public G6Activity() {
	}

	/**
	 * Builds a SimpleDateFormat with the default locale and time zone, so the same fixed string
	 * gives different epoch milliseconds on devices set to different zones. On ParseException the
	 * stack trace is printed and the initial 0 is returned.
	 */
	public Long parseMarkerDate() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return epoch;

	}

	public Date currentDate() {
		return new java.util.Date();
	}

	/**
	 * Always throws. The checked Exception is caught at once and rethrown as the cause of a
	 * RuntimeException, so neither this method nor its callers need a throws clause.
	 */
	public void throwOnPurpose() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Multiplies 10 through 29 in int arithmetic, which wraps past 2147483647. Trace: after i = 17
	 * acc is 980179200; times 18 that is 17643225600, which wraps to 463356416. Later steps keep
	 * wrapping modulo 2^32, so the wrapped value is returned, not the true product.
	 */
	public int rangeProduct() {
		int acc = 1;
		for (int i = 10; i < 30; i++) {
			acc *= i;
		}
		return acc;
	}

	/**
	 * Same parse as parseMarkerDate. A new SimpleDateFormat is made on each call, so no formatter
	 * state is shared between calls or threads.
	 */
	public Long parseSampleTime() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return epoch;

	}

	public void verifyClockSteady() {
		long time = System.currentTimeMillis();
		// Each condition reads the clock again, so the equality test compares time with a later
		// reading than this test used. This first branch is taken only if the wall clock is set
		// back between readings, which currentTimeMillis allows.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * new BigDecimal(double) keeps the exact binary value of each double, not the decimal literal,
	 * so the raw difference has many digits. setScale(2, HALF_EVEN) brings it to -300.22, and
	 * floatValue then gives the nearest float.
	 */
	public Float subtractSample() {
		BigDecimal bd1 = new BigDecimal(12.33);
		BigDecimal bd2 = new BigDecimal(312.55);
		return (bd1.subtract(bd2)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	public Float subtractDecimals() {
		BigDecimal bd1 = new BigDecimal(12.33);
		BigDecimal bd2 = new BigDecimal(312.55);
		return (bd1.subtract(bd2)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The Activity framework requires super.onCreate to be called and fails the launch if it
		// is not.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_g6);
		// These two lines are outside the try below, so a RuntimeException from spinLoopS leaves
		// onCreate uncaught.
		MiscHelper6 mh = new MiscHelper6();
		mh.spinLoopS();
		// runAllDemos starts with a call that always throws, so this RuntimeException is caught
		// here and does not leave onCreate.
		try {
			runAllDemos();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public Float computeDifference() {
		BigDecimal bd1 = new BigDecimal(12.33);
		BigDecimal bd2 = new BigDecimal(312.55);
		return (bd1.subtract(bd2)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	public int productLoop() {
		int res = 1;
		for (int i = 10; i < 30; i++) {
			res *= i;
		}
		return res;
	}

	/**
	 * Math.random is in [0, 1), so the expression lies in [1, 100001) and the int cast truncates
	 * it to 1 through 100000 inclusive. For example, 0.999999 gives 100000.9, which is cast to
	 * 100000.
	 */
	public int randomNumber() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	/**
	 * The division rounds inside divide to scale 2 with HALF_EVEN, so the non-terminating quotient
	 * raises no ArithmeticException. Trace: 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
	 */
	public Float divideSample() {
		BigDecimal bd1 = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int productOfRange() {
		int res2 = 1;
		for (int i = 10; i < 30; i++) {
			res2 *= i;
		}
		return res2;
	}

	public void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockTick() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Float divideFloats() {
		BigDecimal bd1 = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public int productRange() {
		int p = 1;
		for (int i = 10; i < 30; i++) {
			p *= i;
		}
		return p;
	}

	public Float subtractFloats() {
		BigDecimal bd1 = new BigDecimal(12.33);
		BigDecimal bd2 = new BigDecimal(312.55);
		return (bd1.subtract(bd2)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	public Long parseReferenceDate() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return epoch;

	}

	public Long parseBaseDate() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return epoch;

	}

	public Date nowDate() {
		return new java.util.Date();
	}

	public void verifyClockOrder() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public int randomIndex() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	/**
	 * Ten empty iterations with no result and no side effect.
	 */
	public void emptyLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Long parseSampleTime2() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return epoch;

	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinEmpty() {
		for (int x = 0; x < 10; x++) {
		}
	}

	public Date currentTimestamp() {
		return new java.util.Date();
	}

	public int randomSeed() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	public int multiplyRange() {
		int val = 1;
		for (int i = 10; i < 30; i++) {
			val *= i;
		}
		return val;
	}

	public Float subtractValues() {
		BigDecimal bd1 = new BigDecimal(12.33);
		BigDecimal bd2 = new BigDecimal(312.55);
		return (bd1.subtract(bd2)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	public void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Calls every routine once in this order and discards each result. The first call,
	 * throwOnPurpose, throws every time, so control leaves before the second line, and the later
	 * calls are reached only if that call returns normally.
	 */
	public void runAllDemos() {

		throwOnPurpose();
		currentDate();
		parseSampleTime();
		subtractDecimals();
		randomNumber();
		productLoop();
		computeDifference();
		randomIndex();
		nowDate();
		randomId();
		throwFailure();
		randomValue();
		currentTimestamp();
		parseMarkerDate();
		subtractFloats();
		failFast();
		multiplyRange();
		checkClockTick();
		factorialProduct();
		idleLoop();
		spinEmpty();
		verifyClockOrder();
		divideSample();
		throwRuntime();
		subtractValues();
		throwChecked();
		subtractSample();
		rangeProduct();
		parseReferenceDate();
		parseBaseDate();
		verifyClockSteady();
		productOfRange();
		parseSampleTime2();
		throwWrapped();
		randomSeed();
		parseStaticDate();
		parseFixedTimestamp();
		divideFloats();
		productRange();
		raiseError();
		emptyLoop();
	}

	public int randomId() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	public void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwChecked() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same wrapped int product of 10 through 29 as rangeProduct.
	 */
	public int factorialProduct() {
		int s = 1;
		for (int i = 10; i < 30; i++) {
			s *= i;
		}
		return s;
	}

	public Long parseStaticDate() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return epoch;

	}

	public Long parseFixedTimestamp() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return epoch;

	}

	/**
	 * Same 1 through 100000 range as randomNumber.
	 */
	public int randomValue() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

}
