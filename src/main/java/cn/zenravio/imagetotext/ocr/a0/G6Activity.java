/*
 * Sets a fixed layout in onCreate, then makes one call on a helper object from another package and
 * runs runAllChecks, a fixed sequence of this class's own methods. Each method works only on local
 * values: constant BigDecimal arithmetic, int products, random ints, parsing a constant timestamp
 * string, comparing clock readings, and empty loops. Four methods always throw. The class keeps no
 * fields, so no state links the calls, and every result is discarded. The only visible effects are
 * lines on standard output and the stack traces of the caught exceptions.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscCalculator2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only classes in this package can name it directly. It declares no fields, so
 * every instance behaves the same.
 */
class G6Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor; this one does nothing
     * beyond the implicit super call.
     */
    public G6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: Android throws SuperNotCalledException when an Activity's onCreate
        // skips the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_g6);

        // Runs before runAllChecks. An exception escaping this call is not caught here, so it
        // would end onCreate before the local sequence starts.
        new MiscCalculator2().idleLoopAlt5();

        // Runs on the main thread inside onCreate, so all its work, printing included, finishes
        // before onCreate returns.
        runAllChecks();
    }

    /**
     * Calls run strictly in the listed order and every return value is discarded. The exceptions
     * from the always-throwing calls are caught and printed, so every call in the list runs.
     */
    public void runAllChecks(){
        // No call reads another's result, so reordering this list changes only the order of
        // printed lines and stack traces.
        rangeProduct();
        quotientOfSample();
        idleLoop();
        randomValue();
        currentDate();
        randomToken();
        cumulativeProduct();
        getAnchorTime();
        checkClockSkew();
        pauseLoop();
        randomIndex();
        quotientOfWeights();
        waitLoop();
        // The catch matches RuntimeException, the exact type throwFailure throws with a checked
        // Exception as its cause. Without this try, the exception would leave onCreate and the
        // remaining calls would not run.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getReferenceTime();
        tenToTwentyProduct();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber();
        randomIdentifier();
        differenceOfSample();
        randomSeed();
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwNestedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceOfTotals();
        boundedProduct();
        checkClockDirection();
        randomCount();
        checkClockOrder();
        sequentialProduct();
        getEpochTime();
        checkClockDrift();
        differenceOfOffsets();
        iteratedProduct();
        progressiveProduct();
        stepProduct();
        quotientOfRatio();
        spinLoop();
        checkClockJitter();
        getSampleTime();
        getBaseTime();
        getStartTime();
    }

    /**
     * Reads the wall clock once, then reads it again inside each test, so the two tests may see
     * different values. currentTimeMillis follows the system clock, which can be set backwards,
     * and that is the only way the first branch prints.
     */
    public void checkClockJitter() {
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
     * Computes 12.33 minus 312.55, rounds it to two places with half-even rounding, and narrows it
     * to the nearest float, about -300.22.
     */
    public Float differenceOfTotals(){
        // The double constructor keeps the exact binary value of each literal, not its decimal
        // text, so the raw difference carries extra digits that setScale then drops.
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same computation as differenceOfTotals, giving about -300.22.
     */
    public Float differenceOfSample(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Identical to differenceOfTotals; the float result is boxed as a Float.
     */
    public Float differenceOfOffsets(){
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        return b2.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Returns a Date holding the wall-clock time at the moment of the call.
     */
    public Date currentDate(){
    	return new Date();
    }

    /**
     * Parses a constant timestamp string and returns its epoch milliseconds. SimpleDateFormat
     * reads the string in the device's default time zone, so the value differs between zones. If
     * parsing failed, the stack trace would be printed and 0 returned.
     */
    public Long getAnchorTime(){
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
     * Same parse as getAnchorTime, with the same time-zone dependence and 0 fallback.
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
     * Same parse and result as getAnchorTime.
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
     * Same parse and result as getAnchorTime, despite the name.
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
     * Same parse and result as getAnchorTime.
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
     * Same parse and result as getAnchorTime.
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
     * 12.12 / 111.33 is about 0.1089, which rounds half-even to 0.11 at two decimal places before
     * conversion to float.
     */
    public Float quotientOfSample(){
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        // Passing a scale makes divide round instead of throwing ArithmeticException on a
        // non-terminating quotient. The divisor is a nonzero constant, so division by zero cannot
        // occur.
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division and result, 0.11, as quotientOfSample.
     */
    public Float quotientOfRatio(){
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division and result, 0.11, as quotientOfSample.
     */
    public Float quotientOfWeights(){
    	BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        return b2.divide(b1,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock comparison as checkClockJitter, printing exactly one of its three
     * lines.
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
     * Same clock comparison as checkClockJitter.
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
     * Same clock comparison as checkClockJitter.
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
     * Same clock comparison as checkClockJitter.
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
     * Multiplies 10 through 29 in int arithmetic, which wraps silently. 10·11·…·17 is 980179200,
     * and multiplying by 18 passes Integer.MAX_VALUE. From then on the result keeps only the low
     * 32 bits of the true product, but it is the same on every call.
     */
    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the cast
     * truncates it to an int from 1 to 100000 inclusive.
     */
    public int randomCount() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same 1 to 100000 range as randomCount.
     */
    public int randomIndex() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomIdentifier() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomNumber() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomToken() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomSeed() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomValue() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same loop and wrapped result as rangeProduct.
     */
    public int boundedProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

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

    /**
     * Multiplies 10 through 29 like rangeProduct, so it returns the same int.
     */
    public int tenToTwentyProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body; there is no result and no side effect.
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

    /**
     * Throws a RuntimeException whose cause is a checked Exception with the message "Failed", so a
     * printed stack trace shows both. Callers must catch RuntimeException to continue past it.
     */
    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping and throw as throwNestedFailure.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws; runAllChecks catches the exception and continues with the calls listed after
     * this one.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping and throw as throwNestedFailure.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
