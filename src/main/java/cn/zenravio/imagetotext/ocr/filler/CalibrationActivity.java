/*
 * An Android activity that, once created, shows its layout, runs the checks of a
 * ScannerCalibrator2 instance and then its own runAllChecks sequence. The local methods share no
 * state. Each builds its values from constants, the clock or Math.random, and runAllChecks
 * discards every result they return. The sequence mixes fixed BigDecimal arithmetic, parsing of a
 * constant date-time string, clock comparisons printed to standard output, int products that
 * overflow, counting loops with no effect, and methods that always throw. Each throwing call is
 * wrapped in its own catch, so the run reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.filler;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerCalibrator2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends the platform Activity directly; all work starts from onCreate, and no field carries
 * state from one call to the next.
 */
class CalibrationActivity extends Activity {
    /**
     * Empty; since no other constructor is declared, the implicit default would behave the same
     * way.
     */
    public CalibrationActivity() {}

    /**
     * Returns a Date for the moment of the call; each call allocates a new object.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Both operands are built from double literals, so they hold the exact binary expansions of
     * 12.33 and 312.55 rather than those short decimals, and the raw difference is about -300.22
     * with a long tail of digits.
     */
    public Float computeGap() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        // Rounding mode 6 is half-even; cutting the long difference to two places gives -300.22,
        // and the float conversion then returns -300.22f.
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same as currentInstant: a fresh Date holding the current wall-clock time.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes one clock reading t and compares it against two further, separate readings. Because
     * the second and third reads can differ, the middle branch tests a later instant than the
     * first condition did.
     */
    public void checkClockDrift() {
        long t = System.currentTimeMillis();
        // True only when the wall clock was set back between the two reads, for example by a
        // network time sync.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Reached when less than a whole millisecond has passed since t, which is common
            // because the reads are back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding (mode 6), so 0.10886... becomes
     * 0.11. Because a scale and a mode are given, a non-terminating quotient is rounded instead of
     * raising ArithmeticException.
     */
    public Float computeQuotient() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Same computation as computeGap; returns -300.22f.
     */
    public Float computeDelta() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Parses a constant string with a year-month-day hour:minute:second pattern in the device's
     * default time zone, so the epoch milliseconds returned change with that zone setting.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The boxed 0 is returned if parsing fails; a caller cannot tell it apart from a genuine
        // epoch-zero result.
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause, so callers need no throws clause but must catch
     * it to continue.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Math.random lies in [0, 1); scaling and adding 1 gives [1, 100001), and the int cast
     * truncates, so results run from 1 to 100000. Example: 0.5 gives 50001.0, returned as 50001.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same as throwWrappedException: it always ends in a RuntimeException wrapping an Exception
     * with the message Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock comparison as checkClockDrift; it only prints.
     */
    public void checkClockSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same quotient as computeQuotient, 0.11 as a float.
     */
    public Float computeFraction() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockTick() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a wrapped exception; runAllChecks makes this its first call, inside a catch.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTimestamp; the result depends on the default time zone.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns 0.11f, as computeQuotient does.
     */
    public Float computeRate() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Always throws; runAllChecks catches it the same way it catches the other wrapped throwers.
     */
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed parse. A new SimpleDateFormat is made on each call, so no formatter instance is
     * shared between calls.
     */
    public Long parseFixedDatetime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns -300.22f, like computeGap.
     */
    public Float computeResidual() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Draws an int from 1 to 100000, as randomValue does.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same fixed parse, with the 0 fallback on ParseException.
     */
    public Long parseFixedMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Always throws; runAllChecks catches it.
     */
    public void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another draw from 1 to 100000.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockJump() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns -300.22f, as computeGap does.
     */
    public Float computeOffset() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * This runs ScannerCalibrator2's checks first, then the local ones. runAllChecks catches the
     * exceptions of its own always-throwing calls; one from ScannerCalibrator2 would still escape
     * onCreate.
     */
    @Override
    public void onCreate(Bundle d) {
        // The platform requires the call to super.onCreate; leaving it out fails with
        // SuperNotCalledException.
        super.onCreate(d);
        // The content view is set before any check runs, so an exception escaping from the checks
        // comes after the layout is in place.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_i8);
        new ScannerCalibrator2().runAllChecks();
        runAllChecks();
    }

    /**
     * Returns -300.22f, like computeGap.
     */
    public Float computeDifference() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Returns 0.11f, like computeQuotient.
     */
    public Float computeShare() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * throwWrappedError is called first and always throws; its exception, like those of the other
     * throwWrapped calls, is caught here, so every later call in this list still executes.
     */
    public void runAllChecks() {
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Every return value from here on is ignored; the only visible effects are the clock
        // messages and stack traces printed, and the time spent.
        spinIdle();
        spinCount();
        parseFixedDatetime();
        spinWait();
        parseFixedMillis();
        randomIndex();
        computeOffset();
        productRange();
        parseFixedTime();
        checkClockPhase();
        randomDraw();
        randomPick();
        computeGap();
        // Prints one of three clock messages to standard output.
        checkClockDrift();
        computeDelta();
        productChain();
        parseFixedTimestamp();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // The Date and random value made here are discarded at once.
        currentTimestamp();
        randomValue();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productTail();
        checkClockSkew();
        computeFraction();
        checkClockTick();
        parseFixedDateMillis();
        computeRate();
        try {
            throwWrappedCause();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeResidual();
        randomNumber();
        try {
            throwWrappedAbort();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockJump();
        computeDifference();
        computeShare();
        randomSample();
        computeRatio();
        checkClockOrder();
        currentInstant();
        currentDate();
        // This is the last call; it is reached because all five throwing calls above are caught.
        computeQuotient();
    }

    /**
     * Same fixed parse as parseFixedTimestamp.
     */
    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Draws an int from 1 to 100000.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same three-read clock comparison as checkClockDrift.
     */
    public void checkClockPhase() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 0.11f, like computeQuotient.
     */
    public Float computeRatio() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Draws an int from 1 to 100000.
     */
    public int randomDraw() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Draws an int from 1 to 100000.
     */
    public int randomPick() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product passes Integer.MAX_VALUE at
     * i = 18 (980179200 × 18 = 17643225600), so from then on it wraps modulo 2^32 without any
     * error, and the value returned is that wrapped number.
     */
    public int productChain() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Same wrapping product as productChain.
     */
    public int productTail() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Counts a local variable to 10 and discards it; nothing is returned or changed.
     */
    public void spinIdle() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Same empty count as spinIdle.
     */
    public void spinCount() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Same empty count as spinIdle.
     */
    public void spinWait() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Same wrapping product as productChain.
     */
    public int productRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }
}
