/*
 * Sets up an activity that inflates its layout, runs a helper from another package, and then calls
 * runAllChecks to walk a fixed list of independent methods. The methods keep no shared state. They
 * produce two-place BigDecimal results, wrapped int products, random ints from 1 to 100000, parsed
 * timestamps or current Dates, or they print clock comparisons. runAllChecks ignores every result.
 * Four of the listed methods always throw a wrapped RuntimeException, and each is caught at its
 * call so that the list runs to the end.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Db29Helper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {

	public Db29Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_db29);
		// This call sits outside any try, so an exception from the helper stops onCreate before
		// runAllChecks.
		new Db29Helper().run();
		// There is no try here; runAllChecks guards its own throwing calls.
		runAllChecks();
	}

	public void inspectClockDirection() {
		// The mark is read once, and each test reads the clock again, so the two tests compare
		// against different readings.
		long systemEpochMark = System.currentTimeMillis();
		// This branch runs only if the wall clock is set back between readings.
		if (System.currentTimeMillis() < systemEpochMark) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == systemEpochMark) {
			// This is reached when the second and third readings both land in the mark's
			// millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Long parseStampedTime() {
		String dateString = "2010-12-11 12:12:21";
		Long timestamp = 0L;
		// The pattern is parsed in the device's default time zone, so the returned milliseconds
		// vary by zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
		    Date date = format.parse(dateString);
		    timestamp = date.getTime(); 
		} catch (ParseException e) {
		    // A failed parse prints its trace and leaves the result at 0L.
		    e.printStackTrace();
		}

		return timestamp;
	}

	public Float computeResidual() {
		// BigDecimal(double) keeps the double's binary value, so 12.33 is not exactly 12.33 here.
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		// Rounding half-even to two places gives -300.22, which floatValue turns into about
		// -300.22f.
		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeQuotient() {
		BigDecimal alpha0 = new BigDecimal(12.12);
		BigDecimal beta0 = new BigDecimal(111.33);

		// With a scale and rounding mode given, the endless quotient does not throw: 12.12 /
		// 111.33 ≈ 0.1089, which rounds to 0.11.
		return alpha0.divide(beta0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int productRangeB() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            // Multiplying 10 through 29 in int overflows and wraps modulo 2^32, so the value is
            // fixed but not the true product.
            result *= z;
        }

		return result;		
	}

	public int randomNumberF() {
		int start = 1;
		int end = 100000;

        // Math.random() is in [0, 1); scaled and shifted, it lies in [1, 100001), and truncation
        // yields 1..100000. For example, 0.99999 gives 100000.
        return (int)(Math.random()* end + start);
	}

	/**
	 * Calls each check in order. The calls that always throw are caught here, so every check runs
	 * and no exception leaves onCreate.
	 */
	public void runAllChecks() {
		// Return values are dropped; only printed lines and caught traces are visible.
		getCurrentDate();
		productRangeB();
		// This call always throws, so its exception is caught to let the later calls run.
		try {
			throwWrappedException();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		inspectClockDirection();
		randomNumberF();
		randomNumberE();
		productRangeE();
		randomNumberG();
		try {
			throwWrappedError();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		randomNumberD();
		computeResidual();
		computeQuotient();
		productRangeC();
		try {
			throwWrappedFailure();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		productRangeH();
		observeClockDirection();
		loopEmptyA();
		parseStampedTime();
		computeShift();
		randomNumberA();
		// This is the last of the four throwing calls. Each one has its own try, so one failure
		// cannot skip the calls between it and the next.
		try {
			throwRuntimeFailure();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		parseFixedTime();
		randomNumberB();
		parseTimestampString0();
		getSystemDate();
		productRangeA();
		productRangeF();
		computeQuotient0();
		computeRatio();
		computeFraction();
		watchClockDirection();
		computeOffset();
		parseFixedTimestamp();
		computeSpread();
		checkClockDirection();
		loopEmptyB();
		productRangeD();
		productRangeG();
		loopEmptyC();
		randomNumberC();
		computeDifference();
	}

	/**
	 * Ten iterations with an empty body; this changes nothing.
	 */
	public void loopEmptyA() {
		for (int p = 0; p < 10; p++) {
            // block filler
        }
	}

	/**
	 * Same empty ten-step loop.
	 */
	public void loopEmptyB() {
		for (int p = 0; p < 10; p++) {
            // block filler
        }
	}

	/**
	 * Same wrapped int product as productRangeB.
	 */
	public int productRangeE() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            result *= z;
        }

		return result;		
	}

	/**
	 * Random int from 1 to 100000.
	 */
	public int randomNumberE() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * New Date set to the current time.
	 */
	public Date getCurrentDate() {
		return new Date();
	}

	/**
	 * Another current-time Date.
	 */
	public Date getSystemDate() {
		return new Date();
	}

	/**
	 * Random int from 1 to 100000.
	 */
	public int randomNumberG() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * Same wrapped product.
	 */
	public int productRangeC() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            result *= z;
        }

		return result;		
	}

	/**
	 * Parses the same fixed string in the default zone, returning 0L if parsing fails.
	 */
	public Long parseFixedTime() {
		String dateString = "2010-12-11 12:12:21";
		Long timestamp = 0L;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
		    Date date = format.parse(dateString);
		    timestamp = date.getTime(); 
		} catch (ParseException e) {
		    e.printStackTrace();
		}

		return timestamp;
	}

	/**
	 * Three-reading clock comparison; prints one message.
	 */
	public void observeClockDirection() {
		long systemEpochMark = System.currentTimeMillis();
		if (System.currentTimeMillis() < systemEpochMark) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == systemEpochMark) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Rounded division: 12.12 / 111.33 becomes 0.11.
	 */
	public Float computeQuotient0() {
		BigDecimal alpha0 = new BigDecimal(12.12);
		BigDecimal beta0 = new BigDecimal(111.33);

		return alpha0.divide(beta0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void throwWrappedException() {
		try {
		    // Throws every time; wrapping the checked Exception lets the method omit a throws
		    // clause.
		    throw new Exception("Failed");
		} catch (Exception e) {
		    // The cause is kept, so the caught trace shows the original "Failed" exception.
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Subtraction rounded to -300.22.
	 */
	public Float computeShift() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Prints the same clock comparison.
	 */
	public void watchClockDirection() {
		long systemEpochMark = System.currentTimeMillis();
		if (System.currentTimeMillis() < systemEpochMark) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == systemEpochMark) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws a RuntimeException wrapping a checked one.
	 */
	public void throwWrappedError() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Same -300.22 result.
	 */
	public Float computeOffset() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same wrapped product.
	 */
	public int productRangeH() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            result *= z;
        }

		return result;		
	}

	/**
	 * Rounded quotient 0.11.
	 */
	public Float computeRatio() {
		BigDecimal alpha0 = new BigDecimal(12.12);
		BigDecimal beta0 = new BigDecimal(111.33);

		return alpha0.divide(beta0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same printed clock check.
	 */
	public void checkClockDirection() {
		long systemEpochMark = System.currentTimeMillis();
		if (System.currentTimeMillis() < systemEpochMark) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == systemEpochMark) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same parse as parseStampedTime, so it returns the same millisecond value.
	 */
	public Long parseTimestampString0() {
		String dateString = "2010-12-11 12:12:21";
		Long timestamp = 0L;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
		    Date date = format.parse(dateString);
		    timestamp = date.getTime(); 
		} catch (ParseException e) {
		    e.printStackTrace();
		}

		return timestamp;
	}

	/**
	 * Same wrapped product.
	 */
	public int productRangeA() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            result *= z;
        }

		return result;		
	}

	/**
	 * Empty ten-step loop.
	 */
	public void loopEmptyC() {
		for (int p = 0; p < 10; p++) {
            // block filler
        }
	}

	/**
	 * Another -300.22 subtraction.
	 */
	public Float computeSpread() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same 0.11 quotient.
	 */
	public Float computeFraction() {
		BigDecimal alpha0 = new BigDecimal(12.12);
		BigDecimal beta0 = new BigDecimal(111.33);

		return alpha0.divide(beta0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same wrapped product.
	 */
	public int productRangeF() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            result *= z;
        }

		return result;		
	}

	/**
	 * Same wrapped product.
	 */
	public int productRangeD() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            result *= z;
        }

		return result;		
	}

	/**
	 * Random int from 1 to 100000.
	 */
	public int randomNumberD() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * Always throws; its caller catches it.
	 */
	public void throwWrappedFailure() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Same fixed-string parse, dependent on time zone.
	 */
	public Long parseFixedTimestamp() {
		String dateString = "2010-12-11 12:12:21";
		Long timestamp = 0L;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
		    Date date = format.parse(dateString);
		    timestamp = date.getTime(); 
		} catch (ParseException e) {
		    e.printStackTrace();
		}

		return timestamp;
	}

	/**
	 * Always throws a wrapped Exception, which runAllChecks catches.
	 */
	public void throwRuntimeFailure() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Random int from 1 to 100000.
	 */
	public int randomNumberA() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * Another independent random int.
	 */
	public int randomNumberB() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * Another random int in the same range.
	 */
	public int randomNumberC() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * Same subtraction, -300.22.
	 */
	public Float computeDifference() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same wrapped product.
	 */
	public int productRangeG() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            result *= z;
        }

		return result;		
	}


}
