/*
 * Android activity whose onCreate sets a layout, runs a separate startup task's runAll, and then
 * calls its own runAll with no surrounding try. runAll calls the class's helpers in a fixed order
 * and discards their results. The helpers take no arguments and share no fields, computing rounded
 * BigDecimal values, random integers, clock readings, a fixed timestamp parse or wrapped int
 * products. Its second call is a throwFailure variant that always throws, so a RuntimeException
 * leaves runAll and then leaves onCreate as well.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.U20StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields; every helper's output comes from constants, the clock or Math.random.
 */
class U20Activity extends Activity {

	public U20Activity() {
	}

	public Date currentDate() {
		return new Date();
	}

	/**
	 * Throws a checked Exception, catches it at once and rethrows it as an unchecked
	 * RuntimeException, so it never returns normally.
	 */
	public void throwFailure() {
		try {
			Exception failure = new Exception("Failed");
			throw failure;
		} catch (Exception e) {
			// The wrapper's message is the cause's toString(), "java.lang.Exception: Failed", and
			// getCause() returns the original.
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	/**
	 * Scale 2 with HALF_EVEN keeps divide from throwing on the endless expansion; about 0.10886
	 * rounds to 0.11.
	 */
	public Float computeQuotient() {
		BigDecimal decimalQuotient = new BigDecimal(12.12).divide(new BigDecimal(111.33),
				2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	public Date currentDateB() {
		return new Date();
	}

	/**
	 * Returns the epoch milliseconds of a constant timestamp in the default time zone, or 0 if the
	 * parse throws.
	 */
	public Long parseFixedTime() {
		long result = 0;
		// The pattern's fields line up one to one with the literal parsed below.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d;
			d = simpleDateFormat.parse("2010-12-11 12:12:21");
			result = d.getTime();
		} catch (ParseException e) {
			// The trace goes to standard error and result stays 0.
			e.printStackTrace();
		}
		return result;
	}

	public Float computeQuotientB() {
		BigDecimal decimalQuotient = new BigDecimal(12.12).divide(new BigDecimal(111.33),
				2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	/**
	 * Subtracts double-built BigDecimals, which carry tiny binary errors, then rounds to two
	 * places to get exactly -300.22.
	 */
	public Float computeDifference() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		// Without this step the value would carry the full binary expansion of both doubles.
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		Float y = decimalDiff.floatValue();
		return y;
	}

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

	public Float computeDifferenceB() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		Float y = decimalDiff.floatValue();
		return y;
	}

	public Float computeDifferenceC() {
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
	 * In runAll this is the second call, so only idleLoopD runs before it.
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
	 * Yields 0.11, the two-place HALF_EVEN rounding of 12.12 / 111.33.
	 */
	public Float computeQuotientC() {
		BigDecimal decimalQuotient = new BigDecimal(12.12).divide(new BigDecimal(111.33),
				2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	public Float computeDifferenceD() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		Float y = decimalDiff.floatValue();
		return y;
	}

	public void throwFailureC() {
		try {
			Exception failure = new Exception("Failed");
			throw failure;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	/**
	 * Returns -300.22f; the BigDecimal operands are rebuilt on each call.
	 */
	public Float computeDifferenceE() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		Float y = decimalDiff.floatValue();
		return y;
	}

	/**
	 * Compares t1 with two later clock reads, one per condition; which message is printed depends
	 * on the wall clock and timer resolution.
	 */
	public void checkClockDirection() {
		long t1 = System.currentTimeMillis();
		// currentTimeMillis can go backwards only if the system clock is changed between the
		// reads.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Long parseFixedTimeE() {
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
	 * Produces an int in 1 to 100000 from a double in [0, 1).
	 */
	public int randomInt() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	public Date currentDateC() {
		return new Date();
	}

	public int randomIntB() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	/**
	 * Sets the layout, runs the startup task, then runs runAll; no exception is caught here, so
	 * whatever either runAll throws leaves onCreate.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate here and throws if it is skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_u20);
		U20StartupTask ut = new U20StartupTask();
		// Runs before this.runAll; if it throws, this.runAll is not called.
		ut.runAll();
		// The RuntimeException from throwFailureB propagates from this call out of onCreate.
		this.runAll();
	}

	public Date currentDateD() {
		return new Date();
	}

	public Float computeQuotientD() {
		BigDecimal decimalQuotient = new BigDecimal(12.12).divide(new BigDecimal(111.33),
				2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	// throwFailureB always throws, so the calls after it are never reached.
	public void runAll() {
		// The only call that completes before the throw is idleLoopD.
		this.idleLoopD();
		this.throwFailureB();
		this.idleLoopF();
		this.computeDifferenceD();
		this.computeDifferenceE();
		this.parseFixedTimeE();
		this.currentDateC();
		this.factorialProductC();
		this.idleLoopG();
		this.checkClockDirectionB();
		this.currentDateE();
		this.currentDateF();
		this.currentDateG();
		this.idleLoop();
		this.computeQuotient();
		this.idleLoopB();
		this.parseFixedTime();
		this.computeQuotientB();
		this.computeDifference();
		this.parseFixedTimeB();
		this.factorialProduct();
		this.parseFixedTimeC();
		this.idleLoopC();
		this.computeDifferenceB();
		this.factorialProductB();
		this.computeDifferenceC();
		this.parseFixedTimeD();
		this.idleLoopE();
		this.computeQuotientC();
		this.throwFailureC();
		this.checkClockDirection();
		this.randomInt();
		this.randomIntB();
		this.currentDateD();
		this.computeQuotientD();
		this.randomIntC();
		this.checkClockDirectionC();
		this.checkClockDirectionD();
		this.currentDate();
		this.throwFailure();
		this.currentDateB();
	}

	/**
	 * One of three messages is printed per call, chosen by fresh clock readings in each condition.
	 */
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
	 * Returns from 1 to 100000; for example 0.00001 gives 2 after truncation.
	 */
	public int randomIntC() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	public Date currentDateE() {
		return new Date();
	}

	public void checkClockDirectionC() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date currentDateF() {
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

	public Date currentDateG() {
		return new Date();
	}

	/**
	 * Ten empty iterations; nothing is read or written.
	 */
	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoopB() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Multiplies the constants 10 through 29 in int; past count 18 the true product no longer
	 * fits, and only the low 32 bits are kept.
	 */
	public int factorialProduct() {
		int product = 1;
		// The product first leaves int range here when 980,179,200 is multiplied by 18, which
		// exceeds Integer.MAX_VALUE.
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	public void idleLoopC() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same wrapped product as factorialProduct, so the two always return equal values.
	 */
	public int factorialProductB() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	public void idleLoopD() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoopE() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoopF() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * A third copy of the wrapped 10-through-29 product.
	 */
	public int factorialProductC() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	public void idleLoopG() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
