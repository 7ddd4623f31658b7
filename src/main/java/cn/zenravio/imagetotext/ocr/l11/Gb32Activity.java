/*
 * Sets the activity's layout, runs an ImageLoaderRunner, then calls runAll, which invokes a fixed
 * sequence of helpers that use only locals, constants, the clock or Math.random. runAll ignores
 * every return value. Each fail call in runAll has its own try, so its exception skips only that
 * one call and the rest of the sequence continues. The runner's run call has no try, so a
 * RuntimeException from it leaves onCreate before runAll is reached.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ImageLoaderRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields. Every helper is self-contained, so the calling order affects nothing but the
 * console output.
 */
class Gb32Activity extends Activity {

	public Gb32Activity() {
	}

	/**
	 * Stores one clock reading, then compares it against a new reading in each branch test. A
	 * backward clock adjustment selects the first branch, and a same-millisecond read selects the
	 * second.
	 */
	public void logClockOrderG() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public int randomValueA() {
		// Returns 1 to 100000: Math.random in [0, 1), times 100000, plus 1, truncated by the cast.
		// A draw of 0.25 gives 25001.
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public Float subtractValuesE() {

		// The double constructor carries binary rounding error. Rounding half-even to scale 2
		// gives -300.22 before the float conversion.
		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	public Date getCurrentDateB() {
		return new Date();
	}

	public Date getCurrentDateC() {
		return new Date();
	}

	public Float divideValuesC() {

		// The scale 2 with half-even rounding turns the quotient of about 0.1089 into 0.11, and it
		// prevents an exception for the non-terminating expansion.
		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public Date getCurrentDateD() {
		return new Date();
	}

	public int randomValueB() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public void failG() {
		// Always throws a RuntimeException whose cause is a checked Exception with the message
		// Failed. runAll catches it around this single call.
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failH() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void logClockOrderH() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Long parseDateA() {
		// The pattern matches the literal, so parse normally succeeds in the default time zone. On
		// a ParseException the method returns 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String fixedDate = "2010-12-11 12:12:21";
		Long fixedTimestamp = 0l;

		try {
			Date tmpDate = sdf.parse(fixedDate);
			fixedTimestamp = tmpDate.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return fixedTimestamp;
	}

	public Float divideValuesD() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public Float subtractValuesF() {

		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	public int randomValueC() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public Float divideValuesE() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public void failI() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDateE() {
		return new Date();
	}

	public Long parseDateB() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String fixedDate = "2010-12-11 12:12:21";
		Long fixedTimestamp = 0l;

		try {
			Date tmpDate = sdf.parse(fixedDate);
			fixedTimestamp = tmpDate.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return fixedTimestamp;
	}

	public Float subtractValuesG() {

		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	public Float subtractValuesH() {

		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_gb32);
        ImageLoaderRunner inst = new ImageLoaderRunner();
        // No try surrounds this call, so a RuntimeException here propagates out of onCreate and
        // runAll is skipped.
        inst.run();
        runAll();

    }

	public int randomValueD() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public void failJ() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void runAll() {
		// Calls run in order. The fail methods throw unconditionally; each such exception is
		// caught here so later calls still run and nothing leaves onCreate.
		logClockOrderH();
		runEmptyLoopI();
		subtractValuesF();
		runEmptyLoopJ();
		divideValuesE();
		getCurrentDateE();
		parseDateB();
		subtractValuesH();
		// The try covers only failJ, so the next call, getCurrentDateF, still runs after the
		// exception is printed.
		try { failJ(); } catch (RuntimeException e) { e.printStackTrace(); }
		getCurrentDateF();
		try { failK(); } catch (RuntimeException e) { e.printStackTrace(); }
		parseDateC();
		productOfRangeI();
		randomValueA();
		runEmptyLoopE();
		getCurrentDateB();
		getCurrentDateC();
		divideValuesC();
		getCurrentDateD();
		productOfRangeE();
		randomValueB();
		productOfRangeF();
		runEmptyLoopG();
		try { failG(); } catch (RuntimeException e) { e.printStackTrace(); }
		runEmptyLoopH();
		try { failH(); } catch (RuntimeException e) { e.printStackTrace(); }
		parseDateA();
		divideValuesD();
		randomValueC();
		productOfRangeG();
		try { failI(); } catch (RuntimeException e) { e.printStackTrace(); }
		productOfRangeH();
		subtractValuesG();
		randomValueD();
		runEmptyLoopK();
		logClockOrderI();
		logClockOrderJ();
		randomValueE();
		logClockOrderG();
		subtractValuesE();
		runEmptyLoopF();
	}

	/**
	 * Returns a new Date set to the moment of the call.
	 */
	public Date getCurrentDateF() {
		return new Date();
	}

	public void logClockOrderI() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throws on every call, the same way failG does. runAll wraps it in its own try.
	 */
	public void failK() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void logClockOrderJ() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The same parse as parseDateA: a time-zone-dependent epoch in milliseconds, or 0 if parsing
	 * fails.
	 */
	public Long parseDateC() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String fixedDate = "2010-12-11 12:12:21";
		Long fixedTimestamp = 0l;

		try {
			Date tmpDate = sdf.parse(fixedDate);
			fixedTimestamp = tmpDate.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return fixedTimestamp;
	}

	/**
	 * Returns 1 to 100000, using the same formula as randomValueA.
	 */
	public int randomValueE() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public void runEmptyLoopE() {
		// Loops ten times with an empty body and has no effect. The trailing semicolon is an empty
		// statement.
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public void runEmptyLoopF() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public int productOfRangeE() {
		int result = 1;
		// Multiplies 10 through 29 in an int. The product passes 2147483647 at i = 18 and then
		// wraps, so the returned value is the product modulo 2^32 as a signed int.
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeF() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public void runEmptyLoopG() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public void runEmptyLoopH() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public void runEmptyLoopI() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public void runEmptyLoopJ() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	/**
	 * Returns the same wrapped product as productOfRangeE.
	 */
	public int productOfRangeG() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeH() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * Ten empty iterations, like runEmptyLoopE.
	 */
	public void runEmptyLoopK() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	/**
	 * Returns the same wrapped product as productOfRangeE, because all of these loops use
	 * identical bounds.
	 */
	public int productOfRangeI() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}
}
