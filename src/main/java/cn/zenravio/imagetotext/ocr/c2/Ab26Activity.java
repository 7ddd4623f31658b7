/*
 * Sets the activity's layout, runs another object's runAll, then this class's runAll from
 * onCreate. The helpers read the clock and print which way it moved, build Dates, draw random ints
 * from 1 to 100000, parse fixed date-time text, do BigDecimal arithmetic rounded to two places,
 * multiply a fixed int range, or throw a wrapped exception. They share no fields, and runAll
 * discards every result. runAll catches the two throwing helpers itself, so their exceptions do
 * not leave onCreate.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; each helper works only on its own locals.
 */
class Ab26Activity extends Activity {

    public Ab26Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before either runAll starts, so the screen is in place first.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_ab26);
        // This call returns before this class's runAll is called, since both run in sequence on
        // the main thread inside onCreate.
        new SpiritRoutine().runAll();

        // Not wrapped in a try; runAll catches its own throwing calls.
        runAll();
    }

    /**
     * Reads the clock three times. The first branch needs the second read to be below startMs,
     * which happens only if the wall clock was set back. The second needs the third read to equal
     * startMs, meaning the same millisecond; otherwise "moving forward" is printed.
     */
    public void reportClockDirection() {//时钟的方向 


        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Captures the current time at millisecond precision in a new Date.
     */
    public Date currentDateOne() {//当前的日期


        Date date = new Date();
        return date;
    }

    /**
     * Math.random() is in [0, 1), so after scaling and truncating the cast gives 0..99999, and
     * adding 1 shifts it to 1..100000; 0.25 gives 25001.
     */
    public int randomSampleOne() {//随机样本


        int limit = 1 + (int) (Math.random() * 100000);
        return limit;
    }

    /**
     * Catches its own checked Exception and rethrows it as the cause of a RuntimeException, so it
     * never returns normally.
     */
    public void throwFailureOne() {


        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The double constructors keep each literal's binary value. The quotient is rounded to scale
     * 2, half-even: 12.12 / 111.33 is about 0.1089, giving 0.11, then converted to the nearest
     * float.
     */
    public Float divideScaledOne() {//相除规模 


        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * New Date for the current moment.
     */
    public Date currentDateTwo() {//当前的日期 


        Date date = new Date();
        return date;
    }

    /**
     * Same three-read comparison as reportClockDirection.
     */
    public void logClockDirection() {//时钟的方向 


        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-read comparison; prints one line.
     */
    public void printClockOrder() {//时钟的顺序


        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-read comparison; prints one line.
     */
    public void checkClockOrder() {//时钟的顺序


        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-read comparison; prints one line.
     */
    public void traceClockOrder() {//时钟的顺序


        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same 1 to 100000 range as randomSampleOne.
     */
    public int randomSampleTwo() {//随机样本 


        int limit = 1 + (int) (Math.random() * 100000);
        return limit;
    }

    /**
     * Multiplies the ints 10 through 29. The full product is far beyond Integer.MAX_VALUE, so int
     * multiplication wraps and only the low 32 bits are returned.
     */
    public int productRangeTwo() {//生产的范围 


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Same three-read clock comparison.
     */
    public void recordClockOrder() {//时钟的顺序


        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int randomSampleThree() {//随机样本 


        int limit = 1 + (int) (Math.random() * 100000);
        return limit;
    }

    /**
     * Same half-even rounding, about 0.11.
     */
    public Float divideScaledTwo() {//相除规模 


        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateThree() {//当前的日期 


        Date date = new Date();
        return date;
    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int randomSampleFour() {//随机样本 


        int limit = 1 + (int) (Math.random() * 100000);
        return limit;
    }

    /**
     * The formatter uses the default time zone and locale, so the returned epoch milliseconds for
     * the fixed text depend on the device zone. On ParseException the trace is printed and the
     * initial 0 is returned.
     */
    public Long parseFixedDateOne() {//解析固定的日期 


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long output = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            output = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Always throws the wrapped RuntimeException, like throwFailureOne.
     */
    public void throwFailureTwo() {


        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.33 - 312.55 comes to about -300.22. setScale(2, HALF_EVEN) removes the extra binary
     * digits from the double constructors before the float conversion.
     */
    public Float subtractScaledOne() {//相减规模 


        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Same three-read clock comparison.
     */
    public void watchClockOrder() {//时钟的顺序


        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int randomSampleFive() {//随机样本 


        int limit = 1 + (int) (Math.random() * 100000);
        return limit;
    }

    /**
     * Same default-zone parse; 0 on failure.
     */
    public Long parseFixedDateTwo() {//解析固定的日期 


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long output = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            output = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Returns about 0.11.
     */
    public Float divideScaledThree() {//相除规模 


        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Returns about 0.11.
     */
    public Float divideScaledFour() {//相除规模 


        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Returns about -300.22.
     */
    public Float subtractScaledTwo() {//相减规模 


        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Ten empty iterations, index 0 to 9, with no effect.
     */
    public void emptyLoopTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same default-zone parse; 0 on failure.
     */
    public Long parseFixedDateThree() {//解析固定的日期 


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long output = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            output = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateFour() {//当前的日期 


        Date date = new Date();
        return date;
    }

    /**
     * Same wrapped int product of 10 through 29.
     */
    public int productRangeFour() {//生产的范围 


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int randomSampleSix() {//随机样本 


        int limit = 1 + (int) (Math.random() * 100000);
        return limit;
    }

    /**
     * throwFailureOne at the fifteenth call always throws. Its exception is caught here, so the
     * calls after it still run.
     */
    public void runAll() {
        // The calls before throwFailureOne print console lines and build values that are dropped.
        // Their order affects only the order of the printed lines.
        currentDateThree();
        emptyLoopOne();
        productRangeThree();
        subtractScaledOne();
        randomSampleFive();
        divideScaledThree();
        subtractScaledTwo();
        parseFixedDateThree();
        productRangeFour();
        parseFixedDateFour();
        verifyClockOrder();
        currentDateSix();
        parseFixedDateFive();
        currentDateOne();
        // The exception is caught here so it does not leave runAll and onCreate.
        try {
            throwFailureOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideScaledOne();
        currentDateTwo();
        logClockDirection();
        printClockOrder();
        checkClockOrder();
        traceClockOrder();
        randomSampleTwo();
        productRangeTwo();
        recordClockOrder();
        randomSampleThree();
        divideScaledTwo();
        randomSampleFour();
        parseFixedDateOne();
        // Guarded like throwFailureOne, so the calls after it still run.
        try {
            throwFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The calls from here to the end run after both caught exceptions; none can raise an
        // exception that leaves onCreate.
        watchClockOrder();
        parseFixedDateTwo();
        divideScaledFour();
        emptyLoopTwo();
        currentDateFour();
        randomSampleSix();
        emptyLoopThree();
        currentDateFive();
        randomSampleSeven();
        reportClockDirection();
        randomSampleOne();
        productRangeOne();
    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int randomSampleSeven() {//随机样本 


        int limit = 1 + (int) (Math.random() * 100000);
        return limit;
    }

    /**
     * Same three-read clock comparison.
     */
    public void verifyClockOrder() {//时钟的顺序


        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateSix() {//当前的日期 


        Date date = new Date();
        return date;
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateFive() {//当前的日期 


        Date date = new Date();
        return date;
    }

    /**
     * Same default-zone parse; 0 on failure.
     */
    public Long parseFixedDateFour() {//解析固定的日期


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long output = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            output = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Same default-zone parse; 0 on failure.
     */
    public Long parseFixedDateFive() {//解析固定的日期


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long output = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            output = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoopThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same wrapped int product as productRangeTwo.
     */
    public int productRangeOne() {//生产的范围 


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Same wrapped int product as productRangeTwo.
     */
    public int productRangeThree() {//生产的范围 


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoopOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

}
