/*
 * Groups stateless helpers that parse one fixed timestamp string, do fixed BigDecimal sums, draw
 * random integers, build current Dates, compare clock readings, throw wrapped exceptions, run
 * empty loops and multiply a fixed range of ints. The class has no fields, so the methods share no
 * state and need no call order. runAllChecks calls every other method once in source order and
 * discards what they return. It catches the RuntimeException from each of the three throwing
 * methods so the sequence reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 夹具
 */
public class FixtureUtils {
    /**
     * Parses with a new formatter on each call, so no formatter state is shared. The pattern has
     * no zone, so the text is read in the JVM default time zone and the returned epoch
     * milliseconds differ between zones.
     */
    public Long parseStart() {
        SimpleDateFormat dtDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0L if parsing fails, after the stack trace is printed; the literal matches the
        // pattern, so the parse result is what is normally returned.
        Long dateVal = 0L;
        try {
            Date gotDate   = dtDateFormatter.parse(("2010-12-11 12:12:21"));
            dateVal = gotDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateVal;
    }

    /**
     * Same body as parseStart, so both return the same value under the same default time zone.
     */
    public Long parseEnd() {
        SimpleDateFormat dtDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateVal = 0L;
        try {
            Date gotDate   = dtDateFormatter.parse(("2010-12-11 12:12:21"));
            dateVal = gotDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateVal;
    }

    /**
     * Each call allocates a fresh Date holding the current wall-clock time in milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Same parse as parseStart, with the same dependence on the default time zone.
     */
    public Long parseBegin() {
        SimpleDateFormat dtDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateVal = 0L;
        try {
            Date gotDate   = dtDateFormatter.parse(("2010-12-11 12:12:21"));
            dateVal = gotDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateVal;
    }

    /**
     * Takes one clock reading, then each branch condition reads the clock again, so the
     * comparisons use later readings rather than a single second one.
     */
    public void checkClockSkew() {
        long time = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set backwards between
        // reads, so this branch is reachable.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseOffset() {
        SimpleDateFormat dtDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateVal = 0L;
        try {
            Date gotDate   = dtDateFormatter.parse(("2010-12-11 12:12:21"));
            dateVal = gotDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateVal;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each double, not its decimal text.
     * The difference is rounded to two places half-even, so 12.33 - 312.55 comes out as -300.22
     * before conversion to Float.
     */
    public Float subtractFee() {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the product is in [0, 100000). Adding 1 and truncating gives
     * 1 to 100000 inclusive; for example, a draw of 0.5 yields 50001.
     */
    public int randomCount() {
        return (int) (Math.random() * 100000D + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000D + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000D + 1);
    }

    /**
     * Same arithmetic as subtractFee, returning about -300.22.
     */
    public Float subtractDiscount() {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock comparison as checkClockSkew.
     */
    public void checkClockDrift() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractCharge() {
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range as randomCount.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000D + 1);
    }

    public Long parseTimeZone() {
        SimpleDateFormat dtDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateVal = 0L;
        try {
            Date gotDate   = dtDateFormatter.parse(("2010-12-11 12:12:21"));
            dateVal = gotDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateVal;
    }

    public void checkClockJump() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseWindow() {
        SimpleDateFormat dtDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateVal = 0L;
        try {
            Date gotDate   = dtDateFormatter.parse(("2010-12-11 12:12:21"));
            dateVal = gotDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateVal;
    }

    /**
     * Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089, which
     * rounds to 0.11.
     */
    public Float divideFraction() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000D + 1);
    }

    public int randomNonce() {
        return (int) (Math.random() * 100000D + 1);
    }

    public Long parseRange() {
        SimpleDateFormat dtDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateVal = 0L;
        try {
            Date gotDate   = dtDateFormatter.parse(("2010-12-11 12:12:21"));
            dateVal = gotDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateVal;
    }

    public void checkClockOrder() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException. Callers need no throws clause but must catch RuntimeException to continue.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomWeight() {
        return (int) (Math.random() * 100000D + 1);
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomBatch() {
        return (int) (Math.random() * 100000D + 1);
    }

    /**
     * Runs ten empty iterations and has no observable effect.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same division as divideFraction, so it also returns 0.11.
     */
    public Float divideRate() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowStamp() {
        return new Date();
    }

    public void checkClockTick() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSlot() {
        return (int) (Math.random() * 100000D + 1);
    }

    public Date systemStamp() {
        return new Date();
    }

    public void checkClockStep() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow. After i = 17 the
     * product is 980179200, and multiplying by 18 passes Integer.MAX_VALUE, so the result is the
     * low 32 bits of the true product read as a signed int.
     */
    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop as productSpan, so it returns the same wrapped value.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are discarded, so the only visible effects of this sequence are the
        // clock-check lines and the printed stack traces.
        parseStart();
        parseEnd();
        currentDate();
        systemDate();
        parseBegin();
        checkClockSkew();
        parseOffset();
        subtractFee();
        randomCount();
        randomOffset();
        randomIndex();
        subtractDiscount();
        checkClockDrift();
        subtractCharge();
        randomValue();
        parseTimeZone();
        checkClockJump();
        parseWindow();
        divideFraction();
        randomSalt();
        randomNonce();
        parseRange();
        checkClockOrder();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentStamp();
        try {
            signalFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomWeight();
        try {
            abortFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomBatch();
        pauseLoop();
        spinLoop();
        divideRate();
        nowStamp();
        checkClockTick();
        randomSlot();
        systemStamp();
        checkClockStep();
        checkClockFlow();
        // The four product methods share one loop and return the same int each time.
        productSpan();
        idleLoop();
        productRange();
        rangeProduct();
        multiplyRange();
    }
}
