/*
 * An Android activity that inflates its layout, starts an I8Companion and then runs a fixed
 * sequence of small computations built only from constants, the clock and Math.random. No helper
 * reads or writes a field, so they share no state and none depends on another's result.
 * runAllChecks drives them in one fixed order and wraps each throwRuntimeFailure call in its own
 * try, so every later call still runs. onCreate calls runAllChecks last, after the layout and
 * companion are set up.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {

    public I8Activity() {}

    /**
     * The throwRuntimeFailure methods always throw; each exception is caught here so the
     * remaining calls still run.
     */
    public void runAllChecks() {
        // Since the helpers share no state, reordering these calls changes only the order of the
        // printed clock messages and stack traces, not any result.
        currentDateFirst();
        computeDifferenceFirst();
        randomNumberFirst();
        loopNothingFirst();
        loopNothingSecond();
        randomNumberSecond();
        loopNothingThird();
        randomNumberThird();
        currentDateSecond();
        computeRatioFirst();
        currentDateThird();
        loopNothingFourth();
        productFirst();
        parseFixedTimeFirst();
        parseFixedTimeSecond();
        try { throwRuntimeFailureFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwRuntimeFailureSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        productSecond();
        parseFixedTimeThird();
        parseFixedTimeFourth();
        currentDateFourth();
        parseFixedTimeFifth();
        productThird();
        currentDateFifth();
        currentDateSixth();
        computeRatioSecond();
        currentDateSeventh();
        productFourth();
        computeRatioThird();
        computeRatioFourth();
        randomNumberFourth();
        currentDateEighth();
        computeDifferenceSecond();
        try { throwRuntimeFailureThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioFifth();
        productFifth();
        randomNumberFifth();
        checkClockFirst();
        checkClockSecond();
        computeRatioSixth();
        parseFixedTimeSixth();

    }

    /**
     * Reads the wall clock twice back to back and prints which of three cases held. Because
     * currentTimeMillis has millisecond resolution, the two reads can be equal. A backward step
     * can happen only if the system clock is adjusted between the reads, since this is wall time,
     * not a monotonic counter.
     */
    public void checkClockFirst() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();

        if (l1 < l)
            System.out.println("Time travelling, woo hoo!");
        else if (l1 == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way comparison as checkClockFirst, with its own fresh pair of clock reads.
     */
    public void checkClockSecond() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();

        if (l1 < l)
            System.out.println("Time travelling, woo hoo!");
        else if (l1 == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic, which wraps without error. The
     * running product is 980179200 after a = 17, and multiplying by 18 passes Integer.MAX_VALUE.
     * The returned value is therefore the true product modulo 2^32, read as a signed int.
     */
    public int productFirst() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    /**
     * Same loop and same wrapped result as productFirst.
     */
    public int productSecond() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    public int productThird() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    public int productFourth() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    public int productFifth() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

    /**
     * Math.random returns r in [0, 1), so 100000 * r + 1 lies in [1, 100001), and the cast
     * truncates toward zero, giving 1 through 100000 inclusive. For example, r = 0.999999 gives
     * 100000.9, which becomes 100000.
     */
    public int randomNumberFirst() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomNumberSecond() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomNumberThird() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomNumberFourth() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomNumberFifth() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * The loop body is empty, so the method only counts a local from 0 to 10 and leaves nothing
     * observable behind.
     */
    public void loopNothingFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * new BigDecimal(double) holds the exact binary value of each literal, not its decimal text.
     * divide rounds the quotient to 2 places half-even, so 12.12 / 111.33 ≈ 0.10886 becomes 0.11
     * before it is turned into a boxed float.
     */
    public Float computeRatioFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The exact difference 12.33 - 312.55 is -300.22 plus the tiny error carried by the binary
     * values of the double literals. setScale(2, HALF_EVEN) drops that error, and floatValue
     * returns the float nearest -300.22.
     */
    public Float computeDifferenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date holding the moment it was constructed.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public Date currentDateEighth() {
        return new Date();
    }

    /**
     * SimpleDateFormat reads the fixed text in the device's default time zone, so the returned
     * epoch milliseconds differ between zones for the same string. A new formatter is built on
     * every call. If parsing fails, the stack trace is printed and 0 is returned, boxed as a Long.
     */
    public Long parseFixedTimeFirst() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTimeSecond() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTimeThird() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTimeFourth() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTimeFifth() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    public Long parseFixedTimeSixth() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            l = localSimpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return l;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException with it as the cause, so no throws clause is needed, but a caller must
     * catch RuntimeException to go on.
     */
    public void throwRuntimeFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate has to come first, because Android throws if an activity's onCreate does not
     * call through. setContentView then inflates the layout before any other work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //1.初始化
        super.onCreate(savedInstanceState);
        //2.渲染页面
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_i8);
        // The companion starts before runAllChecks.
        new I8Companion().start();
        // runAllChecks catches the exceptions from all three throwing calls itself, so it returns
        // normally here and onCreate completes without a try.
        runAllChecks();
    }
}
