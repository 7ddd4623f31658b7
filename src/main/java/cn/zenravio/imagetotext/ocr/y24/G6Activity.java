/*
 * Sets its layout in onCreate, runs a SpiritCheckRunner's runAllChecks, and then runs this class's
 * own runAllChecks. That own list calls helpers that return a random id, the current Date, a fixed
 * parsed timestamp, an int product, or BigDecimal differences and ratios rounded to two places;
 * others print a clock comparison, loop idly or throw, and every result is discarded. No fields
 * exist, so the helpers share no state. The second call, throwFailure4, always throws a
 * RuntimeException, which ends the list after randomId3 and leaves onCreate without being caught
 * here.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritCheckRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {

    /**
     * Kept public and argument-free because Android instantiates activities through such a
     * constructor; the body does nothing.
     */
    public G6Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android rejects an onCreate that never calls it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_g6);
        // The runner is created for this single call and not kept; an exception from it would stop
        // onCreate before the local checks.
        new SpiritCheckRunner().runAllChecks();
        // Not guarded, so the RuntimeException thrown early inside runAllChecks leaves onCreate.
        runAllChecks();
    }

    
    /**
     * The upper bound: Math.random() never reaches 1, so 0.99999 gives 99999.0 + 1 = 100000.0,
     * cast to 100000; the smallest result, from 0.0, is 1.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    /**
     * Same 1..100000 formula as randomId; randomId3 through randomId5 repeat it.
     */
    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public int randomId5() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    /**
     * new Date() captures the current time on each call; currentDate, currentDate2 and
     * currentDate3 are the same.
     */
    public Date currentDate4() {
        return new Date();
    }

    
    public Date currentDate() {
        return new Date();
    }

    
    public Date currentDate3() {
        return new Date();
    }

    
    public Date currentDate2() {
        return new Date();
    }

    
    /**
     * Parses a fixed date-time with a formatter built per call in the default time zone; the epoch
     * value depends on that zone, and 0L is returned if parse fails.
     */
    public Long getFixedTimestamp3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The 0L fallback is overwritten only when parse succeeds, which the fixed text matching
        // the pattern allows.
        Long el = 0L;
        try {
            el = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return el;
    }

    
    /**
     * Same parse as getFixedTimestamp3, so it returns the same milliseconds under the same time
     * zone.
     */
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

    
    /**
     * Compares a first clock reading with later ones and prints one of three messages; only a
     * backward-moving wall clock, such as a changed system time, selects the first.
     */
    public void logClockOrder6() {
        final long firstClock = System.currentTimeMillis();
        
        // The following else-if reads the clock again, so it tests a third reading: equal to
        // firstClock gives "Time stood still!", any other value gives the final message.
        if(System.currentTimeMillis() < firstClock){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == firstClock){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    /**
     * Identical clock check to logClockOrder6; the same applies to the other four logClockOrder
     * methods.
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

    
    public void logClockOrder3() {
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

    
    /**
     * Raises a checked Exception and immediately rethrows it wrapped in a RuntimeException, so
     * every call ends with that unchecked exception carrying the original as its cause.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Same wrap-and-throw as throwFailure5; calling any of the six throwFailure methods ends the
     * current call chain.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure6() {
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

    
    /**
     * Ten empty iterations with no result; idleLoop and idleLoop2 are the same.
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
     * The int product of 10..29 overflows: after 17 it is 980179200, and the step by 18 exceeds
     * Integer.MAX_VALUE, so the rest wraps modulo 2^32 silently. Since 2^18 divides the exact
     * product, the wrapped result is a multiple of 262144.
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
     * Same bounds as productRange, so productRange2, productRange3 and productRange4 all return
     * one and the same int.
     */
    public int productRange4() {
        int product = 1;
        int startX = 10;
        int endX = 30;
        for (int i = startX; i < endX; i++) {
            product *= i;
        }
        return product;
    }

    
    public int productRange3() {
        int product = 1;
        int startX = 10;
        int endX = 30;
        for (int i = startX; i < endX; i++) {
            product *= i;
        }
        return product;
    }

    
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
     * Subtracts two BigDecimals built from doubles, which hold the binary approximations of 12.33
     * and 312.55; the raw difference sits very near -300.22.
     */
    public Float computeDifference5() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        // Two-place HALF_EVEN rounding turns it into exactly -300.22 before the conversion to
        // float.
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }

    
    /**
     * Copy of computeDifference5; all six computeDifference methods give the same float.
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

    
    public Float computeDifference() {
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

    
    public Float computeDifference2() {
        BigDecimal minuendDecimal = new BigDecimal(12.33);
        
        BigDecimal subtrahendDecimal = new BigDecimal(312.55);
        
        BigDecimal differenceDecimal = minuendDecimal.subtract(subtrahendDecimal);
        
        differenceDecimal = differenceDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return differenceDecimal.floatValue();
    }

    
    /**
     * Divides 12.12 by 111.33, both taken as exact double values: the quotient is about 0.108866,
     * and rounding to two places with HALF_EVEN gives 0.11.
     */
    public Float computeRatio6() {
        BigDecimal dividendDecimal = new BigDecimal(12.12);
        
        BigDecimal divisorDecimal = new BigDecimal(111.33);
        
        // Passing a scale and rounding mode is what lets divide finish; without them
        // BigDecimal.divide throws ArithmeticException on a non-terminating quotient such as this
        // one.
        BigDecimal quotientDecimal = dividendDecimal.divide(divisorDecimal, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return quotientDecimal.floatValue();
    }

    
    /**
     * Same quotient as computeRatio6, so it returns the float nearest 0.11; computeRatio4 and
     * computeRatio5 match.
     */
    public Float computeRatio3() {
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

    
    public Float computeRatio5() {
        BigDecimal dividendDecimal = new BigDecimal(12.12);
        
        BigDecimal divisorDecimal = new BigDecimal(111.33);
        
        BigDecimal quotientDecimal = dividendDecimal.divide(divisorDecimal, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return quotientDecimal.floatValue();
    }

    
    /**
     * Runs in this fixed order and drops each result.
     */
    public void runAllChecks() {
        randomId3();
        // throwFailure4 throws here, so only randomId3 has run and none of the calls below
        // executes.
        throwFailure4();
        logClockOrder2();
        logClockOrder3();
        computeDifference4();
        getFixedTimestamp3();
        productRange4();
        idleLoop3();
        throwFailure5();
        logClockOrder6();
        throwFailure6();
        randomId4();
        computeDifference6();
        throwFailure();
        currentDate();
        getFixedTimestamp();
        throwFailure2();
        productRange();
        throwFailure3();
        logClockOrder();
        computeRatio6();
        computeRatio3();
        computeDifference2();
        getFixedTimestamp2();
        productRange2();
        currentDate3();
        randomId2();
        computeDifference3();
        currentDate4();
        productRange3();
        logClockOrder4();
        computeDifference5();
        computeRatio4();
        logClockOrder5();
        idleLoop2();
        idleLoop();
        computeRatio5();
        randomId5();
        randomId();
        computeDifference();
        // Like every call after throwFailure4, this one is not reached in a run of this list.
        currentDate2();
    }
}
