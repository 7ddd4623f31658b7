/*
 * Shows an activity screen whose onCreate sets the layout, runs one external check object, and
 * then runs a long fixed sequence of local methods that each compute or print a value. Each result
 * is discarded. The local methods come in a few repeated shapes: bounded random integers, parsing
 * one fixed timestamp string into epoch milliseconds, three-way comparisons of wall-clock
 * readings, an int product over a range, empty counted loops, BigDecimal subtraction or division
 * rounded to two places, and methods that always throw a wrapped exception. No method reads or
 * writes instance state, so apart from console output and printed stack traces each call is
 * independent of the others. The order in runAllChecks decides when output appears and which try
 * blocks absorb the throwing methods.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity subclass with no fields, so every value exists only inside the method
 * that produced it.
 */
class J9Activity extends Activity {

    /**
     * The framework creates activities through a public no-argument constructor, so this
     * constructor has to stay.
     */
    public J9Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; if it is skipped, the framework
        // throws once onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout is set before any checks run, so the screen is in place even if a later call
        // throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_j9);
        // Runs before the local sequence with no try block around it, so if it throws, this
        // class's runAllChecks never starts.
        new ScanSpiritRunner().runAllChecks();
        // Runs synchronously on the main thread, so the whole sequence finishes before onCreate
        // returns.
        runAllChecks();
    }

    /**
     * Calls run strictly in this order. raiseIssue and the other raise, fail and throw calls
     * always throw; each exception is caught here, so every call runs and onCreate returns.
     */
    public void runAllChecks() {
        // The non-throwing calls return values that are dropped here; only console output and
        // printed stack traces are visible.
        spinThrice();
        randomToken();
        computeSpan();
        parseFixedInstant();
        spinFourth();
        try {
            raiseIssue();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            raiseAlert();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productOfRange();
        try {
            raiseSignal();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeRemainder();
        parseFixedMoment();
        spinSixth();
        currentTimestamp();
        try {
            failWithException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomId();
        computeOffset();
        computeQuotient();
        spinTwice();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDate();
        computeMargin();
        checkClockMonotonic();
        randomCode();
        verifyClockMonotonic();
        parseFixedTime();
        parseFixedStamp();
        checkClockSteady();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumber();
        try {
            raiseProblem();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedEpoch();
        checkClockOrder();
        spinFifth();
        try {
            raiseNotice();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            raiseCaution();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedDay();
        try {
            raiseWarning();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        spinOnce();
        computeDifference();
        computeGap();
    }

    /**
     * Returns an int from 1 to 100000 inclusive. Math.random() lies in [0, 1), scaling gives [0,
     * 100000), adding 1 gives [1, 100001), and the cast truncates toward zero. For example, 0.5
     * gives 50001 and 0.999999 gives 100000.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1 to 100000 draw as randomId; each call draws independently of the others.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same bounded draw as randomId.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same bounded draw as randomId; the value is not kept by the caller.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses the fixed string into milliseconds since the epoch and boxes the result as a Long.
     * The pattern carries no zone, so the returned number depends on the device's default time
     * zone.
     */
    public Long parseFixedInstant() {
        String str = "2010-12-11 12:12:21";
        // A new SimpleDateFormat is built on every call, so no parse state is shared between calls
        // or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, so the caller cannot tell a failed parse from the epoch
        // itself.
        long time = 0;
        try {
            // parse gives a Date for the wall time read in the default zone, and getTime converts
            // it to UTC epoch milliseconds.
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            // The ParseException is printed and swallowed rather than rethrown, and the method
            // falls through to return 0.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Identical to parseFixedInstant, including the zone dependence and the 0 fallback.
     */
    public Long parseFixedTime() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same fixed-string parse as parseFixedInstant.
     */
    public Long parseFixedMoment() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same fixed-string parse as parseFixedInstant; the result varies only with the default time
     * zone.
     */
    public Long parseFixedStamp() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same fixed-string parse as parseFixedInstant.
     */
    public Long parseFixedEpoch() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same fixed-string parse as parseFixedInstant.
     */
    public Long parseFixedDay() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Reads the wall clock up to three times. The second reading decides the backwards branch, and
     * a separate third reading decides the equal branch, so the middle message prints only if that
     * third reading still matches the first.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch needs the system clock to have been
        // set back between the two readings.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockMonotonic.
     */
    public void verifyClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockMonotonic; output goes to standard out only.
     */
    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockMonotonic.
     */
    public void checkClockSteady() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Captures the time at the moment of the call in a new Date.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same as currentTimestamp; two calls can differ by however long passes between them.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Multiplies the integers 10 through 29 in an int. The running product is 980179200 after 17,
     * and multiplying by 18 gives 17643225600, which is above Integer.MAX_VALUE. From there the
     * value wraps modulo 2^32, as Java int arithmetic does.
     */
    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        // The wrapped product is returned unchanged, and the fixed loop gives the same value on
        // every call.
        return acc;
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing escapes, so the call has no observable
     * effect.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as spinOnce.
     */
    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as spinOnce.
     */
    public void spinSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws a checked Exception and at once wraps it in a RuntimeException, so no throws clause
     * is needed. Callers see an unchecked exception whose getCause() is the original one, with the
     * message "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as failWithException; it never returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as failWithException.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as failWithException.
     */
    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as failWithException.
     */
    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseCaution() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as failWithException.
     */
    public void raiseSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, not its decimal text,
     * so the raw difference is only close to -300.22. setScale(2, ROUND_HALF_EVEN) rounds it to
     * -300.22, and floatValue returns the nearest float to that.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as computeDifference, giving about -300.22.
     */
    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as computeDifference.
     */
    public Float computeSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as computeDifference; no remainder is taken despite the name.
     */
    public Float computeRemainder() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as computeDifference.
     */
    public Float computeMargin() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as computeDifference.
     */
    public Float computeGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides with an explicit scale of 2 and HALF_EVEN rounding, which avoids the
     * ArithmeticException that divide without a scale throws for a quotient with no finite decimal
     * expansion. 12.12 / 111.33 is about 0.1089, so the result is 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

}
