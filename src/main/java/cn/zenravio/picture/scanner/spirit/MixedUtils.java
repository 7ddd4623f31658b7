/*
 * Groups stateless instance helpers: random ints in 1..100000, parsing one fixed local date text
 * to epoch milliseconds, the current Date, clock-reading comparisons that print to System.out,
 * fixed BigDecimal division and subtraction rounded to two places, an int product over 10 to 29,
 * counting loops and methods that always throw an unchecked exception. With no fields, nothing is
 * shared between calls and no call order is required.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 一些工具类集合，随机数、时间等等
 */
public class MixedUtils {

    /**
     * Math.random() in [0, 1) times 100000 plus 1 gives [1, 100001); the int cast truncates, so
     * the result is 1..100000. Example: 0.5 gives 50001.
     */
    public int randomInt() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Parses the fixed text in the JVM default time zone with pattern yyyy-MM-dd HH:mm:ss; if
     * parsing fails the trace is printed and 0 returned.
     */
    public Long parseFixedStamp() {
        // A fresh SimpleDateFormat per call keeps its mutable parse state local to the call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp;
    }

    /**
     * Result depends on the default zone: moving from UTC to UTC+8 lowers it by 8 × 3,600,000 =
     * 28,800,000 ms.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timestamp = 0;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    /**
     * Milliseconds since the Unix epoch for the parsed local time, boxed into a Long that is never
     * null.
     */
    public Long parseFixedMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long millis = 0;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millis;
    }

    /**
     * The 0 start value is what callers get when parsing throws.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Each call re-creates the formatter and re-parses; nothing is cached.
     */
    public Long parseFixedEpoch() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long epoch = 0;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return epoch;
    }

    /**
     * A failed parse returns 0, the same value as the epoch instant itself.
     */
    public Long parseFixedInstant() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long instant = 0;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            instant = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return instant;
    }

    /**
     * SimpleDateFormat is lenient by default, so out-of-range fields would roll over rather than
     * fail; the fixed text has none.
     */
    public Long parseFixedMoment() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long moment = 0;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            moment = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return moment;
    }

    /**
     * Identical steps to the other parsers in this class, returning the same value for the same
     * default zone.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long dateMillis = 0;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            dateMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateMillis;
    }


    /**
     * Range 1..100000 inclusive; both bounds are reachable, 1 when Math.random() returns 0.0.
     */
    public int randomToken() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * All random helpers here draw from the one shared Math.random generator, so their values
     * interleave in one sequence.
     */
    public int randomNumber() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * The cast truncates toward zero, which for these positive values is the same as flooring.
     */
    public int randomCode() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Each value in 1..100000 is about equally likely, since Math.random is uniform over [0, 1).
     */
    public int randomKey() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * No seed can be set, so results cannot be replayed.
     */
    public int randomIndex() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * max - min + 1 counts both ends of the range: 100000 - 1 + 1 = 100000 values.
     */
    public int randomTicket() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Stateless; successive calls are independent draws.
     */
    public int randomSample() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Results can repeat between calls; nothing checks for duplicates.
     */
    public int randomId() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Spaces around the operators aside, the computation matches the other random helpers.
     */
    public int randomSeed() {
        int max = 100000, min = 1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Returns a newly allocated Date holding the current millisecond time; callers own it.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Reads the clock once, then each condition reads it again, so the equality test compares with
     * a third reading. Example: last = 500, second read 500 (not less), third read 501, so the
     * forward message prints.
     */
    public void checkClockOrder() {
        long last = System.currentTimeMillis();
        //机器调时，可能出现
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            // time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one of three fixed lines and returns nothing.
     */
    public void checkClockDrift() {
        long last = System.currentTimeMillis();
        //机器调时，可能出现
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            // time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * new BigDecimal(double) keeps each literal's exact binary value; dividing to scale 2 with
     * HALF_EVEN gives about 0.1089 rounded to 0.11, then 0.11f.
     */
    public Float divideRatio() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 返回最终的float型结果
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The explicit scale stops divide from throwing ArithmeticException on the non-terminating
     * quotient.
     */
    public Float divideQuotient() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 返回最终的float型结果
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * floatValue gives the nearest float to 0.11, not exactly 0.11.
     */
    public Float divideFactor() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 返回最终的float型结果
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Constant operands make every call return the same value.
     */
    public Float divideFraction() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 返回最终的float型结果
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies the twenty ints 10 through 29; the true product exceeds Integer.MAX_VALUE, so int
     * multiplication wraps and the result is its low 32 bits, possibly negative.
     */
    public int productOfSeries() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Pre-increment and post-increment act alike here since the increment's value is discarded.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * i runs 10 to 29, the bound 30 being exclusive.
     */
    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * The accumulator starts at 1 so the first step yields 10.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * The wrapped result is the same on every call because the inputs are fixed.
     */
    public int productOfTerms() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * No overflow check is made; Java int arithmetic does not throw on overflow.
     */
    public int productOfFactors() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns an int fixed by the loop bounds.
     */
    public int productOfIndices() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Counts a local from 0 to 10 and returns; no field or output changes.
     */
    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Ten increments with no side effect.
     */
    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The counter is local and discarded on return.
     */
    public void idleSpin() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * currentTimeMillis follows the adjustable wall clock, so a later read can be smaller than an
     * earlier one.
     */
    public void checkClockTicks() {
        long last = System.currentTimeMillis();
        // 机器调时，可能出现
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            // time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught at once, then rethrown inside RuntimeException,
     * so every call ends abruptly and callers need no throws clause; getCause() gives the original
     * with message Failed.
     */
    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The backwards branch fires only if the clock is set back between the first two reads.
     */
    public void reportClockStatus() {
        long last = System.currentTimeMillis();
        // 机器调时，可能出现
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            // time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The original exception survives as the cause, keeping its stack trace.
     */
    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * At most three reads; the else branch runs when the third differs from the first and the
     * second was not smaller.
     */
    public void checkClockJump() {
        long last = System.currentTimeMillis();
        // 机器调时，可能出现
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            // time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date at the current millisecond.
     */
    public Date nowDate() {
        return new Date();
    }


    /**
     * Output goes only to System.out; nothing is returned to the caller.
     */
    public void checkClockSkew() {
        long last = System.currentTimeMillis();
        // 机器调时，可能出现
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            // time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtraction is exact on the binary-derived operands; setScale(2, HALF_EVEN) rounds about
     * -300.22 plus a tiny error to -300.22, then a float.
     */
    public Float subtractDecimals() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // 返回最终的float型结果
        return num1.subtract(num2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
