/*
 * Package-private Android Activity whose onCreate sets its layout, runs a companion object and
 * then calls runAllChecks. That method is a fixed chain of argument-free routines that read and
 * compare the wall clock, do BigDecimal arithmetic returned as Float, parse a literal timestamp,
 * draw random ints, multiply 10..29 in int, run empty loops or always throw. There are no fields,
 * so nothing passes between routines except through standard output. The eighth call,
 * raiseException, always throws; by then two clock comparisons have printed their lines, and
 * onCreate catches and prints the RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.H7Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {

    /**
     * Empty constructor; setup happens in onCreate.
     */
    public H7Activity() {
    }

    /**
     * Subtracting new BigDecimal(312.55) from new BigDecimal(12.33) uses the doubles' exact binary
     * values; setScale(2, HALF_EVEN) rounds the long-tailed difference to -300.22, and floatValue
     * returns the nearest float.
     */
    public Float computeSpan() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A formatter is built per call and parses the literal in the default time zone, so the epoch
     * milliseconds depend on the device zone; a ParseException prints its trace and the method
     * returns 0.
     */
    public Long parseTimeValue() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Three clock reads: t first, then one for the less-than test and another for the equality
     * test. With t = 2000: 1999 on the first re-read (clock set back) prints the travelling line;
     * 2000 then 2000 prints the still line; 2000 then 2001 prints the forward line.
     */
    public void checkClockTicks() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a checked Exception with message Failed in a RuntimeException, needing no throws
     * clause; it never returns normally.
     */
    public void throwTestError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing wrapper as throwTestError.
     */
    public void failOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same literal parse as parseTimeValue, with 0 on failure.
     */
    public Long parseNamedDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void inspectClockFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * HALF_EVEN at scale 2: 12.12 / 111.33 is about 0.10887 and becomes 0.11; giving scale and
     * rounding mode keeps divide from throwing ArithmeticException on a quotient with no finite
     * decimal form.
     */
    public Float computeDivision() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float computeDifference() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * New Date at the current wall-clock millisecond.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public Float computeRemainderValue() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A Date stores only epoch milliseconds, so no UTC conversion takes place; same kind of value
     * as currentDateTime.
     */
    public Date utcNow() {
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockTicks; as the second call in runAllChecks it prints
     * one line each run.
     */
    public void verifyClockFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() in [0, 1), scaled by 100000, plus 1 and truncated gives 1..100000; a draw of
     * 0.75 gives 75001.
     */
    public int randomSample() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public Date localNow() {
        return new Date();
    }

    /**
     * Same 0.11 result as computeDivision.
     */
    public Float computeQuotientRatio() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Long parseSampleDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Float computeFactorRatio() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float computeScaleRatio() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Same clock comparison; seventh in runAllChecks, so it prints the last line before the chain
     * throws.
     */
    public void probeClockState() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Called eighth by runAllChecks; its RuntimeException ends every run there and reaches
     * onCreate.
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate runs first, as the Activity lifecycle requires. The companion's run()
     * executes outside the try block, so an exception from it propagates out of onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_h7);
        H7Companion companion = new H7Companion();
        companion.run();
        // Runs on the main thread during creation. A throw here is caught so onCreate completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void checkTimeState() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date staticNow() {
        return new Date();
    }

    // Invokes every routine of this class in a fixed order; stops at the first one that throws.
    public void runAllChecks() {
        // Results are discarded; only printed lines and exceptions have an effect.
        this.utcNow();
        this.verifyClockFlow();
        this.productRangeO();
        this.computeQuotientRatio();
        this.parseSampleDate();
        this.computeScaleRatio();
        this.probeClockState();
        // raiseException always throws, so control leaves runAllChecks here and the later calls do
        // not execute.
        this.raiseException();
        this.pauseCycle();
        this.waitCycle();
        this.computeTotal();
        this.signalError();
        this.parseEndDate();
        this.parseTimeValue();
        this.throwTestError();
        this.failOperation();
        this.spinTwice();
        this.parseNamedDate();
        this.inspectClockFlow();
        this.productRangeK();
        this.productRangeL();
        this.computeDivision();
        this.computeDifference();
        this.currentDateTime();
        this.productRangeM();
        this.computeRemainderValue();
        this.productRangeN();
        this.randomSample();
        this.localNow();
        this.loopTimes();
        this.computeFactorRatio();
        this.productRangeP();
        this.idleTicks();
        this.checkTimeState();
        this.staticNow();
        this.randomToken();
        this.productRangeQ();
        this.parseStartDate();
        this.computeSpan();
        this.checkClockTicks();
        this.productRangeJ();
    }

    public int randomToken() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public Float computeTotal() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseStartDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Long parseEndDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Multiplies 10 through 29 in int. The total is 980179200 after i = 17, and times 18 it is
     * 17643225600, past Integer.MAX_VALUE, so the product wraps and the low 32 bits of the true
     * value are returned.
     */
    public int productRangeJ() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Ten iterations with an empty body; nothing changes.
     */
    public void spinTwice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRangeK() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productRangeL() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productRangeM() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productRangeN() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapping product as productRangeJ; called third in runAllChecks, and its result is
     * dropped.
     */
    public int productRangeO() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void loopTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRangeP() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void idleTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as spinTwice.
     */
    public void waitCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same int product as productRangeJ.
     */
    public int productRangeQ() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

}
