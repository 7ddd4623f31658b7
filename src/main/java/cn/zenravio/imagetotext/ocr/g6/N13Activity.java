/*
 * An Android activity that, when created, sets its layout, calls runAll on a new ScannerPrimer,
 * and then calls its own runAll. Its runAll steps through a fixed list of small helpers: clock
 * comparisons, parsing of a fixed date, BigDecimal subtraction and division, bounded random
 * integers, integer products and empty loops. The class has no fields and no helper takes
 * arguments, so each result comes only from literals, the system clock or Math.random. The list
 * ends at the first helper that throws, raiseAbort, and onCreate catches that RuntimeException and
 * prints its trace.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerPrimer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public N13Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before either runAll call, so the view is in place even when a later
        // step throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_n13);

        // This call is outside the try block below, so anything it throws leaves onCreate
        // uncaught.
        new ScannerPrimer().runAll();

        // runAll reaches raiseAbort, which always throws a RuntimeException. That exception
        // is caught here so that it does not propagate out of onCreate.
        try {
            runAll();
        } catch (RuntimeException e) {
            // Once the trace is printed, onCreate returns normally and the activity carries on
            // through its lifecycle.
            e.printStackTrace();
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException that keeps it as the cause, so no path returns normally.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock once into t1, and then each condition reads it again. The equality test
     * therefore compares t1 with a later reading than the one the less-than test used. The first
     * branch needs the wall clock to move backwards between reads, and reads within one
     * millisecond reach the second branch.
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

    /**
     * The pattern names no zone, so the text is read in the device's default time zone and the
     * epoch milliseconds returned differ from zone to zone. On ParseException the trace is printed
     * and 0L is returned, boxed to Long.
     */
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
     * The double constructor keeps each literal's exact binary value, so the raw difference
     * carries many digits, and setScale rounds it to two places half-even. For example, 12.33 -
     * 312.55 = -300.22, and the binary error is far under half a cent, so the result is -300.22,
     * which floatValue narrows to the nearest float.
     */
    public Float subtractFixed() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same steps as subtractFixed, so it returns the same -300.22 as a float.
     */
    public Float subtractPadded() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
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

    /**
     * Giving divide a scale and rounding mode matters, because without them it throws
     * ArithmeticException when the exact quotient has no terminating decimal form. For example,
     * 12.12 / 111.33 ≈ 0.1089, which rounds half-even at two places to 0.11 before floatValue
     * converts it.
     */
    public Float divideShare() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractTotal() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideHalf() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Computes the same rounded quotient as divideShare, 0.11, and takes no remainder.
     */
    public Float divideRemainder() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call allocates a new Date holding the wall-clock milliseconds at the moment of the
     * call.
     */
    public Date currentMoment() {
        return new Date();
    }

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

    public Float divideQuota() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception. In runAll it is the first
     * call that throws, so its position sets where that list stops.
     */
    public void raiseAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Math.random gives [0, 1), scaling and adding 1 gives [1, 100001), and the int cast
     * truncates, so results run from 1 to 100000. For example, 0.5 becomes 50001.0 and then 50001.
     */
    public int randomDraw() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same fixed parse as parseTimeStamp, with the same dependence on the default zone and the
     * same 0L fallback.
     */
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

    public int randomPool() {
        return (int) (Math.random() * 100000.0 + 1.0);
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

    public Date currentTimestamp() {
        return new Date();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float subtractScaled() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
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

    public Float subtractRounded() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractOffset() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractBalance() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Always throws, in the same way as raiseError.
     */
    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Calls every helper in a fixed order.
    public void runAll() {
        // The calls from here down to divideQuota all complete normally, and none touches shared
        // state, so their order among themselves does not change any result.
        randomDraw();
        parseReferenceTime();
        waitCycle();
        currentTimestamp();
        subtractScaled();
        parseBaselineTime();
        checkClockOrder();
        productSpan();
        subtractBalance();
        checkClockTick();
        productTotal();
        checkClockJump();
        randomIndex();
        checkClockDrift();
        subtractFixed();
        checkClockSkew();
        divideShare();
        productWindow();
        burnLoop();
        subtractTotal();
        divideHalf();
        divideRemainder();
        currentMoment();
        parseAnchorTime();
        divideQuota();
        // raiseAbort always throws, so runAll ends at this call and the exception goes back to
        // onCreate; any call placed below this line does not execute.
        raiseAbort();
        randomKey();
        randomPool();
        checkClockStall();
        randomNumber();
        checkClockShift();
        idleLoop();
        subtractRounded();
        subtractOffset();
        raiseIssue();
        checkClockFlow();
        raiseFailure();
        raiseException();
        raiseError();
        parseTimeStamp();
        subtractPadded();
    }

    /**
     * Same three-way clock test as checkClockDrift; every branch only prints a line.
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

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Multiplies 10 through 29 into an int. The true product, roughly 2.4e25, is far beyond
     * Integer.MAX_VALUE, and Java int multiplication wraps without error. The value returned is
     * therefore the low 32 bits of that product, and it is the same on every call.
     */
    public int productWindow() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    /**
     * Ten iterations with an empty body; nothing is computed or returned.
     */
    public void burnLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productSpan() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    /**
     * Same loop as productWindow, so it returns the same wrapped int.
     */
    public int productTotal() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
}
