/*
 * Produces single values from fixed constants, the system clock or Math.random, or else throws,
 * prints or loops without a result. No method takes an argument, reads or writes a field, or calls
 * another, so the class holds no state and the methods can run in any order. Many methods share an
 * identical body under different names, so a change to one kind of computation has to be repeated
 * in every copy to keep them in step. The constant-based methods return the same value on every
 * call, while the clock and random ones differ per call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscValueCalculator {
    public void pauseLoop() {
        // Ten iterations with an empty body; nothing is computed or returned.
        for (int i = 0; i < 10; i++);
    }

    public Float computeSpan() {
        // The double constructor keeps the exact binary value of each literal, so the operands
        // match the written decimals only approximately until the rounding step below.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        // Half-even rounding to two places turns 12.33 - 312.55 into -300.22; floatValue then
        // returns the nearest float to that, not an exact decimal.
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown inside an unchecked RuntimeException, so callers need no throws clause and can
     * reach the original through getCause().
     */
    public void throwWrappedFailure() {
        try {
            String name = "Failed";
            throw new Exception(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAndWrap() {
        try {
            String name = "Failed";
            throw new Exception(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Passing a scale of 2 with half-even rounding gives 12.12 / 111.33, about 0.1089, as
        // 0.11. Without a scale, divide throws ArithmeticException on a non-terminating quotient
        // like this one.
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++);
    }

    public Date presentDate() {
        // Each call builds a new mutable Date set to the current time in milliseconds, so a caller
        // that alters it does not affect later calls.
        Date date = new Date();
        return date;
    }

    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    public int productRange() {
        int num = 1;
        // Multiplies by each i from 10 to 29. Java int multiplication wraps silently: the product
        // is 980179200 after i = 17 and passes Integer.MAX_VALUE at i = 18, so the result is the
        // full product reduced modulo 2^32 as a signed int.
        for (int i = 10; i < 30; i++) {
            num = num * i;
        }
        return num;
    }

    public Long parseFixedEpoch() {
        String dateString = "2010-12-11 12:12:21";
        // HH is the 24-hour field, and parsing uses the JVM default time zone, so the epoch
        // milliseconds returned change with that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long rv = 0l;
        try {
            date = sdf.parse(dateString);
            rv = date.getTime();
        } catch (ParseException e) {
            // On a parse failure the trace is printed and rv keeps its initial 0, so 0 is also the
            // failure result.
            e.printStackTrace();
        }
        return rv;
    }

    public void reportClockDrift() {
        // Only this first reading is kept; each condition calls the clock again, so the less-than
        // test and the equality test compare against two different later readings. The first
        // message appears only if the wall clock is set back between reads, the second when the
        // third read lands in the same millisecond.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public Long parseFixedInstant() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long rv = 0l;
        try {
            date = sdf.parse(dateString);
            rv = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rv;
    }

    public Float computeRate() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public int multiplyRange() {
        int num = 1;
        for (int i = 10; i < 30; i++) {
            num = num * i;
        }
        return num;
    }

    public Float computeFraction() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public int randomPositiveInt() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000), and the +1 and
        // truncating cast give 1 to 100000 inclusive; for example 0.5 gives 50001.
        int num = (int)(Math.random() * 100000 + 1);
        return num;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++);
    }

    public int productSeries() {
        int num = 1;
        for (int i = 10; i < 30; i++) {
            num = num * i;
        }
        return num;
    }

    public int randomCount() {
        int num = (int)(Math.random() * 100000 + 1);
        return num;
    }

    public Float computeProportion() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public int randomId() {
        int num = (int)(Math.random() * 100000 + 1);
        return num;
    }

    public void rethrowFailure() {
        try {
            String name = "Failed";
            throw new Exception(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++);
    }

    public Float computeShare() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    /**
     * Same subtraction and rounding as computeSpan, returning about -300.22.
     */
    public Float computeOffset() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++);
    }

    public Float computeMargin() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public void raiseFailure() {
        try {
            String name = "Failed";
            throw new Exception(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        int num = (int)(Math.random() * 100000 + 1);
        return num;
    }

    public void abortWithFailure() {
        try {
            String name = "Failed";
            throw new Exception(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productSpan() {
        int num = 1;
        for (int i = 10; i < 30; i++) {
            num = num * i;
        }
        return num;
    }

    public Float computeRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public Float computeDelta() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    /**
     * Same fixed-string parse as parseFixedEpoch; 0 on failure.
     */
    public Long parseFixedTimestamp() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long rv = 0l;
        try {
            date = sdf.parse(dateString);
            rv = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rv;
    }

    public int rangeProduct() {
        int num = 1;
        for (int i = 10; i < 30; i++) {
            num = num * i;
        }
        return num;
    }

    public void compareSystemClock() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialProduct() {
        int num = 1;
        for (int i = 10; i < 30; i++) {
            num = num * i;
        }
        return num;
    }

    /**
     * Another copy of the subtraction; any change to the constants belongs in every copy.
     */
    public Float computeGap() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public void throwRuntimeWrap() {
        try {
            String name = "Failed";
            throw new Exception(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computePortion() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    /**
     * Same parse again; the result depends on the default time zone.
     */
    public Long parseFixedMillis() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long rv = 0l;
        try {
            date = sdf.parse(dateString);
            rv = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rv;
    }
}
