/*
 * Runs a fixed batch of self-contained calculations when the activity is created. onCreate sets
 * the layout, runs a helper's runAll, then calls this class's runAll, which invokes the other
 * methods in a set order and ignores every return value. No fields hold state; each method works
 * only from literals, the system clock or Math.random. Every throw method wraps a checked
 * Exception in a RuntimeException and rethrows it, so the first one runAll reaches ends the
 * sequence and the exception propagates out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathHelper4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {

    public H7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call; an Activity whose onCreate skips it fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is inflated first, so it is already in place if the helper or runAll throws
        // and ends onCreate early.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_h7);

        // A new helper is made on each onCreate and dropped afterwards; its runAll finishes before
        // the local runAll starts, and an exception from it would skip the local one.
        ClockMathHelper4 clockMathHelper = new ClockMathHelper4();
        clockMathHelper.runAll();

        runAll();
    }

    /**
     * Calls run one after another on the caller's thread. throwChained, third in the list, always
     * throws, so with this order only checkTimeSequence and parseFixedDate complete before control
     * leaves runAll.
     */
    public void runAll() {
        checkTimeSequence();
        parseFixedDate();
        throwChained();
        computeDifference();
        productOfRangeSecond();
        randomCode();
        checkTimeDirection();
        currentDate();
        computeRatioThird();
        parseFixedTime();
        computeRatioFourth();
        checkTimeRunning();
        busyLoop();
        randomNumber();
        spinOnce();
        checkTimeOrder();
        spinTwice();
        throwNested();
        spinThrice();
        productOfRange();
        computeDifferenceAlt();
        checkTimeStill();
        computeRatioAlt();
        throwWrapped();
        productOfRangeAlt();
        checkTimeFlow();
        pauseLoop();
        throwRuntime();
        throwFailure();
        throwAlert();
        quotientValue();
        throwCaught();
        waitLoop();
        throwWrapper();
        sleepLoop();
        idleLoop();
        currentDateTime();
        currentDateStamp();
        spinCycles();
        randomId();
        divideRatio();
    }

    /**
     * Each currentDate variant returns a new Date holding the clock reading at the moment of the
     * call; two calls in the same millisecond give equal values.
     */
    public Date currentDateStamp() {
        Date date = new Date();
        return date;
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Date currentDateTime() {
        Date date = new Date();
        return date;
    }

    public Float divideRatio() {
        // new BigDecimal(double) keeps the exact binary value of each literal, but at two places
        // that makes no difference: 12.12 / 111.33 ≈ 0.10887, which HALF_EVEN rounds to 0.11 and
        // returns as 0.11f.
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Counts k from 0 up to 10 and returns; the loop has no side effect and no result, and the
     * other loop methods share this body.
     */
    public void busyLoop() { int k = 0; while (k < 10) k++; }

    public void waitLoop() { int k = 0; while (k < 10) k++; }

    public void sleepLoop() { int k = 0; while (k < 10) k++; }

    public void spinOnce() { int k = 0; while (k < 10) k++; }

    public void pauseLoop() { int k = 0; while (k < 10) k++; }

    public void spinThrice() { int k = 0; while (k < 10) k++; }

    public void spinCycles() { int k = 0; while (k < 10) k++; }

    public void spinTwice() { int k = 0; while (k < 10) k++; }

    public void idleLoop() { int k = 0; while (k < 10) k++; }

    public void checkTimeSequence() {
        // The clock is read once into the local and again inside each comparison, so the else-if
        // takes a fresh reading rather than reusing the first one.
        long flow = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and moves backwards only when the system clock is
        // adjusted, which is the only way into this branch.
        if (System.currentTimeMillis() < flow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == flow) {
            // Reached when the later reading falls in the same millisecond as the first, likely
            // because the reads are very close together.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeStill() {
        long lapse = System.currentTimeMillis();
        if (System.currentTimeMillis() < lapse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lapse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long observed = System.currentTimeMillis();
        if (System.currentTimeMillis() < observed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == observed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeRunning() {
        long quiet = System.currentTimeMillis();
        if (System.currentTimeMillis() < quiet) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == quiet) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        // 12.33 - 312.55 is close to -300.22; setScale(2, HALF_EVEN) drops the binary tail left by
        // the double constructors, giving -300.22, then -300.22f.
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeDifferenceAlt() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float quotientValue() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeRatioAlt() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeRatioThird() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void checkTimeDirection() {
        long elapsed = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioFourth() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Parsing uses the device's default time zone, so the returned epoch milliseconds depend on
     * the zone the app runs in.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0l;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A ParseException is only printed; the method still returns normally with the 0 set
            // above.
            e.printStackTrace();
        }
        return time;
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so 100000 * r + 1 lies in [1, 100001) and the cast
        // truncates to 1..100000; r = 0.5 gives 50001.
        int number = (int) (100000d * Math.random() + 1);
        return number;
    }

    /**
     * Multiplies 10 through 29; the exact product is far above Integer.MAX_VALUE, so int
     * arithmetic wraps and only its low 32 bits are returned, possibly negative.
     */
    public int productOfRangeSecond() { int product = 1; for (int v = 10; v < 30; v++) product *= v; return product; }

    public int productOfRangeAlt() { int product = 1; for (int v = 10; v < 30; v++) product *= v; return product; }

    public int productOfRange() { int product = 1; for (int v = 10; v < 30; v++) product *= v; return product; }

    public int randomId() {
        int number = (int) (100000d * Math.random() + 1);
        return number;
    }

    public int randomCode() {
        int number = (int) (100000d * Math.random() + 1);
        return number;
    }

    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0l;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkTimeFlow() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception becomes the cause, so a stack trace shows both, and callers
            // need no throws clause for an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like the other throw methods, this one never returns normally.
            throw new RuntimeException(e);
        }
    }
}
