/*
 * A package-private Activity whose onCreate sets its layout, runs a Z25CreateTask once and then
 * calls runAllChecks. runAllChecks invokes the helpers in a fixed sequence, and each of the seven
 * helpers that always throw has its own try/catch so the sequence reaches its end. The class has
 * no fields, so the helpers share no state. Each result depends only on constants, the clock, the
 * default time zone and locale, or Math.random.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Z25CreateTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Z25Activity extends Activity {

    /**
     * Public no-argument constructor; onCreate does all setup.
     */
    public Z25Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_z25);
        Z25CreateTask bridge = new Z25CreateTask();
        // run is called directly on the current thread; the task is a local and is not held after
        // onCreate.
        bridge.run();
        // runAllChecks catches the exception of each call that always throws, so onCreate returns.
        runAllChecks();
    }

    /**
     * throwFailureA through throwFailureF and raiseFailure share one body: a checked Exception
     * with message Failed is thrown and caught at once, then rethrown as the cause of a
     * RuntimeException, so every call ends unchecked.
     */
    public void throwFailureA() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwFailureB() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public Float computeRatioB() {
        // Both BigDecimals come from doubles and carry their exact binary values. 12.12 / 111.33 ≈
        // 0.10887, rounded HALF_EVEN to scale 2 gives 0.11; computeRatioA, C and D repeat this
        // exactly.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Int product of 10 through 29: 980179200 after i = 17, then × 18 gives 17643225600, which
     * exceeds Integer.MAX_VALUE and wraps modulo 2^32. rangeProduct, productOfRange,
     * sequenceProduct, chainedProduct, factorialProduct and computeFactorial run the same loop and
     * return the same int.
     */
    public int multiplyRange() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public Date currentDate() {
        return new Date();
    }

    public Long getDeadlineTime() {
        // A new SimpleDateFormat is built on each call with the default locale and time zone, so
        // the millisecond result shifts with the device's zone. On ParseException the trace is
        // printed and 0L is returned.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long deadline = 0L;
        try {
            deadline = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return deadline;
    }

    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        // Three separate clock reads; the clock can move between the second and third, so the else
        // branch can print even when the second read equalled t1.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public int rangeProduct() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public Long getStartTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long start = 0L;
        try {
            start = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return start;
    }

    public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public int productOfRange() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public Float computeRatioC() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void throwFailureC() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public int randomSeed() {
        // Yields an int from 1 to 100000 inclusive: Math.random() * 100000 is in [0, 100000), plus
        // 1, truncated by the cast.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeDifferenceA() {
        // The difference is about −300.22, and setScale(2, HALF_EVEN) drops the binary remainders
        // from the double constructors, giving −300.22. computeDifferenceB, C and D repeat this
        // exactly.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        return bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int sequenceProduct() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void inspectClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public Float computeDifferenceD() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        return bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatioA() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatioD() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Long getAnchorTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long anchor = 0L;
        try {
            anchor = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return anchor;
    }

    public Float computeDifferenceC() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        return bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeDifferenceB() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        return bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Long getOriginTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long origin = 0L;
        try {
            origin = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return origin;
    }

    public int chainedProduct() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public int factorialProduct() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    /**
     * Each call builds a new Date from the current clock, so repeated calls can differ.
     */
    public Date nowDate() {
        return new Date();
    }

    public Long getEpochTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long epoch = 0L;
        try {
            epoch = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Runs top to bottom. throwFailureA to throwFailureF and raiseFailure always throw, and each
     * exception is caught here, so every call runs.
     */
    public void runAllChecks() {
        // Calls outside a try block are not guarded: an unchecked exception from one of them would
        // end runAllChecks and propagate out of onCreate.
        rangeProduct();
        getCutoffTime();
        try {
            throwFailureA();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwFailureB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeDifferenceB();
        computeRatioD();
        nowDate();
        try {
            throwFailureC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwFailureD();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getDeadlineTime();
        try {
            throwFailureE();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // getLimitTime parses the same fixed string as getDeadlineTime, so both return the same
        // value on one device.
        getLimitTime();
        randomIndex();
        computeFactorial();
        multiplyRange();
        currentDate();
        getOriginTime();
        checkClockDrift();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // randomSeed, randomCode, randomIndex, randomId and randomToken each draw from Math.random
        // separately, so their values are unrelated.
        randomSeed();
        randomCode();
        computeRatioA();
        productOfRange();
        getEpochTime();
        computeRatioB();
        getStartTime();
        computeDifferenceA();
        sequenceProduct();
        verifyClockOrder();
        computeRatioC();
        inspectClockState();
        computeDifferenceC();
        computeDifferenceD();
        factorialProduct();
        chainedProduct();
        getSentinelTime();
        getAnchorTime();
        try {
            throwFailureF();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getReferenceTime();
        randomId();
        // Last call; after it returns, runAllChecks and then onCreate finish.
        randomToken();
    }

    public Long getReferenceTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long reference = 0L;
        try {
            reference = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reference;
    }

    public void throwFailureE() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public Long getSentinelTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long sentinel = 0L;
        try {
            sentinel = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sentinel;
    }

    public int randomToken() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void throwFailureD() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public int computeFactorial() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public Long getCutoffTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long cutoff = 0L;
        try {
            cutoff = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cutoff;
    }

    public void throwFailureF() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public int randomId() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same shape as the other parsers: 0L comes back only if parsing throws ParseException.
     */
    public Long getLimitTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long limit = 0L;
        try {
            limit = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return limit;
    }

}
