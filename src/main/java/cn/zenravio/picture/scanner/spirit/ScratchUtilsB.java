/*
 * Stateless helpers with no fields, mirroring the companion utility class: fixed BigDecimal
 * subtraction and division rounded to two decimals, a fixed date string parsed to epoch
 * milliseconds, new Date objects, random ints from 1 to 100000, an int product over 10..29,
 * clock-order messages, empty loops, and methods that always throw. Several groups share one body
 * under different names, no method calls another, and each call depends only on its own locals,
 * the clock or the random generator.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtilsB {
    /**
     * Ten iterations with an empty body; calling it changes nothing observable.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkTimeOrder() {
        // The first reading is compared with two further readings: the "backwards" branch runs
        // only if the wall clock was set back, the "stood still" branch when the second read is in
        // the same millisecond, otherwise the forward message prints.
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideShare() {
        // new BigDecimal(double) takes the binary value of each literal; dividing to scale 2 with
        // HALF_EVEN gives 12.12 / 111.33 ≈ 0.1089 → 0.11, and fixing the scale stops a
        // non-terminating quotient from throwing.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The exact difference of the binary values is close to -300.22, and setScale(2, HALF_EVEN)
     * rounds it to -300.22; floatValue then narrows it to the nearest float.
     */
    public Float subtractMargin() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStartTime() {
        // A new formatter is made per call, so none is shared; parsing uses the default locale and
        // time zone, so the epoch milliseconds depend on the device setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            // A ParseException only prints its stack trace; time keeps its initial 0, which is
            // what the caller then receives.
            e.printStackTrace();
        }
        // The long is boxed into a Long, so the result is never null.
        return time;
    }

    /**
     * Same computation as subtractMargin, returning -300.22.
     */
    public Float subtractValue() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as divideShare, returning 0.11.
     */
    public Float divideQuotient() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideAmount() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as subtractMargin.
     */
    public Float subtractResult() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDifference() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call allocates a fresh Date stamped with the current time.
     */
    public Date currentMoment() {
        return new Date();
    }

    public Date currentDay() {
        return new Date();
    }

    public int productSequence() {
        // Multiplies 10 through 29 in int arithmetic: 10*11*...*17 = 980179200 still fits, but
        // times 18 gives 17643225600, which exceeds Integer.MAX_VALUE, so the value wraps from
        // that step on and the result is the low 32 bits of the full product.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void rethrowFault() {
        // The checked Exception is caught immediately and rethrown inside a RuntimeException, so
        // every call ends in an unchecked exception whose cause says "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to subtractMargin; -300.22 after rounding.
     */
    public Float subtractBalance() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFraction() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Empty ten-pass loop like spinLoop.
     */
    public void runWaitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same 20-step wrapping product as productSequence.
     */
    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int randomCount() {
        // Math.random() is in [0, 1), so times 100000 plus 1 lies in [1, 100001), and the int cast
        // truncates to 1..100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same fixed-string parse as parseStartTime, 0 on failure.
     */
    public Long parseReferenceTime() {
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
     * Same division as divideShare, returning 0.11.
     */
    public Float divideRatio() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrap-and-rethrow as rethrowFault; never returns normally.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productSequenceRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same three-way clock comparison as checkTimeOrder; exactly one message prints per call.
     */
    public void reportTimeState() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Date currentDayTime() {
        return new Date();
    }

    /**
     * Same 1..100000 draw as randomCount, independent of earlier calls.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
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

    /**
     * Same subtraction as subtractMargin, rounded to -300.22.
     */
    public Float subtractSpan() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    /**
     * Same int product over 10..29 as productSequence, wrapping past Integer.MAX_VALUE.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseStartTime; the value changes if the default time zone changes between
     * calls.
     */
    public Long parseSampleTime() {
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

    public Date currentTimestamp() {
        return new Date();
    }

    public void checkTimeState() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same fixed-string parse again, so it returns the same value as parseStartTime under the same
     * time zone.
     */
    public Long parseEndTime() {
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
     * Same wrapping product of 10..29 as productSequence.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
}
