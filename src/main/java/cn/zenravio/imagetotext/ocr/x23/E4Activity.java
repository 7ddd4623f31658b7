/*
 * Sets up an activity that inflates its layout, runs a helper from another package, and then walks
 * a fixed list of self-contained methods through runAllChecks. No method touches shared state.
 * They compute two-place BigDecimal values, wrapped int products, random ints, parsed timestamps
 * or current Dates, or they print clock comparisons, and their results are ignored. The two
 * methods that always throw are each wrapped in a try at their call, so the list runs to its last
 * entry.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.E4Helper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class E4Activity extends Activity {

	public E4Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_e4);
		// The helper runs first and outside any try, so an exception from it skips runAllChecks.
		new E4Helper().run();
		// This call is unguarded because runAllChecks catches its own throwing calls.
		runAllChecks();
	}

	/**
	 * Returns a new Date set to the current time.
	 */
	public Date getSystemDate() {
		return new Date();
	}

	public Float computeRatio() {
		// BigDecimal(double) keeps the binary value of 12.12, not the exact decimal.
		BigDecimal gamma0 = new BigDecimal(12.12);
		BigDecimal phi0 = new BigDecimal(111.33);

		// The scale and rounding mode keep the endless quotient from throwing: 12.12 / 111.33 ≈
		// 0.1089, which rounds half-even to 0.11.
		return gamma0.divide(phi0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void checkClockDirection() {
		// Only this reading is stored; each comparison below takes a new one.
		long systemEpochMark = System.currentTimeMillis();
		// This holds only if the wall clock is set back between readings, because
		// currentTimeMillis is not monotonic.
		if (System.currentTimeMillis() < systemEpochMark) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == systemEpochMark) {
			// This third reading can differ from the second, so a tick between them leads to the
			// last branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float computeResidual() {
		BigDecimal gamma0 = new BigDecimal(12.33);
		BigDecimal phi0 = new BigDecimal(312.55);

		// Half-even rounding to two places gives -300.22 for 12.33 - 312.55, then about -300.22f.
		return gamma0.subtract(phi0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date getCurrentTimestamp() {
		return new Date();
	}

	public Long parseTimestampString() {
		String dateString = "2010-12-11 12:12:21";
		Long timestamp = 0L;
		// Parsing uses the default time zone, so the returned milliseconds vary by device zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
		    Date date = format.parse(dateString);
		    timestamp = date.getTime(); 
		} catch (ParseException e) {
		    // A ParseException prints its trace and leaves 0L as the result.
		    e.printStackTrace();
		}

		return timestamp;
	}

	/**
	 * Always throws: the checked Exception is wrapped in a RuntimeException that keeps it as the
	 * cause.
	 */
	public void throwWrappedError() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Ten iterations with an empty body; this has no effect.
	 */
	public void loopEmptyA() {
		for (int x = 0; x < 10; x++) {
            // block filler
        }
	}

	/**
	 * Current-time Date.
	 */
	public Date getCurrentDate0() {
		return new Date();
	}

	/**
	 * Same -300.22 subtraction.
	 */
	public Float computeDifference() {
		BigDecimal gamma0 = new BigDecimal(12.33);
		BigDecimal phi0 = new BigDecimal(312.55);

		return gamma0.subtract(phi0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same 0.11 quotient.
	 */
	public Float computeRateValue() {
		BigDecimal gamma0 = new BigDecimal(12.12);
		BigDecimal phi0 = new BigDecimal(111.33);

		return gamma0.divide(phi0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Three-reading clock comparison that prints.
	 */
	public void trackClockDirection() {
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
	 * Same 0.11 quotient.
	 */
	public Float computeFraction() {
		BigDecimal gamma0 = new BigDecimal(12.12);
		BigDecimal phi0 = new BigDecimal(111.33);

		return gamma0.divide(phi0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same clock comparison.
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
	 * Same clock comparison.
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
	 * Same 0.11 quotient.
	 */
	public Float computeProportion() {
		BigDecimal gamma0 = new BigDecimal(12.12);
		BigDecimal phi0 = new BigDecimal(111.33);

		return gamma0.divide(phi0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same -300.22 subtraction.
	 */
	public Float computeGap() {
		BigDecimal gamma0 = new BigDecimal(12.33);
		BigDecimal phi0 = new BigDecimal(312.55);

		return gamma0.subtract(phi0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Empty ten-step loop.
	 */
	public void loopEmptyB() {
		for (int x = 0; x < 10; x++) {
            // block filler
        }
	}

	public void loopEmptyC() {
		for (int x = 0; x < 10; x++) {
            // block filler
        }
	}

	public void loopEmptyD() {
		for (int x = 0; x < 10; x++) {
            // block filler
        }
	}

	public int productRangeA() {
		int result = 1;
        for (int y = 10; y < 30; y++) {
            // The twenty int factors 10 through 29 overflow, and the product wraps modulo 2^32,
            // giving a fixed value that is not the true product.
            result *= y;
        }

		return result;		
	}

	/**
	 * Same wrapped product.
	 */
	public int productRangeB() {
		int result = 1;
        for (int y = 10; y < 30; y++) {
            result *= y;
        }

		return result;		
	}

	/**
	 * Parses the same fixed string, dependent on time zone, and returns 0L on failure.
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

	public int randomNumberB() {
		int start = 1;
		int end = 100000;

        // Math.random() in [0, 1), times 100000 plus 1, lies in [1, 100001); truncation gives
        // 1..100000. For example, 0.25 gives 25001.
        return (int)(Math.random()* end + start);
	}

	/**
	 * Same clock comparison.
	 */
	public void inspectClockDirection() {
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
	 * Always throws a wrapped RuntimeException; runAllChecks catches it.
	 */
	public void throwWrappedFailure() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Same wrapped product.
	 */
	public int productRangeC() {
		int result = 1;
        for (int y = 10; y < 30; y++) {
            result *= y;
        }

		return result;		
	}

	/**
	 * Random int from 1 to 100000.
	 */
	public int randomNumberC() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	public int randomNumberD() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * Same fixed-string parse.
	 */
	public Long parseStampedTime() {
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
	 * Same fixed-string parse.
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

	public Date getNowDate() {
		return new Date();
	}

	/**
	 * Same -300.22 subtraction.
	 */
	public Float computeShift() {
		BigDecimal gamma0 = new BigDecimal(12.33);
		BigDecimal phi0 = new BigDecimal(312.55);

		return gamma0.subtract(phi0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeSpread() {
		BigDecimal gamma0 = new BigDecimal(12.33);
		BigDecimal phi0 = new BigDecimal(312.55);

		return gamma0.subtract(phi0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same subtraction, -300.22.
	 */
	public Float computeVariance() {
		BigDecimal gamma0 = new BigDecimal(12.33);
		BigDecimal phi0 = new BigDecimal(312.55);

		return gamma0.subtract(phi0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumberA() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * Same clock comparison.
	 */
	public void checkClockOrder() {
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
	 * Same wrapped product.
	 */
	public int productRangeD() {
		int result = 1;
        for (int y = 10; y < 30; y++) {
            result *= y;
        }

		return result;		
	}

	public int productRangeE() {
		int result = 1;
        for (int y = 10; y < 30; y++) {
            result *= y;
        }

		return result;		
	}

	/**
	 * The throwing calls, throwWrappedError and throwWrappedFailure, are caught here, so every
	 * call in the list runs and no exception leaves onCreate.
	 */
	public void runAllChecks() {
		// Returns are discarded, so only printed output and caught traces show that these calls
		// ran.
		randomNumberB();
		loopEmptyA();
		computeResidual();
		computeDifference();
		productRangeA();
		computeGap();
		computeRatio();
		computeShift();
		getSystemDate();
		parseTimestampString();
		checkClockDirection();
		trackClockDirection();
		watchClockDirection();
		observeClockDirection();
		loopEmptyB();
		randomNumberC();
		getCurrentTimestamp();
		parseFixedTimestamp();
		loopEmptyC();
		parseStampedTime();
		productRangeB();
		parseFixedTime();
		productRangeC();
		productRangeD();
		inspectClockDirection();
		loopEmptyD();
		randomNumberD();
		checkClockOrder();
		// This call always throws; it is caught so the calls that follow in this method still run.
		try {
			throwWrappedError();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		computeSpread();
		computeRateValue();
		// This is the second guarded call; without the try, the nine calls after it would be
		// skipped.
		try {
			throwWrappedFailure();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		productRangeE();
		randomNumberA();
		computeFraction();
		productRangeF();
		getCurrentDate0();
		computeProportion();
		computeVariance();
		computeOffset();
		getNowDate();
	}

	/**
	 * Same wrapped product.
	 */
	public int productRangeF() {
		int result = 1;
        for (int y = 10; y < 30; y++) {
            result *= y;
        }

		return result;		
	}

	/**
	 * Same -300.22 subtraction.
	 */
	public Float computeOffset() {
		BigDecimal gamma0 = new BigDecimal(12.33);
		BigDecimal phi0 = new BigDecimal(312.55);

		return gamma0.subtract(phi0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}


}
