package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanScheduler;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each method works only on constants, the clock or the random source, and no state is kept
 * between calls.
 */
class Y24Activity extends Activity {
    public Y24Activity() {
    }

    /**
     * 12.12 / 111.33 is about 0.1089, and scale 2 with mode 6 (HALF_EVEN) gives 0.11 before the
     * float conversion.
     */
    public Float computeRatioA() {
        {
            BigDecimal result = new BigDecimal(12.12);
            BigDecimal result2 = new BigDecimal(111.33);
            BigDecimal result3 = result.divide(result2, 2, 6);
            return result3.floatValue();
        }
    }

    /**
     * Returns 1 to 100000 inclusive, because the truncating cast drops the fraction of a value in
     * [1, 100001).
     */
    public int pickRandomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int pickRandomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date getDate() {
        return new Date();
    }

    /**
     * Never returns normally; the checked Exception always goes out wrapped in a RuntimeException.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNow() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Each branch reads the clock anew, and the wall clock can be set back, so the "travelling"
     * branch is reachable.
     */
    public void checkClockDrift() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJump() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioB() {
        {
            BigDecimal result = new BigDecimal(12.12);
            BigDecimal result2 = new BigDecimal(111.33);
            BigDecimal result3 = result.divide(result2, 2, 6);
            return result3.floatValue();
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The BigDecimal(double) values are exact binary expansions, and the difference of about
     * -300.22 rounds half-even to -300.22.
     */
    public Float diffValueA() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    public Date getClock() {
        return new Date();
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioC() {
        {
            BigDecimal result = new BigDecimal(12.12);
            BigDecimal result2 = new BigDecimal(111.33);
            BigDecimal result3 = result.divide(result2, 2, 6);
            return result3.floatValue();
        }
    }

    public Float diffValueB() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    public Long parseFixedTime() {
        // There is no zone in the pattern, so the default time zone decides the millis, and 0 is
        // returned on ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int pickRandomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * The int product of 10 through 29 wraps modulo 2^32, and the wrapped value is returned.
     */
    public int computeProduct() {
        {
            int result = 1;
            for (int i = 10; i < 30; i++) {
                result = result * i;
            }
            return result;
            }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseBaseTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int pickRandomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkTimeSkew() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSnapshot() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is set before the checks, so the layout is attached even if a check throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_y24);

        // This runs on the main thread ahead of runChecks.
        new ScanScheduler().initialize();
        runChecks();
    }

    public Date getMoment() {
        return new Date();
    }

    public Float computeRatioD() {
        {
            BigDecimal result = new BigDecimal(12.12);
            BigDecimal result2 = new BigDecimal(111.33);
            BigDecimal result3 = result.divide(result2, 2, 6);
            return result3.floatValue();
        }
    }

    public void rethrowAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls run in order on the main thread, and the first one that throws ends the sequence and
     * propagates out of onCreate.
     */
    public void runChecks() {
        abortRun();
        computeRatioC();
        diffValueB();
        pickRandomSeed();
        computeProduct();
        parseBaseTime();
        idleCycle();
        getSnapshot();
        computeRatioD();
        diffValueC();
        diffValueD();
        checkTimeOrder();
        parseEndTime();
        pickRandomIndex();
        getDate();
        failSafe();
        computeRangeProduct();
        getNow();
        getSystemDate();
        checkClockDrift();
        checkClockJump();
        computeRatioB();
        idleMarker();
        getCurrentDate();
        diffValueA();
        getClock();
        raiseFailure();
        idleRound();
        parseFixedTime();
        idleBurst();
        rethrowFailure();
        pickRandomCount();
        checkTimeSkew();
        getMoment();
        rethrowAlert();
        rethrowNotice();
        parseEpochTime();
        getStampNow();
        computeRatioA();
        pickRandomCode();
        failFast();
    }

    public Float diffValueC() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    public void rethrowNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float diffValueD() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    public Long parseEpochTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkTimeOrder() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStampNow() {
        return new Date();
    }

    public Long parseEndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int computeRangeProduct() {
        {
            int result = 1;
            for (int i = 10; i < 30; i++) {
                result = result * i;
            }
            return result;
            }
    }

    /**
     * Empty loop with no side effects.
     */
    public void idleMarker() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleRound() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleBurst() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
