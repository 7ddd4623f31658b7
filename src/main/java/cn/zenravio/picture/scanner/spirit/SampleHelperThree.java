/*
 * Provides stateless helpers of the same kinds as the other sample classes. They cover two-place
 * BigDecimal quotients and differences, an int product of 10 through 29 that wraps, and one fixed
 * date parsed to epoch milliseconds. Others compare clock reads and print, return random ints from
 * 1 to 100000 or new Date values, run empty loops, or always throw. runAllChecks calls them in
 * declaration order and discards their results. It catches nothing, so the first throwing call
 * ends it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelperThree {
    /**
     * Returns 0.11 as a Float: 12.12 / 111.33 is about 0.1089, and scale 2 with ROUND_HALF_EVEN
     * rounds the trailing 89 up.
     */
    public Float computeQuotient1(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    /**
     * Returns 1 to 100000 inclusive: Math.random() * 100000 lies in [0, 100000), and the +1 shifts
     * it before the int cast truncates.
     */
    public int randomNumber1(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
    public int randomNumber2(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
    /**
     * Never returns normally; the checked Exception is wrapped in a RuntimeException that keeps it
     * as the cause.
     */
    public void failWrapped1(){
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
	}
	
    public int randomNumber3(){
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
     * Each call allocates a new Date set to the current time.
     */
    public Date  currentDate3(){
    return new Date();
	}
	
  /**
   * Product of 10 through 29 in int. It overflows at i = 18, since 980,179,200 × 18 exceeds
   * 2,147,483,647, and the wrapped result is the same on every call.
   */
  public int productRange1() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
	
	/**
	 * Compares t1 with fresh clock reads. The first message needs the clock to go backwards, and
	 * the second needs a read within t1's millisecond; otherwise the third prints.
	 */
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
	
	public Date currentDate1(){
    return new Date();
	}
	
    /**
     * Returns -300.22, the difference 12.33 - 312.55 rounded half-even to two places.
     */
    public Float computeDifference1(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
	/**
	 * Returns the epoch milliseconds of the fixed text read in the JVM default time zone, or 0 if
	 * parse throws ParseException.
	 */
	public Long parseTimestamp1(){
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
	
    public int randomNumber5(){
      int c = 100000;
      return (int) (Math.random() * c + 1);
	}
	
    public Float computeQuotient4(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	public Float computeQuotient5(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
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
  
  /**
   * Same wrapped product as productRange1.
   */
  public int productRange2() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
	
	public int productRange3() {
	  int p = 1;
      for (int i = 10; i < 30; i++) {
          p *= i;
      }
      return p;
	}
	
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
	
    public Float computeQuotient6(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    public Float computeQuotient7(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    public Float computeQuotient8(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
  
    public Float computeDifference2(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
    /**
     * Another copy of the 12.12 / 111.33 division; like every computeQuotient method here it
     * returns 0.11.
     */
    public Float computeQuotient9(){
    return new BigDecimal(12.12).divide(
        new BigDecimal(111.33),
            2,
            BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
  
  public int productRange4() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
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
   * Runs an empty loop of ten iterations; nothing is computed or stored.
   */
  public void idleLoop2() {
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
  
    public Float computeDifference3(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
	public Date currentDate2(){
    return new Date();
	}
	
    public Float computeDifference4(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
	
	/**
	 * Same fixed parse as parseTimestamp1 and parseTimestamp2; the primitive timestamp is
	 * autoboxed to the Long result.
	 */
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
	
  public int productRange6() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
	
	/**
	 * Like the other currentDate methods, returns a fresh Date, so a caller may modify it without
	 * affecting other calls.
	 */
	public Date currentDate4(){
    return new Date();
	}
	
    public Float computeDifference5(){
    return new BigDecimal(12.33).subtract(
        new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
  
  public int productRange7() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
  
  /**
   * Identical to productRange1; the inputs are constants, so productRange1 through productRange8
   * all return the same int.
   */
  public int productRange8() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }
  
  public void idleLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }
  

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // No returned value is stored or checked, so only the printing and throwing calls affect a
        // caller.
        computeQuotient1();
        randomNumber1();
        randomNumber2();
        // failWrapped1 always throws and nothing here catches it, so runAllChecks exits at this
        // call with that RuntimeException and none of the calls below are reached.
        failWrapped1();
        randomNumber3();
        failWrapped2();
        currentDate3();
        productRange1();
        logClockOrder5();
        computeQuotient2();
        computeQuotient3();
        currentDate1();
        computeDifference1();
        parseTimestamp1();
        randomNumber4();
        randomNumber5();
        computeQuotient4();
        computeQuotient5();
        parseTimestamp2();
        productRange2();
        productRange3();
        logClockOrder1();
        computeQuotient6();
        computeQuotient7();
        computeQuotient8();
        computeDifference2();
        computeQuotient9();
        productRange4();
        logClockOrder2();
        logClockOrder3();
        idleLoop2();
        logClockOrder4();
        productRange5();
        computeDifference3();
        currentDate2();
        computeDifference4();
        parseTimestamp3();
        productRange6();
        currentDate4();
        computeDifference5();
        productRange7();
        productRange8();
        idleLoop1();
    }
}
