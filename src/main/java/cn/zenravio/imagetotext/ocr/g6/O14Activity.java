/*
 * An Android activity that sets its layout, calls runAll on a new ScannerWarmup, and then runs its
 * own runAll inside a try block. That runAll lists clock comparisons, parsing of a fixed date,
 * BigDecimal arithmetic, random integers, integer products, Date creation and empty loops. Its
 * second call, raiseError, always throws, so only subtractFixed completes before the
 * RuntimeException reaches onCreate and is printed. The class has no fields, and every helper
 * works from literals, the clock or Math.random alone.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public O14Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires every Activity onCreate override to call super.onCreate, and it
        // raises an exception if the call is left out.
        super.onCreate(savedInstanceState);
        // The layout is set before either runAll call, so the view exists even though the second
        // call ends in an exception.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_o14);

        // This call is outside the try block below, so anything it throws propagates out of
        // onCreate.
        new ScannerWarmup().runAll();

        // runAll throws at its second call; that exception is caught here so onCreate completes.
        try {
            runAll();
        } catch (RuntimeException e) {
            // After the trace is printed, onCreate returns normally.
            e.printStackTrace();
        }
    }

    /**
     * The scale of 2 with half-even rounding lets divide return a value when the quotient does not
     * terminate; without them it would throw ArithmeticException. For example, 12.12 / 111.33 ≈
     * 0.1089, which rounds to 0.11 before floatValue.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern has no zone, so parsing uses the device's default time zone and the result
     * depends on it. A ParseException prints its trace and gives 0L.
     */
    public Long parseAnchorTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Float divideSplitRatio() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimeStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * t1 is read once, and each condition reads the clock afresh. The less-than branch needs the
     * wall clock to be set back between reads, and reads within the same millisecond print the
     * second message.
     */
    public void checkClockTick() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseBaselineTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void checkClockShift() {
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
     * Returns a new Date for the wall-clock time of each call.
     */
    public Date currentMoment() {
        return new Date();
    }

    public Date currentEpoch() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException that keeps it as the
     * cause.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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

    public void checkClockJump() {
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
     * Each literal goes in through the double constructor, so the operands are exact binary
     * values. setScale rounds the difference to two places half-even, so 12.33 - 312.55 gives
     * -300.22, then the nearest float.
     */
    public Float subtractFixed() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception; as the second call in runAll,
     * it ends that method early.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractScaled() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentEpochTime() {
        return new Date();
    }

    public void checkClockStall() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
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
     * Rounds half-even, the same as subtractFixed, and returns the same -300.22 as a float.
     */
    public Float subtractFloor() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractRounded() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Math.random is in [0, 1), so the scaled value plus 1 is in [1, 100001), and truncation
     * yields 1 to 100000. For example, 0.25 gives 25001.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float subtractFraction() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseReferenceTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Calls every helper in a fixed order.
    public void runAll() {
        // The only call in runAll that completes; its float result is discarded.
        subtractFixed();
        // raiseError always throws, so runAll stops here and the exception goes to onCreate; no
        // call below this line runs.
        raiseError();
        subtractScaled();
        productSpan();
        spinWait();
        checkClockOrder();
        subtractRounded();
        countLoop();
        subtractFraction();
        raiseFailure();
        parseSampleTime();
        currentStamp();
        yieldLoop();
        burnLoop();
        divideSplitRatio();
        parseTimeStamp();
        productTotal();
        checkClockTick();
        parseBaselineTime();
        checkClockShift();
        currentMoment();
        idleCycle();
        currentEpoch();
        raiseFault();
        checkClockDrift();
        checkClockJump();
        currentInstant();
        pauseLoop();
        currentEpochTime();
        checkClockStall();
        stepLoop();
        subtractFloor();
        currentDate();
        randomIndex();
        parseReferenceTime();
        raiseException();
        checkClockSkew();
        checkClockFlow();
        divideRatio();
        parseAnchorTime();
        waitCycle();
    }

    /**
     * Always throws, in the same way as raiseError.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseSampleTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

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

    public Date currentStamp() {
        return new Date();
    }

    public void checkClockFlow() {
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
     * Ten iterations with an empty body; it computes and returns nothing.
     */
    public void burnLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product, roughly 2.4e25, is far past
     * Integer.MAX_VALUE, and Java wraps each overflowing multiplication silently, so the low 32
     * bits are returned, the same value on every call.
     */
    public int productTotal() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and wrapped result as productTotal.
     */
    public int productSpan() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
