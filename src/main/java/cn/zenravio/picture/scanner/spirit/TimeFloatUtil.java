/*
 * Offers stateless helpers for current-time Dates, random integers, parsing a fixed date-time
 * string, fixed BigDecimal division and subtraction, the product of the integers 10 to 29, empty
 * loops and methods that throw a wrapped exception. With no fields and no calls between methods,
 * each method's result depends only on the clock, Math.random() or its own literals. Several
 * groups repeat one body under different names, so copies in a group return the same kind of
 * value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFloatUtil {
    /**
     * Divides 12.12 by 111.33 to scale 2 with half-even rounding; about 0.1089 becomes 0.11, and
     * floatValue returns the float nearest 0.11.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Each call allocates a new mutable Date holding the current time, so changes a caller makes
     * stay local to that object.
     */
    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException and throws it on
     * every call; getCause() returns the inner exception.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws the same wrapped "Failed" exception as throwWrappedError.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNewDate() {
        Date date = new Date();
        return date;
    }

    /**
     * 12.33 minus 312.55 is about -300.22; setScale(2, ROUND_HALF_EVEN) fixes two decimals before
     * floatValue gives the float nearest -300.22.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * The formatter uses the JVM default time zone, so the returned epoch milliseconds depend on
     * where the code runs; HH is the 0-23 hour field. On a ParseException the trace is printed and
     * the initial 0 is returned, boxed as a Long.
     */
    public Long parseFixedTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        // A per-call formatter keeps SimpleDateFormat's mutable parse state from being shared
        // between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date getDateNow() {
        Date date = new Date();
        return date;
    }

    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Math.random() is in [0, 1); times 100000 plus 1 gives [1, 100001), and the int cast
     * truncates, so results run from 1 to 100000, e.g. 0.25 gives 25001.
     */
    public int randomNumber() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed" on every call.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the wrapped "Failed" throw.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float computeDeltaValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * preTime is the first reading, and each condition calls System.currentTimeMillis() again, so
     * the equality branch tests a third reading. One of the three lines is printed and nothing is
     * returned.
     */
    public void checkTimeOrder() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseBaseTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Runs ten empty iterations with no effect on state.
     */
    public void spinWaitA() {
        for(int i = 0; i< 10; i++){

        }
    }

    /**
     * Performs the same three-way clock comparison as checkTimeOrder.
     */
    public void checkClockSkew() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCode() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Float computeNetDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * result starts at 1 and is multiplied in int arithmetic by each integer from 10 through 29,
     * giving 10, 110, 1320 and so on across 20 factors.
     */
    public int productOfFactors() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseReferenceTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkElapsed() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the fixed-text parse, returning 0 if parsing fails.
     */
    public Long parseSeedTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseStartTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomSeed() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Performs the same three-way comparison of clock readings, printing one line.
     */
    public void checkTimeProgress() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float computeSpread() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public void spinWaitC() {
        for(int i = 0; i< 10; i++){

        }
    }

    /**
     * Uses the same loop as productOfFactors, so it returns the same int.
     */
    public int productOfNumbers() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Long parseEndTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomKey() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public int randomIndex() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Parses the same fixed text as parseFixedTime, with the same default-zone dependence and 0 on
     * failure.
     */
    public Long parseExpiryTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date getFreshDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Multiplies the integers 10 through 29, as productOfFactors does.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinWaitB() {
        for(int i = 0; i< 10; i++){

        }
    }

    public int productOfValues() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Uses the same product loop again, so every call returns an identical value.
     */
    public int productOfTerms() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
