/*
 * Builds an activity that sets its layout, starts a SpiritLoader, then runs runAllChecks, a fixed
 * list of helpers called only for their side effects. Most helpers return values that are
 * discarded: 12.12 / 111.33 and 12.33 - 312.55 rounded to two places, the epoch time of one
 * constant date string, random ints, new Date objects and an overflowing int product. The clock
 * checks each print one line to standard output. Four failWith helpers each throw a
 * RuntimeException that runAllChecks catches and prints, so the sequence continues past them to
 * computeSpread.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLoader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {
	/**
	 * Kept public and argument-free because the Android framework instantiates activities through
	 * this constructor.
	 */
	public Bb27Activity() {}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_bb27);
		// A RuntimeException from SpiritLoader is printed and swallowed, so the layout stays set
		// and runAllChecks still runs; other Throwables are not caught here.
		try { new SpiritLoader().start(); } catch (RuntimeException e) { e.printStackTrace(); }

		// Runs on the main thread inside onCreate. Exceptions from the failWith helpers are
		// caught inside runAllChecks.
		runAllChecks();
	}

	/**
	 * Order matters. failWithDelayedError is the third call and always throws. Its exception is
	 * caught, so every call after it still executes.
	 */
	public void runAllChecks() {
		factorialFour();
		computeDeltaOffset();
		try { failWithDelayedError(); } catch (RuntimeException e) { e.printStackTrace(); }
		checkClockDrift();
		currentTimestampValue();
		spinLoopEight();
		computeShareRatio();
		parseWindowFinal();
		currentSnapshot();
		currentTimeOfDay();
		factorialFive();
		checkClockPulse();
		spinLoopNine();
		computeOffset();
		factorialOne();
		// Each failing helper has its own try/catch. Sharing one block would skip every call
		// between the first throw and the end of that block.
		try { failWithWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { failWithRethrow(); } catch (RuntimeException e) { e.printStackTrace(); }
		checkClockTicks();
		todayDate();
		nowDate();
		randomSeed();
		factorialTwo();
		try { failWithChainedError(); } catch (RuntimeException e) { e.printStackTrace(); }
		computeShare();
		checkClockFlow();
		factorialThree();
		randomBase();
		checkClockSkew();
		checkClockJitter();
		parseWindowMid();
		spinLoopSeven();
		parseWindowLate();
		parseWindowClose();
		randomLimit();
		checkClockPhase();
		randomMaximum();
		checkClockRhythm();
		computeShareFinal();
		parseWindowStart();
		parseWindowEnd();
		computeSpread();
	}

/**
 * Returns a new Date for the moment of the call; currentTimeOfDay, currentSnapshot, todayDate and
 * nowDate do the same, each yielding its own object.
 */
public Date currentTimestampValue() { return new Date(); }
/**
 * Always throws: the checked Exception is caught immediately and rethrown inside a
 * RuntimeException that keeps it as the cause. failWithChainedError, failWithWrappedError and
 * failWithRethrow behave the same way.
 */
public void failWithDelayedError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public Date currentTimeOfDay() { return new Date(); }
/**
 * Compares a saved reading with fresh ones. A smaller value means the wall clock was set back, and
 * equal means the third read is still in the same millisecond; anything else prints the forward
 * message.
 */
public void checkClockRhythm() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
/**
 * Multiplies 10 through 29 in int arithmetic, which wraps past Integer.MAX_VALUE. Since the inputs
 * are fixed, factorialOne through factorialFive all return the same wrapped value.
 */
public int factorialTwo() { int outer = 1; for (int prime = 10; prime < 30; prime++) { outer *= prime; } return outer; }
public void failWithChainedError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
/**
 * Truncating random * 100000 + 1 gives 1..100000: 0.0 yields 1, and 0.999995 yields 100000.5,
 * which is cast to 100000.
 */
public int randomMaximum() { int min = 1, max = 100000; return (int) (Math.random() * max + min); }
public int factorialFive() { int outer = 1; for (int prime = 10; prime < 30; prime++) { outer *= prime; } return outer; }
public int factorialFour() { int outer = 1; for (int prime = 10; prime < 30; prime++) { outer *= prime; } return outer; }
/**
 * Ten empty iterations that read and write nothing, so the call leaves no trace.
 */
public void spinLoopSeven() { for (int loop = 0; loop < 10; loop++) {} }
public void failWithWrappedError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public Date currentSnapshot() { return new Date(); }
public void failWithRethrow() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public int randomBase() { int min = 1, max = 100000; return (int) (Math.random() * max + min); }
public Date todayDate() { return new Date(); }
/**
 * Parsed with the default time zone and locale, so the milliseconds depend on the device setting;
 * a ParseException prints its trace and leaves 0 as the result.
 */
public Long parseWindowStart() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
public int factorialThree() { int outer = 1; for (int prime = 10; prime < 30; prime++) { outer *= prime; } return outer; }
public int randomLimit() { int min = 1, max = 100000; return (int) (Math.random() * max + min); }
public void checkClockPhase() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
public Long parseWindowEnd() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
public void checkClockPulse() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
public void spinLoopNine() { for (int loop = 0; loop < 10; loop++) {} }
public void checkClockFlow() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
/**
 * The subtraction runs at full precision before setScale(2, HALF_EVEN) rounds it to -300.22, which
 * is returned as a float.
 */
public Float computeDeltaOffset() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public int randomSeed() { int min = 1, max = 100000; return (int) (Math.random() * max + min); }
public void checkClockDrift() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
public void spinLoopEight() { for (int loop = 0; loop < 10; loop++) {} }
public Float computeOffset() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
/**
 * 12.12 / 111.33 ≈ 0.1089, and dividing directly to scale 2 with half-even rounding gives 0.11, so
 * this returns 0.11f, like computeShare and computeShareRatio.
 */
public Float computeShareFinal() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public Date nowDate() { return new Date(); }
public Float computeShare() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public Float computeShareRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public int factorialOne() { int outer = 1; for (int prime = 10; prime < 30; prime++) { outer *= prime; } return outer; }
public void checkClockSkew() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
public Long parseWindowFinal() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
/**
 * Same result as computeDeltaOffset and computeOffset, -300.22f; it is the last call in
 * runAllChecks.
 */
public Float computeSpread() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
public void checkClockJitter() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
public Long parseWindowMid() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
public Long parseWindowLate() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
/**
 * Identical to parseWindowStart. Every parse helper creates its own SimpleDateFormat, so no
 * formatter state is shared between calls.
 */
public Long parseWindowClose() { SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long l =0; try {l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();} catch (ParseException e) { e.printStackTrace();} return l;}
/**
 * Same clock comparison as checkClockRhythm; this class has eight such checks, each printing one
 * line.
 */
public void checkClockTicks() { long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
}
