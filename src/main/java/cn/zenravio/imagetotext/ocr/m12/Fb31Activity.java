/*
 * Sets this activity's layout when it is created, then runs a ScannerTask's runAllChecks and this
 * class's own runAllChecks, each in its own catch that prints any RuntimeException. The class's
 * own sequence calls small parameterless methods in a fixed order and discards every result. These
 * are empty loops, random ints, two-place BigDecimal arithmetic, int products of 10 to 29, clock
 * checks printing to standard output, parsing of a fixed date string, and calls that always throw.
 * With no try block inside the sequence, the first throwing call ends it; there are no fields, so
 * only call order matters.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields; each method works on locals and constants only.
 */
class Fb31Activity extends Activity {

    public Fb31Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first; the checks below run synchronously on the same thread and use no views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_fb31);
        // A fresh ScannerTask is built on each onCreate, so nothing from an earlier instance
        // carries over.
        ScannerTask scannerTask = new ScannerTask();
        // Runs before this class's own checks; any exception it throws is caught and printed.
        try {
            scannerTask.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // Caught separately from the task call, so a throw in runAllChecks is printed and
            // onCreate still returns normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * No catch here: the first exception ends the method and reaches onCreate.
     */
    public void runAllChecks() {
        getFixedTimestampThird();
        productFrom10To29();
        computeQuotientValue();
        computeRatioAgain();
        computeRatioThird();
        computeRatioFourth();
        idleTenLoopAgain();
        // Always throws, so control leaves runAllChecks at this call; the seven calls above it run
        // on each onCreate and those below it do not.
        throwWrappedFailure4();
        getFixedTimestampSixth();
        computeNetDifferenceAgain();
        throwWrappedFailure5();
        productRangeValue();
        randomNumber3();
        pauseTenTimes();
        randomNumber2();
        computeQuotient();
        throwWrappedFailure1();
        throwWrappedFailure2();
        computeRoundedDifference();
        checkClockMonotonic2();
        productRangeTotal();
        getFixedTimestamp();
        getFixedTimestampAgain();
        checkClockMonotonic3();
        throwWrappedFailure3();
        computeNetDifference();
        computeRatio();
        checkClockMonotonic4();
        productRangeSum();
        waitTenCycles();
        busyWaitTen();
        idleTenIterations();
        getFixedTimestampFourth();
        getFixedTimestampFifth();
        idleLoopTen();
        getFixedTimestampSeventh();
        getNowDate();
        emptyTenLoop();
        checkClockMonotonic1();
        randomNumber();
        computeDifference();
    }

    /**
     * Saves one reading, then reads the clock again for the less-than test and a third time for
     * the equality test; at millisecond resolution the readings often match, printing the
     * stood-still line.
     */
    public void checkClockMonotonic1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Math.random() is in [0, 1), so the value before the cast is in [1, 100001) and truncation
     * gives 1 through 100000; e.g. 0.123456 gives 12346.6, cast to 12346.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(double) takes the double's exact binary value; 12.33 − 312.55 ≈ −300.22 plus
     * a tiny tail, which setScale(2, ROUND_HALF_EVEN) trims to −300.22.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // floatValue returns the nearest float, which is not exactly −300.22, boxed to Float.
        return result.floatValue();
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Divides at scale 2 directly: 12.12 / 111.33 ≈ 0.10886 becomes 0.11.
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    /**
     * Exception is checked and no throws clause is declared, so it leaves wrapped in a
     * RuntimeException whose cause carries "Failed"; the method never returns normally.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRoundedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeNetDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    /**
     * Same operands and rounding as computeNetDifference, yielding −300.22.
     */
    public Float computeNetDifferenceAgain() {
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
     * One of six identical division methods here; each returns about 0.11.
     */
    public Float computeRatioAgain() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    public Float computeRatioThird() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    public Float computeRatioFourth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);// 保留两位小数，ROUND_HALF_EVEN 为银行家舍入
        return result.floatValue();
    }

    /**
     * Identical to throwWrappedFailure1; a caller must catch RuntimeException to continue past it.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * SimpleDateFormat uses the default time zone and locale, so the epoch milliseconds depend on
     * the device's zone; HH reads hours 0–23.
     */
    public Long getFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parse throws, so 0 marks the failure path; the long is boxed to Long.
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

    public void checkClockMonotonic3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Long getFixedTimestampFifth() {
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

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int: the product is 980179200 after i = 17, and times 18 it
     * would be 17643225600, above Integer.MAX_VALUE, so the int wraps to its low 32 bits from
     * there and may be negative.
     */
    public int productRangeValue() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void checkClockMonotonic4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * One of seven empty ten-step loops here; each has no result or side effect.
     */
    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyTenLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) { }
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * A Date for the instant of the call; each call reads the clock anew.
     */
    public Date getNowDate() {
        return new Date();
    }

    public void idleTenIterations() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleTenLoopAgain() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same wrapped product as productRangeValue.
     */
    public int productRangeTotal() {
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

    public int productRangeSum() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Sixth of seven identical parses; each builds its own formatter, so none is shared between
     * calls.
     */
    public Long getFixedTimestampSixth() {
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
     * Same always-throwing body as throwWrappedFailure1.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last parse method; like the rest it returns 0 on a ParseException.
     */
    public Long getFixedTimestampSeventh() {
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

}
