package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerInitializer2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceFirst() {
        // Rounding mode 6 is HALF_EVEN. new BigDecimal(double) keeps the exact binary value of
        // each literal, so the unrounded difference is only near -300.22. setScale(2) brings it to
        // -300.22 before the float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Returns random number between 1 and 100000.
     */
    public int randomNumberFirst() {
        // Math.random() is in [0, 1), so the product is in [0, 100000). Adding 1 before truncation
        // gives 1 through 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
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
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Returns time now.
     */
    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Returns time now.
     */
    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientFirst() {
        // Scale 2 with HALF_EVEN (mode 6): 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11. The
        // scale and rounding mode are given, so a non-terminating quotient does not throw.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Always thows exception.
     */
    public void throwWrappedFailureFirst() {
        // The checked Exception is wrapped, so callers see an unchecked RuntimeException whose
        // cause has the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns time now.
     */
    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Returns time now.
     */
    public Date currentDateFifth() {
        return new Date();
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
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Returns random number between 1 and 100000.
     */
    public int randomNumberSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Tests in which direction the clock is ticking ;-).
     */
    public void checkClockDirectionFirst() {
        // The clock is read up to three times. Wall-clock time can be set back, so the "less than"
        // branch is reachable. The equality test reads the clock again and may see a different
        // value than the first comparison.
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
     * Divides two fixed decimals, rounded to two places.
     */
    public Float computeQuotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Creates timestamp from fixed date.
     */
    public Long parseTimestampFirst() {
        // Stays 0 if parsing fails, so 0 is returned instead of an exception.
        long result = 0;

        String dateInString = "2010-12-11 12:12:21";

        // The pattern has no zone, so the string is read in the device's default time zone. The
        // resulting epoch millis therefore differ between zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            Date date = formatter.parse(dateInString);
            // Milliseconds since the epoch, UTC.
            result = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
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
     * Runs all functions in this class.
     */
    public void runAllChecks() {
        // Calls run in this order. The throwWrappedFailure calls throw unconditionally, so each
        // is caught here and the later calls are still reached.
        multiplyRangeSecond();
        computeQuotientSecond();
        randomNumberSecond();
        checkClockDirectionFirst();
        try { throwWrappedFailureFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinEmptyLoopSeventh();
        spinEmptyLoopEighth();
        checkClockDirectionSecond();
        spinEmptyLoopNinth();
        computeDifferenceFifth();
        parseTimestampFourth();
        currentDateSixth();
        checkClockDirectionThird();
        randomNumberFirst();
        spinEmptyLoopFirst();
        spinEmptyLoopSecond();
        currentDateSecond();
        currentDateThird();
        spinEmptyLoopThird();
        computeQuotientFirst();
        try { throwWrappedFailureFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
        multiplyRangeFirst();
        currentDateFourth();
        currentDateFifth();
        try { throwWrappedFailureSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceThird();
        computeDifferenceFourth();
        spinEmptyLoopFourth();
        spinEmptyLoopFifth();
        try { throwWrappedFailureThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinEmptyLoopSixth();
        computeQuotientThird();
        parseTimestampFirst();
        parseTimestampSecond();
        parseTimestampThird();
        randomNumberThird();
        multiplyRangeThird();
        parseTimestampFifth();
        computeDifferenceFirst();
        computeDifferenceSecond();
        currentDateFirst();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before anything else runs. The initializer call below may throw
        // out of onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_j9);

        // Runs before this activity's own checks. If it throws, runAllChecks here is never
        // reached.
        new ScannerInitializer2().runAllChecks();

        runAllChecks();
    }

    /**
     * Subtracts two fixed decimals, rounded to two places.
     */
    public Float computeDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Returns random number between 1 and 100000.
     */
    public int randomNumberThird() {
        return (int) (Math.random() * 100000 + 1);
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
     * Returns time now.
     */
    public Date currentDateSixth() {
        return new Date();
    }

    /**
     * Creates timestamp from fixed date.
     */
    public Long parseTimestampFifth() {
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
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopFirst() {
        // Has no effect beyond running ten iterations.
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
     * Multiplies all numbers inside for-loop.
     */
    public int multiplyRangeFirst() {
        // The product of 10..29 far exceeds Integer.MAX_VALUE, so int multiplication wraps
        // silently. The returned value is the low 32 bits, not the true product.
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
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Spins loop just doing nothing.
     */
    public void spinEmptyLoopNinth() {
        for (int i = 0; i < 10; i++) {
        }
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
