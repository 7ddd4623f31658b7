/*
 * An Android activity whose onCreate inflates its layout, calls DummyHelper2's spinLoopSAlt, then
 * runs runAllProbes. runAllProbes invokes this class's methods one after another in a fixed order
 * and ignores their results. The class has no fields, so no method depends on another. Each one
 * computes a constant BigDecimal quotient or int product, reads the clock or Math.random, parses a
 * fixed timestamp string, or throws a RuntimeException that wraps a checked Exception.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {

	public Q16Activity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to be called, or it throws
		// SuperNotCalledException; it comes before setContentView here.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_q16);
		// spinLoopSAlt runs on the main thread before runAllProbes, so any time it takes delays
		// the first frame.
		DummyHelper2 d = new DummyHelper2();
		d.spinLoopSAlt();
		this.runAllProbes();
	}

	/**
	 * The exact binary values of 12.12 and 111.33 give a quotient of about 0.1089, which rounds
	 * half-even at scale 2 to 0.11.
	 */
	public Float computeQuotient5() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float computeQuotient1() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Captures the current time when constructed; runAllProbes drops the returned Date.
	 */
	public Date currentDate5() {
		return new Date();
	}

	/**
	 * The clock is read up to three times, and only one of the three messages is printed per call.
	 */
	public void checkClockDirection8() {
		long last = System.currentTimeMillis();
		if (System.currentTimeMillis() < last) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == last) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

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

	/**
	 * Math.random() in [0, 1) times 100000 plus 1, truncated by the cast, gives 1..100000; for
	 * example, 0.99999 gives 99999.
	 */
	public int randomSample1() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Throws on every call: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, whose cause carries the message "Failed".
	 */
	public void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate1() {
		return new Date();
	}

	public Date currentDate4() {
		return new Date();
	}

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

	public Float computeQuotient4() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomSample2() {
		return (int) (Math.random() * 100000 + 1);
	}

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

	public void emptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Parses with the default locale and time zone, so the result varies with device settings. It
	 * returns 0 only when parsing fails.
	 */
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

	public void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomSample3() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * int multiplication of 10 through 29 wraps. The total reaches 980179200 at i = 17, and times
	 * 18 that is 17643225600, past Integer.MAX_VALUE, so the result is the low 32 bits of the full
	 * product.
	 */
	public int productOfRange4() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	public Float computeQuotient3() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Ten empty iterations with no side effect.
	 */
	public void emptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public int productOfRange3() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	public int productOfRange2() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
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
	 * Same expression as the other computeQuotient methods, so all of them return 0.11 as a Float.
	 */
	public Float computeQuotient2() {
		return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int productOfRange1() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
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

	public Date currentDate6() {
		return new Date();
	}

	public Date currentDate7() {
		return new Date();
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

	public Date currentDate3() {
		return new Date();
	}

	/**
	 * A fresh SimpleDateFormat per call means no formatter is shared across threads.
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

	public void emptyLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	/**
	 * Never returns normally; any caller that does not catch RuntimeException ends at this call.
	 */
	public void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Calls run strictly in this order, and every return value is dropped. A RuntimeException
	 * thrown by any call leaves the method at that call, and it propagates to onCreate.
	 */
	public void runAllProbes() {
		computeQuotient1();
		emptyLoop1();
		currentDate1();
		throwWrappedFailure1();
		readReferenceTime1();
		throwWrappedFailure2();
		productOfRange1();
		checkClockDirection1();
		checkClockDirection2();
		checkClockDirection3();
		currentDate2();
		checkClockDirection4();
		emptyLoop2();
		productOfRange2();
		computeQuotient2();
		readReferenceTime2();
		randomSample1();
		randomSample2();
		productOfRange3();
		emptyLoop3();
		readReferenceTime3();
		currentDate3();
		readReferenceTime4();
		computeQuotient3();
		checkClockDirection5();
		computeQuotient4();
		throwWrappedFailure3();
		randomSample3();
		checkClockDirection6();
		throwWrappedFailure4();
		checkClockDirection7();
		computeQuotient5();
		currentDate4();
		currentDate5();
		checkClockDirection8();
		productOfRange4();
		// emptyLoop4 and productOfRange5 are declared below this method; Java resolves them
		// regardless of declaration order.
		emptyLoop4();
		readReferenceTime5();
		currentDate6();
		currentDate7();
		productOfRange5();
	}

	/**
	 * Same wrapping int product as productOfRange4; its value is ignored by the caller.
	 */
	public int productOfRange5() {
		// 计算 [10, 30) 内整数相乘的积
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	/**
	 * Empty loop with no effect beyond the time spent.
	 */
	public void emptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
