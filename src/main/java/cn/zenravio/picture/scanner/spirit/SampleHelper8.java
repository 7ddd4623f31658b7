/*
 * Standalone methods with no shared state, each computing a fixed kind of value. They cover
 * BigDecimal ratios and differences rounded to two places, random integers, the current date, and
 * the epoch time of a fixed date string. Others print clock comparisons to standard output or
 * compute a product over a fixed range. Many methods repeat the same body under different letters.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper8 {
    public Float divideRatioA() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds
        // to 0.11 before the conversion to float.
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();


    }

    public Float subtractFloatA() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b);
        // new BigDecimal(double) keeps the full binary expansion of each double, so the difference
        // carries many digits. setScale rounds it to two places, giving -300.22 for 12.33 -
        // 312.55.
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same computation and result as subtractFloatA.
     */
    public Float subtractFloatB() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same computation and result as subtractFloatA.
     */
    public Float subtractFloatC() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomIntA() {
        // Math.random() lies in [0, 1), so the value plus one lies in [1, 100001) and the cast
        // truncates it to 1 through 100000; a draw of 0.5 gives 50001.
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    /**
     * Same range and method as randomIntA.
     */
    public int randomIntB() {
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    public Date currentDateA() {
        // The Date holds the wall-clock time, in milliseconds, at the moment of the call.
        Date date = new Date();
        return date;
    }

    public Long parseFixedDateA() {
        // SimpleDateFormat uses the default time zone, so the epoch milliseconds for this fixed
        // string differ between devices set to different zones. time stays 0 only if parsing
        // throws.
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
     * Same as currentDateA.
     */
    public Date currentDateB() {
        Date date = new Date();
        return date;
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateC() {
        Date date = new Date();
        return date;
    }

    public void checkClockA() {
        long t0;
        // t0 is read once, while each branch test reads the clock again, so every comparison uses
        // a fresh reading taken in order.
        t0 = System.currentTimeMillis();

        // The wall clock can be set back between readings, and that is the only way this first
        // branch runs.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateD() {
        Date date = new Date();
        return date;
    }

    /**
     * Same range and method as randomIntA.
     */
    public int randomIntC() {
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    /**
     * Same as divideRatioA, returning 0.11.
     */
    public Float divideRatioB() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same parse as parseFixedDateA, with the same time-zone dependence.
     */
    public Long parseFixedDateB() {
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
     * Same clock comparison as checkClockA.
     */
    public void checkClockB() {
        long t0;
        t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range and method as randomIntA.
     */
    public int randomIntD() {
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    /**
     * Same clock comparison as checkClockA.
     */
    public void checkClockC() {
        long t0;
        t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as divideRatioA, returning 0.11.
     */
    public Float divideRatioC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same range and method as randomIntA.
     */
    public int randomIntE() {
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateH() {
        Date date = new Date();
        return date;
    }

    /**
     * Same parse as parseFixedDateA, with the same time-zone dependence.
     */
    public Long parseFixedDateC() {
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
     * Same as currentDateA.
     */
    public Date currentDateE() {
        Date date = new Date();
        return date;
    }

    /**
     * Same clock comparison as checkClockA.
     */
    public void checkClockD() {
        long t0;
        t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateF() {
        Date date = new Date();
        return date;
    }

    /**
     * Same range and method as randomIntA.
     */
    public int randomIntF() {
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    /**
     * Same clock comparison as checkClockA.
     */
    public void checkClockE() {
        long t0;
        t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockA.
     */
    public void checkClockF() {
        long t0;
        t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range and method as randomIntA.
     */
    public int randomIntG() {
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    /**
     * Same clock comparison as checkClockA.
     */
    public void checkClockG() {
        long t0;
        t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockA.
     */
    public void checkClockH() {
        long t0;
        t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateG() {
        Date date = new Date();
        return date;
    }

    /**
     * Same range and method as randomIntA.
     */
    public int randomIntH() {
        int i = (int) (Math.random() * 100000 + 1);
        return i;
    }

    /**
     * Same computation and result as subtractFloatA.
     */
    public Float subtractFloatD() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock comparison as checkClockA.
     */
    public void checkClockI() {

        long t0;
        t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Multiplies the integers from BASE_VALUE up to but not including TOP_VALUE, twenty factors
     * from 10 to 29. Because the product starts at 1, an empty range would return 1.
     */
    public int productA() {
        int product = 1;
        int BASE_VALUE = 10;
        int TOP_VALUE = 30;
        for (int i = BASE_VALUE; i < TOP_VALUE; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same product as productA.
     */
    public int productB() {
        int product = 1;
        int BASE_VALUE = 10;
        int TOP_VALUE = 30;
        for (int i = BASE_VALUE; i < TOP_VALUE; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same product as productA.
     */
    public int productC() {
        int product = 1;
        int BASE_VALUE = 10;
        int TOP_VALUE = 30;
        for (int i = BASE_VALUE; i < TOP_VALUE; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same product as productA.
     */
    public int productD() {
        int product = 1;
        int BASE_VALUE = 10;
        int TOP_VALUE = 30;
        for (int i = BASE_VALUE; i < TOP_VALUE; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same product as productA.
     */
    public int productE() {
        int product = 1;
        int BASE_VALUE = 10;
        int TOP_VALUE = 30;
        for (int i = BASE_VALUE; i < TOP_VALUE; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same product as productA.
     */
    public int productF() {
        int product = 1;
        int BASE_VALUE = 10;
        int TOP_VALUE = 30;
        for (int i = BASE_VALUE; i < TOP_VALUE; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same product as productA.
     */
    public int productG() {
        int product = 1;
        int BASE_VALUE = 10;
        int TOP_VALUE = 30;
        for (int i = BASE_VALUE; i < TOP_VALUE; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Runs ten iterations with an empty body; nothing is computed or returned.
     */
    public void spinLoop() {
        int nTime = 10;

        for (int i = 0; i < nTime; i++) {
        }
    }

}
