/*
 * Sets up an activity that, on creation, shows its layout, runs a helper's steps and then calls
 * runAllSteps. runAllSteps calls this class's methods in a fixed order and discards their results.
 * The class has no fields, so no state passes between methods; each uses only constants, the
 * system clock or Math.random. The three methods that always throw are called inside separate
 * catches, so one failure does not cut off the calls after it.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CalcUtilsExtra;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {
    public G6Activity() {}

    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses a fixed string with a pattern that has no zone, so the millis depend on the default
     * time zone. On a ParseException the trace is printed and the unboxed 0 is returned.
     */
    public Long parseFixedTime() {
        long start;
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = timestamp;
        }
        return start;
    }

    /**
     * divide with scale 2 and mode 6, HALF_EVEN, bounds the quotient so it cannot raise
     * ArithmeticException for an endless expansion. Worked: 12.12 / 111.33 is about 0.1089, which
     * rounds to 0.11.
     */
    public Float computeRatioFloat() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public Float computeRatioRounded() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so the operands are not exactly 12.33
     * and 312.55. After setScale(2, 6) the difference becomes -300.22, returned as a Float.
     */
    public Float computeDifferenceFloat() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception caught just
     * above it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() in [0, 1) is scaled to [0, 100000) and shifted to [1, 100001). Truncation by
     * the cast gives 1 to 100000. For example, 0.5 gives 50000 + 1 = 50001.
     */
    public int randomNonce() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSuffix() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Each comparison takes its own clock reading. The first branch runs only if the wall clock
     * was set back after start; the equality branch runs when the read stays in the same
     * millisecond.
     */
    public void reportClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public int randomToken() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public Long parseFixedTimeMillis() {
        long start;
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = timestamp;
        }
        return start;
    }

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

    public void traceClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public Long fixedEpochMillis() {
        long start;
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = timestamp;
        }
        return start;
    }

    public Long fixedTimestamp() {
        long start;
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = timestamp;
        }
        return start;
    }

    public void logClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioScaled() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int. The running product first passes the int range at i = 18,
     * where 17643225600 wraps to 463356416, so the returned value is the product modulo 2^32, read
     * as a signed int.
     */
    public int productBlock() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    /**
     * Same clock comparison as reportClockDrift, printing one of three lines to standard output.
     */
    public void reportClockDriftLater() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_g6);
        // The helper's steps run first. An exception from them is caught and printed, so this
        // activity's steps still run.
        try {
            new CalcUtilsExtra().runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAllSteps();
    }

    public int randomCode() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public void idleTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * throwFailure is reached after twenty earlier calls and always throws, as do raiseFailure and
     * failWithRuntime. Each of these exceptions is caught and printed, so the later calls still run.
     */
    public void runAllSteps() {
        // Every return value in this sequence is dropped; the calls matter only for what they
        // print or throw.
        randomSeed();
        parseFixedTimeMillis();
        productSpan();
        computeRatio();
        fixedTimestamp();
        productBlock();
        reportClockDriftLater();
        createDate();
        randomCode();
        warnClockSkew();
        freshDate();
        timestampDate();
        traceClockDirectionLater();
        productRange();
        productSequence();
        computeRatioFloat();
        productWindow();
        computeRatioRounded();
        computeDifferenceFloat();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNonce();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSuffix();
        nowDate();
        reportClockDrift();
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomToken();
        checkClockDirection();
        traceClockDirection();
        fixedEpochMillis();
        logClockDirection();
        computeRatioScaled();
        newDate();
        todayDate();
        idleTenTimes();
        computeRatioBias();
        checkClockDirectionLater();
        pauseTenTimes();
        spinTenTimes();
        currentDate();
        parseFixedTime();
    }

    public void warnClockSkew() {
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
     * Same quotient as computeRatio, rounded to 0.11.
     */
    public Float computeRatioBias() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public Date freshDate() {
        return new Date();
    }

    public void checkClockDirectionLater() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestampDate() {
        return new Date();
    }

    public void traceClockDirectionLater() {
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
     * Ten iterations of an empty body on a local counter; nothing is returned or changed.
     */
    public void pauseTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void spinTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Same int loop as productBlock, with the same wrapped result.
     */
    public int productRange() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    public int productSequence() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    public int productWindow() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    /**
     * Identical arithmetic to productRange; each call recomputes the wrapped product from 1.
     */
    public int productSpan() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

}
