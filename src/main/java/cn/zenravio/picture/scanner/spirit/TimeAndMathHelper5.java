/*
 * Collects stateless helper methods with no fields, so call order never matters. The methods
 * return Date snapshots of the wall clock, random ints in 1..100000, Float results of fixed
 * BigDecimal subtraction or division rounded half-even to two places, or epoch milliseconds parsed
 * from a constant timestamp. Others return int products over 10 through 29, run empty ten-step
 * loops, print a clock comparison, or only throw an unchecked exception. Several bodies repeat
 * under different names, so changing one leaves the others as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathHelper5 {

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers get an unchecked exception whose getCause() carries the message
	 * "Failed".
	 */
	public void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date holding the wall-clock time in milliseconds, so two results
	 * differ by the time elapsed between calls.
	 */
	public Date currentDate() {
		return new Date();
	}

	public Float differenceValue() {
		// The double literals keep their binary approximations; rounding the difference half-even
		// to two places gives -300.22, which floatValue turns into the nearest float.
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentTimestamp() {
		return new Date();
	}

	public Float differenceAmount() {
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float ratioValue() {
		// The scale and rounding mode are required because this quotient does not terminate in
		// decimal; ≈ 0.1089 rounds half-even to 0.11.
		BigDecimal amount1 = new BigDecimal(12.12);
		BigDecimal amount2 = new BigDecimal(111.33);
		int scale = 2;
		return amount1.divide(amount2, scale, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * The +1 comes before truncation, so Math.random() returning 0.0 yields 1 and no call yields
	 * 0.
	 */
	public int randomInt() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date nowDate() {
		return new Date();
	}

	public void raiseException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseTimestamp() {
		// The formatter is local to the call and uses the JVM default time zone, so the result
		// varies with that zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = format.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public Long parseDateTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = format.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * Each comparison reads the clock again, so the three branches test different readings.
	 */
	public void checkTimeDirection() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float subtractAmounts() {
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void verifyClock() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float diffFloat() {
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void rethrowAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float quotientFloat() {
		BigDecimal amount1 = new BigDecimal(12.12);
		BigDecimal amount2 = new BigDecimal(111.33);
		int scale = 2;
		return amount1.divide(amount2, scale, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date timeNow() {
		return new Date();
	}

	public Long parseStamp() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = format.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * Same 1..100000 range as randomInt.
	 */
	public int randomIndex() {
		return (int) (Math.random() * 100000 + 1);
	}

	public void fail() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseMillis() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = format.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public Date getNow() {
		return new Date();
	}

	public void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseEpochTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = format.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public void panic() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date newDate() {
		return new Date();
	}

	/**
	 * The loop body is empty, so this has no observable effect.
	 */
	public void idleLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void emptyLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public int productOfRange() {
		// After i = 17 the running value is 980179200; times 18 exceeds 2147483647, so the int
		// wraps modulo 2^32 and later steps continue from the wrapped value.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result = result * i;
		}
		return result;
	}

	public int rangeProduct() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result = result * i;
		}
		return result;
	}

	public int multiplyRange() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result = result * i;
		}
		return result;
	}

	public int computeProduct() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result = result * i;
		}
		return result;
	}

	public void busyWait() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void pause() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public int factorialRange() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result = result * i;
		}
		return result;
	}

	public int productRange() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result = result * i;
		}
		return result;
	}

	public void waitTicks() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Returns the same wrapped value as productOfRange.
	 */
	public int rangeFactorial() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result = result * i;
		}
		return result;
	}

	/**
	 * Same empty ten-step loop as idleLoop.
	 */
	public void spinCycles() {
		for (int i = 0; i < 10; i++) {

		}
	}

}
