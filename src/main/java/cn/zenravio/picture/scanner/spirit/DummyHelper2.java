/*
 * Holds standalone methods with no shared state and no calls between them: current-date getters,
 * BigDecimal arithmetic on fixed literals, bounded random ints, fixed integer products, clock
 * comparisons, empty loops and methods that always throw. Many methods have bodies identical to
 * others and differ only in the name suffix, so each such group behaves the same.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyHelper2 {
    /**
     * Returns a new Date holding the time of the call. getDateA, getDateC and getDateD do the
     * same.
     */
    public Date getCurrentDate() {
        Date now = new Date ();
        return  now;
    }

    /**
     * BigDecimal(double) captures the exact binary value of each literal rather than its decimal
     * text, so the raw difference has many digits. setScale(2, HALF_EVEN) rounds it to -300.22,
     * and the float can hold that value only approximately.
     */
    public Float getDifferenceH() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getDateA() {
        Date now = new Date ();
        return  now;
    }

    /**
     * Divides to scale 2 with half-even rounding, so 12.12 / 111.33 ≈ 0.1089 becomes 0.11. The
     * one-argument divide would throw ArithmeticException on this non-terminating quotient; giving
     * a scale avoids that.
     */
    public Float getQuotientA() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each comparison takes a fresh clock reading, so the "==" branch compares firstNow with a
     * third reading, not the one tested first. The "<" branch runs only if the wall clock is set
     * back between calls. Exactly one line is printed.
     */
    public void checkTimeFlowA() {
        long firstNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < firstNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == firstNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateC() {
        Date now = new Date ();
        return  now;
    }

    public Float getDifferenceC() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so scaling by 100000 and truncating gives 0..99999, and adding 1
     * gives 1..100000.
     */
    public int randomIntC() {
        return   1 + (int) (Math.random() * 100000.0);
    }

    /**
     * Runs ten empty iterations that change no state and return nothing.
     */
    public void spinLoopF() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float getDifferenceD() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntE() {
        return   1 + (int) (Math.random() * 100000.0);
    }

    public Date getDateD() {
        Date now = new Date ();
        return  now;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far above Integer.MAX_VALUE,
     * so Java wraps each overflowing step and the result is that product modulo 2^32 as a signed
     * int. Every call returns the same value.
     */
    public int computeProductRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomIntD() {
        return  1 + (int) (Math.random() * 100000.0);
    }

    public Float getDifferenceG() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientE() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeProductRangeD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and get the original as the cause.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public int randomIntF() {
        return 1 +  (int) (Math.random() * 100000.0);
    }

    public Float getQuotientB() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoopM() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float getDifferenceF() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses the fixed string in the device's default time zone, so the returned
     * epoch milliseconds depend on that zone. On ParseException it prints the trace and returns 0.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;

    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public int computeProductRangeE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomIntB() {
        return   1 +  (int) (Math.random() * 100000.0);
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopSAlt() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public int computeProductRangeF() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinLoopW() {
        for (int i = 0; i < 10; i++) {}
    }

    public int computeProductRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public Float getQuotientC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceB() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeFlowB() {
        long firstNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < firstNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == firstNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowC() {
        long firstNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < firstNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == firstNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceA() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public Float getDifferenceE() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientD() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeProductRangeA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomIntA() {
        return 1 + (int) (Math.random() * 100000.0);
    }
}
