/*
 * Sets the activity's layout, runs another object's runAll, then this class's runAll inside a try
 * that catches RuntimeException. The helpers have the same kinds of bodies as the other activities
 * in this package: clock comparisons printed to standard output, BigDecimal results rounded to two
 * places, a wrapped int product, a default-zone parse of fixed text, empty ten-step loops, new
 * Dates, and wrapped exceptions. There are no fields. runAll guards none of its calls, and its
 * first call always throws, so control passes straight to the catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every helper uses only locals.
 */
public class B1Activity extends Activity {

    public B1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_b1);
        // Returns before this class's runAll starts; both calls run in sequence on the main
        // thread.
        new ScannerRoutine().runAll();

        // This try is the only guard around runAll. runAll's first call, throwFailureTwo, always
        // throws, so runAll ends abnormally each time and the stack trace is printed here.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the clock three times. The first branch needs the second read to be below startMs,
     * which happens only if the wall clock was set back. The second needs the third read to equal
     * startMs; otherwise the forward message is printed.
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
     * 12.33 - 312.55 is about -300.22. setScale(2, HALF_EVEN) removes the extra binary digits from
     * the double constructors, then the value is narrowed to float.
     */
    public Float subtractScaledOne() {//相减规模 


        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Wraps its own checked Exception in a RuntimeException and rethrows it, so it never returns
     * normally.
     */
    public void throwFailureOne() {


        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock comparison.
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
     * Returns about -300.22.
     */
    public Float subtractScaledTwo() {//相减规模 


        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateOne() {//当前的日期 


        Date date = new Date();
        return date;
    }

    /**
     * Always throws the wrapped RuntimeException.
     */
    public void throwFailureTwo() {


        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns about -300.22.
     */
    public Float subtractScaledThree() {//相减规模 


        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Always throws the wrapped RuntimeException.
     */
    public void throwFailureThree() {


        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateTwo() {//当前的日期 


        Date date = new Date();
        return date;
    }

    /**
     * Returns about -300.22.
     */
    public Float subtractScaledFour() {//相减规模 


        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * The quotient 12.12 / 111.33, about 0.1089, is rounded half-even to scale 2, giving 0.11
     * before conversion to float.
     */
    public Float divideScaledOne() {//相除规模 


        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Uses the default time zone and locale, so the epoch milliseconds returned depend on the
     * device zone. On ParseException the trace is printed and 0 is returned.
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
     * Returns about -300.22.
     */
    public Float subtractScaledFive() {//相减规模 


        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Returns about 0.11.
     */
    public Float divideScaledTwo() {//相除规模 


        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Same three-read clock comparison.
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
     * Returns about -300.22.
     */
    public Float subtractScaledSix() {//相减规模 


        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoopTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateThree() {//当前的日期 


        Date date = new Date();
        return date;
    }

    /**
     * Same three-read clock comparison.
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
     * No call here is guarded, so any of the three throwFailure calls ends the sequence and the
     * exception reaches onCreate. In the order listed, the first statement throws, and no later
     * statement executes.
     */
    public void runAll() {
        throwFailureTwo();
        throwFailureThree();
        emptyLoopOne();
        subtractScaledFour();
        parseFixedDateOne();
        productRangeOne();
        divideScaledTwo();
        subtractScaledSix();
        currentDateThree();
        emptyLoopTwo();
        emptyLoopThree();
        emptyLoopFour();
        traceClockOrder();
        emptyLoopFive();
        emptyLoopSix();
        subtractScaledOne();
        throwFailureOne();
        emptyLoopSeven();
        emptyLoopEight();
        checkClockOrder();
        productRangeTwo();
        productRangeThree();
        subtractScaledTwo();
        productRangeFour();
        currentDateOne();
        productRangeFive();
        subtractScaledThree();
        currentDateTwo();
        emptyLoopNine();
        divideScaledOne();
        subtractScaledFive();
        emptyLoopTen();
        logClockDirection();
        emptyLoopEleven();
        printClockOrder();
        productRangeSix();
        subtractScaledSeven();
        productRangeSeven();
        reportClockDirection();
        emptyLoopTwelve();
        emptyLoopThirteen();
    }

    /**
     * Multiplies the ints 10 through 29. The full product exceeds Integer.MAX_VALUE, so int
     * multiplication wraps and only the low 32 bits are returned.
     */
    public int productRangeOne() {//生产的范围 


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Same three-read clock comparison.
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
     * Returns about -300.22.
     */
    public Float subtractScaledSeven() {//相减规模 


        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoopEleven() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopFour() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopSeven() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopEight() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same wrapped int product as productRangeOne.
     */
    public int productRangeFive() {//生产的范围 


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Same wrapped int product as productRangeOne.
     */
    public int productRangeSix() {//生产的范围 


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Same wrapped int product as productRangeOne.
     */
    public int productRangeTwo() {//生产的范围 


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Same wrapped int product as productRangeOne.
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
    public void emptyLoopNine() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopTwelve() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopThirteen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same wrapped int product as productRangeOne.
     */
    public int productRangeSeven() {//生产的范围 


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    public void emptyLoopFive() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopSix() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same wrapped int product as productRangeOne.
     */
    public int productRangeFour() {//生产的范围


        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

}
