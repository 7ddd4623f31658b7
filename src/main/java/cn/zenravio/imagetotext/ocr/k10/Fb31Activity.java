/*
 * Builds an activity whose onCreate sets its layout, runs idleLoop on a new ScratchUtils6, and
 * then calls runAllSteps inside a RuntimeException handler. runAllSteps invokes the class's
 * helpers in a fixed order and ignores their results. The helpers give BigDecimal differences and
 * quotients from constant inputs, an int product loop, random ints, new Date objects, clock-order
 * printouts, empty loops and a fixed date parse, or they throw. The first throwing helper is
 * throwWrappedError, the sixteenth call, so the fifteen calls before it run and the rest never do.
 * The class holds no fields, so no helper affects another.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {
    public Fb31Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_fb31);
        // idleLoop runs before the try block, so an exception from it would leave onCreate
        // uncaught. The ScratchUtils6 object is not kept after this call.
        ScratchUtils6 scratchUtils6 = new ScratchUtils6();
        scratchUtils6.idleLoop();
        // runAllSteps always throws a RuntimeException, which onCreate catches.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // Prints the wrapper exception together with its Failed cause; onCreate then completes
            // with the layout already in place.
            e.printStackTrace();
        }
    }

    public void runAllSteps(){
        computeSubtraction();
        computeDifferenceValue();
        currentMoment();
        randomId();
        computeDifferenceResult();
        computeOffset();
        computeGap();
        computeFraction();
        logClockOrder();
        computeScaledRatio();
        computeDivisionResult();
        randomCode();
        waitBriefly();
        computeQuotient();
        productOfRange();
        throwWrappedError();
        pauseLoop();
        computeDifference();
        currentDate();
        computeDelta();
        currentInstant();
        spinWait();
        verifyClockOrder();
        productOfSpan();
        computeRatio();
        logTimeDirection();
        raiseFailure();
        reportTimeDirection();
        currentStamp();
        randomIndex();
        parseStartTimestamp();
        productOfFactors();
        throwNestedError();
        checkClockDirection();
        computeDivision();
        parseEpochTime();
        computeSubtractionResult();
        abortWithError();
        checkClockOrder();
        randomNumber();
        idleWait();
    }

    /**
     * Constructing from double literals brings in tiny binary errors. Dividing to scale 2 with
     * HALF_EVEN turns the quotient of about 0.1089 into 0.11, which is returned as a float.
     */
    public Float computeFraction(){
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * t0 is compared against a new clock reading in each condition. Falling past the first check
     * does not guarantee the second uses the same value. Example: t0 = 500, re-reads 500 then 501
     * reach the else branch.
     */
    public void logClockOrder() {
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
     * A new Date with the current wall-clock milliseconds; nothing is cached between calls.
     */
    public Date currentStamp(){
        Date date=new Date();
        return date;
    }

    /**
     * Same clock comparison as logClockOrder, printing exactly one of three lines.
     */
    public void checkClockDirection() {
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
     * Same constants, scale and rounding as computeFraction, so it also returns 0.11.
     */
    public Float computeDivisionResult(){
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Twenty multiplications, by 10 through 29. The product overflows int many times over, so the
     * result is the wrapped low 32 bits, taken as a signed int.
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

    public Float computeDivision(){
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no state touched; the method returns at once.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The difference of about -300.22 is rounded to two places with HALF_EVEN, giving -300.22 as a
     * float. The tiny double-constructor error does not reach the rounded result.
     */
    public Float computeSubtractionResult() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a checked Exception and rethrows it wrapped in a RuntimeException, on every call. In
     * runAllSteps this call stops the sequence.
     */
    public void throwWrappedError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Math.random() in [0, 1) scaled by 100000, plus 1 and truncated, gives 1..100000. For example
     * 0.99999 gives 99999 + 1 = 100000.
     */
    public int randomCode(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    public int randomNumber(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * Same subtraction as computeSubtractionResult; returns -300.22.
     */
    public Float computeDifferenceResult() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public int randomId(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * Parses the fixed literal with a new SimpleDateFormat in the default time zone, so the result
     * changes with the device zone. On ParseException the trace is printed and 0 is returned.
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

    public int randomIndex(){
        int ceshiint0 = (int) (Math.random() * 100000 + 1);
        return ceshiint0;
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed"); it is never reached because
     * an earlier call throws.
     */
    public void abortWithError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float computeSubtraction() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped twenty-factor product as productOfSpan.
     */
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
     * Empty ten-step loop, equivalent to pauseLoop.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {

        }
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

    public Date currentMoment(){
        Date date=new Date();
        return date;
    }

    public Date currentInstant(){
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
     * Same unconditional wrap-and-throw as throwWrappedError.
     */
    public void throwNestedError(){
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

    public Float computeDifferenceValue() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float computeOffset() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate(){
        Date date=new Date();
        return date;
    }

    public Float computeScaledRatio(){
        BigDecimal x=new BigDecimal(12.12);
        BigDecimal y=new BigDecimal(111.33);
        return x.divide(y,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse, default-zone dependence and 0 fallback as parseEpochTime.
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

    public Float computeQuotient(){
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the same -300.22 float as the other subtraction helpers.
     */
    public Float computeGap() {
        BigDecimal bigNumberA = new BigDecimal(12.33);
        BigDecimal bigNumberB = new BigDecimal(312.55);

        return bigNumberA.subtract(bigNumberB).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio() {
        BigDecimal bigNumberA = new BigDecimal(12.12);
        BigDecimal bigNumberB = new BigDecimal(111.33);

        return bigNumberA.divide(bigNumberB, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-branch clock check as logClockOrder.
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
}
