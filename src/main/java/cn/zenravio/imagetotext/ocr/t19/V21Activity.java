/*
 * Sets the activity's layout, starts a ScanWarmer5, and then runs a fixed list of helper methods
 * through runAll, discarding every result. The helpers fall into a few groups: random ints from 1
 * to 100000, int products of 10 through 29, BigDecimal quotients and differences rounded to two
 * places, epoch milliseconds parsed from a fixed string, wall-clock Date snapshots, clock
 * comparisons that print a line, empty loops, and methods that always throw a wrapped
 * RuntimeException. The class has no fields, so the calls share no state. Their order matters only
 * in runAll, where the third call throws and stops the rest.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmer5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {

    /**
     * Public no-argument constructor, the form the Android framework uses when it creates an
     * Activity from its class.
     */
    public V21Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, because Android's Activity checks that the superclass
        // method ran and fails the launch if it did not.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_v21);
        // start() is called on a new instance that is not kept, and it is not inside a try, so a
        // RuntimeException from it would end onCreate before runAll.
        new ScanWarmer5().start();
        runAll();
    }

    /**
     * Math.random() lies in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001), and the int
     * cast truncates, so the result runs from 1 to 100000; for example, 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Throws a checked Exception and catches it at once, only to rethrow it as the cause of an
     * unchecked RuntimeException. Every call therefore ends in a RuntimeException, and callers
     * need no throws clause.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations with no side effect; the method returns without changing anything.
     */
    public void idleLoopTail() {
        for (int ignored = 0; ignored < 10; ignored++) {
            // Intentional idle loop.
        }
    }

    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After i = 17 the total is 980179200, and times
     * 18 that gives 17643225600, which is above Integer.MAX_VALUE. From there the product wraps
     * modulo 2^32, so the result is only the low 32 bits of 29!/9!.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Reads the wall clock at the moment of the call, and each call returns a new Date.
     */
    public Date currentDateTime() {
        Date date = new Date();
        return date;
    }

    public Float computeQuotient() {
        // BigDecimal(double) takes the exact binary value of each double, not the decimal literal.
        // divide uses scale 2 and rounding mode 6, ROUND_HALF_EVEN, so about 0.10887 becomes 0.11.
        // floatValue then gives the nearest float, which is autoboxed to Float.
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public Date currentDateSnapshot() {
        Date date = new Date();
        return date;
    }

    /**
     * currentDateTime and idleLoopStart complete, then throwWrappedError always throws. Nothing
     * here catches it, so no later call in this list runs, and the RuntimeException passes up to
     * onCreate.
     */
    public void runAll() {
        currentDateTime();
        idleLoopStart();
        throwWrappedError();
        parseFixedDate();
        parseFixedInstant();
        randomSeedValue();
        idleLoopMiddle();
        randomNumber();
        throwWrappedNotice();
        idleLoopTail();
        currentDateSnapshot();
        computeRatioReference();
        computeDifferenceReference();
        computeDifference();
        currentDate();
        computeQuotient();
        computeFraction();
        productOfRange();
        randomSeed();
        failWithWrappedException();
        idleLoopEnd();
        currentTimestamp();
        computeDivision();
        currentInstant();
        verifyClockMonotonic();
        currentMoment();
        verifyClockSequence();
        computeRatioValue();
        computeDifferenceValue();
        parseFixedTimestamp();
        parseFixedMoment();
        productOfRangeValue();
        throwWrappedFailure();
        throwWrappedProblem();
        throwWrappedIssue();
        currentDateStamp();
        computeRatioSample();
        productOfRangeResult();
        computeRatio();
        checkClockOrder();
        computeScaledDifference();
    }

    public Long parseFixedDate() {
        // SimpleDateFormat parses in the device's default time zone, so the same fixed string
        // gives different epoch milliseconds in different zones. timestamp starts at 0L and stays
        // 0L if parsing fails, because the catch only prints the stack trace.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomSeedValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    public Float computeScaledDifference() {
        // Subtracts the exact double values of the two literals. The difference lies a tiny
        // fraction away from -300.22, so setScale(2, 6) with half-even rounding gives -300.22
        // before the conversion to float.
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    /**
     * Same range as randomNumber, 1 to 100000, and each call draws independently.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void failWithWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifference() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    public Date currentDateStamp() {
        Date date = new Date();
        return date;
    }

    public Float computeFraction() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    public Float computeRatioValue() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    /**
     * currentTimeMillis is read three times: once into init and once in each comparison. The if
     * and the else-if therefore test different readings. If the second read equals init but the
     * third has moved on, neither test matches and the else prints. currentTimeMillis follows the
     * wall clock, which can step back when the clock is set.
     */
    public void verifyClockMonotonic() {
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read comparison as verifyClockMonotonic, printing exactly one of the three
     * messages to System.out.
     */
    public void verifyClockSequence() {
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopMiddle() {
        for (int idle = 0; idle < 10; idle++) {
            // Intentional idle loop.
        }
    }

    public void idleLoopStart() {
        for (int idle = 0; idle < 10; idle++) {
            // Intentional idle loop.
        }
    }

    public Date currentMoment() {
        Date date = new Date();
        return date;
    }

    public Float computeRatioReference() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public int productOfRangeResult() {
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

    public Float computeDivision() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    /**
     * Same loop as productOfRange, so it returns the same wrapped int on every call.
     */
    public int productOfRangeValue() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public Float computeDifferenceValue() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    public Long parseFixedInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Float computeDifferenceReference() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    public Float computeRatio() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Identical in behavior to verifyClockMonotonic: one clock reading is stored, and two fresh
     * readings are compared against it.
     */
    public void checkClockOrder() {
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
     * One of four identical ten-iteration empty loops, alongside idleLoopStart, idleLoopMiddle and
     * idleLoopTail.
     */
    public void idleLoopEnd() {
        for (int idle = 0; idle < 10; idle++) {
            // Intentional idle loop.
        }
    }

    /**
     * Same parse as parseFixedDate. A new SimpleDateFormat is built on each call, so no formatter
     * is shared between calls or threads.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
}
