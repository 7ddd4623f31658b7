/*
 * Groups stateless instance helpers: parsing one fixed date text to epoch milliseconds, taking the
 * current Date, comparing successive clock readings, drawing random ints, fixed-operand BigDecimal
 * arithmetic rounded to two places, an int product over 10 to 29, short counting loops and methods
 * that end by throwing an unchecked exception. The class has no fields, so no state is shared and
 * methods may be called in any order on any instance. Diagnostics go to System.out or
 * printStackTrace, not through a logger.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 一些方法集合，随机数、时间等等
 */
public class MixedHelpers {

    /**
     * Parses the fixed text with pattern yyyy-MM-dd HH:mm:ss in the JVM default time zone, so the
     * millisecond count depends on that zone; on ParseException the stack trace is printed and 0
     * is returned.
     */
    public Long parseFixedStamp() {
        // A formatter is built on every call, so no SimpleDateFormat instance, which holds mutable
        // parse state, is shared between calls or threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The primitive is boxed into the Long result, so the return value is never null.
        return timeStamp;
    }


    /**
     * Same steps as the other fixed-text parsers: default zone, SimpleDateFormat's lenient
     * default, and 0 when parsing fails.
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
     * The result counts milliseconds since the Unix epoch for a local wall time; in a UTC+1 zone
     * it is 3,600,000 smaller than in UTC, because 12:12:21 local is then 11:12:21 UTC.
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
     * Starting the local at 0 gives the catch path a defined value to return.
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
     * Nothing is cached; each call constructs a formatter and parses again.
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
     * A failed parse and a genuine epoch-zero instant both return 0, so callers cannot tell them
     * apart from the value alone.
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
     * Each call allocates a new Date holding the current time in milliseconds, so a caller that
     * mutates it does not affect later results.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Precision is milliseconds only, taken from the system wall clock.
     */
    public Date nowTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Takes one reading, then each condition calls currentTimeMillis again, so the equality test
     * uses a third reading taken after the first comparison. Example: last = 1000, second read
     * 1000 (not less), third read 1001 (not equal), so the forward message prints although the
     * second read matched.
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
     * Nothing is returned; the only result is one line printed to System.out per call.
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
     * currentTimeMillis follows the adjustable wall clock, which is why a later reading can be
     * smaller than an earlier one.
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
     * The backwards branch fires only when the clock is set back between the first and second
     * reads; the equal branch needs the third read to match the first exactly.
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
     * Three reads at most; the else branch runs whenever the third read differs from the first and
     * the second was not smaller.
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
     * Output is one of three fixed lines, chosen by the comparisons described above.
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
     * Math.random() lies in [0, 1); scaled by max - min + 1 = 100000 and shifted by min it spans
     * [1, 100001), and the int cast truncates to 1..100000 inclusive. For example 0.999995 gives
     * 99999.5 + 1 = 100000.5, cast to 100000; 0.0 gives 1.
     */
    public int randomNumber() {
        int max=100000, min=1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Values come from the shared Math.random generator, so a sequence cannot be replayed from a
     * chosen seed.
     */
    public int randomSeed() {
        int max = 100000, min = 1;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not the decimal 12.12
     * or 111.33, so both carry tiny tails; dividing to scale 2 with HALF_EVEN absorbs them: 12.12
     * / 111.33 is about 0.1089, giving 0.11, then 0.11f.
     */
    public Float divideDecimals() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 返回最终的float型结果
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Passing a scale and rounding mode makes divide round instead of throwing ArithmeticException
     * on the non-terminating quotient.
     */
    public Float divideRatio() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 返回最终的float型结果
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * floatValue converts 0.11 to the nearest float, which is not exactly 0.11, before boxing into
     * Float.
     */
    public Float divideQuotient() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 返回最终的float型结果
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Both operands are constants, so every call returns the same value.
     */
    public Float divideFactor() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        // 返回最终的float型结果
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtraction is exact on the binary-derived operands; only setScale(2, HALF_EVEN) rounds,
     * turning about -300.22 plus a tiny error into -300.22, then a float.
     */
    public Float subtractDecimals() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // 返回最终的float型结果
        return num1.subtract(num2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The result is negative because the larger operand is subtracted from the smaller.
     */
    public Float subtractOffset() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // 返回最终的float型结果
        return num1.subtract(num2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Rounding happens after subtracting, so error from the two operands is removed in one step.
     */
    public Float subtractTotal() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // 返回最终的float型结果
        return num1.subtract(num2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Constant operands make the result the same on every call.
     */
    public Float subtractSum() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // 返回最终的float型结果
        return num1.subtract(num2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies the twenty ints 10 through 29; the true product exceeds Integer.MAX_VALUE, so
     * Java int multiplication wraps in two's complement and the result is the low 32 bits of that
     * product, which can be negative.
     */
    public int productOfSeries() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Pre- and post-increment behave alike here because the value of the increment expression is
     * never used.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Upper bound is exclusive: i stops at 29, giving twenty factors.
     */
    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * The accumulator starts at 1 so the first multiplication yields 10.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Wraparound makes the result fixed but unrelated in size to the real product.
     */
    public int productOfTerms() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }


    /**
     * Counts i from 0 to 10 and returns; no field or output changes.
     */
    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The empty body runs ten times with no observable effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseSpin() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The loop variable is local, so the method leaves no state behind.
     */
    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ends with i equal to 10, then discards it.
     */
    public void idleSpin() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten empty iterations; the method returns nothing.
     */
    public void spinTicks() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    /**
     * The checked Exception is created and caught at once, then rethrown wrapped in
     * RuntimeException, so the method always ends abruptly and callers need no throws clause;
     * getCause() returns the original, whose message is Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally; every call throws.
     */
    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapper keeps the checked exception as its cause, so its stack trace still shows where
     * it was created.
     */
    public void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers catching RuntimeException receive the wrapper, not the checked Exception itself.
     */
    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapper's message is built from the cause's toString because only the cause is passed.
     */
    public void throwReason() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No cleanup runs between throw and rethrow, so nothing else happens in the method.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
