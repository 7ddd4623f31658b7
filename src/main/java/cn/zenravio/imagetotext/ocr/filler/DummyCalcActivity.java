/*
 * An Android activity that sets its layout when created, runs DummyCalcUtils.runAllChecks, and
 * then runs its own runAllChecks, discarding every returned value. Its methods come in a few
 * repeated kinds: empty ten-step loops, new Date objects, random ints from 1 to 100000, fixed
 * BigDecimal ratios and differences, an int product over 10..29, parsing one fixed date string,
 * clock-order printouts, and methods that always throw a RuntimeException. The class declares no
 * fields, so the calls share no state and their order changes only what is printed. Only the
 * throwing methods need a catch to keep a sequence of calls going.
 */
package cn.zenravio.imagetotext.ocr.filler;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyCalcUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private. It declares no fields, so every method works only from its own locals and the
 * system clock or random source.
 */
class DummyCalcActivity extends Activity {

    /**
     * Android builds activities through a public no-argument constructor, so setup is done in
     * onCreate rather than here.
     */
    public DummyCalcActivity() {
    }

    /**
     * Counts n from 0 to 9 with an empty body and leaves no result or side effect.
     */
    public void emptyLoopAlt() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Same ten empty iterations as emptyLoopAlt.
     */
    public void emptyLoopMinor() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Parses one fixed date-time text with the pattern and returns its epoch milliseconds as a
     * boxed Long.
     */
    public Long parseFixedDateNumber() {
        // SimpleDateFormat reads the text in the device's default time zone, so the same text
        // gives different millisecond values on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, so a caller gets 0 instead of an exception.
        long timestamp = 0;
        try {
            // parse returns a Date, and getTime turns it into milliseconds since 1970-01-01 UTC.
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The ParseException is printed and swallowed, so the method still returns normally.
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Reads the wall clock once, then compares it with a fresh reading in each condition, so the
     * if and the else-if test two different later instants.
     */
    public void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so the first
        // branch can be taken. A reading inside the same millisecond equals t1 and prints the
        // middle message.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns 12.12 / 111.33 rounded half-even to two places: 0.10886… becomes 0.11, returned as a
     * Float.
     */
    public Float computeRatioAlt() {
        // The double constructor keeps the exact binary value of each literal, not its decimal
        // text. At two decimal places this doesn't change the result.
        BigDecimal left11 = new BigDecimal(111.33);
        BigDecimal right11 = new BigDecimal(12.12);
        // Dividing with a scale and rounding mode avoids the ArithmeticException that an exact
        // division would throw for this non-terminating quotient.
        BigDecimal result11 = right11.divide(left11, 2, BigDecimal.ROUND_HALF_EVEN);
        return result11.floatValue();
    }

    /**
     * failWithLoggedFault and the other failing calls always throw; each is caught here so the
     * remaining checks still run.
     */
    public void runAllChecks() {
        currentDateMinor();
        // This call always throws; the exception is caught so the checks continue.
        try {
            failWithLoggedFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIntQuaternary();
        emptyLoopBase();
        try {
            failWithRuntimeFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The clock checks in this sequence each print one line to standard output. They are the
        // only calls here with visible output besides caught stack traces.
        logClockDirection();
        logTimeCheck();
        logTimeTrend();
        randomIntAlt();
        emptyLoopThird();
        parseFixedDateStampTwo();
        computeRatioPrimary();
        productOfRangeBase();
        computeRatioAlt();
        currentDateAlt();
        computeDifferenceMinor();
        computeRatioMinor();
        randomIntMajor();
        currentDateDelta();
        randomIntSecondary();
        productOfRangeAlt();
        computeDifferenceAlt();
        checkClockDirection();
        computeRatioMajor();
        productOfRangeMinor();
        logTimeOrderAlt();
        parseFixedDateNumber();
        logTimeFlow();
        emptyLoopMinor();
        productOfRangeThird();
        randomIntPrimary();
        parseFixedDateStamp();
        currentDateRight();
        randomIntTertiary();
        randomIntMinor();
        logTimeOrdering();
        try {
            failWithThrownFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioSecondary();
        computeDifferenceMajor();
        emptyLoopAlt();
        try {
            failWithWrappedFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the helper's checks throw, the exception is caught and this class's runAllChecks still
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called. Skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the activity's content before any checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_j9);
        // A new helper is made on every creation, and nothing keeps it after onCreate returns.
        DummyCalcUtils runner = new DummyCalcUtils();
        try {
            runner.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Runs outside any try, so it relies on runAllChecks catching its own throwing calls. Any
        // other unchecked exception here would end onCreate.
        runAllChecks();
    }

    /**
     * Returns a new Date holding the current time to the millisecond.
     */
    public Date currentDateAlt() {
        return new Date();
    }

    public Date currentDateDelta() {
        return new Date();
    }

    public Date currentDateMinor() {
        return new Date();
    }

    /**
     * Throws a checked Exception and at once rethrows it wrapped in an unchecked RuntimeException,
     * so callers need no throws clause but must catch it to carry on.
     */
    public void failWithWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original exception becomes the cause, so the printed stack trace shows both
            // exceptions.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a value from 1 to 100000. Math.random gives a number in [0, 1), scaling gives [1,
     * 100001), and the cast truncates; for example, 0.5 gives 50001.
     */
    public int randomIntMajor() {
        int max = 100000;
        int min = 1;
        int ran = (int) (Math.random() * max + min);
        return ran;
    }

    /**
     * Same 1 to 100000 range as randomIntMajor.
     */
    public int randomIntSecondary() {
        int max2 = 100000;
        int min2 = 1;
        int ran2 = (int) (Math.random() * max2 + min2);
        return ran2;
    }

    /**
     * Subtracts left from right, so the result is negative: 12.33 - 312.55 rounds to -300.22.
     */
    public Float computeDifferenceMajor() {
        BigDecimal left = new BigDecimal(312.55);
        BigDecimal right = new BigDecimal(12.33);
        // setScale with HALF_EVEN cuts the long binary expansions of the double-built operands
        // back to two decimal places.
        BigDecimal result = right.subtract(left).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which overflows. The product is 980179200 after
     * 17, and times 18 it reaches 17643225600, beyond Integer.MAX_VALUE, so it wraps and the later
     * factors multiply the wrapped value.
     */
    public int productOfRangeAlt() {
        int result11 = 1;
        for (int n3 = 10; n3 < 30; n3++) {
            result11 *= n3;
        }
        return result11;
    }

    /**
     * Same three-way clock comparison as checkClockDirection, with the same extra readings in each
     * condition.
     */
    public void logTimeOrderAlt() {
        long a1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == a1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same 10..29 int product as productOfRangeAlt, wrapping from the factor 18 onward.
     */
    public int productOfRangeMinor() {
        int result1 = 1;
        for (int n3 = 10; n3 < 30; n3++) {
            result1 *= n3;
        }
        return result1;
    }

    /**
     * Same parse as parseFixedDateNumber: the result depends on the default time zone and is 0 if
     * parsing fails.
     */
    public Long parseFixedDateStamp() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp2 = 0;
        try {
            timestamp2 = sdf2.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Same -300.22 difference as computeDifferenceMajor.
     */
    public Float computeDifferenceMinor() {
        BigDecimal left3 = new BigDecimal(312.55);
        BigDecimal right3 = new BigDecimal(12.33);
        BigDecimal result3 = right3.subtract(left3).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result3.floatValue();
    }

    /**
     * Prints one of three clock messages, taking a new reading for each comparison against p.
     */
    public void logTimeFlow() {
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == p)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same clock comparison, against t3.
     */
    public void logClockDirection() {
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t3)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same 0.11 quotient as computeRatioAlt.
     */
    public Float computeRatioMinor() {
        BigDecimal left1 = new BigDecimal(111.33);
        BigDecimal right1 = new BigDecimal(12.12);
        BigDecimal result1 = right1.divide(left1, 2, BigDecimal.ROUND_HALF_EVEN);
        return result1.floatValue();
    }

    /**
     * Always throws. The RuntimeException carries the checked Exception as its cause.
     */
    public void failWithLoggedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison, against arr2.
     */
    public void logTimeCheck() {
        long arr2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < arr2)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == arr2)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns an int from 1 to 100000 by truncating a scaled Math.random value.
     */
    public int randomIntQuaternary() {
        int max4 = 100000;
        int min4 = 1;
        int ran4 = (int) (Math.random() * max4 + min4);
        return ran4;
    }

    /**
     * Returns -300.22 as a Float, since right is subtracted by left.
     */
    public Float computeDifferenceAlt() {
        BigDecimal left = new BigDecimal(312.55);
        BigDecimal right = new BigDecimal(12.33);
        BigDecimal result = right.subtract(left).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock comparison, against c7.
     */
    public void logTimeTrend() {
        long c7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c7)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c7)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Divides right by left, giving 0.11 at scale 2.
     */
    public Float computeRatioMajor() {
        BigDecimal left2 = new BigDecimal(111.33);
        BigDecimal right2 = new BigDecimal(12.12);
        BigDecimal result2 = right2.divide(left2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    /**
     * Same 0.11 quotient again.
     */
    public Float computeRatioPrimary() {
        BigDecimal left = new BigDecimal(111.33);
        BigDecimal right = new BigDecimal(12.12);
        BigDecimal result = right.divide(left, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntPrimary() {
        int max = 100000;
        int min = 1;
        int ran = (int) (Math.random() * max + min);
        return ran;
    }

    /**
     * Same clock comparison, against e9.
     */
    public void logTimeOrdering() {
        long e9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < e9)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == e9)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoopBase() {
        for (int m = 0; m < 10; m++) {
        }
    }

    /**
     * Same 0.11 quotient.
     */
    public Float computeRatioSecondary() {
        BigDecimal left = new BigDecimal(111.33);
        BigDecimal right = new BigDecimal(12.12);
        BigDecimal result = right.divide(left, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same wrapping int product of 10..29.
     */
    public int productOfRangeThird() {
        int result222 = 1;
        for (int n2 = 10; n2 < 30; n2++) {
            result222 *= n2;
        }
        return result222;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void failWithRuntimeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopThird() {
        for (int x3 = 0; x3 < 10; x3++) {
        }
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntTertiary() {
        int max3 = 100000;
        int min3 = 1;
        int ran3 = (int) (Math.random() * max3 + min3);
        return ran3;
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntAlt() {
        int max11 = 100000;
        int min11 = 1;
        int ran11 = (int) (Math.random() * max11 + min11);
        return ran11;
    }

    /**
     * Same wrapping product, starting from 1 so the first factor sets the value.
     */
    public int productOfRangeBase() {
        int result = 1;
        for (int n2 = 10; n2 < 30; n2++) {
            result *= n2;
        }
        return result;
    }

    /**
     * Always throws, like the other failWith methods.
     */
    public void failWithThrownFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the current time as a new Date.
     */
    public Date currentDateRight() {
        return new Date();
    }

    /**
     * Same zone-dependent parse, returning 0 on a ParseException.
     */
    public Long parseFixedDateStampTwo() {
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp4 = 0;
        try {
            timestamp4 = sdf4.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e4) {
            e4.printStackTrace();
        }
        return timestamp4;
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntMinor() {
        int max1 = 100000;
        int min1 = 1;
        int ran1 = (int) (Math.random() * max1 + min1);
        return ran1;
    }
}
