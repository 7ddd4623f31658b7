/*
 * Runs a fixed sequence of small self-contained computations when the activity is created: random
 * ints, timestamps parsed from a constant text, BigDecimal division and subtraction, clock
 * comparisons, int products and empty loops. onCreate installs the layout, calls a
 * ComputationHelper's runAllChecks without a try, then calls this class's runAllChecks. That
 * method calls each other public method once, discards the results and catches the
 * RuntimeException from each of the six methods that always throw. No fields are shared, so call
 * order does not change any result.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ComputationHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields. Every method works only on locals, so its outcome depends only on the clock,
 * the random source and the default time zone.
 */
class Z25Activity extends Activity {

    public Z25Activity() {}

    /**
     * A new Date holds the wall-clock time in milliseconds at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal. The quotient, about
     * 0.1089, is rounded half-even to scale 2, giving 0.11, then converted to float.
     */
    public Float divideAmounts() {
        BigDecimal v1 = new BigDecimal(12.12);
        BigDecimal v2 = new BigDecimal(111.33);
        return v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern has no zone, so the text is read in the device's default time zone and the epoch
     * milliseconds vary with it. On a ParseException the trace is printed and the boxed 0 is
     * returned.
     */
    public Long getFixedTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Math.random() is in [0, 1), so the expression is in [1, 100001), and truncation by the cast
     * gives 1 to 100000 inclusive. For example, 0.99999 gives 99999.0 + 1 = 100000.0, which casts
     * to 100000.
     */
    public int randomKey() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    /**
     * Same 1 to 100000 range as randomKey.
     */
    public int randomToken() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    /**
     * Same parse, zone dependence and 0 fallback as getFixedTimestamp.
     */
    public Long getReferenceTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    public int randomSerial() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    /**
     * The exact binary forms of the literals give a difference with many digits near -300.22.
     * setScale(2, half-even) reduces it to -300.22 before the float conversion.
     */
    public Float subtractDecimals() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);
        return v1.subtract(v2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getStartTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Same quotient as divideAmounts: 0.11 as a float.
     */
    public Float divideValues() {
        BigDecimal v1 = new BigDecimal(12.12);
        BigDecimal v2 = new BigDecimal(111.33);
        return v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends abruptly. The checked Exception is caught immediately and rethrown as the cause
     * of an unchecked RuntimeException, so a caller must catch it to carry on.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCode() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    public Long getBaseTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Same quotient as divideAmounts: 0.11 as a float.
     */
    public Float divideTotals() {
        BigDecimal v1 = new BigDecimal(12.12);
        BigDecimal v2 = new BigDecimal(111.33);
        return v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException, as throwError does.
     */
    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    /**
     * Reads System.currentTimeMillis three times. t1 comes from the first read, the backward test
     * uses the second and the equality test uses the third, so the printed line depends on two
     * separate later reads. A wall-clock adjustment between reads can select the backward branch.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-read comparison as checkClockOrder.
     */
    public void checkClockForward() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same computation as subtractDecimals: about -300.22 as a float.
     */
    public Float subtractTotals() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);
        return v1.subtract(v2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmounts() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);
        return v1.subtract(v2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatios() {
        BigDecimal v1 = new BigDecimal(12.12);
        BigDecimal v2 = new BigDecimal(111.33);
        return v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read comparison as checkClockOrder.
     */
    public void checkClockStable() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Float subtractValues() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);
        return v1.subtract(v2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomTicket() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getSampleTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Android requires super.onCreate before the activity is used. Skipping it makes the framework
     * throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_z25);
        ComputationHelper helper = new ComputationHelper();
        // No try surrounds this call, so if the helper throws, the exception leaves onCreate and
        // this class's runAllChecks below never runs.
        helper.runAllChecks();
        // onCreate runs on the main thread, so the first frame waits until every call in
        // runAllChecks returns.
        runAllChecks();
    }

    public void throwDetails() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractBalances() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);
        return v1.subtract(v2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs on the caller's thread and ignores every return value. Its only visible output is
     * printed lines and stack traces.
     */
    public void runAllChecks() {
        divideTotals();
        // throwFailure always throws. Its exception and those of the other throwing checks are
        // caught here, so the calls below them still run.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockOrder();
        checkClockForward();
        subtractAmounts();
        checkClockStable();
        randomTicket();
        getSampleTimestamp();
        try {
            throwDetails();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinLoop();
        nowDate();
        try {
            // throwRaised always throws. Its trace is printed, so the timestamp and arithmetic
            // calls after it still run.
            throwRaised();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getTestTimestamp();
        divideAmounts();
        productOfRange();
        randomKey();
        randomToken();
        getReferenceTimestamp();
        randomSerial();
        subtractDecimals();
        getStartTimestamp();
        divideValues();
        try {
            throwError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        multiplyRange();
        randomCode();
        getBaseTimestamp();
        try {
            throwAsRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomId();
        idleLoop();
        subtractTotals();
        divideRatios();
        subtractValues();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        rangeProduct();
        subtractBalances();
        divideDecimals();
        divideScaled();
        pauseLoop();
        currentDate();
        getFixedTimestamp();
        waitLoop();
    }

    public Float divideDecimals() {
        BigDecimal v1 = new BigDecimal(12.12);
        BigDecimal v2 = new BigDecimal(111.33);
        return v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public Float divideScaled() {
        BigDecimal v1 = new BigDecimal(12.12);
        BigDecimal v2 = new BigDecimal(111.33);
        return v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRaised() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse, zone dependence and 0 fallback as getFixedTimestamp.
     */
    public Long getTestTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Multiplies the twenty ints 10 through 29. The running product is 980,179,200 after i = 17,
     * and times 18 it passes Integer.MAX_VALUE (2,147,483,647). Java int multiplication then
     * wraps, so the result is the true product reduced modulo 2^32 into the signed int range.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs ten empty iterations. It changes no state and returns nothing.
     */
    public void waitLoop() {
        // do nothing
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Same loop and wrapped int result as productOfRange.
     */
    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop() {
        // do nothing
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Same loop and wrapped int result as productOfRange.
     */
    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations, like waitLoop.
     */
    public void spinLoop() {
        // wait loop
        for(int i=0; i<10; i++) {
        }
    }

    public void pauseLoop() {
        // do nothing
        for(int i=0; i<10; i++) {
        }
    }
}
