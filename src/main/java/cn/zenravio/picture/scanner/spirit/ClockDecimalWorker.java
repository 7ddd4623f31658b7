/*
 * Holds instance methods with no fields and no calls among them, so each may be invoked alone in
 * any order. They repeat a small set of bodies: fixed two-place BigDecimal differences and
 * quotients returned as Float, a fixed timestamp parsed to epoch milliseconds, current-time Dates
 * and clock comparisons, a random int from 1 to 100000, a wrapping int product of 10 through 29,
 * an empty loop, and a method that always throws a wrapped exception.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// 时钟小数 worker
public class ClockDecimalWorker {

    /**
     * Never completes normally; the checked Exception becomes the cause of the RuntimeException
     * that leaves the method.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Identical to rethrowFailure, so any caller must expect a RuntimeException.
     */
    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractDecimals() {
        // new BigDecimal(double) copies the literal's binary value exactly, slightly off 12.33;
        // the rounding to two places below hides that residue.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 - 312.55 is -300.22 give or take a residue under 0.005. HALF_EVEN rounding to
        // scale 2 gives -300.22, and floatValue narrows that to the closest float.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractDecimals2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Each call allocates a new Date set to the current millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public int productRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            // The product leaves int range at i = 18, when 980179200 * 18 = 17643225600, and wraps
            // silently from there; no exception is raised.
            prod *= i;
        }
        return prod;
    }


    public Date currentDate2() {
        return new Date();
    }

    public int randomIndex() {
        // The result is in 1..100000: the scaled draw is in [0, 100000), the +1 shifts it, and the
        // cast drops the fraction. For example, 0.0 gives 1 and 0.999999 gives 100000.
        return (int) ((Math.random() * 100000) + 1);
    }

    public int productRange2() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Date currentDate3() {
        return new Date();
    }

    public int productRange3() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Float divideDecimals() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // With an explicit scale, HALF_EVEN cuts the quotient to two places instead of failing on
        // a non-terminating expansion. 12.12 / 111.33 ≈ 0.10887 gives 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void reportTimeFlow() {
        long marker = System.currentTimeMillis();
        // The clock is read again for each test, so the branches compare marker with different
        // later readings. This branch needs system time to have been set back.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; no value or state results.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same product as productRange; its input is fixed, so the wrapped result is the same every
     * time.
     */
    public int productRange4() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Date currentDate4() {
        return new Date();
    }

    public Long parseFixedDate() {
        // A fresh formatter is made per call. Parsing uses the default time zone and locale, so
        // the millis returned depend on the JVM's settings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged, as 0, if the parse throws.
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The failure is only printed; the method still returns normally.
            e.printStackTrace();
        }
        return sd;
    }

    public Float divideDecimals2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractDecimals3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Float subtractDecimals4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideDecimals3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same draw as randomIndex; successive calls are independent.
     */
    public int randomIndex2() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float subtractDecimals5() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Float subtractDecimals6() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int productRange5() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Long parseFixedDate3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sd = 0L;
        try {
            sd = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Same clock comparison as reportTimeFlow, printing one of its three lines.
     */
    public void reportTimeFlow2() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex3() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public int randomIndex4() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int productRange6() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Date currentDate8() {
        return new Date();
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomIndex5() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same fixed difference as subtractDecimals, returned as a Float near -300.22.
     */
    public Float subtractDecimals7() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }
}
