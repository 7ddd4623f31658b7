/*
 * Sets its layout in onCreate, runs a worker object's runAllSteps with no surrounding catch, then
 * runs its own runAllSteps inside a catch of RuntimeException. Because the worker call is
 * unguarded, any unchecked exception it throws leaves onCreate before this activity's own steps
 * start. The helpers share no state, and their results are discarded. They are fixed BigDecimal
 * differences and quotients, an int product over 10 to 29, random ints from 1 to 100000, parses of
 * one fixed timestamp, clock comparisons, new dates, empty loops, and methods that always throw.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritWorker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class T19Activity extends Activity {
	public T19Activity() {
	}

	public Float divideShare() {
		// Two places with half-even rounding: 12.12 / 111.33 is about 0.1089, so the result is
		// 0.11, then converted to the nearest float.
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void spinWait() {
		// Ten empty iterations; no state is read or changed.
		for (int ii = 0; ii < 10; ii++) {
		}
	}

	public void abortFailure() {
		// Always throws a RuntimeException wrapping a checked Exception with the message Failed.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int factorialSpan() {
		int i = 1;
		for (int x = 10; x < 30; x++) {
			// Int product of 10 through 29: it is 980179200 after x = 17, and the step at 18
			// passes Integer.MAX_VALUE, so the value wraps and keeps only its low 32 bits. Those
			// low bits still hold all eighteen factors of 2, so the result is a multiple of 2^18.
			i = i * x;
		}
		return i;
	}

	public Float divideWeight() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int rollRandomCount() {
		// Math.random is in [0, 1), so the int returned lies from 1 to 100000; 0.5 maps to 50001.
		return (int) (Math.random() * 100000d + 1d);
	}

	public int drawRandomCount() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public Date todayDate() {
		return new Date();
	}

	public Long parseStartTime() {
		// A new formatter is built per call, and the parse uses the device's default time zone, so
		// the epoch milliseconds depend on that zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		// Returned as 0 when parse throws, after the trace is printed.
		long timeStamp = 0;
		try {
			date = dateFormat.parse("2010-12-11 12:12:21");
			timeStamp = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
	}

	public Float subtractBalance() {
		// new BigDecimal(double) holds the exact binary value of each literal; after rounding to
		// two places, 12.33 - 312.55 gives -300.22.
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void escalateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void traceClockFlow() {
		// The first reading is compared with a second for the backwards case and, only if that
		// fails, with a third for equality, so one of three messages is printed.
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

	public Float divideRate() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public void crashFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void pauseLoop() {
		for (int x = 0; x < 10; x++) {
		}
	}

	public Float subtractOffset() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void verifyClockDrift() {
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

	public Float divideFraction() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public Date currentDate() {
		return new Date();
	}

	public Float subtractTotal() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Calls every helper once in a fixed order.
	public void runAllSteps() {
		pickRandomIndex();
		divideVolume();
		// raiseFailure always throws, so only pickRandomIndex and divideVolume run before
		// runAllSteps exits; the exception is caught in onCreate.
		raiseFailure();
		crashFailure();
		signalFailure();
		compareClockTime();
		parseStartTime();
		generateRandomKey();
		traceClockFlow();
		subtractTotal();
		forceFailure();
		subtractGap();
		escalateFailure();
		drawRandomCount();
		subtractBalance();
		idleLoop();
		productRange();
		throwFailure();
		divideShare();
		spinWait();
		checkClockOrder();
		divideRate();
		factorialSpan();
		currentStamp();
		divideWeight();
		pauseLoop();
		subtractSpan();
		todayDate();
		abortFailure();
		subtractOffset();
		verifyClockDrift();
		divideFraction();
		parseEndTime();
		inspectClockTicks();
		spinCycle();
		nowDate();
		subtractMargin();
		parseSavedTime();
		subtractShare();
		rollRandomCount();
		currentDate();
	}

	public int generateRandomKey() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public Float subtractMargin() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void compareClockTime() {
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

	public Float subtractGap() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void forceFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinCycle() {
		for (int ii = 0; ii < 10; ii++) {
		}
	}

	public Date nowDate() {
		return new Date();
	}

	public int pickRandomIndex() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public Float divideVolume() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void checkClockOrder() {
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

	public void idleLoop() {
		for (int x = 0; x < 10; x++) {
		}
	}

	public Float subtractShare() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Long parseEndTime() {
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

	public Float subtractSpan() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same wrapped int product as factorialSpan.
	 */
	public int productRange() {
		int i = 1;
		for (int x = 10; x < 30; x++) {
			i = i * x;
		}
		return i;
	}

	/**
	 * Each call returns a new Date for the current instant, to the millisecond.
	 */
	public Date currentStamp() {
		return new Date();
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_t19);
		// Not inside a try, so a RuntimeException from the worker ends onCreate here and
		// runAllSteps below does not run.
		new SpiritWorker().runAllSteps();
		try {
			// Only RuntimeException is caught and printed; onCreate then returns normally.
			runAllSteps();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
}
