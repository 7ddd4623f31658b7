/*
 * An Android activity that, once created, sets its layout, calls runAllChecks on a new
 * M12CheckRunner, and then runs its own runAllChecks inside a try/catch. The helper methods share
 * no fields. Each one works from constants, the clock or Math.random, and either returns a value,
 * prints a line or throws. runAllChecks calls them in a fixed order, discards every result and
 * guards no call. The sequence therefore stops at throwWrappedOne, and the calls listed after it
 * are never reached.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.M12CheckRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {

	public M12Activity() {}
	
	/**
	 * The clock is read once into clock, and each branch test reads it again, so the two
	 * comparisons see different, later readings. Exactly one of the three messages is printed.
	 * currentTimeMillis follows the system wall clock, so the first branch can only be taken if
	 * that clock is set backward between reads.
	 */
	public void checkClockOrderOne() {

		long clock=System.currentTimeMillis();
		
		if(System.currentTimeMillis()<clock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==clock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClockOrderTwo() {

		long clock=System.currentTimeMillis();
		
		if(System.currentTimeMillis()<clock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==clock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Float computeDifferenceOne() {
	
		// new BigDecimal(double) keeps the exact binary value of the double literal, so a and b
		// carry many more digits than the two written in the source.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		// Rounding half-even to two places reduces the long exact difference to -300.22. setScale
		// without a rounding mode would throw ArithmeticException here, because nonzero digits are
		// dropped.
		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		// floatValue returns the nearest float, which is close to -300.22 but not exactly equal to
		// it.
		return c.floatValue();		
	}

	public void checkClockOrderThree() {

		long clock=System.currentTimeMillis();
		
		if(System.currentTimeMillis()<clock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==clock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Long parseFixedDateOne() {
		// A new SimpleDateFormat is built on each call, so no instance is shared. The text is read
		// in the default time zone, so the returned millisecond count changes with the zone the
		// device is set to.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=null;
		
		try {
			date=sdf.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			
			e.printStackTrace();
		}

		// A failed parse leaves date null, and the method then returns 0 rather than throwing.
		if(date!=null)
			return date.getTime();
		else
			return 0L;
	}

	public Date currentDateOne() {
		return new Date();
	}
	public Long parseFixedDateTwo() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=null;
		
		try {
			date=sdf.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			
			e.printStackTrace();
		}

		if(date!=null)
			return date.getTime();
		else
			return 0L;
	}
	public int productOfRangeTwo() {
	
		int val=1;
		
		// Multiplies i = 10 through 29 in int arithmetic. The running value goes 10, 110, 1320 and
		// so on, reaching 980179200 after i = 17. Times 18 it would be 17643225600, which is above
		// Integer.MAX_VALUE, so from that step on the value wraps modulo 2^32.
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}
	public int productOfRangeThree() {
	
		int val=1;
		
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}
	public int randomIntOne() {
	
		// Math.random returns a value in [0, 1). Scaling by 100000, adding 1 and truncating gives
		// an int from 1 to 100000. For example, 0.123456 becomes 12345.6, then 12346.6, then
		// 12346.
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
	}
	public Date currentDateTwo() {
		return new Date();
	}
	public Float computeQuotientOne() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		// The explicit scale of 2 bounds the quotient's digits. 12.12 / 111.33 is about 0.1089,
		// and it rounds to 0.11.
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}
	public int productOfRangeFour() {
	
		int val=1;
		
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}
	public Long parseFixedDateThree() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=null;
		
		try {
			date=sdf.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			
			e.printStackTrace();
		}

		if(date!=null)
			return date.getTime();
		else
			return 0L;
	}
	public int productOfRangeFive() {
	
		int val=1;
		
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}
	public void throwWrappedOne() {
		try {
			// A checked Exception is thrown and caught at once, then rethrown wrapped, so callers
			// get an unchecked RuntimeException whose cause carries the message "Failed". The
			// method never returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public int productOfRangeEight() {
	
		int val=1;
		
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}
	public int randomIntTwo() {
	
		double val=Math.random();
		// At the bounds, Math.random returning 0.0 gives 1, and a value just under 1 gives 100000,
		// because the cast truncates toward zero.
		val*=100000;
		val+=1;

		return (int)val;
	}
	public Float computeDifferenceTwo() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}
	public Date currentDateThree() {
		return new Date();
	}
	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Float computeQuotientTwo() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		// HALF_EVEN only matters on an exact tie. Here the digit after the second place is 8, so
		// the value simply rounds up to 0.11.
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}
	public Long parseFixedDateFour() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=null;
		
		try {
			date=sdf.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			
			e.printStackTrace();
		}

		if(date!=null)
			return date.getTime();
		else
			return 0L;
	}
	public Float computeDifferenceThree() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}
	public Date currentDateFour() {
		return new Date();
	}
	public Float computeQuotientThree() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}
	public void emptyLoopOne() {
		// Ten empty iterations. Nothing is stored, returned or printed.
		for (int i=0;i<10;i++){}
	}
	public Float computeDifferenceFour() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}
	public Date currentDateFive() {
		return new Date();
	}
	public void checkClockOrderFour() {

		long clock=System.currentTimeMillis();
		
		if(System.currentTimeMillis()<clock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==clock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public void emptyLoopTwo() {
		for (int i=0;i<10;i++){}
	}
	public void emptyLoopThree() {
		for (int i=0;i<10;i++){}
	}
	public void checkClockOrderFive() {

		long clock=System.currentTimeMillis();
		
		if(System.currentTimeMillis()<clock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==clock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public int randomIntThree() {
	
		double val=Math.random();
		// For 0.5, the steps give 50000.0, then 50001.0, and the cast yields 50001.
		val*=100000;
		val+=1;

		return (int)val;
	}
	public Date currentDateSix() {
		return new Date();
	}
	public Date currentDateSeven() {
		return new Date();
	}
	public Long parseFixedDateFive() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=null;
		
		try {
			date=sdf.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			
			e.printStackTrace();
		}

		if(date!=null)
			return date.getTime();
		else
			return 0L;
	}
	public int productOfRangeNine() {
	
		int val=1;
		
		// The loop makes twenty passes, i from 10 to 29. val starts at 1, so the first pass leaves
		// it at 10.
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}
	public int productOfRangeOne() {
	
		int val=1;
		
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}
	
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    // The framework requires super.onCreate to be called, and it throws
	    // SuperNotCalledException if it is not.
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_m12);
	    
		  // Nothing catches an exception from the runner, so one thrown there would end onCreate
		  // before the guarded call below.
		  M12CheckRunner r=new M12CheckRunner();	    
		  r.runAllChecks();
		  
		  // runAllChecks throws once it reaches throwWrappedOne; the exception is caught here so creation completes.
		  try {
			  this.runAllChecks();
		  } catch (RuntimeException e) {
			  e.printStackTrace();
		  }
	  }

	/**
	 * Calls run top to bottom, and their return values are dropped. Anything placed after
	 * throwWrappedOne runs only if that call is guarded or moved.
	 */
	public void runAllChecks() {

		this.productOfRangeSix();
		this.productOfRangeSeven();
		this.randomIntTwo();
		this.currentDateThree();
		this.emptyLoopOne();
		this.parseFixedDateFour();
		this.emptyLoopTwo();
		this.computeQuotientThree();
		this.computeDifferenceFour();
		this.currentDateFive();
		this.randomIntThree();
		this.currentDateSeven();
		this.productOfRangeNine();
		this.checkClockOrderTwo();
		this.computeDifferenceOne();
		this.parseFixedDateOne();
		this.currentDateOne();
		this.parseFixedDateTwo();
		this.productOfRangeTwo();
		this.productOfRangeThree();
		this.randomIntOne();
		this.currentDateTwo();
		this.computeQuotientOne();
		this.productOfRangeFour();
		this.parseFixedDateThree();
		this.productOfRangeFive();
		this.throwWrappedOne();
		this.productOfRangeEight();
		this.computeDifferenceTwo();
		this.throwWrappedTwo();
		this.computeQuotientTwo();
		this.computeDifferenceThree();
		this.currentDateFour();
		this.emptyLoopThree();
		this.checkClockOrderFour();
		this.checkClockOrderFive();
		this.currentDateSix();
		this.parseFixedDateFive();
		this.checkClockOrderOne();
		this.productOfRangeOne();
		this.checkClockOrderThree();
	}

	public int productOfRangeSix() {
	
		int val=1;
		
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}

	public int productOfRangeSeven() {
	
		int val=1;
		
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}
}
