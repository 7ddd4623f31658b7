/*
 * Methods of a few repeated shapes, each standing alone with no shared fields. They do fixed
 * two-place BigDecimal arithmetic, draw random ints from 1 to 100000, make fresh Dates, and parse
 * one fixed local timestamp. Others print a clock comparison, compute a wrapped int product, run
 * empty loops, or always throw. Only runAll calls other methods; it catches the RuntimeException
 * from the two throwing ones so its sequence reaches the final call. Clock messages go to standard
 * output and stack traces to standard error.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerWarmup4 {

    /**
     * Reads the clock once, then once more per comparison, so up to three reads occur. Wall-clock
     * time can step backwards when the system time is changed, which is the only way the first
     * message prints.
     */
    public void checkClockOrder() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Always throws: a checked Exception with message "Failed" becomes the cause of a
     * RuntimeException, which leaves the method.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so the result runs from 1 to 100000; for example, 0.25 gives
     * 25001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1 to 100000 draw as randomInt, taken independently.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, divided to two places with half-even rounding, always gives 0.11f.
     * The binary error in new BigDecimal(double) is too small to change that.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern carries no zone, so the fixed text is read in the JVM default time zone and the
     * millis depend on the device zone. A parse failure prints a stack trace and returns the
     * initial 0.
     */
    public Long parseFixedTime() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same three-read clock check as checkClockOrder.
     */
    public void checkClockMonotonic() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Ten empty iterations with no effect.
     */
    public void loopNoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product exceeds Integer.MAX_VALUE, so
     * it wraps modulo 2^32 to one fixed value, returned on every call.
     */
    public int productLoop() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same clock check as checkClockOrder.
     */
    public void checkClockStill() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same parse, zone dependence and 0 fallback as parseFixedTime.
     */
    public Long parseSampleTime() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * A new Date holding the current wall-clock millis.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * 12.33 - 312.55 = -300.22. setScale(2, half-even) trims both doubles' binary expansions, so
     * this returns about -300.22f.
     */
    public Float subtractRatio() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date of the current time, as in createDate.
     */
    public Date makeDate() {
        return new Date();
    }

    /**
     * Same result as parseFixedTime on the same device.
     */
    public Long parseReferenceTime() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as subtractRatio; about -300.22f.
     */
    public Float subtractValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked "Failed" Exception, like throwFailure.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date of the current time, as in createDate.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same empty loop as loopNoop.
     */
    public void loopIdle() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same clock check as checkClockOrder.
     */
    public void checkClockRunning() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same as divideRatio; 0.11f.
     */
    public Float divideValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check as checkClockOrder.
     */
    public void checkClockForward() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same clock check as checkClockOrder.
     */
    public void checkClockNow() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same as subtractRatio; about -300.22f.
     */
    public Float subtractFactor() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as subtractRatio; about -300.22f.
     */
    public Float subtractScale() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and 0 fallback as parseFixedTime.
     */
    public Long parseTimestamp() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same 1 to 100000 draw as randomInt.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same clock check as checkClockOrder.
     */
    public void checkClockState() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same as subtractRatio; about -300.22f.
     */
    public Float subtractRound() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideRatio; 0.11f.
     */
    public Float divideFactor() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideRatio; 0.11f.
     */
    public Float divideScale() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check as checkClockOrder.
     */
    public void checkClockTravel() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same as divideRatio; 0.11f.
     */
    public Float divideRound() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and 0 fallback as parseFixedTime.
     */
    public Long parseBaseTime() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same clock check as checkClockOrder.
     */
    public void checkClockMoving() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same as subtractRatio; about -300.22f.
     */
    public Float subtractAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date of the current time, as in createDate.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Same wrapped product as productLoop.
     */
    public int productSeries() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same empty loop as loopNoop.
     */
    public void loopPause() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as productLoop.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped product as productLoop.
     */
    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped product as productLoop.
     */
    public int productRun() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same empty loop as loopNoop, and the last method before runAll.
     */
    public void loopWait() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // The first clock check runs before either throwing method, so its message always prints.
        checkClockOrder();
        // These try blocks are what let the sequence continue. Without either one, its
        // RuntimeException leaves runAll and every later call is skipped.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // throwFailure always ends in a RuntimeException; carry on with the remaining methods.
            e.printStackTrace();
        }
        // Return values from here on are dropped, so these calls matter only for their prints,
        // clock reads and random draws.
        randomInt();
        randomValue();
        divideRatio();
        parseFixedTime();
        checkClockMonotonic();
        loopNoop();
        productLoop();
        checkClockStill();
        parseSampleTime();
        createDate();
        subtractRatio();
        makeDate();
        parseReferenceTime();
        subtractValue();
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            // throwRuntimeFailure always ends in a RuntimeException; carry on with the remaining methods.
            e.printStackTrace();
        }
        nowDate();
        loopIdle();
        checkClockRunning();
        divideValue();
        checkClockForward();
        checkClockNow();
        subtractFactor();
        subtractScale();
        parseTimestamp();
        randomNumber();
        checkClockState();
        subtractRound();
        divideFactor();
        divideScale();
        checkClockTravel();
        divideRound();
        parseBaseTime();
        checkClockMoving();
        subtractAmount();
        systemDate();
        productSeries();
        loopPause();
        productRange();
        productSpan();
        productRun();
        // Final call; once it returns, runAll has called every other method exactly once.
        loopWait();
    }
}
