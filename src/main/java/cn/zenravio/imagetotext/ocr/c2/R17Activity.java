/*
 * Runs a fixed list of small, independent computations when the activity is created. These are
 * clock comparisons printed to standard output, BigDecimal subtraction and division rounded to two
 * places, parsing of one constant date-time string, wrapping int products, empty loops, random
 * ints, and methods that always throw a wrapped exception. onCreate sets the layout, runs
 * ClockHelper's runAllDemos inside a catch, then this class's runAllDemos, which calls members in
 * a fixed order and ignores every result. There are no fields, so no call reads another's output.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockHelper;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

	public R17Activity() {

	}

	public Float subtractScaled() {
		// new BigDecimal(double) keeps each double's exact binary expansion. Rounding the
		// difference half-even to two places gives -300.22, then floatValue narrows it.
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Long parseFixedDate() {
		// The formatter uses the default time zone and locale, so the epoch value returned depends
		// on the device's zone.
		String datetime = "2010-12-11 12:12:21";
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Remains 0 if parse throws, so a failure returns 0.
		long time = 0;
		try {
			time = fmt.parse(datetime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public int randomIndex() {
		// Math.random() is in [0, 1), so the expression spans [1, 100001) and truncation yields
		// 1..100000. For example, 0.0 gives 1 and 0.99999 gives 100000.
		int size = 100000;
		int n = (int) (Math.random() * size + 1);
		return n;
	}

	public void checkTimeOrder() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public int randomValue() {
		// Same 1..100000 range as randomIndex, drawn independently.
		int size = 100000;
		int n = (int) (Math.random() * size + 1);
		return n;
	}

	public int randomCount() {
		int size = 100000;
		int n = (int) (Math.random() * size + 1);
		return n;
	}

	public void throwWrappedFailure() {
		try {
			// The checked Exception is caught immediately and rethrown wrapped in a
			// RuntimeException, so the method declares nothing yet throws on every call.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float subtractDecimals() {
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Float subtractDecimalsTwo() {
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Date currentDate() {
		// New Date holding the current time; a separate object each call.
		Date now = new Date();
		return now;
	}

	public void throwWrappedError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int factorialLoop3() {
		int acc = 1;
		// Product of 10 through 29 in int arithmetic. It overflows, leaving the low 32 bits, which
		// are a nonzero multiple of 2^18 because the factors contain eighteen twos.
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public Float divideScaled() {
		// Scale 2 with HALF_EVEN turns the quotient of about 0.1089 into 0.11. The explicit scale
		// keeps divide from throwing on a non-terminating result.
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Long parseFixedStamp() {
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

	public int randomSeed() {
		int size = 100000;
		int n = (int) (Math.random() * size + 1);
		return n;
	}

	public void throwWrappedAlert() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkTimeSequence() {
		// Every condition calls currentTimeMillis again. With time1 = 500, a second read of 500
		// and a third of 501 print the forward message. A backward wall-clock change can select
		// the first branch.
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Long parseFixedTime() {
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

	public Date currentTimestamp() {
		Date now = new Date();
		return now;
	}

	public int factorialLoop4() {
		int acc = 1;
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public void idleLoopThree() {
		// Ten iterations with an empty body.
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}

	public Float divideDecimals() {
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public Float subtractScaledValue() {
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public void throwWrappedProblem() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int factorialLoop5() {
		int acc = 1;
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_r17);

		// This runs first. An exception from it is caught, so this class's sequence still starts.
		try {
			new ClockHelper().runAllDemos();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		// Runs on the same thread after the helper returns or fails; onCreate returns only once
		// this finishes.
		this.runAllDemos();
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

	public int randomIndexTwo() {
		int size = 100000;
		int n = (int) (Math.random() * size + 1);
		return n;
	}

	/**
	 * throwWrappedAlert is the third call and always throws. Each throwing call is caught here and
	 * its stack trace printed, so the rest of the list still runs in order and onCreate completes.
	 */
	public void runAllDemos() {
		// Every return value in this list is discarded.
		this.divideScaled();
		this.parseFixedEpoch();
		try {
			this.throwWrappedAlert();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		this.checkTimeSequence();
		this.currentTimestamp();
		this.idleLoopThree();
		this.subtractScaledValue();
		this.factorialLoop5();
		this.idleLoopFour();
		this.randomNumber();
		try {
			// These three always-throwing calls each have their own try, so the first throw does
			// not skip the other two.
			this.throwWrappedTrouble();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		try {
			this.throwWrappedNotice();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		try {
			this.throwWrappedCrash();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		this.parseFixedDate();
		this.factorialLoop1();
		this.randomValue();
		this.factorialLoop2();
		this.randomCount();
		try {
			this.throwWrappedFailure();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		this.subtractDecimals();
		this.idleLoopOne();
		this.idleLoopTwo();
		this.subtractDecimalsTwo();
		this.currentDate();
		try {
			this.throwWrappedError();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		this.factorialLoop3();
		this.parseFixedStamp();
		this.randomSeed();
		try {
			this.throwWrappedIssue();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		this.parseFixedTime();
		this.factorialLoop4();
		this.divideDecimals();
		try {
			this.throwWrappedProblem();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		this.checkTimeDirection();
		// Drawn and discarded like the other random calls.
		this.randomIndexTwo();
		this.currentDateTime();
		this.divideScaledTwo();
		this.parseFixedMoment();
		this.subtractScaled();
		this.randomIndex();
		this.checkTimeOrder();
	}

	public int randomNumber() {
		int size = 100000;
		int n = (int) (Math.random() * size + 1);
		return n;
	}

	public Date currentDateTime() {
		Date now = new Date();
		return now;
	}

	public void throwWrappedTrouble() {
		try {
			// Same wrap-and-rethrow as throwWrappedFailure.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideScaledTwo() {
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}

	public void throwWrappedNotice() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseFixedMoment() {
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

	public void throwWrappedCrash() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int factorialLoop1() {
		int acc = 1;
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public int factorialLoop2() {
		int acc = 1;
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}

	public void idleLoopOne() {
		// Ten empty iterations; nothing returned.
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}

	public void idleLoopTwo() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}

	public void idleLoopFour() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}
}
