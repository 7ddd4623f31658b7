/*
 * Inflates this activity's layout, calls runAll on a new ScannerRoutine and then runs
 * runAllChecks, which calls the helpers below one after another in a fixed order. The helpers
 * share no fields and take no arguments: each builds its result from locals, constants, the system
 * clock or Math.random. runAllChecks discards every return value. Helpers that always throw are
 * each wrapped in their own try/catch inside runAllChecks, so their RuntimeException is printed
 * and the sequence carries on to its end.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {
    public G6Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_g6);

        // A new instance is made on each onCreate, so an activity that the system recreates, for
        // example on a configuration change, runs the routine again; the reference is dropped when
        // onCreate returns.
        ScannerRoutine someInt = new ScannerRoutine();
        someInt.runAll();
        // Runs after the routine above, so an exception from the routine ends onCreate at that
        // point.
        runAllChecks();
    }

    /**
     * failFast and the other calls that always throw are caught where they are made, so every
     * call listed here runs.
     */
    public void runAllChecks() {
        // Each result below is thrown away; what remains is console text from the clock checks and
        // the printed stack traces.
        checkClockTick();
        checkClockOrder();
        randomId();
        parseFixedTime();
        randomNumber();
        subtractDecimals();
        // Catching RuntimeException is enough here because none of these helpers declares a
        // checked exception; printStackTrace writes the trace to standard error.
        try {
            failFast();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseDefaultTime();
        try {
            abortWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseReferenceTime();
        idleLoop();
        checkClockStability();
        try {
            signalFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDate();
        spinLoop();
        parseSampleTime();
        subtractSampleValues();
        productChunk();
        randomIndex();
        productRange();
        subtractFixedValues();
        subtractRoundedValues();
        subtractPreciseValues();
        checkClockSkew();
        randomCount();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomValue();
        randomOffset();
        pauseLoop();
        checkClockJitter();
        currentDate();
        divideDecimals();
        try {
            triggerException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockDrift();
        currentTimestamp();
        try {
            throwRuntimeError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            crashWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseStartTime();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        waitLoop();
    }

    /**
     * Throws a checked Exception and catches it at once, then rethrows it wrapped in a
     * RuntimeException with the original as cause. The wrapper's message is the cause's toString,
     * so stack traces show java.lang.Exception: Failed. It never returns normally.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same throw-and-wrap as failFast; a caller without a catch stops at this call.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void triggerException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current wall-clock time in milliseconds; runAllChecks ignores it.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies the twenty factors 10 through 29 into an int. The product stays in range up to i
     * = 17 (980179200) and passes Integer.MAX_VALUE at i = 18. From then on Java int arithmetic
     * keeps only the low 32 bits, so the result is the true product modulo 2^32 read as signed.
     */
    public int productChunk() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same loop as productChunk, so both return the same wrapped value.
     */
    public int productRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Reads the clock three times: the first read fixes now, the second is used only in the
     * less-than test and the third only in the equality test. System.currentTimeMillis follows the
     * wall clock, which can step back when the device time is changed, so the first message can
     * appear.
     */
    public void checkClockTick() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockTick, printing one of the same three lines.
     */
    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStability() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a fixed timestamp literal with a new SimpleDateFormat on each call. The formatter
     * uses the device's default time zone, so the returned epoch milliseconds shift with the zone
     * setting.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws ParseException, so 0 is the result of a failed parse.
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The primitive long is boxed on return, so the Long result is never null.
        return long_time;
    }

    /**
     * Same parse as parseFixedTime, so both give the same value on one device.
     */
    public Long parseDefaultTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    public Long parseReferenceTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    public Long parseFixedDate() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    public Long parseSampleTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    public Long parseStartTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of 12.33, not 12.33 itself. Subtracting
     * the exact value of 312.55 gives about -300.22 with many trailing digits, and setScale(2,
     * ROUND_HALF_EVEN) trims that to -300.22, which then becomes the returned float.
     */
    public Float subtractDecimals() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    /**
     * Same steps as subtractDecimals, so it also returns -300.22 as a float.
     */
    public Float subtractSampleValues() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    public Float subtractFixedValues() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    public Float subtractRoundedValues() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    public Float subtractPreciseValues() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    /**
     * Divides the exact binary values of 12.12 and 111.33 at scale 2 with half-even rounding: the
     * quotient is about 0.1089 and rounds to 0.11. Passing a scale matters, since divide without
     * one throws ArithmeticException when the exact quotient has no finite decimal form.
     */
    public Float divideDecimals() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    /**
     * Math.random lies in [0, 1), so the expression lies in [1, 100001), and the int cast
     * truncates it to a whole number from 1 to 100000 inclusive.
     */
    public int randomId() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    /**
     * Same formula as randomId: an int from 1 to 100000.
     */
    public int randomNumber() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    public int randomIndex() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    public int randomCount() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    public int randomValue() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    public int randomOffset() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void idleLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void pauseLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Same empty ten-step loop as idleLoop; it is the last call runAllChecks makes.
     */
    public void waitLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
