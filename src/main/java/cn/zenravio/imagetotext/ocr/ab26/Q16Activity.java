/*
 * Shows the activity's layout, runs ArithmeticSampler's checks inside a catch that prints any
 * RuntimeException, then runs this class's runAllChecks. Here runAllChecks wraps each
 * always-throwing helper in its own try, so every listed helper executes in order and each failure
 * only prints a stack trace. The helpers keep no fields: they do fixed two-decimal BigDecimal
 * arithmetic, the wrapped int product of 10 through 29, random ints, current dates, a default-zone
 * parse of a fixed string, printing clock comparisons, and throws of a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticSampler;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity{

	public Q16Activity() {
	}

	/**
	 * Result is 1 through 100000 inclusive: the scaled random value is below 100000, and +1 is
	 * added before the cast truncates.
	 */
	public int randomNumber1() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * The double literals enter BigDecimal with their exact binary values. The quotient, about
	 * 0.1089, is rounded half-even to 0.11 and returned as a float.
	 */
	public Float divideValue1() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Rounds the difference, close to -300.22 with binary noise from the double constructor, to
	 * -300.22 at scale 2, then narrows it to float.
	 */
	public Float subtractValue1() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
	 * Failed.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float divideValue2() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideValue3() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumber2() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float subtractValue2() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumber3() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Each branch takes its own clock reading against l. The first line needs the system clock to
	 * move backward, and the second needs both later reads in the same millisecond as l.
	 */
	public void compareClockTime1() {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void compareClockTime2() {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Float divideValue4() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideValue5() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	/**
	 * Product of 10 through 29 in int, which wraps once the factor 18 lifts it past 2147483647, so
	 * each call returns the same wrapped constant.
	 */
	public int productRange3() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public void compareClockTime3() {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate1() {
		return new Date();
	}

	public Float divideValue6() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public Float divideValue7() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public int randomNumber4() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int productRange4() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float subtractValue3() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	public void throwWrapped3() {
		// Same thrown wrapper as throwWrapped1.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float subtractValue4() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_q16);
		// The sampler's checks run first. Their RuntimeException is caught, so this activity's
		// runAllChecks still runs.
		try {
			new ArithmeticSampler().runAllChecks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		// No catch is needed for the throwWrapped helpers, because runAllChecks catches each one
		// itself. Any other RuntimeException from it would leave onCreate.
		runAllChecks();
	}

	public void compareClockTime4() {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public int randomNumber5() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * The throwWrapped helpers always throw; each such call is caught and logged here, so the
	 * sequence runs to the end.
	 */
	public void runAllChecks() {
		// The five throwWrapped helpers each get their own try, so every run prints five stack
		// traces. The four compareClockTime calls print four lines in total.
		divideValue5();
		compareClockTime3();
		divideValue6();
		randomNumber4();
		// This call never returns normally, so its exception is caught and logged.
		try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
		subtractValue4();
		productRange5();
		emptyLoop4();
		try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
		emptyLoop6();
		currentDate2();
		productRange6();
		emptyLoop1();
		divideValue1();
		productRange1();
		try { throwWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
		divideValue2();
		divideValue3();
		productRange2();
		randomNumber2();
		subtractValue2();
		randomNumber3();
		compareClockTime1();
		compareClockTime2();
		divideValue4();
		productRange3();
		currentDate1();
		divideValue7();
		productRange4();
		subtractValue3();
		// Like the other wrapped calls, this failure is logged and the remaining calls still run.
		try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
		emptyLoop3();
		compareClockTime4();
		randomNumber5();
		emptyLoop5();
		parseFixedTime1();
		currentDate3();
		randomNumber1();
		emptyLoop2();
		subtractValue1();
	}

	/**
	 * Same always-throwing wrapper as throwWrapped1.
	 */
	public void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the default time zone, so the returned epoch milliseconds depend on the device setting.
	 * A ParseException is printed and turned into 0.
	 */
	public Long parseFixedTime1() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long l;

		try {
			l=sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			l=0;
		}
		return l;
	}

	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
	}

	public void emptyLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public int productRange1() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public int productRange2() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public int productRange5() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	/**
	 * Same wrapped constant as productRange1.
	 */
	public int productRange6() {
		int r = 1;
		for (int i = 10; i < 30; i++) {
			r *= i;
		}
		return r;
	}

	public void emptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
