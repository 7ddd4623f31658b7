/*
 * Offers stateless helper computations, several repeated under numbered names with identical
 * bodies: parsing a fixed timestamp, a two-place BigDecimal ratio and difference, a throw of a
 * wrapped exception, clock comparisons, an integer product, a bounded random id and the current
 * Date. The class has no fields, so calls share no state and can run in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoHelper {
	/**
	 * Returns epoch milliseconds for the literal, read with 24-hour HH in the default time zone,
	 * so the number depends on the device's zone. A ParseException prints its trace and yields 0
	 * instead of propagating.
	 */
	public Long parseFixedDate() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return dateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0L;
		}
	}
	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	 * "Failed", so the method needs no throws clause but never returns normally.
	 */
	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Each test reads the clock again: the first compares a second reading with now, the equality
	 * test a third. Wall-clock time can step back when the system clock is set, which prints the
	 * first message.
	 */
	public void logClockDrift() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Long parseFixedDateTwo() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return dateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0L;
		}
	}
	/**
	 * Each call returns its own new mutable Date at millisecond precision.
	 */
	public Date currentDate() {
		Date d = new java.util.Date();
		return d;
	}
	public Date currentDateTwo() {
		Date d = new java.util.Date();
		return d;
	}
	public Date currentDateThree() {
		Date d = new java.util.Date();
		return d;
	}
	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Counts x from 0 to 9 with an empty body, changing no state.
	 */
	public void spinLoop() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Long parseFixedDateThree() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return dateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0L;
		}
	}
	/**
	 * Starts at 1 and multiplies by each of the twenty integers 10 through 29, since the bound 30
	 * is exclusive. The int product wraps silently past Integer.MAX_VALUE rather than throwing.
	 */
	public int productRange() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	public void logClockDriftTwo() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public int productRangeTwo() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	public void spinLoopTwo() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public void spinLoopThree() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	/**
	 * new BigDecimal(double) keeps each literal's exact binary value, slightly off the decimal
	 * text. Dividing to scale 2 with half-even rounding turns about 0.10887 into 0.11, which
	 * floatValue returns.
	 */
	public Float computeRatio() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float computeRatioTwo() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float computeRatioThree() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float computeRatioFour() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public void logClockDriftThree() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void spinLoopFour() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public Date currentDateFour() {
		Date d = new java.util.Date();
		return d;
	}
	public int productRangeThree() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	public Float computeRatioFive() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Float computeRatioSix() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	/**
	 * A new SimpleDateFormat per call means concurrent callers never touch one formatter's mutable
	 * parse state.
	 */
	public Long parseFixedDateFour() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return dateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0L;
		}
	}
	/**
	 * Math.random is in [0, 1), so 100000 * r + 1 lies in [1, 100001) and the cast truncates to
	 * 1..100000; r = 0.5 gives 50001.
	 */
	public int randomId() {
		return (int) (100000 * Math.random() + 1);
	}
	public Float computeRatioSeven() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Long parseFixedDateFive() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return dateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0L;
		}
	}
	public Long parseFixedDateSix() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return dateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0L;
		}
	}
	public void logClockDriftFour() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Float computeRatioEight() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoopFive() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public int randomIdTwo() {
		return (int) (100000 * Math.random() + 1);
	}
	public Float computeRatioNine() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	/**
	 * Subtracts exactly, then rounds half-even to two places: about -300.22 plus a tiny binary
	 * remainder becomes -300.22.
	 */
	public Float computeDifference() {
		BigDecimal x = new BigDecimal(12.33);
		BigDecimal y = new BigDecimal(312.55);
		return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public void logClockDriftFive() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date currentDateFive() {
		Date d = new java.util.Date();
		return d;
	}
	public void spinLoopSix() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public void spinLoopSeven() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
}
