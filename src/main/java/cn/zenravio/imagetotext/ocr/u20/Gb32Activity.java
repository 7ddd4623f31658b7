/*
 * Sets up an Android screen whose onCreate inflates a layout, starts an OcrSessionStarter and then
 * runs runAllChecks, a fixed sequence of independent helpers. The helpers use only literals, the
 * system clock and Math.random. They build Dates, parse a fixed timestamp, round BigDecimal
 * differences and quotients to two places, multiply an int range with wrap-around, draw random
 * ints, spin empty loops, or print one of three clock messages. Three helpers always throw a
 * wrapped RuntimeException, and runAllChecks catches each one so the rest of the sequence runs.
 * The class has no fields, so calls share no state and their order only sets the order of console
 * output.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.OcrSessionStarter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {
    public Gb32Activity() {
        super();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so no throws clause
     * is needed and a caller that does not catch it is cut short.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call, as do currentDateTime, currentTimestamp and
     * currentDateStamp.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes t1, then reads the clock again in each condition, so the second comparison uses a
     * newer reading than the first.
     */
    public void logClockStatus() {
        long t1 = System.currentTimeMillis();
        // The wall clock can be set back between reads, so this branch can run; currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides with two decimal places and half-even rounding: 12.12 / 111.33 is about 0.1089,
     * which gives 0.11. Without a scale, a quotient that does not terminate would make divide
     * throw ArithmeticException.
     */
    public Float quotientRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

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

    public Date currentDateTime() {
        return new Date();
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

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Parses a fixed literal with the pattern year-month-day hour:minute:second in the device's
     * default time zone, so the epoch milliseconds returned depend on that zone.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = "2010-12-11 12:12:21";
        Date date = null;
        // Remains 0 if parse throws ParseException, so callers see 0 rather than an exception; the
        // fixed literal matches the pattern, so parse succeeds with it.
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
     * Same 0.11 result as quotientRounded, with renamed locals.
     */
    public Float quotientRoundedB() {
        BigDecimal aB = new BigDecimal(12.12);
        BigDecimal bB = new BigDecimal(111.33);
        BigDecimal qB = aB.divide(bB, 2, BigDecimal.ROUND_HALF_EVEN);
        return qB.floatValue();
    }

    public Float differenceRounded() {
        // new BigDecimal(double) takes the exact binary value of 12.33 and 312.55, not the decimal
        // text, so the raw difference has a tiny tail past the second place.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // Half-even rounding to scale 2 turns the difference of about -300.22 into -300.22;
        // floatValue then gives the nearest float to that.
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception; runAllChecks catches it.
     */
    public void failWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceRoundedB() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    public Float quotientRoundedC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Math.random is in [0, 1), so after scaling, adding 1 and truncating the result runs from 1
     * to 100000; e.g. 0.25 gives 25001.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same 0.11 quotient as quotientRounded.
     */
    public Float quotientRoundedD() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date currentDateStamp() {
        return new Date();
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

    public Float differenceRoundedC() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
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
     * Same 0.11 quotient as quotientRounded.
     */
    public Float quotientRoundedE() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Returns 1 to 100000, like randomNumber.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same parse and 0-on-failure rule as parseFixedTimestamp.
     */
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
     * Same three-way clock check as logClockStatus.
     */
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

    /**
     * Same -300.22 result as differenceRounded, with renamed locals.
     */
    public Float differenceRoundedD() {
        BigDecimal aB = new BigDecimal(12.33);
        BigDecimal bB = new BigDecimal(312.55);
        BigDecimal cB = aB.subtract(bB);
        BigDecimal dB = cB.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dB.floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_gb32);
        // The starter is started before runAllChecks, so it runs before that sequence of helper
        // calls.
        new OcrSessionStarter().start();
        // start() above has no try, so if it throws a RuntimeException, onCreate ends there and
        // runAllChecks never runs.
        runAllChecks();
    }

    public void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failWrappedThird, failWrappedAgain and failWrapped always throw; each RuntimeException is
     * caught here, so the remaining calls still run and nothing propagates out of onCreate.
     */
    public void runAllChecks() {
        // Apart from the three caught failures, these calls either print a clock message or only
        // compute a value.
        quotientRoundedC();
        quotientRoundedD();
        verifyClockOrder();
        differenceRoundedC();
        quotientRoundedE();
        randomIndex();
        checkClockLatency();
        productOfRange();
        // Catching here lets the sequence go on to checkClockSkew; an uncaught throw would end
        // runAllChecks and onCreate.
        try {
            failWrappedThird();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockSkew();
        checkClockJitter();
        randomToken();
        spinEmptyLoopD();
        currentDate();
        quotientRounded();
        spinEmptyLoop();
        currentDateTime();
        traceClock();
        monitorClock();
        currentTimestamp();
        parseFixedTimestamp();
        quotientRoundedB();
        differenceRounded();
        // Second of the three always-throwing calls, caught the same way so the remaining calls
        // run.
        try {
            failWrappedAgain();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyLoopB();
        differenceRoundedB();
        randomNumber();
        currentDateStamp();
        spinEmptyLoopC();
        parseFixedTimestampB();
        randomCode();
        parseFixedTimestampC();
        differenceRoundedD();
        productOfRangeB();
        productOfRangeC();
        randomSeed();
        productOfRangeD();
        differenceRoundedE();
        try {
            failWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockStatus();
        checkClockDrift();
    }

    /**
     * Same clock comparison as logClockStatus: one of three messages, chosen by two fresh readings
     * against t1.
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
     * Returns 1 to 100000, like randomNumber.
     */
    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void checkClockJitter() {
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
     * Returns 1 to 100000, like randomNumber.
     */
    public int randomToken() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float differenceRoundedE() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        BigDecimal d = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    /**
     * Ten empty iterations with no effect and no result.
     */
    public void spinEmptyLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinEmptyLoopB() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinEmptyLoopC() {
        for (int k = 0; k < 10; k++) {}
    }

    /**
     * Multiplies 10 through 29 as ints. The true product is far above Integer.MAX_VALUE, so acc
     * wraps modulo 2^32 and the result is the low 32 bits read as a signed int.
     */
    public int productOfRange() {
        int acc = 1;
        // Twenty factors, k from 10 to 29; the start value 1 is the result only for an empty
        // range.
        for (int k = 10; k < 30; k++) {
            acc *= k;
        }
        return acc;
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

    public void spinEmptyLoopD() {
        for (int k = 0; k < 10; k++) {}
    }
}
