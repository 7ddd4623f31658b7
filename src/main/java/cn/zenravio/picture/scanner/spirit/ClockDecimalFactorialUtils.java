/*
 * Holds many independent methods that share no fields and never call each other, so they can be
 * called in any order. Each method does one of these things: reads the system clock, builds a
 * fixed BigDecimal quotient or difference and returns it as a Float, multiplies a fixed int range,
 * draws a random id, parses a fixed timestamp string, or throws a wrapped exception. A numbered
 * method such as divideDecimalsFloat2 has the same body as its unnumbered namesake. No method
 * takes arguments, so the arithmetic methods give the same value on every call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockDecimalFactorialUtils {
    /**
     * Runs ten empty iterations, with a going from 0 to 9, and returns with no result or side
     * effect.
     */
    public void idleLoop() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Never returns normally. The checked Exception with message "Failed" is caught at once and
    * rethrown as an unchecked RuntimeException whose cause is that Exception, so callers need no
    * throws clause.
    */
   public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Behaves exactly like throwWrapped and always ends in a RuntimeException.
    */
   public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Returns the epoch milliseconds of a fixed date-time literal, or 0 if that literal fails to
    * parse.
    */
   public Long parseFixedTimestamp() {
        long timestamp = 0;
        // A new SimpleDateFormat is built on each call. It reads the literal in the JVM default
        // time zone, so the returned milliseconds change with that zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            timestamp = d.getTime();
        } catch (ParseException e) {
            // On a ParseException the trace goes to standard error and timestamp keeps its initial
            // 0, which is what gets returned.
            e.printStackTrace();
        }
        return timestamp;
    } 

   /**
    * Prints one of three messages by comparing later clock reads with the reading b taken just
    * before.
    */
   public void checkTimeFlow() {
        long b = System.currentTimeMillis();
        // Each branch condition calls currentTimeMillis again. This first branch runs only if the
        // wall clock moved backwards between the two reads, for example after a system clock
        // adjustment.
        if (System.currentTimeMillis() < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    } 

   /**
    * Same three-way clock comparison as checkTimeFlow.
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
    * Each call returns a new Date holding the current time at the moment it is constructed.
    */
   public Date currentDate() {
        return new Date();
    } 

   /**
    * Returns 12.12 / 111.33 at two decimals. The quotient is about 0.1089, HALF_EVEN at scale 2
    * gives 0.11, and floatValue gives the nearest float, 0.11f.
    */
   public Float divideDecimalsFloat() {
        // new BigDecimal(double) keeps the exact binary value of each literal rather than its
        // decimal text. Rounding to scale 2 still lands on 0.11.
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Returns an int from 1 to 100000 inclusive. Math.random() is in [0, 1), so the product lies in
    * [0, 100000), adding 1 gives [1, 100001), and the cast truncates; for example, 0.5 gives
    * 50001.
    */
   public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    } 

   /**
    * Computes the same quotient as divideDecimalsFloat and returns 0.11f.
    */
   public Float divideDecimalsFloat2() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Prints the same messages, under the same rules, as checkTimeFlow.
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
    * Multiplies f, starting at 1, by each a from 10 through 29 (twenty factors) in int arithmetic.
    * After two iterations f is 10 * 11 = 110.
    */
   public int factorialProduct() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Runs the same int loop, and gives the same result, as factorialProduct.
    */
   public int factorialProduct2() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Returns 12.33 - 312.55 at two decimals. The exact-binary difference sits just beside -300.22,
    * setScale(2, HALF_EVEN) gives -300.22, and floatValue gives the nearest float to that.
    */
   public Float subtractDecimalsFloat() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Draws from the same range as randomId, 1 to 100000.
    */
   public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    } 

   /**
    * Gives the same 0.11f as divideDecimalsFloat.
    */
   public Float divideDecimalsFloat3() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Gives the same result as divideDecimalsFloat, 0.11f.
    */
   public Float divideDecimalsFloat4() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Also returns 0.11f, the two-decimal quotient of 12.12 by 111.33.
    */
   public Float divideDecimalsFloat5() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Multiplies the same twenty factors as factorialProduct.
    */
   public int factorialProduct3() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Returns 0.11f through the same divide-and-round path as divideDecimalsFloat.
    */
   public Float divideDecimalsFloat6() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Gives the same -300.22 result as subtractDecimalsFloat.
    */
   public Float subtractDecimalsFloat2() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Like throwWrapped, always throws a RuntimeException caused by the "Failed" Exception.
    */
   public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Ten empty iterations with no effect, like idleLoop.
    */
   public void idleLoop2() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Another empty ten-step loop with no result.
    */
   public void idleLoop3() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Returns a new Date stamped at call time, like currentDate.
    */
   public Date currentDate2() {
        return new Date();
    } 

   /**
    * Gives the same int product over 10 through 29 as factorialProduct.
    */
   public int factorialProduct4() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Uses the same subtraction and HALF_EVEN rounding as subtractDecimalsFloat.
    */
   public Float subtractDecimalsFloat3() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Returns a value in 1 to 100000, like randomId.
    */
   public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    } 

   /**
    * Returns a fresh Date on each call.
    */
   public Date currentDate3() {
        return new Date();
    } 

   /**
    * Runs an empty loop, a = 0 to 9, with no effect.
    */
   public void idleLoop4() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Returns -300.22 as a Float, like subtractDecimalsFloat.
    */
   public Float subtractDecimalsFloat4() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Repeats the subtraction of subtractDecimalsFloat and gives the same result.
    */
   public Float subtractDecimalsFloat5() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Returns the quotient rounded to two places, 0.11f.
    */
   public Float divideDecimalsFloat7() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Same clock comparison and printed messages as checkTimeFlow.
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
    * Returns the difference rounded to two places, -300.22.
    */
   public Float subtractDecimalsFloat6() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Runs ten iterations that do nothing.
    */
   public void idleLoop5() {
        for (int a = 0; a < 10; a++) {
        }
    } 

   /**
    * Picks a random id in 1 to 100000.
    */
   public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    } 

   /**
    * Reads the clock and compares, as checkTimeFlow does.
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
    * Same parse as parseFixedTimestamp: time-zone dependent, and 0 if parsing fails.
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
    * Always throws, wrapping the checked "Failed" Exception.
    */
   public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

   /**
    * Computes the same twenty-factor int product.
    */
   public int factorialProduct5() {
        int f = 1;
        for (int a = 10; a < 30; a++) {
            f = f * a ;
        }
        return f;
    } 

   /**
    * Gives the same result as subtractDecimalsFloat.
    */
   public Float subtractDecimalsFloat7() {
        Float a = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

   /**
    * Gives the same result as divideDecimalsFloat.
    */
   public Float divideDecimalsFloat8() {
        Float a = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return a;
    } 

}
