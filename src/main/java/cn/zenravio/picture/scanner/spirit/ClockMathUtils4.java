/*
 * Holds independent methods with no fields and no calls between them, so they work in any order.
 * Some compare successive system clock reads and print a message, some return a new current Date,
 * and some parse a fixed timestamp with 0 as the failure value. Others compute fixed BigDecimal
 * results narrowed to Float, return a random int in 1 to 100000, multiply ints 10 through 29, or
 * throw a wrapped exception. A numbered method, such as throwWrappedFailure3 or
 * divideDecimalsFloat2, shares its body with the unnumbered method of that family.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathUtils4 {
  /**
   * Chooses one of three messages by comparing fresh clock reads with the first reading b.
   */
  public void checkTimeFlow() {
    long b = System.currentTimeMillis();
    // A later read below b happens only if the wall clock is moved backwards between calls.
    if (System.currentTimeMillis() < b) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == b) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

 /**
  * Returns 1 to 100000. The scaled Math.random() lies in [0, 100000), plus 1 and truncation gives
  * that range; for example, 0.25 gives 25001.
  */
 public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    } 

  /**
   * Behaves like checkTimeFlow, reading the clock up to three times.
   */
  public void checkTimeFlow2() {
    long b = System.currentTimeMillis();
    if (System.currentTimeMillis() < b) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == b) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

 /**
  * Returns a new Date holding the time of the call.
  */
 public Date currentDate() {
        return new Date();
    } 

  /**
   * Parses a fixed date-time literal and returns its epoch milliseconds, or 0 on failure.
   */
  public Long parseFixedTimestamp() {
        long timestamp = 0;
        // Built per call, this formatter reads the literal in the JVM default time zone, which
        // sets the millisecond result.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            // Only the stack trace is printed; the method still returns the initial 0 rather than
            // throwing.
            e.printStackTrace();
        }
        return timestamp;
    } 

   /**
    * Same clock comparison and messages as checkTimeFlow.
    */
   public void checkTimeFlow3() {
    long b = System.currentTimeMillis();
    if (System.currentTimeMillis() < b) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == b) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

 /**
  * Returns -300.22 as a Float: 12.33 minus 312.55, rounded HALF_EVEN to scale 2, then narrowed.
  */
 public Float subtractDecimalsFloat() {
        // Each BigDecimal holds the exact binary value of its double literal, so the raw
        // difference is slightly off -300.22 until setScale rounds it.
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

  /**
   * Never returns. The checked "Failed" Exception is caught immediately and rethrown as a
   * RuntimeException with it as the cause, so the method needs no throws clause.
   */
  public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Gives a fresh current Date, like currentDate.
    */
   public Date currentDate2() {
        return new Date();
    } 

  /**
   * Same fixed parse as parseFixedTimestamp, returning 0 on failure.
   */
  public Long parseFixedTimestamp2() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    } 

   /**
    * Repeats the zone-dependent parse of parseFixedTimestamp.
    */
   public Long parseFixedTimestamp3() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    } 

   /**
    * Same 1 to 100000 range as randomId.
    */
   public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    } 

  /**
   * Returns 0.11f: 12.12 divided by 111.33 is about 0.1089, rounded HALF_EVEN to two decimals
   * during the divide.
   */
  public Float divideDecimalsFloat() {
        // Here the scale and rounding mode are passed to divide itself, unlike the subtraction
        // methods, which round afterwards with setScale.
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

  /**
   * Returns a random int in 1 to 100000.
   */
  public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    } 

  /**
   * Throws like throwWrappedFailure.
   */
  public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Another random id in 1 to 100000.
    */
   public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    } 

  /**
   * Makes the three-way clock check of checkTimeFlow.
   */
  public void checkTimeFlow4() {
    long b = System.currentTimeMillis();
    if (System.currentTimeMillis() < b) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == b) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

 /**
  * Uses the same random range as randomId.
  */
 public int randomId5() {
        return (int) (Math.random() * 100000 + 1);
    } 

  /**
   * Gives the same 0.11f as divideDecimalsFloat.
   */
  public Float divideDecimalsFloat2() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

  /**
   * Fixed-literal parse; the result depends on the time zone, and failure returns 0.
   */
  public Long parseFixedTimestamp4() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    } 

   /**
    * Always throws the wrapped "Failed" Exception.
    */
   public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Returns a new Date on each call.
    */
   public Date currentDate3() {
        return new Date();
    } 

  /**
   * Same wrapped throw as throwWrappedFailure.
   */
  public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Returns the quotient at two places, 0.11f.
    */
   public Float divideDecimalsFloat3() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

  /**
   * Gives the same result as subtractDecimalsFloat.
   */
  public Float subtractDecimalsFloat2() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

  /**
   * Returns the difference at scale 2, -300.22.
   */
  public Float subtractDecimalsFloat3() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

  /**
   * Random int, 1 to 100000 inclusive.
   */
  public int randomId6() {
        return (int) (Math.random() * 100000 + 1);
    } 

  /**
   * Throws a RuntimeException caused by the "Failed" Exception.
   */
  public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Repeats the subtraction of subtractDecimalsFloat.
    */
   public Float subtractDecimalsFloat4() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

  /**
   * Clock comparison identical to checkTimeFlow.
   */
  public void checkTimeFlow5() {
    long b = System.currentTimeMillis();
    if (System.currentTimeMillis() < b) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == b) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

 /**
  * Like throwWrappedFailure, ends only by throwing.
  */
 public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Divides and rounds to 0.11f.
    */
   public Float divideDecimalsFloat4() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

  /**
   * Multiplies f, starting at 1, by every int from 10 through 29, twenty factors in int
   * arithmetic; after two steps f is 110.
   */
  public int factorialProduct() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Runs ten empty iterations with no result.
    */
   public void idleLoop2() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Gives the same product as factorialProduct.
    */
   public int factorialProduct2() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Runs an empty loop, a = 0 to 9.
    */
   public void idleLoop3() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Multiplies the same twenty factors.
    */
   public int factorialProduct3() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Gives the same int loop result as factorialProduct.
    */
   public int factorialProduct4() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Computes the product over 10 through 29 again.
    */
   public int factorialProduct5() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Gives the same result as factorialProduct.
    */
   public int factorialProduct6() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Runs the same multiplication loop.
    */
   public int factorialProduct7() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Ten iterations with an empty body and no effect.
    */
   public void idleLoop() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Gives the same product as factorialProduct.
    */
   public int factorialProduct8() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

 }
