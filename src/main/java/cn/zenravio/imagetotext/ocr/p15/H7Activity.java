/*
 * onCreate sets the layout, runs a ScanInitializer2's runAllTasks, and then runs this class's
 * runAllTasks, which calls each local helper in a fixed order and drops its result. No helper
 * keeps state. They return random ints from 1 to 100000, fresh Dates, the epoch time of a fixed
 * parsed string, BigDecimal differences and quotients of constants, or a wrapped int product of 10
 * through 29, and some spin empty loops. Six helpers always throw a RuntimeException wrapping a
 * checked Exception, and runAllTasks prints each stack trace before moving on.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanInitializer2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs a fixed list of stateless helpers; the exception of each one that
 * always throws is caught, so every helper runs.
 */
class H7Activity extends Activity {

    /**
     * Public no-argument constructor, as Android requires for creating an activity.
     */
    public H7Activity() {}

    public int factorialProduct() {
        // Twenty factors, 10 through 29. acc is 980179200 after the factor 17, and the step times
        // 18 already passes Integer.MAX_VALUE, so the int returned is the wrapped low 32 bits of
        // the product.
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public int randomSalt() {
        // Math.random() * 100000 lies in [0, 100000), so adding 1 and truncating gives 1 through
        // 100000; for example, 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractCredit() {
        // The double constructor keeps the exact binary values of these literals, so the raw
        // difference has many more digits than two.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        // Rounding half-even to two places gives -300.22, and the float returned is the nearest
        // float to it.
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomShift() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * A new Date stamped with the current time, created on every call.
     */
    public Date currentMoment() {Date date = new Date();return date;}

    public void failWithError() {
        // Wraps the freshly thrown checked Exception in a RuntimeException, so no caller has to
        // declare it; the method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseOpenStamp() {
        long time = 0;
        // Parsed in the default time zone and locale, so the epoch milliseconds returned for the
        // same string depend on the device settings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // time stays 0 when parse throws, so 0 is returned after a failed parse.
        return time;
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockShift() {
        long start = System.currentTimeMillis();
        // Every branch takes a new reading, so the middle message prints only when a third reading
        // still equals start. With start = 2000, readings of 2000 then 2001 reach the last
        // message.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * raiseFailure is the thirteenth call; it and the other failure calls always throw, and each
     * exception is caught here, so every call runs.
     */
    public void runAllTasks() {
        // All results are discarded. Output comes only from the three clock checks and from the
        // stack traces printed in the catches.
        timestampMoment();
        spinLoopC();
        randomSalt();
        todayMoment();
        randomNonce();
        parseOpenStamp();
        checkClockLag();
        randomShift();
        spinLoopD();
        subtractStock();
        subtractDebit();
        idleLoop();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        spinLoopA();
        currentMoment();
        systemMoment();
        factorialProductA();
        try {
            failWithError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractCredit();
        subtractBalance();
        divideSpan();
        spinLoopB();
        multiplyRangeA();
        subtractSpare();
        checkClockShift();
        multiplyRangeC();
        try {
            signalError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        nowMoment();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractAdjust();
        try {
            abortOperation();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockRate();
        latestMoment();
        randomOffset();
        parseCloseStamp();
        randomRadius();
        try {
            // throwFailure is the last of the six throwing helpers; after its catch, the sequence
            // ends with the three divisions and factorialProduct.
            throwFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        divideRatio();
        divideWeight();
        divideLoad();
        factorialProduct();
    }

    public int randomRadius() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void spinLoopA() {
        // Ten empty iterations with no effect and no result.
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float divideWeight() {
        // The double constructor gives the exact binary values of 12.12 and 111.33, and the
        // quotient is rounded to two places below.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        // At scale 2 with HALF_EVEN, the quotient of about 0.1089 becomes 0.11, which floatValue
        // returns.
        return c.floatValue();
    }

    public Float divideLoad() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float subtractBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRangeC() {
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public Float subtractSpare() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideSpan() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void rethrowFailure() {
        // Catches its own checked Exception and rethrows it unchecked with the original as its
        // cause, so every call throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date systemMoment() {Date date = new Date();return date;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called; Android raises an exception if an activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_h7);
        // A fresh ScanInitializer2's runAllTasks runs to completion before the local sequence
        // starts.
        new ScanInitializer2().runAllTasks();
        // Every exception that the local helpers throw is caught inside runAllTasks, so this call
        // returns after all of them have run.
        runAllTasks();
    }

    public Float subtractAdjust() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockLag() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int multiplyRangeA() {
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public int factorialProductA() {
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            acc = acc * i;
        }
        return acc;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date timestampMoment() {Date date = new Date();return date;}

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowMoment() {Date date = new Date();return date;}

    public Date todayMoment() {Date date = new Date();return date;}

    public Date latestMoment() {Date date = new Date();return date;}

    public Float subtractStock() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDebit() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseCloseStamp() {
        long time = 0;
        // A new formatter is built on each call, and the same fixed string gives different epoch
        // milliseconds in different default time zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

}
