/*
 * Stateless methods with no shared fields; each computes a fixed result or side effect on its own.
 * The work covers BigDecimal quotients and differences of fixed literals, parsing one fixed
 * date-time string, random ints, the product of 10 through 29, clock comparisons, new Dates, empty
 * loops and wrapped exceptions. Bodies repeat across numbered names. productRange1 stands apart:
 * its body is the subtraction used by subtractDifference1, not the multiplication loop in
 * productRange2 to 4.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelper5 {
    public Float divideRatio1() {
        // The double constructor stores the literal's exact binary value; divide at scale 2 with
        // mode 6 (ROUND_HALF_EVEN) turns about 0.10887 into 0.11.
        BigDecimal val1 = new BigDecimal(12.12);
        BigDecimal val2 = new BigDecimal(111.33);
        BigDecimal val3 = val1.divide(val2, 2, 6);
        return val3.floatValue();
    }

    public Long parseFixedTime1() {
        // Parsing uses the default time zone, so the millisecond result depends on the device's
        // zone setting.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public int randomSample1() {
        // Gives an int from 1 to 100000: a draw of 0.999999 yields 100000.9 before truncation, so
        // 100000.
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public Float divideRatio2() {
        BigDecimal val1 = new BigDecimal(12.12);
        BigDecimal val2 = new BigDecimal(111.33);
        BigDecimal val3 = val1.divide(val2, 2, 6);
        return val3.floatValue();
    }

    public Float subtractDifference1() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        // The difference, about -300.22, is rounded half-even to two decimals, giving -300.22
        // before the float conversion.
        BigDecimal val3 = val1.subtract(val2).setScale(2, 6);
        return val3.floatValue();
    }

    public Float divideRatio3() {
        BigDecimal val1 = new BigDecimal(12.12);
        BigDecimal val2 = new BigDecimal(111.33);
        BigDecimal val3 = val1.divide(val2, 2, 6);
        return val3.floatValue();
    }

    public Float divideRatio4() {
        BigDecimal val1 = new BigDecimal(12.12);
        BigDecimal val2 = new BigDecimal(111.33);
        BigDecimal val3 = val1.divide(val2, 2, 6);
        return val3.floatValue();
    }

    public Float subtractDifference2() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        BigDecimal val3 = val1.subtract(val2).setScale(2, 6);
        return val3.floatValue();
    }

    public Float subtractDifference3() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        BigDecimal val3 = val1.subtract(val2).setScale(2, 6);
        return val3.floatValue();
    }

    public Date currentDate1() {
        return new Date();
    }

    public int randomSample2() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public void throwWrapped1() {
        try {
            // Thrown and caught at once; each call ends in a RuntimeException wrapping the checked
            // Exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractDifference4() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        BigDecimal val3 = val1.subtract(val2).setScale(2, 6);
        return val3.floatValue();
    }

    /**
     * The body is a subtraction, not a product, so this returns -300.22 as a float.
     */
    public Float productRange1() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        BigDecimal val3 = val1.subtract(val2).setScale(2, 6);
        return val3.floatValue();
    }

    public Float subtractDifference5() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        BigDecimal val3 = val1.subtract(val2).setScale(2, 6);
        return val3.floatValue();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractDifference7() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        BigDecimal val3 = val1.subtract(val2).setScale(2, 6);
        return val3.floatValue();
    }

    public void printClockStatus1() {
        long start = System.currentTimeMillis();
        // Each comparison takes a fresh clock read; a wall-clock change between reads makes the
        // first branch reachable, and a read in the same millisecond picks the second.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 result as divideRatio1.
     */
    public Float divideRatio5() {
        BigDecimal val1 = new BigDecimal(12.12);
        BigDecimal val2 = new BigDecimal(111.33);
        BigDecimal val3 = val1.divide(val2, 2, 6);
        return val3.floatValue();
    }

    public void printClockStatus2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date with the time of the call.
     */
    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void emptyLoop3() {
        // Ten iterations with an empty body; no state changes.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Long parseFixedTime2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTime3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            // Same fallback of 0 on a parse failure as parseFixedTime1.
            ex.printStackTrace();
        }
        return result;
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Float subtractDifference8() {
        BigDecimal val1 = new BigDecimal(12.33);
        BigDecimal val2 = new BigDecimal(312.55);
        BigDecimal val3 = val1.subtract(val2).setScale(2, 6);
        return val3.floatValue();
    }

    public int randomSample3() {
        // Same 1..100000 range as randomSample1.
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public int productRange2() {
        int result = 1;
        // The product of 10 through 29 overflows int, so result wraps modulo 2^32.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomSample4() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public Date currentDate6() {
        return new Date();
    }

    public int randomSample5() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public void emptyLoop1() {
        // Same empty ten-step loop as emptyLoop3.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productRange4() {
        // Same overflowing product as productRange2.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
