package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose creation renders its layout, starts its companion and then runs runAllChecks on
 * the main thread.
 */
class Hb33Activity extends Activity {

    public Hb33Activity() {}

    /**
     * Order matters here: throwRuntimeFailureFirst always throws, so the calls after it never run
     * and the RuntimeException propagates out of onCreate.
     */
    public void runAllChecks() {
        randomNumberFirst();
        checkClockFirst();
        checkClockSecond();
        productFirst();
        checkClockThird();
        loopNothingFirst();
        randomNumberSecond();
        productSecond();
        parseFixedTimeFirst();
        checkClockFourth();
        randomNumberThird();
        throwRuntimeFailureFirst();
        loopNothingSecond();
        throwRuntimeFailureSecond();
        computeRatioFirst();
        loopNothingThird();
        currentDateFirst();
        productThird();
        parseFixedTimeSecond();
        parseFixedTimeThird();
        computeRatioSecond();
        checkClockFifth();
        randomNumberFourth();
        computeRatioThird();
        productFourth();
        parseFixedTimeFourth();
        randomNumberFifth();
        checkClockSixth();
        currentDateSecond();
        randomNumberSixth();
        loopNothingFourth();
        loopNothingFifth();
        loopNothingSixth();
        throwRuntimeFailureThird();
        computeDifferenceFirst();
        computeDifferenceSecond();
        computeDifferenceThird();
        parseFixedTimeFifth();
        computeDifferenceFourth();
        computeRatioFourth();
        parseFixedTimeSixth();

    }

    /**
     * Reads the wall clock twice. Both reads often land in the same millisecond, so the "stood
     * still" branch is common. The wall clock can also be set back, which is the only way the
     * first branch runs.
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
     * Same two-read clock comparison as checkClockFirst. Equal readings are the usual result.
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

    public void checkClockThird() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();

        if (l1 < l)
            System.out.println("Time travelling, woo hoo!");
        else if (l1 == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockFourth() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();

        if (l1 < l)
            System.out.println("Time travelling, woo hoo!");
        else if (l1 == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockFifth() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();

        if (l1 < l)
            System.out.println("Time travelling, woo hoo!");
        else if (l1 == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockSixth() {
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
     * Multiplies 10 through 29 in int arithmetic. The product passes Integer.MAX_VALUE at the
     * factor 18 (980179200 * 18 = 17643225600), so the returned value is silently wrapped and is
     * not the true product.
     */
    public int productFirst() {
        int i = 1;

        for (int a = 10; a < 30; a++) {
            i = i * a;
        }
        return i;
    }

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

    /**
     * Math.random() is in [0, 1), so after the +1 and truncation the result is always between 1
     * and 100000 inclusive.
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

    public int randomNumberSixth() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Empty loop body: there is no side effect and nothing is returned.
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

    public void loopNothingFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNothingSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not the decimal text.
     * The quotient (about 0.1089) is rounded half-even to two places, giving 0.11.
     */
    public Float computeRatioFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 - 312.55 = -300.22. setScale rounds away the binary noise from the double literals, so
     * the result is -300.22 as a float.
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

    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Parses in the device's default time zone, so the epoch millis differ between zones. A new
     * formatter is built on every call because SimpleDateFormat is not thread-safe. The method
     * returns 0 if parsing fails.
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
     * Always throws: the checked Exception is wrapped in an unchecked RuntimeException, so callers
     * need no throws clause.
     */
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

    public void throwRuntimeFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //1.初始化
        super.onCreate(savedInstanceState);
        //2.渲染页面
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_hb33);
        // The companion is started before runAllChecks, so it is already running when the checks
        // throw.
        new Hb33Companion().start();
        runAllChecks();
    }
}
