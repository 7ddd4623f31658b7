/*
 * Offers standalone routines: fixed-timestamp parsing, current-time Dates, two-place BigDecimal
 * arithmetic, integer range products, clock comparisons and always-throwing wrappers. The class
 * has no fields, so each method computes its result only from literals, the system clock or its
 * own locals. Calls can therefore be made in any order and repeated freely, and only the
 * Date-returning and clock-comparing methods vary between calls.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathHelper4 {

    /**
     * The clock is read once into aNow and then read again inside each condition, so the two
     * comparisons see different later readings; the "Time travelling" line prints only if the
     * system clock is set back between reads.
     */
    public void logClockDrift() {
        long aNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < aNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a fixed "yyyy-MM-dd HH:mm:ss" literal into epoch milliseconds using the JVM default
     * time zone, so the result depends on that zone. A ParseException is printed and 0 is
     * returned, which callers cannot tell apart from a real epoch-zero time.
     */
    public Long parseSampleDate() {
        // Created per call because a SimpleDateFormat holds mutable parsing state that concurrent
        // callers would otherwise share.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    /**
     * Same literal, pattern and fallback as parseSampleDate, so the result is identical.
     */
    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls may
     * return different values.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Another copy of the fixed parse, with the same default-zone result.
     */
    public Long parseSampleStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    public Long parseSampleMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    public Long parseSampleEpoch() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    /**
     * Both operands are built from doubles, so they hold the doubles' exact binary values; the
     * division keeps scale 2 with half-even rounding, turning about 0.10886 into 0.11 before the
     * Float conversion.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta() {
        // Subtracting the exact binary values of 12.33 and 312.55 gives a long expansion near
        // -300.22, which setScale(2, half-even) rounds to -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Long parseSampleUnix() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of a RuntimeException, so any
     * caller must catch RuntimeException to continue.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Float subtractDiff() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same result as subtractDelta, -300.22.
     */
    public Float subtractGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateNow() {
        return new Date();
    }

    public void throwSample() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public Long parseSampleTicks() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same division as divideRatio, returning 0.11.
     */
    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideFactor() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractResidual() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseSampleInstant() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void spinWait() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public Float subtractRemainder() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractShift() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockOrder() {
        long aNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < aNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractBalance() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and 0 fallback as parseSampleDate.
     */
    public Long parseSampleLong() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinTicks() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the product wraps modulo 2^32 from the factor 18
     * onward (980179200 × 18 exceeds Integer.MAX_VALUE), so the returned value is the low 32 bits
     * of the true product.
     */
    public int productRange() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    /**
     * Same loop and wrapped result as productRange.
     */
    public int productLoop2() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    public void spinIdle2() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public int productTotal2() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    public void spinWait2() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
