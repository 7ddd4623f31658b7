/*
 * Sets up an Android screen and, in onCreate, runs Bb27Checks and then this class's own
 * runAllChecks. runAllChecks is a fixed sequence of no-argument methods that share no state and
 * whose results are discarded. Each method computes a fixed BigDecimal difference or quotient, an
 * int product of 10 through 29, a random int, the epoch milliseconds of one fixed date string or
 * the current Date, or it compares clock readings and prints a line. Several methods only throw a
 * RuntimeException, and the first of these that runAllChecks reaches ends the sequence.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Bb27Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {
	public Bb27Activity() {}

	public Float subtractTotal() {
		// The double constructor keeps the exact binary values of 12.33 and 312.55, so the
		// difference is a long decimal near -300.22. setScale(2, HALF_EVEN) rounds it to -300.22
		// before it is narrowed to a float.
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void throwFailure() {
		try {
			// The checked Exception is caught at once and rethrown as the cause of a
			// RuntimeException, so every call ends in an unchecked exception and the method needs
			// no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int productRangeThree() {
		// The loop multiplies 10 through 29 in int arithmetic; the true product is far above
		// Integer.MAX_VALUE, so the result is its low 32 bits read as a signed int, the same value
		// on every call.
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int productRangeSix() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public Long parseSampleTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int productRangeFive() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public int randomIndex() {
		// Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast truncates it to
		// 1..100000; for example 0.5 gives 50001.0, which becomes 50001.
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomTotal() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Long parseSampleDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	@Override
	public void onCreate(Bundle bundle) {
		// Android throws if an Activity's onCreate never reaches super.onCreate, so it runs before
		// anything else.
		super.onCreate(bundle);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_bb27);
		new Bb27Checks().runAllChecks();
		runAllChecks();
	}

	public void runAllChecks() {
		subtractAmount();
		randomSeed();
		productRangeFour();
		randomIndex();
		divideRounded();
		// failWithException always throws, so runAllChecks stops here and the RuntimeException
		// propagates out of onCreate; none of the calls listed below it are reached.
		failWithException();
		randomCount();
		divideAmount();
		productRangeFive();
		divideResult();
		randomTotal();
		parseSampleMillis();
		randomOffset();
		subtractDecimals();
		subtractRounded();
		productRangeOne();
		productRangeTwo();
		currentDate();
		randomValue();
		currentDateStamp();
		checkClockDirection();
		parseSampleDate();
		throwFailure();
		productRangeThree();
		throwWrapped();
		parseSampleEpoch();
		divideDecimals();
		raiseFailure();
		reportClockMovement();
		raiseError();
		randomToken();
		subtractTotal();
		idleLoopOne();
		divideTotal();
		subtractResult();
		randomAmount();
		idleLoopTwo();
		productRangeSix();
		randomCode();
		throwError();
		parseSampleTime();
	}

	public void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideRounded() {
		// 12.12 / 111.33 is about 0.10887; dividing straight to scale 2 with HALF_EVEN rounds that
		// to 0.11 before the float conversion.
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideAmount() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideResult() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomToken() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomAmount() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomOffset() {
		return (int) (Math.random() * 100000 + 1);
	}

	public void idleLoopOne() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public Float subtractDecimals() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float subtractRounded() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideTotal() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void failWithException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideDecimals() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int productRangeFour() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public Date currentDateStamp() {
		return new Date();
	}

	public int randomValue() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Long parseSampleEpoch() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public int productRangeOne() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public int productRangeTwo() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public void idleLoopTwo() {
		// The body is empty, so the loop only counts i from 0 to 9 and changes nothing.
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public int randomCount() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomCode() {
		return (int) (Math.random() * 100000 + 1);
	}

	public void checkClockDirection() {
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		// The equality test takes a third clock reading rather than reusing theFuture, so "stood
		// still" prints only if that reading still equals now; a backward step between the first
		// two reads prints the time-travel line instead.
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public int randomSeed() {
		return (int) (Math.random() * 100000 + 1);
	}

	public void reportClockMovement() {
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public Float subtractAmount() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float subtractResult() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Long parseSampleMillis() {
		// SimpleDateFormat parses in the default time zone, so the epoch milliseconds for this
		// fixed string vary with the device's zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			// On a ParseException the trace is printed and the initial 0L is returned.
			e.printStackTrace();
		}
		return time;
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
