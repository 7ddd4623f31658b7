/*
 * Standalone helpers with no fields: fixed BigDecimal results returned as Float, a fixed date
 * string parsed to epoch milliseconds, random ints from 1 to 100000, new Date instances,
 * clock-order console messages, methods that always throw, empty loops and a wrapping int product.
 * Many methods share a body under different names. runAll calls each other method once in
 * declaration order, discards the results and catches the two RuntimeExceptions so the sequence
 * finishes.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritStarterThree2 {

    /**
     * Math.random() is in [0,1), so scaling by 100000, adding 1 and truncating gives 1 to 100000
     * inclusive; a draw of 0.0 yields 1.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses in the JVM default time zone, so the result for this fixed text depends on where it
     * runs; a ParseException prints its trace and leaves 0 as the result.
     */
    public Long parseEpochTime() {
        //创建SimpleDateFormat对象实例并定义好转换格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Each call returns a new Date for the current instant.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    /**
     * now and the two comparisons use three separate clock reads, so the backwards branch needs
     * the wall clock to step back, and the equal branch needs the third read to land in the same
     * millisecond.
     */
    public void compareTimeOrder() {
        // get current time
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            // normal behavior
            System.out.println("Ok, time still moving forward");
    }

    public Date createNowDate() {
        return new Date();
    }

    public void checkTimeOrder() {
        // get current time
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            // normal behavior
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 12.33 minus 312.55, each taken from its binary approximation, is about −300.22 plus a tiny
     * error that setScale(2) half-even removes, giving −300.22.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides at scale 2 with half-even rounding: about 0.1089 becomes 0.11, returned as 0.11f.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateTime() {
        return new Date();
    }

    public void verifyTimeOrder() {
        // get current time
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            // normal behavior
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws the same wrapped exception as throwFailure on every call.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as computeRatio, returning 0.11.
     */
    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as computeDifference, returning −300.22.
     */
    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three clock reads and messages as compareTimeOrder.
     */
    public void printTimeComparison() {
        // get current time
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            // normal behavior
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Empty body, so the ten iterations have no effect outside the method.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The int product of 10 through 29 wraps: after multiplying by 17 the total is 980179200, and
     * the step for 18 would be 17643225600, beyond 2^31−1, so the result is the true product
     * reduced to 32 signed bits.
     */
    public int computeFactorial2() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }

        return total;
    }

    /**
     * Same default-zone parse as parseEpochTime, returning 0 on failure.
     */
    public Long parseDateValue() {
        //创建SimpleDateFormat对象实例并定义好转换格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeProportion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStartTime() {
        //创建SimpleDateFormat对象实例并定义好转换格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same 1 to 100000 range as randomValue.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns −300.22, like computeDifference.
     */
    public Float computeGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeSubtraction() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns 0.11, like computeRatio.
     */
    public Float computeDivision() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochValue() {
        //创建SimpleDateFormat对象实例并定义好转换格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same 1 to 100000 range as randomValue.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedTime() {
        //创建SimpleDateFormat对象实例并定义好转换格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same fixed parse as parseEpochTime; its milliseconds vary with the default time zone.
     */
    public Long parseLegacyDate() {
        //创建SimpleDateFormat对象实例并定义好转换格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date createRuntimeDate() {
        return new Date();
    }

    public Date createSystemDate() {
        return new Date();
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns −300.22, like computeDifference.
     */
    public Float computeDeficit() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapping product of 10 through 29 as computeFactorial2.
     */
    public int computeFactorial() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }

        return total;
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeSequence() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }

        return total;
    }

    /**
     * Another copy of the computeFactorial2 product, so it returns the same wrapped int.
     */
    public int computeRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }

        return total;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are dropped throughout, so the visible output is only the console messages
        // and the printed stack traces.
        randomValue();
        parseEpochTime();
        createDate();
        createTimestamp();
        compareTimeOrder();
        createNowDate();
        checkTimeOrder();
        computeDifference();
        computeRatio();
        // throwFailure always throws, so without this catch runAll would stop here and skip every
        // later call.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        createDateTime();
        verifyTimeOrder();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeFraction();
        computeDelta();
        printTimeComparison();
        spinWait();
        computeFactorial2();
        parseDateValue();
        computeProportion();
        parseStartTime();
        randomCode();
        computeGap();
        computeOffset();
        randomIndex();
        computeSubtraction();
        idleLoop();
        randomId();
        computeDivision();
        parseEpochValue();
        randomSeed();
        randomToken();
        pauseLoop();
        parseFixedTime();
        parseLegacyDate();
        createRuntimeDate();
        createSystemDate();
        computeQuotient();
        computeDeficit();
        computeFactorial();
        busyWait();
        computeSequence();
        computeRange();
    }
}
