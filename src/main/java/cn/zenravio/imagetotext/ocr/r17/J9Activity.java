/*
 * An Activity whose onCreate sets its layout, runs a LaunchCoordinator's runAll, then calls this
 * class's own runAll, which calls the helper methods in a fixed order and discards every result.
 * The helpers share no state. Each builds its values only from literals, the system clock or
 * Math.random, and many are copies of the same body under different names. They do rounded
 * BigDecimal arithmetic, parse a fixed timestamp, read the clock, multiply an int range, spin an
 * empty loop, or always throw a wrapped exception. runAll catches none of those exceptions, so the
 * first throwing call ends it and the exception passes up through onCreate.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.LaunchCoordinator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so the helpers can run in any order without changing one another's results;
 * only the clock checks print, and only the failure helpers throw.
 */
class J9Activity extends Activity {
	/**
	 * Empty; all setup happens in onCreate.
	 */
	public J9Activity() {
	}

	/**
	 * Never returns normally: the checked Exception with message "Failed" is caught at once and
	 * rethrown as the cause of a RuntimeException, so callers need no throws clause but must catch
	 * RuntimeException if they want to go on.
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
	 * Same body as throwWrappedFailure, with the same always-throwing result.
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
	 * Returns 0.11. The quotient 12.12 / 111.33 is about 0.1089, and dividing at scale 2 with
	 * half-even rounding turns it into 0.11, which passes through a String into the Float.
	 */
	public Float computeRatio()
	{
		// new BigDecimal(double) keeps the exact binary value of the literal, a little off 12.12,
		// but at two decimals that error never changes the rounded quotient.
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		// The String comes from Float's own toString, "0.11" here, so Float.valueOf always parses
		// it back to the same value.
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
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

	/**
	 * Returns a whole number from 1 to 100000 inclusive.
	 */
	public int randomNumber()
	{
		// Math.random lies in [0, 1), so d lies in [1, 100001); the cast below truncates toward
		// zero, so for example 0.5 gives 50001.0 and then 50001.
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	/**
	 * Returns the epoch milliseconds of a fixed literal, parsed in the device's default time zone,
	 * so the number differs between zones.
	 */
	public Long parseFixedTimestamp()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// This 0L stays the result when parsing fails, after the stack trace is printed.
		Long newDateTime = 0L;
		try {
			newDateTime = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		return newDateTime;
	}

	/**
	 * Returns a new Date set to the moment of the call, to the millisecond.
	 */
	public Date currentDate()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Same as currentDate.
	 */
	public Date currentDateSecond()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	/**
	 * Same parse as parseFixedTimestamp, with the same 0L fallback.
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
	 * Same division as computeRatio; returns 0.11.
	 */
	public Float computeRatioThird()
	{
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
	}

	/**
	 * Same range as randomNumber, 1 to 100000.
	 */
	public int randomNumberSecond()
	{
		double d = Math.random() * 100000 + 1;
		int random = (int) d;
		return random;
	}

	public Date currentDateThird()
	{
		Date currentDate = new Date();
		return currentDate;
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

	/**
	 * Prints exactly one of three messages to standard output, depending on two fresh clock
	 * readings taken after start.
	 */
	public void checkClockDirection()
	{
		long start = System.currentTimeMillis();
		// Each branch test calls currentTimeMillis again, so the equality test below compares
		// start with a later reading than this test did.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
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

	public Date currentDateFourth()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	public Date currentDateFifth()
	{
		Date currentDate = new Date();
		return currentDate;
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

	public Float computeRatioFourth()
	{
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
	}

	/**
	 * Returns -300.22. The exact difference of the two double literals is -300.22 plus a tiny
	 * binary error.
	 */
	public Float computeDifference()
	{
		BigDecimal bdecimal = new BigDecimal(12.33);
		BigDecimal bi = new BigDecimal(312.55);
		// setScale(2, half-even) drops that tiny error before floatValue, so the String is
		// "-300.22".
		String t= bdecimal.subtract(bi).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue()+"";
		return Float.valueOf(t);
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

	public Date currentDateSixth()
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

	public Date currentDateSeventh()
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

	public Date currentDateEighth()
	{
		Date currentDate = new Date();
		return currentDate;
	}

	public Long parseFixedTimestampSeventh()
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

	public Float computeRatioSeventh()
	{
		BigDecimal bdecimal = new BigDecimal(12.12);
		BigDecimal bi = new BigDecimal(111.33);
		String all = bdecimal.divide(bi, 2, BigDecimal.ROUND_HALF_EVEN).floatValue() + "";
		return Float.valueOf(all);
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
	 * Multiplies 10 through 29 in int arithmetic.
	 */
	public int productOfRange()
	{
		// The product is 980179200 after i = 17, and times 18 it passes Integer.MAX_VALUE, so from
		// then on Java keeps only the low 32 bits and the value wraps.
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	/**
	 * Runs ten empty iterations and changes no state.
	 */
	public void idleLoop()
	{
		for (int i = 0; i < 10; i++) {

		}
	}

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

	public void idleLoopSecond()
	{
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopThird()
	{
		for (int i = 0; i < 10; i++) {

		}
	}

	public int productOfRangeFourth()
	{
		int product = 1;
		for (int i = 10; i < 30; i++)
			product = product * i;
		return product;
	}

	public void idleLoopFourth()
	{
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopFifth()
	{
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Calls the helpers in a fixed order and ignores every return value.
	 */
	public void runAll() {
		productOfRangeThird();
		checkClockDirection();
		currentDateFourth();
		parseFixedTimestampFifth();
		idleLoopThird();
		idleLoopFourth();
		computeRatioFifth();
		currentDateSixth();
		currentDateSeventh();
		currentDateEighth();
		checkClockDirectionSecond();
		checkClockDirectionThird();
		idleLoopFifth();
		// This call always throws and nothing here catches it, so control leaves runAll at this
		// point with a RuntimeException.
		rethrowWrappedFailure();
		computeRatioSecond();
		randomNumber();
		parseFixedTimestamp();
		currentDate();
		currentDateSecond();
		parseFixedTimestampSecond();
		computeRatioThird();
		randomNumberSecond();
		idleLoop();
		currentDateThird();
		productOfRangeSecond();
		parseFixedTimestampThird();
		idleLoopSecond();
		parseFixedTimestampFourth();
		currentDateFifth();
		computeRatioFourth();
		productOfRangeFourth();
		computeDifference();
		computeRatioSixth();
		parseFixedTimestampSixth();
		raiseWrappedFailure();
		parseFixedTimestampSeventh();
		computeRatioSeventh();
		randomNumberThird();
		throwWrappedFailure();
		computeRatio();
		productOfRange();
	}

	/**
	 * Runs on the main thread when the activity is created.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		// Activity requires the super call before the activity does its own work.
		super.onCreate(savedInstanceState);
		// The layout is set before any helper runs, so a throw from the calls below happens after
		// the content view exists.
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_j9);
		final LaunchCoordinator launchCoordinator = new LaunchCoordinator();
		// The coordinator's runAll finishes, or throws, before this class's runAll starts.
		launchCoordinator.runAll();
		runAll();
	}
}
