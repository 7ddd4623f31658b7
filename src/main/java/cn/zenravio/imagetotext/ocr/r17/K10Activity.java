/*
 * An Activity whose onCreate sets its layout, runs a ClockMathUtils2's runAll, then runs this
 * class's own runAll. Every call is guarded, so execution goes on past failures. runAll calls a
 * fixed sequence of stateless helpers and discards their results. The helpers do rounded
 * BigDecimal arithmetic, parse a fixed timestamp, read the clock, draw random ints, multiply an
 * int range, or always throw a wrapped exception. Unlike a bare call sequence, both throwing
 * helpers and the external runAll sit inside catch blocks for RuntimeException that only print the
 * stack trace. Because of those blocks, every listed call runs once per onCreate.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtils2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each helper's result depends only on its literals, the clock or
 * Math.random, never on earlier calls.
 */
public class K10Activity extends Activity {
	/**
	 * The framework creates activities through a public no-argument constructor; this one adds
	 * nothing, and setup waits for onCreate.
	 */
	public K10Activity() {
	}

	/**
	 * Returns a new Date set to the moment of the call.
	 */
	public Date currentDate()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	public Date currentDateSecond()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Returns 1 to 100000 inclusive: Math.random() * 100000 + 1 lies in [1, 100001), and the cast
	 * truncates, so 0.25 gives 25001.
	 */
	public int randomNumber()
	{
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	/**
	 * Returns 0.11. The quotient of the exact binary values of 12.12 and 111.33 is about 0.1089,
	 * which half-even rounding at scale 2 turns into 0.11.
	 */
	public Float computeRatio()
	{
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		// Going through the String "0.11" parses back to the same Float that floatValue produced.
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
	}

	/**
	 * Returns -300.22. The subtraction carries the tiny binary error of both double literals, and
	 * setScale(2, half-even) removes it before the Float is built.
	 */
	public Float computeDifference()
	{
		BigDecimal bdecimal = new BigDecimal(12.33);
		BigDecimal bi = new BigDecimal(312.55);
		String t= bdecimal.subtract(bi).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue()+"";
		return Float.valueOf(t);
	}

	/**
	 * Parses a fixed literal in the default time zone and returns its epoch milliseconds.
	 */
	public Long parseFixedTimestamp()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// This 0L stays the result when a ParseException is printed.
		Long newDateTime = 0L;
		try {
			newDateTime = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		return newDateTime;
	}

	/**
	 * Never returns normally: it wraps a checked Exception with message "Failed" in a
	 * RuntimeException, which runAll catches below.
	 */
	public void throwWrappedFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomNumberSecond()
	{
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	/**
	 * Prints one of three messages.
	 */
	public void checkClockDirection()
	{
		long start = System.currentTimeMillis();
		// Each test reads currentTimeMillis afresh, so the equality test compares start with a
		// later reading than this one.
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

	public int randomNumberThird()
	{
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	/**
	 * Same division as computeRatio; returns 0.11.
	 */
	public Float computeRatioSecond()
	{
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
	}

	public Date currentDateThird()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	public void checkClockDirectionFourth()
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

	public Float computeRatioThird()
	{
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
	}

	public Float computeRatioFourth()
	{
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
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

	public Date currentDateFourth()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Same range as randomNumber, 1 to 100000.
	 */
	public int randomNumberFourth()
	{
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	public Float computeRatioFifth()
	{
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
	}

	public Float computeRatioSixth()
	{
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
	}

	public Float computeDifferenceThird()
	{
		BigDecimal bdecimal = new BigDecimal(12.33);
		BigDecimal bi = new BigDecimal(312.55);
		String t= bdecimal.subtract(bi).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue()+"";
		return Float.valueOf(t);
	}

	public int randomNumberFifth()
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

	public void checkClockDirectionFifth()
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

	public void checkClockDirectionSixth()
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
	 * Same always-throwing body as throwWrappedFailure.
	 */
	public void rethrowWrappedFailure()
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

	public Date currentDateSixth()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Multiplies 10 through 29 as ints.
	 */
	public int productOfRange()
	{
		int product = 1;
		// After i = 17 the product is 980179200; multiplying by 18 passes Integer.MAX_VALUE, so
		// the int wraps, and later steps work on the wrapped value.
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	/**
	 * Same loop as productOfRange; the other numbered copies below repeat it too.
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

	/**
	 * Ten empty iterations with no effect.
	 */
	public void idleLoop()
	{
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopSecond()
	{
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Runs every helper once in a fixed order and drops all results.
	 */
	public void runAll() {
		productOfRangeFourth();
		productOfRangeSixth();
		currentDateThird();
		productOfRangeEighth();
		computeRatioFourth();
		currentDateFourth();
		computeRatioFifth();
		computeDifferenceThird();
		currentDateFifth();
		idleLoop();
		checkClockDirectionSixth();
		// rethrowWrappedFailure always throws. Catching RuntimeException here prints its stack
		// trace and lets the calls below still run.
		try {
			rethrowWrappedFailure();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		currentDateSixth();
		currentDate();
		randomNumber();
		computeDifference();
		parseFixedTimestamp();
		// Same guard for throwWrappedFailure, so runAll reaches computeRatio at its end.
		try {
			throwWrappedFailure();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		randomNumberSecond();
		checkClockDirection();
		checkClockDirectionSecond();
		checkClockDirectionThird();
		randomNumberThird();
		productOfRangeSecond();
		computeRatioSecond();
		productOfRangeThird();
		productOfRangeFifth();
		productOfRangeSeventh();
		checkClockDirectionFourth();
		computeRatioThird();
		computeDifferenceSecond();
		randomNumberFourth();
		computeRatioSixth();
		randomNumberFifth();
		parseFixedTimestampSecond();
		checkClockDirectionFifth();
		idleLoopSecond();
		computeDifferenceFourth();
		productOfRange();
		currentDateSecond();
		computeRatio();
	}

	/**
	 * Runs on the main thread when the activity is created.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		// Activity requires the super call before anything else.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_k10);
		// A fresh ClockMathUtils2 is made on every onCreate and not kept afterwards.
		final ClockMathUtils2 clockMathUtils2 = new ClockMathUtils2();
		// Any RuntimeException from the external runAll is printed and swallowed, so this class's
		// runAll still runs after it.
		try {
			clockMathUtils2.runAll();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		runAll();
	}
}
