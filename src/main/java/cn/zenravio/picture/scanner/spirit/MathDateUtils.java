/*
 * Stateless helpers, most of them repeated under several names. They parse a fixed date literal
 * into epoch milliseconds, divide or subtract BigDecimals at two decimal places and return a
 * Float, throw a wrapped exception, compare clock readings and print the outcome, multiply 10
 * through 29, return the current Date, pick a random int from 1 to 100000, or loop with empty
 * bodies. No method reads or changes a field, so the methods are independent of each other and of
 * call order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MathDateUtils {
    public Long parseFixedTime() {
        // The pattern is read with the default locale and time zone, so the same literal gives
        // different milliseconds on machines set to different zones.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0l;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // A parse failure only prints its stack trace, and the method then returns the initial
            // 0.
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Float computeQuotient() {
        // The BigDecimal is built from the double's exact binary value. Division at scale 2 with
        // half-even rounding turns 0.1088... into 0.11.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public void throwRuntime() {
        try {
            // The checked Exception is wrapped immediately, so callers see an unchecked
            // RuntimeException whose cause carries the Failed message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference() {
        // The raw difference is about -300.22 plus a tiny binary error. Rounding to two places
        // half-even leaves -300.22, and floatValue then gives its nearest float.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public Float computeQuotientAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // A second and possibly third clock read is compared with start. Wall-clock time can move
        // backward, so any of the three messages may be printed.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Same parse as parseFixedTime, giving 0 on failure.
     */
    public Long parseFixedTimeAlt() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0l;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void throwRuntimeAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientB() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public void throwRuntimeB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceB() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public void emptyLoopB() {
        // Ten iterations with nothing in the body, so calling it changes no state.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopQ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeG2() {
        int result = 1;
        // The product of 10 through 29 overflows int, so the returned value is the low 32 bits of
        // the true product.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockMonotonicA() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public Date currentDate() {
        // Each call allocates a new Date holding the time of the call.
        return new Date();
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same rounded subtraction as computeDifference, returning -300.22.
     */
    public Float computeDifferenceC() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public int productRangeG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomInt() {
        // Scaling [0, 1) by 100000, adding 1 and truncating gives a value from 1 to 100000
        // inclusive.
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public int productRangeI() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockMonotonicB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public void throwRuntimeC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the subtraction, again returning -300.22.
     */
    public Float computeDifferenceD() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public Date currentDateA() {
        return new Date();
    }

    public Float computeDifferenceE() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public int randomIntA() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Parses the same literal with the same time-zone dependence, returning 0 on failure.
     */
    public Long parseFixedTimeB() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0l;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * A further copy of parseFixedTime.
     */
    public Long parseFixedTimeC() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0l;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void throwRuntimeD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntB() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public Float computeDifferenceF() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    /**
     * Same 12.12 / 111.33 division, giving 0.11.
     */
    public Float computeQuotientC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void checkClockMonotonicC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public int randomIntC() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public int randomIntD() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Throws on every call, like throwRuntime.
     */
    public void throwRuntimeE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another empty ten-step loop.
     */
    public void emptyLoopS() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
