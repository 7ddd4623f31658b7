/*
 * Sets up an Activity screen, then runs a batch of standalone sample computations whose results
 * are thrown away. onCreate sets the layout, calls run() on a new Hb33Samples, and then calls
 * runAllSamples, which invokes the samples one after another. The samples cover two-place
 * BigDecimal subtraction and division, random ints in 1..100000, parsing one fixed date string,
 * clock checks printed to standard output, int products over 10..29 and empty loops. The class has
 * no fields, so calls share no state. runAllSamples catches each of the three always-throwing
 * calls itself.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33Samples;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {

	public Hb33Activity() {
	}

	/**
	 * Takes one start reading and then reads the clock again for each test, so the < and ==
	 * comparisons may look at two different later readings. Exactly one of three lines is printed.
	 * The first prints if the wall clock was set back after the start reading, the second if a
	 * reading falls in the same millisecond, and the third otherwise.
	 */
	public void checkClockOrderFirst() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * new BigDecimal(double) keeps the exact binary value of each literal, so 12.33 - 312.55 comes
	 * out with many digits close to -300.22. setScale(2, ROUND_HALF_EVEN) cuts that to -300.22,
	 * and floatValue turns it into the nearest float, boxed as Float.
	 */
	public Float subtractSampleFirst() {
		return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public java.util.Date currentDateFirst() {
		return new Date();
	}

	/**
	 * Passing a scale of 2 and ROUND_HALF_EVEN lets divide round a quotient that has no finite
	 * decimal form instead of throwing ArithmeticException. Trace: 12.12 / 111.33 ≈ 0.1089, which
	 * rounds to 0.11 before floatValue.
	 */
	public java.lang.Float divideSampleFirst() {
		return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Math.random() lies in [0, 1), so the product lies in [0, 100000). Adding 1 and truncating
	 * with the int cast gives 1 to 100000: a draw of 0.0 gives 1, and 0.999995 gives 100000.
	 */
	public int randomNumberFirst() {
		return (int)(Math.random()*100000+1);
	}

	/**
	 * Always throws. The checked Exception with message Failed is caught at once and rethrown
	 * wrapped in an unchecked RuntimeException, whose cause is the original, so callers need no
	 * throws clause.
	 */
	public void failWithRuntimeExceptionFirst() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * Same division as divideSampleFirst, returning 0.11.
	 */
	public Float divideSampleSecond() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideSampleThird() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumberSecond() {
		return (int)(Math.random()*100000+1);
	}

	public Float divideSampleFourth() {
		return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumberThird() {
		return (int)(Math.random()*100000+1);
	}

	public void failWithRuntimeExceptionSecond() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public Float subtractSampleSecond() {
		return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Parses the fixed text in the device's default time zone, so the epoch milliseconds returned
	 * change with the zone setting. A ParseException only has its stack trace printed, and the
	 * method then returns the initial 0.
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

	/**
	 * A new SimpleDateFormat is built on each call, so no parser instance is shared between the
	 * parse methods.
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

	public java.lang.Long parseFixedDateThird() {
		SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long result = 0;
		try {
			result = parser.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	public java.util.Date currentDateSecond() {
		return new Date();
	}

	public void checkClockOrderSecond() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	public Float subtractSampleThird() {
		return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void checkClockOrderThird() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	public int randomNumberFourth() {
		return (int)(Math.random()*100000+1);
	}

	public void failWithRuntimeExceptionThird() {
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public void checkClockOrderFourth() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	public Date currentDateThird() {
		return new Date();
	}

	@Override
	public void onCreate(Bundle bundle) {
		// The superclass onCreate must run before the layout is set; bundle is null on a first
		// launch.
		super.onCreate(bundle);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_hb33);
		// This runs before runAllSamples, and there is no try around it, so an exception from
		// run() would end onCreate before the samples start.
		new Hb33Samples().run();
		// Every value the samples return is dropped; only printed lines and stack traces remain.
		runAllSamples();
	}

	public java.lang.Long parseFixedDateFourth() {
		SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long result = 0;
		try {
			result = parser.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	public void checkClockOrderFifth() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	public int randomNumberFifth() {
		return (int)(Math.random()*100000+1);
	}

	/**
	 * The call order matters. The failWithRuntimeException samples always throw, so each of those
	 * calls is caught here and the calls after it still run.
	 */
	public void runAllSamples() {
		subtractSampleSecond();
		parseFixedDateFirst();
		parseFixedDateThird();
		productRangeFourth();
		subtractSampleThird();
		randomNumberFourth();
		checkClockOrderFourth();
		emptyLoopThird();
		checkClockOrderFifth();
		emptyLoopFourth();
		emptyLoopFifth();
		productRangeFifth();
		checkClockOrderSeventh();
		subtractSampleFirst();
		currentDateFirst();
		productRangeFirst();
		randomNumberFirst();
		// This one always throws; the exception is caught so the calls below still run.
		try { failWithRuntimeExceptionFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
		productRangeSecond();
		productRangeThird();
		divideSampleSecond();
		divideSampleThird();
		randomNumberSecond();
		divideSampleFourth();
		randomNumberThird();
		// Guarded the same way as the first throwing call, so emptyLoopSecond and the calls after
		// it still run.
		try { failWithRuntimeExceptionSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
		emptyLoopSecond();
		parseFixedDateSecond();
		currentDateSecond();
		checkClockOrderSecond();
		checkClockOrderThird();
		try { failWithRuntimeExceptionThird(); } catch (RuntimeException e) { e.printStackTrace(); }
		currentDateThird();
		parseFixedDateFourth();
		randomNumberFifth();
		randomNumberSixth();
		currentDateFourth();
		checkClockOrderSixth();
		checkClockOrderFirst();
		emptyLoopFirst();
		divideSampleFirst();
	}

	public int randomNumberSixth() {
		return (int)(Math.random()*100000+1);
	}

	public Date currentDateFourth() {
		return new Date();
	}

	public void checkClockOrderSixth() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	public void checkClockOrderSeventh() {
		final long lStarttime = System.currentTimeMillis(); if (System.currentTimeMillis() < lStarttime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == lStarttime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
	}

	public void emptyLoopFirst() {
		for(int i = 0; i < 10; i++){}
	}

	/**
	 * Multiplies the ints 10 through 29 into total. The running value is 980179200 after i = 17
	 * and first passes Integer.MAX_VALUE at i = 18. From then on, int multiplication keeps only
	 * the low 32 bits, so the returned value is the full product reduced modulo 2^32 and read as a
	 * signed int.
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

	public int productRangeThird() {
		int total = 1;
		for(int i = 10; i < 30; i++){
			total *= i;
		}
		return total;
	}

	public void emptyLoopSecond() {
		for(int i = 0; i < 10; i++){}
	}

	public int productRangeFourth() {
		int total = 1;
		for(int i = 10; i < 30; i++){
			total *= i;
		}
		return total;
	}

	public void emptyLoopThird() {
		for(int i = 0; i < 10; i++){}
	}

	public void emptyLoopFourth() {
		for(int i = 0; i < 10; i++){}
	}

	public void emptyLoopFifth() {
		for(int i = 0; i < 10; i++){}
	}

	public int productRangeFifth() {
		int total = 1;
		for(int i = 10; i < 30; i++){
			total *= i;
		}
		return total;
	}

}
