/*
 * Holds stateless helpers like those in SampleUtils9, plus a start method that runs them all once.
 * The helpers compute fixed BigDecimal results, random ints from 1 to 100000, epoch millis from
 * one fixed timestamp string, current Dates and wrapped int products, or print clock messages and
 * throw wrapped exceptions. start drops every return value, so the only effects are printed
 * messages and stack traces. It catches each of the three throwing helpers so that the sequence
 * keeps going.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSpiritInitializer {
    
    /**
     * The double constructor carries the binary error of each literal; dividing to scale 2 with
     * half-even rounding still gives 0.11, returned as a Float.
     */
    public Float divideRatioBeta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Cast after adding 1 truncates a value in [1, 100001), so the result is 1 to 100000
     * inclusive.
     */
    public int randomIntAlpha() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public Float divideRatioAlpha() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Parses in the default time zone, so the millis differ between device zones. On
     * ParseException it prints the trace and returns 0L.
     */
    public Long parseFixedDateAlpha() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    /**
     * A new Date holding the time of the call.
     */
    public Date currentDateAlpha() {
        return new Date();
    }

    
    public Long parseFixedDateBeta() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    /**
     * Always throws a RuntimeException wrapping the checked Exception Failed; start catches it.
     */
    public void throwWrappedFailureAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * About -300.22 before rounding. setScale(2) with half-even rounding gives -300.22 as a Float.
     */
    public Float subtractDecimalAlpha() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Long parseFixedDateGamma() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    /**
     * Reads the clock again for each test, so a tick between reads skips the equality message and
     * prints the forward-moving one.
     */
    public void printClockStatusAlpha() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    
    public Float subtractDecimalBeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Same 1 to 100000 range as randomIntAlpha.
     */
    public int randomIntBeta() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public void printClockStatusBeta() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    
    public Float subtractDecimalGamma() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public void printClockStatusGamma() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    
    public Float subtractDecimalDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public void throwWrappedFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public Float subtractDecimalEpsilon() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Returns 0.11, the same as divideRatioBeta.
     */
    public Float divideRatioGamma() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    /**
     * Zone-dependent like parseFixedDateAlpha, with 0L on failure.
     */
    public Long parseFixedDateDelta() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    public Float subtractDecimalZeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Float subtractDecimalEta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public int randomIntGamma() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public Long parseFixedDateEpsilon() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    /**
     * Always throws, like throwWrappedFailureAlpha.
     */
    public void throwWrappedFailureGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * Returns -300.22, the same as subtractDecimalAlpha.
     */
    public Float subtractDecimalTheta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Date currentDateBeta() {
        return new Date();
    }

    
    public Date currentDateGamma() {
        return new Date();
    }

    
    public int randomIntDelta() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public Long parseFixedDateZeta() {
        String timeString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    
    public int randomIntEpsilon() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public int randomIntZeta() {
        return (int) (Math.random() * 100000 + 1);
    }

    
    public void idleWaitAlphaLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitBetaLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitGammaLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * The int product of 10 through 29 overflows and wraps, so only its low 32 bits are returned;
     * the value is the same on every call.
     */
    public int multiplyRangeAlpha() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public void idleWaitDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitEpsilon() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitZeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * Same wrapped product as multiplyRangeAlpha.
     */
    public int multiplyRangeBeta() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public int multiplyRangeGamma() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public void idleWaitEta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleWaitTheta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // Every return value is discarded here, so the results of the arithmetic, random, date and
        // parse helpers have no effect beyond any stack trace a failed parse prints.
        divideRatioBeta();
        randomIntAlpha();
        divideRatioAlpha();
        parseFixedDateAlpha();
        currentDateAlpha();
        parseFixedDateBeta();
        // throwWrappedFailureAlpha always throws, so the catch is what lets start go on; without
        // it the first throw would end start and skip every later call.
        try { throwWrappedFailureAlpha(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalAlpha();
        parseFixedDateGamma();
        // Prints one of the three clock messages to standard output.
        printClockStatusAlpha();
        subtractDecimalBeta();
        randomIntBeta();
        printClockStatusBeta();
        subtractDecimalGamma();
        printClockStatusGamma();
        subtractDecimalDelta();
        // Caught for the same reason as the earlier throwing call.
        try { throwWrappedFailureBeta(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalEpsilon();
        divideRatioGamma();
        parseFixedDateDelta();
        subtractDecimalZeta();
        subtractDecimalEta();
        randomIntGamma();
        parseFixedDateEpsilon();
        // The third always-throwing call, caught like the other two so the remaining calls still
        // run.
        try { throwWrappedFailureGamma(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalTheta();
        currentDateBeta();
        currentDateGamma();
        randomIntDelta();
        parseFixedDateZeta();
        randomIntEpsilon();
        randomIntZeta();
        idleWaitAlphaLoop();
        idleWaitBetaLoop();
        idleWaitGammaLoop();
        multiplyRangeAlpha();
        idleWaitDelta();
        idleWaitEpsilon();
        idleWaitZeta();
        multiplyRangeBeta();
        multiplyRangeGamma();
        idleWaitEta();
        idleWaitTheta();
    }
}
