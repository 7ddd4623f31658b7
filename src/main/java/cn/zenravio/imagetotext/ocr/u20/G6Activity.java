/*
 * Sets up an Android screen whose onCreate inflates a layout, starts a ScanSessionStarter and then
 * runs runAllChecks, a fixed sequence of independent helpers. Each helper uses only literals, the
 * system clock or Math.random. Helpers build Dates, parse a fixed timestamp, round BigDecimal
 * differences and quotients to two places, multiply an int range with wrap-around, draw random
 * ints, spin empty loops, or print one of three clock messages. Three helpers always throw a
 * RuntimeException, which runAllChecks catches and prints. The class has no fields, so calls share
 * no state and their order only decides the order of console output.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionStarter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {
    public G6Activity() {
        super();
    }

    /**
     * Returns a new Date holding the moment of the call; currentDateTime, currentTimestamp and
     * currentDateStamp do exactly the same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses a fixed literal with the pattern year-month-day hour:minute:second and returns its
     * epoch milliseconds, boxed to Long. SimpleDateFormat reads the text in the device's default
     * time zone, so the number differs between zones.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = "2010-12-11 12:12:21";
        Date date = null;
        // Stays 0 if parse throws, so 0 is what the caller gets instead of an exception. The
        // literal matches the pattern, so with it parse succeeds.
        long timeInMillis = 0;
        try {
            date = sdf.parse(dateString);
            timeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Reads the clock once into t1 and then again inside each condition, so the two comparisons
     * see two separate readings.
     */
    public void logClockStatus() {
        long t1 = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception becomes the cause of a RuntimeException, so no throws
     * clause is needed, but a caller must catch it to carry on, as runAllChecks does.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random is in [0, 1), so the product is in [0, 100000); adding 1 and truncating gives 1
     * to 100000, e.g. 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same range as randomNumber, 1 to 100000.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same three-way clock check as logClockStatus.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void traceClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceRounded() {
        // new BigDecimal(double) keeps the exact binary value of the literal, not its decimal
        // text, so a and b carry tiny tails that the subtraction keeps.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // Half-even rounding to scale 2 turns the difference of about -300.22 into exactly
        // -300.22. floatValue then returns the nearest float, which is close to but not exactly
        // -300.22.
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    /**
     * Throws like failWrapped; runAllChecks catches it.
     */
    public void failWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation and result as differenceRounded.
     */
    public Float differenceRoundedB() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    public Float differenceRoundedC() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    public void monitorClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public void checkClockLatency() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same as differenceRounded with renamed locals.
     */
    public Float differenceRoundedD() {
        BigDecimal aB = new BigDecimal(12.33);
        BigDecimal bB = new BigDecimal(312.55);
        BigDecimal cB = aB.subtract(bB);
        BigDecimal dB = cB.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dB.floatValue();
    }

    /**
     * Divides with scale 2 and half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11. The quotient of these binary-exact values may not terminate, and divide without a
     * scale would then throw ArithmeticException.
     */
    public Float quotientRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_g6);
        // The starter is started before runAllChecks, so it is already running while that
        // sequence runs.
        try { new ScanSessionStarter().start(); } catch (RuntimeException e) { e.printStackTrace(); }
        // runAllChecks catches the RuntimeException of each failing helper itself, so it is called
        // without a try here; anything else it threw would still leave onCreate.
        runAllChecks();
    }

    public Float differenceRoundedE() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    public void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls run in this order; the RuntimeException from each failWrapped variant is caught and
     * printed, so the sequence continues.
     */
    public void runAllChecks() {
        // What shows outside this sequence is the printed clock messages and the three printed
        // stack traces; the other calls only compute values.
        traceClock();
        differenceRounded();
        differenceRoundedB();
        monitorClock();
        currentDateStamp();
        spinEmptyLoopB();
        randomIndex();
        quotientRounded();
        // Without this try, the RuntimeException would skip every later call and leave onCreate.
        try { failWrappedThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestampB();
        quotientRoundedB();
        differenceRoundedG();
        parseFixedTimestampC();
        productOfRange();
        currentDateTime();
        productOfRangeB();
        productOfRangeC();
        productOfRangeD();
        try { failWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRangeE();
        randomNumber();
        currentTimestamp();
        productOfRangeF();
        randomCode();
        checkClockDrift();
        spinEmptyLoop();
        productOfRangeG();
        try { failWrappedAgain(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceRoundedC();
        verifyClockOrder();
        productOfRangeH();
        checkClockLatency();
        differenceRoundedD();
        differenceRoundedE();
        spinEmptyLoopC();
        differenceRoundedF();
        randomSeed();
        quotientRoundedC();
        currentDate();
        parseFixedTimestamp();
        logClockStatus();
    }

    /**
     * Same parse as parseFixedTimestamp, returning 0 on ParseException.
     */
    public Long parseFixedTimestampB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = "2010-12-11 12:12:21";
        Date date = null;
        long timeInMillis = 0;
        try {
            date = sdf.parse(dateString);
            timeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public Float differenceRoundedF() {
        BigDecimal aB = new BigDecimal(12.33);
        BigDecimal bB = new BigDecimal(312.55);
        BigDecimal cB = aB.subtract(bB);
        BigDecimal dB = cB.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dB.floatValue();
    }

    public Float quotientRoundedB() {
        BigDecimal aB = new BigDecimal(12.12);
        BigDecimal bB = new BigDecimal(111.33);
        BigDecimal qB = aB.divide(bB, 2, BigDecimal.ROUND_HALF_EVEN);
        return qB.floatValue();
    }

    /**
     * Returns 1 to 100000, like randomNumber.
     */
    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float differenceRoundedG() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    /**
     * Same rounded quotient, 0.11, as quotientRounded.
     */
    public Float quotientRoundedC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Long parseFixedTimestampC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = "2010-12-11 12:12:21";
        Date date = null;
        long timeInMillis = 0;
        try {
            date = sdf.parse(dateString);
            timeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product far exceeds Integer.MAX_VALUE,
     * so acc wraps modulo 2^32 and the method returns the low 32 bits of the product read as a
     * signed int, not the product itself.
     */
    public int productOfRange() {
        int acc = 1;
        // k takes the twenty values 10 to 29; an empty range would leave the start value 1.
        for (int k = 10; k < 30; k++) {
            acc *= k;
        }
        return acc;
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRange.
     */
    public int productOfRangeB() {
        int accB = 1;
        for (int k = 10; k < 30; k++) {
            accB *= k;
        }
        return accB;
    }

    public int productOfRangeC() {
        int acc2 = 1;
        for (int k = 10; k < 30; k++) {
            acc2 *= k;
        }
        return acc2;
    }

    public int productOfRangeD() {
        int accB2 = 1;
        for (int k = 10; k < 30; k++) {
            accB2 *= k;
        }
        return accB2;
    }

    public int productOfRangeE() {
        int acc4 = 1;
        for (int k = 10; k < 30; k++) {
            acc4 *= k;
        }
        return acc4;
    }

    public int productOfRangeF() {
        int acc3 = 1;
        for (int k = 10; k < 30; k++) {
            acc3 *= k;
        }
        return acc3;
    }

    /**
     * Ten empty iterations; no state changes and nothing is returned.
     */
    public void spinEmptyLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public int productOfRangeG() {
        int acc6 = 1;
        for (int k = 10; k < 30; k++) {
            acc6 *= k;
        }
        return acc6;
    }

    public int productOfRangeH() {
        int acc7 = 1;
        for (int k = 10; k < 30; k++) {
            acc7 *= k;
        }
        return acc7;
    }

    public void spinEmptyLoopB() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinEmptyLoopC() {
        for (int k = 0; k < 10; k++) {}
    }
}
