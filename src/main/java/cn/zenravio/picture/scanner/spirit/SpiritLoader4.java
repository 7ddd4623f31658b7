/*
 * Holds self-contained clock, random, BigDecimal, parsing, loop and exception routines with no
 * fields, plus runAllSteps, which calls each of the other forty-three methods exactly once and
 * drops every return value. Output is limited to System.out lines and printed stack traces;
 * nothing is stored between calls, so the routines themselves need no call order. Methods sharing
 * a base name, such as fakeCalc1 to fakeCalc7, have identical bodies and literals. Each
 * fakeException call inside runAllSteps is wrapped in a RuntimeException catch, so its throw does
 * not stop the later steps.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLoader4 {
    /**
     * Reads the clock once, then again inside each branch test; because the equality test makes
     * its own fresh call, a reading equal to currentTime at the first test can be followed by a
     * later one, landing in the final branch.
     */
    public void compareTimestamps1() {
        long currentTime = System.currentTimeMillis();

        // Can only hold if system time is moved backwards between reads; currentTimeMillis tracks
        // the wall clock, not a monotonic counter.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes over a local counter; no state is left behind.
     */
    public void emptyLoop1() {
        for (int x = 0; x < 10; x++) {

        }
    }

    /**
     * Range is 1 to 100000 inclusive: Math.random() * 100000 lies in [0, 100000), adding 1 shifts
     * it to [1, 100001), and the int cast drops the fraction. Example: 0.25 gives 25001.0,
     * returned as 25001.
     */
    public int createRandomInt1() {
        int min = 1;
        int max = 100000;
        double random = Math.random() * max + min;
        int ret = (int) random;
        return ret;
    }

    public Float getRoundedDiff1() {
        double f1 = 12.33;
        double f2 = 312.55;
        // Both operands are built from double values, so they hold the exact binary expansions of
        // 12.33 and 312.55; half-even rounding to scale 2 removes the tail and yields -300.22,
        // then floatValue narrows it.
        BigDecimal ratio = new BigDecimal(f1).subtract(new BigDecimal(f2)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Whatever the name suggests, the Date is the current instant unmodified.
     */
    public Date getDateToAroundDay1() {
        Date date = new Date();
        return date;
    }

    /**
     * SimpleDateFormat reads the fixed text in the default time zone, so the epoch milliseconds
     * vary with the machine's zone; a fresh formatter per call means no instance is shared between
     * callers.
     */
    public Long getUnixTimestamp1() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(timeString).getTime();
        } catch (ParseException e) {
            // A failed parse only prints the trace; the method then returns 0, boxed into the
            // Long.
            e.printStackTrace();
        }
        return result;
    }

    public Float fakeCalc1() {
        double f1 = 12.12;
        double f2 = 111.33;
        // The scale argument makes division stop at two places; without it BigDecimal.divide
        // throws ArithmeticException on a quotient with no finite decimal form. Example: 12.12 /
        // 111.33 is roughly 0.1089, rounded half-even to 0.11.
        BigDecimal ratio = new BigDecimal(f1).divide(new BigDecimal(f2), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message Failed; the catch converts the checked type so no throws clause is needed.
     */
    public void fakeException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Product of the ints 10 through 29 in int arithmetic: after 17 the running value is
     * 980179200, and multiplying by 18 passes Integer.MAX_VALUE, so from there the value wraps.
     */
    public int fakeLogic1() {
        int i = 10;
        int m = 1;
        while (i < 30) {
            m = m * i;
            i++;
        }
        return m;
    }

    public void compareTimestamps2() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop2() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public int createRandomInt2() {
        int min = 1;
        int max = 100000;
        double random = Math.random() * max + min;
        int ret = (int) random;
        return ret;
    }

    public Float getRoundedDiff2() {
        double f1 = 12.33;
        double f2 = 312.55;
        BigDecimal ratio = new BigDecimal(f1).subtract(new BigDecimal(f2)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Date getDateToAroundDay2() {
        Date date = new Date();
        return date;
    }

    public Long getUnixTimestamp2() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float fakeCalc2() {
        double f1 = 12.12;
        double f2 = 111.33;
        BigDecimal ratio = new BigDecimal(f1).divide(new BigDecimal(f2), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void fakeException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public int fakeLogic2() {
        int i = 10;
        int m = 1;
        while (i < 30) {
            m = m * i;
            i++;
        }
        return m;
    }

    public void compareTimestamps3() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop3() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public int createRandomInt3() {
        int min = 1;
        int max = 100000;
        double random = Math.random() * max + min;
        int ret = (int) random;
        return ret;
    }

    public Float getRoundedDiff3() {
        double f1 = 12.33;
        double f2 = 312.55;
        BigDecimal ratio = new BigDecimal(f1).subtract(new BigDecimal(f2)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Date getDateToAroundDay3() {
        Date date = new Date();
        return date;
    }

    public Long getUnixTimestamp3() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float fakeCalc3() {
        double f1 = 12.12;
        double f2 = 111.33;
        BigDecimal ratio = new BigDecimal(f1).divide(new BigDecimal(f2), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void fakeException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public int fakeLogic3() {
        int i = 10;
        int m = 1;
        while (i < 30) {
            m = m * i;
            i++;
        }
        return m;
    }

    public void compareTimestamps4() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop4() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public int createRandomInt4() {
        int min = 1;
        int max = 100000;
        double random = Math.random() * max + min;
        int ret = (int) random;
        return ret;
    }

    public Float getRoundedDiff4() {
        double f1 = 12.33;
        double f2 = 312.55;
        BigDecimal ratio = new BigDecimal(f1).subtract(new BigDecimal(f2)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Date getDateToAroundDay4() {
        Date date = new Date();
        return date;
    }

    public Long getUnixTimestamp4() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float fakeCalc4() {
        double f1 = 12.12;
        double f2 = 111.33;
        BigDecimal ratio = new BigDecimal(f1).divide(new BigDecimal(f2), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void fakeException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public int fakeLogic4() {
        int i = 10;
        int m = 1;
        while (i < 30) {
            m = m * i;
            i++;
        }
        return m;
    }

    /**
     * Same 1 to 100000 range as createRandomInt1; runAllSteps calls it but ignores the number.
     */
    public int createRandomInt5() {
        int min = 1;
        int max = 100000;
        double random = Math.random() * max + min;
        int ret = (int) random;
        return ret;
    }

    public Long getUnixTimestamp5() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float fakeCalc5() {
        double f1 = 12.12;
        double f2 = 111.33;
        BigDecimal ratio = new BigDecimal(f1).divide(new BigDecimal(f2), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void fakeException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * fakeCalc6 and fakeCalc7 repeat fakeCalc1, each returning the float nearest 0.11.
     */
    public Float fakeCalc6() {
        double f1 = 12.12;
        double f2 = 111.33;
        BigDecimal ratio = new BigDecimal(f1).divide(new BigDecimal(f2), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void fakeException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Float fakeCalc7() {
        double f1 = 12.12;
        double f2 = 111.33;
        BigDecimal ratio = new BigDecimal(f1).divide(new BigDecimal(f2), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Return values from every step below are discarded; only printed output and thrown
        // exceptions are visible.
        compareTimestamps1();
        emptyLoop1();
        createRandomInt1();
        getRoundedDiff1();
        getDateToAroundDay1();
        getUnixTimestamp1();
        fakeCalc1();
        // fakeException1 always throws; catching RuntimeException here prints the trace and lets
        // the sequence go on to fakeLogic1 and later steps.
        try { fakeException1(); } catch (RuntimeException e) { e.printStackTrace(); }
        fakeLogic1();
        compareTimestamps2();
        emptyLoop2();
        createRandomInt2();
        getRoundedDiff2();
        getDateToAroundDay2();
        getUnixTimestamp2();
        fakeCalc2();
        try { fakeException2(); } catch (RuntimeException e) { e.printStackTrace(); }
        fakeLogic2();
        compareTimestamps3();
        emptyLoop3();
        createRandomInt3();
        getRoundedDiff3();
        getDateToAroundDay3();
        getUnixTimestamp3();
        fakeCalc3();
        try { fakeException3(); } catch (RuntimeException e) { e.printStackTrace(); }
        fakeLogic3();
        compareTimestamps4();
        emptyLoop4();
        createRandomInt4();
        getRoundedDiff4();
        getDateToAroundDay4();
        getUnixTimestamp4();
        fakeCalc4();
        try { fakeException4(); } catch (RuntimeException e) { e.printStackTrace(); }
        fakeLogic4();
        createRandomInt5();
        getUnixTimestamp5();
        fakeCalc5();
        // Same guard as the earlier fakeException calls; without it the RuntimeException would end
        // runAllSteps before fakeCalc6 and fakeCalc7 run.
        try { fakeException5(); } catch (RuntimeException e) { e.printStackTrace(); }
        fakeCalc6();
        try { fakeException6(); } catch (RuntimeException e) { e.printStackTrace(); }
        fakeCalc7();
    }
}
