/*
 * Shows a layout, runs a ScanRunner's runAll, then runs this class's own runAll, which calls the
 * other methods in a fixed order. The helpers hold no fields and build values from constants, the
 * clock or Math.random, so runAll's order affects only what is printed and when. Both
 * failWithException methods always throw, and runAll catches each one so the calls after them
 * still run. onCreate puts no try around either runAll, so a RuntimeException that escaped one
 * would leave onCreate.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {
	public J9Activity () {}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		// Setting the layout before the runAll calls means it is attached even if a later call
		// throws.
		setContentView (R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_j9);
		ScanRunner scanRunner = new ScanRunner ();
		// Not wrapped in a try, so any RuntimeException from this call leaves onCreate before the
		// local runAll starts.
		scanRunner.runAll ();
		// failWithException, the seventh call in runAll, and failWithException2 always throw; runAll
		// catches both, so it returns.
		runAll ();
	}

	/**
	 * Each call builds a new Date at the current time; runAll discards every one.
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

	public Date currentDate7 () {
		return new Date ();
	}

	public Date currentDate8 () {
		return new Date ();
	}

	public Date currentDate9 () {
		return new Date ();
	}

	/**
	 * Scales [0, 1) to [1, 100001) and truncates, giving an int from 1 to 100000; a draw of
	 * 0.99999 gives 100000.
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

	public int randomNumber4 () {
		return (int) (Math.random () * 100000.0 + 1.0);
	}

	public int randomNumber5 () {
		return (int) (Math.random () * 100000.0 + 1.0);
	}

	public int randomNumber6 () {
		return (int) (Math.random () * 100000.0 + 1.0);
	}

	public int randomNumber7 () {
		return (int) (Math.random () * 100000.0 + 1.0);
	}

	/**
	 * start is taken once, but each comparison reads the clock again, so which line prints depends
	 * on timing. Equal third and first reads print "Time stood still!", and a backward wall-clock
	 * change can print the first message.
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
	 * The quotient is about 0.1089, and HALF_EVEN at scale 2 makes it 0.11, which is returned as a
	 * Float.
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
	 * The exact difference of the two double-built values is within a tiny amount of -300.22, so
	 * rounding to scale 2 gives -300.22.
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

	/**
	 * SimpleDateFormat uses the default time zone, so the result depends on the device's zone; on
	 * a ParseException, millis stays 0.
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
	 * The int product wraps once it reaches i = 18, since 980,179,200 * 18 exceeds
	 * Integer.MAX_VALUE; the loop has no input, so the result is the same every time.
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
	 * The empty body makes this loop a no-op.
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

	/**
	 * failWithException, the seventh call, and failWithException2 always throw; their exceptions
	 * are caught here, so every call runs.
	 */
	public void runAll () {
		parseFixedTimestamp ();
		currentDate ();
		randomNumber ();
		checkClockDirection ();
		checkClockDirection2 ();
		productOfRange ();
		try {
			failWithException ();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace ();
		}
		currentDate2 ();
		productOfRange2 ();
		ratioValue ();
		productOfRange3 ();
		differenceValue ();
		ratioValue2 ();
		randomNumber2 ();
		idleLoop ();
		randomNumber3 ();
		checkClockDirection3 ();
		idleLoop2 ();
		randomNumber4 ();
		randomNumber5 ();
		idleLoop3 ();
		randomNumber6 ();
		idleLoop4 ();
		ratioValue3 ();
		productOfRange4 ();
		differenceValue2 ();
		ratioValue4 ();
		currentDate3 ();
		ratioValue5 ();
		currentDate4 ();
		differenceValue3 ();
		currentDate5 ();
		currentDate6 ();
		try {
			failWithException2 ();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace ();
		}
		parseFixedTimestamp2 ();
		ratioValue6 ();
		idleLoop5 ();
		randomNumber7 ();
		currentDate7 ();
		currentDate8 ();
		currentDate9 ();
	}

	/**
	 * Always throws a RuntimeException whose cause is a checked Exception with the message
	 * "Failed"; runAll relies on catching it.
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
}
