/*
 * Sets up an Android activity that, when created, shows its layout, runs the scanner setup helper
 * and then runs a fixed list of small, self-contained computations whose results are thrown away.
 * The samples include random integers, fixed BigDecimal arithmetic, parsing of one fixed date-time
 * string, clock comparisons printed to standard output, empty loops and a product of 10 through
 * 29. Control runs from onCreate to the helper and then to runAllSamples, which calls every sample
 * in a set order.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSetupHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state, so the samples can be called in any order and each call's result is independent
 * of the others.
 */
class U20Activity extends Activity {

    public Date createDateNow() {
        return new Date();
    }

    /**
     * Computes 12.33 minus 312.55, rounded to two decimals with half-even rounding, which gives
     * -300.22 returned as a Float. new BigDecimal(double) keeps the exact binary value of each
     * literal, with extra trailing digits, so setScale(2) is the step that brings the difference
     * back to -300.22 before the float conversion.
     */
    public Float subtractSampleOffset() {
        BigDecimal temp = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal result = temp.subtract(temp2);
        BigDecimal result2 = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    /**
     * Same arithmetic as subtractSampleOffset, so it also returns -300.22.
     */
    public Float subtractSampleMargin() {
        BigDecimal temp = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal result = temp.subtract(temp2);
        BigDecimal result2 = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    public Float subtractSampleGap() {
        BigDecimal temp = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal result = temp.subtract(temp2);
        BigDecimal result2 = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    /**
     * Math.random() returns a value in [0, 1), so the scaled value lies in [1, 100001) and
     * intValue() truncates toward zero, giving an int from 1 to 100000; for instance 0.5 becomes
     * 50001.0 and then 50001.
     */
    public int rollRandomTicket() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    public Float subtractSampleDelta() {
        BigDecimal temp = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal result = temp.subtract(temp2);
        BigDecimal result2 = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    /**
     * Always throws: the checked Exception with message "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so the method needs no throws clause and callers
     * reach the original through getCause().
     */
    public void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the integers 10 through 29 into an int. The exact product is far larger than
     * Integer.MAX_VALUE, and Java int multiplication wraps without error, so the return value is
     * the low 32 bits of that product read as a signed int, the same on every call.
     */
    public int computeRangeProductTotal() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    /**
     * Reads the clock once, then reads it again for each test, so the else-if compares start
     * against a newer reading than the if did. The first message can print only if the system
     * clock is set back between readings; the second prints when the third reading still equals
     * start, and the third prints otherwise.
     */
    public void checkClockOrdering() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int rollRandomNumber() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    public Float subtractSampleShift() {
        BigDecimal temp = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal result = temp.subtract(temp2);
        BigDecimal result2 = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    /**
     * Divides 12.12 by 111.33, keeping two decimals with half-even rounding. The quotient is about
     * 0.1089, so the digit after the second place is 8 and the result rounds up to 0.11. Giving
     * divide a scale avoids the ArithmeticException that a divide without one throws when the
     * decimal expansion does not end.
     */
    public Float divideSampleRatio() {
        BigDecimal temp = new BigDecimal(12.12);
        BigDecimal temp2 = new BigDecimal(111.33);
        BigDecimal result = temp.divide(temp2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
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
     * Parses a fixed date-time string with pattern yyyy-MM-dd HH:mm:ss and returns its epoch
     * milliseconds. SimpleDateFormat reads the text in the device's default time zone, so the
     * number differs between zones. If parse throws ParseException, the trace is printed and the
     * initial 0 is returned.
     */
    public Long parseSampleEnd() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same parse as parseSampleEnd; it returns 0 only when parsing fails.
     */
    public Long parseSampleStart() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void checkClockJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateInstance() {
        return new Date();
    }

    /**
     * super.onCreate comes first, as Activity requires; everything after it runs on the main
     * thread before the activity becomes visible.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the activity's layout before the samples run; none of the samples reads or
        // changes any view.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_u20);
        // The scanner helper runs before runAllSamples.
        new ScannerSetupHelper().run();
        // This call catches the RuntimeException of each throwWrapped helper, so onCreate returns
        // after every sample has run.
        runAllSamples();
    }

    /**
     * throwWrappedFailure, throwWrappedSignal, throwWrappedError and throwWrappedAlert always throw
     * a RuntimeException; each is caught here, so every call in this list runs. The values
     * returned by the calls are discarded.
     */
    public void runAllSamples() {
        // The order here is fixed, but no sample reads another's output, so reordering changes
        // only when the clock messages and stack traces print.
        rollRandomToken();
        subtractSampleGap();
        parseSampleExpiry();
        rollRandomIndex();
        createDateCurrent();
        createDateStamp();
        rollRandomSeed();
        runEmptyLoopTwo();
        subtractSampleShift();
        rollRandomOffset();
        runEmptyLoopFour();
        // This is the first call in the list that always throws.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeRangeProductCopy();
        createDateNow();
        rollRandomTicket();
        divideSampleRatio();
        runEmptyLoopOne();
        checkClockOrdering();
        checkClockSkew();
        createDateInstance();
        rollRandomNumber();
        parseSampleStart();
        computeRangeProductDelta();
        parseSampleDeadline();
        checkClockTick();
        subtractSampleOffset();
        subtractSampleMargin();
        checkClockDrift();
        checkClockJump();
        checkClockDirection();
        try {
            throwWrappedSignal();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseSampleTimestamp();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractSampleDelta();
        runEmptyLoopThree();
        rollRandomFactor();
        checkClockSteadiness();
        try {
            throwWrappedAlert();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseSampleEnd();
        // The final two calls compute the same wrapped product of 10 through 29, and they run only
        // after all four throwing helpers have been caught.
        computeRangeProductTotal();
        computeRangeProduct();
    }

    public int rollRandomToken() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    public int rollRandomIndex() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    public int rollRandomSeed() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    /**
     * Throws a RuntimeException wrapping Exception("Failed") on every call, like
     * throwWrappedSignal.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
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
     * Last clock check in the list; it uses the same logic as checkClockOrdering.
     */
    public void checkClockSteadiness() {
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
     * Same wrapped int product of 10 through 29 as computeRangeProductTotal.
     */
    public int computeRangeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int rollRandomOffset() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no effect beyond the loop itself.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always throws; runAllSamples catches its RuntimeException right at the call.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateCurrent() {
        return new Date();
    }

    /**
     * Parses the same fixed string in the default time zone and returns 0 on a parse failure.
     */
    public Long parseSampleDeadline() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date createDateStamp() {
        return new Date();
    }

    public int rollRandomFactor() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    /**
     * Last of the four throwing helpers called in runAllSamples; it wraps the same "Failed"
     * Exception.
     */
    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int computeRangeProductDelta() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int computeRangeProductCopy() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    /**
     * First parse call in runAllSamples; it returns default-time-zone epoch milliseconds, or 0 if
     * parsing fails.
     */
    public Long parseSampleExpiry() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same parse, with the same fallback to 0, as parseSampleEnd.
     */
    public Long parseSampleTimestamp() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
