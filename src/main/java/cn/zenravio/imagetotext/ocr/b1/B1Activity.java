/*
 * Runs a fixed sequence of small standalone routines when the activity is created: constant-string
 * date parsing, BigDecimal division and subtraction, bounded random ints, an int product loop,
 * wall-clock comparisons, empty loops and checked-exception wrapping. onCreate sets the layout,
 * runs ScannerStartupTaskB, then calls runAllDemos, which invokes the routines one by one and
 * drops their results. The class has no fields, so the routines share no state. runAllDemos
 * catches nothing, so the first throwWrapped* call ends the sequence and its RuntimeException
 * propagates out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerStartupTaskB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {
    public B1Activity() {}

    /**
     * Saves one clock reading and prints one of three lines based on two later readings, one per
     * condition; checkClockOrder, checkClockDirection, checkClockStep and checkClockFlow are
     * identical.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // Holds only if system time was set back after start was read; currentTimeMillis is
        // wall-clock time, not a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant; currentInstant, currentTicks, currentDateStamp,
     * currentDateValue, currentMoment, currentEpoch and currentTime do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Runs the routines top to bottom; every returned value is discarded.
     */
    public void runAllDemos() {
        runEmptyLoop();
        currentDate();
        currentInstant();
        currentTicks();
        subtractDifference();
        divideSum();
        checkClockSkew();
        checkClockOrder();
        parseFixedDateStamp();
        divideTotal();
        // throwWrappedException always throws and there is no try/catch here, unlike
        // Ab26Activity.runAllDemos, so the RuntimeException leaves this method at this call and
        // the calls below it do not run.
        throwWrappedException();
        parseFixedDateTicks();
        subtractRounded();
        divideQuotient();
        runEmptyLoopOnce();
        checkClockDirection();
        divideRatio();
        randomIndex();
        currentMoment();
        parseFixedDateSpan();
        currentEpoch();
        currentTime();
        randomSample();
        checkClockStep();
        checkClockFlow();
        throwWrappedProblem();
        currentDateStamp();
        parseFixedDateInstant();
        currentDateValue();
        parseFixedDateEpoch();
        parseFixedDateMillis();
        parseFixedTimeMillis();
        runEmptyLoopTwice();
        throwWrappedAlert();
        parseFixedDateValue();
        divideProduct();
        productOfRange();
        throwWrappedError();
        parseFixedDateLong();
        randomValue();
        divideFraction();
    }

    /**
     * Worked: 12.12 / 111.33 ≈ 0.10886, rounded HALF_EVEN to scale 2 gives 0.11, returned as the
     * nearest float; divideTotal, divideProduct, divideQuotient, divideFraction and divideRatio
     * are identical.
     */
    public Float divideSum() {
        // new BigDecimal(double) uses the double's exact binary value, so the operand is not
        // exactly 12.12; the scale-2 result absorbs the tail.
        BigDecimal a1 = new BigDecimal(12.12d);
        BigDecimal b1 = new BigDecimal(111.33d);
        // Without a scale and rounding mode, divide would throw ArithmeticException, since this
        // quotient has no terminating decimal expansion.
        BigDecimal result = a1.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns an int from 1 to 100000: Math.random() lies in [0, 1), is scaled by 100000, shifted
     * by 1 and truncated, e.g. 0.99999 gives 100000. randomIndex and randomSample are identical.
     */
    public int randomValue() {
        double random = Math.random();
        int result = (int) (random * 100000 + 1);
        return result;
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed";
     * throwWrappedAlert, throwWrappedException and throwWrappedError do the same.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void checkClockStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTicks() {
        return new Date();
    }

    /**
     * Ten empty iterations; runEmptyLoopOnce and runEmptyLoopTwice likewise loop exactly ten times
     * and have no effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked: 12.33 - 312.55 = -300.22 once setScale(2, HALF_EVEN) drops the binary tails of both
     * operands; the float nearest -300.22 is returned. subtractRounded is identical.
     */
    public Float subtractDifference() {
        BigDecimal a1 = new BigDecimal(12.33d);
        BigDecimal b1 = new BigDecimal(312.55d);
        BigDecimal result = a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomIndex() {
        double random = Math.random();
        int result = (int) (random * 100000 + 1);
        return result;
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void runEmptyLoopOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Parses a constant timestamp with a new SimpleDateFormat in the device default time zone, so
     * the millis vary by zone; on ParseException the trace is printed and 0L returned.
     * parseFixedDateTicks, parseFixedDateSpan, parseFixedDateInstant, parseFixedDateEpoch,
     * parseFixedDateMillis, parseFixedTimeMillis, parseFixedDateValue and parseFixedDateLong are
     * identical.
     */
    public Long parseFixedDateStamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public int randomSample() {
        double random = Math.random();
        int result = (int) (random * 100000 + 1);
        return result;
    }

    /**
     * Product of the twenty ints 10 through 29 in int arithmetic, which wraps silently: after
     * multiplying by 18 the true product 17643225600 exceeds 2147483647, so the result keeps only
     * the low 32 bits.
     */
    public int productOfRange() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1 *= i;
        }
        return result1;
    }

    public Long parseFixedDateTicks() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public Date currentEpoch() {
        return new Date();
    }

    public Long parseFixedDateSpan() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public Date currentTime() {
        return new Date();
    }

    public Float subtractRounded() {
        BigDecimal a1 = new BigDecimal(12.33d);
        BigDecimal b1 = new BigDecimal(312.55d);
        BigDecimal result = a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedDateInstant() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public Long parseFixedDateEpoch() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public void runEmptyLoopTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideTotal() {
        BigDecimal a1 = new BigDecimal(12.12d);
        BigDecimal b1 = new BigDecimal(111.33d);
        BigDecimal result = a1.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedDateMillis() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public Float divideProduct() {
        BigDecimal a1 = new BigDecimal(12.12d);
        BigDecimal b1 = new BigDecimal(111.33d);
        BigDecimal result = a1.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideQuotient() {
        BigDecimal a1 = new BigDecimal(12.12d);
        BigDecimal b1 = new BigDecimal(111.33d);
        BigDecimal result = a1.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideFraction() {
        BigDecimal a1 = new BigDecimal(12.12d);
        BigDecimal b1 = new BigDecimal(111.33d);
        BigDecimal result = a1.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideRatio() {
        BigDecimal a1 = new BigDecimal(12.12d);
        BigDecimal b1 = new BigDecimal(111.33d);
        BigDecimal result = a1.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedTimeMillis() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public Long parseFixedDateValue() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public Long parseFixedDateLong() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_b1);
        // Runs after setContentView and before this class's own sequence; an exception from it
        // would leave onCreate before runAllDemos starts.
        new ScannerStartupTaskB().runAllDemos();
        runAllDemos();
    }
}
