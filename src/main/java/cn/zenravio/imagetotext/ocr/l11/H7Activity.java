/*
 * Sets the activity's layout, runs a TextRecognizerRunner inside a one-line try, then calls
 * runAll. runAll invokes a fixed list of helpers that compute from constants, the clock or
 * Math.random, and it ignores every return value. Each fail call in runAll is caught on its own,
 * so those throws never leave runAll. The runner's RuntimeException is caught before runAll, so
 * runAll runs even if the runner fails. No fields exist, so the helpers share nothing and can run
 * in any order.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TextRecognizerRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields. Each method's result depends only on its own locals, the clock or
 * Math.random.
 */
class H7Activity extends Activity {

	public H7Activity() {
	}

	public int randomValueF() {
		// Truncating Math.random times 100000, plus 1, gives 1 to 100000. For example, 0.00001
		// gives 2.
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public Float subtractValuesI() {

		// The exact binary values of the two doubles differ slightly from the decimals. The
		// scale-2 half-even rounding still gives -300.22, which is returned as the nearest float.
		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	public Float divideValuesF() {

		// The division rounds half-even at scale 2: 12.12 / 111.33 is about 0.1089, giving 0.11.
		// The fixed scale also stops divide from throwing on the non-terminating expansion.
		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public void failL() {
		// Always throws a RuntimeException that wraps a checked Exception, so callers must catch
		// it to continue. runAll does so.
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideValuesG() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public int randomValueG() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public Float subtractValuesJ() {

		BigDecimal firstNumber = new BigDecimal(12.33);
		BigDecimal secondNumber = new BigDecimal(312.55);
		BigDecimal difference = firstNumber.subtract(secondNumber);
		BigDecimal finalValue = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return finalValue.floatValue();
	}

	public Float divideValuesH() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public int randomValueH() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	public Long parseRecordA() {
		// Parses with the default time zone, so the epoch milliseconds differ between zones. It
		// returns 0 when parse throws, because the catch only prints the trace.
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

	public Float divideValuesI() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public void logClockOrderK() {
		// Each branch test takes a fresh clock reading. Equality occurs when it falls in the same
		// millisecond as time1, and less-than only after a backward clock change.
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

	public void failM() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseRecordB() {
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
	 * Returns a new Date holding the current time.
	 */
	public Date getCurrentDateG() {
		return new Date();
	}

	public void logClockOrderL() {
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

	public Date getCurrentDateH() {
		return new Date();
	}

	public void logClockOrderM() {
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

	public Long parseRecordC() {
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

	public int randomValueI() {
		int min = 1, max = 100000;
		return (int) (Math.random() * max + min);
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_h7);
        TextRecognizerRunner inst = new TextRecognizerRunner();
        // Catching here means a RuntimeException from the runner is printed and runAll still runs.
        try { inst.run(); } catch (RuntimeException e) { e.printStackTrace(); }
        // runAll catches each fail call itself, so none of those exceptions reach onCreate.
        runAll();

    }

	public void failN() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideValuesJ() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public void runAll() {
		// Calls execute in order. The fail methods throw unconditionally, so their exceptions
		// are caught here and the remaining calls still run.
		divideValuesI();
		// The try covers only failM, so productOfRangeN still runs after the exception is printed.
		try { failM(); } catch (RuntimeException e) { e.printStackTrace(); }
		productOfRangeN();
		getCurrentDateG();
		getCurrentDateH();
		productOfRangeP();
		parseRecordC();
		runEmptyLoopO();
		try { failN(); } catch (RuntimeException e) { e.printStackTrace(); }
		divideValuesK();
		divideValuesL();
		divideValuesM();
		getCurrentDateJ();
		subtractValuesI();
		try { failL(); } catch (RuntimeException e) { e.printStackTrace(); }
		randomValueG();
		productOfRangeJ();
		runEmptyLoopL();
		subtractValuesJ();
		divideValuesH();
		runEmptyLoopM();
		randomValueH();
		runEmptyLoopN();
		productOfRangeK();
		productOfRangeL();
		parseRecordA();
		logClockOrderK();
		productOfRangeM();
		parseRecordB();
		logClockOrderL();
		productOfRangeO();
		logClockOrderM();
		randomValueI();
		productOfRangeQ();
		divideValuesJ();
		getCurrentDateI();
		try { failO(); } catch (RuntimeException e) { e.printStackTrace(); }
		runEmptyLoopP();
		randomValueF();
		divideValuesF();
		divideValuesG();
	}

	/**
	 * The same scale-2 half-even division as divideValuesF, returning 0.11.
	 */
	public Float divideValuesK() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public Date getCurrentDateI() {
		return new Date();
	}

	public Float divideValuesL() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	/**
	 * Throws on every call. runAll wraps it in its own try, so runEmptyLoopP runs afterwards.
	 */
	public void failO() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideValuesM() {

		BigDecimal firstNumber = new BigDecimal(12.12);
		BigDecimal secondNumber = new BigDecimal(111.33);
		BigDecimal difference = firstNumber.divide(secondNumber, 2, BigDecimal.ROUND_HALF_EVEN);
		return difference.floatValue();
	}

	public Date getCurrentDateJ() {
		return new Date();
	}

	public int productOfRangeJ() {
		int result = 1;
		// Multiplies 10 through 29 in an int. The product exceeds 2147483647 at i = 18 and wraps,
		// so the result is the true product modulo 2^32 as a signed int.
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public void runEmptyLoopL() {
		// Ten empty iterations with no effect. The trailing semicolon is an empty statement.
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public void runEmptyLoopM() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public void runEmptyLoopN() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	public int productOfRangeK() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeL() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeM() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeN() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeO() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeP() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	public void runEmptyLoopO() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}

	/**
	 * Uses the same bounds as productOfRangeJ, so it returns the same wrapped value.
	 */
	public int productOfRangeQ() {
		int result = 1;
		for (int i = 10;i < 30;i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * Loops ten times with an empty body, like runEmptyLoopL.
	 */
	public void runEmptyLoopP() {
		for (int i = 0;i < 10;i++) {
		}
		;
	}
}
