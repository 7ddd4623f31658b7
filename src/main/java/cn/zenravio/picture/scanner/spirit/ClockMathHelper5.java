/*
 * Collects stateless routines that build values from constants, the system clock or the random
 * source: two-place BigDecimal quotients and differences returned as Float, a timestamp parsed
 * from a fixed string, fresh Date objects, fixed-range int products, clock-ordering messages
 * printed to standard output, and methods that end by throwing a wrapped exception. No fields are
 * shared, so calls may come in any order and be repeated. runAllChecks invokes each of the other
 * methods once, drops every result, and catches the RuntimeException raised by the throwing ones
 * so the sequence continues.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathHelper5 {
  /**
   * Math.random returns a double in [0, 1), so the scaled value lies in [1, 100001) and the int
   * cast truncates it to a whole number from 1 to 100000; for example 0.5 gives 50001.
   */
  public int randomNumber() {
    return (int) (Math.random() * 100000 + 1);
  }

  /**
   * Divides to a fixed scale of two places with half-even rounding, then narrows to Float; 12.12 /
   * 111.33 is about 0.1089, so the result is 0.11.
   */
  public Float computeQuotientFloat() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Takes one clock reading and compares it with later ones: the if makes a second call and the
   * else-if a third, so the message reflects whether the wall clock moved between reads. Reads
   * within the same millisecond print the stood-still line, and the first branch is reached only
   * if the system time is set back between the reads.
   */
  public void printTimeDirection() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Subtracts, then rounds to two places half-even before narrowing: 12.33 - 312.55 gives -300.22,
   * returned as the nearest float.
   */
  public Float computeDifferenceRounded() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Same arithmetic as computeDifferenceRounded, so it also returns -300.22.
   */
  public Float computeDifferenceScaled() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Same three-read comparison as printTimeDirection; it prints one line and returns nothing.
   */
  public void reportClockStall() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Parses the fixed literal with the yyyy-MM-dd HH:mm:ss pattern in the JVM default time zone, so
   * the epoch milliseconds returned shift when that zone changes.
   */
  public Long parseEpochTimestamp() {
    // A formatter is created per call because SimpleDateFormat keeps mutable parse state and must
    // not be shared between threads without synchronization.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Starts at 0 so that if parsing fails the catch prints the stack trace and the method returns
    // 0 rather than throwing.
    Long timestamp = 0L;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      timestamp = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  /**
   * Throws a checked Exception and wraps it at once in an unchecked RuntimeException carrying it
   * as the cause, so the method never returns normally and needs no throws clause;
   * getCause().getMessage() on what it throws yields Failed.
   */
  public void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Same throw-and-wrap as rethrowFailure; a caller that must continue has to catch
   * RuntimeException.
   */
  public void propagateFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Same parse and 0 fallback as parseEpochTimestamp, so both return equal values under the same
   * default zone.
   */
  public Long parseDefaultTimestamp() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long timestamp = 0L;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      timestamp = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  public void abortWithFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each call returns a distinct Date holding the current time in milliseconds since the epoch.
   */
  public Date currentDateValue() {
    Date date = new Date();
    return date;
  }

  public Long parseStandardTimestamp() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long timestamp = 0L;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      timestamp = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  public Float computeDifferenceSum() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void raiseRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void logTimeFlow() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void escalateFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Long parseStartTimestamp() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long timestamp = 0L;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      timestamp = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  /**
   * Same division as computeQuotientFloat, returning 0.11.
   */
  public Float computeQuotientRounded() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseBaseTimestamp() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long timestamp = 0L;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      timestamp = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  public Long parseFixedTimestamp() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long timestamp = 0L;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      timestamp = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  public Float computeDifferenceFloat() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void checkTimeStall() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void wrapFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void reportClockDrift() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float computeDifferenceTotal() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void detectTimeStall() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Like currentDateValue, returns a new Date for the moment of the call.
   */
  public Date createDate() {
    Date d = new Date();
    return d;
  }

  /**
   * Runs ten iterations with an empty body; it returns nothing and changes no state.
   */
  public void spinIdleFour() {
    for (int idleCounter = 0; idleCounter < 10; idleCounter = idleCounter + 1) {
    }
  }

  public void spinIdleThree() {
    for (int idleCounter = 0; idleCounter < 10; idleCounter = idleCounter + 1) {
    }
  }

  /**
   * Multiplies product, starting at 1, by every n from 10 through 29, twenty factors in all; after
   * three factors it holds 10 * 11 * 12 = 1320. The arithmetic is int, so once the running product
   * passes Integer.MAX_VALUE each step keeps only the low 32 bits.
   */
  public int multiplyRangeSix() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  /**
   * Same loop and result as multiplyRangeSix.
   */
  public int multiplyRangeSeven() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }
  public int multiplyRangeThree() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  public Float computeDifferenceTwo() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int multiplyRangeTwo() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  public void spinIdleOne() {
    for (int idleCounter = 0; idleCounter < 10; idleCounter = idleCounter + 1) {
    }
  }

  public int multiplyRangeFive() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  public int multiplyRangeEight() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  public int multiplyRangeFour() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  /**
   * Same loop as the multiplyRange methods, so it returns the same int.
   */
  public int computeRangeProduct() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  public void spinIdleTwo() {
    for (int idleCounter = 0; idleCounter < 10; idleCounter = idleCounter + 1) {
    }
  }

  /** Calls this class's methods in the order they are written. */
  public void runAllChecks() {
    // Return values are discarded, so only printed output and stack traces remain from this
    // sequence.
    randomNumber();
    computeQuotientFloat();
    printTimeDirection();
    computeDifferenceRounded();
    computeDifferenceScaled();
    reportClockStall();
    parseEpochTimestamp();
    // Each throwing method sits in its own try so its RuntimeException is printed to standard
    // error and the next call still runs; without the catch the first throw would end
    // runAllChecks.
    try { rethrowFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    try { propagateFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    parseDefaultTimestamp();
    try { abortWithFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    currentDateValue();
    parseStandardTimestamp();
    computeDifferenceSum();
    try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    try { raiseRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    logTimeFlow();
    try { escalateFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    parseStartTimestamp();
    computeQuotientRounded();
    parseBaseTimestamp();
    parseFixedTimestamp();
    computeDifferenceFloat();
    checkTimeStall();
    try { wrapFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    reportClockDrift();
    computeDifferenceTotal();
    detectTimeStall();
    try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    createDate();
    // From here on no call throws or prints, so these lines only consume time.
    spinIdleFour();
    spinIdleThree();
    multiplyRangeSix();
    multiplyRangeSeven();
    multiplyRangeThree();
    computeDifferenceTwo();
    multiplyRangeTwo();
    spinIdleOne();
    multiplyRangeFive();
    multiplyRangeEight();
    multiplyRangeFour();
    computeRangeProduct();
    spinIdleTwo();
  }
}
