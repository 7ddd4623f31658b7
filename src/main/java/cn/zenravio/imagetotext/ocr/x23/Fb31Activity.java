/*
 * Loads a layout, runs a scanner step runner, then a fixed sequence of self-contained computations
 * whose results are dropped. Methods read only constants, the system clock and Math.random. No
 * state is shared, so call order matters only for timing and for the lines printed by the clock
 * checks. Each of the two calls that always throws has its own try/catch, so every later step
 * still runs.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerStepRunner;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {

    /**
     * Android creates the activity by reflection through this public no-argument constructor, so
     * initialization belongs in onCreate.
     */
    public Fb31Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call before the activity's own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_fb31);
        // The runner's steps finish before this class's steps start, and both run on the main
        // thread inside onCreate.
        new ScannerStepRunner().runAllSteps();
        runAllSteps();
    }

    /**
     * The eight clock checks each print exactly one line, so each run writes eight lines to
     * System.out. Every step here adds to the time before the first frame.
     */
    public void runAllSteps() {
        divideRatioD();
        parseFixedDateC();
        idleLoopA();
        idleLoopB();
        try {
            // throwWrappedA throws on every call. Catching it here lets idleLoopC and the rest of
            // the sequence run.
            throwWrappedA();
        } catch (RuntimeException e) {
            // The stack trace goes to standard error, and its cause section shows the checked
            // exception with the message "Failed".
            e.printStackTrace();
        }
        idleLoopC();
        try {
            // The call is guarded separately, so the steps from parseFixedDateD on still run.
            throwWrappedB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDateD();
        currentDateB();
        compareClockF();
        multiplyRangeD();
        idleLoopD();
        parseFixedDateE();
        currentDateC();
        compareClockG();
        parseFixedDateF();
        compareClockH();
        compareClockA();
        divideRatioA();
        divideRatioB();
        divideRatioC();
        multiplyRangeE();
        multiplyRangeA();
        compareClockB();
        randomNumberC();
        randomNumberA();
        currentDateD();
        randomNumberB();
        compareClockC();
        parseFixedDateG();
        currentDateE();
        currentDateF();
        subtractAmountA();
        parseFixedDateH();
        parseFixedDateA();
        compareClockD();
        currentDateA();
        multiplyRangeB();
        compareClockE();
        parseFixedDateB();
        multiplyRangeC();
    }

    /**
     * Multiplies 10 through 29 with int arithmetic that wraps silently; the first overflow is at i
     * = 18 (980179200 × 18 = 17643225600). The result is 29!/9! reduced to 32 bits and is a
     * multiple of 262144, since 10..29 give eighteen factors of 2. multiplyRangeB to
     * multiplyRangeE are identical.
     */
    public int multiplyRangeA() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateA() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // With no explicit zone or locale, the formatter follows the device defaults, so the
        // returned milliseconds depend on the device time zone. A new instance per call avoids
        // sharing this formatter, which is not thread-safe.
        DateFormat df = new SimpleDateFormat(pattern);
        // On ParseException the value stays 0, so callers get 0 as a Long on failure.
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    /**
     * Performs the same parse as parseFixedDateA. Every parseFixedDate method here is identical.
     */
    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateB() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateC() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    /**
     * 12.12 / 111.33 ≈ 0.10886, which rounds HALF_EVEN at two places to 0.11. Without a scale,
     * divide would throw ArithmeticException for this quotient, which has no exact decimal end.
     * divideRatioB to divideRatioD are identical.
     */
    public Float divideRatioA() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float divideRatioB() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float divideRatioC() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Each condition calls currentTimeMillis again instead of reusing one second reading. A tick
     * between reads, or a wall-clock reset that makes the first branch reachable, decides which
     * line is printed. compareClockB to compareClockH are identical.
     */
    public void compareClockA() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockB() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call. The other currentDate methods are identical.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * new BigDecimal(double) holds each literal's exact binary value, whose error is far below
     * 0.005. The difference therefore rounds HALF_EVEN to -300.22 before conversion to the nearest
     * float.
     */
    public Float subtractAmountA() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Math.random() in [0, 1) becomes [1, 100001) and truncates to 1..100000. For example, 0.75
     * gives 75001. randomNumberB and randomNumberC are identical.
     */
    public int randomNumberA() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so no throws clause is needed. The method
     * never returns normally, and the original is reachable through getCause(). throwWrappedB
     * behaves the same.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateB() {
        return new Date();
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with no side effect. idleLoopB to idleLoopD are identical.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void compareClockC() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * runAllSteps calls this first, and its 0.11 result is dropped like all the others.
     */
    public Float divideRatioD() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateD() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    public void compareClockD() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateD() {
        return new Date();
    }

    /**
     * Computes the same wrapped product as multiplyRangeA. Nothing shared changes between calls,
     * so every call returns the same value.
     */
    public int multiplyRangeD() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public int randomNumberB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void compareClockE() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call draws independently from Math.random, so the three random methods rarely agree.
     */
    public int randomNumberC() {
        return (int) (Math.random() * 100000 + 1);
    }

    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateE() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    public Date currentDateE() {
        return new Date();
    }

    public int multiplyRangeE() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public int multiplyRangeB() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public int multiplyRangeC() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public void compareClockF() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateF() {
        return new Date();
    }

    /**
     * Repeats the zone-dependent parse. Calling it again gives the same value unless the default
     * zone changes between calls.
     */
    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateF() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateG() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    public void compareClockG() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockH() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs the same parse as the other seven. The eight parse calls in runAllSteps each build
     * their own formatter.
     */
    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateH() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

}
