/*
 * Provides independent, stateless helpers that return fresh Date objects, two-place BigDecimal
 * quotients and differences converted to Float, random ints from 1 to 100000 and int products over
 * a fixed range, plus methods that print a clock-ordering message or end by throwing a wrapped
 * exception. No fields are shared, so any method can be called alone and in any order. Methods
 * with the same name prefix run the same code and return the same kind of value, and the number
 * suffix only tells them apart.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.util.Date;

public class ScannerHelperB {
  /**
   * Each call returns a distinct Date holding the current time; the other createDate methods
   * behave identically.
   */
  public Date createDateSix() {
    Date d = new Date();
    return d;
  }

  /**
   * Divides at two places with half-even rounding: 12.12 / 111.33 is about 0.1089, so the Float
   * returned is 0.11.
   */
  public Float computeQuotientFive() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Takes one reading, then compares it with a second and a third call; the stood-still line
   * prints when those reads share a millisecond, and the first branch is reached only if the
   * system time is set back between them. Every reportClock method shares this body.
   */
  public void reportClockFlux() {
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
   * Math.random gives [0, 1), so scaling and adding 1 yields [1, 100001) and truncation returns 1
   * to 100000; 0.25 gives 25001.
   */
  public int randomNumberOne() {
    int randomNum = (int)(Math.random()*100000+1);
    return randomNum;
  }

  public int randomNumberFour() {
    int randomNum = (int)(Math.random()*100000+1);
    return randomNum;
  }

  public Float computeQuotientOne() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void reportClockRate() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createDateTwo() {
    Date d = new Date();
    return d;
  }

  /**
   * Subtracts and rounds to two places half-even: 12.33 - 312.55 is -300.22, narrowed to Float;
   * every computeDifference method returns this value.
   */
  public Float computeDifferenceOne() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void reportClockOrder() {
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
   * Wraps a checked Exception with message Failed as the cause of an unchecked RuntimeException,
   * so the method always ends by throwing and declares no throws clause; callers catch
   * RuntimeException to continue.
   */
  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Float computeDifferenceFour() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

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

  public void reportClockFlow() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Same range as randomNumberOne; separate calls draw independently from the shared Math.random
   * generator.
   */
  public int randomNumberTwo() {
    int randomNum = (int)(Math.random()*100000+1);
    return randomNum;
  }

  public Float computeQuotientTwo() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date createDateOne() {
    Date d = new Date();
    return d;
  }

  public int randomNumberThree() {
    int randomNum = (int)(Math.random()*100000+1);
    return randomNum;
  }

  /**
   * Ten empty iterations with no result or state change.
   */
  public void spinIdleOne() {
    for (int idleCounter = 0; idleCounter < 10; idleCounter = idleCounter + 1) {
    }
  }

  public void throwFailureOne() {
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

  public Date createDateThree() {
    Date d = new Date();
    return d;
  }

  public Date createDateFour() {
    Date d = new Date();
    return d;
  }

  public Float computeQuotientFour() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void reportClockDirection() {
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinIdleTwo() {
    for (int idleCounter = 0; idleCounter < 10; idleCounter = idleCounter + 1) {
    }
  }

  /**
   * Same throw-and-wrap as the throwFailure methods.
   */
  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Multiplies product from 1 by each n from 10 through 29 in int arithmetic; after three factors
   * it is 1320, and once past Integer.MAX_VALUE each step keeps only the low 32 bits.
   */
  public int multiplyRangeOne() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  public void reportClockSkew() {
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
   * Same loop as multiplyRangeOne, so both return the same int.
   */
  public int multiplyRangeTwo() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  public Date createDateFive() {
    Date d = new Date();
    return d;
  }

  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Float computeDifferenceSix() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int multiplyRangeThree() {
    int product = 1;
    for (int n = 10; n < 30; n = n + 1) {
      product = product * n;
    }
    return product;
  }

  public void spinIdleThree() {
    for (int idleCounter = 0; idleCounter < 10; idleCounter = idleCounter + 1) {
    }
  }

  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Float computeDifferenceThree() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Same quotient as computeQuotientFive: 0.11.
   */
  public Float computeQuotientThree() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeDifferenceFive() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Same arithmetic as computeDifferenceOne, returning -300.22.
   */
  public Float computeDifference2() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Same -300.22 result as the other computeDifference methods.
   */
  public Float computeDifferenceOne1() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
}
