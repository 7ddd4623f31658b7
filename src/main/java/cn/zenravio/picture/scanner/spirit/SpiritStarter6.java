/*
 * Groups stateless methods that each compute a fixed or clock-based value: BigDecimal subtraction
 * and division rounded to two places and narrowed to Float, random ints from 1 to 100000, the
 * epoch millis of a fixed date string, products of 10 through 29 in int arithmetic, and console
 * messages that compare successive clock reads. The class has no fields, so calls share no state
 * and their order does not change any result. runAll calls every other method once and discards
 * each result. It catches the RuntimeException from the four throwing methods so the run always
 * reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritStarter6 {

    /**
     * BigDecimal(double) keeps the exact binary value of each double literal rather than its
     * decimal text, so the raw difference lies a hair away from -300.22. The duplicate subtract
     * methods below all return this same value.
     */
    public Float subtractBatch() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public int randomBatchIndex() {
        // Math.random() lies in [0, 1), so the scaled value lies in [0, 100000); adding 1 and
        // truncating with the int cast gives 1 through 100000 inclusive, e.g. 0.123456 gives
        // 12345.6 + 1 = 12346.6 and then 12346.
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    public Long fixedTimestampBatch() {
        // The parse uses the JVM's default time zone, so the returned millis shift with that zone
        // setting even though the text is fixed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts at 0 so a failed parse yields 0 instead of propagating an exception; callers
        // cannot tell that 0 from a real result.
        long timeStamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // After printing the trace, control falls through and the method returns the initial
            // 0.
            e.printStackTrace();
        }
        return timeStamp;
    }

    public int randomBatchCode() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    public Float subtractBatchTwo() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public Float divideBatch() {
        // 12.12 / 111.33 is about 0.1089, which scale 2 rounds to 0.11; passing a scale and
        // rounding mode keeps divide from throwing ArithmeticException on a non-terminating
        // quotient.
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    public Float divideBatchTwo() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    public void checkClockBatch() {
        // Each test below reads the clock again, so the two comparisons can see different
        // readings; equality holds when the second read falls in the same millisecond as old, and
        // "less than" needs the wall clock to move backwards between reads.
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the first new read is not below old and the second read differs
            // from old, which includes a second read that is earlier than old.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long fixedTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void checkClockBatchTwo() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractBatchThree() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public Float subtractBatchFour() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public void throwBatch() {
        try {
            // Wrapping the checked Exception means the method needs no throws clause; every call
            // ends in a RuntimeException whose cause carries the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Float subtractBatchFive() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public void checkClockBatchThree() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwBatchTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Float divideBatchThree() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    public Float divideBatchFour() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    /**
     * Same computation as subtractBatch; returns -300.22 as a Float.
     */
    public Float subtractBatchSix() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public int randomBatchTwo() {
        // Same 1 to 100000 range as randomBatchIndex; each call draws independently from
        // Math.random().
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    public int randomBatchThree() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    public Float subtractBatchSeven() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public Long fixedTimestampFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void throwBatchThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedTimestampSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void checkClockBatchFour() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideBatchFive() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    public int randomBatchFour() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    public void throwBatchFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractBatchEight() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public void checkClockBatchFive() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateBatch() {
        // Captures the current time to the millisecond at construction; each call returns a new
        // mutable Date.
        Date date = new Date();
        return date;
    }

    public Float subtractBatchNine() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public int productBatchThree() {
        // The running product of 10 through 29 leaves int range partway through: 10 times 11 up to
        // 17 is 980179200, and multiplying by 18 exceeds 2147483647, so from there the value wraps
        // silently modulo 2^32. The result is the same on every call but is not the true product.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productBatchFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void runIdleBatch() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productBatchFive2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs the same multiplication loop as the product methods, so it returns the same wrapped
     * int.
     */
    public int divideBatchSix() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productBatchSix() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void fixedTimestampSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwBatchFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are discarded, so the only visible effects are the clock messages on
        // standard output and the stack traces from the throwing methods.
        subtractBatch();
        randomBatchIndex();
        fixedTimestampBatch();
        randomBatchCode();
        subtractBatchTwo();
        divideBatch();
        divideBatchTwo();
        checkClockBatch();
        fixedTimestampTwo();
        checkClockBatchTwo();
        subtractBatchThree();
        subtractBatchFour();
        // Without this catch the first throwing method would end runAll early and skip every call
        // after it.
        try {
            throwBatch();
        } catch (RuntimeException e) {
            // The trace goes to standard error and execution moves on to the next call.
            e.printStackTrace();
        }
        fixedTimestampThree();
        subtractBatchFive();
        checkClockBatchThree();
        try {
            throwBatchTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        fixedTimestampFour();
        divideBatchThree();
        divideBatchFour();
        subtractBatchSix();
        randomBatchTwo();
        randomBatchThree();
        subtractBatchSeven();
        fixedTimestampFive();
        // Each throwing method gets its own try so a failure in one does not skip the others.
        try {
            throwBatchThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        fixedTimestampSix();
        checkClockBatchFour();
        divideBatchFive();
        randomBatchFour();
        try {
            throwBatchFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractBatchEight();
        checkClockBatchFive();
        dateBatch();
        subtractBatchNine();
        // Each product method recomputes the loop; nothing is cached, so these calls only cost
        // time.
        productBatchThree();
        productBatchFive();
        runIdleBatch();
        productBatchFive2();
        divideBatchSix();
        productBatchSix();
        fixedTimestampSeven();
        throwBatchFive();
    }
}
