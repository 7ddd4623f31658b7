/*
 * Sets up an activity screen that shows its layout, runs a PlaceholderTaskRunner, and then calls
 * runAllSteps. runAllSteps is a fixed list of argument-free helpers that compute BigDecimal
 * quotients and differences, parse a constant timestamp, draw random numbers, read the clock or
 * throw. No method reads or writes shared state, and every return value is discarded. runAllSteps
 * lets its first throw escape: it reaches throwWrappedFailure6 after ten steps, and onCreate
 * catches that RuntimeException and prints its stack trace, so creation still completes.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PlaceholderTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields; each helper depends only on its constants, the clock or Math.random.
 */
class O14Activity extends Activity {
    public O14Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls through to Activity.onCreate first, as the framework requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_o14);
        // Creates and runs a new PlaceholderTaskRunner once; it sits outside the try below, so an
        // unchecked exception from it would leave onCreate uncaught.
        new PlaceholderTaskRunner().runAllSteps();
        // The catch is needed because runAllSteps throws on every call; without it the
        // RuntimeException would propagate out of onCreate.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * A step moved above throwWrappedFailure6 will run and one left below it will not, so the
     * order here decides which steps execute.
     */
    public void runAllSteps() {
        computeQuotient3();
        parseFixedDate4();
        computeQuotient4();
        computeQuotient6();
        computeQuotient8();
        computeDifference2();
        parseFixedDate5();
        factorialProduct2();
        logClockComparison2();
        parseFixedDate6();
        // This call always throws a RuntimeException. The remaining calls are never reached, and
        // the exception leaves this method.
        throwWrappedFailure6();
        currentDate3();
        randomInt2();
        parseFixedDate1();
        computeDifference1();
        computeQuotient1();
        logClockComparison1();
        parseFixedDate3();
        computeQuotient2();
        currentDate1();
        emptyLoop2();
        throwWrappedFailure2();
        emptyLoop3();
        emptyLoop4();
        throwWrappedFailure3();
        emptyLoop5x();
        throwWrappedFailure4();
        throwWrappedFailure5();
        computeQuotient5();
        computeQuotient7();
        currentDate2();
        factorialProduct1();
        emptyLoop6();
        randomInt1();
        computeDifference3();
        computeQuotient9();
        throwWrappedFailure7();
        factorialProduct3();
        emptyLoop1();
        parseFixedDate2();
        throwWrappedFailure1();
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places with banker's rounding: about 0.10887 becomes
     * 0.11, returned as roughly 0.11f. The double constructor's binary error is too small to
     * matter.
     */
    public Float computeQuotient1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the epoch milliseconds of the constant timestamp, read in the device's default time
     * zone. If SimpleDateFormat cannot parse it, the stack trace is printed and 0 is returned.
     */
    public Long parseFixedDate1() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic: after 10, 11 and 12 the value is 1320. The full
     * product overflows and wraps, keeping only its low 32 bits.
     */
    public int factorialProduct1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed";
     * the wrapping lets the method omit a throws clause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares later clock reads against start. Only a backward clock adjustment between reads
     * prints the first message, and the equality test uses a different read from the less-than
     * test.
     */
    public void logClockComparison1() {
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
     * Yields 1..100000 because Math.random is in [0, 1): 0.999995 gives 99999.5 + 1 = 100000.5,
     * which truncates to 100000.
     */
    public int randomInt1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate1() {
        return new Date();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts 312.55 from 12.33 and keeps two decimals with banker's rounding, giving -300.22 as
     * a float.
     */
    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same clock check as logClockComparison1 and the last step to print a line before the throw.
     */
    public void logClockComparison2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialProduct3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate3() {
        return new Date();
    }

    public Long parseFixedDate2() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedDate3() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedDate4() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Ten empty iterations; it has no effect.
     */
    public void emptyLoop5x() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient8() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient9() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * This step stops runAllSteps: it throws every time, and the exception passes through
     * runAllSteps to the catch in onCreate.
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same pattern and string as parseFixedDate1, so on the same device and time zone its result
     * matches.
     */
    public Long parseFixedDate5() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Runs just before the throw in runAllSteps; like every other step, its result is discarded.
     */
    public Long parseFixedDate6() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
