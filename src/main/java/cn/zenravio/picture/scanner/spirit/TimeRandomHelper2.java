/*
 * Holds stateless instance methods that compute constant BigDecimal results, draw random ints,
 * parse a fixed timestamp string, return new Date objects, compare clock reads, wrap a checked
 * exception in an unchecked one, or multiply a fixed int range. Most behaviors appear several
 * times under different names with identical bodies, so a change has to be copied to each one.
 * There are no fields, and no method calls another, so calls may come in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeRandomHelper2 {


    /**
     * This never returns normally. It always throws a RuntimeException whose cause is a checked
     * Exception carrying "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Identical to throwWrapped.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * beginTime is taken first, and each branch test reads the clock again. The equality test
     * therefore sees a later reading than the less-than test. Because currentTimeMillis tracks the
     * wall clock, a clock set backward can print the first message. Only standard out is written.
     */
    public void checkClockChanges() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }


    /**
     * Both operands come from doubles, so each holds the literal's exact binary expansion. Their
     * difference, about -300.22, is rounded half-even (mode 6) to two places and returned as the
     * float -300.22.
     */
    public Float subtractDecimals() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }


    /**
     * Math.random() is in [0, 1), so after scaling, adding 1 and truncating, the result is
     * 1..100000. A draw of 0.25 gives 25001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Same clock comparison as checkClockChanges.
     */
    public void checkClockSkew() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }


    /**
     * Same 1..100000 range as randomInt.
     */
    public int pickRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * The result is in milliseconds since the epoch and is read in the JVM's default time zone, so
     * it differs between machines set to different zones.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // When parsing fails, the stack trace is printed and time keeps its 0 default.
            e.printStackTrace();
        }
        return time;
    }


    public int drawRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * The int product wraps once it passes Integer.MAX_VALUE, which first happens at i = 18
     * (980179200 × 18). The returned value is the low 32 bits, not the true product.
     */
    public int productOfRange() {
        int product = 1;
        // 累乘10到29
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }


    public Float subtractRounded() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    /**
     * Each call returns a fresh Date set to the time of the call.
     */
    public Date currentDate() {
        return new Date();
    }


    public int rollRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same three-read clock check as checkClockChanges.
     */
    public void checkClockJump() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }


    public int sampleRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Same parse as parseFixedDate, with the same 0 fallback.
     */
    public Long parseDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * Same wrapping throw as throwWrapped.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same half-even subtraction as subtractDecimals.
     */
    public Float subtractScaled() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    public Float subtractTotal() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    public Float subtractOffset() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    /**
     * Divides to two decimals, half-even (mode 6): 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11.
     */
    public Float divideDecimals() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, 6).floatValue();
    }

    public Float divideRatio() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, 6).floatValue();
    }

    /**
     * Same time-zone-dependent parse as parseFixedDate.
     */
    public Long parseDateEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseDateStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as divideDecimals, giving 0.11.
     */
    public Float divideQuotient() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, 6).floatValue();
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockChanges.
     */
    public void checkClockOrder() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Ten iterations with an empty body have no observable effect.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same overflowing product as productOfRange.
     */
    public int multiplyRange() {
        int product = 1;
        // 累乘10到29
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int multiplyChain() {
        int product = 1;
        // 累乘10到29
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float subtractValues() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Another fresh Date for the current moment.
     */
    public Date currentDateNow() {
        return new Date();
    }

    public Float subtractSample() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product of 10..29 as productOfRange.
     */
    public int multiplySeries() {
        int product = 1;
        // 累乘10到29
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }


}
