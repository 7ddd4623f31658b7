/*
 * Builds an Android screen that, when created, inflates its layout, runs an OcrTaskRunner2 batch
 * and then its own runAll with RuntimeException caught. The class has no fields, so its methods
 * keep no state. Most return a value worked out from hard-coded inputs: rounded BigDecimal
 * results, an int product over 10 to 29, a parsed fixed timestamp, random ints and the current
 * Date. The rest print a clock comparison, loop without effect or throw. runAll lists the helpers
 * in a fixed order, and five of its calls are methods that throw.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.OcrTaskRunner2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {
	
	
	/**
	 * Returns a new Date fixed at the moment it is built. Later calls give later or equal instants
	 * unless the wall clock is changed.
	 */
	public Date currentDateOne() {
		Date now = new Date();
		return now;
	}

	/**
	 * The result depends on the default time zone used by SimpleDateFormat. A ParseException
	 * prints its stack trace and leaves the 0 default in place, returned boxed as a Long.
	 */
	public Long parseFixedTimeOne() {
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

	public void spinTenOne() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	/**
	 * Dividing with an explicit scale of 2 and HALF_EVEN rounds the quotient of about 0.10886 to
	 * 0.11. It also avoids the ArithmeticException a scale-less divide throws for a
	 * non-terminating result. The operands come from new BigDecimal(double), so they carry the
	 * doubles' binary expansions.
	 */
	public Float computeRatioOne() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	/**
	 * The int cast truncates, so values run from 1, when Math.random returns 0.0, up to 100000;
	 * 0.4 gives 40001.
	 */
	public int randomCountOne() {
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

	public Float computeRatioTwo() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	/**
	 * Subtracting 312.55 from 12.33 is exact in BigDecimal, leaving roughly -300.22 with a long
	 * binary tail. setScale(2, HALF_EVEN) trims it to -300.22 before the float conversion.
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

	/**
	 * The checked Exception thrown here is caught straight away and rethrown as an unchecked
	 * RuntimeException, with the original as its cause. No call returns normally, and callers need
	 * no throws clause.
	 */
	public void raiseFailureTwo() {
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public Float computeRatioThree() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	public Float computeDeltaFour() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	public Date currentDateTwo() {
		Date now = new Date();
		return now;
	}

	public int randomCountTwo() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public void raiseFailureThree() {
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

	public int randomCountThree() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public Date currentDateThree() {
		Date now = new Date();
		return now;
	}

	public Float computeRatioFour() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	public Float computeDeltaFive() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	public int randomCountFour() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	/**
	 * super.onCreate must receive savedInstanceState before the layout is inflated. The
	 * OcrTaskRunner2 batch runs outside the try, so only exceptions from the local runAll are
	 * caught and printed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_d3);

		new OcrTaskRunner2().runAll();

		// runAll begins with a call that always throws, so its exception is caught here rather
		// than left to propagate out of onCreate.
		try {
			runAll();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
	public Float computeRatioFive() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	/**
	 * time1 is compared with a second and then a third reading of the clock. The first message
	 * needs the wall clock to move back between the first two reads. The second needs the third
	 * read to land on the same millisecond as time1.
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

	/**
	 * Return values are discarded. With raiseFailureTwo heading the list, none of the 40 following
	 * calls run; without it, execution would reach raiseFailureFour, the tenth call, before the
	 * next throw.
	 */
	public void runAll() {
				
		raiseFailureTwo();
		productOfRangeThree();
		spinTenFour();
		randomCountTwo();
		parseFixedTimeFour();
		currentDateThree();
		computeRatioFour();
		randomCountFour();
		checkClockOrderOne();
		// Second of the throwing calls in this list. raiseFailureThree, raiseFailureFive and
		// raiseFailureOne follow further down, and raiseFailureOne is the final statement.
		raiseFailureFour();
		productOfRangeFive();
		checkClockOrderThree();
		spinTenSeven();
		parseFixedTimeOne();
		productOfRangeOne(); 
		computeRatioOne();
		spinTenTwo();
		randomCountOne();
		spinTenThree();
		parseFixedTimeTwo();
		computeRatioTwo();
		productOfRangeTwo(); 
		computeDeltaOne();
		computeDeltaTwo();
		computeDeltaThree();
		parseFixedTimeThree();
		computeRatioThree();
		computeDeltaFour();
		currentDateTwo();
		raiseFailureThree();
		randomCountThree();
		spinTenFive();
		computeDeltaFive();
		computeRatioFive();
		checkClockOrderTwo();
		productOfRangeFour();
		raiseFailureFive();
		spinTenSix();
		currentDateOne();
		spinTenOne();
		raiseFailureOne();
	}

	public void raiseFailureFour() {
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void raiseFailureFive() {
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

	public void spinTenFive() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	/**
	 * Multiplies twenty factors, 10 to 29, in int. After 17 the product is 980179200, and times 18
	 * it would be 17643225600, above the int maximum of 2147483647. From there the value wraps and
	 * keeps only the low 32 bits.
	 */
	public int productOfRangeOne() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	public void spinTenTwo() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	public void spinTenThree() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	public void spinTenFour() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	public void spinTenSix() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	/**
	 * Ten empty passes with no result or side effect.
	 */
	public void spinTenSeven() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	public int productOfRangeTwo() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	public int productOfRangeThree() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	public int productOfRangeFour() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	public int productOfRangeFive() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	/**
	 * Like the other raiseFailure methods, it cannot return normally. The RuntimeException's
	 * message is the cause's toString, java.lang.Exception: Failed.
	 */
	public void raiseFailureOne() {
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

}
