/*
 * An Activity that, when created, sets its layout, runs an ArithmeticChecks object, and then calls
 * its own runAllChecks, which invokes each local helper once in a fixed order and discards every
 * result. The helpers come in a few repeated shapes: BigDecimal arithmetic on fixed double
 * constants rounded to two places, parsing a fixed timestamp literal, drawing a random int,
 * reading the clock, looping, and wrapping a checked Exception in a RuntimeException. The class
 * has no fields, so the helpers share no state. Their only outside effects are console messages
 * and printed stack traces. The throwing helpers have to be called inside a catch for
 * RuntimeException, as runAllChecks does, or the exception would escape onCreate.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {

    /**
     * Public no-argument constructor, the form the Android framework uses when it creates an
     * Activity; it does no setup, since all work starts in onCreate.
     */
    public Db29Activity() {
    }

    /**
     * Stores one clock reading in start, then reads the clock again for each comparison, so the
     * two tests compare start with two different readings. The first message prints only if the
     * wall clock was set back between reads. The second prints when the next read falls in the
     * same millisecond, and otherwise the last message prints.
     */
    public void checkTimeOrderSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each double rather than the decimal
     * literal, so the difference has long trailing digits until setScale(2, HALF_EVEN) rounds it;
     * 12.33 - 312.55 gives -300.22, returned as a Float.
     */
    public Float subtractSampleValues() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause but
     * must catch RuntimeException to keep going.
     */
    public void throwWrappedErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; each call yields a separate object.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Builds a fresh SimpleDateFormat on each call and parses the fixed literal in the device's
     * default time zone, so the returned epoch milliseconds shift with that zone; a ParseException
     * prints its trace and yields 0 instead of propagating.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    /**
     * Same always-throwing wrap as throwWrappedErrorThree, under another name.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to parseFixedTime, including the 0 result on a ParseException.
     */
    public Long parseFixedTimeTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    public Long parseFixedTimeThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the
     * int cast truncates toward zero to 1..100000; for example 0.999999 becomes 99999.9 + 1 =
     * 100000.9, then 100000.
     */
    public int randomInt() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Passing scale 2 and HALF_EVEN to divide rounds while dividing, which avoids the
     * ArithmeticException an unscaled divide throws for a non-terminating quotient; 12.12 / 111.33
     * is about 0.1089, returned as 0.11.
     */
    public Float divideSampleValues() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Same clock comparison as checkTimeOrderSeven, with the same three possible messages.
     */
    public void checkTimeOrderTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrderThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as divideSampleValues, returning 0.11.
     */
    public Float divideSampleValuesTwo() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping "Failed"; see throwWrappedErrorThree.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrderFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns -300.22, exactly as subtractSampleValues does.
     */
    public Float subtractSampleValuesTwo() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrderSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedTime; falls back to 0 on a ParseException.
     */
    public Long parseFixedTimeFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    /**
     * Another copy of the subtraction, returning -300.22.
     */
    public Float subtractSampleValuesThree() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractSampleValuesFour() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws; runAllChecks catches it.
     */
    public void throwWrappedErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Float divideSampleValuesThree() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * super.onCreate must run first, as Activity requires. The layout is set next, then the
     * external checks run, and this class's own checks run last. All of this happens on the main
     * thread before the Activity is shown, so time spent here delays its first frame.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_db29);
        ArithmeticChecks allChecks = new ArithmeticChecks();
        allChecks.runAllChecks();

        // Reached only if the ArithmeticChecks call returns normally; an exception there would
        // skip this class's checks and fail onCreate.
        runAllChecks();
    }

    public void throwWrappedErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkTimeOrderSeven.
     */
    public void checkTimeOrderFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls run in this fixed order and their return values are discarded. Several callees always
     * throw RuntimeException; each of those exceptions is caught here, so every call runs.
     */
    public void runAllChecks() {
        divideSampleValuesTwo();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractSampleValuesTwo();
        parseFixedTimeFour();
        subtractSampleValuesFour();
        emptyLoopThree();
        divideSampleValuesThree();
        currentDateFive();
        try {
            throwWrappedErrorFour();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedTimeFive();
        randomIntTwo();
        subtractSampleValuesFive();
        productLoopThree();
        subtractSampleValues();
        try {
            throwWrappedErrorThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedTime();
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedTimeTwo();
        parseFixedTimeThree();
        randomInt();
        currentDateTwo();
        divideSampleValues();
        emptyLoopTwo();
        currentDateThree();
        // These clock checks, together with checkTimeOrderFour and checkTimeOrderSeven further
        // down, are the calls here that print on their normal path; the other calls print only
        // stack traces.
        checkTimeOrderTwo();
        checkTimeOrderThree();
        checkTimeOrder();
        checkTimeOrderFive();
        checkTimeOrderSix();
        subtractSampleValuesThree();
        try {
            throwWrappedErrorTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDateFour();
        productLoop();
        productLoopTwo();
        checkTimeOrderFour();
        randomIntThree();
        productLoopFour();
        subtractSampleValuesSix();
        checkTimeOrderSeven();
        emptyLoop();
        currentDate();
    }

    /**
     * Same parse as parseFixedTime, with the 0 fallback.
     */
    public Long parseFixedTimeFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    /**
     * Same 1..100000 range as randomInt.
     */
    public int randomIntThree() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomIntTwo() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float subtractSampleValuesFive() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractSampleValuesSix() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs ten empty iterations and returns nothing, so it has no visible effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int; the true product, 29!/9!, is far beyond int range, and
     * Java int multiplication wraps silently, so the result is that product reduced modulo 2^32
     * and read as a signed int.
     */
    public int productLoop() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productLoop.
     */
    public int productLoopTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productLoopFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productLoopThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


}
