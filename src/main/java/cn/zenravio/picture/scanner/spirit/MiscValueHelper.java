/*
 * Gathers stateless helpers that each yield a value from a fixed constant, the current clock or
 * Math.random, or that print, loop or throw. There are no fields and no calls between methods, so
 * the helpers run in any order and leave nothing behind. Many bodies are repeated under different
 * names, so each copy has to be edited on its own.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscValueHelper {
  public Date systemDate() {
    // A fresh Date holding the current millisecond time on every call; callers own and may mutate
    // it.
    Date date = new Date();
    return date;
  }

  public void compareSystemClock() {
    long currentTime = System.currentTimeMillis();
    // The saved value is compared with two further clock reads, one per branch, rather than with
    // one. Since currentTimeMillis follows the wall clock, the backwards branch runs only if the
    // clock is reset between reads.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      // Printed when the third reading still falls within the same millisecond as the first.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClockDrift() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Long parseFixedDateValue() {
    String dateString = "2010-12-11 12:12:21";
    // The pattern is parsed in the default time zone, so the same string yields different epoch
    // milliseconds on machines set to different zones.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date date = null;
    long rv = 0l;
    try {
      date = sdf.parse(dateString);
      rv = date.getTime();
    } catch (ParseException e) {
      // The exception is printed but not rethrown, so the method then returns 0.
      e.printStackTrace();
    }
    return rv;
  }

  public Float computeDifference() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
    // Rounds half-even to two places, giving -300.22 before the conversion to Float.
    bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public Date currentTimestamp() {
    Date date = new Date();
    return date;
  }

  public int randomSeed() {
    // Truncating the cast of a value in [1, 100001) gives an int from 1 to 100000; for example
    // 0.99999 times 100000 plus 1 gives 100000.
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public Long parseFixedMillis() {
    String dateString = "2010-12-11 12:12:21";
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date date = null;
    long rv = 0l;
    try {
      date = sdf.parse(dateString);
      rv = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return rv;
  }

  public Float computeProportion() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    // The scale-2 divide rounds the quotient of about 0.1089 to 0.11; leaving out the scale would
    // throw ArithmeticException, as the decimal expansion does not terminate.
    BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public int randomId() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public Date nowDate() {
    Date date = new Date();
    return date;
  }

  public void pauseBriefly() {
    // Ten empty iterations; the method returns nothing and changes no state.
    for (int i = 0; i < 10; i++)
    ;
  }

  public void logClockState() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinWait() {
    for (int i = 0; i < 10; i++)
    ;
  }

  public void checkClockDirection() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int multiplyRange() {
    int num = 1;
    // Twenty factors, 10 through 29, multiplied in int: the product overflows at i = 18 and keeps
    // wrapping, so the value returned is the true product modulo 2^32, read as signed.
    for (int i = 10; i < 30; i++) {
      num = num * i;
    }
    return num;
  }

  public Date currentDate() {
    Date date = new Date();
    return date;
  }

  public Date todayDate() {
    Date date = new Date();
    return date;
  }

  public Date currentTime() {
    Date date = new Date();
    return date;
  }

  public void failAndWrap() {
    try {
      String name = "Failed";
      // The checked exception is created only to be caught below.
      throw new Exception(name);
    } catch (Exception e) {
      // Wrapping in RuntimeException keeps "Failed" as the cause's message while making the throw
      // unchecked; the method never completes normally.
      throw new RuntimeException(e);
    }
  }

  public Date presentDate() {
    Date date = new Date();
    return date;
  }

  public void sleepLoop() {
    for (int i = 0; i < 10; i++)
    ;
  }

  public int randomCount() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public Float computeOffset() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
    bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public int rangeProduct() {
    int num = 1;
    for (int i = 10; i < 30; i++) {
      num = num * i;
    }
    return num;
  }

  public void printClockStatus() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomKey() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public void idleWait() {
    for (int i = 0; i < 10; i++)
    ;
  }

  public int randomNumber() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public int randomToken() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  /**
   * Same subtraction as computeDifference, about -300.22.
   */
  public Float computeDelta() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
    bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public int randomIndex() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public Float computeFraction() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public Float computeRatio() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  /**
   * Same 1 to 100000 range as randomSeed.
   */
  public int randomNonce() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public int randomTicket() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public void throwWrappedFailure() {
    try {
      String name = "Failed";
      throw new Exception(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseFailure() {
    try {
      String name = "Failed";
      throw new Exception(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void busyWait() {
    for (int i = 0; i < 10; i++)
    ;
  }

  public void emptyLoop() {
    for (int i = 0; i < 10; i++)
    ;
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++)
    ;
  }

  /**
   * Same overflowing product as multiplyRange.
   */
  public int productSeries() {
    int num = 1;
    for (int i = 10; i < 30; i++) {
      num = num * i;
    }
    return num;
  }

  public int productRange() {
    int num = 1;
    for (int i = 10; i < 30; i++) {
      num = num * i;
    }
    return num;
  }
}
