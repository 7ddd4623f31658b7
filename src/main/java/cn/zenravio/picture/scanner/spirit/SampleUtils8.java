/*
 * Holds stateless helper methods that return fixed or freshly computed values: epoch milliseconds
 * parsed from a fixed literal, BigDecimal differences and ratios rounded to two places then
 * narrowed to float, a wrapping int product, random ints and the current Date. Other methods only
 * throw a wrapped exception, print a clock comparison or run an empty loop. No fields exist, so
 * calls share no state and their order does not matter. Several names share one body, so each
 * behavior lives in more than one method and must be kept in step.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleUtils8 {
  /**
   * 获取固定时间戳
   */
  public Long getFixedTimestamp() {
    // SimpleDateFormat is built per call, since an instance holds mutable parse state; it parses
    // in the JVM's default time zone, so the epoch milliseconds depend on the host zone.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Returned unchanged as 0 when parse throws, after the stack trace is printed.
    long fixedTime=0;
    try {
      Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
      fixedTime= date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return fixedTime;
  }

  public Float computeRatio() {
    // BigDecimal(double) keeps the exact binary value of the double, not the written decimal, so
    // the operands differ slightly from 12.12 and 111.33.
    BigDecimal num1 = new BigDecimal(12.12);
    BigDecimal num2 = new BigDecimal(111.33);
    // The scale and rounding mode let divide stop at two places instead of throwing on a
    // non-terminating quotient; about 0.1089 rounds HALF_EVEN to 0.11.
    Float div = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return div;
  }

  /**
   * Throws a runtime exception wrapping a checked one.
   */
  public void throwWrappedException() {
    // Throws a checked Exception and immediately catches it, so the only way out is the
    // RuntimeException carrying it as cause; callers declare nothing.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 计算差值
   */
  public Float computeDifference() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    // The exact difference is only near -300.22 because of the double-based operands; rounding to
    // scale 2 yields -300.22 before conversion to float.
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  public Float computeDifferenceCopy() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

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
   * Compares later readings of currentTimeMillis to an earlier one; the equality check takes its
   * own reading, so it can fail even when the less-than check saw an equal time.
   */
  public void logTimeDirection() {
    long current = System.currentTimeMillis();
    // True only if the system clock moves backwards between reads.
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a Date for the moment of the call.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * 随机数工具
   */
  public int randomInt() {
    // Math.random() times 100000 lies in [0, 100000); adding 1 and truncating gives an int from 1
    // to 100000 inclusive.
    return (int) (Math.random()*100000+1);
  }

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

  public Date currentDateAlt() {
    return new Date();
  }

  public Float computeRatioCopy() {
    BigDecimal num1 = new BigDecimal(12.12);
    BigDecimal num2 = new BigDecimal(111.33);
    Float div = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return div;
  }

  /**
   * 计算10~30之间的乘积
   */
  public int productOfRange() {
    // Multiplies 10 through 29 in int; at i = 18 the product 980179200 times 18 exceeds
    // Integer.MAX_VALUE, so the returned value is the wrapped low 32 bits, not the true product.
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  /**
   * Gives 1 to 100000 inclusive, like randomInt.
   */
  public int randomIntAlt() {
    return (int) (Math.random()*100000+1);
  }

  /**
   * Same wrapping product as productOfRange.
   */
  public int productOfRangeAlt() {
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

  public int productOfRangeBackup() {
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  public int productOfRangeExtra() {
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  public int productOfRangeSpare() {
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  /**
   * 计算差值
   */
  public Float computeDifferenceAlt() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  /**
   * 计算比率
   */
  public Float computeRatioAlt() {
    BigDecimal num1 = new BigDecimal(12.12);
    BigDecimal num2 = new BigDecimal(111.33);
    Float div = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return div;
  }

  public int productOfRangeFallback() {
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  /**
   * Ten empty iterations; nothing is computed or returned.
   */
  public void idleLoop() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleLoopAlt() {
    for (int i = 0; i < 10; i++) {}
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
   * 计算差值
   */
  public Float computeDifferenceExtra() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  /**
   * 计算差值
   */
  public Float computeDifferenceSpare() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  public int randomIntCopy() {
    return (int) (Math.random()*100000+1);
  }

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
   * Always throws a RuntimeException with the checked Exception as its cause.
   */
  public void throwWrappedExceptionAlt() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedExceptionCopy() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-way clock comparison and printout as logTimeDirection.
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
   * A new Date for the calling instant.
   */
  public Date currentDateCopy() {
    return new Date();
  }

  /**
   * 计算差值
   */
  public Float computeDifferenceFallback() {
    BigDecimal num1 = new BigDecimal(12.33);
    BigDecimal num2 = new BigDecimal(312.55);
    Float aFloat = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return aFloat;
  }

  public void idleLoopCopy() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleLoopBackup() {
    for (int i = 0; i < 10; i++) {}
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
   * Same int product as productOfRange, wrapped past Integer.MAX_VALUE.
   */
  public int productOfRangeLast() {
    int product = 1;
    for(int i = 10; i < 30; i++){
      product *= i;
    }
    return product;
  }

  /**
   * 计算比率
   */
  public Float computeRatioBackup() {
    // Same 0.11 float as computeRatio.
    BigDecimal num1 = new BigDecimal(12.12);
    BigDecimal num2 = new BigDecimal(111.33);
    Float div = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return div;
  }

  public void throwWrappedExceptionBackup() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints exactly one of three messages, chosen from successive clock readings.
   */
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

  public Date currentDateBackup() {
    return new Date();
  }

  /**
   * Same parse as getFixedTimestamp; nothing is cached between calls, each call parses again and
   * returns 0 on failure.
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
}
