/*
 * Groups small, independent instance methods with no fields and no shared state, so they can be
 * called in any order. Each does one fixed job: return a random int, a new Date, a fixed
 * BigDecimal result as Float, a fixed timestamp parsed in the default time zone, or an int product
 * of 10 through 29; print which way the clock moved; throw a wrapped exception; or run an empty
 * loop. Methods sharing a name stem have identical bodies and results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelperA {

    /**
     * Always throws: the checked Exception with message "Failed" is caught at once and rethrown
     * wrapped in an unchecked RuntimeException, so the method never returns normally.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Reads the clock up to three times: the baseline, then a fresh reading for each comparison.
     */
    public void printClockDirectionB() {
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDateC() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
     * 100000 inclusive; for example 0.5 gives 50001.
     */
    public int randomIntD() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding: about 0.10886 becomes
     * 0.11, returned as a boxed Float. The operands hold the exact binary values of the double
     * literals, which does not change this rounded result.
     */
    public Float divideToFloatE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomIntD: 1 to 100000.
     */
    public int randomIntG() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * New Date taken at call time.
     */
    public Date currentDateH() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwWrappedFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Always throws, like throwWrappedFailureA.
     */
    public void throwWrappedFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDateM() {
        return new Date();
    }

    /**
     * Returns 0.11, as divideToFloatE does.
     */
    public Float divideToFloatN() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateO() {
        return new Date();
    }

    public Date currentDateP() {
        return new Date();
    }

    /**
     * Subtracts minuend from subtrahend: 12.33 - 312.55 = -300.22 after half-even rounding to two
     * places, returned as a Float.
     */
    public Float subtractToFloatQ() {
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal minuend = new BigDecimal(312.55);
        return subtrahend.subtract(minuend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Parses a fixed date-time string in the default time zone, so the returned epoch milliseconds
     * differ between devices set to different zones.
     */
    public Long parseFixedTimeE() {
        long result = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On ParseException the stack trace is printed and the initial 0 is returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns -300.22, as subtractToFloatQ does.
     */
    public Float subtractToFloatF() {
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal minuend = new BigDecimal(312.55);
        return subtrahend.subtract(minuend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0.11.
     */
    public Float divideToFloatG() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedTimeE; 0 on ParseException.
     */
    public Long parseFixedTimeH() {
        long result = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same three-way clock comparison as printClockDirectionB.
     */
    public void printClockDirectionL() {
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
     * Returns 1 to 100000.
     */
    public int randomIntM() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same fixed parse; result depends on the default time zone.
     */
    public Long parseFixedTimeN() {
        long result = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureO() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same clock comparison; output depends on readings taken during the call.
     */
    public void printClockDirectionP() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void printClockDirectionQ() {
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
     * Returns 1 to 100000.
     */
    public int randomIntR() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void printClockDirectionT() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void printClockDirectionU() {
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
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailureV() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void printClockDirectionW() {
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
     * Same fixed parse; 0 on ParseException.
     */
    public Long parseFixedTimeX() {
        long result = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns -300.22.
     */
    public Float subtractToFloatY() {
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal minuend = new BigDecimal(312.55);
        return subtrahend.subtract(minuend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateZ() {
        return new Date();
    }

    /**
     * Multiplies i = 10 through 29 into an int. After i = 17 the product is 980179200; multiplying
     * by 18 passes Integer.MAX_VALUE, and int arithmetic then keeps only the low 32 bits, so the
     * value returned is the true product reduced modulo 2^32 as a signed int.
     */
    public int productOfRangeF() {
        int rangeProduct = 1;
        int startTime = 10;
        int endTime = 30;
        for (int i = startTime; i < endTime; i++) {
            rangeProduct *= i;
        }
        return rangeProduct;
    }

    /**
     * Runs ten empty iterations and has no other effect.
     */
    public void emptyLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same int product as productOfRangeF.
     */
    public int productOfRangeK() {
        int rangeProduct = 1;
        int startTime = 10;
        int endTime = 30;
        for (int i = startTime; i < endTime; i++) {
            rangeProduct *= i;
        }
        return rangeProduct;
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same int product as productOfRangeF.
     */
    public int productOfRangeB() {
        int rangeProduct = 1;
        int startTime = 10;
        int endTime = 30;
        for (int i = startTime; i < endTime; i++) {
            rangeProduct *= i;
        }
        return rangeProduct;
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void emptyLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopS() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
