/*
 * Holds independent parameterless sample methods and no fields. Some return a new Date per call,
 * print how two clock readings compare with an earlier one, or draw random ints from 1 to 100000.
 * Others give the epoch milliseconds of one fixed timestamp text, or round BigDecimal subtraction
 * and division to two places and return a Float. The rest always throw an unchecked wrapper,
 * multiply the ints 10 through 29, or run empty ten-pass loops. Nothing is kept between calls, so
 * results depend only on the clock, Math.random and the default time zone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoSamples {
/**
 * Each call allocates a separate Date for the current time.
 */
public Date currentInstant() { return new Date(); }

/**
 * Stores one reading, then each condition reads the clock afresh. The second test can therefore
 * see a later value than the first and fall to the last branch. A backward wall-clock adjustment
 * between readings is what reaches the first message.
 */
public void noteClockDrift() {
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
 * Math.random lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to 100000
 * inclusive. For example, 0.25 becomes 25001.
 */
public int randomSeedValue() { return (int) (Math.random() * 100000 + 1); }

/**
 * Parses a fixed text in the JVM default time zone, so the millisecond result varies by zone. The
 * formatter is local to the call because SimpleDateFormat is not thread-safe. A ParseException
 * prints its trace and leaves result at 0L, which is then returned.
 */
public Long epochSampleMillis() {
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
 * Both BigDecimals hold the exact binary values of their Doubles. Their difference is within a
 * tiny fraction of -300.22, and setScale with mode 6 (ROUND_HALF_EVEN) rounds it to exactly
 * -300.22 before the float conversion.
 */
public Float differenceSpan() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

public int randomBatchId() { return (int) (Math.random() * 100000 + 1); }

public int randomOffset() { return (int) (Math.random() * 100000 + 1); }

/**
 * Never returns normally. The checked Exception is wrapped in a RuntimeException, whose message
 * becomes "java.lang.Exception: Failed" and whose getCause returns the original.
 */
public void raiseCheckedFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

/**
 * Same subtraction and rounding as differenceSpan, returning about -300.22f.
 */
public Float residueAmount() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

public int randomSlot() { return (int) (Math.random() * 100000 + 1); }

public Float gapAmount() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

/**
 * Same fixed parse as epochSampleMillis, with the same zone dependence and 0 on failure.
 */
public Long sampleStampMillis() {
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

public Long sampleEpochMillis() {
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

public int randomWeight() { return (int) (Math.random() * 100000 + 1); }

/**
 * Another copy of the epochSampleMillis parse.
 */
public Long parsedEpochMillis() {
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
 * Throws the same wrapped failure as raiseCheckedFailure.
 */
public void throwWrappedFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

public Float remainderAmount() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

public int randomStep() { return (int) (Math.random() * 100000 + 1); }

public int randomGroup() { return (int) (Math.random() * 100000 + 1); }

/**
 * Same clock comparison as noteClockDrift, with a fresh clock read for each test.
 */
public void logClockDrift() {
        long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public void warnClockDrift() {
        long before = System.currentTimeMillis();
        if( System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public Date systemInstant() { return new Date(); }

public Long timeStampMillis() {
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
 * Divides the binary values of 12.12 and 111.33, about 0.1089, to scale 2 with half-even rounding,
 * which gives 0.11. The fixed scale keeps divide from throwing on the non-terminating quotient,
 * and floatValue returns the float nearest 0.11.
 */
public Float quotientCode() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

public Float ratioCode() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Same division as quotientCode, returning 0.11f.
 */
public Float fractionCode() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

public Float spanAmount() {
        java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.33));
        java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (312.55));
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, 6);
        return bigDecimal1.floatValue();
    }

/**
 * Same parse and 0 fallback as epochSampleMillis.
 */
public Long sampledTimeMillis() {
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

public Float divisionCode() {
    java.math.BigDecimal bigDecimal1 = new java.math.BigDecimal(Double.valueOf (12.12));
    java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(Double.valueOf (111.33));
    bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal1.floatValue();
    }

/**
 * Multiplies 10 through 29 in int arithmetic. The product passes Integer.MAX_VALUE at i = 18 and
 * then wraps silently. Eighteen factors of two in the range make the returned low 32 bits a
 * nonzero multiple of 2^18, and their sign depends on the top bit.
 */
public int rangeFold() {
    int total = 1;
    for (int i = 10; i < 30; i++) {
        total = total * i;
    }
    return total;
    }

public int foldRange() {
    int acc = 1;
    for (int i = 10; i < 30; i++) {
        acc = acc * i;
    }
    return acc;
    }

/**
 * Ten empty iterations; no state is read or changed.
 */
public void waitTenRounds() { for (int i = 0; i < 10; i++) { } }

public void loopTenRounds() { for (int i = 0; i < 10; i++) { } }

public void tickTenRounds() { for (int i = 0; i < 10; i++) { } }

public void sequenceTenRounds() { for (int i = 0; i < 10; i++) { } }

/**
 * Same wrapped product as rangeFold.
 */
public int windowProduct() {
    int prod = 1;
    for (int i = 10; i < 30; i++) {
        prod = prod * i;
    }
    return prod;
    }

public int sequenceFold() {
    int acc = 1;
    for (int i = 10; i < 30; i++) {
        acc = acc * i;
    }
    return acc;
    }

public void stallTenTimes() { for (int i = 0; i < 10; i++) { } }

/**
 * Same product as rangeFold despite the different loop variable name.
 */
public int productOfTenRounds() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total = total * n;
        }
        return total;
    }

public int productOfRange() {
    int acc = 1;
    for (int i = 10; i < 30; i++) {
        acc = acc * i;
    }
    return acc;
    }

public int rangeProduct() {
    int n = 1;
    for (int i = 10; i < 30; i++) {
    n = n * i;
    }
    return n;
    }

public void stepTenRounds() { for (int i = 0; i < 10; i++) { } }

/**
 * Ten empty passes, as in waitTenRounds.
 */
public void zeroTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
