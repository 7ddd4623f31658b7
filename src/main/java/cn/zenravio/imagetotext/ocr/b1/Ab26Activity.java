/*
 * Runs a fixed sequence of small standalone routines once when the activity is created: parsing a
 * constant timestamp, BigDecimal division and subtraction, bounded random ints, an int product
 * loop, wall-clock comparisons and checked-exception wrapping. onCreate sets the layout, runs
 * ScannerStartupTaskA, then calls runAllDemos, which invokes each routine in turn and drops its
 * return value. The class declares no fields, so the routines share no state and only their order
 * links them. Visible effects are lines on System.out, stack traces on System.err, and
 * RuntimeExceptions from the throwWrapped* routines, each caught by runAllDemos.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerStartupTaskA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ab26Activity extends Activity {

    public Ab26Activity() {}

    
    /**
     * Returns the epoch milliseconds of a constant timestamp string; parseFixedDateSpan,
     * parseFixedTimeMillis, parseFixedDateValue, parseFixedDateStamp, parseFixedDateLong,
     * parseFixedDateTicks, parseFixedDateEpoch and parseFixedDateMillis run the same steps on the
     * same input.
     */
    public Long parseFixedDateInstant() {
        String dateStr = "2010-12-11 12:12:21";
        // A new formatter is built on each call and bound to the device default time zone and
        // locale, so the same string yields different millisecond values on devices set to
        // different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        // date is still null only when parse threw, so 0L marks a failed parse; otherwise getTime
        // gives milliseconds since the UTC epoch.
        return date != null ? date.getTime() : 0L;
    }

    
    /**
     * Returns a pseudo-random int from 1 to 100000 inclusive; randomValue is identical. Example:
     * Math.random() = 0.5 gives 0.5 * 100000 + 1 = 50001.0, cast to 50001.
     */
    public int randomIndex() {
        double random = Math.random();
        // Math.random() lies in [0, 1), so the double lies in [1, 100001) and the truncating cast
        // can reach 100000 but never 100001; the + 1 keeps 0 out of the range.
        int result = (int) (random * 100000 + 1);
        return result;
    }

    
    /**
     * Always throws: a checked Exception with message "Failed" is wrapped in a RuntimeException,
     * so callers need no throws clause and getCause returns the original. The other eight
     * throwWrapped* methods behave the same.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Ten empty iterations; the method returns nothing and changes no state.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * Returns a new Date for the current wall-clock instant; currentInstant, currentDateValue,
     * currentDate, currentMoment and currentTime do the same, so two calls differ only by the time
     * elapsed between them.
     */
    public Date currentDateStamp() {
        return new Date();
    }

    
    public Date currentInstant() {
        return new Date();
    }

    
    public int randomValue() {
        double random = Math.random();
        int result = (int) (random * 100000 + 1);
        return result;
    }

    
    public void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Divides 12.12 by 111.33 to two decimal places; divideQuotient and divideRatio are identical.
     * Worked: 12.12 / 111.33 ≈ 0.10886, and HALF_EVEN at scale 2 gives 0.11, returned as the float
     * nearest 0.11.
     */
    public Float divideFraction() {
        // BigDecimal(double) keeps the exact binary value of the double, not the decimal text, so
        // both operands carry long tails; rounding to scale 2 hides them in this result.
        BigDecimal a1 = new BigDecimal(12.12d);
        BigDecimal b1 = new BigDecimal(111.33d);
        // The explicit scale and rounding mode keep divide from throwing ArithmeticException on
        // this non-terminating quotient.
        BigDecimal result = a1.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    
    /**
     * Multiplies the twenty ints 10 through 29; productOfRange, productSpan and productSpan2 are
     * identical. Int arithmetic wraps without error: the running product reaches 980179200 after
     * 17, and times 18 it passes 2147483647, so from there on only the low 32 bits of the true
     * product remain, read as a signed int.
     */
    public int productOfTen() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1 *= i;
        }
        return result1;
    }

    
    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public int productOfRange() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1 *= i;
        }
        return result1;
    }

    
    public int productSpan() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1 *= i;
        }
        return result1;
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

    
    /**
     * Stores one clock reading in start and prints one of three lines depending on later readings;
     * checkClockFlow, checkClockStep, checkClockDirection, checkClockOrder and checkClockSkew2 are
     * identical.
     */
    public void checkClockTicks() {
        long start = System.currentTimeMillis();
        // Each condition calls currentTimeMillis afresh, so the two tests compare start against
        // two different readings; this branch needs the wall clock to be set back after start was
        // taken, since currentTimeMillis follows changes to system time.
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

    
    public Float divideQuotient() {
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

    
    /**
     * Subtracts 312.55 from 12.33 and rounds to two places: 12.33 - 312.55 = -300.22, and the
     * binary tails of both operands disappear in setScale(2), so the float nearest -300.22 is
     * returned.
     */
    public Float subtractRounded() {
        BigDecimal a1 = new BigDecimal(12.33d);
        BigDecimal b1 = new BigDecimal(312.55d);
        BigDecimal result = a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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

    
    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    
    public Date currentDateValue() {
        return new Date();
    }

    
    public Float divideRatio() {
        BigDecimal a1 = new BigDecimal(12.12d);
        BigDecimal b1 = new BigDecimal(111.33d);
        BigDecimal result = a1.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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

    
    public Date currentDate() {
        return new Date();
    }

    
    public int productSpan2() {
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

    
    public Date currentMoment() {
        return new Date();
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

    
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public Date currentTime() {
        return new Date();
    }

    
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    
    public void checkClockSkew2() {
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

    
    /**
     * The scanner startup task runs before this activity's own routines. Any exception thrown by
     * the task propagates out of onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so it is already in place when either routine below runs or
        // throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_ab26);
        new ScannerStartupTaskA().runAllDemos();
        runAllDemos();
    }

    
    /**
     * Calls run strictly in the listed order. The RuntimeException raised by each throwWrapped*
     * call is caught and printed here, so the calls after it still run.
     */
    public void runAllDemos() {
        // The sequence runs on the main thread inside onCreate, so all of it, including every
        // printed trace, completes before onCreate returns; no return value is kept.
        checkClockSkew2();
        // Always throws; the RuntimeException is caught here so the remaining routines still run.
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomValue();
        try { throwWrappedWarning(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockFlow();
        parseFixedDateTicks();
        currentDateStamp();
        checkClockStep();
        subtractRounded();
        try { throwWrappedAlert(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateInstant();
        parseFixedDateMillis();
        parseFixedTimeMillis();
        currentDate();
        parseFixedDateStamp();
        currentTime();
        currentInstant();
        checkClockOrder();
        divideRatio();
        divideQuotient();
        parseFixedDateValue();
        runEmptyLoop();
        parseFixedDateEpoch();
        currentMoment();
        currentDateValue();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIndex();
        checkClockTicks();
        divideFraction();
        productOfRange();
        productOfTen();
        try { throwWrappedCrash(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateLong();
        productSpan();
        productSpan2();
        try { throwWrappedBreak(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateSpan();
        checkClockDirection();
        // The final call throws as well; with the catch, runAllDemos returns normally and onCreate
        // completes.
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
    }
}
