/*
 * Sets the activity's layout on creation, then runs the tasks of a SampleUtils1 instance, followed
 * by its own fixed sequence of small, independent computations. Those computations read the clock,
 * draw random integers, parse a fixed timestamp, do rounded BigDecimal arithmetic, multiply an
 * integer range, spin empty loops and throw wrapped exceptions. No fields exist, so no state
 * passes between methods, and runAllTasks discards every return value. The only ordering need is
 * that each throwing method sits inside its own catch, so the sequence still reaches its last
 * call.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleUtils1;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, and every method builds its values from locals only, so the methods can run in
 * any order and repeat without affecting each other.
 */
class Bb27Activity extends Activity {
	
	public Bb27Activity() {}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call has to come first, because the framework expects it before the
		// activity sets up its window.
		super.onCreate(savedInstanceState);
		// The layout is set before any task runs, and all the work below runs synchronously inside
		// onCreate on the calling thread.
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_bb27);
		SampleUtils1 sampleUtils1 = new SampleUtils1();
		// SampleUtils1's tasks finish before this activity's own sequence starts.
		sampleUtils1.runAllTasks();
		runAllTasks();
	}
	
	/**
	 * Every result is dropped. A RuntimeException from any call outside the try blocks would
	 * propagate out of onCreate.
	 */
	public void runAllTasks() {
		idleTen();
		subtractValue();
		try {
			throwFailure();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		verifyClockOrder();
		productOfRange();
		fixedEpochTime();
		ratioFloat();
		nowDate();
		quotientFloat();
		divideValues();
		currentDate();
		try {
			raiseWrappedError();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		drawRandomInt();
		subtractionFloat();
		compareClockOrder();
		divideFloat();
		dateNow();
		checkClockOrder();
		timeOrderCheck();
		try {
			failAndWrap();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		differenceFloat();
		pickRandomInt();
		productRange();
		randomInt();
		parseTimestamp();
		readFixedTime();
		todayDate();
		parseFixedTime();
		rangeProduct();
		try {
			signalFailure();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		spinA();
		spinTen();
		fixedTimeValue();
		try {
			throwWrappedError();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		quotientResult();
		randomValue();
		try {
			raiseWrapped();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		quotientValue();
		try {
			abortWithError();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		randomPick();
		spinLoop();
	}
	
	/**
	 * Each call returns a new Date set to the current time in milliseconds.
	 */
	public Date dateNow() {
		return new Date();
	}
	
	public Date todayDate() {
		return new Date();
	}
	
	public Date nowDate() {
		return new Date();
	}
	
	public Date currentDate() {
		return new Date();
	}
	
	/**
	 * Prints one of three messages to standard output, depending on how a later clock reading
	 * compares with the first one.
	 */
	public void compareClockOrder() {
		long earlier = System.currentTimeMillis();
		// A fresh reading is taken for each test, so the equality test compares a third value. If
		// the clock ticks between the two tests, control falls through to the final message.
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockOrder() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void timeOrderCheck() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void verifyClockOrder() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public int randomPick() {
		// Math.random() lies in [0,1), so the product lies in [0,100000). Adding 1 gives
		// [1,100001), and the cast truncates this to 1..100000; for example, 0.5 gives 50000.0 + 1
		// = 50001.
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public int pickRandomInt() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public int randomInt() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public int randomValue() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public int drawRandomInt() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	/**
	 * Wraps a checked Exception in a RuntimeException, so the method needs no throws clause. The
	 * original exception, with message "Failed", is kept as the cause.
	 */
	public void abortWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void failAndWrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void raiseWrappedError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the fixed text's instant as epoch milliseconds, boxed in a Long.
	 */
	public Long parseTimestamp() {
		String timeStamp = "2010-12-11 12:12:21";
		// SimpleDateFormat parses in the device's default time zone, so the same text yields
		// different milliseconds in different zones.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	public Long readFixedTime() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	public Long parseFixedTime() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	public Long fixedEpochTime() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	public Long fixedTimeValue() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	/**
	 * Returns the quotient rounded to two decimal places, as a Float.
	 */
	public Float divideFloat() {
		// new BigDecimal(double) keeps the exact binary value of the literal, not its decimal
		// text. The quotient is rounded to 2 places half-even, so 12.12 / 111.33 ≈ 0.1089 becomes
		// 0.11.
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float subtractionFloat() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		// The difference is about -300.22 with a long binary tail, and setScale(2, half-even)
		// trims it to -300.22 before the float conversion.
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float ratioFloat() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float quotientFloat() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float differenceFloat() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float quotientResult() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float divideValues() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float quotientValue() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	/**
	 * Performs the same subtraction and rounding as subtractionFloat, giving -300.22 as a float.
	 */
	public Float subtractValue() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public int productRange() {
		int result = 1;
		// The running product passes the int range at i = 18 (17643225600 > 2147483647). From
		// there it wraps modulo 2^32 with no error, so the returned value is not the true product
		// of 10 through 29.
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public int rangeProduct() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public int productOfRange() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public void spinLoop() {
		// The body is empty, so the loop only counts i from 0 to 9 and has no other effect.
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void idleTen() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinA() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinTen() {
		// Like the other empty loops, this changes nothing and returns once i reaches 10.
		for (int i = 0; i < 10; i++) {
		}
	}
	
}
