package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * None of these methods reads or writes instance fields; the class holds no state.
 */
public class DemoUtils10 {
    /** Return an integer in range [1..100000] */
    public int getRandomInt() {
        // Math.random() is in [0, 1), so the cast truncates to 0..99999 and the +1 shifts that to
        // 1..100000.
        return (int) (Math.random() * 100000) + 1;
    }

    /** Parses a fixed date-time in the default time zone; 0 if parsing fails. */
    public Long parseFixedTimestamp() {
        // Created per call because a shared SimpleDateFormat instance is not thread-safe.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            // Parsed in the default time zone, so the same wall-clock text gives different millis
            // on devices in different zones.
            Date date = format1.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and ts stays 0, which becomes the
            // return value.
            e.printStackTrace();
        }
        return ts;
    }

    /** Always throws a RuntimeException wrapping a checked exception. */
    public void raiseFailureF() {
        // The checked exception is caught right away, so the method needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original exception is kept as the cause; callers see a RuntimeException whose
            // cause message is "Failed".
            throw new RuntimeException(ex);
        }
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimals. */
    public Float divideSampleA() {
        BigDecimal op1 = new BigDecimal(12.12);
        BigDecimal op2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10887, which rounds to 0.11 at scale 2.
        BigDecimal retval = op1.divide(op2, 2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimals. */
    public Float subtractSampleA() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        // 12.33 - 312.55 = -300.22, which setScale keeps at -300.22.
        BigDecimal retval = val1.subtract(val2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // floatValue may not represent the two-decimal result exactly.
        return retval.floatValue();
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockA() {
        /* 1- Fetch the system clock */
        long oldTime = System.currentTimeMillis();

        /* 2- Compare with fresh reads of the clock */
        if (System.currentTimeMillis() < oldTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** Parses a fixed date-time in the default time zone; 0 if parsing fails. */
    public Long parseFixedMillis() {
        // Same steps as parseFixedTimestamp: default time zone, and 0 on parse failure.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = format1.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimals. */
    public Float divideSampleB() {
        BigDecimal op1 = new BigDecimal(12.12);
        BigDecimal op2 = new BigDecimal(111.33);
        // Gives 0.11 before the float conversion, as in divideSampleA.
        BigDecimal retval = op1.divide(op2, 2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /** Always throws a RuntimeException wrapping a checked exception. */
    public void raiseFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The cause is kept, as in raiseFailureF.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Parses the fixed text in the default time zone and returns 0 if parsing fails.
     */
    public Long parseFixedTime() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = format1.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /** Always throws a RuntimeException wrapping a checked exception. */
    public void raiseFailureD() {
        // Always ends by throwing; nothing after the try can run.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Parses the fixed text in the default time zone and returns 0 if parsing fails.
     */
    public Long parseFixedEpoch() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = format1.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * @return current date.
     */
    public Date currentDate() {
        // Each call returns a new mutable Date holding the current time at millisecond precision.
        Date date = new Date();
        return date;
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimals. */
    public Float divideSampleC() {
        BigDecimal op1 = new BigDecimal(12.12);
        BigDecimal op2 = new BigDecimal(111.33);
        // Result is 0.11 at scale 2.
        BigDecimal retval = op1.divide(op2, 2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimals. */
    public Float divideSampleD() {
        BigDecimal op1 = new BigDecimal(12.12);
        BigDecimal op2 = new BigDecimal(111.33);
        // Result is 0.11 at scale 2.
        BigDecimal retval = op1.divide(op2, 2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimals. */
    public Float subtractSampleB() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        // Result is -300.22 at scale 2.
        BigDecimal retval = val1.subtract(val2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /** Parses a fixed date-time in the default time zone; 0 if parsing fails. */
    public Long parseFixedDate() {
        // The result depends on the default time zone; it is 0 on a parse failure.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = format1.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * @return current date.
     */
    public Date currentDateA() {
        // A new instance per call, so changing it does not affect other callers.
        Date date = new Date();
        return date;
    }

    /**
     * Multiplies the numbers 10 to 29.
     *
     * @return the product, overflowed to int.
     */
    public int productRangeA() {
        int result = 1;
        // The exact product 29!/9! far exceeds int, so it wraps modulo 2^32; 10..29 hold eighteen
        // factors of 2, so the wrapped value is a multiple of 2^18 but never 0.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /** Return an integer in range [1..100000] */
    public int getRandomNumber() {
        // Truncating Math.random() * 100000 gives 0..99999, and the +1 makes it 1..100000.
        return (int) (Math.random() * 100000) + 1;
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimals. */
    public Float divideSampleE() {
        BigDecimal op1 = new BigDecimal(12.12);
        BigDecimal op2 = new BigDecimal(111.33);
        // Result is 0.11 at scale 2.
        BigDecimal retval = op1.divide(op2, 2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /** Always throws a RuntimeException wrapping a checked exception. */
    public void raiseFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The cause is kept as the wrapped checked exception.
            throw new RuntimeException(ex);
        }
    }

    /** Return an integer in range [1..100000] */
    public int getRandomValue() {
        // Range is 1..100000 inclusive; 0 never comes back.
        return (int) (Math.random() * 100000) + 1;
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimals. */
    public Float subtractSampleC() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        // Result is -300.22 at scale 2.
        BigDecimal retval = val1.subtract(val2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /** Always throws a RuntimeException wrapping a checked exception. */
    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The cause is kept as the wrapped checked exception.
            throw new RuntimeException(ex);
        }
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimals. */
    public Float subtractSampleD() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        // Result is -300.22 at scale 2.
        BigDecimal retval = val1.subtract(val2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockB() {
        /* 1- Fetch the system clock */
        long oldTime = System.currentTimeMillis();

        /* 2- Compare with fresh reads of the clock */
        if (System.currentTimeMillis() < oldTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimals. */
    public Float divideSampleF() {
        BigDecimal op1 = new BigDecimal(12.12);
        BigDecimal op2 = new BigDecimal(111.33);
        // Result is 0.11 at scale 2.
        BigDecimal retval = op1.divide(op2, 2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockC() {
        /* 1- Fetch the system clock */
        long oldTime = System.currentTimeMillis();

        /* 2- Compare with fresh reads of the clock */
        if (System.currentTimeMillis() < oldTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimals. */
    public Float divideSampleG() {
        BigDecimal op1 = new BigDecimal(12.12);
        BigDecimal op2 = new BigDecimal(111.33);
        // Result is 0.11 at scale 2.
        BigDecimal retval = op1.divide(op2, 2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /**
     * @return current date.
     */
    public Date currentDateB() {
        // A new Date for the current time on each call.
        Date date = new Date();
        return date;
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockD() {
        /* 1- Fetch the system clock */
        long oldTime = System.currentTimeMillis();

        /* 2- Compare with fresh reads of the clock */
        if (System.currentTimeMillis() < oldTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockE() {
        /* 1- Fetch the system clock */
        long oldTime = System.currentTimeMillis();

        /* 2- Compare with fresh reads of the clock */
        if (System.currentTimeMillis() < oldTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** Return an integer in range [1..100000] */
    public int getRandomIndex() {
        // Range is 1..100000 inclusive.
        return (int) (Math.random() * 100000) + 1;
    }

    /** Always throws a RuntimeException wrapping a checked exception. */
    public void raiseFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The cause is kept as the wrapped checked exception.
            throw new RuntimeException(ex);
        }
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimals. */
    public Float subtractSampleE() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        // Result is -300.22 at scale 2.
        BigDecimal retval = val1.subtract(val2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return retval.floatValue();
    }

    /**
     * Multiplies the numbers 10 to 29.
     *
     * @return the product, overflowed to int.
     */
    public int productRangeB() {
        int result = 1;
        // Wraps in the same way as productRangeA, with the same multiple-of-2^18 result.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Multiplies the numbers 10 to 29.
     *
     * @return the product, overflowed to int.
     */
    public int productRangeC() {
        int result = 1;
        // Wraps in the same way as productRangeA.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Multiplies the numbers 10 to 29.
     *
     * @return the product, overflowed to int.
     */
    public int productRangeD() {
        int result = 1;
        // Wraps in the same way as productRangeA.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /** Loops as an empty no-op op */
    public void emptyLoopA() {
        // Runs ten empty iterations (0..9) with no side effects.
        for (int i = 0; i < 10; i++) {}
    }

    /** Loops as an empty no-op op */
    public void emptyLoopB() {
        // Runs ten empty iterations with no side effects.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies the numbers 10 to 29.
     *
     * @return the product, overflowed to int.
     */
    public int productRangeE() {
        int result = 1;
        // Wraps in the same way as productRangeA.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /** Loops as an empty no-op op */
    public void emptyLoopC() {
        // Runs ten empty iterations with no side effects.
        for (int i = 0; i < 10; i++) {}
    }
}
