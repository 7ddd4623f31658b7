/*
 * These methods compute values from constants or the clock: fixed BigDecimal divisions and
 * subtractions rounded to two places, random ints, one fixed date-time literal parsed to epoch
 * milliseconds, new current Dates, two-reading wall-clock comparisons, wrapped checked exceptions,
 * int products over 10 to 29, and empty ten-step loops. runAll calls them in declaration order. It
 * catches the RuntimeException from each of the three throwing methods, so the run reaches its
 * end. With no fields, no call passes data to another. Results are returned, printed to standard
 * output, or sent to standard error as stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSessionLoader {
    /**
     * Returns epoch milliseconds for the fixed literal read in the default time zone, or 0 if
     * parsing fails.
     */
    public Long parseAnchorTime() {
        String timeStr = "2010-12-11 12:12:21";
        // A formatter made per call is not shared, so its mutable parse state stays within this
        // call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    /**
     * Never returns normally. It throws a RuntimeException whose cause is a checked Exception with
     * message Failed.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints whether fresh clock reads fall before, on or after the start millisecond.
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // At millisecond resolution, later reads can equal start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 = 0.10886..., which half-even at two places rounds up to 0.11, because the
     * dropped part is more than half.
     */
    public Float computeFraction() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    /**
     * Returns about -300.22: 12.33 minus 312.55 at two decimal places.
     */
    public Float subtractAmount() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A Math.random result of 0.99999 gives 99999.0 + 1, cast to 100000, the largest possible
     * value.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceOffset() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped throw as throwError.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse, with 0 on failure.
     */
    public Long parseOriginTime() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    /**
     * Returns the same 0.11 as computeFraction.
     */
    public Float divideRatio() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseInitialTime() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    /**
     * A new Date for the current millisecond on each call.
     */
    public Date currentTime() {
        Date currentDate = new Date();
        return currentDate;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotient() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeProportion() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Third wrapped-exception thrower. runAll catches it.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Runs no loop. It performs the three-way clock comparison once and prints one message.
     */
    public void spinWait() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Epoch milliseconds of the fixed literal, which depend on the default time zone.
     */
    public Long parseBaseline() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    public void reportClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseReferenceDate() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    public void reportTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison. It prints no timestamp values.
     */
    public void traceClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseStartDate() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    /**
     * Each call returns a fresh Date.
     */
    public Date currentMoment() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Multiplies result by every i from 10 to 29 in int arithmetic, which wraps on overflow. The
     * product is 980179200 after i = 17, and times 18 it passes Integer.MAX_VALUE. From there the
     * result is the true product reduced modulo 2^32 as a signed int.
     */
    public int factorialProduct() {

        // Starts at 1 so the first step gives 10. A start of 0 would make every product 0.
        int result = 1;

        // The lower bound of 10 makes this a product over 10 to 29, not a factorial from 1.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped product as factorialProduct, so every one of these returns one fixed int.
     */
    public int factorialResult() {

        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations with no state and no output.
     */
    public void idleSpinOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialOfRange() {

        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same loop and wrapped int product as factorialProduct.
     */
    public int factorialSequence() {

        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialTotal() {

        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Empty ten-step loop. It does not spin on any condition.
     */
    public void spinWaitCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialValue() {

        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Empty counted loop that does not wait on anything.
     */
    public void waitCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values in this run are not stored, so runAll shows only the clock messages and
        // the stack traces of the caught exceptions.
        parseAnchorTime();
        // throwError always throws. Catching RuntimeException and printing its trace lets the
        // calls below still run.
        try {
            throwError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeDirection();
        compareClock();
        computeFraction();
        parseTimestamp();
        subtractAmount();
        randomValue();
        differenceOffset();
        try {
            // raiseFailure also always throws, so it is guarded the same way.
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseOriginTime();
        divideRatio();
        parseInitialTime();
        currentTime();
        randomNumber();
        computeQuotient();
        computeRate();
        computeProportion();
        try {
            // The last throwing method, guarded like the other two.
            throwRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentInstant();
        // spinWait prints one clock message and does not block.
        spinWait();
        parseBaseline();
        reportClockState();
        parseReferenceDate();
        reportTimeOrder();
        traceClock();
        parseStartDate();
        currentMoment();
        // The int products wrap without throwing, so nothing here can stop the run.
        factorialProduct();
        factorialResult();
        idleSpinOne();
        idleSpinTwo();
        pauseCycle();
        factorialOfRange();
        idleWait();
        factorialSequence();
        factorialTotal();
        spinWaitCycle();
        factorialValue();
        // The last four calls run empty loops and finish with no output.
        sleepLoop();
        waitCycle();
        idleCycle();
        spinCycle();
    }
}
