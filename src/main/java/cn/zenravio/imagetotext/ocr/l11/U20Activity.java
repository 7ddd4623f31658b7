/*
 * Sets its layout in onCreate, then runs a scheduler object's runAllSteps and this activity's own
 * runAllSteps, neither inside a try. Its own runAllSteps wraps each of the five always-throwing
 * helpers in a local catch that prints the trace and moves on. As a result every listed call runs
 * in order, and the method returns normally. The other helpers share no state, and their results
 * are discarded: fixed BigDecimal arithmetic, int products over 10 to 29, random ints, parses of
 * one fixed timestamp, clock comparisons, new dates and an empty loop.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritScheduler2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {
	public U20Activity() {
	}

	public Date todayDate() {
		// Each call returns a new Date for the current instant.
		return new Date();
	}

	public Float divideQuota() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		// 12.12 / 111.33 is about 0.1089; at scale 2 with half-even rounding this becomes 0.11,
		// then the nearest float.
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void verifyClockDrift() {
		// Takes one reading, then checks a second for going backwards and, only if not, a third
		// for equality, so the message reflects separate instants.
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

	public Date currentStamp() {
		return new Date();
	}

	public void throwFailure() {
		try {
			// Always throws: the checked Exception is rethrown inside a RuntimeException that
			// keeps it as the cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseStartTime() {
		// A fresh formatter per call, parsing in the device's default time zone, so the epoch
		// milliseconds vary with that zone; 0 is returned if parse throws.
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

	public void idleLoop() {
		// Ten empty iterations with no effect on state.
		for (int i = 0; i < 10; i++) {
		}
	}

	public Float divideRate() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideVolume() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideScore() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int rollRandomCount() {
		// Math.random is in [0, 1), so the cast yields an int from 1 to 100000; 0.5 gives 50001.
		return (int) (Math.random() * 100000d + 1d);
	}

	public int drawRandomCount() {
		return (int) (Math.random() * 100000d + 1d);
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

	// Calls every helper once in a fixed order.
	public void runAllSteps() {
		rollRandomCount();
		productOfTens();
		parseEndTime();
		// Each throwing helper has its own try, so its exception is printed and the next call
		// still runs. Without one of these guards, runAllSteps would end at that call and the
		// exception would leave onCreate, which has no catch.
		try { crashFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
		nowDate();
		idleLoop();
		divideScore();
		parseDeadline();
		inspectClockTicks();
		parseCreatedTime();
		subtractSpan();
		factorialSpan();
		divideFraction();
		divideQuota();
		currentStamp();
		drawRandomCount();
		divideVolume();
		parseStartTime();
		freshDate();
		try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
		checkClockOrder();
		subtractGap();
		subtractTotal();
		currentDate();
		productRange();
		pickRandomNumber();
		try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
		todayDate();
		parseSavedTime();
		generateRandomKey();
		pickRandomIndex();
		try { escalateFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
		subtractBalance();
		snapshotDate();
		compareClockTime();
		try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
		divideQuotient();
		pauseLoop();
		divideRatio();
		divideRate();
		verifyClockDrift();
	}

	public Float divideQuotient() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float subtractGap() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int factorialSpan() {
		int i = 1;
		for (int x = 10; x < 30; x++) {
			// Int product of 10 through 29: 980179200 after x = 17, then the step at 18 overflows
			// and the value wraps to its low 32 bits, which stay a multiple of 2^18 because
			// eighteen factors of 2 are multiplied in.
			i = i * x;
		}
		return i;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_u20);
		new SpiritScheduler2().runAllSteps();
		// Runs only after the scheduler call returns; if that call throws, this line is skipped
		// and the exception leaves onCreate.
		runAllSteps();
	}

	public int pickRandomNumber() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public Date freshDate() {
		return new Date();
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

	public int generateRandomKey() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public int pickRandomIndex() {
		return (int) (Math.random() * 100000d + 1d);
	}

	public int productOfTens() {
		int i = 1;
		for (int x = 10; x < 30; x++) {
			i = i * x;
		}
		return i;
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date nowDate() {
		return new Date();
	}

	public Float subtractSpan() {
		// new BigDecimal(double) holds each literal's exact binary value; rounded to two places,
		// 12.33 - 312.55 is -300.22.
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float subtractTotal() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public Date snapshotDate() {
		return new Date();
	}

	public void crashFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public Float subtractBalance() {
		BigDecimal f111 = new BigDecimal(12.33);
		BigDecimal f222 = new BigDecimal(312.55);
		BigDecimal f333 = f111.subtract(f222);
		return f333.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate() {
		return new Date();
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

	public void escalateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideRatio() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideFraction() {
		BigDecimal f1 = new BigDecimal(12.12);
		BigDecimal f2 = new BigDecimal(111.33);
		return f1.divide(f2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public void signalFailure() {
		try {
			// Same wrap-and-rethrow as crashFailure.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
