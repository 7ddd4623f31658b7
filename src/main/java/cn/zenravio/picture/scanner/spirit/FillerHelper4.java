/*
 * Provides unrelated methods that take no arguments: each produces a value from constants, the
 * clock or Math.random, runs an empty loop, prints the outcome of a clock comparison or throws.
 * The class has no fields, so calls share no state and their order does not matter. Each behaviour
 * appears under several names with identical bodies, so an edit to one copy does not reach the
 * others.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerHelper4 {

    /**
     * Ten iterations of an empty statement; nothing is computed or returned.
     */
    public void spinEmpty() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * The running product of 10 through 29 reaches 980179200 at i = 17 and passes
     * Integer.MAX_VALUE at i = 18. From then on int multiplication wraps, so the result is the
     * true product kept to its low 32 bits and read as signed.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Throws on every call. Wrapping the checked Exception in RuntimeException lets the method
     * omit a throws clause, and the original stays reachable through getCause().
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * 12.12 divided by 111.33 is about 0.1089; with scale 2 and rounding mode 6, which is
     * half-even, the quotient is 0.11, then narrowed to float. Both BigDecimals come from doubles,
     * so they hold the exact binary values nearest the literals rather than the decimal text.
     */
    public Float ratioRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * The literal matches the pattern, so parsing succeeds and the returned milliseconds depend on
     * the JVM's default time zone; a ParseException would print its trace and leave 0 as the
     * result.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseEpochMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Each call allocates a new Date holding the moment of the call.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * The first reading is stored, but each condition reads the clock again, so the less-than test
     * and the equality test compare against two different later readings; one of three lines is
     * printed to standard output.
     */
    public void verifyClockTicks() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productTail() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float ratioScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * The cast truncates, turning [1, 100001) into the integers 1 through 100000, since
     * Math.random() never returns 1.0.
     */
    public int randomIndex() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Subtracts to about -300.22, rounds half-even to two places through setScale(2, 6), and
     * narrows to float, which cannot hold -300.22 exactly.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseBaseline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomOffset() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float differenceScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomTicket() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date today() {
        return new Date();
    }

    public Float ratioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float differenceRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float ratioQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomCode() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Same clock check as verifyClockTicks. Because System.currentTimeMillis follows the wall
     * clock, a backward adjustment between readings sends it to the first branch.
     */
    public void clockMonotonic() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void waitIdle() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void emptySpin() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Never returns normally. The RuntimeException's message comes from the cause's toString, so
     * it reads as the Exception class name followed by "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
