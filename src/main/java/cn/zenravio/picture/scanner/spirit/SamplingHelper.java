/*
 * Supplies the same kinds of stateless helpers under more descriptive names. They cover rounded
 * BigDecimal quotients and differences, int product loops, a fixed parsed timestamp, current
 * dates, random integers from 1 to 100000, clock-order checks that print, empty loops, and methods
 * that always throw a wrapped exception. There are no fields and no calls between methods, so any
 * call order is valid. Identical bodies are repeated rather than shared.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SamplingHelper {

    /**
     * Computes 12.12 / 111.33 ≈ 0.10887, rounded half-even to scale 2, giving 0.11, then converted
     * to float.
     */
    public Float ratioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The cast truncates 1 + random × 100000, with random in [0, 1), so results run from 1 to
     * 100000 inclusive. For example, 0.99999 gives 100000.
     */
    public int randomCode() {
        return (int)(1+Math.random()*(100000-1+1));
    }

    /**
     * Returns a new Date for the instant of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Parsed with the default time zone, so the millis vary by JVM zone. A ParseException prints
     * its trace and leaves the result at 0.
     */
    public Long fixedEpochMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    /**
     * Computes 12.33 − 312.55 ≈ −300.22; setScale(2, HALF_EVEN) drops the double constructors'
     * extra binary digits before narrowing to float.
     */
    public Float deltaValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float deltaScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws. The checked Exception is rethrown as its RuntimeException cause, so callers
     * must catch RuntimeException to continue.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 into an int. The true product overflows int, and Java wraps
     * silently, so the returned value is its low 32 bits, the same each call.
     */
    public int productTenToTwentyNine() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    /**
     * Takes one clock sample, then compares it with fresh readings in each branch, so the
     * less-than and equality tests see different later samples. Exactly one line is printed.
     */
    public void checkClockOrder() {
        long ls3 = System.currentTimeMillis();
        if(System.currentTimeMillis() < ls3) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == ls3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same 1..100000 range as randomCode, drawn independently.
     */
    public int randomNumber() {
        return (int)(1+Math.random()*(100000-1+1));
    }

    /**
     * Same zone-dependent parse and 0-on-failure result as fixedEpochMillis.
     */
    public Long fixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    /**
     * Same wrapped product of 10 through 29 as productTenToTwentyNine.
     */
    public int factorialRangeA() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    /**
     * Always throws the wrapped "Failed" exception; there is no return path.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeB() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same −300.22 float as deltaValue.
     */
    public Float differenceOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
     */
    public void verifyClockMonotonic() {
        long ls3 = System.currentTimeMillis();
        if(System.currentTimeMillis() < ls3) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == ls3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Returns an int from 1 to 100000 inclusive; each call draws a fresh value from Math.random().
     */
    public int nextRandomValue() {
        return (int)(1+Math.random()*(100000-1+1));
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    public void wrapExceptionFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch re-reads the clock, so the equality test compares against a third sample.
     */
    public void confirmTimeFlow() {
        long ls = System.currentTimeMillis();
        if(System.currentTimeMillis() < ls) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == ls) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Long epochFixedMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    /**
     * Returns the 0.11 float result shared by the other quotient helpers.
     */
    public Float quotientRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedDateMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    /**
     * Returns the same default-zone millis as the other fixed-date helpers, or 0 if the parse
     * fails.
     */
    public Long fixedDateStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixed = 0;
        try {
            fixed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixed;
    }

    public int randomInRange() {
        return (int)(1+Math.random()*(100000-1+1));
    }

    /**
     * Always throws; the original checked exception is kept as the RuntimeException cause.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Returns −300.22 as a float, from the same subtraction and rounding as deltaValue.
     */
    public Float differenceSetScale() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void idleTenCycles() {
        for(int i = 0; i < 10; i++) {}
    }

    public Float deltaRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float deltaDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations; nothing is observable after it returns.
     */
    public void loopWithoutBody() {
        for(int i = 0; i < 10; i++) {}
    }

    public int productOfRange() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    /**
     * Prints one of three clock-order lines, chosen from separate readings.
     */
    public void checkTimeProgress() {
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == l) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Float quotientScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopRun() {
        for(int i = 0; i < 10; i++) {}
    }

    public Date currentClock() {
        return new Date();
    }

    /**
     * Same wrapped int product of 10 through 29 as the other product helpers.
     */
    public int productSpan() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }

    /**
     * Last of the repeated product loops; its result is fixed by the 10 to 29 bounds alone.
     */
    public int productSequence() {
        int productMultiplyInt = 1;
        for (int i=10;i<30;i++){
            productMultiplyInt*=i;
        }
        return productMultiplyInt;
    }
}
