/*
 * Sets up an Activity whose onCreate sets the content view, runs TimeFactorialDemo's runAll, and
 * then runs a local runAll. That local runAll is a fixed chain of self-contained helpers:
 * BigDecimal subtraction and division on literals, parsing of one fixed timestamp, clock and
 * random reads, an overflowing int product, empty loops and wrapped throws. The helpers hold no
 * shared state, and runAll discards every result. Neither call in onCreate is guarded, so the
 * exception that runAll's ninth helper always throws leaves onCreate after the layout is set.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeFactorialDemo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every helper computes only from literals, the system clock or Math.random, so the
 * order in runAll affects only how far execution gets.
 */
class K10Activity extends Activity {

    /**
     * The framework creates activities through a public no-argument constructor, so this one must
     * keep that form.
     */
    public K10Activity() {
    }

    /**
     * Returns a new Date fixed at the moment of the call; later calls give later or equal times
     * unless the wall clock is adjusted.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * new BigDecimal(double) takes the double's exact binary expansion, not the literal's text.
     * The subtraction is therefore about −300.22 with tiny trailing digits. setScale(2,
     * ROUND_HALF_EVEN) cuts it to −300.22, and floatValue returns the nearest float to that.
     */
    public Float computeDifferenceScaled1() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The try always throws, and the catch always rethrows. Because the RuntimeException is built
     * from a cause alone, its message becomes the cause's toString, "java.lang.Exception: Failed".
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceScaled2() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceScaled3() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Three separate clock reads are possible. start is taken first, then one read for the
     * less-than test and, only if that fails, another read for the equality test. A tick between
     * the last two reads sends a first-read tie to the forward message. The result goes only to
     * standard output.
     */
    public void checkClockTick1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceScaled4() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Division is done at scale 2 with half-even rounding, so 12.12 / 111.33 ≈ 0.1089 becomes 0.11
     * before floatValue. Without an explicit scale, BigDecimal.divide would throw for a
     * non-terminating quotient.
     */
    public Float computeQuotientRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds a new 24-hour formatter on each call and parses the fixed text in the default time
     * zone. The returned epoch milliseconds vary by device zone.
     */
    public Long parseFixedTimeMillis1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parse throws; the catch prints the trace and execution reaches the final
        // return with this value.
        Long time = 0L;
        try {
            // 设置要获取的时间
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeQuotientRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTick2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeMillis2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            // 设置要获取的时间
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeDifferenceScaled5() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeMillis3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            // 设置要获取的时间
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Scales Math.random()'s [0, 1) range to [1, 100001), and the cast truncates. The result runs
     * from 1 to 100000 inclusive; a draw of 0.0 gives exactly 1.
     */
    public int randomInt1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockTick3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedInstant1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            // 设置要获取的时间
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockTick4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeMillis4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            // 设置要获取的时间
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeDifferenceScaled6() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeMillis5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            // 设置要获取的时间
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeQuotientRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * This is the ninth call in runAll and the first that throws, so it ends runAll. Because
     * onCreate has no catch, the RuntimeException continues out of onCreate.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockTick6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceScaled7() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The int loop multiplies i from 10 to 29. The values go 10, 110, 1320, 17160, …, 980179200
     * after ×17. The ×18 step exceeds Integer.MAX_VALUE and wraps, so the result is the product
     * modulo 2^32 read as a signed int.
     */
    public int factorialRange1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * With an empty body, the loop just counts i from 0 to 9 and returns; there is no result or
     * side effect to rely on.
     */
    public void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
            /* ignore */
        }
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
            /* ignore */
        }
    }

    public int factorialRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call. setContentView follows, so the layout is
        // set before either runAll executes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_k10);

        // No try block surrounds this call or the next. A RuntimeException from
        // TimeFactorialDemo's runAll would skip the local runAll and leave onCreate.
        new TimeFactorialDemo().runAll();
        runAll();
    }

    /**
     * Calls run in the listed order with results dropped. The first eight complete: quotient,
     * empty loop, subtraction, date, clock check, product, parse, quotient. throwWrapped5 then
     * throws, so the later calls in the list are not reached.
     */
    public void runAll(){
        computeQuotientRatio2();
        spinTenTimes2();
        computeDifferenceScaled5();
        currentDate3();
        checkClockTick3();
        factorialRange3();
        parseFixedTimeMillis4();
        computeQuotientRatio3();
        throwWrapped5();
        randomInt2();
        parseFixedTimeMillis5();
        currentDate5();
        computeDifferenceScaled7();
        currentDate1();
        throwWrapped1();
        throwWrapped2();
        computeDifferenceScaled2();
        throwWrapped3();
        computeDifferenceScaled3();
        checkClockTick1();
        computeDifferenceScaled4();
        throwWrapped4();
        computeQuotientRatio1();
        factorialRange2();
        parseFixedTimeMillis1();
        spinTenTimes1();
        checkClockTick2();
        parseFixedTimeMillis2();
        parseFixedTimeMillis3();
        randomInt1();
        parseFixedInstant1();
        checkClockTick4();
        computeDifferenceScaled6();
        currentDate4();
        checkClockTick5();
        factorialRange4();
        checkClockTick6();
        throwWrapped6();
        factorialRange1();
        computeDifferenceScaled1();
        currentDate2();
    }

}
