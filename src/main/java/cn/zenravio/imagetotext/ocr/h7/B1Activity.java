/*
 * Builds an activity that sets its layout, starts a SpiritInitializer, then calls a fixed sequence
 * of helpers through runAllChecks. The helpers fall into a few repeated families: fixed BigDecimal
 * arithmetic, parsing one constant date string, random ints, new Date objects, clock comparisons
 * printed to standard output, empty loops, an int product of 10 through 29, and one helper that
 * always throws. No field is shared, and runAllChecks drops every return value, so the only
 * visible effects are printed lines and stack traces.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritInitializer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {
	/**
	 * Public and argument-free because the Android framework creates activities through such a
	 * constructor; all setup happens in onCreate.
	 */
	public B1Activity() {}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_b1);
		// Only RuntimeException is caught, so an Error from start() would still leave onCreate
		// before runAllChecks.
		try {
			new SpiritInitializer().start();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		// Runs on the main thread during onCreate. An exception from a helper is caught and printed,
		// so onCreate completes.
		runAllChecks();
	}

	/**
	 * Call order matters. failWithRuntimeException always throws; its exception is caught and
	 * printed here so that factorialProduct and currentDate after it still run.
	 */
	public void runAllChecks() {
		computeScaledRatio();
		parseSampleDate();
		randomValue();
		randomIndex();
		checkClockMotion();
		parseSampleStamp();
		computeSubtractValue();
		computeDivisionValue();
		parseSampleEpoch();
		spinLoopFive();
		factorialRange();
		randomCount();
		computeGapValue();
		computeRatio();
		computeDifference();
		randomNumber();
		checkClockDirection();
		parseFixedTime();
		computeQuotient();
		spinLoopOne();
		spinLoopTwo();
		checkTimeFlow();
		currentDateTime();
		parseSampleTime();
		computeFraction();
		currentTimestamp();
		checkTimeStillness();
		spinLoopThree();
		currentInstant();
		computeSubtraction();
		spinLoopFour();
		parseSampleInstant();
		currentMoment();
		checkTimeOrder();
		parseSampleMillis();
		factorialSpan();
		computeDeltaValue();
		randomTotal();
		try {
			// The caught RuntimeException holds the checked Exception as its cause, so the printed
			// trace shows both.
			failWithRuntimeException();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		factorialProduct();
		currentDate();
	}

/**
 * The checked Exception is caught at once and rethrown inside a RuntimeException, so no throws
 * clause is needed and every call ends by throwing.
 */
public void failWithRuntimeException() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
/**
 * Each call returns its own Date for the current wall-clock time; the other four Date helpers here
 * are identical.
 */
public Date currentTimestamp() { return new Date(); }
public Date currentDate() { return new Date(); }
public Date currentMoment() { return new Date(); }
public Date currentInstant() { return new Date(); }
public Date currentDateTime() { return new Date(); }
/**
 * BigDecimal(double) keeps each literal's exact binary value, and divide rounds straight to 2
 * places half-even: 12.12 / 111.33 ≈ 0.1089 becomes 0.11, returned as 0.11f.
 */
public Float computeFraction() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
/**
 * Subtracts at full precision and rounds only afterwards: 12.33 - 312.55 ≈ -300.22, returned as
 * -300.22f.
 */
public Float computeSubtraction() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
/**
 * Parses using the device's default time zone and locale, so the epoch milliseconds vary with the
 * zone; on ParseException the trace is printed and 0 is returned.
 */
public Long parseSampleEpoch() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
public Long parseSampleTime() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
/**
 * A later read can be smaller only if the wall clock was set back. The equality test takes a third
 * read, so a tick between the second and third reads falls into the last branch.
 */
public void checkClockMotion() { long old = System.currentTimeMillis(); if (System.currentTimeMillis() < old) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == old) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
/**
 * Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates to
 * 1..100000; 0.5 gives 50001.
 */
public int randomValue() { int min = 1, max = 100000; return (int) (Math.random() * max + min); }
public Long parseSampleStamp() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
public Float computeDivisionValue() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public void checkTimeOrder() { long current = System.currentTimeMillis(); if (System.currentTimeMillis() < current) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == current) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
public Long parseSampleDate() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
/**
 * The true product of 10..29 far exceeds Integer.MAX_VALUE, so the int wraps to its low 32 bits;
 * with only eighteen factors of 2 in the product, the result is never zero.
 */
public int factorialRange() { int outer = 1; for (int prime = 10; prime < 30; prime++) { outer *= prime; } return outer; }
/**
 * Same wrapped product as factorialRange, and it runs after the throwing call.
 */
public int factorialProduct() { int outer = 1; for (int prime = 10; prime < 30; prime++) { outer *= prime; } return outer; }
public Float computeScaledRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public int randomIndex() { int min = 1, max = 100000; return (int) (Math.random() * max + min); }
public int randomCount() { int min = 1, max = 100000; return (int) (Math.random() * max + min); }
/**
 * Ten iterations with an empty body and nothing stored, so the call changes no state.
 */
public void spinLoopThree() { for (int loop = 0; loop < 10; loop++) {} }
public void spinLoopOne() { for (int loop = 0; loop < 10; loop++) {} }
/**
 * Same subtraction as computeSubtraction, giving -300.22f.
 */
public Float computeDifference() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public int factorialSpan() { int outer = 1; for (int prime = 10; prime < 30; prime++) { outer *= prime; } return outer; }
public void spinLoopTwo() { for (int loop = 0; loop < 10; loop++) {} }
public Long parseSampleInstant() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
public Float computeGapValue() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
/**
 * Identical to parseSampleEpoch; each parse helper builds its own SimpleDateFormat.
 */
public Long parseSampleMillis() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
public Float computeRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public void spinLoopFive() { for (int loop = 0; loop < 10; loop++) {} }
public Float computeQuotient() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public void spinLoopFour() { for (int loop = 0; loop < 10; loop++) {} }
public Float computeSubtractValue() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public Long parseFixedTime() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
/**
 * Same 1..100000 range as randomValue, with each call drawing independently.
 */
public int randomTotal() { int min = 1, max = 100000; return (int) (Math.random() * max + min); }
public void checkClockDirection() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
public int randomNumber() { int min = 1, max = 100000; return (int) (Math.random() * max + min); }
public void checkTimeFlow() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
/**
 * Same clock check as checkClockMotion; it prints exactly one line per call.
 */
public void checkTimeStillness() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
/**
 * This is the fifth identical subtraction helper, and all five return -300.22f.
 */
public Float computeDeltaValue() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
}
