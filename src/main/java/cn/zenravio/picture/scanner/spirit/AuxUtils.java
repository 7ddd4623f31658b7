/*
 * Independent, stateless helpers: BigDecimal arithmetic rounded to two decimals, parsing one fixed
 * timestamp string, random ints in a fixed range, int products, wall-clock comparisons and methods
 * that always throw. No method reads or writes a field, so calls need no order and share no state.
 * Many methods repeat another's body exactly under a numbered name, so they return the same
 * result.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AuxUtils {

    /**
     * Both operands come from double literals, so each BigDecimal holds the exact binary value
     * rather than the decimal text. Dividing at scale 2 with half-even rounding still gives 0.11,
     * since 12.12 / 111.33 ≈ 0.1089, and that is then converted to float.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each comparison calls currentTimeMillis again, so the equality branch tests a later reading
     * than the first check. The wall clock can step backwards when system time is adjusted, which
     * is how the first branch can be reached. It only prints a line and returns nothing.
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
     * A new SimpleDateFormat is built on every call because that class is not thread-safe. The
     * text is read in the default time zone, so the epoch millis returned differ between zones. On
     * ParseException it prints the stack trace and returns 0.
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
     * Each call allocates a new Date holding the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same parse and same zero fallback as parseFixedDate.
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
     * Subtracts two double-derived BigDecimals and rounds to two places half-even: 12.33 − 312.55
     * gives −300.22 once the tiny binary error is rounded away.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws. The checked Exception with message Failed becomes the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as checkClockMonotonic.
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
     * Same result as differenceValue, about −300.22.
     */
    public Float differenceValue2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts k from 0 to 9 with an empty body and has no observable effect.
     */
    public void emptyLoop2() {
        for (int k = 0; k < 10; ++k) {
        }
    }

    /**
     * Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates, giving 1 to 100000 inclusive. For example, 0.99999 gives 1 + 99999 = 100000.
     */
    public int randomInt() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    public Float differenceValue4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate3() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product passes Integer.MAX_VALUE at k = 18
     * (980179200 × 18 = 17643225600), so from there it wraps and the return value is the low 32
     * bits of the true product.
     */
    public int productRange3() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    /**
     * Same clock check; prints one of three lines.
     */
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

    public void emptyLoop3() {
        for (int k = 0; k < 10; ++k) {
        }
    }

    /**
     * Same clock check as checkClockMonotonic.
     */
    public void checkClockMonotonic4() {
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
     * Same always-throwing wrapper as throwWrapped.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop4() {
        for (int k = 0; k < 10; ++k) {
        }
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomValue() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop5() {
        for (int k = 0; k < 10; ++k) {
        }
    }

    public void emptyLoop6() {
        for (int k = 0; k < 10; ++k) {
        }
    }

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
     * Same wrapped int product as productRange3.
     */
    public int productRange4() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    public int productRange5() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    /**
     * Another 1 to 100000 draw, as in randomInt.
     */
    public int randomNumber() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same −300.22 result as differenceValue.
     */
    public Float differenceValue5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRange6() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    public void emptyLoop7() {
        for (int k = 0; k < 10; ++k) {
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceValue6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomInt.
     */
    public int randomCount() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same default-zone parse, returning 0 on failure.
     */
    public Long parseFixedDate4() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same 0.11 result as quotientValue.
     */
    public Float quotientValue2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoop() {
        for (int k = 0; k < 10; ++k) {
        }
    }

    /**
     * Same 10 to 29 product as productRange3, wrapped to int.
     */
    public int productRange() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }

    public int productRange2() {
        int prod = 1;
        for (int k = 10; k < 30; ++k) {
            prod *= k;
        }
        return prod;
    }
}
