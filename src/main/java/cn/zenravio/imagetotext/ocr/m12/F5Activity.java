/*
 * Sets this activity's layout when it is created, then calls a ClockMathUtil2's runAllChecks and
 * this class's own runAllChecks in turn, with no catch around either call in onCreate. The class's
 * own sequence calls small parameterless methods in a fixed order and discards every result: empty
 * loops, random ints, two-place BigDecimal arithmetic, int products of 10 to 29, clock checks that
 * print to standard output, fixed-string date parsing and current dates. Each call that always
 * throws sits in its own try block, so the sequence reaches its last call. There are no fields, so
 * the methods share no state.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtil2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; each method uses only locals and constants, so repeated calls return values
 * that differ only through the clock or Math.random().
 */
class F5Activity extends Activity {

    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the checks so the layout is in place; the checks then run synchronously on
        // the same thread and touch no views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_f5);
        ClockMathUtil2 clockMathUtil2 = new ClockMathUtil2();
        // Runs before this class's own checks and catches the exceptions of its always-throwing
        // calls, so runAllChecks below runs after it.
        clockMathUtil2.runAllChecks();
        // No catch wraps this call; the methods that runAllChecks calls outside its try blocks
        // contain no throw statement.
        runAllChecks();
    }

    /**
     * Runs in the listed order. Each throwWrappedFailure call always throws; its exception is
     * caught here, so every call runs.
     */
    public void runAllChecks() {
        // Prints one of three messages to standard output; which one depends on timing, not on any
        // earlier call.
        checkClockMonotonic1();
        productRangeResult();
        // Recomputes the same wrapped int product as the six other product methods; the value is
        // discarded.
        productRangeFactor();
        getCurrentTimeDate();
        productRangeTotal();
        // Parses the fixed text with the default time zone, returning 0 if parsing fails.
        getFixedTimestampFourth();
        try {
            throwWrappedFailure5();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Two clock checks in a row print two lines; each takes its own readings, so their
        // messages can differ.
        checkClockMonotonic4();
        checkClockMonotonic5();
        productRangeCount();
        pauseTenTimes();
        try {
            throwWrappedFailure6();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedFailure7();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Random value from 1 to 100000, discarded.
        randomNumber();
        try {
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeScaledDifference();
        try {
            throwWrappedFailure3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getFixedTimestamp();
        // 12.12 / 111.33 ≈ 0.10886, rounded at scale 2 to 0.11.
        computeQuotient();
        getFixedTimestampAgain();
        getFixedTimestampThird();
        computeNetDifference();
        randomNumber2();
        randomNumber3();
        getNowDate();
        productFrom10To29();
        productRangeValue();
        checkClockMonotonic2();
        randomNumber4();
        randomNumber5();
        checkClockMonotonic3();
        try {
            throwWrappedFailure4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleTenIterations();
        randomNumber6();
        computeSubtractedValue();
        computeQuotientValue();
        computeDifference();
        computeRoundedDifference();
        try {
            throwWrappedFailure1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Last product call; like the others it wraps past Integer.MAX_VALUE.
        productRangeSum();
        computeRatio();
    }

    /**
     * Ten empty iterations with no result or side effect.
     */
    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleTenIterations() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Math.random() is below 1, so the expression is in [1, 100001) and the int cast truncates it
     * to 1 through 100000; e.g. 0.25 × 100000 + 1 = 25001.
     */
    public int randomNumber6() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Exception is checked and this method declares no throws clause, so the caught exception can
     * leave only as the cause of a RuntimeException.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwWrappedFailure1; its call site in runAllChecks must keep its try block for
     * the later calls to run.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * new BigDecimal(double) keeps each double's exact binary value; 12.33 − 312.55 is about
     * −300.22 with a tiny tail, and setScale(2, ROUND_HALF_EVEN) trims it to −300.22.
     */
    public Float computeScaledDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // floatValue gives the nearest float to −300.22, which is not exactly −300.22, then boxes
        // it.
        return result.floatValue();
    }

    public Float computeNetDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeSubtractedValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The division itself rounds to scale 2: 12.12 / 111.33 ≈ 0.10886 becomes 0.11 without a
     * separate setScale.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    public Float computeRoundedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeQuotientValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int: the product is 980179200 after i = 17, and times 18 it
     * would be 17643225600, past Integer.MAX_VALUE, so from there the int keeps only the low 32
     * bits and may turn negative.
     */
    public int productRangeValue() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productFrom10To29() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productRangeFactor() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productRangeResult() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productRangeTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productRangeSum() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productRangeCount() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * t1 holds the first reading; the less-than test reads the clock a second time and the
     * equality test a third time, so the branches compare different readings.
     */
    public void checkClockMonotonic1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockMonotonic2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockMonotonic3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockMonotonic4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockMonotonic5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * SimpleDateFormat uses the default time zone and locale, so the epoch milliseconds depend on
     * the device's zone; the formatter is local, so concurrent calls never share one.
     */
    public Long getFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when a ParseException is caught and printed, so 0 marks failed parsing.
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getFixedTimestampAgain() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getFixedTimestampThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Fourth identical parse; each call builds its own formatter and returns the same value for a
     * given time zone.
     */
    public Long getFixedTimestampFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Each call returns a Date for the moment it runs, so getNowDate called later can give a
     * different time.
     */
    public Date getCurrentTimeDate() {
        return new Date();
    }
    public Date getNowDate() {
        return new Date();
    }
}
