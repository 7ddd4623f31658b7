/*
 * Sets a layout, starts a companion object, then runs a fixed list of helper methods that share no
 * state and whose results are thrown away. Control flows from onCreate to the companion's start()
 * and then to runAll. runAll calls each helper in order and stops at the first one that throws.
 * Each helper builds its values from constants, the system clock or Math.random. onCreate catches
 * any RuntimeException from runAll and only prints it, so creation of the activity still
 * completes.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.B1Companion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {

    /**
     * Public no-argument constructor, which the Android framework uses to create the activity by
     * reflection.
     */
    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires subclasses to call super.onCreate; skipping it makes the framework
        // throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is set before any helper runs, so what the screen shows does not depend on
        // whether runAll later throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_b1);
        // start() is called outside the try block, so an exception from it is not caught here and
        // would end onCreate.
        new B1Companion().start();
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls each helper at most once, in this order, and ignores every return value.
     * failWithException always throws, so the sequence ends there and the calls listed after it do
     * not run.
     */
    public void runAll() {
        verifyClock();
        spinLoop();
        computeProduct();
        randomKey();
        computeQuotient();
        rangeProduct();
        noopLoop();
        parseSampleTime();
        pauseLoop();
        calculateDifference();
        spinWait();
        parseRefTime();
        loopNothing();
        factorialRange();
        computeDifference();
        currentTimestamp();
        emptyLoop();
        randomNumber();
        todayDate();
        checkClockTime();
        randomValue();
        nowDate();
        randomCode();
        productRange();
        multiplyRange();
        parseFixedTime();
        randomIndex();
        failWithException();
        throwFailure();
        inspectClock();
        parseBaseTime();
        productValue();
        testClock();
        raiseError();
        waitLoop();
        monitorClock();
        differenceValue();
        randomSeed();
        currentDate();
        randomId();
        idleLoop();
    }

    /**
     * Takes one clock reading, then compares two further separate readings against it. The first
     * branch is taken only if the wall clock was set back between the reads; otherwise equal or
     * later readings select the other two messages.
     */
    public void verifyClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        // Ten empty iterations with no side effect.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies i = 10 through 29 in int arithmetic. 10·11·…·17 = 980179200, and multiplying by
     * 18 gives 17643225600, which is above 2147483647. From that step on, Java int multiplication
     * wraps silently modulo 2^32.
     */
    public int computeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i += 1) { p *= i; }
        return p;
    }

    public int randomKey() {
        // Math.random() lies in [0, 1), so 100000·r + 1 lies in [1, 100001), and the cast
        // truncates it to an int from 1 to 100000.
        return (int)(100000 * Math.random() + 1);
    }

    public Float computeQuotient() {
        // new BigDecimal(double) keeps the exact binary value of each double rather than the
        // decimal literal. 12.12 / 111.33 ≈ 0.1089, which becomes 0.11 at scale 2 with HALF_EVEN,
        // and floatValue then converts it to about 0.11f.
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) { result *= i; }
        return result;
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Long parseSampleTime() {
        // SimpleDateFormat parses in the device's default time zone, so the epoch milliseconds
        // returned change with the zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float calculateDifference() {
        // 12.33 − 312.55 = −300.22. setScale(2, HALF_EVEN) trims the tiny binary remainders that
        // come from building the operands from doubles.
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public Long parseRefTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void loopNothing() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public Float computeDifference() {
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentTimestamp() {
        // Captures the current wall-clock time to millisecond precision.
        Date now = new Date();
        return now;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomNumber() {
        // 1e5 is a double equal to 100000, so the range matches randomKey: 1 to 100000.
        int n = (int)(1e5 * Math.random() + 1);
        return n;
    }

    public Date todayDate() {
        Date d = new Date();
        return d;
    }

    public void checkClockTime() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        int r = (int)(100000 * Math.random() + 1);
        return r;
    }

    public Date nowDate() {
        Date d = new Date();
        return d;
    }

    public int randomCode() {
        int c = (int)(100000 * Math.random() + 1);
        return c;
    }

    public int productRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Long parseFixedTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int randomIndex() {
        int idx = (int)(Math.random() * 100000 + 1);
        return idx;
    }

    /**
     * Throws a checked Exception and wraps it at once in a RuntimeException, so the method always
     * exits by exception, with "Failed" kept as the cause's message.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public int productValue() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void inspectClock() {
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseBaseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same unconditional wrap-and-throw as failWithException, written on one line.
     */
    public void raiseError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void monitorClock() {
        long tA = System.currentTimeMillis();
        if (System.currentTimeMillis() < tA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValue() {
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        int s = (int)(100000 * Math.random() + 1);
        return s;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() { return new Date(); }

    public int randomId() {
        int r = (int)(1e5 * Math.random() + 1);
        return r;
    }
}
