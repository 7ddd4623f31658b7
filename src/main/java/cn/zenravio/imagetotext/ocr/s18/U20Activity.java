/*
 * Sets this activity's layout, creates a ScanSpiritCalibrator and calls its start, then runs
 * runAllChecks inside a try that prints any RuntimeException. runAllChecks calls self-contained
 * helpers: BigDecimal ratios and differences, int products, fixed-literal date parses, random
 * numbers, current Dates, clock comparisons and empty loops. Every result is dropped, and the
 * class has no fields, so nothing is shared between calls. The sixteenth call, throwWrapped1,
 * always throws, so only the fifteen calls before it run. start is called outside the try, so its
 * exceptions are not caught here.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritCalibrator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {

    /**
     * Multiplies 10 through 29 in int. The running product exceeds Integer.MAX_VALUE at i = 18
     * (17643225600) and wraps modulo 2^32 after that. Because the true product has 18 factors of
     * two, the wrapped value is a non-zero multiple of 2^18.
     */
    public int productOfRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * An empty ten-step loop with no observable effect.
     */
    public void warmUp1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Compares two later clock readings with start. A reading below start selects the first
     * message, and a third reading equal to start selects the second. Otherwise the third message
     * prints.
     */
    public void checkClockMonotonic1() {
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
     * 12.12 / 111.33 is about 0.1089. Dividing to scale 2 with half-even rounding gives 0.11, then
     * converted to float.
     */
    public Float computeRatio1() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void warmUp2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void checkClockMonotonic2() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate1() {
        return new Date();
    }

    public Float computeRatio2() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The literal is parsed in the default time zone, so the result varies by device setting. A
     * ParseException prints a trace and returns 0.
     */
    public Long getFixedTimestamp1() {
        long mill = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            mill = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mill;
    }

    public Float computeRatio3() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns −300.22 as a float. The subtraction's double-derived error is rounded away by
     * setScale(2) half-even.
     */
    public Float computeDifference2() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productOfRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Calls helpers in a fixed order and ignores every return value. throwWrapped1, the sixteenth
     * call, always throws, so the calls from computeDifference1 onward are not reached in a normal
     * pass.
     */
    public void runAllChecks() {
        productOfRange4();
        currentDate1();

        computeDifference5();

        getFixedTimestamp4();
        computeRatio4();
        randomId2();
        computeRatio5();
        warmUp3();
        productOfRange6();
        computeDifference6();
        computeDifference7();
        computeRatio8();
        productOfRange8();

        getFixedTimestamp1();
        getFixedTimestamp2();
        // The RuntimeException thrown here exits runAllChecks and is caught in onCreate.
        throwWrapped1();
        computeDifference1();
        productOfRange3();
        computeDifference2();
        warmUp1();
        checkClockMonotonic1();
        computeRatio1();
        warmUp2();
        computeRatio2();
        throwWrapped2();
        computeDifference3();
        computeDifference4();
        throwWrapped3();
        computeRatio3();
        randomId1();
        throwWrapped4();
        productOfRange5();
        computeRatio6();

        computeRatio7();
        randomId3();
        productOfRange7();
        checkClockMonotonic2();
        randomId4();

        productOfRange1();
        productOfRange2();
        getFixedTimestamp3();

    }

    public Float computeDifference1() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void warmUp3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Float computeDifference3() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Always throws. A checked Exception is wrapped into a RuntimeException that keeps it as the
     * cause, so no throws clause is needed.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int productOfRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeRatio4() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatio5() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeRatio6() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Truncating Math.random() * 100000 + 1 gives 1 to 100000 inclusive. For example, 0.25 maps to
     * 25001.
     */
    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Runs fifteenth in runAllChecks, just before the throw. It builds a new formatter and returns
     * the parsed milliseconds, or 0 on failure.
     */
    public Long getFixedTimestamp2() {
        long mill = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            mill = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mill;
    }

    public Long getFixedTimestamp3() {
        long mill = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            mill = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mill;
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs first in runAllChecks. Its wrapped int product of 10 through 29 is discarded.
     */
    public int productOfRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeDifference4() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Runs fourth in runAllChecks. The result depends on the default time zone, and 0 is returned
     * if parsing fails.
     */
    public Long getFixedTimestamp4() {
        long mill = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            mill = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mill;
    }

    public int randomId1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int productOfRange6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs third in runAllChecks. It computes −300.22 and drops nothing else.
     */
    public Float computeDifference5() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Runs sixth in runAllChecks. It produces a value from 1 to 100000 that is not kept.
     */
    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio7() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifference6() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Runs twelfth in runAllChecks. Its result is 0.11, like the other ratio methods.
     */
    public Float computeRatio8() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifference7() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productOfRange7() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange8() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same range as randomId1: 1 to 100000 inclusive.
     */
    public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * super.onCreate runs first, then the layout is set and the calibrator is started. The checks
     * run last inside the try.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_u20);

        // 初始化
        ScanSpiritCalibrator scanSpiritCalibrator = new ScanSpiritCalibrator();

        // 开始
        scanSpiritCalibrator.start();

        // 运行
        try {
            // Only RuntimeException is caught, which covers the one from throwWrapped1. The trace
            // is printed and onCreate returns normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
