/*
 * Activity that sets its layout, runs a ScannerTaskTwo2 directly on the calling thread, then calls
 * runAll, which invokes most of the class's helpers in a fixed order and discards their results.
 * The helpers hold no shared state. They return random ints from 1 through 100000, two-place
 * BigDecimal ratios and differences, a wrapped int product, epoch milliseconds parsed from a fixed
 * string, or the current Date. The checkClock helpers print one of three lines, and the
 * throwWrappedFailure helpers always throw; runAll catches each throw so the later calls run.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskTwo2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every helper builds its own values, so calls do not affect one another apart from
 * the shared Math.random generator.
 */
class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * Math.random() is in [0, 1), so x is in [1, 100001) and the cast truncates to 1 through
     * 100000. For example, 0.99999 gives 99999.9, which is returned as 99999.
     */
    public int randomCodeFive() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Subtracts, then rounds to scale 2 half-even: 12.33 - 312.55 gives about -300.22. The small
     * error from the double constructors disappears in the rounding, and the nearest float is
     * returned.
     */
    public Float computeDifferenceThree() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Random int from 1 through 100000, computed as in randomCodeFive.
     */
    public int randomCodeThree() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Random int from 1 through 100000, computed as in randomCodeFive.
     */
    public int randomCodeFour() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void iterateEmptyThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 is about 0.10887, which becomes
     * 0.11. The scale and rounding mode are needed, because without them divide throws
     * ArithmeticException on this non-terminating quotient.
     */
    public Float computeRatioFour() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Up to three clock reads: the first is nowTime, the if tests a second, and the else-if tests
     * a third. "Time stood still!" prints only if the third read equals nowTime; with reads 1000,
     * 1000 and 1001, the forward line prints instead.
     */
    public void checkClockOne() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Returns 0.11, as computeRatioFour does.
     */
    public Float computeRatioSix() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns about -300.22, as computeDifferenceThree does.
     */
    public Float computeDifferenceOne() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0.11, as computeRatioFour does.
     */
    public Float computeRatioFive() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies the ints 10 through 29 in int arithmetic. The exact product exceeds int range, so
     * the result wraps to the low 32 bits of the product, read as a signed int.
     */
    public int multiplyRangeOne() {
        int result = 1;
        int floor = 10;
        int seg = 30;
        for (int i = floor; i < seg; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Random int from 1 through 100000.
     */
    public int randomCodeOne() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Same three-read comparison as checkClockOne.
     */
    public void checkClockFour() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the Exception with message "Failed" is caught immediately and rethrown as its
     * RuntimeException cause wrapper, so callers must catch RuntimeException to continue.
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Parses the fixed string with the matching pattern in the default locale and time zone, so
     * the epoch milliseconds depend on the device's zone. On ParseException the trace is printed
     * and 0 is returned.
     */
    public Long parseTimestampThree() {
        Long timestamp = 0l;
        String source = "2010-12-11 12:12:21";
        String format = "yyyy-MM-dd HH:mm:ss";

        // A fresh formatter per call, so no SimpleDateFormat instance is shared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            timestamp = simpleDateFormat.parse(source).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void iterateEmptyOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws the wrapped "Failed" exception, like throwWrappedFailureTwo.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void iterateEmptyFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read comparison as checkClockOne.
     */
    public void checkClockSix() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Random int from 1 through 100000.
     */
    public int randomCodeTen() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Runs in the listed order with every result discarded. The throwWrappedFailure calls always
     * throw; each is caught, so the calls after it still run.
     */
    public void runAll() {
        randomCodeFive();
        computeDifferenceThree();
        currentDateThree();
        computeRatioFour();
        iterateEmptyThree();
        computeRatioFive();
        randomCodeSeven();
        randomCodeEight();
        checkClockFour();
        parseTimestampThree();
        randomCodeNine();
        computeRatioSix();
        currentDateFour();
        computeDifferenceOne();
        computeRatioOne();
        multiplyRangeOne();
        randomCodeOne();
        currentDateTwo();
        computeDifferenceTwo();
        computeRatioTwo();
        randomCodeTwo();
        iterateEmptyOne();
        randomCodeThree();
        randomCodeFour();
        try {
            throwWrappedFailureOne();
        } catch (RuntimeException e) {
            // The printed trace includes the wrapped cause, shown as the "Failed" Exception.
            e.printStackTrace();
        }
        iterateEmptyTwo();
        checkClockTwo();
        parseTimestampTwo();
        computeRatioThree();
        checkClockThree();
        multiplyRangeTwo();
        randomCodeSix();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            // Prints the trace, cause included, and carries on.
            e.printStackTrace();
        }
        iterateEmptyFour();
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            // Prints the trace, cause included, and carries on.
            e.printStackTrace();
        }
        checkClockFive();
        checkClockSix();
        randomCodeTen();
        parseTimestampOne();
        checkClockOne();
        currentDateOne();
    }

    /**
     * Returns about -300.22, as computeDifferenceThree does.
     */
    public Float computeDifferenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read comparison as checkClockOne.
     */
    public void checkClockTwo() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void iterateEmptyTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read comparison as checkClockOne.
     */
    public void checkClockThree() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 0.11, as computeRatioFour does.
     */
    public Float computeRatioOne() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Same parse as parseTimestampThree; 0 on failure.
     */
    public Long parseTimestampOne() {
        Long timestamp = 0l;
        String source = "2010-12-11 12:12:21";
        String format = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            timestamp = simpleDateFormat.parse(source).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same wrapped int product of 10 through 29 as multiplyRangeOne.
     */
    public int multiplyRangeTwo() {
        int result = 1;
        int floor = 10;
        int seg = 30;
        for (int i = floor; i < seg; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same parse as parseTimestampThree; 0 on failure.
     */
    public Long parseTimestampTwo() {
        Long timestamp = 0l;
        String source = "2010-12-11 12:12:21";
        String format = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            timestamp = simpleDateFormat.parse(source).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is required by the framework and runs before the layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_l11);

        ScannerTaskTwo2 t = new ScannerTaskTwo2();
        // run() is invoked directly, not through a Thread, so it completes on this thread before
        // runAll starts.
        t.run();

        // The wrapped failures thrown inside runAll are caught there.
        runAll();
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 0.11, as computeRatioFour does.
     */
    public Float computeRatioThree() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read comparison as checkClockOne.
     */
    public void checkClockFive() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Random int from 1 through 100000.
     */
    public int randomCodeTwo() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Random int from 1 through 100000.
     */
    public int randomCodeNine() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Random int from 1 through 100000.
     */
    public int randomCodeSix() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Random int from 1 through 100000.
     */
    public int randomCodeSeven() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Returns 0.11, as computeRatioFour does.
     */
    public Float computeRatioTwo() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 through 100000.
     */
    public int randomCodeEight() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }
}
