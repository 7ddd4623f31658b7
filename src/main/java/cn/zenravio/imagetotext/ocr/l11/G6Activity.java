/*
 * Sets the activity's layout, runs an AppStartupRunner, then calls runAll, which invokes a fixed
 * sequence of helper methods. Each helper works only on its own locals and on constants, the clock
 * or Math.random, and runAll ignores every return value. onCreate catches any RuntimeException
 * from the runner and from runAll separately, so one failing does not stop the other. Because
 * failB throws on its first line and is the third call in runAll, each run of runAll stops there,
 * and the later helpers are not reached.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.AppStartupRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so no state carries between method calls. The helpers can be called in any
 * order or repeatedly with the same kind of result.
 */
class G6Activity extends Activity {

	public G6Activity() {
	}

	public Date getCurrentDate() {
		return new Date();
	}

	public int randomNumberA() {
		// Math.random returns a value in [0, 1), so the product lies in [0, 100000) and adding min
		// gives [1, 100001). The int cast truncates, so the result is 1 to 100000. For example,
		// 0.5 gives 50001 and 0.999999 gives 100000.
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public void logClockOrder() {
		// Only time1 is stored. Each branch test calls currentTimeMillis again, so the less-than
		// and equality tests compare two separate fresh readings against time1. The first branch
		// is taken only if the wall clock is set back between reads. The equality branch is taken
		// when both reads fall in the same millisecond.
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

	public Long parseFixedTimestamp() {
		// SimpleDateFormat parses in the device's default time zone, so the returned epoch
		// milliseconds depend on that setting.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String fixedDate = "2010-12-11 12:12:21";
		// This starting value is what gets returned if parse throws, because the catch only prints
		// the trace. A result of 0 therefore means the parse failed.
		Long fixedTimestamp = 0l;

		try {
			Date tmpDate = sdf.parse(fixedDate);
			fixedTimestamp = tmpDate.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return fixedTimestamp;
	}

	public int randomNumberB() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public void failA() {
		try {
			// The checked Exception is wrapped in a RuntimeException, with the original kept as
			// its cause, so the method needs no throws clause. Every call ends by throwing.
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getSystemDate() {
		return new Date();
	}

	public Long parseCutoffTimestamp() {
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

	public int randomNumberC() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public Long parseBaseTimestamp() {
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

	public Long parseEpochTimestamp() {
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

	public int randomNumberD() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public void logClockOrderB() {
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

	public Float subtractValuesA() {

		// new BigDecimal(double) holds the exact binary value of the double, which is not exactly
		// 12.33. The setScale step below absorbs that error: 12.33 minus 312.55 is about
		// -300.22000000000001, which rounds half-even at scale 2 to -300.22. That value is then
		// returned as the nearest float.
		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	public Date getNowDate() {
		return new Date();
	}

	public void failB() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float subtractValuesB() {

		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	public void logClockOrderC() {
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

	public Float divideValuesA() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		// Passing a scale and a rounding mode keeps divide from throwing ArithmeticException on a
		// non-terminating quotient. Here 12.12 / 111.33 is about 0.1089, which rounds half-even at
		// scale 2 to 0.11.
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public void logClockOrderD() {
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

	public void logClockOrderE() {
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

	public int randomNumberE() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public void failC() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomNumberF() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public void failD() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideValuesB() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_g6);
        // A new runner is created on every onCreate. Catching its RuntimeException lets runAll
        // still run.
        AppStartupRunner inst = new AppStartupRunner();
        try {
            inst.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // If runAll throws, the stack trace is printed and onCreate completes.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

	public Date getTodayDate() {
		return new Date();
	}

	public Float subtractValuesC() {

		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	/**
	 * Runs the helpers in a fixed order and keeps none of their results. The calls share no state,
	 * so the order matters only for where an exception stops the sequence.
	 */
	public void runAll() {
		runEmptyLoopC();
		productOfRangeB();
		// failB always throws, and nothing here catches it, so runAll exits at this call. Only
		// runEmptyLoopC and productOfRangeB have run by then.
		failB();
		logClockOrderC();
		logClockOrderD();
		randomNumberE();
		randomNumberF();
		divideValuesB();
		runEmptyLoopD();
		productOfRangeC();
		failF();
		getDayDate();
		productOfRangeD();
		randomNumberA();
		parseFixedTimestamp();
		runEmptyLoopA();
		runEmptyLoopB();
		productOfRangeA();
		failA();
		getSystemDate();
		parseCutoffTimestamp();
		randomNumberC();
		parseBaseTimestamp();
		parseEpochTimestamp();
		randomNumberD();
		logClockOrderB();
		subtractValuesA();
		getNowDate();
		subtractValuesB();
		divideValuesA();
		logClockOrderE();
		failC();
		failD();
		getTodayDate();
		subtractValuesC();
		failE();
		subtractValuesD();
		logClockOrderF();
		getCurrentDate();
		logClockOrder();
		randomNumberB();
	}

	/**
	 * Throws on every call, like failA. It is not reached from runAll because failB throws first.
	 */
	public void failE() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failF() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float subtractValuesD() {

		// The same computation as subtractValuesA, returning about -300.22.
		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	/**
	 * Each call builds a new Date holding the current time.
	 */
	public Date getDayDate() {
		return new Date();
	}

	/**
	 * Uses the same three-branch clock comparison as logClockOrder.
	 */
	public void logClockOrderF() {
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

	public void runEmptyLoopA() {
		// Ten iterations with an empty body, so no state changes. The lone semicolon after the
		// loop is an empty statement.
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public void runEmptyLoopB() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public int productOfRangeA() {
		int result = 1;
		// The running product passes the int maximum of 2147483647 at i = 18 (10 through 18 gives
		// 17643225600). Java int multiplication wraps, so the result is the true product modulo
		// 2^32, read as a signed int.
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public void runEmptyLoopC() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public int productOfRangeB() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public void runEmptyLoopD() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public int productOfRangeC() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * The same wrapped product of 10 through 29 as productOfRangeA, so each call returns an
	 * identical value.
	 */
	public int productOfRangeD() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}
}
