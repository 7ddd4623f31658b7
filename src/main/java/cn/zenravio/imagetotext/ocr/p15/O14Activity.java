/*
 * An Android activity that, once created, sets its layout, calls runAllChecks on a new
 * O14CheckRunner, and then runs its own runAllChecks inside a try/catch. The helpers share no
 * fields. Each computes from constants, the clock or Math.random, and either returns, prints a
 * line or throws. runAllChecks calls them in a fixed order with results discarded and no call
 * guarded, so the sequence stops at the first throwWrapped call, and most listed calls are never
 * reached.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.O14CheckRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class O14Activity extends Activity {

	public O14Activity() {}

	public Date currentDateOne() {
		return new Date();
	}

	public int randomIntOne() {
	
		// Math.random returns [0, 1). ×100000 and +1 give [1, 100001), and the int cast truncates
		// to 1..100000. For example, 0.9 gives 90001.
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
	}

	public Float computeDifferenceOne() {
	
		// new BigDecimal(double) captures the exact binary value, so 12.33 here is not exactly
		// 12.33 until rounding.
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		// Half-even rounding to two places turns the exact difference into -300.22. Leaving out
		// the mode would make setScale throw ArithmeticException.
		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}

	public void checkClockOrderOne() {

		// Up to three readings are taken, and each comparison uses a newer one than the stored
		// clock. A backward change to the system clock between reads is the only way into the
		// first branch.
		long clock=System.currentTimeMillis();
		
		if(System.currentTimeMillis()<clock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==clock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Float computeDifferenceTwo() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}

	public Float computeDifferenceThree() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}

	public Float computeQuotientOne() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		// With a scale of 2 and half-even rounding, 12.12 / 111.33 (≈ 0.1089) comes out as 0.11.
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}
	public Long parseFixedDateOne() {
		// A formatter is created per call, in the default time zone, so the same text maps to
		// different epoch milliseconds in different zones.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=null;
		
		try {
			date=sdf.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			
			e.printStackTrace();
		}

		// The null check covers a caught ParseException. In that case the boxed result is 0 rather
		// than an exception.
		if(date!=null)
			return date.getTime();
		else
			return 0L;
	}
	public int randomIntTwo() {
	
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
	}
	public Float computeQuotientTwo() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		// The quotient has at most two decimals, and floatValue converts it to the nearest float.
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}
	public int randomIntThree() {
	
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
	}
	public int randomIntFour() {
	
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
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
	public Date currentDateTwo() {
		return new Date();
	}
	public Float computeQuotientThree() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}
	public void throwWrappedOne() {
		try {
			// Wrapping turns the checked Exception into an unchecked RuntimeException with the
			// original as its cause. No path returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Float computeQuotientFour() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}
	public Long parseFixedDateThree() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=null;
		
		try {
			// DateFormat parsing is lenient by default, so out-of-range fields roll over into the
			// next unit instead of failing.
			date=sdf.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			
			e.printStackTrace();
		}

		if(date!=null)
			return date.getTime();
		else
			return 0L;
	}
	public Float computeDifferenceFour() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}
	public Date currentDateThree() {
		return new Date();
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
	public void checkClockOrderTwo() {

		long clock=System.currentTimeMillis();
		
		// Exactly one line is printed, chosen by comparing the stored reading with fresh readings,
		// in order.
		if(System.currentTimeMillis()<clock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==clock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Float computeDifferenceFive() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}
	public int randomIntFive() {
	
		// At 0.0 the result is 1. Just below 1.0 it is 100000.
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
	}
	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    // super.onCreate must come first, or the framework throws SuperNotCalledException.
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_o14);
	    
		  O14CheckRunner r=new O14CheckRunner();	    
		  // This call is outside the try/catch, so an exception from the runner would skip this
		  // activity's own checks.
		  r.runAllChecks();
		  
		  // This call throws when it reaches throwWrappedTwo, the third step, and the exception
		  // is caught here so creation completes.
		  try {
			  this.runAllChecks();
		  } catch (RuntimeException e) {
			  e.printStackTrace();
		  }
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

	public Float computeDifferenceSix() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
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

	public void runAllChecks() {

		// Of all the calls here, these first two alone complete. One parses the fixed timestamp
		// text, and the other divides to 0.11.
		this.parseFixedDateTwo();
		this.computeQuotientThree();
		this.throwWrappedTwo();
		this.parseFixedDateThree();
		this.currentDateThree();
		this.checkClockOrderTwo();
		this.computeDifferenceFive();
		// This and every later throwWrapped call would also throw, so guarding throwWrappedTwo
		// alone would just move the stopping point here.
		this.throwWrappedFour();
		this.computeDifferenceSix();
		this.checkClockOrderFour();
		this.throwWrappedSix();
		this.throwWrappedSeven();
		this.computeDifferenceSeven();
		this.randomIntOne();
		this.checkClockOrderOne();
		this.computeDifferenceTwo();
		this.computeDifferenceThree();
		this.computeQuotientOne();
		this.emptyLoopOne();
		this.parseFixedDateOne();
		this.randomIntTwo();
		this.computeQuotientTwo();
		this.randomIntThree();
		this.productOfRangeTwo();
		this.emptyLoopTwo();
		this.randomIntFour();
		this.currentDateTwo();
		this.throwWrappedOne();
		this.computeQuotientFour();
		this.computeDifferenceFour();
		this.parseFixedDateFour();
		this.throwWrappedThree();
		this.randomIntFive();
		this.checkClockOrderThree();
		this.parseFixedDateFive();
		this.throwWrappedFive();
		this.parseFixedDateSix();
		this.checkClockOrderFive();
		this.currentDateOne();
		this.computeDifferenceOne();
		this.productOfRangeOne();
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

	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Long parseFixedDateSix() {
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

	public void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public Float computeDifferenceSeven() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}

	public int productOfRangeOne() {
	
		int val=1;
		
		// The loop makes twenty int multiplications over i = 10..29. 980179200 × 18 = 17643225600
		// does not fit in int, so the value wraps from that step on.
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}

	public void emptyLoopOne() {
		// Ten empty passes of the loop, with no result or side effect.
		for (int i=0;i<10;i++){}
	}

	public int productOfRangeTwo() {
	
		int val=1;
		
		// Starting from 1, the value reaches 3603600 after i = 15 and still fits. The overflow
		// comes at i = 18.
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}

	public void emptyLoopTwo() {
		// Same as emptyLoopOne: the counter runs from 0 to 9 and nothing else happens.
		for (int i=0;i<10;i++){}
	}
}
