/*
 * Activity that sets its layout, runs a ScannerTaskThree2 directly on the calling thread, then
 * calls runAll, which invokes most of the class's helpers in a fixed order. The helpers keep no
 * shared fields; each builds its own inputs and returns or prints a value derived from constants,
 * the clock or Math.random. Results come as two-place BigDecimal ratios and differences, wrapped
 * int products, fixed-string timestamps, random ints and Dates. The five throwWrappedFailure
 * helpers always throw, and runAll wraps each call in its own catch so the sequence runs to the
 * end.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskThree2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so calls do not depend on one another apart from the clock and the shared
 * Math.random generator.
 */
class M12Activity extends Activity {
    public M12Activity() {}

    /**
     * Multiplies the ints 10 through 29 in int arithmetic. The exact product is beyond int range,
     * so it wraps, and the returned value is the product's low 32 bits as a signed int.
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
     * Math.random() is in [0, 1), so x is in [1, 100001) and the truncating cast yields 1 through
     * 100000. For example, 0.25 gives 25001.0 and returns 25001.
     */
    public int randomCodeThree() {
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
     * Reads the clock up to three times: the first read is nowTime, the if compares a second read,
     * and the else-if compares a third. Equal values across the first and third reads print "Time
     * stood still!"; a read below nowTime only happens if the wall clock is set back.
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
     * Subtracts, then sets scale 2 half-even: 12.33 - 312.55 is about -300.22. The error from the
     * double constructors is smaller than the rounding step, so -300.22 becomes the nearest float.
     */
    public Float computeDifferenceFour() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 through 100000, as randomCodeThree.
     */
    public int randomCodeFive() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Random int from 1 through 100000, as randomCodeThree.
     */
    public int randomCodeSeven() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Always throws: the Exception with message "Failed" is caught at once and rethrown inside an
     * unchecked RuntimeException, so a caller must catch it to keep going.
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
    public void iterateEmptyTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 is about 0.10887, which becomes
     * 0.11. Omitting the scale would make divide throw ArithmeticException, because the quotient
     * does not terminate.
     */
    public Float computeRatioFour() {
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
     * Same wrapped int product of 10 through 29 as multiplyRangeOne.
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
     * Parses the fixed string with its matching pattern in the default locale and time zone, so
     * the result depends on the device's zone. On ParseException the trace is printed and the
     * initial 0 is returned.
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
     * Returns about -300.22, as computeDifferenceFour does.
     */
    public Float computeDifferenceThree() {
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
     * Same parse as parseTimestampOne; 0 on failure.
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
     * Returns 0.11, as computeRatioFour does.
     */
    public Float computeRatioTwo() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Returns about -300.22, as computeDifferenceFour does.
     */
    public Float computeDifferenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is required by the framework and runs before the layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_m12);

        ScannerTaskThree2 t = new ScannerTaskThree2();
        // run() is called directly rather than on a new Thread, so it finishes here before runAll
        // begins.
        t.run();

        // runAll catches the exceptions of the helpers that always throw, so onCreate completes
        // after the content view is set.
        runAll();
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
     * Random int from 1 through 100000.
     */
    public int randomCodeOne() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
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
     * Ten empty iterations with no effect.
     */
    public void iterateEmptyFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns about -300.22, as computeDifferenceFour does.
     */
    public Float computeDifferenceSix() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Current time as a new Date.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Returns about -300.22, as computeDifferenceFour does.
     */
    public Float computeDifferenceFive() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 through 100000.
     */
    public int randomCodeSix() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Same parse as parseTimestampOne; 0 on failure.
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
     * Results are discarded. The helpers that always throw are caught and logged, so every call
     * runs.
     */
    public void runAll() {
        // The calls share no fields, so their order only sets the order of the printed clock lines
        // and stack traces.
        computeRatioFive();
        multiplyRangeOne();
        checkClockOne();
        computeDifferenceFive();
        randomCodeFive();
        multiplyRangeThree();
        iterateEmptyThree();
        iterateEmptyFour();
        try {
            throwWrappedFailureFive();
        } catch (RuntimeException e) {
            // The trace includes the wrapped "Failed" cause; execution continues with the next
            // call.
            e.printStackTrace();
        }
        computeRatioSix();
        multiplyRangeFour();
        multiplyRangeFive();
        multiplyRangeSix();
        randomCodeTwo();
        computeDifferenceTwo();
        try {
            throwWrappedFailureOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioOne();
        computeRatioTwo();
        parseTimestampOne();
        computeRatioThree();
        computeDifferenceThree();
        computeRatioFour();
        parseTimestampTwo();
        randomCodeFour();
        iterateEmptyOne();
        computeDifferenceFour();
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        multiplyRangeTwo();
        currentDateOne();
        randomCodeSix();
        iterateEmptyTwo();
        try {
            throwWrappedFailureFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomCodeSeven();
        checkClockTwo();
        parseTimestampThree();
        computeDifferenceSix();
        currentDateTwo();
        randomCodeOne();
        computeDifferenceOne();
        randomCodeThree();
    }

    /**
     * Same wrapped int product of 10 through 29.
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
     * Same wrapped int product of 10 through 29.
     */
    public int multiplyRangeSix() {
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
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Random int from 1 through 100000.
     */
    public int randomCodeTwo() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Always throws the wrapped "Failed" exception; it is the first throwing call in runAll.
     */
    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Returns about -300.22, as computeDifferenceFour does.
     */
    public Float computeDifferenceOne() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 through 100000.
     */
    public int randomCodeFour() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void iterateEmptyOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
