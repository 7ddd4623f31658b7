/*
 * Sets up an activity that inflates its layout, runs a helper from another package, and then walks
 * a long fixed list of methods through runAllChecks. The methods share no fields and work only on
 * locals. They compute rounded BigDecimal results, wrapped int products, random ints, parsed
 * timestamps or current Dates, or they print how two clock readings compare. runAllChecks ignores
 * every returned value. Order matters only because throwWrappedFailure ends the list early, and
 * onCreate catches its RuntimeException so creation still completes.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.D3Helper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so its methods can run in any order or more than once without affecting one
 * another.
 */
class D3Activity extends Activity {

	public D3Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_d3);
		// This runs before the try below, so anything the helper throws escapes onCreate instead
		// of being printed.
		new D3Helper().run();
		try {
			// runAllChecks declares no checked exception, so catching RuntimeException covers what
			// it can throw here; after the trace is printed, onCreate returns normally with the
			// layout already set.
			runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public void monitorClockDirection() {
		// Only one reading is stored. Each test below reads the clock again, so the two
		// comparisons are made against two different later readings.
		long systemEpochMark = System.currentTimeMillis();
		// currentTimeMillis follows wall-clock time, not a monotonic counter, so a later reading
		// can fall below the mark if system time is set back.
		if (System.currentTimeMillis() < systemEpochMark) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == systemEpochMark) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float computeGap() {
		// BigDecimal(double) keeps the double's exact binary value rather than the decimal
		// literal, so both operands carry long fractional tails.
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		// Rounding half-even to two places trims the tail: 12.33 - 312.55 becomes -300.22, and
		// floatValue returns the nearest float, about -300.22f.
		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeRatio() {
		BigDecimal alpha0 = new BigDecimal(12.12);
		BigDecimal beta0 = new BigDecimal(111.33);

		// Because a scale and rounding mode are given, the non-terminating quotient does not
		// throw: 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11.
		return alpha0.divide(beta0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void throwWrappedFailure() {
		try {
		    // This method never returns normally. The checked Exception is wrapped so that no
		    // throws clause is needed.
		    throw new Exception("Failed");
		} catch (Exception e) {
		    // The original Exception becomes the cause, so the printed trace shows both
		    // exceptions.
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Same subtraction and rounding as computeGap, returning about -300.22f.
	 */
	public Float computeGap0() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Repeats computeGap's steps and gives the same result.
	 */
	public Float computeDelta() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Gives the same -300.22 as computeGap.
	 */
	public Float computeOffset() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Same three-reading comparison as monitorClockDirection, printing one of its three messages.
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
	 * Same rounded division as computeRatio: 12.12 / 111.33 becomes 0.11.
	 */
	public Float computeProportion() {
		BigDecimal alpha0 = new BigDecimal(12.12);
		BigDecimal beta0 = new BigDecimal(111.33);

		return alpha0.divide(beta0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Another copy of computeRatio's division, also 0.11.
	 */
	public Float computeRatio1() {
		BigDecimal alpha0 = new BigDecimal(12.12);
		BigDecimal beta0 = new BigDecimal(111.33);

		return alpha0.divide(beta0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Repeats computeGap's subtraction and also returns -300.22f.
	 */
	public Float computeShift() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Throws just like throwWrappedFailure, so a caller that needs to continue must catch
	 * RuntimeException.
	 */
	public void throwWrappedError() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten iterations with an empty body and leaves no state behind.
	 */
	public void loopEmptyA() {
		for (int k = 0; k < 10; k++) {
            // block filler
        }
	}

	/**
	 * Returns a new Date set to the current time at the moment of the call.
	 */
	public Date getSystemDate() {
		return new Date();
	}

	/**
	 * Another three-reading clock comparison that only prints.
	 */
	public void verifyClockDirection() {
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
	 * Same quotient as computeRatio, 0.11.
	 */
	public Float computeQuotient() {
		BigDecimal alpha0 = new BigDecimal(12.12);
		BigDecimal beta0 = new BigDecimal(111.33);

		return alpha0.divide(beta0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumberA() {
		int start = 1;
		int end = 100000;

        // Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 gives [1,
        // 100001), and the cast truncates to 1..100000. For example, 0.5 gives 50001.
        return (int)(Math.random()* end + start);
	}

	/**
	 * Same 1 to 100000 range as randomNumberA, and each call is independent.
	 */
	public int randomNumberB() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	public Long parseTimestampString() {
		String dateString = "2010-12-11 12:12:21";
		Long timestamp = 0L;
		// SimpleDateFormat uses the device's default time zone, so the parsed milliseconds differ
		// between zones.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
		    Date date = format.parse(dateString);
		    timestamp = date.getTime(); 
		} catch (ParseException e) {
		    // On a ParseException only the trace is printed, and the initial 0L is returned.
		    e.printStackTrace();
		}

		return timestamp;
	}

	public void throwWrappedException() {
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty iterations with no effect.
	 */
	public void loopEmptyB() {
		for (int w = 0; w < 10; w++) {
            // block filler
        }
	}

	public int productRangeA() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            // The twenty int factors 10 through 29 overflow, and the multiplication wraps modulo
            // 2^32, so the result is not the true product. It is the same value on every call.
            result *= z;
        }

		return result;		
	}

	/**
	 * Same wrapped product as productRangeA.
	 */
	public int productRangeB() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            result *= z;
        }

		return result;		
	}

	/**
	 * Third copy of the product, with the same wrapped value.
	 */
	public int productRangeC() {
		int result = 1;
        for (int z = 10; z < 30; z++) {
            result *= z;
        }

		return result;		
	}

	/**
	 * Prints the outcome of the same clock comparison.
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
	 * Another random int from 1 to 100000.
	 */
	public int randomNumberC() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * Subtracts and rounds like computeGap, giving -300.22.
	 */
	public Float computeDifference() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Also -300.22, by the same steps.
	 */
	public Float computeSpread() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Divides like computeRatio, giving 0.11.
	 */
	public Float computeQuotient0() {
		BigDecimal alpha0 = new BigDecimal(12.12);
		BigDecimal beta0 = new BigDecimal(111.33);

		return alpha0.divide(beta0, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * A fresh current-time Date.
	 */
	public Date getCurrentDate() {
		return new Date();
	}

	/**
	 * Parses the same fixed string as parseTimestampString, so both return the same value on one
	 * device.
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
	 * Same printed clock comparison.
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
	 * Same -300.22 subtraction.
	 */
	public Float computeResidual() {
		BigDecimal alpha0 = new BigDecimal(12.33);
		BigDecimal beta0 = new BigDecimal(312.55);

		return alpha0.subtract(beta0).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Calls run in this order and stop at the first throw. throwWrappedFailure always throws, so
	 * the calls after it are never reached, and the RuntimeException is caught in onCreate.
	 */
	public void runAllChecks() {
		// Every return value is discarded, so these calls matter only for what they print or
		// throw.
		computeGap();
		randomNumberA();
		parseTimestampString();
		randomNumberB();
		monitorClockDirection();
		checkClockDirection();
		computeGap0();
		verifyClockDirection();
		randomNumberC();
		computeDelta();
		getSystemDate();
		trackClockDirection();
		computeOffset();
		parseFixedTimestamp();
		parseFixedTime();
		computeShift();
		observeClockDirection();
		computeDifference();
		computeSpread();
		computeRatio();
		computeResidual();
		throwWrappedFailure();
		loopEmptyA();
		productRangeA();
		getCurrentDate();
		inspectClockDirection();
		computeProportion();
		randomNumberD();
		checkClockOrder();
		throwWrappedError();
		productRangeB();
		productRangeC();
		randomNumberE();
		watchClockDirection();
		computeRatio1();
		loopEmptyB();
		computeQuotient();
		computeQuotient0();
		getNowDate();
		getCurrentTimestamp();
		throwWrappedException();
	}

	/**
	 * Current-time Date, discarded by its caller.
	 */
	public Date getNowDate() {
		return new Date();
	}

	/**
	 * Random int from 1 to 100000.
	 */
	public int randomNumberD() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	public Date getCurrentTimestamp() {
		return new Date();
	}

	/**
	 * Same parse and time-zone dependence as parseTimestampString.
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
	 * Random int from 1 to 100000.
	 */
	public int randomNumberE() {
		int start = 1;
		int end = 100000;

        return (int)(Math.random()* end + start);
	}

	/**
	 * Clock comparison that prints one message.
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
	 * Same clock comparison under another name.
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
	 * Same clock comparison again.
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


}
