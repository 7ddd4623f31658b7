/*
 * Defines an Activity whose onCreate sets its layout, starts an R17ScannerHelper and calls
 * runAllSteps, which invokes the class's methods in a fixed order and ignores their results. The
 * methods produce random ints from 1 to 100000, two-decimal BigDecimal quotients and differences,
 * int products over 10..29, new Dates, printed clock comparisons and a parsed fixed timestamp;
 * others run empty loops or always throw. Each throwing call inside runAllSteps has its own try,
 * so every step is reached and onCreate needs no catch. There are no fields, so no state passes
 * between steps.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.R17ScannerHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; each method depends only on literals, the clock or Math.random.
 */
class R17Activity extends Activity {
    /**
     * Public no-argument constructor, as the Android framework requires when it creates an
     * activity.
     */
    public R17Activity() {
    }

    /**
     * time is replaced only when parse succeeds, so a ParseException makes the method return 0L.
     * The parse uses the formatter's default time zone and locale, so the epoch milliseconds vary
     * with the device's zone.
     */
    public Long fixedTimestamp() {
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Every call ends in a RuntimeException whose cause is the checked Exception and whose message
     * is that cause's toString, "java.lang.Exception: Failed".
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each BigDecimal is built from the exact binary value of its double. The exact difference
     * sits within a tiny fraction of -300.22, so rounding to two places half-even gives -300.22.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The quotient 12.12 / 111.33 is about 0.10887; at scale 2 with half-even rounding it becomes
     * 0.11 before floatValue converts it.
     */
    public Float computeRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Repeats fixedTimestamp; both return the same millisecond value for a given default zone, or
     * 0L on a parse failure.
     */
    public Long fixedTimestampSecond() {
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * millis is read once, and each branch test reads the clock again, so the result depends on
     * how the later reads compare with the first.
     */
    public void logClockDirection() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        // True only if the system time was moved backwards, since currentTimeMillis tracks
        // wall-clock time.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * Same three-way clock test as logClockDirection.
     */
    public void logClockChecks() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 0.11, as computeRatioFloat does.
     */
    public Float computeRatioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateNow() {
        return new Date();
    }

    /**
     * The truncating cast maps Math.random's [0, 1) to 1..100000; for example, 0.99999 gives
     * 99999.0 + 1 = 100000.
     */
    public int pickRandomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomAmount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockStatus() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int pickRandomTotal() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, like throwWrappedFault.
     */
    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the current time.
     */
    public Date currentDateToday() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first; the framework throws if an onCreate override
        // omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_r17);
        R17ScannerHelper mHelper = new R17ScannerHelper();
        // The helper is started before the steps, after the layout is set.
        mHelper.start();
        // No try is needed here, because inside runAllSteps each throwWrapped call is guarded by
        // its own catch.
        runAllSteps();
    }

    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * throwWrappedFault, the 14th step, always throws, as do the other throwWrapped steps. Each
     * RuntimeException is caught and logged, so the later steps still run.
     */
    public void runAllSteps() {
        emptyLoop2();
        productOfRangeSecond();
        productOfRangeThird();
        emptyLoop3();
        pickRandomAmount();
        pickRandomTotal();
        productOfRangeFifth();
        currentDateToday();
        pickRandomInt();
        productOfRangeSeventh();
        productOfRangeEighth();
        currentDateMoment();
        emptyLoop4();
        // Each throwing step sits in its own try so that the next line still runs after the catch;
        // a single try around the whole body would stop at the first throw.
        try {
            throwWrappedFault();
        } catch (RuntimeException e) {
            // Printing the stack trace is the only handling, and execution continues with the next
            // step.
            e.printStackTrace();
        }
        emptyLoop();
        fixedTimestampSecond();
        logClockDirection();
        currentDateStamp();
        logClockChecks();
        computeDifferenceSecond();
        productOfRange();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioSecond();
        computeDifferenceThird();
        currentDateNow();
        pickRandomCount();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifferenceFourth();
        productOfRangeFourth();
        logClockStatus();
        computeDifferenceFifth();
        try {
            throwWrappedAlert();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioThird();
        productOfRangeSixth();
        pickRandomIndex();
        computeDifferenceSixth();
        try {
            throwWrappedNotice();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // fixedTimestamp and fixedTimestampSecond both run, each building its own formatter and
        // parsing afresh.
        fixedTimestamp();
        computeDifference();
        computeRatioFloat();
    }

    public int pickRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceSixth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateMoment() {
        return new Date();
    }

    /**
     * Always throws, like the other throwWrapped methods; runAllSteps catches it as its last
     * throwing step.
     */
    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
    空循环
     */
    public void emptyLoop() {
        // Ten empty iterations with no observable effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Product of 10 through 29 in int. It first exceeds Integer.MAX_VALUE when multiplying by 18
     * (980179200 × 18 = 17643225600), so the result wraps and is the low 32 bits of the true
     * product.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /*
    空循环
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapping product as productOfRange.
     */
    public int productOfRangeSecond() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeThird() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /*
    空循环
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same computation and same wrapped result as productOfRange.
     */
    public int productOfRangeFourth() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeFifth() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeSixth() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeSeventh() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeEighth() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /*
    空循环
     */
    public void emptyLoop4() {
        // Counts i from 0 to 9 with an empty body, like emptyLoop.
        for (int i = 0; i < 10; i++) {

        }
    }
}
