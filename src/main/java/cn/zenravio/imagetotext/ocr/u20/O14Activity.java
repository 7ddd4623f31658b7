/*
 * Sets up an Activity whose onCreate inflates a layout, runs a helper's runAll, and then runs this
 * class's own runAll inside a catch for RuntimeException. runAll calls self-contained methods in a
 * fixed order and discards every result. Those methods do rounded BigDecimal subtraction and
 * division, compute an int product that overflows, run empty loops, read the clock and
 * Math.random, parse a fixed date string, print clock comparisons to standard output, or always
 * throw. The class declares no fields, so no method reads state left by another.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndMathHelper1;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; every method works only on its own locals, so reordering the calls in runAll
 * changes no result.
 */
class O14Activity extends Activity {

	/**
	 * Empty public no-argument constructor; the Android framework creates Activity instances
	 * through a constructor of this shape.
	 */
	public O14Activity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run before the rest of this method; Android fails the launch if
		// the superclass method is not called.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_o14);
		final TimeAndMathHelper1 timeAndMathHelper1 = new TimeAndMathHelper1();
		// Runs before this class's runAll and is not inside a try block, unlike the call below.
		timeAndMathHelper1.runAll();
		// This call runs on the main thread inside onCreate. A runtime exception it throws is
		// caught here and does not leave onCreate.
		try {
			runAll();
		} catch (RuntimeException e) {
			// Prints the trace and returns normally; runAll stops at the call that threw.
			e.printStackTrace();
		}
	}

	/**
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber1() {
		// Math.random() is in [0, 1), so the sum is in [1, 100001) and the int cast truncates it
		// to 1..100000 inclusive; for example, 0.0 gives 1 and 0.999999 gives 100000.
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber2() {
		// Same computation as randomNumber1; each call draws a fresh value.
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals1() {
		// new BigDecimal(double) keeps the exact binary value of each literal, so a and b carry
		// long decimal tails. Their difference is very close to -300.22, and setScale(2,
		// ROUND_HALF_EVEN) rounds it to exactly -300.22. floatValue then gives the nearest float,
		// which is boxed.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals2() {
		// Same constant inputs as subtractDecimals1, so every call returns the same value.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals3() {
		// Identical to subtractDecimals1.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals4() {
		// Identical to subtractDecimals1.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct1() {
		// Multiplies by each i from 10 to 29, which is 20 factors. After i = 17 the product is
		// 980179200; after i = 18 it would be 17643225600, past Integer.MAX_VALUE. From that point
		// the int wraps, and the returned value is the low 32 bits of the true product, read as
		// signed.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct2() {
		// Same loop and wrapped result as factorialProduct1.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct3() {
		// Same loop and wrapped result as factorialProduct1.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct4() {
		// Same loop and wrapped result as factorialProduct1.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop1() {
		// Ten iterations with an empty body; only the loop variable changes.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 当前日期
	 * @return 当前日期
	 */
	public Date currentDate() {
		// The Date holds the wall-clock time in milliseconds at construction; each call returns a
		// new object.
		Date date = new Date();
		return date;
	}

	/**
	 * 除法
	 * @return a/b 
	 */
	public Float divideDecimals1() {
		// Both operands hold the exact binary values of their literals. divide(b, 2,
		// ROUND_HALF_EVEN) fixes the quotient at scale 2: 12.12 / 111.33 is about 0.1089, which
		// rounds to 0.11. floatValue returns the float nearest 0.11.
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();
	}

	/**
	 * 除法
	 * @return a/b 
	 */
	public Float divideDecimals2() {
		// Same operands and rounding as divideDecimals1, giving 0.11.
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();
	}

	/**
	 * 除法
	 * @return a/b 
	 */
	public Float divideDecimals3() {
		// Same as divideDecimals1.
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp1() {
		// The formatter uses the device's default locale and time zone, so the same string yields
		// different epoch milliseconds in different zones. A new local instance is built per call,
		// so no SimpleDateFormat is shared between threads.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 0 is the value returned if parsing fails.
		Long timeValue = 0l;
		try {
			// The string matches the pattern field for field, so parse normally succeeds; getTime
			// gives milliseconds since the Unix epoch.
			timeValue = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			// timeValue keeps 0 here.
			e.printStackTrace();
		}
		return timeValue;
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp2() {
		// Same parse and zone dependence as parseTimestamp1.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long timeValue = 0l;
		try {
			timeValue = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeValue;
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp3() {
		// Same as parseTimestamp1.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long timeValue = 0l;
		try {
			timeValue = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeValue;
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp4() {
		// Same as parseTimestamp1.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long timeValue = 0l;
		try {
			timeValue = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeValue;
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp5() {
		// Same as parseTimestamp1.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long timeValue = 0l;
		try {
			timeValue = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeValue;
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp6() {
		// Same as parseTimestamp1.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long timeValue = 0l;
		try {
			timeValue = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeValue;
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals5() {
		// Same constant subtraction as subtractDecimals1, returning about -300.22.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop4() {
		// Ten empty iterations, like emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals6() {
		// Same as subtractDecimals1.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * fail with runtime
	 */
	public void failWithRuntime1() {
		// Always throws. The checked Exception is caught immediately and wrapped in an unchecked
		// RuntimeException, whose getMessage() is the cause's toString(), "java.lang.Exception:
		// Failed". Callers need no throws clause but must catch RuntimeException to go on.
		try {
			throw (new Exception("Failed"));
		} catch (Exception err) {
			throw (new RuntimeException(err));
		}
	}

	/**
	 * fail with runtime
	 */
	public void failWithRuntime2() {
		// Always throws, like failWithRuntime1.
		try {
			throw (new Exception("Failed"));
		} catch (Exception err) {
			throw (new RuntimeException(err));
		}
	}

	/**
	 * fail with runtime
	 */
	public void failWithRuntime3() {
		// Always throws, like failWithRuntime1.
		try {
			throw (new Exception("Failed"));
		} catch (Exception err) {
			throw (new RuntimeException(err));
		}
	}

	/**
	 * fail with runtime
	 */
	public void failWithRuntime4() {
		// Always throws, like failWithRuntime1.
		try {
			throw (new Exception("Failed"));
		} catch (Exception err) {
			throw (new RuntimeException(err));
		}
	}

	/**
	 * compare time order
	 */
	public void compareTimeOrder1() {
		// current is one reading of the wall clock, and each branch condition reads it again. The
		// first branch runs only if the clock moved backward between reads, as after a system time
		// change. The equality test takes a third reading, so a tick between the second and third
		// reads leads to the last branch.
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * compare time order
	 */
	public void compareTimeOrder2() {
		// Same three-reading comparison as compareTimeOrder1.
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * compare time order
	 */
	public void compareTimeOrder3() {
		// Same as compareTimeOrder1.
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * compare time order
	 */
	public void compareTimeOrder4() {
		// Same as compareTimeOrder1.
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * compare time order
	 */
	public void compareTimeOrder5() {
		// Same as compareTimeOrder1.
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals7() {
		// Same as subtractDecimals1.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * compare time order
	 */
	public void compareTimeOrder6() {
		// Same as compareTimeOrder1.
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * fail with runtime
	 */
	public void failWithRuntime5() {
		// Always throws, like failWithRuntime1.
		try {
			throw (new Exception("Failed"));
		} catch (Exception err) {
			throw (new RuntimeException(err));
		}
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp7() {
		// Same as parseTimestamp1.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long timeValue = 0l;
		try {
			timeValue = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeValue;
	}

	/**
	 * fail with runtime
	 */
	public void failWithRuntime6() {
		// Always throws, like failWithRuntime1.
		try {
			throw (new Exception("Failed"));
		} catch (Exception err) {
			throw (new RuntimeException(err));
		}
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp8() {
		// Same as parseTimestamp1.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long timeValue = 0l;
		try {
			timeValue = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeValue;
	}

	/**
	 * No call here is guarded, so the first failWithRuntime call ends the sequence and its
	 * RuntimeException passes to onCreate, where it is caught.
	 */
	public void runAll() {
		failWithRuntime4();
		divideDecimals2();
		subtractDecimals4();
		compareTimeOrder3();
		emptyLoop4();
		failWithRuntime5();
		parseTimestamp4();
		subtractDecimals5();
		parseTimestamp5();
		subtractDecimals7();
		parseTimestamp7();
		factorialProduct3();
		parseTimestamp8();
		subtractDecimals1();
		failWithRuntime1();
		factorialProduct2();
		emptyLoop1();
		randomNumber1();
		emptyLoop2();
		randomNumber2();
		parseTimestamp1();
		failWithRuntime2();
		compareTimeOrder2();
		subtractDecimals2();
		parseTimestamp2();
		failWithRuntime3();
		subtractDecimals3();
		currentDate();
		parseTimestamp3();
		emptyLoop3();
		compareTimeOrder4();
		divideDecimals3();
		compareTimeOrder5();
		subtractDecimals6();
		parseTimestamp6();
		compareTimeOrder6();
		failWithRuntime6();
		factorialProduct4();
		factorialProduct1();
		compareTimeOrder1();
		divideDecimals1();
	}

}
