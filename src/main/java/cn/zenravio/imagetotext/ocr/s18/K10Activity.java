/*
 * Android Activity whose onCreate inflates its layout and runs a runner object from another
 * package. It then calls its own runAll inside a try that catches RuntimeException. runAll invokes
 * a fixed sequence of field-free helpers (date parsing, clock reads, random numbers, BigDecimal
 * arithmetic, empty loops) and discards their results. runAll catches none of its
 * failWithException calls, and each of them always throws. Execution therefore leaves runAll at
 * the first one, failWithExceptionFourth, and onCreate prints that trace; the calls listed after
 * it do not run.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class K10Activity extends Activity {

    public K10Activity() {}

    /**
     * The exact binary values of both doubles are subtracted, then rounded half-even to two
     * decimals, which gives -300.22 before the float conversion.
     */
    public Float getDifferenceFloat() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Never returns normally: it always throws a RuntimeException wrapping a checked Exception
     * with the message "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result depends on the device's default time zone, because SimpleDateFormat reads the
     * text in that zone. It is 0 if parsing fails.
     */
    public Long getSampleTimestamp() {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date date2 = parser.parse("2010-12-11 12:12:21");
            result = date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Compares a start reading with up to two later wall-clock reads. The first branch needs the
     * clock to step backward; the second needs a read in the same millisecond.
     */
    public void checkClockSkew() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithExceptionAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Returns an int from 1 to 100000 inclusive. The cast truncates the shifted value from
     * Math.random, so 0.99999 gives 100000.
     */
    public int randomNumber() {
        int result = (int)((Math.random()*100000)+1);
        return result;
    }

    public Date currentDateAlt() {
        Date result = new Date();
        return result;
    }

    /**
     * Quotient to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, giving 0.11.
     */
    public Float getQuotientFloat() {
        double x = 12.12;
        double y = 111.33;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int randomNumberAlt() {
        int result = (int)((Math.random()*100000)+1);
        return result;
    }

    public Date currentDateThird() {
        Date result = new Date();
        return result;
    }

    /**
     * The int product of 10 through 29 overflows once i reaches 18, so the result is the wrapped
     * 32-bit value.
     */
    public int productOfRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void checkClockSkewAlt() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceFloatAlt() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int productOfRangeThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float getDifferenceFloatThird() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float getQuotientFloatAlt() {
        double x = 12.12;
        double y = 111.33;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Date currentDateFourth() {
        Date result = new Date();
        return result;
    }

    /**
     * Runs ten empty iterations with no effect on any state.
     */
    public void emptyLoopThird() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void failWithExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFifth() {
        Date result = new Date();
        return result;
    }

    public int productOfRangeFourth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void checkClockSkewThird() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkewFourth() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberThird() {
        int result = (int)((Math.random()*100000)+1);
        return result;
    }

    public Date currentDateSixth() {
        Date result = new Date();
        return result;
    }

    public int randomNumberFourth() {
        int result = (int)((Math.random()*100000)+1);
        return result;
    }

        /**
         * super.onCreate comes first, as Android requires. runnerTwo.runAll sits outside the try,
         * so an exception from it leaves onCreate. Only a RuntimeException from this class's
         * runAll is caught and printed, after which onCreate returns normally.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_k10);
            cn.zenravio.picture.scanner.spirit.ScanRunnerTwo runnerTwo = new cn.zenravio.picture.scanner.spirit.ScanRunnerTwo();
            runnerTwo.runAll();
            try {
                runAll();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

    public Float getDifferenceFloatFourth() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int randomNumberFifth() {
        int result = (int)((Math.random()*100000)+1);
        return result;
    }

    /**
     * Calls are made strictly in this order, and every return value is dropped. Because the
     * failWithException variants are not caught here, any caller must catch RuntimeException, as
     * onCreate does.
     */
    public void runAll() {
        getDifferenceFloatAlt();
        getDifferenceFloatThird();
        currentDateFourth();
        emptyLoopFourth();
        currentDateFifth();
        checkClockSkewThird();
        randomNumberThird();
        randomNumberFourth();
        getDifferenceFloatFourth();
        checkClockSkewFifth();
        getQuotientFloatThird();
        // Always throws and is not caught here, so the exception leaves runAll at this point and
        // no later line of this method executes.
        failWithExceptionFourth();
        failWithExceptionSixth();
        getDifferenceFloat();
        emptyLoopAlt();
        productOfRange();
        checkClockSkew();
        failWithExceptionAlt();
        currentDate();
        randomNumber();
        currentDateAlt();
        getQuotientFloat();
        randomNumberAlt();
        currentDateThird();
        productOfRangeAlt();
        checkClockSkewAlt();
        productOfRangeThird();
        getQuotientFloatAlt();
        emptyLoopThird();
        failWithExceptionThird();
        productOfRangeFourth();
        checkClockSkewFourth();
        currentDateSixth();
        emptyLoopFifth();
        randomNumberFifth();
        getSampleTimestampAlt();
        randomNumberSixth();
        failWithExceptionFifth();
        emptyLoop();
        failWithException();
        getSampleTimestamp();
    }

    /**
     * Same clock comparison as checkClockSkew, printing one of three messages.
     */
    public void checkClockSkewFifth() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new parser is built per call, so nothing is shared between calls; 0 is returned on a
     * ParseException.
     */
    public Long getSampleTimestampAlt() {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date date2 = parser.parse("2010-12-11 12:12:21");
            result = date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float getQuotientFloatThird() {
        double x = 12.12;
        double y = 111.33;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Uniform-looking int from 1 to 100000 inclusive, derived from Math.random by scaling,
     * shifting by 1 and truncating.
     */
    public int randomNumberSixth() {
        int result = (int)((Math.random()*100000)+1);
        return result;
    }

    public void failWithExceptionFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithExceptionFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithExceptionSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; after i = 17 the product is 980,179,200 and the
     * next multiplication wraps past Integer.MAX_VALUE.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void emptyLoopFifth() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
