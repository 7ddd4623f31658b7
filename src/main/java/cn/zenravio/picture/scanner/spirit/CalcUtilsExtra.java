/*
 * Supplies stateless routines, several duplicated under other names, that draw random ints in
 * 1..100000, take the current Date, or compute two-place HALF_EVEN BigDecimal results as Float.
 * Others parse one fixed timestamp text to epoch milliseconds, compare successive clock readings,
 * throw wrapped exceptions, or loop. Nothing is stored in fields, so the routines share no state
 * of this class. runAllSteps calls each once in written order and catches the RuntimeException
 * thrown by each of the three throwing routines, so a full run finishes.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalcUtilsExtra {
    public int randomCount() {
        // Math.random() is below 1, so the value times 100000 plus 1 is below 100001 and the int
        // cast truncates into 1..100000; for example 0.25 gives 25001.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockAlpha() {
        // Later readings are taken inside the conditions. The first branch needs the clock set
        // backwards, and the second needs the else-if's reading to match tick's millisecond. A
        // second reading equal to tick with a later third one still prints the last message.
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getMomentDate() {
        // Returns a new Date fixed at construction; the class holds no copy.
        Date date = new Date();

        return date;
    }

    public Float getShareValue() {
        // Dividing to scale 2 with HALF_EVEN avoids the ArithmeticException a plain divide raises
        // for non-terminating results; 12.12 / 111.33 ≈ 0.1089 becomes 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Draws a random int in 1..100000 using the same formula as randomCount.
     */
    public int productAlpha() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseBaseTime() {
        // With no zone in the pattern, the text is read in the JVM default time zone, so the
        // returned milliseconds depend on that setting; the formatter is local, so no
        // SimpleDateFormat instance is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Holds 0 if parse throws, turning a ParseException into a 0 result after the stack trace
        // prints.
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float getPartValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long readBaseMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getLatestDate() {
        Date date = new Date();

        return date;
    }

    public Float getFractionValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws on every call; the RuntimeException wraps a checked Exception with message "Failed"
     * as its cause.
     */
    public void failAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Also throws a RuntimeException on every call, by the same wrapping as failAlpha.
     */
    public void productBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Long parseLaterTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date getStartDate() {
        Date date = new Date();

        return date;
    }

    public Float getPortionValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockBeta() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Captures the time of its own call, the same as getStartDate; the two Dates relate only
     * through when each is called.
     */
    public Date getEndDate() {
        Date date = new Date();

        return date;
    }

    public Float getDiffValue() {
        // Exact binary values from BigDecimal(double) give a difference very near -300.22;
        // two-place HALF_EVEN rounding yields -300.22, then floatValue returns the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long readLaterMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void failGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Date getPresentDate() {
        Date date = new Date();

        return date;
    }

    public Float getSpanDiff() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockGamma() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readEarlyMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockDelta() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getSlicedValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRemainderValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockEpsilon() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readOldMillis() {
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
     * Each call is an independent draw, so repeats within 1..100000 are possible.
     */
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockZeta() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRange() {
        // Multiplies 10 through 29 into n: 10, 110, 1320, 17160 and so on. The full product is
        // larger than Integer.MAX_VALUE, so int arithmetic wraps and the returned value is its low
        // 32 bits, the same on every call.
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

    /**
     * Ten iterations with an empty body; nothing changes.
     */
    public void runEmptyLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public void spinEmpty() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public int multiplyRange() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public int accumulateRange() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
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

    public void pauseLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public void waitLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Return values are dropped, so a run shows only console output: clock messages, stack
        // traces of caught exceptions and of any parse failure.
        randomCount();
        checkClockAlpha();
        getMomentDate();
        getShareValue();
        productAlpha();
        parseBaseTime();
        getPartValue();
        readBaseMillis();
        randomSeed();
        getLatestDate();
        getFractionValue();
        try {
            // failAlpha throws on every call; catching here lets the remaining steps run.
            failAlpha();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            productBeta();
        } catch (RuntimeException e) {
            // productBeta throws too; its trace prints and the steps continue.
            e.printStackTrace();
        }
        parseLaterTime();
        getStartDate();
        getPortionValue();
        randomToken();
        checkClockBeta();
        getEndDate();
        getDiffValue();
        readLaterMillis();
        try {
            failGamma();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getPresentDate();
        getSpanDiff();
        checkClockGamma();
        readEarlyMillis();
        checkClockDelta();
        getSlicedValue();
        getRemainderValue();
        checkClockEpsilon();
        readOldMillis();
        randomKey();
        checkClockZeta();
        productOfRange();
        rangeProduct();
        runEmptyLoop();
        spinEmpty();
        multiplyRange();
        accumulateRange();
        idleLoop();
        computeProduct();
        pauseLoop();
        // The final loops cannot throw, so the method returns normally after the last step.
        waitLoop();
    }
}
