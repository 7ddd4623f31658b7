/*
 * Builds an activity whose onCreate sets a layout, calls idleLoop on a new ScratchUtils5, then
 * runs runAllSteps inside a RuntimeException handler. runAllSteps calls the class's helpers one
 * after another and drops every return value. The helpers produce random ints, Date objects,
 * BigDecimal quotients and differences from constants, an int product loop and fixed date parses,
 * or they throw a wrapped exception. The third call, abortWithError, throws, so only randomId and
 * verifyClockOrder run before control returns to the catch block in onCreate. The class has no
 * fields, so each helper depends only on its constants, the clock and Math.random.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class F5Activity extends Activity {
    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before runAllSteps. runAllSteps always throws, and onCreate
        // catches that exception so that it returns normally.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_f5);
        // The ScratchUtils5 instance is local and is dropped after idleLoop returns. idleLoop runs
        // outside the try block, so anything it throws is not caught here.
        ScratchUtils5 scratchUtils5 = new ScratchUtils5();
        scratchUtils5.idleLoop();
        // runAllSteps always ends in a RuntimeException, and onCreate catches it. The
        // exception therefore does not propagate out of the lifecycle callback.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // printStackTrace writes the RuntimeException and its cause, the checked Exception
            // with message Failed, to standard error. onCreate then returns normally with the
            // layout already set.
            e.printStackTrace();
        }
    }

    /**
     * Calls run strictly in the listed order. The first call that throws ends the method, so a
     * helper runs only if it comes before that call. Here abortWithError is third, so randomId and
     * verifyClockOrder are the only calls that execute, and verifyClockOrder's printed line is the
     * only visible effect. Moving a throwing helper changes which of the calls run.
     */
    public void runAllSteps(){
        randomId();
        verifyClockOrder();
        abortWithError();
        productOfTerms();
        randomCode();
        currentInstant();
        computeScaledRatio();
        logTimeDirection();
        currentStamp();
        computeDivisionResult();
        randomSeed();
        throwChainedFailure();
        idleWait();
        randomNumber();
        productOfRange();
        computeRatio();
        parseEpochTime();
        checkClockOrder();
        computeDifference();
        currentDate();
        raiseFailure();
        productOfSpan();
        parseBaseTime();
        parseReferenceTime();
        computeDelta();
        parseOriginTime();
        computeFraction();
        throwWrappedError();
        computeDivision();
        randomIndex();
        productOfSeries();
        productOfFactors();
        randomKey();
        currentMoment();
        computeSubtraction();
        randomToken();
        throwRuntimeFailure();
        reportTimeDirection();
        computeQuotient();
        parseStartTimestamp();
        throwNestedError();
    }
    /**
     * Empty ten-iteration loop with no side effects; it returns without changing any state.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so the method needs no
     * throws clause. Every call throws, with no condition, and the caller receives a
     * RuntimeException whose cause carries the message Failed.
     */
    public void throwRuntimeFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwRuntimeFailure; in runAllSteps this is the call that ends the
     * sequence.
     */
    public void abortWithError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000 inclusive. For example, 0.42 gives 42000 + 1 = 42001.
     */
    public int randomId(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * Draws from the same 1..100000 range as randomId, independently on each call.
     */
    public int randomToken(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    public void throwChainedFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment(){
        Date date=new Date();
        return date;
    }

    public int randomCode(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * Takes t0, then each condition reads the clock again, so the two comparisons use different
     * readings. A wall clock set back between reads prints the first line. A second re-read in the
     * same millisecond as t0 prints the second line. Example: t0 = 1000, first re-read 1000 (not
     * less), second re-read 1001 (not equal), so the else branch prints.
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
    public int randomSeed(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    public void throwWrappedError(){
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

    /**
     * Same three-way clock comparison as verifyClockOrder; each branch writes one line to standard
     * output.
     */
    public void reportTimeDirection() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }else
            System.out.println("Ok, time still moving forward");
    }

    public int randomIndex(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, which differs slightly
     * from 12.12 and 111.33, and rounding to scale 2 hides that difference. The quotient is about
     * 0.1089; with HALF_EVEN it rounds to 0.11, returned as the float 0.11.
     */
    public Float computeScaledRatio(){
        BigDecimal x=new BigDecimal(12.12);
        BigDecimal y=new BigDecimal(111.33);
        return x.divide(y,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomKey(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    public Date currentDate(){
        Date date=new Date();
        return date;
    }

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

    /**
     * Same inputs, rounding and 0.11 result as computeScaledRatio.
     */
    public Float computeQuotient() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDivisionResult() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies a by each i from 10 through 29, twenty factors in all. The true product far
     * exceeds int range, so Java int multiplication wraps modulo 2^32 and the returned int is not
     * the mathematical product.
     */
    public int productOfSpan() {
        int a = 1;
        int i=10;
        while(i<30){
            a=a*i;
            i++;
        }
        return a;
    }

    /**
     * 12.33 minus 312.55 is about -300.22, apart from tiny errors carried in by the double
     * constructor. setScale(2, HALF_EVEN) rounds this to exactly -300.22, which is returned as a
     * float.
     */
    public Float computeDifference() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same twenty-factor loop as productOfSpan, with the same wrapped int result.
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

    public Float computeFraction() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentStamp(){
        Date date=new Date();
        return date;
    }

    /**
     * Same subtraction and -300.22 result as computeDifference.
     */
    public Float computeDelta() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfSeries() {
        int a = 1;
        int i=10;
        while(i<30){
            a=a*i;
            i++;
        }
        return a;
    }

    public int randomNumber(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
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

    public Float computeSubtraction() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwNestedError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The literal is parsed field by field with the yyyy-MM-dd HH:mm:ss pattern in the device's
     * default time zone, so the epoch milliseconds returned depend on that zone. If parse throws
     * ParseException, the trace is printed and the initial 0 is returned.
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

    public int productOfRange() {
        int a = 1;
        int i=10;
        while(i<30){
            a=a*i;
            i++;
        }
        return a;
    }

    public Float computeDivision() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseEpochTime: a new SimpleDateFormat on each call, a result that depends on
     * the zone, and 0 on ParseException.
     */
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

    public Long parseOriginTime(){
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
     * Returns a new Date holding the wall-clock milliseconds at the moment of the call.
     */
    public Date currentInstant(){
        Date date=new Date();
        return date;
    }
}
