/*
 * Defines an activity that sets its layout, runs a TaskRunner's checks, and then runs its own
 * fixed list of standalone helpers whose results are discarded. The helpers compute two-decimal
 * BigDecimal quotients and differences, parse a fixed date literal, compare clock reads, draw
 * random ints from 1 to 100000, run empty ten-step loops, or always throw. runAllChecks catches
 * each of the three throwing calls on its own, so all of its calls run in the listed order.
 * Nothing is kept in fields, so the calls are independent of one another.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; each method builds and returns its own value from literals or the clock.
 */
public class B1Activity extends Activity {
    public B1Activity() {
    }

    /**
     * Never returns normally; it throws a RuntimeException whose cause is a checked Exception with
     * message Failed.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.33 - 312.55 = -300.22 after rounding to scale 2 with HALF_EVEN; the rounding removes the
     * binary error of the double literals.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        // setScale returns a new value, so the reassignment is what carries the rounding into the
        // return.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Math.random() is below 1, so the result ranges from 1 to 100000 and never reaches 100001.
     */
    public int pickRandomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Makes three clock reads. A backward second read is reported first; otherwise a third read is
     * compared with the first for equality.
     */
    public void checkClockDirection() {
        long now = System.currentTimeMillis();
        // The second read can be smaller only after a system clock adjustment.
        boolean rewound = System.currentTimeMillis() < now;
        if (rewound) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This uses a new read, so a tick after the previous comparison leads to the final
            // message.
            boolean stalled = System.currentTimeMillis() == now;
            if (stalled) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Gives the same -300.22 as computeDifference.
     */
    public Float computeOffset() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Returns an int from 1 to 100000, like pickRandomCode.
     */
    public int pickRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which rounds to 0.11 at two decimals with HALF_EVEN.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        // The scale argument keeps divide from throwing ArithmeticException on this
        // non-terminating quotient.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed literal in the default time zone, so the epoch milliseconds depend on the
     * device zone.
     */
    public Long parseFixedDate() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long dateTime = 0;
        try {
            // A new formatter is created for each call; SimpleDateFormat is not thread-safe, so
            // this avoids sharing one.
            date = simpleDateFormat.parse(time);
            dateTime = date.getTime();
        } catch (ParseException e) {
            // After a ParseException, dateTime stays 0 and that is what is returned.
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseSampleDate() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long dateTime = 0;
        try {
            date = simpleDateFormat.parse(time);
            dateTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int pickRandomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int pickRandomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Makes the same three-read comparison as checkClockDirection.
     */
    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        boolean rewound = System.currentTimeMillis() < now;
        if (rewound) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean stalled = System.currentTimeMillis() == now;
            if (stalled) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseReferenceDate() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long dateTime = 0;
        try {
            date = simpleDateFormat.parse(time);
            dateTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Makes the same three-read comparison as checkClockDirection.
     */
    public void checkClockJump() {
        long now = System.currentTimeMillis();
        boolean rewound = System.currentTimeMillis() < now;
        if (rewound) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean stalled = System.currentTimeMillis() == now;
            if (stalled) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Makes the same three-read comparison as checkClockDirection.
     */
    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        boolean rewound = System.currentTimeMillis() < now;
        if (rewound) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean stalled = System.currentTimeMillis() == now;
            if (stalled) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeFraction() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Makes the same three-read comparison as checkClockDirection.
     */
    public void checkClockTrend() {
        long now = System.currentTimeMillis();
        boolean rewound = System.currentTimeMillis() < now;
        if (rewound) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean stalled = System.currentTimeMillis() == now;
            if (stalled) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The product of 10 through 29 overflows int, so the result is the low 32 bits of the true
     * product, a nonzero multiple of 2^18 that may be negative.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeShare() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives the same -300.22 as computeDifference.
     */
    public Float computeGap() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void raiseWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int pickRandomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Gives the same -300.22 as computeDifference.
     */
    public Float computeShortfall() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int pickRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_b1);
        // TaskRunner's checks run with no try around them here, so an unchecked exception from
        // them would end onCreate before runAllChecks.
        TaskRunner info = new TaskRunner();
        info.runAllChecks();
        // This list catches the exceptions of its own always-throwing calls, so it returns.
        runAllChecks();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float computeDeficit() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeProportion() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs in this order. raiseWrappedException, raiseWrappedFailure and raiseWrappedError always
     * throw; each exception is caught here, so the later calls are still reached.
     */
    public void runAllChecks() {
        // The two empty loops that open the list have no effect on anything that follows.
        idleLoop();
        idleSpin();
        checkClockTrend();
        computeShare();
        // Always throws a RuntimeException; it is caught, so the later calls still execute.
        try {
            raiseWrappedException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleCount();
        computeShortfall();
        // Each random, date and arithmetic result in this list is ignored; only the printed clock
        // messages and stack traces are visible.
        pickRandomValue();
        computeDeficit();
        checkClockStep();
        computeDelta();
        currentMoment();
        parseStampDate();
        computeDifference();
        checkClockDirection();
        pickRandomIndex();
        computeRatio();
        parseFixedDate();
        parseSampleDate();
        computeQuotient();
        pickRandomToken();
        pickRandomSeed();
        checkClockSkew();
        try {
            raiseWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseReferenceDate();
        checkClockJump();
        checkClockOrder();
        computeFraction();
        productOfRange();
        computeGap();
        currentDate();
        pickRandomKey();
        idleTicks();
        currentTimestamp();
        computeProportion();
        computeRate();
        pickRandomNumber();
        checkClockDrift();
        try {
            raiseWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        pickRandomCode();
        // Last call; reached because each of the three throwing calls above has its own catch.
        computeOffset();
    }

    /**
     * Makes the same three-read comparison as checkClockDirection.
     */
    public void checkClockStep() {
        long now = System.currentTimeMillis();
        boolean rewound = System.currentTimeMillis() < now;
        if (rewound) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean stalled = System.currentTimeMillis() == now;
            if (stalled) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeRate() {
        BigDecimal a = new BigDecimal((double) 12.12);
        BigDecimal b = new BigDecimal((double) 111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives the same -300.22 as computeDifference.
     */
    public Float computeDelta() {
        BigDecimal a = new BigDecimal((double) 12.33);
        BigDecimal b = new BigDecimal((double) 312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int pickRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a Date for the moment of the call.
     */
    public Date currentMoment() {
        return new Date();
    }

    /**
     * Makes the same three-read comparison as checkClockDirection.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        boolean rewound = System.currentTimeMillis() < now;
        if (rewound) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean stalled = System.currentTimeMillis() == now;
            if (stalled) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseStampDate() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long dateTime = 0;
        try {
            date = simpleDateFormat.parse(time);
            dateTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }
}
