/*
 * Holds stateless helper methods that read and write no fields. They compute two-place BigDecimal
 * quotients and differences and an int product of 10 through 29, parse one fixed date string,
 * compare clock reads and print, draw random ints, create Date objects, run empty loops, or always
 * throw. Because no state is shared, the methods can run in any order. runAllSteps calls them one
 * after another and discards every result. It catches the wrapped exceptions so the sequence
 * reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelperOne {
    /**
     * Divides 12.12 by 111.33 to scale 2 with half-even rounding: the exact quotient is about
     * 0.1089, so the BigDecimal is 0.11 and the Float is the nearest float to 0.11.
     */
    public Float computeQuotient1(){
    // BigDecimal(double) keeps the exact binary value of the literal, which is not exactly 12.12;
    // the two-place rounding hides that difference here.
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
   /**
    * Multiplies 10 through 29 in int arithmetic, which wraps silently: after i = 17 the product is
    * 980,179,200, and multiplying by 18 passes Integer.MAX_VALUE, so the result is the true
    * product modulo 2^32 read as a signed int.
    */
   public int productRange2() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
    /**
     * Returns -300.22: setScale rounds 12.33 - 312.55 half-even to two places, dropping the long
     * tail of digits the double-based constructors carry.
     */
    public Float computeDifference1(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Same loop as productRange2, so every call returns the same wrapped int.
   */
  public int productRange3() {
	  int p = 1;
      for (int i = 10; i < 30; i++) {
          p *= i;
      }
      return p;
	}
    
	public Long parseTimestamp1(){
      // The formatter reads the text in the JVM default time zone, so the returned epoch
      // milliseconds differ between machines in different zones; it is created per call, so no
      // instance is shared.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      long timestamp = 0;
      try {
          timestamp = dateFormat.parse("2010-12-11 12:12:21").getTime();
      } catch (ParseException e) {
          // A parse failure is only printed, and the method then returns the initial 0.
          e.printStackTrace();
      }
      return timestamp;
	}
	
    public Float computeQuotient2(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    public void logClockOrder1(){
      long t1 = System.currentTimeMillis();
    // Each condition reads the clock afresh, so up to three reads occur. The first message needs
    // the clock to move back below t1. The second needs the third read to land in t1's
    // millisecond. Otherwise the last message prints.
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }
	
    public Float computeQuotient3(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    public Float computeQuotient4(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    public void logClockOrder2(){
      long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }
	
    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException carrying it as the cause, so no throws clause is needed.
     */
    public void failWrapped1(){
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
	}
	
    public Float computeDifference2(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    public void logClockOrder3(){
      long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }
	
    public Float computeDifference3(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    /**
     * Math.random() is in [0, 1), so the expression lies in [1, 100001) before the cast truncates.
     * For example, 0.0 gives 1 and 0.999995 gives 100000.5, which becomes 100000.
     */
    public int randomNumber1(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
    public void failWrapped2(){
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
	}
	
  /**
   * The loop body is empty; ten iterations run and nothing is computed or kept.
   */
  public void idleLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }
	
    public void logClockOrder4(){
      long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }
  
  public int productRange5() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
	
    public Float computeDifference4(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    public int randomNumber2(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
    /**
     * Allocates a new Date holding the time of the call, so callers never share one instance.
     */
    public Date currentDate1(){
    return new Date();
	}
	
    public void failWrapped3(){
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
	}
	
  public void idleLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }
	
    public Date currentDate2(){
    return new Date();
	}
  
  public int productRange6() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
	
    /**
     * Copy of computeQuotient1; both operands are constants, so it always yields 0.11.
     */
    public Float computeQuotient5(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
  
  public int productRange7() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
	
    public Date currentDate3(){
    return new Date();
	}
  
  public int productRange8() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
  
  public int productRange9() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
  
  public int productRange10() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
  
  public int productRange11() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
	
    public void logClockOrder5(){
      long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }
    public Float computeDifference5(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
  
    public int randomNumber3(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
    public Long parseTimestamp2(){
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      long timestamp = 0;
      try {
          timestamp = dateFormat.parse("2010-12-11 12:12:21").getTime();
      } catch (ParseException e) {
          e.printStackTrace();
      }
      return timestamp;
	}
	
    public int randomNumber4(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
    public Long parseTimestamp3(){
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      long timestamp = 0;
      try {
          timestamp = dateFormat.parse("2010-12-11 12:12:21").getTime();
      } catch (ParseException e) {
          e.printStackTrace();
      }
      return timestamp;
	}
	
    public int randomNumber5(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
    public Long parseTimestamp4(){
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      long timestamp = 0;
      try {
          timestamp = dateFormat.parse("2010-12-11 12:12:21").getTime();
      } catch (ParseException e) {
          e.printStackTrace();
      }
      return timestamp;
	}
  
  /**
   * Same constant product as the other productRange methods, wrapped past the int range.
   */
  public int productRange1() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
  
  public int productRange4() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Every return value in this sequence is discarded; only the printing, throwing and
        // clock-reading calls have any visible effect.
        computeQuotient1();
        productRange2();
        computeDifference1();
        productRange3();
        parseTimestamp1();
        computeQuotient2();
        logClockOrder1();
        computeQuotient3();
        computeQuotient4();
        logClockOrder2();
        try {
            // failWrapped1 throws on every call, so this catch is what lets the later steps run;
            // the trace goes to standard error.
            failWrapped1();
        } catch (RuntimeException e) {
            // failWrapped1 never returns normally; continue with the remaining steps.
            e.printStackTrace();
        }
        computeDifference2();
        logClockOrder3();
        computeDifference3();
        randomNumber1();
        try {
            failWrapped2();
        } catch (RuntimeException e) {
            // failWrapped2 never returns normally; continue with the remaining steps.
            e.printStackTrace();
        }
        idleLoop1();
        logClockOrder4();
        productRange5();
        computeDifference4();
        randomNumber2();
        currentDate1();
        try {
            failWrapped3();
        } catch (RuntimeException e) {
            // failWrapped3 never returns normally; continue with the remaining steps.
            e.printStackTrace();
        }
        idleLoop2();
        currentDate2();
        productRange6();
        computeQuotient5();
        productRange7();
        currentDate3();
        productRange8();
        productRange9();
        productRange10();
        productRange11();
        logClockOrder5();
        computeDifference5();
        randomNumber3();
        parseTimestamp2();
        randomNumber4();
        parseTimestamp3();
        randomNumber5();
        parseTimestamp4();
        productRange1();
        productRange4();
    }
}
