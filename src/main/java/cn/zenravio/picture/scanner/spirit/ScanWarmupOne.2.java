package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanWarmupOne {

    public int randomIndex() {
        // Math.random() is in [0, 1), so the result always falls in 1..100000; the +1 keeps zero
        // out of the range.
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    /**
     * Returns the epoch milliseconds of a fixed local date-time, or 0 if parsing fails.
     */
    public Long fixedTimestamp() {
        // SimpleDateFormat is not thread-safe, so a new instance is built on every call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            // The parse uses the JVM default time zone, so the same text gives different
            // millisecond values on hosts with different zones.
            Date date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // The failure is only printed, so callers see 0 rather than an exception.
            e.printStackTrace();
        }
        return timeStamp;
    }

    public int randomCode() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    public int randomKey() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    /**
     * Yields -300.22: the difference of the two values, rounded to two decimals.
     */
    public Float subtractSample() {
        // new BigDecimal(double) keeps the exact binary value of the literal, so the unrounded
        // difference carries a long tail that setScale trims.
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    /**
     * Yields 0.11: 12.12 / 111.33 is about 0.1089, rounded half-even to two decimals.
     */
    public Float divideSample() {
        // The scale is passed to divide, so a non-terminating quotient is rounded instead of
        // throwing ArithmeticException.
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    /**
     * Same computation as subtractSample; yields -300.22.
     */
    public Float subtractRounded() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    /**
     * Each call returns a new Date holding the time of the call.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws; the checked Exception is wrapped so callers need no throws clause, and its
     * cause stays reachable through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch reads the clock again, so the two comparisons can see different instants; "stood
     * still" only means both reads fell in the same millisecond as the first.
     */
    public void checkClockMonotonic() {
        long old = System.currentTimeMillis();
        // This branch is reached only if the wall clock is set back between reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as subtractSample; yields -300.22.
     */
    public Float subtractScaled() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same computation as divideSample; yields 0.11.
     */
    public Float divideRounded() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    /**
     * The result is in 1..100000, like randomIndex.
     */
    public int randomSeed() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractPrecise() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    /**
     * The clock is read up to three times, as in checkClockMonotonic.
     */
    public void checkClockAgain() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideScaled() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    public Date dateSnapshot() {
        Date date = new Date();
        return date;
    }

    public int randomToken() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    public int randomNumber() {
        int r = (int) ((Math.random() * 100000.0) + 1);
        return r;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float dividePrecise() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    public Float subtractValue() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public Float divideValue() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    public Float divideTotal() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractTotal() {
        Float value = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return value;
    }

    public void checkClockStill() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideAmount() {
        Float divide = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return divide;
    }

    public Date dateValue() {
        Date date = new Date();
        return date;
    }

    public Date dateTime() {
        Date date = new Date();
        return date;
    }

    /**
     * The loop body is empty, so this has no effect besides the ten iterations.
     */
    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runQuietLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runSilentLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29. The true product far exceeds Integer.MAX_VALUE, and int
     * multiplication wraps modulo 2^32, so the value returned is only the low 32 bits of that
     * product.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop as productOfRange, with the same wrapped int result.
     */
    public int productOfRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void runPassiveLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runDeadLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runNullLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runBlankLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop as productOfRange, with the same wrapped int result.
     */
    public int productOfRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
