/*
 * Collects stateless helpers that throw wrapped exceptions, parse one fixed timestamp literal, do
 * fixed BigDecimal subtractions and divisions, draw random ints, create current Dates, compare
 * clock readings, multiply a fixed int range and run empty loops. The class has no fields, so
 * there is no shared state and no required call order. runAllChecks calls every other method once
 * in source order. Each of the five throwing methods has its own catch, so later calls still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils5 {
  /**
   * Always throws a RuntimeException whose cause is a checked Exception with message "Failed"; the
   * wrapping removes the need for a throws clause.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses a new SimpleDateFormat per call and reads the zone-less literal in the JVM default time
   * zone, so the epoch milliseconds vary with that zone. On a ParseException the stack trace is
   * printed and 0L is returned.
   */
  public Long parseTimestamp() {
    SimpleDateFormat dtDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long dateVal = 0L;
    try {
      Date gotDate   = dtDateFormatter.parse(("2010-12-11 12:12:21"));
      dateVal = gotDate.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return dateVal;
  }

  /**
   * The difference of the exact binary values of 12.33d and 312.55d rounds at two places,
   * half-even, to -300.22, which floatValue then approximates as a float.
   */
  public Float subtractMoney() {
    BigDecimal a = new BigDecimal(12.33d);
    BigDecimal b = new BigDecimal(312.55d);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Returns a new Date holding the current time on each call.
   */
  public Date currentDate() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Truncating Math.random() * 100000 + 1 yields 1 to 100000 inclusive; a draw of 0.99999 gives
   * 99999 + 1 = 100000.
   */
  public int randomId() {
    return (int) (Math.random() * 100000D + 1);
  }

  public int randomCode() {
    return (int) (Math.random() * 100000D + 1);
  }

  /**
   * Divides to scale 2 with half-even rounding, so 12.12 / 111.33, about 0.1089, becomes 0.11.
   */
  public Float divideRatio() {
    BigDecimal a = new BigDecimal(12.12d);
    BigDecimal b = new BigDecimal(111.33d);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomNumber() {
    return (int) (Math.random() * 100000D + 1);
  }

  /**
   * Same division as divideRatio, so it also returns 0.11.
   */
  public Float divideShare() {
    BigDecimal a = new BigDecimal(12.12d);
    BigDecimal b = new BigDecimal(111.33d);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date nowDate() {
    return new Date();
  }

  /**
   * Same wrap-and-throw as throwFailure.
   */
  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int randomToken() {
    return (int) (Math.random() * 100000D + 1);
  }

  public Date systemDate() {
    return new Date();
  }

  public Date createDate() {
    return new Date();
  }

  public Float divideQuotient() {
    BigDecimal a = new BigDecimal(12.12d);
    BigDecimal b = new BigDecimal(111.33d);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractAmount() {
    BigDecimal a = new BigDecimal(12.33d);
    BigDecimal b = new BigDecimal(312.55d);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * The first reading is stored and each condition takes a new one. The equality branch prints
   * only when a later read lands in the same millisecond, and a backward wall-clock adjustment
   * between reads selects the first branch.
   */
  public void checkClockSkew() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date newDate() {
    return new Date();
  }

  public void checkClockDrift() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void abortFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same parse as parseTimestamp, returning the same value under the same default time zone.
   */
  public Long parseDateTime() {
    SimpleDateFormat dtDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long dateVal = 0L;
    try {
      Date gotDate   = dtDateFormatter.parse(("2010-12-11 12:12:21"));
      dateVal = gotDate.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return dateVal;
  }

  public int randomSeed() {
    return (int) (Math.random() * 100000D + 1);
  }

  public Date dateNow() {
    return new Date();
  }

  /**
   * Same arithmetic as subtractMoney, giving about -300.22.
   */
  public Float subtractTotal() {
    BigDecimal a = new BigDecimal(12.33d);
    BigDecimal b = new BigDecimal(312.55d);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomKey() {
    return (int) (Math.random() * 100000D + 1);
  }

  public Float subtractBalance() {
    BigDecimal a = new BigDecimal(12.33d);
    BigDecimal b = new BigDecimal(312.55d);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void checkClockJump() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float subtractRemainder() {
    BigDecimal a = new BigDecimal(12.33d);
    BigDecimal b = new BigDecimal(312.55d);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void checkClockOrder() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockTick() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date dateStamp() {
    return new Date();
  }

  /**
   * Multiplies 10 through 29 with int arithmetic, which wraps. After i = 17 the product is
   * 980179200, and multiplying by 18 exceeds Integer.MAX_VALUE, so the result is the true
   * product's low 32 bits read as a signed int.
   */
  public int productRange() {
    int result = 1;
    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  public int rangeProduct() {
    int result = 1;
    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  public int multiplyRange() {
    int result = 1;
    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  public int productSpan() {
    int result = 1;
    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  /**
   * Ten empty iterations with no observable effect.
   */
  public void delayTick() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pause() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Calls this class's methods in the order they are written. */
  public void runAllChecks() {
    try {
      throwFailure();
    } catch (RuntimeException e) {
      // Always thrown by design; continue with the next method.
      e.printStackTrace();
    }
    // Return values are discarded; the visible effects are the printed stack traces and the
    // clock-check lines.
    parseTimestamp();
    subtractMoney();
    currentDate();
    try {
      raiseFailure();
    } catch (RuntimeException e) {
      // Always thrown by design; continue with the next method.
      e.printStackTrace();
    }
    randomId();
    randomCode();
    divideRatio();
    randomNumber();
    divideShare();
    nowDate();
    try {
      signalFailure();
    } catch (RuntimeException e) {
      // Always thrown by design; continue with the next method.
      e.printStackTrace();
    }
    randomToken();
    systemDate();
    createDate();
    divideQuotient();
    subtractAmount();
    checkClockSkew();
    newDate();
    checkClockDrift();
    try {
      abortFailure();
    } catch (RuntimeException e) {
      // Always thrown by design; continue with the next method.
      e.printStackTrace();
    }
    try {
      triggerFailure();
    } catch (RuntimeException e) {
      // Always thrown by design; continue with the next method.
      e.printStackTrace();
    }
    parseDateTime();
    randomSeed();
    dateNow();
    subtractTotal();
    randomKey();
    subtractBalance();
    checkClockJump();
    subtractRemainder();
    checkClockOrder();
    checkClockTick();
    dateStamp();
    // The four product methods run the same loop and return the same int.
    productRange();
    rangeProduct();
    multiplyRange();
    productSpan();
    // The six loop methods that end the sequence do nothing observable.
    delayTick();
    busyWait();
    spinWait();
    pause();
    idleLoop();
    waitLoop();
  }
}
