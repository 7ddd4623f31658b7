/*
 * Collects stateless sample routines that none of the class's methods call: clock-read comparisons
 * that print one of three messages, BigDecimal subtraction and division rounded to two places and
 * returned as Float, random ints from 1 to 100000, parsing of one fixed date string, fresh Dates,
 * int products over a fixed range, empty loops and methods that always throw. With no fields, the
 * methods share no state and need no call order. Many bodies repeat under several names, so
 * changing one variant leaves the others as they are.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathUtil2 {
	/**
	 * The checked Exception is caught immediately and becomes the cause of the RuntimeException
	 * thrown, so the method never returns normally and declares no checked exception.
	 */
	public void throwFailureB() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	public Date now(){
            return new Date();
        }

	/**
	 * The two tests each take a fresh currentTimeMillis reading; with startTime 500, a second read
	 * of 500 skips the first branch, then a third read of 500 prints "stood still" and 501 prints
	 * "moving forward".
	 */
	public void checkClockDirection() {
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
	 * Both operands are built from doubles, so they carry binary error; rounding to scale 2 with
	 * HALF_EVEN removes it, leaving -300.22, and floatValue returns the nearest float to that.
	 */
	public Float subtractScaled(){
		BigDecimal sub = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return sub.floatValue();
	}

	public void raiseFailure() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	public Float diffScaled(){
		BigDecimal sub = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return sub.floatValue();
	}

	/**
	 * Runs ten empty iterations and has no result.
	 */
	public void spinTen() {
		for ( int i = 0; i < 10; ++i ) {
	            // just keep spinning
	        }
	}

	/**
	 * Parsing uses the default time zone and locale, so the epoch milliseconds depend on the host;
	 * a ParseException leaves date at 0, which is then returned.
	 */
	public Long parseFixedTimestamp() {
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
	 * The divide call sets scale 2 and rounding together, so 12.12 / 111.33, about 0.1089, comes
	 * out as 0.11 without ever needing an exact quotient.
	 */
	public Float divideScaled(){
		BigDecimal div = new BigDecimal(12.12)
				.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
		return div.floatValue();
	}

	public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public Long parseFixedTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long date = 0;
		try {
			date = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public Float subtractRounded() {
		BigDecimal sub = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return sub.floatValue();
	}

	public Long parseFixedMillis() {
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
	 * Scaling [0, 1) by 100000 and adding 1 gives [1, 100001); the cast truncates, so results run
	 * from 1 to 100000 inclusive.
	 */
	public int randomInt(){
		return (int) (Math.random() * 100000 + 1);
	}

	public int randomIndex() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Multiplying 10 through 29 overflows int long before the end, and Java's wrapping arithmetic
	 * keeps only the low 32 bits, so the returned value is 29!/9! reduced to a signed int.
	 */
	public int productRange() {
		int result = 1;
		for(int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public Date today(){
            return new Date();
        }

	public void logClockState() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public int randomValue() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Same product and the same wrapped result as productRange.
	 */
	public int productRangeA() {
		int result = 1;
		for(int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public int randomNumber(){
            return (int) (Math.random() * 100000 + 1);
        }

	/**
	 * Same parse as parseFixedTimestamp, so it gives the same host-dependent value.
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

	public int productRangeB() {
		int result = 1;
		for(int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public int productRangeC() {
		int result = 1;
		for(int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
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

	public int productRangeD() {
		int result = 1;
		for(int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public int randomCount(){
		return (int) (Math.random() * 100000 + 1);
	}

	public Long parseSampleEpoch() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long date = 0;
		try {
			date = sdf.parse("2010-12-11 12:12:21").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public int productRangeE() {
		int result = 1;
		for(int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public void throwWrapped() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}

	public void logClockMoving() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public int productRangeF() {
		int result = 1;
		for(int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public void logClockDirection() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public int productRangeG() {
		int result = 1;
		for(int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	/**
	 * Ten empty iterations with no observable effect.
	 */
	public void idleTen() {
		for ( int i = 0; i < 10; ++i ) {
            // just keep spinning
        }
	}

	public Date currentDate(){
            return new Date();
        }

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

	public int randomAmount() {
		return (int) (Math.random() * 100000 + 1);
	}

	/**
	 * Same three-way check as checkClockDirection, each condition taking its own clock read.
	 */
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

	public void idleTenB() {
		for ( int i = 0; i < 10; ++i ) {
            // just keep spinning
        }
	}

	public void idleTenC() {
		for ( int i = 0; i < 10; ++i ) {
            // just keep spinning
        }
	}

	/**
	 * Always throws a RuntimeException whose cause is an Exception with message "Failed".
	 */
	public void failWrapped() {
		try {
	               throw new Exception( "Failed" );
	           } catch ( Exception ex ) {
	               throw new RuntimeException( ex );
	           }
	}
}
