/*
 * Sets the activity's layout on creation, calls emptyLoop8 on a new ProbeHelpers, and then runs
 * this class's runAllChecks with no try around it. runAllChecks calls helpers in a fixed order and
 * discards their results. The helpers compute fixed BigDecimal values, parse a fixed timestamp,
 * draw random ints, read the clock, multiply a fixed range or loop idly. Several helpers always
 * throw a RuntimeException, and neither runAllChecks nor onCreate catches it. The fifth call,
 * throwFailureAgain, therefore ends the run, the exception leaves onCreate, and the later calls in
 * the list do not take effect.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ProbeHelpers;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class F5Activity extends Activity {

    public F5Activity() {}

    /**
     * The result is an int from 1 to 100000, because the int cast truncates Math.random() * 100000
     * + 1. A draw of 0.0 gives 1.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The result depends on the device's default time zone. If ParseException occurs, the trace is
     * printed and 0 is returned.
     */
    public Long parsedTimeFirst() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Inexact double inputs are rounded at two decimal places with half-even rounding, which gives
     * -300.22 as a float.
     */
    public Float differenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock, compares later readings against the first, and prints one of three
     * messages. The backwards case arises only if the wall clock is set back between reads.
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parsedTimeSecond() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public int randomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumberFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Wraps a checked Exception in an unchecked one and always throws it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeDirectionTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Long parsedTimeFourth() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Multiplying 10 through 29 in int overflows, so the returned value is the wrapped low 32 bits
     * of the exact product.
     */
    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public int randomNumberFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float quotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberEight() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parsedTimeThird() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Throws unconditionally. In runAllChecks it sits after throwFailureAgain, so that order does
     * not reach it.
     */
    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_f5);
        ProbeHelpers field = new ProbeHelpers();
        field.emptyLoop8();

        // There is no try here, so any RuntimeException from runAllChecks propagates out of
        // onCreate.
        runAllChecks();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * No call in this list is guarded. The first helper that throws ends the method, and with this
     * order that is throwFailureAgain after four calls.
     */
    public void runAllChecks() {
        randomNumberFive();
        differenceSecond();
        idleLoopTwo();
        randomNumberSeven();
        // throwFailureAgain always throws. Control leaves runAllChecks and onCreate here, and the
        // calls below are not reached.
        throwFailureAgain();
        parsedTimeThird();
        idleLoopFour();
        productOfRangeFive();
        currentDateFour();
        currentDateSix();
        throwFailureFourth();
        quotientSecond();
        parsedTimeSixth();
        parsedTimeFirst();
        checkTimeDirection();
        randomNumberTwo();
        parsedTimeSecond();
        randomNumberThree();
        randomNumberFour();
        throwFailure();
        idleLoop();
        checkTimeDirectionTwo();
        currentDate();
        parsedTimeFourth();
        productOfRangeTwo();
        currentDateTwo();
        currentDateThree();
        randomNumberSix();
        quotientFirst();
        idleLoopThree();
        randomNumberEight();
        throwFailureThird();
        productOfRangeFour();
        idleLoopFive();
        currentDateFive();
        parsedTimeFifth();
        currentDateSeven();
        throwFailureFifth();
        randomNumber();
        differenceFirst();
        productOfRangeThree();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Long parsedTimeFifth() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSeven() {
        return new Date();
    }

    /**
     * The quotient is rounded half-even to scale 2, which gives 0.11 for 12.12 / 111.33. The
     * explicit scale keeps divide from throwing.
     */
    public Float quotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parsedTimeSixth() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Uses the same overflowing int loop as productOfRangeTwo, so the result is the same wrapped
     * value.
     */
    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns the same wrapped int product of 10 to 29 as the other productOfRange methods.
     */
    public int productOfRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
