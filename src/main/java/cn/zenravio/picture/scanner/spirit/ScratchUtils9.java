/*
 * Collects stateless methods that return values computed from fixed literals, clock readings or
 * random draws, or that loop, print or throw. Nothing is stored between calls, and many methods
 * repeat the same body under another name, so their results match.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils9 {

	public Float computeRatio() {
		// Both operands come from double literals and hold exact binary values; divide keeps scale
		// 2 with rounding mode 6 (half-even), turning roughly 0.1089 into 0.11.
		BigDecimal v1 = new BigDecimal(12.12);
		BigDecimal v5 = new BigDecimal(111.33);
		Float result = v1.divide(v5, 2, 6).floatValue();
		return result;
	}

	public Date currentDate() {
		// A fresh Date stamped with the moment of the call.
		return new Date();
	}

	public Float computeQuotient() {
		BigDecimal v1 = new BigDecimal(12.12);
		BigDecimal v5 = new BigDecimal(111.33);
		Float result = v1.divide(v5, 2, 6).floatValue();
		return result;
	}

	public int randomInt() {
		// Since Math.random returns values in [0, 1), adding 1 and truncating gives an int from 1
		// through 100000.
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public void checkClockDirection() {
		// The comparisons read the clock again rather than reuse one second sample, so the middle
		// branch runs only when the third reading still equals this first one.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockStable() {

		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float computeDifference() {
		BigDecimal v1 = new BigDecimal(12.33);
		// The exact difference is near -300.22; setScale(2, 6) fixes two decimals half-even,
		// giving -300.22 as a Float.
		BigDecimal v2 = new BigDecimal(312.55);
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public void checkClockTicks() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float computeDeltaValue() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public int randomPositive() {
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public Date nowDate() {
		return new Date();
	}

	public Long parseReferenceTime() {
		// Parsing uses the JVM's default time zone and locale; if the text fails to parse, the
		// stack trace is printed and 0 is returned instead.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public int randomSample() {
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public void checkClockOrder() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public int randomNumber() {
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public Date currentTimestamp() {
		return new Date();
	}

	public void throwWrapped() {
		try {
			// Throwing and catching inside the method turns the checked exception into an
			// unchecked one, so no throws clause is needed and the method never returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float subtractRounded() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public Float divideRounded() {
		BigDecimal v1 = new BigDecimal(12.12);
		BigDecimal v5 = new BigDecimal(111.33);
		Float result = v1.divide(v5, 2, 6).floatValue();
		return result;
	}

	public Long parseFixedDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public Float divideScaled() {
		BigDecimal v1 = new BigDecimal(12.12);
		BigDecimal v5 = new BigDecimal(111.33);
		// Returns 0.11, the same as computeRatio.
		Float result = v1.divide(v5, 2, 6).floatValue();
		return result;
	}

	public void checkClockProgress() {
		long now = System.currentTimeMillis();
		// Same three-reading comparison as checkClockDirection, printing one of three fixed
		// messages.
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float subtractScaled() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public Date todayDate() {
		return new Date();
	}

	public int randomValue() {
		double result = Math.random() * 100000 + 1;
		return (int) result;
	}

	public Date dateSnapshot() {
		return new Date();
	}

	public Date dateStamp() {
		return new Date();
	}

	public int randomIndex() {
		double result = Math.random() * 100000 + 1;
		// Draws an int from 1 to 100000 like randomInt.
		return (int) result;
	}

	public Float differenceValue() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		// Returns -300.22, matching computeDifference.
		return result;
	}

	public Date dateNow() {
		return new Date();
	}

	public void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockSequence() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float differenceRounded() {
		BigDecimal v1 = new BigDecimal(12.33);
		BigDecimal v2 = new BigDecimal(312.55);
		Float result = v1.subtract(v2).setScale(2, 6).floatValue();
		return result;
	}

	public Long parseStoredTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result;
		try {
			// Reads the same literal as parseReferenceTime, so both give the same epoch value
			// under one default zone.
			result = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = 0L;
		}
		return result;
	}

	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void loopTen() {
		// Runs ten increments of a local counter; nothing leaves the method.
		int count = 0;
		while (count < 10) {
			count++;
		}
	}

	public void iterateTen() {
		int count = 0;
		while (count < 10) {
			count++;
		}
	}

	public int productOfRange() {
		int mult = 1;
		// The twenty factors 10 to 29 are multiplied as ints; overflow wraps silently, so only the
		// low 32 bits of the product remain.
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		return mult;
	}

	public void spinTen() {
		int count = 0;
		while (count < 10) {
			count++;
		}
	}

	public void pauseTen() {
		int count = 0;
		while (count < 10) {
			count++;
		}
	}

	public int productUpTo() {
		int mult = 1;
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		// Same loop as productOfRange, so the same wrapped result.
		return mult;
	}

	public int productFrom() {
		int mult = 1;
		for (int i = 10; i < 30; i++) {
			mult = mult * i;
		}
		return mult;
	}

	public void cycleTen() {
		int count = 0;
		// Another ten-step counting loop with no observable effect.
		while (count < 10) {
			count++;
		}
	}
}
