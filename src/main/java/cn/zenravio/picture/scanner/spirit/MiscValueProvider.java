/*
 * Supplies stateless, parameterless helpers: fixed BigDecimal arithmetic turned into Float, epoch
 * milliseconds parsed from one constant string, the current Date, bounded random ints, clock
 * comparisons printed to standard output, empty loops, and methods that always throw. No method
 * touches a field or calls another, so none depends on another having run first. Most kinds appear
 * several times with identical bodies under different names, and a change to one kind must be
 * copied to each.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscValueProvider {
  public int randomSeed() {
    // Math.random() times 100000 lies in [0, 100000); adding 1 and truncating yields 1 to 100000
    // inclusive, so 0 is never returned.
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public void failAndWrap() {
    try {
      String name = "Failed";
      // This checked exception is thrown only so that the catch below can wrap it.
      throw new Exception(name);
    } catch (Exception e) {
      // Rethrown as an unchecked RuntimeException whose cause carries the message "Failed"; the
      // method therefore always ends by throwing.
      throw new RuntimeException(e);
    }
  }

  public Long parseFixedMillis() {
    String dateString = "2010-12-11 12:12:21";
    // A new formatter is built on every call and interprets the string in the JVM default time
    // zone, which decides the millisecond value returned.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date date = null;
    long rv = 0l;
    try {
      date = sdf.parse(dateString);
      rv = date.getTime();
    } catch (ParseException e) {
      // After printing the trace, execution falls through with rv still 0, which the method
      // returns as its failure value.
      e.printStackTrace();
    }
    return rv;
  }

  public int randomCount() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public void compareSystemClock() {
    long currentTime = System.currentTimeMillis();
    // The condition reads the clock a second time instead of reusing currentTime, and the else-if
    // reads it a third time. Because currentTimeMillis follows the wall clock, the earlier-time
    // branch can run only if the clock is moved back between reads.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float computeProportion() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    // Half-even rounding at scale 2 turns 12.12 / 111.33, about 0.1089, into 0.11; a divide
    // without a scale would throw ArithmeticException for this non-terminating quotient.
    BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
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

  public Date todayDate() {
    // Returns a new mutable Date captured at call time, so each call gives a separate object.
    Date date = new Date();
    return date;
  }

  public int productSeries() {
    int num = 1;
    for (int i = 10; i < 30; i++) {
      // Int multiplication over 10 to 29 wraps with no error: the running product is 980179200
      // after 17 and exceeds Integer.MAX_VALUE at 18, so the result is the exact product modulo
      // 2^32, signed.
      num = num * i;
    }
    return num;
  }

  public void checkClockOrder() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwRuntimeWrap() {
    try {
      String name = "Failed";
      throw new Exception(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int randomIndex() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public Long parseFixedTimestamp() {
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

  public int randomId() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public void raiseFailure() {
    try {
      String name = "Failed";
      throw new Exception(name);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float computeDifference() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
    // Rounding to two places gives -300.22; the operands hold the exact binary values of the
    // double literals, which the rounding absorbs.
    bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public Date nowDate() {
    Date date = new Date();
    return date;
  }

  public void idleWait() {
    // Ten empty iterations and no result.
    for (int i = 0; i < 10; i++)
    ;
  }

  public Float computeFraction() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public int randomKey() {
    int num = (int) (Math.random() * 100000 + 1);
    return num;
  }

  public Float computeQuotient() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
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

  public int multiplyRange() {
    int num = 1;
    for (int i = 10; i < 30; i++) {
      num = num * i;
    }
    return num;
  }

  public void spinWait() {
    for (int i = 0; i < 10; i++)
    ;
  }

  public Date systemDate() {
    Date date = new Date();
    return date;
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

  public Date currentDate() {
    Date date = new Date();
    return date;
  }

  public Float computeRatio() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    // Another copy of the scale-2 divide, returning about 0.11.
    return bigDecimal3.floatValue();
  }

  public Long parseFixedTime() {
    String dateString = "2010-12-11 12:12:21";
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date date = null;
    long rv = 0l;
    try {
      date = sdf.parse(dateString);
      // getTime gives milliseconds since the epoch for the parsed Date; it runs only when parse
      // succeeds.
      rv = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return rv;
  }

  public Long parseFixedInstant() {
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

  public Float computeShare() {
    BigDecimal bigDecimal1 = new BigDecimal(12.12);
    BigDecimal bigDecimal2 = new BigDecimal(111.33);
    BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public Float computeDelta() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
    // Same subtraction and rounding as computeDifference.
    bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public Long parseFixedDateValue() {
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

  public int rangeProduct() {
    int num = 1;
    for (int i = 10; i < 30; i++) {
      num = num * i;
    }
    // Same wrapping product as productSeries.
    return num;
  }

  public int randomPositiveInt() {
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

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++)
    ;
  }

  public Date currentTime() {
    Date date = new Date();
    return date;
  }

  public Long parseFixedEpoch() {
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

  public Float computeOffset() {
    BigDecimal bigDecimal1 = new BigDecimal(12.33);
    BigDecimal bigDecimal2 = new BigDecimal(312.55);
    BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
    bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
    return bigDecimal3.floatValue();
  }

  public void reportClockOffset() {
    long currentTime = System.currentTimeMillis();
    // Same three-reading comparison as compareSystemClock; only one message is printed per call.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Long parseFixedStamp() {
    String dateString = "2010-12-11 12:12:21";
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date date = null;
    long rv = 0l;
    try {
      date = sdf.parse(dateString);
      // Same fixed-string parse; a failure prints a trace and yields 0.
      rv = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return rv;
  }
}
