/*
 * Holds self-contained calculations, plus runAll, which invokes each of them once in written order
 * and discards the results. The class keeps no fields, so a run leaves only printed output: clock
 * messages on standard out and stack traces on standard error. Apart from the randomId variants,
 * the clock checks and currentDate, methods give the same result each time under the same default
 * time zone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper {
	/**
	 * Twenty factors, 10 through 29, multiplied from 1 into an int. The result wraps past
	 * Integer.MAX_VALUE instead of throwing.
	 */
	public int productRange() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	/**
	 * Counts x from 0 to 9 with an empty body and returns nothing.
	 */
	public void spinLoop() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	/**
	 * The pattern uses MM for month and HH for 24-hour time, matching the literal's layout. The
	 * result is milliseconds since the epoch in the default time zone, or 0 after a printed
	 * ParseException.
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
	 * Scale 2 with half-even rounding turns about 0.10887 into 0.11. The double constructor's
	 * binary error in 12.12 and 111.33 is too small to shift it.
	 */
	public Float computeRatio() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	/**
	 * Subtracts first and rounds last, so about -300.22 plus a tiny binary error becomes exactly
	 * -300.22 at scale 2.
	 */
	public Float computeDifference() {
		BigDecimal x = new BigDecimal(12.33);
		BigDecimal y = new BigDecimal(312.55);
		return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	/**
	 * The cast truncates a value in [1, 100001), giving an id from 1 to 100000; r = 0.25 gives
	 * 25001.
	 */
	public int randomId() {
		return (int) (100000 * Math.random() + 1);
	}
	public Float computeRatioTwo() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public int productRangeTwo() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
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
	public int randomIdTwo() {
		return (int) (100000 * Math.random() + 1);
	}
	/**
	 * Throws a RuntimeException wrapping a checked "Failed" Exception on every call, so callers
	 * must catch it to carry on.
	 */
	public void throwWrapped() {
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
	public Long parseFixedDateFour() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return dateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0L;
		}
	}
	public int randomIdThree() {
		return (int) (100000 * Math.random() + 1);
	}
	public Float computeDifferenceTwo() {
		BigDecimal x = new BigDecimal(12.33);
		BigDecimal y = new BigDecimal(312.55);
		return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public int productRangeThree() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	public Float computeRatioThree() {
		BigDecimal x = new BigDecimal(12.12);
		BigDecimal y = new BigDecimal(111.33);
		return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public int productRangeFour() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoopTwo() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Each call yields its own new mutable Date.
	 */
	public Date currentDate() {
		Date d = new java.util.Date();
		return d;
	}
	public void spinLoopThree() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public void spinLoopFour() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public Float computeRatioFour() {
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
	public Float computeDifferenceThree() {
		BigDecimal x = new BigDecimal(12.33);
		BigDecimal y = new BigDecimal(312.55);
		return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public int productRangeSix() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}
	public int randomIdFour() {
		return (int) (100000 * Math.random() + 1);
	}
	/**
	 * Reads the clock three times. Set-back wall time prints the first line, a third reading in
	 * the same millisecond prints the second, and otherwise the third prints.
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
	public void spinLoopFive() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
	}
	public void spinLoopSix() {
		int n = 10;
		for(int x = 0; x < n; ++x) {
		}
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
	public void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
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
	public int randomIdFive() {
		return (int) (100000 * Math.random() + 1);
	}
	public void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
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
	public int productRangeSeven() {
		int product = 1;
		for(int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

	/** Calls this class's methods in the order they are written. */
	public void runAll() {
		// Return values are dropped, so only printed output comes from this run.
		productRange();
		spinLoop();
		parseFixedDate();
		computeRatio();
		computeDifference();
		randomId();
		computeRatioTwo();
		productRangeTwo();
		parseFixedDateTwo();
		randomIdTwo();
		// throwWrapped always throws, so the catch prints the trace and lets the later calls still
		// run.
		try { throwWrapped(); } catch(RuntimeException e) { e.printStackTrace(); }
		parseFixedDateThree();
		parseFixedDateFour();
		randomIdThree();
		computeDifferenceTwo();
		try { throwWrappedTwo(); } catch(RuntimeException e) { e.printStackTrace(); }
		productRangeThree();
		computeRatioThree();
		productRangeFour();
		try { throwWrappedThree(); } catch(RuntimeException e) { e.printStackTrace(); }
		try { throwWrappedFour(); } catch(RuntimeException e) { e.printStackTrace(); }
		spinLoopTwo();
		try { throwWrappedFive(); } catch(RuntimeException e) { e.printStackTrace(); }
		currentDate();
		spinLoopThree();
		spinLoopFour();
		computeRatioFour();
		productRangeFive();
		computeDifferenceThree();
		productRangeSix();
		randomIdFour();
		// Each clock check prints one of three lines, which can differ from call to call.
		logClockDrift();
		logClockDriftTwo();
		logClockDriftThree();
		spinLoopFive();
		spinLoopSix();
		parseFixedDateFive();
		try { throwWrappedSix(); } catch(RuntimeException e) { e.printStackTrace(); }
		logClockDriftFour();
		randomIdFive();
		try { throwWrappedSeven(); } catch(RuntimeException e) { e.printStackTrace(); }
		logClockDriftFive();
		productRangeSeven();
	}
}
