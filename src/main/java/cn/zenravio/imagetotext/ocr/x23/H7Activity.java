/*
 * Sets the activity layout, calls one ScratchHelper method, then runs runAllDemos inside a try
 * that catches RuntimeException. runAllDemos calls a fixed list of small routines and discards
 * every result; the class has no fields, so each routine uses only its locals, the clock or
 * Math.random. The routines return the current Date, parse a fixed date-time string to epoch
 * milliseconds, round a BigDecimal subtraction or division to two places, multiply the ints 10
 * through 29, draw a random int from 1 to 100000, print which way the clock moved, spin empty
 * loops, or throw a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {

	public H7Activity() {
	}

	/**
	 * Math.random times 100000 lies in [0, 100000), so adding 1 and truncating gives 1 through
	 * 100000 inclusive.
	 */
	public int randomSeedN() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	public void loopSix() {
		for (int x3 = 0; x3 < 10; x3++) {
		}
	}

	/**
	 * Each comparison takes a fresh clock reading, so the equality test uses a later reading than
	 * the first test. The first branch is taken only if the wall clock is set back between reads,
	 * and exactly one line is printed per call.
	 */
	public void clockGamma() {
		long time4 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time4) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time4) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date dateSeven() {
		return new java.util.Date();
	}

	/**
	 * The int product wraps once it passes 2147483647. Trace: after i1 = 17, p6 is 980179200;
	 * times 18 that is 17643225600, which wraps to 463356416. Each later step keeps wrapping
	 * modulo 2^32.
	 */
	public int productTwo() {
		int p6 = 1;
		for (int i1 = 10; i1 < 30; i1++) {
			p6 *= i1;
		}
		return p6;
	}

	public void clockEpsilon() {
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
	 * Always throws a RuntimeException whose cause is the checked "Failed" Exception. It is the
	 * sixth call in runAllDemos and the one that ends that run.
	 */
	public void throwLast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e12) {
			throw new RuntimeException(e12);
		}
	}

	public void throwNext() {
		try {
			throw new Exception("Failed");
		} catch (Exception e19) {
			throw new RuntimeException(e19);
		}
	}

	public Date dateSix() {
		return new java.util.Date();
	}

	/**
	 * Runs until throwLast, the sixth call, throws. Before it, loopFour does nothing, dateThree
	 * and dateFour build Dates that are dropped, and clockEpsilon and clockEta each print one
	 * line. So each run leaves exactly two clock messages on standard output before the exception
	 * reaches onCreate.
	 */
	public void runAllDemos() {

		loopFour();
		dateThree();
		dateFour();
		clockEpsilon();
		clockEta();
		throwLast();
		divideGamma();
		dateSix();
		productThree();
		parseStampT();
		randomSeedV();
		dateSeven();
		randomSeedZ();
		clockAlpha();
		divideAlpha();
		loopOne();
		parseStampG();
		subtractAlpha();
		clockGamma();
		loopTwo();
		loopThree();
		productOne();
		throwError();
		dateOne();
		dateTwo();
		subtractBeta();
		throwNext();
		clockDelta();
		dateFive();
		clockZeta();
		parseStampJ();
		loopFive();
		randomSeedN();
		productTwo();
		productFour();
		loopSix();
		productFive();
		productSix();
		randomTotal();
		clockBeta();
		divideBeta();

	}

	/**
	 * Uses the default locale and time zone, so the epoch milliseconds for the fixed string depend
	 * on the device's zone. A ParseException prints its trace and 0 is returned.
	 */
	public Long parseStampT() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e12) {
			e12.printStackTrace();
		}
		return epoch;

	}

	public void clockAlpha() {
		long time2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time2) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void loopTwo() {
		for (int w = 0; w < 10; w++) {
		}
	}

	public int productThree() {
		int t = 1;
		for (int s = 10; s < 30; s++) {
			t *= s;
		}
		return t;
	}

	/**
	 * Rounding inside divide to scale 2 avoids an ArithmeticException on the non-terminating
	 * quotient. 12.12 / 111.33 is about 0.1089, which rounds HALF_EVEN to 0.11.
	 */
	public Float divideBeta() {
		BigDecimal bd3 = new BigDecimal(12.12);
		BigDecimal bd4 = new BigDecimal(111.33);
		return (bd3.divide(bd4, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public Float divideAlpha() {
		BigDecimal bd = new BigDecimal(12.12);
		BigDecimal bd2 = new BigDecimal(111.33);
		return (bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public Long parseStampJ() {
		long epoch = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch = sdf.parse(a_date).getTime();
		} catch (ParseException e14) {
			e14.printStackTrace();
		}
		return epoch;

	}

	public void loopThree() {
		for (int v = 0; v < 10; v++) {
		}
	}

	/**
	 * BigDecimal(double) keeps each double's exact binary value, so the raw difference has many
	 * digits. Rounding to scale 2 gives -300.22 before the float conversion.
	 */
	public Float subtractBeta() {
		BigDecimal bd1d = new BigDecimal(12.33);
		BigDecimal bd2d = new BigDecimal(312.55);
		return (bd1d.subtract(bd2d)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	public Date dateFive() {
		return new java.util.Date();
	}

	public Float subtractAlpha() {
		BigDecimal bd1 = new BigDecimal(12.33);
		BigDecimal bd2 = new BigDecimal(312.55);
		return (bd1.subtract(bd2)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
	}

	public void clockZeta() {
		long time2q = System.currentTimeMillis();
		if (System.currentTimeMillis() < time2q) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time2q) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date dateFour() {
		return new java.util.Date();
	}

	public Date dateOne() {
		return new java.util.Date();
	}

	public int randomSeedV() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	public int productOne() {
		int p = 1;
		for (int i = 10; i < 30; i++) {
			p *= i;
		}
		return p;
	}

	public int productFive() {
		int p5 = 1;
		for (int i = 10; i < 30; i++) {
			p5 *= i;
		}
		return p5;
	}

	public void loopOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Float divideGamma() {
		BigDecimal bd1e = new BigDecimal(12.12);
		BigDecimal bd2e = new BigDecimal(111.33);
		return (bd1e.divide(bd2e, 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
	}

	public int randomSeedZ() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	public void clockBeta() {
		long time3 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time3) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time3) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void clockEta() {
		long time3q = System.currentTimeMillis();
		if (System.currentTimeMillis() < time3q) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time3q) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public int randomTotal() {
		return (int) (Math.random() * 100000.0 + 1.0);
	}

	public void loopFour() {
		for (int v1 = 0; v1 < 10; v1++) {
		}
	}

	public void clockDelta() {
		long time4q = System.currentTimeMillis();
		if (System.currentTimeMillis() < time4q) {
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time4q) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void loopFive() {
		for (int u6 = 0; u6 < 10; u6++) {
		}
	}

	public Date dateThree() {
		return new java.util.Date();
	}

	public int productFour() {
		int o = 1;
		for (int u5 = 10; u5 < 30; u5++) {
			o *= u5;
		}
		return o;
	}

	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e11) {
			throw new RuntimeException(e11);
		}
	}

	/**
	 * Same wrapped int product of 10 through 29 as productTwo.
	 */
	public int productSix() {
		int r1 = 1;
		for (int y2 = 10; y2 < 30; y2++) {
			r1 *= y2;
		}
		return r1;
	}

	public Long parseStampG() {
		long epoch2 = 0L;
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String a_date2 = "2010-12-11 12:12:21"; // 日期字段
		try {
			epoch2 = sdf2.parse(a_date2).getTime();
		} catch (ParseException e13) {
			e13.printStackTrace();
		}
		return epoch2;

	}

	/**
	 * Only runAllDemos is inside the try, so a RuntimeException from burnRunCycle would leave
	 * onCreate. The catch prints the trace of the exception raised by throwLast, and onCreate then
	 * returns normally.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_h7);
		ScratchHelper scratch2 = new ScratchHelper();
		scratch2.burnRunCycle();
		try {
			runAllDemos();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public Date dateTwo() {
		return new java.util.Date();
	}

}
