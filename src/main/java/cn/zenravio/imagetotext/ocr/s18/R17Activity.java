/*
 * An Activity whose onCreate sets its layout, calls one method of an external helper and then runs
 * runAllChecks, which invokes this class's helpers in a fixed order on the main thread. The
 * helpers keep no state and take no input. They produce constant BigDecimal quotients and
 * differences, parse a constant timestamp, read the clock, draw random integers in 1..100000,
 * multiply 10 to 29 as ints, run empty loops or throw. Results are dropped, so the observable
 * effects are System.out lines from the clock checks and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockDecimalFactorialUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and field-free; each helper's result depends only on constants, the current time
 * or Math.random.
 */
class R17Activity extends Activity {
    public R17Activity() {
    }

    /**
     * Passing scale 2 and HALF_EVEN lets divide stop at two places. Without them, 12.12 / 111.33,
     * about 0.1089, has no finite decimal expansion and divide would throw ArithmeticException.
     * The result is 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws on each call, wrapping the checked "Failed" exception as the cause of a
     * RuntimeException; the method has no normal return path.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns epoch milliseconds for a constant timestamp read in the device's default time zone.
     * If parsing fails, it prints the trace and returns 0.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseFixedDateTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * new Date() captures the current wall-clock time; nothing is retained in the Activity.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Long parseFixedDateThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Subtracts BigDecimals built from doubles and rounds to two places, half-even, giving -300.22
     * as a Float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The result lies in 1..100000. Because Math.random() stays below 1, the scaled value stays
     * under 100000; the +1 lifts the floor and the cast truncates. So 0.0 gives 1, and 0.123456
     * gives 12346.
     */
    public int randomNumber() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public int randomNumberTwo() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public int randomNumberThree() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public Date currentDateFour() {
        return new Date();
    }

    public int randomNumberFour() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Each condition makes its own currentTimeMillis call. A clock set back between reads prints
     * the first message, and a read in the same millisecond prints the second.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Activity override must call super.onCreate. The checks that follow run synchronously
        // and delay the first frame.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_r17);

        // Runs before runAllChecks; if it throws, onCreate ends and runAllChecks is skipped.
        new ClockDecimalFactorialUtils().idleLoop5();

        // 自动执行所有函数
        runAllChecks();
    }

    public void checkClockMonotonicTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs all helpers in order and discards results. throwWrappedFailure and throwWrappedFailureTwo
     * always throw; their exceptions are caught here so the calls after them still run.
     */
    public void runAllChecks() {
        currentDateThree();
        computeDifferenceTwo();
        randomNumber();
        randomNumberThree();
        randomNumberFour();
        computeQuotientThree();
        checkClockMonotonic();
        loopTenTimesFour();
        loopTenTimesFive();
        computeDifferenceFive();
        currentDateFive();
        currentDateSeven();
        computeQuotientFive();
        productOfRangeTwo();
        // A throw here is printed and the sequence resumes at parseFixedDate; without the catch it
        // would leave onCreate.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDate();
        parseFixedDateTwo();
        currentDate();
        productOfRangeFour();
        currentDateTwo();
        parseFixedDateThree();
        loopTenTimes();
        loopTenTimesTwo();
        computeDifference();
        productOfRangeFive();
        productOfRangeSix();
        loopTenTimesThree();
        computeQuotientTwo();
        randomNumberTwo();
        currentDateFour();
        computeDifferenceThree();
        parseFixedDateFour();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockMonotonicTwo();
        computeDifferenceFour();
        computeDifferenceSix();
        currentDateSix();
        computeQuotientFour();
        productOfRange();
        computeQuotient();
        productOfRangeThree();
    }

    public Float computeDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public Float computeQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Int multiplication of 10 through 29 wraps once the running value 980179200 is multiplied by
     * 18. The returned number is the wrapped 32-bit result, constant across calls.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Loops ten times with an empty body and changes no state.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeFive() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeSix() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another empty ten-step loop with no effect.
     */
    public void loopTenTimesFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
