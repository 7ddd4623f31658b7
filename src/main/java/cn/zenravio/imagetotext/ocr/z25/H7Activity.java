/*
 * Sets up the screen from a layout, calls MiscUtilsThree.idleLoopTenAlt, and then runs
 * runAllChecks, a fixed list of small self-contained methods whose results are all discarded. No
 * method reads or writes a field; each builds its value from constants, the system clock or
 * Math.random, so the calls can repeat in any order without affecting one another. The list stops
 * at the first throwFailure call it reaches, and onCreate catches and prints that
 * RuntimeException. Only the calls placed before that point take effect, and on a normal run
 * checkClockOne is the only one of them that prints anything.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscUtilsThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state, so any method can be called on its own without setup; the public no-argument
 * constructor is the form the Android framework needs to create an Activity.
 */
@SuppressWarnings("all")
class H7Activity extends Activity {
    public H7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to be called, or the framework raises SuperNotCalledException; the
        // layout is set only after it returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_h7);
        // This call lies outside the try below, so anything it throws leaves onCreate unhandled
        // and runAllChecks never starts.
        new MiscUtilsThree().idleLoopTenAlt();
        // This runs last and never returns normally. A throwFailure call inside it raises a
        // RuntimeException, which is caught here so it does not leave onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // The printed trace shows the RuntimeException with the original Exception("Failed")
            // as its cause, and onCreate then returns normally.
            e.printStackTrace();
        }
    }

    public Float computeDifferenceOne() {
        // Both BigDecimals are built from double literals, so they hold the exact binary values
        // nearest 12.33 and 312.55 rather than the decimal text. Their difference lies within a
        // tiny fraction of -300.22, so setScale(2, HALF_EVEN) yields -300.22, and floatValue
        // narrows that to the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestampOne() {
        long timestamp;
        // The format uses the device's default locale and time zone, so the same text maps to
        // different epoch milliseconds in different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A failed parse returns 0L rather than throwing; the literal matches the pattern, so
            // a normal run does not reach this branch.
            timestamp = 0L;
        }
        return timestamp;
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOne() {
        long timestamp = System.currentTimeMillis();
        // Each comparison takes a fresh clock reading. The first branch needs the wall clock to
        // step backwards between reads, the second needs a third read to equal the first, and
        // anything else falls to the last branch.
        if ((System.currentTimeMillis() < timestamp)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException, so callers need no throws clause and "Failed" survives as the cause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientOne() {
        // 12.12 / 111.33 is about 0.1089, and divide with scale 2 and HALF_EVEN rounds that to
        // 0.11. Because the divisor is nonzero, the call cannot throw ArithmeticException.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public int randomCodeOne() {
        // Math.random lies in [0, 1), so the expression lies in [1, 100001) and the cast truncates
        // it to a value from 1 to 100000; for example, a draw of 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestampTwo() {
        long timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0L;
        }
        return timestamp;
    }

    public Long parseTimestampThree() {
        long timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0L;
        }
        return timestamp;
    }

    public int randomCodeTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseTimestampFour() {
        long timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0L;
        }
        return timestamp;
    }

    public Long parseTimestampFive() {
        long timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0L;
        }
        return timestamp;
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCodeThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Float computeQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public Float computeQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCodeFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestampSix() {
        long timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0L;
        }
        return timestamp;
    }

    /**
     * The loop runs ten times with an empty body, so nothing is computed or stored.
     */
    public void emptyLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRangeOne() {
        int result = 1;
        // The product 10 * 11 * ... * 29 exceeds int range and wraps without any exception. After
        // 17 the running value is 980179200, and multiplying by 18 gives 17643225600, which is
        // past 2147483647. From there on, result holds the true product modulo 2^32, read as a
        // signed int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRangeFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Calls each method for its side effects and ignores every return value. Since the methods
     * share no data, the order matters only in where the first throwing call falls.
     */
    public void runAllChecks() {
        currentDateFour();
        randomCodeOne();
        computeDifferenceFive();
        parseTimestampThree();
        randomCodeTwo();
        parseTimestampFive();
        productOfRangeFour();
        randomCodeThree();
        computeQuotientThree();
        emptyLoopFive();
        currentDateSeven();
        randomCodeFour();
        parseTimestampSix();
        computeDifferenceOne();
        computeDifferenceTwo();
        productOfRangeOne();
        // Apart from a stack trace on a failed parse, this is the only call before the throw that
        // writes output: a single line on standard output.
        checkClockOne();
        currentDateOne();
        productOfRangeTwo();
        // The RuntimeException from here propagates out of runAllChecks to onCreate, which catches
        // it. Every call below it does not run.
        throwFailureOne();
        productOfRangeThree();
        currentDateTwo();
        currentDateThree();
        computeDifferenceThree();
        computeQuotientOne();
        computeDifferenceFour();
        currentDateFive();
        computeQuotientTwo();
        parseTimestampTwo();
        emptyLoopThree();
        parseTimestampFour();
        // Both of these would throw as well, but the sequence has already ended before they are
        // reached.
        throwFailureTwo();
        throwFailureThree();
        emptyLoopFour();
        currentDateSix();
        computeQuotientFour();
        computeQuotientFive();
        computeQuotientSix();
        emptyLoopOne();
        parseTimestampOne();
        emptyLoopTwo();
    }
}
