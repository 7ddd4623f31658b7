/*
 * Holds stateless methods that repeat the same few computations several times each: wrapping a
 * checked exception, parsing a fixed date string, comparing clock readings, rounding BigDecimal
 * results, drawing random ints, multiplying 10 through 29, and running empty loops. There are no
 * fields, so the methods share nothing and none of them calls another.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilityStub {

    /**
     * Every call ends in a RuntimeException wrapping an Exception with the message "Failed";
     * throwRuntimeFailure, raiseWrapped, failWithWrapped and rethrowWrapped do the same.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value, so the difference is about
     * -300.2200000000000011; half-even rounding to scale 2 gives -300.22 before floatValue.
     * subtractRoundedFloat, subtractPrecise, subtractFixed, subtractAmounts and subtractValues
     * return the same value.
     */
    public Float subtractScaledFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The pattern is read in the JVM default time zone, so the epoch milliseconds for 2010-12-11
     * 12:12:21 vary by zone; a ParseException is printed and 0 returned. parseDateMillis,
     * parseDateTime and parseSampleTime repeat this, each with its own formatter.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();// 得到毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Float subtractRoundedFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Returns a fresh Date at the current millisecond, as do currentTimestamp, newDate,
     * createDate, systemDate and nowDate.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The result is always in 1..100000, because Math.random() is below 1 and truncation drops the
     * fraction after adding 1; randomNumber, randomCode and randomSeed behave the same.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Each branch test reads the clock anew, so the "stood still" branch needs the next reading to
     * be in the same millisecond as a, and "time travelling" needs the clock to be set back.
     * logClockState and compareClock repeat this.
     */
    public void logClockDirection() {
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, which rounds half-even at two places to 0.11; divideScaledFloat,
     * divideFloat and divideRatio give the same value.
     */
    public Float divideRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideScaledFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockState() {
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseDateMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();// 得到毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Float subtractPrecise() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractFixed() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date newDate() {
        return new Date();
    }

    public Float divideFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();// 得到毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Date createDate() {
        return new Date();
    }

    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();// 得到毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date systemDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Float subtractAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * In int arithmetic, the product passes Integer.MAX_VALUE when i = 18 (980179200 × 18), after
     * which only the low 32 bits are kept; productOfRange, rangeProduct and multiplyRange are
     * identical.
     */
    public int productRange() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a = a * i;
        }
        return a;
    }

    /**
     * The loop has an empty body and a local counter, so it changes nothing; spinOnce, spinSteps,
     * spinPause, spinDelay and spinTen are the same.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a = a * i;
        }
        return a;
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int rangeProduct() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a = a * i;
        }
        return a;
    }

    public void spinSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a = a * i;
        }
        return a;
    }

    /**
     * Multiplies only 10 through 29, not 1 through some n, so it returns exactly what productRange
     * returns.
     */
    public int factorialRange() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a = a * i;
        }
        return a;
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
