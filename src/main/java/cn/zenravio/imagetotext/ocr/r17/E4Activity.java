/*
 * Builds this screen from a layout resource, runs an E4NoiseHelper, then calls this class's own
 * runAll. That runAll invokes dozens of small no-argument routines in a fixed order and throws
 * away every return value. The routines share no fields. Each one draws a random int, multiplies a
 * fixed int range, does fixed BigDecimal arithmetic, parses a fixed date string, reads the clock
 * or spins an empty loop. Only the two failWith calls throw, and runAll wraps each in its own
 * try/catch, so onCreate gets through the whole sequence.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.E4NoiseHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity with no fields; every method works only on its own locals.
 */
class E4Activity extends Activity{

    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base must be set up before setContentView, so super.onCreate comes first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_e4);
        // The helper is made fresh for each onCreate and is not guarded, so an unchecked exception
        // from it would leave onCreate before this class's runAll starts.
        E4NoiseHelper noiseHelper = new E4NoiseHelper();
        noiseHelper.runAll();
        // Runs on the same thread as onCreate, so every routine finishes before onCreate returns.
        runAll();
    }

    /**
     * Runs every routine in this class once, in a fixed order. The calls that throw are caught and
     * printed, so the sequence runs to the end.
     */
    public void runAll() {
        currentTimestamp();
        subtractFloor();
        randomIndex();
        divideScaled();
        divideRounded();
        currentMoment();
        parseFixedClockMillis();
        divideFixedScale();
        idleLoop();
        checkClockDrift();
        productTotal();
        try {
            failWithWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateTime();
        productRange();
        parseFixedInstant();
        randomInt();
        productSpan();
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractScaled();
        idleTicks();
        currentDate();
        idleWait();
        checkClockMonotonic();
        parseFixedDateMillis();
        checkClockSkew();
        subtractRounded();
        productSequence();
        currentInstant();
        idlePause();
        randomSeed();
        subtractTruncated();
        productChain();
        divideHalfUp();
        randomOffset();
        idleSpin();
        productFold();
        productRun();
        divideWithPrecision();
        parseFixedTimeMillis();
        parseFixedEpochMillis();
        idleCount();
    }

    /**
     * Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast truncates it to
     * 1..100000; for example 0.123456789 gives 12346.6789, which becomes 12346.
     */
    public int randomIndex() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Same formula as randomIndex, returning an int from 1 to 100000.
     */
    public int randomSeed() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Same 1 to 100000 range; runAll ignores the value.
     */
    public int randomOffset() {
        return (int) (Math.random()*100000+1);
    }

    public int randomInt() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Ten empty iterations that change no state and return nothing.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The checked Exception is caught straight away and rethrown as an unchecked RuntimeException,
     * so no throws clause is needed; callers get the original as getCause().
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like failWithWrapped and always ends in a RuntimeException.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Takes one clock reading, then compares it with a fresh reading in each condition, so the two
     * tests look at different instants.
     */
    public void checkClockSkew() {
        long a = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is taken only if the system time
        // was set back between the two reads.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idlePause() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleCount() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 into an int, which wraps silently. The running value first passes
     * Integer.MAX_VALUE at factor 18 (980179200 × 18 = 17643225600), so what comes back is the
     * product cut to 32 bits.
     */
    public int productTotal() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Same loop and the same wrapped value as productTotal on every call.
     */
    public int productFold() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int productSpan() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int productSequence() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productChain() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int productRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Mode 6 is BigDecimal.ROUND_HALF_EVEN. 12.33 − 312.55 is about −300.22, which rounds at two
     * places to −300.22 and comes back as the nearest float.
     */
    public Float subtractScaled() {
        // The double constructor keeps the exact binary value of 12.33 rather than the decimal, so
        // the raw difference has many digits until setScale rounds it.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * SimpleDateFormat uses the device's default time zone and locale, so the epoch millis
     * returned for this fixed text differ between zones.
     */
    public Long parseFixedTimeMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parse throws ParseException; the caller then gets 0 after the stack
        // trace is printed.
        return 0L;
    }

    public int productRun() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public Long parseFixedClockMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkClockMonotonic() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Computes 12.12 ÷ 111.33 ≈ 0.10886 and rounds it half-even at scale 2 to 0.11.
     */
    public Float divideFixedScale() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        // The quotient does not terminate, so divide needs the scale and rounding mode given here
        // to avoid an ArithmeticException.
        BigDecimal result = bigDecimal.divide(bigDecimal1, 2, 6);
        return result.floatValue();
    }

    /**
     * Same arithmetic as subtractScaled, returning about −300.22.
     */
    public Float subtractRounded() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    public Float subtractFloor() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    public Float divideScaled() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1, 2, 6);
        return result.floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public void checkClockDrift() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Also rounds with mode 6 (half-even), not by truncation, and gives about −300.22.
     */
    public Float subtractTruncated() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Float divideRounded() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1, 2, 6);
        return result.floatValue();
    }

    /**
     * Same fixed parse as the other parseFixed methods; the result depends only on the device time
     * zone.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedEpochMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same division as divideFixedScale, returning about 0.11.
     */
    public Float divideWithPrecision() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1, 2, 6);
        return result.floatValue();
    }

    public Float divideHalfUp() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1, 2, 6);
        return result.floatValue();
    }

    /**
     * Returns a new Date on every call, so no two calls share an instance.
     */
    public Date currentDate() {
        return new Date();
    }

}
