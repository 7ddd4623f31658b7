/*
 * Holds stateless sample routines plus runAll, which calls them one after another. They compare
 * clock reads and print a message, do BigDecimal arithmetic returned as Float, draw random ints,
 * parse a fixed date string, build Dates, spin empty loops, multiply an int range, or always
 * throw. With no fields, calls share no state; runAll fixes one order and catches each thrown
 * exception so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritWarmup2 {
	/**
	 * Each branch condition calls currentTimeMillis again, so startTime is compared with a second
	 * read and, if that was not smaller, with a third. Example: startTime 1000 and a second read
	 * of 1000 skip the first branch; a third read of 1000 prints "stood still", while 1001 falls
	 * to the last branch. The first branch needs the wall clock to be set back between reads.
	 */
	public void logClockRunning() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * new BigDecimal(double) keeps each double's exact binary value, so the difference sits a tiny
	 * distance from -300.22; setScale(2, HALF_EVEN) rounds it to exactly -300.22, and floatValue
	 * then returns the nearest float, which is not exactly that decimal.
	 */
	public Float subtractScaled(){
		BigDecimal sub = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return sub.floatValue();
	}

	/**
	 * Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the int cast truncates to 1
	 * through 100000; e.g. 0.999999 gives 100000.9, then 100000.
	 */
	public int randomInt(){
		return (int) (Math.random() * 100000 + 1);
	}

	public void logClockPass() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Same arithmetic as subtractScaled; rounding to two places happens before the Float
	 * conversion.
	 */
	public Float subtractScaledB(){
		BigDecimal sub = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return sub.floatValue();
	}

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
	 * a RuntimeException, so callers need no throws clause.
	 */
	public void throwWrapped() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	/**
	 * 12.12 / 111.33 is about 0.1089, and the scale-2 divide rounds it half-even straight to 0.11;
	 * the doubles' binary error is far too small to change that.
	 */
	public Float divideScaled(){
		BigDecimal div = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		return div.floatValue();
	}

	/**
	 * SimpleDateFormat reads the text in the JVM's default time zone, so the epoch milliseconds
	 * differ between hosts in different zones. On ParseException the trace is printed and 0, the
	 * initial value, is returned.
	 */
	public Long parseSampleTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long date = 0;
		try {
			date = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Same 1 to 100000 range as randomInt, drawn anew on each call.
	 */
	public int randomCount(){
		return (int) (Math.random() * 100000 + 1);
	}

	public Date now(){
            return new Date();
        }

	public void logClockOrder() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public Long parseSampleDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long date = 0;
		try {
			date = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public Date today(){
            return new Date();
        }

	public Long parseSampleInstant() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long date = 0;
		try {
			date = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public void throwFailure() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	public void throwFailureB() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	public int randomIndex() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Long parseSampleEpochB() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long date = 0;
		try {
			date = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public int randomValue() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Date currentDate(){
            return new Date();
        }

	public Date currentDateB(){
            return new Date();
        }

	public int randomNumber(){
		return (int) (Math.random() * 100000 + 1);
	}

	public void throwWrappedB() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	/**
	 * Ten empty iterations; no result and no side effect.
	 */
	public void spinTenA() {
		for ( int i = 0; i < 10; i++ )
    	        {
	            // doNothing
        	}
	}

	public void spinTenB() {
		for ( int i = 0; i < 10; i++ )
    	        {
	            // doNothing
        	}
	}

	public void spinTenC() {
		for ( int i = 0; i < 10; i++ )
    	        {
	            // doNothing
        	}
	}

	/**
	 * Same parse as parseSampleTime, so it also depends on the default time zone.
	 */
	public Long parseSampleStamp() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long date = 0;
		try {
			date = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public void logClockSide() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public void throwWrappedC() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	public int randomAmount() {
		return (int) (Math.random() * 100000 + 1);
	}

	public void logClockTicks() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Same scale-2 division as divideScaled, about 0.11 as a Float.
	 */
	public Float divideScaledB(){
		BigDecimal div = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		return div.floatValue();
	}

	public void throwWrappedD() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	public void throwWrappedE() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	public void spinTenD() {
		for ( int i = 0; i < 10; i++ )
    	        {
	            // doNothing
        	}
	}

	public void spinTenE() {
		for ( int i = 0; i < 10; i++ )
    	        {
	            // doNothing
        	}
	}

	/**
	 * The product of 10 through 29 is 29!/9!, far past the int range, so each multiplication wraps
	 * modulo 2^32 and the signed 32-bit remainder is returned.
	 */
	public int productRange() {
		int result = 1;
		for(int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public int randomAmountB() {
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomAmountC() {
		return (int) (Math.random() * 100000 + 1);
	}

	public Float subtractRounded() {
		BigDecimal sub = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return sub.floatValue();
	}

	public void throwWrappedF() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	public Date dateNow(){
            return new Date();
        }

	public void spinTenF() {
		for ( int i = 0; i < 10; i++ )
    	        {
	            // doNothing
        	}
	}

	/** Calls this class's methods in the order they are written. */
	public void runAll() {
		// Return values are discarded, so only printed clock messages and stack traces are
		// observable.
		logClockRunning();
		subtractScaled();
		randomInt();
		logClockPass();
		subtractScaledB();
		// Catching here lets runAll go on after a method that always throws; the trace goes to
		// standard error and nothing is rethrown.
		try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
		divideScaled();
		parseSampleTime();
		randomCount();
		now();
		logClockOrder();
		parseSampleDate();
		today();
		parseSampleInstant();
		try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { throwFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
		randomIndex();
		parseSampleEpochB();
		randomValue();
		currentDate();
		currentDateB();
		randomNumber();
		try { throwWrappedB(); } catch (RuntimeException e) { e.printStackTrace(); }
		spinTenA();
		spinTenB();
		spinTenC();
		parseSampleStamp();
		logClockSide();
		try { throwWrappedC(); } catch (RuntimeException e) { e.printStackTrace(); }
		randomAmount();
		logClockTicks();
		divideScaledB();
		try { throwWrappedD(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { throwWrappedE(); } catch (RuntimeException e) { e.printStackTrace(); }
		spinTenD();
		spinTenE();
		productRange();
		randomAmountB();
		randomAmountC();
		subtractRounded();
		try { throwWrappedF(); } catch (RuntimeException e) { e.printStackTrace(); }
		dateNow();
		// Last call of the sequence; runAll itself returns normally once every caught exception
		// has been printed.
		spinTenF();
	}
}
