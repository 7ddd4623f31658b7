/*
 * Collects small parameterless sample methods that share no fields. The clock checks print whether
 * the millisecond clock moved backward, stayed put or advanced. Other methods round BigDecimal
 * division and subtraction to two places and return a Float, draw random ints from 1 to 100000, or
 * give current and parsed Date values in milliseconds. One method always throws a wrapped
 * exception, some build int products over 10 to 29, and some run empty ten-step loops. Inputs come
 * only from literals, the system clock, Math.random and the JVM default time zone, so the methods
 * can be called in any order without affecting one another.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockRatioSamples {
/**
 * Stores one reading in before, then reads the clock again for each test rather than once for all
 * three. Two readings taken this close together often match because the value moves in whole
 * milliseconds. Only a wall-clock adjustment between readings can send control to the first
 * branch.
 */
public void logClockSkew() {
    long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Same three-way clock check as logClockSkew, again with a separate clock read for each
 * comparison.
 */
public void warnClockSkew() {
        long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * new BigDecimal(double) keeps the exact binary value of each Double, so the operands are only
 * very close to 12.12 and 111.33. The quotient is about 0.1089, which half-even rounding at scale
 * 2 turns into 0.11. floatValue then returns the float nearest 0.11.
 */
public Float quotientRatio() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    // Giving a scale lets divide round the non-terminating quotient instead of throwing
    // ArithmeticException, as the scale-free divide would.
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Same clock comparison; exactly one of the three messages goes to standard output.
 */
public void reportClockSkew() {
    long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Math.random lies in [0, 1), so the product lies in [0, 100000). Adding 1 before the int cast,
 * which truncates, gives 1 to 100000 inclusive. For example, 0.5 yields 50001 and 0.999999 yields
 * 100000.
 */
public int randomTicket() { return (int) (Math.random() * 100000 + 1); }

/**
 * Allocates a new Date holding the time of the call, so changing the returned object never affects
 * later results.
 */
public Date currentDate() { return new Date(); }

/**
 * Never returns normally. The checked Exception is caught at once and rethrown as the cause of a
 * RuntimeException, so callers need no throws clause. The wrapper's message becomes the cause's
 * toString, "java.lang.Exception: Failed".
 */
public void failWithCause() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

/**
 * Subtracts the exact binary values of the two Doubles, giving a number within a tiny fraction of
 * -300.22. setScale with mode 6, the int value of BigDecimal.ROUND_HALF_EVEN, trims it to -300.22,
 * and floatValue returns the nearest float.
 */
public Float differenceValue() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

/**
 * Repeats quotientRatio step for step, so it also returns 0.11f.
 */
public Float ratioEstimate() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Same division as quotientRatio; because the operands are fixed, every call returns 0.11f.
 */
public Float calcQuotient() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

public Float divideQuotient() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Same clock comparison as logClockSkew, with its own clock read for each test.
 */
public void printClockSkew() {
    long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Same quotientRatio computation and result.
 */
public Float fractionValue() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

public Float ratioScore() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Also divides to two places with half-even rounding and converts the result to float, giving
 * 0.11f.
 */
public Float ratioMeasure() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Same subtraction and two-place rounding as differenceValue, returning about -300.22f.
 */
public Float deltaValue() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

/**
 * New Date at the moment of the call, as in currentDate.
 */
public Date nowDate() { return new Date(); }

/**
 * Parses a fixed text with a year-through-seconds pattern and returns its epoch milliseconds. The
 * text carries no zone, so SimpleDateFormat reads it in the JVM default time zone and the result
 * differs between zones. A new formatter is built on every call, so no instance of this
 * non-thread-safe class is shared.
 */
public Long fixedEpochMillis() {
    long result = 0L;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
        Date d2 = format.parse("2010-12-11 12:12:21");
        result = d2.getTime();
    } catch (ParseException e) {
        // After a failed parse, result keeps its initial 0L, and that is what the method returns.
        e.printStackTrace();
    }
    return result;
    }

/**
 * Same fixed parse as fixedEpochMillis, so its value also depends on the default time zone.
 */
public Long sampleTimeMillis() {
    long result = 0L;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
    Date d2 = format.parse("2010-12-11 12:12:21");
    result = d2.getTime();
} catch (ParseException e) {
    e.printStackTrace();
}
    return result;
    }

/**
 * Same 1 to 100000 inclusive range as randomTicket.
 */
public int randomToken() { return (int) (Math.random() * 100000 + 1); }

public Float ratioSample() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Same -300.22 result as differenceValue.
 */
public Float residualValue() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

/**
 * Same clock check as logClockSkew.
 */
public void traceClockSkew() {
    long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public int randomSerial() { return (int) (Math.random() * 100000 + 1); }

/**
 * Always throws, like failWithCause; getCause returns the checked Exception with message Failed.
 */
public void raiseWrapped() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

public void noteClockSkew() {
    long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Same three-branch clock check.
 */
public void announceClockSkew() {
    long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public Date systemDate() { return new Date(); }

/**
 * Parses the same text as fixedEpochMillis and returns 0 if parsing fails.
 */
public Long referenceMillis() {
    long result = 0L;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
    Date d2 = format.parse("2010-12-11 12:12:21");
    result = d2.getTime();
} catch (ParseException e) {
    e.printStackTrace();
}
    return result;
    }

public void checkClockSkew() {
    long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Draws from 1 to 100000 inclusive, like randomTicket.
 */
public int randomNumber() { return (int) (Math.random() * 100000 + 1); }

public Float subtractionValue() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

/**
 * Same as differenceValue; the sign is negative because the second operand is the larger one.
 */
public Float signedDifference() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

/**
 * Multiplies 10 through 29 in int arithmetic, which wraps silently. The running product first
 * passes Integer.MAX_VALUE at i = 18, reaching 17643225600. The range holds eighteen factors of
 * two, so the returned low 32 bits are a nonzero multiple of 2^18, and their sign depends on the
 * top bit.
 */
public int multiplyRange() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
    accum = accum * i;
    }
    return accum;
    }

/**
 * Same loop as multiplyRange, so it returns the same wrapped int.
 */
public int productOfRange() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

/**
 * Runs ten empty iterations and returns; it reads and changes no state.
 */
public void spinTicks() { for (int i = 0; i < 10; i++) { } }

public void waitTenTimes() { for (int i = 0; i < 10; i++) { } }

public void repeatTen() { for (int i = 0; i < 10; i++) { } }

public void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

/**
 * Same wrapped product of 10 through 29.
 */
public int rangeProduct() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

public int accumulateProduct() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

/**
 * Ten empty iterations, as in spinTicks.
 */
public void iterateTenTimes() { for (int i = 0; i < 10; i++) { } }

public void loopTenTimes() { for (int i = 0; i < 10; i++) { } }
}
