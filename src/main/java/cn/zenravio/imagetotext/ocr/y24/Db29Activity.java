/*
 * An Android Activity that, on creation, sets its layout, runs Db29Routine's runAll, and then runs
 * its own runAllChecks on the same thread. runAllChecks invokes a fixed order of independent
 * helpers: thrown-and-caught failures, rounded BigDecimal results, clock reads, random integers in
 * a fixed range, a parsed constant date, int products and empty loops. No helper reads or writes
 * shared state, and the calling sequence ignores every result. Only the always-throwing helpers
 * are guarded, so that one failure does not cut the sequence short.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Db29Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * With no instance fields, the helpers are pure functions of constants, the clock and Math.random,
 * so their call order has no effect on their results.
 */
class Db29Activity extends Activity {
    public Db29Activity() {}

    /**
     * The seven failure calls are the only guarded ones; each RuntimeException is printed and the
     * next call proceeds. Return values of the other calls are dropped.
     */
    public void runAllChecks() {
        try { failure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioFloat1();
        timeCheck3();
        productOfRange3();
        currentDate3();
        try { failure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomId3();
        ratioFloat3();
        timeCheck4();
        differenceFloat5();
        currentDate5();
        try { failure7(); } catch (RuntimeException e) { e.printStackTrace(); }
        timeCheck6();
        try { failure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceFloat1();
        timeCheck2();
        emptyLoop1();
        emptyLoop2();
        differenceFloat2();
        currentDate2();
        randomId1();
        differenceFloat3();
        parseFixedDate2();
        differenceFloat4();
        productOfRange1();
        emptyLoop3();
        randomId2();
        try { failure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRange2();
        ratioFloat2();
        currentDate4();
        productOfRange4();
        try { failure5(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { failure6(); } catch (RuntimeException e) { e.printStackTrace(); }
        timeCheck5();
        emptyLoop4();
        ratioFloat4();
        productOfRange5();
        currentDate1();
        parseFixedDate1();
        timeCheck1();
    }

    /**
     * (int)(Math.random() * 100000 + 1) truncates a value in [1, 100001), giving 1..100000. For
     * example, a random value of 0.99999 gives 99999.0 + 1, which is 100000.
     */
    public int randomId1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * divide(divisor, 2, HALF_EVEN) fixes the scale and so avoids the ArithmeticException a plain
     * divide raises on a non-terminating quotient. Here 12.12 / 111.33 ≈ 0.10886, which gives
     * 0.11, returned as a boxed float.
     */
    public Float ratioFloat1() {
        return new BigDecimal(12.12).divide(
                new BigDecimal(111.33),
                2,
                BigDecimal.ROUND_HALF_EVEN
        ).floatValue();
    }

    public Float ratioFloat2() {
        return new BigDecimal(12.12).divide(
                new BigDecimal(111.33),
                2,
                BigDecimal.ROUND_HALF_EVEN
        ).floatValue();
    }

    public Float ratioFloat3() {
        return new BigDecimal(12.12).divide(
                new BigDecimal(111.33),
                2,
                BigDecimal.ROUND_HALF_EVEN
        ).floatValue();
    }

    public Float ratioFloat4() {
        return new BigDecimal(12.12).divide(
                new BigDecimal(111.33),
                2,
                BigDecimal.ROUND_HALF_EVEN
        ).floatValue();
    }

    /**
     * Each call builds a Date from the current time in milliseconds; the copies differ only in
     * when they are called.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Each condition takes a fresh clock reading, so up to three readings occur. Equality is
     * tested against a later reading than the first test used. A negative difference is possible
     * only if the system clock is adjusted backwards.
     */
    public void timeCheck1() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck2() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck3() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck4() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck5() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck6() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The timestamp is interpreted in the default time zone, so the epoch millis differ between
     * devices set to different zones.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, epoch keeps its initial 0, and that value is returned, boxed to Long.
        return epoch;
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * BigDecimal(12.33) and BigDecimal(312.55) hold the doubles' exact binary values. Their
     * difference, about -300.22000000000000001, rounds at scale 2 with HALF_EVEN to -300.22, and
     * floatValue converts that to the nearest float.
     */
    public Float differenceFloat1() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceFloat2() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceFloat3() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceFloat4() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceFloat5() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * This helper always throws: the checked Exception "Failed" is caught and rethrown as the
     * cause of a RuntimeException, which runAllChecks catches.
     */
    public void failure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and returns; no value or state comes out of it.
     */
    public void emptyLoop1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop covers 10..29, twenty factors. Because int arithmetic wraps on overflow, the
     * returned value is that product reduced modulo 2^32 and read as signed.
     */
    public int productOfRange1() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange2() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange3() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange4() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange5() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call comes first, as Android requires, or the Activity fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // The layout becomes visible only after onCreate returns, so the work below runs before
        // the screen shows it.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_db29);

        // An exception from runAll would propagate out of onCreate and skip runAllChecks.
        new Db29Routine().runAll();

        // The checks run synchronously on the main thread, after the routine finishes.
        runAllChecks();
    }

}
