/*
 * Sets the activity layout, runs runAllDemos on a ScanLauncher2, then runs its own runAllDemos, a
 * fixed list of small routines whose results are discarded. The class has no fields, so each
 * routine uses only its locals, the clock or Math.random. The routines return the current Date,
 * parse a fixed date-time string to epoch milliseconds, round a BigDecimal subtraction or division
 * to two places, multiply the ints 10 through 29, draw a random int from 1 to 100000, print which
 * way the clock moved, spin empty loops, or throw a wrapped exception. No try surrounds either
 * runAllDemos call in onCreate.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanLauncher2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

	public Gb32Activity() {
	}

	public Date dateFirst() {
		return new java.util.Date();
	}

	/**
	 * Subtracts two BigDecimals built from doubles, each holding its double's exact binary value.
	 * setScale(2, HALF_EVEN) then rounds the difference to -300.22 before it is converted to
	 * float.
	 */
	public Float subtractBalance() {
		BigDecimal bd1 = new BigDecimal(12.33);
		BigDecimal bd2 = new BigDecimal(312.55);
		return (bd1.subtract(bd2)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	/**
	 * Parses with the default locale and time zone, so the same string yields different epoch
	 * milliseconds in different zones. A ParseException prints its trace and leaves the result at
	 * 0.
	 */
	public Long parseMarkerDate() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return epoch;

	}

	public Date dateLatest() {
		return new java.util.Date();
	}

	/**
	 * Rounds inside divide to two places, which keeps the non-terminating quotient from raising
	 * ArithmeticException. 12.12 / 111.33 is about 0.1089, which gives 0.11.
	 */
	public Float divideRatio() {
		BigDecimal bd1 = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	/**
	 * Throws every time, wrapping the checked "Failed" Exception as the cause of a
	 * RuntimeException so that no throws clause is needed.
	 */
	public void throwRaw() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float subtractTotal() {
		BigDecimal bd1 = new BigDecimal(12.33);
		BigDecimal bd2 = new BigDecimal(312.55);
		return (bd1.subtract(bd2)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	public Date dateStamp() {
		return new java.util.Date();
	}

	public void throwIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns 1 through 100000: Math.random times 100000 stays below 100000, 1 is added, and the
	 * cast truncates.
	 */
	public int randomSeed() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	public Float subtractRemainder() {
		BigDecimal bd1 = new BigDecimal(12.33);
		BigDecimal bd2 = new BigDecimal(312.55);
		return (bd1.subtract(bd2)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	public Date dateSnapshot() {
		return new java.util.Date();
	}

	public Float divideTotal() {
		BigDecimal bd1 = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public Date todayDate() {
		return new java.util.Date();
	}

	public void throwAbort() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomCount() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	public Float divideShare() {
		BigDecimal bd1 = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public Long parseSampleStamp() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return epoch;

	}

	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomTotal() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	/**
	 * Takes one reading, then a fresh one for each comparison, and prints one of three lines. The
	 * first branch needs the wall clock to move back between reads.
	 */
	public void verifyClockOrder() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date dateMarker() {
		return new java.util.Date();
	}

	public int randomAmount() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	public Float divideScore() {
		BigDecimal bd1 = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public Float divideUnit() {
		BigDecimal bd1 = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	/**
	 * The launcher's runAllDemos runs before this class's own, so if it throws, nothing after it
	 * runs. This class's runAllDemos starts with throwAbort, and with no try here that
	 * RuntimeException propagates to onCreate's caller.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_gb32);
		ScanLauncher2 launcher = new ScanLauncher2();
		launcher.runAllDemos();
		runAllDemos();
	}

	public Float divideGamma() {
		BigDecimal bd1 = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public Float divideRate() {
		BigDecimal bd1 = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public void clockWatch() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Calls each routine once and discards the results. throwAbort, first in the list, throws on
	 * every call, so none of the following calls are reached while it does.
	 */
	public void runAllDemos() {
		throwAbort();
		randomCount();
		parseSampleStamp();
		randomTotal();
		verifyClockOrder();
		randomAmount();
		divideScore();
		divideUnit();
		divideRate();
		loopNoop();
		throwBoom();
		clockProbe();
		failWithCause();
		dateFirst();
		parseMarkerDate();
		divideRatio();
		throwRaw();
		subtractTotal();
		dateStamp();
		throwIssue();
		randomSeed();
		subtractRemainder();
		dateSnapshot();
		divideTotal();
		todayDate();
		loopIdle();
		loopSpin();
		divideShare();
		throwError();
		loopBlank();
		dateMarker();
		factorialSpan();
		productOnce();
		divideGamma();
		clockWatch();
		productThrice();
		productWindow();
		nowStamp();
		productHalf();
		subtractBalance();
		dateLatest();
	}

	public void throwBoom() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void clockProbe() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date nowStamp() {
		return new java.util.Date();
	}

	public void failWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes the int product of 10 through 29. It passes 2147483647 at i = 18, where 980179200
	 * times 18 wraps to 463356416, and it keeps wrapping modulo 2^32 after that.
	 */
	public int productHalf() {
		int res2 = 1;
		for (int i = 10; i < 30; i++) {
			res2 *= i;
		}
		return res2;
	}

	/**
	 * Ten empty iterations with no result and no side effect.
	 */
	public void loopIdle() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void loopSpin() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void loopBlank() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same wrapped product as productHalf. The true product of 10 through 29 contains 2^18 among
	 * its factors, so the wrapped int is still a multiple of 262144.
	 */
	public int factorialSpan() {
		int q = 1;
		for (int i = 10; i < 30; i++) {
			q *= i;
		}
		return q;
	}

	public int productOnce() {
		int val = 1;
		for (int i = 10; i < 30; i++) {
			val *= i;
		}
		return val;
	}

	public void loopNoop() {
		for (int w = 0; w < 10; w++) {
		}
	}

	public int productThrice() {
		int q = 1;
		for (int i = 10; i < 30; i++) {
			q *= i;
		}
		return q;
	}

	public int productWindow() {
		int s = 1;
		for (int i = 10; i < 30; i++) {
			s *= i;
		}
		return s;
	}

}
