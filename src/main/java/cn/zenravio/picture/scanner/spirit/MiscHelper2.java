/*
 * Provides field-free helper methods that each produce a fixed result or side effect on their own:
 * integer products, two-place BigDecimal rounding of a ratio and a difference, parsing a fixed
 * timestamp, random ids, current dates, clock comparisons and throwing wrappers. Numbered variants
 * repeat their base method's body, so a variant returns the same kind of value as its base.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper2 {
	/**
	 * Starting from 1 makes 10 the first real factor. i runs from 10 to 29, twenty factors, and
	 * the int product wraps once it passes Integer.MAX_VALUE, with no exception.
	 */
	public int productRange() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	/**
	 * Stores one reading in now, then compares it against a fresh reading in each test. Less-than
	 * holds only if the wall clock was set back. Equality holds only when the third reading lands
	 * in the same millisecond as now; otherwise the forward message prints.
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
	public int productRangeTwo() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	public int productRangeThree() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	/**
	 * Divides at scale 2 with half-even rounding. 12.12 / 111.33 is about 0.10887, whose third
	 * decimal rounds it up to 0.11. The binary error carried in by the double constructor is far
	 * too small to change that.
	 */
	public Float computeRatio() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
	/**
	 * Catches its own checked Exception and rethrows it as the cause of a RuntimeException, so the
	 * method declares nothing yet never returns normally.
	 */
	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Reads the literal in the default time zone, so the returned epoch milliseconds shift with
	 * the device's zone. On ParseException it prints the trace and returns 0 instead of throwing.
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
	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Rounds only after subtracting, then sets scale 2 half-even. This drops the tiny binary error
	 * from the double literals and returns -300.22.
	 */
	public Float computeDifference() {
		BigDecimal x = new BigDecimal(12.33);
		BigDecimal y = new BigDecimal(312.55);
		return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float computeDifferenceTwo() {
		BigDecimal x = new BigDecimal(12.33);
		BigDecimal y = new BigDecimal(312.55);
		return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float computeRatioTwo() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	/**
	 * Scales Math.random's [0, 1) to [1, 100001) and truncates, so results run from 1 to 100000; r
	 * = 0.99999 gives 99999 + 1 = 100000.
	 */
	public int randomId() {
		return (int) (100000 * Math.random() + 1);
	}
	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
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
	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public int randomIdTwo() {
		return (int) (100000 * Math.random() + 1);
	}
	public int randomIdThree() {
		return (int) (100000 * Math.random() + 1);
	}
	public Float computeRatioFive() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	/**
	 * Returns a new Date for the current millisecond on each call.
	 */
	public Date currentDate() {
		Date d = new java.util.Date();
		return d;
	}
	/**
	 * Ten empty iterations that leave no state behind.
	 */
	public void spinLoop() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public Float computeDifferenceThree() {
		BigDecimal x = new BigDecimal(12.33);
		BigDecimal y = new BigDecimal(312.55);
		return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public int randomIdFour() {
		return (int) (100000 * Math.random() + 1);
	}
	public int productRangeFour() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	public Float computeRatioSix() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float computeDifferenceFour() {
		BigDecimal x = new BigDecimal(12.33);
		BigDecimal y = new BigDecimal(312.55);
		return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
	public Float computeRatioSeven() {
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
	public Float computeDifferenceFive() {
		BigDecimal x = new BigDecimal(12.33);
		BigDecimal y = new BigDecimal(312.55);
		return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
	public Date currentDateTwo() {
		Date d = new java.util.Date();
		return d;
	}
	public Date currentDateThree() {
		Date d = new java.util.Date();
		return d;
	}
	public Float computeRatioEight() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public void spinLoopTwo() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public Date currentDateFour() {
		Date d = new java.util.Date();
		return d;
	}
	public Date currentDateFive() {
		Date d = new java.util.Date();
		return d;
	}
	public Float computeRatioNine() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public int productRangeFive() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	public Float computeRatioTen() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	/**
	 * Same steps as computeRatio, with its own operands, so it also returns 0.11.
	 */
	public Float computeRatioEleven() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public void spinLoopThree() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
}
