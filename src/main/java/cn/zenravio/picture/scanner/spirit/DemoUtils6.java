/*
 * Groups standalone helper methods that share no state: clock reads and comparisons, a wrapped
 * exception throw, two-decimal BigDecimal arithmetic on fixed operands, parsing a fixed timestamp
 * to epoch milliseconds, bounded random ints, a multiplicative loop over 10 to 29 and empty
 * ten-step loops. Most appear several times with identical bodies under suffixed names, so a
 * change to one copy leaves the others as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoUtils6 {
    /**
     * Reads the clock once as a baseline and again in each condition, so the message depends on
     * whether the millisecond ticked between reads; the first branch runs only if the system wall
     * clock is moved backwards between the calls.
     */
    public void printClockStatus() {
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
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * Failed, so callers get an unchecked failure and the method never returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient() {
        // The double constructors keep the exact binary value of each literal; the quotient is
        // rounded half-even to two decimals, so 12.12 / 111.33 ≈ 0.1089 gives 0.11, which is then
        // narrowed to float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a fixed timestamp in the JVM default time zone into epoch milliseconds, so the result
     * differs between zones; if parsing threw, the caught exception is printed and the initial 0
     * is returned.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sinceEpoch = 0;
        try {
            sinceEpoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // Can't happen.  The string is fixed.
            e.printStackTrace();
        }
        return sinceEpoch;
    }

    public int randomIntThird() {
        // Math.random() is in [0, 1), so the scaled value is in [1, 100001) and the cast truncates
        // it to an int from 1 to 100000; for example 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Identical in behaviour to printClockStatus.
     */
    public void printClockStatusCopy() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedCopy() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceCopy() {
        // 12.33 minus 312.55 gives about -300.22; setScale rounds the exact binary-derived
        // difference half-even to two decimals before the float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical in behaviour to printClockStatus.
     */
    public void printClockStatusThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntFourth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        // Captures the current instant on each call and returns a new mutable Date.
        return new Date();
    }

    public Long parseFixedDateCopy() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sinceEpoch = 0;
        try {
            sinceEpoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // Can't happen.  The string is fixed.
            e.printStackTrace();
        }
        return sinceEpoch;
    }

    public int randomIntCopy() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same fixed subtraction and rounding as computeDifferenceCopy.
     */
    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientCopy() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sinceEpoch = 0;
        try {
            sinceEpoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // Can't happen.  The string is fixed.
            e.printStackTrace();
        }
        return sinceEpoch;
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed division and rounding as computeQuotient.
     */
    public Float computeQuotientFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sinceEpoch = 0;
        try {
            sinceEpoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // Can't happen.  The string is fixed.
            e.printStackTrace();
        }
        return sinceEpoch;
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntFifth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1 to 100000 range as randomIntThird.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateCopy() {
        return new Date();
    }

    public Long parseFixedDateFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sinceEpoch = 0;
        try {
            sinceEpoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // Can't happen.  The string is fixed.
            e.printStackTrace();
        }
        return sinceEpoch;
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Float computeDifferenceSixth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate: a fresh Date per call.
     */
    public Date currentDateFourth() {
        return new Date();
    }
    /**
     * Multiplies r by each integer from 10 through 29 in int arithmetic, which keeps only the low
     * 32 bits of each product, as Java int multiplication does.
     */
    public int factorialProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public int factorialProductCopy() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public void spinLoop() {
        // Runs ten iterations with an empty body and has no effect on state or output.
        for (int repeat = 0; repeat < 10; ++repeat) {

        }
    }

    /**
     * Same empty ten-step loop as spinLoop.
     */
    public void spinTen() {
        for (int repeat = 0; repeat < 10; ++repeat) {

        }
    }

    public void spinTenCopy() {
        for (int repeat = 0; repeat < 10; ++repeat) {

        }
    }

    public void spinTenThird() {
        for (int repeat = 0; repeat < 10; ++repeat) {

        }
    }

    public void spinTenFourth() {
        for (int repeat = 0; repeat < 10; ++repeat) {

        }
    }

    public void spinTenFifth() {
        for (int repeat = 0; repeat < 10; ++repeat) {

        }
    }

    /**
     * Same int product loop as factorialProduct.
     */
    public int factorialProductThird() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    /**
     * Same int product loop as factorialProduct.
     */
    public int factorialProductFirst() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }
}
