/*
 * Sets up an Android screen and, in onCreate, runs C2Checks and then this class's runAllChecks.
 * runAllChecks is a fixed sequence of no-argument methods with no shared state and discarded
 * results. The methods compute fixed BigDecimal quotients and differences, an int product of 10
 * through 29, random ints, the epoch milliseconds of a fixed date string or the current Date;
 * others run empty loops or compare clock readings and print a line. throwError is the only method
 * here that throws, and runAllChecks catches it, so the whole sequence runs to its end.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.C2Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {
	public C2Activity() {}

	public void checkClockAgain() {
		// These are two consecutive wall-clock reads; theFuture is below now only if the clock was
		// set back between them, and that case selects the first message.
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public Float divideAmount() {
		// With HALF_EVEN at scale 2, 12.12 / 111.33 (about 0.10887) becomes 0.11. The
		// BigDecimal(double) inputs carry their binary expansions, which do not change that
		// rounded result.
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDateValue() {
		// A new Date holds the wall-clock time at the moment of the call.
		return new Date();
	}

	public void inspectClock() {
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void throwError() {
		try {
			// Every call ends with a RuntimeException whose cause is this checked Exception with
			// the message "Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int productRangeFive() {
		// The int product of 10 through 29 overflows many times over, so the value returned is the
		// true product modulo 2^32, read as a signed int.
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public Long parseSampleTime() {
		// Parsing uses the default time zone and locale, so the result for this fixed string
		// depends on device settings. On a ParseException the trace is printed and 0L is returned.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public int productRangeSix() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public Date currentDate() {
		return new Date();
	}

	public Float divideTotal() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float subtractDecimals() {
		// setScale(2, HALF_EVEN) rounds the exact difference of the two doubles to -300.22, which
		// floatValue then narrows to the nearest float.
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public Float divideDecimals() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDateMoment() {
		return new Date();
	}

	public int productRangeFour() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public void idleLoopFive() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public int randomAmount() {
		// The result is 1 to 100000: Math.random() is below 1, so the largest sum is just under
		// 100001 and truncates to 100000.
		return (int) (Math.random() * 100000 + 1);
	}

	public void verifyClock() {
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void idleLoopOne() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public Date currentDateInstant() {
		return new Date();
	}

	public void compareClock() {
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void idleLoopThree() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public int randomSeed() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float divideRounded() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void idleLoopFour() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public void testClock() {
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public Float subtractRounded() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int productRangeEight() {
		int prod = 1;
		for (int i = 10; i < 30; i++) {
			prod *= i;
		}
		return prod;
	}

	public int randomCount() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date currentDateSnapshot() {
		return new Date();
	}

	public int randomValue() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomIndex() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float subtractTotal() {
		return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void idleLoopTwo() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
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

	public Date currentDateTime() {
		return new Date();
	}

	public Date currentDateReading() {
		return new Date();
	}

	public int randomToken() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomCode() {
		return (int) (Math.random() * 100000 + 1);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_c2);
		// If C2Checks throws, nothing below runs, since onCreate has no handler.
		new C2Checks().runAllChecks();
		runAllChecks();
	}

	public void runAllChecks() {
		// The calls run in this fixed order and discard their results; the visible effects are the
		// printed clock messages and any parse or throwError stack trace.
		parseSampleEpoch();
		idleLoopThree();
		divideRounded();
		subtractDecimals();
		verifyClock();
		compareClock();
		idleLoopFive();
		randomValue();
		currentDateSnapshot();
		currentDateMoment();
		randomCount();
		subtractTotal();
		testClock();
		currentDate();
		// throwError always throws; its exception is caught here so the calls that follow in
		// this sequence still run.
		try {
			throwError();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		randomCode();
		currentDateTime();
		productRangeFive();
		currentDateStamp();
		idleLoopOne();
		productRangeSix();
		checkClock();
		currentDateValue();
		productRangeFour();
		idleLoopTwo();
		parseSampleDate();
		checkClockAgain();
		idleLoopFour();
		currentDateInstant();
		divideTotal();
		subtractRounded();
		randomSeed();
		randomIndex();
		inspectClock();
		currentDateReading();
		randomToken();
		randomAmount();
		divideAmount();
		productRangeEight();
		divideDecimals();
		parseSampleTime();
	}

	public void checkClock() {
		// Equality is checked against a fresh third reading, not theFuture, so a clock that
		// advanced only between the second and third reads still prints the forward message.
		long now = System.currentTimeMillis();
		long theFuture = System.currentTimeMillis();
		if (theFuture < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public Date currentDateStamp() {
		return new Date();
	}
}
