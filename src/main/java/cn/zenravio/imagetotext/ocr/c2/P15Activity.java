/*
 * Runs a fixed sequence of small, independent computations when the activity is created. These are
 * clock readings compared and reported on standard output, BigDecimal subtraction and division
 * rounded to two places, parsing of one constant date-time string, wrapping int products, empty
 * loops, and methods that always throw a wrapped exception. onCreate sets the layout, calls
 * ScanTaskLauncher2's runAllDemos, then this class's runAllDemos, which calls the members one by
 * one and discards every return value. The class has no fields, so no call depends on another's
 * result, and reordering changes only the order of printed output.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskLauncher2;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
	
	public P15Activity() {
		
	}
	
	public void checkTimeOrder() {
		// Each condition reads the clock again, so the branches test different readings. For
		// example, with time1 = 1000, a second read of 1000 skips the first branch, then a third
		// read of 1001 prints the forward-moving message although the second check saw no change.
		// currentTimeMillis follows the wall clock, which can be set back, so the first branch is
		// reachable.
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date currentDate() {
		// Allocates a new Date holding the current time in milliseconds, a distinct object on
		// every call.
		Date now = new Date();
		return now;
	}
	public Float subtractDecimals() {
		// new BigDecimal(double) keeps each double's exact binary value, slightly off from the
		// decimal literal. setScale(2, HALF_EVEN) rounds that tail away to -300.22, which
		// floatValue then narrows to the nearest float.
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(
				2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}
	public Long parseFixedDate() {
		String datetime = "2010-12-11 12:12:21";
		// The format uses the device's default time zone and locale, so the same text yields
		// different epoch milliseconds in different zones.
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Stays 0 if parse throws, so a failed parse returns 0 rather than null.
		long time = 0;
		try {
			time = fmt.parse(datetime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	public void throwWrappedFailure() {
		// The checked Exception is caught at once and rethrown inside a RuntimeException, keeping
		// it as the cause. The method therefore needs no throws clause and every call ends by
		// throwing.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedError() {
		// Same wrap-and-rethrow as throwWrappedFailure; a caller that does not catch
		// RuntimeException stops here.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Long parseFixedStamp() {
		// Identical to parseFixedDate; each call builds its own SimpleDateFormat, so no formatter
		// instance is shared between calls.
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
	
	public void throwWrappedAlert() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	public Float divideDecimals() {
		// Passing a scale and rounding mode keeps divide from throwing on a non-terminating
		// quotient. Here about 0.1089 rounds half-even to 0.11 before narrowing to float.
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}
	public void checkTimeSequence() {
		// Same three-way clock check as checkTimeOrder, with the last two reads able to straddle a
		// tick.
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void throwWrappedIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Float subtractScaled() {
		// Same computation as subtractDecimals, giving -300.22 as a float.
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(
				2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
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
	
	public Date currentTimestamp() {
		// Two calls within one millisecond give equal but separate Date objects.
		Date now = new Date();
		return now;
	}
	public Long parseFixedInstant() {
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
	
	public void throwWrappedProblem() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedTrouble() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Float divideScaled() {
		Float diff = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
				BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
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
	public void throwWrappedNotice() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedCrash() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Float subtractScaledValue() {
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(
				2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws if an activity's onCreate never calls the superclass version.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_p15);

		// Not wrapped in try, so a RuntimeException from the helper ends onCreate before this
		// class's sequence starts.
		new ScanTaskLauncher2().runAllDemos();
		
		// Runs on the thread that called onCreate, which returns only after every listed call has
		// finished.
		this.runAllDemos();
	}

	public void throwWrappedBreak() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Long parseFixedClock() {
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
	
	/**
	 * These calls run in order on one thread. Each throwWrapped call always throws; its exception
	 * is caught here, so every call runs and onCreate returns.
	 */
	public void runAllDemos() {
		// The only observable effects of this sequence are lines on standard output and the
		// printed stack traces.
		this.checkTimeSequence();
		this.subtractScaled();
		this.currentTimestamp();
		try {
			this.throwWrappedProblem();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.divideScaled();
		this.parseFixedTime();
		try {
			this.throwWrappedCrash();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.subtractScaledValue();
		try {
			this.throwWrappedBreak();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.parseFixedDelay();
		this.parseFixedCount();
		this.subtractDecimalsTwo();
		this.idleLoopSix();
		this.currentDate();
		this.subtractDecimals();
		this.factorialLoop1();
		this.idleLoopThree();
		this.parseFixedDate();
		try {
			this.throwWrappedFailure();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.factorialLoop2();
		try {
			this.throwWrappedError();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.parseFixedStamp();
		try {
			this.throwWrappedAlert();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.factorialLoop3();
		this.parseFixedEpoch();
		this.divideDecimals();
		try {
			this.throwWrappedIssue();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.checkTimeDirection();
		this.parseFixedInstant();
		try {
			this.throwWrappedTrouble();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.parseFixedMoment();
		try {
			this.throwWrappedNotice();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.idleLoopFour();
		this.factorialLoop4();
		this.parseFixedClock();
		this.currentDateTime();
		this.factorialLoop5();
		this.idleLoopFive();
		this.checkTimeOrder();
		this.idleLoopTwo();
		this.idleLoopOne();
	}
	public Long parseFixedDelay() {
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
	public Date currentDateTime() {
		Date now = new Date();
		return now;
	}
	public Long parseFixedCount() {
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
	public Float subtractDecimalsTwo() {
		Float diff = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(
				2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return diff;
	}
	
	public void idleLoopOne() {
		// Ten iterations with an empty body; nothing is computed or returned.
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}
	
	public void idleLoopTwo() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}
	
	public int factorialLoop1() {
		int acc = 1;
		// Multiplies 10 through 29 into an int, whose range the true product far exceeds, so Java
		// keeps only the low 32 bits. These factors hold eighteen twos, so the wrapped result is a
		// nonzero multiple of 2^18.
		for (int _i = 10; _i < 30; _i++) {
			acc *= _i;
		}
		return acc;
	}
	
	public void idleLoopThree() {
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
	
	public void idleLoopFive() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}
	
	public void idleLoopSix() {
		for (int _i = 0; _i < 10; _i++) {
			// intentional no-op
		}
	}
}
