/*
 * Sets up an Android screen: onCreate inflates a layout, calls runAll on a new JobRunner2 and then
 * runAllChecks, which calls the class's helpers in one fixed order. The helpers repeat a few
 * self-contained shapes: two-place BigDecimal arithmetic, parsing a fixed timestamp, taking the
 * current Date, random ints from 1 to 100000, the int-wrapped product of 10 through 29, empty
 * ten-step loops, a clock comparison that prints one line, and methods that always throw a
 * RuntimeException. runAllChecks catches nothing, so the first throwing call it reaches, abortRun,
 * ends the sequence, and its exception propagates out of onCreate. No fields are declared, so no
 * state passes between helpers.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.JobRunner2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {

    /**
     * No-argument constructor through which Android creates the Activity; it sets nothing.
     */
    public N13Activity() {}

    /**
     * Builds a formatter from the default locale and time zone on each call, so the epoch
     * milliseconds returned depend on the device's zone. It returns 0L, after printing the stack
     * trace, only if parsing fails.
     */
    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Subtracts 312.55 from 12.33, both taken as exact binary doubles, and rounds to two places
     * with HALF_EVEN. The result is about -300.22, returned as the nearest float.
     */
    public Float computeDifference() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Scaling a value in [0, 1) by 100000, adding 1 and truncating gives 1 to 100000. For example,
     * 0.25 gives 25000 + 1 = 25001.
     */
    public int randomNumber() {
        double data = Math.random();
        data = data * 100000;
        return (int) (data + 1);
    }

    /**
     * Always throws: the checked Exception is caught and rethrown wrapped in a RuntimeException.
     * Callers therefore see an unchecked exception whose cause carries the message "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Scale 2 with HALF_EVEN lets this division round rather than throw on a non-terminating
     * quotient; 12.12 / 111.33 is about 0.10887 and becomes 0.11.
     */
    public Float computeQuotient() {
        BigDecimal dividendBig = new BigDecimal(12.12);
        BigDecimal divisorBig = new BigDecimal(111.33);
        BigDecimal result = dividendBig.divide(divisorBig, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Another always-throwing wrapper; it has no return path.
     */
    public void stopRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as computeQuotient, so it returns 0.11 as a float.
     */
    public Float computeFraction() {
        BigDecimal dividendBig = new BigDecimal(12.12);
        BigDecimal divisorBig = new BigDecimal(111.33);
        BigDecimal result = dividendBig.divide(divisorBig, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 1 to 100000 range as randomNumber; both draw from the process-wide generator behind
     * Math.random.
     */
    public int randomSeed() {
        double data = Math.random();
        data = data * 100000;
        return (int) (data + 1);
    }

    public Float computeDelta() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    public Float computeRatio() {
        BigDecimal dividendBig = new BigDecimal(12.12);
        BigDecimal divisorBig = new BigDecimal(111.33);
        BigDecimal result = dividendBig.divide(divisorBig, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Throws on every call; the RuntimeException's cause is an Exception with the message
     * "Failed".
     */
    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date holding the current time in milliseconds on each call.
     */
    public Date nowDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    public Float computeOffset() {
        BigDecimal dividendBig = new BigDecimal(12.33);
        BigDecimal divisorBig = new BigDecimal(312.55);
        BigDecimal result = dividendBig.subtract(divisorBig);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        BigDecimal dividendBig = new BigDecimal(12.12);
        BigDecimal divisorBig = new BigDecimal(111.33);
        BigDecimal result = dividendBig.divide(divisorBig, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate() {
        Date dateTime = new Date();
        return dateTime;
    }

    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Reads the clock into startTime, then rereads it for each test. A lower read prints the
     * travelling line, an equal one prints the standing-still line, and a higher one prints the
     * moving-forward line. For example, startTime 500 and a next read of 501 take the last branch.
     */
    public void checkTimeJump() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomValue() {
        double data = Math.random();
        data = data * 100000;
        return (int) (data + 1);
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDemoTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Another copy of the fixed parse, with its own formatter per call.
     */
    public Long parseRefTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long data = 0L;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            data = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void breakRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate comes first, as Android requires. Then the layout is inflated and
     * JobRunner2.runAll is called before runAllChecks, so anything runAllChecks throws arrives
     * only after runAll has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_n13);
        JobRunner2 jobRunner2 = new JobRunner2();
        jobRunner2.runAll();
        runAllChecks();
    }

    public void runAllChecks() {
        randomValue();
        computeOffset();
        idleLoopFive();
        currentDate();
        parseDemoTime();
        parseRefTime();
        // The RuntimeException from abortRun propagates from here, so checkTimeOrder and every
        // call after it do not execute.
        abortRun();
        checkTimeOrder();
        computeDelta();
        randomSeed();
        idleLoopEight();
        stopRun();
        rangeProductFive();
        computeDifference();
        idleLoopOne();
        idleLoopTwo();
        randomNumber();
        parseBaseTime();
        computeRatio();
        failWithError();
        raiseError();
        throwFailure();
        idleLoopThree();
        signalError();
        computeQuotient();
        idleLoopFour();
        rangeProductThree();
        computeShare();
        computeFraction();
        checkClockDrift();
        rangeProductFour();
        idleLoopSix();
        breakRun();
        parseFixedTime();
        crashRun();
        idleLoopSeven();
        checkTimeJump();
        nowDate();
        rangeProductOne();
        rangeProductTwo();
        parseSampleTime();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times over an empty body and has no effect beyond the iterations.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    /**
     * Computes the product of 10 through 29 in int arithmetic. The running value passes
     * Integer.MAX_VALUE when 980179200 is multiplied by 18, and from there it wraps modulo 2^32,
     * giving the same wrapped int on every call.
     */
    public int rangeProductOne() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public int rangeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public int rangeProductThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public int rangeProductFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public int rangeProductFive() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {
            // pass
        }
    }

    /**
     * The three branches are exclusive, so exactly one line is printed per call. Only a backward
     * jump of the system clock between reads reaches the first branch.
     */
    public void checkClockDrift() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
