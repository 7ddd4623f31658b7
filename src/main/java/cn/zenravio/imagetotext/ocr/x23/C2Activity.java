/*
 * Sets up an Activity whose onCreate loads its layout, runs a ScanPrimer pass, then runs
 * runAllChecks over this class's own helpers. The helpers share no fields, take no arguments, and
 * build their results from literals, the clock or Math.random, and runAllChecks throws every
 * result away. Several helpers always throw a RuntimeException, so the sequence ends at the first
 * of them, and onCreate catches that exception.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanPrimer;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

    public C2Activity() {}

    /**
     * 12.12 / 111.33 is about 0.1089. divide with scale 2 and HALF_EVEN yields 0.11 and avoids the
     * ArithmeticException that an unscaled divide raises on this non-terminating quotient.
     */
    public Float measureRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    public void idleTick() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Math.random is in [0, 1), so the value before the cast is in [1, 100001), and truncation
     * gives 1 to 100000 inclusive.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The BigDecimal(double) constructor uses the exact binary values of the literals, so the raw
     * difference has long tail digits. The HALF_EVEN rounding to two places turns it into -300.22
     * before the float conversion.
     */
    public Float computeDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date fetchDate(){
        return new Date();
    }

    public Float measureDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTimestamp(){
        return new Date();
    }

    /**
     * The product of 10 through 29 is about 2.4e25, well beyond the int range, so r wraps silently
     * and the method returns the low 32 bits as a signed int.
     */
    public int foldRange() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException with the original as
     * its cause, so the method needs no throws clause.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs in listed order and drops each return value. throwWrappedError is the third call and
     * always throws, so only idlePulse and parseBaseTime complete before the sequence ends, and
     * the remaining calls are never reached.
     */
    public void runAllChecks() {
        idlePulse();
        parseBaseTime();
        // The first throwing call in this sequence; runAllChecks exits here through its
        // RuntimeException.
        throwWrappedError();
        idleWait();
        deriveRatio();
        estimateRatio();
        currentDate();
        scaleRange();
        idleSpinTail();
        multiplyWindow();
        cumulativeProduct();
        idleCycle();
        calculateQuotient();
        computeDifference();
        idleTick();
        measureRatio();
        computeRatio();
        foldRange();
        signalFailure();
        raiseFailure();
        measureDifference();
        idleRound();
        checkClockOrder();
        accumulateRange();
        parseStartTime();
        rangeProduct();
        multiplyUpTo();
        verifyClockProgress();
        parseFixedTime();
        randomNumber();
        parseEpochTime();
        evaluateRatio();
        calculateDifference();
        randomId();
        throwRuntimeFailure();
        productRange();
        todayDate();
        idleSpin();
        parseReferenceTime();
        fetchDate();
        currentTimestamp();
    }

    /**
     * Every branch test makes its own currentTimeMillis call, so up to three different instants
     * are compared. The "stood still" line prints when the reads share a millisecond. The first
     * branch needs the wall clock to be set back between reads.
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

    public int accumulateRange() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    public Float calculateDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty, so the ten iterations have no effect.
     */
    public void idleRound() {
        for (int i=0; i<10; i++) {

        }
    }

    public void idlePulse() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * The pattern is parsed in the device's default time zone, so the millisecond result depends
     * on that zone. On a ParseException the trace is printed and 0L is returned.
     */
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

    public int rangeProduct() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    public void idleWait() {
        for (int i=0; i<10; i++) {

        }
    }

    public Float computeRatio(){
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

    public void idleSpinTail() {
        for (int i=0; i<10; i++) {

        }
    }

    public Date currentDate(){
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_c2);
        // ScanPrimer runs before and outside the try, so an exception from it is not caught by the
        // handler below.
        ScanPrimer scan01 = new ScanPrimer();
        scan01.runAllChecks();
        // Always ends with the RuntimeException from throwWrappedError, which is caught here so
        // onCreate completes normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int multiplyUpTo() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Throws on every call, like signalFailure and throwWrappedError.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
     * Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000 inclusive; 0 is never
     * returned.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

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

    /**
     * Same int product of 10 through 29 as foldRange, wrapping the same way since no wider type or
     * overflow check is used.
     */
    public int scaleRange() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    public Float estimateRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    /**
     * Gives the same 0.11 as measureRatio, from the same operands, scale and rounding mode.
     */
    public Float evaluateRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs twenty times (i from 10 to 29), and overflow starts well before the end,
     * because the running product passes Integer.MAX_VALUE partway through.
     */
    public int multiplyWindow() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    public Float calculateQuotient(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
    }

    /**
     * Returns a new Date for the current clock on each call, so two calls can differ by the time
     * elapsed between them.
     */
    public Date todayDate(){
        return new Date();
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRange() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * A fresh SimpleDateFormat per call means no instance of that non-thread-safe class is shared
     * between callers.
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

    public void idleCycle() {
        for (int i=0; i<10; i++) {

        }
    }

    public void idleSpin() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Returns the same zone-dependent milliseconds as parseFixedTime, or 0L if parsing fails.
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

    /**
     * Returns the wrapped low 32 bits of the product 10 through 29, not the true value of about
     * 2.4e25.
     */
    public int cumulativeProduct() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * The three comparisons each take a new clock reading, so which message prints depends on how
     * many milliseconds pass between calls.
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

}
