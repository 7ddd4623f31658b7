/*
 * Sets up an Activity whose onCreate inflates its layout, runs a helper's runAll, and then runs
 * this class's own runAll; neither call is inside a try block. runAll invokes this class's methods
 * in a fixed order and ignores their results. Those methods do rounded BigDecimal arithmetic,
 * compute an overflowing int product, run empty loops, draw random numbers, take current dates,
 * parse a fixed date string, print clock comparisons, or always throw. The class has no fields, so
 * no method reads state left by another.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndMathHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {

	/**
	 * Empty public no-argument constructor, the shape the framework uses to create an Activity.
	 */
	public P15Activity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before the rest of onCreate; Android fails the launch if the superclass method
		// is skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_p15);
		final TimeAndMathHelper2 timeAndMathHelper2 = new TimeAndMathHelper2();
		// Neither this call nor the next is wrapped in a try block, so an exception from either
		// propagates out of onCreate.
		timeAndMathHelper2.runAll();
		runAll();
	}

	/**
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber1() {
		// Truncating Math.random() * 100000 + 1 gives 1..100000; for example, 0.5 gives 50001.
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * parse timestamp
	 */
	public Long parseTimestamp1() {
		// Uses the default locale and time zone, so the parsed epoch milliseconds depend on the
		// device's zone; 0 is returned if parse throws ParseException.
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
	 * 除法
	 * @return a/b 
	 */
	public Float divideDecimals1() {
		// The operands are exact binary values of the literals; the quotient, about 0.1089, is
		// rounded half-even to scale 2, giving 0.11, which is then converted to a float.
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();
	}

	/**
	 * fail with runtime
	 */
	public void failWithRuntime1() {
		// Always throws a RuntimeException whose cause is the checked Exception "Failed";
		// getMessage() returns "java.lang.Exception: Failed".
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
		// Returns a new Date holding the current wall-clock time in milliseconds.
		Date date = new Date();
		return date;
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
	 * compare time order
	 */
	public void compareTimeOrder1() {
		// Compares one clock reading with fresh readings in each condition. The first branch needs
		// the wall clock to step backward, and a tick before the equality read leads to the last
		// branch.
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
	public Float subtractDecimals1() {
		// Exact binary values of 12.33 and 312.55 differ by very nearly -300.22; setScale(2,
		// ROUND_HALF_EVEN) makes it exactly -300.22 before floatValue.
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
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct1() {
		// The product of 10 through 29 passes Integer.MAX_VALUE at i = 18 (980179200 * 18 =
		// 17643225600), so the int wraps and the low 32 bits are returned.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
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
	 * 当前日期
	 * @return 当前日期
	 */
	public Date currentDate3() {
		// Same as currentDate1.
		Date date = new Date();
		return date;
	}

	/**
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber2() {
		// Same range, 1..100000, as randomNumber1.
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * 除法
	 * @return a/b 
	 */
	public Float divideDecimals2() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		// Same as divideDecimals1, returning 0.11.
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		return c.floatValue();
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
	 * 无用循环
	 */
	public void emptyLoop1() {
		// Ten iterations with an empty body; nothing outside the loop changes.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct2() {
		// Same wrapped product as factorialProduct1.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * 减法
	 * @return a-b
	 */
	public Float subtractDecimals4() {
		// Same as subtractDecimals1.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);
		return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber3() {
		// Same as randomNumber1.
		return (int) (Math.random() * 100000 + 1);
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
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct3() {
		// Same as factorialProduct1.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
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
	public int factorialProduct4() {
		// Same as factorialProduct1.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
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
	 * 随机数
	 * @return 1和100000之间的随机数
	 */
	public int randomNumber4() {
		// Same as randomNumber1.
		return (int) (Math.random() * 100000 + 1);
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
	 * 无用循环
	 */
	public void emptyLoop3() {
		// Same as emptyLoop1.
		for (int i = 0; i < 10; i++) {
		}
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
	public int factorialProduct5() {
		// Same as factorialProduct1.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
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
	 * 连乘
	 * @return 10*11*...*29（按 int 溢出）
	 */
	public int factorialProduct6() {
		// Same as factorialProduct1.
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public void runAll() {
		// Calls run in this fixed order, and every result is discarded. Nothing is guarded, so any
		// failWithRuntime call ends the sequence and its RuntimeException passes to the caller.
		factorialProduct4();
		currentDate4();
		divideDecimals2();
		subtractDecimals3();
		randomNumber2();
		factorialProduct5();
		emptyLoop3();
		randomNumber3();
		emptyLoop4();
		parseTimestamp4();
		parseTimestamp5();
		emptyLoop5();
		failWithRuntime6();
		emptyLoop1();
		parseTimestamp1();
		factorialProduct2();
		failWithRuntime1();
		factorialProduct3();
		parseTimestamp2();
		currentDate2();
		failWithRuntime2();
		compareTimeOrder1();
		currentDate3();
		subtractDecimals1();
		subtractDecimals2();
		compareTimeOrder2();
		failWithRuntime3();
		randomNumber1();
		parseTimestamp3();
		emptyLoop2();
		subtractDecimals4();
		failWithRuntime4();
		failWithRuntime5();
		compareTimeOrder3();
		divideDecimals3();
		randomNumber4();
		compareTimeOrder4();
		factorialProduct6();
		currentDate1();
		factorialProduct1();
		divideDecimals1();
	}

}
