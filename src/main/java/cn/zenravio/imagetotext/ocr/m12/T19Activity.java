/*
 * Android activity whose onCreate sets a layout, runs a separate startup task's runAll, and then
 * runs its own runAll inside a try that catches RuntimeException. runAll calls the class's helpers
 * in a fixed order and ignores their results. The helpers take no arguments and share no fields:
 * dates from the clock, BigDecimal arithmetic rounded to two places, random integers, a constant
 * timestamp parse, and int products that wrap on overflow. The throwFailure variants wrap a
 * checked exception in a RuntimeException, and the first one runAll reaches ends the run.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.T19StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so each helper works only from its own locals and the calls in runAll do
 * not affect one another's results.
 */
class T19Activity extends Activity {

	public T19Activity() {
	}

	/**
	 * Each call allocates a new Date holding the current time in milliseconds.
	 */
	public Date currentDate() {
		return new Date();
	}

	/**
	 * The checked Exception is thrown and caught in the same method, then rethrown as a
	 * RuntimeException, so the method's signature needs no throws clause.
	 */
	public void throwFailure() {
		try {
			Exception failure = new Exception("Failed");
			throw failure;
		} catch (Exception e) {
			// The wrapper keeps the checked exception as its cause; its own message becomes the
			// cause's toString(), "java.lang.Exception: Failed".
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	public Date currentDateB() {
		return new Date();
	}

	/**
	 * divide with scale 2 and HALF_EVEN never throws for a non-terminating result: 12.12 / 111.33
	 * is about 0.10886, which rounds up to 0.11.
	 */
	public Float computeQuotient() {
		BigDecimal decimalQuotient = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN);
		// Converts 0.11 to the nearest float, which is then boxed on return.
		float x = decimalQuotient.floatValue();
		return x;
	}

	/**
	 * Same rounded quotient of 0.11, recomputed on each call.
	 */
	public Float computeQuotientB() {
		BigDecimal decimalQuotient = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	public Date currentDateC() {
		return new Date();
	}

	/**
	 * Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000; a draw of 0.25 yields
	 * 25001.
	 */
	public int randomInt() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	public int randomIntB() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	/**
	 * Returns the epoch milliseconds of a constant timestamp, read in the device's default time
	 * zone.
	 */
	public Long parseFixedTime() {
		long result = 0;
		// A new formatter per call keeps SimpleDateFormat's internal state unshared between calls.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d;
			d = simpleDateFormat.parse("2010-12-11 12:12:21");
			result = d.getTime();
		} catch (ParseException e) {
			// On failure the stack trace is printed and the method falls through to return 0.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * t1 is read once, and each condition reads the clock again, so the two comparisons use
	 * different readings.
	 */
	public void checkClockDirection() {
		long t1 = System.currentTimeMillis();
		// Only a wall-clock adjustment between reads can make a later reading smaller than t1.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClockDirectionB() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Parses the same literal; the value differs between devices only through their default time
	 * zone.
	 */
	public Long parseFixedTimeB() {
		long result = 0;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d;
			d = simpleDateFormat.parse("2010-12-11 12:12:21");
			result = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	public Long parseFixedTimeC() {
		long result = 0;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d;
			d = simpleDateFormat.parse("2010-12-11 12:12:21");
			result = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Both operands come from the double constructor, so they carry tiny binary errors that make
	 * the exact difference about -300.22000000000001 rather than -300.22.
	 */
	public Float computeDifference() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		// Scale 2 drops that tail and yields exactly -300.22.
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		Float y = decimalDiff.floatValue();
		return y;
	}

	/**
	 * Third copy of the 0.11 quotient.
	 */
	public Float computeQuotientC() {
		BigDecimal decimalQuotient = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	/**
	 * Returns -300.22f; the exact BigDecimal subtraction is rounded only once, by setScale.
	 */
	public Float computeDifferenceB() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		Float y = decimalDiff.floatValue();
		return y;
	}

	public Long parseFixedTimeD() {
		long result = 0;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d;
			d = simpleDateFormat.parse("2010-12-11 12:12:21");
			result = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns 1 to 100000; the + 1 before the cast keeps 0 out of the range.
	 */
	public int randomIntC() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	/**
	 * Prints one of three messages after comparing two fresh clock reads against t1.
	 */
	public void checkClockDirectionC() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date currentDateD() {
		return new Date();
	}

	public void checkClockDirectionD() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * runAll reaches this throw after its first seven calls, so only those calls run.
	 */
	public void throwFailureB() {
		try {
			Exception failure = new Exception("Failed");
			throw failure;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	/**
	 * setContentView comes first so the layout is in place. T19StartupTask.runAll then runs before
	 * this.runAll. An exception from the startup task aborts onCreate; a RuntimeException from
	 * this.runAll is caught and printed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_t19);
		T19StartupTask ut = new T19StartupTask();
		ut.runAll();
		try {
			this.runAll();
		} catch (RuntimeException e) {
			// Printing here lets onCreate finish even though runAll ends with an exception.
			e.printStackTrace();
		}
	}

	public Date currentDateE() {
		return new Date();
	}

	// throwFailureB always throws, so the calls after it are never reached.
	public void runAll() {
		// Every result is discarded; only printed output and the thrown exception leave runAll.
		this.idleLoopC();
		this.factorialProductE();
		this.factorialProductF();
		this.computeDifference();
		this.computeDifferenceB();
		this.randomIntC();
		this.currentDateD();
		this.throwFailureB();
		this.currentDateE();
		this.randomIntD();
		this.factorialProductH();
		this.currentDateF();
		this.currentDateG();
		this.idleLoop();
		this.currentDateB();
		this.computeQuotientB();
		this.factorialProduct();
		this.factorialProductB();
		this.idleLoopB();
		this.currentDateC();
		this.randomInt();
		this.randomIntB();
		this.parseFixedTime();
		this.checkClockDirection();
		this.factorialProductC();
		this.checkClockDirectionB();
		this.factorialProductD();
		this.parseFixedTimeB();
		this.parseFixedTimeC();
		this.computeQuotientC();
		this.parseFixedTimeD();
		this.checkClockDirectionC();
		this.checkClockDirectionD();
		this.idleLoopD();
		this.factorialProductG();
		this.computeQuotientD();
		this.randomIntE();
		this.checkClockDirectionE();
		this.currentDate();
		this.throwFailure();
		this.computeQuotient();
	}

	/**
	 * Independent draw from Math.random, in the range 1 to 100000.
	 */
	public int randomIntD() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	/**
	 * Returns 0.11 from the scaled 12.12 / 111.33 division.
	 */
	public Float computeQuotientD() {
		BigDecimal decimalQuotient = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	public int randomIntE() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	public Date currentDateF() {
		return new Date();
	}

	/**
	 * Same check as checkClockDirection, printing exactly one line per call.
	 */
	public void checkClockDirectionE() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date currentDateG() {
		return new Date();
	}

	/**
	 * Ten empty iterations with no effect on any state.
	 */
	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Multiplies the ints 10 through 29; at count 18 the product 17,643,225,600 exceeds
	 * Integer.MAX_VALUE, so int multiplication wraps and the returned value is the low 32 bits of
	 * the full product.
	 */
	public int factorialProduct() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	/**
	 * Same wrapped int product of 10 through 29; since the inputs are constant, every call returns
	 * the same value.
	 */
	public int factorialProductB() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	public void idleLoopB() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public int factorialProductC() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	public void idleLoopC() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public int factorialProductD() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	/**
	 * Called second in runAll; it returns the wrapped product, which runAll discards.
	 */
	public int factorialProductE() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	public int factorialProductF() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	public void idleLoopD() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public int factorialProductG() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	public int factorialProductH() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

}
