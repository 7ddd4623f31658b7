/*
 * Calls SampleRunner.runAll, then runAllSamples, which works through a fixed list of helpers. The
 * helpers parse a constant date string, divide or subtract BigDecimal constants, multiply an int
 * range, count short loops, compare clock reads, make Date objects and draw random integers. The
 * class declares no fields, so the helpers share no state: each builds its result from locals, and
 * runAllSamples drops every return value. The helpers' only visible effects are lines printed by
 * the clock checks and the stack trace from the RuntimeException that onCreate catches around
 * runAllSamples.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor; this one only delegates
     * to Activity.
     */
    public P15Activity() {
        super();
    }

    /**
     * Returns the epoch milliseconds of the literal, read in the device's default time zone and
     * locale, so the value differs between devices set to different zones.
     */
    public Long parseSampleMoment() {
        // Stays 0 when parsing fails, so a failed parse returns the same value as the epoch
        // itself.
        long ms = 0;
        // A new SimpleDateFormat is built per call, so its mutable parse state is never shared
        // between calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * Date stores only an instant with no zone, so this and currentUtcDate return equivalent
     * objects; a zone applies only when the Date is formatted.
     */
    public Date currentLocalDate() {
        return new Date();
    }

    public Date currentUtcDate() {
        return new Date();
    }

    /**
     * Runs exactly ten iterations and leaves no result or side effect.
     */
    public void idleCooldownCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public int productOfFortyRange() {
        int product = 1;
        // Multiplies the twenty factors 10 through 29. After j = 17 the product is 980179200, and
        // times 18 it would be 17643225600, past Integer.MAX_VALUE, so int arithmetic wraps
        // silently and the method returns the low 32 bits of the true product.
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    /**
     * Captures the clock once and reads it twice more. The first test catches a backward
     * wall-clock step and the second an unchanged millisecond. Because each test reads the clock
     * again, time can pass between them and send the flow to the last branch.
     */
    public void reportClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as reportClockSkew.
     */
    public void reportClockProgress() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSampleRatioScaled() {
        // new BigDecimal(double) keeps the exact binary value of the literal rather than decimal
        // 12.12. At two decimal places the difference disappears: 12.12 / 111.33 ≈ 0.1089, which
        // rounds to 0.11.
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        // Rounding mode 6 is BigDecimal.ROUND_HALF_EVEN. Giving a scale is also what lets this
        // non-terminating quotient divide without the ArithmeticException an exact divide would
        // throw.
        BigDecimal result = result1.divide(result2, 2, 6);
        // Returns the float nearest 0.11, which is not exactly 0.11.
        return Float.valueOf(result.floatValue());
    }

    /**
     * Order matters: throwWrappedError always throws a RuntimeException, so none of the later
     * calls run, and onCreate catches the exception.
     */
    public void runAllSamples() {
        parseSampleInstant();
        productOfTwentyRange();
        throwWrappedError();
        // For any call below to run, it must move above throwWrappedError, or the throw must sit
        // in its own try, as runAllProbes in Q16Activity does.
        throwWrappedException();
        throwWrappedProblem();
        throwWrappedFault();
        throwWrappedIssue();
        reportClockOrder();
        parseSampleMoment();
        subtractSampleLevel();
        idleHoldCycles();
        productOfFortyRange();
        randomSampleId();
        parseSampleTimestamp();
        idleCooldownCycles();
        divideSampleRatio();
        divideSampleRatioScaled();
        reportClockProgress();
        reportClockDrift();
        idlePauseCycles();
        throwWrappedFailure();
        subtractSampleDelta();
        parseSampleDateTime();
        reportClockSkew();
        currentDateTime();
        productOfTenRange();
        idleSettleCycles();
        currentInstant();
        idleRestCycles();
        subtractSampleTotal();
        subtractSampleOffset();
        parseSampleStamp();
        productOfThirtyRange();
        currentUtcDate();
        currentLocalDate();
        parseSampleWindow();
        idleWaitCycles();
        throwWrappedAlarm();
        idleWarmupCycles();
        currentDate();
        parseSampleEpochMillis();
    }

    /**
     * Same parse as parseSampleMoment: zone-dependent epoch milliseconds, or 0 on a
     * ParseException.
     */
    public Long parseSampleTimestamp() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public void reportClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleWindow() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public int randomSampleId() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the
        // truncating cast gives 1 to 100000 inclusive; for example, 0.999995 gives 100000.5, which
        // casts to 100000.
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    /**
     * super.onCreate comes first, as every Activity.onCreate override must call through. The
     * layout is set before any sample call, so it is in place even though runAllSamples throws.
     */
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_p15);
        // This call sits outside the try, so a RuntimeException from it would leave onCreate
        // before runAllSamples starts.
        new SampleRunner().runAll();
        try {
            runAllSamples();
        } catch (RuntimeException e) {
            // The printed trace shows the RuntimeException followed by its cause, the Exception
            // with message "Failed".
            e.printStackTrace();
        }
    }

    /**
     * Ten-iteration count with no effect, like idleCooldownCycles.
     */
    public void idleWarmupCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same twenty-factor product as productOfFortyRange, wrapping past the int range at j = 18.
     */
    public int productOfTenRange() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public Date currentInstant() {
        return new Date();
    }

    public Long parseSampleDateTime() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public void idleSettleCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Float divideSampleRatio() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        // Same 0.11 quotient as divideSampleRatioScaled.
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    public void reportClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idlePauseCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void throwWrappedFailure() {
        try {
            // Creates a checked Exception and at once wraps it in an unchecked RuntimeException.
            // The method then needs no throws clause, the original survives as the cause, and the
            // method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractSampleDelta() {
        // The exact double values of 12.33 and 312.55 carry tiny binary errors, and their
        // difference is about −300.22. setScale(2, 6) rounds the residue away to −300.22 before
        // floatValue.
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    /**
     * Twenty factors, 10 to 29; the int result wraps as in productOfFortyRange.
     */
    public int productOfThirtyRange() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public Float subtractSampleTotal() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Float subtractSampleOffset() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    public int productOfTwentyRange() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    /**
     * The literal matches the pattern, so parsing it succeeds and the ParseException branch is not
     * taken.
     */
    public Long parseSampleInstant() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Long parseSampleStamp() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * Same −300.22 result as subtractSampleDelta.
     */
    public Float subtractSampleLevel() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    public void throwWrappedAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleHoldCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleWaitCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Wraps the checked Exception like throwWrappedFailure; this is the throw whose
     * RuntimeException onCreate catches.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed-date parse, returning zone-dependent epoch milliseconds.
     */
    public Long parseSampleEpochMillis() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public void idleRestCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
