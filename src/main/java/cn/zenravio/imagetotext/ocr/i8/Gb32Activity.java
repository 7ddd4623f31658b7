/*
 * Sets up an activity whose onCreate applies its layout, runs an external SpiritStarter2 sequence,
 * and then calls runAll, which invokes the local helpers one after another in a fixed order. The
 * helpers keep no fields and share no state. They round fixed BigDecimal differences and
 * quotients, multiply an int range, draw random ints, read the clock, parse a fixed timestamp
 * string, spin empty loops, or throw. runAll wraps each of the four throwing helpers in its own
 * try/catch, so the sequence always reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarter2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

    public Gb32Activity() {

    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * spelling, so the raw difference has a long tail of digits. setScale(2, ROUND_HALF_EVEN)
     * rounds it to two places, about -300.22, and floatValue narrows that to the nearest float.
     */
    public Float getFirstDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Repeats getFirstDifference exactly; with no varying input it returns the same float on every
     * call.
     */
    public Float getSecondDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled sum lies in [1, 100001) and the cast truncates
     * it to 1 through 100000; for example 0.999995 becomes 100000.5, which casts to 100000.
     */
    public int getRandomNumberFirst() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call allocates a new Date set to the moment of the call, so callers never share an
     * instance.
     */
    public Date getCurrentDateFirst() {
        Date currenttime = new Date();
        return currenttime;
    }

    /**
     * Takes one reading into now, then each condition reads currentTimeMillis again, so every
     * branch compares a later reading to it. Readings in the same millisecond print the middle
     * message. The first branch is reached only if the wall clock is set back between reads, since
     * this clock follows system time.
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

    public Date getCurrentDateSecond() {
        Date currenttime = new Date();
        return currenttime;
    }

    public Date getCurrentDateThird() {
        Date currenttime = new Date();
        return currenttime;
    }

    /**
     * The pattern has no zone field, so SimpleDateFormat reads the literal in the device's default
     * time zone and the returned epoch millis shift with that zone. A new formatter is built on
     * each call, so no instance is shared between threads. If parse throws, the trace is printed
     * and the preset 0L is returned.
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

    public Float getThirdDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Uses the same literal, pattern and default-zone parse as getFixedDateFirst, so both return
     * equal millis, or 0L after a ParseException.
     */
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
     * Passing scale 2 and ROUND_HALF_EVEN to divide rounds during the division, so the
     * non-terminating quotient cannot raise ArithmeticException; 12.12 / 111.33 is about 0.1089,
     * which rounds to 0.11.
     */
    public Float getQuotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getFourthDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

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

    public void checkClockSecond() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomNumberThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException that keeps it as the cause, so callers need not declare it; runAll catches
     * it.
     */
    public void throwErrorFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateFourth() {
        Date currenttime = new Date();
        return currenttime;
    }

    /**
     * The int product wraps on overflow. 10 through 17 multiply to 980179200, and multiplying by
     * 18 passes Integer.MAX_VALUE, so the returned value is the product of 10 through 29 reduced
     * to 32 signed bits, not its true size.
     */
    public int computeProductSecond() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public int getRandomNumberFourth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getFifthDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockThird() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDateFifth() {
        Date currenttime = new Date();
        return currenttime;
    }

    public void checkClockFourth() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getQuotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate runs first, as every Activity subclass must call it. The layout is applied
     * next, and both runAll calls then run synchronously on the main thread, so onCreate returns
     * only after they finish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_gb32);
        new SpiritStarter2().runAll();
        // runAll catches the exceptions from its throwError helpers, so none of them propagates
        // out of onCreate.
        runAll();
    }

    public Date getCurrentDateSixth() {
        Date currenttime = new Date();
        return currenttime;
    }

    public Date getCurrentDateSeventh() {
        Date currenttime = new Date();
        return currenttime;
    }

    public void throwErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on the caller's thread with no input and no state. Its printed output comes from the
     * checkClock helpers, the four catch blocks, and any ParseException trace from the fixed-date
     * helpers.
     */
    public void runAll() {
        getFixedDateThird();
        // The throwError helpers always throw; each call is caught here so the calls after it
        // still run.
        runEmptyLoopThird();
        try { throwErrorFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeProductSecond();
        getFifthDifference();
        getQuotientSecond();
        checkClockFourth();
        getQuotientThird();
        getCurrentDateSeventh();
        getRandomNumberFifth();
        runEmptyLoopFourth();
        getRandomNumberSixth();
        try { throwErrorFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        runEmptyLoopFirst();
        getRandomNumberFirst();
        checkClockFirst();
        computeProductFirst();
        getCurrentDateSecond();
        runEmptyLoopSecond();
        getCurrentDateThird();
        getFixedDateFirst();
        getThirdDifference();
        getFixedDateSecond();
        getQuotientFirst();
        getFourthDifference();
        getRandomNumberSecond();
        checkClockSecond();
        getRandomNumberThird();
        getCurrentDateFourth();
        getRandomNumberFourth();
        checkClockThird();
        getCurrentDateFifth();
        try { throwErrorSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDateSixth();
        try { throwErrorThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The fourth and fifth fixed-date parses repeat the same work and yield the same millis as
        // the earlier copies under one time zone.
        getFixedDateFourth();
        getFixedDateFifth();
        getRandomNumberSeventh();
        getFirstDifference();
        getSecondDifference();
        getCurrentDateFirst();
    }

    public int getRandomNumberFifth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of getFixedDateFirst: a default-zone parse of the same literal, returning 0L if parsing
     * fails.
     */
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

    public int getRandomNumberSixth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomNumberSeventh() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Like the other throwError helpers, throws a RuntimeException wrapping a checked Exception
     * with the message Failed.
     */
    public void throwErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body; the method returns nothing and changes no state.
     */
    public void runEmptyLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same int loop as computeProductSecond, so both return the same wrapped 32-bit
     * value.
     */
    public int computeProductFirst() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public void runEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
