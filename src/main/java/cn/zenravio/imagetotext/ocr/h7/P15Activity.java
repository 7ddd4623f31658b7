/*
 * Sets up an activity screen from a layout resource, starts a separately defined startup task,
 * then calls runAll inside a try that catches RuntimeException. The filler methods share no state,
 * and runAll drops their results. They cover random ints, new Dates, parsing a fixed timestamp,
 * BigDecimal division and subtraction, a wrapping int product, clock comparisons and empty loops.
 * runAll's first call is throwWrapped2, which always throws, so on each onCreate that exception
 * goes straight to the catch and none of the other calls run. Methods are declared in an order
 * unrelated to the call order.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.P15StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Package-private and without fields; every method builds its values from locals, constants, the
 * clock or Math.random.
 */
class P15Activity extends Activity {

    public P15Activity() { }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_p15);
        P15StartupTask startupTask = new P15StartupTask();
        startupTask.execute();
        // The catch turns the exception from runAll into a printed stack trace so that onCreate
        // returns normally; without it, the throw from runAll's first call would escape onCreate.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always throws; the checked Exception is wrapped in a RuntimeException with it as the cause,
     * so no throws clause is needed and onCreate's catch receives it.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The int overflows from i = 18 on, where 980179200 times 18 passes 2147483647; every
     * productRange method therefore returns the same wrapped value.
     */
    public int productRange1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns 0.11f: the exact double expansions of 12.12 and 111.33 divide to about 0.10887,
     * which is rounded half-even at scale 2.
     */
    public java.lang.Float divideValue4() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Float subtractValue3() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Parses with a fresh formatter in the default time zone, so the same literal gives different
     * milliseconds on devices set to different zones.
     */
    public java.lang.Long parseTimestamp4() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int productRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public java.util.Date currentDate5() {
        return new java.util.Date();
    }

    /**
     * A Math.random value of 0.25 gives 25000.0 + 1.0 = 25001.0, which the cast turns into 25001.
     */
    public int randomInt4() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    /**
     * Numbered 7 but tenth in runAll order; like every checkClock method, it prints exactly one of
     * its three lines per call.
     */
    public void checkClock7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.lang.Float divideValue6() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt5() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public java.util.Date currentDate6() {
        return new java.util.Date();
    }

    public java.util.Date currentDate2() {
        return new java.util.Date();
    }

    public java.lang.Long parseTimestamp1() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public java.lang.Long parseTimestamp2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClock1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClock2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.lang.Float subtractValue1() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Behaves exactly like throwWrapped2: each call creates a new Exception and a new
     * RuntimeException that wraps it.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.lang.Float subtractValue2() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt2() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClock3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.lang.Float divideValue2() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.util.Date currentDate3() {
        return new java.util.Date();
    }

    public java.lang.Float divideValue3() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt3() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public java.lang.Long parseTimestamp3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public java.util.Date currentDate4() {
        return new java.util.Date();
    }

    public void checkClock4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Calls every filler method once, in a fixed order.
    public void runAll() {
        // throwWrapped2 throws on every call, so runAll exits here, and the only thing onCreate
        // gets back is the exception.
        throwWrapped2();
        productRange1();
        divideValue4();
        subtractValue3();
        productRange2();
        parseTimestamp4();
        productRange3();
        currentDate5();
        randomInt4();
        checkClock7();
        divideValue6();
        randomInt5();
        currentDate6();
        currentDate2();
        parseTimestamp1();
        parseTimestamp2();
        checkClock1();
        emptyLoop1();
        checkClock2();
        subtractValue1();
        // throwWrapped1 throws too, so moving or catching throwWrapped2 alone would still end
        // runAll at this call.
        throwWrapped1();
        subtractValue2();
        randomInt2();
        emptyLoop2();
        checkClock3();
        divideValue2();
        currentDate3();
        divideValue3();
        randomInt3();
        parseTimestamp3();
        currentDate4();
        checkClock4();
        checkClock5();
        checkClock6();
        emptyLoop3();
        divideValue5();
        productRange4();
        checkClock8();
        currentDate1();
        randomInt1();
        divideValue1();
    }

    public void emptyLoop3() {
        for (int i=0; i<10; i++) { }
    }

    /**
     * divideValue1 through divideValue6 share the same operands, scale and rounding, so all six
     * return 0.11f.
     */
    public java.lang.Float divideValue1() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like checkClock1 to checkClock7, it reads the clock up to three times; only a wall clock set
     * back between the first two reads leads into the first branch.
     */
    public void checkClock8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The +1.0 before truncation keeps 0 out of the result, so values run from 1 to 100000
     * inclusive.
     */
    public int randomInt1() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public java.lang.Float divideValue5() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Allocates a new Date of the current time on each call; the object is returned and not kept
     * by this class.
     */
    public java.util.Date currentDate1() {
        return new java.util.Date();
    }

    /**
     * Same wrapped int as productRange1 to productRange3; the result depends only on the bounds,
     * 10 included and 30 excluded.
     */
    public int productRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
