/*
 * Sets up an Activity whose onCreate loads its layout, runs a ScanLoader2 pass, then calls
 * runAllChecks, a fixed list of calls to this class's own helpers. No helper takes arguments or
 * touches a field. Each works from literals, the clock or Math.random, and runAllChecks discards
 * every result. Several helpers always throw a RuntimeException wrapping a checked Exception, so
 * the sequence ends at the first throwing call it reaches.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanLoader2;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {

    public Cb28Activity() {}

    public Date currentTimestamp(){
        return new Date();
    }

    /**
     * Up to three separate currentTimeMillis reads are compared, one per branch test. The "stood
     * still" branch prints when the reads fall in the same millisecond. The first branch prints
     * only if the wall clock moves backward in between.
     */
    public void verifyClockProgress() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The BigDecimal(double) constructor keeps the exact binary value of 12.33 and 312.55, so the
     * difference has long tail digits until setScale(2, HALF_EVEN) gives -300.22.
     */
    public Float computeOffset(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate(){
        return new Date();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException with the original as
     * its cause.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleStep() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Yields an integer from 1 to 100000 inclusive, because Math.random is in [0, 1) and the cast
     * truncates.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The text is parsed in the device's default time zone, so the result varies by zone. On a
     * ParseException the trace is printed and 0L is returned.
     */
    public Long parseStartTime() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long t1 = 0L;
        try {
            Date d1 = df.parse("2010-12-11 12:12:21");
            t1 = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t1;
    }

    /**
     * Multiplies 10 through 29 as ints; the true product, about 2.4e25, overflows, so the returned
     * value is its low 32 bits as a signed int.
     */
    public int productRange() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Calls run in this exact order and return values are ignored. throwRuntimeFailure is the
     * third call and always throws, so only idleStep and idleWait run before the sequence ends.
     */
    public void runAllChecks() {
        idleStep();
        idleWait();
        // The first throwing call here; the RuntimeException leaves runAllChecks at this point,
        // and no call after it runs.
        throwRuntimeFailure();
        randomNumber();
        currentTimestamp();
        checkClockOrder();
        signalFailure();
        evaluateRatio();
        measureDifference();
        fetchDate();
        parseEpochTime();
        idleCycle();
        idleBeat();
        randomId();
        parseFixedTime();
        currentDate();
        parseBaseTime();
        calculateQuotient();
        verifyClockProgress();
        idleTock();
        idlePulse();
        throwWrappedError();
        parseReferenceTime();
        deriveRatio();
        parseStartTime();
        measureRatio();
        raiseFailure();
        estimateRatio();
        randomToken();
        productRange();
        calculateDifference();
        todayDate();
        gaugeRatio();
        idleSpin();
        deriveDifference();
        pickRandom();
        computeOffset();
        idleRound();
        computeDifference();
        computeRatio();
        idleTick();
    }

    public Long parseReferenceTime() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long t1 = 0L;
        try {
            Date d1 = df.parse("2010-12-11 12:12:21");
            t1 = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t1;
    }

    public Float measureDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calculateDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleRound() {
        for (int i=0; i<10; i++) {

        }
    }

    public void throwWrappedError() {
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

    public Date todayDate(){
        return new Date();
    }

    /**
     * The loop body is empty, so this only spends ten iterations.
     */
    public void idleBeat() {
        for (int i=0; i<10; i++) {

        }
    }

    public Date fetchDate(){
        return new Date();
    }

    /**
     * Same three-read clock comparison as verifyClockProgress; the branch taken depends on the
     * milliseconds that pass between reads.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleSpin() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089, rounded to 0.11 by scale 2 and HALF_EVEN. Giving a scale
     * avoids the ArithmeticException an unscaled divide throws for this non-terminating quotient.
     */
    public Float computeRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    /**
     * Builds a new SimpleDateFormat each time, so no instance of that non-thread-safe class is
     * shared between calls.
     */
    public Long parseEpochTime() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long t1 = 0L;
        try {
            Date d1 = df.parse("2010-12-11 12:12:21");
            t1 = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t1;
    }

    public Float measureRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    public Float deriveRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    /**
     * Returns the same -300.22 as computeOffset, from the same exact binary literals and rounding.
     */
    public Float deriveDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_cb28);
        // ScanLoader2's checks run first, before any helper of this class.
        ScanLoader2 scanLoader2 = new ScanLoader2();
        scanLoader2.runAllChecks();
        runAllChecks();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTick() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Returns 1 to 100000 inclusive and never 0, because of the +1 before truncation.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float evaluateRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    public void idleTock() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Returns the same zone-dependent milliseconds as parseStartTime, or 0L on a parse failure.
     */
    public Long parseBaseTime() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long t1 = 0L;
        try {
            Date d1 = df.parse("2010-12-11 12:12:21");
            t1 = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t1;
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleCycle() {
        for (int i=0; i<10; i++) {

        }
    }

    public void idlePulse() {
        for (int i=0; i<10; i++) {

        }
    }

    public void idleWait() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Gives 0.11 like computeRatio, from the same operands, scale and HALF_EVEN rounding.
     */
    public Float estimateRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    public int pickRandom() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float gaugeRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    /**
     * The float result is the nearest float to the two-place BigDecimal 0.11, not the exact
     * decimal.
     */
    public Float calculateQuotient(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    public Float computeDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * On a ParseException the initial 0L survives and is returned, so 0 means the parse failed.
     */
    public Long parseFixedTime() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long t1 = 0L;
        try {
            Date d1 = df.parse("2010-12-11 12:12:21");
            t1 = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t1;
    }

}
