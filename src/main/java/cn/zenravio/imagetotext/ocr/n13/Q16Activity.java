/*
 * Defines an Activity whose onCreate sets a layout, starts a Q16ScannerHelper, and then calls
 * runAllSteps, which invokes the class's other methods in a fixed order and discards every return
 * value. The methods fall into a few kinds: random ints from 1 to 100000, BigDecimal quotients and
 * differences rounded to two places, int products over 10..29, new Date objects, clock comparisons
 * printed to standard output, a parsed fixed timestamp, empty loops, and methods that always throw
 * a wrapped exception. There are no fields, so the methods share no state. Only the order of calls
 * in runAllSteps matters, because the first throwing step ends the sequence.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Q16ScannerHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so each method works only from literals, the system clock or Math.random, and
 * no call sees another's effects.
 */
class Q16Activity extends Activity {
    /**
     * Public no-argument constructor, the form the Android framework needs when it instantiates an
     * activity.
     */
    public Q16Activity() {
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the
     * int cast truncates that to 1..100000; for example, 0.5 becomes 50001.0 and then 50001.
     */
    public int pickRandomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * that carries it as the cause, so callers need no throws clause and never get a normal
     * return.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 range as pickRandomCount, with each call drawing independently from the
     * shared Math.random generator.
     */
    public int pickRandomAmount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int pickRandomTotal() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Reads the wall clock once into millis, then reads it again in each comparison, and prints
     * exactly one line per call.
     */
    public void logClockDirection() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        // Taken only if the system time was set backwards between the reads, because
        // currentTimeMillis follows wall-clock time rather than a monotonic source.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwWrappedFault: the RuntimeException's message is its cause's toString,
     * "java.lang.Exception: Failed", and getCause() returns the original Exception.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int pickRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text. The quotient is about 0.10887, and dividing at scale 2 with half-even rounding gives
     * 0.11, which floatValue turns into the nearest float.
     */
    public Float computeRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock test as logClockDirection.
     */
    public void logClockChecks() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the computeRatioFloat arithmetic and returns the same 0.11.
     */
    public Float computeRatioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a Date holding the current time in milliseconds at the moment of
     * construction.
     */
    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * BigDecimal subtraction is exact, so the result lies within a tiny fraction of -300.22 (12.33
     * - 312.55). setScale(2, HALF_EVEN) then rounds it to -300.22 before the conversion to float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockStatus() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int pickRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same -300.22 result as computeDifference.
     */
    public Float computeDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first in any onCreate override; without it the framework
        // throws.
        super.onCreate(savedInstanceState);
        // The layout is set before any step runs, so the screen content is in place even though
        // runAllSteps ends in an exception.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_q16);
        Q16ScannerHelper mHelper = new Q16ScannerHelper();
        // start is called before runAllSteps, so the exception from the step sequence cannot keep
        // it from running.
        mHelper.start();
        // throwWrappedAlert is the second step and always throws. The RuntimeException is caught
        // here, and no later step is reached.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // Only the stack trace is printed, and onCreate then returns normally, so the
            // exception does not escape to the framework.
            e.printStackTrace();
        }
    }

    public Long fixedTimestamp() {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared.
        final SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts at 0L so that a ParseException leaves the result at 0 rather than null. A
        // successful parse uses the default time zone, so the millisecond value depends on the
        // device's zone.
        Long time = 0L;
        try {
            time = sfd.parse("2010-12-11 12:12:21").getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * No call here is wrapped in try, so order decides how much runs: only steps placed before the
     * first throwWrapped call execute, and every return value is discarded.
     */
    public void runAllSteps() {
        computeDifference();
        throwWrappedAlert();
        throwWrappedNotice();
        computeRatioFifth();
        logClockStatus();
        pickRandomValue();
        computeDifferenceThird();
        computeRatioSixth();
        productOfRangeThird();
        pickRandomSeed();
        currentDateNow();
        currentDateToday();
        pickRandomOffset();
        emptyLoop2();
        throwWrappedFault();
        pickRandomTotal();
        logClockDirection();
        throwWrappedError();
        pickRandomInt();
        computeRatioFloat();
        throwWrappedFailure();
        logClockChecks();
        productOfRange();
        computeRatioSecond();
        throwWrappedException();
        currentDateStamp();
        computeRatioThird();
        computeRatioFourth();
        productOfRangeSecond();
        pickRandomIndex();
        throwWrappedProblem();
        computeDifferenceSecond();
        throwWrappedIssue();
        fixedTimestamp();
        computeDifferenceFourth();
        computeRatioSeventh();
        logClockState();
        currentDateMoment();
        emptyLoop();
        pickRandomCount();
        pickRandomAmount();
    }

    public int pickRandomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns 0.11, as computeRatioFloat does.
     */
    public Float computeRatioSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateNow() {
        return new Date();
    }

    /**
     * Same clock test as logClockDirection; each comparison takes its own fresh read.
     */
    public void logClockState() {
        //现在的系统时间 单位ms
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateToday() {
        return new Date();
    }

    public Date currentDateMoment() {
        return new Date();
    }

    public int pickRandomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /*
    空循环
     */
    public void emptyLoop() {
        // Runs ten empty iterations, with i from 0 to 9, and has no observable effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    /*
    空循环
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after 17 and
     * would be 17643225600 after 18, which is above Integer.MAX_VALUE. From that step on it wraps
     * modulo 2^32, and the returned value is the low 32 bits of the true product, read as signed.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfRangeSecond() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfRangeThird() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}
