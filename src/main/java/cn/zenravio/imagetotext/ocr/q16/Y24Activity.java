/*
 * Sets the layout when the screen is created, calls runAll on a new companion, and then runs
 * runAllChecks. runAllChecks calls each of the class's other public helpers exactly once, in a
 * fixed order, and ignores what they return. The class has no fields, so the helpers cannot affect
 * one another; the order only decides the sequence of printed clock messages and stack traces.
 * Five helpers always throw, and each call to them sits in its own try, so one failure does not
 * cut the sequence short.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Y24Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * With no fields, each helper's result depends only on its own constants, the wall clock or
 * Math.random, never on earlier calls.
 */
class Y24Activity extends Activity {

    /**
     * The constructor is empty and takes no arguments, which is the form Android uses to create an
     * Activity.
     */
    public Y24Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run before anything else; Activity fails if it is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_y24);
        // The companion lives only for this method and is released once runAll returns.
        final Y24Companion companion = new Y24Companion();
        // If runAll throws, the exception escapes onCreate and runAllChecks is never reached.
        companion.runAll();
        // runAllChecks catches the exceptions thrown by the throwWrappedFailure helpers.
        runAllChecks();
    }

    /**
     * Divides the exact binary values of 12.12 and 111.33, about 0.10886, and rounds half-even at
     * scale 2 to 0.11 before converting to float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, rounds to two decimals (-300.22) and
     * converts the result to the nearest float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Truncating 100000 × [0, 1) + 1 gives an int from 1 to 100000; for example, Math.random() =
     * 0.99999 gives 100000.
     */
    public int randomNumber() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    public int randomNumberTwo() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    public int randomNumberThree() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    public int randomNumberFour() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    public int randomNumberFive() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    public int randomNumberSix() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    /**
     * Ten empty iterations; there is no result and no side effect.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 as ints. The product reaches 980179200 at i = 17, overflows at i =
     * 18 and keeps wrapping, so the same wrapped value comes back on every call.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Makes one baseline clock read and then separate reads for each test. The "woo hoo" branch
     * runs only if the wall clock moved backwards between the first two reads.
     */
    public void checkClockFlow() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlowTwo() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked "Failed" Exception
     * created just above.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date set to the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * The parsed milliseconds depend on the default time zone that SimpleDateFormat picks up, so
     * the same text gives different values on devices set to different zones.
     */
    public Long parseFixedTimestamp() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This stays 0L if parse throws, so the method returns zero on failure rather than null.
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            // The exception is only logged; execution falls through and returns the initial 0L.
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampTwo() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampThree() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampFour() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampFive() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampSix() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampSeven() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 执行所有非入口方法调用
     */
    public void runAllChecks() {
        // The throwWrappedFailure helpers throw; each call is caught so the rest of this list
        // still executes.
        randomNumberFour();
        // These results are thrown away; the calls matter only for their printed output and
        // exceptions.
        computeDifferenceTwo();
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            // printStackTrace writes the wrapper and its cause to standard error; execution then
            // moves on.
            e.printStackTrace();
        }
        productOfRangeFour();
        parseFixedTimestampTwo();
        try {
            throwWrappedFailureFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Two failing helpers in a row each need their own try, because one shared block would
        // skip the second call after the first throws.
        try {
            throwWrappedFailureFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioFour();
        parseFixedTimestampThree();
        parseFixedTimestampFour();
        currentDateFour();
        checkClockFlowTwo();
        parseFixedTimestampSeven();
        productOfRange();
        productOfRangeTwo();
        computeRatioTwo();
        computeRatioThree();
        computeDifference();
        // The random number is drawn and discarded.
        randomNumberTwo();
        try {
            // Without this catch the RuntimeException would propagate out of runAllChecks and
            // onCreate, skipping every later call.
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyLoop();
        spinEmptyLoopTwo();
        currentDate();
        spinEmptyLoopThree();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumberThree();
        currentDateTwo();
        productOfRangeThree();
        randomNumberFive();
        productOfRangeFive();
        randomNumberSix();
        // Prints one of three clock messages to standard output.
        checkClockFlow();
        currentDateThree();
        computeDifferenceThree();
        computeRatioFive();
        parseFixedTimestampFive();
        parseFixedTimestampSix();
        spinEmptyLoopFour();
        parseFixedTimestamp();
        computeRatio();
        // This is the final call; once it returns, runAllChecks and then onCreate complete.
        randomNumber();
    }
}
