/*
 * Defines an Android activity that, on creation, sets its layout, runs an imported SampleHelper's
 * runAll and then its own runAll, which calls each helper exactly once. Most helpers are numbered
 * duplicates: clock comparisons that print, a fixed timestamp parse, BigDecimal subtraction and
 * division on constants, random ints, int product loops, empty loops, current Dates, and wrappers
 * that always throw. No state is shared between them, and runAll ignores their results, so running
 * them only produces console output and stack traces.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {
    public U20Activity() {
    }

    /**
     * Computes 12.33 - 312.55 = -300.22 with half-even rounding to two places. The
     * BigDecimal(double) operands carry long binary expansions, which setScale reduces before
     * floatValue.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never completes normally. It rethrows its own checked Exception as a RuntimeException,
     * keeping the cause so the full chain is printed by the catching caller.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * current_time holds the first reading; each later branch test reads the clock again. The
     * first branch fires only if the system clock was adjusted backwards between those reads.
     */
    public void checkClockOrder() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the epoch milliseconds of a constant date-time under the default zone, or 0 when the
     * parse fails.
     */
    public Long parseFixedTime() {
        long millisecond = 0;
        // A fresh formatter is created for every call, because SimpleDateFormat keeps mutable
        // parse state. The pattern uses HH, so hours are read on a 24-hour clock.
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

    /**
     * Gives 0.11: the quotient 0.1089 rounds half-even at scale 2, and the float conversion
     * returns the nearest float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void checkClockOrder2() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Truncating Math.random() * 100000 + 1 keeps the result within 1 to 100000. For example, 0.25
     * gives 25001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Starts at 1 and multiplies by each of 10 through 29 in int.
     */
    public int productRange() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            // After 10 × 11 × … × 17 = 980179200, the next multiplication by 18 exceeds
            // Integer.MAX_VALUE. From then on the value wraps modulo 2^32, and that wrapped value
            // is returned.
            product = product * sampleLoop;
        }
        return product;
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Ten iterations with no body; nothing is computed or changed.
     */
    public void spinTen() {
        for (int sampleLoop = 0; sampleLoop < 10; sampleLoop ++) {
        }
    }

    public int productRange2() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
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

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder3() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRange3() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public Float computeRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinTen2() {
        for (int sampleLoop = 0; sampleLoop < 10; sampleLoop ++) {
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * super.onCreate runs first, as Activity requires, and then the layout is set. Both helper
     * runs then execute on the main thread before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_u20);
        // A RuntimeException from SampleHelper.runAll is printed and swallowed, so the following
        // runAll call always happens.
        try { new SampleHelper().runAll(); } catch (RuntimeException e) { e.printStackTrace(); }
        runAll();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls every helper once and throws away the results. Each always-throwing wrapper is
     * individually caught, so none of them can stop the sequence; only the order of printed lines
     * depends on this ordering.
     */
    public void runAll() {
        parseFixedTime2();
        checkClockOrder3();
        computeRatio3();
        computeRatio4();
        productRange3();
        spinTen2();
        currentDate4();
        randomId4();
        computeDifference5();
        // Each wrapper is guarded separately. A single try around several of them would skip the
        // rest after the first throw.
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRange4();
        computeRatio6();
        try { throwWrapped9(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTime();
        computeRatio();
        currentDate2();
        checkClockOrder2();
        computeDifference2();
        computeRatio2();
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomId();
        productRange();
        currentDate3();
        spinTen();
        productRange2();
        computeDifference3();
        computeDifference4();
        randomId2();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio5();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomId3();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The last parse helper called. On a parse failure it prints the trace and yields 0 like
        // the others.
        parseFixedTime3();
        try { throwWrapped8(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRange5();
        computeDifference();
        checkClockOrder();
        currentDate();
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same constant parse as parseFixedTime, so it returns the same milliseconds in the same
     * default zone.
     */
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

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same scale-2 half-even division as computeRatio, returning 0.11.
     */
    public Float computeRatio6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, as throwWrapped does.
     */
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRange4() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    /**
     * Same wrapping int product over 10 to 29 as productRange, and the last product helper runAll
     * calls.
     */
    public int productRange5() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }
}
