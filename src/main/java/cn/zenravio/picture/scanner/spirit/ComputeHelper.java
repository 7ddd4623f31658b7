/*
 * Standalone helpers with no fields and no arguments: fixed BigDecimal arithmetic rounded to two
 * places and returned as Float, a fixed timestamp parsed to epoch millis, random integers, clock
 * readings that print a message, methods that always throw an unchecked exception, and small
 * loops. Every method body is repeated under numbered names with identical code, so each numbered
 * method behaves like the first one of its name. No method calls another, so they can be called in
 * any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ComputeHelper {
    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * the method never returns normally and callers need no throws clause but must catch
     * RuntimeException to go on.
     */
    public void throwRuntimeException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat() {
        // The double constructor keeps the binary value nearest the literal rather than exactly
        // 12.12; at two decimal places the difference does not show.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // divide rounds to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, stored
        // as 0.11 and then converted to float.
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 and
        // truncating gives 1 to 100000 inclusive, for example 0.5 becomes 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber2() {
        // Same 1 to 100000 range as randomNumber, from an independent draw.
        return (int) (Math.random() * 100000 + 1);
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime() {
        // SimpleDateFormat parses in the JVM's default time zone, so the returned millis change
        // with that zone; a formatter built per call is never shared between threads, which this
        // class does not support.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The stack trace goes to standard error and no exception escapes.
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Same range and draw as randomNumber.
     */
    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same always-throwing body as throwRuntimeException.
     */
    public void throwRuntimeException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calculate the difference between:      a=12.33   b=312.55
    public Float getDifferenceFloat() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal bigA = new BigDecimal(312.55);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // The exact difference is rounded half-even to two places by setScale: 12.33 - 312.55
        // gives -300.22, returned as a float.
        return b.subtract(bigA).setScale(scale, roundConversion).floatValue();
    }

    // Returns the current date
    public Date getCurrentDate() {
        // Each call allocates a new Date holding the clock reading in milliseconds at that moment.
        return new Date();
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime2() {
        // Same parse and 0 fallback as parseFixedTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat2() {
        // Same computation as getQuotientFloat, so it yields 0.11.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime3() {
        // Same body as parseFixedTime; the result depends on the default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Same body as throwRuntimeException; it never returns normally.
     */
    public void throwRuntimeException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calculate the difference between:      a=12.33   b=312.55
    public Float getDifferenceFloat2() {
        // Same body as getDifferenceFloat, yielding -300.22.
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal bigA = new BigDecimal(312.55);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.subtract(bigA).setScale(scale, roundConversion).floatValue();
    }

    // Calculate the difference between:      a=12.33   b=312.55
    public Float getDifferenceFloat3() {
        // Same body as getDifferenceFloat.
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal bigA = new BigDecimal(312.55);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.subtract(bigA).setScale(scale, roundConversion).floatValue();
    }

    public void logTimeDirection() {
        // One clock reading is kept, and each test below reads the clock again, so the branch
        // taken depends on whether a millisecond tick falls between reads.
        long a = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so this is true only if the system time is set
        // back between the two reads.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Returns the current date
    public Date getCurrentDate2() {
        // Same as getCurrentDate: a fresh Date per call.
        return new Date();
    }

    // Returns the current date
    public Date getCurrentDate3() {
        return new Date();
    }

    public void logTimeDirection2() {
        // Same three-reading comparison as logTimeDirection, printing one of its three messages.
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime4() {
        // Same body as parseFixedTime, with the same 0 fallback.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Calculate the difference between:      a=12.33   b=312.55
    public Float getDifferenceFloat4() {
        // Same body as getDifferenceFloat, yielding -300.22.
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal bigA = new BigDecimal(312.55);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.subtract(bigA).setScale(scale, roundConversion).floatValue();
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat3() {
        // Same 0.11 result as getQuotientFloat.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat4() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    // Calculate the difference between:      a=12.33   b=312.55
    public Float getDifferenceFloat5() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal bigA = new BigDecimal(312.55);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.subtract(bigA).setScale(scale, roundConversion).floatValue();
    }

    /**
     * Same body as throwRuntimeException.
     */
    public void throwRuntimeException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeDirection3() {
        // Same clock comparison as logTimeDirection.
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection4() {
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another independent draw in the 1 to 100000 range.
     */
    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat5() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    // Returns the current date
    public Date getCurrentDate4() {
        return new Date();
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    // Returns the current date
    public Date getCurrentDate5() {
        return new Date();
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime5() {
        // Same body as parseFixedTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void logTimeDirection5() {
        // Same clock comparison as logTimeDirection; the printed line is its only effect.
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Returns the current date
    public Date getCurrentDate6() {
        return new Date();
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat6() {
        // Same 0.11 result as getQuotientFloat.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat7() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    /**
     * Same body as randomNumber, range 1 to 100000.
     */
    public int randomNumber6() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Starts product at 1 and multiplies in each of the 20 integers 10 through 29 using int
     * arithmetic; after 10, 11 and 12 the product is 1320.
     */
    public int computeProduct() {
        int product = 1;

        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeProduct2() {
        int product = 1;

        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Ten iterations of an empty body; the method changes no state and returns nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
