/*
 * Sets a layout, runs a StepRunner, then calls a fixed list of helpers from onCreate. Each helper
 * computes a value the caller ignores, such as a parsed fixed timestamp, a rounded BigDecimal
 * quotient or difference, a wrapped int product, a random id or the current Date. The throwFailure
 * variants here rethrow as RuntimeException rather than swallowing, so runAllSteps wraps each of
 * them in its own try/catch. That wrapping is what lets the sequence reach its last call. The
 * helpers share no fields.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StepRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without public, so only code in this package can refer to the class by name.
 */
class Ab26Activity extends Activity {

    public Ab26Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android reports an error for an Activity
        // whose onCreate never reaches it.
        super.onCreate(savedInstanceState);
        // The layout is in place before StepRunner and the helper sequence run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_ab26);
        // A new StepRunner is built each time, and its run() returns before runAllSteps starts,
        // all on the main thread.
        new StepRunner().run();
        runAllSteps();
    }

    /**
     * Plain helpers are called bare, but every throwFailure variant sits in its own try/catch that
     * prints the trace and moves on. Removing one wrapper would let the exception skip every later
     * call and propagate out of onCreate.
     */
    public void runAllSteps() {
        getQuotientFifth();
        // There is one try per call rather than one around the block, so each failure is logged
        // and the next call still runs.
        try { throwFailureThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientFourth();
        getDifferenceSecond();
        getFactorial();
        getCurrentDate();
        getDifferenceThird();
        checkClockOrderFifth();
        getQuotientThird();
        try { throwFailureFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDateThird();
        getFactorialFifth();
        parseFixedTimeSixth();
        parseFixedTimeSeventh();
        parseFixedTimeEighth();
        getRandomIdFourth();
        checkClockOrderSecond();
        checkClockOrderThird();
        spinEmptyLoop();
        getRandomIdSecond();
        getRandomIdThird();
        parseFixedTimeThird();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeFourth();
        parseFixedTimeFifth();
        try { throwFailureSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotient();
        getQuotientSecond();
        checkClockOrder();
        parseFixedTime();
        getFactorialSecond();
        parseFixedTimeSecond();
        getDifference();
        getRandomId();
        getCurrentDateSecond();
        getFactorialThird();
        getFactorialFourth();
        try { throwFailureFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        getDifferenceFourth();
        checkClockOrderFourth();
        getFactorialSixth();
    }

    /**
     * Parses the fixed string in the default time zone captured when the formatter is built. It
     * returns 0 only when parsing throws.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Three separate clock reads decide the branch. The first branch needs the wall clock to move
     * backwards, and a tick between reads lands in the last branch.
     */
    public void checkClockOrder() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exact binary values of 12.12 and 111.33 are divided to two places with half-even rounding.
     * About 0.1089 becomes 0.11 before conversion to float.
     */
    public Float getQuotient() {
        BigDecimal one = new BigDecimal(12.12);
        return one.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The int product of 10 through 29 wraps on overflow, so the result is 29!/9! modulo 2^32, not
     * the true product.
     */
    public int getFactorialThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseFixedTimeSeventh() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float getDifferenceFourth() {
        BigDecimal one = new BigDecimal(12.33);
        return one.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float getDifferenceThird() {
        BigDecimal one = new BigDecimal(12.33);
        return one.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws. The checked Exception is wrapped in an unchecked RuntimeException with the
     * original as its cause, so callers need no throws clause but must catch it, as runAllSteps
     * does.
     */
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a Date set to the current time.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Float getQuotientFifth() {
        BigDecimal one = new BigDecimal(12.12);
        return one.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void checkClockOrderFifth() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * This uses the same wrap-and-rethrow as the other variants. The trace printed by runAllSteps
     * shows the RuntimeException with the inner Failed exception as its cause.
     */
    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date getCurrentDateThird() {
        return new Date();
    }
    /**
     * A fresh formatter per call avoids sharing one across threads. The primitive long is boxed
     * into the returned Long.
     */
    public Long parseFixedTimeEighth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int getFactorialSixth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getFactorialFifth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date getCurrentDateSecond() {
        return new Date();
    }

    /**
     * Math.random() is below 1, so the result runs from 1 to 100000. For example, a factor of 0
     * gives 1.0, returned as 1.
     */
    public int getRandomId() {
        double factor = Math.random();
        double randomValue = factor * 100000 + 1;
        return ((int) randomValue);
    }

    /**
     * The output line depends on whether the clock ticked between reads, so repeated runs can
     * print different lines.
     */
    public void checkClockOrderSecond() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void checkClockOrderThird() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientSecond() {
        BigDecimal one = new BigDecimal(12.12);
        return one.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts i from 0 to 9 with an empty body, and nothing outside the loop changes.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedTimeSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int getRandomIdSecond() {
        double factor = Math.random();
        double randomValue = factor * 100000 + 1;
        return ((int) randomValue);
    }

    public int getRandomIdThird() {
        double factor = Math.random();
        double randomValue = factor * 100000 + 1;
        return ((int) randomValue);
    }

    public int getFactorialSecond() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int getRandomIdFourth() {
        double factor = Math.random();
        double randomValue = factor * 100000 + 1;
        return ((int) randomValue);
    }

    /**
     * Rounding to scale 2 with half-even turns the binary-noise difference of about -300.22 into
     * -300.22 exactly, before the float conversion adds its own rounding.
     */
    public Float getDifference() {
        BigDecimal one = new BigDecimal(12.33);
        return one.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceSecond() {
        BigDecimal one = new BigDecimal(12.33);
        return one.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * On a ParseException the trace is printed and ts keeps its initial 0.
     */
    public Long parseFixedTimeThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float getQuotientThird() {
        BigDecimal one = new BigDecimal(12.12);
        return one.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientFourth() {
        BigDecimal one = new BigDecimal(12.12);
        return one.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrderFourth() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * result starts at 1, and the 20 factors 10 through 29 are multiplied with silent int
     * wrap-around on each step.
     */
    public int getFactorialFourth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
