/*
 * Sets a fixed layout in onCreate, calls runAllChecks on a new helper object from another package,
 * and then runs this class's own runAllChecks. The local sequence calls every method below in a
 * fixed order and discards each result. The methods share no fields; each starts from constants,
 * the clock or Math.random. Six raise methods always throw a RuntimeException, and runAllChecks
 * catches each one and prints its stack trace, so none of them stops the sequence.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscCalculator3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and field-free; each instance carries no state between calls.
 */
class Gb32Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor, which must remain
     * available.
     */
    public Gb32Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_gb32);

        // The helper's runAllChecks finishes before the local one starts. Any exception it lets
        // escape is not caught here and would skip the local sequence.
        new MiscCalculator3().runAllChecks();

        // Runs synchronously on the main thread, so onCreate returns only after every call below.
        runAllChecks();
    }

    /**
     * raiseChained always throws; its exception and those of the later raise calls are caught
     * here, so every call is reached.
     */
    public void runAllChecks(){
        // Results are never used. Only the clock checks and the caught stack traces produce
        // output, so this list sets the order of that output.
        boundedProduct();
        randomNumber();
        sequentialProduct();
        checkClockOrder();
        differenceOfFifthPair();
        checkClockDrift();
        iteratedProduct();
        progressiveProduct();
        // Only RuntimeException is caught, which is exactly the type raiseChained throws, wrapping
        // a checked Exception.
        try {
            raiseChained();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getBaseTime();
        spinLoop();
        currentTime();
        try {
            raiseTagged();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        quotientOfFirstPair();
        currentDate();
        checkClockDirection();
        differenceOfSecondPair();
        currentInstant();
        currentMoment();
        getSampleTime();
        quotientOfSecondPair();
        rangeProduct();
        differenceOfThirdPair();
        differenceOfFourthPair();
        pauseLoop();
        try {
            raiseWrapped();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentTimestamp();
        quotientOfThirdPair();
        randomToken();
        cumulativeProduct();
        currentDay();
        checkClockSkew();
        try {
            raiseNested();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        differenceOfSixthPair();
        try {
            raiseCaught();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        stepProduct();
        scaledProduct();
        getReferenceTime();
        idleLoop();
        differenceOfFirstPair();
        // Last call of the sequence. Its exception is caught too, so runAllChecks returns
        // normally.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
    }

    /**
     * Subtracts 312.55 from 12.33, rounds half-even to two places, and converts the result to
     * float, about -300.22.
     */
    public Float differenceOfFirstPair(){
        // The double constructor keeps each literal's exact binary value, so the unrounded
        // difference has many more digits than two.
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        // setScale with a rounding mode never throws here; it only drops the extra digits from the
        // double-based operands.
        return b2.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same computation and result, about -300.22, as differenceOfFirstPair.
     */
    public Float differenceOfSecondPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same computation as differenceOfFirstPair.
     */
    public Float differenceOfFourthPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same computation as differenceOfFirstPair.
     */
    public Float differenceOfThirdPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same computation as differenceOfFirstPair.
     */
    public Float differenceOfSixthPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same computation as differenceOfFirstPair.
     */
    public Float differenceOfFifthPair(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Each call builds a new Date from the current wall-clock time, so two calls can differ by the
     * time elapsed between them.
     */
    public Date currentTimestamp(){
        return new Date();
    }

    /**
     * Same as currentTimestamp: the current wall-clock time.
     */
    public Date currentDay(){
        return new Date();
    }

    public Date currentDate(){
        return new Date();
    }

    public Date currentTime(){
        return new Date();
    }

    public Date currentInstant(){
        return new Date();
    }

    public Date currentMoment(){
        return new Date();
    }

    /**
     * Parses a constant string with a pattern that matches it field by field and returns epoch
     * milliseconds. Parsing uses the device's default time zone, so the result depends on it. If
     * ParseException occurred, the method would print it and return 0.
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
     * Same parse, time-zone dependence and 0 fallback as getBaseTime.
     */
    public Long getSampleTime(){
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
     * 12.12 / 111.33 ≈ 0.1089, which becomes 0.11 at scale 2 with half-even rounding, then a
     * float.
     */
    public Float quotientOfFirstPair(){
        BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        // Supplying the scale makes divide round rather than throw for a quotient with no finite
        // decimal expansion.
        return b2.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division and result as quotientOfFirstPair.
     */
    public Float quotientOfSecondPair(){
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division and result as quotientOfFirstPair.
     */
    public Float quotientOfThirdPair(){
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares a first clock reading with fresh readings in each test. It prints the first message
     * only if the system clock moved backwards, the second if a later reading lands in the same
     * millisecond, and otherwise the third.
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
     * Same three-way clock comparison as checkClockDrift.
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
     * Same clock comparison as checkClockDrift.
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
     * Same clock comparison as checkClockDrift.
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
     * Math.random() * 100000 + 1 lies in [1, 100001); truncation yields 1 to 100000 inclusive.
     */
    public int randomNumber() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same range as randomNumber.
     */
    public int randomToken() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Multiplies 10 through 29 as an int. The running product reaches 980179200 after 17, then
     * exceeds Integer.MAX_VALUE at 18 and wraps, keeping only the low 32 bits from then on.
     */
    public int boundedProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and result as boundedProduct.
     */
    public int cumulativeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int sequentialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int iteratedProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int progressiveProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int stepProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and result as boundedProduct.
     */
    public int scaledProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations; no value or side effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException and throws it, so
     * every call ends in an exception that the caller must catch.
     */
    public void raiseCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as raiseCaught.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as raiseCaught.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as raiseCaught.
     */
    public void raiseTagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as raiseCaught.
     */
    public void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as raiseCaught.
     */
    public void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
