/*
 * Sets up an Activity whose onCreate inflates its layout, runs an external helper's checks and
 * then this class's runAllChecks, which calls a fixed sequence of argument-free helpers on the
 * main thread. The helpers share no fields. Each one does constant BigDecimal arithmetic, parses a
 * constant timestamp, reads the clock, draws a random integer, multiplies a fixed integer range,
 * runs an empty loop or throws a wrapped exception. runAllChecks discards the results, so the
 * effects seen outside are System.out lines and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockDecimalFactorialUtilsTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class P15Activity extends Activity {
    public P15Activity() {
    }

    /**
     * BigDecimal(double) keeps each literal's exact binary value, so the operands are a hair off
     * 12.33 and 312.55. setScale(2, HALF_EVEN) rounds the difference back to -300.22, and
     * floatValue then narrows it to the nearest float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The scale and rounding arguments are required here: 12.12 / 111.33 has no terminating
     * decimal expansion, so the one-argument divide would throw ArithmeticException. The quotient,
     * about 0.1089, rounds to 0.11 at two places.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws on each call. The checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause is the "Failed" exception, so no throws clause is needed and
     * the method never returns normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses in the device's default time zone, so the returned epoch
     * milliseconds change with that setting; HH accepts hours 0 to 23. On a ParseException the
     * trace is printed and the initial 0 is returned, so 0 also serves as the failure value.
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

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the wall-clock time at that instant, so two results
     * are separate objects.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float computeQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each condition calls currentTimeMillis again, so the equality test compares against a later
     * reading than the less-than test. Only a wall clock set back between reads prints the first
     * message. Two reads in the same millisecond give the middle branch.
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

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Maps Math.random(), which lies in [0, 1), onto 1..100000 inclusive. Scaling gives [0,
     * 100000), adding min gives [1, 100001) and the int cast truncates. For example, 0.5 gives
     * 50001, and 0.999995 gives 100000.5, truncated to 100000.
     */
    public int randomNumber() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float computeQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberTwo() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called. The layout is set before the checks,
        // which run synchronously on the main thread and so delay the first frame by their running
        // time.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_p15);

        // Runs before this class's checks, so its output comes first; an exception escaping it
        // would end onCreate before runAllChecks is reached.
        new ClockDecimalFactorialUtilsTwo().runAllChecks();
        
        // 自动执行所有函数
        runAllChecks();

    }

    public Float computeQuotientEight() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs every helper in a fixed order and ignores all return values. The throwWrappedFailure
     * helpers always throw; their exceptions are caught here so the rest of the sequence still runs.
     */
    public void runAllChecks() {
        computeDifferenceFour();
        loopTenTimes();
        // printStackTrace writes the wrapper and its "Failed" cause to standard error.
        try { throwWrappedFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotientSix();
        computeDifferenceFive();
        randomNumberTwo();
        loopTenTimesTwo();
        try { throwWrappedFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        loopTenTimesFour();
        loopTenTimesSeven();
        productOfRangeFour();
        computeDifferenceSeven();
        loopTenTimesSix();
        computeQuotient();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDate();
        computeQuotientThree();
        computeDifferenceTwo();
        try { throwWrappedFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        computeQuotientFour();
        computeQuotientFive();
        checkClockMonotonic();
        checkClockMonotonicTwo();
        parseFixedDateTwo();
        computeDifferenceThree();
        currentDateTwo();
        randomNumber();
        currentDateThree();
        productOfRangeTwo();
        computeQuotientSeven();
        try { throwWrappedFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        loopTenTimesThree();
        computeQuotientEight();
        computeDifferenceSix();
        currentDateFour();
        randomNumberThree();
        loopTenTimesFive();
        computeDifference();
        productOfRange();
        computeQuotientTwo();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public int randomNumberThree() {
        int min = 1;
        int max = 100000;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public Float computeDifferenceSeven() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently on overflow. After 17 the
     * running value is 980179200, and multiplying by 18 already exceeds Integer.MAX_VALUE. The
     * result is therefore the low 32 bits of the true product, the same on each call.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations; no state is read or written.
     */
    public void loopTenTimesFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
