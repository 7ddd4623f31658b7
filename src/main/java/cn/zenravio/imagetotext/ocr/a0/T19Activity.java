/*
 * Shows its layout, calls SpiritInitializer2.initialize, then runs a fixed chain of self-contained
 * computations. The chain covers BigDecimal division and subtraction at two decimal places, int
 * products of 10 through 29, random ints from 1 to 100000, and parses of a fixed date text. It
 * also builds new Date objects, compares wall-clock reads that print a message, and runs empty
 * loops. The class has no fields, so methods share no state and each result is returned and
 * dropped. runAllChecks catches the RuntimeException of each of its two throwing calls, so every
 * listed call runs and onCreate returns normally.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritInitializer2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * T19
 *
 *
 */
public class T19Activity extends Activity {

    /**
     * Public no-argument constructor, the form the Android framework uses to instantiate an
     * activity.
     */
    public T19Activity() {}

    /**
     * setContentView runs first, so the layout is in place before SpiritInitializer2 and the chain
     * run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_t19);

        // Runs before runAllChecks.
        new SpiritInitializer2().initialize();

        // Runs on the main thread inside onCreate. The exceptions of its throwing calls are caught.
        runAllChecks();
    }

    /**
     * Calls run strictly in this order. throwWrappedFailure always throws; its exception is caught
     * here, so the calls listed after it, from divideRateQuotients onward, still execute.
     */
    public void runAllChecks() {
        divideAmounts();
        checkClockOrder();
        productRangeD();
        productRangeF();
        subtractTotals();
        idleLoopThirty();
        subtractRateSums();
        currentDateMarker();
        idleLoopForty();
        idleLoopFifty();
        divideRateRatios();
        parseFixedTimeE();
        parseFixedTimeF();
        parseFixedTimeA();
        productRangeA();
        parseFixedTimeC();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        divideRateQuotients();
        checkClockDrift();
        idleLoopTen();
        productRangeB();
        parseFixedTimeD();
        productRangeC();
        checkClockSteady();
        randomCodeInRange();
        checkClockElapsed();
        idleLoopTwenty();
        divideTotals();
        productRangeE();
        currentDate();
        currentTimestamp();
        checkClockSkew();
        randomIndex();
        productRangeG();
        productRangeH();
        checkClockTrend();
        productRangeI();
        try {
            throwWrappedIssue();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractRatesT();
        parseFixedTimeB();
        divideRatios();
    }
    /**
     * The larger operand is subtracted from the smaller: about 12.33 - 312.55 = -300.22 after
     * half-even rounding to two places. Float holds that value only approximately.
     */
    public Float subtractTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        Float result = bigDecimal.subtract(bigDecimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to 1 through 100000 inclusive; a draw of 0.999999 gives 100000.
     */
    public int randomIndex() {
        int min = 1;
        int max = 100000;
        int randomNum = (int) (Math.random() * max + min);
        return randomNum;
    }
    /**
     * Each call builds a new Date holding the current time to the millisecond.
     */
    public Date currentDateMarker() {
        Date date = new Date();
        return date;
    }
    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the operands differ
     * slightly from their decimal text. Dividing to scale 2 with half-even rounding gives 0.11,
     * since 12.12 / 111.33 is about 0.1089.
     */
    public Float divideRateRatios() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        Float result = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * A new SimpleDateFormat parses the fixed text in the device's default time zone, so the epoch
     * milliseconds depend on that zone. The pattern matches the text's layout; on a ParseException
     * the trace is printed and 0 is returned.
     */
    public Long parseFixedTimeE() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 0 is the result kept when parse throws.
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }
    /**
     * Puts the checked Exception inside an unchecked RuntimeException as its cause, so no throws
     * clause is needed; it never returns normally.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 转型 运行时异常
            throw new RuntimeException(e);
        }
    }
    /**
     * Two-place half-even quotient, 0.11 for these operands, narrowed to float.
     */
    public Float divideRateQuotients() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        Float result = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Reads the clock three times: the first read is stored, a second is tested with less-than,
     * and a third with equality. Reads within the same millisecond are equal, so the middle
     * message is common. The first message needs the system clock to be set back between reads.
     */
    public void checkClockDrift() {
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (drift == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Parses the fixed text with its own formatter, because SimpleDateFormat keeps mutable state
     * while parsing; 0 is the fallback on failure.
     */
    public Long parseFixedTimeF() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }
    /**
     * Prints one of three messages from a stored clock read and two later reads.
     */
    public void checkClockSteady() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Parses the fixed text in the default time zone, with 0 as the fallback if parse throws.
     */
    public Long parseFixedTimeD() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }
    /**
     * Truncates the scaled draw into 1 through 100000 inclusive.
     */
    public int randomCodeInRange() {
        int lowerLimit = 1;
        int upperLimit = 100000;
        int randomIndex = (int) (Math.random() * upperLimit + lowerLimit);
        return randomIndex;
    }
    /**
     * Prints one of three messages from three separate clock reads.
     */
    public void checkClockElapsed() {
        long elapsed = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (elapsed == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * First call of the chain; yields 0.11 at scale 2 with half-even rounding, as a float.
     */
    public Float divideAmounts() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        Float result = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Prints one of three messages from three separate clock reads.
     */
    public void checkClockOrder() {
        long order = System.currentTimeMillis();
        if (System.currentTimeMillis() < order) {
            System.out.println("Time travelling, woo hoo!");
        } else if (order == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Two-place half-even quotient, 0.11 here, narrowed to float.
     */
    public Float divideTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        Float result = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Returns a new Date taken at call time.
     */
    public Date currentDate() {
        Date today = new Date();
        return today;
    }
    /**
     * Returns a new Date taken at call time.
     */
    public Date currentTimestamp() {
        Date timestamp = new Date();
        return timestamp;
    }
    /**
     * Compares wall-clock time, which can be set backwards, so the first branch is reachable.
     */
    public void checkClockSkew() {
        long skew = System.currentTimeMillis();
        if (System.currentTimeMillis() < skew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (skew == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Negative result of about -300.22 at scale 2, narrowed to float.
     */
    public Float subtractRateSums() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        Float result = bigDecimal.subtract(bigDecimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently. The product is 1111968000
     * after 17, and 1111968000 * 18 = 20015424000 exceeds Integer.MAX_VALUE, so the result is the
     * true product modulo 2^32 read as a signed int.
     */
    public int productRangeA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Ten iterations with an empty body; no result and no side effect.
     */
    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Multiplies 10 through 29 in int, wrapping past Integer.MAX_VALUE at factor 18.
     */
    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Negative result of about -300.22 at scale 2, narrowed to float.
     */
    public Float subtractRatesT() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        Float result = bigDecimal.subtract(bigDecimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Multiplies 10 through 29 in int, with silent wraparound.
     */
    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Runs ten iterations, the same count as idleLoopTen, with an empty body.
     */
    public void idleLoopTwenty() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Multiplies 10 through 29 in int, with silent wraparound.
     */
    public int productRangeI() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Prints one of three messages from three separate clock reads.
     */
    public void checkClockTrend() {
        long trend = System.currentTimeMillis();
        if (System.currentTimeMillis() < trend) {
            System.out.println("Time travelling, woo hoo!");
        } else if (trend == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Multiplies 10 through 29 in int, with silent wraparound.
     */
    public int productRangeH() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Multiplies 10 through 29 in int, with silent wraparound.
     */
    public int productRangeG() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Runs ten iterations with an empty body.
     */
    public void idleLoopForty() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Multiplies 10 through 29 in int, with silent wraparound.
     */
    public int productRangeF() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Multiplies 10 through 29 in int, with silent wraparound.
     */
    public int productRangeE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Runs ten iterations with an empty body.
     */
    public void idleLoopThirty() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Multiplies 10 through 29 in int, with silent wraparound.
     */
    public int productRangeD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Runs ten iterations with an empty body.
     */
    public void idleLoopFifty() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Parses the fixed text in the default time zone, with 0 as the fallback if parse throws.
     */
    public Long parseFixedTimeC() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }
    /**
     * Always throws. When called from runAllChecks, the exception is caught there and the sequence
     * goes on.
     */
    public void throwWrappedFailure() {
        // The checked Exception becomes the cause, so getCause on the caught RuntimeException
        // returns it with its message.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 转型 运行时异常
            throw new RuntimeException(e);
        }
    }
    /**
     * Last call of the chain; yields 0.11 at scale 2 as a float.
     */
    public Float divideRatios() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        Float result = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Parses the fixed text in the default time zone, with 0 as the fallback if parse throws.
     */
    public Long parseFixedTimeB() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }
    /**
     * Parses the fixed text in the default time zone, with 0 as the fallback if parse throws.
     */
    public Long parseFixedTimeA() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

}
