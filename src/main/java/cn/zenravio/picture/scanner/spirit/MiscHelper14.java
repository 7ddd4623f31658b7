/*
 * Groups independent helpers that compute fixed or clock-derived values or print messages. Several
 * return a new Date for the current instant, several return the same BigDecimal quotient or
 * difference as a Float, several return a pseudo-random int, and several parse one fixed timestamp
 * string into epoch milliseconds. Others compare two clock readings and print the outcome, always
 * throw a wrapped RuntimeException, run an empty loop, or multiply an int range. The class has no
 * fields, so its methods share no state and can be called in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper14 {

    /**
     * Each call allocates a fresh Date for the current millisecond, so two calls may differ and
     * changing a returned Date does not affect later results.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Float getRatioValue() {
        // new BigDecimal(double) keeps the exact binary value of each literal, not exactly 12.12
        // or 111.33; dividing at scale 2 with HALF_EVEN still rounds about 0.1089 to 0.11.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTime() {
        // The baseline is read once, but each branch condition reads the clock again, so the two
        // comparisons can see different readings; the first branch runs only if the wall clock
        // moves back between reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int getRandomInt() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
        // truncates it to 1..100000; for example, 0.5 gives 50001.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }

    public Float getDifferenceValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The difference of the exact binary values is about -300.22, and setScale(2, HALF_EVEN)
        // rounds it to -300.22 before it is converted to float.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomCount() {
        int c = (int) (Math.random() * 100000 + 1);
        return c;
    }

    public Float getQuotientValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught immediately and rethrown inside an unchecked
            // RuntimeException, so the method always throws, with the "Failed" exception as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDateStamp() {
        return new Date();
    }

    public Long getParsedTimestamp() {
        // SimpleDateFormat parses in the default time zone, so the returned milliseconds depend on
        // the zone setting of the running system.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long millionSeconds = 0L;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();//毫秒
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and the method returns the initial
            // 0L.
            e.printStackTrace();
        }

        return millionSeconds;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getRandomNumber() {
        int n = (int) (Math.random() * 100000 + 1);
        return n;
    }

    public Long getFixedEpochMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long millionSeconds = 0L;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();//毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    public int getRandomSample() {
        int s = (int) (Math.random() * 100000 + 1);
        return s;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEmpty() {
        // The loop body is empty, so the method only counts i from 0 to 9 and has no observable
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeProgress() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float getDeltaValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Gives the same -300.22 result as getDifferenceValue through the same rounding steps.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void verifyTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDateNow() {
        return new Date();
    }

    public Float getOffsetValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomKey() {
        int k = (int) (Math.random() * 100000 + 1);
        return k;
    }

    public Long parseTimestampValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long millionSeconds = 0L;
        try {
            // Parses the same pattern and string as getParsedTimestamp, so it has the same zone
            // dependence and the same 0L fallback.
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();//毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    public Date getDateValue() {
        return new Date();
    }

    public Long getParsedEpochTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long millionSeconds = 0L;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();//毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    public Float getDivisionFloat() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Gives the same 0.11 result as getRatioValue.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printTimeStatus() {
        long start = System.currentTimeMillis();
        // Like checkClockTime, the condition rereads the clock, so the message reflects the later
        // reading compared with the baseline.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDateTime() {
        return new Date();
    }

    public int productOfRange() {
        int product = 1;
        // Multiplies the ints 10 through 29; the true product far exceeds Integer.MAX_VALUE, so
        // the returned int is that product reduced modulo 2^32 as a signed value.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop() {
        // Like spinEmpty, this loop has an empty body and no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Repeats the loop in productOfRange, so it returns the same wrapped int.
            product *= i;
        }
        return product;
    }

    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void noOpLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Returns the same wrapped product of 10 through 29 as productOfRange.
            product *= i;
        }
        return product;
    }
}
