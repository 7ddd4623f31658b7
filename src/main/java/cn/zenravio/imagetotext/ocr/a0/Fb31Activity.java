/*
 * Activity that sets a fixed layout on creation, then runs Fb31CheckRunner's batch and then its
 * own runAllChecks, discarding every result. Each helper computes from literal constants, the
 * system clock or Math.random and stores nothing, so the helpers are independent of one another
 * and affect only printed output. They repeat a handful of shapes: two-place BigDecimal
 * arithmetic, clock readings compared and reported, parsing one fixed date string, empty loops,
 * wrapping integer products, and wrappers that always throw an unchecked exception. runAllChecks
 * catches each of those exceptions separately so the sequence runs to its end.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Fb31CheckRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every helper uses only locals, so instances hold no state between calls.
 */
class Fb31Activity extends Activity {
    public Fb31Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must be called; Android throws if an override skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_fb31);
        // Runs synchronously on the creating thread before this class's own batch, so both batches
        // add to start-up time.
        new Fb31CheckRunner().runAllChecks();

        runAllChecks();
    }

    public void triggerFailure() {
        try {
            // Turns a checked Exception into a RuntimeException and never returns normally, so a
            // caller must catch RuntimeException to continue past it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        // 12.33 - 312.55 gives about -300.22 with a tiny binary tail from the double literals;
        // rounding to scale 2, half-even, yields -300.22f.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeShare() {
        // The double literals carry their exact binary values; dividing to scale 2 with half-even
        // rounding turns about 0.1089 into 0.11, returned as a Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void checkClockLag() {
        // The stored reading is compared with two fresh readings, one per test, so the branch
        // depends on separate moments. The same millisecond prints the still message, and a wall
        // clock moved back prints the first.
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            // The pattern reads in the device's default time zone, so the returned milliseconds
            // vary by zone. On a ParseException only the stack trace is printed, and 0L is
            // returned.
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockJitter() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialProductB() {
        int product = 1;
        // Twenty factors, 10 through 29; the true product overflows int, and Java keeps the low 32
        // bits, so every call returns the same wrapped constant.
        for (int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public Date getClockDate() {
        return new Date();
    }

    public int randomNumber() {
        // Math.random in [0, 1) scaled to [0, 100000), plus 1 and truncated, gives 1 to 100000;
        // for example 0.99999 gives 99999.0 + 1, cast to 100000.
        return (int)(Math.random()*100000+1);
    }

    public void spinEmptyLoop() {
        // Ten empty iterations with no result or side effect.
        for (int i=0;i<10;i++) {

        }
    }

    public void checkClockStill() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockForward() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        return (int)(Math.random()*100000+1);
    }

    public void checkClockPhase() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDrift() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt() {
        return (int)(Math.random()*100000+1);
    }

    public Float computeGap() {
        // Same subtraction and rounding as computeOffset, so it also returns -300.22f.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRange() {
        int product = 1;
        for (int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public int productRange() {
        int product = 1;
        for (int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public void checkClockLead() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getWallDate() {
        return new Date();
    }

    public int factorialProduct() {
        int product = 1;
        for (int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Each call builds its own SimpleDateFormat, so no formatter is shared between calls.
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockBackward() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStampValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Runs this class's helpers in a fixed, synchronous order and discards their results. Only the
     * four failure wrappers sit in try blocks, each on its own line, so a throw prints its stack
     * trace and the remaining calls still run; an exception from any other call would end the
     * sequence and leave onCreate.
     */
    public void runAllChecks() {
        // Only RuntimeException is caught, which matches what the wrapper throws.
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getSystemDate();
        productRange();
        parseStampValue();
        checkClockSkew();
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getWallDate();
        parseDateTimeMillis();
        spinIdleLoop();
        computeFraction();
        checkClockPhase();
        randomNumber();
        try { forceFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        productSpan();
        computeRatio();
        parseEpochMillis();
        checkClockForward();
        checkClockBackward();
        parseReferenceTime();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentTime();
        computeShare();
        getNowDate();
        computeDifference();
        checkClockStill();
        factorialProductB();
        checkClockJitter();
        checkClockDrift();
        getClockDate();
        spinEmptyLoop();
        multiplyRange();
        computeDelta();
        checkClockLag();
        randomInt();
        computeOffset();
        checkClockLead();
        randomValue();
        computeGap();
        factorialProduct();
        getCurrentDate();
        parseTimestamp();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleLoop() {
        // Loop with an empty body: ten iterations, no effect.
        for (int i=0;i<10;i++) {

        }
    }

    public Date getSystemDate() {
        // Captures the current wall-clock time at millisecond precision, as the other Date getters
        // here do.
        return new Date();
    }

    public Long parseDateTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int productSpan() {
        int product = 1;
        for (int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }
}
