/*
 * Sets a layout in onCreate, then runs a launcher object's runAllSteps and this activity's own
 * runAllSteps. Each runs inside its own catch of RuntimeException, so a throw from one does not
 * skip the other or escape onCreate. No helper reads or writes a field, and runAllSteps discards
 * every result, so the helpers only use time, print or throw. They repeat a few shapes: fixed
 * BigDecimal arithmetic, an int product over 10 to 29, random ints, parses of one fixed timestamp,
 * clock comparisons, empty loops, and methods that always throw.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncher;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {
	public S18Activity() {
	}

	/**
	 * Always throws: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and the original stays reachable as the
	 * cause.
	 */
	public void crashFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseEndTime() {
		// A new formatter is built on each call, so none is shared between calls; it reads the
		// text in the device's default time zone, so the same text gives different epoch
		// milliseconds in different zones.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		// Returned as 0 if parse throws, after the stack trace is printed.
		long timeStamp = 0;
		try {
			date = dateFormat.parse("2010-12-11 12:12:21");
			timeStamp = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_s18);
		// Each runner has its own try, so a RuntimeException from the launcher does not skip this
		// activity's steps; an Error is not caught and still leaves onCreate.
		try {
			new SpiritLauncher().runAllSteps();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		try {
			runAllSteps();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	// Calls every helper once in a fixed order.
	public void runAllSteps() {
		factorialSpan();
		todayDate();
		idleSpin();
		waitTicks();
		accumulateProduct();
		rollRandomCount();
		verifyClockOrder();
		spinCycle();
		generateRandomKey();
		divideRatioRounded();
		productOfTens();
		freshDate();
		dateStamp();
		// throwFailure always throws, so runAllSteps stops here after the 13 calls above; the 27
		// calls below are never reached and the exception is caught in onCreate.
		throwFailure();
		raiseFailure();
		parseStartTime();
		parseEndTime();
		abortFailure();
		signalFailure();
		differenceScaled();
		productRange();
		divideRatioScaled();
		pickRandomNumber();
		multiplyRange();
		currentDate();
		checkClockDrift();
		snapshotDate();
		drawRandomCount();
		parseSavedTime();
		nowDate();
		rangeProduct();
		crashFailure();
		parseDeadline();
		inspectClockTicks();
		parseCreatedTime();
		pickRandomIndex();
		pauseLoop();
		compareClockTime();
		divideRatio();
		subtractDifference();
		forceFailure();
	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void forceFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date todayDate() {
		return new Date();
	}

	public void abortFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockDrift() {
		// Reads the clock once, then compares that against fresh readings: a second one for the
		// backwards test and, only when that test fails, a third for the equality test. Wall-clock
		// time can step backwards when the system time is changed.
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == t) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public Long parseSavedTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		long timeStamp = 0;
		try {
			date = dateFormat.parse("2010-12-11 12:12:21");
			timeStamp = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int generateRandomKey() {
		// Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
		// it to an int from 1 to 100000; for example 0.5 gives 50001.
		return (int) (Math.random() * 100000d + 1d);
	}

	public Float differenceScaled() {
		// new BigDecimal(double) keeps each literal's exact binary value, not its decimal text;
		// the tiny excess vanishes in the scale-2 rounding, so 12.33 - 312.55 gives -300.22.
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideRatio() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		// The quotient is kept to two places with half-even rounding: 12.12 / 111.33 is about
		// 0.1089, which becomes 0.11 before conversion to float.
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int pickRandomIndex() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public void waitTicks() {
		// Ten iterations with an empty body; it changes no state.
		for (int i = 0; i < 10; i++) {
		}
	}

	public Float divideRatioRounded() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int factorialSpan() {
		int i = 1;
		// Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after x =
		// 17, and times 18 it exceeds Integer.MAX_VALUE, so from then on only the low 32 bits are
		// kept. The returned value is the wrapped one, a multiple of 2^18 because eighteen factors
		// of 2 are multiplied in.
		for (int x = 10; x < 30; x++) {
			i = i * x;
		}
		return i;
	}

	public Float subtractDifference() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int drawRandomCount() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public Date dateStamp() {
		return new Date();
	}

	public int accumulateProduct() {
		int i = 1;
		for (int x = 10; x < 30; x++) {
			i = i * x;
		}
		return i;
	}

	public int multiplyRange() {
		int i = 1;
		for (int x = 10; x < 30; x++) {
			i = i * x;
		}
		return i;
	}

	public Date freshDate() {
		return new Date();
	}

	public Long parseDeadline() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		long timeStamp = 0;
		try {
			date = dateFormat.parse("2010-12-11 12:12:21");
			timeStamp = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
	}

	public Long parseStartTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		long timeStamp = 0;
		try {
			date = dateFormat.parse("2010-12-11 12:12:21");
			timeStamp = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
	}

	public void verifyClockOrder() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == t) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public int productRange() {
		int i = 1;
		for (int x = 10; x < 30; x++) {
			i = i * x;
		}
		return i;
	}

	public Date nowDate() {
		return new Date();
	}

	public Date currentDate() {
		return new Date();
	}

	public void idleSpin() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void inspectClockTicks() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == t) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public Float divideRatioScaled() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int pickRandomNumber() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public int rangeProduct() {
		int i = 1;
		for (int x = 10; x < 30; x++) {
			i = i * x;
		}
		return i;
	}

	public int productOfTens() {
		int i = 1;
		for (int x = 10; x < 30; x++) {
			i = i * x;
		}
		return i;
	}

	public Long parseCreatedTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		long timeStamp = 0;
		try {
			date = dateFormat.parse("2010-12-11 12:12:21");
			timeStamp = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
	}

	public int rollRandomCount() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void compareClockTime() {
		long t = System.currentTimeMillis();
		// Same three-reading comparison as checkClockDrift; exactly one of the three messages is
		// printed.
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == t) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public Date snapshotDate() {
		return new Date();
	}

	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Same wrap-and-rethrow as crashFailure.
			throw new RuntimeException(e);
		}
	}

	public void spinCycle() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
