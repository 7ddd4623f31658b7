/*
 * Builds an Android screen that sets a layout, warms up a scanner object while tolerating runtime
 * failures, then calls a fixed list of small independent computations and discards every result.
 * No fields exist, so the helpers share no state. The only ordering rule is that each of the six
 * wrap-and-throw helpers must be called inside its own catch, so one failure does not skip the
 * calls after it. The other helpers cover timestamp parsing, rounded BigDecimal arithmetic,
 * bounded random numbers, clock comparisons, new Dates, empty loops and overflowing products.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmer2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each method depends only on literals, the clock or Math.random. onCreate drives everything
 * through runAllChecks.
 */
class F5Activity extends Activity {
    public F5Activity() {
    }

    /**
     * Every call yields a separate Date set to the moment of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Uses the exact binary values of the double literals. Rounding to scale 2 with HALF_EVEN
     * gives -300.22 before the float conversion.
     */
    public Float subtractDiff1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Gives an int in 1..100000; for example, Math.random() of 0.99999 gives 99999.9 + 1 =
     * 100000.9, which truncates to 100000.
     */
    public int randomSample1() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    /**
     * The default time zone and locale apply, so the parsed epoch milliseconds shift with the
     * device zone. A failed parse prints the trace and yields 0.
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
     * 12.12 / 111.33 ≈ 0.10886 is rounded at scale 2 with rounding mode 6 (HALF_EVEN) to 0.11.
     */
    public Float divideRatio1() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Compares a start reading with two later, independent readings of the wall clock and prints
     * one of three fixed messages.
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

    public Float subtractDiff2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with the message "Failed". There is
     * no path that returns normally.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to an unchecked exception removes the need for a throws clause, but every
            // caller has to catch it to keep going.
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    public Float divideRatio2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float divideRatio3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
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

    public int randomSample2() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    /**
     * Int overflow begins at factor 18 and wraps without error, so the return is a constant
     * wrapped value rather than the mathematical product.
     */
    public int productLoop3() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Ten empty iterations; the method changes nothing and returns nothing.
     */
    public void emptyLoop1() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public Float divideRatio4() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int productLoop4() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public Float subtractDiff3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomSample3() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    public int productLoop5() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productLoop6() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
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

    public int productLoop7() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int randomSample4() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate so the layout is attached before the warm-up and helper
        // calls.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_f5);
        ScannerWarmer2 warmer = new ScannerWarmer2();
        // A RuntimeException from warmUp is printed and ignored, so runAllChecks still runs.
        // Checked exceptions are not caught here.
        try { warmer.warmUp(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.runAllChecks();
    }

    public int productLoop8() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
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

    public Float subtractDiff4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    // Calls every helper of this activity once.
    public void runAllChecks() {
        // The results of all calls are discarded, and the order matters only for printed output
        // and for keeping each throwing call isolated.
        this.randomSample2();
        // Each throwWrapped call has its own catch, so a throw skips none of the later calls.
        // Removing one of these catches would end onCreate at that point.
        try { this.throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.emptyLoop1();
        this.productLoop4();
        this.randomSample3();
        this.productLoop5();
        this.checkClock2();
        this.randomSample4();
        this.checkClock3();
        this.productLoop9();
        this.checkClock4();
        this.divideRatio5();
        this.parseTimestamp3();
        this.subtractDiff1();
        this.parseTimestamp1();
        this.currentDate2();
        this.checkClock1();
        this.subtractDiff2();
        try { this.throwWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { this.throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.divideRatio2();
        this.productLoop1();
        this.divideRatio3();
        try { this.throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.parseTimestamp2();
        this.productLoop2();
        this.currentDate3();
        this.productLoop3();
        this.divideRatio4();
        this.subtractDiff3();
        try { this.throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.productLoop6();
        this.productLoop7();
        this.productLoop8();
        this.subtractDiff4();
        // throwWrapped6 is declared after this method, but Java resolves members regardless of
        // their declaration order.
        try { this.throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.randomSample5();
        this.divideRatio6();
        this.currentDate1();
        this.randomSample1();
        this.divideRatio1();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    /**
     * The first branch needs the wall clock to move backward. The middle branch compares a third,
     * separate read against start.
     */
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

    public int randomSample5() {
        byte offset = 1;
        double value = Math.random() * 100000.0D + (double)offset;
        return (int)value;
    }

    /**
     * Produces 0.11 by HALF_EVEN rounding at two decimal places, like every other divideRatio
     * method here.
     */
    public Float divideRatio5() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float divideRatio6() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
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
     * Wraps past Integer.MAX_VALUE from factor 18 onward (980179200 × 18) and returns the low 32
     * bits of the product.
     */
    public int productLoop1() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    public int productLoop2() {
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
}
