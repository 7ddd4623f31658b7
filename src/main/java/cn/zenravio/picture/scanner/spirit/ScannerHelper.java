/*
 * Standalone helpers with no fields or shared state: fixed BigDecimal arithmetic returned as
 * Float, a fixed date string parsed to epoch milliseconds, random ints from 1 to 100000, fresh
 * Date instances, clock-order console messages, methods that always throw a wrapped exception,
 * empty loops and a wrapping int product. Many methods repeat another's body under a different
 * name. runAllChecks and execute call each of the other methods once in the same order, discard
 * the results and catch each thrown RuntimeException so the run continues.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerHelper {

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed; the
     * local catch turns the checked exception into an unchecked one, so callers need no throws
     * clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the binary approximations of 12.12 and 111.33, not the decimal
     * literals; dividing at scale 2 with half-even rounding turns about 0.1089 into 0.11, returned
     * as 0.11f.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0,1), so the product lies in [0,100000); adding 1 and truncating
     * gives 1 to 100000 inclusive, e.g. 0.99999 gives 99999.0 + 1, which is 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Subtracting the binary approximations gives about −300.22 plus a tiny error; setScale(2)
     * with half-even rounding removes it, so −300.22 goes to floatValue.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern parses in the JVM default time zone, so the milliseconds returned for this fixed
     * text depend on where the code runs.
     */
    public Long parseTimestamp() {
        //创建SimpleDateFormat对象实例并定义好转换格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            // A failed parse leaves timestamp at 0, so 0 is also the error result.
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock three times: once for now, then a fresh read for each comparison, so the two
     * branches test different later readings. The first message needs the wall clock to step
     * backwards, the second needs the third read to fall in the same millisecond as now, and
     * otherwise the last message prints.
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
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same division and rounding as computeQuotient, so it returns 0.11.
     */
    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as computeDifference, giving −300.22.
     */
    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws the same wrapped exception as throwFailure.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three clock reads and messages as printTimeComparison.
     */
    public void reportTimeOrder() {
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

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse as parseTimestamp, with 0 returned on failure.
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

    public Float computeDivision() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSubtraction() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeOrder() {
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
     * Like throwFailure, the RuntimeException always escapes, carrying the checked exception as
     * its cause.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds.
     */
    public Date createDate() {
        return new Date();
    }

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

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Date createTimestamp() {
        return new Date();
    }

    public Date createDateTime() {
        return new Date();
    }

    /**
     * Same truncation rule as randomNumber: 1 to 100000.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date createCurrentDate() {
        return new Date();
    }

    public void inspectTimeOrder() {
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

    /**
     * Returns 0.11, as computeQuotient does.
     */
    public Float computeProportion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns −300.22, as computeDifference does.
     */
    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same default-zone parse as parseTimestamp, with 0 on failure.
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
     * The loop body is empty, so the ten iterations change nothing outside the method.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The int product of 10 through 29 wraps: the running total is 980179200 after multiplying by
     * 17, and the step for 18 would give 17643225600, above 2^31−1, so the returned value is the
     * true product reduced to 32 signed bits.
     */
    public int computeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }

        return total;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-iteration loop like busyWait; it returns with no visible effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Each throwing helper is wrapped so its RuntimeException is printed and the remaining
        // calls still run; every return value is dropped, so only console lines and stack traces
        // show that the run happened.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotient();
        randomNumber();
        computeDifference();
        parseTimestamp();
        computeRatio();
        printTimeComparison();
        randomCode();
        computeFraction();
        computeDelta();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeGap();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        reportTimeOrder();
        randomIndex();
        parseDateValue();
        computeDivision();
        computeSubtraction();
        logTimeOrder();
        checkTimeOrder();
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        createDate();
        compareTimeOrder();
        try { throwChained(); } catch (RuntimeException e) { e.printStackTrace(); }
        verifyTimeOrder();
        createTimestamp();
        createDateTime();
        randomValue();
        createCurrentDate();
        inspectTimeOrder();
        createNowDate();
        computeProportion();
        computeOffset();
        try { throwNested(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseEpochTime();
        busyWait();
        spinWait();
        computeProduct();
        idleLoop();
        waitCycles();
        stallLoop();
        pauseLoop();
        emptyLoop();
    }

    /** Calls this class's methods in the order they are written. */
    public void execute() {
        // Repeats the runAllChecks sequence call for call, with the same catch-and-print handling
        // around the throwing helpers.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotient();
        randomNumber();
        computeDifference();
        parseTimestamp();
        computeRatio();
        printTimeComparison();
        randomCode();
        computeFraction();
        computeDelta();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeGap();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        reportTimeOrder();
        randomIndex();
        parseDateValue();
        computeDivision();
        computeSubtraction();
        logTimeOrder();
        checkTimeOrder();
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        createDate();
        compareTimeOrder();
        try { throwChained(); } catch (RuntimeException e) { e.printStackTrace(); }
        verifyTimeOrder();
        createTimestamp();
        createDateTime();
        randomValue();
        createCurrentDate();
        inspectTimeOrder();
        createNowDate();
        computeProportion();
        computeOffset();
        try { throwNested(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseEpochTime();
        busyWait();
        spinWait();
        computeProduct();
        idleLoop();
        waitCycles();
        stallLoop();
        pauseLoop();
        emptyLoop();
    }
}
