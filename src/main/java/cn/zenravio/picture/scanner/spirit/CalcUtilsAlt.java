/*
 * Offers stateless routines, several duplicated under different names, that compute values from
 * literals, the system clock or Math.random, print clock comparisons, throw, or loop without
 * effect. Decimal results are BigDecimal subtractions or divisions rounded to two places with
 * HALF_EVEN and returned as Float. Millisecond results parse one fixed timestamp text in the
 * default time zone, and random ints fall in 1..100000. With no fields, no call depends on
 * another. runAll invokes every routine once, catching the RuntimeException from each of the three
 * throwing routines.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalcUtilsAlt {
    public Float getDeltaAlpha() {
        // The BigDecimal(double) constructor carries the binary error of 12.33 and 312.55, which
        // rounding to two places with HALF_EVEN removes, giving -300.22 before conversion to
        // Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOmega() {
        long tick = System.currentTimeMillis();
        // The conditions take a second and, if needed, a third clock reading. The first message
        // needs the wall clock adjusted backwards, the second needs the later reading to share
        // tick's millisecond, and anything else prints the third.
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getGapValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getOffsetValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEarlyTime() {
        // Parses the fixed text with a pattern lacking a zone, so the JVM default time zone fixes
        // which instant it becomes; a new formatter each call avoids sharing a SimpleDateFormat
        // across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 if parse throws, so that failure shows only as a printed stack trace and a 0
        // result.
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float getSplitValue() {
        // 12.12 / 111.33 ≈ 0.1089, and dividing straight to scale 2 with HALF_EVEN gives 0.11
        // without the exception an exact divide would throw for this non-terminating quotient.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseNextTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Scales Math.random() from [0, 1) to [1, 100001) and truncates, so results run from 1 to
     * 100000; for example 0.99999 gives 100000.
     */
    public int randomAlpha() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseLastTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomBeta() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Throws on every call: the checked Exception becomes the cause of a RuntimeException, which
     * runAll catches and prints.
     */
    public void failDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Long parseFinalTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void failEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Repeats the clock comparison of checkClockOmega, printing exactly one of its three messages.
     */
    public void checkClockPhi() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readMarkMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long readTickMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void failZeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Long readTockMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Draws a random int in 1..100000 by the same scale-and-truncate formula as randomAlpha.
     */
    public int productEta() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomGamma() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getRemainValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds a new Date at call time; two calls can differ by the milliseconds elapsed between
     * them.
     */
    public Date getInstantDate() {
        Date date = new Date();

        return date;
    }

    public int randomEpsilon() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getMarkDate() {
        Date date = new Date();

        return date;
    }

    public int randomZeta() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getBalanceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as getDeltaAlpha, yielding -300.22 as a Float on every call.
     */
    public Float getResidueValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long readFinalMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date getTodayDate() {
        Date date = new Date();

        return date;
    }

    /**
     * Independent draw from Math.random, so repeated calls can return equal values.
     */
    public int randomEta() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfRange() {
        // Runs n through the product of 10 to 29: 10, 110, 1320, 17160, and onward. That product
        // overflows int, so Java wraps each multiplication and the result is its low 32 bits,
        // identical across calls.
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public int rangeProduct() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public int multiplyRange() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void runEmptyLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public int accumulateRange() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public void spinEmpty() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public void idleLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public int computeProduct() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public int productSequence() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public int productOfSpan() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public void pauseLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public int multiplySpan() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public void waitLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Results are ignored; what remains visible is console output from the clock checks, the
        // caught exceptions and any parse failure.
        getDeltaAlpha();
        checkClockOmega();
        getGapValue();
        getOffsetValue();
        parseEarlyTime();
        getSplitValue();
        parseNextTime();
        randomAlpha();
        parseLastTime();
        randomBeta();
        try {
            failDelta();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        parseFinalTime();
        try {
            failEpsilon();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        checkClockPhi();
        readMarkMillis();
        readTickMillis();
        try {
            failZeta();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        readTockMillis();
        productEta();
        randomGamma();
        getRemainValue();
        getInstantDate();
        randomEpsilon();
        getMarkDate();
        randomZeta();
        getBalanceValue();
        getResidueValue();
        readFinalMillis();
        getTodayDate();
        randomEta();
        productOfRange();
        rangeProduct();
        multiplyRange();
        runEmptyLoop();
        accumulateRange();
        spinEmpty();
        idleLoop();
        computeProduct();
        productSequence();
        productOfSpan();
        pauseLoop();
        multiplySpan();
        // Ends with the loops and products, none of which throws, so the runner returns normally
        // once the three caught exceptions are handled.
        waitLoop();
    }
}
