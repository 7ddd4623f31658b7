/*
 * Sets a fixed layout in onCreate, calls busyWait on a new helper from another package, and then
 * runs runAllChecks, which invokes this class's methods in a fixed order. No fields exist, so the
 * calls share no state and every return value is dropped. The work is constant BigDecimal
 * arithmetic, wrapped int products, random ints, parsing a constant timestamp, three-way clock
 * comparisons, and empty loops. Five raise methods always throw; runAllChecks catches each one and
 * prints its stack trace, so the sequence continues to its end.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DiagnosticHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private with no fields; all behaviour comes from constants, the clock and Math.random.
 */
class H7Activity extends Activity {

    /**
     * Kept public and argument-free because Android instantiates activities through such a
     * constructor.
     */
    public H7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required; Android throws SuperNotCalledException if it
        // is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_h7);

        // Must return before runAllChecks starts. An exception from it is not caught here and
        // would end onCreate early.
        new DiagnosticHelper().busyWait();

        // Runs on the main thread, so every call in the sequence completes before onCreate
        // returns.
        runAllChecks();
    }

    /**
     * raiseCaught and the other raise calls always throw; each exception is caught here, so every
     * call runs.
     */
    public void runAllChecks(){
        // Nothing here depends on an earlier result; only printed lines and stack traces reveal
        // the order.
        quotientOfFirstPair();
        differenceOfFifthPair();
        pauseLoop();
        quotientOfSecondPair();
        randomNumber();
        quotientOfThirdPair();
        getStartTime();
        // The try is needed because raiseCaught always throws a RuntimeException, the type caught
        // below.
        try {
            raiseCaught();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        sleepLoop();
        currentMoment();
        checkClockDrift();
        checkClockSkew();
        quotientOfFifthPair();
        rangeProduct();
        getSampleTime();
        checkClockDirection();
        sequentialProduct();
        differenceOfSecondPair();
        idleLoop();
        differenceOfThirdPair();
        getBaseTime();
        try {
            raiseWrapped();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        differenceOfFourthPair();
        try {
            raiseNested();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDate();
        try {
            raiseChained();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        cumulativeProduct();
        checkClockOrder();
        spinLoop();
        currentInstant();
        getReferenceTime();
        waitLoop();
        yieldLoop();
        restLoop();
        quotientOfFourthPair();
        randomToken();
        getEpochTime();
        differenceOfSixthPair();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // After the last raise call is caught, the sequence ends with two calls that cannot throw.
        differenceOfFirstPair();
        boundedProduct();
    }

    /**
     * 12.12 divided by 111.33 is about 0.1089, which becomes 0.11 at two places with half-even
     * rounding.
     */
    public Float quotientOfFifthPair() {
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        // With a scale given, divide rounds rather than throwing for a non-terminating result, and
        // the constant divisor is never zero.
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Yields an int from 1 to 100000: Math.random() is below 1, so the scaled value stays under
     * 100001 before truncation.
     */
    public int randomToken() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Computes 12.33 − 312.55, rounds it half-even to two places and returns about -300.22 as a
     * float.
     */
    public Float differenceOfSecondPair(){
        // Built from double literals, so each BigDecimal holds the literal's exact binary value
        // with many digits. setScale reduces the difference to two places.
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same result as differenceOfSecondPair.
     */
    public Float differenceOfFourthPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same division and result, 0.11, as quotientOfFifthPair.
     */
    public Float quotientOfThirdPair(){
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division and result as quotientOfFifthPair.
     */
    public Float quotientOfFourthPair(){
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division and result as quotientOfFifthPair.
     */
    public Float quotientOfSecondPair(){
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division and result as quotientOfFifthPair.
     */
    public Float quotientOfFirstPair(){
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same result as differenceOfSecondPair.
     */
    public Float differenceOfFirstPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same result as differenceOfSecondPair.
     */
    public Float differenceOfSixthPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same result as differenceOfSecondPair.
     */
    public Float differenceOfFifthPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Returns a new Date set to the current wall-clock time.
     */
    public Date currentDate(){
    	return new Date();
    }

    /**
     * Same as currentDate, written on one line.
     */
    public Date currentMoment(){ return new Date(); }

    /**
     * Same as currentDate.
     */
    public Date currentInstant(){
        return new Date();
    }

    /**
     * Parses a constant string with a matching pattern and returns its epoch milliseconds. The
     * default time zone shapes the result; a ParseException would be printed and leave 0.
     */
    public Long getBaseTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same parse, zone dependence and 0 fallback as getBaseTime.
     */
    public Long getStartTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same parse and result as getBaseTime.
     */
    public Long getReferenceTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same parse and result as getBaseTime.
     */
    public Long getEpochTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same subtraction and rounding as differenceOfSecondPair, about -300.22.
     */
    public Float differenceOfThirdPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Takes one clock reading, then compares it with new readings in each test. A backward clock
     * change selects the first message, a reading in the same millisecond the second, and anything
     * later the third.
     */
    public void checkClockDrift() {
        long starttime = System.currentTimeMillis();

        if(System.currentTimeMillis() < starttime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == starttime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same comparison as checkClockDrift.
     */
    public void checkClockOrder() {
        long starttime = System.currentTimeMillis();

        if(System.currentTimeMillis() < starttime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == starttime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockDrift.
     */
    public void checkClockSkew(){
        long starttime = System.currentTimeMillis();

        if(System.currentTimeMillis() < starttime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == starttime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockDrift.
     */
    public void checkClockDirection(){
        long starttime = System.currentTimeMillis();

        if(System.currentTimeMillis() < starttime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == starttime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after 17 and overflows
     * at 18, after which only its low 32 bits remain, the same value each call.
     */
    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomNumber() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same loop and result as rangeProduct.
     */
    public int boundedProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and result as rangeProduct.
     */
    public int cumulativeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and result as rangeProduct.
     */
    public int sequentialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten iterations of an empty body; it returns nothing and changes nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void restLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as idleLoop.
     */
    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws a RuntimeException wrapping a checked Exception with the message "Failed", so a
     * printed trace shows both exceptions.
     */
    public void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as raiseNested.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as raiseNested; runAllChecks catches it as its last raise call.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping the checked Exception "Failed". In runAllChecks,
     * it is the first such call; its exception is caught there.
     */
    public void raiseCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as raiseNested.
     */
    public void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
