/*
 * Builds an Android screen that, when created, inflates its layout, runs a CropTaskRunner batch
 * and then its own runAll with RuntimeException caught. The class has no fields, so the helpers
 * share nothing, and their order matters only for where runAll stops. Most return values from
 * hard-coded inputs: two-place BigDecimal ratios and differences, a wrapped int product, a parsed
 * timestamp, random ints or the current Date. The others print a clock comparison, loop without
 * effect or throw. runAll runs a fixed list and drops every result.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CropTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {
	
	
	/**
	 * new BigDecimal(double) holds the exact binary values of 12.33 and 312.55, so their exact
	 * difference is about -300.22 with trailing digits. setScale(2, HALF_EVEN) rounds that to
	 * -300.22, and floatValue returns the closest float.
	 */
	public Float computeDeltaOne() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	/**
	 * System.currentTimeMillis follows the adjustable wall clock and is read again in each
	 * condition, so any of the three messages is possible. The middle one is printed when the
	 * third read equals time1.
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

	public Float computeDeltaTwo() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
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
	 * Scaling Math.random's [0, 1) by 100000, adding 1 and truncating gives an int from 1 to
	 * 100000; 0.123456 becomes 12346.
	 */
	public int randomCountOne() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public int randomCountTwo() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	/**
	 * The fixed text is read in the device's default time zone, so the epoch milliseconds returned
	 * shift with the zone. On ParseException the trace is printed and 0 is returned as the Long.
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

	public int randomCountThree() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	/**
	 * The quotient 12.12 / 111.33 is about 0.10886, and scale 2 with HALF_EVEN rounds up on the 8,
	 * giving 0.11. A fixed scale is needed because a plain divide throws ArithmeticException when
	 * the expansion never ends.
	 */
	public Float computeRatioOne() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	public Float computeRatioTwo() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	public void checkClockOrderFour() {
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
	 * Returns a fresh Date stamped with the time of the call.
	 */
	public Date currentDateOne() {
		Date now = new Date();
		return now;
	}

	public Float computeRatioThree() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	public Date currentDateTwo() {
		Date now = new Date();
		return now;
	}

	public Date currentDateThree() {
		Date now = new Date();
		return now;
	}

	public int randomCountFour() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public int randomCountFive() {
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

	public Float computeRatioFour() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

	public int randomCountSix() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	public Float computeRatioFive() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	/**
	 * Throws every time. The checked Exception is wrapped in a RuntimeException, so the method
	 * declares no throws clause, and callers see the original as the cause.
	 */
	public void raiseFailureOne() {
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	/**
	 * super.onCreate runs first, as Activity requires. The CropTaskRunner call is not guarded, so
	 * its exceptions escape onCreate and the later runAll is skipped.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_db29);

		new CropTaskRunner().runAll();

		// runAll always throws at its raiseFailureOne call, so this exception is caught here
		// rather than propagating from onCreate.
		try {
			runAll();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
	public void raiseFailureTwo() {
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public int randomCountSeven() {
		int n = (int)( Math.random() * 100000 + 1);
		return n;
	}

	/**
	 * Results are discarded. The first seven calls, from productOfRangeFour to randomCountSix,
	 * complete before raiseFailureOne, and the 33 calls after it do not run.
	 */
	public void runAll() {
				
		productOfRangeFour();
		productOfRangeFive();
		currentDateTwo();
		randomCountFour();
		productOfRangeSeven();
		computeRatioFour();
		randomCountSix();
		raiseFailureOne();
		randomCountSeven();
		productOfRangeEight();
		checkClockOrderSix();
		computeRatioSix();
		currentDateFour();
		checkClockOrderOne();
		computeDeltaTwo();
		randomCountOne();
		randomCountTwo();
		parseFixedTimeOne();
		checkClockOrderThree();
		randomCountThree();
		computeRatioOne();
		computeRatioTwo();
		productOfRangeTwo(); 
		checkClockOrderFour();
		currentDateOne();
		productOfRangeThree();
		computeRatioThree();
		productOfRangeSix();
		currentDateThree();
		randomCountFive();
		parseFixedTimeTwo();
		parseFixedTimeThree();
		computeRatioFive();
		// raiseFailureTwo, and later raiseFailureThree, also throw, so without the earlier throw
		// the run would stop here at the 34th call.
		raiseFailureTwo();
		spinTenOne();
		checkClockOrderFive();
		computeDeltaThree();
		raiseFailureThree();
		computeDeltaOne();
		productOfRangeOne(); 
		checkClockOrderTwo();
	}

	public void checkClockOrderFive() {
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

	public void checkClockOrderSix() {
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

	public Float computeDeltaThree() {
		BigDecimal number1 = new BigDecimal(12.33);
		BigDecimal number2 =  new BigDecimal(312.55);
		Float number3 = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
				
	}

	public Float computeRatioSix() {
		BigDecimal number1 = new BigDecimal(12.12);
		BigDecimal number2 = new BigDecimal(111.33);
		Float number3 = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return number3;
		
	}

	public void raiseFailureThree() {
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public Date currentDateFour() {
		Date now = new Date();
		return now;
	}

	/**
	 * Multiplies the 20 values 10 to 29 in int. The exact product passes 2147483647 once 18 is
	 * multiplied in (980179200 × 18 = 17643225600), so the result keeps only the low 32 bits and
	 * may come out negative.
	 */
	public int productOfRangeOne() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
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

	public int productOfRangeSix() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	public int productOfRangeSeven() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

	/**
	 * Loops ten times with an empty body and no effect.
	 */
	public void spinTenOne() {
	    for(int index = 0; index < 10; index++) {
	    }
	}

	/**
	 * Uses the same bounds as the other products, index 10 up to but not including 30, so it
	 * returns the same wrapped int on every call.
	 */
	public int productOfRangeEight() {
		int result = 1;
	    for (int index = 10; index < 30; index++) {
	        result *= index;
	    }
	    return result;
	    
	}

}
