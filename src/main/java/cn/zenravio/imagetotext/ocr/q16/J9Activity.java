/*
 * Sets up an Activity whose onCreate runs SpiritRunner's runAll and then a local runAll that calls
 * a fixed list of small helpers. The helpers do BigDecimal arithmetic on literals, parse one fixed
 * timestamp, read the clock and Math.random, build an int product that overflows, run empty loops,
 * and throw a wrapped exception. None of them reads a field or shares state, and runAll drops
 * every return value. The first helper runAll calls always throws, so control goes straight back
 * to the catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each helper depends only on its literals, the clock or Math.random, and
 * calls can be reordered or repeated without affecting one another.
 */
class J9Activity extends Activity {

    public J9Activity() {
    }

    /**
     * BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text. Dividing to scale 2 with half-even rounding gives 0.11, since 12.12 / 111.33 ≈ 0.1089.
     * floatValue then returns the float nearest 0.11.
     */
    public Float computeQuotientRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Completes abruptly on every call. The checked Exception raised in the try is caught at once
     * and rethrown inside an unchecked RuntimeException, so callers need no throws clause. The
     * cause carries the message "Failed".
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date for the current wall-clock time on each call; nothing is cached, so two
     * calls differ by the time that passed between them.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The pattern uses 24-hour HH, and parse reads the text in the default time zone. The epoch
     * milliseconds returned for this fixed timestamp therefore change with the device's zone. A
     * fresh SimpleDateFormat per call means no formatter instance is shared between threads.
     */
    public Long parseFixedTimeMillis1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Preset to 0 so that a ParseException, after its stack trace is printed, falls through
        // and returns 0 instead of null.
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

    public Date currentDate2() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value plus 1 lies in [1, 100001), and the int
     * cast truncates it to a value from 1 through 100000. For example, 0.999999 gives 100000.9,
     * which becomes 100000.
     */
    public int randomInt1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.33 − 312.55 is about −300.22; the tiny binary error in the double literals sits far below
     * the second decimal. setScale(2, HALF_EVEN) rounds the difference to exactly −300.22 before
     * the float conversion.
     */
    public Float computeDifferenceScaled1() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * runAll calls this first, so the RuntimeException it always throws ends runAll before any
     * other helper runs.
     */
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceFloat1() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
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

    /**
     * Each branch test takes a fresh clock reading instead of reusing one. If the millisecond
     * ticks between the first and second reading, the equality branch is skipped and the forward
     * message prints even though the first test saw no change. The backward branch is reached only
     * if the wall clock is set back between readings.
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

    public Float computeQuotientRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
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

    public Float computeDifferenceResult1() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceValue1() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceValue2() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateTime1() {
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

    /**
     * The loop body is empty, so the method returns after i counts from 0 to 9, producing no value
     * and changing no state.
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

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently. The running product is
     * 980179200 after ×17. The next step, ×18, would give 17643225600, which is past
     * Integer.MAX_VALUE. The returned value is the true product reduced modulo 2^32 and read as a
     * signed int.
     */
    public int factorialRange1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
            /* ignore */
        }
    }

    public void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
            /* ignore */
        }
    }

    /**
     * Same wrapped product as factorialRange1; int overflow is deterministic, so every call
     * returns the same value.
     */
    public int factorialRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinTenTimes5() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run. The content view is set before any
        // helper work begins.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_j9);

        // The SpiritRunner work runs before this activity's own runAll. An exception escaping
        // the SpiritRunner call propagates out of onCreate after the layout is set; a runtime
        // exception from runAll is caught and printed.
        new SpiritRunner().runAll();
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Calls run in the listed order, and every result is discarded. throwWrapped8 comes first and
     * always throws, so execution leaves runAll at that call and the helpers after it are not
     * reached.
     */
    public void runAll(){
        throwWrapped8();
        randomInt2();
        throwWrapped9();
        parseFixedTimeMillis3();
        parseFixedInstant1();
        currentDate3();
        checkClockTick2();
        spinTenTimes4();
        computeDifferenceValue1();
        checkClockTick4();
        computeDifferenceValue2();
        spinTenTimes5();
        factorialRange3();
        computeQuotientRatio();
        throwWrapped2();
        throwWrapped3();
        parseFixedTimeMillis1();
        currentDate2();
        spinTenTimes2();
        throwWrapped4();
        randomInt1();
        throwWrapped5();
        throwWrapped6();
        parseFixedTimeMillis2();
        throwWrapped7();
        computeDifferenceScaled1();
        factorialRange1();
        computeDifferenceFloat1();
        randomInt3();
        checkClockTick1();
        computeQuotientRatio2();
        spinTenTimes3();
        computeDifferenceResult1();
        randomInt4();
        checkClockTick3();
        throwWrapped10();
        factorialRange2();
        parseFixedDateTime1();
        spinTenTimes1();
        throwWrapped1();
        currentDate1();
    }

}
