/*
 * An Android activity whose onCreate sets its layout, runs a helper's noopLoop and then
 * runAllChecks. runAllChecks calls the class's small self-contained methods one after another and
 * discards every return value. The methods share no fields and keep only locals, so call order
 * matters only for the order of the printed lines. Those lines are the console messages from the
 * clock checks and the stack traces of the caught failures. The methods come in a few repeated
 * shapes: current Date, constant timestamp parse, two-place BigDecimal division or subtraction,
 * bounded random int, clock comparison, wrapped exception, int product over a range, and an empty
 * loop.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerHelper4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only code in this package can refer to the type by name.
 */
class W22Activity extends Activity {
    /**
     * Takes no arguments and does nothing; there are no fields to set, and all work starts in
     * onCreate.
     */
    public W22Activity() {}

    /**
     * Each call builds a new Date from the current clock in milliseconds, so two calls can return
     * different values.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Parses the constant with the device's default time zone and locale, so the returned
     * millisecond count depends on the zone the code runs in. A new formatter is built on every
     * call, so no formatter state is shared between calls.
     */
    public Long fixedTimestampFirst() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the trace is printed and 0L is returned instead of an exception.
            return 0L;
        }
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding. The exact quotient is
     * about 0.10887, which rounds to 0.11, and floatValue then gives the float nearest 0.11.
     */
    public Float divideRateFirst() {
        // The double constructor keeps the exact binary value of the literal, which lies slightly
        // off 12.12. The two-place rounding in divide hides that difference in the result.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Without a scale, divide throws ArithmeticException whenever the exact quotient has no
        // terminating decimal form. Scale 2 with ROUND_HALF_EVEN always gives a result instead.
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal3.floatValue();
    }

    /**
     * Same inputs and rounding as divideRateFirst, so the result is the same, about 0.11.
     */
    public Float divideRateSecond() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal3.floatValue();
    }

    /**
     * Subtracts 312.55 from 12.33, giving about -300.22, then rounds to two places and converts to
     * float.
     */
    public Float subtractDeltaFirst() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        // The unrounded difference carries the long fractions of both exact double values.
        // setScale(2, ROUND_HALF_EVEN) cuts it to -300.22 before the float conversion.
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Same arithmetic as subtractDeltaFirst; every call yields about -300.22.
     */
    public Float subtractDeltaSecond() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    /**
     * Takes one clock reading and compares it against fresh readings, printing exactly one of
     * three lines.
     */
    public void checkClockFirst() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality test uses a third reading
        // taken after the first comparison failed. This branch runs only if the wall clock moved
        // backwards between calls.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached when the later reading falls in the same millisecond as the first, which is
            // common since the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            // Reached when the reading used in the equality test is past the first one.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRateThird() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal3.floatValue();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause but must catch RuntimeException to carry
     * on.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSecond() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Long fixedTimestampSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long fixedTimestampThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random is in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001), and the int cast
     * truncates, so results run from 1 to 100000 inclusive; for example 0.5 gives 50001.0, cast to
     * 50001.
     */
    public int randomNumberFirst() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float subtractDeltaThird() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public Float subtractDeltaFourth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public int randomNumberSecond() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomNumberThird() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float subtractDeltaFifth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public Long fixedTimestampFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires Activity subclasses to call super.onCreate, so it must stay first.
        super.onCreate(savedInstanceState);
        // The layout is set before any check runs, so the view exists however the later calls turn
        // out.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_w22);

        // The helper is local and dropped once noopLoop returns. This call is not wrapped in a
        // try, so an unchecked exception from it would end onCreate before runAllChecks.
        FillerHelper4 helper = new FillerHelper4();
        helper.noopLoop();

        // Runs synchronously inside onCreate, so its time adds to the activity's start-up.
        runAllChecks();
    }

    public Long fixedTimestampFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int randomNumberFourth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    // Calls every filler method in a fixed order.
    public void runAllChecks() {
        // Return values are ignored throughout; only printed lines and stack traces are
        // observable, and they appear in this call order.
        fixedTimestampThird();
        randomNumberFirst();
        subtractDeltaThird();
        emptyLoopSecond();
        randomNumberThird();
        fixedTimestampFourth();
        currentDateFourth();
        emptyLoopFifth();
        fixedTimestampFifth();
        subtractDeltaSixth();
        checkClockThird();
        divideRateFourth();
        // Each throwing call has its own try, so one failure does not stop the calls after it.
        try { throwFailureThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        fixedTimestampFirst();
        divideRateSecond();
        currentDateSecond();
        emptyLoopFirst();
        subtractDeltaSecond();
        multiplyRangeFirst();
        checkClockFirst();
        divideRateThird();
        try { throwFailureFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockSecond();
        currentDateThird();
        fixedTimestampSecond();
        multiplyRangeSecond();
        try { throwFailureSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        multiplyRangeThird();
        subtractDeltaFourth();
        randomNumberSecond();
        subtractDeltaFifth();
        emptyLoopThird();
        emptyLoopFourth();
        emptyLoopSixth();
        randomNumberFourth();
        fixedTimestampSixth();
        randomNumberFifth();
        checkClockFourth();
        currentDateFirst();
        divideRateFirst();
        subtractDeltaFirst();
    }

    public Float subtractDeltaSixth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public Long fixedTimestampSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void checkClockThird() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberFifth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float divideRateFourth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal3.floatValue();
    }

    public void checkClockFourth() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
     * Counts from 0 to 9 with an empty body; nothing is returned or changed.
     */
    public void emptyLoopFirst() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies 1 by every integer from 10 to 29 in int arithmetic. Java int multiplication wraps
     * modulo 2^32, so the returned value is the low 32 bits of the true product read as a signed
     * int.
     */
    public int multiplyRangeFirst() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            // Trace: 10, 110, 1320, 17160, 240240, 3603600, 57657600, 980179200. The next step,
            // times 18, would be 17643225600, which is past Integer.MAX_VALUE, so from there the
            // value wraps.
            i *= i1;
        }
        return i;
    }

    /**
     * Same loop and bounds as multiplyRangeFirst, so it returns the same wrapped product.
     */
    public int multiplyRangeSecond() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    public int multiplyRangeThird() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    /**
     * Ten empty iterations; it has no effect, like the other empty-loop methods.
     */
    public void emptyLoopSecond() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoopThird() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoopFourth() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoopFifth() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoopSixth() {
        for (int i = 0; i < 10; i++) {}
    }
}
