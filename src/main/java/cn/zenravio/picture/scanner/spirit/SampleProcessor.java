/*
 * Stateless helpers that return constant or freshly sampled values: two-place half-even BigDecimal
 * quotients and differences, epoch millis parsed from one constant timestamp string, the current
 * Date, random ints and int products; others print a clock comparison, throw a wrapped exception
 * or loop without effect. No fields exist, so calls share no state and any order works, and many
 * values recur under several method names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleProcessor {

	public Long parseSampleTimestamp() {
		// Each call builds its own formatter, so calls share no formatter state; the string is
		// read in the JVM default time zone, so the millis depend on that zone.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			// ParseException is only printed, leaving millionSeconds at 0 as the return value.
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public Float computeShare() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// Scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to 0.11 before the
		// Float conversion.
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Float subtractResult() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		// 12.33 minus 312.55 is about -300.22; setScale(2, HALF_EVEN) rounds it to two places,
		// giving -300.22 as a Float.
		Float df = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void printClockStatus() {
		// t is taken once, yet each comparison reads the clock again, so the equality check sees a
		// later reading than the first test; the first message prints only if the wall clock was
		// set back in between.
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date newDateNow() {
		// Returns a new Date stamped with the construction time.
		Date s = new Date();

		return s;
	}

	public Date createTimestamp() {
		// Same as newDateNow, a fresh Date per call.
		Date s = new Date();

		return s;
	}

	public Float computeFraction() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// 0.11, as in computeShare.
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Long parseReferenceDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			// Same default-zone parse as parseSampleTimestamp, returning 0 on failure.
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public Float computeRatio() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Long parseFixedMillis() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public void idleLoop() {
		// Ten iterations with an empty body; no effect.
		for (int i = 0; i < 10; i++) {

		}
	}

	public Float computeQuotient() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// Also rounds 12.12 / 111.33 to 0.11.
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void raiseException() {
		// The checked Exception is caught and rethrown as a RuntimeException cause, so the method
		// needs no throws clause and never returns normally.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float diffRounded() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		// Rounds to -300.22 like subtractResult.
		Float df = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void throwWrappedError() {
		try {
			// Same wrap as raiseException; cause message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int rangeProduct() {
		int multi = 1;

		for (int i = 10; i < 30; i++) {
			// Starting at 1, multiplies in each of the twenty ints 10 through 29 with int
			// arithmetic.
			multi *= i;
		}

		return multi;
	}

	public int multiplyRange() {
		int multi = 1;

		for (int i = 10; i < 30; i++) {
			// Same twenty-factor product as rangeProduct.
			multi *= i;
		}

		return multi;
	}

	public Float computeRateValue() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void logClockState() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			// Same two-reading check as printClockStatus; exactly one message prints.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public int randomIndex() {
		// Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating gives 1
		// through 100000 inclusive.
		int s = (int) (Math.random() * 100000 + 1);

		return s;
	}

	public Float computeSampleRatio() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void emptyLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Float subtractValues() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		// Same -300.22 result as subtractResult.
		Float df = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Float computeSampleValue() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Long readSampleMillis() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			// Parses the same constant, 0 if parsing throws.
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public Float computeScore() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Float computeDifference() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		// -300.22 again, rounded half-even to two places.
		Float df = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void countToTen() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public int pickRandomNumber() {
		// Also 1 to 100000 inclusive.
		int s = (int) (Math.random() * 100000 + 1);

		return s;
	}

	public Float computeMeasure() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public Long parseReferenceTime() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			// Same parse, default time zone, 0 on failure.
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public Date nowDate() {
		// Fresh Date per call.
		Date s = new Date();

		return s;
	}

	public void busyLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public int factorialRange() {
		int multi = 1;

		for (int i = 10; i < 30; i++) {
			// Product of 10 through 29 in int, as in rangeProduct.
			multi *= i;
		}

		return multi;
	}

	public Long getFixedTimestamp() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		long millionSeconds = 0;

		try {
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public void checkClockMonotonic() {
		long t = System.currentTimeMillis();
		// Prints one of three messages by the same two-reading comparison as printClockStatus.
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Long parseReferenceMillis() {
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
			// Same parse as parseSampleTimestamp.
			millionSeconds = formatter.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;
	}

	public Float computeProportion() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// 0.11, as in computeShare.
		Float df = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

		return df;
	}

	public void loopTenTimes() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void noOpLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void skipTenSteps() {
		// Ten empty iterations; nothing happens.
		for (int i = 0; i < 10; i++) {

		}
	}

}
