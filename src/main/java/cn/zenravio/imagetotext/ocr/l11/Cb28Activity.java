/*
 * Inflates its layout, runs the task batch of a SampleUtils4 instance, then runs its own
 * runAllTasks over a fixed list of small methods whose results are discarded. The methods are the
 * same repeated kinds: empty loops, current-time Dates, clock comparisons that print, random ints
 * in 1..100000, parses of a fixed timestamp string, two-place BigDecimal quotients and
 * differences, a wrapped int product, and methods that rethrow a checked Exception as a
 * RuntimeException. There are no fields, so the only thing linking the methods is the call order
 * in runAllTasks, which decides how many run before the first rethrow ends the sequence.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleUtils4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {
	
	public Cb28Activity() {}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_cb28);
		SampleUtils4 sampleUtils4 = new SampleUtils4();
		// Called without a try, so a RuntimeException from the SampleUtils4 batch ends onCreate
		// before runAllTasks below.
		sampleUtils4.runAllTasks();
		runAllTasks();
	}
	
	/**
	 * throwD, the ninth call, always throws, so only spinB through ratioE complete before the
	 * RuntimeException propagates out of runAllTasks and onCreate.
	 */
	public void runAllTasks() {
		spinB();
		randomC();
		subtractE();
		ratioD();
		dateD();
		productA();
		productB();
		ratioE();
		throwD();
		parseE();
		parseF();
		dateE();
		randomF();
		parseA();
		dateA();
		subtractA();
		ratioC();
		parseB();
		randomA();
		subtractB();
		subtractC();
		spinA();
		randomB();
		throwA();
		dateB();
		subtractD();
		parseC();
		dateC();
		clockB();
		clockC();
		clockD();
		throwB();
		spinC();
		throwC();
		parseD();
		randomD();
		clockE();
		randomE();
		ratioA();
		clockA();
		ratioB();
	}
	
	public void clockA() {
		// earlier is compared with two further, independent clock reads. Equal means both reads
		// fell in one millisecond, and less-than needs the wall clock to be set back in between.
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void clockB() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void clockC() {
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
		// (int)(Math.random() * 100000 + 1) truncates to 1..100000; for example, a draw of 0.25
		// yields 25001.
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public Float ratioA() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		// 12.12 / 111.33 is about 0.1089, which half-even rounding at scale 2 makes 0.11, returned
		// as 0.11f.
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public void clockD() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void clockE() {
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Float ratioB() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public void spinA() {
		// The counter runs 0 through 9 with an empty body, so nothing is produced.
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public Float ratioC() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Date dateA() {
		return new Date();
	}
	
	public Float subtractA() {
		// The difference is about -300.22 before rounding; setScale(2, ROUND_HALF_EVEN) drops the
		// binary tails that the double constructors introduce.
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float subtractB() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float subtractC() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Long parseA() {
		String timeStamp = "2010-12-11 12:12:21";
		// The result depends on the device's default time zone, because SimpleDateFormat parses in
		// it.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			// On failure the trace is printed, and 0L is what the caller receives.
			e.printStackTrace();
		}
		return time;
	}
	
	public void spinB() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinC() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void throwA() {
		try {
			// The checked Exception is wrapped as the cause of a RuntimeException, so every call
			// ends by throwing it to the caller.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public int randomB() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public Float ratioD() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Date dateB() {
		return new Date();
	}
	
	public Float subtractD() {
		BigDecimal b1 = new BigDecimal(12.33);
		BigDecimal b2 = new BigDecimal(312.55);
		return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public void throwB() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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
	
	public Float ratioE() {
		BigDecimal b1 = new BigDecimal(12.12);
		BigDecimal b2 = new BigDecimal(111.33);
		return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	
	public Float subtractE() {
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
	
	public int randomC() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public Date dateC() {
		return new Date();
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
	
	public int randomD() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public Date dateD() {
		return new Date();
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
	
	public int productA() {
		int result = 1;
		// Overflows int from i = 18 onward (980179200 * 18 = 17643225600), so the returned value
		// is wrapped modulo 2^32.
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public int productB() {
		int result = 1;
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}
	
	public int randomE() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public Date dateE() {
		// Allocates a Date for the current moment, which runAllTasks discards.
		return new Date();
	}
	
	public int randomF() {
		int x = (int) (Math.random() * (100000 - 0) + 1);
		return x;
	}
	
	public Long parseF() {
		String timeStamp = "2010-12-11 12:12:21";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long time = 0L;
		try {
			time = formatter.parse(timeStamp).getTime();
		} catch (ParseException e) {
			// Same fallback as parseA: the trace is printed and 0L is returned.
			e.printStackTrace();
		}
		return time;
	}
	
}
