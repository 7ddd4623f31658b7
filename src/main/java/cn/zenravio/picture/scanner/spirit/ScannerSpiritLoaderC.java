/*
 * Stateless sample routines that keep no fields, so call order does not matter. They print how
 * successive wall-clock reads compare, do fixed BigDecimal division and subtraction, parse one
 * fixed date-time literal to epoch milliseconds, return random integers from 1 to 100000, take an
 * int product over 10 to 29, run empty ten-step loops, create current Date objects, or always
 * throw a RuntimeException wrapping a checked Exception. Many methods share an identical body
 * under different names. runAllSamples calls each once, drops every result and catches each of the
 * seven throwing calls separately so later calls still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerSpiritLoaderC {

    /**
     * The double constructor keeps each literal's exact binary value. Division to scale 2 with
     * half-even rounding turns about 0.108866 into 0.11, which is narrowed to float and boxed.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * l holds the first clock read, and each comparison takes a fresh read. A backward adjustment
     * of the system clock between reads can print the first message, and reads within one
     * millisecond print the second.
     */
    public void checkClockOrder() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parsing uses the default time zone, so the returned milliseconds vary with the JVM's zone.
     * On ParseException the trace is printed and the initial 0 in l is returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long l = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Each call returns a new mutable Date stamped with the current epoch milliseconds.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
     */
    public void verifyClockFlow() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so value times 100000 plus 1 lies in [1, 100001). The cast
     * truncates to 1 through 100000; for example, 0.99999 gives 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Twenty factors, 10 through 29, are multiplied in int. Java int multiplication wraps past
     * Integer.MAX_VALUE, so the result is only the low 32 bits of the true product.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same parse as parseFixedTime, including the 0 result on failure.
     */
    public Long parseFixedStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long l = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Same result as currentDate, without the local variable.
     */
    public Date nowTimestamp() {
        return new Date();
    }

    public Date currentMoment() {
        Date date = new Date();
        return date;
    }

    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with the message
     * Failed. Callers must catch RuntimeException to continue.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate.
     */
    public Date systemDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 through 100000 range as randomInt.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same zone-dependent parse as parseFixedTime.
     */
    public Long parseStampedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long l = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Always throws, like throwRuntimeFailure.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int pickRandom() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int drawRandom() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * 12.33 minus 312.55 is -300.22. Rounding to scale 2 half-even removes the tiny binary error
     * from the double constructor, so about -300.22 is returned as a Float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and 0 result on failure as parseFixedTime.
     */
    public Long parseEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long l = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Same division as computeRatio.
     */
    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockSkew() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    public Float computeRatioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeScale() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, like throwRuntimeFailure.
     */
    public void failWithWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, like throwRuntimeFailure.
     */
    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    /**
     * Same zone-dependent parse as parseFixedTime.
     */
    public Long parseInstant() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long l = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Always throws, like throwRuntimeFailure.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockTrend() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedTime, returning 0 if parsing fails.
     */
    public Long parseDateStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long l = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public void busyTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    /**
     * Same 1 through 100000 range as randomInt.
     */
    public int generateRandom() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws, like throwRuntimeFailure.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, like throwRuntimeFailure.
     */
    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockDelta() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same parse as parseFixedTime, with the same zone dependence.
     */
    public Long parseTimeValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long l = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSamples() {
        // Every return value is discarded, so the only visible effects are the printed clock
        // messages and stack traces.
        computeRatio();
        checkClockOrder();
        parseFixedTime();
        currentDate();
        verifyClockFlow();
        randomInt();
        productOfRange();
        parseFixedStamp();
        nowTimestamp();
        currentMoment();
        // Each throwing method gets its own try/catch so its RuntimeException is printed and the
        // next call still runs. A single throw without a catch would end runAllSamples there.
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        systemDate();
        computeQuotient();
        computeFraction();
        randomSample();
        parseStampedTime();
        // Guarded the same way as throwRuntimeFailure.
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinTenTimes();
        productOfSequence();
        pickRandom();
        drawRandom();
        computeDifference();
        parseEpoch();
        computeRate();
        checkClockSkew();
        loopTenTimes();
        computeRatioValue();
        computeScale();
        // These two throwing calls are guarded separately, so the second still runs after the
        // first throws.
        try { failWithWrapper(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwChained(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleTenTimes();
        parseInstant();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockTrend();
        parseDateStamp();
        busyTenTimes();
        generateRandom();
        nowDate();
        // The last two throwing calls are each caught and printed in the same way.
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwAlert(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDelta();
        productOfSpan();
        // The final call. Its parse can only fail with a printed trace, not a throw, so nothing
        // here needs a catch.
        parseTimeValue();
    }
}
