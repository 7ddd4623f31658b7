/*
 * Runs a fixed list of small, independent computations when the activity is created. These are
 * clock comparisons printed to standard output, BigDecimal subtraction and division rounded to two
 * places, parsing of one constant date-time string, wrapping int products, empty loops, a random
 * int, and methods that always throw a wrapped exception. onCreate sets the layout, runs
 * ScanTaskStarter's runAllDemos, then this class's runAllDemos, which calls members in a fixed
 * order and ignores every result. No fields exist, so the methods share no state. Apart from the
 * clock readers and randomIndex, each method gives the same outcome on every call, given an
 * unchanged time zone.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskStarter;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {

	public Q16Activity() {

	}

	public Float divideScaled() {
		// 12.12 divided by 111.33 is about 0.1089, which becomes 0.11 at scale 2 with HALF_EVEN.
		// Supplying the scale keeps divide from throwing on the non-terminating quotient.
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public void checkTimeOrder() {
		// Each condition reads the clock afresh, so the forward message can print when the second
		// read matched time1 and only the third moved on. A backward wall-clock adjustment makes
		// the first branch reachable.
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Long parseFixedDate() {
		String datetime = "2010-12-11 12:12:21";
		// Parsed in the device's default time zone, so the returned milliseconds shift with the
		// zone offset.
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Left at 0 when parse throws, so failure yields 0, not null.
		long time = 0;
		try {
			time = fmt.parse(datetime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public Date currentDate() {
		// A fresh Date stamped with the time of allocation.
		Date now = new Date();
		return now;
	}

	public void checkTimeSequence() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentTimestamp() {
		Date now = new Date();
		return now;
	}

	public Date currentDateTime() {
		Date now = new Date();
		return now;
	}

	public void throwWrappedFailure() {
		try {
			// The catch rewraps the checked Exception as an unchecked RuntimeException with the
			// original as cause, so every call ends in a throw that callers must catch.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateStamp() {
		Date now = new Date();
		return now;
	}

	public int factorialLoop1() {
		int acc = 1;
		// Multiplies 10 through 29, which overflows int, so the result is the low 32 bits of the
		// product. It is a nonzero multiple of 2^18, since the factors hold eighteen twos.
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public Float subtractScaled() {
		// The double constructor carries the literals' binary error; rounding to scale 2 discards
		// it, leaving -300.22 before narrowing to float.
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Long parseFixedStamp() {
		String datetime = "2010-12-11 12:12:21";
		// Same parse as parseFixedDate, with its own formatter instance.
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = fmt.parse(datetime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public void idleLoopThree() {
		// Ten empty iterations; no result.
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}

	public Float divideDecimals() {
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Date currentInstant() {
		Date now = new Date();
		return now;
	}

	public void checkTimeFlow() {
		// Same three separate clock reads as checkTimeOrder.
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeDirection() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float divideScaledValue() {
		// Same quotient, 0.11.
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Float divideScaledTwo() {
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Float subtractScaledValue() {
		// Same result, -300.22.
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Float divideScaledThree() {
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Float subtractScaledTwo() {
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Date currentMoment() {
		Date now = new Date();
		return now;
	}

	public void throwWrappedProblem() {
		try {
			// Always throws a RuntimeException wrapping the checked exception.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * onCreate sets the layout first, then runs the helper's sequence, then its own. An exception
	 * from the helper's sequence propagates out of onCreate; runAllDemos catches its own
	 * always-throwing calls.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_q16);

		new ScanTaskStarter().runAllDemos();

		this.runAllDemos();
	}

	public void checkTimeStatus() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public int randomIndex() {
		int size = 100000;
		// Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
		// truncates it to 1..100000. For example, 0.5 gives 50001.0, cast to 50001.
		int n = (int) (Math.random() * size + 1);
		return n;
	}

	/**
	 * throwWrappedFailure is the twentieth call and always throws. Its exception is caught here,
	 * so the calls after it still run.
	 */
	public void runAllDemos() {
		// Results are discarded, so the visible effects are only the clock messages and the caught
		// stack traces.
		this.currentInstant();
		this.checkTimeDirection();
		this.idleLoopFour();
		this.idleLoopFive();
		this.subtractScaledValue();
		this.factorialLoop3();
		this.currentMoment();
		this.factorialLoop4();
		this.checkTimeStatus();
		this.checkTimeState();
		this.factorialLoop6();
		this.checkTimeMoment();
		this.idleLoopSeven();
		this.idleLoopOne();
		this.checkTimeOrder();
		this.currentDate();
		this.checkTimeSequence();
		this.currentTimestamp();
		this.currentDateTime();
		try {
			this.throwWrappedFailure();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		this.currentDateStamp();
		this.factorialLoop1();
		this.subtractScaled();
		this.parseFixedStamp();
		this.idleLoopThree();
		this.divideDecimals();
		this.checkTimeFlow();
		this.factorialLoop2();
		this.divideScaledValue();
		this.divideScaledTwo();
		this.divideScaledThree();
		this.subtractScaledTwo();
		try {
			// The second always-throwing call is caught like the first, so factorialLoop5 and the
			// calls after it still run.
			this.throwWrappedProblem();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		this.factorialLoop5();
		// The random value is drawn and dropped; nothing later reads it.
		this.randomIndex();
		this.idleLoopSix();
		this.parseFixedEpoch();
		this.checkTimeInstant();
		this.divideScaled();
		this.idleLoopTwo();
		this.parseFixedDate();
	}

	public void checkTimeState() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Long parseFixedEpoch() {
		String datetime = "2010-12-11 12:12:21";
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = fmt.parse(datetime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public void checkTimeMoment() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeInstant() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void idleLoopOne() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}

	public void idleLoopTwo() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}

	public int factorialLoop3() {
		int acc = 1;
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public void idleLoopFour() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}

	public int factorialLoop2() {
		int acc = 1;
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public void idleLoopFive() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}

	public int factorialLoop4() {
		int acc = 1;
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public int factorialLoop5() {
		int acc = 1;
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public void idleLoopSix() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}

	public int factorialLoop6() {
		int acc = 1;
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public void idleLoopSeven() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}
}
