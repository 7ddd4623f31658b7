/*
 * Independent helpers with no shared state: two-place BigDecimal subtractions and divisions of
 * fixed values, random ints from 1 to 100000, parsing of one fixed date-time text to epoch
 * milliseconds, current-instant Dates, printed clock comparisons, methods that always throw a
 * wrapped exception, empty loops and an int product of 10 through 29. Many methods repeat
 * another's body exactly and so give the same result, apart from the random ones. No call depends
 * on another.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProbeUtils {
    /**
     * new BigDecimal(double) keeps each literal's exact binary value, slightly off the decimal;
     * setScale(2, HALF_EVEN) rounds that away, so 12.33 - 312.55 yields -300.22 before the float
     * conversion.
     */
    public Float differenceAlpha() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value is in [1, 100001) and the cast truncates
     * to 1..100000; for example 0.999995 gives 100000.5, cut to 100000.
     */
    public int randomSlot() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Passing scale 2 lets divide round instead of throwing on a non-terminating quotient: 12.12 /
     * 111.33 is about 0.1089, which rounds half-even to 0.11.
     */
    public Float quotientEpsilon() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as quotientEpsilon, giving 0.11.
     */
    public Float quotientDelta() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so no throws clause is needed.
     */
    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test takes a fresh clock reading, so the equality test compares a third reading with
     * start; the first message is reached only if the wall clock is set back between reads.
     */
    public void checkClockStall() {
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
     * Same as differenceAlpha: -300.22.
     */
    public Float differenceBeta() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as differenceAlpha: -300.22.
     */
    public Float differenceEpsilon() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as quotientEpsilon: 0.11.
     */
    public Float quotientGamma() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomSlot.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses with the JVM's default time zone, so the millisecond result varies by zone; on a
     * ParseException the trace is printed and the initial 0 is returned.
     */
    public Long parseAnchor() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as quotientEpsilon: 0.11.
     */
    public Float quotientZeta() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-reading test as checkClockStall.
     */
    public void checkClockOrder() {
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
     * Same parse and zone dependence as parseAnchor.
     */
    public Long parseStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same three-reading test as checkClockStall.
     */
    public void checkClockFlow() {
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
     * Same parse as parseAnchor.
     */
    public Long parseMarker() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Throws like throwChecked.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomSlot.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same as differenceAlpha: -300.22.
     */
    public Float differenceDelta() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-reading test as checkClockStall.
     */
    public void checkClockSkew() {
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
     * Returns a new Date for the current instant; a Date holds only milliseconds since the epoch
     * and no zone of its own.
     */
    public Date utcDate() {
        return new Date();
    }

    /**
     * Same as differenceAlpha: -300.22.
     */
    public Float differenceGamma() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomSlot.
     */
    public int randomHandle() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Throws like throwChecked.
     */
    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseAnchor.
     */
    public Long parseWindow() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same parse as parseAnchor.
     */
    public Long parseBaseline() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Current instant, as in utcDate, with the time of day included.
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Same as quotientEpsilon: 0.11.
     */
    public Float quotientAlpha() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws like throwChecked.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as differenceAlpha: -300.22.
     */
    public Float differenceZeta() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as quotientEpsilon: 0.11.
     */
    public Float quotientBeta() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws like throwChecked.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as quotientEpsilon: 0.11.
     */
    public Float quotientEta() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomSlot.
     */
    public int randomBucket() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same range as randomSlot.
     */
    public int randomSerial() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Current instant, as in utcDate.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * int multiplication wraps without error: the product of 10 through 17 is 980179200, and
     * multiplying by 18 passes 2147483647, so the result is the true product of 10 through 29
     * reduced modulo 2^32 as a signed int.
     */
    public int productOfTerms() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Empty loop, as in spinLoop.
     */
    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Same wrapped product as productOfTerms.
     */
    public int productOfChain() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Empty loop, as in spinLoop.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Empty loop, as in spinLoop.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Empty loop, as in spinLoop.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
