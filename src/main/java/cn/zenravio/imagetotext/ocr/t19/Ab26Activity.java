/*
 * Builds an Android screen that shows its layout, has a TimeMathHelperTwo run its checks, and then
 * calls its own runAllChecks inside a try that catches RuntimeException. The class keeps no
 * fields; its helpers compute values from literals, the wall clock or Math.random, and
 * runAllChecks discards them. Control leaves runAllChecks at its fifth call, throwFailure, and the
 * catch in onCreate prints that exception and lets the method return.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathHelperTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ab26Activity extends Activity {
    public Ab26Activity() {
        super();
    }

    /**
     * The try here is what keeps the exception from throwFailure inside onCreate; the helper's
     * runAllChecks before it has no such guard, and super.onCreate and setContentView come first
     * as Activity requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_ab26);

        TimeMathHelperTwo starter = new TimeMathHelperTwo();
        starter.runAllChecks();

        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    /**
     * new BigDecimal(double) uses the exact binary value of each double, so f3 is near -300.22
     * with error in distant digits; setScale(2, 6) rounds half-even to -300.22 and floatValue
     * gives the nearest float.
     */
    public Float getAlphaDiff() {
        BigDecimal f1 = new BigDecimal(12.33);
        BigDecimal f2 = new BigDecimal(312.55);
        BigDecimal f3 = f1.subtract(f2);
        BigDecimal f4 = f3.setScale(2, 6);
        Float f5 = f4.floatValue();
        return f5;
    }

    /**
     * Parses the fixed text in the default time zone and locale, so the epoch value varies with
     * the device's zone; a ParseException is printed and 0L returned.
     */
    public Long parseBaseTime() {
        String sdfDate = "2010-12-11 12:12:21";
        Long timeStamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(sdfDate);
            timeStamp = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Same subtraction and rounding as getAlphaDiff, so the result is equal.
     */
    public Float getDeltaDiff() {
        BigDecimal f1 = new BigDecimal(12.33);
        BigDecimal f2 = new BigDecimal(312.55);
        BigDecimal f3 = f1.subtract(f2);
        BigDecimal f4 = f3.setScale(2, 6);
        Float f5 = f4.floatValue();
        return f5;
    }

    public Float getFinalDiff() {
        BigDecimal f1 = new BigDecimal(12.33);
        BigDecimal f2 = new BigDecimal(312.55);
        BigDecimal f3 = f1.subtract(f2);
        BigDecimal f4 = f3.setScale(2, 6);
        Float f5 = f4.floatValue();
        return f5;
    }

    /**
     * Returns the wall-clock instant at the call as a new Date.
     */
    public Date getStartDate() {
        return new Date();
    }

    /**
     * divide(f2, 2, 6) returns a scale-2 quotient rounded half-even: 12.12 / 111.33 is about
     * 0.1089, which becomes 0.11 before floatValue converts it. Giving a scale and rounding mode
     * lets divide round the quotient rather than need an exact decimal expansion.
     */
    public Float getQuotientOne() {
        BigDecimal f1 = new BigDecimal(12.12);
        BigDecimal f2 = new BigDecimal(111.33);
        BigDecimal f3 = f1.divide(f2, 2, 6);
        return f3.floatValue();
    }

    /**
     * Same quotient as getQuotientOne, 0.11 before conversion to float.
     */
    public Float getQuotientTwo() {
        BigDecimal f1 = new BigDecimal(12.12);
        BigDecimal f2 = new BigDecimal(111.33);
        BigDecimal f3 = f1.divide(f2, 2, 6);
        return f3.floatValue();
    }

    /**
     * Another copy of getAlphaDiff's subtraction.
     */
    public Float getKiloDiff() {
        BigDecimal f1 = new BigDecimal(12.33);
        BigDecimal f2 = new BigDecimal(312.55);
        BigDecimal f3 = f1.subtract(f2);
        BigDecimal f4 = f3.setScale(2, 6);
        Float f5 = f4.floatValue();
        return f5;
    }

    public Float getLargeDiff() {
        BigDecimal f1 = new BigDecimal(12.33);
        BigDecimal f2 = new BigDecimal(312.55);
        BigDecimal f3 = f1.subtract(f2);
        BigDecimal f4 = f3.setScale(2, 6);
        Float f5 = f4.floatValue();
        return f5;
    }

    /**
     * New Date for the current instant, like getStartDate.
     */
    public Date getEndDate() {
        return new Date();
    }

    public Float getNetDiff() {
        BigDecimal f1 = new BigDecimal(12.33);
        BigDecimal f2 = new BigDecimal(312.55);
        BigDecimal f3 = f1.subtract(f2);
        BigDecimal f4 = f3.setScale(2, 6);
        Float f5 = f4.floatValue();
        return f5;
    }

    /**
     * Repeats getQuotientOne, giving the float nearest 0.11.
     */
    public Float getQuotientThree() {
        BigDecimal f1 = new BigDecimal(12.12);
        BigDecimal f2 = new BigDecimal(111.33);
        BigDecimal f3 = f1.divide(f2, 2, 6);
        return f3.floatValue();
    }

    public Date getLatestDate() {
        return new Date();
    }

    /**
     * First call in runAllChecks. The clock is read once and again in each comparison;
     * currentTimeMillis follows the wall clock, so the first message prints only if the clock was
     * set back between readings, the second if both readings share a millisecond.
     */
    public void checkClockOrder() {
        long monotonictime = System.currentTimeMillis();
        if(System.currentTimeMillis() < monotonictime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == monotonictime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getEarliestDate() {
        return new Date();
    }

    /**
     * Math.random() is below 1, so times 100000 plus 1 lies in [1, 100001) and the cast truncates
     * to 1 to 100000; 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100_000 + 1);
    }

    public Float getQuotientFour() {
        BigDecimal f1 = new BigDecimal(12.12);
        BigDecimal f2 = new BigDecimal(111.33);
        BigDecimal f3 = f1.divide(f2, 2, 6);
        return f3.floatValue();
    }

    /**
     * Rethrows a checked Exception as the cause of an unchecked RuntimeException, so it always
     * throws without a throws clause.
     */
    public void failRuntime() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date getRecentDate() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as failRuntime; runAllChecks calls it with no try around it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date getArchiveDate() {
        return new Date();
    }

    /**
     * Copy of parseBaseTime; each call builds its own SimpleDateFormat.
     */
    public Long parseKeyTime() {
        String sdfDate = "2010-12-11 12:12:21";
        Long timeStamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(sdfDate);
            timeStamp = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Float getLowDiff() {
        BigDecimal f1 = new BigDecimal(12.33);
        BigDecimal f2 = new BigDecimal(312.55);
        BigDecimal f3 = f1.subtract(f2);
        BigDecimal f4 = f3.setScale(2, 6);
        Float f5 = f4.floatValue();
        return f5;
    }

    /**
     * Same comparison and messages as checkClockOrder.
     */
    public void logClockFlow() {
        long monotonictime = System.currentTimeMillis();
        if(System.currentTimeMillis() < monotonictime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == monotonictime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseNoteTime() {
        String sdfDate = "2010-12-11 12:12:21";
        Long timeStamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(sdfDate);
            timeStamp = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Random int from 1 to 100000, drawn like randomIndex.
     */
    public int randomSeed() {
        return (int)(Math.random() * 100_000 + 1);
    }

    public Float getPeakDiff() {
        BigDecimal f1 = new BigDecimal(12.33);
        BigDecimal f2 = new BigDecimal(312.55);
        BigDecimal f3 = f1.subtract(f2);
        BigDecimal f4 = f3.setScale(2, 6);
        Float f5 = f4.floatValue();
        return f5;
    }

    /**
     * Always throws the same wrapped Failed exception as failRuntime.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds each result in a local that is never read, so only printed lines and thrown exceptions
     * have effects. It catches nothing itself; failRuntime and raiseError further down throw the
     * same way as throwFailure.
     */
    public void runAllChecks() {
        checkClockOrder();
        Date sampleEarliestDate = getEarliestDate();
        Float sampleQuotientFour = getQuotientFour();
        pauseLoop();
        // throwFailure always throws a RuntimeException, so every call below this line in
        // runAllChecks never runs, and onCreate catches the exception.
        throwFailure();
        Long sampleKeyTime = parseKeyTime();
        logClockFlow();
        int sampleRandomSeed = randomSeed();
        runLoop();
        Float sampleQuotientFive = getQuotientFive();
        inspectClockStep();
        idleLoop();
        Long sampleZoneTime = parseZoneTime();
        Long sampleBaseTime = parseBaseTime();
        Float sampleDeltaDiff = getDeltaDiff();
        Float sampleFinalDiff = getFinalDiff();
        spinLoop();
        Date sampleStartDate = getStartDate();
        Float sampleQuotientOne = getQuotientOne();
        Float sampleQuotientTwo = getQuotientTwo();
        Float sampleKiloDiff = getKiloDiff();
        Float sampleLargeDiff = getLargeDiff();
        Date sampleEndDate = getEndDate();
        Float sampleNetDiff = getNetDiff();
        Float sampleQuotientThree = getQuotientThree();
        Date sampleLatestDate = getLatestDate();
        waitLoop();
        int sampleRandomIndex = randomIndex();
        failRuntime();
        Date sampleRecentDate = getRecentDate();
        Date sampleArchiveDate = getArchiveDate();
        Float sampleLowDiff = getLowDiff();
        Long sampleNoteTime = parseNoteTime();
        Float samplePeakDiff = getPeakDiff();
        raiseError();
        reportClockDrift();
        verifyClockTick();
        Date samplePendingDate = getPendingDate();
        Float sampleAlphaDiff = getAlphaDiff();
        int sampleCalculateProduct = calculateProduct2();
        int sampleRangeProduct = rangeProduct();

    }
    /**
     * Another copy of getQuotientOne's half-even division to two places.
     */
    public Float getQuotientFive() {
        BigDecimal f1 = new BigDecimal(12.12);
        BigDecimal f2 = new BigDecimal(111.33);
        BigDecimal f3 = f1.divide(f2, 2, 6);
        return f3.floatValue();
    }

    /**
     * Clock comparison identical to checkClockOrder.
     */
    public void reportClockDrift() {
        long monotonictime = System.currentTimeMillis();
        if(System.currentTimeMillis() < monotonictime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == monotonictime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockStep() {
        long monotonictime = System.currentTimeMillis();
        if(System.currentTimeMillis() < monotonictime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == monotonictime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same test again; each of these methods reads the clock separately, so repeated calls can
     * print different lines.
     */
    public void verifyClockTick() {
        long monotonictime = System.currentTimeMillis();
        if(System.currentTimeMillis() < monotonictime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == monotonictime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Current instant as a new Date on every call.
     */
    public Date getPendingDate() {
        return new Date();
    }

    /**
     * Returns the same epoch milliseconds as parseBaseTime, or 0L if parsing fails.
     */
    public Long parseZoneTime() {
        String sdfDate = "2010-12-11 12:12:21";
        Long timeStamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(sdfDate);
            timeStamp = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Multiplies 10 through 29 into prod. The int passes its range when 18 is multiplied in (10 ×
     * … × 17 is 980179200, × 18 would be 17643225600), so the result is the product wrapped modulo
     * 2^32.
     */
    public int calculateProduct2() {
        int prod = 1;
        for (int factor = 10; factor < 30; factor++) {
            prod *= factor;
        }
        return prod;
    }

    /**
     * Same loop as calculateProduct2, returning the same wrapped value.
     */
    public int rangeProduct() {
        int prod = 1;
        for (int factor = 10; factor < 30; factor++) {
            prod *= factor;
        }
        return prod;
    }

    /**
     * Empty body: counts i from 0 to 9 and has no other effect.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void runLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Another empty ten-step loop, like spinLoop.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
