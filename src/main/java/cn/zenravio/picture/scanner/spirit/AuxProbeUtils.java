/*
 * Groups independent probe methods that share no state and never call one another: fixed
 * BigDecimal quotients and differences rounded to two places, a fixed date string parsed to epoch
 * milliseconds, a product of 10 through 29, a random int from 1 to 100000, the current Date, an
 * empty ten-step loop, a clock comparison that prints one of three lines, and methods that always
 * throw. Each kind appears several times under different names with the same body, so methods of
 * one kind give the same result apart from the random and time-based ones.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AuxProbeUtils {

    public Float divideRatioScaled() {
        // Both BigDecimals come from double literals, so they hold the exact binary values nearest
        // 12.12 and 111.33; the quotient is about 0.1089, and scale 2 with half-even rounding
        // makes it 0.11, which floatValue returns as the nearest float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportClockStatusAux() {
        // before is the first of up to three clock readings; each condition below reads the clock
        // again, so the equality test compares a later reading than the one the less-than test
        // used.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException as its cause, so no throws clause is needed and callers never see
     * a normal return.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call makes a new Date for the current time to the millisecond, so a caller can change
     * it without affecting other calls.
     */
    public Date currentDateAux() {
        return new Date();
    }

    public void checkClockDirectionAux() {
        // Same three-way check as reportClockStatusAux; nothing is returned, so the printed line
        // is its only effect.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestampAux() {
        // A new formatter is made per call and parses in the JVM default time zone, so the
        // returned milliseconds depend on that zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 0 is what the method returns when parsing throws ParseException, after the stack trace
        // is printed.
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns a fresh Date on each call, like currentDateAux.
     */
    public Date currentInstantAux() {
        return new Date();
    }

    public int productToAux() {
        // 1 is the multiplicative identity; the loop then multiplies in the twenty values 10
        // through 29.
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            // The running product is 980179200 after 17 and passes the int maximum when 18 is
            // multiplied in, so every further multiply wraps modulo 2^32 and the result is the
            // wrapped int, not the true product.
            result *= i;
        }

        return result;
    }

    public int productFromAux() {
        // Same wrapped product as productToAux.
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            result *= i;
        }

        return result;
    }

    public void spinPauseAux() {
        // The body is empty, so the loop only counts i from 0 to 9 and the method returns nothing
        // and changes no state.
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMomentAux() {
        return new Date();
    }

    public Float subtractAmountAux() {
        // The difference of the two double-based values is about -300.22 plus a small binary tail;
        // setScale(2, ROUND_HALF_EVEN) cuts it to exactly -300.22 before the conversion to float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntAux() {
        // Math.random() is in [0, 1), so the product plus 1 is in [1, 100001) and the cast
        // truncates it to a whole number from 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseStartTimeAux() {
        // Same zone-dependent parse as parseFixedTimestampAux, returning 0 on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Long parseEndTimeAux() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Float divideQuotientScaled() {
        // Same 0.11 quotient as divideRatioScaled.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideQuotientRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndexAux() {
        // Same 1 to 100000 range as randomIntAux; each call is an independent draw.
        return (int) (Math.random() * 100000 + 1);
    }

    public void reportClockDrift2() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractTotalAux() {
        // Same -300.22 result as subtractAmountAux.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractFeeAux() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateValueAux() {
        return new Date();
    }

    public Float divideShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCountAux() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseEpochMillisAux() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public void throwWrappedError() {
        // Like throwWrappedFailure, this always throws a RuntimeException wrapping a checked
        // Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractChargeAux() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockState() {
        // Same clock comparison and printout as reportClockStatusAux.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public int productSegmentAux() {
        // Same wrapped product of 10 through 29 as productToAux.
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            result *= i;
        }

        return result;
    }

    public Date currentTimestampDate() {
        return new Date();
    }

    public int productWindowAux() {
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            result *= i;
        }

        return result;
    }

    public void spinShortAux() {
        // Empty-bodied loop like spinPauseAux, with no result.
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public Float divideRemainder() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDiscountAux() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleAux() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinBrieflyAux() {
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public Long parseDeadlineAux() {
        // Same parse as parseFixedTimestampAux; 0 on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Float divideFraction() {
        // Same quotient, 0.11, as the other divide methods.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
