/*
 * During onCreate the activity inflates its layout, runs a Db29Routine and then runChecks, all on
 * the main thread. runChecks calls each helper exactly once, in a fixed order, and reaches its
 * last call even though several helpers throw. The helpers print clock comparisons, compute fixed
 * BigDecimal results, parse a fixed timestamp, make Date objects and random ints, multiply ints
 * and run empty loops. The class holds no fields, so calls share no state and their order changes
 * no result.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Db29Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Path cn.zenravio.imagetotext.ocr.r17.Db29Activity
 */

class Db29Activity extends Activity {
    /**
     * Empty no-argument constructor; the framework instantiates activities through it, and setup
     * happens in onCreate.
     */
    public Db29Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call restores state from the bundle; the framework throws if an activity
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_db29);
        Db29Routine routine = new Db29Routine();
        // Runs before runChecks and outside any try, so an exception from it ends onCreate before
        // any check runs.
        routine.run();

        runChecks();
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
     * truncates to 1..100000; a draw of 0.75 gives 75001.
     */
    public int randomIndexOne() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Cannot complete normally: the checked Exception is caught straight away and rethrown wrapped
     * in a RuntimeException, whose getCause() is the original with message Failed.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The operands come from doubles, so the raw difference is about -300.22 plus a binary tail;
     * setScale(2, HALF_EVEN) rounds it to -300.22, returned as -300.22f.
     */
    public Float differenceValueOne() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Saves one reading, then calls currentTimeMillis again for each test, so less-than and
     * equality are checked against different readings. With now = 2000 and later reads of 2000 and
     * 2000, the middle message prints; if the third read were 2001 the last message would print
     * instead. Going backwards needs the wall clock to be set back between reads.
     */
    public void checkClockOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValueTwo() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The formatter follows the default locale and time zone, so the same fixed string yields
     * different epoch milliseconds on devices in different zones. On ParseException the trace is
     * printed and the initial 0 is returned. Each call builds its own formatter, so no
     * SimpleDateFormat instance is shared.
     */
    public Long parseFixedTimeOne() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    /**
     * BigDecimal(double) keeps the exact binary values of both operands. Dividing to scale 2 with
     * HALF_EVEN turns about 0.10887 into 0.11, returned as 0.11f; without a scale, divide would
     * throw for this non-terminating quotient.
     */
    public Float ratioValueOne() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to parseFixedTimeOne, so in the same time zone both return the same value.
     */
    public Long parseFixedTimeTwo() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    public Long parseFixedTimeThree() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    /**
     * Same three-way clock comparison as checkClockOne, with its own readings.
     */
    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeFour() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    /**
     * Returns a new Date for the current millisecond; each call gives a distinct object.
     */
    public Date currentDateOne() {

        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {

        return new Date();
    }

    public Float ratioValueTwo() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFive() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {

        return new Date();
    }

    public Date currentDateFour() {

        return new Date();
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {

        return new Date();
    }

    public Long parseFixedTimeSix() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    public Float differenceValueThree() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeSeven() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseTime = 0L;

        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            parseTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSix() {

        return new Date();
    }

    public Float ratioValueThree() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSeven() {

        return new Date();
    }

    /**
     * Ten empty iterations; nothing is computed or changed.
     */
    public void loopEmptyOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after 17 and
     * passes Integer.MAX_VALUE at 18, so from there it wraps modulo 2^32 with no exception; the
     * returned value is the same on every call.
     */
    public int productOne() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopEmptyTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopEmptyThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopEmptyFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopEmptyFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopEmptySix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same loop as productOne, returning the same wrapped int.
     */
    public int productTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same ten-step empty loop as loopEmptyOne.
     */
    public void loopEmptySeven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Order matters. Each throwFailure call always throws; the exception is caught and printed
     * here, so the remaining checks still run and nothing propagates out of onCreate.
     */
    public void runChecks() {
        loopEmptySix();
        checkClockThree();
        productTwo();
        // The exception thrown here is caught so runChecks continues.
        try { throwFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        productThree();
        parseFixedTimeFive();
        currentDateThree();
        try { throwFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeSix();
        loopEmptySeven();
        try { throwFailureSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateSix();
        currentDateSeven();
        loopEmptyOne();
        try { throwFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        loopEmptyThree();
        loopEmptyFour();
        differenceValueOne();
        checkClockOne();
        differenceValueTwo();
        parseFixedTimeOne();
        ratioValueOne();
        loopEmptyFive();
        try { throwFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeTwo();
        parseFixedTimeThree();
        checkClockTwo();
        parseFixedTimeFour();
        currentDateOne();
        currentDateTwo();
        ratioValueTwo();
        try { throwFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateFour();
        currentDateFive();
        differenceValueThree();
        parseFixedTimeSeven();
        try { throwFailureSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioValueThree();
        randomIndexOne();
        productOne();
        loopEmptyTwo();
    }

}
