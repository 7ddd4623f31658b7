/*
 * Sets the eb30 layout and then, in onCreate, runs a NoiseHelper's checks followed by this
 * activity's own runAllChecks. runAllChecks calls every other method here once, in a fixed order,
 * and discards each return value. Each method reads the clock, draws a random number, does a fixed
 * BigDecimal, int or date-parsing calculation, or always throws. The class has no fields, so no
 * call depends on an earlier one. The only visible effects are messages printed to standard output
 * and stack traces of caught exceptions.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.NoiseHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Eb30Activity extends Activity {

    public Eb30Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any checks run, so the screen content is already in place when
        // an exception from the helper is caught and printed below.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_eb30);
        NoiseHelper helper = new NoiseHelper();
        // The helper's checks are guarded so that a RuntimeException from them is printed and
        // onCreate still goes on to the local checks.
        try {
            helper.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // No guard is needed here, because runAllChecks catches each of its throwing calls itself.
        // Its other calls only print, compute, or catch their own ParseException.
        runAllChecks();
    }

    /**
     * Takes a first reading t1 and then a fresh reading for each condition, so up to three clock
     * values are compared. For example, with t1=1000, a second read of 1000 fails the first test
     * and a third read of 1001 fails the second, so the last message prints. The first message
     * needs the wall clock to be set back between reads, since currentTimeMillis follows the
     * system clock.
     */
    public void checkClockC() {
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
     * Works like checkClockC: the two conditions take separate readings, so a reading equal to t1
     * followed by a later one falls through to the last message.
     */
    public void checkClockD() {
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
     * Same logic as checkClockC; exactly one of the three messages is printed per call.
     */
    public void checkClockE() {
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
     * Identical to checkClockC, including the fresh clock reading taken in each condition.
     */
    public void checkClockB() {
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
     * Identical to checkClockC; runAllChecks calls this one last.
     */
    public void checkClockA() {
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
     * Counts i from 0 to 9 with an empty body; it has no effect beyond the time the loop takes.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies the ints 10 through 29, twenty factors in all. The true product, 29!/9!, is far
     * beyond Integer.MAX_VALUE, so the int multiplication wraps. The return value is that product
     * modulo 2^32, read as a signed int.
     */
    public int computeFactorialA() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    /**
     * Returns a new Date holding the current time; runAllChecks ignores it.
     */
    public Date getDateNow() {
        Date date = new Date();
        return date;
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapping product of 10 through 29 as computeFactorialA, so every call returns the same
     * int.
     */
    public int computeFactorialB() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same fixed, wrapped product as computeFactorialA.
     */
    public int computeFactorialC() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text.
     * The difference is therefore about -300.22 plus a tiny binary error, far below 0.005.
     * setScale(2, HALF_EVEN) rounds it to -300.22, and floatValue returns the nearest float, boxed
     * as Float.
     */
    public Float subtractAmountC() {
        BigDecimal bigValue = new BigDecimal(12.33);
        return bigValue.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getSystemDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Parses the fixed text with the device's default locale and time zone, so the epoch
     * milliseconds returned differ between zones. If parsing throws, the stack trace is printed
     * and the initial 0 is returned.
     */
    public Long parseFixedTimeC() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDateStamp() {
        Date date = new Date();
        return date;
    }

    public Float subtractAmountD() {
        BigDecimal bigValue = new BigDecimal(12.33);
        return bigValue.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs every check in this fixed order. Each throwX method always throws a RuntimeException,
     * which is caught here so the later checks still run.
     */
    public void runAllChecks() {
        // No result is used, so the order here only decides the sequence of printed clock messages
        // and stack traces.
        getSystemDate();
        randomIdA();
        checkClockC();
        getTodayDate();
        randomIdC();
        idleLoopD();
        parseFixedTimeC();
        subtractAmountC();
        checkClockE();
        getDateNow();
        computeFactorialC();
        randomIdE();
        getDateStamp();
        try {
            throwOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getCurrentDate();
        subtractAmountA();
        divideRatio();
        parseFixedTimeA();
        try {
            throwThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoopB();
        computeFactorialA();
        idleLoopC();
        getNowDate();
        try {
            throwFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockB();
        computeFactorialB();
        try {
            throwFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwSix();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractAmountB();
        randomIdB();
        randomIdD();
        parseFixedTimeB();
        idleLoopE();
        checkClockD();
        idleLoopF();
        subtractAmountD();
        subtractAmountE();
        randomIdF();
        idleLoopA();
        try {
            throwTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockA();
    }

    public Date getNowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same arithmetic as subtractAmountC: -300.22 after rounding to two places, returned as a
     * boxed Float.
     */
    public Float subtractAmountE() {
        BigDecimal bigValue = new BigDecimal(12.33);
        return bigValue.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to 1 to 100000 inclusive. For example, 0.99999 * 100000 + 1 = 100000.0 becomes 100000.
     */
    public int randomIdE() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Same 1 to 100000 range as randomIdE; each call draws independently.
     */
    public int randomIdF() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getTodayDate() {
        Date date = new Date();
        return date;
    }

    public int randomIdA() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public int randomIdC() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Throws a checked Exception and at once rewraps it as a RuntimeException with it as the
     * cause. The method therefore always ends by throwing an unchecked exception, which callers
     * need not declare.
     */
    public void throwOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like throwOne, it always throws; runAllChecks calls it as the last throwing method, just
     * before checkClockA.
     */
    public void throwTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same -300.22 result as subtractAmountC.
     */
    public Float subtractAmountA() {
        BigDecimal bigValue = new BigDecimal(12.33);
        return bigValue.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractAmountB() {
        BigDecimal bigValue = new BigDecimal(12.33);
        return bigValue.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdB() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Divides to two decimal places with HALF_EVEN rounding: 12.12 / 111.33 is about 0.1089, which
     * rounds to 0.11 before floatValue.
     */
    public Float divideRatio() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    /**
     * Same zone-dependent parse as parseFixedTimeC; 0 is returned if parsing fails.
     */
    public Long parseFixedTimeA() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomIdD() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Identical to parseFixedTimeA.
     */
    public Long parseFixedTimeB() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

}
