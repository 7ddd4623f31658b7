/*
 * Implements a third activity of the same shape: onCreate sets its layout, runs a ScanJobStarter
 * and then runAllChecks, logging a RuntimeException through android.util.Log rather than printing
 * it. The helpers hold no state and cover current dates, parsing a fixed timestamp, two-place
 * BigDecimal arithmetic, random ints, an overflowing int product, empty loops, clock comparisons
 * and two methods that always throw. Control leaves runAllChecks at its first throwing call, so
 * the order of calls there decides which helpers run.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanJobStarter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields; each helper builds what it needs locally, so calling any of them does not affect the
 * others.
 */
class E4Activity extends Activity {

    public E4Activity() {}

    /**
     * Scales Math.random() from [0, 1) to [1, 100001) and truncates, giving 1..100000 inclusive; a
     * draw of 0.5 gives 50001.0 and returns 50001.
     */
    public int randomIntA() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Subtracts 312.55 from 12.33 as exact binary BigDecimals, rounds half-even to two places,
     * -300.22, and returns the nearest float.
     */
    public Float subtractFloatC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatE() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The return type is Long, so l is autoboxed; callers never get null, because l starts at 0
     * and only a successful parse replaces it.
     */
    public Long parseFixedDateA() {
        // A new formatter per call means no SimpleDateFormat, which keeps mutable state while
        // parsing, is shared between calls or threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            // Parsed in the device's default time zone, so the same text maps to different
            // millisecond values in different zones.
            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    public Long parseFixedDateC() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    public int randomIntB() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Returns a new Date fixed at the time of the call.
     */
    public Date currentDateA() {

        return new Date();

    }

    public Float divideFloatB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloatC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads System.currentTimeMillis once into before and again in each test, so the two
     * conditions compare before with different reads. Example: a second read of 501 against before
     * = 500 fails the first test, a third read of 501 fails the equality, and the forward message
     * prints.
     */
    public void checkClockMonotonicA() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkClockMonotonicB() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkClockMonotonicC() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public Float divideFloatD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonicD() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Catches its own checked Exception only to rethrow it wrapped, so it always exits with a
     * RuntimeException whose cause carries the message Failed.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractFloatF() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatA() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractFloatB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateE() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    /**
     * 10 × 11 × … × 17 = 980179200 still fits in an int, but multiplying by 18 passes 2147483647,
     * and from then until i = 29 only the low 32 bits are kept; the return is the same fixed value
     * on each call.
     */
    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public Long parseFixedDateD() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    /**
     * Ten empty iterations; no side effect.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int randomIntC() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Long parseFixedDateF() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    public void idleLoopD() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Rounds the quotient, about 0.1089, half-even to scale 2, so it returns 0.11f like the other
     * divide helpers.
     */
    public Float divideFloatF() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopA() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productRangeA() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Same computation as subtractFloatA: -300.22 as a float.
     */
    public Float subtractFloatH() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatD() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRangeD() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public Float subtractFloatG() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatI() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public Float divideFloatE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockMonotonicA; each call prints exactly one of the three
     * lines.
     */
    public void checkClockMonotonicE() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public Float divideFloatA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateB() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    /**
     * Calls run in the listed order with results dropped. throwWrappedFailureB throws and nothing
     * here catches it, so idleLoopC through randomIntA, throwWrappedFailureA included, do not run
     * and the exception passes to onCreate.
     */
    public void runAllChecks() {

        subtractFloatE();
        productRangeA();
        parseFixedDateD();
        subtractFloatF();
        parseFixedDateE();
        productRangeB();
        productRangeC();
        divideFloatD();
        subtractFloatH();
        randomIntC();
        divideFloatE();
        subtractFloatI();
        checkClockMonotonicE();
        currentDateA();
        subtractFloatB();
        divideFloatA();
        parseFixedDateA();
        checkClockMonotonicA();
        parseFixedDateB();
        subtractFloatC();
        subtractFloatD();
        randomIntB();
        checkClockMonotonicB();
        checkClockMonotonicC();
        divideFloatB();
        divideFloatC();
        parseFixedDateC();
        checkClockMonotonicD();
        idleLoopA();
        subtractFloatG();
        idleLoopB();
        parseFixedDateF();
        throwWrappedFailureB();
        idleLoopC();
        productRangeD();
        idleLoopD();
        idleLoopE();
        divideFloatF();
        subtractFloatA();
        throwWrappedFailureA();
        randomIntA();

    }

    /**
     * super.onCreate first, then the layout, the starter and the checks, all on the main thread
     * before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_e4);

        // Created and run without a try, so a RuntimeException from run leaves onCreate and
        // runAllChecks is never called.
        ScanJobStarter scanJobStarter = new ScanJobStarter();
        scanJobStarter.run();

        // The RuntimeException thrown inside runAllChecks is caught and logged here.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Log.w writes at warning level under the tag E4Activity with the throwable's stack
            // trace, whose cause is the Exception with message Failed.
            Log.w("E4Activity", "runAllChecks failed", e);
        }

    }

}
