/*
 * Groups of helper methods, each group made of copies that share one body: clock comparisons that
 * print a message, methods that throw an unchecked exception wrapping a checked one, fixed
 * BigDecimal divisions and subtractions rounded to two places, parsing of a fixed timestamp
 * string, random integers, a product loop and a counting loop. No method reads or writes a field,
 * so calls can come in any order and on any instance. Copies in a group give the same result,
 * except where they read the clock or Math.random.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper12 {
    public void checkTimeA() {
        // Each condition reads the clock again, so each branch compares a separate reading against
        // temp. The equal branch runs when both reads fall in the same millisecond. The first
        // branch can run because currentTimeMillis follows the wall clock, which may be set back.
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == temp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedFailure1() {
        // Wrapping the checked Exception in a RuntimeException means the method needs no throws
        // clause; callers get a RuntimeException whose cause carries the message Failed, and no
        // call returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio1() {
        // The double constructor keeps the exact binary value of 12.12 rather than the decimal
        // literal; here the small difference does not change the rounded quotient.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Worked: 12.12 / 111.33 is about 0.1089, which rounds half-even at scale 2 to 0.11 before
        // the float conversion.
        float f9 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f9;
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same computation as divideRatio1, so it also returns 0.11.
     */
    public Float divideRatio2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f9 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f9;
    }

    public void checkTimeB() {
        // Behaves as checkTimeA, with each branch chosen by fresh clock reads.
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == temp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Also returns 0.11.
     */
    public Float divideRatio3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f9 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f9;
    }

    public Long parseFixedDate1() {
        long u = 0;
        // The pattern carries no zone, so parsing uses the JVM default time zone and the epoch
        // milliseconds returned differ between zones.
        SimpleDateFormat dat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            u = dat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            // When parsing fails, the trace is printed and u stays 0, so callers get 0 rather than
            // an exception.
            ex.printStackTrace();
        }
        return u;

    }

    public int randomInt1() {
        double Min = 1;
        double Max = 100000;
        // Math.random() lies in [0,1), so the expression spans [1, 100001) and truncation gives 1
        // to 100000 inclusive.
        int ws = (int) (Math.random() * (Max - Min + 1) + Min);
        return ws;
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping throw as throwWrappedFailure1.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedDate1, returning 0 on failure.
     */
    public Long parseFixedDate2() {
        long u = 0;
        SimpleDateFormat dat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            u = dat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return u;

    }

    public Float subtractDifference1() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Worked: 12.33 minus 312.55 is about -300.22; setScale(2) with half-even rounding removes
        // the binary residue left by the double constructors, giving -300.22 before the float
        // conversion.
        float f7 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f7;
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throwWrappedFailure methods, it never returns normally.
     */
    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as subtractDifference1, giving about -300.22.
     */
    public Float subtractDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f7 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f7;
    }

    /**
     * Identical to parseFixedDate1, including its dependence on the default zone.
     */
    public Long parseFixedDate3() {
        long u = 0;
        SimpleDateFormat dat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            u = dat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return u;

    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Same clock check as checkTimeA.
     */
    public void checkTimeC() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == temp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long parseFixedDate4() {
        long u = 0;
        SimpleDateFormat dat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            u = dat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return u;

    }

    public Float subtractDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f7 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f7;
    }

    /**
     * Always throws, as throwWrappedFailure1 does.
     */
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An independent draw in the same 1 to 100000 range as randomInt1.
     */
    public int randomInt2() {
        double Min = 1;
        double Max = 100000;
        int ws = (int) (Math.random() * (Max - Min + 1) + Min);
        return ws;
    }

    public Long parseFixedDate5() {
        long u = 0;
        SimpleDateFormat dat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            u = dat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return u;

    }

    /**
     * Same clock check as checkTimeA.
     */
    public void checkTimeD() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == temp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long parseFixedDate6() {
        long u = 0;
        SimpleDateFormat dat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            u = dat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return u;

    }

    public int randomInt3() {
        double Min = 1;
        double Max = 100000;
        int ws = (int) (Math.random() * (Max - Min + 1) + Min);
        return ws;
    }

    /**
     * Identical to subtractDifference1.
     */
    public Float subtractDifference4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f7 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f7;
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct1() {
        int product = 1;
        // The int product overflows partway through: after factor 17 it is 980179200, and
        // multiplying by 18 goes past Integer.MAX_VALUE. The later steps therefore wrap, and the
        // result is the true product reduced modulo 2^32 and read as a signed int.
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void emptyLoop1() {
        int count = 0;
        // The loop runs exactly ten times; count is local, so nothing outside the method changes.
        while (count < 10) {
            count+=1;
        }
    }

    /**
     * Same loop as computeProduct1, returning the same wrapped value.
     */
    public int computeProduct2() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Same ten-iteration loop as emptyLoop1.
     */
    public void emptyLoop2() {
        int count = 0;
        while (count < 10) {
            count+=1;
        }
    }

    public int computeProduct3() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void emptyLoop3() {
        int count = 0;
        while (count < 10) {
            count+=1;
        }
    }

    public int computeProduct4() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void emptyLoop4() {
        int count = 0;
        while (count < 10) {
            count+=1;
        }
    }

    public void emptyLoop5() {
        int count = 0;
        while (count < 10) {
            count+=1;
        }
    }

    public void emptyLoop6() {
        int count = 0;
        while (count < 10) {
            count+=1;
        }
    }

    public void emptyLoop7() {
        int count = 0;
        while (count < 10) {
            count+=1;
        }
    }

    /**
     * Same as computeProduct1.
     */
    public int computeProduct5() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

}
