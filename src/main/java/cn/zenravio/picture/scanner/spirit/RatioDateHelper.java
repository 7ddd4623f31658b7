/*
 * Holds independent, argument-free methods with no fields. They cover a two-place BigDecimal
 * quotient and difference of fixed literals, random ints from 1 to 100000, current-instant Dates,
 * and epoch millis parsed from a fixed timestamp. The rest are stdout clock comparisons,
 * throw-and-wrap failures, an int product over 10 through 29, and empty loops. The names differ
 * but the bodies repeat: every ratio method returns 0.11 and every subtract method returns
 * −300.22. Nothing has to be called in a particular order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RatioDateHelper {
    /**
     * Both operands come from the double constructor, so each is the exact binary value nearest
     * its literal. Dividing to scale 2 with rounding mode 6 (half-even) rounds 0.10886… to 0.11.
     */
    public Float ratioPrimary() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, 6).floatValue();
    }

    /**
     * Same division as ratioPrimary: 0.11.
     */
    public Float ratioSecondary() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, 6).floatValue();
    }

    /**
     * The difference is about −300.22, with noise well under 0.005. Two-place half-even rounding
     * therefore yields −300.22, returned as the nearest float.
     */
    public Float subtractPrimary() {
        BigDecimal firstBig = new BigDecimal(12.33);
        BigDecimal secondBig = new BigDecimal(312.55);
        return firstBig.subtract(secondBig).setScale(2, 6).floatValue();
    }

    /**
     * Same division as ratioPrimary.
     */
    public Float ratioTertiary() {
        BigDecimal bigFirst = new BigDecimal(12.12);
        BigDecimal bigSecond = new BigDecimal(111.33);
        return bigFirst.divide(bigSecond, 2, 6).floatValue();
    }

    /**
     * Current instant at millisecond precision.
     */
    public Date dateNow() {
        return new Date();
    }

    /**
     * Math.random() is in [0, 1), so the expression is in [1, 100001), and truncation gives 1
     * through 100000.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Throws on every call, turning the checked Exception into an unchecked one that carries it as
     * the cause.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomIndex.
     */
    public int randomCount() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same as dateNow.
     */
    public Date dateStamp() {
        return new Date();
    }

    /**
     * t0 is compared with two further clock reads, one per test, so the else branch is taken if
     * either read moves past t0. The message is printed to stdout.
     */
    public void clockUnchanged() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as dateNow.
     */
    public Date dateCurrent() {
        return new Date();
    }

    /**
     * Same comparison as clockUnchanged.
     */
    public void clockPolled() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap as failAndWrap.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomId() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * The pattern has no zone, so parsing uses the JVM default time zone and the millis vary with
     * it. If parse throws, the trace is printed and 0 is returned.
     */
    public Long parseFixed() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis = 0;
        try {
            timeMillis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    /**
     * Same zone-dependent parse as parseFixed.
     */
    public Long parseRef() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis = 0;
        try {
            timeMillis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    /**
     * Same range as randomIndex.
     */
    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same division as ratioPrimary.
     */
    public Float ratioQuaternary() {
        BigDecimal firstOperand = new BigDecimal(12.12);
        BigDecimal secondOperand = new BigDecimal(111.33);
        return firstOperand.divide(secondOperand, 2, 6).floatValue();
    }

    /**
     * Same division as ratioPrimary: 0.11.
     */
    public Float ratioQuinary() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, 6).floatValue();
    }

    /**
     * Same parse as parseFixed, returning 0 only on ParseException.
     */
    public Long parseBase() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Same subtraction as subtractPrimary.
     */
    public Float subtractSecondary() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * Same as dateNow.
     */
    public Date dateSystem() {
        return new Date();
    }

    /**
     * Same parse as parseFixed.
     */
    public Long parseEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Same parse as parseFixed.
     */
    public Long parseDefault() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Same throw-and-wrap as failAndWrap.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as clockUnchanged.
     */
    public void clockChecked() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as subtractPrimary: −300.22.
     */
    public Float subtractTertiary() {
        BigDecimal bigFirst = new BigDecimal(12.33);
        BigDecimal bigSecond = new BigDecimal(312.55);
        return bigFirst.subtract(bigSecond).setScale(2, 6).floatValue();
    }

    /**
     * Throws every time, like failAndWrap.
     */
    public void failAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as subtractPrimary.
     */
    public Float subtractQuaternary() {
        BigDecimal bigFirst = new BigDecimal(12.33);
        BigDecimal bigSecond = new BigDecimal(312.55);
        return bigFirst.subtract(bigSecond).setScale(2, 6).floatValue();
    }

    /**
     * Same range as randomIndex.
     */
    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same as subtractPrimary.
     */
    public Float subtractQuinary() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * Same range as randomIndex.
     */
    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same throw-and-wrap as failAndWrap.
     */
    public void failProbe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as subtractPrimary.
     */
    public Float subtractSenary() {
        BigDecimal bigFirst = new BigDecimal(12.33);
        BigDecimal bigSecond = new BigDecimal(312.55);
        return bigFirst.subtract(bigSecond).setScale(2, 6).floatValue();
    }

    /**
     * Same range as randomIndex.
     */
    public int randomKey() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 as int. The running product goes past int range at i = 18
     * (980179200 × 18 = 17643225600), so what is returned is the true product reduced modulo 2^32
     * into signed int.
     */
    public int productA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Counts to 10 with an empty body and leaves no state behind.
     */
    public void loopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productA.
     */
    public int productB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same as productA.
     */
    public int productC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same as productA.
     */
    public int productD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same as productA.
     */
    public int productE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Empty count, like loopA.
     */
    public void loopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productA.
     */
    public int productF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
}
