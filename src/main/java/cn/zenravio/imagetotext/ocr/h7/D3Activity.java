/*
 * An Android Activity that, when created, sets its layout, runs a ScannerTaskThree instance's
 * runAll and then its own runAllSteps, each inside a try that catches RuntimeException and prints
 * the trace. runAllSteps calls the class's other methods in a fixed order and ignores their
 * results. Those methods share no state: they build fixed BigDecimal results, read the clock,
 * parse a constant timestamp, loop a set count, draw a random int or throw a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared; each method's result depends only on literals, the system clock or
 * Math.random.
 */
class D3Activity extends Activity {
    public void throwAlert(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Wrapping the checked Exception as the cause of a RuntimeException lets the method
            // throw without declaring it; every call ends here.
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifference(){
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        // Subtracting gives -300.22 after rounding to two places half-even, which also drops the
        // binary error of the double-built operands; floatValue returns the nearest float.
        BigDecimal result = bg1.subtract(bg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void spinLoop(){
        // The loop body is the empty statement, so i counts 0 to 9 and the method has no
        // observable effect.
        for(int i=0;i<10;i++);
    }

    public void checkClock(){
        long start = System.currentTimeMillis();

        // The start reading and each test take separate clock readings; the wall clock can be set
        // back, which makes this branch reachable.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Long  parseFixedTime(){
        long ret = 0;
        // Uses the default locale and time zone, so the epoch milliseconds returned vary with the
        // device's zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            // On failure the trace is printed and the initial 0 is returned instead of an
            // exception.
            e.printStackTrace();
        }
        return ret;
    }

    public Float computeRatio(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10887; at scale 2 with half-even rounding that is 0.11,
        // returned as 0.11f.
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomIndex(){
        // Math.random is below 1, so the value before truncation is below 100001 and at least 1,
        // giving an int from 1 to 100000.
        return (int)(Math.random()*100000+1);
    }

    public Float computeGap(){
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal result = bg1.subtract(bg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date getNowDate() {
        return new Date();
    }

    public int randomCount(){
        return (int)(Math.random()*100000+1);
    }

    public void throwFailure(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public int randomValue(){
        return (int)(Math.random()*100000+1);
    }

    public Float computeQuotient(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeShare(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void raiseFailure(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeFraction(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomNumber(){
        return (int)(Math.random()*100000+1);
    }

    public Float computeDivision(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomSample(){
        return (int)(Math.random()*100000+1);
    }

    public Float computeRemainder(){
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        // Computes the same rounded difference as computeDifference, about -300.22f.
        BigDecimal result = bg1.subtract(bg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomOffset(){
        return (int)(Math.random()*100000+1);
    }

    public Long  parseSampleTime(){
        long ret = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            e.printStackTrace();
        }
        return ret;
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Float computeRate(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        // Same division as computeRatio; computeQuotient, computeShare, computeFraction,
        // computeDivision, computeProportion and computeFactorRatio all return 0.11f as well.
        return result.floatValue();
    }

    public void idleLoop(){
        for(int i=0;i<10;i++);
    }

    public void triggerFailure(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwError(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void pauseLoop(){
        for(int i=0;i<10;i++);
    }

    public Date getClockDate() {
        return new Date();
    }

    public Long  parseReferenceTime(){
        long ret = 0;
        // A fresh formatter per call means no SimpleDateFormat instance is shared between calls or
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            e.printStackTrace();
        }
        return ret;
    }

    public int productRange(){
        int sum = 1;
        for(int i=10;i<30;i++){
            // The product passes Integer.MAX_VALUE when i reaches 18 (980179200 × 18), so the int
            // wraps and the method returns the low 32 bits of the true product of 10 through 29.
            sum *= i;
        }
        return sum;
    }

    public void verifyClock(){
        long start = System.currentTimeMillis();

        // Each test reads the clock again, so equality is checked against a newer reading than the
        // less-than test.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs in listed order, and the first exception aborts the rest. raiseFailure is first and
     * always throws, so this method ends with a RuntimeException, which onCreate catches.
     */
    public void runAllSteps(){
        raiseFailure();
        randomNumber();
        randomSample();
        randomOffset();
        getSystemDate();
        idleLoop();
        throwError();
        getClockDate();
        productRange();
        waitLoop();
        rangeProduct();
        computeFactorRatio();
        multiplyRange();
        computeDifference();
        checkClock();
        parseFixedTime();
        computeRatio();
        randomIndex();
        computeGap();
        getNowDate();
        randomCount();
        throwFailure();
        getTodayDate();
        randomValue();
        computeQuotient();
        computeShare();
        computeFraction();
        computeDivision();
        computeRemainder();
        parseSampleTime();
        computeRate();
        triggerFailure();
        pauseLoop();
        parseReferenceTime();
        verifyClock();
        computeProportion();
        inspectClock();
        getDateNow();
        throwAlert();
        spinLoop();
        getCurrentDate();
    }

    public Float computeProportion(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void inspectClock(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeFactorRatio(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date getDateNow() {
        // Returns a new Date for the current moment on each call, as the other Date getters here
        // do.
        return new Date();
    }

    public void waitLoop(){
        // Empty loop like spinLoop, idleLoop and pauseLoop.
        for(int i=0;i<10;i++);
    }

    public int rangeProduct(){
        int sum = 1;
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, which Activity requires; the resource becomes the window's
        // content.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_d3);

        ScannerTaskThree scannerTaskThree = new ScannerTaskThree();

        try {
            // An exception from runAll is caught and printed here, so runAllSteps still runs
            // afterwards.
            scannerTaskThree.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int multiplyRange(){
        int sum = 1;
        // Same loop and wrapped result as productRange and rangeProduct.
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }

}
