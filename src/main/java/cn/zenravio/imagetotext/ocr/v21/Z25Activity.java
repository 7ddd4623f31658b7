/*
 * Builds an Activity whose onCreate shows a layout, starts a RandomDateDemo with execute(), then
 * runs runAllChecks, which calls the class's helpers in a fixed order. The helpers repeat a few
 * shapes: fixed BigDecimal division or subtraction rounded to two places, random ints in
 * 1..100000, new Date snapshots, two back-to-back clock reads compared and printed, parsing one
 * fixed date-time string, empty or multiplying loops, and methods that always throw. There are no
 * fields, so the helpers share no state. The only order that matters is in runAllChecks, where the
 * first call that throws ends the run and onCreate catches it.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RandomDateDemo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Z25Activity extends Activity {
	public Z25Activity() {
	}

	/**
	 * The double constructor keeps the full binary expansion of 12.12 and 111.33, so the division
	 * works on those exact values. It then rounds the quotient to scale 2 with half-even rounding:
	 * 0.10886... becomes 0.11, returned as about 0.11f.
	 */
	public Float computeRatio() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Wraps a checked Exception in a RuntimeException that carries it as the cause, so every call
	 * throws unchecked and callers need no throws clause. The catch in onCreate receives it.
	 */
	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both reads usually fall in the same millisecond, so the equal branch is the common one.
	 * before > after is reached only if the system clock is set back between the two reads.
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
	 * Same computation as computeRatio, returning about 0.11f.
	 */
	public Float computeQuotient() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * The new Date holds the current time in milliseconds at the moment of the call.
	 */
	public Date createDate() {
		return new Date();
	}

	public Date createTimestamp() {
		return new Date();
	}

	/**
	 * Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to
	 * 1..100000. A draw of 0.5 gives 50001.
	 */
	public int randomNumber() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	public Float computeFraction() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeProportion() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void compareClock() {
		final long before = System.currentTimeMillis();
		long after = System.currentTimeMillis();

		if (before > after)
			System.out.println("Time travelling, woo hoo!");
		else if (before == after)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Float computeRate() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomValue() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	public Date createInstant() {
		return new Date();
	}

	public void verifyClock() {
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
	 * Subtracts the exact double expansions, 12.33 minus 312.55, and setScale(2) with half-even
	 * rounding trims the long tail to -300.22. The result is returned as a float near -300.22.
	 */
	public Float computeDifference() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Always throws. Because it is the first call in runAllChecks, it ends that sequence before
	 * any other helper runs.
	 */
	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public Date currentDate() {
		return new Date();
	}

	public int generateRandom() {
		return (int) (Math.random() * 100000.0 + 1);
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

	public Float computeOffset() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public Date createTimeNow() {
		return new Date();
	}

	public void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public void forceException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float computeRatioValue() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate before the layout is set, and before any other setup.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_z25);
		// Started before runAllChecks, so the exception caught below does not prevent the launch.
		new RandomDateDemo().execute();

		// Catching RuntimeException lets onCreate return normally after a helper throws; the stack
		// trace is printed instead.
		try {
			runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The pattern uses 24-hour HH together with the default locale and time zone, so the same text
	 * yields different milliseconds in different device time zones. If parsing fails, the
	 * ParseException is printed and the initial 0 is returned.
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

	public Float computeDecimalRatio() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * raiseFailure throws on the first line, so control leaves here at once and the catch in
	 * onCreate takes over. Every later call, down to throwError and computeQuotient, runs only if
	 * the calls before it return.
	 */
	public void runAllChecks() {
		raiseFailure();
		checkTimeOrder();
		currentDate();
		checkClockDrift();
		checkClockSkew();
		triggerError();
		forceException();
		computeRatioValue();
		parseDateMillis();
		verifyTimeOrder();
		computeRatioQuotient();
		generateIndex();
		waitLoop();
		computeRatio();
		checkTimeFlow();
		createDate();
		createTimestamp();
		randomNumber();
		computeFraction();
		computeProportion();
		compareClock();
		computeRate();
		randomValue();
		createInstant();
		verifyClock();
		computeDifference();
		idleLoop();
		computeFactorial();
		generateRandom();
		computeOffset();
		createTimeNow();
		checkClockSync();
		spinLoop();
		parseTimestamp();
		computeDecimalRatio();
		computeRatioFraction();
		createStamp();
		generateCode();
		runEmptyLoop();

		throwError();
		computeQuotient();
	}

	/**
	 * Same two-read clock comparison as checkTimeFlow.
	 */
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

	public Float computeRatioFraction() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeRatioQuotient() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date createStamp() {
		return new Date();
	}

	public int generateIndex() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	public int generateCode() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	/**
	 * Counts i from 0 to 9 with an empty body, and has no effect beyond the loop itself.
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
	 * Multiplies x by each i from 10 to 29 in int arithmetic. The running product is 980179200
	 * after i = 17, and multiplying by 18 exceeds Integer.MAX_VALUE. From that step on the value
	 * wraps modulo 2^32, and the wrapped int is what is returned.
	 */
	public int computeFactorial() {
		int x = 1;
		for (int i = 10; i < 30; i++) {
			x *= i;
		}
		return x;
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void waitLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
