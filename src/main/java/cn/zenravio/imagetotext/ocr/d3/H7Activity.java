/*
 * Declares a package-private Activity whose onCreate sets its layout, runs one helper on another
 * class, and then runs its own long chain of independent helpers under a catch for
 * RuntimeException. The helpers work only on constants, the clock and Math.random, and they keep
 * no fields, so call order changes only what is printed and where the chain stops. The chain
 * begins with harmless Date, random, arithmetic and clock calls and ends early at the first method
 * that always throws. Return values are never used.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerUtils2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {
    public H7Activity() {}
    /**
     * Returns a new Date for the current time; the other currentDate methods in this class do the
     * same.
     */
    public Date currentDateValue() {
        return new Date();
    }
    /**
     * Rounds the difference of two double-built decimals to two places, giving about -300.22 as a
     * float.
     */
    public Float subtractDecimalsFloat() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Reads the clock up to three times and prints one of three fixed messages.
     */
    public void checkClockDirection() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float netDifference() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockState() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Parses one fixed text in the default time zone and returns 0 if parsing fails.
     */
    public Long parseEpochMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    public void checkClockFlow() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Float subtractRounded() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwFault() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Gives a value in 1..100000, since the truncated double stays below 100001.
     */
    public int randomSample() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public Date currentDateStamp() {
        return new Date();
    }
    public void throwError() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date currentDateTime() {
        return new Date();
    }
    /**
     * Draws its own value from Math.random, so two calls generally return different ints.
     */
    public int randomDraw() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public Float netDelta() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDateNow() {
        return new Date();
    }
    /**
     * The variables are named as times but hold fixed decimals; the result is the same rounded
     * difference as subtractDecimalsFloat.
     */
    public Float diffDecimals() {
        java.math.BigDecimal startTime = new java.math.BigDecimal(12.33);
        BigDecimal endTime = new BigDecimal(312.55);
        // HALF_EVEN only matters on a tie at the third decimal; here it trims the small binary
        // error from the double constructors.
        return startTime.subtract(endTime).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwIssue() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date currentDateSnapshot() {
        return new Date();
    }
    public Long parseSampleMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    public void checkClockDrift() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockTicks() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_h7);
        // Runs outside the try, so any RuntimeException from this call ends onCreate before
        // runAllChecks starts.
        new FillerUtils2().stallLoop();
        try {
            // Needed because runAllChecks always throws; without the catch the exception would
            // leave onCreate.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    public int randomPick() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public void checkClockPhase() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void runAllChecks () {
        // Everything before throwFailure runs in order; throwFailure always throws, so the calls
        // after it never run and the exception goes back to onCreate.
        currentDateStamp();
        currentDateTime();
        randomDraw();
        currentDateNow();
        diffDecimals();
        currentDateSnapshot();
        parseSampleMillis();
        checkClockTicks();
        checkClockPhase();
        productSpan();
        diffScaled();
        randomIndex();
        diffValue();
        subtractDecimalsFloat();
        checkClockDirection();
        checkClockState();
        factorialProduct();
        spinRounds();
        parseEpochMillis();
        checkClockFlow();
        // First call in the chain that always throws.
        throwFailure();
        subtractRounded();
        idleLoop();
        throwFault();
        waitLoop();
        // Not reached, since throwFailure has already thrown.
        randomSample();
        throwError();
        productOfRange();
        netDelta();
        rangeProduct();
        throwIssue();
        busyLoop();
        checkClockDrift();
        randomPick();
        delayLoop();
        productSequence();
        randomValue();
        parseTimestampMillis();
        currentDateValue();
        spinCycles();
        netDifference();
    }
    /**
     * Same arithmetic as diffDecimals, returning the float near -300.22.
     */
    public Float diffScaled() {
        java.math.BigDecimal startTime = new java.math.BigDecimal(12.33);
        BigDecimal endTime = new BigDecimal(312.55);
        return startTime.subtract(endTime).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Range 1..100000 inclusive, as in randomSample.
     */
    public int randomValue() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public int randomIndex() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    /**
     * Defined after runAllChecks and called near its end, so it is not reached there.
     */
    public Long parseTimestampMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    public Float diffValue() {
        java.math.BigDecimal startTime = new java.math.BigDecimal(12.33);
        BigDecimal endTime = new BigDecimal(312.55);
        return startTime.subtract(endTime).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Empty ten-step loop with no visible effect.
     */
    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Product of 10 to 29 in int; it goes past Integer.MAX_VALUE when multiplying by 18 and wraps
     * from then on.
     */
    public int factorialProduct () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // Compound assignment keeps the type int, so overflow wraps silently instead of
            // throwing.
            result *= i;
        }
        return result;
    }
    public void spinRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public int productOfRange () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Same range and same wrapped int result as factorialProduct.
     */
    public int rangeProduct () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public int productSpan () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Also multiplies 10 to 29, so it returns the same wrapped value as the other product methods.
     */
    public int productSequence () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
