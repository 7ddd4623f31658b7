/*
 * Holds stateless methods with no parameters and no fields. They parse one fixed timestamp into
 * epoch milliseconds, divide or subtract fixed decimal constants rounded to two places, and
 * compare successive wall-clock readings and print the outcome. Others return the current Date, a
 * random int, a wrapped exception, or an int product of 10 through 29. Because nothing is shared,
 * any method can be called at any time and in any order. Many methods are identical copies, so
 * changing one behaviour means changing every copy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateCalcUtils {
    /**
     * Returns the epoch milliseconds of the fixed timestamp read in the JVM default time zone, so
     * devices set to different zones get different values. If parsing fails the stack trace is
     * printed and 0 is returned.
     */
    public Long parseReferenceDate() {
        // A new formatter per call means no SimpleDateFormat instance, whose parse state is not
        // thread-safe, is shared between callers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 when parse throws, so 0 is the failure value the caller receives.
        long time=0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * Takes a wall-clock reading, then compares it with fresh readings. Each comparison calls
     * currentTimeMillis again, so the branches test different instants. At millisecond resolution
     * the next read often equals the first, which prints the stood-still message. A backward
     * adjustment of the system clock prints the travelling message.
     */
    public void verifyClockA() {
        final long zero = System.currentTimeMillis();
        if (System.currentTimeMillis() < zero) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == zero) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as verifyClockA, with the start reading held in alpha.
     */
    public void verifyClockB() {
        final long alpha = System.currentTimeMillis();
        if (System.currentTimeMillis() < alpha) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == alpha) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison, with the start reading held in bt3.
     */
    public void verifyClockC() {
        final long bt3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < bt3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bt3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause and see the cause
     * message "Failed".
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Same clock comparison as verifyClockA, with the start held in s.
     */
    public void verifyClockD() {
        final long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison, with the start held in t1.
     */
    public void verifyClockE() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding. The quotient is about
     * 0.10886, so the third digit 8 rounds the second digit up and 0.11 is returned as a float.
     */
    public Float ratioA() {
        // The double constructor keeps the exact binary value of the literal, which is slightly
        // off 12.12. At scale 2 that difference does not change the result.
        BigDecimal decimal1=new BigDecimal(12.12);
        BigDecimal decimal2=new BigDecimal(111.33);
        return decimal1.divide(decimal2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as parseReferenceDate: the fixed timestamp in the default zone, or 0 on failure.
     */
    public Long parseReferenceDateTwo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time=0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same clock comparison, with the start held in rr.
     */
    public void verifyClockF() {
        final long rr = System.currentTimeMillis();
        if (System.currentTimeMillis() < rr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == rr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison, with the start held in qq.
     */
    public void verifyClockG() {
        final long qq = System.currentTimeMillis();
        if (System.currentTimeMillis() < qq) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == qq) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtracts 312.55 from 12.33, giving about -300.22. setScale to two places absorbs the binary
     * error of the double-built operands, and floatValue returns the float nearest -300.22.
     */
    public Float differenceA() {
        BigDecimal decimal2=new BigDecimal(12.33);
        BigDecimal decimal3=new BigDecimal(312.55);
        return decimal2.subtract(decimal3).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed-timestamp parse, returning 0 on failure.
     */
    public Long parseReferenceDateThree() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time=0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same computation as ratioA, returning 0.11.
     */
    public Float ratioB() {
        BigDecimal decimal1=new BigDecimal(12.12);
        BigDecimal decimal2=new BigDecimal(111.33);
        return decimal1.divide(decimal2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date for the current wall-clock instant on every call.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * Same fixed-timestamp parse, returning 0 on failure.
     */
    public Long parseReferenceDateFour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time=0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateB() {
        return new Date();
    }

    /**
     * Same as differenceA, returning about -300.22.
     */
    public Float differenceB() {
        BigDecimal decimal2=new BigDecimal(12.33);
        BigDecimal decimal3=new BigDecimal(312.55);
        return decimal2.subtract(decimal3).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateC() {
        return new Date();
    }

    /**
     * Same as throwWrappedA: always throws a RuntimeException caused by the "Failed" Exception.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            throw new RuntimeException(e4);
        }
    }

    /**
     * Same clock comparison, with the start held in l1.
     */
    public void verifyClockH() {
        final long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as differenceA.
     */
    public Float differenceC() {
        BigDecimal decimal2=new BigDecimal(12.33);
        BigDecimal decimal3=new BigDecimal(312.55);
        return decimal2.subtract(decimal3).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as throwWrappedA.
     */
    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception eeee) {
            throw new RuntimeException(eeee);
        }
    }

    /**
     * Same as throwWrappedA.
     */
    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e221) {
            throw new RuntimeException(e221);
        }
    }

    /**
     * Same fixed-timestamp parse.
     */
    public Long parseReferenceDateFive() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time=0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same clock comparison, with the start held in tt.
     */
    public void verifyClockI() {
        final long tt = System.currentTimeMillis();
        if (System.currentTimeMillis() < tt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateD() {
        return new Date();
    }

    /**
     * Same as throwWrappedA.
     */
    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ere) {
            throw new RuntimeException(ere);
        }
    }

    /**
     * Math.random gives a value in [0,1). Scaling by 100000 and truncating with the int cast gives
     * 0 to 99999, and the +1 shifts the range to 1 to 100000 inclusive. For example, 0.123456
     * gives 12345 + 1 = 12346.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000L) + 1;
    }

    /**
     * Same fixed-timestamp parse.
     */
    public Long parseReferenceDateSix() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as differenceA.
     */
    public Float differenceD() {
        BigDecimal decimal2=new BigDecimal(12.33);
        BigDecimal decimal3=new BigDecimal(312.55);
        return decimal2.subtract(decimal3).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed-timestamp parse.
     */
    public Long parseReferenceDateSeven() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
           e.printStackTrace();
        }
        return time;
    }

    /**
     * Same clock comparison. st is not final but is never reassigned, so behaviour matches the
     * others.
     */
    public void verifyClockJ() {
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == st) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as ratioA, returning 0.11.
     */
    public Float ratioC() {
        BigDecimal decimal1=new BigDecimal(12.12);
        BigDecimal decimal2=new BigDecimal(111.33);
        return decimal1.divide(decimal2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after 17 and would be
     * 17643225600 at 18, past Integer.MAX_VALUE. From there each step wraps modulo 2^32, so the
     * returned value is not the true product.
     */
    public int productA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same wrapped int product as productA.
     */
    public int productB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Runs ten empty iterations and returns, with no result or side effect.
     */
    public void idleLoopB2() {
        for (int lop = 0; lop < 10; lop++) {

        }
    }

    /**
     * Same wrapped int product as productA.
     */
    public int productF() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void idleLoopD() {
        for (int cnt = 0; cnt < 10; cnt++) {

        }
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void idleLoopE() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    /**
     * Same wrapped int product as productA.
     */
    public int productE2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same wrapped int product as productA.
     */
    public int productG() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same wrapped int product as productA.
     */
    public int productH() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}
