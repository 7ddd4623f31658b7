/*
 * Builds an Android screen whose creation sets a layout, runs one scanner helper object, then
 * calls a long fixed list of small self-contained computations and discards their results. The
 * class has no fields, so the methods share no state and the call order affects only the order of
 * console output. The helpers fall into a few repeated shapes: parsing a fixed timestamp,
 * BigDecimal division or subtraction rounded to two places, a bounded random integer, comparing
 * successive clock reads, fresh Date objects, empty loops and an overflowing int product. onCreate
 * is the single entry point that triggers all of them through runAllChecks.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerPreloader3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every method here computes only from literals, the system clock or Math.random, and identically
 * named shapes return identical kinds of values.
 */
class E4Activity extends Activity {
    public E4Activity() {
    }

    /**
     * The formatter is built with the default locale and default time zone, so the returned epoch
     * milliseconds for the fixed literal differ between devices set to different zones. A new
     * formatter is made on each call, so no parse state carries over between calls.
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
     * The BigDecimal(double) constructor keeps the exact binary value of each literal. The
     * quotient is about 0.10886, which is cut to scale 2 with rounding mode 6 (HALF_EVEN), giving
     * 0.11 before conversion to float.
     */
    public Float divideRatio1() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomSample1() {
        byte offset = 1;
        // Math.random is in [0, 1), so the value lies in [1, 100001). The int cast truncates, so
        // the result is 1 through 100000 inclusive; for example, a random value of 0.5 gives
        // 50001.
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    /**
     * Reads the wall clock and compares later reads against it, printing one of three messages to
     * standard output.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();
        // Only a backward adjustment of the system clock between the two reads takes this branch,
        // because currentTimeMillis follows wall time rather than a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns a new Date holding the current time on every call, so two calls never return the
     * same object.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * The exact difference of the two binary doubles is about -300.22000000000001, and setScale(2,
     * 6) rounds it with HALF_EVEN to -300.22 before conversion to float.
     */
    public Float subtractDiff1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Float divideRatio2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Identical to parseTimestamp1, including the zone-dependent result and the 0 fallback.
     */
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

    public Date currentDate7() {
        return new Date();
    }

    public int randomSample2() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    public Float divideRatio3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Long parseTimestamp4() {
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

    public Long parseTimestamp5() {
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

    public Date currentDate8() {
        return new Date();
    }

    public Float divideRatio4() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomSample3() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set here, after super.onCreate, before any view lookups. None happen
        // in this class.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_e4);
        ScannerPreloader3 preloader = new ScannerPreloader3();
        // preload is called on the UI thread with no try block, so any exception it throws escapes
        // onCreate and stops the activity before runAllChecks runs.
        preloader.preload();
        this.runAllChecks();
    }

    public Long parseTimestamp6() {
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

    // Calls every helper of this activity once.
    public void runAllChecks() {
        // Every return value is discarded. Because no method touches shared state, reordering
        // these calls changes only the order in which the clock checks print.
        this.parseTimestamp3();
        this.currentDate7();
        this.randomSample2();
        this.checkClock3();
        this.parseTimestamp4();
        this.emptyLoop5();
        this.currentDate8();
        this.randomSample3();
        this.productLoop4();
        this.currentDate9();
        this.parseTimestamp7();
        this.emptyLoop6();
        this.divideRatio5();
        this.divideRatio1();
        this.checkClock1();
        this.emptyLoop1();
        this.currentDate2();
        this.subtractDiff1();
        this.currentDate3();
        this.checkClock2();
        this.currentDate4();
        this.currentDate5();
        this.currentDate6();
        this.emptyLoop2();
        this.divideRatio2();
        this.parseTimestamp2();
        this.productLoop1();
        this.emptyLoop3();
        this.divideRatio3();
        this.productLoop2();
        this.emptyLoop4();
        this.parseTimestamp5();
        this.divideRatio4();
        this.productLoop3();
        this.parseTimestamp6();
        this.productLoop5();
        this.checkClock4();
        this.subtractDiff2();
        this.parseTimestamp1();
        this.randomSample1();
        this.currentDate1();
    }

    public Date currentDate9() {
        return new Date();
    }

    public Long parseTimestamp7() {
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

    public void checkClock4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float subtractDiff2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float divideRatio5() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Ten iterations with an empty body and no return value. Nothing outside the loop changes.
     */
    public void emptyLoop1() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void emptyLoop2() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public int productLoop1() {
        int product = 1;

        // The running product exceeds Integer.MAX_VALUE once it multiplies by 18 (980179200 × 18 =
        // 17643225600), and Java int multiplication keeps only the low 32 bits with no exception.
        // The returned value is therefore a fixed wrapped number, not 29!/9!.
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

    public int productLoop2() {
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

    public void emptyLoop6() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
