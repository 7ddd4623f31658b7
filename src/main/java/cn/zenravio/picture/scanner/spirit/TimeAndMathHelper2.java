/*
 * Holds independent methods that compute fixed numbers from constants, read the clock, draw random
 * numbers, print clock messages or throw, with no state shared between them. Many methods repeat
 * the same body under different names. runAll calls each other method once, in declaration order,
 * and discards the results. It catches the RuntimeException from each throwFailure method so that
 * the sequence reaches the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathHelper2 {
  public Float computeRatio() {
    // new BigDecimal(double) takes the exact binary value of each literal, and divide rounds the
    // quotient to scale 2 with half-even rounding. 12.12 / 111.33 is about 0.1089, so the method
    // returns 0.11 as a Float.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDate() {
    return new Date();
  }

  public Float computeDifference() {
    // 12.33 - 312.55 is about -300.22 before rounding; setScale(2) with half-even rounding fixes
    // it at -300.22, and floatValue then narrows it to the nearest float.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwFailureE() {
    // The checked Exception is always thrown and caught at once, so every call ends in a
    // RuntimeException whose cause carries the message "Failed".
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  public int randomIndex() {
        int max=100000,min=1;
        // Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives an int
        // from 1 to 100000.
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

  public void throwFailureH() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  /**
   * Same division and rounding as computeRatio, so it also returns 0.11.
   */
  public Float computeRatioK() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseEpochTime() {
    // SimpleDateFormat parses in the default time zone, so the epoch milliseconds returned depend
    // on the device's zone setting. A ParseException is printed and leaves the result at 0.
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );
    long time =0;
    try {
        time = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return time;
}

  public void checkClockMonotonic() {
    // Each branch condition reads the clock again and compares that fresh reading with t, so
    // exactly one of the three messages is printed. The middle message appears only when the
    // second reading falls in the same millisecond as t.
    long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t ){
            System.out.println("Time stood still!");
        } else{
        	 System.out.println("Ok, time still moving forward");
        }
  }

  public Float computeRatioO() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwFailureP() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  public void checkClockMonotonicA() {
    long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t ){
            System.out.println("Time stood still!");
        } else{
        	 System.out.println("Ok, time still moving forward");
        }
  }

  public void checkClockMonotonicB() {
    long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t ){
            System.out.println("Time stood still!");
        } else{
        	 System.out.println("Ok, time still moving forward");
        }
  }

  /**
   * Same arithmetic as computeDifference, giving about -300.22.
   */
  public Float computeDifferenceC() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDateTime() {
    return new Date();
  }

  public int randomIndexE() {
        int max=100000,min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

  public Float computeDifferenceF() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeDifferenceG() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomIndexH() {
        int max=100000,min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

  /**
   * Same parse as parseEpochTime, with the same dependence on the time zone.
   */
  public Long parseEpochTimeJ() {
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );
    long time =0;
    try {
        time = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return time;
}

  public void checkClockMonotonicK() {
    long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t ){
            System.out.println("Time stood still!");
        } else{
        	 System.out.println("Ok, time still moving forward");
        }
  }

  public int randomIndexO() {
        int max=100000,min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

  public void checkClockMonotonicP() {
    long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t ){
            System.out.println("Time stood still!");
        } else{
        	 System.out.println("Ok, time still moving forward");
        }
  }

  public int randomIndexQ() {
        int max=100000,min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

  public Date currentDateStamp() {
    return new Date();
  }

  public Long parseEpochTimeU() {
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );
    long time =0;
    try {
        time = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return time;
}

  public void checkClockMonotonicV() {
    long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t ){
            System.out.println("Time stood still!");
        } else{
        	 System.out.println("Ok, time still moving forward");
        }
  }

  public void throwFailureW() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  public Float computeRatioX() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeRatioY() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeDifferenceZ() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void spinEmptyLoopA() {
    // The loop body is empty, so the method only counts from 0 to 9 and has no other effect.
    for (int counter=0; counter<10; counter++) {
    }
  }

  public void spinEmptyLoopF() {
    for (int counter=0; counter<10; counter++) {
    }
  }

  public int productOfRange() {
    int total=1;
        // Multiplies 10 through 29 inclusive. The true product is far beyond the int range, so
        // total wraps modulo 2^32 and the wrapped int is returned.
        for (int n=10; n<30; n++) {
            total*=n;
        }
        return total;
    }

  public void spinEmptyLoopJ() {
    for (int counter=0; counter<10; counter++) {
    }
  }

  /**
   * Same wrapped product as productOfRange.
   */
  public int productOfRangeM() {
    int total=1;
        for (int n=10; n<30; n++) {
            total*=n;
        }
        return total;
    }

  public void spinEmptyLoopQ() {
    for (int counter=0; counter<10; counter++) {
    }
  }

  public void spinEmptyLoopI() {
    for (int counter=0; counter<10; counter++) {
    }
  }

  public void spinEmptyLoopL() {
    for (int counter=0; counter<10; counter++) {
    }
  }

  public int productOfRangeLow() {
    int total=1;
        for (int n=10; n<30; n++) {
            total*=n;
        }
        return total;
    }

  public int productOfRangeN() {
    int total=1;
        for (int n=10; n<30; n++) {
            total*=n;
        }
        return total;
    }

  public int productOfRangeR() {
    int total=1;
        for (int n=10; n<30; n++) {
            total*=n;
        }
        return total;
    }

  public void spinEmptyLoopS() {
    for (int counter=0; counter<10; counter++) {
    }
  }

  /** Calls this class's methods in the order they are written. */
  public void runAll() {
    // Every return value is dropped, so only printed output, stack traces and the time taken can
    // be observed.
    computeRatio();
    currentDate();
    computeDifference();
    // Each throwFailure call is wrapped so that its RuntimeException is printed and the next call
    // still runs.
    try {
        throwFailureE();
    } catch (RuntimeException e) {
        e.printStackTrace();
    }
    randomIndex();
    try {
        throwFailureH();
    } catch (RuntimeException e) {
        e.printStackTrace();
    }
    computeRatioK();
    parseEpochTime();
    checkClockMonotonic();
    computeRatioO();
    try {
        throwFailureP();
    } catch (RuntimeException e) {
        e.printStackTrace();
    }
    checkClockMonotonicA();
    checkClockMonotonicB();
    computeDifferenceC();
    currentDateTime();
    randomIndexE();
    computeDifferenceF();
    computeDifferenceG();
    randomIndexH();
    parseEpochTimeJ();
    checkClockMonotonicK();
    randomIndexO();
    checkClockMonotonicP();
    randomIndexQ();
    currentDateStamp();
    parseEpochTimeU();
    checkClockMonotonicV();
    try {
        throwFailureW();
    } catch (RuntimeException e) {
        e.printStackTrace();
    }
    computeRatioX();
    computeRatioY();
    computeDifferenceZ();
    // None of the remaining calls prints anything or touches any state, and their results are
    // dropped.
    spinEmptyLoopA();
    spinEmptyLoopF();
    productOfRange();
    spinEmptyLoopJ();
    productOfRangeM();
    spinEmptyLoopQ();
    spinEmptyLoopI();
    spinEmptyLoopL();
    productOfRangeLow();
    productOfRangeN();
    productOfRangeR();
    spinEmptyLoopS();
  }
}
