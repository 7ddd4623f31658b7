package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DateMathHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class K10Activity extends Activity {
    public K10Activity() {}

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientFirst() {
        // HALF_EVEN (mode 6) at scale 2: 12.12 / 111.33 ≈ 0.1089, which gives 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Returns random number between 1 and 100000.
     */
    public int randomNumberFirst() {
        // Truncation of [1, 100001) gives an integer from 1 to 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Tests in which direction the clock is ticking ;-).
     */
    public void checkClockDirectionFirst() {
        // currentTimeMillis follows the wall clock, which can move backwards when adjusted. Each
        // comparison takes a fresh reading.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {

            // Time travelling!!!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == firstTime) {

            // Time stood still!
            System.out.println("Time stood still!");

        } else {

            // Time happens as usual.
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceFirst() {
        // HALF_EVEN (mode 6) at scale 2. The double-constructed operands are inexact, and rounding
        // gives -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Tests in which direction the clock is ticking ;-).
     */
    public void checkClockDirectionSecond() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {

            // Time travelling!!!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == firstTime) {

            // Time stood still!
            System.out.println("Time stood still!");

        } else {

            // Time happens as usual.
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Creates timestamp from fixed date.
     */
    public Long parseTimestampFirst() {
        // Returned unchanged, as 0, when the parse throws ParseException.
        long result = 0;

        String dateInString = "2010-12-11 12:12:21";

        // Interpreted in the default time zone, so the millis value depends on the device setting.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            Date date = formatter.parse(dateInString);
            result = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureFirst() {
        // Always ends by throwing RuntimeException, with the original Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Creates timestamp from fixed date.
     */
    public Long parseTimestampSecond() {
        long result = 0;

        String dateInString = "2010-12-11 12:12:21";

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            Date date = formatter.parse(dateInString);
            result = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns random number between 1 and 100000.
     */
    public int randomNumberSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns time now.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Tests in which direction the clock is ticking ;-).
     */
    public void checkClockDirectionThird() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {

            // Time travelling!!!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == firstTime) {

            // Time stood still!
            System.out.println("Time stood still!");

        } else {

            // Time happens as usual.
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Returns time now.
     */
    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientEighth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns time now.
     */
    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Returns random number between 1 and 100000.
     */
    public int randomNumberThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Tests in which direction the clock is ticking ;-).
     */
    public void checkClockDirectionFourth() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {

            // Time travelling!!!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == firstTime) {

            // Time stood still!
            System.out.println("Time stood still!");

        } else {

            // Time happens as usual.
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Runs all functions in this class.
     */
    public void runAllChecks() {
        // The throwing calls are caught one by one, so every call runs and none of their
        // exceptions propagate to the caller.
        try { throwWrappedFailureSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotientFifth();
        computeDifferenceSecond();
        computeQuotientSeventh();
        multiplyRangeFirst();
        computeQuotientEighth();
        currentDateThird();
        try { throwWrappedFailureFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDirectionFourth();
        try { throwWrappedFailureFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailureSixth(); } catch (RuntimeException e) { e.printStackTrace(); }
        multiplyRangeSecond();
        currentDateFourth();
        spinEmptyLoopFirst();
        checkClockDirectionFirst();
        checkClockDirectionSecond();
        spinEmptyLoopSecond();
        computeQuotientSecond();
        computeQuotientThird();
        spinEmptyLoopThird();
        spinEmptyLoopFourth();
        parseTimestampFirst();
        try { throwWrappedFailureFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotientFourth();
        parseTimestampSecond();
        randomNumberSecond();
        currentDateFirst();
        computeQuotientSixth();
        checkClockDirectionThird();
        spinEmptyLoopFifth();
        currentDateSecond();
        try { throwWrappedFailureThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberThird();
        computeDifferenceThird();
        computeDifferenceFourth();
        computeDifferenceFifth();
        parseTimestampThird();
        multiplyRangeThird();
        computeQuotientFirst();
        randomNumberFirst();
        computeDifferenceFirst();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set first. Everything after it can end onCreate with an exception.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_k10);

        // Runs before runAllChecks, whose first step throws.
        new DateMathHelper().spinTenTimesEight();

        runAllChecks();
    }

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates timestamp from fixed date.
     */
    public Long parseTimestampThird() {
        long result = 0;

        String dateInString = "2010-12-11 12:12:21";

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            Date date = formatter.parse(dateInString);
            result = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns time now.
     */
    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopFirst() {
        // Ten empty iterations with no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies all numbers inside for-loop.
     */
    public int multiplyRangeFirst() {
        // Multiplying 10 through 29 overflows int. The result wraps modulo 2^32 with no error.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Multiplies all numbers inside for-loop.
     */
    public int multiplyRangeSecond() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Multiplies all numbers inside for-loop.
     */
    public int multiplyRangeThird() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
