/*
 * Sets a layout, runs a tvStep4 instance, then calls a fixed sequence of helper methods, all
 * inside onCreate on the main thread. The helpers share no fields. Each builds its own inputs,
 * such as a parsed fixed timestamp, a rounded BigDecimal quotient or difference, a wrapped integer
 * product, a random id or a clock comparison printed to standard output. runAllSteps keeps none of
 * their return values. Every throwFailure variant here catches its own exception, so the whole
 * sequence always runs to its end.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.tvStep4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class A0Activity extends Activity {

    public A0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android reports an error for an Activity whose
        // onCreate never reaches the superclass call.
        super.onCreate(savedInstanceState);
        // The layout is set before tvStep4 and runAllSteps execute, so it is in place before any
        // of them run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_a0);
        // A fresh tvStep4 is built on each onCreate, and its run() call returns before runAllSteps
        // begins.
        new tvStep4().run();
        runAllSteps();
    }

    /**
     * Calls each helper once in this order, and none reads state left by another. Reordering these
     * calls changes only the order of printed lines and stack traces.
     */
    public void runAllSteps() {
        spinEmptyLoopSecond();
        throwFailureSecond();
        throwFailureThird();
        parseFixedTimeThird();
        getQuotientSecond();
        getDifferenceFourth();
        getFactorialSecond();
        getCurrentDateSecond();
        throwFailureSixth();
        parseFixedTimeFourth();
        spinEmptyLoopFifth();
        parseFixedTimeFifth();
        checkClockOrderFifth();
        checkClockOrder();
        getFactorial();
        checkClockOrderSecond();
        getFactorialThird();
        throwFailure();
        getFactorialSixth();
        spinEmptyLoop();
        getDifferenceSecond();
        getQuotient();
        getDifferenceThird();
        checkClockOrderThird();
        parseFixedTime();
        parseFixedTimeSecond();
        getRandomId();
        spinEmptyLoopThird();
        throwFailureFourth();
        getFactorialFifth();
        getRandomIdThird();
        throwFailureFifth();
        getCurrentDate();
        checkClockOrderFourth();
        getRandomIdFourth();
        spinEmptyLoopFourth();
        spinEmptyLoopSixth();
        getRandomIdSecond();
        getDifference();
        getRandomIdFifth();
        getFactorialFourth();
    }

    /**
     * Parses a fixed date-time using the device's default time zone and locale, so the epoch
     * milliseconds differ between zones. On a ParseException the trace is printed and 0 is
     * returned instead.
     */
    public Long parseFixedTime() {
        // A new formatter is made per call rather than shared, since SimpleDateFormat is not
        // thread-safe.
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
     * Math.random() lies in [0, 1), so factor * 100000 + 1 lies in [1, 100001), and the cast
     * truncates it to an int from 1 to 100000. For example, 0.5 gives 50001.0, which is returned
     * as 50001.
     */
    public int getRandomId() {
        double factor = Math.random();
        double randomValue = factor * 100000 + 1;
        return ((int) randomValue);
    }

    /**
     * new BigDecimal(double) keeps the exact binary values of 12.12 and 111.33, not the decimal
     * literals. The quotient, about 0.1089, is cut to two places with half-even rounding to give
     * 0.11, then narrowed to float.
     */
    public Float getQuotientSecond() {
        BigDecimal one = new BigDecimal(12.12);
        return one.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Each comparison reads the clock again, so the branch depends on separate readings. The first
     * branch is reached only if the wall clock is set back between reads.
     */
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
     * The exception is created and caught at once, so only its stack trace is printed and the
     * caller always continues.
     */
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns a Date holding the time of this call, so two calls can differ by the time elapsed
     * between them.
     */
    public Date getCurrentDateSecond() {
        return new Date();
    }
    /**
     * The loop has no body and changes nothing outside itself.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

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
    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Float getQuotient() {
        BigDecimal one = new BigDecimal(12.12);
        return one.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Subtracts the exact binary values of 12.33 and 312.55, about -300.22. It then sets scale 2
     * with half-even rounding, giving -300.22, before converting to the nearest float.
     */
    public Float getDifference() {
        BigDecimal one = new BigDecimal(12.33);
        return one.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            e.printStackTrace();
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
    public Float getDifferenceThird() {
        BigDecimal one = new BigDecimal(12.33);
        return one.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceSecond() {
        BigDecimal one = new BigDecimal(12.33);
        return one.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    /**
     * Multiplies 10 through 29 in 32-bit int arithmetic. After 10, 11 and 12 the product is 1320,
     * but it soon passes Integer.MAX_VALUE. The returned value is therefore 29!/9! wrapped modulo
     * 2^32, and its sign is not guaranteed.
     */
    public int getFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public void spinEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int getFactorialSecond() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int getFactorialThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float getDifferenceFourth() {
        BigDecimal one = new BigDecimal(12.33);
        return one.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomIdSecond() {
        double factor = Math.random();
        double randomValue = factor * 100000 + 1;
        return ((int) randomValue);
    }
    /**
     * The else-if takes a later reading than the first test, so a millisecond tick between the two
     * comparisons sends control to the last branch.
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

    public int getFactorialSixth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int getFactorialFourth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Printing the trace is the only effect, and no exception leaves this method.
            e.printStackTrace();
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getRandomIdFourth() {
        double factor = Math.random();
        double randomValue = factor * 100000 + 1;
        return ((int) randomValue);
    }

    public int getRandomIdThird() {
        double factor = Math.random();
        double randomValue = factor * 100000 + 1;
        return ((int) randomValue);
    }

    public int getRandomIdFifth() {
        double factor = Math.random();
        double randomValue = factor * 100000 + 1;
        return ((int) randomValue);
    }

    /**
     * result starts at 1, and each of the 20 steps wraps silently on overflow, with no exception.
     */
    public int getFactorialFifth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
