/*
 * Runs a fixed list of small checks while the activity is being created. The checks do BigDecimal
 * arithmetic on hard-coded values, parse a fixed timestamp, read the clock and Date, pick random
 * numbers, multiply integer ranges, run empty loops and throw deliberate exceptions. onCreate sets
 * the layout, runs ScannerWarmupTask2's checks, then runs runAllChecks. runAllChecks wraps each of
 * its four throwFailure calls in its own catch, so every listed check runs even though those four
 * always throw. There are no fields and every result is discarded; the only effects are console
 * prints and stack traces.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmupTask2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, and each method works only on locals. The call order in runAllChecks
 * therefore changes only the order of printed output.
 */
class R17Activity extends Activity {

    /**
     * Truncation makes every int from 1 to 100000 reachable. 100001 is not, since Math.random
     * never returns 1.0.
     */
    public int randomValue() {
        int min = 1;
        double dmax = 100000.0;
        double drand = (Math.random() * dmax) + min;
        return (int) drand;
    }

    /**
     * Always throws. The checked Exception is wrapped as the cause of a RuntimeException, so
     * callers can catch RuntimeException alone.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date for the current instant; every currentDate variant behaves the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Returns milliseconds since the epoch for that wall-clock time in the default zone. In a zone
     * eight hours ahead of UTC the value is 28,800,000 ms smaller than in UTC.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 0 here means the ParseException path was taken and its trace printed.
        return ret;
    }

    public int randomValueAlt() {
        int min = 1;
        double dmax = 100000.0;
        double drand = (Math.random() * dmax) + min;
        return (int) drand;
    }

    /**
     * Compares one clock reading against two later ones, one per condition. A wall-clock
     * adjustment between the reads can select the first branch.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValueAlt2() {
        int min = 1;
        double dmax = 100000.0;
        double drand = (Math.random() * dmax) + min;
        return (int) drand;
    }

    public Date currentDateAlt2() {
        return new Date();
    }

    public Date currentDateAlt3() {
        return new Date();
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The exact binary values of 12.33 and 312.55 are subtracted and then rounded half-even to
     * -300.22, before the narrowing to float.
     */
    public Float computeDifference() {
        double d1 = 12.33;
        double d2 = 312.55;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.subtract(bc2);
        return bc3.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public Date currentDateAlt4() {
        return new Date();
    }

    public Date currentDateAlt5() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.1089; divide rounds it directly at scale 2 to 0.11, so no separate
     * setScale is needed.
     */
    public Float computeRatio() {
        double d1 = 12.12;
        double d2 = 111.33;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.divide(bc2, 2, RoundingMode.HALF_EVEN);
        return bc3.floatValue();
    }

    public Date currentDateAlt6() {
        return new Date();
    }

    public Float computeDifferenceAlt() {
        double d1 = 12.33;
        double d2 = 312.55;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.subtract(bc2);
        return bc3.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentDateAlt7() {
        return new Date();
    }

    public Long parseFixedTimestampAlt2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public void throwFailureAlt2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another independent draw in the range 1 to 100000.
     */
    public int randomValueAlt3() {
        int min = 1;
        double dmax = 100000.0;
        double drand = (Math.random() * dmax) + min;
        return (int) drand;
    }

    public Long parseFixedTimestampAlt3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public void checkClockOrderAlt() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateAlt8() {
        return new Date();
    }

    /**
     * Runs the ScannerWarmupTask2 checks first, then this activity's checks. An exception from
     * the ScannerWarmupTask2 checks ends onCreate; this activity's failures are caught and printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before anything else, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_r17);
        // A new ScannerWarmupTask2 instance is used once and then dropped.
        new ScannerWarmupTask2().runAllChecks();

        // Reached only if the warm-up call above returns normally.
        runAllChecks();
    }

    public void checkClockOrderAlt2() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderAlt3() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderAlt4() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls every check in a fixed order and ignores their results. Each throwFailure variant has
     * its own try/catch that prints the trace, so later calls still run. A RuntimeException from
     * any other call would leave this method and reach onCreate uncaught.
     */
    public void runAllChecks() {
        currentDateAlt5();
        currentDateAlt6();
        productOfRangeAlt();
        currentDateAlt7();
        parseFixedTimestampAlt2();
        randomValueAlt3();
        checkClockOrderAlt();
        emptyLoopAlt2();
        checkClockOrderAlt3();
        productOfRangeAlt3();
        checkClockOrderAlt5();
        // Catching RuntimeException is enough here because throwFailureAlt3 wraps its checked
        // Exception before rethrowing.
        try { throwFailureAlt3(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioAlt();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateAlt();
        randomValueAlt();
        checkClockOrder();
        randomValueAlt2();
        currentDateAlt2();
        currentDateAlt3();
        emptyLoop();
        try { throwFailureAlt(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRange();
        computeDifference();
        parseFixedTimestampAlt();
        currentDateAlt4();
        computeRatio();
        computeDifferenceAlt();
        productOfRangeAlt2();
        emptyLoopAlt();
        try { throwFailureAlt2(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestampAlt3();
        currentDateAlt8();
        checkClockOrderAlt2();
        checkClockOrderAlt4();
        emptyLoopAlt3();
        computeDifferenceAlt2();
        randomValueAlt4();
        randomValue();
        currentDate();
        parseFixedTimestamp();
    }

    /**
     * Fifth copy of the clock comparison; reads currentTimeMillis up to three times.
     */
    public void checkClockOrderAlt5() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceAlt2() {
        double d1 = 12.33;
        double d2 = 312.55;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.subtract(bc2);
        return bc3.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Always throws; runAllChecks relies on its surrounding catch to continue.
     */
    public void throwFailureAlt3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomValueAlt4() {
        int min = 1;
        double dmax = 100000.0;
        double drand = (Math.random() * dmax) + min;
        return (int) drand;
    }

    /**
     * Returns about 0.11, the same as computeRatio.
     */
    public Float computeRatioAlt() {
        double d1 = 12.12;
        double d2 = 111.33;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.divide(bc2, 2, RoundingMode.HALF_EVEN);
        return bc3.floatValue();
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The int product of 10 through 29 wraps modulo 2^32, so the returned value is not the true
     * product, though its low 18 bits are zero.
     */
    public int productOfRange() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeAlt() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeAlt2() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoopAlt2() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfRangeAlt3() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Empty ten-step loop; called near the end of runAllChecks and has no effect.
     */
    public void emptyLoopAlt3() {
        for (int i = 0; i < 10; i++) { }
    }


}
