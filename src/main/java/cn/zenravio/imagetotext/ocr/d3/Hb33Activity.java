/*
 * Declares a package-private Activity that sets its layout, runs one method on another class, and
 * then calls its own helper chain in runAllChecks. The helpers do fixed BigDecimal subtraction and
 * division, draw random ints, parse one date string, read the clock, multiply a fixed int range,
 * loop without effect, or always throw. They keep no state and take no arguments. The third call
 * in the chain throws, so only the first two helpers run, and onCreate catches the exception.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TextTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {
    public Hb33Activity() {}
    /**
     * Returns an int from 1 to 100000; the other random methods in this class use the same
     * formula.
     */
    public int randomSample() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    /**
     * Subtracts two double-built decimals and rounds to two places, giving a float near -300.22.
     */
    public Float subtractDecimals() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Returns about 0.11 as a float.
     */
    public Float divideRatio() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // The scale and rounding mode are given, so the endless decimal 12.12/111.33 ends at two
        // places instead of throwing ArithmeticException.
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomDraw() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public int randomPick() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public Float netDifference() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Returns epoch milliseconds for the fixed text in the default time zone, or 0 if parsing
     * fails.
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
    public Float divideQuotient() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Prints one of three lines depending on later clock reads compared with the first.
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
    /**
     * Throws every time, wrapping a checked Exception in a RuntimeException.
     */
    public void throwFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Float divideShare() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    public Float netDelta() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float diffDecimals() {
        java.math.BigDecimal startTime = new java.math.BigDecimal(12.33);
        BigDecimal endTime = new BigDecimal(312.55);
        return startTime.subtract(endTime).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomValue() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public void throwError() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public int randomIndex() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public Float diffScaled() {
        java.math.BigDecimal startTime = new java.math.BigDecimal(12.33);
        BigDecimal endTime = new BigDecimal(312.55);
        return startTime.subtract(endTime).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    /**
     * Same formula and range as randomSample.
     */
    public int randomNumber() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public void throwIssue() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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
    public void raiseFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Float diffValue() {
        java.math.BigDecimal startTime = new java.math.BigDecimal(12.33);
        BigDecimal endTime = new BigDecimal(312.55);
        return startTime.subtract(endTime).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float diffTotal() {
        java.math.BigDecimal startTime = new java.math.BigDecimal(12.33);
        BigDecimal endTime = new BigDecimal(312.55);
        return startTime.subtract(endTime).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_hb33);
        // Outside the try block, so any RuntimeException from this call ends onCreate before
        // runAllChecks runs.
        new TextTaskRunner().runAllChecks();
        try {
            // runAllChecks always throws at its third call, so the catch below is what lets
            // creation finish.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    public void raiseFault() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void raiseError() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date currentDateValue() {
        return new Date();
    }
    public Date currentDateStamp() {
        return new Date();
    }
    public int randomCount() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    /**
     * Multiplies 10 through 29 as int; the product passes the int range at 18 and wraps from then
     * on.
     */
    public int factorialProduct () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * An empty loop of ten steps, with no visible effect.
     */
    public void spinCycles() {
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
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int rangeProduct () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public void waitLoop() {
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
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public int productSequence () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public void runAllChecks () {
        // Runs, and discards the result of, productOfRange and diffDecimals only; throwError
        // always throws, so every later call is never reached.
        productOfRange();
        diffDecimals();
        // The first call that always throws; its RuntimeException leaves this method and is caught
        // in onCreate.
        throwError();
        randomIndex();
        waitLoop();
        randomNumber();
        checkClockState();
        diffValue();
        productSpan();
        raiseFault();
        currentDateValue();
        currentDateStamp();
        randomCount();
        factorialProduct();
        divideRatio();
        randomPick();
        netDifference();
        parseEpochMillis();
        divideQuotient();
        checkClockDirection();
        throwFailure();
        divideShare();
        subtractRounded();
        throwFault();
        netDelta();
        spinCycles();
        idleLoop();
        randomValue();
        rangeProduct();
        diffScaled();
        parseSampleMillis();
        throwIssue();
        raiseFailure();
        diffTotal();
        busyLoop();
        raiseError();
        delayLoop();
        productSequence();
        randomSample();
        subtractDecimals();
        // Not reached, like every call after throwError.
        randomDraw();
    }
}
