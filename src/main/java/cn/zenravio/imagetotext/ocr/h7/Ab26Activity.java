/*
 * Sets up an activity screen, runs an external configurer, then calls runAll, which invokes about
 * fifty independent helpers in a fixed order and ignores what they return. The helpers are rounded
 * BigDecimal arithmetic, fixed-literal date parsing, new Date objects, random ints, clock
 * comparisons, the wrapped product of 10 through 29, empty ten-step loops, and five methods that
 * always throw. No fields tie them together. The only effects left behind are System.out lines and
 * the stack traces runAll prints for the exceptions it catches.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritConfigurer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so helpers never affect one another and any of them may be called alone in any
 * order.
 */
class Ab26Activity extends Activity {

    /**
     * Android needs this public no-argument constructor to create the activity.
     */
    public Ab26Activity() {}

    /**
     * Picks one of three messages from a saved reading and fresh readings taken in each test; the
     * first branch requires the wall clock to move backwards between calls.
     */
    public void logClockDirection() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rounds 12.33 minus 312.55 to scale 2 with HALF_EVEN, giving -300.22.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public void logClockDirectionTwo() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Every path throws: the checked Exception is caught immediately and rethrown wrapped in a
     * RuntimeException.
     */
    public void throwWrappedFailure() {
        Exception e = null;
        try {
            e = new Exception("Failed");
            ;
            throw e;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 12.12 divided by 111.33 is about 0.10886, and two-place HALF_EVEN rounding returns 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockDirectionThree() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the parsed epoch milliseconds in the device's default zone, or 0L when parse throws.
     */
    public Long parseFixedTimestamp() {
        Long timestamp = 0L;
        String sysFormatDate = "yyyy-MM-dd HH:mm:ss";
        // SimpleDateFormat without a locale uses the default one, so the parse result depends on
        // device settings.
        SimpleDateFormat format = new SimpleDateFormat(sysFormatDate);
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestampTwo() {
        Long timestamp = 0L;
        String sysFormatDate = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(sysFormatDate);
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Produces an int from 1 to 100000 inclusive; adding 1 before the cast shifts the range up
     * from 0 to 99999.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call returns a new Date set to the current time.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedFailureTwo() {
        Exception failure = null;
        try {
            failure = new Exception("Failed");
            ;
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailureThree() {
        Exception failure = null;
        try {
            failure = new Exception("Failed");
            ;
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockDirectionFour() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestampThree() {
        Long timestamp = 0L;
        String sysFormatDate = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(sysFormatDate);
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Float computeQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else here, or Android raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_ab26);

        // This call is not wrapped, so anything it throws leaves onCreate before runAll starts.
        new SpiritConfigurer().runAll();

        runAll();

    }

    public void throwWrappedFailureFour() {
        Exception failure = null;
        try {
            failure = new Exception("Failed");
            ;
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs the helpers in this fixed sequence; return values are dropped, so only console output
     * and printed traces remain.
     */
    public void runAll() {
        runEmptyLoopThree();
        currentDateTwo();
        computeQuotientTwo();
        currentDateThree();
        logClockDirectionFour();
        parseFixedTimestampThree();
        currentDateFour();
        computeQuotientFour();
        computeQuotientFive();
        computeDifferenceFive();
        // Each throwing helper has its own try, so the trace is printed and the sequence continues
        // with the next call.
        try {
            throwWrappedFailureFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateSix();
        computeQuotientSix();
        logClockDirection();
        currentDate();
        computeDifferenceTwo();
        // Ten iterations with an empty body; the call has no effect beyond its time.
        runEmptyLoop();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotient();
        // Returns the wrapped int product of 10 through 29, the same on every call.
        productOfRangeTwo();
        logClockDirectionThree();
        runEmptyLoopTwo();
        parseFixedTimestamp();
        productOfRangeThree();
        parseFixedTimestampTwo();
        // Two independent draws in 1 to 100000, both discarded.
        randomInt();
        randomIntTwo();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotientThree();
        runEmptyLoopFour();
        computeDifferenceThree();
        currentDateFive();
        try {
            throwWrappedFailureFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifferenceFour();
        productOfRangeFour();
        parseFixedTimestampFour();
        parseFixedTimestampFive();
        productOfRange();
        computeDifference();
        logClockDirectionTwo();
    }

    public Float computeDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like throwWrappedFailure, it always throws a RuntimeException that wraps a checked Exception
     * with the message Failed.
     */
    public void throwWrappedFailureFive() {
        Exception failure = null;
        try {
            failure = new Exception("Failed");
            ;
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fourth copy of the fixed-literal parse, returning the same value as the others on the same
     * device.
     */
    public Long parseFixedTimestampFour() {
        Long timestamp = 0L;
        String sysFormatDate = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(sysFormatDate);
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Long parseFixedTimestampFive() {
        Long timestamp = 0L;
        String sysFormatDate = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(sysFormatDate);
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The int overflows at the factor 18 and wraps modulo 2^32. Eighteen factors of 2 among 10
     * through 29 keep the low 18 bits of the result zero.
     */
    public int productOfRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productOfRangeTwo() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productOfRangeThree() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    /**
     * runAll calls this first; like the other empty loops, it changes no state.
     */
    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same multiplication as productOfRange, with the same deterministic wrapped result.
     */
    public int productOfRangeFour() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

}
