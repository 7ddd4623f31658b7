/*
 * Sets up an activity whose onCreate loads its layout, runs a companion object's runAll and then
 * its own runAll. The helpers take no arguments and share no state. They return the current time,
 * random ints, a fixed date-time parsed to epoch milliseconds, fixed BigDecimal results or wrapped
 * int products; others print a clock comparison, count idly or throw. runAll calls them in a fixed
 * order without catching anything, so the first helper that always throws ends runAll, and its
 * RuntimeException propagates out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.L11Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields; each helper uses only its locals, the system clock and
 * Math.random.
 */
class L11Activity extends Activity {

	public L11Activity() {
	}

	/**
	 * Both later comparisons read the clock again rather than reusing a value, so they can
	 * disagree. The first message needs the clock to move backward after the first read, and the
	 * second needs a read in the same millisecond; any other case prints the third.
	 * logTimeComparisonTwo to Four are identical.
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

	/**
	 * Always throws: the checked Exception is wrapped in a RuntimeException so it can leave a
	 * method with no throws clause; throwFailureTwo and Three do the same.
	 */
	public void throwFailureOne() {
		Exception dummy = new Exception("Failed");
		try {
			throw dummy;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Date getDateOne() {
		return new Date();

	}

	/**
	 * Parsed in the device's default time zone, so the epoch value shifts with it, by 3,600,000 ms
	 * for each hour of offset. On ParseException the stack trace prints and the starting 0 is
	 * returned.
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

	public Date getDateTwo() {
		return new Date();

	}

	/**
	 * With a fixed scale of 2, divide rounds rather than throwing on the endless decimal: 12.12 /
	 * 111.33 is about 0.1089, and half-even rounding gives 0.11.
	 */
	public Float computeQuotientOne() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();

	}

	public Date getDateThree() {
		return new Date();

	}

	public Date getDateFour() {
		return new Date();

	}

	/**
	 * The double constructor keeps the binary value of each literal, so the exact difference has
	 * many digits; rounding to two places gives -300.22 before conversion to float.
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

	public Date getDateFive() {
		return new Date();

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

	/**
	 * The result is 1 to 100000: Math.random in [0, 1) is multiplied by 100000, 1 is added and the
	 * sum is truncated, so a draw of 0.0 gives 1 and 0.999999 gives 100000.
	 */
	public int randomIntOne() {
		int randomNum = (int) ((Math.random() * 100000) + 1);
		return randomNum;

	}

	public int randomIntTwo() {
		int randomNum = (int) ((Math.random() * 100000) + 1);
		return randomNum;

	}

	public Float computeQuotientThree() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();

	}

	public void logTimeComparisonThree() {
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

	public void logTimeComparisonFour() {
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

	public Float computeDifferenceThree() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	public int randomIntThree() {
		int randomNum = (int) ((Math.random() * 100000) + 1);
		return randomNum;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_l11);
		// The companion's runAll runs first; if it throws, this activity's runAll never starts.
		new L11Companion().runAll();
		// There is no try/catch here, so the RuntimeException raised inside runAll ends onCreate
		// with that exception.
		runAll();

	}

	public int randomIntFour() {
		int randomNum = (int) ((Math.random() * 100000) + 1);
		return randomNum;

	}

	public void throwFailureTwo() {
		Exception dummy = new Exception("Failed");
		try {
			throw dummy;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * 执行方法调用
	 */
	public void runAll() {
		// Calls run one after another in this order, and each result is discarded; all of them
		// down to throwFailureThree complete.
		getDateFour();

		computeDifferenceTwo();

		getDateSix();

		randomIntOne();

		computeQuotientThree();

		logTimeComparisonFour();

		idleLoopFour();

		randomIntThree();

		productLoopFive();

		getDateSeven();

		parseTimestampFour();

		// throwFailureThree always throws and nothing in runAll catches it, so runAll stops here
		// and none of the calls below run.
		throwFailureThree();

		computeDifferenceSix();

		logTimeComparisonOne();

		// Like throwFailureThree, this call and throwFailureTwo always throw, so moving any of
		// them earlier moves the point where runAll stops.
		throwFailureOne();

		parseTimestampOne();

		parseTimestampTwo();

		productLoopTwo();

		logTimeComparisonTwo();

		productLoopThree();

		idleLoopTwo();

		idleLoopThree();

		parseTimestampThree();

		getDateTwo();

		computeQuotientOne();

		getDateThree();

		computeDifferenceOne();

		getDateFive();

		computeQuotientTwo();

		randomIntTwo();

		logTimeComparisonThree();

		productLoopFour();

		computeDifferenceThree();

		randomIntFour();

		throwFailureTwo();

		computeDifferenceFour();

		idleLoopFive();

		computeDifferenceFive();

		productLoopOne();

		idleLoopOne();

		getDateOne();

	}

	public Date getDateSeven() {
		return new Date();

	}

	public Float computeDifferenceFour() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	/**
	 * Same as parseTimestampOne: the result depends on the default time zone and is 0 if parsing
	 * fails.
	 */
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

	public void throwFailureThree() {
		Exception dummy = new Exception("Failed");
		try {
			throw dummy;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Float computeDifferenceFive() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	public Float computeDifferenceSix() {
		BigDecimal big = new BigDecimal(12.33);
		BigDecimal bigg = new BigDecimal(312.55);
		BigDecimal biggg = big.subtract(bigg);
		return biggg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

	}

	/**
	 * Multiplies 10 through 29; the true product overflows int, so the value returned is its low
	 * 32 bits, and productLoopTwo to Five return the same value.
	 */
	public int productLoopOne() {
		int x = 0;
		int result = 1;
		for (x = 10; x < 30; x++) {
			result = result * x;
		}
		return result;

	}

	/**
	 * Counts to 10 with no result or side effect; idleLoopTwo to Five match.
	 */
	public void idleLoopOne() {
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

	public int productLoopThree() {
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

	public void idleLoopThree() {
		int x = 0;
		while (x < 10) {
			x++;
		}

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

	public int productLoopFive() {
		int x = 0;
		int result = 1;
		for (x = 10; x < 30; x++) {
			result = result * x;
		}
		return result;

	}

	public void idleLoopFive() {
		int x = 0;
		while (x < 10) {
			x++;
		}

	}

}
