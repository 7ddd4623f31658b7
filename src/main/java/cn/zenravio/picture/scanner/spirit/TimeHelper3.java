/*
 * Groups standalone helpers: parsing a fixed date-time string, BigDecimal subtraction and division
 * of fixed doubles, random ints, clock comparisons that print a message, methods that always
 * throw, products of 10 through 29, and empty loops. The class has no fields and no method calls
 * another, so calls can come in any order. Only the clock- and random-based ones return different
 * values between calls, and the timestamp parse also depends on the default time zone. Many
 * methods share a body with another under a different name.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeHelper3 {
    /**
     * 12.12 / 111.33 is about 0.1089; divide with scale 2 and HALF_EVEN gives 0.11, and the
     * explicit scale keeps a non-terminating quotient from throwing ArithmeticException.
     */
    public Float divideValues() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.divide(bigDecimal2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000 inclusive.
     */
    public int generateRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses a fixed string with yyyy-MM-dd HH:mm:ss in the default time zone and returns epoch
     * milliseconds; a ParseException is printed and 0L is returned.
     */
    public Long parseFixedTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" exception.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary values of 12.33 and 312.55; their difference
     * rounds at scale 2 with HALF_EVEN to -300.22, and then becomes the nearest float.
     */
    public Float computeDifference() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        float sum = result.floatValue();
        return sum;
    }

    /**
     * A new Date at the moment of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseSampleTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same 1 to 100000 range as generateRandomInt.
     */
    public int generateRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws, like throwWrappedException.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as divideValues, giving 0.11.
     */
    public Float divideRatio() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.divide(bigDecimal2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Saves one clock reading, then reads the clock again in each test, so the two comparisons use
     * different readings; within the same millisecond it prints "Time stood still!".
     */
    public void checkTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same subtraction as computeDifference, giving about -300.22.
     */
    public Float subtractValues() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        float sum = result.floatValue();
        return sum;
    }

    /**
     * Same division as divideValues.
     */
    public Float divideAlternate() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.divide(bigDecimal2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int generateRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same comparison and messages as checkTimeFlow.
     */
    public void verifyTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same subtraction as computeDifference.
     */
    public Float subtractAlternate() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        float sum = result.floatValue();
        return sum;
    }

    public int generateRandomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse as parseFixedTimestamp, so it depends on the default time zone too.
     */
    public Long parseBaseTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int generateRandomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws, like throwWrappedException.
     */
    public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseAnchorTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Same subtraction as computeDifference.
     */
    public Float subtractTotal() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        float sum = result.floatValue();
        return sum;
    }

    public int generateRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseStartTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Always throws, like throwWrappedException.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int generateRandomLimit() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Same division as divideValues.
     */
    public Float divideQuotient() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.divide(bigDecimal2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int generateRandomBound() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Ten iterations with an empty body and no observable effect.
     */
    public void spinLoop() {
        for (int a = 0; a < 10; a++) {

        }
    }

    public void pauseLoop() {
        for (int a = 0; a < 10; a++) {

        }
    }

    public void stallLoop() {
        for (int a = 0; a < 10; a++) {

        }
    }

    /**
     * Multiplies the 20 integers 10 through 29 in int arithmetic; the full product exceeds
     * Integer.MAX_VALUE, so the result is that product reduced modulo 2^32 as a signed int.
     */
    public int productOfRange() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    /**
     * Same product as productOfRange.
     */
    public int multiplyRange() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    public int computeRangeProduct() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    /**
     * Same empty loop as spinLoop.
     */
    public void spinLoopAlt() {
        for (int a = 0; a < 10; a++) {

        }
    }

    public void runEmptyLoop() {
        for (int a = 0; a < 10; a++) {

        }
    }

    /**
     * Same product as productOfRange.
     */
    public int rangeProduct() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    public void runEmptyLoopAlt() {
        for (int a = 0; a < 10; a++) {

        }
    }

    /**
     * Same empty loop as spinLoop.
     */
    public void stallLoopAlt() {
        for (int a = 0; a < 10; a++) {

        }
    }

    /**
     * Same product as productOfRange, with the same int wraparound.
     */
    public int multiplyAlternate() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }
}
