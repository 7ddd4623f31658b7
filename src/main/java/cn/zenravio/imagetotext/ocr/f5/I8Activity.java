/*
 * Sets up an Activity screen and then runs a list of standalone samples whose results are
 * discarded. The samples are two-place BigDecimal subtraction and division, random ints in
 * 1..100000, fixed-string date parsing, clock checks printed to standard output, int products over
 * 10..29 and empty loops. onCreate sets the layout, calls run() on a new I8Samples, and then calls
 * runAllSamples inside one try/catch. runAllSamples has no guards of its own, so the first
 * always-throwing sample ends the rest of the list and control lands in the catch in onCreate. The
 * class has no fields, so a list cut short leaves nothing half-updated.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8Samples;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {

	public I8Activity() {
	}

	/**
	 * Each call draws again. The cast truncates Math.random() * 100000 + 1, so values run from 1
	 * for a draw of 0.0 to 100000 for a draw of 0.99999.
	 */
	public int randomNumberFirst() {
		return (int)(Math.random()*100000+1);
	}

	/**
	 * Throws on every call: a checked Exception with message Failed is wrapped in a
	 * RuntimeException and rethrown, keeping the original as its cause.
	 */
	public void failWithRuntimeExceptionFirst() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * The scale-2, ROUND_HALF_EVEN form of divide rounds instead of failing on a quotient with no
	 * finite decimal form. Here 12.12 / 111.33 ≈ 0.1089 becomes 0.11, then a float.
	 */
	public java.lang.Float divideSampleFirst() {
		return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void failWithRuntimeExceptionSecond() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * Uses the device's default time zone, so the milliseconds returned for the same text differ
	 * between zones. On ParseException the trace is printed and 0 is returned.
	 */
	public java.lang.Long parseFixedDateFirst() {
		SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long result = 0;
		try {
			result = parser.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	public void failWithRuntimeExceptionThird() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public java.lang.Float divideSampleSecond() {
		return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * BigDecimal(double) takes each literal's exact binary value. The difference, close to
	 * -300.22, is rounded to scale 2 with ROUND_HALF_EVEN to give -300.22, then converted to
	 * float.
	 */
	public java.lang.Float subtractSampleFirst() {
		return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Keeps one start reading and compares fresh readings against it, printing one of three lines.
	 * A reading taken within the same millisecond selects the middle message, and one after a
	 * backward clock change selects the first.
	 */
	public void checkClockOrderFirst() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	public int randomNumberSecond() {
		return (int)(Math.random()*100000+1);
	}

	/**
	 * Each call allocates a new Date for the moment of the call.
	 */
	public java.util.Date currentDateFirst() {
		return new Date();
	}

	public int randomNumberThird() {
		return (int)(Math.random()*100000+1);
	}

	public java.util.Date currentDateSecond() {
		return new Date();
	}

	public void checkClockOrderSecond() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Same rounding path as divideSampleFirst, giving 0.11.
	 */
	public java.lang.Float divideSampleThird() {
		return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void checkClockOrderThird() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	public void failWithRuntimeExceptionFourth() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * Same subtraction as subtractSampleFirst, giving -300.22.
	 */
	public Float subtractSampleSecond() {
		return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void failWithRuntimeExceptionFifth() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public java.lang.Float divideSampleFourth() {
		return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumberFourth() {
		return (int)(Math.random()*100000+1);
	}

	public void failWithRuntimeExceptionSixth() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public int randomNumberFifth() {
		return (int)(Math.random()*100000+1);
	}

	public void checkClockOrderFourth() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	@Override
	public void onCreate(Bundle bundle) {
		// The framework requires the superclass onCreate to run first; bundle is null when there
		// is no saved state.
		super.onCreate(bundle);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_i8);
		// This call is outside the try, so an exception from run() would leave onCreate before
		// runAllSamples starts.
		new I8Samples().run();
		// Catches the RuntimeException that runAllSamples lets escape and prints its trace, so
		// onCreate returns normally and the screen stays up.
		try {
			runAllSamples();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public Date currentDateThird() {
		return new Date();
	}

	public int randomNumberSixth() {
		return (int)(Math.random()*100000+1);
	}

	/**
	 * Builds its own SimpleDateFormat, so the two parse methods share no parser.
	 */
	public java.lang.Long parseFixedDateSecond() {
		SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long result = 0;
		try {
			result = parser.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * failWithRuntimeExceptionSixth always throws and comes sixth in this list. Only the first
	 * five calls complete, and onCreate catches the exception.
	 */
	public void runAllSamples() {
		emptyLoopFirst();
		productRangeThird();
		checkClockOrderThird();
		subtractSampleSecond();
		divideSampleFourth();
		failWithRuntimeExceptionSixth();
		emptyLoopSecond();
		checkClockOrderFourth();
		randomNumberSixth();
		failWithRuntimeExceptionSeventh();
		randomNumberSeventh();
		currentDateFourth();
		randomNumberEighth();
		productRangeFirst();
		divideSampleFirst();
		parseFixedDateFirst();
		failWithRuntimeExceptionThird();
		divideSampleSecond();
		subtractSampleFirst();
		checkClockOrderFirst();
		productRangeSecond();
		randomNumberSecond();
		currentDateFirst();
		randomNumberThird();
		currentDateSecond();
		checkClockOrderSecond();
		divideSampleThird();
		productRangeFourth();
		failWithRuntimeExceptionFourth();
		failWithRuntimeExceptionFifth();
		randomNumberFourth();
		randomNumberFifth();
		emptyLoopThird();
		currentDateThird();
		parseFixedDateSecond();
		subtractSampleThird();
		divideSampleFifth();
		divideSampleSixth();
		randomNumberFirst();
		failWithRuntimeExceptionFirst();
		failWithRuntimeExceptionSecond();
	}

	/**
	 * Throws on every call, in the same way as failWithRuntimeExceptionFirst.
	 */
	public void failWithRuntimeExceptionSeventh() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public java.lang.Float subtractSampleThird() {
		return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumberSeventh() {
		return (int)(Math.random()*100000+1);
	}

	public java.lang.Float divideSampleFifth() {
		return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.util.Date currentDateFourth() {
		return new Date();
	}

	public java.lang.Float divideSampleSixth() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumberEighth() {
		return (int)(Math.random()*100000+1);
	}

	/**
	 * Multiplies 10 through 29 into an int. The running total is 980179200 after i = 17 and
	 * overflows at i = 18. After that only the low 32 bits are kept, so the result is the full
	 * product modulo 2^32 read as a signed int.
	 */
	public int productRangeFirst() {
		int total = 1;
		for(int i = 10; i < 30; i++){
			total *= i;
		}
		return total;
	}

	public int productRangeSecond() {
		int total = 1;
		for(int i = 10; i < 30; i++){
			total *= i;
		}
		return total;
	}

	/**
	 * Ten empty iterations, with no result and no side effect.
	 */
	public void emptyLoopFirst() {
		for(int i = 0; i < 10; i++){}
	}

	public int productRangeThird() {
		int total = 1;
		for(int i = 10; i < 30; i++){
			total *= i;
		}
		return total;
	}

	public int productRangeFourth() {
		int total = 1;
		for(int i = 10; i < 30; i++){
			total *= i;
		}
		return total;
	}

	public void emptyLoopSecond() {
		for(int i = 0; i < 10; i++){}
	}

	public void emptyLoopThird() {
		for(int i = 0; i < 10; i++){}
	}

}
