/*
 * Builds an activity whose onCreate applies its layout, runs an external SpiritLauncher2 sequence,
 * then calls runAll, which invokes the local helpers in a fixed order. The helpers hold no fields
 * and pass nothing to one another. They round fixed BigDecimal quotients and differences, draw
 * random ints, parse a fixed timestamp in the default time zone, read the clock, multiply an int
 * range, spin empty loops, or throw. Each of the three throwing calls in runAll sits in its own
 * try/catch, so the sequence runs through to getFixedDateFirst.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncher2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every result is built from literals, the clock or Math.random inside the method
 * that returns it.
 */
class H7Activity extends Activity {

    public H7Activity() {

    }

    /**
     * Returns a new Date for the moment of the call; no instance is cached between calls.
     */
    public Date getCurrentDateFirst() {
        Date currenttime = new Date();
        return currenttime;
    }

    /**
     * divide with scale 2 and ROUND_HALF_EVEN rounds 12.12 / 111.33, about 0.1089, straight to
     * 0.11, so the non-terminating expansion never has to be exact and no ArithmeticException
     * arises. Both operands come from new BigDecimal(double) and hold the literals' binary values,
     * which does not change the rounded result here.
     */
    public Float getQuotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Yields an int from 1 to 100000: the scaled draw lies in [1, 100001) and the cast drops the
     * fraction.
     */
    public int getRandomNumberFirst() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getQuotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the literal with a zone-less pattern, so the result depends on the device's default
     * time zone. A fresh formatter per call keeps instances unshared, and a ParseException leaves
     * the preset 0L as the result.
     */
    public Long getFixedDateFirst() {
        String day = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(day);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long getFixedDateSecond() {
        String day = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(day);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, then rounds to two places half-even,
     * giving about -300.22 before narrowing to float.
     */
    public Float getDifferenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDateSecond() {
        Date currenttime = new Date();
        return currenttime;
    }

    /**
     * Throws on every call. The checked Exception is caught immediately and rethrown as a
     * RuntimeException carrying it as cause, which runAll then catches.
     */
    public void throwErrorFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getQuotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * One of eleven identical quotient helpers; each returns 0.11.
     */
    public Float getQuotientFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getQuotientEighth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares one stored reading with fresh currentTimeMillis reads. An equal reading within the
     * same millisecond prints the middle line and a later one prints the last. An earlier reading
     * happens only if the system clock moves back between reads.
     */
    public void checkClockFirst() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientNinth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientTenth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberFourth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse as getFixedDateFirst; under one default time zone every fixed-date helper returns
     * equal millis.
     */
    public Long getFixedDateThird() {
        String day = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(day);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long getFixedDateFourth() {
        String day = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(day);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float getQuotientEleventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate must come first in an Activity override. The layout is then set, and the
     * SpiritLauncher2 run and the local runAll follow synchronously on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_h7);
        // A new SpiritLauncher2 is created for this single call and no reference to it is kept.
        new SpiritLauncher2().runAll();
        // runAll catches the exception of each of its always-throwing calls, so onCreate returns.
        runAll();
    }

    public Long getFixedDateFifth() {
        String day = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(day);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date getCurrentDateSecond2() {
        Date currenttime = new Date();
        return currenttime;
    }

    public int getRandomNumberFifth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Runs on the caller's thread and keeps no state between calls. Printed output comes from
     * checkClockFirst, the three catch blocks, and any ParseException trace from the fixed-date
     * helpers.
     */
    public void runAll() {
        getQuotientSixth();
        getRandomNumberThird();
        checkClockFirst();
        getQuotientNinth();
        getQuotientTenth();
        getRandomNumberFourth();
        getFixedDateFourth();
        getQuotientEleventh();
        getCurrentDateSecond2();
        getFixedDateSixth();
        runEmptyLoopFifth();
        getDifferenceFourth();
        // This call always throws; the exception is caught, so the calls from getQuotientFirst
        // onward still run.
        try {
            throwErrorThird();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getQuotientFirst();
        getQuotientSecond();
        getFixedDateSecond();
        getDifferenceFirst();
        getCurrentDateSecond();
        try {
            throwErrorFirst();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getQuotientThird();
        getQuotientFourth();
        getRandomNumberSecond();
        runEmptyLoopFirst();
        getDifferenceSecond();
        getQuotientFifth();
        getDifferenceThird();
        getQuotientSeventh();
        getQuotientEighth();
        runEmptyLoopSecond();
        computeProductSecond();
        runEmptyLoopThird();
        getFixedDateThird();
        runEmptyLoopFourth();
        getFixedDateFifth();
        getRandomNumberFifth();
        getCurrentDateThird();
        try {
            throwErrorSecond();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getRandomNumberSixth();
        getCurrentDateFirst();
        getRandomNumberFirst();
        getFixedDateFirst();
    }

    /**
     * Sixth copy of the fixed-date parse; it returns 0L only if parsing fails.
     */
    public Long getFixedDateSixth() {
        String day = "2010-12-11 12:12:21";
        Long timestamp = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(day);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date getCurrentDateThird() {
        Date currenttime = new Date();
        return currenttime;
    }

    public void throwErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rounds the difference of the two literals to two places, about -300.22, like
     * getDifferenceFirst.
     */
    public Float getDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberSixth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception; its only call site in runAll
     * catches it so later calls continue.
     */
    public void throwErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; no result and no state change.
     */
    public void runEmptyLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int, which wraps. The running product is 980179200 after 17 and
     * passes Integer.MAX_VALUE at 18, so the result is the true product reduced to 32 signed bits.
     */
    public int computeProductSecond() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
