/*
 * Groups independent routines that compute throwaway values: random ints, BigDecimal subtraction
 * and division rounded to two places, a parsed fixed date-time string, current dates, a wrapping
 * int product, and clock comparisons printed to standard output. No method shares state with
 * another; each works only from constants or the clock on every call, and many repeat the same
 * body under different names. Seven methods end by throwing a RuntimeException that wraps a
 * checked Exception.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoUtils8 {

    public int randomNumber() {
        int min = 1;
        int max = 100000;
        // Math.random() lies in [0, 1), so the scaled value spans [1, 100001) and the int cast
        // truncates it; a draw of 0.5 gives 50001.
        int randomNumber = (int) (Math.random() * max + min);
        return randomNumber;
    }

    public Float subtractDecimals() {
        // The double constructor keeps the exact binary value of each literal, not the decimal
        // one, so the raw difference carries a long binary tail.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal resultBigDecimal = bigDecimal1.subtract(bigDecimal2);
        // Two-place HALF_EVEN rounding trims that tail to -300.22, and floatValue then gives the
        // nearest float.
        resultBigDecimal = resultBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    public Long parseTimestamp() {
        // Parsing uses the default time zone and locale, so the returned millisecond value differs
        // between devices set to different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    public Float divideDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Passing a scale keeps divide from throwing ArithmeticException on a non-terminating
        // quotient; 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
        BigDecimal resultBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    public void checkClock() {
        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again, so the branches compare startTime with different
        // readings; a system clock set backwards makes the first branch reachable.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds on each call.
     */
    public Date createDate() {
        return new java.util.Date();
    }

    /**
     * Same 1 to 100000 range and computation as randomNumber.
     */
    public int randomSeed() {
        int min = 1;
        int max = 100000;
        int randomSeed = (int) (Math.random() * max + min);
        return randomSeed;
    }

    /**
     * Throws on every call; wrapping the checked Exception as the cause means callers need no
     * throws clause.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same repeated clock reads and printout as checkClock.
     */
    public void checkTimeFlow() {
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
     * A fresh current-time Date, as createDate returns.
     */
    public Date nowDate() {
        return new java.util.Date();
    }

    /**
     * Throws a RuntimeException wrapping Exception("Failed") unconditionally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinQuad() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Returns the int product of 10 through 29.
     */
    public int rangeProduct() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            // b wraps silently: it is 980179200 after i = 17, multiplying by 18 passes
            // Integer.MAX_VALUE, and the result is the low 32 bits of the full product read as
            // signed.
            b *= i;
        }
        return b;
    }

    /**
     * Same wrapping product of 10 through 29 as rangeProduct.
     */
    public int factorialOfRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinThrice() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Identical wrapping product of 10 through 29.
     */
    public int multiplyRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    /**
     * Also the wrapped product of 10 through 29.
     */
    public int accumulateRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }


    public void spinQuint() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Same clock comparison and messages as checkClock.
     */
    public void checkTimeDirection() {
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
     * Repeats subtractDecimals: -300.22 rounded to the nearest float.
     */
    public Float subtractRounded() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal resultBigDecimal = bigDecimal1.subtract(bigDecimal2);
        resultBigDecimal = resultBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    /**
     * Always throws the wrapped Exception("Failed").
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two-place HALF_EVEN quotient, 0.11 as a Float, as in divideDecimals.
     */
    public Float divideRounded() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal resultBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    /**
     * Same 0.11 quotient as divideDecimals.
     */
    public Float divideScaled() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal resultBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    /**
     * Another copy of the checkClock comparison.
     */
    public void checkSystemTime() {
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
     * Same two-place quotient, 0.11.
     */
    public Float divideQuotient() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal resultBigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    /**
     * Same re-reading clock comparison as checkClock.
     */
    public void checkTimeProgress() {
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
     * Same default-time-zone parse as parseTimestamp, returning 0L if parsing fails.
     */
    public Long parseEpochTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Same fixed parse with the 0L fallback.
     */
    public Long parseUnixTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Another current-time Date.
     */
    public Date currentDate() {
        return new java.util.Date();
    }

    /**
     * Throws a RuntimeException wrapping Exception("Failed") on every call.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 subtraction as subtractDecimals.
     */
    public Float subtractScaled() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal resultBigDecimal = bigDecimal1.subtract(bigDecimal2);
        resultBigDecimal = resultBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float resultFloat = resultBigDecimal.floatValue();
        return resultFloat;
    }

    public void spinSext() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Wrapping int product of 10 through 29.
     */
    public int sumRangeProduct() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    /**
     * Throws unconditionally, like failWithCause.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws unconditionally, like failWithCause.
     */
    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws unconditionally, like failWithCause.
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Random int from 1 to 100000, as randomNumber.
     */
    public int randomKey() {
        int min = 1;
        int max = 100000;
        int randomKey = (int) (Math.random() * max + min);
        return randomKey;
    }

    /**
     * Same wrapping product as rangeProduct.
     */
    public int foldRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    /**
     * Same wrapping product as rangeProduct.
     */
    public int reduceRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    /**
     * Same wrapping product as rangeProduct.
     */
    public int chainRange() {
        int b = 1;
        for (int i = 10; i < 30; i ++) {
            b *= i;
        }
        return b;
    }

    public void spinSept() {
        for (int i = 0; i < 10; i ++) {

        }
    }


}
