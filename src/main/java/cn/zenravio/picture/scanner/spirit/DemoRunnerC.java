/*
 * Stand-alone sample routines with no shared state: bounded random integers, BigDecimal division
 * and subtraction rounded to two places, fixed date-string parsing, clock comparisons, wrapped
 * exceptions and counting loops. Many methods share identical bodies under different names.
 * runAllDemos calls them one after another in declaration order and ignores each return value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoRunnerC {
    /**
     * Math.random gives [0, 1); scaling by 100000 and adding 1 gives [1, 100001), and the cast
     * truncates, so results run from 1 to 100000. Example: 0.5 gives 50001.0, returned as 50001.
     */
    public int nextRandomId() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Same formula as nextRandomId: 1 to 100000.
     */
    public int nextRandomCode() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Same formula as nextRandomId: 1 to 100000.
     */
    public int nextRandomKey() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * The double constructor keeps the exact binary value of 12.12, not the decimal. Division to
     * scale 2 with rounding mode 6 (half-even): 12.12 / 111.33 is about 0.10887, which rounds to
     * 0.11 and is returned as 0.11f.
     */
    public Float divideRatio() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, 6).floatValue();
    }

    /**
     * Same inputs and rounding as divideRatio: 0.11f.
     */
    public Float divideRate() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, 6).floatValue();
    }

    /**
     * Same inputs and rounding as divideRatio: 0.11f.
     */
    public Float divideScore() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, 6).floatValue();
    }

    /**
     * The clock is read once here and again in each comparison, so the second test sees a later
     * reading than the first. Readings within one millisecond print the middle message; a backward
     * wall-clock change can reach the first branch.
     */
    public void logClockOrder() {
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
     * Same formula as nextRandomId: 1 to 100000.
     */
    public int nextRandomSerial() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Same formula as nextRandomId: 1 to 100000.
     */
    public int nextRandomTicket() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * A new Date holding the current time on each call.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Same three-way clock check as logClockOrder.
     */
    public void logClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEventTime() {
        // SimpleDateFormat parses in the device's default time zone, so the same text gives
        // different epoch milliseconds in different zones. On ParseException the trace is printed
        // and 0 is returned.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as createDate.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same three-way clock check as logClockOrder.
     */
    public void logTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDiff() {
        // The exact binary values of both doubles are subtracted, giving about -300.22;
        // setScale(2, 6) rounds half-even to -300.22, returned as -300.22f.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, 6).floatValue();
    }

    /**
     * Same text, pattern and zone dependence as parseEventTime; 0 on failure.
     */
    public Long parseOrderTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as its RuntimeException
     * cause, so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same formula as nextRandomId: 1 to 100000.
     */
    public int nextRandomNonce() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Same three-way clock check as logClockOrder.
     */
    public void logTimeStatus() {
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
     * Same operands and rounding as subtractDiff: -300.22f.
     */
    public Float subtractGap() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, 6).floatValue();
    }

    /**
     * Same formula as nextRandomId: 1 to 100000.
     */
    public int nextRandomToken() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Same wrap-and-rethrow as throwFailure.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same operands and rounding as subtractDiff: -300.22f.
     */
    public Float subtractOffset() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, 6).floatValue();
    }

    /**
     * Same inputs and rounding as divideRatio: 0.11f.
     */
    public Float divideWeight() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, 6).floatValue();
    }

    /**
     * Same text, pattern and zone dependence as parseEventTime; 0 on failure.
     */
    public Long parseSessionTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same text, pattern and zone dependence as parseEventTime; 0 on failure.
     */
    public Long parseStartTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same wrap-and-rethrow as throwFailure.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same formula as nextRandomId: 1 to 100000.
     */
    public int nextRandomValue() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Same operands and rounding as subtractDiff: -300.22f.
     */
    public Float subtractDelta() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, 6).floatValue();
    }

    /**
     * Same text, pattern and zone dependence as parseEventTime; 0 on failure.
     */
    public Long parseEndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same text, pattern and zone dependence as parseEventTime; 0 on failure.
     */
    public Long parseDeadlineTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void spinEmpty() {
        // Counts from 0 up to 10 and returns nothing, leaving no visible effect.
        int counter = 0;
        while (counter < 10) {
            ++counter;
        }
    }

    public int productOfRange() {
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow: 10 x 11 x ... x 17
        // = 980179200 still fits, but multiplying by 18 passes 2147483647, so the result is the
        // true product reduced modulo 2^32 and read as a signed int.
        int product = 1;
        int factor = 10;
        while (factor < 30) {
            product *= factor;
            ++factor;
        }
        return product;
    }

    public int factorialSeries() {
        // Same wrapping product of 10 through 29 as productOfRange.
        int product = 1;
        int factor = 10;
        while (factor < 30) {
            product *= factor;
            ++factor;
        }
        return product;
    }

    public int rangeProduct() {
        // Same wrapping product of 10 through 29 as productOfRange.
        int product = 1;
        int factor = 10;
        while (factor < 30) {
            product *= factor;
            ++factor;
        }
        return product;
    }

    public void idleLoop() {
        // Same ten-step count as spinEmpty.
        int counter = 0;
        while (counter < 10) {
            ++counter;
        }
    }

    public int multiplyRange() {
        // Same wrapping product of 10 through 29 as productOfRange.
        int product = 1;
        int factor = 10;
        while (factor < 30) {
            product *= factor;
            ++factor;
        }
        return product;
    }

    public int computeProduct() {
        // Same wrapping product of 10 through 29 as productOfRange.
        int product = 1;
        int factor = 10;
        while (factor < 30) {
            product *= factor;
            ++factor;
        }
        return product;
    }

    public void emptyLoop() {
        // Same ten-step count as spinEmpty.
        int counter = 0;
        while (counter < 10) {
            ++counter;
        }
    }

    public int tenToThirtyProduct() {
        // Same wrapping product of 10 through 29 as productOfRange.
        int product = 1;
        int factor = 10;
        while (factor < 30) {
            product *= factor;
            ++factor;
        }
        return product;
    }

    public void noopLoop() {
        // Same ten-step count as spinEmpty.
        int counter = 0;
        while (counter < 10) {
            ++counter;
        }
    }

    public int sequenceProduct() {
        // Same wrapping product of 10 through 29 as productOfRange.
        int product = 1;
        int factor = 10;
        while (factor < 30) {
            product *= factor;
            ++factor;
        }
        return product;
    }

    public int accumulateProduct() {
        // Same wrapping product of 10 through 29 as productOfRange.
        int product = 1;
        int factor = 10;
        while (factor < 30) {
            product *= factor;
            ++factor;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllDemos() {
        // Each return value is discarded; only printing and thrown exceptions are visible.
        nextRandomId();
        nextRandomCode();
        nextRandomKey();
        divideRatio();
        divideRate();
        divideScore();
        logClockOrder();
        nextRandomSerial();
        nextRandomTicket();
        createDate();
        logClockState();
        parseEventTime();
        currentDate();
        logTimeOrder();
        subtractDiff();
        parseOrderTime();
        // throwFailure always throws, so its RuntimeException leaves runAllDemos here.
        throwFailure();
        nextRandomNonce();
        logTimeStatus();
        subtractGap();
        nextRandomToken();
        failWithWrapped();
        subtractOffset();
        divideWeight();
        parseSessionTime();
        parseStartTime();
        raiseFailure();
        nextRandomValue();
        subtractDelta();
        parseEndTime();
        parseDeadlineTime();
        spinEmpty();
        productOfRange();
        factorialSeries();
        rangeProduct();
        idleLoop();
        multiplyRange();
        computeProduct();
        emptyLoop();
        tenToThirtyProduct();
        noopLoop();
        sequenceProduct();
        accumulateProduct();
    }
}
