/*
 * Holds standalone helper methods with no shared state. They return new Date objects, random ints
 * from 1 to 100000, a timestamp parsed from a fixed string, rounded BigDecimal quotients and
 * wrapped int products, or they run short counting loops, print clock-comparison messages, or
 * always throw. runAllSamples calls them one after another and wraps each throwing call in its own
 * try/catch, so a failure is printed and the sequence continues to the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerSpiritLoaderA {
	
	public Date currentStamp() {
		// Each new Date holds the current clock time in milliseconds, so every Date method here
		// returns a distinct object.
		Date date = new Date();
		return date;
	}
	
	public void failFast() {
		// Always throws. The checked Exception is wrapped in a RuntimeException with the original
		// as its cause, so no throws clause is needed; every failing method below follows this
		// pattern.
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public void abortRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public int pickNumber() {
		// Truncating Math.random() * 100000 gives 0 to 99999, and adding 1 shifts that to 1 to
		// 100000; for example, 0.99999 gives 100000.
		int appCode = 1 + (int) (Math.random() * 100000);
		return appCode;
	}
	
	public int pickIndex() {
		int appCode = 1 + (int) (Math.random() * 100000);
		return appCode;
	}
	
	public Date currentInstant() {
		Date date = new Date();
		return date;
	}
	
	public int pickSize() {
		int appCode = 1 + (int) (Math.random() * 100000);
		return appCode;
	}
	
	public Float ratioOne() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		// Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089,
		// which gives 0.11 before conversion to float. The exact binary values kept by new
		// BigDecimal(double) do not change the result at this scale.
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		
		return c.floatValue();
	}
	
	public Date presentDay() {
		Date date = new Date();
		return date;
	}
	
	public Date nowDay() {
		Date date = new Date();
		return date;
	}
	
	public Date todayDate() {
		Date date = new Date();
		return date;
	}
	
	public int pickCount() {
		int appCode = 1 + (int) (Math.random() * 100000);
		return appCode;
	}
	
	public Long referenceStamp() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			// Parsed in the JVM default time zone. If parsing fails, the trace is printed and 0 is
			// returned.
			time = df.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return time;
	}
	
	public void checkOrderNow() {
		// Each comparison reads the clock again, so the two tests check different instants. A
		// backward step is possible because currentTimeMillis follows the adjustable system clock.
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void failTask() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public Date presentInstant() {
		Date date = new Date();
		return date;
	}
	
	public void crashRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public Date currentDay() {
		Date date = new Date();
		return date;
	}
	
	public Long anchorStamp() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			time = df.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return time;
	}
	
	public Float ratioTwo() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		
		return c.floatValue();
	}
	
	public Float ratioThree() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		
		return c.floatValue();
	}
	
	/**
	 * Same three-way clock check as checkOrderNow.
	 */
	public void verifyTicks() {
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public int pickTotal() {
		int appCode = 1 + (int) (Math.random() * 100000);
		return appCode;
	}
	
	public void haltRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public void breakRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public void stopRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public void abortTask() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public void idlePause() {
		// Ten increments with no side effect, so the method has no observable result.
		int index = 0;
		while(index < 10){
			index++;
		}
	}
	
	public int pickLimit() {
		int appCode = 1 + (int) (Math.random() * 100000);
		return appCode;
	}
	
	public void failSafe() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public int pickBound() {
		int appCode = 1 + (int) (Math.random() * 100000);
		return appCode;
	}
	
	public Float ratioFour() {
		BigDecimal a = new BigDecimal(12.12);
		BigDecimal b = new BigDecimal(111.33);
		BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
		
		return c.floatValue();
	}
	
	public int productTotal() {
		// The product of 10 through 29 exceeds the int range, so the multiplication wraps and the
		// method returns its low 32 bits, the same value on every call.
		int code = 1;
		for (int i = 10; i < 30; i++) {
			code *= i;
		}
		
		return code;
	}
	
	public Date currentSnapshot() {
		Date date = new Date();
		return date;
	}
	
	public void errorOut() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public void idleSpin() {
		int index = 0;
		while(index < 10){
			index++;
		}
	}
	
	public int rangeProductA() {
		int code = 1;
		for (int i = 10; i < 30; i++) {
			code *= i;
		}
		
		return code;
	}
	
	public void idleWait() {
		int index = 0;
		while(index < 10){
			index++;
		}
	}
	
	public void idleHold() {
		int index = 0;
		while(index < 10){
			index++;
		}
	}
	
	public void idleRest() {
		int index = 0;
		while(index < 10){
			index++;
		}
	}
	
	public void idleTick() {
		int index = 0;
		while(index < 10){
			index++;
		}
	}
	
	/**
	 * Same wrapped product as productTotal and rangeProductA.
	 */
	public int productSpan() {
		int code = 1;
		for (int i = 10; i < 30; i++) {
			code *= i;
		}
		
		return code;
	}

	/** Calls this class's methods in the order they are written. */
	public void runAllSamples() {
		// Return values are discarded throughout, so the only visible output of a run is the
		// printed stack traces and the clock messages.
		currentStamp();
		// Each throwing method gets its own catch, which prints the trace and lets the next call
		// run. Only RuntimeException is caught, and that is what these methods throw.
		try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { abortRun(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
		pickNumber();
		pickIndex();
		currentInstant();
		pickSize();
		ratioOne();
		presentDay();
		nowDay();
		todayDate();
		pickCount();
		referenceStamp();
		checkOrderNow();
		try { failTask(); } catch (RuntimeException e) { e.printStackTrace(); }
		presentInstant();
		try { crashRun(); } catch (RuntimeException e) { e.printStackTrace(); }
		currentDay();
		anchorStamp();
		ratioTwo();
		ratioThree();
		verifyTicks();
		pickTotal();
		try { haltRun(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { breakRun(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { stopRun(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { abortTask(); } catch (RuntimeException e) { e.printStackTrace(); }
		idlePause();
		pickLimit();
		try { failSafe(); } catch (RuntimeException e) { e.printStackTrace(); }
		pickBound();
		ratioFour();
		productTotal();
		currentSnapshot();
		try { errorOut(); } catch (RuntimeException e) { e.printStackTrace(); }
		idleSpin();
		rangeProductA();
		idleWait();
		idleHold();
		idleRest();
		idleTick();
		productSpan();
	}
}
