/*
 * Builds an activity whose onCreate sets a layout, calls idleLoop on a new ScratchUtils7, and runs
 * runAllSteps under a RuntimeException handler. runAllSteps calls this class's helpers in a fixed
 * order and discards each result. The helpers produce random ints, Date objects, constant
 * BigDecimal quotients and differences, a wrapping int product, clock-direction printouts and
 * fixed date parses, or they throw a wrapped exception. The sixth call, throwWrappedError, throws,
 * so only the five calls before it run and the rest are skipped. No fields exist, so the helpers
 * share no state.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils7;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {
    public G6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_g6);
        // The local ScratchUtils7 is used only for idleLoop. That call sits outside the try block,
        // so a RuntimeException from it is not caught here.
        ScratchUtils7 scratchUtils7=new ScratchUtils7();
        scratchUtils7.idleLoop();
        // runAllSteps always throws; the RuntimeException is caught here so onCreate completes.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // Prints the wrapper and its Failed cause to standard error, after which onCreate
            // returns normally.
            e.printStackTrace();
        }
    }

    public void runAllSteps(){
        randomNumber();
        computeDelta();
        computeSubtraction();
        computeDifferenceValue();
        productOfSequence();
        throwWrappedError();
        randomIndex();
        abortWithError();
        idleWait();
        currentMoment();
        computeScaledRatio();
        computeDivisionResult();
        randomKey();
        productOfSpan();
        productOfSeries();
        currentInstant();
        pauseLoop();
        productOfFactors();
        checkClockOrder();
        computeDifference();
        parseStartTimestamp();
        verifyClockOrder();
        parseBaseTime();
        parseReferenceTime();
        raiseFailure();
        computeQuotient();
        computeRatio();
        spinWait();
        computeFraction();
        computeDifferenceResult();
        randomId();
        parseEpochTime();
        computeDivision();
        throwChainedFailure();
        productOfTerms();
        randomCode();
        logTimeDirection();
        throwRuntimeFailure();
        productOfRange();
        currentDate();
        throwNestedError();
    }

    /**
     * Loops ten times with an empty body, leaving no state changed.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Throws a checked Exception and rethrows it wrapped in a RuntimeException; every call ends
     * this way.
     */
    public void throwNestedError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * SimpleDateFormat reads the literal in the device's default time zone, so the epoch
     * milliseconds returned vary with that zone. A ParseException is printed and leaves the result
     * at 0.
     */
    public Long parseEpochTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longTime= 0;
        try {
            longTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Truncating Math.random() * 100000 + 1 to int gives a value from 1 to 100000 inclusive. For
     * example 0.5 gives 50001.
     */
    public int randomCode(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * Multiplies 10 through 29 into an int. The product overflows, so the result is the wrapped
     * 32-bit value rather than the true product.
     */
    public int productOfSeries() {
        int a = 1;
        int i=10;
        while(i<30){
            a=a*i;
            i++;
        }
        return a;
    }

    public Date currentDate(){
        Date date=new Date();
        return date;
    }

    public void throwRuntimeFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseEpochTime, with a new formatter on each call and 0 on failure.
     */
    public Long parseStartTimestamp(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longTime= 0;
        try {
            longTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    public Long parseBaseTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longTime= 0;
        try {
            longTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    public void abortWithError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date stamped with the current wall-clock milliseconds.
     */
    public Date currentInstant(){
        Date date=new Date();
        return date;
    }

    /**
     * The double constructor gives near-exact operands, and division to scale 2 with HALF_EVEN
     * turns about 0.1089 into 0.11. The float 0.11 is returned.
     */
    public Float computeQuotient() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * 12.33 minus 312.55 is about -300.22; setScale(2, HALF_EVEN) gives exactly -300.22, returned
     * as a float.
     */
    public Float computeDelta() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Independent draw in the range 1..100000, like randomCode.
     */
    public int randomIndex(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * Each condition takes its own fresh clock reading to compare with t0. A backward clock step
     * prints the first line, the same millisecond prints the second, and any forward move prints
     * the last.
     */
    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same wrapped twenty-factor product as productOfSeries.
     */
    public int productOfTerms() {
        int a = 1;
        int i=10;
        while(i<30){
            a=a*i;
            i++;
        }
        return a;
    }

    public Long parseReferenceTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longTime= 0;
        try {
            longTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    public Float computeFraction() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceResult() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDivisionResult() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDivision() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Unconditionally throws a RuntimeException whose cause has the message Failed.
     */
    public void throwChainedFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomNumber(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * Same 12.12 / 111.33 quotient rounded to 0.11 as computeQuotient.
     */
    public Float computeScaledRatio(){
        BigDecimal x=new BigDecimal(12.12);
        BigDecimal y=new BigDecimal(111.33);
        return x.divide(y,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
     */
    public void logTimeDirection() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Another independent 1..100000 draw.
     */
    public int randomKey(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    public int productOfRange() {
        int a = 1;
        int i=10;
        while(i<30){
            a=a*i;
            i++;
        }
        return a;
    }

    /**
     * Returns the same -300.22 float as computeDelta.
     */
    public Float computeDifferenceValue() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Prints exactly one of the three clock-direction lines, chosen as in checkClockOrder.
     */
    public void verifyClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Twenty-factor product over 10..29 with int wraparound, the same as productOfSeries.
     */
    public int productOfSequence() {
        int a = 1;
        int i=10;
        while(i<30){
            a=a*i;
            i++;
        }
        return a;
    }

    public Float computeRatio() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfFactors() {
        int a = 1;
        int i=10;
        while(i<30){
            a=a*i;
            i++;
        }
        return a;
    }

    public Float computeSubtraction() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * New Date carrying the time of the call.
     */
    public Date currentMoment(){
        Date date=new Date();
        return date;
    }

    public int productOfSpan() {
        int a = 1;
        int i=10;
        while(i<30){
            a=a*i;
            i++;
        }
        return a;
    }
}
