/*
 * Fixed small computations and clock probes with no inputs and no shared state, each rebuilding
 * its own values on every call. They fall into groups: empty ten-pass loops, methods that always
 * throw a wrapped exception, int products of 10 through 29, two-place BigDecimal quotients and
 * differences, clock comparisons printed to standard output, current Date and random int getters,
 * and parses of one fixed date string. runAll calls every one in turn, discarding results and
 * catching the thrown exceptions so the run reaches the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper2 {

    /**
     * Ten empty passes with nothing read or changed; the eight other loop methods down to spinLoop
     * do exactly the same.
     */
    public void spinRounds() {
        for (int rounds = 0; rounds < 10; rounds++) {
        }
    }

    public void busyRounds() {
        for (int rounds = 0; rounds < 10; rounds++) {
        }
    }

    public void idleLoop() {
        for (int times = 0; times < 10; times++) {
        }
    }

    public void busyLoop() {
        for (int times = 0; times < 10; times++) {
        }
    }

    public void spinSteps() {
        for (int steps = 0; steps < 10; steps++) {
        }
    }

    public void spinCount() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void busyCount() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void waitLoop() {
        for (int times = 0; times < 10; times++) {
        }
    }

    public void spinLoop() {
        for (int times = 0; times < 10; times++) {
        }
    }

    /**
     * Always throws: the checked Exception("Failed") is caught at once and rethrown as the cause
     * of a RuntimeException, so callers need no throws clause; the next four methods behave the
     * same way.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; 10×…×17 = 980179200 still fits, but times 18
     * gives 17643225600, past Integer.MAX_VALUE, so from there the product wraps modulo 2^32 and
     * the result is not the true product.
     */
    public int productSpan() {

        int product = 1;

        for (int index = 10; index < 30; index++) {
            product = product * index;
        }
        return product;
    }

    /**
     * Same loop and wrapped result as productSpan.
     */
    public int productRange() {

        int product = 1;

        for (int index = 10; index < 30; index++) {
            product = product * index;
        }
        return product;
    }

    public int productFrom() {

        int product = 1;

        for (int index = 10; index < 30; index++) {
            product = product * index;
        }
        return product;
    }

    public int productSeries() {

        int product = 1;

        for (int index = 10; index < 30; index++) {
            product = product * index;
        }
        return product;
    }

    /**
     * new BigDecimal(double) takes the exact binary values of 12.12 and 111.33, not the decimal
     * literals; the quotient, about 0.10886, is rounded half-even to two places as 0.11 and
     * returned as a Float.
     */
    public Float quotientValue() {

        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSample() {

        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFloat() {

        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division and 0.11 result as quotientValue.
     */
    public Float ratioSample() {

        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValue() {

        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioFloat() {

        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);

        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each comparison calls currentTimeMillis again, so the equality test can read a later time
     * than the less-than test; e.g. with before at 1000, a first read of 1000 and a second of 1001
     * print the "moving forward" line.
     */
    public void checkTimeFlow() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkTimeFlow, printing one line.
     */
    public void checkClockSkew() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date set to the current time; the next three methods do the same.
     */
    public Date nowDate() {

        return new Date();
    }

    public Date currentDate() {

        return new Date();
    }

    public Date dateNow() {

        return new Date();
    }

    public Date currentInstant() {

        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so scaled by 100000 and shifted by 1 it lies in [1, 100001),
     * and the int cast truncates it to 1 through 100000.
     */
    public int randomValue() {

        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCount() {

        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber() {

        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1 to 100000 range as randomValue.
     */
    public int randomSeed() {

        return (int) (Math.random() * 100000 + 1);
    }

    public int randomInt() {

        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The exact binary values of 12.33 and 312.55 differ by about -300.22 with a long binary tail;
     * setScale(2) with half-even rounding gives -300.22, returned as a Float.
     */
    public Float differenceValue() {

        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);

        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as differenceValue.
     */
    public Float differenceFloat() {

        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);

        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses in the JVM's default time zone, so the millisecond value depends on
     * that zone; a ParseException is printed and leaves the result at 0.
     */
    public Long parseSampleDate() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date parsed = null;
        long epochMillis = 0;

        try {
            parsed = formatter.parse("2010-12-11 12:12:21");
            epochMillis = parsed.getTime();
        } catch (ParseException error) {
            error.printStackTrace();
        }

        return epochMillis;
    }

    public Long parseTimestamp() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date parsed = null;
        long epochMillis = 0;

        try {
            parsed = formatter.parse("2010-12-11 12:12:21");
            epochMillis = parsed.getTime();
        } catch (ParseException error) {
            error.printStackTrace();
        }

        return epochMillis;
    }

    /**
     * Identical to parseSampleDate, including the 0 returned on a parse failure.
     */
    public Long parseFixedDateAlt() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date parsed = null;
        long epochMillis = 0;

        try {
            parsed = formatter.parse("2010-12-11 12:12:21");
            epochMillis = parsed.getTime();
        } catch (ParseException error) {
            error.printStackTrace();
        }

        return epochMillis;
    }

    public Long parseDateTime() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date parsed = null;
        long epochMillis = 0;

        try {
            parsed = formatter.parse("2010-12-11 12:12:21");
            epochMillis = parsed.getTime();
        } catch (ParseException error) {
            error.printStackTrace();
        }

        return epochMillis;
    }

    public Long parseFixedDate() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date parsed = null;
        long epochMillis = 0;

        try {
            parsed = formatter.parse("2010-12-11 12:12:21");
            epochMillis = parsed.getTime();
        } catch (ParseException error) {
            error.printStackTrace();
        }

        return epochMillis;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        spinRounds();
        busyRounds();
        idleLoop();
        busyLoop();
        spinSteps();
        spinCount();
        busyCount();
        waitLoop();
        spinLoop();
        // Each throwing method sits in its own try so its stack trace is printed and the remaining
        // calls still run.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapper(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwException(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Return values from here on are discarded; the visible effects are the clock checks'
        // printed lines and any parse stack traces.
        productSpan();
        productRange();
        productFrom();
        productSeries();
        quotientValue();
        quotientSample();
        quotientFloat();
        ratioSample();
        ratioValue();
        ratioFloat();
        checkTimeFlow();
        checkClockSkew();
        checkClockDrift();
        nowDate();
        currentDate();
        dateNow();
        currentInstant();
        randomValue();
        randomCount();
        randomNumber();
        randomSeed();
        randomInt();
        differenceValue();
        differenceFloat();
        parseSampleDate();
        parseTimestamp();
        parseFixedDateAlt();
        parseDateTime();
        parseFixedDate();
    }
}
