/*
 * Holds standalone sample methods with no shared state: fixed-string date parsing, random ints,
 * BigDecimal subtraction and division rounded to two places, clock checks printed to standard
 * output, fresh Date objects, an int product loop and empty loops. Many methods repeat another
 * method's body exactly under a different name. run calls them one after another and discards
 * every return value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportTaskM12 {

    /**
     * Wraps the checked Exception in a RuntimeException, so every call ends with an unchecked
     * throw that callers need not declare.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeMillis() {
        // The literal is parsed in the JVM's default time zone, so the millisecond value depends
        // on that zone. On a ParseException the stack trace is printed and 0 is returned.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long epoch = 0l;
        try {
            epoch = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the result runs from 1 to 100000; for example, 0.5
        // gives 50001.
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Float subtractRounded() {
        // new BigDecimal(double) keeps the exact binary value of the double, not the decimal
        // literal, so rounding happens only at setScale. 12.33 − 312.55 comes out as −300.22 at
        // scale 2 with HALF_EVEN, which is then turned into the nearest float.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseSampleTimeMillis() {
        // Same literal, zone dependence and 0 fallback as parseFixedTimeMillis.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long epoch = 0l;
        try {
            epoch = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public int randomPositiveInt() {
        // Same 1 to 100000 range as randomInt.
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public void reportClockOrder() {
        // Reads the clock twice and compares. The first branch needs the clock to step backward
        // between reads. The second needs both reads in the same millisecond, which is common.
        // Otherwise the third line prints.
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == past)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate() {
        // Each call builds a new Date holding the time at construction.
        Date temporal = new Date();
        return temporal;
    }

    public void reportClockStatus() {
        // Same two-read clock check as reportClockOrder.
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == past)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockDirection() {
        // Same two-read clock check as reportClockOrder.
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == past)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long parseSampleEpoch() {
        // Same as parseFixedTimeMillis.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long epoch = 0l;
        try {
            epoch = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public void reportClockSkew() {
        // Same two-read clock check as reportClockOrder.
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == past)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date nowDate() {
        // Same as currentDate.
        Date currentDate = new Date();
        return currentDate;
    }

    public Long parseSampleEpochAlt() {
        // Same as parseFixedTimeMillis.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long epoch = 0l;
        try {
            epoch = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public void reportClockDrift() {
        // Same two-read clock check as reportClockOrder.
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == past)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int randomIndex() {
        // Same 1 to 100000 range as randomInt.
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public int randomSeed() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public int randomCount() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Date systemDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void raiseFailure() {
        // Same as throwFailure: always ends by throwing a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date timestampDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date freshDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date currentTimeDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date dateNow() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Long parseSampleEpochCopy() {
        // Same as parseFixedTimeMillis.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long epoch = 0l;
        try {
            epoch = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Float divideToFloat() {
        // Divides at scale 2 with HALF_EVEN: 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11.
        // Passing a scale keeps divide from throwing on the non-terminating quotient.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int randomValue() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public void reportClockJitter() {
        // Same two-read clock check as reportClockOrder.
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == past)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int randomKey() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Float divideRounded() {
        // Same as divideToFloat.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float divideScaled() {
        // Same as divideToFloat.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int randomOffset() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Float divideSmall() {
        // Same as divideToFloat.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float subtractScaled() {
        // Same as subtractRounded.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        // The product 10 × 11 × … × 29 is about 2.4 × 10^25, far beyond int range, so the
        // multiplications wrap modulo 2^32 and the wrapped value is returned.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleCount() {
        // The loop body is empty, so the call has no effect.
        for (int i = 0; i < 10; i++) ;
    }

    public int productRange() {
        // Same wrapping loop as productOfRange.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productWindow() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleSpin() {
        // Same empty loop as idleCount.
        for (int i = 0; i < 10; i++) ;
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) ;
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // throwFailure throws on every call, so its RuntimeException leaves run here and none of
        // the later calls is reached.
        throwFailure();
        parseFixedTimeMillis();
        randomInt();
        subtractRounded();
        parseSampleTimeMillis();
        randomPositiveInt();
        reportClockOrder();
        currentDate();
        reportClockStatus();
        reportClockDirection();
        parseSampleEpoch();
        reportClockSkew();
        nowDate();
        parseSampleEpochAlt();
        reportClockDrift();
        randomIndex();
        randomSeed();
        randomCount();
        systemDate();
        raiseFailure();
        timestampDate();
        freshDate();
        currentTimeDate();
        dateNow();
        parseSampleEpochCopy();
        divideToFloat();
        randomValue();
        reportClockJitter();
        randomKey();
        divideRounded();
        divideScaled();
        randomOffset();
        divideSmall();
        subtractScaled();
        productOfRange();
        idleCount();
        productRange();
        productFrom();
        productSpan();
        productWindow();
        productSequence();
        idleSpin();
        idleWait();
    }
}
