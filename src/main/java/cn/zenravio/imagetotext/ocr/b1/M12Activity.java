/*
 * An Android Activity that, when created, sets its layout, runs a LaunchRoutine, and then calls a
 * fixed list of independent methods through runAllDemos. Those methods compute rounded BigDecimal
 * results from fixed numbers, parse a fixed date-time text to epoch millis, draw random ints,
 * build Dates, print clock comparisons, form wrapping int products, run empty loops, or throw a
 * wrapped exception. Here each always-throwing method is called inside its own try/catch, so the
 * full list runs and onCreate itself needs no handler.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.LaunchRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {
    public M12Activity() {
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Each comparison takes a fresh clock reading against moment, so the two tests do not see the
     * same value. "Stood still" is printed when both reads fall in the same millisecond.
     */
    public void verifyClockAdvance() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parsing uses the default time zone, so the returned millis depend on the device setting.
     */
    public Long parsedEpochMillis() {
        //日期转换
        Date date;
        String curtime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged as 0 when parse throws, since the catch only prints.
        long fixtime = 0;
        try {
            date = sdf.parse(curtime);
            fixtime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixtime;
    }

    public void auditClockMonotonic() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both operands keep their exact binary double values; rounding the difference to two places
     * with HALF_EVEN gives -300.22 before it is converted to float.
     */
    public Float netAmountRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.12 / 111.33 is roughly 0.1089, so scale 2 HALF_EVEN gives 0.11. The scale argument keeps
     * divide from demanding an exact decimal quotient.
     */
    public Float ratioRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The truncating cast of a value in [1, 100001) yields an int from 1 to 100000.
     */
    public int randomBoundedInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float rateRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockDirection() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; no path
     * returns normally.
     */
    public void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The int product of 10..29 overflows at i = 18 (980179200 * 18 exceeds Integer.MAX_VALUE),
     * and from then on it wraps to the low 32 bits of the true product.
     */
    public int productOfRangeThree() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }

    public Date systemDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_m12);
        LaunchRoutine routine = new LaunchRoutine();
        routine.runAll();
        // No catch here, because every always-throwing call inside runAllDemos is caught there, so
        // it returns normally.
        runAllDemos();
    }

    /**
     * The loop body is empty; nothing changes except the loop counter.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same parse and time-zone dependence as parsedEpochMillis.
     */
    public Long fixedEpochMillis() {
        //日期转换
        Date date;
        String curtime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixtime = 0;
        try {
            date = sdf.parse(curtime);
            fixtime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixtime;
    }

    /**
     * Same -300.22 result as netAmountRounded.
     */
    public Float differenceRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClockTick() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float balanceRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void triggerWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Throws the same wrapped "Failed" exception as the other throwing methods here.
     */
    public void failWithRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-read clock comparison as verifyClockAdvance, printed to standard out.
     */
    public void probeClockOrder() {
        final long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int drawRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same wrapping product of 10..29 as productOfRangeThree.
     */
    public int productOfRangeFour() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }

    public void noopTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float quotientRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs in order on the UI thread during onCreate. The first uncaught exception stops every
     * later call.
     */
    public void runAllDemos() {
        spinTenTimes();
        fixedEpochMillis();
        // Each try covers a single call, so printing the trace is the only handling and the next
        // line runs. Seven such calls appear in this list.
        try { throwFailureWrapper(); } catch (RuntimeException e) { e.printStackTrace(); }
        balanceRounded();
        nowDate();
        waitTenCycles();
        try { failWithRuntimeError(); } catch (RuntimeException e) { e.printStackTrace(); }
        drawRandomNumber();
        noopTenRounds();
        productOfRangeFive();
        pickRandomValue();
        emptyLoopTen();
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        verifyClockAdvance();
        parsedEpochMillis();
        factorialRangeProduct();
        netAmountRounded();
        productOfRangeTwo();
        ratioRounded();
        randomBoundedInt();
        rateRounded();
        logClockDirection();
        try { failWithWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRangeThree();
        systemDate();
        iterateTenTimes();
        differenceRounded();
        inspectClockTick();
        try { triggerWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentTimestamp();
        probeClockOrder();
        productOfRangeFour();
        quotientRounded();
        randomSample();
        productOfRangeSix();
        dateNow();
        currentDate();
        idleTenSteps();
        auditClockMonotonic();
    }

    /**
     * Returns an int in 1..100000.
     */
    public int pickRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * Always throws; runAllDemos catches it around the single call.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product of 10 through 29 as the other product methods.
     */
    public int factorialRangeProduct() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }

    public int productOfRangeTwo() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }

    public int productOfRangeSix() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }

    public void emptyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeFive() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }
}
