/*
 * Activity that, when created, shows its layout, runs ScanTaskRunner4's runAllChecks and then its
 * own runAllChecks, which calls the class's helper methods once each in a fixed order and ignores
 * what they return. The helpers share no state: the class has no fields, and each helper builds
 * its values from literals, the system clock or Math.random. Their only visible effects are lines
 * printed to standard output by the clock checks and stack traces printed when an exception is
 * caught.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner4;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

class Bb27Activity extends Activity {
    public Bb27Activity() {
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses a fixed date-time string with the pattern above, using the device's default time
     * zone, so the returned epoch milliseconds differ from one zone to another. If parse throws,
     * the trace is printed and the initial 0 is returned instead.
     */
    public Long parseSampleTimestamp() {
        java.text.SimpleDateFormat localFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long localMillis = 0;
        try {
            localMillis = localFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return localMillis;
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the cast
     * truncates it to an int from 1 to 100000. For example, 0.5 gives 50000.0 + 1.0, which is
     * 50001.
     */
    public int randomCode() {
        int localCode = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localCode;
    }

    /**
     * Draws a fresh value in the same 1 to 100000 range as randomCode; the two calls are
     * independent.
     */
    public int randomToken() {
        int localToken = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localToken;
    }

    public Date nowDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Reads the wall clock once, then calls it again inside every comparison, so each branch test
     * uses its own later reading. The first branch is reached only if the clock is set back
     * between reads, and the second only when the reads fall in the same millisecond.
     */
    public void checkClockOrder() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public Date createdDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the binary value of the literal, which is close to 12.12 and
     * 111.33 but not exact. Rounding the quotient to two places hides that error: 12.12 / 111.33
     * is about 0.1089, which becomes 0.11.
     */
    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // The scale and rounding mode are required here, because divide without them throws
        // ArithmeticException when the exact quotient has no terminating decimal form.
        float result = a.divide(b, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public int randomNumber() {
        int localNumber = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localNumber;
    }

    public Date updatedDate() {
        return new Date();
    }

    /**
     * Same parse as parseSampleTimestamp; it returns the same zone-dependent millis, or 0 on
     * failure.
     */
    public Long parseSampleTimeStart() {
        java.text.SimpleDateFormat localFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long localMillis = 0;
        try {
            localMillis = localFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return localMillis;
    }

    /**
     * Same three-way clock comparison as checkClockOrder, with a fresh clock read in each
     * condition.
     */
    public void checkClockDrift() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public Date expiryDate() {
        return new Date();
    }

    /**
     * Subtraction between BigDecimals is exact, so setScale does the only rounding. 12.33 - 312.55
     * is -300.22 up to the tiny binary error of the double literals, and HALF_EVEN at two places
     * returns -300.22 before it is narrowed to float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Long parseSampleTimeEnd() {
        java.text.SimpleDateFormat localFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long localMillis = 0;
        try {
            localMillis = localFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return localMillis;
    }

    public void checkClockSkew() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public Date lastAccessDate() {
        return new Date();
    }

    public Date modifiedDate() {
        return new Date();
    }

    public void checkClockJitter() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats divideRatio's computation and returns 0.11.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result = a.divide(b, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Repeats computeDifference and returns -300.22 as a float.
     */
    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date dueDate() {
        return new Date();
    }

    public int randomSeed() {
        int localSeed = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localSeed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_bb27);
        ScanTaskRunner4 alpha = new ScanTaskRunner4();
        alpha.runAllChecks();
        runAllChecks();
    }

    public int randomIndex() {
        int localIndex = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localIndex;
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result = a.divide(b, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Long parseSampleDateMillis() {
        java.text.SimpleDateFormat localFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long localMillis = 0;
        try {
            localMillis = localFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return localMillis;
    }

    /**
     * Calls run in the listed order and their results are discarded. The exception that
     * throwRuntimeFailure always throws is caught and printed, so the calls after it still run.
     */
    public void runAllChecks() {
        parseSampleTimeStart();
        multiplyRange();
        computeDifference();
        checkClockSkew();
        modifiedDate();
        checkClockJitter();
        computeDelta();
        randomSeed();
        computeShare();
        computeFraction();
        parseSampleEpochMillis();
        // Only RuntimeException is caught here, which matches what throwRuntimeFailure throws
        // around its checked exception.
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        factorialSpan();
        parseSampleTimestamp();
        idleLoop();
        nowDate();
        freshDate();
        checkClockOrder();
        createdDate();
        spinWait();
        divideRatio();
        randomNumber();
        productOfRange();
        updatedDate();
        productSequence();
        rangeProduct();
        checkClockDrift();
        expiryDate();
        parseSampleTimeEnd();
        lastAccessDate();
        pauseLoop();
        computeQuotient();
        dueDate();
        randomIndex();
        parseSampleDateMillis();
        checkClockStep();
        productTerms();
        parseSampleClockMillis();
        currentDate();
        randomCode();
        randomToken();
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result = a.divide(b, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public void checkClockStep() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleEpochMillis() {
        java.text.SimpleDateFormat localFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long localMillis = 0;
        try {
            localMillis = localFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return localMillis;
    }

    /**
     * Always throws. The checked Exception "Failed" is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so the method needs no throws clause, and the original stays
     * reachable through getCause().
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseSampleClockMillis() {
        java.text.SimpleDateFormat localFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long localMillis = 0;
        try {
            localMillis = localFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return localMillis;
    }

    /**
     * Counts i from 0 to 10 and returns nothing, so its only effect is the ten loop iterations.
     */
    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    /**
     * Empty ten-pass for loop; it has the same effect as idleLoop.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the 20 factors 10 through 29 in int arithmetic. The product reaches 980179200
     * after the factor 17, and multiplying by 18 exceeds Integer.MAX_VALUE, so it wraps. The
     * result is the true product modulo 2^32, read as a signed int.
     */
    public int productOfRange() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public int productSequence() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRange, kept in p.
     */
    public int rangeProduct() {
        int p = 1;
        int i = 10;
        while (i < 30) {
            p = p * i;
            i++;
        }
        return p;
    }

    public int multiplyRange() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productTerms() {
        int total = 1;
        int i = 10;
        while (i < 30) {
            total = total * i;
            i++;
        }
        return total;
    }

    /**
     * Starts at 10, not 1, and multiplies through 29, like productOfRange, so it returns the same
     * wrapped int.
     */
    public int factorialSpan() {
        int factorial = 1;
        int i = 10;
        while (i < 30) {
            factorial = factorial * i;
            i++;
        }
        return factorial;
    }
}
