/*
 * Stateless helpers parse a fixed date text, do fixed BigDecimal division and subtraction, read
 * and compare the clock, draw bounded random ints, multiply a wrapping int range, count in a short
 * loop, or throw a wrapped exception. Two drivers, start and runAll, call every helper in
 * declaration order. The helpers share no fields, so the call order matters only for the console
 * output. Both drivers catch the RuntimeException from each throwing helper and print its trace,
 * which lets the sequence run to the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritInitializer {
    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * this method never returns normally and needs no throws clause.
     */
    public void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each branch test takes a fresh clock reading. The first branch fires only if the wall clock
     * was set back. Equality means both readings fell in the same millisecond; otherwise the last
     * message prints.
     */
    public void checkClockOne() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Parsing uses the JVM's default time zone, so the epoch millis differ between zones; on
     * ParseException the trace is printed and the initial 0 is returned.
     */
    public Long parseSampleTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Math.random() is in [0, 1), so the scaled value is in [1, 100001), and truncation by the
     * cast yields 1..100000; for example, 0.99999 gives 100000.
     */
    public int randomIntAlpha() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    /**
     * The quotient ≈ 0.1089 is rounded to two places, giving 0.11. HALF_EVEN only matters on exact
     * ties, where 0.125 would become 0.12 and 0.135 would become 0.14.
     */
    public Float ratioAlpha() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * The difference of the two binary-exact values is rounded to scale 2, giving −300.22 before
     * floatValue approximates it.
     */
    public Float differenceAlpha() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * Builds a new Date for the current moment on every call.
     */
    public Date currentDateAlpha() {
        Date nowDate = new Date();
        return nowDate;
    }

    public void checkClockTwo() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateBeta() {
        Date nowDate = new Date();
        return nowDate;
    }

    public void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float differenceBeta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Date currentDateGamma() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date currentDateDelta() {
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Math.random draws from one generator shared by all its callers, so the six randomInt methods
     * here take successive values from the same sequence.
     */
    public int randomIntBeta() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public Float ratioBeta() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Date currentDateEpsilon() {
        Date nowDate = new Date();
        return nowDate;
    }

    public int randomIntGamma() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    /**
     * Same fixed parse as parseSampleTimestamp, with the same time-zone dependence and 0 fallback.
     */
    public Long parseSampleMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomIntDelta() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public Date currentDateZeta() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float ratioGamma() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Date currentDateEta() {
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Same subtraction as differenceAlpha; the scale-2 result −300.22 is exact until floatValue
     * approximates it.
     */
    public Float differenceGamma() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public int randomIntEpsilon() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public int randomIntZeta() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public Float differenceDelta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Float differenceEpsilon() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Float differenceZeta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Date currentDateTheta() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float differenceEta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * Counts from 0 to 10 with no outside effect and no result.
     */
    public void idleLoopAlpha() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Multiplies the ints 10 through 29 into an int. Their true product is far beyond int range,
     * so the multiplication wraps and the method returns the low 32 bits, the same value on every
     * call.
     */
    public int productRangeAlpha() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public int productRangeBeta() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public int productRangeGamma() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public int productRangeDelta() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public int productRangeEpsilon() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public void idleLoopBeta() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idleLoopGamma() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idleLoopDelta() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Has fixed loop bounds, so it returns the same wrapped int as productRangeAlpha.
     */
    public int productRangeEta() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public void idleLoopEpsilon() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idleLoopZeta() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // Each throwing helper is wrapped so that its RuntimeException prints a trace and the
        // sequence goes on; all other results are discarded.
        try { throwWrappedAlpha(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOne();
        try { throwWrappedBeta(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseSampleTimestamp();
        randomIntAlpha();
        ratioAlpha();
        differenceAlpha();
        currentDateAlpha();
        checkClockTwo();
        currentDateBeta();
        try { throwWrappedGamma(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceBeta();
        currentDateGamma();
        currentDateDelta();
        randomIntBeta();
        ratioBeta();
        currentDateEpsilon();
        randomIntGamma();
        parseSampleMillis();
        randomIntDelta();
        currentDateZeta();
        ratioGamma();
        currentDateEta();
        differenceGamma();
        randomIntEpsilon();
        randomIntZeta();
        differenceDelta();
        differenceEpsilon();
        differenceZeta();
        currentDateTheta();
        differenceEta();
        idleLoopAlpha();
        productRangeAlpha();
        productRangeBeta();
        productRangeGamma();
        productRangeDelta();
        productRangeEpsilon();
        idleLoopBeta();
        idleLoopGamma();
        idleLoopDelta();
        productRangeEta();
        idleLoopEpsilon();
        idleLoopZeta();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Makes exactly the same calls as start, in the same order and with the same three caught
        // exceptions, so calling both gives two rounds of the same kinds of output.
        try { throwWrappedAlpha(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOne();
        try { throwWrappedBeta(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseSampleTimestamp();
        randomIntAlpha();
        ratioAlpha();
        differenceAlpha();
        currentDateAlpha();
        checkClockTwo();
        currentDateBeta();
        try { throwWrappedGamma(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceBeta();
        currentDateGamma();
        currentDateDelta();
        randomIntBeta();
        ratioBeta();
        currentDateEpsilon();
        randomIntGamma();
        parseSampleMillis();
        randomIntDelta();
        currentDateZeta();
        ratioGamma();
        currentDateEta();
        differenceGamma();
        randomIntEpsilon();
        randomIntZeta();
        differenceDelta();
        differenceEpsilon();
        differenceZeta();
        currentDateTheta();
        differenceEta();
        idleLoopAlpha();
        productRangeAlpha();
        productRangeBeta();
        productRangeGamma();
        productRangeDelta();
        productRangeEpsilon();
        idleLoopBeta();
        idleLoopGamma();
        idleLoopDelta();
        productRangeEta();
        idleLoopEpsilon();
        idleLoopZeta();
    }
}
