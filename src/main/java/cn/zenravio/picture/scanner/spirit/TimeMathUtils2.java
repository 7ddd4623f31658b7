/*
 * Standalone methods with no fields. They cover fixed BigDecimal subtraction and division, random
 * numbers in a fixed range, current dates, parsing a fixed timestamp string, clock-order printing,
 * an overflowing int product and empty loops. Many bodies repeat under lettered names, and no
 * method depends on another or on call order. Nothing here calls the other methods.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathUtils2 {

    public Float getDifferenceFloat() {
        // The exact binary values of the two doubles are subtracted, half-even rounding to two
        // places gives -300.22, and floatValue returns the nearest float.
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal decimal = c.subtract(d);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }


    public int getRandomNumberA() {
        // Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }


    public int getRandomNumberB() {
        // Same range, drawn independently on each call.
        return (int) (Math.random() * 100000 + 1);
    }


    public Float getDifferenceFloatB() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal decimal = c.subtract(d);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }


    public Long parseFixedTimestamp() {
        // Parsing uses the JVM's default time zone, so the epoch milliseconds vary with that
        // setting; if parsing fails, the stack trace is printed and 0 is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    public void throwFailure() {
        // Always ends in a RuntimeException that wraps a checked Exception with the message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkTimeOrderA() {
        // Each condition reads the clock again, so the message printed reflects whether the
        // millisecond clock went back, stayed or advanced between reads.
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureB() {
        // Identical to throwFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getCurrentDate() {
        // Current time to the millisecond; getDateValueA and getDateValueB behave the same.
        return new Date();
    }

    public void checkTimeOrderB() {
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceFloatC() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal decimal = c.subtract(d);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public Float getQuotientFloatA() {
        // 12.12 divided by 111.33 is about 0.1089; keeping two decimal places with half-even
        // rounding gives 0.11 before the float conversion. The explicit scale also stops divide
        // from throwing on a non-terminating quotient.
        BigDecimal numA = new BigDecimal(12.12);
        BigDecimal numB = new BigDecimal(111.33);
        BigDecimal result = numA.divide(numB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float getQuotientFloatB() {
        // Same quotient, 0.11, as getQuotientFloatA.
        BigDecimal numA = new BigDecimal(12.12);
        BigDecimal numB = new BigDecimal(111.33);

        BigDecimal result = numA.divide(numB, 2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    public void idleLoopA() {
        // Empty body: the loop counts to 10 and has no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * return default date from now.
     * 文档描述: Date(): 使用当前时间初始化此 Date 中的对象，精确到毫秒.
     *
     * @return Date(System.currentTimeMillis())
     */
    public Date getNowDate() {
        return new Date();
    }

    public void checkTimeOrderC() {
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public int getProductA() {
        // The running int product of 10 through 29 passes the int range partway through and wraps,
        // so the method returns the low 32 bits of the true product.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkTimeOrderD() {
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float getDifferenceFloatD() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        BigDecimal decimal = c.subtract(d);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float getQuotientFloatC() {
        BigDecimal numA = new BigDecimal(12.12);
        BigDecimal numB = new BigDecimal(111.33);
        BigDecimal result = numA.divide(numB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getProductB() {
        // Same wrapped result as getProductA.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int getProductC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int getProductD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int getProductE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseFixedTimestampB() {
        // Same parse as parseFixedTimestamp, with a new formatter on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void idleLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getProductF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int getRandomNumberC() {
        // Same 1 to 100000 range as getRandomNumberA.
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomNumberD() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getDateValueA() {
        // Returns a new Date holding the current time.
        return new Date();
    }

    public Date getDateValueB() {
        return new Date();
    }


    public int getRandomNumberE() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getProductG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public Float getQuotientFloatD() {
        // Same 0.11 quotient as the other division methods.
        BigDecimal numA = new BigDecimal(12.12);
        BigDecimal numB = new BigDecimal(111.33);
        BigDecimal result = numA.divide(numB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float getQuotientFloatE() {
        BigDecimal numA = new BigDecimal(12.12);
        BigDecimal numB = new BigDecimal(111.33);
        BigDecimal result = numA.divide(numB, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }
}
