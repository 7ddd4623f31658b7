/*
 * Holds standalone methods that each compute or print a fixed demonstration value; none reads or
 * writes a field, so they can be called in any order. The same few bodies recur under numbered
 * names: parsing a fixed date string, comparing clock reads, BigDecimal subtraction and division
 * rounded to two places, random ints, a wrapped checked exception, an int product loop and an
 * empty loop.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelper3 {
    /**
     * Parses with a new SimpleDateFormat in the default time zone, so the returned epoch
     * milliseconds differ between devices set to different zones. A ParseException prints its
     * trace and yields 0.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Each branch condition reads the clock again, so t is compared with later reads. The first
     * branch needs the clock to step backwards, and the middle one needs the third read to land in
     * the same millisecond as t.
     */
    public void checkClock1() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedDate1; the formatter is built per call, so calls share no parsing
     * state.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Prints exactly one of three lines to standard output and returns nothing for a caller to
     * check.
     */
    public void checkClock2() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractScaled1() {
        // new BigDecimal(double) keeps the exact binary value of 12.33, not the decimal text, so
        // the difference carries many digits until setScale rounds it.
        BigDecimal new1 = new BigDecimal(12.33);
        BigDecimal new2 = new BigDecimal(312.55);
        // Example: about 12.33 − 312.55 = −300.22000…; rounding half-even to scale 2 gives
        // −300.22, and floatValue then returns the nearest float.
        return new1.subtract(new2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped1() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so every call ends in
            // a RuntimeException whose cause has the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt1() {
        // Math.random() is in [0, 1), so the product is in [0, 100000). Adding 1 before the
        // truncating cast gives an int from 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioScaled1() {
        BigDecimal new1 = new BigDecimal(12.12);
        BigDecimal new2 = new BigDecimal(111.33);
        // Divide at scale 2: 12.12 / 111.33 ≈ 0.1089, and half-even rounding at two places returns
        // 0.11, converted to the nearest float.
        return new1.divide(new2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate1() {
        // A fresh Date captures the time at construction, so each call returns a distinct object.
        Date nowdate = new Date();
        return nowdate;
    }

    /**
     * Same range as randomInt1, 1 to 100000, with each call drawing independently.
     */
    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedDate3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Needs no throws clause because only the unchecked wrapper leaves the method.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * System.currentTimeMillis follows the wall clock, so a clock adjustment between reads can
     * select the first branch.
     */
    public void checkClock9() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate4() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    public Long parseFixedDate5() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Multiplies 10 through 29 into an int. Java int multiplication wraps silently, so the result
     * is the low 32 bits of that product, the same on every call.
     */
    public int factorialProduct2() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            // Starting at 10, not 1, makes this 29!/9! rather than a factorial, over 20
            // iterations.
            result *= i;
        }
        return result;
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int factorialProduct3() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /**
     * Identical inputs to subtractScaled1, so it returns the same float, about −300.22.
     */
    public Float subtractScaled2() {
        BigDecimal new1 = new BigDecimal(12.33);
        BigDecimal new2 = new BigDecimal(312.55);
        return new1.subtract(new2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClock3() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned object is new on every call, so callers can change it without affecting later
     * calls.
     */
    public Date currentDate2() {
        Date nowdate = new Date();
        return nowdate;
    }

    public int factorialProduct4() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int factorialProduct5() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClock4() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock6() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        Date nowdate = new Date();
        return nowdate;
    }

    public Float ratioScaled2() {
        BigDecimal new1 = new BigDecimal(12.12);
        BigDecimal new2 = new BigDecimal(111.33);
        return new1.divide(new2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioScaled3() {
        BigDecimal new1 = new BigDecimal(12.12);
        BigDecimal new2 = new BigDecimal(111.33);
        return new1.divide(new2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty and i is local, so the call leaves no state behind after ten
     * increments.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Building the SimpleDateFormat locally matters because that class keeps mutable parse state
     * and is not thread-safe.
     */
    public Long parseFixedDate6() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    public void checkClock7() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reaching getTime means parse returned, since the catch block returns 0 instead.
     */
    public Long parseFixedDate7() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Callers must catch RuntimeException to keep going after this call.
     */
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times, so which line appears depends on timing and cannot be
     * relied on.
     */
    public void checkClock8() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate8() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * 0.11 has no exact float form, so floatValue returns the float nearest to it.
     */
    public Float ratioScaled4() {
        BigDecimal new1 = new BigDecimal(12.12);
        BigDecimal new2 = new BigDecimal(111.33);
        return new1.divide(new2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * With i from 10 to 29, the loop runs 20 times and the result depends only on these constants.
     */
    public int factorialProduct1() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations; the method returns void and touches no state.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
