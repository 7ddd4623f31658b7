/*
 * An Android Activity that, when created, sets its layout, runs a ScannerTaskTwo instance's runAll
 * and then its own runAllSteps. runAllSteps calls the class's other methods in a fixed order and
 * drops their results; the methods share no fields and each works from literals, the system clock
 * or Math.random. Because every call that throws is caught inside runAllSteps, that sequence
 * always reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so no call's outcome depends on which other calls ran before it.
 */
class Cb28Activity extends Activity {
    public Float computeDifference(){
        // BigDecimal's double constructor keeps each literal's exact binary value; the setScale
        // below rounds the difference to -300.22 under half-even rounding, and floatValue returns
        // the nearest float.
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal result = bg1.subtract(bg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomIndex(){
        // Truncating Math.random() * 100000 + 1 to int yields 1 through 100000; for example
        // 0.99999 gives 99999 + 1 = 100000, and since Math.random stays below 1 nothing higher is
        // possible.
        return (int)(Math.random()*100000+1);
    }

    public Float computeRatio(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        // Scale 2 with half-even rounding turns 12.12 / 111.33, about 0.10887, into 0.11, so 0.11f
        // is returned.
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Float computeGap(){
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        // Same subtraction and rounding as computeDifference, so it also returns about -300.22f.
        BigDecimal result = bg1.subtract(bg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedTime(){
        long ret = 0;
        // Formatting follows the default locale and time zone, so the same literal maps to
        // different epoch milliseconds on devices in different zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            // A failed parse only prints the trace; ret keeps its initial 0 and that is what the
            // method returns.
            e.printStackTrace();
        }
        return ret;
    }

    public Date getNowDate() {
        return new Date();
    }

    public Float computeQuotient(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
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

    public int randomCount(){
        // Same range as randomIndex: an int from 1 to 100000, drawn fresh on each call.
        return (int)(Math.random()*100000+1);
    }

    public Float computeShare(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailure(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // The catch wraps the checked Exception in a RuntimeException, so the method always
            // throws unchecked and needs no throws clause.
            throw new RuntimeException(ex);
        }
    }

    public Float computeFraction(){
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

    public Date getTodayDate() {
        return new Date();
    }

    public Float computeDivision(){
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        BigDecimal result = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomValue(){
        return (int)(Math.random()*100000+1);
    }

    public int randomNumber(){
        return (int)(Math.random()*100000+1);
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

    public void triggerFailure(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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

    public int randomSample(){
        return (int)(Math.random()*100000+1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, as Activity requires; it inflates this layout as the
        // window's content.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_cb28);

        ScannerTaskTwo scannerTaskTwo = new ScannerTaskTwo();

        // This call is not in a try block, so a RuntimeException from runAll leaves onCreate at
        // once and runAllSteps is skipped.
        scannerTaskTwo.runAll();

        runAllSteps();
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

    /**
     * Sequential calls with results discarded. Each call that always throws is caught where it
     * is made, so the sequence runs to its end and nothing propagates out of onCreate.
     */
    public void runAllSteps(){
        // Its result, the wrapped int product of 10 through 29, is dropped like every other return
        // value in this sequence.
        multiplyFactors();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop();
        computeDivision();
        randomValue();
        pauseLoop();
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSample();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        productSequence();
        parseEpochTime();
        checkClock();
        verifyClock();
        randomIndex();
        computeRatio();
        computeGap();
        parseFixedTime();
        rangeProduct();
        getNowDate();
        computeQuotient();
        parseSampleTime();
        multiplyRange();
        randomCount();
        computeShare();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinLoop();
        computeFraction();
        parseReferenceTime();
        getTodayDate();
        accumulateProduct();
        randomNumber();
        parseBaseTime();
        parseStampTime();
        try { throwAlert(); } catch (RuntimeException e) { e.printStackTrace(); }
        getSystemDate();
        try { throwWarning(); } catch (RuntimeException e) { e.printStackTrace(); }
        getClockDate();
        waitLoop();
        computeDifference();
        productRange();
        getCurrentDate();
    }

    public void throwWarning(){

        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long  parseEpochTime(){
        long ret = 0;
        // Each call builds its own SimpleDateFormat, so no formatter is shared across calls or
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try  {
             ret = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e)  {
            e.printStackTrace();
        }
        return ret;
    }

    public Date getClockDate() {
        return new Date();
    }

    public void checkClock(){
        // The start reading and each of the two tests read the clock separately, so the equality
        // test compares against a newer reading than the first test.
        long start = System.currentTimeMillis();

        // The wall clock can be set backwards between reads, so this branch can be taken.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            // Taken when no millisecond boundary passed since start was read.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public int productRange(){
        int sum = 1;
        // 10 × 11 × … × 17 is 980179200; multiplying by 18 exceeds Integer.MAX_VALUE, so int
        // arithmetic wraps and the loop ends with the low 32 bits of the full product.
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }

    public int rangeProduct(){
        int sum = 1;
        // Identical loop to productRange; multiplyRange, multiplyFactors, accumulateProduct and
        // productSequence also repeat it and return the same value.
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }

    public int multiplyRange(){
        int sum = 1;
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }

    public void spinLoop(){
        // Empty loop body: i runs 0 to 9 and nothing else happens; idleLoop, pauseLoop and
        // waitLoop match it.
        for(int i=0;i<10;i++);
    }

    public int multiplyFactors(){
        int sum = 1;
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }

    public void idleLoop(){
        for(int i=0;i<10;i++);
    }

    public int accumulateProduct(){
        int sum = 1;
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }

    public void pauseLoop(){
        for(int i=0;i<10;i++);
    }

    public int productSequence(){
        int sum = 1;
        for(int i=10;i<30;i++){
            sum *= i;
        }
        return sum;
    }

    public void waitLoop(){
        for(int i=0;i<10;i++);
    }

}
