/*
 * Android activity whose onCreate sets a layout, creates a MathTimeDemo and calls its idleLoopD,
 * then runs runAllChecks on the same thread. runAllChecks calls each local helper exactly once in
 * a fixed order and discards every return value. The helpers take no arguments and share no
 * fields, so each result depends only on literals, the system clock or Math.random. Their only
 * output is console lines from the checkClock helpers and stack traces, either from the caught
 * raiseError exceptions or from a failed date parse.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MathTimeDemo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no instance fields; every helper works on locals only, so no helper's result depends on
 * another having run first.
 */
class X23Activity extends Activity {

    /**
     * Does nothing; the layout and the helper calls happen in onCreate.
     */
    public X23Activity() {
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so no throws clause is needed and callers get an unchecked exception whose
     * cause carries the message "Failed".
     */
    public void raiseErrorOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatioOne() {
        // new BigDecimal(double) keeps the exact binary value of each literal rather than its
        // decimal text; dividing to scale 2 with half-even rounding turns 12.12 / 111.33 ≈ 0.1089
        // into 0.11, returned boxed as a Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void checkClockOne() {
        // Each comparison below makes its own currentTimeMillis call, so the branches test two
        // separate later reads against now.
        long now = System.currentTimeMillis();
        // Taken only if the wall clock was set back between the reads, because currentTimeMillis
        // follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as raiseErrorOne; runAllChecks catches the result.
     */
    public void raiseErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomNumberOne() {
        // Math.random lies in [0, 1), so the product plus one lies in [1, 100001) and the cast
        // truncates toward zero, giving 1 to 100000 inclusive; for example 0.42 gives 42001.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Float computeDifferenceOne() {
        // 12.33 − 312.55 comes out within a tiny binary error of −300.22; setScale(2, HALF_EVEN)
        // rounds that error away before conversion to about −300.22 as a Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same three-read clock comparison as checkClockOne.
     */
    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void raiseErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws; the caller must catch it or creation stops.
     */
    public void raiseErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatioTwo() {
        // Same fixed 0.11 result as computeRatioOne.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Prints one of three lines depending on two fresh clock reads.
     */
    public void checkClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceTwo() {
        // Same −300.22 result as computeDifferenceOne.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date currentDateOne() {
        // Returns a Date for the current instant, so two calls moments apart can differ.
        return new Date();
    }

    /**
     * Another copy of the clock comparison; output goes to System.out.
     */
    public void checkClockFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date holding the current time in epoch milliseconds.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Unconditionally throws a wrapped exception.
     */
    public void raiseErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Clock comparison identical to checkClockOne.
     */
    public void checkClockFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberTwo() {
        // Returns 1 to 100000, as in randomNumberOne.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Float computeRatioThree() {
        // Constant 0.11 ratio.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Long parseTimestampOne() {
        String dateString = "2010-12-11 12:12:21";
        // The formatter uses the device's default time zone and locale, so the returned
        // millisecond value varies with the device's zone even though the text is fixed; HH is the
        // 0–23 hour field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing fails, so a return of 0 marks a ParseException rather than a real
        // instant.
        long millisecs = 0L;
        try {
            Date date = sdf.parse(dateString);
            millisecs = date.getTime();
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        // The primitive is autoboxed to Long on return.
        return millisecs;
    }

    /**
     * Always throws a RuntimeException wrapping a checked one.
     */
    public void raiseErrorSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatioFour() {
        // Constant 0.11 ratio.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public int randomNumberThree() {
        // Uniform pick from 1 to 100000.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Must come first; the Activity base class throws if a subclass's onCreate does not call
        // through to super.
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout; none of the helpers touch its views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_x23);

        // idleLoopD is called before runAllChecks; if it throws, onCreate ends there and
        // runAllChecks is skipped.
        MathTimeDemo msdObj = new MathTimeDemo();
        msdObj.idleLoopD();

        // onCreate runs on the main thread, so the activity finishes creating only after every
        // helper has returned.
        runAllChecks();
    }


    public Float computeRatioFive() {
        // Constant 0.11 ratio.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float computeDifferenceThree() {
        // Constant −300.22 difference.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date currentDateThree() {
        // Current time as a Date.
        return new Date();
    }

    public void runAllChecks() {

        // Every return value in this sequence is discarded; only printed output survives.
        currentDateOne();

        currentDateTwo();

        idleLoopThree();

        idleLoopFour();

        factorialRangeThree();

        // parseTimestampOne handles its own ParseException, so it needs no try here.
        parseTimestampOne();

        try {
            raiseErrorSix();
        } catch (RuntimeException ex) {
            // This helper always throws; the remaining helpers still run.
            ex.printStackTrace();
        }

        // The random and arithmetic helpers cannot throw: both BigDecimal divisors are non-zero
        // and int overflow wraps without an exception.
        randomNumberThree();

        computeDifferenceThree();

        computeRatioSix();

        factorialRangeFive();

        randomNumberFour();

        randomNumberFive();

        computeRatioOne();

        try {
            raiseErrorTwo();
        } catch (RuntimeException ex) {
            // This helper always throws; the remaining helpers still run.
            ex.printStackTrace();
        }

        computeDifferenceOne();

        checkClockTwo();

        try {
            raiseErrorThree();
        } catch (RuntimeException ex) {
            // This helper always throws; the remaining helpers still run.
            ex.printStackTrace();
        }

        try {
            raiseErrorFour();
        } catch (RuntimeException ex) {
            // This helper always throws; the remaining helpers still run.
            ex.printStackTrace();
        }

        idleLoopOne();

        factorialRangeOne();

        computeRatioTwo();

        checkClockThree();

        idleLoopTwo();

        factorialRangeTwo();

        computeDifferenceTwo();

        checkClockFour();

        try {
            raiseErrorFive();
        } catch (RuntimeException ex) {
            // This helper always throws; the remaining helpers still run.
            ex.printStackTrace();
        }

        checkClockFive();

        randomNumberTwo();

        computeRatioThree();

        factorialRangeFour();

        computeRatioFour();

        computeRatioFive();

        currentDateThree();

        idleLoopFive();

        computeDifferenceFour();

        currentDateFour();

        try {
            raiseErrorOne();
        } catch (RuntimeException ex) {
            // This helper always throws; the remaining helpers still run.
            ex.printStackTrace();
        }

        checkClockOne();

        randomNumberOne();
    }

    public Float computeRatioSix() {
        // Constant 0.11 ratio, as in computeRatioOne.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float computeDifferenceFour() {
        // Constant −300.22 difference.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public int randomNumberFour() {
        // Uniform pick from 1 to 100000.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Date currentDateFour() {
        // Current time as a Date.
        return new Date();
    }

    public int randomNumberFive() {
        // Uniform pick from 1 to 100000.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    public void idleLoopOne() {
        // Runs ten times with an empty body and no effect on state or output.
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    public int factorialRangeOne() {
        // a starts at 1 and collects the product of every i from b up to c − 1, that is 10 × 11 ×
        // … × 29.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            // int multiplication wraps silently: after i = 17 a is 980179200, and i = 18 would
            // give 17643225600, beyond Integer.MAX_VALUE, so from then on a keeps only the low 32
            // bits of the true product, sign included.
            a = a * i;
        }
        return a;
    }

    public void idleLoopTwo() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    public int factorialRangeTwo() {
        // Same wrapped product of 10 through 29 as factorialRangeOne.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    public void idleLoopThree() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    public void idleLoopFour() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    public int factorialRangeThree() {
        // Same wrapped product as factorialRangeOne.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    public int factorialRangeFour() {
        // Same wrapped product as factorialRangeOne.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    public void idleLoopFive() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    public int factorialRangeFive() {
        // Same wrapped product as factorialRangeOne.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }
}
