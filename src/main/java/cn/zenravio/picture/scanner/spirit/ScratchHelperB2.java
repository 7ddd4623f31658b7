/*
 * Collects stateless, independent methods that each compute a value from constants, the system
 * clock or Math.random. No state is shared and no method in this class calls another, so callers
 * may invoke them in any order. The copies form groups: fixed two-place BigDecimal differences and
 * ratios, random ints from 1 to 100000, always-throwing wrappers, parses of a fixed date-time
 * string to epoch milliseconds, clock comparisons printed to standard output, fresh Dates, empty
 * loops and products over a fixed integer range.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelperB2 {
    /**
     * The operands are built from doubles and hold the binary values nearest 12.33 and 312.55.
     * Subtracting the larger gives a negative difference that setScale(2, HALF_EVEN) rounds to
     * -300.22, and floatValue returns the nearest float.
     */
    public Float computeDifferenceA() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the scaled value lies in [1, 100001). Truncation by the cast
     * gives 1 through 100000; for example, 0.25 gives 25001.
     */
    public int randomIdA() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws. The checked Exception is caught at once and becomes the cause of the
     * RuntimeException that escapes.
     */
    public void rethrowFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as computeDifferenceA; returns -300.22.
     */
    public Float computeDifferenceB() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns the epoch milliseconds of a fixed date-time literal, boxed to Long. The pattern has
     * no zone, so the JVM default time zone fixes the instant. On ParseException, the trace is
     * printed and 0 is returned. The formatter is created per call, so the non-thread-safe
     * SimpleDateFormat is not shared.
     */
    public Long parseFixedTimeA() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Reads the clock once, then once more in each test, so the comparisons use later readings.
     * Within one millisecond the middle line prints; after a tick, the last line prints. The first
     * line needs the wall clock to move back between reads.
     */
    public void logClockCheckA() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns -300.22 as a float, like computeDifferenceA.
     */
    public Float computeDifferenceC() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Divides to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to 0.11. The
     * constant nonzero divisor rules out an ArithmeticException.
     */
    public Float computeRatioA() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same ratio as computeRatioA: 0.11.
     */
    public Float computeRatioB() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Always throws, like rethrowFailureA.
     */
    public void rethrowFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ratio as computeRatioA: 0.11.
     */
    public Float computeRatioC() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns -300.22 as a float.
     */
    public Float computeDifferenceD() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same ratio as computeRatioA: 0.11.
     */
    public Float computeRatioD() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same parse and zero fallback as parseFixedTimeA.
     */
    public Long parseFixedTimeB() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns a new Date holding the current time.
     */
    public Date currentDateA() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws a wrapped Exception.
     */
    public void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 1 by each int from 10 through 29, twenty factors; the first steps give 10, 110
     * and 1320. The bounds are fixed, so the result is the same on every call.
     */
    public int productOfRangeF() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same ratio as computeRatioA: 0.11.
     */
    public Float computeRatioE() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Independent draw in 1 through 100000.
     */
    public int randomIdB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws a wrapped Exception.
     */
    public void rethrowFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed product as productOfRangeF.
     */
    public int productOfRangeG() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Always throws a wrapped Exception.
     */
    public void rethrowFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse and zero fallback as parseFixedTimeA.
     */
    public Long parseFixedTimeC() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns -300.22 as a float.
     */
    public Float computeDifferenceE() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same three-reading comparison as logClockCheckA.
     */
    public void logClockCheckB() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent draw in 1 through 100000.
     */
    public int randomIdC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same ratio as computeRatioA: 0.11.
     */
    public Float computeRatioF() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Fresh Date at call time.
     */
    public Date currentDateB() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-reading comparison as logClockCheckA.
     */
    public void logClockCheckC() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date at call time.
     */
    public Date currentDateC() {
        Date date = new Date();
        return date;
    }

    public void idleLoopA() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    /**
     * Returns -300.22 as a float.
     */
    public Float computeDifferenceF() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public void idleLoopB() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    /**
     * Independent draw in 1 through 100000.
     */
    public int randomIdD() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws a wrapped Exception.
     */
    public void rethrowFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as logClockCheckA.
     */
    public void logClockCheckD() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse and zero fallback as parseFixedTimeA.
     */
    public Long parseFixedTimeD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same ratio as computeRatioA: 0.11.
     */
    public Float computeRatioG() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same fixed product as productOfRangeF.
     */
    public int productOfRangeA() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same fixed product as productOfRangeF.
     */
    public int productOfRangeB() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same fixed product as productOfRangeF.
     */
    public int productOfRangeC() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same fixed product as productOfRangeF.
     */
    public int productOfRangeD() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same fixed product as productOfRangeF.
     */
    public int productOfRangeE() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }
}
