/*
 * Collects stateless helpers that throw wrapped exceptions, parse a fixed timestamp literal, draw
 * random ints, do fixed BigDecimal arithmetic, create Date objects, compare clock reads, or
 * multiply a fixed int range. Many bodies are repeated under different names. No field is shared,
 * so calls need no order and can run independently. Output is limited to return values, System.out
 * lines and printed stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimingHelper {
  /**
   * Always throws a RuntimeException whose cause is a checked Exception with message Failed;
   * callers reach that cause through getCause.
   */
  public void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void rethrowAsRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Parses the literal with the JVM default time zone and locale, so the returned milliseconds
   * depend on where it runs. On ParseException the trace is printed and 0 is returned. Each call
   * builds its own SimpleDateFormat, so none is shared.
   */
  public Long parseFixedDateMillis() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long timeMills = 0;
    try {
      timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timeMills;
  }

  /**
   * Truncating Math.random() times 100000 gives 0..99999, and adding 1 shifts that to 1..100000;
   * for example, 0.25 gives 25001.
   */
  public int randomScore() {
    return (int) (Math.random() * ((100000 - 1) + 1)) + 1;
  }

  /**
   * Divides the exact binary values of both literals to two places with half-even rounding,
   * roughly 0.10886 to 0.11, returned as 0.11f.
   */
  public Float ratioFloat() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFixedDateTime() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long timeMills = 0;
    try {
      timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timeMills;
  }

  /**
   * Subtracts the exact binary values and rounds half-even to two places, giving -300.22 before
   * narrowing to float.
   */
  public Float differenceFloat() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomSalt() {
    return (int) (Math.random() * ((100000 - 1) + 1)) + 1;
  }

  /**
   * The returned Date holds the time at construction.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Compares one baseline read with later reads, and the else-if takes a second fresh read. A
   * clock moved backwards selects the first message, the same millisecond selects the second, and
   * normal progress selects the third.
   */
  public void checkClockA() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Long parseSampleTimestamp() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long timeMills = 0;
    try {
      timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timeMills;
  }

  public void checkClockB() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentTimestamp() {
    return new Date();
  }

  public Float differenceRounded() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date nowDate() {
    return new Date();
  }

  public Date nowValue() {
    return new Date();
  }

  public void checkClock() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomToken() {
    return (int) (Math.random() * ((100000 - 1) + 1)) + 1;
  }

  public int randomNonce() {
    return (int) (Math.random() * ((100000 - 1) + 1)) + 1;
  }

  public Date todayDate() {
    return new Date();
  }

  public void rethrowWrapper() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date utcDate() {
    return new Date();
  }

  public Date localDate() {
    return new Date();
  }

  public int randomKey() {
    return (int) (Math.random() * ((100000 - 1) + 1)) + 1;
  }

  public Long parseReferenceTime() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long timeMills = 0;
    try {
      timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timeMills;
  }

  public Date systemDate() {
    return new Date();
  }

  public Float differenceValue() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseBaseTimestamp() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long timeMills = 0;
    try {
      timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timeMills;
  }

  public int randomSeed() {
    return (int) (Math.random() * ((100000 - 1) + 1)) + 1;
  }

  public void verifyClock() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Long parseEpochMillis() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long timeMills = 0;
    try {
      timeMills = dateFormat.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return timeMills;
  }

  public Float ratioScaled() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceCents() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomCode() {
    return (int) (Math.random() * ((100000 - 1) + 1)) + 1;
  }

  public Date instantDate() {
    return new Date();
  }

  /**
   * Ten empty iterations with no effect.
   */
  public void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoop() {
    for (int j = 0; j < 10; j++) {
    }
  }

  public void waitLoop() {
    for (int k = 0; k < 10; k++) {
    }
  }

  /**
   * Multiplies 10 through 29 as int. The product reaches 980179200 at 17 and exceeds
   * Integer.MAX_VALUE at 18, so the returned value is the full product wrapped to 32 bits.
   */
  public int productOfRange() {
    int iJoy = 1;
    for (int iJoys = 10; iJoys < 30; iJoys++) {
      iJoy *= iJoys;
    }
    return iJoy;
  }

  public void pauseLoop() {
    for (int l = 0; l < 10; l++) {
    }
  }

  /**
   * Same loop and wrapped result as productOfRange.
   */
  public int factorialRange() {
    int iJoyF = 1;
    for (int iJoysF = 10; iJoysF < 30; iJoysF++) {
      iJoyF *= iJoysF;
    }
    return iJoyF;
  }

  public int multiplyRange() {
    int iJoyG = 1;
    for (int iJoysG = 10; iJoysG < 30; iJoysG++) {
      iJoyG *= iJoysG;
    }
    return iJoyG;
  }
}
