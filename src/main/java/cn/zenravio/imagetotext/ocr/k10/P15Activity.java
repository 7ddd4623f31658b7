/*
 * An Android activity whose onCreate inflates its layout, runs DummyHelper1's runAllProbes, then
 * runs its own runAllProbes. That method calls this class's methods in a fixed order and drops
 * every return value. The class holds no fields, so the methods share no state. Each one
 * recomputes a constant BigDecimal or int value, samples the clock or Math.random, parses a fixed
 * timestamp string, or throws a wrapped exception. Apart from whatever the helper does, the
 * visible effects of this class's own code are lines printed to standard output and stack traces
 * printed for caught exceptions.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyHelper1;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {

	/**
	 * The framework creates activities through a public no-argument constructor, so this one must
	 * keep that shape.
	 */
	public P15Activity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException if an onCreate override does not call through to
		// the superclass, so this call must stay.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_p15);
		// The helper's work and both probe sequences run on the main thread inside onCreate, so
		// all of it delays the activity's first frame.
		DummyHelper1 d = new DummyHelper1();
		d.runAllProbes();
		// runAllProbes catches the exception of each throwWrappedFailure call, which always throws,
		// so onCreate returns.
		this.runAllProbes();
	}

	/**
	 * Multiplies 10 through 29 in int arithmetic, which wraps silently. After i = 17 the total is
	 * 980179200, and multiplying by 18 gives 17643225600, which is beyond Integer.MAX_VALUE. From
	 * that step on, only the low 32 bits survive, so every call returns the same wrapped value.
	 */
	public int productOfRange6() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	/**
	 * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
	 * spelling, so the subtraction gives a value very close to -300.22. setScale(2,
	 * ROUND_HALF_EVEN) trims that to -300.22, and floatValue then narrows it to the nearest float.
	 */
	public Float computeDifference5() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeDifference6() {
		// Same expression as computeDifference5, so both return the same Float on every call.
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * SimpleDateFormat interprets the string in the device's default time zone, so the epoch
	 * milliseconds returned differ between devices set to different zones. A new formatter is
	 * built per call, so no instance is shared between threads.
	 */
	public Long readReferenceTime2() {
		// Stays 0 only if parse throws ParseException, which the catch below prints and swallows.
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
	 * Wraps the checked Exception in a RuntimeException so the method needs no throws clause.
	 * Callers get a RuntimeException whose getCause() is the Exception carrying the message
	 * "Failed". The method never returns normally.
	 */
	public void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock once into last, then again for each comparison, so the equality branch
	 * compares against a third reading. With the wall clock moving forward, the first branch is
	 * taken only if the system time is set back between reads.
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

	/**
	 * The exact binary values of 12.12 and 111.33 divide to about 0.1089. divide with scale 2 and
	 * ROUND_HALF_EVEN turns that into 0.11 before the conversion to Float.
	 */
	public Float computeQuotient2() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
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
	 * Math.random() lies in [0, 1), so the product plus 1 lies in [1, 100001), and the int cast
	 * truncates it to 1..100000. For example, 0.5 gives 50001.
	 */
	public int randomSample1() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * The Date holds the time at construction; callers discard it, so nothing else observes it.
	 */
	public Date currentDate4() {
		return new Date();
	}

	/**
	 * The loop body is empty and no value escapes, so the method has no observable effect.
	 */
	public void emptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public void emptyLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Throws on every call, like the other throwWrappedFailure methods; runAllProbes catches it.
	 */
	public void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints exactly one of three lines per call, chosen from up to three clock reads.
	 */
	public void checkClockDirection4() {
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

	public Float computeQuotient1() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeDifference2() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Returns the same epoch value as the other readReferenceTime methods on a given device, since
	 * the string, pattern and zone are the same.
	 */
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
	 * Each call draws a fresh value from the shared Math.random generator, in the range 1..100000.
	 */
	public int randomSample3() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date currentDate1() {
		return new Date();
	}

	public int randomSample2() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Identical loop to productOfRange6, so it returns the same wrapped int.
	 */
	public int productOfRange4() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	public void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomSample4() {
		return (int) (Math.random() * 100000 + 1);
	}

	public void checkClockDirection5() {
		long last = System.currentTimeMillis();
		if (System.currentTimeMillis() < last) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == last) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockDirection6() {
		long last = System.currentTimeMillis();
		if (System.currentTimeMillis() < last) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == last) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockDirection7() {
		long last = System.currentTimeMillis();
		if (System.currentTimeMillis() < last) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == last) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate3() {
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

	public int productOfRange2() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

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

	public int productOfRange3() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	public Float computeDifference3() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeDifference4() {
		return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * The calls run in this order; each throwWrappedFailure call always throws, and its exception
	 * is caught here, so every call runs.
	 */
	public void runAllProbes() {
		// Every return value in this sequence is discarded, so reordering the calls changes only
		// the order of printed lines and the random values drawn.
		checkClockDirection1();
		computeDifference1();
		computeDifference2();
		randomSample1();
		checkClockDirection2();
		emptyLoop1();
		currentDate1();
		productOfRange1();
		checkClockDirection3();
		// The parse result here depends on the device time zone, but the value is dropped.
		readReferenceTime1();
		computeQuotient1();
		computeDifference3();
		checkClockDirection4();
		readReferenceTime2();
		randomSample2();
		readReferenceTime3();
		currentDate2();
		readReferenceTime4();
		computeDifference4();
		computeDifference5();
		try {
			throwWrappedFailure1();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		productOfRange2();
		try {
			throwWrappedFailure2();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		productOfRange3();
		productOfRange4();
		currentDate3();
		checkClockDirection5();
		emptyLoop2();
		randomSample3();
		try {
			throwWrappedFailure3();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		try {
			throwWrappedFailure5();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		computeDifference6();
		checkClockDirection6();
		computeQuotient2();
		randomSample4();
		currentDate4();
		productOfRange5();
		checkClockDirection7();
		readReferenceTime5();
		productOfRange6();
		try {
			throwWrappedFailure6();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
	}

	/**
	 * One clock read is stored and up to two more are compared with it, so the printed line
	 * depends on timing between reads.
	 */
	public void checkClockDirection3() {
		long last = System.currentTimeMillis();
		if (System.currentTimeMillis() < last) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == last) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same wrapping int product of 10 through 29 as productOfRange6.
	 */
	public int productOfRange5() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	public int productOfRange1() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

}
