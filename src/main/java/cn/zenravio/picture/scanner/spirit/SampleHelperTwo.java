/*
 * Groups stateless helpers. They compute an int product of 10 through 29 that wraps past the int
 * range, random ints from 1 to 100000, two-place BigDecimal quotients and differences, and epoch
 * milliseconds for one fixed date string. Others run empty ten-step loops, create Date objects,
 * throw a wrapped checked Exception, or compare clock reads and print a message. runAllSteps and
 * runAllChecks make the same calls in the same order and discard every result. Both catch each
 * RuntimeException from the failWrapped methods, so the sequence continues to its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelperTwo {
   /**
    * p starts at 1 so the first step gives 10. The product passes the int limit at i = 18, where
    * 980,179,200 × 18 = 17,643,225,600, and int multiplication then wraps modulo 2^32 without an
    * exception.
    */
   public int productRange1() {
	  int p = 1;
      for (int i = 10; i < 30; i++) {
          p *= i;
      }
      return p;
	}
  
  /**
   * Ten empty iterations; the method computes nothing and changes no state.
   */
  public void idleLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }
  
  public void idleLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }
  
  public void idleLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }
	
	
	/**
	 * The result is 1 to 100000: Math.random() = 0 gives (int) 1.0 = 1, and values just below 1
	 * give just under 100001, which truncates to 100000.
	 */
	public int randomNumber1(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
	
	/**
	 * A new Date on each call, holding the clock time at creation.
	 */
	public Date currentDate1(){
	return new Date();
	}
	public int randomNumber2(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	public Date currentDate2(){
    return new Date();
	}
	public int randomNumber3(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
	public Date currentDate3(){
    return new Date();
	}
	public int randomNumber4(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
	/**
	 * The try block always throws, so the catch always runs and turns the checked Exception into
	 * an unchecked RuntimeException with the original as its cause.
	 */
	public void failWrapped1(){
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
	}
	
    /**
     * Passing scale 2 and a rounding mode makes divide return a two-place result; 12.12 / 111.33
     * is about 0.1089, which half-even rounding turns into 0.11.
     */
    public Float computeQuotient1(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
    
	public void failWrapped2(){
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
	}
	public Date currentDate4(){
    return new Date();
	}
	/**
	 * Returns -300.22: 12.33 - 312.55 rounded to two places, with setScale removing the digits the
	 * double-based constructors carry.
	 */
	public Float computeDifference1(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	public void failWrapped3(){
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
	}
	
	public Date currentDate5(){
    return new Date();
	}
    public Float computeQuotient2(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	public Float computeQuotient3(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
	
    public Float computeDifference2(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
    
	public Date currentDate6(){
    return new Date();
	}
	/**
	 * Builds a formatter on each call, so no SimpleDateFormat instance is shared; the millisecond
	 * result depends on the default time zone used to read the text.
	 */
	public Long parseTimestamp1(){
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      long timestamp = 0;
      try {
          timestamp = dateFormat.parse("2010-12-11 12:12:21").getTime();
      } catch (ParseException e) {
          // A failed parse is only printed, leaving timestamp at its initial 0 as the returned
          // value.
          e.printStackTrace();
      }
      return timestamp;
	}
	
	public Date currentDate7(){
    return new Date();
	}
	public void failWrapped4(){
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
	}
	
    public Float computeQuotient4(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    public Float computeDifference3(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
  public int productRange2() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
	
    /**
     * Takes t1 from the clock and tests it against two later reads, one per condition. The else
     * branch prints when neither test holds, normally because the clock has moved past t1.
     */
    public void logClockOrder1(){
      long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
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
	
    public Float computeQuotient5(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
	public Date currentDate8(){
    return new Date();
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
	
    public Float computeDifference4(){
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
  
  /**
   * Same product loop as productRange1 and productRange2, returning the identical wrapped int.
   */
  public int productRange3() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
	
    public Float computeQuotient6(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
  /**
   * Empty ten-iteration loop with no result.
   */
  public void idleLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }
	
    public Float computeDifference5(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    /**
     * Same -300.22 result as computeDifference1.
     */
    public Float computeDifference6(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
	

   /** Calls this class's methods in the order they are written. */
   public void runAllSteps() {
      // Every return value here is dropped; only printing, exceptions and clock reads have any
      // effect.
      productRange1();
      idleLoop1();
      idleLoop2();
      idleLoop3();
      randomNumber1();
      currentDate1();
      randomNumber2();
      currentDate2();
      randomNumber3();
      currentDate3();
      randomNumber4();
      // failWrapped1 throws on every call, so this catch lets the sequence continue;
      // printStackTrace writes the trace to standard error.
      try { failWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
      computeQuotient1();
      try { failWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
      currentDate4();
      computeDifference1();
      try { failWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
      currentDate5();
      computeQuotient2();
      computeQuotient3();
      computeDifference2();
      currentDate6();
      parseTimestamp1();
      currentDate7();
      try { failWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
      computeQuotient4();
      computeDifference3();
      productRange2();
      logClockOrder1();
      parseTimestamp2();
      parseTimestamp3();
      computeQuotient5();
      currentDate8();
      parseTimestamp4();
      logClockOrder2();
      computeDifference4();
      logClockOrder3();
      productRange3();
      computeQuotient6();
      idleLoop4();
      computeDifference5();
      computeDifference6();
      logClockOrder4();
   }

   /** Calls this class's methods in the order they are written. */
   public void runAllChecks() {
      // Makes exactly the calls runAllSteps makes, in the same order, with the same catch around
      // each failWrapped call.
      productRange1();
      idleLoop1();
      idleLoop2();
      idleLoop3();
      randomNumber1();
      currentDate1();
      randomNumber2();
      currentDate2();
      randomNumber3();
      currentDate3();
      randomNumber4();
      try { failWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
      computeQuotient1();
      try { failWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
      currentDate4();
      computeDifference1();
      try { failWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
      currentDate5();
      computeQuotient2();
      computeQuotient3();
      computeDifference2();
      currentDate6();
      parseTimestamp1();
      currentDate7();
      try { failWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
      computeQuotient4();
      computeDifference3();
      productRange2();
      logClockOrder1();
      parseTimestamp2();
      parseTimestamp3();
      computeQuotient5();
      currentDate8();
      parseTimestamp4();
      logClockOrder2();
      computeDifference4();
      logClockOrder3();
      productRange3();
      computeQuotient6();
      idleLoop4();
      computeDifference5();
      computeDifference6();
      logClockOrder4();
   }
}
