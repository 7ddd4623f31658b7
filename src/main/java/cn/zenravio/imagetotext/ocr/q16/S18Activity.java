/*
 * Defines an Android activity whose onCreate inflates its layout, runs an imported
 * SampleCalculator's runAll, then runs its own runAll, which calls every helper in the class once
 * in a fixed order. The helpers come in a few families repeated under numbered names: BigDecimal
 * arithmetic on constant operands, bounded random ints, parsing a constant timestamp, current-time
 * Date objects, clock checks that print to standard output, int product loops, empty loops, and
 * methods that always throw. No fields exist, so every helper is independent and runAll discards
 * all results; only printed lines and stack traces can be observed.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleCalculator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {
    public S18Activity() {
    }

    /**
     * Divides two constants to two decimal places with half-even rounding. For example, 12.12 /
     * 111.33 is about 0.1089, which rounds to 0.11 and is returned as the nearest float.
     */
    public Float computeRatio() {
        // new BigDecimal(double) keeps each literal's exact binary value, not its decimal text.
        // That difference is far below the two-place rounding, so the result is still 0.11. Giving
        // divide an explicit scale also avoids the ArithmeticException that a non-terminating
        // quotient would raise.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Stores one System.currentTimeMillis reading in before and compares it with later reads. Each
     * condition takes a fresh reading, so the equality test uses a different sample than the
     * less-than test. When those reads fall in the same millisecond, it prints the standing-still
     * message.
     */
    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        // This is true only if the wall clock was set back between the two reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() yields a value in [0, 1). Scaling by 100000, adding 1 and truncating with the
     * int cast gives 1 to 100000 inclusive; for example, 0.5 becomes 50001.0 and then 50001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses a constant timestamp with the pattern yyyy-MM-dd HH:mm:ss and returns its epoch
     * milliseconds boxed as a Long.
     */
    public Long parseFixedTime() {
        long millisecond = 0;
        // The formatter uses the device's default time zone, so the returned milliseconds differ
        // between zones. A new formatter is built on every call, so no SimpleDateFormat instance
        // is shared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millisecond = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A parse failure is only printed; millisecond keeps its initial 0, and that 0 is what
            // gets returned.
            e.printStackTrace();
        }
        return millisecond;
    }

    public void checkClockOrder2() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause but must catch it, as runAll does.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original "Failed" message and stack trace in the
            // printed chain.
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts two constants and rounds to two places half-even: 12.33 - 312.55 = -300.22.
     * setScale trims the long binary expansions of the double-based operands before the float
     * conversion.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTime2() {
        long millisecond = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millisecond = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisecond;
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Runs the same clock comparison as checkClockOrder, and it prints the first line from this
     * class's runAll.
     */
    public void checkClockOrder3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime3() {
        long millisecond = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millisecond = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisecond;
    }

    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder4() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomId5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOrder5() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the superclass first, as Activity requires, and inflates the layout before any helper
     * runs. All helper work therefore runs on the main thread before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_s18);
        // Only RuntimeException is caught, so an unchecked failure in SampleCalculator.runAll is
        // printed and this class's runAll still runs. An Error would still propagate.
        try { new SampleCalculator().runAll(); } catch (RuntimeException e) { e.printStackTrace(); }
        runAll();
    }

    public int randomId6() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId7() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Calls every helper once and ignores every return value. Each throwing helper has its own
     * try-catch, so one exception cannot skip the calls after it. The order affects only the
     * sequence of printed messages and stack traces.
     */
    public void runAll() {
        currentDate();
        checkClockOrder3();
        randomId3();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOrder4();
        spinTen();
        checkClockOrder5();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio2();
        parseFixedTime4();
        computeDifference5();
        productRange4();
        computeDifference6();
        checkClockOrder();
        randomId();
        spinTen3();
        checkClockOrder2();
        productRange();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifference();
        computeDifference2();
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomId2();
        computeDifference3();
        parseFixedTime2();
        currentDate2();
        parseFixedTime3();
        randomId4();
        computeDifference4();
        productRange2();
        randomId5();
        currentDate3();
        randomId6();
        randomId7();
        productRange3();
        computeRatio3();
        parseFixedTime5();
        computeRatio();
        spinTen2();
        parseFixedTime();
    }

    /**
     * Runs ten empty iterations and has no effect or result.
     */
    public void spinTen() {
        for (int sampleLoop = 0; sampleLoop < 10; sampleLoop ++) {
        }
    }

    /**
     * Multiplies the integers 10 through 29 using int arithmetic.
     */
    public int productRange() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            // The product reaches 980179200 after multiplying by 17. Multiplying by 18 then passes
            // Integer.MAX_VALUE, and from there Java int multiplication wraps modulo 2^32, so the
            // wrapped value is what gets returned.
            product = product * sampleLoop;
        }
        return product;
    }

    /**
     * Same loop as productRange, so it returns the same int on every call.
     */
    public int productRange2() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public void spinTen2() {
        for (int sampleLoop = 0; sampleLoop < 10; sampleLoop ++) {
        }
    }

    public void spinTen3() {
        for (int sampleLoop = 0; sampleLoop < 10; sampleLoop ++) {
        }
    }

    public int productRange3() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public Float computeRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTime5() {
        long millisecond = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millisecond = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisecond;
    }

    public Long parseFixedTime4() {
        long millisecond = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millisecond = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisecond;
    }

    /**
     * Same subtraction and half-even rounding as computeDifference, giving -300.22.
     */
    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRange4() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public Float computeDifference6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
