/*
 * An Activity whose onCreate sets its layout, runs a BootCoordinator's runAll, and then runs this
 * class's own runAll. The own runAll calls a fixed list of stateless helpers and discards their
 * results. The helpers do rounded BigDecimal subtraction, parse a fixed timestamp, read the clock,
 * draw random ints, multiply an int range, or throw a wrapped exception. Seven differently named
 * helpers share one always-throwing body. runAll catches none of them, so the first such call in
 * its list ends it with a RuntimeException that passes out through onCreate.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.BootCoordinator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so no helper sees another's work.
 */
class L11Activity extends Activity {
	/**
	 * Empty; setup is left to onCreate.
	 */
	public L11Activity() {
	}

	/**
	 * Never returns normally: a checked Exception with message "Failed" becomes the cause of the
	 * RuntimeException that leaves this method.
	 */
	public void throwWrappedFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date set to the moment of the call.
	 */
	public Date currentDate()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Same always-throwing body as throwWrappedFailure, as are raiseWrappedFailure,
	 * propagateWrappedFailure, escalateWrappedFailure, reportWrappedFailure and
	 * signalWrappedFailure below.
	 */
	public void rethrowWrappedFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the epoch milliseconds of a fixed literal, parsed in the default time zone, or 0L
	 * when parsing fails.
	 */
	public Long parseFixedTimestamp()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long newDateTime = 0L;
		try {
			newDateTime = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		return newDateTime;
	}

	/**
	 * Returns -300.22. The double literals make the exact difference slightly off -300.22, and
	 * setScale(2, half-even) rounds that away before the String round trip.
	 */
	public Float computeDifference()
	{
		BigDecimal bdecimal = new BigDecimal(12.33);
		BigDecimal bi = new BigDecimal(312.55);
		String t= bdecimal.subtract(bi).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue()+"";
		return Float.valueOf(t);
	}

	/**
	 * Returns 1 to 100000 inclusive.
	 */
	public int randomNumber()
	{
		// The sum lies in [1, 100001); truncation maps 0.99999 to 100000.99 and then 100000.
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	public Date currentDateSecond()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	public void raiseWrappedFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void propagateWrappedFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints exactly one of three messages to standard output.
	 */
	public void checkClockDirection()
	{
		long start = System.currentTimeMillis();
		// Each test takes a new clock reading, so the two tests compare start with two different
		// later readings.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockDirectionSecond()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateThird()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	public void checkClockDirectionThird()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same subtraction as computeDifference; returns -300.22.
	 */
	public Float computeDifferenceSecond()
	{
		BigDecimal bdecimal = new BigDecimal(12.33);
		BigDecimal bi = new BigDecimal(312.55);
		String t= bdecimal.subtract(bi).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue()+"";
		return Float.valueOf(t);
	}

	/**
	 * Same parse and 0L fallback as parseFixedTimestamp.
	 */
	public Long parseFixedTimestampSecond()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long newDateTime = 0L;
		try {
			newDateTime = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		return newDateTime;
	}

	/**
	 * Same range as randomNumber.
	 */
	public int randomNumberSecond()
	{
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	public Long parseFixedTimestampThird()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long newDateTime = 0L;
		try {
			newDateTime = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		return newDateTime;
	}

	public Float computeDifferenceThird()
	{
		BigDecimal bdecimal = new BigDecimal(12.33);
		BigDecimal bi = new BigDecimal(312.55);
		String t= bdecimal.subtract(bi).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue()+"";
		return Float.valueOf(t);
	}

	public Long parseFixedTimestampFourth()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long newDateTime = 0L;
		try {
			newDateTime = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		return newDateTime;
	}

	public int randomNumberThird()
	{
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	public void escalateWrappedFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseFixedTimestampFifth()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long newDateTime = 0L;
		try {
			newDateTime = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		return newDateTime;
	}

	public void reportWrappedFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateFourth()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	public Long parseFixedTimestampSixth()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long newDateTime = 0L;
		try {
			newDateTime = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		return newDateTime;
	}

	public void signalWrappedFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float computeDifferenceFourth()
	{
		BigDecimal bdecimal = new BigDecimal(12.33);
		BigDecimal bi = new BigDecimal(312.55);
		String t= bdecimal.subtract(bi).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue()+"";
		return Float.valueOf(t);
	}

	public int randomNumberFourth()
	{
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	public Date currentDateFifth()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Multiplies 10 through 29 as ints; the product reaches 980179200 at i = 17, and the next step
	 * passes Integer.MAX_VALUE, so the int wraps from there on.
	 */
	public int productOfRange()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	/**
	 * Same loop as productOfRange, as are the numbered copies through productOfRangeTenth.
	 */
	public int productOfRangeSecond()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	public int productOfRangeThird()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	public int productOfRangeFourth()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	/**
	 * Ten empty iterations that change nothing.
	 */
	public void idleLoop()
	{
		for (int i = 0; i < 10; i++) {

		}
	}

	public int productOfRangeFifth()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	public int productOfRangeSixth()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	public int productOfRangeSeventh()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	public int productOfRangeEighth()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	public void idleLoopSecond()
	{
		for (int i = 0; i < 10; i++) {

		}
	}

	public int productOfRangeNinth()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	public int productOfRangeTenth()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	/**
	 * Calls the helpers in a fixed order and ignores every return value.
	 */
	public void runAll() {
		currentDateThird();
		computeDifferenceSecond();
		productOfRangeFifth();
		productOfRangeSixth();
		parseFixedTimestampThird();
		parseFixedTimestampFourth();
		productOfRangeEighth();
		idleLoopSecond();
		// reportWrappedFailure always throws and is not caught here, so control leaves runAll at
		// this call with a RuntimeException.
		reportWrappedFailure();
		productOfRangeNinth();
		signalWrappedFailure();
		randomNumberFourth();
		currentDateFifth();
		currentDate();
		parseFixedTimestamp();
		productOfRangeSecond();
		productOfRangeThird();
		computeDifference();
		randomNumber();
		currentDateSecond();
		productOfRangeFourth();
		raiseWrappedFailure();
		propagateWrappedFailure();
		checkClockDirection();
		idleLoop();
		checkClockDirectionSecond();
		checkClockDirectionThird();
		parseFixedTimestampSecond();
		randomNumberSecond();
		productOfRangeSeventh();
		computeDifferenceThird();
		randomNumberThird();
		escalateWrappedFailure();
		parseFixedTimestampFifth();
		currentDateFourth();
		parseFixedTimestampSixth();
		computeDifferenceFourth();
		productOfRangeTenth();
		throwWrappedFailure();
		rethrowWrappedFailure();
		productOfRange();
	}

	/**
	 * Runs on the main thread when the activity is created.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		// Activity requires this super call first.
		super.onCreate(savedInstanceState);
		// The layout is in place before either runAll starts.
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_l11);
		final BootCoordinator bootCoordinator = new BootCoordinator();
		// No try surrounds this call, so any RuntimeException from it leaves onCreate before this
		// class's runAll begins.
		bootCoordinator.runAll();
		runAll();
	}
}
