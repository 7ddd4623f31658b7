/*
 * Groups no-argument sample routines with runAllChecks, which calls them one after another and
 * ignores their results. The routines produce two-place BigDecimal results as Float, epoch
 * milliseconds from one fixed date-time string, random ints from 1 to 100000 and current Dates, or
 * they print clock-order checks, throw wrapped exceptions, run empty loops or return int range
 * products. The class has no fields, so the order of calls in runAllChecks is the only link
 * between methods. Because throwWrapped is the third call and always throws, runAllChecks ends
 * with a RuntimeException after roundedDifference and verifyClockOrder have run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerConfigTask {
    /**
     * 12.33 minus 312.55, rounded HALF_EVEN to two places, gives about -300.22 as a Float.
     */
    public Float roundedDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal it = b1.subtract(b2);
        // The double-built operands carry binary noise; setScale(2) removes it, as the value is
        // nowhere near a tie.
        BigDecimal it2 = it.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float number = it2.floatValue();
        return number;
    }

    /**
     * Reads the clock once for startTime, then again in each comparison, and prints one of three
     * messages.
     */
    public void verifyClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message Failed, which is what
     * stops runAllChecks.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() in [0, 1) scaled and shifted, then truncated, yields 1 to 100000.
     */
    public int randomNumber() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Same three-reading clock check as verifyClockOrder.
     */
    public void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 at scale 2 with HALF_EVEN: about 0.1089 rounds to 0.11.
     */
    public Float roundedQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // The explicit scale keeps divide from needing an exact, terminating quotient.
        BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = divide.floatValue();
        return f;
    }

    /**
     * Same three-reading clock check.
     */
    public void logTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses the fixed sample string to epoch milliseconds.
     */
    public Long parseFixedTimestamp() {

        // A pattern-only SimpleDateFormat uses the default zone and locale, so the result varies
        // with the device zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Falls back to 0 when the sample date cannot be parsed
        Long dateLong = date != null ? date.getTime() : 0L;
        return dateLong;
    }

    /**
     * Same -300.22 result as roundedDifference.
     */
    public Float differenceRounded() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal it = b1.subtract(b2);
        BigDecimal it2 = it.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float number = it2.floatValue();
        return number;
    }

    /**
     * Same three-reading clock check.
     */
    public void reportClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading clock check.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading clock check.
     */
    public void printClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date at the current millisecond.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same -300.22 result as roundedDifference.
     */
    public Float diffRounded() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal it = b1.subtract(b2);
        BigDecimal it2 = it.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float number = it2.floatValue();
        return number;
    }

    /**
     * Same three-reading clock check.
     */
    public void traceClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading clock check.
     */
    public void watchClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date at the current millisecond.
     */
    public Date newDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Independent 1 to 100000 draw.
     */
    public int randomSample() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Multiplies 10 through 29 into an int from 1; the true product exceeds int range, so only its
     * low 32 bits come back.
     */
    public int factorialProduct() {
        int result = 1;
        // Overflow wraps silently; no ArithmeticException is thrown.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Independent 1 to 100000 draw.
     */
    public int randomToken() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Same three-reading clock check.
     */
    public void clockStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws the wrapped Failed exception, like throwWrapped.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date at the current millisecond.
     */
    public Date dateNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrapped 10 to 29 product as factorialProduct.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same fixed-string parse; date stays null if a ParseException is caught.
     */
    public Long parseSampleTime() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long dateLong = date != null ? date.getTime() : 0L;
        return dateLong;
    }

    /**
     * Fresh Date at the current millisecond.
     */
    public Date timestampNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-reading clock check.
     */
    public void monitorClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fresh Date at the current millisecond.
     */
    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same 0.11 quotient as roundedQuotient.
     */
    public Float ratioRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = divide.floatValue();
        return f;
    }

    /**
     * Same 0.11 quotient as roundedQuotient.
     */
    public Float quotientRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = divide.floatValue();
        return f;
    }

    /**
     * Same -300.22 result as roundedDifference.
     */
    public Float balanceRounded() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal it = b1.subtract(b2);
        BigDecimal it2 = it.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float number = it2.floatValue();
        return number;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Independent 1 to 100000 draw.
     */
    public int randomIndex() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Same wrapped 10 to 29 product.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same 0.11 quotient as roundedQuotient.
     */
    public Float shareRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = divide.floatValue();
        return f;
    }

    /**
     * Same fixed-string parse with the null-to-zero fallback.
     */
    public Long parseDateTime() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long dateLong = date != null ? date.getTime() : 0L;
        return dateLong;
    }

    /**
     * Same wrapped 10 to 29 product.
     */
    public int accumulateRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Independent 1 to 100000 draw.
     */
    public int randomCode() {
        int value = (int) (Math.random() * 100000.0 + 1.0);
        return value;
    }

    /**
     * Same -300.22 result as roundedDifference.
     */
    public Float deltaRounded() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal it = b1.subtract(b2);
        BigDecimal it2 = it.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float number = it2.floatValue();
        return number;
    }

    /**
     * Same wrapped 10 to 29 product.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value below is discarded, so only printing and throwing have any effect.
        roundedDifference();
        verifyClockOrder();
        // throwWrapped always throws, so the exception leaves runAllChecks here and none of the
        // calls below it run.
        throwWrapped();
        randomNumber();
        checkClockMonotonic();
        roundedQuotient();
        logTimeOrder();
        parseFixedTimestamp();
        differenceRounded();
        reportClockDrift();
        checkClockOrder();
        printClockState();
        currentDate();
        diffRounded();
        traceClock();
        watchClock();
        newDate();
        randomSample();
        factorialProduct();
        randomToken();
        clockStatus();
        throwFailure();
        dateNow();
        rangeProduct();
        parseSampleTime();
        timestampNow();
        monitorClock();
        idleLoop();
        currentInstant();
        emptyLoop();
        spinLoop();
        ratioRounded();
        quotientRounded();
        balanceRounded();
        pauseLoop();
        randomIndex();
        multiplyRange();
        shareRounded();
        parseDateTime();
        accumulateRange();
        randomCode();
        deltaRounded();
        productRange();
    }
}
