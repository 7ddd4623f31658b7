/*
 * An Android activity whose onCreate inflates its layout, runs DummyHelper3's runAllProbes, then
 * runs its own runAllProbes over this class's methods in a fixed order. The class keeps no fields,
 * so the methods share no state, and each call's result is discarded. The methods compute constant
 * BigDecimal differences and quotients or wrapped int products, read the clock or Math.random,
 * parse a fixed timestamp string, or throw a RuntimeException that wraps a checked Exception. The
 * runner catches every throwing call, so its sequence reaches the end.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

	public R17Activity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must be called in every override, or Android throws
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_r17);
		// The helper's sequence runs first and on the main thread, before this activity's own
		// probes.
		DummyHelper3 d = new DummyHelper3();
		d.runAllProbes();
		// runAllProbes catches the exception of each throwWrappedFailure call, which always throws,
		// so onCreate returns.
		this.runAllProbes();
	}

	/**
	 * Catches its own checked Exception and rethrows it as a RuntimeException with that exception
	 * as cause, so it throws on every call.
	 */
	public void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The int total wraps once i reaches 18: 980179200 times 18 is 17643225600, above
	 * Integer.MAX_VALUE, so only the low 32 bits are kept.
	 */
	public int productOfRange1() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	/**
	 * The exact binary values of 12.12 and 111.33 divide to about 0.1089, and rounding half-even
	 * at scale 2 gives 0.11.
	 */
	public Float computeQuotient1() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * The parsed time is read in the default time zone, so the epoch milliseconds depend on the
	 * device's zone setting. It stays 0 only on ParseException.
	 */
	public Long readReferenceTime4() {
		long result = 0;
		String dateStr = "2010-12-11 12:12:21";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		try {
			date = format.parse(dateStr);
			result = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	public Long readReferenceTime3() {
		long result = 0;
		String dateStr = "2010-12-11 12:12:21";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		try {
			date = format.parse(dateStr);
			result = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	public Long readReferenceTime2() {
		long result = 0;
		String dateStr = "2010-12-11 12:12:21";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		try {
			date = format.parse(dateStr);
			result = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	public int productOfRange2() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	/**
	 * The empty loop has no side effect, so the call costs only its ten iterations.
	 */
	public void emptyLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Long readReferenceTime1() {
		long result = 0;
		String dateStr = "2010-12-11 12:12:21";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		try {
			date = format.parse(dateStr);
			result = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * new BigDecimal(double) uses the exact binary value of each literal, so the difference is
	 * very close to -300.22. Rounding half-even to two places gives exactly -300.22 before the
	 * conversion to float.
	 */
	public Float computeDifference3() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Long readReferenceTime5() {
		long result = 0;
		String dateStr = "2010-12-11 12:12:21";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		try {
			date = format.parse(dateStr);
			result = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The range is 1..100000: Math.random() is below 1, so the largest product plus 1 is below
	 * 100001 and truncates to at most 100000.
	 */
	public int randomSample4() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date currentDate2() {
		return new Date();
	}

	public int randomSample2() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomSample1() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * The equality test uses a clock read taken after the first comparison, so a tick between
	 * reads selects the third message.
	 */
	public void checkClockDirection2() {
		long last = System.currentTimeMillis();
		if (System.currentTimeMillis() < last) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == last) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float computeDifference1() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate1() {
		return new Date();
	}

	public void checkClockDirection1() {
		long last = System.currentTimeMillis();
		if (System.currentTimeMillis() < last) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == last) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float computeQuotient2() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int productOfRange4() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;

	}

	/**
	 * Throws on every call; runAllProbes wraps this call in a catch so the sequence continues.
	 */
	public void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Float computeDifference6() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomSample3() {
		return (int) (Math.random() * 100000 + 1);
	}

	public void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate3() {
		return new Date();
	}

	/**
	 * Throws a RuntimeException whose cause is the Exception with the message "Failed".
	 */
	public void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	public void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float computeDifference7() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeQuotient3() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeDifference5() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Each call draws a new value from the shared Math.random generator, so repeated calls differ.
	 */
	public int randomSample5() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float computeDifference8() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeDifference4() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Date currentDate5() {
		return new Date();
	}

	public int productOfRange3() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;

	}

	/**
	 * throwWrappedFailure1 runs first; it and the other throwWrappedFailure calls always throw,
	 * and each exception is caught here, so every call runs.
	 */
	public void runAllProbes() {
		try {
			throwWrappedFailure1();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		// From here on, every result is discarded, so only printed output and stack traces are
		// observable.
		productOfRange1();
		computeQuotient1();
		randomSample1();
		productOfRange2();
		randomSample2();
		currentDate1();
		randomSample3();
		try {
			throwWrappedFailure2();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		computeDifference1();
		computeDifference3();
		randomSample4();
		currentDate2();
		computeDifference4();
		try {
			throwWrappedFailure3();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		try {
			throwWrappedFailure4();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		computeQuotient2();
		checkClockDirection1();
		emptyLoop1();
		readReferenceTime1();
		computeDifference5();
		currentDate3();
		currentDate4();
		computeDifference6();
		readReferenceTime2();
		checkClockDirection2();
		try {
			throwWrappedFailure5();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		productOfRange3();
		computeDifference7();
		productOfRange4();
		try {
			throwWrappedFailure6();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		try {
			throwWrappedFailure7();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		computeDifference8();
		try {
			throwWrappedFailure8();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		randomSample5();
		computeQuotient3();
		// Like the calls around it, this is reached.
		computeDifference9();
		currentDate5();
		readReferenceTime3();
		readReferenceTime4();
		readReferenceTime5();
	}

	public void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same expression as the other computeDifference methods, so it returns -300.22 as a Float on
	 * every call.
	 */
	public Float computeDifference9() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

}
