/*
 * Holds stateless methods, each of which builds a value from the clock, Math.random or hard-coded
 * literals and then returns it, prints it or throws. The same bodies recur under many names: Date
 * snapshots, two-place BigDecimal subtraction and division of fixed constants, parsing one fixed
 * timestamp literal, three-read clock comparisons, random ints from 1 to 100000, wrapped checked
 * exceptions, an int product of 10 through 29, and empty ten-step loops. No method calls another
 * or touches a field, so call order has no effect.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils7 {

    /**
     * Takes a start reading, then compares two further readings against it to pick one of three
     * messages.
     */
    public void logClockDirection() {
        long startTime = System.currentTimeMillis();
        // True only if the wall clock moved backwards, as when the system time is adjusted between
        // reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rounds 12.33 - 312.55 to scale 2 with half-even, giving -300.22; the binary error from the
     * double constructors sits many places past the cut.
     */
    public Float subtractRoundedDifference() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Yields 1 to 100000: Math.random() in [0, 1) times 100000, plus 1, truncated by the cast.
     */
    public int randomNumber() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Same three-way clock comparison and printout as logClockDirection.
     */
    public void logClockTicks() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds.
     */
    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    /**
     * A new Date per call, so a caller can mutate it without affecting other callers.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Divides 12.12 by 111.33 straight to two places with half-even rounding: about 0.1089 becomes
     * 0.11.
     */
    public Float divideRoundedRatio() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Prints whether a later clock read was earlier than, equal to or later than the start read.
     */
    public void logClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time as a fresh Date.
     */
    public Date currentDateInstant() {
        Date date = new Date();
        return date;
    }

    /**
     * Parses the fixed literal with the pattern below, in the JVM default time zone, and returns
     * its epoch milliseconds.
     */
    public Long parseFixedTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        // Holds 0 unless parsing succeeds; the catch leaves it unchanged.
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            // getTime counts milliseconds from the UTC epoch, so the same literal maps to
            // different values under different default zones.
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            // A ParseException is only printed, so the caller receives 0 rather than an exception.
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Identical to parseFixedTimestamp, including the 0 result on a parse failure.
     */
    public Long parseFixedTime() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Three-read clock check; which message prints depends on the timing between reads.
     */
    public void logClockProgress() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse of the fixed literal, with a zone-dependent result and 0 on failure.
     */
    public Long parseStoredTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Another copy of the fixed-literal parse.
     */
    public Long parseBaseTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Returns a fresh Date for the current moment.
     */
    public Date presentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns 0.11 as a float from the fixed half-even division.
     */
    public Float divideRoundedResult() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Random int from 1 to 100000, inclusive at both ends.
     */
    public int randomIndex() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Returns -300.22 narrowed to a float, which holds the nearest float value rather than exactly
     * -300.22.
     */
    public Float subtractScaledDifference() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same random range as randomNumber.
     */
    public int randomValue() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Always throws a RuntimeException with a checked Exception as its cause; no path returns.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the same clock comparison message.
     */
    public void logClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for now.
     */
    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns the fixed subtraction result, -300.22, as a float.
     */
    public Float subtractFixedDifference() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed literal and returns 0 when parsing fails.
     */
    public Long parseDefaultTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Returns the current time as a new Date.
     */
    public Date systemDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns 1 to 100000 drawn from Math.random.
     */
    public int randomSample() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Wraps and rethrows, so callers see only the unchecked type.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date with the current time, time of day included.
     */
    public Date todayDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Never completes normally.
     */
    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten iterations with an empty body; no state changes.
     */
    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Starts at 1 and multiplies by 10 through 29 in int, so once the true product no longer fits
     * only the low 32 bits are returned.
     */
    public int rangeProduct() {
        int result = 1;
        // When i is 17 the running value reaches 980179200; times 18 that would be 17643225600,
        // above 2147483647, so the value wraps from then on.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs an empty ten-step loop.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Returns the same wrapped int product as rangeProduct.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * A loop of ten steps that does nothing.
     */
    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Same body as rangeProduct.
     */
    public int rangeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten iterations with no body.
     */
    public void skipLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Multiplies only 10 through 29, not from 1, in wrapping int arithmetic.
     */
    public int rangeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the same wrapped product of 10 through 29.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the same fixed wrapped product.
     */
    public int sequenceProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Returns the same wrapped int as rangeProduct.
     */
    public int productSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten iterations with an empty body.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Returns after ten do-nothing iterations.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }
}
