/*
 * Sets up a screen from a layout, then in onCreate runs two batches of calls: runAll on a
 * ScratchUtils6 instance, then this class's own runAll. Each batch has its own catch for
 * RuntimeException, which prints the stack trace. The other methods share no state; each parses a
 * fixed timestamp, does BigDecimal arithmetic on fixed operands, draws a random int, reads the
 * clock, multiplies an int range, spins an empty loop or throws. runAll calls them in a fixed
 * order, and that order decides what runs, because its fifth call, raiseFault, always throws and
 * the calls after it are never reached.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so every method works only on locals and fixed literals, and no result depends
 * on which methods ran before it.
 */
class Z25Activity extends Activity {

    public Z25Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_z25);
        // This batch runs before this class's own runAll. A RuntimeException it throws is caught
        // and printed, and runAll still starts.
        try {
            new ScratchUtils6().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // runAll always ends with the RuntimeException from raiseFault, its fifth call; this catch
        // prints that trace and lets onCreate return normally.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a checked Exception and at once wraps it in an unchecked RuntimeException, so no
     * throws clause is needed; every call ends by throwing, and getCause() on what it throws gives
     * the Exception whose message is "Failed".
     */
    public void raiseRuntime(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap as raiseRuntime; every call throws.
     */
    public void raiseError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap as raiseRuntime.
     */
    public void raiseChecked(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    public void raiseException(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * Parses a fixed literal with the pattern yyyy-MM-dd HH:mm:ss in the default time zone and
     * returns milliseconds since the epoch, so the value shifts with the device's zone. On
     * ParseException the trace is printed and the initial 0L is returned instead.
     */
    public Long parseSampleDate() {
        Long dateStr = 0L;
        // Created per call, so no instance is shared; SimpleDateFormat keeps mutable state while
        // parsing and is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            dateStr = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Same parse as parseSampleDate, so both return the same value under one default time zone.
     */
    public Long parseSampleStamp() {
        Long dateStr = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            dateStr = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Same parse and 0L fallback as parseSampleDate.
     */
    public Long parseSampleValue() {
        Long dateStr = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            dateStr = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public Long parseSampleTime() {
        Long dateStr = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            dateStr = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public Float subtractFloat() {
        // new BigDecimal(double) keeps the exact binary value of each literal, not its decimal
        // text, so the raw difference carries many digits; setScale(2, HALF_EVEN) rounds it to
        // -300.22 (12.33 - 312.55), and floatValue then gives the nearest float.
        Float value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public Float subtractValue() {
        // Same computation and result as subtractFloat.
        Float value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public Float divideFloat() {
        // divide with scale 2 and HALF_EVEN yields a two-decimal quotient directly: 12.12 / 111.33
        // is about 0.1089, which rounds to 0.11 before floatValue.
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public Float divideValue() {
        // Same quotient, 0.11, as divideFloat.
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public int randomId() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000), and adding 1 then
        // truncating gives 1 to 100000 inclusive; for example 0.5 gives 50001 and 0.999999 gives
        // 100000.
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomNumber() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    /**
     * The loop body is empty, so a call only counts i from 0 to 9 and returns, with no result or
     * side effect.
     */
    public void yieldCycles() {
        for(int i = 0; i < 10; i++){

        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds; getSystemDate,
     * getTimestamp and getCurrentDate do the same.
     */
    public Date getNowDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date getSystemDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date getTimestamp() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date getCurrentDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Each condition calls currentTimeMillis again, so the < test and the == test compare before
     * against two separate later readings. If both readings fall in the same millisecond as
     * before, it prints "Time stood still!"; the first message needs the wall clock to be set back
     * between readings, which currentTimeMillis allows because it follows system time.
     */
    public void checkClockTick() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockTick.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockTick.
     */
    public void checkClockJump() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRate() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same empty ten-pass loop as yieldCycles.
     */
    public void waitShort() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies the ints 10 through 29 into total. The running product is 980179200 after i = 17,
     * and multiplying by 18 passes Integer.MAX_VALUE, so from there each step keeps only the low
     * 32 bits; the method returns that wrapped value and raises no exception.
     */
    public int computeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    public void pauseBriefly() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same loop and wrapped result as computeProduct.
     */
    public int productSequence() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Same throw-and-wrap as raiseRuntime.
     */
    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    public void raiseWrapped(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockTick.
     */
    public void checkClockStall() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stall() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void idleWait() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same loop and wrapped result as computeProduct.
     */
    public int multiplyRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    public void spinCycles() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public int rangeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Same loop and wrapped result as computeProduct.
     */
    public int factorialRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    public int productRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    public void waitLong() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Return values are discarded, so each call matters only for what it prints or throws;
     * randomId, getNowDate, parseSampleTime and productSequence complete before the throw below.
     */
    public void runAll() {
        randomId();
        getNowDate();
        parseSampleTime();
        productSequence();
        // Throws a RuntimeException, which ends runAll here; every later line is skipped and the
        // catch in onCreate prints the trace.
        raiseFault();
        checkClockJump();
        parseSampleStamp();
        checkClockDrift();
        raiseRuntime();
        divideValue();
        parseSampleValue();
        checkClockRate();
        stall();
        raiseError();
        waitLong();
        productRange();
        raiseWrapped();
        checkClockOrder();
        factorialRange();
        subtractFloat();
        subtractValue();
        getCurrentDate();
        multiplyRange();
        checkClockSkew();
        parseSampleDate();
        checkClockTick();
        pauseBriefly();
        getSystemDate();
        rangeProduct();
        divideFloat();
        raiseChecked();
        computeProduct();
        idleWait();
        spinCycles();
        raiseFailure();
        checkClockStall();
        yieldCycles();
        getTimestamp();
        waitShort();
        raiseException();
        randomNumber();
    }

    /**
     * Same throw-and-wrap as raiseRuntime; as the fifth call in runAll, it is where runAll stops.
     */
    public void raiseFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

}
