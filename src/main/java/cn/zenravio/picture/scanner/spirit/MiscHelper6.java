/*
 * Holds independent methods with no shared state: getters for the current Date, BigDecimal
 * difference and quotient on fixed literals, random ints from 1 to 100000, a wrapped product of
 * 10..29, clock comparisons that print a line, fixed-string date parsing, empty loops and methods
 * that always throw. Many methods have identical bodies under different names, so a result shown
 * for one applies to its copies.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper6 {
    /**
     * Each call allocates a new Date for the current instant. getDate, getDateSecond,
     * getCurrentTime and getNow behave the same.
     */
    public Date getCurrentDate() {
        Date now = new Date ();
        return  now;
    }

    /**
     * The range is 1..100000 inclusive, because truncation of Math.random() * 100000 gives at most
     * 99999 before the +1.
     */
    public int randomNumber() {
        return    1 +  (int) (Math.random() * 100000.0);
    }

    /**
     * Ten empty iterations with no effect. spinLoopP, spinLoopO, spinLoopV and the other spinLoop
     * variants are identical.
     */
    public void spinLoopP() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate() {
        Date now = new Date ();
        return  now;
    }

    public void spinLoopO() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomIntSecond() {
        return   1 + (int)( Math.random() * 100000.0);
    }

    /**
     * 12.12 / 111.33 rounded half-even to two places is 0.11, then widened to a Float. Passing the
     * scale keeps divide from throwing on the endless decimal expansion.
     */
    public Float getQuotientFourth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getDateSecond() {
        Date now = new Date ();
        return  now;
    }

    /**
     * The exact binary values of 12.33 and 312.55 differ by about -300.22. Rounding to scale 2
     * gives -300.22 before the float conversion.
     */
    public Float getDifferenceFourth() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Three separate clock readings are taken, so the equality branch tests the first reading
     * against the third. The output depends only on whether the wall clock moved between calls.
     */
    public void checkTimeFlowAlt() {
        long firstNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < firstNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == firstNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The parsed instant depends on the default time zone, so this returns different millisecond
     * values on devices set to different zones. A ParseException leaves time at 0.
     */
    public Long parseFixedDateAlt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;

    }

    public void checkTimeMonotonic() {
        long firstNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < firstNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == firstNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceThird() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getScaledDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoopV() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The Exception never leaves the try; it is always rethrown as a RuntimeException cause, so
     * this method never returns normally.
     */
    public void throwRuntimeWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        long firstNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < firstNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == firstNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public int randomNumberThird() {
        return  1 + (int) (Math.random() * 100000.0);
    }

    public Date getCurrentTime() {
        Date now = new Date ();
        return  now;
    }

    /**
     * int overflow wraps during the loop, so the returned value is the product of 10..29 modulo
     * 2^32, the same on every call.
     */
    public int computeProductRangeCopy() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinLoopN() {
        // The extra parentheses and spacing do not change the loop; it still runs ten empty
        // passes.
        for (int i = 0;  (i < 10);   i++) {}
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float getScaledDifferenceCopy() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeProductRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinLoopS() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float getQuotientThird() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientSecond() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float getDifferenceValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoopI() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public Float getQuotientFifth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getNow() {
        Date now = new Date ();
        return  now;
    }

    /**
     * Adding 1 after the cast gives the same 1..100000 range as randomNumber.
     */
    public int randomInt() {
        return   (int) (Math.random() * 100000.0) +1;
    }

    public void spinLoopAlt() {
        for (int i = 0; i < 10; i++) {}
    }

    public int computeProductRangeThird() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public int randomNumberSecond() {
        return 1 + (int) (Math.random() * 100000.0);
    }

    public Float getDifferenceSecond() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }

    public void spinLoopJ() {
        for (int i = 0;  (i < 10);  i++    ) {}
    }

    public Float getDifferenceFifth() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
