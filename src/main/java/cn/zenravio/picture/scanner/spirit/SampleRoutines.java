/*
 * Groups stand-alone helpers that share no state. Each method rethrows, returns the current time,
 * parses a fixed date string, computes a BigDecimal quotient or difference of fixed numbers, draws
 * a random int, multiplies a fixed int range, compares clock readings or runs an empty loop. Many
 * methods repeat the same body under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleRoutines {

    /**
     * Always throws. The checked Exception with message "Failed" is wrapped in an unchecked
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal. The quotient 12.12 /
     * 111.33 ≈ 0.10886 is rounded half-even to two places, giving 0.11, which is returned as a
     * boxed float.
     */
    public Float divideRatio() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    /**
     * Each call builds a new Date that holds the time at the moment of the call.
     */
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Same wrapping as rethrowFailure; this method never returns normally.
     */
    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the fixed text in the JVM default time zone, so the returned epoch milliseconds
     * differ between zones. If parsing fails, the stack trace is printed and 0 is returned.
     */
    public Long parseTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 12.33 − 312.55 = −300.22. setScale(2, HALF_EVEN) drops the tiny error carried by the
     * double-based operands, and floatValue returns about −300.22.
     */
    public Float subtractDifference() {
        BigDecimal minusResult =  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minusResult.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001), and the cast truncates
     * it to 1..100000. For example, 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same computation as divideRatio; it returns 0.11.
     */
    public Float divideQuotient() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    /**
     * Same computation as divideRatio; it returns 0.11.
     */
    public Float divideShare() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    /**
     * Same range as randomInt: 1..100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Reads the clock once into t1, then again in each condition that is checked, so the branch
     * taken depends on up to three separate readings. The first branch runs only if the system
     * clock was set back between reads, because currentTimeMillis follows wall-clock time.
     */
    public void logTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as logTimeOrder.
     */
    public void logClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate: a new Date for the moment of the call.
     */
    public Date now() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Same wrapping as rethrowFailure; this method always throws.
     */
    public void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date today() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Same wrapping as rethrowFailure; this method always throws.
     */
    public void rethrowCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTime() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Same computation as divideRatio; it returns 0.11.
     */
    public Float divideFraction() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    /**
     * Same range as randomInt: 1..100000.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float dividePortion() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    /**
     * Same computation as subtractDifference; it returns about −300.22.
     */
    public Float subtractDelta() {
        BigDecimal minusResult =  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minusResult.floatValue();
    }

    public Float divideRate() {
        BigDecimal divideResult = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return divideResult.floatValue() ;
    }

    public Float subtractGap() {
        BigDecimal minusResult =  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minusResult.floatValue();
    }

    /**
     * Same wrapping as rethrowFailure; this method always throws.
     */
    public void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed parse as parseTimestamp, so the result depends on the default time zone and is 0
     * on failure.
     */
    public Long parseTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date timeNow() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date presentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date dateNow() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date nowDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Same computation as subtractDifference; it returns about −300.22.
     */
    public Float subtractOffset() {
        BigDecimal minusResult =  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minusResult.floatValue();
    }

    /**
     * Same fixed parse as parseTimestamp.
     */
    public Long parseDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float subtractBalance() {
        BigDecimal minusResult =  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minusResult.floatValue();
    }

    public void rethrowProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractRemainder() {
        BigDecimal minusResult =  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minusResult.floatValue();
    }

    public Long parseMoment() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * The loop body is empty, so the method has no observable effect.
     */
    public void spinLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond
     * Integer.MAX_VALUE, so each step wraps modulo 2^32 and the result is the low 32 bits of the
     * true product, read as a signed int.
     */
    public int factorialProduct() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same product and wrapping as factorialProduct.
     */
    public int multiplyRange() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    public void idleLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    public void busyLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Same product and wrapping as factorialProduct.
     */
    public int rangeProduct() {
        int result = 1;
        for(int i = 10; i < 30; i+=1) {
            result = result * i;
        }
        return result;
    }

    /**
     * The loop body is empty, so the method has no observable effect.
     */
    public void emptyLoop() {
        for (int i=0; i<10; i++) {
        }
    }

}
