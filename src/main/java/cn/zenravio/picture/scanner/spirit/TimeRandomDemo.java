/*
 * Provides independent helpers with no fields: fixed-string timestamp parsing, exceptions rethrown
 * as RuntimeException, new Date values, two-place BigDecimal quotients and differences as Float,
 * wall-clock comparisons printed to standard out, random ints from 1 to 100000, a fixed int
 * product loop and empty counting loops. No method reads anything another method writes, so call
 * order does not matter. Most names come in groups with identical bodies, and the methods ending
 * in Alt repeat the same loops.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeRandomDemo {

	/**
	 * Builds its own formatter and reads the fixed string in the JVM default time zone, so the
	 * millisecond result depends on that zone. A parse failure prints a stack trace and falls back
	 * to 0.
	 */
	public Long parseSampleTime() {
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
	 * Throws a plain Exception with message Failed and converts it at once into an unchecked
	 * RuntimeException carrying it as the cause. Callers get the exception on every call.
	 */
	public void failWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate() {
		return new Date();
	}

	/**
	 * The double literals enter BigDecimal with their exact binary values. Scale 2 with rounding
	 * mode 6 (ROUND_HALF_EVEN) gives 0.11 from about 0.10886, and the explicit scale keeps divide
	 * from throwing on the endless decimal.
	 */
	public Float ratioQuotient() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Date currentDateTime() {
		return new Date();
	}

	/**
	 * Each condition calls currentTimeMillis again, so three readings are involved. Which message
	 * prints depends on how the wall clock moved between them, and the result is only printed,
	 * never returned.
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

	public Date systemDate() {
		return new Date();
	}

	public void failAndWrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date instantDate() {
		return new Date();
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public void failUnwrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	/**
	 * Subtracting gives about -300.22 plus binary noise from the double literals. setScale(2, 6)
	 * rounds that to -300.22, and the explicit rounding mode stops setScale from throwing when
	 * digits are dropped.
	 */
	public Float differenceValue() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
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

	public Float differenceResult() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
	}

	public void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	/**
	 * Math.random() is below 1, so the scaled value stays under 100001 and truncation yields 1 to
	 * 100000. For example, 0.00001 gives 2.
	 */
	public int randomInt() {
		return (int) (Math.random() * 100000.0D + 1.0D);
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

	public Float divideQuotient() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Float fractionQuotient() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	/**
	 * Same parse as parseSampleTime: default time zone, and 0 when parsing fails.
	 */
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

	public Date todayDate() {
		return new Date();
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

	public Float differenceFloat() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
	}

	public Float ratioValue() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public void raiseAndWrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same range as randomInt, 1 to 100000, drawn independently on each call.
	 */
	public int randomIndex() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public void compareClockOrder() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Float ratioResult() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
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

	public void compareClockTime() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public int randomCount() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public int randomValue() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	/**
	 * Multiplies the ints 10 through 29. After 17 the product is 980179200, and multiplying by 18
	 * exceeds the int limit, so Java's silent wrap leaves the returned value as the low 32 bits of
	 * the true product.
	 */
	public int factorialRangeAlt() {
		int i = 10, result = 1;
		while (i < 30) {
			result *= i;
			i++;
		}
		return result;
	}

	/**
	 * Runs ten empty iterations, with no effect outside the method.
	 */
	public void spinIdleAlt() {
		int numTimes = 10;
		for (int j = 0; j < numTimes; j++)
			;
	}

	public void spinCountAlt() {
		int numTimes = 10;
		for (int j = 0; j < numTimes; j++)
			;
	}

	/**
	 * Same loop as factorialRangeAlt, so it returns the same wrapped value.
	 */
	public int productRangeAlt() {
		int i = 10, result = 1;
		while (i < 30) {
			result *= i;
			i++;
		}
		return result;
	}

	/**
	 * Ten empty iterations; it returns nothing and changes no state.
	 */
	public void spinBlankAlt() {
		int numTimes = 10;
		for (int j = 0; j < numTimes; j++)
			;
	}
}
