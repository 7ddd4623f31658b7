/*
 * An activity whose onCreate sets a layout, calls idleLoopH on a new TimeMathUtil, and then runs
 * runAllChecks inside a try that catches RuntimeException. The remaining methods are stateless
 * copies of a few helpers: fixed-date parsing, bounded random integers, clock comparisons printed
 * to standard output, BigDecimal differences and quotients rounded to two places, int products
 * over 10 to 29, empty loops and wrapped throws. They share no fields, so they cannot affect one
 * another. When runAllChecks runs, four helpers execute, two of them printing one line each,
 * before a throwing helper ends the sequence and onCreate catches the exception.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class declares no fields; each method depends only on its locals, constants and the clock or
 * random source.
 */
class Fb31Activity extends Activity {
    /**
     * Android requires a public no-argument constructor to create an activity, so this signature
     * must not change.
     */
    public Fb31Activity() {}

    /**
     * A new SimpleDateFormat is made on every call, so none is shared. The 24-hour HH field reads
     * 12:12:21 as after noon, and the default time zone decides the epoch value.
     */
    public Long parseFixedDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException; the method then returns a boxed 0, not null.
        return 0L;
    }

    /**
     * Math.random is in [0,1), so multiplying by 100000, adding 1 and truncating gives 1 to
     * 100000. For example, 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseFixedDate2() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * start is compared against two separate later reads. The first branch is possible only if the
     * wall clock is set back, and the second only if the second read lands in the same millisecond
     * as start.
     */
    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exact binary values of 12.33 and 312.55 make the raw difference differ from -300.22 by a
     * tiny amount. setScale(2, HALF_EVEN) removes that before the float conversion.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber2() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is rethrown as the cause of a RuntimeException, whose
     * message reads "java.lang.Exception: Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate3() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Supplying scale 2 and HALF_EVEN lets divide round rather than throw ArithmeticException.
     * 12.12 / 111.33 is about 0.1089 and becomes 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a separate Date holding the time of that call.
     */
    public Date currentDate2() {
        return new Date();
    }

    public Float computeQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirection2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirection4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate4() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDate5() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDate3() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be the first call; Android throws if an activity's onCreate skips super.onCreate.
        super.onCreate(savedInstanceState);
        // The layout is set before any helper runs, so it is shown even though runAllChecks fails.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_fb31);
        // Outside the try, so a RuntimeException from idleLoopH is not caught here and escapes
        // onCreate.
        new TimeMathUtil().idleLoopH();
        // runAllChecks always throws; the catch prints the trace so onCreate still completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void checkClockDirection5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The calls run in this order on the UI thread. throwWrapped3 is the first that always throws,
     * so every call after it is skipped and the RuntimeException propagates to onCreate, which catches it.
     * Return values are ignored.
     */
    public void runAllChecks() {
        // The result of computeQuotient3 is dropped. The two clock checks that follow each print
        // one line before the throw.
        computeQuotient3();
        checkClockDirection2();
        checkClockDirection3();
        computeQuotient4();
        throwWrapped3();
        // Reached only if throwWrapped3 is removed, and it throws at once, so removing that one
        // call alone would change nothing after this point.
        throwWrapped4();
        spinLoop4();
        currentDate3();
        checkClockDirection6();
        randomNumber3();
        checkClockDirection7();
        computeDifference3();
        spinLoop5();
        randomNumber();
        checkClockDirection();
        computeDifference();
        randomNumber2();
        spinLoop2();
        computeDifference2();
        currentDate();
        throwWrapped();
        parseFixedDate3();
        computeQuotient();
        currentDate2();
        computeQuotient2();
        spinLoop3();
        productRange();
        throwWrapped2();
        productRange2();
        checkClockDirection4();
        computeQuotient5();
        parseFixedDate4();
        parseFixedDate5();
        checkClockDirection5();
        throwWrapped5();
        parseFixedDate6();
        throwWrapped6();
        randomNumber4();
        parseFixedDate();
        parseFixedDate2();
        spinLoop();
    }

    /**
     * Returns an int from 1 to 100000 inclusive, by the same scaling and truncation as
     * randomNumber.
     */
    public int randomNumber3() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same default-time-zone parse as parseFixedDate, with a fresh formatter per call and a boxed
     * 0 on failure.
     */
    public Long parseFixedDate6() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Prints one line chosen by comparing start with two further clock reads.
     */
    public void checkClockDirection7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Truncating (random × 100000 + 1) keeps the result between 1 and 100000.
     */
    public int randomNumber4() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * An empty ten-pass loop; it returns nothing and has no effect.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies 10 through 29 using int arithmetic, which wraps silently. The product first
     * passes the int limit at 18, where 980179200 × 18 = 17643225600, so only the low 32 bits of
     * the full product are returned.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Identical to spinLoop: ten iterations with no body.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }
}
