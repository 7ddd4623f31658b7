/*
 * Holds self-contained arithmetic, clock and exception helpers that take no arguments and share no
 * state, so each call stands alone. Most methods come in several identical copies under different
 * names. The groups are: fixed BigDecimal subtraction or division rounded to two places, a random
 * integer, parsing one fixed timestamp text, comparing successive clock readings, wrapping a
 * checked exception, and multiplying a fixed range of integers. No method calls another method of
 * the class, so any copy can be changed without affecting the rest.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockAndMathUtils2 {
    /**
     * The BigDecimal(double) constructor keeps the exact binary value of each literal, so setScale
     * is what brings the result back to two places; rounding mode 6 is ROUND_HALF_EVEN. Worked:
     * 12.33 minus 312.55 is just about -300.22, which rounds to -300.22 and is then narrowed to
     * the nearest float.
     */
    public Float getDifference() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so scaling gives [0, 100000), adding 1 gives [1, 100001) and
     * the int cast truncates, yielding 1 to 100000 inclusive; for example 0.123456 gives 12346.
     */
    public int getRandomNumber() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    /**
     * System.currentTimeMillis is wall-clock time, so a later reading is smaller only when the
     * system clock is set back. Each condition reads the clock again, so the equality test
     * compares a third reading, not the one used in the first test; two reads within the same
     * millisecond print the middle message.
     */
    public void checkTimeFlow() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is a checked
     * Exception with the message Failed, so callers need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * SimpleDateFormat uses the JVM default time zone, so the epoch milliseconds returned differ
     * between machines set to different zones. If parsing fails, the stack trace is printed and 0
     * is returned.
     */
    public Long getFixedDate() {
        Date date;
        long parseTimeLong = 0;
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = formater.parse("2010-12-11 12:12:21");
            parseTimeLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(parseTimeLong);
    }

    /**
     * Same behaviour as throwWrappedFailure.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same formula and 1 to 100000 range as getRandomNumber.
     */
    public int getRandomValue() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    /**
     * Same computation and result as getDifference.
     */
    public Float getScaledDifference() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Float getRoundedDifference() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Float getAdjustedDifference() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    /**
     * Rounding mode 6 is ROUND_HALF_EVEN. Worked: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11. The scale-and-mode overload does not throw the ArithmeticException that exact division
     * raises for a non-terminating quotient.
     */
    public Float getQuotient() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getOffsetDifference() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    /**
     * Same parse, time-zone dependence and 0 on failure as getFixedDate.
     */
    public Long getParsedDate() {
        Date date;
        long parseTimeLong = 0;
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = formater.parse("2010-12-11 12:12:21");
            parseTimeLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(parseTimeLong);
    }

    public Long getParsedTime() {
        Date date;
        long parseTimeLong = 0;
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = formater.parse("2010-12-11 12:12:21");
            parseTimeLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(parseTimeLong);
    }

    public Long getParsedStamp() {
        Date date;
        long parseTimeLong = 0;
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = formater.parse("2010-12-11 12:12:21");
            parseTimeLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(parseTimeLong);
    }

    public Float getShiftedDifference() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Float getBalancedDifference() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    /**
     * Creates a new Date holding the time of the call, so each caller gets its own mutable
     * instance.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three separate clock reads as checkTimeFlow.
     */
    public void checkClockDirection() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division and 0.11 result as getQuotient.
     */
    public Float getRatio() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public void checkClockStatus() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as getRandomNumber.
     */
    public int getRandomIndex() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public Float getNetDifference() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public void checkClockOrder() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getScaledRatio() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    /**
     * Ten iterations with an empty body; the method has no effect.
     */
    public void spinEmptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop as spinEmptyLoopA.
     */
    public void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product far exceeds Integer.MAX_VALUE,
     * so the value wraps modulo 2^32 and the low 32 bits of the product are returned.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and wrapped result as computeProduct.
     */
    public int computeProductB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same empty loop as spinEmptyLoopA.
     */
    public void spinEmptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProductF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinEmptyLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as computeProduct; every computeProduct variant returns the same value.
     */
    public int computeProductG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
