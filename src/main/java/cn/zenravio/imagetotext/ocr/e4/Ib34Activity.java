package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanLauncher;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs ScanLauncher.runAll and then this class's own runAll. The helpers
 * depend only on fixed literals, the clock and Math.random.
 */
class Ib34Activity extends Activity {
	public Ib34Activity () {}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		// The content view is set first, so the layout is attached before any call below can
		// throw.
		setContentView (R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_ib34);
		ScanLauncher scanLauncher = new ScanLauncher ();
		// This must complete before the local runAll starts. If it throws, the local runAll is
		// skipped.
		scanLauncher.runAll ();
		// This always ends in a RuntimeException, because the third call in runAll throws.
		// onCreate therefore never returns normally.
		runAll ();
	}

	/**
	 * This returns a new instant from the current wall clock on each call.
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
	 * The clock is read up to three times. The two comparisons use separate later samples, and
	 * because wall time can be adjusted backwards, any branch may run.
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

	public Float ratioValue () {
		// BigDecimal(double) takes the exact binary expansion of each literal. About 0.1089 rounds
		// half-even at scale 2 to 0.11, which is then narrowed to float.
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

	public Float differenceValue () {
		// The difference is about -300.22 before rounding. setScale(2, HALF_EVEN) yields -300.22
		// exactly, and floatValue gives the closest float.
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

	public Long parseFixedTimestamp () {
		// The pattern and input are fixed, but the result is interpreted in the default time zone,
		// so the returned millis vary between devices with different zones.
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
		Date d = null;
		long millis = 0;
		try {
			d = formatter.parse ("2010-12-11 12:12:21");
			millis = d.getTime ();
		} catch (ParseException e) {
			e.printStackTrace ();
		}
		// If a ParseException is thrown, this returns 0 after printing the stack trace, because
		// millis keeps its initial value.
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

	public Long parseFixedTimestamp3 () {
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

	public Long parseFixedTimestamp4 () {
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

	public Long parseFixedTimestamp5 () {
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

	public Long parseFixedTimestamp6 () {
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

	public Long parseFixedTimestamp7 () {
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

	public int productOfRange () {
		int x = 1;
		// The product of 10 through 29 overflows int. Java wraps it modulo 2^32 without an
		// exception, so the returned value is not the true product.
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

	/**
	 * The empty body means the loop only advances i and has no side effects.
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

	public int randomNumber () {
		// Because Math.random returns values in [0,1), scaling by 100000, adding 1 and truncating
		// gives 1 to 100000 inclusive.
		return (int) (Math.random () * 100000.0 + 1.0);
	}

	/**
	 * The third call, failWithException, always throws. Every call after it in this sequence is
	 * never reached, so their order matters only if that call is moved or removed.
	 */
	public void runAll () {
		ratioValue ();
		parseFixedTimestamp ();
		failWithException ();
		idleLoop ();
		differenceValue ();
		randomNumber ();
		productOfRange ();
		idleLoop2 ();
		parseFixedTimestamp2 ();
		differenceValue2 ();
		parseFixedTimestamp3 ();
		currentDate ();
		failWithException2 ();
		checkClockDirection ();
		checkClockDirection2 ();
		parseFixedTimestamp4 ();
		failWithException3 ();
		currentDate2 ();
		idleLoop3 ();
		currentDate3 ();
		ratioValue2 ();
		failWithException4 ();
		currentDate4 ();
		failWithException5 ();
		failWithException6 ();
		checkClockDirection3 ();
		parseFixedTimestamp5 ();
		differenceValue3 ();
		failWithException7 ();
		ratioValue3 ();
		productOfRange2 ();
		parseFixedTimestamp6 ();
		currentDate5 ();
		idleLoop4 ();
		productOfRange3 ();
		differenceValue4 ();
		ratioValue4 ();
		parseFixedTimestamp7 ();
		differenceValue5 ();
		idleLoop5 ();
		currentDate6 ();
	}

	/**
	 * This always throws. It wraps the checked Exception "Failed" as the cause of an unchecked
	 * RuntimeException, which then escapes to the caller.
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

	public void failWithException6 () {
		try {
			throw new Exception ("Failed");
		} catch (Exception ex) {
			throw new RuntimeException (ex);
		}
	}

	public void failWithException7 () {
		try {
			throw new Exception ("Failed");
		} catch (Exception ex) {
			throw new RuntimeException (ex);
		}
	}
}
