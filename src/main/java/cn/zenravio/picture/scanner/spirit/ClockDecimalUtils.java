/*
 * Holds stateless methods with no fields and no calls between them, so call order does not matter.
 * They read the clock, build fixed BigDecimal results returned as Float, multiply a fixed int
 * range, draw random ids, parse one fixed timestamp string, or throw a wrapped exception. A
 * numbered method repeats the body of its unnumbered namesake, and because nothing takes
 * arguments, each arithmetic method returns one fixed value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockDecimalUtils {

   /**
    * Throws on every call. The checked "Failed" Exception is caught and rethrown as a
    * RuntimeException carrying it as the cause, so callers must handle an unchecked failure rather
    * than declare one.
    */
   public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Returns epoch milliseconds for a fixed date-time literal, or 0 when parsing fails.
    */
   public Long parseFixedTimestamp() {
        long timestamp = 0;
        // A fresh formatter is made per call and uses the JVM default time zone, so the same
        // literal can give different milliseconds under different zone settings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            // After the trace is printed, timestamp is still 0, so a parse failure shows up to
            // callers only as a 0 return.
            e.printStackTrace();
        }
        return timestamp;
    } 

   /**
    * Iterates a from 0 to 9 with an empty body; nothing is returned or changed.
    */
   public void idleLoop() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Same empty ten-step loop as idleLoop.
    */
   public void idleLoop2() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Builds a new Date set to the current time on each call.
    */
   public Date currentDate() {
        return new Date();
    } 

   /**
    * Always throws a RuntimeException wrapping the "Failed" Exception, like throwWrapped.
    */
   public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Takes a clock reading b, then compares fresh readings against it to choose one of three
    * messages.
    */
   public void checkTimeFlow() {
        long b = System.currentTimeMillis();
        // Each condition re-reads the clock. This branch needs a later read below b, which happens
        // only when the wall clock is set back between reads.
        if (System.currentTimeMillis() < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    } 

   /**
    * Starts at 1 and multiplies by each int from 10 to 29 in turn, twenty steps in int arithmetic;
    * for example, after three steps f is 10 * 11 * 12 = 1320.
    */
   public int factorialProduct2() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Same loop and result as factorialProduct2.
    */
   public int factorialProduct3() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Same fixed parse as parseFixedTimestamp, with the same zone dependence and 0 on failure.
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
    * Returns 12.33 minus 312.55, rounded HALF_EVEN to two places (-300.22), then narrowed to the
    * closest float.
    */
   public Float subtractDecimalsFloat() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Returns 12.12 divided by 111.33. The division rounds to two decimals at once (about 0.1089
    * becomes 0.11), then yields 0.11f.
    */
   public Float divideDecimalsFloat() {
        // The BigDecimal(double) constructor takes each literal's exact binary value; the scale-2
        // rounding still gives 0.11.
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Throws like throwWrapped, without exception.
    */
   public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Gives the same twenty-factor int product as factorialProduct2.
    */
   public int factorialProduct() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Gives the same -300.22 result as subtractDecimalsFloat.
    */
   public Float subtractDecimalsFloat2() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Another fixed-literal parse, returning 0 if it fails.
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
    * Repeats the subtraction of subtractDecimalsFloat.
    */
   public Float subtractDecimalsFloat3() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Math.random() in [0, 1) times 100000 plus 1, truncated by the cast, gives 1 to 100000; for
    * example, 0.99999 gives 100000.
    */
   public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    } 

   /**
    * Multiplies the same range, 10 through 29.
    */
   public int factorialProduct4() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Gives the same result as factorialProduct2.
    */
   public int factorialProduct5() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Gives the same result as subtractDecimalsFloat, -300.22.
    */
   public Float subtractDecimalsFloat4() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Gives the same 0.11f as divideDecimalsFloat.
    */
   public Float divideDecimalsFloat2() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Makes the same three-way clock check as checkTimeFlow.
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
    * Runs ten empty iterations.
    */
   public void idleLoop3() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Returns the two-place difference, -300.22.
    */
   public Float subtractDecimalsFloat5() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Runs an empty loop with no effect.
    */
   public void idleLoop4() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Returns a random int from 1 to 100000.
    */
   public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    } 

   /**
    * Ten iterations with an empty body.
    */
   public void idleLoop5() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Uses the same random range as randomId.
    */
   public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    } 

   /**
    * Repeats the subtraction and rounding of subtractDecimalsFloat.
    */
   public Float subtractDecimalsFloat6() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Computes the same int product over 10 through 29.
    */
   public int factorialProduct6() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Another no-op loop of ten steps.
    */
   public void idleLoop6() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Gives the same product as factorialProduct2.
    */
   public int factorialProduct7() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Runs ten empty iterations and returns.
    */
   public void idleLoop7() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Divides and rounds to 0.11f, like divideDecimalsFloat.
    */
   public Float divideDecimalsFloat3() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * The loop body is empty, so nothing changes.
    */
   public void idleLoop8() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Fixed parse, zone-dependent, 0 on failure.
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
   public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Same clock comparison as checkTimeFlow.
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
    * Returns the quotient at scale 2, 0.11f.
    */
   public Float divideDecimalsFloat4() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Returns the difference at scale 2, -300.22.
    */
   public Float subtractDecimalsFloat7() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Returns a new Date for the current instant.
    */
   public Date currentDate2() {
        return new Date();
    } 

   /**
    * Multiplies the same twenty factors as factorialProduct2.
    */
   public int factorialProduct8() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

}
