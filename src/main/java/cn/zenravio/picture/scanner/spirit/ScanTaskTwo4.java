/*
 * Stateless methods built only from literals, the clock or Math.random, with the same bodies
 * reused under many names. runAllChecks calls all of them in declaration order and ignores their
 * results. It catches and prints the RuntimeException thrown by each of the three throwing methods
 * so later calls still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskTwo4 {
    /**
     * Returns a new Date for the moment of each call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception with message Failed is rethrown as the cause of an
     * unchecked RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the epoch milliseconds of one fixed timestamp, interpreted in the JVM's default time
     * zone, so the value differs across zones. On a ParseException it prints the trace and returns
     * 0.
     */
    public Long parseFixedTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Math.random is in [0, 1), so the expression truncates to an int from 1 to 100000; for
     * example, 0.99999 gives 100000.
     */
    public int randomNumber() {
        return (int) (Math.random()*100000+1);
    }

    public int randomValue() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Returns a random int from 1 to 100000, the same as randomNumber.
     */
    public int computeOffset() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * 12.33 minus 312.55, rounded with mode 6 (ROUND_HALF_EVEN) to scale 2, is -300.22, returned
     * as the nearest float.
     */
    public Float computeDelta() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        // The operands come from double literals with tiny binary error; rounding to scale 2
        // removes it, since the error is far below 0.005.
        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    /**
     * Empty loop over i from 0 to 9; it has no effect and returns nothing.
     */
    public void pauseLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * 12.12 divided by 111.33 is 0.1088..., which rounds half-even at scale 2 to 0.11.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Date sampleDate() {
        return new Date();
    }

    public int randomIndex() {
        return (int) (Math.random()*100000+1);
    }

    public int randomCount() {
        return (int) (Math.random()*100000+1);
    }

    public Date nowDate() {
        return new Date();
    }

    public int randomOffset() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Compares fresh clock readings with t: the first message prints only if time went backwards,
     * the second if a reading still equals t, and the third otherwise, each test reading the clock
     * again.
     */
    public void reportClockSkew() {
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the ints 10 through 29. The product overflows int and wraps, so the returned
     * value is its low 32 bits as a signed int, fixed across calls.
     */
    public int productOfRange() {
        int ratio = 1;
        for(int i = 10; i < 30; i++) {
            ratio *= i;
        }
        return ratio;
    }

    public Float computeMargin() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public void emptyLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void reportClockDrift() {
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the -300.22 difference, like computeDelta, not a proportion.
     */
    public Float computeProportion() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeGap() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public void spinLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Long parseSampleTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Long parseBaseTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Long parseEpochTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    public Long parseReferenceTime() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Only an empty loop; it calls no sleep and does not pause the thread.
     */
    public void sleepLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void stallLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses no randomness; returns the fixed -300.22 difference.
     */
    public Float randomSample() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public Float computeDifference() {
        BigDecimal reportNum=new BigDecimal(12.33);

        BigDecimal reportCostsNum=new BigDecimal(312.55);

        BigDecimal netProfitNum=reportNum.subtract(reportCostsNum).setScale(2,6);
        return netProfitNum.floatValue();
    }

    public int accumulateProduct() {
        int productOfRangeNum = 1;
        for(int i = 10; i < 30; i++) {
            productOfRangeNum *= i;
        }
        return productOfRangeNum;
    }

    /**
     * Another random int from 1 to 100000.
     */
    public int computeShift() {
        return (int) (Math.random()*100000+1);
    }

    public Float computeRatioAlt() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDriftAlt() {
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int multiplyRange() {
        int productRangeNum = 1;
        for(int i = 10; i < 30; i++) {
            productRangeNum *= i;
        }
        return productRangeNum;
    }

    public Long parseFixedTimeAlt() {
        Long aLong = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Random int from 1 to 100000, like randomNumber.
     */
    public int randomPick() {
        return (int) (Math.random()*100000+1);
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values of every call here are discarded.
        currentDate();
        // throwFailure, raiseFailure and signalFailure always throw, so each is wrapped to print
        // the trace and keep the sequence going.
        try {
            throwFailure();
        } catch (RuntimeException e) { e.printStackTrace(); }
        try {
            raiseFailure();
        } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTime();
        todayDate();
        randomNumber();
        randomValue();
        computeOffset();
        computeDelta();
        pauseLoop();
        computeRatio();
        idleLoop();
        sampleDate();
        randomIndex();
        randomCount();
        nowDate();
        randomOffset();
        reportClockSkew();
        productOfRange();
        computeMargin();
        emptyLoop();
        reportClockDrift();
        // signalFailure is the third and last throwing method.
        try {
            signalFailure();
        } catch (RuntimeException e) { e.printStackTrace(); }
        computeProportion();
        computeQuotient();
        computeGap();
        spinLoop();
        parseSampleTime();
        parseBaseTime();
        parseEpochTime();
        parseReferenceTime();
        sleepLoop();
        stallLoop();
        waitLoop();
        randomSample();
        computeDifference();
        accumulateProduct();
        computeShift();
        computeRatioAlt();
        checkClockDriftAlt();
        multiplyRange();
        parseFixedTimeAlt();
        // Last call; the method ends normally once every method has run.
        randomPick();
    }
}
