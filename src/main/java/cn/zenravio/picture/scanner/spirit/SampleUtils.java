/*
 * Stateless helpers that each stand alone: BigDecimal arithmetic on fixed values rounded to two
 * places, random ints, parsing of one fixed date-time text, current-time Dates, printed clock
 * checks, always-throwing methods, empty loops and many copies of one int product of 10 through
 * 29. Methods with the same body return the same value, apart from the random ones, and no method
 * needs another to run first.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleUtils {
    /**
     * Never returns normally; the RuntimeException thrown carries the checked Exception as its
     * cause, so callers see an unchecked failure.
     */
    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The double constructor gives BigDecimal the literal's binary approximation, so the
     * subtraction is not exact until setScale(2, HALF_EVEN) rounds it: 12.33 - 312.55 becomes
     * -300.22.
     */
    public Float diffAlpha() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * With an explicit scale, divide rounds instead of throwing for an endless decimal: 12.12 /
     * 111.33 ≈ 0.1089 rounds to 0.11.
     */
    public Float quotientEpsilon() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The default time zone decides which instant the fixed text means, so the returned millis
     * differ between zones; a ParseException prints a stack trace and leaves the result at 0.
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
     * start is read once and the clock again inside each condition, so the else-if compares a
     * newer reading than the if did; reads within the same millisecond print the stood-still
     * message.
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
     * A Date holds epoch milliseconds only, so this is simply the current instant with no zone
     * attached.
     */
    public Date utcDate() {
        return new Date();
    }

    /**
     * Same as quotientEpsilon: 0.11.
     */
    public Float quotientDelta() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as diffAlpha: -300.22.
     */
    public Float diffBeta() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Same as quotientEpsilon: 0.11.
     */
    public Float quotientAlpha() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as diffAlpha: -300.22.
     */
    public Float diffGamma() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Math.random() is below 1, so after scaling, adding 1 and truncating the result runs from 1
     * (for 0.0) up to 100000.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse as parseAnchor.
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
     * Same as diffAlpha: -300.22.
     */
    public Float diffDelta() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomOffset.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same three-reading test as checkClockOrder.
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
     * Current instant, as in utcDate.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Current instant, as in utcDate.
     */
    public Date systemDate() {
        return new Date();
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
     * Same as quotientEpsilon: 0.11.
     */
    public Float quotientBeta() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Current instant, as in utcDate.
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Same three-reading test as checkClockOrder.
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
     * Same as diffAlpha: -300.22.
     */
    public Float diffEpsilon() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 as int, which overflows silently once the running product 980179200
     * (through 17) is multiplied by 18; the returned value is the true product modulo 2^32 read as
     * a signed int.
     */
    public int productOfGroup() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body, so nothing changes.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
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
     * Same wrapped product as productOfGroup.
     */
    public int productOfTerms() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfGroup.
     */
    public int productOfSlice() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfGroup.
     */
    public int productOfFactors() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfGroup.
     */
    public int productOfSeries() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Empty loop, as in spinLoop.
     */
    public void blockLoop() {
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
     * Same wrapped product as productOfGroup.
     */
    public int productOfBatch() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfGroup.
     */
    public int productOfChain() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfGroup.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfGroup.
     */
    public int productOfRange() {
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
     * Same wrapped product as productOfGroup.
     */
    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfGroup.
     */
    public int productOfBlock() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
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
