/*
 * Android Activity whose onCreate inflates its layout, runs a runner object from another package,
 * then runs its own runAll, which calls a fixed sequence of this class's helper methods and
 * discards every result. The class has no fields, so the helpers share no state. Each one works
 * only from literals, the system clock or Math.random, so the order in runAll affects only the
 * order of console lines and printed stack traces. Each failWithException variant always throws,
 * and runAll wraps every call to one of them so the sequence reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {

    public J9Activity() {}

    /**
     * Always throws. The checked Exception is thrown and caught at once, then rethrown inside an
     * unchecked RuntimeException whose cause holds it, so the method never returns normally and
     * needs no throws clause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once into timeStart, once for the less-than test
     * and, only if that test fails, once more for the equality test. The two comparisons can
     * therefore see different instants.
     */
    public void checkClockSkew() {
        long timeStart = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses fixed text with a year-month-day, 24-hour pattern and returns milliseconds since the
     * epoch. SimpleDateFormat reads the text in the device's default time zone, so the result
     * differs between zones. A ParseException leaves result at 0, which is then boxed into the
     * returned Long.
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
     * Same computation as getSampleTimestamp; a new parser is built on each call, so no
     * SimpleDateFormat instance is shared between calls.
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

    /**
     * new BigDecimal(double) keeps each double's exact binary value rather than its decimal text,
     * so the difference is a long decimal very close to -300.22. setScale(2, ROUND_HALF_EVEN)
     * rounds it to -300.22, and floatValue returns the float nearest that.
     */
    public Float getDifferenceFloat() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Long getSampleTimestampThird() {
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

    public void failWithExceptionAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random lies in [0, 1), so the product lies in [0, 100000) and adding 1 gives [1,
     * 100001). The cast truncates, giving 1 to 100000 inclusive; for example 0.5 gives 50001.
     */
    public int randomNumber() {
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

    /**
     * Each call creates a new Date holding the current time to the millisecond.
     */
    public Date currentDate() {
        Date result = new Date();
        return result;
    }

    public Long getSampleTimestampFourth() {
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
     * Dividing to a fixed scale of 2 with half-even rounding means a non-terminating quotient
     * raises no ArithmeticException. 12.12 / 111.33 is about 0.1089, which becomes 0.11 before the
     * float conversion.
     */
    public Float getQuotientFloat() {
        double x = 12.12;
        double y = 111.33;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float getQuotientFloatThird() {
        double x = 12.12;
        double y = 111.33;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float getQuotientFloatFourth() {
        double x = 12.12;
        double y = 111.33;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void failWithExceptionFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateAlt() {
        Date result = new Date();
        return result;
    }

    public int randomNumberAlt() {
        int result = (int)((Math.random()*100000)+1);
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

        /**
         * super.onCreate runs first, as Android requires of Activity subclasses. If
         * runnerOne2.runAll throws, this class's runAll is never reached.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_j9);
            cn.zenravio.picture.scanner.spirit.ScanRunnerOne2 runnerOne2 = new cn.zenravio.picture.scanner.spirit.ScanRunnerOne2();
            runnerOne2.runAll();
            // Runs on the UI thread during creation; runAll catches the exceptions of its throwing
            // calls, so none propagates out of onCreate.
            runAll();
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

    public void failWithExceptionSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls run strictly in this order. Each failWithException call always throws; its exception
     * is caught and printed so the calls after it still run; return values are discarded.
     */
    public void runAll() {
        currentDate();
        productOfRangeThird();
        productOfRangeFifth();
        getQuotientFloatAlt();
        getQuotientFloatFourth();
        // First of six throwing calls. The printed trace shows the RuntimeException with the
        // checked Exception as its cause.
        try { failWithExceptionFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberAlt();
        productOfRangeSixth();
        try { failWithExceptionSixth(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopFifth();
        emptyLoopSeventh();
        currentDateThird();
        emptyLoopTenth();
        checkClockSkew();
        getSampleTimestampAlt();
        productOfRange();
        emptyLoop();
        emptyLoopAlt();
        getSampleTimestampThird();
        try { failWithExceptionAlt(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopThird();
        try { failWithExceptionThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopFourth();
        productOfRangeAlt();
        randomNumber();
        try { failWithExceptionFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        getSampleTimestampFourth();
        productOfRangeFourth();
        getQuotientFloat();
        getQuotientFloatThird();
        checkClockSkewAlt();
        currentDateAlt();
        checkClockSkewThird();
        checkClockSkewFourth();
        productOfRangeSeventh();
        emptyLoopSixth();
        emptyLoopEighth();
        emptyLoopNinth();
        // Last throwing call; it is caught, so getSampleTimestamp and getDifferenceFloat still run
        // after it.
        try { failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        getSampleTimestamp();
        getDifferenceFloat();
    }

    public Date currentDateThird() {
        Date result = new Date();
        return result;
    }

    /**
     * Multiplies the ints 10 through 29. The running product is 980,179,200 after i = 17;
     * multiplying by 18 exceeds Integer.MAX_VALUE, so int arithmetic wraps modulo 2^32 and the
     * returned value is not the mathematical product.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Ten iterations with an empty body; it changes nothing and returns nothing.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopThird() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeFourth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeFifth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeSixth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeSeventh() {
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

    public void emptyLoopSixth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopSeventh() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopEighth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopNinth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopTenth() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
