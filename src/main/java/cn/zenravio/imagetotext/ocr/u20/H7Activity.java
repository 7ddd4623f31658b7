/*
 * Sets up an Android screen whose onCreate inflates a layout, starts an ExportSessionStarter and
 * then calls runAllChecks inside a try that prints any RuntimeException. runAllChecks lists
 * helpers that use only literals, the clock and Math.random, but seven failWrapped variants in it
 * always throw. None of them is caught inside runAllChecks, so the first throwing call ends the
 * sequence and onCreate catches and prints the exception. The class has no fields, so no state
 * carries between calls.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ExportSessionStarter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {
    public H7Activity() {
        super();
    }

    /**
     * Returns a new Date for the moment of the call; the other currentDate variants do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Math.random is in [0, 1), so the value after scaling, adding 1 and truncating runs from 1 to
     * 100000; e.g. 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException. Every failWrapped
     * variant here behaves the same way.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rounds 12.12 / 111.33, about 0.1089, to two places with half-even, giving 0.11. The scale
     * argument keeps divide from throwing when the exact quotient does not terminate.
     */
    public Float quotientRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * new BigDecimal(double) uses the exact binary values, so the difference is about -300.22 with
     * a tiny tail; setScale(2, HALF_EVEN) makes it -300.22 before the float conversion.
     */
    public Float differenceRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    public Float quotientRoundedB() {
        BigDecimal aB = new BigDecimal(12.12);
        BigDecimal bB = new BigDecimal(111.33);
        BigDecimal qB = aB.divide(bB, 2, BigDecimal.ROUND_HALF_EVEN);
        return qB.floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Parses a fixed literal in the device's default time zone, so the epoch milliseconds differ
     * between zones.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = "2010-12-11 12:12:21";
        Date date = null;
        // Stays 0 if parse throws, so 0 comes back instead of an exception; the literal fits the
        // pattern, so parse succeeds with it.
        long timeInMillis = 0;
        try {
            date = sdf.parse(dateString);
            timeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public Float quotientRoundedC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Reads the clock into t1, then again in each condition, and prints whether the later reading
     * is earlier, equal or later.
     */
    public void logClockStatus() {
        long t1 = System.currentTimeMillis();
        // An earlier reading is possible when the wall clock is set back, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    public void failWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDateNow() {
        return new Date();
    }

    public Float differenceRoundedB() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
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

    public Date currentDateAlt() {
        return new Date();
    }

    public Float differenceRoundedC() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_h7);
        // start() runs outside the try, so a RuntimeException from it ends onCreate before
        // runAllChecks.
        new ExportSessionStarter().start();
        // The try is what keeps the exception from the failWrapped calls in runAllChecks from
        // leaving onCreate; the stack trace is printed and onCreate returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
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

    public void failWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failWrappedFourth is the second call and always throws, so only quotientRoundedC runs before
     * the RuntimeException leaves runAllChecks.
     */
    public void runAllChecks() {
        quotientRoundedC();
        failWrappedFourth();
        productOfRangeB();
        randomIndex();
        differenceRoundedB();
        traceClock();
        currentDateAlt();
        spinEmptyLoopC();
        monitorClock();
        currentDateLater();
        failWrappedSeventh();
        parseFixedTimestampB();
        checkClockSkew();
        currentDateTime();
        failWrapped();
        quotientRounded();
        differenceRounded();
        quotientRoundedB();
        currentTimestamp();
        spinEmptyLoop();
        failWrappedThird();
        productOfRange();
        randomCode();
        parseFixedTimestamp();
        currentDateStamp();
        spinEmptyLoopB();
        logClockStatus();
        currentDateSnapshot();
        failWrappedFifth();
        currentDateNow();
        productOfRangeC();
        productOfRangeD();
        differenceRoundedC();
        randomSeed();
        failWrappedSixth();
        differenceRoundedD();
        spinEmptyLoopD();
        randomToken();
        currentDate();
        randomNumber();
        failWrappedAgain();
    }

    public Date currentDateLater() {
        return new Date();
    }

    public Float differenceRoundedD() {
        BigDecimal aB = new BigDecimal(12.33);
        BigDecimal bB = new BigDecimal(312.55);
        BigDecimal cB = aB.subtract(bB);
        BigDecimal dB = cB.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dB.floatValue();
    }

    public void failWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * Returns 1 to 100000, like randomNumber.
     */
    public int randomToken() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same clock comparison as logClockStatus.
     */
    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinEmptyLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product exceeds Integer.MAX_VALUE, so
     * acc wraps modulo 2^32 and the result is the low 32 bits read as a signed int.
     */
    public int productOfRange() {
        int acc = 1;
        for (int k = 10; k < 30; k++) {
            acc *= k;
        }
        return acc;
    }

    public void spinEmptyLoopB() {
        for (int k = 0; k < 10; k++) {}
    }

    /**
     * Same wrapped product as productOfRange.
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

    public void spinEmptyLoopC() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinEmptyLoopD() {
        for (int k = 0; k < 10; k++) {}
    }
}
