/*
 * Sets this activity's layout when it is created, runs a StartupRoutine's runAll, then calls its
 * own runAll, which steps through a fixed list of small methods and discards every result. Those
 * methods fall into a few kinds: BigDecimal arithmetic on fixed values rounded to two places,
 * parsing one fixed date string to epoch milliseconds, reading the clock and printing which way it
 * moved, drawing a random int, creating a Date for now, running a short counting or multiplying
 * loop, and throwing a wrapped exception. The class has no fields, so the calls share no state,
 * and their order matters only for when output is printed and when the exception is thrown.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

    public R17Activity() {
        super();
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding. The quotient is about
     * 0.1089, so the result is 0.11f. The double constructor keeps the binary approximations of
     * 12.12 and 111.33, but that error is far too small to change the rounded result.
     */
    public Float computeRatio() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * SimpleDateFormat built from a pattern alone uses the device's default time zone, so the same
     * text gives different epoch milliseconds in different zones. If parsing fails, the stack
     * trace is printed and the initial 0 is returned.
     */
    public Long parseFixedTime() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * timeA is read once, but each condition calls currentTimeMillis again, so the == test
     * compares timeA with a third reading rather than the one the < test saw. The wall clock can
     * be set backwards, which is the only way the first branch runs. Exactly one of the three
     * messages is printed per call.
     */
    public void checkClock() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.33 minus 312.55 is about -300.22. setScale(2, HALF_EVEN) removes the tiny error the
     * double constructor leaves in both operands, so the result is -300.22f.
     */
    public Float computeDifference() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as computeDifference, also returning -300.22f.
     */
    public Float subtractAmounts() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random is in [0, 1), so the product is in [0, 100000). Adding 1 and truncating toward
     * zero then gives 1 to 100000 inclusive; for example, 0.999999 becomes 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Same pattern, input and zone-dependent result as parseFixedTime, with 0 on a parse failure.
     */
    public Long parseSampleDate() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Each call returns a new Date holding the time at which it was made.
     */
    public Date nowDate() {
        return new Date();
    }

    public int randomValue() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Another copy of the fixed-date parse, so its result also depends on the default time zone.
     */
    public Long referenceTime() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float divideAmounts() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock comparison as checkClock, with a fresh clock reading in each condition.
     */
    public void reportTimeFlow() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long baseTimeMillis() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float quotientValue() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClock() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as a RuntimeException
     * carrying it as the cause, so callers need no throws clause.
     */
    public void failAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockState() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioValue() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parsedTimestamp() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date newTimestamp() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any of the calls below, so it is in place while they run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_r17);
        // StartupRoutine's runAll returns before this class's runAll begins.
        new StartupRoutine().runAll();
        runAll();
    }

    public Long sampleMillis() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same 1 to 100000 range as randomNumber; each call draws again.
     */
    public int randomId() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Same -300.22f subtraction as computeDifference.
     */
    public Float netDifference() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run in the order listed. The exception that failAlways always throws is caught and
     * logged here, so the calls after it in this list still run.
     */
    public void runAll() {
        // Each call's return value is dropped, so the only visible effects are the lines the clock
        // checks print and the stack traces printed on failure.
        referenceTime();
        differenceValue();
        reportTimeFlow();
        quotientValue();
        createDate();
        emptyLoop();
        ratioValue();
        newTimestamp();
        randomId();
        productTotal();
        randomCode();
        inspectTime();
        startTimeMillis();
        currentDate();
        parseFixedTime();
        checkClock();
        computeDifference();
        multiplyRange();
        subtractAmounts();
        spinLoop();
        rangeProduct();
        randomNumber();
        parseSampleDate();
        loopProduct();
        nowDate();
        randomValue();
        divideAmounts();
        accumulateProduct();
        baseTimeMillis();
        compareClock();
        try {
            failAlways();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockState();
        parsedTimestamp();
        sampleMillis();
        netDifference();
        computeProduct();
        fixedDateMillis();
        multiplyAll();
        computeRatio();
        productOfRange();
        idleLoop();
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomCode() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Same fixed-date parse as parseFixedTime, returning 0 on a parse failure.
     */
    public Long fixedDateMillis() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same clock comparison as checkClock; it prints one line per call.
     */
    public void inspectTime() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long startTimeMillis() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Multiplies 10 through 29, twenty factors, in int arithmetic. The running product is
     * 980179200 after 17 and would be 17643225600 after 18, past Integer.MAX_VALUE. From there it
     * wraps modulo 2^32, so the result is not the true product.
     */
    public int productOfRange() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Counts i from 0 up to 10 and has no other effect.
     */
    public void idleLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRange.
     */
    public int multiplyRange() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Ten increments of a local counter; nothing is returned or stored.
     */
    public void spinLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int rangeProduct() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Same overflowing product loop; the result is identical on every call.
     */
    public int loopProduct() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int accumulateProduct() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Same ten-step counting loop as idleLoop.
     */
    public void emptyLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Same overflowing product as productOfRange.
     */
    public int productTotal() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int computeProduct() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Same wrapped product as productOfRange; like the others, runAll discards it.
     */
    public int multiplyAll() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }
}
