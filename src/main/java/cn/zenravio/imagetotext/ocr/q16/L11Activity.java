/*
 * Sets up an Activity whose onCreate sets the content view, then runs DemoUtils2's runAll followed
 * by a local runAll. Each call sits in its own try block, so a failure in the first does not stop
 * the second from starting. The local runAll calls a fixed chain of helpers built on literals, the
 * clock and Math.random; none reads a field or shares state, and all results are discarded. Its
 * twelfth call throws, so the helpers listed after it do not run, and the exception is printed in
 * onCreate.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoUtils2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so the helpers interact only through runAll's call order.
 */
class L11Activity extends Activity {

    public L11Activity() {
    }

    /**
     * The double literals enter BigDecimal with their binary error. Subtracting gives about
     * −300.22, and setScale(2, HALF_EVEN) rounds that to −300.22 before conversion to float.
     */
    public Float computeDifferenceScaled1() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date for the present moment; two Dates taken back to back can hold
     * the same millisecond.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * The fixed text matches the yyyy-MM-dd HH:mm:ss pattern and is read in the default time zone,
     * so the result is the local wall time as epoch milliseconds. If parse throws, the trace is
     * printed and 0 is returned.
     */
    public Long parseFixedTimeMillis1() {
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
     * The less-than test and the equality test each take a new clock reading, so the three
     * outcomes are not decided from one value. A millisecond tick between those readings leads to
     * the forward message even when the first test found no change. Output goes to standard output
     * only.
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

    /**
     * Scale 2 with half-even rounding turns 12.12 / 111.33 ≈ 0.1089 into 0.11. The explicit scale
     * also keeps divide from throwing on a quotient that does not terminate.
     */
    public Float computeQuotientRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float computeQuotientRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() gives [0, 1), so the expression spans [1, 100001) and truncation yields 1
     * through 100000. For example, 0.5 gives 50001.
     */
    public int randomInt1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceValue1() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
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

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotientRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomInt5() {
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

    public int randomInt6() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotientRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float computeDifferenceScaled2() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);

        return bigA.subtract(bigB)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public int randomInt7() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws. The checked Exception is caught immediately and rethrown as a
     * RuntimeException whose cause holds "Failed", so callers see only the unchecked type.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Multiplies 10 through 29 into an int, which wraps on overflow. For example, 10×11×12 = 1320,
     * and the product first exceeds Integer.MAX_VALUE at ×18, where 980179200×18 = 17643225600.
     * Every call returns the same wrapped value.
     */
    public int factorialRange1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * The loop has an empty body; it counts i from 0 to 9 and returns with nothing computed.
     */
    public void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
            /* ignore */
        }
    }

    public int factorialRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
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

    public void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
            /* ignore */
        }
    }

    public void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
            /* ignore */
        }
    }

    public void spinTenTimes7() {
        for (int i = 0; i < 10; i++) {
            /* ignore */
        }
    }

    public void spinTenTimes8() {
        for (int i = 0; i < 10; i++) {
            /* ignore */
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call. The layout is set before DemoUtils2 or
        // the local helpers run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_l11);

        // DemoUtils2.runAll() runs before the local runAll(). A RuntimeException from either call
        // is caught here.
        try {
            new DemoUtils2().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first eleven calls complete, including checkClockTick7, which is declared below this
     * method. throwWrapped1, the twelfth call, throws, so the calls after it do not run. The
     * exception reaches the second catch in onCreate.
     */
    public void runAll(){
        computeDifferenceValue1();
        checkClockTick2();
        randomInt3();
        randomInt4();
        spinTenTimes5();
        parseFixedTimeMillis3();
        computeQuotientRatio4();
        checkClockTick5();
        computeDifferenceScaled2();
        checkClockTick7();
        currentDate4();
        throwWrapped1();
        spinTenTimes8();
        spinTenTimes1();
        spinTenTimes2();
        computeDifferenceScaled1();
        currentDate1();
        parseFixedTimeMillis1();
        checkClockTick1();
        factorialRange4();
        parseFixedTimeMillis2();
        computeQuotientRatio1();
        currentDate2();
        computeQuotientRatio2();
        randomInt1();
        spinTenTimes3();
        randomInt2();
        checkClockTick3();
        computeQuotientRatio3();
        spinTenTimes4();
        randomInt5();
        randomInt6();
        checkClockTick4();
        spinTenTimes6();
        currentDate3();
        spinTenTimes7();
        randomInt7();
        checkClockTick6();
        factorialRange1();
        factorialRange2();
        factorialRange3();
    }

    /**
     * Declared after runAll, though Java resolves methods regardless of order. Like the other
     * clock checks, it prints one of three messages based on fresh readings compared to start.
     */
    public void checkClockTick7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
