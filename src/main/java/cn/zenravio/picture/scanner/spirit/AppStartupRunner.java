/*
 * Holds stateless methods that repeat a few small computations: wrapping a checked exception in a
 * RuntimeException, parsing one fixed date string to epoch milliseconds, comparing successive
 * clock readings, rounding BigDecimal subtraction and division results to two places, drawing a
 * random int, multiplying the ints 10 through 29, and running empty loops. The class has no
 * fields, so the methods share no state and can be called in any order. run is the only method
 * that calls the others.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppStartupRunner {

    /**
     * Throws a checked Exception inside its own try and catches it at once, so every call ends in
     * a RuntimeException whose cause carries the message "Failed"; throwRuntimeError,
     * raiseRuntimeError, wrapAndThrow and throwAsRuntime behave identically.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the fixed text 2010-12-11 12:12:21 with the pattern yyyy-MM-dd HH:mm:ss in the JVM
     * default time zone, so the returned milliseconds shift by the zone offset from one device to
     * another; on a ParseException the stack trace is printed and 0 is returned.
     */
    public Long parseDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();// 得到毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Reads the clock once into a, then reads it again for each test, so the two comparisons use
     * two different later readings; the first branch is taken only if the wall clock is set back
     * in between, the second if the next reading is in the same millisecond. checkClockOrder,
     * verifyClockFlow, compareClockFlow and logClockFlow repeat this.
     */
    public void logClockOrder() {
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the difference is
     * about -300.2200000000000011 before setScale rounds it half-even to -300.22; floatValue then
     * gives the nearest float. subtractAmount, subtractScale, subtractDelta, subtractScaled and
     * subtractValue compute the same value.
     */
    public Float subtractFloatValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void raiseRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond; nowDate,
     * systemDate, newDate, createDate and currentTimestamp do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 and truncating
     * gives an int from 1 to 100000, e.g. 0.999999999 gives 100000. randomValue, randomNumber and
     * randomCode match this.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOrder() {
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public Float subtractScale() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089, so
     * the result is 0.11. divideRatio repeats this.
     */
    public Float divideFloatValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();// 得到毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyClockFlow() {
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate() {
        return new Date();
    }

    public void compareClockFlow() {
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date createDate() {
        return new Date();
    }

    public Long parseSampleDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();// 得到毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Float subtractScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockFlow() {
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates its own SimpleDateFormat, so concurrent callers never share that
     * formatter's mutable parse state.
     */
    public Long parseDateMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();// 得到毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Multiplies in int arithmetic; the running product first leaves int range at i = 18
     * (980179200 × 18 = 17643225600), and from then on each step keeps only the low 32 bits, so
     * the result is not the true product. rangeProduct is identical.
     */
    public int productRange() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a = a * i;
        }
        return a;
    }

    /**
     * The body is empty and i is local, so the ten iterations have no visible effect; the other
     * spin methods are the same.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int rangeProduct() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a = a * i;
        }
        return a;
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // throwWrappedError always throws a RuntimeException that run does not catch, so run exits
        // at this first call and the exception reaches run's caller.
        throwWrappedError();
        throwRuntimeError();
        parseDateTime();
        logClockOrder();
        subtractFloatValue();
        raiseRuntimeError();
        subtractAmount();
        currentDate();
        randomIndex();
        checkClockOrder();
        nowDate();
        systemDate();
        subtractScale();
        subtractDelta();
        wrapAndThrow();
        randomValue();
        divideFloatValue();
        parseTimestamp();
        divideRatio();
        verifyClockFlow();
        newDate();
        compareClockFlow();
        randomNumber();
        createDate();
        parseSampleDate();
        subtractScaled();
        randomCode();
        subtractValue();
        currentTimestamp();
        throwAsRuntime();
        logClockFlow();
        parseDateMillis();
        // Every return value in this sequence is discarded, so only console output and thrown
        // exceptions could be observed from these calls.
        productRange();
        spinLoop();
        spinWait();
        spinPause();
        spinDelay();
        spinOnce();
        rangeProduct();
        spinTwice();
        spinSteps();
        spinTen();
        spinFive();
    }
}
