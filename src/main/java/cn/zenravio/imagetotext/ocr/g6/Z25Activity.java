/*
 * Sets up an activity screen and then, from onCreate, runs an external helper followed by runAll,
 * which calls several dozen small self-contained methods in a fixed order and discards every
 * result. The methods share no fields. Each one computes a BigDecimal quotient or difference,
 * multiplies the integers 10 through 29, parses a fixed date literal, reads the clock, draws a
 * random int, spins an empty loop or throws a wrapped exception. Their only outward effects are
 * lines printed to standard output and stack traces printed for the exceptions that runAll
 * catches.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarter6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each method below is independent and every call starts from fresh locals;
 * results vary only with the clock, Math.random and the device's default time zone.
 */
class Z25Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor, so this must stay even
     * though it does nothing.
     */
    public Z25Activity() {}

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal; 12.12 divided by 111.33
     * is about 0.10886, which at scale 2 rounds to 0.11 and is returned as a Float. HALF_EVEN only
     * differs from plain rounding on an exact tie, which this is not.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the epoch milliseconds of the fixed literal, or the initial 0L if parsing throws.
     */
    public Long parseFixedTimestamp() {
        Long timestamp = 0L;
        String sysFormatDate = "yyyy-MM-dd HH:mm:ss";
        // With no locale or zone given, the formatter uses the device defaults, so the same
        // literal yields different millisecond values on devices set to different time zones; HH
        // reads the hour on a 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat(sysFormatDate);
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Holds 0L here only when parse failed, since the catch just prints the trace and falls
        // through.
        return timestamp;
    }

    public int randomInt() {
        // Math.random is in [0, 1), so the product is in [0, 100000), adding 1 gives [1, 100001),
        // and the cast truncates to an int from 1 to 100000 inclusive; for example 0.999995 gives
        // 100000.5, which becomes 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same computation as computeQuotient, so it also returns 0.11.
     */
    public Float computeQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date holds the wall-clock time in milliseconds at the moment of the call.
     */
    public Date nowDate() {
        return new Date();
    }

    public Float computeQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Android throws SuperNotCalledException if an activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_z25);

        // Runs before runAll; nothing here catches what it throws, so any exception escapes
        // onCreate and runAll is skipped.
        new SpiritStarter6().runAll();

        runAll();

    }

    /**
     * The product of 10 through 29 far exceeds Integer.MAX_VALUE, so the int wraps modulo 2^32.
     * Those factors hold eighteen factors of 2, so the wrapped result still has its low 18 bits
     * zero, and it is the same on every call.
     */
    public int productOfRangeNine() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public Float computeDifference() {
        // The doubles nearest 12.33 and 312.55 differ by a value slightly below -300.22, and
        // setScale(2, HALF_EVEN) trims that to exactly -300.22 before the Float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with the message Failed; the wrapping is what lets the method declare no throws clause.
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

    public Date freshDate() {
        return new Date();
    }

    /**
     * Prints exactly one of three messages by comparing a first clock reading with later ones.
     */
    public void logClockDirection() {
        final long before = System.currentTimeMillis();
        // Each test calls currentTimeMillis again, so the less-than and equal checks may see two
        // different readings; the first branch is taken only if the wall clock was set back
        // between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDirectionThree() {
        final long before = System.currentTimeMillis();
        if (
                System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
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

    public int productOfRangeSix() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    /**
     * Ten empty iterations with no side effect; the method returns without changing anything.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productOfRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public int productOfRangeFour() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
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

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Float computeQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productOfRangeFive() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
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

    public int randomIntTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Calls the helpers in a fixed order and ignores every return value, so only printed output
     * and caught stack traces remain once it finishes.
     */
    public void runAll() {
        runEmptyLoopThree();
        productOfRangeSeven();
        logClockDirectionTwo();
        runEmptyLoopFour();
        computeQuotientFive();
        runEmptyLoopSix();
        nowDate();
        runEmptyLoopSeven();
        parseFixedTimestampThree();
        parseFixedTimestampFour();
        freshDate();
        logClockDirectionFour();
        computeDifferenceTwo();
        computeQuotient();
        productOfRangeTwo();
        logClockDirection();
        productOfRangeThree();
        productOfRangeFour();
        runEmptyLoop();
        productOfRangeFive();
        // The two throwing helpers are wrapped because their RuntimeException would otherwise
        // leave runAll and then onCreate, skipping every call after it.
        try {
            throwWrappedFailure();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        runEmptyLoopTwo();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        todayDate();
        productOfRangeSix();
        computeQuotientThree();
        computeDifference();
        computeQuotientFour();
        parseFixedTimestamp();
        runEmptyLoopFive();
        logClockDirectionThree();
        randomInt();
        parseFixedTimestampTwo();
        randomIntTwo();
        computeQuotientSix();
        // computeQuotientSeven, productOfRangeEight and productOfRangeNine repeat computations
        // already done above and return the same values.
        computeQuotientSeven();
        productOfRangeEight();
        productOfRangeNine();
        currentDate();
        productOfRange();
        computeQuotientTwo();
    }

    /**
     * Same loop as productOfRangeNine, returning the same wrapped int.
     */
    public int productOfRangeEight() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public void runEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productOfRangeSeven() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Float computeQuotientSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock comparison as logClockDirection, with the same chance of the readings
     * differing between tests.
     */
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

}
