/*
 * Collects standalone helpers with no fields: new Date instances, parsing a fixed timestamp string
 * to epoch milliseconds, two-place BigDecimal quotients and differences returned as Float,
 * wall-clock comparisons that print a message, random ints, checked exceptions rethrown as
 * RuntimeException, int products over a fixed range and empty counting loops. Nothing is shared
 * between calls, and no method depends on another being called first. Many names share one
 * identical body, so changing a behaviour means editing each copy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathDemo {

	/**
	 * Each call returns a new Date holding the current time, so two calls never return the same
	 * object.
	 */
	public Date currentDate() {
		return new Date();
	}

	/**
	 * The pattern uses 24-hour HH and is applied in the JVM default time zone, so the same string
	 * yields different milliseconds on machines in different zones. The formatter is local to this
	 * call.
	 */
	public Long parseSampleTime() {
		long parsed = 0L;
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = fmt.parse("2010-12-11 12:12:21");
			parsed = d.getTime();
		} catch (ParseException e) {
			// On a ParseException the error is only printed, and the method returns the initial 0.
			e.printStackTrace();
		}
		return Long.valueOf(parsed);
	}

	/**
	 * The BigDecimal(double) constructor keeps the full binary expansion of each literal. divide
	 * with scale 2 and rounding mode 6 (ROUND_HALF_EVEN) rounds about 0.10886 to 0.11 and avoids
	 * the ArithmeticException a non-terminating exact quotient would raise.
	 */
	public Float ratioQuotient() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	/**
	 * Compares l1 against two later clock reads, one per condition. The backwards message needs
	 * the wall clock to have been set back between the reads, and the equal case needs the third
	 * read to land in the same millisecond as the first.
	 */
	public void compareClockTicks() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Truncating Math.random() × 100000 + 1 gives an int from 1 to 100000. For example, 0.25 gives
	 * 25001.
	 */
	public int randomInt() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public Date currentDateTime() {
		return new Date();
	}

	public Date systemDate() {
		return new Date();
	}

	public Long parseSampleDate() {
		long parsed = 0L;
		SimpleDateFormat fmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d = fmt.parse("2010-12-11 12:12:21");
			parsed = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Long.valueOf(parsed);
	}

	/**
	 * The checked Exception is caught right away and rethrown as its cause inside a
	 * RuntimeException, so the method never returns normally and declares no throws clause.
	 */
	public void failWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date instantDate() {
		return new Date();
	}

	/**
	 * Same arithmetic as ratioQuotient, so it also returns 0.11 as a float.
	 */
	public Float quotientValue() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Long parseSampleMillis() {
		long parsed = 0L;
		SimpleDateFormat fmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d = fmt.parse("2010-12-11 12:12:21");
			parsed = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Long.valueOf(parsed);
	}

	public Float divideQuotient() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Long parseSampleEpoch() {
		long parsed = 0L;
		SimpleDateFormat fmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d = fmt.parse("2010-12-11 12:12:21");
			parsed = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Long.valueOf(parsed);
	}

	public Float fractionQuotient() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	/**
	 * 12.33 minus 312.55 is about -300.22 with a long binary tail. setScale(2, 6) rounds it to
	 * -300.22, and without a rounding mode setScale would throw ArithmeticException on the
	 * discarded digits.
	 */
	public Float differenceValue() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
	}

	public int randomIndex() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public Date todayDate() {
		return new Date();
	}

	public void compareClockMoves() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Float differenceResult() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Long parseSampleStamp() {
		long parsed = 0L;
		SimpleDateFormat fmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d = fmt.parse("2010-12-11 12:12:21");
			parsed = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Long.valueOf(parsed);
	}

	public Long parseSampleValue() {
		long parsed = 0L;
		SimpleDateFormat fmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d = fmt.parse("2010-12-11 12:12:21");
			parsed = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Long.valueOf(parsed);
	}

	public void compareClockSteps() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Float differenceFloat() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Float differenceAmount() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Long parseSampleLong() {
		long parsed = 0L;
		SimpleDateFormat fmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d = fmt.parse("2010-12-11 12:12:21");
			parsed = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Long.valueOf(parsed);
	}

	public int randomCount() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public int randomValue() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public void failAndWrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockStatus() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Float ratioValue() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Float ratioResult() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Float quotientResult() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Date presentDate() {
		return new Date();
	}

	public Long parseSampleInstant() {
		long parsed = 0L;
		SimpleDateFormat fmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d = fmt.parse("2010-12-11 12:12:21");
			parsed = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Long.valueOf(parsed);
	}

	public Long parseSampleClock() {
		long parsed = 0L;
		SimpleDateFormat fmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d = fmt.parse("2010-12-11 12:12:21");
			parsed = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Long.valueOf(parsed);
	}

	/**
	 * Multiplies each i from 10 to 29 into an int. The product reaches 980179200 after 17 and
	 * passes the int range when multiplied by 18; Java wraps silently, so only the low 32 bits are
	 * returned.
	 */
	public int factorialRange() {
		int i = 10, result = 1;
		while (i < 30) {
			result *= i;
			i++;
		}
		return result;
	}

	/**
	 * The loop body is empty, so ten iterations change nothing outside the method.
	 */
	public void spinIdle() {
		int numTimes = 10;
		for (int j = 0; j < numTimes; j++)
			;
	}

	public void spinCount() {
		int numTimes = 10;
		for (int j = 0; j < numTimes; j++)
			;
	}

	/**
	 * Identical to factorialRange, so it returns the same wrapped product.
	 */
	public int productRange() {
		int i = 10, result = 1;
		while (i < 30) {
			result *= i;
			i++;
		}
		return result;
	}

	public void spinBlank() {
		int numTimes = 10;
		for (int j = 0; j < numTimes; j++)
			;
	}

	/**
	 * A third copy of the same product loop, with the same wrapped result.
	 */
	public int multiplyRange() {
		int i = 10, result = 1;
		while (i < 30) {
			result *= i;
			i++;
		}
		return result;
	}

	/**
	 * Ten empty iterations; nothing is returned or changed.
	 */
	public void spinWait() {
		int numTimes = 10;
		for (int j = 0; j < numTimes; j++)
			;
	}
}
