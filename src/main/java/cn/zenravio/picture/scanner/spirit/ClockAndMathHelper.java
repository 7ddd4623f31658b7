/*
 * Holds stateless helper methods with no fields, so no call depends on another and they can run in
 * any order. The methods return fresh wall-clock Date objects, random ints in 1..100000,
 * BigDecimal results on fixed literals rounded half-even to two places as Float, epoch
 * milliseconds parsed from a constant timestamp literal, or int products over 10 through 29.
 * Others print a clock comparison, run an empty loop, or always throw. Many methods share one body
 * under different names, so editing one leaves its twins unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockAndMathHelper {

	/**
	 * The clock is read once before the checks and again inside each comparison, so each branch
	 * tests a separate reading. The first branch is reached only if the system clock is set back
	 * between reads, and reads within the same millisecond print the middle message.
	 */
	public void checkClockDirection() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Math.random() is in [0, 1), so the product lies in [0, 100000) and the cast truncates after
	 * adding 1, giving 1 through 100000; for example 0.999995 gives 99999.5 + 1 = 100000.5, cast
	 * to 100000.
	 */
	public int randomId() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
	 * with message "Failed", so callers need no throws clause and never see a normal return.
	 */
	public void raiseFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public Float diffValue() {
		// new BigDecimal(double) keeps the exact binary value of the literal, not its decimal
		// text, so the raw difference carries a tiny tail. setScale(2) rounds that tail away,
		// giving -300.22 before floatValue converts it to the nearest float.
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomSeed() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float offsetValue() {
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Long parseStamp() {
		// A new SimpleDateFormat is built per call because instances hold mutable parse state. The
		// literal is read in the JVM default time zone, so the returned epoch milliseconds change
		// with that zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = format.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public int randomKey() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomToken() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float ratioValue() {
		// divide is given a scale and rounding mode because a plain divide throws
		// ArithmeticException when the quotient has no terminating decimal expansion; here 12.12 /
		// 111.33 ≈ 0.1089 rounds half-even to 0.11.
		BigDecimal amount1 = new BigDecimal(12.12);
		BigDecimal amount2 = new BigDecimal(111.33);
		int scale = 2;
		return amount1.divide(amount2, scale, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float deltaValue() {
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date nowDate() {
		return new Date();
	}

	public Date getDate() {
		return new Date();
	}

	public Float gapValue() {
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same three-reading comparison as checkClockDirection.
	 */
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

	/**
	 * Same wrapped throw as raiseFault.
	 */
	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date todayDate() {
		return new Date();
	}

	public Float spanValue() {
		BigDecimal amount1 = new BigDecimal(12.12);
		BigDecimal amount2 = new BigDecimal(111.33);
		int scale = 2;
		return amount1.divide(amount2, scale, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date systemDate() {
		return new Date();
	}

	public Float marginValue() {
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void inspectClock() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date dateNow() {
		return new Date();
	}

	public int rangeProduct() {
		// The true product of 10 through 29 exceeds the int range. The running value is 980179200
		// after i = 17, and multiplying by 18 passes 2147483647. From there int multiplication
		// wraps, so the method returns the low 32 bits of the exact product.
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

	public int randomNonce() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float skewValue() {
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void validateClock() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same parsing and 0-on-failure result as parseStamp.
	 */
	public Long parseTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = format.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public Float shiftValue() {
		BigDecimal amount1 = new BigDecimal(12.33);
		BigDecimal amount2 = new BigDecimal(312.55);
		return amount1.subtract(amount2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void compareClock() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentInstant() {
		return new Date();
	}

	/**
	 * Counts to 10 with an empty body and touches no state, so callers get neither an effect nor a
	 * dependable delay from it.
	 */
	public void spinWait() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleSpin() {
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

	public Date getNowDate() {
		return new Date();
	}

	public Date clockDate() {
		return new Date();
	}

	/**
	 * Same quotient as ratioValue, 0.11 as a float.
	 */
	public Float divisionValue() {
		BigDecimal amount1 = new BigDecimal(12.12);
		BigDecimal amount2 = new BigDecimal(111.33);
		int scale = 2;
		return amount1.divide(amount2, scale, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void rethrowError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float fractionValue() {
		BigDecimal amount1 = new BigDecimal(12.12);
		BigDecimal amount2 = new BigDecimal(111.33);
		int scale = 2;
		return amount1.divide(amount2, scale, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void busyLoop() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Returns the same wrapped product as rangeProduct.
	 */
	public int rangeFactorial() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result = result * i;
		}
		return result;
	}

	public int rangeFactorialAlt() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result = result * i;
		}
		return result;
	}

}
