/*
 * Creates the activity by setting its layout, running an ArithmeticHelper pause and then calling
 * runAll, which walks a fixed list of the class's stateless methods and ignores what they return.
 * Results come from constants, the clock or Math.random, and nothing is kept between calls. Six
 * methods (raiseError, failWithException, signalFailure, breakWithError, throwFailure,
 * triggerFailure) always end in a RuntimeException. runAll guards each of them with its own catch
 * that prints the stack trace, so one failure does not stop the calls after it.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields; every method works on locals only, so the order of runAll's calls affects
 * the order of output but not any result.
 */
class A0Activity extends Activity {

    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_a0);

        // Runs before runAll.
        new ArithmeticHelper().pauseLoop();

        // runAll catches the exceptions thrown by its calls, so onCreate completes normally.
        runAll();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as cause.
     */
    public void raiseError() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
                        // 12.12 / 111.33 is about 0.1089; at scale 2 with half-even rounding the
                        // quotient is 0.11, which floatValue returns as 0.11f.
                        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder() {
        // Only a backwards clock step can satisfy the first test. The else-if takes a new reading,
        // so equality means that read landed in the same millisecond as startMillis.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithException() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeShare() {
                        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    public int randomValue() {
        // Returns an int from 1 to 100000: Math.random stays below 1, which keeps the product
        // under 100000, and the +1 lifts the minimum, so 0.0 gives 1 and 0.99999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int sequenceProduct() {
        // The loop runs i = 10..29, twenty factors; int multiplication overflows well before the
        // end, so the result is the wrapped 32-bit value, identical on every call.
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public void signalFailure() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient() {
                        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Empty loop body; the ten iterations produce no value or effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void breakWithError() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void traceClockOrder() {
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder() {
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readTimestamp() {
        // Builds a new formatter on each call; parsing follows the default time zone, so the
        // returned millisecond value depends on the device.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            // On ParseException the trace is printed and date stays null, so readTimestamp returns
            // 0 rather than failing.
            e.printStackTrace();
        }
        long result = 0L;
        if (date != null) {
            result = date.getTime();
        }
        return result;
    }

    public Date utcDate() {
        return new Date();
    }

    public Long parseTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long result = 0L;
        if (date != null) {
            result = date.getTime();
        }
        return result;
    }

    public Date nowDate() {
        return new Date();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeDifference() {
                        // Subtracting gives roughly -300.22; setScale(2, HALF_EVEN) settles it at
                        // -300.22, so the method returns -300.22f.
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int intervalProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public Date localDate() {
        return new Date();
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int rangeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Calls that throw are caught and logged, so every call in the list runs in order.
     */
    public void runAll() {
        // Return values are dropped; each call runs only for its own work or output.
        computeRatio();
        // Always throws a RuntimeException wrapping a checked Exception; it is caught here.
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        stampDate();
        delayLoop();
        computeQuotient();
        factorialRange();
        randomSample();
        randomIndex();
        randomCount();
        sequenceProduct();
        computeShare();
        verifyClockOrder();
        rangeProduct();
        computeDelta();
        spinLoop();
        busyWait();
        reportClockState();
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        traceClockOrder();
        productOfRange();
        currentDate();
        computeDifference();
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowDate();
        readTimestamp();
        intervalProduct();
        todayDate();
        randomValue();
        // waitLoop, parseStamp and several other methods are defined after runAll; declaration
        // order in the class has no effect on the calls.
        waitLoop();
        randomNumber();
        utcDate();
        parseStamp();
        try { failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockOrder();
        localDate();
        randomKey();
        idleLoop();
        try { breakWithError(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseTimestamp();
        // checkClockOrder closes the sequence with one more line of console output.
        checkClockOrder();
    }

    /**
     * Same wrap-and-rethrow pattern as raiseError; runAll's catch prints its trace.
     */
    public void triggerFailure() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int factorialRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public void logClockOrder() {
        // A second and possibly a third clock read are compared with origin. With reads of 500,
        // 500 and 500, the first test fails, the else-if matches and "Time stood still!" is
        // printed.
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same steps as readTimestamp: the same literal date parsed the same way, with 0 on parse
     * failure.
     */
    public Long parseStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long result = 0L;
        if (date != null) {
            result = date.getTime();
        }
        return result;
    }
}
