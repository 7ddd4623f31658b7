/*
 * Sets up an Android screen and, in onCreate, runs Cb28Checks and then this class's runAllChecks
 * inside a handler that prints any RuntimeException. runAllChecks is a fixed sequence of
 * no-argument methods with no shared state and discarded results: BigDecimal arithmetic, an int
 * product, random ints, parsing of one fixed date string, current Dates, empty loops, clock
 * comparisons that print a line, and five methods that always throw. The first thrower reached,
 * throwWrapped, ends the sequence, so only the six calls before it complete.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Cb28Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {
	public Cb28Activity() {}

	public int productRangeTwo() {
		// The true product of 10 through 29 contains 18 factors of two, so after int overflow the
		// returned value is a nonzero multiple of 262144 (2^18).
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public void raiseError() {
		// The checked Exception is caught and rethrown wrapped, so every call ends in a
		// RuntimeException whose cause carries the message "Failed".
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		// super.onCreate runs first, as Android requires of every Activity's onCreate.
		super.onCreate(bundle);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_cb28);
		// Cb28Checks runs outside the try below, so an exception from it would still leave
		// onCreate.
		new Cb28Checks().runAllChecks();
		// The handler prints the trace of the RuntimeException that runAllChecks raises and lets
		// onCreate return normally.
		try {
			runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public void runAllChecks() {
		randomIndex();
		currentDate();
		idleLoopSix();
		productRangeThree();
		compareClock();
		parseSampleEpoch();
		// throwWrapped always throws, so control jumps to the catch in onCreate. parseSampleStamp
		// and every call after it are not reached.
		throwWrapped();
		parseSampleStamp();
		raiseFailure();
		raiseError();
		productRangeFour();
		subtractValue();
		divideTotal();
		idleLoopOne();
		subtractDecimals();
		subtractRounded();
		divideDecimals();
		randomCode();
		productRangeTwo();
		randomSeed();
		idleLoopThree();
		idleLoopFour();
		parseSampleTime();
		idleLoopFive();
		subtractAmount();
		parseSampleDate();
		throwError();
		throwFailure();
		verifyClock();
		subtractTotal();
		idleLoopSeven();
		idleLoopEight();
		parseSampleMillis();
		currentDateTime();
		subtractResult();
		inspectClock();
		currentDateSnapshot();
		randomAmount();
		checkClock();
		productRangeOne();
		idleLoopTwo();
	}

	public void checkClock() {
		long now = System.currentTimeMillis();
		// A backward wall-clock step between these two reads selects the first message; the
		// else-if compares now against a fresh third read, not theFuture.
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public Date currentDateTime() {
		return new Date();
	}

	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseSampleTime() {
		// SimpleDateFormat parses in the default time zone, so the epoch milliseconds for this
		// fixed string shift with the device's zone offset; a ParseException leaves the 0L
		// default.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public void idleLoopFour() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public Float subtractResult() {
		// 12.33 - 312.55 is computed from the doubles' exact binary values and then rounded with
		// HALF_EVEN at scale 2 to -300.22 before becoming a float.
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int productRangeFour() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public void idleLoopSeven() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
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

	public Float subtractTotal() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideDecimals() {
		// The quotient is rounded straight to two places: 12.12 / 111.33 is about 0.10887, whose
		// third digit 8 rounds it up to 0.11.
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int productRangeThree() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public void idleLoopSix() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public void idleLoopFive() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideTotal() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomSeed() {
		// The result ranges over 1..100000 because the cast truncates toward zero a value in [1,
		// 100001).
		return (int) (Math.random() * 100000 + 1);
	}

	public void idleLoopOne() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public Float subtractRounded() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float subtractValue() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDateSnapshot() {
		// Each call allocates a new Date for the current moment; runAllChecks ignores it.
		return new Date();
	}

	public int randomCode() {
		return (int) (Math.random() * 100000 + 1);
	}

	public void compareClock() {
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public Long parseSampleMillis() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public Date currentDate() {
		return new Date();
	}

	public void idleLoopThree() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public int randomIndex() {
		return (int) (Math.random() * 100000 + 1);
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float subtractDecimals() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomAmount() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Long parseSampleStamp() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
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

	public void idleLoopEight() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public Float subtractAmount() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping in RuntimeException lets the checked Exception escape a method with no
			// throws clause.
			throw new RuntimeException(e);
		}
	}

	public void verifyClock() {
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void inspectClock() {
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void idleLoopTwo() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public int productRangeOne() {
		// Starting prod at 1 and multiplying by each i from 10 to 29 gives twenty factors; the
		// result is the same wrapped int on every call.
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}
}
