/*
 * Groups unrelated utility methods that share no fields, so each call stands alone and they can
 * run in any order. Several groups repeat one body under different names. The groups are
 * BigDecimal subtraction or division rounded to two places and returned as Float, pseudo-random
 * ints from 1 to 100000, wall-clock comparisons that print one of three messages, checked
 * exceptions rethrown unchecked, empty ten-step loops, and int products of 10 through 29. One
 * method parses a fixed timestamp string into epoch milliseconds.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper8 {

    /**
     * Computes 12.33 minus 312.55, then setScale with rounding-mode constant 6 (the legacy
     * HALF_EVEN code) keeps two decimals. The result is about -300.22, and narrowing it to float
     * cannot hold that exactly.
     */
    public Float subtractDecimals() {
        BigDecimal total = new BigDecimal(12.33);
        BigDecimal price = new BigDecimal(312.55);
        return total.subtract(price).setScale(2, 6).floatValue();
    }

    /**
     * Always ends by throwing: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause and can reach
     * the original through getCause.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once for the baseline, once for the less-than test
     * and, if that fails, again for the equality test, so the branches compare different instants.
     * Because currentTimeMillis follows the system clock, an adjustment between reads can select
     * the first message; otherwise the outcome depends on whether a millisecond boundary passed.
     */
    public void checkTimeDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkTimeDirection; output goes to standard out and
     * nothing is returned.
     */
    public void checkTimeMonotonic() {
        long testTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < testTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == testTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides 12.12 by 111.33 to scale 2 with rounding mode 6 (HALF_EVEN). The exact quotient is
     * near 0.1089, so it rounds to 0.11 before the float conversion.
     */
    public Float divideRatio() {
        BigDecimal total = new BigDecimal(12.12);
        BigDecimal price = new BigDecimal(111.33);
        return total.divide(price, 2, 6).floatValue();
    }

    public void checkTimeOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception in a RuntimeException exactly as throwError does, so it never
     * returns normally.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random returns a value in [0, 1); scaling by 100000 and adding 1 gives [1, 100001), and
     * the int cast truncates, so results run from 1 to 100000 inclusive; for example 0.5 gives
     * 50001.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range as randomIndex, 1 to 100000; each call draws independently from the generator
     * behind Math.random.
     */
    public int randomNumber() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same subtraction and HALF_EVEN rounding as subtractDecimals, yielding about -300.22.
     */
    public Float subtractRounded() {
        BigDecimal total = new BigDecimal(12.33);
        BigDecimal price = new BigDecimal(312.55);
        return total.subtract(price).setScale(2, 6).floatValue();
    }

    public void checkTimeJump() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the instant of the call, so each call yields a separate object.
     */
    public Date currentDate() {
        return new Date();
    }

    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float subtractFloat() {
        BigDecimal total = new BigDecimal(12.33);
        BigDecimal price = new BigDecimal(312.55);
        return total.subtract(price).setScale(2, 6).floatValue();
    }

    public Float divideValues() {
        BigDecimal total = new BigDecimal(12.12);
        BigDecimal price = new BigDecimal(111.33);
        return total.divide(price, 2, 6).floatValue();
    }

    public int randomKey() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float subtractScaled() {
        BigDecimal total = new BigDecimal(12.33);
        BigDecimal price = new BigDecimal(312.55);
        return total.subtract(price).setScale(2, 6).floatValue();
    }

    /**
     * Same division as divideRatio, so it also returns about 0.11.
     */
    public Float divideQuotient() {
        BigDecimal total = new BigDecimal(12.12);
        BigDecimal price = new BigDecimal(111.33);
        return total.divide(price, 2, 6).floatValue();
    }

    public void throwFailedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the literal with SimpleDateFormat in the JVM's default time zone, so the returned
     * epoch milliseconds differ between zones. A new formatter is built on every call. If parsing
     * throws ParseException, the trace is printed and 0 is returned, boxed as a Long.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void checkTimeStatus() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Draws from 1 to 100000 inclusive, like randomIndex.
     */
    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkTimeShift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractValues() {
        BigDecimal total = new BigDecimal(12.33);
        BigDecimal price = new BigDecimal(312.55);
        return total.subtract(price).setScale(2, 6).floatValue();
    }

    /**
     * The for statement ends in a semicolon, so its body is empty and the loop counts to ten with
     * no effect beyond the time spent.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkTimeLapse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOffset() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rethrows the wrapped Failed exception unchecked, as throwError does.
     */
    public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractTotals() {
        BigDecimal total = new BigDecimal(12.33);
        BigDecimal price = new BigDecimal(312.55);
        return total.subtract(price).setScale(2, 6).floatValue();
    }

    public Float subtractPrices() {
        BigDecimal total = new BigDecimal(12.33);
        BigDecimal price = new BigDecimal(312.55);
        return total.subtract(price).setScale(2, 6).floatValue();
    }

    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same clock comparison as checkTimeDirection, including a fresh clock read for the
     * equality branch.
     */
    public void checkTimeChange() {
        long originalTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < originalTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Multiplies every int from 10 through 29 into an int accumulator. Java int arithmetic wraps
     * past Integer.MAX_VALUE without an exception, so the returned value is the low 32 bits of the
     * full product.
     */
    public int productRange() {
        int mulResult = 1;
        for (int i = 10; i < 30; i++) mulResult *= i;
        return mulResult;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same loop as productRange; every product method here returns the same wrapped value.
     */
    public int productSequence() {
        int mulResult = 1;
        for (int i = 10; i < 30; i++) mulResult *= i;
        return mulResult;
    }

    public int productTotal() {
        int mulResult = 1;
        for (int i = 10; i < 30; i++) mulResult *= i;
        return mulResult;
    }

    public int productOfRange() {
        int mulResult = 1;
        for (int i = 10; i < 30; i++) mulResult *= i;
        return mulResult;
    }

    /**
     * Repeats productRange's loop over 10 through 29 with the same int wrapping.
     */
    public int productValue() {
        int mulResult = 1;
        for (int i = 10; i < 30; i++) mulResult *= i;
        return mulResult;
    }
}
