/*
 * Builds an Android screen that sets its layout, runs a scanner calibration object, and then calls
 * a fixed list of small independent computations whose results are thrown away. There are no
 * fields, so nothing is shared between methods. The call sequence in runAllChecks matters only
 * because one helper always throws and must be caught there to let the remaining calls run. The
 * helper shapes are timestamp parsing, two-place BigDecimal arithmetic, bounded random integers,
 * clock comparisons, fresh Dates, empty loops, overflowing products and a wrap-and-throw method.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerCalibrator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * All behaviour comes from literals, the clock or Math.random. onCreate is the only caller of
 * runAllChecks.
 */
class Eb30Activity extends Activity {
    public Eb30Activity() {
    }

    /**
     * Parses the fixed literal with the default locale and time zone, so the millisecond result
     * depends on the device zone. A ParseException is printed and turned into 0.
     */
    public Long parseTimestamp1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Exact binary values of both doubles are divided and rounded to scale 2 with HALF_EVEN (mode
     * 6), so the result is 0.11.
     */
    public Float divideRatio1() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float divideRatio2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long parseTimestamp2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * The result is always an int from 1 to 100000, because [0, 1) × 100000 + 1 is truncated by
     * the cast.
     */
    public int randomSample1() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    /**
     * The difference rounds with HALF_EVEN at two places to -300.22, then is narrowed to float.
     */
    public Float subtractDiff1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomSample2() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    public Long parseTimestamp3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * The second and third clock reads are separate calls, so which message prints depends on
     * ticks between the reads. The first branch needs the wall clock to be set backward.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public int randomSample3() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    /**
     * A new Date with the current time is created per call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Float divideRatio3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomSample4() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    /**
     * The throw is unconditional, so this method never returns normally. It always ends with a
     * RuntimeException whose cause is an Exception carrying the message "Failed".
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in an unchecked exception lets the method omit a throws clause. Callers
            // must catch RuntimeException, and runAllChecks does.
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    public Float divideRatio4() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set after super.onCreate and before the calibration and helper calls.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_eb30);
        ScannerCalibrator calibrator = new ScannerCalibrator();
        // calibrate runs with no surrounding try block, so an exception from it ends onCreate
        // before runAllChecks.
        calibrator.calibrate();
        this.runAllChecks();
    }

    public int randomSample5() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    // Calls every helper of this activity once.
    public void runAllChecks() {
        this.emptyLoop4();
        this.emptyLoop5();
        this.randomSample3();
        this.productLoop7();
        this.randomSample4();
        this.productLoop9();
        // Without this catch, the exception from throwWrapped1 would leave runAllChecks and
        // onCreate, skipping every call below it. Only its stack trace is printed.
        try {
            this.throwWrapped1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The remaining calls cannot throw by design of the shown helpers, and each return value
        // is ignored.
        this.currentDate2();
        this.emptyLoop8();
        this.divideRatio5();
        this.currentDate3();
        this.subtractDiff2();
        this.emptyLoop1();
        this.divideRatio1();
        this.divideRatio2();
        this.emptyLoop2();
        this.productLoop2();
        this.parseTimestamp2();
        this.randomSample1();
        this.emptyLoop3();
        this.productLoop3();
        this.subtractDiff1();
        this.randomSample2();
        this.parseTimestamp3();
        this.productLoop4();
        this.productLoop5();
        this.checkClock1();
        this.productLoop6();
        this.currentDate1();
        this.divideRatio3();
        this.productLoop8();
        this.emptyLoop6();
        this.divideRatio4();
        this.emptyLoop7();
        this.randomSample5();
        this.productLoop10();
        this.randomSample6();
        this.currentDate4();
        this.parseTimestamp1();
        this.emptyLoop9();
        this.productLoop1();
    }

    public Float divideRatio5() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public int randomSample6() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    public Float subtractDiff2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, with no effect outside the loop.
     */
    public void emptyLoop9() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public int productLoop1() {
        int product = 1;

        // Multiplying 10 through 29 overflows int at factor 18 and wraps silently under Java's
        // 32-bit arithmetic. The result is the same wrapped value on every call, not the true
        // product.
        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public void emptyLoop2() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public int productLoop2() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public void emptyLoop3() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public int productLoop3() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productLoop4() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productLoop5() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public void emptyLoop4() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void emptyLoop5() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public int productLoop6() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productLoop7() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productLoop8() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productLoop9() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public void emptyLoop6() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void emptyLoop7() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void emptyLoop8() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public int productLoop10() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public void emptyLoop1() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
