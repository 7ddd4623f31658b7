/*
 * Builds an activity screen and, in onCreate, runs an external loader and then runAll; the loader
 * call is guarded, so a RuntimeException from it is printed rather than ending onCreate. runAll
 * drives about forty independent helpers in a fixed order and discards their results. The helpers
 * are BigDecimal quotients and differences, an overflowing integer product, parses of one fixed
 * date literal, fresh Date objects, random ints, clock comparisons, and six methods that each
 * throw a wrapped exception. No field is shared between them, so reordering calls changes no
 * returned value, only the order of printed output.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLoader6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state; helpers read only their own literals plus the clock, Math.random and the default
 * time zone.
 */
class A0Activity extends Activity {

    /**
     * Android instantiates activities through this public no-argument constructor, so it must
     * remain.
     */
    public A0Activity() {}

    /**
     * Compares one saved reading with new readings taken inside each test; the stood-still message
     * needs a reading equal to the saved one, which happens when both fall within the same
     * millisecond.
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
     * Creates a checked Exception, throws it, and catches it at once to rethrow as the cause of a
     * RuntimeException, so every call ends in an unchecked throw.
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
     * Returns 1 to 100000 inclusive: the scaled value plus 1 stays just under 100001, and the cast
     * drops the fraction.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a boxed Long; the 0L default survives only if parse throws ParseException.
     */
    public Long parseFixedTimestamp() {
        Long timestamp = 0L;
        String sysFormatDate = "yyyy-MM-dd HH:mm:ss";
        // A new formatter is built per call, so no SimpleDateFormat instance is shared, which
        // matters because the class is not thread-safe; it uses the device's default zone, so the
        // result shifts with the zone offset.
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
     * Same range as randomInt, drawn independently on each call.
     */
    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Divides at scale 2 with HALF_EVEN: the quotient of about 0.10886 becomes 0.11.
     */
    public Float computeQuotient() {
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
     * Subtracts and then rounds to two places, so 12.33 minus 312.55 yields -300.22 as a Float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Each call allocates a separate Date set to the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the same literal as parseFixedTimestamp, so on one device both return the same value.
     */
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

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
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

    public Float computeQuotientFour() {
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

    public Date currentDateTwo() {
        return new Date();
    }

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Long parseFixedTimestampSeven() {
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
     * Same wrap-and-throw as throwWrappedFailure; a caller must catch RuntimeException to keep
     * going.
     */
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

    public Float computeDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Long parseFixedTimestampSix() {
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

    public Float computeDifferenceSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSeven() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceEight() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; Android throws SuperNotCalledException when an
        // activity's onCreate omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_a0);

        // Only RuntimeException is caught; its trace is printed and onCreate goes on to runAll,
        // while an Error would still propagate.
        try { new SpiritLoader6().runAll(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }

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

    public Date currentDateFour() {
        return new Date();
    }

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
     * Every result is discarded, so the calls matter only for their printed output and the time
     * they take.
     */
    public void runAll() {
        parseFixedTimestampThree();
        parseFixedTimestampFour();
        computeQuotientThree();
        parseFixedTimestampSeven();
        computeDifferenceFour();
        currentDateThree();
        computeDifferenceSix();
        computeDifferenceEight();
        currentDateFour();
        parseFixedTimestampEight();
        // Each of the six throwing helpers gets its own try so that one throw does not stop the
        // calls after it.
        try { throwWrappedFailureSix(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeQuotientFive();
        currentDateFive();
        try { throwWrappedFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        parseFixedTimestamp();
        computeQuotient();
        parseFixedTimestampTwo();
        computeDifference();
        logClockDirectionTwo();
        computeDifferenceTwo();
        currentDate();
        // productOfRange and productOfRangeTwo each wrap past Integer.MAX_VALUE and return the
        // same int.
        productOfRange();
        computeDifferenceThree();
        parseFixedTimestampFive();
        computeQuotientTwo();
        randomInt3();
        computeQuotientFour();
        currentDateTwo();
        try { throwWrappedFailureTwo(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        try { throwWrappedFailureThree(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeDifferenceFive();
        parseFixedTimestampSix();
        computeDifferenceSeven();
        try { throwWrappedFailureFour(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        try { throwWrappedFailureFive(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        logClockDirectionThree();
        productOfRangeTwo();
        computeQuotientSix();
        logClockDirection();
        // The two random draws at the end are independent, and their values are discarded.
        randomInt();
        randomInt2();
    }

    /**
     * Another copy of the fixed-literal parse; on the same device it returns the same value as the
     * others.
     */
    public Long parseFixedTimestampEight() {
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
     * Like logClockDirection, it writes with System.out, which on Android is normally routed to
     * logcat.
     */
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

    public void throwWrappedFailureSix() {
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

    public Float computeQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Multiplies twenty factors, 10 through 29. The running product is 980179200 after 17 and
     * passes Integer.MAX_VALUE when multiplied by 18, then keeps wrapping. The eighteen factors of
     * 2 among the inputs leave the final low 18 bits zero.
     */
    public int productOfRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    /**
     * Same loop as productOfRange, with an identical result.
     */
    public int productOfRangeTwo() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

}
