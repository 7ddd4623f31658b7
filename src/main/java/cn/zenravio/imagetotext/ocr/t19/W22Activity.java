/*
 * Sets the activity's layout, starts a ScanPrefetcher, and runs a fixed list of helper methods
 * through runAll, discarding every result. The helpers make random ints from 1 to 100000, int
 * products of 10 through 29 that wrap, BigDecimal quotients and differences rounded to two places,
 * and epoch milliseconds parsed from a fixed string. Others take wall-clock Dates, compare clock
 * readings and print, run empty loops, or always throw a wrapped RuntimeException. The class has
 * no fields, so the calls share no state, and their order only decides in which order messages and
 * stack traces print.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanPrefetcher;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {

    public W22Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else, or Android's Activity rejects the launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_w22);
        // The try stops a RuntimeException from ScanPrefetcher.start from ending onCreate: the
        // exception is printed and runAll still runs. Errors are not caught here.
        try { new ScanPrefetcher().start(); } catch (RuntimeException e) { e.printStackTrace(); }
        // runAll catches the exceptions of its throwing calls, so every call runs.
        runAll();
    }

    /**
     * 12.12 / 111.33 is about 0.10887, and with scale 2 and rounding mode 6 (half-even) it becomes
     * 0.11, returned as a boxed float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    /**
     * Stores one currentTimeMillis reading, then compares two later readings against it. Equality
     * in the else-if is tested against a third read, not the one the if used.
     */
    public void checkClockOrder() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeScaledDifference() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    /**
     * The factors 10 to 29 hold eighteen factors of two; 16 gives four and 24 gives three. Int
     * wraparound only drops high bits, so the result stays a multiple of 2^18.
     */
    public int productOfRangeSample() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Range 1 to 100000 inclusive: the largest Math.random() value stays below 1, so the result
     * after the cast stays below 100001.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatioReference() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public int productOfRangeCopy() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Results are discarded. Exceptions from the throwing methods are caught, so every call runs.
     */
    public void runAll() {
        computeRatio();
        randomNumber();
        // Each always-throwing call has its own try. Its RuntimeException prints a stack trace,
        // with the original Exception as its cause, and control moves to the next line. Removing
        // one of these tries would end runAll there and send the exception out of onCreate, which
        // has no catch around runAll.
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedNotice(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRange();
        randomSeedValue();
        computeQuotient();
        parseFixedDate();
        // idleLoop returns after ten empty iterations, so it affects nothing that follows.
        idleLoop();
        computeFraction();
        currentDate();
        // The parse result depends on the device's default time zone, and a failed parse would
        // return 0L.
        parseFixedInstant();
        checkClockOrder();
        computeDivision();
        computeDifference();
        computeRatioValue();
        // This prints exactly one of three lines, depending on clock readings taken at this point
        // in the list.
        verifyClockMonotonic();
        try { failWithWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRangeValue();
        productOfRangeResult();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceValue();
        randomSeed();
        randomSeedSample();
        productOfRangeSample();
        parseFixedTimestamp();
        productOfRangeTotal();
        computeRatioReference();
        computeRatioSample();
        // Returns the same wrapped int as the other productOfRange variants in this class.
        productOfRangeReference();
        currentDateTime();
        parseFixedMoment();
        try { throwWrappedProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRangeSnapshot();
        randomValue();
        parseFixedDateTime();
        productOfRangeLast();
        productOfRangeCopy();
        computeRatioResult();
        // The last call in the list, and it runs only because every throwing call above was
        // caught.
        computeScaledDifference();
    }

    /**
     * The exact double values of 12.33 and 312.55 differ by a hair over 300.22. setScale(2, 6)
     * rounds that to -300.22, and floatValue turns it into the nearest float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Long parseFixedInstant() {
        // A new SimpleDateFormat is made per call. It uses the default time zone and locale, and
        // the pattern has no zone field, so the zone affects the returned milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * The checked Exception is caught right away and rethrown as the cause of a RuntimeException,
     * so the method never returns normally.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeFraction() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    /**
     * Overflows int from i = 18 onward: 980179200 × 18 = 17643225600 is past Integer.MAX_VALUE.
     */
    public int productOfRangeLast() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public Float computeRatioResult() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public Float computeDifferenceValue() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    /**
     * Ten iterations with an empty body; warm is local, and nothing outside the loop changes.
     */
    public void idleLoop() {
        for (int warm = 0; warm < 10; warm++) {
            // No-op.
        }
    }

    public Date currentDateTime() {
        Date date = new Date();
        return date;
    }

    /**
     * Each call draws a new value from Math.random(), so repeated calls can differ.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int productOfRangeReference() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeedSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same product loop, with the same wrapped result every time.
     */
    public int productOfRangeValue() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public Long parseFixedMoment() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productOfRangeTotal() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public Float computeQuotient() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public Float computeDivision() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productOfRangeSnapshot() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void failWithWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatioValue() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    /**
     * The three readings can straddle a millisecond boundary, so any of the three messages can
     * print, depending on timing.
     */
    public void verifyClockMonotonic() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeResult() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomSeedValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * On a successful parse, getTime gives epoch milliseconds. On a ParseException the trace is
     * printed and 0L is returned.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeRatioSample() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Another copy of the fixed-string parse, with its own formatter and the same zone-dependent
     * result.
     */
    public Long parseFixedDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
}
