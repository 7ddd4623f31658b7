/*
 * Instance methods that each compute a value from fixed literals, the system clock or Math.random,
 * then return it or print it. There are no fields, no shared state and no required call order.
 * Methods that share a stem but differ in their letter suffix have identical bodies, so a change
 * meant for one stem must be made in each copy. None of them takes arguments, so each result
 * depends only on its literals, the current time or the random generator.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NoiseMathUtil {

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the difference is
     * slightly off -300.22 before rounding. setScale(2, HALF_EVEN) brings it to -300.22, and
     * floatValue returns the nearest float.
     */
    public Float computeDifferenceA() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock once for startTime and again in each condition, so the second test compares
     * a later reading than the first. When the clock has moved on, it prints the third message.
     */
    public void checkClockMonotonicA() {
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
     * Each call returns a new Date holding the current time.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast gives 1 to 100000; a
     * draw of 0.5 gives 50001.
     */
    public int randomIdA() {
        int i = 100000;
        return (int) (Math.random() * i + 1);
    }

    /**
     * Same 1 to 100000 range as randomIdA.
     */
    public int randomIdB() {
        int i = 100000;
        return (int) (Math.random() * i + 1);
    }

    /**
     * Identical to computeDifferenceA, returning -300.22.
     */
    public Float computeDifferenceB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock check as checkClockMonotonicA.
     */
    public void checkClockMonotonicB() {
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
     * Another 1 to 100000 draw, as in randomIdA.
     */
    public int randomIdC() {
        int i = 100000;
        return (int) (Math.random() * i + 1);
    }

    /**
     * Always throws: the checked Exception "Failed" is wrapped in a RuntimeException, so callers
     * see an unchecked exception whose cause carries the message.
     */
    public void throwWrappedErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 result as computeDifferenceA.
     */
    public Float computeDifferenceC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same unconditional wrapped throw as throwWrappedErrorA.
     */
    public void throwWrappedErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    /**
     * divide keeps 2 decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089, which
     * rounds to 0.11.
     */
    public Float computeQuotientA() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * A new SimpleDateFormat on each call keeps formatter state local. Parsing uses the default
     * time zone, so the returned epoch millis differs between devices set to different zones. A
     * ParseException is logged and gives 0L.
     */
    public Long parseFixedTimestampA() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Wrapped throw, as in throwWrappedErrorA.
     */
    public void throwWrappedErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 quotient as computeQuotientA.
     */
    public Float computeQuotientB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentDateB() {
        return new Date();
    }

    public Float computeDifferenceD() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse as parseFixedTimestampA, so its result also depends on the device time
     * zone.
     */
    public Long parseFixedTimestampB() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeDifferenceE() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Prints one of the same three messages as checkClockMonotonicA.
     */
    public void checkClockMonotonicC() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceF() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void throwWrappedErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the zone-dependent fixed parse.
     */
    public Long parseFixedTimestampC() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeDifferenceG() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Draws 1 to 100000, like randomIdA.
     */
    public int randomIdD() {
        int i = 100000;
        return (int) (Math.random() * i + 1);
    }

    public Float computeDifferenceH() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampD() {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t;
        try {
            t = sFormat.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDateD() {
        return new Date();
    }

    public Date currentDateE() {
        return new Date();
    }

    /**
     * Another -300.22 difference.
     */
    public Float computeDifferenceI() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Third copy of the 0.11 quotient.
     */
    public Float computeQuotientC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Multiplies the twenty integers from 10 to 29 in int arithmetic, which wraps modulo 2^32.
     * Those factors contain eighteen factors of two, so the returned low 32 bits are a nonzero
     * multiple of 262144 rather than the full product.
     */
    public int productOfRangeA() {
        int productOfRangeA = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeA *= i;
        }
        return productOfRangeA;
    }

    /**
     * Same wrapped product as productOfRangeA.
     */
    public int productOfRangeB() {
        int productOfRangeB = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeB *= i;
        }
        return productOfRangeB;
    }

    /**
     * Runs ten empty iterations; the method returns nothing and changes nothing.
     */
    public void idleLoopA() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public int productOfRangeC() {
        int productOfRangeC = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeC *= i;
        }
        return productOfRangeC;
    }

    public void idleLoopB() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void idleLoopC() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Fourth copy of the wrapped range product.
     */
    public int productOfRangeD() {
        int productOfRangeD = 1;
        for (int i = 10; i < 30; i++) {
            productOfRangeD *= i;
        }
        return productOfRangeD;
    }

    public void idleLoopD() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void idleLoopE() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Same empty ten-step loop as idleLoopA.
     */
    public void idleLoopF() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
