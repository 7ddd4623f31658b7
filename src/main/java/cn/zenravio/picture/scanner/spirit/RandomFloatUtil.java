/*
 * Gathers stateless helpers of a few kinds: current-time Date getters, random integers from 1 to
 * 100000, parsing of one fixed timestamp, BigDecimal division and subtraction on fixed literals, a
 * product of the integers 10 to 29, empty ten-step loops and methods that throw a wrapped
 * exception. The class has no fields and no method calls another, so each call stands alone and
 * order does not matter. Many methods share a body under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomFloatUtil {
    /**
     * Math.random() is in [0, 1), so the scaled value is in [0, 100000); adding 1 and truncating
     * with the cast gives 1 to 100000, e.g. 0.123456 becomes 12345.6 + 1, cast to 12346.
     */
    public int randomNumber() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Ten empty iterations; no state changes and nothing is returned.
     */
    public void spinWaitA() {
        for(int i = 0; i< 10; i++){

        }
    }

    /**
     * Each call allocates a new mutable Date for the current millisecond, which the caller owns.
     */
    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Each condition reads the clock again, so the equality branch compares a third reading with
     * preTime rather than the second. Exactly one of the three lines is printed.
     */
    public void checkTimeOrder() {
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNewDate() {
        Date date = new Date();
        return date;
    }

    public void spinWaitB() {
        for(int i = 0; i< 10; i++){

        }
    }

    public void spinWaitC() {
        for(int i = 0; i< 10; i++){

        }
    }

    /**
     * 12.33 minus 312.55 is about -300.22. setScale(2) with half-even rounding keeps two decimals
     * before floatValue converts to the nearest float.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * SimpleDateFormat reads the text in the JVM default time zone, so the epoch milliseconds
     * returned depend on that zone. On a ParseException the trace is printed and 0 is returned,
     * boxed as a Long.
     */
    public Long parseFixedTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        // Creating the formatter per call keeps SimpleDateFormat's mutable state out of reach of
        // other threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float computeDeltaValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089, which
     * becomes 0.11, then the float nearest 0.11.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Long parseBaseTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeNetDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Date getDateNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Every call throws a RuntimeException whose cause is an Exception with the message "Failed",
     * so callers must catch it to continue.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeSpread() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Gives the same 1 to 100000 range as randomNumber, with an independent draw per call.
     */
    public int randomCode() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public int randomToken() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getDateValue() {
        Date today  =  new Date();
        return today;
    }

    /**
     * Another copy of the fixed-text parse; it returns 0 if parsing fails.
     */
    public Long parseStartTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getFreshDate() {
        Date date = new Date();
        return date;
    }

    public int randomKey() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public void spinWaitD() {
        for(int i = 0; i< 10; i++){

        }
    }

    /**
     * result starts at 1 and is multiplied by each integer from 10 to 29 in int arithmetic: 10,
     * 110, 1320, and so on through 20 factors.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float computeMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Like throwWrappedError, it throws a wrapped "Failed" exception on every call.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGapValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int productOfTerms() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinWaitE() {
        for(int i = 0; i< 10; i++){

        }
    }

    public int productOfFactors() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinWaitF() {
        for(int i = 0; i< 10; i++){

        }
    }

    public Long parseEndTime() {
        String str = "2010-12-11 12:12:21";
        //注意：SimpleDateFormat构造函数的样式与str的样式要相符
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(str);
            time= date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Gives the same rounded difference, about -300.22, as computeDifference.
     */
    public Float computeDriftValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int randomIndex() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getDefaultDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Also throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
