/*
 * Groups independent, stateless methods that read the wall clock, build Date objects, parse a
 * fixed timestamp literal, draw random ints, do fixed BigDecimal arithmetic, multiply a fixed int
 * range, or throw a wrapped exception. Each kind appears several times with identical bodies. No
 * fields are shared, so any method can be called alone and in any order. runAllSteps calls them in
 * source order and catches the RuntimeException from each throwing method so the run reaches the
 * end. Observable output is limited to System.out lines and printed stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLoaderThree {
    /**
     * Takes one wall-clock reading, then compares it with fresh reads, and the else-if makes its
     * own separate read. A clock set backwards between reads prints the first message. Reads
     * within the same millisecond print the second.
     */
    public void checkClockOrder() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns normally: it throws a RuntimeException whose cause is a checked Exception with
     * message Failed. That is why runAllSteps wraps each such call in a try.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a fixed literal using the JVM default time zone and locale, so the epoch milliseconds
     * differ between zones. A ParseException is printed and 0 is returned. A fresh
     * SimpleDateFormat per call means no formatter is shared between callers.
     */
    public Long parseReferenceMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMills=0;
        try {
            timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMills;
    }

    /**
     * Same clock comparison as checkClockOrder, with its own baseline.
     */
    public void checkClockTicks() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides the exact binary values of the two double literals and keeps two decimal places with
     * half-even rounding. About 0.10886 becomes 0.11, returned as 0.11f.
     */
    public Float ratioRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN ).floatValue();
    }

    /**
     * Same fixed-literal parse as parseReferenceMillis; returns 0 if parsing fails.
     */
    public Long parseStampMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMills=0;
        try {
            timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMills;
    }

    public Long parseSampleMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMills=0;
        try {
            timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMills;
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and truncating gives 0..99999, and adding
     * 1 gives 1..100000; for example, 0.5 yields 50001.
     */
    public int randomCountValue() {
        return  (int) (Math.random()*((100000-1)+1))+1;
    }

    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSteps() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date captures the current time when constructed, so successive calls can differ.
     */
    public Date currentDateValue() {
        return new Date();
    }

    public int randomIndexValue() {
        return  (int) (Math.random()*((100000-1)+1))+1;
    }

    public int randomSizeValue() {
        return  (int) (Math.random()*((100000-1)+1))+1;
    }

    public Long parseBaseMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMills=0;
        try {
            timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMills;
    }

    public void checkClockStep() {
        long instantDate = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN ).floatValue();
    }

    public Float ratioScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN ).floatValue();
    }

    public void rethrowRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Date currentDateUtc() {
        return new Date();
    }

    public Float ratioSurplus() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN ).floatValue();
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateLocal() {
        return new Date();
    }

    public Date currentDateSystem() {
        return new Date();
    }

    public Date currentDateInstant() {
        return new Date();
    }

    /**
     * Subtracts the exact binary values of the literals and rounds to two places half-even, giving
     * -300.22, then narrows it to the nearest float.
     */
    public Float differenceFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public Date currentDateNow() {
        return new Date();
    }

    public Long parseEpochMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMills=0;
        try {
            timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMills;
    }

    public Float ratioCents() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN ).floatValue();
    }

    public Float differenceCents() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs ten empty iterations and changes no state.
     */
    public void idleLoopA() {
        for(int a = 0; a < 10; a++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after 17 and passes
     * Integer.MAX_VALUE at 18, so later steps wrap and the result is the low 32 bits of the full
     * product read as a signed int.
     */
    public int productRangeA() {
        int iSeven = 1;
        for(int iSevens = 10; iSevens < 30; iSevens++) {
            iSeven *= iSevens;
        }
        return iSeven;
    }

    /**
     * Same int product loop as productRangeA, returning the same wrapped value on every call.
     */
    public int productRangeB() {
        int iSeventy7 = 1;
        for(int iSeven7 = 10; iSeven7 < 30; iSeven7++) {
            iSeventy7 *= iSeven7;
        }
        return iSeventy7;
    }

    public int productRangeC() {
        int iSevenF = 1;
        for(int iSevenD = 10; iSevenD < 30; iSevenD++) {
            iSevenF *= iSevenD;
        }
        return iSevenF;
    }

    public void idleLoopB() {
        for(int b = 0; b < 10; b++) {
        }
    }

    public int productRangeD() {
        int iSeventys = 1;
        for(int iSeventy = 10; iSeventy < 30; iSeventy++) {
            iSeventys *= iSeventy;
        }
        return iSeventys;
    }

    public int productRangeE() {
        int iSevenG = 1;
        for(int iSevenE = 10; iSevenE < 30; iSevenE++) {
            iSevenG *= iSevenE;
        }
        return iSevenG;
    }

    public void idleLoopC() {
        for(int c = 0; c < 10; c++) {
        }
    }

    public void idleLoopD() {
        for(int d = 0; d < 10; d++) {
        }
    }

    public void idleLoopE() {
        for(int e = 0; e < 10; e++) {
        }
    }

    public int randomPickValue() {
        return  (int) (Math.random()*((100000-1)+1))+1;
    }

    public int productRangeF() {
        int iSevenB = 1;
        for(int iSevenA = 10; iSevenA < 30; iSevenA++) {
            iSevenB *= iSevenA;
        }
        return iSevenB;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        checkClockOrder();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            // rethrowFailure always throws; continue with the remaining steps.
            e.printStackTrace();
        }
        // Return values from the calls below are dropped; only printed lines and stack traces are
        // observable.
        parseReferenceMillis();
        checkClockTicks();
        ratioRounded();
        parseStampMillis();
        parseSampleMillis();
        randomCountValue();
        checkClockFlow();
        checkClockSteps();
        currentDateValue();
        randomIndexValue();
        randomSizeValue();
        parseBaseMillis();
        checkClockStep();
        ratioFloat();
        ratioScaled();
        try {
            rethrowRuntime();
        } catch (RuntimeException e) {
            // rethrowRuntime always throws; continue with the remaining steps.
            e.printStackTrace();
        }
        currentDateTime();
        currentDateUtc();
        ratioSurplus();
        try {
            rethrowWrapped();
        } catch (RuntimeException e) {
            // rethrowWrapped always throws; continue with the remaining steps.
            e.printStackTrace();
        }
        currentDateLocal();
        currentDateSystem();
        currentDateInstant();
        differenceFloat();
        currentDateStamp();
        currentDateNow();
        parseEpochMillis();
        ratioCents();
        differenceCents();
        idleLoopA();
        productRangeA();
        productRangeB();
        productRangeC();
        idleLoopB();
        productRangeD();
        productRangeE();
        idleLoopC();
        idleLoopD();
        idleLoopE();
        randomPickValue();
        productRangeF();
    }
}
