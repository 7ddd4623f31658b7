/*
 * Stateless helpers, each returning a fixed or freshly sampled value or causing a fixed side
 * effect: random ints, two-place half-even BigDecimal results, epoch millis parsed from a constant
 * string, the current Date, printed clock comparisons and wrapped runtime exceptions. With no
 * fields, calls share no state and need no order, and many bodies repeat under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCalculator5 {

	public int randomIndex() {
		// Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating to int gives
		// 1 through 100000 inclusive.
		int s = (int) (Math.random() * 100000 + 1);

		return s;
	}

	public int rangeProduct() {
		// Starting from 1, the loop multiplies in each of the twenty values 10 through 29 using
		// int arithmetic.
		int multi = 1;

		for (int i = 10; i < 30; i++) {
			multi *= i;
		}

		return multi;
	}

	public void idleLoop() {
		// Runs ten empty iterations; nothing is computed, stored or returned.
		for (int i = 0; i < 10; i++) {

		}
	}

	public void throwRuntimeFailure() {
		// Catching the checked Exception and rethrowing it as a RuntimeException cause lets the
		// method fail without a throws clause; every call ends this way.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int nextRandomValue() {
		// Same 1 to 100000 range as randomIndex.
		int s = (int) (Math.random() * 100000 + 1);

		return s;
	}

	public void spinLoop() {
		// Ten iterations with no body and no effect.
		for (int i = 0; i < 10; i++) {

		}
	}

	public Float diffRounded() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		// 12.33 minus 312.55 gives about -300.22, and setScale(2, HALF_EVEN) rounds it to two
		// places before the Float conversion.
		Float df = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Float computeValue() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// divide with scale 2 and HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to 0.11
		// before conversion to Float.
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Float computeRatio() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// Same quotient as computeValue, 0.11.
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Float computeQuotient() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void emptyLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Float computeShare() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// Yields 0.11 like computeValue.
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void countToTen() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public int drawRandomNumber() {
		int s = (int) (Math.random() * 100000 + 1);

		return s;
	}

	public int factorialRange() {
		int multi = 1;

		for (int i = 10; i < 30; i++) {
			// Same twenty-factor int product as rangeProduct.
			multi *= i;
		}

		return multi;
	}

	public void printClockStatus() {
		// t is read once, but each comparison takes a new reading, so the equality test sees a
		// later clock value than the first test did; the first message prints only if the wall
		// clock was set back between reads.
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float computeDifference() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		// Rounds the difference to -300.22 as in diffRounded.
		Float df = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Long parseSampleTimestamp() {
		// The formatter is created per call, so calls share no formatter state; parsing uses the
		// JVM default time zone, so the millis vary with that zone.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			// On ParseException the trace is printed and the method returns 0, the initial value
			// of millionSeconds.
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public Date newDateNow() {
		// Each call returns a new Date set to the time of construction.
		Date s = new Date();

		return s;
	}

	public void throwWrappedError() {
		try {
			// Always ends in a RuntimeException whose cause is an Exception with message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void busyLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date createTimestamp() {
		Date s = new Date();

		return s;
	}

	public Date nowDate() {
		Date s = new Date();

		return s;
	}

	public void checkClockMonotonic() {
		long t = System.currentTimeMillis();
		// Same two-reading clock check as printClockStatus.
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public int pickRandomNumber() {
		int s = (int) (Math.random() * 100000 + 1);

		return s;
	}

	public void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomSeed() {
		int s = (int) (Math.random() * 100000 + 1);

		return s;
	}

	public Long parseReferenceTime() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public Long readReferenceMillis() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public void signalError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reportTimeFlow() {
		long t = System.currentTimeMillis();
		// Same print logic as printClockStatus; exactly one of the three messages is printed.
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Long parseSampleDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public void logClockState() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float subtractValues() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		Float df = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void throwException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyTimeOrder() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void loopTenTimes() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void noOpLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public int multiplyRange() {
		int multi = 1;

		for (int i = 10; i < 30; i++) {
			// Multiplies 1 by 10 through 29 as in rangeProduct.
			multi *= i;
		}

		return multi;
	}

	public Long getFixedTimestamp() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			// Same parse as parseSampleTimestamp, returning 0 if parsing fails.
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public void raiseException() {
		try {
			// Wraps a checked Exception in a RuntimeException, so it never returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate() {
		// Fresh Date per call.
		Date s = new Date();

		return s;
	}

}
