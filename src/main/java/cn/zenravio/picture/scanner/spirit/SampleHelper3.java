/*
 * Holds sample routines that share no fields: fixed-operand BigDecimal arithmetic returned as
 * Float, int products and random counts, clock and date reads, a fixed date-time parse, empty
 * loops and methods that always throw a wrapped exception. Many methods are exact copies under
 * numbered names. runAllChecks calls each routine once, discards its result and catches the
 * wrapped exceptions so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper3 {

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text;
     * the quotient is rounded to two places with HALF_EVEN, so 12.12 / 111.33 ≈ 0.1089 becomes
     * 0.11 and the float nearest 0.11 is returned.
     */
    public Float computeRatio() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each condition calls currentTimeMillis again instead of reusing one reading, so up to three
     * reads take part: the equal message prints only when the third read matches t1, and the last
     * message prints when the second read is not below t1 and the third differs from it.
     */
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same operands, scale and rounding as computeRatio, so it also returns 0.11f.
     */
    public Float computeRatio2() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception("Failed") is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so the method needs no throws clause and a caller that
     * must go on has to catch RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9; no state changes.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Subtracts the exact values, then rounds to two places with HALF_EVEN: 12.33 − 312.55 is
     * about −300.22, so −300.22 is kept and returned as the nearest float.
     */
    public Float computeDifference() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The post-increment uses n before advancing it, so the factors are 10, 11, …, 29, twenty in
     * all. int multiplication wraps modulo 2^32, so the result is the low 32 bits of that product
     * read as a signed int, the same on every call.
     */
    public int factorialProduct() {
        int n = 10;
        int lim = 30, result = 1;
        while (n < lim) {
            result *= n++;
        }
        return result;
    }

    /**
     * Like throwWrapped, always throws.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so 1 + r * 100000 is in [1, 100001) and the cast truncates to
     * 1..100000 inclusive; r = 0.5 gives 50001.
     */
    public int randomCounter() {
        int n = (int) (1 + Math.random() * (100000 - 1 + 1));
        return n;
    }

    /**
     * Returns 0.11f, as computeRatio does.
     */
    public Float computeRatio3() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns −300.22 as a float, as computeDifference does.
     */
    public Float computeDifference2() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio4() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read clock comparison as checkClockMonotonic.
     */
    public void checkClockMonotonic2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockMonotonic3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float computeRatio5() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped product of 10 through 29 as factorialProduct.
     */
    public int factorialProduct2() {
        int n = 10;
        int lim = 30, result = 1;
        while (n < lim) {
            result *= n++;
        }
        return result;
    }

    /**
     * An independent draw in 1..100000.
     */
    public int randomCounter2() {
        int n = (int) (1 + Math.random() * (100000 - 1 + 1));
        return n;
    }

    /**
     * new Date() records the current time to the millisecond, and each call returns a new
     * instance.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Float computeRatio6() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialProduct3() {
        int n = 10;
        int lim = 30, result = 1;
        while (n < lim) {
            result *= n++;
        }
        return result;
    }

    public int randomCounter3() {
        int n = (int) (1 + Math.random() * (100000 - 1 + 1));
        return n;
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws, as throwWrapped does.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCounter4() {
        int n = (int) (1 + Math.random() * (100000 - 1 + 1));
        return n;
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockMonotonic4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Another independent draw in 1..100000.
     */
    public int randomCounter5() {
        int n = (int) (1 + Math.random() * (100000 - 1 + 1));
        return n;
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, so calls share no formatter. The literal is read
     * in the JVM default time zone, so the epoch milliseconds depend on that zone; on
     * ParseException the stack trace is printed and the initial 0L is returned.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three separate clock reads as checkClockMonotonic.
     */
    public void checkClockMonotonic5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomCounter6() {
        int n = (int) (1 + Math.random() * (100000 - 1 + 1));
        return n;
    }

    public Float computeRatio7() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns −300.22f, as computeDifference does.
     */
    public Float computeDifference3() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio8() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio9() {
        BigDecimal decimal = new BigDecimal(12.12);
        BigDecimal decimal1 = new BigDecimal(111.33);
        return decimal.divide(decimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws the wrapped Exception("Failed").
     */
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference4() {
        BigDecimal decimal = new BigDecimal(12.33);
        BigDecimal decimal1 = new BigDecimal(312.55);
        return decimal.subtract(decimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every result below is discarded; the visible effects are the five clock messages on
        // standard output and the printed stack traces.
        computeRatio();
        checkClockMonotonic();
        computeRatio2();
        // Each throwWrapped variant gets its own try/catch because it always throws; the catch
        // prints the trace and lets the sequence continue, seven times in all.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinLoop();
        computeDifference();
        factorialProduct();
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomCounter();
        computeRatio3();
        spinLoop2();
        computeDifference2();
        computeRatio4();
        checkClockMonotonic2();
        checkClockMonotonic3();
        computeRatio5();
        factorialProduct2();
        randomCounter2();
        currentDate();
        computeRatio6();
        factorialProduct3();
        randomCounter3();
        currentDate2();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomCounter4();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinLoop3();
        checkClockMonotonic4();
        randomCounter5();
        currentDate3();
        spinLoop4();
        // Its milliseconds, or 0L after a parse failure, are dropped like every other result here.
        parseFixedTimestamp();
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonic5();
        spinLoop5();
        randomCounter6();
        computeRatio7();
        computeDifference3();
        computeRatio8();
        computeRatio9();
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifference4();
    }
}
