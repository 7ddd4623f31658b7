/*
 * Runs a fixed list of self-contained routines: random ints, two-place BigDecimal arithmetic,
 * parsing of a fixed date-time string, current dates, wrapping int products, clock comparisons
 * printed to standard output, and methods that throw. runTasks is the only method that calls
 * others; it invokes each of them once and discards every return value. It catches and prints the
 * exceptions from the three throwing methods so the sequence continues, while each parse method
 * already handles its own parse failure.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLauncher5 {

    public int randomNumber() {
        int min = 1;
        int max = 100000;
        // Math.random() lies in [0, 1), so the expression spans [1, 100001) before truncation to
        // an int; a draw of 0.25 yields 25001.
        int randomNumber = (int) (Math.random() * max + min);
        return randomNumber;
    }

    public Float subtractScaled() {
        // A BigDecimal built from a double holds that double's exact binary value, so the raw
        // difference has many digits beyond 12.33 - 312.55.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal resultBigDecimal = bigDecimal1.subtract(bigDecimal2);
        // Two-place HALF_EVEN rounding collapses the difference to -300.22, which floatValue turns
        // into the nearest float.
        resultBigDecimal = resultBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    public Long parseTimestamp() {
        // The string is parsed in the default time zone and locale, so the millisecond result
        // depends on device settings.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    public Float divideDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Giving a scale and rounding mode keeps divide from throwing on a non-terminating
        // quotient: 12.12 / 111.33, about 0.1089, becomes 0.11.
        BigDecimal resultBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    /**
     * Same fixed parse as parseTimestamp, with 0L on failure.
     */
    public Long parseEpochTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Same quotient as divideDecimals, 0.11 as a Float.
     */
    public Float divideRounded() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal resultBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    /**
     * Same fixed parse, again 0L on failure.
     */
    public Long parseUnixTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Random int in the same 1 to 100000 span as randomNumber.
     */
    public int randomSeed() {
        int min = 1;
        int max = 100000;
        int randomSeed = (int) (Math.random() * max + min);
        return randomSeed;
    }

    /**
     * New Date holding the current time in milliseconds.
     */
    public Date createDate() {
        return new java.util.Date();
    }

    /**
     * Another Date for the current moment.
     */
    public Date nowDate() {
        return new java.util.Date();
    }

    /**
     * Also a fresh current-time Date.
     */
    public Date currentDate() {
        return new java.util.Date();
    }

    /**
     * Two-place quotient 0.11, as in divideDecimals.
     */
    public Float divideScaled() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal resultBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    /**
     * Random int from 1 to 100000.
     */
    public int randomKey() {
        int min = 1;
        int max = 100000;
        int randomKey = (int) (Math.random() * max + min);
        return randomKey;
    }

    public void spinQuint() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Wraps a checked Exception in a RuntimeException and throws it on every call, which is why
     * runTasks surrounds the call with a catch.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Random int, same span as randomNumber.
     */
    public int randomIndex() {
        int min = 1;
        int max = 100000;
        int randomIndex = (int) (Math.random() * max + min);
        return randomIndex;
    }

    public void checkClock() {
        long startTime = System.currentTimeMillis();
        // Every branch test re-reads the clock, so startTime is compared with a later reading each
        // time; with startTime 1000, a first read of 1000 and a second of 1001, the forward-moving
        // message prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException wrapping Exception("Failed") unconditionally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same repeated-clock-read comparison as checkClock.
     */
    public void checkTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Random int from 1 to 100000.
     */
    public int randomValue() {
        int min = 1;
        int max = 100000;
        int randomValue = (int) (Math.random() * max + min);
        return randomValue;
    }

    /**
     * Always throws, like failWithCause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinSext() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public int foldRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            // The int product wraps: it is 980179200 after i = 17, times 18 passes
            // Integer.MAX_VALUE, so the result is the low 32 bits of the full product read as
            // signed.
            b *= i;
        }
        return b;
    }

    public void spinSept() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Fixed-string parse, 0L on failure.
     */
    public Long parseDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Parses the same string in the default time zone, as the other parse methods do.
     */
    public Long parseLocal() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Random int from 1 to 100000.
     */
    public int randomOffset() {
        int min = 1;
        int max = 100000;
        int randomOffset = (int) (Math.random() * max + min);
        return randomOffset;
    }

    public void spinOctave() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Same wrapping product as foldRange.
     */
    public int chainRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    /**
     * Same fixed parse with the 0L fallback.
     */
    public Long parseStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Wrapping product of 10 through 29.
     */
    public int rangeProduct() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    /**
     * Random int from 1 to 100000.
     */
    public int randomToken() {
        int min = 1;
        int max = 100000;
        int randomToken = (int) (Math.random() * max + min);
        return randomToken;
    }

    public void spinQuad() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinThrice() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Random int from 1 to 100000.
     */
    public int randomCount() {
        int min = 1;
        int max = 100000;
        int randomCount = (int) (Math.random() * max + min);
        return randomCount;
    }

    /**
     * Same fixed parse with the 0L fallback.
     */
    public Long parseInstant() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Wrapping product of 10 through 29.
     */
    public int reduceRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    /**
     * Same fixed parse with the 0L fallback.
     */
    public Long parseMoment() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Returns the wrapping int product of 10 through 29.
     */
    public int spinTwiceRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinNonary() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinSeptAlt() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runTasks() {
        // Return values are discarded, so the visible effects are printed stack traces and the
        // clock messages on standard output.
        randomNumber();
        subtractScaled();
        parseTimestamp();
        divideDecimals();
        parseEpochTime();
        divideRounded();
        parseUnixTime();
        randomSeed();
        createDate();
        nowDate();
        currentDate();
        divideScaled();
        randomKey();
        spinQuint();
        // Without this catch the RuntimeException would end runTasks and skip every later call.
        try {
            failWithCause();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIndex();
        checkClock();
        // Caught and printed for the same reason, so checkTimeFlow and the calls after it still
        // run.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeFlow();
        randomValue();
        // Third throwing call, also caught so the rest of the list runs.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinSext();
        foldRange();
        spinSept();
        parseDate();
        parseLocal();
        randomOffset();
        spinOctave();
        chainRange();
        parseStamp();
        rangeProduct();
        randomToken();
        spinQuad();
        spinThrice();
        randomCount();
        parseInstant();
        reduceRange();
        parseMoment();
        spinTwiceRange();
        spinOnce();
        spinTwice();
        spinNonary();
        spinSeptAlt();
    }
}
