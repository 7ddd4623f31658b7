/*
 * Defines an Activity that, in onCreate, sets its layout, starts a LaunchTask through execute(),
 * and then runs runAllChecks, catching any RuntimeException it throws. runAllChecks calls the
 * class's helper methods one after another; the helpers use no fields and affect only what they
 * print or return. The helpers are repeated forms of a few computations: fixed BigDecimal
 * subtraction or division rounded to two decimals, parsing one fixed date-time string, random ints
 * between 1 and 100000, current-time Dates, a two-read clock check, empty or multiplying loops,
 * and methods that always throw. The first helper in runAllChecks always throws, so the sequence
 * ends there and control returns to onCreate's catch.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.LaunchTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ab26Activity extends Activity {
	public Ab26Activity() {
	}

	/**
	 * Returns an int in 1..100000: Math.random() is below 1, so scaling by 100000.0, adding 1 and
	 * truncating can never reach 100001.
	 */
	public int randomNumber() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	/**
	 * The formatter uses the default time zone and locale, so the epoch value for the fixed text
	 * varies by device. On ParseException the trace is printed and 0 is returned.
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

	/**
	 * Always throws a RuntimeException whose cause is the checked Exception created just above.
	 */
	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 12.33 - 312.55 on the exact double values gives a long tail near -300.22, and setScale(2)
	 * with half-even rounding fixes it at -300.22.
	 */
	public Float computeDifference() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public Float computeGap() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float computeOffset() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * The quotient 0.10886... is cut to scale 2 during the division itself; half-even rounding
	 * gives 0.11, returned as a float.
	 */
	public Float computeRatio() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Iterates ten times with an empty body and returns nothing.
	 */
	public void runEmptyLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date createDate() {
		return new Date();
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public int randomValue() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	/**
	 * Prints one of three messages depending on how two back-to-back millisecond readings compare;
	 * the equal case is the usual one.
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

	public int generateIndex() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	public Float computeSpan() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void forceException() {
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

	public Date createInstant() {
		return new Date();
	}

	public int generateCode() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	public void signalError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Int product of 10 to 29; after 980179200 at i = 17, multiplying by 18 goes past
	 * Integer.MAX_VALUE and the value wraps modulo 2^32 from then on.
	 */
	public int computeFactorial() {
		int x = 1;
		for (int i = 10; i < 30; i++) {
			x *= i;
		}
		return x;
	}

	public Date createNow() {
		return new Date();
	}

	public Float computeDelta() {
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public int generateToken() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Float computeRate() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public Date createTimeStamp() {
		return new Date();
	}

	public Float computeProportion() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * triggerError is first and always throws, so the sequence stops there; the remaining calls,
	 * down to parseDateMillis, run only if every call before them returns.
	 */
	public void runAllChecks() {
		triggerError();
		parseStamp();
		generateCode();
		computeFactorial();
		computeDelta();
		computeFraction();
		spinLoop();
		checkClockSkew();
		createTimeStamp();
		throwFailure();
		computeProduct();
		generateSeed();
		abortWithError();
		parseTimestamp();
		computeDifference();
		computeGap();
		raiseFailure();
		computeOffset();
		computeRatio();
		runEmptyLoop();
		createDate();
		idleLoop();
		randomValue();
		checkTimeFlow();
		generateIndex();
		computeSpan();
		forceException();
		createInstant();
		signalError();
		createNow();
		computeQuotient();
		generateToken();
		computeRate();
		createTimeNow();
		computeProportion();
		raiseError();
		triggerFailure();
		parseEpoch();
		randomNumber();
		throwError();
		parseDateMillis();
	}

	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseError() {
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

	public int generateSeed() {
		return (int) (Math.random() * 100000.0 + 1);
	}

	/**
	 * Same parse as parseTimestamp, including the 0 result when parsing fails.
	 */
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

	public void abortWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs before setContentView, as Activity requires.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_ab26);
		// Launched before the helper run, so the exception from runAllChecks does not prevent it
		// from starting.
		new LaunchTask().execute();
		// Catching RuntimeException keeps onCreate from failing when the first helper throws; only
		// the stack trace is printed.
		try {
			runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same multiplication loop as computeFactorial; it returns the same wrapped int value.
	 */
	public int computeProduct() {
		int x = 1;
		for (int i = 10; i < 30; i++) {
			x *= i;
		}
		return x;
	}
}
