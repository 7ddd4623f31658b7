/*
 * Stateless helper methods: fixed BigDecimal sums and quotients rounded to two decimals, parsing
 * one fixed timestamp string, random ints, int products, clock comparisons, current-time Dates and
 * methods that always throw. No method touches a field, so results never depend on call order or
 * on other instances. Many methods copy another's body under a numbered name and behave
 * identically.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscUtils2 {

    /**
     * Math.random returns [0, 1). Scaling by 100000 and adding 1 gives [1, 100001), and the cast
     * truncates toward zero, so results run from 1 to 100000 inclusive. For example, 0.5 gives
     * 50001.
     */
    public int randomInt() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * A fresh Date for the moment of the call; no value is cached.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The BigDecimals are built from doubles, so they carry binary error. setScale(2, HALF_EVEN)
     * trims it, and 12.33 − 312.55 becomes −300.22 before the float conversion.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A local SimpleDateFormat per call avoids sharing that non-thread-safe class. Parsing uses
     * the default time zone, so the millis value depends on the device zone. A ParseException is
     * printed and turned into 0.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * The second comparison makes a new currentTimeMillis call, so it compares t0 with a later
     * reading than the first test did. A backwards step of the wall clock after a time change
     * selects the first message. Output goes only to standard out.
     */
    public void checkClockMonotonic() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 ≈ 0.1089 gives 0.11, returned as
     * a float.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate; a new Date on every call.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same parse as parseFixedDate, 0 on failure.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Also just the current moment as a new Date.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Gives −300.22, like differenceValue.
     */
    public Float differenceValue2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives 0.11, like quotientValue.
     */
    public Float quotientValue2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed;
     * there is no normal return path.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceValue4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void checkClockMonotonic2() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void emptyLoop() {
        for (int k = 0; k < 10; ++k) {
        }
    }

    public Float differenceValue6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic3() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same unconditional wrapped throw as throwWrapped.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same default-zone parse with a 0 fallback.
     */
    public Long parseFixedDate3() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float quotientValue3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate4() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate5() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same 0.11 quotient.
     */
    public Float quotientValue4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 draw as randomInt.
     */
    public int randomValue() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    public int randomNumber() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    public int randomCount() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same wrapped throw.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to parseFixedDate.
     */
    public Long parseFixedDate6() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float differenceValue7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Current moment, as in currentDate.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 as int. After k = 17 the product is 980179200, and times 18 it is
     * 17643225600, above Integer.MAX_VALUE. From there the value wraps, so the result is the true
     * product modulo 2^32, read as signed.
     */
    public int productRange() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRange2() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    public int productRange3() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    public int productRange4() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    public void emptyLoop2() {
        for (int k = 0; k < 10; ++k) {
        }
    }

    public int productRange5() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRange6() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }
}
