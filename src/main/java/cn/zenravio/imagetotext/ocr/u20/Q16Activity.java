/*
 * Sets up an Activity whose onCreate inflates its layout, runs a helper's runAll inside a catch
 * for RuntimeException, and then runs this class's own runAll. That runAll puts each call to a
 * method that always throws in its own try block, so a throwing call does not stop the later ones,
 * and each trace goes to standard error. The other methods compute rounded BigDecimal values, an
 * overflowing int product, random numbers, current dates and a parsed fixed date, or run empty
 * loops and clock comparisons. None uses a field, and runAll discards every result.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndMathHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {

	/**
	 * Empty public no-argument constructor, the shape the framework uses to create an Activity.
	 */
	public Q16Activity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come first; Android fails the launch if the superclass onCreate is not called.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_q16);
		final TimeAndMathHelper3 timeAndMathHelper3 = new TimeAndMathHelper3();
		try { timeAndMathHelper3.runAll(); } catch (RuntimeException e) { e.printStackTrace(); }
		// Exceptions from the helper's runAll are caught and printed, so none leaves onCreate.
		runAll();
	}

	/**
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber1() {
		// Truncating Math.random() * 100000 + 1 yields 1..100000; for example, 0.25 gives 25001.
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * 除法
	 * @return a/b 
	 */
	public Float divideDecimals1() {
		// The operands are the exact binary values of the literals; the quotient, about 0.1089,
		// rounds half-even at scale 2 to 0.11 before floatValue.
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp1() {
		// Parses with the default locale and time zone, so the epoch milliseconds vary with the
		// device's zone; the result is 0 if a ParseException is caught.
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
	public void failWithRuntime1() {
		try {
			// Always throws a RuntimeException wrapping the checked Exception "Failed"; its
			// getMessage() is "java.lang.Exception: Failed".
			throw (new Exception("Failed"));
		} catch (Exception err) {
			throw (new RuntimeException(err));
		}
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals1() {
		// The exact binary values of 12.33 and 312.55 differ by very nearly -300.22; setScale(2,
		// ROUND_HALF_EVEN) makes that exactly -300.22 before conversion to float.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * compare time order
	 */
	public void compareTimeOrder1() {
		// Every condition reads the clock again. The first branch needs the wall clock to step
		// backward, and a tick before the equality read leads to the last branch.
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
	public void failWithRuntime2() {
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
	public Long parseTimestamp2() {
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
	 * 当前日期
	 * @return 当前日期
	 */
	public Date currentDate1() {
		// Returns a new Date holding the current wall-clock milliseconds.
		Date date = new Date();
		return date;
	}

	/**
	 * 除法
	 * @return a/b 
	 */
	public Float divideDecimals2() {
		// Same as divideDecimals1, returning 0.11.
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();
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
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber2() {
		// Same as randomNumber1.
		return (int) (Math.random() * 100000 + 1);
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
	 * 无用循环
	 */
	public void emptyLoop1() {
		// Ten iterations with an empty body; nothing outside the loop changes.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber3() {
		// Same as randomNumber1.
		return (int) (Math.random() * 100000 + 1);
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
	 * 当前日期
	 * @return 当前日期
	 */
	public Date currentDate2() {
		// Same as currentDate1.
		Date date = new Date();
		return date;
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals2() {
		// Same as subtractDecimals1.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * 当前日期
	 * @return 当前日期
	 */
	public Date currentDate3() {
		// Same as currentDate1.
		Date date = new Date();
		return date;
	}

	/**
	 * 当前日期
	 * @return 当前日期
	 */
	public Date currentDate4() {
		// Same as currentDate1.
		Date date = new Date();
		return date;
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals3() {
		// Same as subtractDecimals1.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * compare time order
	 */
	public void compareTimeOrder2() {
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
	 * 无用循环
	 */
	public void emptyLoop2() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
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
	 * fail with runtime
	 */
	public void failWithRuntime7() {
		// Always throws, like failWithRuntime1.
		try {
			throw (new Exception("Failed"));
		} catch (Exception err) {
			throw (new RuntimeException(err));
		}
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop3() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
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
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct1() {
		// The product of 10 through 29 exceeds Integer.MAX_VALUE at i = 18 (980179200 * 18 =
		// 17643225600), so the int wraps and the low 32 bits come back as a signed value.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop4() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct2() {
		// Same as factorialProduct1.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * Every method called here is declared in this class, including the ones declared after this
	 * method. Exceptions from the failWithRuntime methods are caught and printed, and execution
	 * continues.
	 */
	public void runAll() {
		emptyLoop4();
		// printStackTrace writes to standard error and returns, so control moves on to the next
		// call.
		try { failWithRuntime5(); } catch (RuntimeException e) { e.printStackTrace(); }
		subtractDecimals2();
		currentDate4();
		compareTimeOrder2();
		try { failWithRuntime6(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { failWithRuntime7(); } catch (RuntimeException e) { e.printStackTrace(); }
		divideDecimals3();
		emptyLoop7();
		currentDate5();
		emptyLoop8();
		try { failWithRuntime8(); } catch (RuntimeException e) { e.printStackTrace(); }
		parseTimestamp4();
		divideDecimals1();
		emptyLoop2();
		try { failWithRuntime1(); } catch (RuntimeException e) { e.printStackTrace(); }
		subtractDecimals1();
		compareTimeOrder1();
		try { failWithRuntime2(); } catch (RuntimeException e) { e.printStackTrace(); }
		emptyLoop3();
		parseTimestamp2();
		currentDate1();
		divideDecimals2();
		try { failWithRuntime3(); } catch (RuntimeException e) { e.printStackTrace(); }
		randomNumber2();
		try { failWithRuntime4(); } catch (RuntimeException e) { e.printStackTrace(); }
		randomNumber3();
		currentDate2();
		currentDate3();
		subtractDecimals3();
		emptyLoop5();
		parseTimestamp3();
		emptyLoop6();
		factorialProduct1();
		factorialProduct2();
		randomNumber4();
		emptyLoop9();
		emptyLoop10();
		randomNumber1();
		emptyLoop1();
		parseTimestamp1();
	}

	/**
	 * 当前日期
	 * @return 当前日期
	 */
	public Date currentDate5() {
		// Same as currentDate1.
		Date date = new Date();
		return date;
	}

	/**
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber4() {
		// Same as randomNumber1.
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop5() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * fail with runtime
	 */
	public void failWithRuntime8() {
		// Always throws, like failWithRuntime1; its only call in runAll is inside a try block.
		try {
			throw (new Exception("Failed"));
		} catch (Exception err) {
			throw (new RuntimeException(err));
		}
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
	 * 无用循环
	 */
	public void emptyLoop6() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop7() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop8() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop9() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 无用循环
	 */
	public void emptyLoop10() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
	}

}
