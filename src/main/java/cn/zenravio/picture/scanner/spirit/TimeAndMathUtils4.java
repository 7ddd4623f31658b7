/*
 * Supplies fixed sample results: rounded differences and quotients of hard-coded decimals, random
 * integers, the current date, millisecond values parsed from one fixed date string, console
 * messages comparing successive clock readings, and int products over a fixed range. Many methods
 * repeat the same body under different names, so each group computes the same thing. No fields are
 * kept; every method builds its own objects and works independently of call order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathUtils4 {
    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the operands are
     * only close to 12.33 and 312.55. The difference, about -300.22, is rounded to two places with
     * half-even rounding and then narrowed to the nearest float.
     */
    public Float getDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        return big1.subtract(big2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Each call returns a new Date set to the current instant.
     */
    public Date getCurrentDate() {
        return new Date();
    }
    /**
     * 12.12 / 111.33 is about 0.10886; dividing at scale 2 with half-even rounding gives 0.11,
     * returned as a float.
     */
    public Float getQuotient() {
        BigDecimal big3 = new BigDecimal(12.12);
        BigDecimal big4 = new BigDecimal(111.33);
        return big3.divide(big4,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int getRandomNumber() {
        // Math.random() lies in [0, 1), so the double lies in [1, 100001), and intValue truncates
        // it to an int from 1 to 100000.
        Double d1 = Math.random()*100000+1;
        int value = d1.intValue();
        return value;
    }

    public void reportTimeDirection() {
        // Despite its name, this holds the current time, not a time one day back.
        long yesterday = System.currentTimeMillis();

        // Each comparison reads the clock anew, so the else-if tests a third reading against the
        // first; which message prints depends on whether the millisecond value changes between
        // reads.
        if (System.currentTimeMillis() < yesterday) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == yesterday) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int getRandomValue() {
        //得到一个随机数
        Double d2 = Math.random()*100000+1;
        // Same range as getRandomNumber: 1 to 100000 inclusive.
        int value = d2.intValue();
        return value;
    }

    /**
     * Same three-way clock comparison as reportTimeDirection.
     */
    public void compareClockTicks() {
        long yesterday = System.currentTimeMillis();
        if (System.currentTimeMillis() < yesterday) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == yesterday) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long getParsedTime() {
        // The fixed text is parsed in the JVM's default time zone, so the returned milliseconds
        // differ between zones.
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dt = 0;
        try {
            dt = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }
    public Long getEpochTime() {
        // Same parse, result and 0 fallback as getParsedTime.
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dt = 0;
        try {
            dt = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * Same clock comparison as reportTimeDirection.
     */
    public void verifyClockMonotonic() {
        long yesterday = System.currentTimeMillis();

        if (System.currentTimeMillis() < yesterday) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == yesterday) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as getDifference; returns about -300.22 as a float.
     */
    public Float getScaledDifference() {
        // 得到两个数的差的表示方式
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal a2 = new BigDecimal(312.55);
        return a1.subtract(a2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as getQuotient, giving 0.11.
     */
    public Float getScaledQuotient() {
        //得到两个数相除的表示方式
        BigDecimal a3 = new BigDecimal(12.12);
        BigDecimal a4= new BigDecimal(111.33);
        return a3.divide(a4,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as reportTimeDirection.
     */
    public void checkTimeMonotonic() {
        long yesterday = System.currentTimeMillis();

        if (System.currentTimeMillis() < yesterday) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == yesterday) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same -300.22 result as getDifference.
     */
    public Float getDifferenceFloat() {
        // 得到两个数的差的表示方式
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 result as getQuotient.
     */
    public Float getQuotientFloat() {
        //得到两个数相除的表示方式
        BigDecimal b3 = new BigDecimal(12.12);
        BigDecimal b4 = new BigDecimal(111.33);
        return b3.divide(b4,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives 0.11 again through the same scale-2 half-even division.
     */
    public Float getRatio() {
        BigDecimal bb3 = new BigDecimal(12.12);
        BigDecimal bb4 = new BigDecimal(111.33);
        return bb3.divide(bb4,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date for the current instant on each call.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Also yields 0.11, like getQuotient.
     */
    public Float getDivisionResult() {
        BigDecimal translated4 = new BigDecimal(12.12);
        BigDecimal translated5 = new BigDecimal(111.33);
        return translated4.divide(translated5,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the same fixed string as getParsedTime, with the same 0 fallback on failure.
     */
    public Long getStartTimestamp() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dt = 0;
        try {
            dt = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * Same 0.11 result as getQuotient.
     */
    public Float getQuotientDigits() {
        //得到两个数相除的表示方式
        BigDecimal c3 = new BigDecimal(12.12);
        BigDecimal c4 = new BigDecimal(111.33);
        return c3.divide(c4,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and 0 fallback as getParsedTime.
     */
    public Long parseFixedDate() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dt = 0;
        try {
            dt = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * The cast truncates toward zero, giving 1 to 100000 as in getRandomNumber.
     */
    public int getRandomCode() {
        //得到一个随机数
        double code = Math.random()*100000+1;
        return (int)code;
    }

    /**
     * Same clock comparison as reportTimeDirection.
     */
    public void detectTimeTravel() {
        long yesterday = System.currentTimeMillis();
        if (System.currentTimeMillis() < yesterday) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == yesterday) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints whichever of the three messages the clock readings select, not only the standstill
     * one.
     */
    public void logTimeStillness() {
        long yesterday = System.currentTimeMillis();
        if (System.currentTimeMillis() < yesterday) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == yesterday) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same 1 to 100000 range as getRandomNumber.
     */
    public int getRandomIndex() {
        double idx = Math.random()*100000+1;
        return (int)idx;
    }

    /**
     * Same -300.22 result as getDifference.
     */
    public Float getDifferenceRounded() {
        BigDecimal d11_r = new BigDecimal(12.33);
        BigDecimal d22_r = new BigDecimal(312.55);
        return d11_r.subtract(d22_r).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * A new Date for the current instant on each call.
     */
    public Date getNow() {
        return new Date();

    }
    /**
     * Same clock comparison as reportTimeDirection.
     */
    public void printTimeOrder() {
        long yesterday = System.currentTimeMillis();

        if (System.currentTimeMillis() < yesterday) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == yesterday) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same -300.22 result as getDifference.
     */
    public Float getDifferenceValue() {
        BigDecimal con11 = new BigDecimal(12.33);
        BigDecimal con22 = new BigDecimal(312.55);
        return con11.subtract(con22).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same -300.22 result as getDifference.
     */
    public Float getDifferenceResult() {
        //得到两个数的差的表示位置
        BigDecimal m1 = new BigDecimal(12.33);
        BigDecimal n1 = new BigDecimal(312.55);
        return m1.subtract(n1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and 0 fallback as getParsedTime.
     */
    public Long getFixedTimestamp() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dt = 0;
        try {
            dt = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }
    /**
     * Same clock comparison as reportTimeDirection.
     */
    public void reportTimeProgress() {
        long yesterday = System.currentTimeMillis();

        if (System.currentTimeMillis() < yesterday) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == yesterday) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same -300.22 result as getDifference.
     */
    public Float getDifferenceDigits() {
        //得到两个数的差的表示位置
        BigDecimal digit11 = new BigDecimal(12.33);
        BigDecimal digit22 = new BigDecimal(312.55);
        return digit11.subtract(digit22).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void spinTenTimes() {
        // The loop body is empty, so the method does nothing beyond running ten iterations.
        for (int i = 0; i < 10; i++) {}
    }

    public int computeRangeProduct() {
        // Starting at 1 keeps the first multiplication from zeroing the result.
        int product = 1;
        // The true product 10 × 11 × … × 29 far exceeds int range, so int multiplication wraps and
        // the returned value holds only the low 32 bits of it.
        for (int i = 10; i < 30; i++)
        {
            product = product * i;
        }
        return product;
    }
    /**
     * Empty loop with no effect, as in spinTenTimes.
     */
    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty loop with no effect, as in spinTenTimes.
     */
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty loop with no effect, as in spinTenTimes.
     */
    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as computeRangeProduct.
     */
    public int calcRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++)
        {
            product = product * i;
        }
        return product;
    }

    /**
     * Same wrapped product as computeRangeProduct.
     */
    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++)
        {
            product = product * i;
        }
        return product;
    }

    /**
     * Same wrapped product as computeRangeProduct.
     */
    public int accumulateRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++)
        {
            product = product * i;
        }
        return product;
    }

    /**
     * Empty loop with no effect, as in spinTenTimes.
     */
    public void burnTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as computeRangeProduct.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++)
        {
            product = product * i;
        }
        return product;
    }
}
