/*
 * Sets the activity's layout, runs Bb27Companion.runAll, and then calls runAllChecks, which
 * invokes the class's stateless helpers in a fixed order and discards their results. The helpers
 * repeat a few shapes: parsing a constant date-time string to epoch milliseconds, drawing a random
 * int from 1 to 100000, BigDecimal division or subtraction rounded to two places, comparing
 * wall-clock readings and printing one of three lines, multiplying the ints 10 through 29, empty
 * loops, new Date objects, and throwing a RuntimeException around a checked Exception. The class
 * has no fields, so call order matters only for which calls run before the first throw.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Bb27Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Bb27Activity extends Activity {
    public Bb27Activity() {}

    /**
     * Parses the constant against a pattern of the same shape using a fresh SimpleDateFormat, so
     * no formatter state is shared between calls. The formatter uses the device's default time
     * zone, so the returned milliseconds differ between devices set to different zones. If parsing
     * fails, the trace is printed and 0 is returned instead of an exception being thrown.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
     * truncates it to 1..100000; a draw of 0.5 gives 50001.0 and so 50001.
     */
    public int randomIntValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long readFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int randomSeedValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws: the checked Exception is caught straight away and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and can reach the original, message
     * Failed, through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once, then compares that value with a second reading and, if that is not
     * smaller, with a third. The wall clock can be set back, which makes the first branch
     * reachable; the second prints when the third reading falls in the same millisecond, and the
     * last prints otherwise.
     */
    public void logClockDrift() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value, not its decimal text. The
     * quotient 12.12 / 111.33 ≈ 0.1089 is rounded half-even to two places, giving 0.11, and is
     * then converted to the nearest float.
     */
    public Float divideDecimals() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The exact difference is -300.22 plus a tiny binary error from the double constructors;
     * setScale(2, ROUND_HALF_EVEN) discards that error, so the float returned is the one nearest
     * -300.22.
     */
    public Float subtractDecimals() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFloat() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public void logClockCheck() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockPulse() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockTick() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float deltaFloat() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFloat() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockMotion() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public int randomCountValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long fixedTimestampMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float ratioFloat() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the companion work and the checks run. Any exception from
        // the companion escapes onCreate; one from the checks is caught here.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_bb27);
        Bb27Companion companion = new Bb27Companion();
        companion.runAll();

        // This catch is reached on every run, because runAllChecks always ends in raiseError's
        // throw; the printed trace shows the RuntimeException with the checked Failed exception as
        // its cause.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float divideRatio() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractSample() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideSample() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs the helpers in this order and ignores what they return. raiseError, the tenth call,
     * always throws, so deltaFloat through subtractSample are the only ones that complete, and the
     * RuntimeException passes to the caller without the later calls being reached.
     */
    public void runAllChecks() {
        deltaFloat();
        quotientFloat();
        noopLoop();
        logClockMotion();
        multiplyRange();
        todayDate();
        productSample();
        ratioFloat();
        subtractSample();
        raiseError();
        rangeMultiply();
        logClockFlow();
        dateNow();
        spinEmptyLoop();
        readFixedTimestamp();
        throwWrapped();
        idleLoop();
        logClockDrift();
        divideDecimals();
        subtractDecimals();
        differenceFloat();
        currentDate();
        logClockCheck();
        logClockPulse();
        failWithRuntime();
        logClockTick();
        productOfRange();
        rangeProduct();
        factorialRange();
        nowDate();
        rangeFactor();
        randomCountValue();
        fixedTimestampMillis();
        divideRatio();
        divideSample();
        parseFixedMillis();
        triggerFailure();
        randomIndexValue();
        parseFixedTimestamp();
        randomIntValue();
        randomSeedValue();
    }

    /**
     * Throws on every call; runAllChecks stops at this method.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockFlow() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndexValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * Ten empty iterations that change no state and return nothing.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies the ints 10 through 29 in int arithmetic. The running product stays in range
     * through 17 (980179200) and first exceeds 2^31 - 1 when multiplied by 18; int multiplication
     * wraps silently, so the result is the low 32 bits of the true product. Those inputs hold 18
     * factors of two, so the result is a nonzero multiple of 2^18 and is the same on every call.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int rangeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public void noopLoop() {
        for (int j = 0; j < 10; j++) {}
    }

    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int rangeFactor() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productSample() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same loop and same wrapped int result as productOfRange.
     */
    public int rangeMultiply() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
