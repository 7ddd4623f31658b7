/*
 * An Android activity that sets its layout when created, then runs SpiritRunner.runAllChecks
 * followed by its own runAllChecks inside a single try. An exception from the helper therefore
 * skips this class's checks entirely. Its runAllChecks calls, in a fixed order, the same kinds of
 * methods as the other filler activities: empty loops, Date factories, random ints, BigDecimal
 * ratios and differences, 10..29 int products, fixed-date parsing, clock printouts and methods
 * that always throw. No fields are declared, so the calls share no state.
 */
package cn.zenravio.imagetotext.ocr.filler;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private. It has no fields, so every method works only from locals, the clock or the
 * random source.
 */
class SpiritRunnerActivity extends Activity {

    /**
     * Android instantiates activities through a public no-argument constructor, so setup belongs
     * in onCreate.
     */
    public SpiritRunnerActivity() {
    }

    /**
     * Calls run in this order with their results discarded. No call here is caught, so the first
     * exception ends the sequence and returns to the caller.
     */
    public void runAllChecks() {
        logTimeOrdering();
        currentDateNow();
        randomIntDraw();
        parseFixedDateLong();
        // failWithLoggedError always throws, so only the four calls above it complete before
        // control leaves runAllChecks.
        failWithLoggedError();
        failWithNestedError();
        computeRatioValue();
        logTimeFlow();
        emptyLoopRun();
        computeDifferenceValue();
        parseFixedTimeLong();
        currentDateTime();
        computeRatioQuotient();
        currentDateDelta();
        currentDateInstant();
        failWithGeneralError();
        computeRatioFloat();
        emptyLoopPass();
        failWithExceptionError();
        currentDate();
        failWithChainedError();
        // Returns the wrapping int product of 10..29.
        productOfTenToThirty();
        checkClockDirection();
        emptyLoopRepeat();
        currentTimestamp();
        logClockOrdering();
        currentDateStamp();
        productOfRange();
        emptyLoopCount();
        failWithThrownError();
        randomIntValue();
        randomIntSample();
        parseFixedEpochLong();
        randomIntPick();
        logTimeSequence();
        computeRatioResult();
        randomIntRoll();
        emptyLoopSpin();
        failWithWrappedError();
        failWithRuntimeError();
        computeDifferenceFloat();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate. Without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource before any checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_ib34);
        SpiritRunner runner = new SpiritRunner();
        try {
            // A RuntimeException here jumps to the catch and skips the next line.
            runner.runAllChecks();
            runAllChecks();
        } catch (RuntimeException e) {
            // Prints the trace of whichever call threw first and lets onCreate return normally.
            e.printStackTrace();
        }
    }

    /**
     * Ten empty iterations with no result.
     */
    public void emptyLoopPass() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns right minus left, 12.33 - 312.55 = -300.22, as a Float.
     */
    public Float computeDifferenceFloat() {
        BigDecimal left = new BigDecimal(312.55);
        BigDecimal right = new BigDecimal(12.33);
        // HALF_EVEN at scale 2 trims the exact binary expansions from the double constructors back
        // to two decimals.
        BigDecimal result = right.subtract(left).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the wall clock into t1, then takes a fresh reading for each comparison. A clock set
     * backwards prints the first message, the same millisecond prints the second, and anything
     * later prints the third.
     */
    public void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable wall clock, so this branch can be reached.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same clock comparison as checkClockDirection.
     */
    public void logClockOrdering() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns 1 to 100000: Math.random in [0, 1) times 100000 plus 1, truncated by the cast; for
     * example, 0.25 gives 25001.
     */
    public int randomIntDraw() {
        int max = 100000;
        int min = 1;
        int ran2 = (int) (Math.random() * max + min);
        return ran2;
    }

    /**
     * Same -300.22 difference.
     */
    public Float computeDifferenceValue() {
        BigDecimal left22 = new BigDecimal(312.55);
        BigDecimal right22 = new BigDecimal(12.33);
        BigDecimal result22 = right22.subtract(left22).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result22.floatValue();
    }

    /**
     * Parses the fixed text in the device's default time zone, so the returned epoch milliseconds
     * vary by zone. It returns 0 if parsing fails.
     */
    public Long parseFixedDateLong() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            // parse gives a Date, and getTime gives milliseconds since 1970-01-01 UTC.
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Returns 12.12 / 111.33 rounded half-even to two places: 0.10886… becomes 0.11.
     */
    public Float computeRatioFloat() {
        BigDecimal left = new BigDecimal(111.33);
        BigDecimal right = new BigDecimal(12.12);
        // The explicit scale and rounding mode prevent the ArithmeticException an exact divide
        // would raise for this repeating quotient.
        BigDecimal result = right.divide(left, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock comparison, against a1.
     */
    public void logTimeOrdering() {
        long a1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == a1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateDelta() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException that keeps the checked Exception as its cause.
     */
    public void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntValue() {
        int max1 = 100000;
        int min1 = 1;
        int ran22 = (int) (Math.random() * max1 + min1);
        return ran22;
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateInstant() {
        return new Date();
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntSample() {
        int max = 100000;
        int min = 1;
        int ran = (int) (Math.random() * max + min);
        return ran;
    }

    /**
     * Multiplies 10 through 29 in int. The product reaches 980179200 after 17, and multiplying by
     * 18 passes Integer.MAX_VALUE, so the result wraps.
     */
    public int productOfTenToThirty() {
        int result1 = 1;
        for (int n3 = 10; n3 < 30; n3++) {
            result1 *= n3;
        }
        return result1;
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void failWithRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same 0.11 quotient.
     */
    public Float computeRatioValue() {
        BigDecimal left22 = new BigDecimal(111.33);
        BigDecimal right22 = new BigDecimal(12.12);
        BigDecimal result22 = right22.divide(left22, 2, BigDecimal.ROUND_HALF_EVEN);
        return result22.floatValue();
    }

    /**
     * Same zone-dependent parse, 0 on failure.
     */
    public Long parseFixedEpochLong() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp2 = 0;
        try {
            timestamp2 = sdf2.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same clock comparison, against a.
     */
    public void logTimeFlow() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == a)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void failWithGeneralError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void failWithExceptionError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a Date, not a long, for the current time.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntPick() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopCount() {
        for (int q = 0; q < 10; q++) {
        }
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntRoll() {
        int max = 100000;
        int min = 1;
        int ran2 = (int) (Math.random() * max + min);
        return ran2;
    }

    /**
     * Always throws; the cause chain holds the checked Exception.
     */
    public void failWithChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void failWithThrownError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrapping 10..29 int product.
     */
    public int productOfRange() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void failWithLoggedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same 0.11 quotient.
     */
    public Float computeRatioResult() {
        BigDecimal left22 = new BigDecimal(111.33);
        BigDecimal right22 = new BigDecimal(12.12);
        BigDecimal result22 = right22.divide(left22, 2, BigDecimal.ROUND_HALF_EVEN);
        return result22.floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void failWithNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same 0.11 quotient.
     */
    public Float computeRatioQuotient() {
        BigDecimal left222 = new BigDecimal(111.33);
        BigDecimal right222 = new BigDecimal(12.12);
        BigDecimal result222 = right222.divide(left222, 2, BigDecimal.ROUND_HALF_EVEN);
        return result222.floatValue();
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateNow() {
        return new Date();
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopRun() {
        for (int s = 0; s < 10; s++) {
        }
    }

    /**
     * Same zone-dependent parse, 0 on failure.
     */
    public Long parseFixedTimeLong() {
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp3 = 0;
        try {
            timestamp3 = sdf3.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp3;
    }

    /**
     * Same clock comparison, against p.
     */
    public void logTimeSequence() {
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == p)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
