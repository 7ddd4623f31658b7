/*
 * Groups small helpers that each do one fixed thing: compare wall-clock readings and print the
 * outcome, draw a random int, return a new Date, round a BigDecimal quotient or difference to two
 * places, parse a fixed timestamp string, throw a wrapped exception, multiply a fixed int range,
 * or run an empty loop. The class has no fields, so the methods share no state and can run in any
 * order. runAll calls them one after another and discards every result. Several names share an
 * identical body.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFactorialDemo {

	/**
	 * Reads the wall clock once into l1, then reads it again inside each comparison. The equality
	 * test therefore sees a third reading, not the one the first test used. The first message
	 * prints only if the clock stepped backwards between reads; output goes to standard out and
	 * nothing is returned.
	 */
	public void checkClockTicks() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClockMoves() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
	 * 100000 inclusive. For example, 0.5 gives 50001 and 0.99999999 gives 100000.
	 */
	public int randomInt() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public void checkClockSteps() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date currentDate() {
		return new Date();
	}

	public int randomIndex() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public Date currentDateTime() {
		return new Date();
	}

	/**
	 * Both operands take the exact binary value of their double literals, not the decimal text.
	 * Dividing to scale 2 with rounding mode 6 (ROUND_HALF_EVEN) turns about 0.10886 into 0.11.
	 * Passing a scale and mode keeps divide from throwing on this non-terminating quotient.
	 */
	public Float ratioQuotient() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public int randomCount() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public void checkClockStatus() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public int randomValue() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	/**
	 * The subtraction keeps every digit of both binary expansions, so setScale needs a rounding
	 * mode or it throws ArithmeticException. With mode 6 the result rounds to -300.22 before the
	 * float conversion.
	 */
	public Float differenceValue() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
	}

	public int randomSeed() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public Float differenceResult() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
	}

	public void checkClockOrder() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	 * Failed, so no caller sees a normal return.
	 */
	public void failWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockTime() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClockPhase() {
		long l1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void failAndWrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date systemDate() {
		return new Date();
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A new SimpleDateFormat is built on each call and reads the fixed string in the JVM default
	 * time zone, so the returned milliseconds differ between zones. If parsing fails, the stack
	 * trace is printed and 0 is returned instead of an exception.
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

	public int randomPick() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float differenceFloat() {
		BigDecimal a1 = new BigDecimal(12.33D);
		BigDecimal a2 = new BigDecimal(312.55D);
		float res = a1.subtract(a2).setScale(2, 6).floatValue();
		return Float.valueOf(res);
	}

	public void raiseAndWrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date instantDate() {
		return new Date();
	}

	public void failUnwrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public int randomDraw() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public int randomRoll() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public int randomShift() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public Float ratioValue() {
		BigDecimal a1 = new BigDecimal(12.12D);
		BigDecimal a2 = new BigDecimal(111.33D);
		float res = a1.divide(a2, 2, 6).floatValue();
		return Float.valueOf(res);
	}

	public void raiseUnwrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomBias() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	public int randomOffset() {
		return (int) (Math.random() * 100000.0D + 1.0D);
	}

	/**
	 * Multiplies 10 through 29 into an int. The product passes the int range at the step for 18
	 * (980179200 × 18), and Java int multiplication wraps silently, so the result is the low 32
	 * bits of the true product.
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
	 * Counts j from 0 to 10 with an empty body; it has no side effect and returns nothing.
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
	 * Same loop as factorialRange, so it returns the same wrapped value.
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

	public void spinWait() {
		int numTimes = 10;
		for (int j = 0; j < numTimes; j++)
			;
	}

	public void spinTick() {
		int numTimes = 10;
		for (int j = 0; j < numTimes; j++)
			;
	}

	/** Calls this class's methods in the order they are written. */
	public void runAll() {
		// Each checkClock call prints one line, and the values returned by the other calls are
		// dropped.
		checkClockTicks();
		checkClockMoves();
		randomInt();
		checkClockSteps();
		currentDate();
		randomIndex();
		currentDateTime();
		ratioQuotient();
		randomCount();
		checkClockStatus();
		randomValue();
		differenceValue();
		randomSeed();
		differenceResult();
		checkClockOrder();
		// failWrapped always throws, so runAll leaves here with a RuntimeException and none of the
		// calls below are reached.
		failWrapped();
		checkClockTime();
		checkClockPhase();
		failAndWrap();
		systemDate();
		throwWrapped();
		parseSampleTime();
		randomPick();
		raiseWrapped();
		differenceFloat();
		raiseAndWrap();
		instantDate();
		failUnwrapped();
		parseSampleDate();
		randomDraw();
		randomRoll();
		randomShift();
		ratioValue();
		raiseUnwrapped();
		randomBias();
		randomOffset();
		factorialRange();
		spinIdle();
		spinCount();
		productRange();
		spinBlank();
		spinWait();
		spinTick();
	}
}
