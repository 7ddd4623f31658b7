/*
 * An Android Activity that, when created, sets its layout, runs an ArithmeticHelper3 instance's
 * runAll and then its own runAllSteps, guarding each with a RuntimeException catch that prints the
 * trace. runAllSteps calls the class's other methods in a fixed order and ignores what they
 * return. Those methods hold no shared state: each builds fixed BigDecimal results, reads the
 * system clock, parses a constant timestamp string, loops a set number of times, picks a random
 * int or throws a wrapped exception. Because the first step throws, one call into runAllSteps
 * executes only that step.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so every method depends only on its own locals and the system clock or
 * random source, and calls can run in any order.
 */
class C2Activity extends Activity {
    public Date getCurrentDate() {
        // Allocates a new Date at each call, holding the wall-clock time in milliseconds when it
        // runs; the other Date getters here work the same way.
        return new Date();
    }

    public Date getDateStamp() {
        return new Date();
    }

    public Float computeRatio(){
        // Built from a double, so the value is the exact binary form of the literal, slightly off
        // from 12.12; the two-place rounding below absorbs that error.
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.10887, which
        // rounds to 0.11, so the method returns 0.11f.
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClock(){
        // start and each test below read the clock separately, so the two comparisons use two
        // different later readings.
        long start = System.currentTimeMillis();

        // currentTimeMillis tracks the wall clock, which can be set backwards, so a later read can
        // be smaller than start.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Wrapping the checked Exception lets the method omit a throws clause; every call ends
            // here with a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(ex);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Float computeDifference(){
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        // 12.33 - 312.55 gives -300.22 once rounded to two places half-even, which discards the
        // binary error of the double-built operands; floatValue then returns the float nearest
        // -300.22.
        BigDecimal result = bg1.subtract(bg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedTime(){
        long ret = 0;
        // The pattern is applied with the default locale and time zone, so the epoch milliseconds
        // returned depend on the device's zone setting.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            // On a ParseException the trace is printed and ret stays 0, so a failed parse returns
            // 0 rather than throwing.
            e.printStackTrace();
        }
        return ret;
    }

    public void compareClock(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure(){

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

    public void triggerFailure(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeQuotient(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        // Same operands and rounding as computeRatio, so this also returns 0.11f; computeShare,
        // computeFraction and computeDivision repeat it again.
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseSampleTime(){
        long ret = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            e.printStackTrace();
        }
        return ret;
    }

    public void throwAlert(){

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

    public Date getSystemDate() {
        return new Date();
    }

    public Long parseReferenceTime(){
        long ret = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            e.printStackTrace();
        }
        return ret;
    }

    public void verifyClock(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWarning(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getClockDate() {
        return new Date();
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public Long parseBaseTime(){
        long ret = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            e.printStackTrace();
        }
        return ret;
    }

    public int randomIndex(){
        // Math.random lies in [0, 1), so the product is in [0, 100000); adding 1 and truncating
        // toward zero gives 1 to 100000 inclusive, e.g. 0.123456 maps to 12346.
        return (int)(Math.random()*100000+1);
    }

    public Float computeShare(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeFraction(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseStampTime(){
        long ret = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run before the layout is set; setContentView inflates this resource
        // as the window content.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_c2);

        // The helper's runAll runs to completion before runAllSteps starts, and an exception from
        // it is caught and printed, so runAllSteps still runs.
        ArithmeticHelper3 arithmeticHelper3 = new ArithmeticHelper3();

        try {
            arithmeticHelper3.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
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

    public void probeClock(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDivision(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void runAllSteps(){
        // Calls run top to bottom with every result discarded; throwAlert always throws, so
        // control leaves here and none of the later calls run.
        throwAlert();
        idleLoop();
        pauseLoop();
        verifyClock();
        getClockDate();
        parseBaseTime();
        computeShare();
        parseStampTime();
        probeClock();
        parseEpochTime();
        testClock();
        productRange();
        waitLoop();
        spinLoop();
        computeRatio();
        throwFailure();
        getNowDate();
        computeDifference();
        parseFixedTime();
        compareClock();
        raiseFailure();
        getTodayDate();
        rangeProduct();
        triggerFailure();
        computeQuotient();
        parseSampleTime();
        throwError();
        getSystemDate();
        parseReferenceTime();
        throwWarning();
        getTimestampDate();
        randomIndex();
        computeFraction();
        inspectClock();
        computeDivision();
        parseSetTime();
        assessClock();
        getDateNow();
        getCurrentDate();
        getDateStamp();
        checkClock();
    }

    public Long  parseEpochTime(){
        long ret = 0;
        // A new SimpleDateFormat is built for each call, so no formatter instance is shared
        // between calls or threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            e.printStackTrace();
        }
        return ret;
    }

    public Long  parseSetTime(){
        long ret = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            e.printStackTrace();
        }
        return ret;
    }

    public void testClock(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void assessClock(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public void spinLoop(){
        // The loop body is empty: i counts from 0 to 9 and the method has no other effect, like
        // idleLoop, pauseLoop and waitLoop.
        for(int i=0;i<10;i++);
    }

    public int rangeProduct(){
        int sum = 1;
        // The product of 10 through 29 exceeds int range: after i = 17 it is 980179200, and
        // multiplying by 18 passes Integer.MAX_VALUE, so Java wraps and the method returns the low
        // 32 bits of the true product.
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }


    public void idleLoop(){
        for(int i=0;i<10;i++);
    }

    public void pauseLoop(){
        for(int i=0;i<10;i++);
    }

    public int productRange(){
        int sum = 1;
        // Same loop as rangeProduct, so it returns the same wrapped int value.
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }

    public void waitLoop(){
        for(int i=0;i<10;i++);
    }

}
