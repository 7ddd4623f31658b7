/*
 * Groups independent instance methods that share no fields: wall-clock comparisons that print to
 * standard output, fixed BigDecimal ratios and differences returned as Float, epoch milliseconds
 * parsed from a fixed timestamp string, random integers from 1 to 100000, checked exceptions
 * rewrapped as RuntimeException, wrapped int range products and empty counting loops. No method
 * reads another's result, so they can be called in any order. Apart from the clock and random
 * ones, each returns the same value or outcome on every call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CalcUtils2 {


    /**
     * Stores one wall-clock read in last, then reads the clock again for each test, so the
     * equality test compares last against a third read, not the one used by the first test; which
     * message prints depends only on how the clock moved between reads.
     */
    public void checkClockMonotonic() {
        long last = System.currentTimeMillis();
        // Can be true only if the system clock is set backwards between the two reads, because
        // currentTimeMillis follows wall time, not a monotonic source.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same three-way clock comparison as checkClockMonotonic, printing one of the same three
     * messages.
     */
    public void checkClockJitter() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same clock comparison as checkClockMonotonic; nothing is returned or stored.
     */
    public void checkClockSkew() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089, which
     * rounds to 0.11 and is returned as a Float. new BigDecimal(double) holds the double's exact
     * binary value rather than the decimal text, but the rounding to scale 2 absorbs that tail.
     */
    public Float computeRatioScaled() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Subtracts, then rounds to two decimals half-even: 12.33 − 312.55 is about −300.22, and the
     * small binary tails of the double-built operands are dropped by setScale, giving a Float near
     * −300.22.
     */
    public Float computeDifference() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, whose getCause() is the original with message "Failed".
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void rethrowFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
     * truncates it to 1..100000; for example 0.5 gives 50001.
     */
    public int randomId() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Same division and rounding as computeRatioScaled, so it also yields 0.11.
     */
    public Float computeRatioRounded() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same computation as computeRatioScaled, returning 0.11.
     */
    public Float computeRatioFloat() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same subtraction and rounding as computeDifference, about −300.22.
     */
    public Float computeDifferenceScaled() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same result as computeDifference.
     */
    public Float computeDifferenceRounded() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same 1..100000 range as randomId.
     */
    public int randomIndex() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Same three-way clock comparison as checkClockMonotonic.
     */
    public void checkClockStall() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Parses the fixed string in the JVM's default time zone, so the epoch milliseconds returned
     * shift when that zone changes. The string matches the pattern; if parsing failed, the stack
     * trace is printed and 0 is returned.
     */
    public Long parseFixedDate() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(s).getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void checkClockDrift() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void checkClockJump() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws a RuntimeException wrapping a checked Exception, as rethrowFailure does.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same wrap-and-throw as rethrowFailure.
     */
    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same result as computeDifference.
     */
    public Float computeDifferenceFloat() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same parse and zero fallback as parseFixedDate.
     */
    public Long parseFixedDateAlt() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(s).getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * Same wrap-and-throw as rethrowFailure.
     */
    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same as parseFixedDate.
     */
    public Long parseFixedDateBackup() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(s).getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * Same 1..100000 range as randomId.
     */
    public int randomCode() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Same as randomId.
     */
    public int randomToken() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Subtracts rather than divides, matching computeDifference and returning about −300.22.
     */
    public Float computeRatioFloatAlt() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same as parseFixedDate.
     */
    public Long parseFixedDateFallback() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(s).getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error: the product is
     * 980179200 after i = 17 and passes Integer.MAX_VALUE at i = 18. The returned value is the
     * exact product reduced modulo 2^32 and read as signed.
     */
    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Counts i from 0 to 9 with an empty body; it has no side effects and returns nothing.
     */
    public void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same wrapped product as rangeProduct.
     */
    public int rangeProductTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same ten empty iterations as spinWaitTwo.
     */
    public void spinWaitThree() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as spinWaitTwo.
     */
    public void spinWaitFour() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as spinWaitTwo.
     */
    public void spinWaitFive() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductSix() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductSeven() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as spinWaitTwo.
     */
    public void spinWaitSix() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as spinWaitTwo.
     */
    public void spinWaitSeven() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as spinWaitTwo.
     */
    public void spinWaitEight() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductEight() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same wrapped product as rangeProduct.
     */
    public int rangeProductNine() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
