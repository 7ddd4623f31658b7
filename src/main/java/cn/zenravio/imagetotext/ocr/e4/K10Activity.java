/*
 * Sets up an activity whose onCreate loads its layout, runs a companion object's runAll and then
 * its own runAll, which calls each helper in this class exactly once in a fixed order. The helpers
 * take no arguments and share no state. They return the current time, a random int, a fixed
 * date-time parsed to epoch milliseconds, fixed BigDecimal differences and quotients, or wrapped
 * int products; others print a clock comparison, count idly or throw. runAll discards every
 * result, so the only visible effects are console lines and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.K10Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields, so every helper below works only on its own locals, the
 * system clock and Math.random.
 */
class K10Activity extends Activity {

	public K10Activity() {
	}

	/**
	 * Returns a new Date set to the moment of the call; getDateOne through getDateTen are
	 * identical.
	 */
	public Date getDateOne() {
		return new Date();

	}

	public Date getDateTwo() {
		return new Date();

	}

	public Date getDateThree() {
		return new Date();

	}

	/**
	 * The SimpleDateFormat uses the device's default time zone, so the epoch milliseconds depend
	 * on it: a zone one hour east of UTC yields 3,600,000 fewer than UTC does. If parsing fails,
	 * the trace is printed and the initial 0 is returned; parseTimestampTwo to Four behave the
	 * same.
	 */
	public Long parseTimestampOne() {
		Long timestamp = (long) 0;
		String dateString = "2010-12-11 12:12:21";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			timestamp = format.parse(dateString).getTime();
			return timestamp;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timestamp;

	}

	public Date getDateFour() {
		return new Date();

	}

	/**
	 * new BigDecimal(double) keeps each literal's exact binary value, so the raw difference
	 * carries many digits. setScale(2, ROUND_HALF_EVEN) trims it to -300.22 (12.33 minus 312.55),
	 * and floatValue returns the nearest float. computeDifferenceTwo to Six repeat this.
	 */
	public Float computeDifferenceOne() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	public Float computeDifferenceTwo() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	public Float computeDifferenceThree() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	/**
	 * Always throws: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause, and getCause returns the original.
	 */
	public void throwFailureOne() {
		Exception dummy = new Exception("Failed");
		try {
			throw dummy;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Because the scale is fixed at 2, divide rounds instead of throwing on the non-terminating
	 * quotient: 12.12 / 111.33 is about 0.1089, which ROUND_HALF_EVEN makes 0.11.
	 */
	public Float computeQuotientOne() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();

	}

	public Date getDateFive() {
		return new Date();

	}

	/**
	 * Math.random lies in [0, 1), so after scaling, adding 1 and truncating, the result is 1 to
	 * 100000; for example 0.999999 gives 100000.9, which is cast to 100000.
	 */
	public int randomIntOne() {
		int randomNum = (int) ((Math.random() * 100000) + 1);
		return randomNum;

	}

	public Float computeDifferenceFour() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	public Float computeDifferenceFive() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	public Date getDateSix() {
		return new Date();

	}

	public Float computeQuotientTwo() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();

	}

	public Date getDateSeven() {
		return new Date();

	}

	public Float computeQuotientThree() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();

	}

	/**
	 * Each comparison reads the clock afresh, so the two tests may see different times. The first
	 * message prints only if the clock moved back after the first read, the second if the later
	 * read falls in the same millisecond, and otherwise the third.
	 */
	public void logTimeComparisonOne() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	}

	public void throwFailureTwo() {
		Exception dummy = new Exception("Failed");
		try {
			throw dummy;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Float computeDifferenceSix() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	public Date getDateEight() {
		return new Date();

	}

	public Float computeQuotientFour() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();

	}

	public void throwFailureThree() {
		Exception dummy = new Exception("Failed");
		try {
			throw dummy;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Long parseTimestampTwo() {
		Long timestamp = (long) 0;
		String dateString = "2010-12-11 12:12:21";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			timestamp = format.parse(dateString).getTime();
			return timestamp;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timestamp;

	}

	public void logTimeComparisonTwo() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate and before any helper, so the layout is in place even if a
		// later call throws.
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_k10);
		// The companion's runAll comes first; an exception from it leaves onCreate before this
		// activity's runAll starts.
		new K10Companion().runAll();
		runAll();

	}

	public Float computeQuotientFive() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();

	}

	public Float computeQuotientSix() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();

	}

	public Long parseTimestampThree() {
		Long timestamp = (long) 0;
		String dateString = "2010-12-11 12:12:21";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			timestamp = format.parse(dateString).getTime();
			return timestamp;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timestamp;

	}

	/**
	 * 执行方法调用
	 */
	public void runAll() {
		// Each throwFailure call always throws, so its exception is caught here and the calls
		// after it still run.
		idleLoopOne();

		getDateSeven();

		idleLoopTwo();

		// Throws here; the exception is caught so the calls below still run.
		try {
			throwFailureTwo();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		computeDifferenceSix();

		computeQuotientFour();

		parseTimestampTwo();

		idleLoopThree();

		computeQuotientSix();

		getDateNine();

		parseTimestampFour();

		randomIntTwo();

		idleLoopFour();

		getDateTwo();

		parseTimestampOne();

		computeDifferenceOne();

		computeDifferenceTwo();

		computeDifferenceThree();

		try {
			throwFailureOne();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		computeQuotientOne();

		getDateFive();

		randomIntOne();

		computeDifferenceFour();

		computeDifferenceFive();

		getDateSix();

		computeQuotientTwo();

		productLoopOne();

		computeQuotientThree();

		logTimeComparisonOne();

		productLoopTwo();

		getDateEight();

		try {
			throwFailureThree();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		logTimeComparisonTwo();

		computeQuotientFive();

		parseTimestampThree();

		productLoopThree();

		productLoopFour();

		getDateTen();

		getDateOne();

		getDateThree();

		getDateFour();

	}

	public Date getDateNine() {
		return new Date();

	}

	public Long parseTimestampFour() {
		Long timestamp = (long) 0;
		String dateString = "2010-12-11 12:12:21";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			timestamp = format.parse(dateString).getTime();
			return timestamp;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timestamp;

	}

	public int randomIntTwo() {
		int randomNum = (int) ((Math.random() * 100000) + 1);
		return randomNum;

	}

	public Date getDateTen() {
		return new Date();

	}

	/**
	 * Counts x from 0 to 10 and returns nothing, so the call has no effect beyond the time it
	 * takes.
	 */
	public void idleLoopOne() {
		int x = 0;
		while (x < 10) {
			x++;
		}

	}

	/**
	 * Multiplies the numbers 10 to 29. Their true product is far outside int range, so the
	 * multiplication wraps and the return value is the product's low 32 bits; productLoopTwo to
	 * Four return the same number.
	 */
	public int productLoopOne() {
		int x = 0;
		int result = 1;
		for (x = 10; x < 30; x++) {
			result = result * x;
		}
		return result;

	}

	public void idleLoopTwo() {
		int x = 0;
		while (x < 10) {
			x++;
		}

	}

	public int productLoopTwo() {
		int x = 0;
		int result = 1;
		for (x = 10; x < 30; x++) {
			result = result * x;
		}
		return result;

	}

	public void idleLoopThree() {
		int x = 0;
		while (x < 10) {
			x++;
		}

	}

	public int productLoopThree() {
		int x = 0;
		int result = 1;
		for (x = 10; x < 30; x++) {
			result = result * x;
		}
		return result;

	}

	public int productLoopFour() {
		int x = 0;
		int result = 1;
		for (x = 10; x < 30; x++) {
			result = result * x;
		}
		return result;

	}

	public void idleLoopFour() {
		int x = 0;
		while (x < 10) {
			x++;
		}

	}

}
