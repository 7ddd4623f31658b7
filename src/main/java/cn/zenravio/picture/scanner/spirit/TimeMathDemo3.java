/*
 * Stateless methods with no shared fields; each stands alone and builds its values inside its own
 * body. They print a comparison of clock reads, parse one fixed date-time string to epoch
 * milliseconds, divide or subtract fixed BigDecimal values, or draw a random int. Others multiply
 * the ints 10 through 29, run an empty loop, return the current Date, or throw a wrapped
 * exception. Methods that share a base name but differ in number have identical bodies and give
 * the same results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathDemo3 {
    public void printClockStatus1() {
        // c is read once, and each comparison below reads the clock again, so the two tests can
        // see different times; currentTimeMillis follows the wall clock, so a clock change between
        // reads can make the first branch true.
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            // Taken when the later read falls in the same millisecond as c.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockStatus2() {
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime1() {
        // The pattern is parsed in the device's default time zone, so the same text gives
        // different epoch milliseconds in different zones.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTime2() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Float divideRatio1() {
        // new BigDecimal(double) keeps the exact binary value of the literal, which is close to
        // but not exactly 12.12; the rounding below absorbs the difference.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Scale 2 with rounding mode 6, ROUND_HALF_EVEN: 12.12 / 111.33 is about 0.10887, which
        // rounds to 0.11.
        BigDecimal h = b1.divide(b2, 2, 6);
        return h.floatValue();
    }

    public void throwWrapped1() {
        try {
            // The checked Exception is thrown and caught at once, so every call ends with a
            // RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate1() {
        // Each call creates a new Date holding the current time.
        return new Date();
    }

    /**
     * Same steps as divideRatio1, so it also returns 0.11.
     */
    public Float divideRatio2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal h = b1.divide(b2, 2, 6);
        return h.floatValue();
    }

    public Float subtractDifference1() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // 12.33 - 312.55 is -300.22 apart from binary error in the double literals; setScale(2, 6)
        // rounds half-even to -300.22.
        BigDecimal h = b1.subtract(b2).setScale(2, 6);
        return h.floatValue();
    }

    public Long parseFixedTime3() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public int randomSample1() {
        // Math.random is in [0, 1), so the expression lies in [1, 100001) and the cast truncates
        // it to 1..100000; a draw of 0.5 gives 50001.
        int n = (int) (Math.random() * 100000 + 1);
        return n;
    }

    public Float divideRatio3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal h = b1.divide(b2, 2, 6);
        return h.floatValue();
    }

    public Long parseFixedTime4() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTime5() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public void printClockStatus3() {
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime6() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Identical to subtractDifference1 and returns -300.22.
     */
    public Float subtractDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal h = b1.subtract(b2).setScale(2, 6);
        return h.floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float subtractDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal h = b1.subtract(b2).setScale(2, 6);
        return h.floatValue();
    }

    public Float divideRatio4() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal h = b1.divide(b2, 2, 6);
        return h.floatValue();
    }

    public void printClockStatus4() {
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio5() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal h = b1.divide(b2, 2, 6);
        return h.floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float divideRatio6() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal h = b1.divide(b2, 2, 6);
        return h.floatValue();
    }

    public int randomSample2() {
        // Same 1..100000 range as randomSample1.
        int n = (int) (Math.random() * 100000 + 1);
        return n;
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockStatus5() {
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSample3() {
        int n = (int) (Math.random() * 100000 + 1);
        return n;
    }

    public int randomSample4() {
        int n = (int) (Math.random() * 100000 + 1);
        return n;
    }

    public int randomSample5() {
        int n = (int) (Math.random() * 100000 + 1);
        return n;
    }

    public int productRange1() {
        int total = 1;
        // The product of 10 through 29 exceeds the int range, so total wraps modulo 2^32 and the
        // returned value is not the arithmetic product.
        for (int x = 10; x < 30; x++) {
            total *= x;
        }
        return total;
    }

    public int productRange2() {
        int total = 1;
        for (int x = 10; x < 30; x++) {
            total *= x;
        }
        return total;
    }

    public void emptyLoop1() {
        // Runs ten empty iterations; the method changes no state and returns nothing.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same loop and wrapped result as productRange1.
     */
    public int productRange() {
        int total = 1;
        for (int x = 10; x < 30; x++) {
            total *= x;
        }
        return total;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productRange10() {
        int total = 1;
        for (int x = 10; x < 30; x++) {
            total *= x;
        }
        return total;
    }

    public int productRange11() {
        int total = 1;
        for (int x = 10; x < 30; x++) {
            total *= x;
        }
        return total;
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productRange12() {
        int total = 1;
        for (int x = 10; x < 30; x++) {
            total *= x;
        }
        return total;
    }

    public int productRange13() {
        int total = 1;
        for (int x = 10; x < 30; x++) {
            total *= x;
        }
        return total;
    }

    /**
     * Ten empty iterations, as in emptyLoop1.
     */
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productRange14() {
        int total = 1;
        for (int x = 10; x < 30; x++) {
            total *= x;
        }
        return total;
    }

    /**
     * Same loop and wrapped result as productRange1.
     */
    public int productRange15() {
        int total = 1;
        for (int x = 10; x < 30; x++) {
            total *= x;
        }
        return total;
    }
}
