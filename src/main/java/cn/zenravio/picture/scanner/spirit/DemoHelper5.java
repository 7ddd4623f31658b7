/*
 * A set of stateless, independent demo methods, many of which repeat the same bodies under
 * different names. The groups are: parsing a fixed date string into epoch milliseconds, returning
 * the current Date, BigDecimal subtraction or division reduced to a Float, throwing a wrapped
 * exception, printing a comparison of clock readings, multiplying the ints 10 to 29, running an
 * empty loop, and returning a random int. No method depends on another or on call order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoHelper5 {

    public Long getFixedTimestamp() {
        Long aLong = 0L;
        // The string is parsed in the device's default time zone, so the millisecond value differs
        // between zones. On a ParseException the stack trace is printed and 0L is returned.
        String timeStr = "2010-12-11 12:12:21"; // 示例时间字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            aLong = format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Date getCurrentDate() {
        // Each call creates a Date holding the current time at the moment of the call.
        Date nowDate = new Date();
        return nowDate;
    }

    public Long getReferenceTimestamp() {
        Long aLong = 0L;
        String timeStr = "2010-12-11 12:12:21"; // 示例时间字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            aLong = format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Date getNowDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date getTimestampDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float getDifferenceFloat() {
        // new BigDecimal(double) keeps the exact binary value of each double, not the decimal
        // literal. Subtracting gives about -300.22000000000001 before rounding. setScale(2,
        // HALF_EVEN) then yields -300.22, and floatValue returns the nearest float.
        BigDecimal a = new BigDecimal(12.33D);
        BigDecimal b = new BigDecimal(312.55D);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date getDateNow() {
        Date nowDate = new Date();
        return nowDate;
    }

    public void failWithRuntime() {
        // Always fails: the checked Exception "Failed" becomes the cause of the RuntimeException
        // that escapes to the caller.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getBaselineTimestamp() {
        Long aLong = 0L;
        String timeStr = "2010-12-11 12:12:21"; // 示例时间字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            aLong = format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Long getEpochTimestamp() {
        Long aLong = 0L;
        String timeStr = "2010-12-11 12:12:21"; // 示例时间字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            aLong = format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDeltaFloat() {
        BigDecimal a = new BigDecimal(12.33D);
        BigDecimal b = new BigDecimal(312.55D);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void logTimeComparison() {
        // The clock is read again in each condition, so the two comparisons may see different
        // times. The first branch runs only if the clock moved backwards, the second only if both
        // reads fall in the same millisecond as m1.
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getRatioFloat() {
        BigDecimal a = new BigDecimal(12.12D);
        BigDecimal b = new BigDecimal(111.33D);
        // 12.12 / 111.33 is about 0.10887, which rounds to 0.11 at scale 2; the result is 0.11 as
        // a float.
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int productOfRange() {
        int a = 1;
        // The true product of 10 through 29 is far beyond the int range, so the multiplication
        // wraps modulo 2^32. The factors contain eighteen factors of two in total, so the wrapped
        // result is always a multiple of 2^18.
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void spinWait() {
        // Ten empty iterations, with no side effects and no guaranteed delay.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        int a = 1;
        // Same computation and wrapped result as productOfRange.
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int rangeProduct() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void pauseBriefly() {
        // Same empty loop as spinWait.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productSequence() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public Float getQuotientFloat() {
        BigDecimal a = new BigDecimal(12.12D);
        BigDecimal b = new BigDecimal(111.33D);
        // Same values as getRatioFloat, giving 0.11.
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the expression lies in [1, 100001), and the truncating
        // cast yields an int from 1 to 100000 inclusive.
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    public Date getCurrentTime() {
        Date nowDate = new Date();
        return nowDate;
    }

    public int randomCode() {
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    public int randomSeed() {
        // Same range as randomInt, 1 to 100000; it is not a seed for any generator here.
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    public int randomNumber() {
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    public void checkClockDrift() {
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date getLocalDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Long getSeedTimestamp() {
        Long aLong = 0L;
        // Same parse as getFixedTimestamp, so it returns the same millis in the same time zone, or
        // 0L on failure.
        String timeStr = "2010-12-11 12:12:21"; // 示例时间字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            aLong = format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Float getScaleFloat() {
        BigDecimal a = new BigDecimal(12.12D);
        BigDecimal b = new BigDecimal(111.33D);
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void triggerException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockState() {
        // Same three-read comparison as logTimeComparison.
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortWithException() {
        // Always throws a RuntimeException wrapping "Failed", like failWithRuntime.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getFractionFloat() {
        BigDecimal a = new BigDecimal(12.12D);
        BigDecimal b = new BigDecimal(111.33D);
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float getRateFloat() {
        BigDecimal a = new BigDecimal(12.12D);
        BigDecimal b = new BigDecimal(111.33D);
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float getRatioValue() {
        // Same division as getRatioFloat, giving 0.11.
        BigDecimal a = new BigDecimal(12.12D);
        BigDecimal b = new BigDecimal(111.33D);
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date getUtcDate() {
        // Despite the name, this is the same current-time Date as the others; a Date has no zone
        // of its own.
        Date nowDate = new Date();
        return nowDate;
    }

    public Float getOffsetFloat() {
        // Same exact-double subtraction as getDifferenceFloat, giving -300.22.
        BigDecimal a = new BigDecimal(12.33D);
        BigDecimal b = new BigDecimal(312.55D);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
}
