/*
 * Runs a fixed series of small computations once the activity has set its layout and run its
 * startup routine. These are int products, BigDecimal arithmetic, random ints, current-time Date
 * objects, parsing of a fixed date-time literal, and clock comparisons printed to standard output.
 * The class has no fields, so its methods share no state, and runAllChecks discards every value
 * they return. runAllChecks alone sets the order in which they run.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.D3StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every throw* method in this class always throws; runAllChecks catches each of those exceptions,
 * so every call runs and onCreate returns.
 */
class D3Activity extends Activity
{
    public D3Activity() {}

    /**
     * The layout is set and the startup routine runs before runAllChecks, which catches the
     * exception of each of its always-throwing calls, so onCreate returns.
     */
    @Override    public void onCreate(Bundle s) { super.onCreate(s);    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_d3);       new D3StartupRoutine().run(); runAllChecks();}

    /**
     * Calls run strictly in this order. Each throw* call always throws; its exception is caught
     * here, so every call runs.
     */
    public void runAllChecks() {
        // No return value in this sequence is kept; the only visible effects are the lines printed
        // by the clock checks and the stack traces of the caught exceptions.
        randomSeed();
        idleLoopSix();
        idleLoopSeven();
        idleLoopEight();
        computeRangeProduct();
        idleLoopNine();
        computeRoundedDelta();
        getSystemDate();
        getLocalDate();
        idleLoopTen();
        computeSequenceProduct();
        idleLoopEleven();
        computeRatio();
        randomCode();
        idleLoopTwo();
        idleLoopThree();
        // The millisecond value parsed here depends on the device's default time zone, because the
        // format sets none.
        parseFixedTimestamp();
        idleLoopFour();
        checkClockDirection();
        checkClockStability();
        computeRoundedDifference();
        // Each throw* call needs its own try: a single try around several of them would skip every
        // call after the first throw.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockProgress();
        try {
            throwCheckedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIndex();
        idleLoopFive();
        parseFixedInstant();
        randomNonce();
        randomSalt();
        getNowTimestamp();
        computeSpanProduct();
        randomOffset();
        getWallClockDate();
        getUtcDate();
        try {
            throwGenericFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getDisplayDate();
        randomValue();
        getCurrentDate();
        idleLoopOne();
        computeScaledDifference();

    }

    /**
     * Ten empty iterations with no result and no side effect; every idleLoop method in this class
     * has this same body.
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

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the ints 10 to 29 in int arithmetic. After i = 17 the running product is
     * 980,179,200; multiplying by 18 passes the int maximum of 2,147,483,647, so from there it
     * wraps as Java int overflow does, without an exception, and the returned value is the low 32
     * bits of the full product.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop as computeRangeProduct, so it returns the same wrapped value;
     * computeSequenceProduct does too.
     */
    public int computeSpanProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeSequenceProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the wall clock once, then takes a fresh reading for each branch test, so the equality
     * test compares a third reading with the first. The first line prints only if the clock goes
     * back between reads, as when system time is set back. checkClockStability and
     * checkClockProgress repeat this logic.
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
     * Divides 12.12 by 111.33 to two places with half-even rounding: the quotient is about
     * 0.10886, which rounds to 0.11 and is returned as a Float. The double constructor keeps each
     * literal's small binary error, which is far below the 0.01 step, so it does not change the
     * result.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(111.33); BigDecimal b = new BigDecimal(12.12);
        return b.divide(a, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 minus 312.55 is about -300.22; setScale(2) with half-even rounding removes the binary
     * error of the double constructors, and -300.22 is returned as the nearest Float.
     * computeRoundedDifference and computeRoundedDelta are identical.
     */
    public Float computeScaledDifference() {
        BigDecimal a = new BigDecimal(312.55); BigDecimal b = new BigDecimal(12.33);
        return b.subtract(a).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRoundedDifference() {
        BigDecimal a = new BigDecimal(312.55); BigDecimal b = new BigDecimal(12.33);
        return b.subtract(a).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRoundedDelta() {
        BigDecimal a = new BigDecimal(312.55); BigDecimal b = new BigDecimal(12.33);
        return b.subtract(a).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Creates a checked Exception with the message "Failed", catches it at once and throws a new
     * RuntimeException with it as the cause. The method therefore needs no throws clause yet never
     * returns normally; the other throw* methods here share this body.
     */
    public void throwWrappedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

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
     * Math.random lies in [0, 1), so the product is in [0, 100000); adding 1 and truncating gives
     * an int from 1 to 100000 inclusive. Every random method here uses this formula.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNonce() {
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

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a new Date holding the current epoch milliseconds; every Date getter in this class
     * does exactly this, whatever its name suggests.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Date getUtcDate() {
        return new Date();
    }

    public Date getDisplayDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getWallClockDate() {
        return new Date();
    }

    public Date getNowTimestamp() {
        return new Date();
    }

    /**
     * A fresh SimpleDateFormat per call keeps its mutable parse state local. The literal fits the
     * pattern; if parsing ever failed, the stack trace would print and 0 would be returned.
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
}
