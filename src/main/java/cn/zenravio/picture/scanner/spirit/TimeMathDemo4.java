/*
 * Holds the same kinds of self-contained computations, each repeated with an identical body under
 * letter suffixes: a wrapping int product, a BigDecimal difference and quotient rounded to two
 * places, a fixed date parse, clock comparisons, random ints, current dates, empty loops and an
 * always-thrown wrapped exception. No method here calls another method of the class, and there are
 * no fields. Each result therefore depends only on that call's locals, the system clock, the
 * default time zone and the random generator.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathDemo4 {

    /**
     * Throws a checked Exception and immediately catches it, only to rethrow it wrapped in a
     * RuntimeException whose cause is the original with message "Failed". Every call therefore
     * ends abruptly, and since nothing in this class calls it, any caller must handle the
     * RuntimeException itself.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs i from 10 to 29, twenty factors. The int product first leaves the int range
     * when multiplied by 18 (980179200 × 18 = 17643225600). Overflow wraps without error, so the
     * result is fixed but is not the true product.
     */
    public int factorialProductA() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    /**
     * The pattern yyyy-MM-dd HH:mm:ss matches the fixed string field for field. The result is
     * milliseconds since the epoch, read in the default time zone. The catch falls back to the
     * initial 0 after printing the trace.
     */
    public Long parseFixedTimestampA() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampA = 0;
        try {
            timestampA = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampA;
    }

    /**
     * Subtracting the exact double expansions of 12.33 and 312.55 gives a value just off -300.22.
     * HALF_EVEN at scale 2 settles it at -300.22, which floatValue approximates as the nearest
     * float.
     */
    public Float computeDifferenceA() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    public Float computeDifferenceB() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    public Long parseFixedTimestampB() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampB = 0;
        try {
            timestampB = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampB;
    }

    public int factorialProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Long parseFixedTimestampC() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampC = 0;
        try {
            timestampC = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampC;
    }

    /**
     * divide(divisor, 2, HALF_EVEN) rounds during the division rather than after it, so a
     * non-terminating decimal expansion raises no ArithmeticException; 12.12 / 111.33 ≈ 0.1089
     * rounds to 0.11.
     */
    public Float computeQuotientA() {
        float quotientA = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientA;
    }

    public Long parseFixedTimestampD() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampD = 0;
        try {
            timestampD = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampD;
    }

    public int factorialProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Long parseFixedTimestampE() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampE = 0;
        try {
            timestampE = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampE;
    }

    public Float computeQuotientB() {
        float quotientB = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientB;
    }

    public Float computeQuotientC() {
        float quotientC = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientC;
    }

    public int factorialProductD() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceC() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    /**
     * The ladder tests two separate clock readings against start, so its message reflects timing.
     * Within one millisecond it prints the middle message, after a clock tick the last one, and
     * only a backwards clock adjustment between reads prints the first.
     */
    public void printTimeComparisonA() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");

            else
                System.out.println("Ok, time still moving forward");
    }

    public Float computeQuotientD() {
        float quotientD = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientD;
    }

    /**
     * Creates a Date for the current instant; successive calls may hold equal times if they fall
     * in the same millisecond.
     */
    public Date currentDateA() {
        Date dateA = new Date();
        return dateA;
    }

    /**
     * Same body as parseFixedTimestampA. The boxed Long is never null, because the catch path
     * still returns 0.
     */
    public Long parseFixedTimestampF() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampF = 0;
        try {
            timestampF = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampF;
    }

    public Float computeDifferenceD() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    public Float computeDifferenceE() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    public Float computeDifferenceF() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    public int factorialProductE() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void printTimeComparisonB() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");

            else
                System.out.println("Ok, time still moving forward");
    }

    public Float computeQuotientE() {
        float quotientE = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientE;
    }

    public Date currentDateB() {
        Date dateB = new Date();
        return dateB;
    }

    /**
     * The loop bounds and starting value are fixed, so this returns the same wrapped int as every
     * other product method here.
     */
    public int factorialProductF() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    /**
     * The range is 1 to 100000 inclusive: Math.random() < 1.0 keeps the scaled value below 100001
     * before truncation, and the +1 lifts the smallest case, 0.0, to 1. For example, 0.123456
     * gives 12346.
     */
    public int randomIntA() {
        int randomIntA = (int)(Math.random() * 100000 + 1);
        return randomIntA;
    }

    /**
     * Iterates i0 from 0 to 9 without doing anything; the counter is local, so the method has no
     * effect beyond the time the loop takes.
     */
    public void emptyLoopA() {
        for (int i0 = 0; i0 < 10; i0++) {
        }
    }

    public int randomIntB() {
        int randomIntB = (int)(Math.random() * 100000 + 1);
        return randomIntB;
    }

    public int factorialProductG() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Float computeQuotientF() {
        float quotientF = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientF;
    }

    public int randomIntC() {
        int randomIntC = (int)(Math.random() * 100000 + 1);
        return randomIntC;
    }

    public void emptyLoopB() {
        for (int i1 = 0; i1 < 10; i1++) {
        }
    }

    public Long parseFixedTimestampG() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampG = 0;
        try {
            timestampG = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampG;
    }

    public Float computeQuotientG() {
        float quotientG = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientG;
    }

    /**
     * Repeats the wrap-and-rethrow pattern; the RuntimeException's getCause() returns the checked
     * Exception, so handlers can unwrap it to read the "Failed" message.
     */
    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntD() {
        int randomIntD = (int)(Math.random() * 100000 + 1);
        return randomIntD;
    }

    public void printTimeComparisonC() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");

            else
                System.out.println("Ok, time still moving forward");
    }

    public void printTimeComparisonD() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");

            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Math.random() draws from one generator shared across the JVM, so these values also depend on
     * every other Math.random() caller.
     */
    public int randomIntE() {
        int randomIntE = (int)(Math.random() * 100000 + 1);
        return randomIntE;
    }
}
