/*
 * Stateless helpers with no fields: random ints from 1 to 100000, new Date objects, a fixed date
 * string parsed to epoch milliseconds, BigDecimal subtraction and division rounded to two places,
 * an int product over 10..29, clock-order messages printed to standard output, empty loops, and
 * methods that always throw. Many methods repeat the same body under different names, so each
 * group returns the same kind of result, and no method calls another.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtilsA {
    /**
     * Math.random() lies in [0, 1), so the scaled value falls in [1, 100001) and the int cast
     * truncates it to 1..100000 inclusive; each call draws independently.
     */
    public int randomFactor() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1..100000 range as randomFactor, drawn independently of it.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call allocates a new Date holding the clock reading at that moment, so two calls never
     * share an object.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseReferenceTime() {
        // A new formatter is built on every call and uses the default locale and time zone, so the
        // same text maps to different epoch milliseconds on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and time stays 0, so callers receive
            // 0 instead of an exception.
            e.printStackTrace();
        }
        // The primitive long is boxed into the Long result, so the return value is never null.
        return time;
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeState() {
        // One clock reading is compared with fresh readings: the first branch runs only if the
        // wall clock was set back between reads, the second if both land in the same millisecond,
        // and otherwise the third; each comparison reads the clock again.
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRange() {
        // Multiplies 10 through 29 in int arithmetic; at i = 18 the running product 980179200 * 18
        // = 17643225600 passes Integer.MAX_VALUE, so from there the value wraps and the result is
        // the low 32 bits of the true product.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Long parseEpochTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date currentDay() {
        return new Date();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Ten iterations with an empty body; no state changes and nothing is returned.
     */
    public void spinSecondLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float subtractDifference() {
        // new BigDecimal(double) keeps the exact binary value of 12.33 and 312.55, not their
        // decimal text, and setScale(2, HALF_EVEN) then rounds the difference to -300.22 before it
        // becomes a Float.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwException() {
        // The checked Exception is thrown and caught at once, then rethrown wrapped in a
        // RuntimeException, so every call fails without the method declaring throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same inputs and rounding as subtractDifference, so it also returns -300.22.
     */
    public Float subtractResult() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapping as throwException; the cause carries the message "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as checkTimeState, printing exactly one line per call.
     */
    public void logClockState() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio() {
        // Division to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to
        // 0.11; giving a scale also keeps a non-terminating quotient from throwing
        // ArithmeticException.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomAmount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDayTime() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Same computation as divideRatio, returning 0.11.
     */
    public Float divideQuotient() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValue() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Empty ten-pass loop like spinSecondLoop.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public void reportTimeOrder() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFirstLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void runWaitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same fixed-string parse as parseReferenceTime, with the same time-zone dependence and 0 on
     * failure.
     */
    public Long parseBaseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same wrapping int product of 10..29 as productOfRange.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float subtractDelta() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseAnchorTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception; it never returns normally.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to computeProduct; the loop runs 20 times, for i from 10 to 29.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock-order message logic as checkTimeState.
     */
    public void printTimeStatus() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseReferenceTime; the result depends only on the device's default time zone.
     */
    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
