/*
 * Stateless helpers, each independent of the others: bounded random integers, wrapping a checked
 * exception in an unchecked one, parsing one fixed timestamp, BigDecimal subtraction and division
 * rounded to two places, printing a message after comparing clock readings, and integer products
 * over a fixed range. No fields are shared, so the methods can be called in any order. Many
 * methods have identical bodies under different names and give identical results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Assorted helpers: random numbers, a fixed date parse, BigDecimal
 * arithmetic, time checks and simple loops.
 */
public class MiscUtils {

    public int randomId() {
        // Math.random() is in [0, 1), so multiplying by 100000, adding 1 and truncating with the
        // int cast gives 1 to 100000 inclusive; for example, 0.999999 becomes 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void failWithException() {
        // The checked Exception is caught at once and rethrown as a RuntimeException with it as
        // the cause, so the method always throws and callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomKey() {
        // Same range as randomId, 1 to 100000, drawn independently.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeStill() {
        long t = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test compares t with a later
        // reading than the first test did; the first branch runs only if the system clock is set
        // back in between.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceValue() {
        // new BigDecimal(double) keeps the exact binary value of the double rather than the
        // literal as written, so the difference carries tiny extra digits until setScale rounds it
        // half-even to -300.22.
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date currentTimestamp() {
        // Each call returns a new Date holding the clock at the moment of the call.
        return new Date();
    }

    public void verifyTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientValue() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        // The scale of 2 is given to divide itself, so a non-terminating quotient such as 12.12 /
        // 111.33 (about 0.1089) does not throw and rounds half-even to 0.11.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate() {
        // The text is parsed in the default time zone, so the returned milliseconds since the
        // epoch differ between devices with different zone settings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long t = format.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public void busyWait() {
        // The loop body is empty, so ten iterations pass with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    public int rangeProduct() {
        int j = 1;
        // Multiplies 10 through 29; the product leaves the int range once 18 is multiplied in
        // (980179200 × 18), so the returned value is the wrapped 32-bit result of Java int
        // arithmetic.
        for (int i = 10; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyTen() {
        int j = 1;
        // Same loop and wrapped int product as rangeProduct.
        for (int i = 10; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    public Float subtractDifference() {
        // Same exact-double subtraction as differenceValue, rounded to -300.22.
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        int j = 1;
        for (int i = 10; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceResult() {
        // Again rounds to -300.22 before the float conversion.
        BigDecimal a = new BigDecimal(12.33d);
        BigDecimal b = new BigDecimal(312.55d);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        // Same scaled division as quotientValue, giving 0.11.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Long parseDate() {
        // Zone-dependent like parseFixedDate, and 0 on a parse failure.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long t = format.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public Float ratioValue() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int multiplyRange() {
        int j = 1;
        for (int i = 10; i < 30; i++)
            j = j * i;
        return j;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialRange() {
        int j = 1;
        // Same wrapped product of 10 through 29.
        for (int i = 10; i < 30; i++)
            j = j * i;
        return j;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void monitorTime() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRange() {
        int j = 1;
        for (int i = 10; i < 30; i++)
            j = j * i;
        return j;
    }

    public void checkTimeFlow() {
        // The clock is read again for each comparison, as in checkTimeStill.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideValue() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33d);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void reportTimeDirection() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long t = format.parse("2010-12-11 12:12:21").getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public int randomValue() {
        // Another independent draw in 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int productValue() {
        int j = 1;
        for (int i = 10; i < 30; i++)
            j = j * i;
        return j;
    }

    public int productRange() {
        int j = 1;
        for (int i = 10; i < 30; i++)
            j = j * i;
        return j;
    }

    public void idleLoop() {
        // Empty body; the ten iterations have no effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
