/*
 * Small routines with no fields and no shared state. They print clock comparisons, parse a
 * constant date string, divide and subtract BigDecimals rounded to two places, draw random
 * integers, rethrow checked exceptions as unchecked, run empty counting loops and multiply an int
 * range. Many methods repeat the same body under different names. run calls each of them once,
 * catches the RuntimeException that every raise method throws so the later calls still execute,
 * and discards all return values.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoUtils4 {
    /**
     * The clock is read once and then again inside each test, so each comparison is against a
     * later reading. The second message prints when the millisecond has not ticked yet, the third
     * prints otherwise, and the first prints only if the system clock is set back in between.
     */
    public void verifyClockFlow() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The formatter uses the default locale and time zone, so the epoch milliseconds returned
     * differ between JVMs in different zones. On a ParseException the stack trace is printed and 0
     * is returned.
     */
    public Long parseFixedTimestamp() {
        long v = 0;
        SimpleDateFormat  simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d  = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * new BigDecimal(double) takes the exact binary value of the literal, but the quotient is
     * rounded to scale 2 with half-even. 12.12 / 111.33 is about 0.1089, which gives 0.11 and then
     * 0.11f.
     */
    public Float computeRatioValue() {
        BigDecimal bigDecimal1 = new BigDecimal( 12.12);
        BigDecimal bigDecimal2 = new BigDecimal( 111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    /**
     * Same three-way clock check as verifyClockFlow, with the same dependence on later clock
     * readings.
     */
    public void reportClockState() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so d2 is in [0, 100000), and adding 1 before the truncating cast
     * yields 1 through 100000 inclusive. For example, 0.123456 gives 12345.6 + 1 = 12346.6, which
     * casts to 12346.
     */
    public int pickRandomCode() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    /**
     * Same constant parse as parseFixedTimestamp; it depends on the time zone and returns 0 on
     * failure.
     */
    public Long parseLegacyStamp() {
        long v = 0;
        SimpleDateFormat  simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d  = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Same range as pickRandomCode, 1 through 100000; each call draws independently.
     */
    public int pickRandomNumber() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    /**
     * Same parse; the primitive long is boxed into the Long result.
     */
    public Long parseEventTime() {
        long v = 0;
        SimpleDateFormat  simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d  = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Same rounded division as computeRatioValue, always 0.11f.
     */
    public Float computeRatioFloat() {
        BigDecimal bigDecimal1 = new BigDecimal( 12.12);
        BigDecimal bigDecimal2 = new BigDecimal( 111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    /**
     * Always throws. The checked Exception is caught at once and becomes the cause of a
     * RuntimeException, so no throws clause is needed and the "Failed" message stays reachable
     * through getCause.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check; which message prints depends on whether the millisecond advances between
     * reads.
     */
    public void checkClockDrift() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same time-zone-dependent parse, with 0 as the failure value.
     */
    public Long parseBaseTime() {
        long v = 0;
        SimpleDateFormat  simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d  = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    public void logClockProgress() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the 12.12 / 111.33 division rounded half-even to 0.11.
     */
    public Float computeRatioSample() {
        BigDecimal bigDecimal1 = new BigDecimal( 12.12);
        BigDecimal bigDecimal2 = new BigDecimal( 111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, like raiseWrappedFailure.
     */
    public void raiseDeepFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time; each call creates a separate object.
     */
    public Date currentDateValue(){
        Date currentTime = new Date();
        return currentTime;
    }

    public Long parseStartTime() {
        long v = 0;
        SimpleDateFormat  simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d  = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Subtracts, then rounds to scale 2 with half-even. 12.33 - 312.55 is -300.22 plus a tiny
     * error from the double constructor, which setScale rounds away. The float returned is the
     * nearest float to -300.22.
     */
    public Float computeDifferenceValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float v = b1.subtract(b2).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v;
    }

    /**
     * Draws 1 through 100000, like the other pickRandom methods.
     */
    public int pickRandomIndex() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    public int pickRandomValue() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    public int pickRandomAmount() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    /**
     * Always throws, so run guards the call with a catch.
     */
    public void raiseErrorCode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse; a ParseException leaves v at its initial 0.
     */
    public Long parseReferenceTime() {
        long v = 0;
        SimpleDateFormat  simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d  = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Same subtraction as computeDifferenceValue, giving about -300.22f.
     */
    public Float computeDifferenceFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float v = b1.subtract(b2).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v;
    }

    /**
     * Same as currentDateValue: a fresh Date for the current instant.
     */
    public Date currentDate(){
        Date currentTime = new Date();
        return currentTime;
    }

    public void raiseFailureSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rounded ratio again, 0.11f.
     */
    public Float computeRatioResult() {
        BigDecimal bigDecimal1 = new BigDecimal( 12.12);
        BigDecimal bigDecimal2 = new BigDecimal( 111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    public Long parseSampleTime() {
        long v = 0;
        SimpleDateFormat  simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d  = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Wraps the checked Exception so that callers only have to handle RuntimeException.
     */
    public void raiseCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts to ten with an empty body; nothing is computed or returned, so the call has no
     * observable effect.
     */
    public void holdTicks() {
        for(int i = 0 ; i < 10 ; i ++) {
        }
    }

    public void yieldSlice() {
        for(int i = 0 ; i < 10 ; i ++ ){
        }
    }

    public void idleTick() {
        for(int i = 0 ; i < 10 ; i ++ ){
        }
    }

    public void burnCycles() {
        for(int i = 0 ; i < 10 ; i ++) {
        }
    }

    public void sleepTicks() {
        for (int r = 0 ; r < 10 ; r ++){
        }
    }

    public void spinLoop() {
        for(int i = 0 ; i < 10 ; i ++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After i = 17, res is 980179200, and multiplying
     * by 18 passes Integer.MAX_VALUE. From then on res keeps only the low 32 bits of the true
     * product, and that wrapped int is returned.
     */
    public int computeRangeProduct() {
        int res = 1;
        for(int i = 10 ; i < 30 ; i ++) {
            res *= i;
        }
        return res;
    }

    public void skipTicks() {
        for(int i = 0 ; i < 10 ; i ++) {
        }
    }

    /**
     * Same range and the same wrapped int result as computeRangeProduct.
     */
    public int multiplyRange() {
        int res = 1;
        for(int i = 10 ; i < 30 ; i ++) {
            res *= i;
        }
        return res;
    }

    public void passTicks() {
        for(int i = 0 ; i < 10 ; i ++) {
        }
    }

    /**
     * Third copy of the 10-through-29 product, with the same wrap-around from i = 18 on.
     */
    public int computeSpanProduct() {
        int res = 1;
        for(int i = 10 ; i < 30 ; i ++) {
            res *= i;
        }
        return res;
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void runEmptyLoop() {
        for(int i = 0 ; i < 10 ; i ++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Return values are dropped, so the only visible output of run is the clock messages and
        // the printed stack traces.
        verifyClockFlow();
        parseFixedTimestamp();
        computeRatioValue();
        reportClockState();
        pickRandomCode();
        parseLegacyStamp();
        pickRandomNumber();
        parseEventTime();
        computeRatioFloat();
        // Each raise method always throws. Without its own try/catch, the first failure would end
        // run and skip every later call.
        try { raiseWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDrift();
        parseBaseTime();
        logClockProgress();
        computeRatioSample();
        try { raiseDeepFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateValue();
        parseStartTime();
        computeDifferenceValue();
        pickRandomIndex();
        pickRandomValue();
        pickRandomAmount();
        try { raiseErrorCode(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseReferenceTime();
        computeDifferenceFloat();
        currentDate();
        try { raiseFailureSignal(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseNestedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioResult();
        parseSampleTime();
        try { raiseCheckedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        holdTicks();
        yieldSlice();
        idleTick();
        burnCycles();
        sleepTicks();
        spinLoop();
        computeRangeProduct();
        skipTicks();
        multiplyRange();
        passTicks();
        computeSpanProduct();
        runEmptyLoop();
    }
}
