/*
 * Sets this activity's layout, creates a ScanSpiritLoader and calls its start inside a try that
 * prints any RuntimeException, then runs runAllChecks inside a second such try. runAllChecks calls
 * self-contained helpers: BigDecimal ratios and differences, parses of a fixed date literal, Date
 * and random-number creation, clock comparisons, empty loops and int products. Every result is
 * dropped. The class has no fields, so calls share no state. The eighth call, throwWrapped2,
 * always throws, so the rest of the sequence is skipped and the exception lands in onCreate's
 * second catch.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritLoader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class T19Activity extends Activity {


    /**
     * Loops ten times with an empty body. It has no effect and no result.
     */
    public void warmUp1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void warmUp2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void warmUp3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Divides the BigDecimal of 12.12 by that of 111.33 to two places, half-even. That gives 0.11,
     * since the exact quotient is about 0.1089.
     */
    public Float computeRatio1() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Each branch test takes a new currentTimeMillis reading instead of reusing one. The second
     * read decides the earlier case, and the third read decides equal versus later. The wall clock
     * can be adjusted, so readings are not guaranteed to rise.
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
     * Each call builds a new Date set to the current time.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * The SimpleDateFormat parses in the default time zone, so the millisecond value depends on
     * the device setting. A ParseException is printed and leaves the initial 0 as the result.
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

    public Float computeRatio2() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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

    /**
     * super.onCreate must come before setContentView. Each of the two later steps has its own try,
     * so a RuntimeException from start does not keep runAllChecks from running.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_t19);

        // 初始化
        ScanSpiritLoader scanSpiritLoader = new ScanSpiritLoader();

        // 开始
        try {
            // Only RuntimeException is caught here. It is printed and execution moves on to the
            // checks.
            scanSpiritLoader.start();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // 运行
        try {
            // Catches the exception that throwWrapped2 always raises partway through runAllChecks
            // and prints its trace.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 12.33 minus 312.55 is −300.22. The double-constructor error is far smaller than 0.005, so
     * rounding to two places half-even yields exactly −300.22 before conversion to float.
     */
    public Float computeDifference1() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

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

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception built just
     * above it. The wrap lets the method drop a throws clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes the product of 10 through 29 in int. The value overflows at i = 18, where it reaches
     * 17643225600, and then wraps modulo 2^32. The true product contains 2^18, so the wrapped int
     * is a non-zero multiple of 2^18 and may be negative.
     */
    public int productOfRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns an int from 1 to 100000 inclusive. Math.random's [0, 1) is scaled to [1, 100001) and
     * truncated, so 0.99999 gives 100000.
     */
    public int randomId1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifference3() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productOfRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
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

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeRatio3() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Calls helpers in a fixed order and ignores all results. The eighth call, throwWrapped2,
     * always throws, so in a normal pass only currentDate4 through computeDifference6 run before
     * it. The rest of the list is skipped.
     */
    public void runAllChecks() {
        currentDate4();
        computeDifference4();
        currentDate5();

        currentDate6();

        computeDifference5();

        getFixedTimestamp6();
        computeDifference6();
        // runAllChecks is left at this point by a RuntimeException.
        throwWrapped2();

        productOfRange3();
        randomId3();
        warmUp5();
        checkClockMonotonic4();
        warmUp6();
        productOfRange1();
        currentDate1();
        getFixedTimestamp2();
        throwWrapped1();

        warmUp1();
        randomId1();
        checkClockMonotonic1();
        checkClockMonotonic2();
        productOfRange2();
        getFixedTimestamp3();

        currentDate2();

        computeRatio2();
        currentDate3();
        computeDifference3();
        randomId2();

        computeRatio3();

        getFixedTimestamp4();
        getFixedTimestamp5();
        warmUp2();

        warmUp3();
        warmUp7();
        getFixedTimestamp7();
        checkClockMonotonic3();
        computeDifference7();

        computeRatio4();
        computeDifference1();
        computeRatio1();
        getFixedTimestamp1();
    }

    /**
     * Same three-read comparison as checkClockMonotonic1. The equal message needs both the second
     * and third reads to match start.
     */
    public void checkClockMonotonic3() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same overflowing product as productOfRange1. Its wrapped result is identical on every call,
     * because int overflow is deterministic.
     */
    public int productOfRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs seventh in runAllChecks and produces −300.22, which is discarded.
     */
    public Float computeDifference6() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs second in runAllChecks. The subtraction and two-place half-even rounding give −300.22
     * as a float.
     */
    public Float computeDifference4() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void warmUp5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Float computeDifference7() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * A new formatter is built per call, so repeated calls share no SimpleDateFormat state. A
     * parse failure yields 0.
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

    public void warmUp6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Float computeRatio4() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifference5() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long getFixedTimestamp5() {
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

    public void warmUp7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Runs sixth in runAllChecks. It parses the literal in the default time zone and returns its
     * epoch milliseconds, or 0 if parsing fails.
     */
    public Long getFixedTimestamp6() {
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

    public Long getFixedTimestamp7() {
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

    /**
     * Three separate clock reads pick one of three messages. A later read that falls below start
     * selects the first branch.
     */
    public void checkClockMonotonic4() {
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
     * Runs third in runAllChecks. The returned Date is not stored.
     */
    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }
}
