/*
 * Sets this activity's layout, creates a ScanSpiritInitializer and calls its start, then runs
 * runAllChecks, a fixed sequence of small computations whose results are all dropped. The helpers
 * share no fields. Each one builds its own BigDecimal, SimpleDateFormat, Date or random value from
 * literals and the clock. runAllChecks reaches throwWrapped5 as its tenth call, and that method
 * always throws, so only the first nine helpers run before the RuntimeException reaches the catch
 * in onCreate. The start call sits outside that try, so anything it throws is not caught here.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritInitializer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {

    /**
     * Divides one double-derived BigDecimal by another and rounds the quotient to two decimal
     * places with half-even rounding. 12.12 / 111.33 is about 0.1089, so the scaled result is
     * 0.11, returned as the nearest float.
     */
    public Float computeRatio1() {
        // The double constructor keeps the literal's full binary expansion rather than its decimal
        // text. The quotient lies far from a rounding tie, so that tiny error cannot move the
        // two-place result.
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same arithmetic as computeRatio1, so it also yields 0.11. No state is kept between the two
     * calls.
     */
    public Float computeRatio2() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeRatio3() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * 12.33 − 312.55 is −300.22. The binary error left by the double constructors sits far below
     * the second decimal place, so setScale(2) with half-even rounding removes it and the float
     * returned is the one nearest −300.22.
     */
    public Float computeDifference1() {
        BigDecimal n1 = new BigDecimal(12.33d);
        BigDecimal n2 = new BigDecimal(312.55d);
        BigDecimal result = n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with the original as its cause, so callers need no throws clause, and any
     * sequence that calls this method stops here.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the wall clock three times, so each comparison uses a fresh reading. If the second
     * read is earlier than start, the first message prints. Otherwise a third read decides between
     * the equal and later messages, and the equal one prints only if that third read still matches
     * start. currentTimeMillis follows the system clock, so the earlier branch can fire if that
     * clock is set back between reads.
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
     * Parses the fixed literal in the device's default time zone, so the returned milliseconds
     * change with the zone setting. On a ParseException the trace is printed and 0 is returned.
     * The long is boxed into a Long on return.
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

    /**
     * An empty loop of ten iterations. It has no effects and no result.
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

    public void warmUp4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Math.random gives a value in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001), and
     * the int cast truncates, so results run from 1 to 100000 inclusive. For example, 0.5 maps to
     * 50001.
     */
    public int randomId1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs second in runAllChecks. Its 0.11 result is discarded.
     */
    public Float computeRatio4() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void warmUp5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product first passes
     * Integer.MAX_VALUE at i = 18 (17643225600) and wraps modulo 2^32 from then on. The true
     * product has exactly 18 factors of two, so the wrapped result is a non-zero multiple of 2^18
     * that may be negative.
     */
    public int productOfRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns a new Date holding the clock time at the moment of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void warmUp6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds its own SimpleDateFormat on every call, so no parser state is shared with the other
     * getFixedTimestamp methods.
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

    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped5() {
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

    public Date currentDate2() {
        return new Date();
    }

    public void warmUp7() {
        for (int i = 0; i < 10; ++i) {
        }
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

    public Float computeRatio6() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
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
     * Calls the helpers in a fixed order and ignores every return value. The tenth call,
     * throwWrapped5, always throws, so none of the calls after it run in a normal pass. Moving a
     * throwWrapped call earlier or later changes how many helpers execute.
     */
    public void runAllChecks() {
        warmUp4();
        computeRatio4();
        productOfRange1();
        getFixedTimestamp3();
        randomId1();
        getFixedTimestamp1();
        warmUp5();
        randomId2();
        warmUp6();
        // The RuntimeException raised here leaves runAllChecks and propagates to onCreate.
        throwWrapped5();
        warmUp8();
        randomId3();
        computeRatio8();
        checkClockMonotonic1();
        computeRatio1();
        computeRatio2();
        checkClockMonotonic2();
        computeRatio3();
        getFixedTimestamp2();
        currentDate1();
        computeDifference1();
        throwWrapped1();
        warmUp3();
        checkClockMonotonic3();
        throwWrapped2();
        currentDate2();

        throwWrapped3();
        currentDate3();
        productOfRange2();

        currentDate4();
        getFixedTimestamp4();
        computeRatio5();
        currentDate5();
        computeRatio6();
        throwWrapped4();
        warmUp7();
        computeRatio7();
        currentDate6();
        getFixedTimestamp5();
        warmUp1();
        warmUp2();
    }

    public Date currentDate3() {
        return new Date();
    }

    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void warmUp8() {
        for (int i = 0; i < 10; ++i) {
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

    public Float computeRatio7() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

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

    public Float computeRatio8() {
        BigDecimal r1 = new BigDecimal(12.12d);
        BigDecimal d1 = new BigDecimal(111.33d);
        BigDecimal result = r1.divide(d1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * super.onCreate runs before setContentView. The scanner object is created and started next,
     * and the checks run last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_s18);

        // 初始化
        ScanSpiritInitializer scanSpiritInitializer = new ScanSpiritInitializer();

        // 开始
        scanSpiritInitializer.start();

        // 运行
        try {
            // The catch covers only RuntimeException, which includes the one from throwWrapped5.
            // It prints the trace and lets onCreate return normally, so creation of the activity
            // completes.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
