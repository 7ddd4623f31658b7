/*
 * Sets up an Activity whose onCreate loads its layout, runs a ScanWarmer4 pass, then runs
 * runAllChecks, a fixed sequence of calls to this class's own helpers. The helpers take no
 * arguments and share no fields. Each works only from literals, the system clock or Math.random,
 * and runAllChecks discards every result. Four helpers always throw a RuntimeException wrapping a
 * checked Exception, so the sequence stops at the first of them it reaches, and onCreate catches
 * that exception.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmer4;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {

    public Bb27Activity() {}

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException with the original as its cause, so callers need no throws clause.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test makes a fresh currentTimeMillis call, so the comparisons read up to three
     * different instants. When the reads fall in the same millisecond the middle branch prints.
     * The first branch can print only if the wall clock is set back between reads.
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

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text,
     * so the difference carries long tail digits. setScale(2, HALF_EVEN) then rounds it to -300.22
     * before the float conversion.
     */
    public Float measureDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty, so the method only spends ten iterations and changes nothing.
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
     * The text is parsed in the device's default time zone, so the returned milliseconds differ
     * from zone to zone. If parsing fails, the stack trace is printed and the initial 0L is
     * returned.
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

    public Date currentTimestamp(){
        return new Date();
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

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product, about 2.4e25, far exceeds
     * Integer.MAX_VALUE, so r wraps silently many times and the result is that product's low 32
     * bits read as a signed int.
     */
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

    /**
     * Math.random returns a value in [0, 1), so the expression lies in [1, 100001). The cast
     * truncates it to an integer from 1 to 100000 inclusive.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date todayDate(){
        return new Date();
    }

    public void idleTick() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Gives the same rounded -300.22 as measureDifference, because the same exact binary literals
     * go through the same subtraction and HALF_EVEN scaling.
     */
    public Float computeDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleSpin() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * A new SimpleDateFormat is built on each call, so no instance of that class, which is not
     * thread-safe, is shared between callers.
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
     * Always throws the same wrapped RuntimeException as throwRuntimeFailure and never returns
     * normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same wrapping int product as rangeProduct; no long or overflow check is used, so the
     * overflowed value is returned as is.
     */
    public int multiplyUpTo() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int pickRandom() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleStep() {
        for (int i=0; i<10; i++) {

        }
    }

    public int foldRange() {
        int r = 1;
        for (int i=10; i<30; i++) {
            r *= i;
        }
        return r;
    }

    public Float deriveDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    public Float calculateDifference(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleCycle() {
        for (int i=0; i<10; i++) {

        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The calls run strictly in this order and every return value is dropped. throwRuntimeFailure
     * is the first call that throws, so only the calls above it take effect and everything listed
     * after it never runs.
     */
    public void runAllChecks() {
        idleStep();
        deriveRatio();
        currentDate();
        foldRange();
        idleTick();
        accumulateRange();
        idleSpin();
        computeDifference();
        fetchDate();
        deriveDifference();
        calculateDifference();
        computeOffset();
        currentInstant();
        idleCycle();
        measureRatio();
        randomToken();
        // The first throwing call in the sequence; its RuntimeException leaves runAllChecks here.
        throwRuntimeFailure();
        rangeProduct();
        parseFixedTime();
        multiplyUpTo();
        randomId();
        pickRandom();
        throwWrappedError();
        todayDate();
        parseReferenceTime();
        idleSpinTail();
        idleWait();
        idlePulse();
        measureDifference();
        verifyClockProgress();
        parseEpochTime();
        raiseFailure();
        parseStartTime();
        checkClockOrder();
        randomNumber();
        calculateQuotient();
        parseBaseTime();
        signalFailure();
        computeRatio();
        currentTimestamp();
        idleRound();
    }

    /**
     * 12.12 / 111.33 is about 0.1089, and divide with scale 2 and HALF_EVEN rounds it to 0.11.
     * Passing a scale matters because the unscaled divide throws ArithmeticException on a
     * non-terminating quotient like this one.
     */
    public Float computeRatio(){
        BigDecimal p1 = new BigDecimal(12.12);
        BigDecimal p2 = new BigDecimal(111.33);
        BigDecimal p3 = p1.divide(p2, 2, BigDecimal.ROUND_HALF_EVEN);
        return p3.floatValue();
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

    public Date currentDate(){
        return new Date();
    }

    public int accumulateRange() {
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

    public void idleSpinTail() {
        for (int i=0; i<10; i++) {

        }
    }

    public Date fetchDate(){
        return new Date();
    }

    /**
     * Each call builds a new Date from the current clock, so repeated calls can return different
     * instants.
     */
    public Date currentInstant(){
        return new Date();
    }

    public Float computeOffset(){
        BigDecimal p1 = new BigDecimal(12.33);
        BigDecimal p2 = new BigDecimal(312.55);
        BigDecimal p3 = p1.subtract(p2);
        return p3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_bb27);
        // The ScanWarmer4 pass sits outside the try block, so only exceptions from this class's
        // own runAllChecks are caught below.
        ScanWarmer4 scanWarmer4 = new ScanWarmer4();
        scanWarmer4.runAllChecks();
        // This call always ends in a RuntimeException from throwRuntimeFailure, which is caught
        // here so onCreate still returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

}
