/*
 * Groups independent methods that share no fields and never call one another, so they can be used
 * in any order. The same few bodies repeat under different names: a new Date for now, BigDecimal
 * subtraction or division of fixed constants rounded to two places, parsing one fixed timestamp
 * literal, printing how clock reads compare, drawing a random int, rethrowing a checked exception
 * unchecked, an int product of 10 through 29, and empty ten-step loops.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelper4 {

    /**
     * Creates a fresh Date holding the current time to the millisecond on each call.
     */
    public Date currentDateStamp() {
        Date date = new Date();
        return date;
    }

    /**
     * new BigDecimal(double) keeps the double's binary error, but it lies far below the second
     * decimal place, so 12.33 - 312.55 rounds to -300.22 before floatValue narrows it.
     */
    public Float subtractScaledDifference() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock three times: once for the start and afresh in each comparison.
     */
    public void logClockDirection() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch runs only if the system clock is
        // set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089; dividing straight to scale 2 with half-even rounding gives
     * 0.11.
     */
    public Float divideFixedResult() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date for the current time, as currentDateStamp does.
     */
    public Date currentDateValue() {
        Date date = new Date();
        return date;
    }

    /**
     * Parses a fixed literal in the JVM default time zone, so the epoch milliseconds returned
     * depend on that zone.
     */
    public Long parseStoredTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        // Stays 0 if parsing fails, so 0 doubles as the failure result.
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
     * Always throws: the checked Exception is wrapped in a RuntimeException and stays reachable
     * through getCause.
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same computation as subtractScaledDifference, returning -300.22 as a float.
     */
    public Float subtractDifferenceTotal() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a RuntimeException whose cause is an Exception with the message Failed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrap-and-rethrow as raiseException; never returns normally.
     */
    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns 0.11 as a float, as divideFixedResult does.
     */
    public Float divideFixedRatio() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns -300.22 as a float.
     */
    public Float subtractDifferenceSample() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Prints one of three messages from the same three-read clock comparison as logClockDirection.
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
     * Gives -300.22 as a float, from the fixed subtraction rounded half-even.
     */
    public Float subtractFixedDifference() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another copy of the fixed subtraction, with result -300.22.
     */
    public Float subtractDifferenceResult() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void raiseBreakdown() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Never returns; callers receive an unchecked exception with a checked cause.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a message chosen by comparing later clock reads against the start read.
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
     * Returns a new Date for the current instant.
     */
    public Date currentDateInstant() {
        Date date = new Date();
        return date;
    }

    /**
     * Always ends by throwing the wrapped exception.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumber() {
        // Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the cast
        // truncates: 0.99999 gives 100000 and 0.0 gives 1.
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Each call creates a new Date for now.
     */
    public Date currentDateSnapshot() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns the current time as a new Date.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Date currentDateNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Throws unconditionally, with a wrapped checked cause.
     */
    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same 1 to 100000 range as randomNumber, drawing from Math.random's shared
     * generator.
     */
    public int randomIndex() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Returns 0.11 as a float.
     */
    public Float divideFixedQuotient() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally.
     */
    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns -300.22 as a float.
     */
    public Float subtractFixedValue() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0.11 as a float.
     */
    public Float divideFixedValue() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which keeps only the low 32 bits.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // At i = 17 the running value is 980179200, and multiplying by 18 passes 2147483647,
            // so from then on it wraps and the result is a fixed wrapped number, not 29!/9!.
            result *= i;
        }
        return result;
    }

    /**
     * Same loop as rangeProduct, so it returns the same wrapped int.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten empty iterations and returns without changing any state.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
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
     * Ten empty iterations with no effect on state.
     */
    public void skipLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Counts to ten with an empty body.
     */
    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Returns after ten iterations that do nothing.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Runs an empty ten-step loop.
     */
    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Returns the same wrapped product as rangeProduct.
     */
    public int sequenceProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten iterations with no body.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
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
     * Returns the same wrapped int product of 10 through 29 as rangeProduct.
     */
    public int transformSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten iterations with an empty body.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }
}
