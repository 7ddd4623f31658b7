/*
 * Activity that, once created, inflates its layout and then runs two batches of checks: the scan
 * task's checks first, then its own runAllChecks. Each batch is in its own try, so a
 * RuntimeException from one is printed and the other still runs. The remaining methods share no
 * fields and take no arguments. They return fixed BigDecimal results rounded to two places, a
 * parsed fixed timestamp, an int product, a random int or the current Date, or they print a clock
 * comparison, spin an empty loop or throw a wrapped exception. runAllChecks is their only caller
 * in this class and discards every result.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskAlpha;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {

    /**
     * Public and argument-free because the Android framework creates activities through such a
     * constructor; it adds nothing to Activity's own setup.
     */
    public Q16Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView and any other work; the framework requires Activity's
        // own onCreate to be called and fails the activity's start if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_q16);

        // The scan task's checks run before this class's own checks; an exception escaping it is
        // caught and printed, so runAllChecks is still reached.
        ScanTaskAlpha scanTaskAlpha = new ScanTaskAlpha();
        try {
            scanTaskAlpha.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Both blocks catch only RuntimeException, so an Error such as a stack overflow would
        // still leave onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts 312.55 from 12.33. BigDecimal(double) keeps each double's exact binary value, so
     * the raw difference carries digits past the second decimal, and setScale trims it to -300.22
     * before floatValue converts it.
     */
    public Float subtractDecimalsThree() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        // HALF_EVEN sends a tie to the even neighbour, e.g. -0.125 becomes -0.12; here the dropped
        // digits are not a tie, so the result is simply the nearest two-place value.
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so no throws clause
     * is needed and the "Failed" message is reachable through getCause().
     */
    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a new Date holding the clock time at the call; each call yields a separate object.
     */
    public Date currentDateFive() {

        return new Date();
    }

    public Date currentDateSix() {

        return new Date();
    }

    public Float subtractDecimalsOne() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Float subtractDecimalsTwo() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a fixed 24-hour timestamp into epoch milliseconds. The SimpleDateFormat uses the
     * device's default locale and time zone, so the same text gives a different number in another
     * zone; a fresh instance per call means no formatter is shared between threads.
     */
    public Long parseReferenceTimeFive() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when parse throws ParseException; callers then get 0L, which they cannot
        // tell apart from the epoch itself.
        return 0L;
    }

    public Long parseReferenceTimeSix() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it returns after ten iterations with no effect
     * and no result.
     */
    public void emptyLoopOne() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    /**
     * Compares a saved wall-clock reading against fresh readings and prints one of three messages
     * to standard output.
     */
    public void logClockStatusOne() {

        long time = System.currentTimeMillis();
        // Each condition reads the clock again. If the first read is 1000 and this one is 1000,
        // the else-if reads a third time and may see 1001, so the else message prints. The
        // less-than branch needs the wall clock to be set back between reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopThree() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. Up to i = 17 the product is 980,179,200, which
     * fits. Multiplying by 18 gives 17,643,225,600, above Integer.MAX_VALUE (2,147,483,647), so
     * from there the value wraps silently and the returned number is not the true product; no
     * exception is raised.
     */
    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoopFour() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public void emptyLoopFive() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public void logClockStatusFour() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopSeven() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void emptyLoopSix() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public void emptyLoopNine() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public Date currentDateTwo() {

        return new Date();
    }

    public Long parseReferenceTimeOne() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Long parseReferenceTimeFour() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public void logClockStatusTwo() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateOne() {

        return new Date();
    }

    public Long parseReferenceTimeThree() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Returns 1 to 100000 inclusive. Math.random is in [0, 1), so the scaled value stays below
     * 100000, and the cast truncates it to 0..99999 before 1 is added. For example, 0.5 gives
     * 50000 + 1 = 50001.
     */
    public int randomInt() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Runs in this order, but throwWrappedFailureTwo always throws, so nothing after the first
     * call runs. The exception propagates to the caller; onCreate catches it. Return values are discarded.
     */
    public void runAllChecks() {
        throwWrappedFailureTwo();
        emptyLoopFour();
        parseReferenceTimeFour();
        divideDecimalsOne();
        currentDateFour();
        subtractDecimalsThree();
        throwWrappedFailureFive();
        emptyLoopSeven();
        emptyLoopEight();
        productOfRangeThree();
        currentDateFive();
        currentDateSix();
        productOfRangeFour();
        productOfRangeOne();
        parseReferenceTimeOne();
        emptyLoopTwo();
        subtractDecimalsOne();
        throwWrappedFailureOne();
        logClockStatusThree();
        emptyLoopThree();
        currentDateOne();
        currentDateTwo();
        productOfRangeTwo();
        parseReferenceTimeTwo();
        logClockStatusFour();
        subtractDecimalsTwo();
        currentDateThree();
        parseReferenceTimeThree();
        throwWrappedFailureThree();
        emptyLoopFive();
        randomInt();
        throwWrappedFailureFour();
        emptyLoopSix();
        parseReferenceTimeFive();
        emptyLoopNine();
        parseReferenceTimeSix();
        throwWrappedFailureSix();
        throwWrappedFailureSeven();
        logClockStatusOne();
        logClockStatusTwo();
        emptyLoopOne();
    }

    public int productOfRangeOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void logClockStatusThree() {

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopTwo() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public void emptyLoopEight() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Long parseReferenceTimeTwo() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Divides 12.12 by 111.33 and rounds straight to two places. The quotient is about 0.1089, and
     * HALF_EVEN at scale 2 gives 0.11, returned as a float.
     */
    public Float divideDecimalsOne() {
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal af = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return af.floatValue();
    }

    /**
     * Each call builds a fresh exception pair, so the printed stack trace points at this method
     * rather than at a shared instance.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Date stores only milliseconds since the epoch, so no time zone is applied until the value is
     * formatted.
     */
    public Date currentDateFour() {

        return new Date();
    }

    public Date currentDateThree() {

        return new Date();
    }

    /**
     * Seventh in runAllChecks, so even if the first call there stopped throwing, this one would
     * still end the sequence.
     */
    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
