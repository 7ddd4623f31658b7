/*
 * Holds self-contained sample routines built from constants: date factories, fixed BigDecimal
 * divisions and subtractions rounded to two places, parsing of one fixed date-time string, integer
 * range products, random draws from 1 to 100000, clock-order printouts, counting loops and methods
 * that always throw. No method takes arguments or touches fields. runAll calls them one after
 * another and discards their results. Because throwFailure is its fourth call and always throws,
 * runAll ends by propagating a RuntimeException after createDate, ratioRounded and logClockOrder
 * have run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NumberUtils {
    /**
     * Each call allocates a new Date for the current moment in milliseconds, so consecutive calls
     * can return different values.
     */
    public Date createDate() {
        return new Date();
    }
    /**
     * The double constructor keeps each literal's exact binary value, and divide rounds to scale 2
     * half-even in the same step: 12.12 / 111.33 is about 0.1089, which becomes 0.11 before
     * conversion to float.
     */
    public Float ratioRounded() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float value = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    /**
     * Takes one clock reading, then each branch condition reads the clock again, so the == test
     * compares against a third reading rather than the one the < test used. Exactly one of three
     * messages goes to standard output.
     */
    public void logClockOrder() {
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws: the checked Exception carrying "Failed" is caught at once and wrapped in a
     * RuntimeException. The method therefore never returns normally and needs no throws clause,
     * and the original is available from getCause().
     */
    public void throwFailure() {
        String reason = "Failed";
        try {
            throw new Exception(reason);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate() {
        return new Date();
    }
    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001) and the
     * cast truncates to 1..100000. For example, 0.123456 becomes 12346.6 and then 12346.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public Float ratioValue() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float value = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public Date snapshotDate() {
        return new Date();
    }
    public void raiseFailure() {
        String reason = "Failed";
        try {
            throw new Exception(reason);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void rethrowFailure() {
        String msg = "Failed";
        try {
            throw new Exception(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int randomId() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public Float ratioScaled() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float value = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public Date freshDate() {
        return new Date();
    }
    /**
     * The difference of the two double-built operands is very close to -300.22, and half-even
     * rounding to two places gives -300.22 before it is narrowed to float and boxed.
     */
    public Float differenceRounded() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float result = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    public Float ratioFloat() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float value = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public void failWithRuntime() {
        String err = "Failed";
        try {
            throw new Exception(err);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same division as ratioRounded under other local names, with the result 0.11.
     */
    public Float ratioCalc() {
        BigDecimal n = new BigDecimal(12.12);
        BigDecimal d = new BigDecimal(111.33);
        Float value = n.divide(d, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public Float ratioAlt() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float result = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    public void checkClockOrder() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date nowDate() {
        return new Date();
    }
    /**
     * Parses fixed text with a year-month-day and 24-hour-time pattern in the JVM's default time
     * zone, so the milliseconds returned depend on that zone.
     */
    public Long parseSampleDate() {
        String target = "2010-12-11 12:12:21";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, because the ParseException is only printed to standard error
        // and never reaches the caller.
        long date = 0;
        try {
            Date currentDate = sdf.parse(target);
            date = currentDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    public Float ratioCore() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float result = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    public Float ratioMain() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float value = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    /**
     * Same subtraction and rounding as differenceRounded, so it also returns about -300.22.
     */
    public Float differenceScaled() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float result = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    public void wrapFailure() {
        String issue = "Failed";
        try {
            throw new Exception(issue);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float ratioSample() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        Float value = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    /**
     * Same formula as randomCode, so it returns an int from 1 to 100000 drawn independently per
     * call.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public Date todayDate() {
        return new Date();
    }
    public Long parseSampleTime() {
        String raw = "2010-12-11 12:12:21";

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            Date converted = fmt.parse(raw);
            date = converted.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Like throwFailure, it always ends with a RuntimeException wrapping a checked Exception.
     */
    public void rethrowError() {
        String desc = "Failed";
        try {
            throw new Exception(desc);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date dateNow() {
        return new Date();
    }
    public Float differenceValue() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float value = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    /**
     * Increments a local from 0 to 10 and discards it, leaving no result and no side effect.
     */
    public void idleLoop() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    public void idleCount() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    public void idleFirst() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    /**
     * Multiplies 10, 11, ... 29 together in int arithmetic, which wraps modulo 2^32 in Java, so
     * the value returned is that product reduced to 32-bit two's complement.
     */
    public int productRange() {
        int start = 10;
        int product = 1;
        while (start < 30) {
            product *= start;
            start++;
        }
        return product;
    }
    public void idleSecond() {
        int k = 0;
        while (k < 10) {
            k++;
        }
    }
    public int productSample() {
        int a = 10;
        int acc = 1;
        while (a < 30) {
            acc *= a;
            a++;
        }
        return acc;
    }
    public int productAlt() {
        int index = 10;
        int product = 1;
        while (index < 30) {
            product *= index;
            index++;
        }
        return product;
    }
    public void idleThird() {
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    /**
     * Repeats the productRange loop, so it returns the same wrapped 32-bit value.
     */
    public int productCore() {
        int i = 10;
        int result = 1;
        while (i < 30) {
            result *= i;
            i++;
        }
        return result;
    }
    public void idleFourth() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    public void idleFifth() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        createDate();
        ratioRounded();
        logClockOrder();
        throwFailure();
        currentDate();
        randomCode();
        ratioValue();
        snapshotDate();
        raiseFailure();
        rethrowFailure();
        randomId();
        ratioScaled();
        freshDate();
        differenceRounded();
        ratioFloat();
        failWithRuntime();
        ratioCalc();
        ratioAlt();
        checkClockOrder();
        nowDate();
        parseSampleDate();
        ratioCore();
        ratioMain();
        differenceScaled();
        wrapFailure();
        ratioSample();
        randomIndex();
        todayDate();
        parseSampleTime();
        rethrowError();
        dateNow();
        differenceValue();
        idleLoop();
        idleCount();
        idleFirst();
        productRange();
        idleSecond();
        productSample();
        productAlt();
        idleThird();
        productCore();
        idleFourth();
        idleFifth();
    }
}
