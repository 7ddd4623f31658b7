/*
 * Inflates its layout, runs a SampleUtils2 batch with any RuntimeException from it caught and
 * printed, then runs its own runAllTasks over a fixed list of small independent methods whose
 * return values are discarded. The methods are repeated kinds: current-time Dates, clock
 * comparisons that print, random ints in 1..100000, parses of a fixed timestamp string, two-place
 * BigDecimal quotients and differences, an int product over 10 through 29, empty loops, and
 * methods that throw and catch a checked Exception themselves. There are no fields, so calls share
 * nothing. Because no method here lets an exception out, every call in runAllTasks runs.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleUtils2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {
	
	public C2Activity() {}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_c2);
		SampleUtils2 sampleUtils2 = new SampleUtils2();
		// The try guards only the helper batch. A RuntimeException from it is printed and creation
		// continues to runAllTasks; Errors are not caught.
		try {
			sampleUtils2.runAllTasks();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		runAllTasks();
	}
	
	/**
	 * All 41 calls run in the listed order. throwA and throwB handle their own exceptions, so
	 * nothing cuts the sequence short.
	 */
	public void runAllTasks() {
		subtractThree();
		productC();
		throwA();
		dateC();
		checkClockF();
		randomB();
		productE();
		parseC();
		parseD();
		randomC();
		subtractFive();
		parseF();
		dateF();
		quotientTwo();
		subtractTwo();
		checkClockA();
		parseA();
		productB();
		todayA();
		checkClockB();
		checkClockC();
		spinA();
		randomA();
		dateA();
		dateB();
		quotientThree();
		parseB();
		checkClockD();
		checkClockE();
		productD();
		throwB();
		spinB();
		dateD();
		subtractFour();
		dateE();
		checkClockG();
		parseE();
		productF();
		quotientOne();
		subtractOne();
		productA();
	}
	
	public Date todayA() {
		// Returns a fresh Date for the moment of the call.
		return new Date();
	}
	
	public void checkClockA() {
		// Three separate clock reads are made: one saved, and one new read inside each condition.
		// Two reads within the same millisecond print the "stood still" message, and a backward
		// clock adjustment prints the first message.
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public int randomA() {
		// Worked range: a draw of 0.0 gives (int) 1.0 = 1, and 0.99999 gives (int) 100000.0 =
		// 100000, so the result lies in 1..100000.
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public Long parseA() {
		String timeStamp = "2010-12-11 12:12:21";
		// A new formatter is built on every call and parses in the default time zone, so devices
		// in different zones get different millisecond values.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Both paths leave a non-null boxed Long: either the parsed time or 0L after a printed
		// failure.
		return time;
	}
	
	public int productA() {
		int result = 1;
		// Multiplying 10 through 29 overflows int once i reaches 18 (980179200 * 18 exceeds
		// Integer.MAX_VALUE), so the returned value is the wrapped product.
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public Date dateA() {
		return new Date();
	}
	
	public Float quotientOne() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// The quotient is rounded half-even to two decimal places, about 0.1089 to 0.11, before
		// conversion to Float.
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float subtractOne() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		// Subtracting the larger value gives a negative result, rounded half-even to scale 2,
		// about -300.22.
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public void spinA() {
		// Empty loop, with no effect beyond the counter.
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public Float subtractTwo() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public void checkClockB() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void spinB() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void throwA() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The exception is thrown and caught in the same block. Printing its trace is the only
			// effect, and the method returns normally.
			e.printStackTrace();
		}
	}
	
	public Float quotientTwo() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float quotientThree() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// Inputs are constants, so every call gives the same 0.11f.
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float subtractThree() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public int randomB() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public Long parseB() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	public void checkClockC() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public int productB() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public Date dateB() {
		return new Date();
	}
	
	public void throwB() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Same as throwA: the trace is printed and nothing propagates.
			e.printStackTrace();
		}
	}
	
	public Float subtractFour() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		// Constant inputs, so every call gives the same result as subtractOne.
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Date dateC() {
		return new Date();
	}
	
	public void checkClockD() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Float subtractFive() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Long parseC() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	public Long parseD() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	public void checkClockE() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date dateD() {
		return new Date();
	}
	
	public void checkClockF() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public int productC() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		// Same wrapped int product as productA, independent of any state.
		return result;
	}
	
	public Date dateE() {
		return new Date();
	}
	
	public int productD() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public int randomC() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public int productE() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public Date dateF() {
		return new Date();
	}
	
	public int productF() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public Long parseE() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	public void checkClockG() {
		long earlier = System.currentTimeMillis();
		// Same clock-order check as checkClockA; the result is printed, not returned.
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Long parseF() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Same fixed parse as parseA, returning 0L if parsing fails.
		return time;
	}
	
}
