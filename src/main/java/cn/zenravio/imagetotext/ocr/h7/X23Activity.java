package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanLoader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each method works only on constants, the clock or the random source, and holds no state between
 * calls.
 */
class X23Activity extends Activity {

    public X23Activity() {
    }

    /**
     * 12.12 / 111.33 is about 0.1089, so division at scale 2 with mode 6 (HALF_EVEN) gives 0.11.
     */
    public Float computeRatioA() {
        BigDecimal result = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result3 = result.divide(result2, 2, 6);
        return result3.floatValue();
    }

    public Float computeRatioB() {
        BigDecimal result = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result3 = result.divide(result2, 2, 6);
        return result3.floatValue();
    }

    public Date getDate() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }

    public Float computeRatioC() {
        BigDecimal result = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result3 = result.divide(result2, 2, 6);
        return result3.floatValue();
    }

    /**
     * new BigDecimal(double) takes the exact binary values, so the difference is about -300.22 and
     * setScale(2, HALF_EVEN) gives -300.22.
     */
    public Float diffValueA() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    /**
     * The clock is read again for each comparison, and the wall clock can step backwards, so any
     * branch can run.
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

    public Date getStamp() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException that wraps the checked Exception.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSnapshot() {
        return new Date();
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

    /**
     * The result is 1 to 100000 inclusive: Math.random() * 100000 is in [0, 100000), then +1 and
     * the cast truncates.
     */
    public int pickRandomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseFixedTime() {
        // This parse uses the default time zone, and the method returns 0 only when ParseException
        // is caught.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public Float diffValueB() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseBaseTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datetime = 0;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            datetime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public Float diffValueC() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    public int pickRandomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int pickRandomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float diffValueD() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    public void checkTimeTick() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the checks so the view exists before runChecks runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_x23);

        // This runs first on the main thread, before runChecks.
        new ScanLoader().initialize();
        runChecks();
    }

    public Float diffValueE() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
    }

    /**
     * This list runs in order on the main thread, and the first call that throws stops the rest
     * and escapes onCreate.
     */
    public void runChecks() {
        checkTimeOrder();
        parseFixedTime();
        raiseFailure();
        diffValueC();
        pickRandomSeed();
        diffValueD();
        idleBurst();
        computeProductA();
        computeProductC();
        abortRun();
        checkTimeSkew();
        pickRandomBucket();
        getCurrentDate();
        computeRatioA();
        computeRatioB();
        getClockDate();
        idleTenTimes();
        computeRatioC();
        diffValueA();
        checkClockDrift();
        getStamp();
        failFast();
        idlePause();
        idleWait();
        getSnapshot();
        checkClockJump();
        pickRandomIndex();
        diffValueB();
        parseBaseTime();
        pickRandomCode();
        idleCycle();
        idleRound();
        checkTimeTick();
        computeProductB();
        diffValueE();
        diffValueF();
        pickRandomCount();
        idleSpin();
        computeRangeProduct();
        computeRangeTotal();
        getDate();
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float diffValueF() {
        BigDecimal result = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result3 = result.subtract(result2);
        return result3.setScale(2, 6).floatValue();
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

    public int pickRandomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int pickRandomBucket() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The int product of 10 through 29 wraps modulo 2^32, and every product method in this class
     * returns that same value.
     */
    public int computeRangeProduct() {
        {
            int result = 1;
            for (int i = 10; i < 30; i++) {
                result = result * i;
            }
            return result;
            }
    }

    public int computeRangeTotal() {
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
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idlePause() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleCycle() {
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

    public int computeProductA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeProductB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeProductC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
