/*
 * Gathers independent parameterless samples with no fields. They draw random ints from 1 to
 * 100000, return new Date objects, and parse one fixed timestamp text into epoch milliseconds.
 * Others round a BigDecimal quotient to two places as a Float, print how fresh clock readings
 * compare with an earlier one, or always throw a wrapped exception. The remaining methods take int
 * products of 10 through 29 or run empty ten-pass loops. Calls can come in any order because no
 * method keeps or shares state.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscSamples {
/**
 * Math.random lies in [0, 1), so multiplying by 100000, adding 1 and truncating yields 1 to 100000
 * inclusive; for example, 0.9 gives 90001.
 */
public int randomNumber() { return (int) (Math.random() * 100000 + 1); }

/**
 * Returns a new Date for the moment of the call.
 */
public Date currentDate() { return new Date(); }

/**
 * Parses fixed text in the JVM default time zone, so the epoch milliseconds differ by zone. A
 * per-call formatter avoids sharing SimpleDateFormat between threads. On a ParseException the
 * trace is printed and 0 is returned.
 */
public Long fixedEpochMillis() {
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

public int randomValue() { return (int) (Math.random() * 100000 + 1); }

/**
 * The Doubles enter BigDecimal with their exact binary values. Their quotient, about 0.1089, is
 * rounded half-even at scale 2 to 0.11, which avoids the exception an exact non-terminating
 * division would raise. floatValue then returns the float nearest 0.11.
 */
public Float dividedRatio() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

public int randomCount() { return (int) (Math.random() * 100000 + 1); }

public int randomIndex() { return (int) (Math.random() * 100000 + 1); }

/**
 * Same division as dividedRatio, returning 0.11f.
 */
public Float quotientRatio() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Each condition takes its own clock reading after before, so the equality test can see a later
 * value than the first test did.
 */
public void checkClockMonotonic() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    }

public Date currentTimestamp() { return new Date(); }

/**
 * Same fixed parse as fixedEpochMillis, with 0 on failure.
 */
public Long parseSampleTime() {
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

public Date freshDate() { return new Date(); }

public Long fixedTimeMillis() {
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
 * Same clock comparison as checkClockMonotonic.
 */
public void reportClockDrift() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    }

public Float ratioValue() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

public Float calcRatio() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

public Float fractionRatio() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Same parse and zone dependence as fixedEpochMillis.
 */
public Long parsedSampleMillis() {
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
 * Always throws: a RuntimeException whose cause is the checked Exception with message Failed.
 */
public void failWithWrapped() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

public Long referenceTimeMillis() {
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

public Long fixedStampMillis() {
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
 * Same wrapping throw as failWithWrapped.
 */
public void throwRuntimeFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

public int randomSeed() { return (int) (Math.random() * 100000 + 1); }

public Date nowDate() { return new Date(); }

public Date systemDate() { return new Date(); }

/**
 * Ten empty iterations with no effect on any state.
 */
public void spinTenTimes() { for (int i = 0; i < 10; i++) { } }

public void pauseTenTimes() { for (int i = 0; i < 10; i++) { } }

/**
 * Multiplies 10 through 29 in int arithmetic, which wraps after the product passes
 * Integer.MAX_VALUE at i = 18. The result is the low 32 bits of the true product, a nonzero
 * multiple of 2^18.
 */
public int productOfRange() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

public void waitTenTimes() { for (int i = 0; i < 10; i++) { } }

public void loopTenTimes() {
        for (int t = 0; t < 10; t++) {
        }
    }

public void repeatTen() { for (int i = 0; i < 10; i++) { } }

public int rangeProduct() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

/**
 * Same wrapped product as productOfRange.
 */
public int computeProduct() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

public int multiplyRange() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
    accum = accum * i;
    }
    return accum;
    }

public int factorialSpan() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

public int productSequence() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

/**
 * Also returns the wrapped int product of 10 through 29.
 */
public int rangeFactorial() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

public int sequenceProduct() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }

public void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

public int accumulateProduct() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
    accum = accum * i;
    }
    return accum;
    }

public void iterateTenTimes() { for (int i = 0; i < 10; i++) { } }

/**
 * Same loop and wrapped result as productOfRange.
 */
public int foldProduct() {
    int accum = 1;
    for (int i = 10; i < 30; i++) {
        accum = accum * i;
    }
    return accum;
    }
}
