/*
 * An Android activity that, once created, sets its layout, calls runAllChecks on a new
 * N13CheckRunner, and then runs its own runAllChecks. That method calls the class's self-contained
 * helpers in a fixed order and discards their results. No fields are shared, and each helper works
 * only from constants, the clock or Math.random. Each throwWrapped call sits in its own try/catch
 * that prints the stack trace. One failing call therefore never cuts the sequence short, and
 * onCreate needs no guard around it.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.N13CheckRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {

	public N13Activity() {}

	public Date currentDateOne() {
		return new Date();
	}

	public int randomIntOne() {
	
		// The result lands in 1..100000. For 0.25, the steps give 25000.0, then 25001.0, and the
		// cast yields 25001.
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
	}

	/**
	 * This always throws a RuntimeException whose cause is a plain Exception("Failed"), so a
	 * caller completes normally after calling it only if it catches that exception.
	 */
	public void throwWrappedOne() {
		try {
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

	public int randomIntTwo() {
	
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
	}

	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockOrderOne() {

		long clock=System.currentTimeMillis();
		
		// Each branch condition takes a fresh clock reading. "Time stood still!" is printed only
		// when the third reading lands in the same millisecond as the first.
		if(System.currentTimeMillis()<clock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==clock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public int randomIntThree() {
	
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
	}

	public Float computeQuotientOne() {

		// Both operands hold the exact binary expansion of their double literals, not the short
		// decimals written here.
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		// The division is capped at two decimal places with half-even rounding, so about 0.1089
		// becomes 0.11.
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}

	public Float computeQuotientTwo() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}

	public Date currentDateTwo() {
		return new Date();
	}

	public void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Float computeDifferenceOne() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		// The exact difference of the two binary-derived values has a long scale, and the setScale
		// below trims it.
		BigDecimal c = a.subtract(b);

		// After rounding to two places, the value is -300.22.
		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}

	public Long parseFixedDateOne() {
		// The formatter is local to the call and uses the default locale and time zone, so the
		// parsed instant depends on the device's zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=null;
		
		try {
			// The pattern reads MM as month and mm as minutes, with HH as a 0-23 hour. Text that
			// does not fit makes parse throw ParseException, which is caught below.
			date=sdf.parse("2010-12-11 12:12:21");
		} catch (ParseException e) {
			
			e.printStackTrace();
		}

		// If parsing failed, date is still null, and the method returns 0 instead.
		if(date!=null)
			return date.getTime();
		else
			return 0L;
	}

	public Float computeQuotientThree() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}

	public Date currentDateThree() {
		return new Date();
	}

	public void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomIntFour() {
	
		double val=Math.random();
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

	public Float computeQuotientFour() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}

	public Float computeQuotientFive() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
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

	public int randomIntFive() {
	
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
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
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout is set only after super.onCreate, which the framework requires to be called.
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_n13);
    
	  N13CheckRunner r=new N13CheckRunner();	    
	  // The runner's call is unguarded, so any exception from it would end onCreate before this
	  // activity's own checks run.
	  r.runAllChecks();
	  
	  // runAllChecks starts with throwWrappedSix, which always throws; runAllChecks catches its
	  // exception and those of the other throwWrapped calls, so every check in it runs.
	  this.runAllChecks();
  }

	public Date currentDateFour() {
		return new Date();
	}

	public void throwWrappedEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The first call and the other throwWrapped calls always throw a RuntimeException; each
	 * exception is caught here, so every call runs.
	 */
	public void runAllChecks() {

		try {
			this.throwWrappedSix();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		// Only the throwWrapped calls are guarded. If any call between the try blocks threw,
		// nothing in this method would catch it.
		this.parseFixedDateOne();
		this.currentDateThree();
		this.emptyLoopThree();
		this.computeDifferenceTwo();
		this.computeQuotientFive();
		this.randomIntFive();
		this.checkClockOrderThree();
		try {
			this.throwWrappedEight();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.currentDateFive();
		this.productOfRangeTwo();
		this.computeQuotientSix();
		this.randomIntSix();
		this.randomIntOne();
		try {
			this.throwWrappedOne();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.randomIntTwo();
		try {
			this.throwWrappedThree();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.emptyLoopOne();
		try {
			this.throwWrappedFour();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		try {
			this.throwWrappedFive();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.checkClockOrderOne();
		this.randomIntThree();
		this.computeQuotientOne();
		this.emptyLoopTwo();
		this.computeQuotientTwo();
		this.currentDateTwo();
		this.computeDifferenceOne();
		this.computeQuotientThree();
		try {
			this.throwWrappedSeven();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.randomIntFour();
		this.computeQuotientFour();
		this.checkClockOrderTwo();
		this.emptyLoopFour();
		this.currentDateFour();
		this.emptyLoopFive();
		this.checkClockOrderFour();
		this.computeDifferenceThree();
		try {
			this.throwWrappedNine();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
		this.currentDateOne();
		this.productOfRangeOne();
		try {
			this.throwWrappedTwo();
		} catch (RuntimeException e) {
			// Always throws; carry on with the remaining calls.
			e.printStackTrace();
		}
	}

	public Date currentDateFive() {
		return new Date();
	}

	public void checkClockOrderFour() {

		// The first reading is kept in clock, and the later readings are compared against it one
		// branch at a time.
		long clock=System.currentTimeMillis();
		
		if(System.currentTimeMillis()<clock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==clock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Float computeDifferenceThree() {
	
		BigDecimal a = new BigDecimal(12.33);
		BigDecimal b = new BigDecimal(312.55);
		BigDecimal c = a.subtract(b);

		// Without the rounding mode, setScale would throw ArithmeticException, since the exact
		// difference has more than two nonzero decimals.
		c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();		
	}

	public Float computeQuotientSix() {

		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		// 12.12 / 111.33 ≈ 0.1089, rounded half-even at scale 2 to 0.11. floatValue then gives the
		// nearest float.
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);

		return c.floatValue();
	}

	public void throwWrappedNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int randomIntSix() {
	
		// Math.random supplies [0, 1). After ×100000 and +1, truncation maps it to 1..100000.
		double val=Math.random();
		val*=100000;
		val+=1;

		return (int)val;
	}

	public int productOfRangeOne() {
	
		int val=1;
		
		// Twenty int multiplications, i = 10 to 29. After i = 17 the value is 980179200. The step
		// with 18 passes Integer.MAX_VALUE, so the rest wraps modulo 2^32.
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}

	public void emptyLoopOne() {
		// Ten iterations with no body, so there is no observable effect.
		for (int i=0;i<10;i++){}
	}

	public void emptyLoopTwo() {
		for (int i=0;i<10;i++){}
	}

	public void emptyLoopThree() {
		for (int i=0;i<10;i++){}
	}

	public void emptyLoopFour() {
		for (int i=0;i<10;i++){}
	}

	public void emptyLoopFive() {
		for (int i=0;i<10;i++){}
	}

	public int productOfRangeTwo() {
	
		int val=1;
		
		// This is the same int product as productOfRangeOne, so it returns the same wrapped value
		// on every call.
		for(int i=10; i<30; i++)
			val*=i;
		
		return val;
	}
}
