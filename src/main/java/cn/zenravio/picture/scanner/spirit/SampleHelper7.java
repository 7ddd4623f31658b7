/*
 * Gathers stateless helper methods that each return a constant or freshly computed value: a parsed
 * fixed timestamp, rounded BigDecimal difference and ratio results, a wrapping int product, a
 * bounded random int and the current Date, plus methods that only throw, only print a clock
 * comparison or only loop. The class has no fields, so nothing is shared between calls and the
 * methods can be called in any order. Each timestamp method builds its own SimpleDateFormat
 * instead of sharing one. Many methods have identical bodies under different names, so a change to
 * one behavior has to be repeated in each of them.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper7 {
  /**
   * Parses the fixed literal with the pattern in the JVM's default time zone and returns epoch
   * milliseconds, so the value differs between hosts set to different zones; if parsing fails the
   * stack trace is printed and 0 is returned instead of an exception.
   */
  public Long getFixedTimestamp() {
    // A formatter is created per call because SimpleDateFormat keeps mutable parse state and is
    // not safe to share across threads.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Stays 0 only when parse throws, so 0 is the failure result callers receive.
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  /**
   * 计算差值
   */
  public Float computeDifference() {
    // new BigDecimal(double) keeps the exact binary value of the double, so both operands are only
    // near the written decimals and the raw difference is only close to -300.22.
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    // setScale(2, HALF_EVEN) rounds that difference to -300.22, and floatValue then narrows it to
    // the nearest float.
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  /**
   * Throws a runtime exception wrapping a checked one.
   */
  public void throwWrappedException() {
    // Always exits by throwing: the checked Exception with message Failed is caught at once and
    // rethrown as the cause of a RuntimeException, so callers need no throws clause and can reach
    // the original through getCause().
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same wrap-and-rethrow as throwWrappedException; it never returns normally.
   */
  public void throwWrappedExceptionAlt() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same result as getFixedTimestamp: zone-dependent epoch milliseconds, or 0 after a printed
   * ParseException.
   */
  public Long getFixedTimestampAgain() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  /**
   * Same parse and same 0 fallback as getFixedTimestamp.
   */
  public Long getFixedTimestampReplica() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  /**
   * Same rounded difference as computeDifference, -300.22 as a float.
   */
  public Float computeDifferenceAlt() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  /**
   * Same rounded difference as computeDifference.
   */
  public Float computeDifferenceCopy() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  /**
   * Multiplies i from 10 through 29, since 30 is excluded, in int arithmetic; after i = 17 the
   * product is 980179200 and times 18 it would be 17643225600, past Integer.MAX_VALUE, so from
   * there the value wraps and only the low 32 bits of the true product are returned.
   */
  public int productOfRangeAlt() {
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  /**
   * Throws a RuntimeException wrapping the checked Exception, like throwWrappedException.
   */
  public void throwWrappedExceptionLast() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 计算比率
   */
  public Float computeRatio() {
    BigDecimal num1 = new BigDecimal(12.12);
    BigDecimal num2 = new BigDecimal(111.33);
    // Giving divide a scale of 2 and HALF_EVEN makes it round instead of throwing
    // ArithmeticException on a non-terminating quotient; 12.12 / 111.33 is about 0.1089, which
    // rounds to 0.11.
    Float div = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return div;
  }

  /**
   * Same 0.11 ratio as computeRatio.
   */
  public Float computeRatioCopy() {
    BigDecimal num1 = new BigDecimal(12.12);
    BigDecimal num2 = new BigDecimal(111.33);
    Float div = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return div;
  }

  /**
   * Same rounded ratio as computeRatio.
   */
  public Float computeRatioAlt() {
    BigDecimal num1 = new BigDecimal(12.12);
    BigDecimal num2 = new BigDecimal(111.33);
    Float div = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return div;
  }

  public Float computeRatioBackup() {
    BigDecimal num1 = new BigDecimal(12.12);
    BigDecimal num2 = new BigDecimal(111.33);
    Float div = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return div;
  }

  /**
   * Same zone-dependent parse as getFixedTimestamp, 0 on failure.
   */
  public Long getFixedTimestampSnapshot() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  /**
   * Parses afresh on every call like getFixedTimestamp; nothing is stored between calls.
   */
  public Long getFixedTimestampCached() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  public int randomInt() {
    // Math.random() lies in [0, 1), so times 100000 plus 1 lies in [1, 100001), and the int cast
    // truncates toward zero, giving 1 to 100000 inclusive.
    return (int) (Math.random()*100000+1);
  }

  /**
   * Same rounded ratio as computeRatio.
   */
  public Float computeRatioExtra() {
    BigDecimal num1 = new BigDecimal(12.12);
    BigDecimal num2 = new BigDecimal(111.33);
    Float div = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return div;
  }

  public Long getFixedTimestampLatest() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  public void throwWrappedExceptionCopy() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same wrapping product as productOfRangeAlt.
   */
  public int productOfRangeExtra() {
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  /**
   * 计算差值
   */
  public Float computeDifferenceBackup() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  /**
   * Same parse and 0 fallback as getFixedTimestamp.
   */
  public Long getFixedTimestampLast() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  public void throwWrappedExceptionBackup() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void logTimeDirection() {
    // Takes one reading, then each branch condition takes a new one, so the equality test compares
    // against a third reading rather than the one the less-than test used; exactly one of the
    // three messages is printed.
    long current = System.currentTimeMillis();
    // This branch runs only if the system clock was set back between the two reads, since
    // currentTimeMillis follows wall-clock time.
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date holding the instant of the call, a separate object on each call.
   */
  public Date currentDate() {
    return new Date();
  }

  public Long getFixedTimestampFinal() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  /**
   * Same three-way clock comparison as logTimeDirection.
   */
  public void logTimeDirectionAlt() {
    long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns 1 to 100000 inclusive, like randomInt.
   */
  public int randomIntAlt() {
    return (int) (Math.random()*100000+1);
  }

  public int randomIntCopy() {
    return (int) (Math.random()*100000+1);
  }

  public int randomIntBackup() {
    return (int) (Math.random()*100000+1);
  }

  public void logTimeDirectionCopy() {
    long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally; always throws the wrapped exception.
   */
  public void throwWrappedExceptionFinal() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void logTimeDirectionBackup() {
    long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateAlt() {
    return new Date();
  }

  /**
   * Same parse and 0 fallback as getFixedTimestamp.
   */
  public Long getFixedTimestampOld() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  public Float computeDifferenceExtra() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  public void idleLoop() {
    // Runs ten empty iterations with no side effect and no result.
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * 计算10~30之间的乘积
   */
  public int productOfRange() {
    // Only i below 30 are multiplied, so 30 is not a factor, and the int result wraps once the
    // product passes Integer.MAX_VALUE at i = 18.
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  /**
   * 计算10~30之间的乘积
   */
  public int productOfRangeCopy() {
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  public void idleLoopAlt() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Same wrapping product as productOfRange.
   */
  public int productOfRangeBackup() {
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  public void idleLoopCopy() {
    for (int i = 0; i < 10; i++) {}
  }
}
