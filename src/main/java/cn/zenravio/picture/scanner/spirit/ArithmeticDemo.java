/*
 * Collects small utility methods that share no state: BigDecimal arithmetic rounded to two places
 * and returned as Float, a fixed timestamp parsed to epoch milliseconds, the current Date,
 * clock-direction checks printed to standard output, bounded random integers, a product loop in
 * int arithmetic, empty counting loops, and methods that wrap a checked exception in a
 * RuntimeException. Every method works only on its own locals and reads no fields, so call order
 * does not matter. Many bodies appear several times under suffixed names, so changing one leaves
 * its copies as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticDemo {
    public Float divideToFloat() {
        // The BigDecimal(double) constructor keeps the exact binary value of each literal, not its
        // decimal text; dividing to scale 2 with half-even rounding turns 12.12 / 111.33, about
        // 0.1089, into 0.11 before floatValue narrows it.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取当前Date型日期
     *
     * @return Date() 当前日期
     */
    public Date currentDate() {
        // Each call builds a new Date holding the milliseconds at construction, so a caller can
        // mutate the result without affecting later calls.
        Date now = new Date();
        return now;
    }

    public void throwAsRuntime() {
        // Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
        // callers need no throws clause and can reach the original through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 将Date型日期转化为Long型
     * 指定日期 yyyy-MM-dd HH:mm:ss
     *
     * @return Long型日期
     */
    public Long parseFixedDateMillis() {
        long date = 0;
        // The formatter uses the JVM default time zone, so the returned millisecond count changes
        // with that setting even though the text is fixed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and the initial 0 is returned, so the
            // caller gets the epoch instead of an exception.
            e.printStackTrace();
        }
        return date;
    }

    public void throwAsRuntimeSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAsRuntimeThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 通过比较当前时钟来判断时间流方向
     */
    public void checkClockDirection() {
        long time = System.currentTimeMillis();
        // Each condition reads the clock again: the first branch compares a second reading with
        // the first, the second branch a third reading; equality happens when both readings fall
        // in the same millisecond as the first.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 通过比较当前时钟来判断时间流方向
     */
    public void checkClockDirectionAlt() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 通过比较当前时钟来判断时间流方向
     */
    public void checkClockDirectionSecond() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 将Date型日期转化为Long型
     * 指定日期 yyyy-MM-dd HH:mm:ss
     *
     * @return Long型日期
     */
    public Long parseFixedDateMillisAlt() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Same pattern and text as parseFixedDateMillis, so both return the same value under
            // one default time zone.
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 通过比较当前时钟来判断时间流方向
     */
    public void checkClockDirectionThird() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 将Date型日期转化为Long型
     * 指定日期 yyyy-MM-dd HH:mm:ss
     *
     * @return Long型日期
     */
    public Long parseFixedDateMillisSecond() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float subtractToFloat() {
        //减法运算  12.33 - 312.55
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        // The difference of the two exact double values lies just beside -300.22; setScale(2,
        // ROUND_HALF_EVEN) rounds it to -300.22, and floatValue then gives the nearest float.
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloatAlt() {
        //减法运算  12.33 - 312.55
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideToFloatAlt() {
        //除法运算  0.11  12.12 / 111.33
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        // Same operands, scale and rounding as divideToFloat, so both return the same float.
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwAsRuntimeFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 将Date型日期转化为Long型
     * 指定日期 yyyy-MM-dd HH:mm:ss
     *
     * @return Long型日期
     */
    public Long parseFixedDateMillisThird() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float subtractToFloatSecond() {
        //减法运算  12.33 - 312.55
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideToFloatSecond() {
        //除法运算  0.11  12.12 / 111.33
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwAsRuntimeFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractToFloatThird() {
        //减法运算  12.33 - 312.55
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取当前Date型日期
     *
     * @return Date() 当前日期
     */
    public Date currentDateAlt() {
        Date now = new Date();
        return now;
    }

    public Float subtractToFloatFourth() {
        //减法运算  12.33 - 312.55
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntInRange() {
        int a2;
        // Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001); the
        // cast truncates toward zero, yielding an int from 1 to 100000 inclusive.
        a2 = (int) (Math.random() * 100000 + 1);
        return a2;
    }

    public int randomIntInRangeAlt() {
        int a2;
        a2 = (int) (Math.random() * 100000 + 1);
        return a2;
    }

    public void throwAsRuntimeSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 通过比较当前时钟来判断时间流方向
     */
    public void checkClockDirectionFourth() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 将Date型日期转化为Long型
     * 指定日期 yyyy-MM-dd HH:mm:ss
     *
     * @return Long型日期
     */
    public Long parseFixedDateMillisFourth() {
        long date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Like the other throwAsRuntime methods, always ends by throwing a RuntimeException whose
     * cause carries the message "Failed".
     */
    public void throwAsRuntimeSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前Date型日期
     *
     * @return Date() 当前日期
     */
    public Date currentDateSecond() {
        Date now = new Date();
        return now;
    }

    public void throwAsRuntimeEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractToFloatFifth() {
        //减法运算  12.33 - 312.55
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        // Rounding happens after the subtraction, so the two inexact operands contribute their
        // full binary values before the single rounding step.
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoop() {
        // The trailing semicolon makes the loop body the empty statement: i counts from 0 to 9
        // with no other effect, and i is not visible after the loop.
        for (int i = 0; i < 10; i++) ;
    }

    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productOfTenToTwentyNine() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic; the true product is far beyond
        // Integer.MAX_VALUE, so each overflowing multiply wraps modulo 2^32 and the result is the
        // low 32 bits of the product as a signed int.
        for (int i = 10; i < 30; i++)
            result *= i;
        return result;
    }

    public int productOfTenToTwentyNineAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++)
            result *= i;
        return result;
    }

    public void emptyLoopSecond() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productOfTenToTwentyNineSecond() {
        int result = 1;
        for (int i = 10; i < 30; i++)
            result *= i;
        return result;
    }

    public int productOfTenToTwentyNineThird() {
        int result = 1;
        for (int i = 10; i < 30; i++)
            result *= i;
        return result;
    }

    public int productOfTenToTwentyNineFourth() {
        int result = 1;
        // The bound is exclusive, so 29 is the last factor and twenty factors are multiplied in
        // total.
        for (int i = 10; i < 30; i++)
            result *= i;
        return result;
    }

    public void emptyLoopThird() {
        for (int i = 0; i < 10; i++) ;
    }

    public void emptyLoopFourth() {
        // No side effect is produced, so callers observe nothing beyond the time the ten
        // iterations take.
        for (int i = 0; i < 10; i++) ;
    }

    public int productOfTenToTwentyNineFifth() {
        // Starting at 1 rather than 0 matters: a zero start would keep every product at zero.
        int result = 1;
        for (int i = 10; i < 30; i++)
            result *= i;
        return result;
    }
}
