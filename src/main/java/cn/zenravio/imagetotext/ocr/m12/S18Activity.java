/*
 * Android activity that sets its layout in onCreate, runs a separate startup task's runAll, and
 * then calls its own runAll inside a try that catches RuntimeException. runAll calls the class's
 * helper methods in a fixed order and discards every return value. The helpers take no arguments
 * and share no fields. Each one builds its value from constants, the clock or Math.random. Some
 * print to System.out or print a stack trace. Every throwFailure variant throws, so runAll ends at
 * the first one it reaches, and onCreate prints that trace.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.S18StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so no helper depends on another having run first; each result comes only
 * from constants, the system clock or the random generator.
 */
class S18Activity extends Activity {

	/**
	 * Takes no arguments and sets nothing; all setup happens in onCreate.
	 */
	public S18Activity() {
	}

	/**
	 * new BigDecimal(double) keeps the exact binary value of each literal, which is slightly off
	 * 12.33 and 312.55, so the raw difference is about -300.22 with a tiny error far past the
	 * second decimal place.
	 */
	public Float computeDifference() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		// Rounding to scale 2 with HALF_EVEN removes that binary tail, leaving exactly -300.22
		// before the float conversion.
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		// floatValue gives the float nearest -300.22, which is not exactly that decimal; assigning
		// it to Float boxes it.
		Float y = decimalDiff.floatValue();
		return y;
	}

	/**
	 * Passing a scale and a rounding mode keeps divide from throwing ArithmeticException on this
	 * non-terminating quotient: 12.12 / 111.33 is about 0.10886, which rounds to 0.11.
	 */
	public Float computeQuotient() {
		BigDecimal decimalQuotient = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		// The float 0.11f is boxed to Float on return; the tiny binary error in the double-built
		// operands cannot move the rounded result away from 0.11.
		float x = decimalQuotient.floatValue();
		return x;
	}

	/**
	 * Reads the wall clock into t1, and each condition then makes its own currentTimeMillis call,
	 * so the else-if tests a newer reading than the if did; exactly one of the three lines is
	 * printed per call.
	 */
	public void checkClockDirection() {
		long t1 = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so this branch can fire only if the clock is
		// set back between the two reads.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call returns a new Date holding the current time in milliseconds.
	 */
	public Date currentDate() {
		return new Date();
	}

	/**
	 * Repeats the 12.12 / 111.33 division rounded to 0.11; nothing is cached, so the BigDecimals
	 * are rebuilt on every call.
	 */
	public Float computeQuotientB() {
		BigDecimal decimalQuotient = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	/**
	 * Scale 2 with HALF_EVEN maps any quotient strictly between 0.105 and 0.115 to 0.11, and
	 * 0.10886 falls in that band.
	 */
	public Float computeQuotientC() {
		BigDecimal decimalQuotient = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	/**
	 * Never returns normally: the checked Exception thrown in the try is caught at once and
	 * rethrown wrapped in a RuntimeException, so callers need no throws clause and can reach the
	 * original through getCause().
	 */
	public void throwFailure() {
		try {
			Exception failure = new Exception("Failed");
			throw failure;
		} catch (Exception e) {
			// RuntimeException(Throwable) takes its message from the cause's toString(), giving
			// "java.lang.Exception: Failed".
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	/**
	 * The divisor is a nonzero constant, so this division cannot fail with a divide-by-zero; the
	 * result is 0.11.
	 */
	public Float computeQuotientD() {
		BigDecimal decimalQuotient = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	/**
	 * Parses a constant timestamp with the matching pattern and returns its epoch milliseconds, or
	 * 0 if parsing fails.
	 */
	public Long parseFixedTime() {
		long result = 0;
		// The formatter uses the device's default time zone and locale, so the same literal gives
		// different millisecond values under different zones; creating it per call keeps
		// SimpleDateFormat's mutable state unshared.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d;
			d = simpleDateFormat.parse("2010-12-11 12:12:21");
			result = d.getTime();
		} catch (ParseException e) {
			// After the trace is printed, result still holds its initial 0, and that is what the
			// method returns.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Yields 0.11 like the other quotient helpers.
	 */
	public Float computeQuotientE() {
		BigDecimal decimalQuotient = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	/**
	 * Same three-way clock check as checkClockDirection, with a fresh reading in each condition.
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
	 * Math.random() is in [0, 1), so the product is in [0, 100000) and adding 1 before the
	 * truncating cast gives 1 to 100000 inclusive; for example 0.5 maps to 50001 and 0.999999 to
	 * 100000.
	 */
	public int randomInt() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	/**
	 * Another 0.11 quotient built the same way.
	 */
	public Float computeQuotientF() {
		BigDecimal decimalQuotient = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	/**
	 * For one default time zone the parsed value never changes, so repeated calls on a device
	 * return the same number.
	 */
	public Long parseFixedTimeB() {
		long result = 0;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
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
	 * Two calls in the same millisecond return equal but distinct Date objects.
	 */
	public Date currentDateB() {
		return new Date();
	}

	/**
	 * Prints one of three lines depending on two later clock readings compared with t1.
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

	/**
	 * Returns a fresh snapshot of the current time.
	 */
	public Date currentDateC() {
		return new Date();
	}

	/**
	 * Gives the same -300.22f as computeDifference; BigDecimal subtraction is exact, so only
	 * setScale rounds.
	 */
	public Float computeDifferenceB() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		Float y = decimalDiff.floatValue();
		return y;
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
	 * Returns 0 only when the parse throws; the literal matches the pattern field for field.
	 */
	public Long parseFixedTimeC() {
		long result = 0;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			Date d;
			d = simpleDateFormat.parse("2010-12-11 12:12:21");
			result = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	public void checkClockDirectionE() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Uniform integer from 1 to 100000, as in randomInt.
	 */
	public int randomIntB() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	public int randomIntC() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	/**
	 * Rebuilds both operands from doubles each call; the rounded result is always -300.22.
	 */
	public Float computeDifferenceC() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		Float y = decimalDiff.floatValue();
		return y;
	}

	/**
	 * Parses with a new formatter under the default time zone; a ParseException is printed and
	 * turned into 0.
	 */
	public Long parseFixedTimeD() {
		long result = 0;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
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
	 * Wraps a checked Exception in a RuntimeException; in runAll this is the first throw reached,
	 * so it ends the sequence.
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
	 * Always ends by throwing a RuntimeException whose cause has the message "Failed".
	 */
	public void throwFailureC() {
		try {
			Exception failure = new Exception("Failed");
			throw failure;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	public void throwFailureD() {
		try {
			Exception failure = new Exception("Failed");
			throw failure;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	/**
	 * Layout is set before either runAll, so the views exist while they run. The startup task's
	 * runAll goes first. If this.runAll throws, the RuntimeException is caught and its stack trace printed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first; Android throws if an activity's onCreate skips it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_s18);
		// This call is outside the try, so an exception from the startup task leaves onCreate
		// before this.runAll starts.
		S18StartupTask ut = new S18StartupTask();
		ut.runAll();
		try {
			this.runAll();
		} catch (RuntimeException e) {
			// After the trace is printed, onCreate returns normally with the layout set above
			// still in place.
			e.printStackTrace();
		}
	}

	/**
	 * Quotient helper returning 0.11.
	 */
	public Float computeQuotientG() {
		BigDecimal decimalQuotient = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		float x = decimalQuotient.floatValue();
		return x;
	}

	// throwFailureB always throws, so the calls after it are never reached.
	public void runAll() {
		this.idleLoopB();
		this.checkClockDirectionC();
		this.computeDifferenceB();
		this.parseFixedTimeC();
		this.randomIntB();
		this.computeDifferenceC();
		this.throwFailureB();
		this.throwFailureD();
		this.idleLoopD();
		this.idleLoopE();
		this.computeDifferenceD();
		this.currentDateE();
		this.throwFailureE();
		this.computeQuotient();
		this.currentDate();
		this.computeQuotientC();
		this.throwFailure();
		this.computeQuotientD();
		this.parseFixedTime();
		this.computeQuotientE();
		this.checkClockDirectionB();
		this.factorialProduct();
		this.randomInt();
		this.computeQuotientF();
		this.parseFixedTimeB();
		this.idleLoop();
		this.currentDateB();
		this.currentDateC();
		this.checkClockDirectionD();
		this.checkClockDirectionE();
		this.randomIntC();
		this.parseFixedTimeD();
		this.throwFailureC();
		this.idleLoopC();
		this.computeQuotientG();
		this.randomIntD();
		this.currentDateD();
		this.currentDateF();
		this.computeDifference();
		this.checkClockDirection();
		this.computeQuotientB();
	}

	/**
	 * Returns a value from 1 to 100000; runAll ignores it.
	 */
	public int randomIntD() {
		int randomNum = (int) (Math.random() * 100000 + 1);
		return randomNum;
	}

	/**
	 * Returns -300.22f after rounding the BigDecimal difference to two places.
	 */
	public Float computeDifferenceD() {
		BigDecimal decimalDiff = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55));
		decimalDiff = decimalDiff.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		Float y = decimalDiff.floatValue();
		return y;
	}

	public Date currentDateD() {
		return new Date();
	}

	public Date currentDateE() {
		return new Date();
	}

	public Date currentDateF() {
		return new Date();
	}

	/**
	 * Same wrap-and-rethrow as throwFailure; the result is a RuntimeException carrying a checked
	 * cause.
	 */
	public void throwFailureE() {
		try {
			Exception failure = new Exception("Failed");
			throw failure;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	/**
	 * Multiplies 10 through 29 in int arithmetic; the running product exceeds Integer.MAX_VALUE at
	 * count 18 (980,179,200 × 18 = 17,643,225,600), and from there each step keeps only the low 32
	 * bits, so the returned value is the wrapped product.
	 */
	public int factorialProduct() {
		int product = 1;
		for (int count = 10; count < 30; count++)
			product *= count;
		return product;
	}

	/**
	 * Runs ten empty iterations and reads or changes no state.
	 */
	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoopB() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoopC() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoopD() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoopE() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
