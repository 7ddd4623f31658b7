/*
 * Independent routines with no fields. They subtract and divide BigDecimals rounded to two places,
 * draw random integers from 1 to 100000, parse a constant date string, print clock comparisons,
 * create Dates, rethrow checked exceptions as unchecked, loop without effect and multiply an int
 * range. Many bodies are identical under different names. runAllChecks calls each routine once,
 * catches the RuntimeException that every raise method throws so the sequence continues, and
 * ignores all results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleUtils6 {
    /**
     * The double constructor keeps each literal's exact binary value, and setScale(2, half-even)
     * removes that noise. 12.33 - 312.55 rounds to -300.22, returned as the nearest float.
     */
    public Float computeSubtractFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float v = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v;
    }

    /**
     * Math.random in [0, 1) times 100000, plus 1 and truncated, gives 1 through 100000. For
     * example, 0.5 gives 50000 + 1 = 50001.
     */
    public int pickRandomNumber() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    /**
     * Always throws. The checked Exception is caught immediately and rethrown as the cause of a
     * RuntimeException.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping; the original Exception with the message "Failed" is available through
     * getCause.
     */
    public void raiseChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Third identical wrapper, also guarded by its own catch in runAllChecks.
     */
    public void raiseTaggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1-to-100000 draw as pickRandomNumber.
     */
    public int pickRandomCode() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    public int pickRandomIndex() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    /**
     * The formatter uses the default time zone and locale, so the returned epoch milliseconds
     * depend on the JVM's zone. A ParseException is printed and 0 is returned.
     */
    public Long parseFixedTimestamp() {
        long v = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Divides to scale 2 with half-even rounding. 12.12 / 111.33 is about 0.1089, so the result is
     * 0.11 and then 0.11f.
     */
    public Float computeRatioValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    public Float computeRatioFloat() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    /**
     * Another independent draw in 1 through 100000.
     */
    public int pickRandomValue() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    /**
     * A new Date for the current instant on every call.
     */
    public Date currentDateValue() {
        Date currentTime = new Date();
        return currentTime;
    }

    public int pickRandomAmount() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    /**
     * Same zone-dependent parse, with 0 on failure.
     */
    public Long parseLegacyStamp() {
        long v = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Identical parse; the long is boxed into Long on return.
     */
    public Long parseEventTime() {
        long v = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Same rounded division, 0.11f.
     */
    public Float computeRatioSample() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    public Long parseBaseTime() {
        long v = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = simpleDateFormat.parse("2010-12-11 12:12:21");
            v = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Same ratio code as computeRatioValue.
     */
    public Float computeRatioResult() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    public Float computeRatioNumber() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    /**
     * The clock is read again inside each test. The "stood still" branch prints when the
     * millisecond has not advanced, the "moving forward" branch prints otherwise, and the first
     * branch prints only if the clock is set back between reads.
     */
    public void verifyClockFlow() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioFigure() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float v1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return v1;
    }

    /**
     * Same three-way clock check as verifyClockFlow.
     */
    public void reportClockState() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date each call, like currentDateValue.
     */
    public Date currentDate() {
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Always throws, so runAllChecks catches it to keep going.
     */
    public void raiseNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison, printed to standard output.
     */
    public void logClockProgress() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Third way to get a new Date for the current time.
     */
    public Date createDate() {
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Draws 1 through 100000; the cast truncates, so 100000.99 would become 100000.
     */
    public int pickRandomTicket() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    public int pickRandomEntry() {
        double d1 = Math.random();
        double d2 = d1 * 100000;
        int i = (int) (d2 + 1);
        return i;
    }

    /**
     * Ten empty iterations with no effect on any state.
     */
    public void pauseCycle() {
        for (int p = 0 ; p < 10 ; p ++){
        }
    }

    public void waitTick() {
        for (int w = 0 ; w < 10 ; w ++){
        }
    }

    public void holdTicks() {
        for (int h = 0 ; h < 10 ; h ++){
        }
    }

    /**
     * Multiplies 10 through 29 as int. res is 980179200 after i = 17, and multiplying by 18
     * exceeds Integer.MAX_VALUE. From then on res keeps only the low 32 bits of the true product.
     */
    public int computeRangeProduct() {
        int res = 1;
        for(int i = 10 ; i < 30 ; i ++) {
            res *= i;
        }
        return res;
    }

    public void yieldSlice() {
        for (int y = 0 ; y < 10 ; y ++){
        }
    }

    /**
     * Same range and same wrapped result as computeRangeProduct.
     */
    public int multiplyRange() {
        int res = 1;
        for(int i = 10 ; i < 30 ; i ++) {
            res *= i;
        }
        return res;
    }

    public void idleTick() {
        for (int t = 0 ; t < 10 ; t ++){
        }
    }

    public void burnCycles() {
        for (int b = 0 ; b < 10 ; b ++){
        }
    }

    /**
     * Another copy of the wrapped 10-through-29 product.
     */
    public int computeSpanProduct() {
        int res = 1;
        for(int i = 10 ; i < 30 ; i ++) {
            res *= i;
        }
        return res;
    }

    public void sleepTicks() {
        for (int r = 0 ; r < 10 ; r ++){
        }
    }

    /**
     * Same product again; every call returns the same wrapped int.
     */
    public int multiplyRangeValues() {
        int res = 1;
        for(int i = 10 ; i < 30 ; i ++) {
            res *= i;
        }
        return res;
    }

    public int multiplySpan() {
        int res = 1;
        for(int i = 10 ; i < 30 ; i ++) {
            res *= i;
        }
        return res;
    }

    public void skipTicks() {
        for (int s = 0 ; s < 10 ; s ++){
        }
    }

    /**
     * Last copy of the range product; nothing reads its result.
     */
    public int productOfRange() {
        int res = 1;
        for(int i = 10 ; i < 30 ; i ++) {
            res *= i;
        }
        return res;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are all discarded, so the visible effects are the clock messages and
        // printed stack traces.
        computeSubtractFloat();
        pickRandomNumber();
        // Each raise method is wrapped separately; a single shared try block would skip everything
        // after the first throw.
        try {
            raiseWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            raiseChainedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            raiseTaggedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        pickRandomCode();
        pickRandomIndex();
        parseFixedTimestamp();
        computeRatioValue();
        computeRatioFloat();
        pickRandomValue();
        currentDateValue();
        pickRandomAmount();
        parseLegacyStamp();
        parseEventTime();
        computeRatioSample();
        parseBaseTime();
        computeRatioResult();
        computeRatioNumber();
        verifyClockFlow();
        computeRatioFigure();
        reportClockState();
        checkClockDrift();
        currentDate();
        try {
            raiseNestedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockProgress();
        createDate();
        pickRandomTicket();
        pickRandomEntry();
        pauseCycle();
        waitTick();
        holdTicks();
        computeRangeProduct();
        yieldSlice();
        multiplyRange();
        idleTick();
        burnCycles();
        computeSpanProduct();
        sleepTicks();
        multiplyRangeValues();
        multiplySpan();
        skipTicks();
        productOfRange();
    }
}
