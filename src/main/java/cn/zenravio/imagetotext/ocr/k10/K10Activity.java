/*
 * Activity that sets its layout, runs a ScannerTaskOne directly on the calling thread, then calls
 * runAll, which invokes most of the class's helpers in a fixed order and discards every result.
 * The helpers share no fields. Some return values: a BigDecimal ratio or difference rounded to two
 * places, an int product over a range, epoch milliseconds parsed from a fixed string, a random
 * int, or the current Date. Others print a clock comparison, loop with an empty body, or always
 * throw. runAll catches each of the throws and prints its stack trace, so the visible effects are
 * stdout lines and those traces.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so the helpers can run in any order and any number of times; only the clock,
 * random and Date helpers give different results between calls.
 */
class K10Activity extends Activity {
    /**
     * Empty constructor; all setup happens in onCreate.
     */
    public K10Activity() {}

    /**
     * Always throws: the checked Exception raised in the try is caught at once and rethrown
     * wrapped in an unchecked RuntimeException. Callers need no throws clause but must catch it to
     * continue, as runAll does.
     */
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds at the moment of the call.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Reads the clock up to three times: nowTime is the first read, the if compares a second read,
     * and the else-if compares a third. For example, with nowTime 1000, a second read of 1000 and
     * a third of 1001, the last branch prints. A read lower than nowTime can occur when the wall
     * clock is set back.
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
     * Parses the fixed string with its matching pattern in the default locale and time zone, so
     * the epoch milliseconds returned vary with the device's zone. On ParseException the trace is
     * printed and the initial 0 is returned.
     */
    public Long parseTimestampSix() {
        Long timestamp = 0l;
        String source = "2010-12-11 12:12:21";
        String format = "yyyy-MM-dd HH:mm:ss";

        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between calls or threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            timestamp = simpleDateFormat.parse(source).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 is about 0.10887, which rounds to
     * 0.11 and is returned as the nearest float. Without a scale and rounding mode, divide would
     * throw ArithmeticException for this non-terminating quotient.
     */
    public Float computeRatioOne() {
        // The double constructor keeps the exact binary value nearest 12.12, not decimal 12.12; at
        // scale 2 the quotient still rounds to 0.11.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs ten empty iterations and has no effect.
     */
    public void iterateEmptySeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same computation as computeRatioOne; returns 0.11 as a float.
     */
    public Float computeRatioSix() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as computeRatioOne; returns 0.11 as a float.
     */
    public Float computeRatioFive() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseTimestampSix: the result depends on the default time zone and is 0 if
     * parsing fails.
     */
    public Long parseTimestampThree() {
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
     * Math.random() is in [0, 1), so x is in [1, 100001) and the cast truncates to an int from 1
     * through 100000. For example, 0.5 gives 50001.0, which is returned as 50001.
     */
    public int randomCodeOne() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Same parse as parseTimestampSix, returning 0 on a parse failure.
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

    /**
     * Subtracts, then rounds to scale 2 with half-even: 12.33 - 312.55 is about -300.22. The tiny
     * error from the double constructors is removed by the rounding, and the float nearest -300.22
     * is returned.
     */
    public Float computeDifferenceOne() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Empty ten-step loop with no effect.
     */
    public void iterateEmptySix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as throwWrappedFailureFour: always throws a RuntimeException whose cause is an
     * Exception with message "Failed".
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as computeDifferenceOne; returns about -300.22.
     */
    public Float computeDifferenceFour() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws the wrapped "Failed" exception, like throwWrappedFailureFour.
     */
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the twenty ints 10 through 29 into result. The true product is far beyond int
     * range, so Java int multiplication wraps and the value returned is the low 32 bits of the
     * product as a signed int.
     */
    public int multiplyRangeFive() {
        int result = 1;
        int floor = 10;
        int seg = 30;
        for (int i = floor; i < seg; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped product of 10 through 29 as multiplyRangeFive.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to be called; it runs first so the Activity is
        // initialised before the layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_k10);

        ScannerTaskOne t = new ScannerTaskOne();
        // run() is called directly rather than through a Thread, so it finishes on this thread
        // before runAll begins.
        t.run();

        // runAll catches the exception of each throwWrappedFailure call, which always throws, so
        // all its calls run and onCreate returns.
        runAll();
    }

    /**
     * Empty ten-step loop with no effect.
     */
    public void iterateEmptyTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns 0.11, the half-even two-place rounding of 12.12 / 111.33.
     */
    public Float computeRatioThree() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Fixed-string parse in the default time zone; 0 on failure.
     */
    public Long parseTimestampFour() {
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
     * Same wrapped int product of 10 through 29.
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
     * Empty ten-step loop.
     */
    public void iterateEmptyOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns about -300.22, as computeDifferenceOne does.
     */
    public Float computeDifferenceSix() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns about -300.22, as computeDifferenceOne does.
     */
    public Float computeDifferenceThree() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fixed-string parse in the default time zone; 0 on failure.
     */
    public Long parseTimestampFive() {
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
     * Same wrapped int product of 10 through 29.
     */
    public int multiplyRangeFour() {
        int result = 1;
        int floor = 10;
        int seg = 30;
        for (int i = floor; i < seg; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns about -300.22, as computeDifferenceOne does.
     */
    public Float computeDifferenceFive() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read clock comparison as checkClockOne; prints exactly one of its three lines.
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
     * Empty ten-step loop.
     */
    public void iterateEmptyFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void iterateEmptyFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calls run in the listed order and all return values are discarded. Each throwWrappedFailure
     * call always throws; its exception is caught here, so every call runs.
     */
    public void runAll() {
        // The calls share no fields, so their order only affects the order of the printed clock
        // lines and stack traces.
        multiplyRangeThree();
        computeRatioThree();
        iterateEmptyThree();
        iterateEmptyFour();
        computeRatioFour();
        computeRatioFive();
        parseTimestampSix();
        randomCodeOne();
        iterateEmptySix();
        computeDifferenceSix();
        computeRatioSix();
        try {
            throwWrappedFailureFive();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedFailureSix();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        iterateEmptyOne();
        computeDifferenceOne();
        checkClockOne();
        parseTimestampTwo();
        parseTimestampThree();
        computeDifferenceThree();
        computeRatioTwo();
        parseTimestampFour();
        multiplyRangeOne();
        multiplyRangeTwo();
        try {
            throwWrappedFailureOne();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        iterateEmptyTwo();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeDifferenceFour();
        parseTimestampFive();
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        multiplyRangeFour();
        computeDifferenceFive();
        multiplyRangeFive();
        iterateEmptyFive();
        currentDateOne();
        try {
            throwWrappedFailureFour();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDateTwo();
        checkClockTwo();
        iterateEmptySeven();
        computeRatioOne();
        parseTimestampOne();
        computeDifferenceTwo();
    }

    /**
     * Returns about -300.22, as computeDifferenceOne does.
     */
    public Float computeDifferenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0.11, as computeRatioOne does.
     */
    public Float computeRatioTwo() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0.11, as computeRatioOne does.
     */
    public Float computeRatioFour() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fixed-string parse in the default time zone; 0 on failure.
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
     * Always throws the wrapped "Failed" exception; runAll catches it.
     */
    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped int product of 10 through 29.
     */
    public int multiplyRangeThree() {
        int result = 1;
        int floor = 10;
        int seg = 30;
        for (int i = floor; i < seg; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Empty ten-step loop.
     */
    public void iterateEmptyThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
