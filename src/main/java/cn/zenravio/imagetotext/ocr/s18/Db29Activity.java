/*
 * Defines a second activity of the same shape: onCreate sets a layout, runs a ScanJobWorker and
 * then calls runAllChecks inside one try block. The helpers create Dates, parse a fixed timestamp,
 * do two-place BigDecimal arithmetic, draw random ints, multiply 10 through 29, spin empty loops,
 * print clock comparisons or always throw. Here runAllChecks catches nothing, so the throw from
 * throwWrappedFailureA ends the sequence early, and the position of each call decides whether it
 * runs at all.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanJobWorker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private activity without fields, so the helpers share no state and their results depend
 * only on the clock, the random source and the time zone.
 */
class Db29Activity extends Activity {

    public Db29Activity() {}

    /**
     * Calls each helper in the listed order and discards every result. When throwWrappedFailureA
     * throws, this method ends at once: checkClockMonotonicC through productRangeA run, while
     * divideFloatB through divideFloatA, throwWrappedFailureB among them, do not. Moving a call
     * across that point changes whether it runs.
     */
    public void runAllChecks() {
        checkClockMonotonicC();
        checkClockMonotonicD();
        currentDateC();
        parseFixedDateB();
        parseFixedDateC();
        parseFixedDateD();
        idleLoopG();
        subtractFloatC();
        divideFloatC();
        divideFloatD();
        divideFloatE();
        randomIntF();
        randomIntG();
        randomIntA();
        idleLoopB();
        checkClockMonotonicA();
        checkClockMonotonicB();
        subtractFloatA();
        idleLoopC();
        parseFixedDateA();
        productRangeA();
        throwWrappedFailureA();
        divideFloatB();
        randomIntB();
        currentDateB();
        subtractFloatB();
        throwWrappedFailureB();
        idleLoopD();
        productRangeB();
        idleLoopE();
        idleLoopF();
        productRangeC();
        randomIntC();
        randomIntD();
        randomIntE();
        parseFixedDateE();
        productRangeD();
        currentDateD();
        idleLoopA();
        currentDateA();
        divideFloatA();
    }

    /**
     * Parses the constant text with a fresh formatter in the device's default zone and locale and
     * returns its epoch milliseconds as a Long, or 0 when parse throws, since l then keeps its
     * initial value.
     */
    public Long parseFixedDateD() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            // The pattern must match the whole text in this order; HH reads 12 as noon, and the
            // same text gives different millisecond values on devices set to different zones.
            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    /**
     * The +1 comes before the truncating cast: a draw of 0.0 gives exactly 1, the smallest value,
     * and draws just below 1.0 give 100000, so both ends of 1..100000 can occur.
     */
    public int randomIntB() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    public int randomIntF() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Divides the exact binary values of 12.12 and 111.33, about 0.1089, and rounds half-even at
     * scale 2 to 0.11, which floatValue turns into 0.11f.
     */
    public Float divideFloatB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntE() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Product of 10 through 29 in int; once it passes Integer.MAX_VALUE at i = 18 the
     * multiplication wraps without an exception, so the result is the low 32 bits of the exact
     * product, the same value on every call.
     */
    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Fresh Date of the current moment on every call.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Float divideFloatC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a RuntimeException wrapping Exception("Failed") on every call; getCause() on it gives
     * back the checked exception.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations with no effect and no result.
     */
    public void idleLoopE() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Date currentDateB() {
        return new Date();
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Takes one reading as before and one or two more in the tests, so the printed line depends on
     * how the millisecond counter moves between reads; when all three reads are equal, as often
     * happens on a fast device, it prints the stood-still line.
     */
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

    public int productRangeA() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int randomIntC() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Same quotient as divideFloatB, 0.11f.
     */
    public Float divideFloatE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The raw difference of the two doubles carries many digits; setScale(2, ROUND_HALF_EVEN)
     * brings it to -300.22, and since the dropped part is far from a halfway case the rounding
     * mode does not change the result.
     */
    public Float subtractFloatC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void idleLoopC() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopG() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Date currentDateC() {
        return new Date();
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

    public int productRangeD() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public Float divideFloatD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntD() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    public Float subtractFloatA() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopA() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Long parseFixedDateA() {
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

    public Date currentDateD() {
        return new Date();
    }

    public Float divideFloatA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntG() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * super.onCreate must run before setContentView, as Activity requires; the scan job and the
     * checks then run on the main thread before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_db29);

        ScanJobWorker scanJobWorker = new ScanJobWorker();

        // run is not inside a try, so a RuntimeException from it leaves onCreate before
        // runAllChecks starts.
        scanJobWorker.run();


        // A runtime exception from runAllChecks, including the one from throwWrappedFailureA, is
        // caught here so that onCreate completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

}
