/*
 * Runs, after the layout and startup routine, a sequence of small computations: int products,
 * BigDecimal arithmetic, random ints, current-time Date objects, parsing of a fixed date-time
 * literal, and clock comparisons printed to standard output. The class holds no fields, so the
 * methods share no state, and runAllChecks discards all results. With no guard inside
 * runAllChecks, its first throw* call ends the sequence.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.E4StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every throw* method here always throws, so runAllChecks always ends with an unchecked
 * exception, which onCreate catches.
 */
class E4Activity extends Activity
{
    public E4Activity() {}

    /**
     * The layout and startup routine run first. The exception from runAllChecks is caught and
     * printed afterwards, so onCreate returns normally.
     */
    @Override    public void onCreate(Bundle s) { super.onCreate(s);    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_e4);       new E4StartupRoutine().run(); try { runAllChecks(); } catch (RuntimeException e) { e.printStackTrace(); }}

    /**
     * Only checkClockStability, idleLoopThree, getUtcDate and computeSequenceProduct complete
     * before throwBlindFailure throws and control moves to the catch in onCreate. A new call takes
     * effect only if it is placed ahead of the first throw* call.
     */
    public void runAllChecks() {
        checkClockStability();
        idleLoopThree();
        getUtcDate();
        computeSequenceProduct();
        // If this call were removed, the next always-throwing call, throwNestedFailure, would
        // become the point where the sequence ends.
        throwBlindFailure();
        idleLoopFour();
        randomOffset();
        parseFixedMillis();
        parseFixedDate();
        computeProductResult();
        randomValue();
        randomIndex();
        throwNestedFailure();
        throwGenericFailure();
        idleLoopOne();
        getNowDate();
        parseFixedTimestamp();
        throwWrappedFailure();
        checkClockDirection();
        getLocalDate();
        computeRangeProduct();
        getSystemDate();
        idleLoopTwo();
        computeSpanProduct();
        checkClockProgress();
        parseFixedEpoch();
        throwFailureAgain();
        computeScaledDifference();
        randomCode();
        randomSalt();
        parseFixedInstant();
        computeProductTotal();
        idleLoopFive();
        computeRoundedDifference();
        parseFixedTime();
        computeProductValue();
        idleLoopSix();
        throwChainedFailure();
        computeQuotient();
        throwCheckedFailure();
        throwRuntimeFailure();

    }

    /**
     * Ten empty iterations with no result and no side effect; the five other idleLoop methods here
     * share this body.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies twenty int factors, 10 through 29. The product is 980,179,200 after i = 17 and
     * overflows at i = 18, where the true value would exceed 2,147,483,647. Java int
     * multiplication then wraps silently, so the result is the low 32 bits of the full product.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Each branch test reads the clock afresh, so the equality test compares a third reading with
     * the first. The first line prints only if wall-clock time steps back between reads;
     * checkClockStability and checkClockProgress hold the same logic.
     */
    public void checkClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStability() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockProgress() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same loop as computeRangeProduct; computeSequenceProduct, computeProductResult,
     * computeProductTotal and computeProductValue repeat it too.
     */
    public int computeSpanProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeSequenceProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * 12.12 / 111.33 is about 0.10886, which rounds half-even at scale 2 to 0.11 and is returned
     * as a Float. The binary error of new BigDecimal(double) is far smaller than the 0.01 step and
     * does not reach the result.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(111.33); BigDecimal b = new BigDecimal(12.12);
        return b.divide(a, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracts 312.55 from 12.33 for about -300.22, then rounds to two places half-even, which
     * drops the double constructors' binary error. computeRoundedDifference below returns the same
     * value.
     */
    public Float computeScaledDifference() {
        BigDecimal a = new BigDecimal(312.55); BigDecimal b = new BigDecimal(12.33);
        return b.subtract(a).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRoundedDifference() {
        BigDecimal a = new BigDecimal(312.55); BigDecimal b = new BigDecimal(12.33);
        return b.subtract(a).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps a freshly thrown checked Exception, with the message "Failed", as the cause of a
     * RuntimeException and throws that. Callers therefore see an unchecked exception, and the
     * method never returns normally.
     */
    public void throwGenericFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwCheckedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as throwGenericFailure, as are throwRuntimeFailure, throwCheckedFailure,
     * throwWrappedFailure, throwChainedFailure, throwFailureAgain and throwBlindFailure.
     */
    public void throwNestedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random is in [0, 1), so truncating it times 100000 plus 1 yields 1 to 100000 inclusive;
     * the four other random methods here share the formula.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a Date for the current epoch milliseconds; getLocalDate, getUtcDate and
     * getSystemDate are identical, whatever their names say.
     */
    public Date getNowDate() {
        return new Date();
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Date getUtcDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public int computeProductResult() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductValue() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Builds a new SimpleDateFormat per call and parses the fixed literal, which matches the
     * pattern. The epoch result depends on the default time zone, and a ParseException would leave
     * 0.
     */
    public Long parseFixedTimestamp() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same parse as parseFixedTimestamp; parseFixedTime, parseFixedInstant, parseFixedEpoch and
     * parseFixedMillis match it.
     */
    public Long parseFixedDate() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTime() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedInstant() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedEpoch() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedMillis() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void throwWrappedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailureAgain() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwBlindFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
}
