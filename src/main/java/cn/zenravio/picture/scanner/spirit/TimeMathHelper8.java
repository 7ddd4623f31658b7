/*
 * Standalone helpers with no fields and no driver: date creation, clock comparisons that print a
 * message, always-throwing wrappers, bounded random ints, fixed BigDecimal arithmetic, parsing of
 * one fixed date text, an int range product and a counting loop. Nothing links the methods, so
 * they can be called in any order. The state they touch is System.out and the generator behind
 * Math.random. Many bodies are exact copies, so a change to one kind of helper has to be repeated
 * in each copy for them to stay alike.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelper8 {

    /**
     * Returns a newly built Date holding the moment of the call.
     */
    public Date currentDateAlpha() {
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Each test reads the clock again. The first branch needs the wall clock to have been set
     * back, equality needs both readings in the same millisecond, and any later reading prints the
     * last message.
     */
    public void checkClockAlpha() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The inner checked Exception becomes the cause of the thrown RuntimeException, so callers see
     * an unchecked exception whose getCause() is the original.
     */
    public void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
     * Math.random() in [0, 1) scaled by 100000 and shifted by 1 lies in [1, 100001), and the int
     * cast truncates it to 1..100000; for example, 0.25 gives 25001.
     */
    public int randomIntAlpha() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the default time zone for the parse, so the returned millis depend on where the JVM
     * runs; a ParseException prints its trace and leaves 0.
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

    public Date currentDateBeta() {
        Date nowDate = new Date();
        return nowDate;
    }

    public void checkClockBeta() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 12.33 − 312.55 rounded to scale 2 with HALF_EVEN gives −300.22, and floatValue returns the
     * float closest to that.
     */
    public Float differenceAlpha() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public int randomIntBeta() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public int randomIntGamma() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public Float differenceBeta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public int randomIntDelta() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public void checkClockGamma() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The product of 10 through 29 is far beyond int range, so int multiplication wraps and the
     * low 32 bits are returned, identical on every call.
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

    /**
     * Counts to 10 and returns, with nothing visible outside the method.
     */
    public void idleLoopAlpha() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void throwWrappedZeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int productRangeGamma() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public Float differenceGamma() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Float differenceDelta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public void throwWrappedEta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 12.12 divided by 111.33 is about 0.1089; keeping two places with HALF_EVEN gives 0.11, which
     * floatValue approximates.
     */
    public Float ratioAlpha() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public int productRangeZeta() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    /**
     * Same three-way comparison as checkClockAlpha; the message printed depends on timing.
     */
    public void checkClockDelta() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed parse and 0 fallback as parseSampleTimestamp.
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

    /**
     * All eight throwWrapped methods have this same body, so each throws a RuntimeException
     * wrapping an Exception with message "Failed".
     */
    public void throwWrappedTheta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateGamma() {
        Date nowDate = new Date();
        return nowDate;
    }

    public int randomIntEpsilon() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public void idleLoopDelta() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Fixed loop bounds give the same wrapped int as productRangeAlpha.
     */
    public int productRangeIota() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    /**
     * A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
     */
    public Long parseSampleEpoch() {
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

    public int productRangeEta() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public int productRangeTheta() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public int productRangeKappa() {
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

    public void idleLoopEpsilon() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Returns the same wrapped product of 10 through 29 as every other productRange method here.
     */
    public int productRangeLambda() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }
}
