/*
 * Public Activity whose onCreate inflates its layout, calls runAllChecks on a new ScanSpiritJob,
 * then runs its own runAllChecks. That method calls each helper in this class once, in a fixed
 * order, and discards each result. The helpers keep no fields; they do fixed BigDecimal
 * arithmetic, clock reads and comparisons, constant date parsing, random draws, int products of 10
 * through 29, empty loops and wrapped throws. Because every throwing helper is wrapped in its own
 * catch, the whole list runs to its end.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritJob;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class S18Activity extends Activity {
    public S18Activity() {

    }

    /**
     * Math.random is in [0, 1), so the scaled value is in [1, 100001) and truncation gives
     * 1..100000; for example 0.0 gives 1.
     */
    public int randomNumber() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Always throws; the checked Exception is kept as the cause, so the trace printed in
     * runAllChecks shows both exceptions.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.33 minus 312.55, rounded half-even to two places, is -300.22 before the float conversion.
     */
    public Float subtractDecimals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same throw as throwWrappedError.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which rounds half-even at scale 2 to 0.11.
     */
    public Float divideRatios() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Stores one clock reading, then each branch condition reads the clock again, so the
     * comparisons use different values.
     */
    public void checkClockOrder() {
        long now = System.currentTimeMillis();

        // True only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses the constant timestamp and returns its epoch millis, or 0 if parsing fails.
     */
    public Long parseFixedDate() {
        String dateStr = "2010-12-11 12:12:21";
        // With no zone in the pattern, the default time zone decides the millis.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            // Only prints the trace; date stays null, leading to 0.
            e.printStackTrace();
        }
        long parsed = 0;
        if (date != null) {
            parsed = date.getTime();
        }
        return parsed;
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockFlow() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1..100000 range as randomNumber.
     */
    public int randomCount() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same division as divideRatios.
     */
    public Float divideRates() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as subtractDecimals.
     */
    public Float subtractTotals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockTicks() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSteps() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same division as divideRatios.
     */
    public Float divideShares() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same throw as throwWrappedError.
     */
    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractBalances() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoopG() {

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same int product as productOfRangeA.
     */
    public int productOfRangeB() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int productOfRangeC() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public Date nowDate() {
        return new Date();
    }

    public void idleLoopH() {

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same subtraction as subtractDecimals.
     */
    public Float subtractAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date todayDate() {
        return new Date();
    }

    public int randomValue() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * The throwWrapped methods always throw. Each exception is caught and printed here, so the
     * remaining checks still run.
     */
    public void runAllChecks() {
        divideRates();
        checkClockTicks();
        currentDate();
        randomIndex();
        // Without this per-call catch the exception would also leave onCreate, which has no catch
        // of its own.
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopG();
        productOfRangeC();
        idleLoopH();
        todayDate();
        checkClockPhase();
        checkClockCycle();
        productOfRangeD();
        checkClockDrift();
        randomNumber();
        // Same pattern: the throw is printed, and subtractDecimals still runs.
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimals();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatios();
        checkClockOrder();
        idleLoopC();
        idleLoopD();
        parseFixedDate();
        idleLoopE();
        idleLoopF();
        checkClockFlow();
        randomCount();
        subtractTotals();
        checkClockSteps();
        divideShares();
        try { throwWrappedNotice(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractBalances();
        productOfRangeB();
        nowDate();
        subtractAmounts();
        randomValue();
        systemDate();
        // Last throwing helper; the four calls after it still run because of this catch.
        try { throwWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRangeE();
        idleLoopA();
        productOfRangeA();
        idleLoopB();
    }

    /**
     * runAllChecks needs no try here because it catches each wrapped throw itself. An exception
     * from the ScanSpiritJob call would still leave onCreate, and the local checks would then not
     * run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_s18);
        new ScanSpiritJob().runAllChecks();
        runAllChecks();
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockPhase() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockCycle() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty ten-step loop, like idleLoopG.
     */
    public void idleLoopA() {

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int. The true product exceeds Integer.MAX_VALUE, so it wraps to
     * its low 32 bits and returns the same value each call.
     */
    public int productOfRangeA() {
        int result = 1;

        // Twenty iterations; after three steps the value is 10 * 11 * 12 = 1320.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public void idleLoopB() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopC() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopD() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopE() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopF() {

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same throw as throwWrappedError.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as productOfRangeA.
     */
    public int productOfRangeD() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Same computation as productOfRangeA.
     */
    public int productOfRangeE() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }
}
