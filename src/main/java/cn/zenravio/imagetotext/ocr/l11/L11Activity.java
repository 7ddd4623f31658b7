package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSynchronizer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureFirst() {
        // Every call ends in a RuntimeException wrapping an Exception with the message "Failed".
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
     * Creates timestamp from fixed date.
     */
    public Long parseTimestampFirst() {
        // Stays 0 on parse failure, so a caller cannot tell a failure from the epoch itself.
        long result = 0;

        String dateInString = "2010-12-11 12:12:21";

        // No zone in the pattern, so the default time zone decides the instant.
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
    public Date currentDateSecond() {
        return new Date();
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
     * Returns time now.
     */
    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Returns random number between 1 and 100000.
     */
    public int randomNumberFirst() {
        // Gives a value from 1 to 100000 inclusive, because Math.random() never returns 1.0.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns random number between 1 and 100000.
     */
    public int randomNumberSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceFirst() {
        // Mode 6 is HALF_EVEN. The difference of the exact double values rounds to -300.22 at
        // scale 2.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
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
    public void throwWrappedFailureSecond() {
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
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Returns time now.
     */
    public Date currentDateFifth() {
        return new Date();
    }

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Returns time now.
     */
    public Date currentDateSixth() {
        return new Date();
    }

    /**
     * Returns time now.
     */
    public Date currentDateSeventh() {
        return new Date();
    }

    /**
     * Tests in which direction the clock is ticking ;-).
     */
    public void checkClockDirectionFirst() {
        long firstTime = System.currentTimeMillis();
        // The wall clock may be set back, so this can be true. The next comparison makes a new
        // clock reading.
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
    public Float computeQuotientFirst() {
        // HALF_EVEN at scale 2: about 0.1089, which becomes 0.11. The float then holds the nearest
        // value to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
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
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Layout first. The two calls below each catch the exceptions of their always-throwing
        // calls, so onCreate returns.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_l11);

        // Runs before this class's checks. An exception here skips runAllChecks.
        new ScannerSynchronizer().runAllChecks();

        runAllChecks();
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
     * Runs all functions in this class. The throwWrappedFailure ones always throw; each exception
     * is caught here, so every call runs.
     */
    public void runAllChecks() {
        // Runs in order. throwWrappedFailureThird is the first call that always throws; its
        // exception is caught like the others, so every later call still runs.
        currentDateFifth();
        computeDifferenceThird();
        currentDateSeventh();
        computeQuotientFirst();
        checkClockDirectionSecond();
        try {
            throwWrappedFailureThird();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedFailureFourth();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        multiplyRangeFourth();
        checkClockDirectionThird();
        checkClockDirectionFourth();
        try {
            throwWrappedFailureSeventh();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedFailureEighth();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        multiplyRangeFifth();
        currentDateFirst();
        currentDateSecond();
        spinEmptyLoopFirst();
        currentDateThird();
        randomNumberFirst();
        randomNumberSecond();
        computeDifferenceFirst();
        randomNumberThird();
        try {
            throwWrappedFailureSecond();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseTimestampThird();
        currentDateFourth();
        computeDifferenceSecond();
        multiplyRangeFirst();
        spinEmptyLoopSecond();
        currentDateSixth();
        checkClockDirectionFirst();
        spinEmptyLoopThird();
        multiplyRangeSecond();
        computeDifferenceFourth();
        multiplyRangeThird();
        try {
            throwWrappedFailureFifth();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedFailureSixth();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDateEighth();
        parseTimestampFourth();
        try {
            throwWrappedFailureNinth();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedFailureFirst();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseTimestampFirst();
        parseTimestampSecond();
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
     * Returns time now.
     */
    public Date currentDateEighth() {
        return new Date();
    }

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates timestamp from fixed date.
     */
    public Long parseTimestampFourth() {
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
     * Always thows exception.
     */
    public void throwWrappedFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopFirst() {
        // Ten empty iterations that change nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies all numbers inside for-loop.
     */
    public int multiplyRangeFirst() {
        // The product of 10..29 overflows int and wraps. Only the low 32 bits are returned.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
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

    /**
     * Multiplies all numbers inside for-loop.
     */
    public int multiplyRangeFourth() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Multiplies all numbers inside for-loop.
     */
    public int multiplyRangeFifth() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
