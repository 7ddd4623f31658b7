/*
 * Sets its layout in onCreate, runs a SpiritHelperC's runAllChecks, and then runs this class's own
 * runAllChecks inside a try that catches RuntimeException. That own list calls helpers that print
 * a clock comparison, return random ids, dates, a fixed parsed timestamp, a wrapped int product,
 * or BigDecimal differences and ratios, or throw; all results are ignored, and no fields exist to
 * share state. The ninth call, throwFailure6, always throws, so eight calls run first, and
 * onCreate catches the exception, prints its stack trace and returns normally.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritHelperC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

    public Gb32Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass setup has to precede the layout and checks; Android reports an error if
        // onCreate never calls it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_gb32);
        // SpiritHelperC's call sits outside the try below, so any exception it raises is not
        // caught here and skips the local checks.
        new SpiritHelperC().runAllChecks();
        // The try catches the RuntimeException from throwFailure6 inside runAllChecks; only its
        // stack trace is printed, and onCreate then completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Math.random() * 100000 lies in [0, 100000); adding 1 and truncating gives 1..100000, for
     * example 0.5 gives 50000.0 + 1 = 50001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of randomId's formula; randomId2 and randomId3 match it as well.
     */
    public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a fresh Date for the moment of the call; the other four currentDate methods are
     * identical.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Builds a formatter per call and parses the fixed text in the default time zone, returning
     * its epoch milliseconds, or 0L after printing a ParseException.
     */
    public Long getFixedTimestamp4() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    /**
     * Same as getFixedTimestamp4; under one time zone all four getFixedTimestamp methods return
     * equal values.
     */
    public Long getFixedTimestamp2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    public Long getFixedTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    public Long getFixedTimestamp3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    /**
     * Prints one of three lines by comparing clock readings with firstClock; the first line
     * appears only if the wall clock moved backward between reads, as after a system time change.
     */
    public void logClockOrder3() {
        final long firstClock = System.currentTimeMillis();
        
        // The else-if takes another reading, so equality is tested on a third read: the same
        // millisecond prints the stood-still line, any other reading the last one.
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check as logClockOrder3; logClockOrder, logClockOrder2 and logClockOrder5 repeat it
     * too.
     */
    public void logClockOrder4() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder2() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder5() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder() {
        final long firstClock = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception "Failed"; in runAllChecks this
     * is the call that stops the list.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as throwFailure6; none of the six throwFailure methods returns normally.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with no effect; idleLoop and idleLoop2 are the same.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * int product of 10 through 29: it reaches 980179200 after 17, overflows when multiplied by
     * 18, and wraps modulo 2^32 from then on. As 2^18 divides the exact product, the returned
     * value is a multiple of 262144.
     */
    public int productRange() {
        int product = 1;
        int startX = 10;
        int endX = 30;
        for (int i = startX; i < endX; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop as productRange, so it yields the same int.
     */
    public int productRange2() {
        int product = 1;
        int startX = 10;
        int endX = 30;
        for (int i = startX; i < endX; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Operands come from new BigDecimal(double), so they are the exact binary values nearest 12.33
     * and 312.55; the difference lies within a tiny tail of -300.22.
     */
    public Float computeDifference2() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        // HALF_EVEN rounding to scale 2 removes that tail, leaving -300.22, and floatValue gives
        // the closest float.
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }

    /**
     * Copy of computeDifference2; computeDifference and computeDifference3, 5 and 6 are also the
     * same.
     */
    public Float computeDifference4() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }

    public Float computeDifference3() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }

    public Float computeDifference6() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }

    public Float computeDifference5() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }

    /**
     * 12.12 / 111.33 is about 0.108866, and dividing with scale 2 under HALF_EVEN rounds it to
     * 0.11; this one runs, fourth in the list.
     */
    public Float computeRatio6() {
        BigDecimal dividendDecimal = new BigDecimal(12.12);
        
        BigDecimal divisorDecimal = new BigDecimal(111.33);
        
        // The scale and rounding mode let divide end on a non-terminating decimal quotient, where
        // a plain divide(BigDecimal) would throw ArithmeticException.
        BigDecimal quotientDecimal = dividendDecimal.divide(divisorDecimal, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return quotientDecimal.floatValue();
    }

    /**
     * Same quotient and rounding as computeRatio6, so it also returns the float nearest 0.11.
     */
    public Float computeRatio2() {
        BigDecimal dividendDecimal = new BigDecimal(12.12);
        
        BigDecimal divisorDecimal = new BigDecimal(111.33);
        
        BigDecimal quotientDecimal = dividendDecimal.divide(divisorDecimal, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return quotientDecimal.floatValue();
    }

    public Float computeRatio3() {
        BigDecimal dividendDecimal = new BigDecimal(12.12);
        
        BigDecimal divisorDecimal = new BigDecimal(111.33);
        
        BigDecimal quotientDecimal = dividendDecimal.divide(divisorDecimal, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return quotientDecimal.floatValue();
    }

    public Float computeRatio5() {
        BigDecimal dividendDecimal = new BigDecimal(12.12);
        
        BigDecimal divisorDecimal = new BigDecimal(111.33);
        
        BigDecimal quotientDecimal = dividendDecimal.divide(divisorDecimal, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return quotientDecimal.floatValue();
    }

    public Float computeRatio4() {
        BigDecimal dividendDecimal = new BigDecimal(12.12);
        
        BigDecimal divisorDecimal = new BigDecimal(111.33);
        
        BigDecimal quotientDecimal = dividendDecimal.divide(divisorDecimal, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return quotientDecimal.floatValue();
    }

    public Float computeRatio() {
        BigDecimal dividendDecimal = new BigDecimal(12.12);
        
        BigDecimal divisorDecimal = new BigDecimal(111.33);
        
        BigDecimal quotientDecimal = dividendDecimal.divide(divisorDecimal, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return quotientDecimal.floatValue();
    }

    /**
     * Runs in this order, ignoring results; logClockOrder, logClockOrder2, randomId3,
     * computeRatio6, logClockOrder4, computeDifference2, computeDifference4 and currentDate4
     * complete, so three clock lines are printed.
     */
    public void runAllChecks() {
        logClockOrder();
        logClockOrder2();
        randomId3();
        computeRatio6();
        logClockOrder4();
        computeDifference2();
        computeDifference4();
        currentDate4();
        // throwFailure6 throws here, so control jumps to the catch in onCreate and every call
        // below is skipped.
        throwFailure6();
        computeDifference5();
        getFixedTimestamp4();
        randomId4();
        idleLoop3();
        computeRatio();
        currentDate2();
        computeRatio2();
        computeDifference();
        productRange();
        computeRatio3();
        computeRatio4();
        throwFailure2();
        randomId();
        computeRatio5();
        idleLoop();
        idleLoop2();
        randomId2();
        getFixedTimestamp();
        throwFailure3();
        logClockOrder3();
        getFixedTimestamp2();
        throwFailure4();
        computeDifference3();
        throwFailure5();
        currentDate5();
        getFixedTimestamp3();
        computeDifference6();
        productRange2();
        logClockOrder5();
        throwFailure();
        currentDate();
        currentDate3();
    }

    /**
     * Listed in runAllChecks only after throwFailure6, so that run never reaches it; its result
     * matches the other difference methods.
     */
    public Float computeDifference() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }
}
