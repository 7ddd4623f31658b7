/*
 * Builds an Android screen that, when created, inflates its layout, runs a ScanTaskRunner7 batch
 * and then its own runAll sequence with RuntimeException caught. The class has no fields, so the
 * helpers share no state. Most compute a value from hard-coded inputs: two-place BigDecimal
 * quotients and differences, an int product over 10 to 29, a fixed date string parsed to epoch
 * milliseconds, a random int or the current Date. The others print a clock comparison, loop
 * without effect or throw. runAll calls them in a fixed order, discards every result and stops at
 * the first call that throws.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner7;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {
	
	
	/**
	 * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text.
	 * divide is given scale 2 with HALF_EVEN, so a non-terminating quotient is rounded instead of
	 * raising ArithmeticException. 12.12 / 111.33 is about 0.1089, and the third decimal 8 rounds
	 * it up to 0.11, which floatValue turns into the nearest float.
	 */
	public Float computeRatioOne() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	/**
	 * Each condition reads System.currentTimeMillis afresh, so the branches compare time1 with
	 * different samples. The first message appears only if the wall clock was set back between the
	 * first two reads, and the second only if the third read still equals time1.
	 */
	public void checkClockOrderOne() {
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1) {
		    System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == time1) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Multiplies index 10 through 29, twenty factors, into an int that wraps on overflow. The
	 * running product is 980179200 after 17, and times 18 the true value 17643225600 passes
	 * 2147483647. From then on result holds only the low 32 bits, and its sign can flip.
	 */
	public int productOfRangeOne() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	/**
	 * Parses a constant date-time in the device's default time zone, so the same text gives
	 * different epoch milliseconds in different zones. If parsing fails, the stack trace is
	 * printed and 0 is returned, the same value as the epoch instant itself.
	 */
	public Long parseFixedTimeOne() {
		String input = "2010-12-11 12:12:21";		 
		// A new formatter per call keeps SimpleDateFormat's mutable parse state local to this
		// method. HH reads 12 as a 24-hour value, so the parsed time is just after noon.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeStamp = 0;		
		try {
			Date date = sdf.parse(input);
			timeStamp= date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
		
	}

	/**
	 * Runs ten empty iterations and returns nothing, so a call has no observable effect.
	 */
	public void spinTenOne() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	public Date currentDate() {
		Date now = new Date();
		return now;
	}

	/**
	 * BigDecimal subtraction is exact, so the only rounding before floatValue is setScale(2,
	 * HALF_EVEN). The binary forms of 12.33 and 312.55 differ by about -300.22 plus a tiny tail,
	 * which rounds to -300.22.
	 */
	public Float computeDeltaOne() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;	
				
	}

	public Float computeDeltaTwo() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	public Float computeDeltaThree() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	/**
	 * Math.random lies in [0, 1), so the product is in [0, 100000), adding 1 gives [1, 100001),
	 * and the int cast truncates toward zero. That yields 1 to 100000 inclusive: for example, 0.25
	 * gives 25001 and 0.999995 gives 100000.
	 */
	public int randomCountOne() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public int randomCountTwo() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public Float computeDeltaFour() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	/**
	 * Throws on every call. The checked Exception is caught at once and rethrown wrapped in a
	 * RuntimeException, which needs no throws clause and carries the original as its cause, so its
	 * message reads java.lang.Exception: Failed.
	 */
	public void raiseFailure() {
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public Float computeDeltaFive() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	public Float computeRatioTwo() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	public int randomCountThree() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public Long parseFixedTimeTwo() {
		String input = "2010-12-11 12:12:21";		 
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeStamp = 0;		
		try {
			Date date = sdf.parse(input);
			timeStamp= date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
		
	}

	public Long parseFixedTimeThree() {
		String input = "2010-12-11 12:12:21";		 
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeStamp = 0;		
		try {
			Date date = sdf.parse(input);
			timeStamp= date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
		
	}

	public int randomCountFour() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	/**
	 * super.onCreate must run before setContentView and any other Activity work. The
	 * ScanTaskRunner7 call sits outside the try, so an exception from it leaves onCreate and the
	 * local runAll is never reached.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_cb28);

		new ScanTaskRunner7().runAll();

		// runAll ends with an exception from raiseFailure, which is caught here.
		try {
			runAll();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public int randomCountFive() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public Float computeDeltaEight() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	/**
	 * Calls the helpers in a fixed order and ignores every return value. raiseFailure is the fifth
	 * call, so only productOfRangeTwo, parseFixedTimeThree, computeDeltaFour and computeDeltaSix
	 * complete before it throws. Moving it changes how many of the listed calls run.
	 */
	public void runAll() {
		productOfRangeTwo();
		parseFixedTimeThree();
		computeDeltaFour();
		computeDeltaSix();
		raiseFailure();
		parseFixedTimeFour();
		parseFixedTimeFive();
		parseFixedTimeSix();
		randomCountFive();
		productOfRangeFive();
		checkClockOrderThree();
		randomCountSix();
		randomCountSeven();
		parseFixedTimeOne();
		checkClockOrderOne();
		spinTenOne();
		computeDeltaOne();
		computeDeltaTwo();
		computeDeltaThree();
		randomCountTwo();
		spinTenTwo();
		randomCountThree();
		spinTenThree();
		randomCountFour();
		productOfRangeOne();
		computeRatioTwo();
		parseFixedTimeTwo();
		computeRatioThree();
		computeDeltaFive();
		computeDeltaSeven();
		checkClockOrderTwo();
		productOfRangeThree();
		productOfRangeFour();
		spinTenFour();
		computeDeltaEight();
		computeDeltaNine();
		computeDeltaTen();
		computeDeltaEleven();
		computeRatioOne();
		currentDate();
		randomCountOne();
	}
	
	public Float computeDeltaSix() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	/**
	 * Like checkClockOrderOne, it prints exactly one of three messages to System.out, chosen by
	 * comparing time1 with two later clock reads.
	 */
	public void checkClockOrderTwo() {
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1) {
		    System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == time1) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	}

	public Long parseFixedTimeFour() {
		String input = "2010-12-11 12:12:21";		 
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeStamp = 0;		
		try {
			Date date = sdf.parse(input);
			timeStamp= date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
		
	}

	public Float computeDeltaSeven() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	public Float computeRatioThree() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	public int productOfRangeTwo() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	public Long parseFixedTimeFive() {
		String input = "2010-12-11 12:12:21";		 
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeStamp = 0;		
		try {
			Date date = sdf.parse(input);
			timeStamp= date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
		
	}

	public Long parseFixedTimeSix() {
		String input = "2010-12-11 12:12:21";		 
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeStamp = 0;		
		try {
			Date date = sdf.parse(input);
			timeStamp= date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStamp;
		
	}

	public void spinTenTwo() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	public void checkClockOrderThree() {
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1) {
		    System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == time1) {
		    System.out.println("Time stood still!");
		}
		else {
		    System.out.println("Ok, time still moving forward");
		}
	}

	public int randomCountSix() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public Float computeDeltaNine() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	public Float computeDeltaTen() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	public int randomCountSeven() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public Float computeDeltaEleven() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	public int productOfRangeThree() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	public void spinTenThree() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	public int productOfRangeFour() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	public void spinTenFour() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	/**
	 * The loop runs index 10 to 29 and stops before 30, giving 20 factors. Changing either bound
	 * changes where the int product starts to wrap.
	 */
	public int productOfRangeFive() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

}
