/*
 * Shows a layout and then, on creation, runs a DummyTimeUtils runAll followed by this class's own
 * runAll, each inside a try that prints and swallows any RuntimeException. Each helper method
 * builds a value from constants, the clock or Math.random and returns or drops it. None of them
 * reads or writes a field, so there is no shared state, and call order only decides where runAll
 * stops. runAll calls the helpers in a fixed order until failWithException, its sixth call,
 * throws.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyTimeUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {
	public I8Activity () {}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		// The layout is set before either runAll, so it is in place even when the calls below
		// throw.
		setContentView (R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_i8);
		DummyTimeUtils dummyTimeUtils = new DummyTimeUtils ();
		// This finishes before the local runAll starts. An exception thrown from it is caught
		// here, so the local runAll still runs.
		try {
			dummyTimeUtils.runAll ();
		} catch (RuntimeException e) {
			e.printStackTrace ();
		}
		// This always ends in a RuntimeException from failWithException, which is caught here so
		// onCreate still returns normally.
		try {
			runAll ();
		} catch (RuntimeException e) {
			e.printStackTrace ();
		}
	}

	/**
	 * Returns a Date holding the current wall-clock time; runAll drops the result, so the call
	 * leaves nothing behind.
	 */
	public Date currentDate () {
		return new Date ();
	}

	public Date currentDate2 () {
		return new Date ();
	}

	public Date currentDate3 () {
		return new Date ();
	}

	public Date currentDate4 () {
		return new Date ();
	}

	public Date currentDate5 () {
		return new Date ();
	}

	public Date currentDate6 () {
		return new Date ();
	}

	/**
	 * Reads the clock up to three times: the first read is start, and each condition reads it
	 * again, so the branch depends on how much time passes between reads. "Time stood still!"
	 * prints only when the second read is not below start and the third equals it. Because
	 * currentTimeMillis is wall-clock time, a backward clock adjustment between reads can print
	 * the first message.
	 */
	public void checkClockDirection () {
		long start = System.currentTimeMillis ();
		if (System.currentTimeMillis () < start)
			System.out.println ("Time travelling, woo hoo!");
		else if (System.currentTimeMillis () == start)
			System.out.println ("Time stood still!");
		else
			System.out.println ("Ok, time still moving forward");
	}

	public void checkClockDirection2 () {
		long start = System.currentTimeMillis ();
		if (System.currentTimeMillis () < start)
			System.out.println ("Time travelling, woo hoo!");
		else if (System.currentTimeMillis () == start)
			System.out.println ("Time stood still!");
		else
			System.out.println ("Ok, time still moving forward");
	}

	public void checkClockDirection3 () {
		long start = System.currentTimeMillis ();
		if (System.currentTimeMillis () < start)
			System.out.println ("Time travelling, woo hoo!");
		else if (System.currentTimeMillis () == start)
			System.out.println ("Time stood still!");
		else
			System.out.println ("Ok, time still moving forward");
	}

	/**
	 * 12.12 / 111.33 is about 0.1089, which rounds HALF_EVEN at two decimal places to 0.11,
	 * returned as 0.11f. The double constructor carries each literal's binary expansion, which is
	 * far too small to change that rounding.
	 */
	public Float ratioValue () {
		BigDecimal x = new BigDecimal (12.12).divide (new BigDecimal (111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	public Float ratioValue2 () {
		BigDecimal x = new BigDecimal (12.12).divide (new BigDecimal (111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	public Float ratioValue3 () {
		BigDecimal x = new BigDecimal (12.12).divide (new BigDecimal (111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	public Float ratioValue4 () {
		BigDecimal x = new BigDecimal (12.12).divide (new BigDecimal (111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	public Float ratioValue5 () {
		BigDecimal x = new BigDecimal (12.12).divide (new BigDecimal (111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	public Float ratioValue6 () {
		BigDecimal x = new BigDecimal (12.12).divide (new BigDecimal (111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	/**
	 * 12.33 - 312.55 = -300.22; setScale(2) trims the long binary expansions that the double
	 * constructor brings in, leaving -300.22, returned as a float.
	 */
	public Float differenceValue () {
		BigDecimal x = new BigDecimal (12.33).subtract (new BigDecimal (312.55)).setScale (2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	public Float differenceValue2 () {
		BigDecimal x = new BigDecimal (12.33).subtract (new BigDecimal (312.55)).setScale (2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	public Float differenceValue3 () {
		BigDecimal x = new BigDecimal (12.33).subtract (new BigDecimal (312.55)).setScale (2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	public Float differenceValue4 () {
		BigDecimal x = new BigDecimal (12.33).subtract (new BigDecimal (312.55)).setScale (2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	public Float differenceValue5 () {
		BigDecimal x = new BigDecimal (12.33).subtract (new BigDecimal (312.55)).setScale (2, BigDecimal.ROUND_HALF_EVEN);
		return x.floatValue ();
	}

	/**
	 * Parses in the device's default time zone, so the millisecond count differs between zones; if
	 * parsing fails, the stack trace is printed and 0 is returned.
	 */
	public Long parseFixedTimestamp () {
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
		Date d = null;
		long millis = 0;
		try {
			d = formatter.parse ("2010-12-11 12:12:21");
			millis = d.getTime ();
		} catch (ParseException e) {
			e.printStackTrace ();
		}
		return millis;
	}

	public Long parseFixedTimestamp2 () {
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
		Date d = null;
		long millis = 0;
		try {
			d = formatter.parse ("2010-12-11 12:12:21");
			millis = d.getTime ();
		} catch (ParseException e) {
			e.printStackTrace ();
		}
		return millis;
	}

	/**
	 * Multiplies 10 through 29 in int. After i = 17, x is 980,179,200; multiplying by 18 passes
	 * Integer.MAX_VALUE, so from there the value wraps modulo 2^32, though every call still
	 * returns the same int.
	 */
	public int productOfRange () {
		int x = 1;
		for (int i = 10; i < 30; i++)
			x *= i;
		return x;
	}

	public int productOfRange2 () {
		int x = 1;
		for (int i = 10; i < 30; i++)
			x *= i;
		return x;
	}

	public int productOfRange3 () {
		int x = 1;
		for (int i = 10; i < 30; i++)
			x *= i;
		return x;
	}

	public int productOfRange4 () {
		int x = 1;
		for (int i = 10; i < 30; i++)
			x *= i;
		return x;
	}

	/**
	 * The loop counts to ten with an empty body and changes no state or output.
	 */
	public void idleLoop () {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop2 () {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop3 () {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop4 () {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop5 () {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop6 () {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop7 () {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Math.random() is in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
	 * it to 1..100000; for example, 0.5 gives 50001.
	 */
	public int randomNumber () {
		return (int) (Math.random () * 100000.0 + 1.0);
	}

	public int randomNumber2 () {
		return (int) (Math.random () * 100000.0 + 1.0);
	}

	public int randomNumber3 () {
		return (int) (Math.random () * 100000.0 + 1.0);
	}

	public void runAll () {
		currentDate ();
		differenceValue ();
		idleLoop3 ();
		randomNumber ();
		currentDate3 ();
		// failWithException always throws, so runAll leaves here; productOfRange4 and every later
		// call are not reached.
		failWithException ();
		productOfRange4 ();
		differenceValue3 ();
		randomNumber2 ();
		currentDate4 ();
		idleLoop7 ();
		checkClockDirection ();
		checkClockDirection2 ();
		ratioValue3 ();
		failWithException3 ();
		productOfRange2 ();
		ratioValue4 ();
		idleLoop2 ();
		currentDate6 ();
		ratioValue5 ();
		failWithException4 ();
		randomNumber3 ();
		checkClockDirection3 ();
		ratioValue6 ();
		failWithException5 ();
		differenceValue5 ();
		ratioValue ();
		ratioValue2 ();
		differenceValue2 ();
		currentDate2 ();
		idleLoop4 ();
		productOfRange3 ();
		parseFixedTimestamp ();
		idleLoop5 ();
		failWithException2 ();
		idleLoop6 ();
		currentDate5 ();
		parseFixedTimestamp2 ();
		productOfRange ();
		differenceValue4 ();
		idleLoop ();
	}

	/**
	 * Wraps a checked Exception with the message "Failed" in a RuntimeException, so callers need
	 * no throws clause; the original is kept as the cause.
	 */
	public void failWithException () {
		try {
			throw new Exception ("Failed");
		} catch (Exception ex) {
			throw new RuntimeException (ex);
		}
	}

	public void failWithException2 () {
		try {
			throw new Exception ("Failed");
		} catch (Exception ex) {
			throw new RuntimeException (ex);
		}
	}

	public void failWithException3 () {
		try {
			throw new Exception ("Failed");
		} catch (Exception ex) {
			throw new RuntimeException (ex);
		}
	}

	public void failWithException4 () {
		try {
			throw new Exception ("Failed");
		} catch (Exception ex) {
			throw new RuntimeException (ex);
		}
	}

	public void failWithException5 () {
		try {
			throw new Exception ("Failed");
		} catch (Exception ex) {
			throw new RuntimeException (ex);
		}
	}
}
