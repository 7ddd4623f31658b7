/*
 * Sets up a screen from a layout, then in onCreate runs runAll on a ScratchTask instance and
 * afterwards this class's own runAll, with no try around either call. The other methods share no
 * state and each works on fixed literals, the clock or Math.random: they parse a fixed timestamp,
 * divide or subtract fixed BigDecimal values, draw random ints, compare clock readings, multiply
 * an int range, spin empty loops or throw. In runAll the third call, raiseFault, always throws a
 * RuntimeException, so runAll ends there and that exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so every method works only on locals and fixed literals, and no result depends
 * on call order.
 */
class A0Activity extends Activity {

    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_a0);
        // Not inside a try: if this throws, the exception leaves onCreate and the runAll below
        // does not run.
        new ScratchTask().runAll();

        // Always ends with the uncaught RuntimeException from raiseFault, so it propagates to
        // whatever called onCreate.
        runAll();
    }

    /**
     * Creates a checked Exception and at once wraps it in a RuntimeException, so no throws clause
     * is needed; every call throws, and getCause() gives the Exception with message "Failed".
     */
    public void raiseRuntime(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap as raiseRuntime.
     */
    public void raiseException(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    public void raiseError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * divide with scale 2 and HALF_EVEN returns a two-decimal quotient: 12.12 / 111.33 is about
     * 0.1089, which rounds to 0.11, and floatValue gives the nearest float.
     */
    public Float divideValue() {
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /**
     * Parses a fixed literal with pattern yyyy-MM-dd HH:mm:ss in the default time zone and returns
     * epoch milliseconds, so the value depends on the device's zone; on ParseException the trace
     * is printed and 0L is returned.
     */
    public Long parseSampleTime() {
        Long dateStr = 0L;
        // A fresh formatter per call, since SimpleDateFormat holds mutable parse state and is not
        // thread-safe.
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
     * Returns a new Date for the current time; getSystemDate, getTimestamp and getCurrentDate do
     * the same.
     */
    public Date getNowDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float subtractFloat() {
        // new BigDecimal(double) takes each literal's exact binary value, so the difference has
        // many digits until setScale(2, HALF_EVEN) rounds it to -300.22 (12.33 - 312.55).
        Float value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /**
     * Same quotient, 0.11, as divideValue.
     */
    public Float divideFloat() {
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /**
     * Empty body: the loop only counts i from 0 to 9 and returns, with no result or side effect.
     */
    public void idleWait() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each condition reads currentTimeMillis again, so the < and == tests compare before with two
     * separate later readings. Both readings in the same millisecond as before print "Time stood
     * still!"; the first branch needs the system clock to be set back between readings.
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

    /**
     * Same three-way clock comparison as checkClockJump.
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
     * Same 0.11 quotient as divideValue.
     */
    public Float divideQuotient() {
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
     * 100000 inclusive; for example 0.25 gives 25001.
     */
    public int randomId() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    /**
     * Same parse and 0L fallback as parseSampleTime.
     */
    public Long parseSampleDate() {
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
     * Same throw-and-wrap as raiseRuntime.
     */
    public void raiseWrapped(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * Same 0.11 quotient as divideValue.
     */
    public Float divideShare() {
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /**
     * Same three-way clock comparison as checkClockJump.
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

    public Float divideAmount() {
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomToken() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    /**
     * Same empty ten-pass loop as idleWait.
     */
    public void waitShort() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public Float divideRatio() {
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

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

    public Date getSystemDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Multiplies the ints 10 through 29; after i = 17 the product is 980179200, and multiplying by
     * 18 passes Integer.MAX_VALUE, so later steps keep only the low 32 bits and the wrapped value
     * is returned without an exception.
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
     * Return values are discarded. Only waitShort and divideRatio complete before raiseFault
     * throws; every later call, including those to methods declared below, is not reached.
     */
    public void runAll() {
        waitShort();
        divideRatio();
        // Throws a RuntimeException that ends runAll here and, with no catch in onCreate,
        // continues past onCreate.
        raiseFault();
        randomId();
        divideShare();
        randomCode();
        parseSampleTime();
        divideFraction();
        raiseRuntime();
        randomToken();
        checkClockRate();
        raiseException();
        raiseError();
        randomValue();
        getNowDate();
        computeProduct();
        divideValue();
        parseSampleStamp();
        checkClockOrder();
        checkClockSkew();
        checkClockJump();
        getTimestamp();
        waitLong();
        divideAmount();
        checkClockTick();
        idleWait();
        productRange();
        subtractFloat();
        divideQuotient();
        checkClockDrift();
        pauseBriefly();
        raiseFailure();
        divideFloat();
        raiseWrapped();
        getCurrentDate();
        raiseChecked();
        getSystemDate();
        divideResult();
        checkClockStall();
        parseSampleDate();
        randomNumber();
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

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomValue() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    /**
     * Same three-way clock comparison as checkClockJump.
     */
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

    public void raiseChecked(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    /**
     * Same 0.11 quotient as divideValue.
     */
    public Float divideFraction() {
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /**
     * Same throw-and-wrap as raiseRuntime; as runAll's third call, it is where runAll stops.
     */
    public void raiseFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

    public Float divideResult() {
        Float value = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomCode() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public int randomNumber() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public Date getTimestamp() {
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Same loop and wrapped int result as computeProduct.
     */
    public int productRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    public Date getCurrentDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Same three-way clock comparison as checkClockJump.
     */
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

    /**
     * Same empty ten-pass loop as idleWait.
     */
    public void waitLong() {
        for(int i = 0; i < 10; i++) {

        }
    }

}
