/*
 * Stateless helper whose methods each run one small self-contained computation on hard-coded
 * inputs and then either return the result or print to standard output. The computations are
 * random integers, clock-ordering checks, BigDecimal subtraction and division rounded to two
 * places, parsing a fixed date-time text into epoch milliseconds, a wrapped-exception throw, an
 * int product over a range and an empty loop. Many methods repeat the same body under different
 * names, so changing one variant leaves its twins untouched. The class has no fields and no method
 * uses another's result, so they can be called in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

import static java.lang.System.currentTimeMillis;
import static java.lang.System.out;

public class DiagnosticHelper {
    public int randomKey() {
        // Math.random() returns a value in [0, 1), so the product lies in [0, 100000), and adding
        // 1 then truncating with the int cast gives 1 to 100000 inclusive; for example 0.5 maps to
        // 50001 and 0.999999 maps to 100000.
        return (int) (Math.random()*100000+1);
    }

    public void logClockOrder() {
        // t1 is sampled once, but each comparison below calls currentTimeMillis() again, so the
        // less-than test and the equality test look at two different later readings. Which message
        // prints depends on whether the clock ticked between those calls, and exactly one of the
        // three is printed.
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public Float subtractRate() {
        // new BigDecimal(double) keeps the exact binary value of the double rather than the
        // decimal text, so a and b differ from 12.33 and 312.55 by tiny fractions. The rounding
        // step below absorbs that, and a - b ends up as -300.22.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // setScale with HALF_EVEN rounds to two decimals and sends ties to the even digit.
        // floatValue then picks the nearest float, so the returned Float is close to -300.22 but
        // not exactly equal to it.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractLevel() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so every call ends by throwing an unchecked exception and the
            // method needs no throws clause; callers reach the "Failed" message through
            // getCause().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockDirection() {
        // Same three-way clock check as logClockOrder, including the fresh clock reading for each
        // comparison.
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public void throwAsRuntime() {
        try {
            // Behaves like throwWrapped: every call throws a RuntimeException wrapping the checked
            // one.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomSeed() {
        // Same 1 to 100000 range as randomKey; each call draws independently, so two calls can
        // return the same value.
        return (int) (Math.random()*100000+1);
    }

    /**
     * 获取当前时刻。
     */
    public Date currentInstant() {
        // A new Date is built on each call, holding the current time to the millisecond, so a
        // caller that mutates the returned object affects no other caller.
        return new java.util.Date();
    }

    public int randomToken() {
        return (int) (Math.random()*100000+1);
    }

    public int randomCode() {
        return (int) (Math.random()*100000+1);
    }

    public Float divideRate() {
        // Passing a scale and a rounding mode to divide makes the quotient stop at two places
        // instead of throwing ArithmeticException on a non-terminating expansion; 12.12 / 111.33
        // is about 0.1089, which rounds to 0.11.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmount() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 解析时间戳。
     */
    public Long parseStamp() {
        String str = "2010-12-11 12:12:21";
        // String转成date
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        try {
            // SimpleDateFormat reads the text in the JVM's default time zone, so the epoch
            // milliseconds returned differ between machines with different zone settings.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // date stays null only when parse threw and the stack trace was printed; in that case the
        // method returns 0 rather than null.
        return date != null ? date.getTime() : 0L;
    }

    public Float subtractDifference() {
        BigDecimal a = new BigDecimal(12.33);
        // Identical arithmetic to subtractRate, so it also returns about -300.22.
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取当前时刻。
     */
    public Date currentMoment() {
        return new java.util.Date();
    }

    public Float subtractBase() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 解析Anchor。
     */
    public Long parseAnchor() {
        // Same parse as parseStamp; a new formatter is created on each call, so no formatter
        // instance is shared between calls.
        String str = "2010-12-11 12:12:21";
        // String转成date
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public void checkTimeTrend() {
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前快照。
     */
    public Date currentSnapshot() {
        // Same as currentInstant: a new Date for the current millisecond on every call.
        return new java.util.Date();
    }

    public void checkTimeDirection() {
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractYield() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractGain() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractNet() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 解析原点。
     */
    public Long parseOrigin() {
        String str = "2010-12-11 12:12:21";
        // String转成date
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public int productOfRange() {
        // sum starts at 1 because it accumulates a product, and 0 would make every result 0.
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            // The multiplication is in int arithmetic and wraps on overflow. After 10*11*...*17 =
            // 980179200, multiplying by 18 gives 17643225600, which is beyond Integer.MAX_VALUE,
            // so from then on sum holds only the low 32 bits of the true product.
            sum *= i;
        }
        return sum;
    }

    public int multiplyRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void spinWait() {
        // The body is empty, so the loop only counts i from 0 to 9; it does not sleep, yield or
        // touch any shared state.
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int rangeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int accumulateRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int computeRangeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    /**
     * Same loop as productOfRange, so it returns the same wrapped int.
     */
    public int foldRangeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int sumRangeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int productTail() {
        // Same loop as productOfRange, so it returns the same wrapped int.
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }
}
