/*
 * Defines an Activity that sets its layout in onCreate, starts a StartupTask with execute(), then
 * calls runAllChecks inside a try that catches RuntimeException. runAllChecks calls the class's
 * helpers in a fixed order; they keep no fields and share no state. The helpers come in a few
 * repeated forms: clock-pair comparisons that print one of three messages, methods that always
 * throw a wrapped Exception, fixed BigDecimal arithmetic rounded to two decimals, parsing a fixed
 * date-time string to epoch milliseconds, random ints from 1 to 100000, new Date snapshots, and
 * empty or multiplying loops. Because several helpers always throw, the position of the first one
 * in runAllChecks decides how far the sequence gets.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class A0Activity extends Activity {
	public A0Activity() {
	}

	/**
	 * Takes two consecutive readings of System.currentTimeMillis and prints which way they
	 * compare. Equal readings are usual because both calls tend to land in the same millisecond. A
	 * smaller second reading needs the wall clock to be moved back between the calls.
	 */
	public void checkTimeFlow() {
		final long before = System.currentTimeMillis();
		long after = System.currentTimeMillis();

		if (before > after)
			System.out.println("Time travelling, woo hoo!");
		else if (before == after)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The checked Exception is thrown and caught at once, then rethrown inside a RuntimeException
	 * with the original as cause. Each call therefore ends in an unchecked throw.
	 */
	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void triggerFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The BigDecimal(double) constructor keeps each operand's exact binary value. Subtracting
	 * gives -300.22000000... with a long tail, which setScale(2, half-even) rounds to -300.22
	 * before conversion to float.
	 */
	public Float computeDifference() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Returns a Date set to the current time; each call yields a fresh object.
	 */
	public Date createDate() {
		return new Date();
	}

	public void checkClockDrift() {
		final long before = System.currentTimeMillis();
		long after = System.currentTimeMillis();

		if (before > after)
			System.out.println("Time travelling, woo hoo!");
		else if (before == after)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Parses with the device's default time zone, so the epoch milliseconds depend on where it
	 * runs. A ParseException would leave time at 0, and that 0 is boxed into the returned Long.
	 */
	public Long parseTimestamp() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		long time = 0l;
		try {
			date = formatter.parse("2010-12-11 12:12:21");
			time = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public void forceException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void signalError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseDateMillis() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		long time = 0l;
		try {
			date = formatter.parse("2010-12-11 12:12:21");
			time = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * The range is 1..100000 inclusive. Math.random() * 100000.0 is below 100000, adding 1 keeps
	 * it below 100001, and the int cast truncates. For example, 0.123456 gives 12346.
	 */
	public int randomNumber() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	public int randomValue() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	public Date createInstant() {
		return new Date();
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseStamp() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		long time = 0l;
		try {
			date = formatter.parse("2010-12-11 12:12:21");
			time = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public void checkClockSkew() {
		final long before = System.currentTimeMillis();
		long after = System.currentTimeMillis();

		if (before > after)
			System.out.println("Time travelling, woo hoo!");
		else if (before == after)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Division is done at scale 2 with half-even rounding, so no ArithmeticException arises from
	 * the non-terminating quotient. 12.12 / 111.33 = 0.1088... rounds to 0.11.
	 */
	public Float computeRatio() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int generateIndex() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	public void checkClockSync() {
		final long before = System.currentTimeMillis();
		long after = System.currentTimeMillis();

		if (before > after)
			System.out.println("Time travelling, woo hoo!");
		else if (before == after)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Float computeQuotient() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeFraction() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeOffset() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date createNow() {
		return new Date();
	}

	public Float computeGap() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeRate() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run first. setContentView then inflates the layout before any
		// helper runs.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_a0);
		// The task is launched before runAllChecks, so a throw in the helper sequence does not
		// prevent it from starting.
		new StartupTask().execute();
		// Only RuntimeException is caught, which covers every helper that throws here. The trace
		// is printed and onCreate completes normally.
		try {
			runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls run in order on the UI thread. The first helper that throws ends the sequence, and its
	 * RuntimeException is caught and logged in onCreate.
	 */
	public void runAllChecks() {
		// randomNumber and createInstant return values nothing keeps. throwFailure, the third
		// call, always throws, so the calls after it are reached only if it returns.
		randomNumber();
		createInstant();
		throwFailure();
		checkClockSkew();
		triggerError();
		checkClockSync();
		computeQuotient();
		computeOffset();
		computeGap();
		parseClockTime();
		verifyTimeOrder();
		checkTimeOrder();
		waitLoop();
		throwError();
		triggerFailure();
		computeDifference();
		multiplyRange();
		createDate();
		checkClockDrift();
		parseTimestamp();
		forceException();
		signalError();
		productRange();
		productSequence();
		computeFactorial();
		parseDateMillis();
		randomValue();
		raiseFailure();
		parseStamp();
		computeRatio();
		generateIndex();
		computeProduct();
		computeFraction();
		createNow();
		computeRate();
		computeProportion();
		parseEpoch();
		compareClocks();
		checkTimeFlow();
		runEmptyLoop();
		idleLoop();
	}

	/**
	 * Same parse as parseTimestamp. The fixed string matches the pattern yyyy-MM-dd HH:mm:ss, so
	 * the catch branch and its 0 result are taken only if parse fails.
	 */
	public Long parseClockTime() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		long time = 0l;
		try {
			date = formatter.parse("2010-12-11 12:12:21");
			time = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public Float computeProportion() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void verifyTimeOrder() {
		final long before = System.currentTimeMillis();
		long after = System.currentTimeMillis();

		if (before > after)
			System.out.println("Time travelling, woo hoo!");
		else if (before == after)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Long parseEpoch() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		long time = 0l;
		try {
			date = formatter.parse("2010-12-11 12:12:21");
			time = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public void checkTimeOrder() {
		final long before = System.currentTimeMillis();
		long after = System.currentTimeMillis();

		if (before > after)
			System.out.println("Time travelling, woo hoo!");
		else if (before == after)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void compareClocks() {
		final long before = System.currentTimeMillis();
		long after = System.currentTimeMillis();

		if (before > after)
			System.out.println("Time travelling, woo hoo!");
		else if (before == after)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Loops ten times with an empty body and returns nothing.
	 */
	public void runEmptyLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The int product of 10 through 29 passes Integer.MAX_VALUE at i = 18, because 980179200 * 18
	 * = 17643225600. From there the value wraps modulo 2^32, so the returned int is the wrapped
	 * product.
	 */
	public int multiplyRange() {
		int x = 1;
		for (int i = 10; i < 30; i++) {
			x *= i;
		}
		return x;
	}

	public int productRange() {
		int x = 1;
		for (int i = 10; i < 30; i++) {
			x *= i;
		}
		return x;
	}

	public int productSequence() {
		int x = 1;
		for (int i = 10; i < 30; i++) {
			x *= i;
		}
		return x;
	}

	public int computeFactorial() {
		int x = 1;
		for (int i = 10; i < 30; i++) {
			x *= i;
		}
		return x;
	}

	/**
	 * Same loop and same wrapped int result as multiplyRange.
	 */
	public int computeProduct() {
		int x = 1;
		for (int i = 10; i < 30; i++) {
			x *= i;
		}
		return x;
	}

	public void waitLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
