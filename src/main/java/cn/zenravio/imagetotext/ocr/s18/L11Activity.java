/*
 * Android Activity whose onCreate inflates its layout, runs a runner object from another package,
 * then runs its own runAll. runAll calls a fixed sequence of field-free helpers and discards every
 * result. Each of the four failWithException variants it calls always throws, and runAll catches
 * each one so the sequence reaches its last call. The helpers share no state, so the order matters
 * only for the order of printed clock messages and stack traces.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {

    public L11Activity() {}

    /**
     * A new Date holding the current time to the millisecond is made on each call.
     */
    public Date currentDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Reads the clock into timeStart, then reads it again for each comparison it reaches. A
     * backward clock step takes the first branch, a read in the same millisecond the second, and
     * any later read the third.
     */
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

    /**
     * BigDecimal(double) keeps the exact binary values of 12.33 and 312.55. Their difference,
     * rounded half-even to two decimals, is -300.22, which is returned as the nearest float.
     */
    public Float getDifferenceFloat() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Date currentDateAlt() {
        Date result = new Date();
        return result;
    }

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

    /**
     * Always throws: the checked Exception is caught and rethrown as the cause of an unchecked
     * RuntimeException.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird() {
        Date result = new Date();
        return result;
    }

    public void failWithExceptionAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDateFourth() {
        Date result = new Date();
        return result;
    }

    public void failWithExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceFloatThird() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Parses the fixed text as year-month-day and 24-hour time in the device's default time zone,
     * so the millisecond result varies with that zone. A ParseException leaves 0, which is boxed
     * into the Long.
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

    public Float getDifferenceFloatFourth() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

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

    /**
     * divide with scale 2 and ROUND_HALF_EVEN rounds 12.12 / 111.33, about 0.1089, to 0.11. Fixing
     * the scale avoids an ArithmeticException for the non-terminating quotient.
     */
    public Float getQuotientFloat() {
        double x = 12.12;
        double y = 111.33;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * The int product of 10 through 29 exceeds Integer.MAX_VALUE when i reaches 18 (980,179,200 ×
     * 18), so the returned value is wrapped modulo 2^32.
     */
    public int productOfRangeThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Math.random times 100000, plus 1, truncated by the cast, gives an int from 1 to 100000
     * inclusive.
     */
    public int randomNumber() {
        int result = (int)((Math.random()*100000)+1);
        return result;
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

    public Long getSampleTimestampFifth() {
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

    public int randomNumberAlt() {
        int result = (int)((Math.random()*100000)+1);
        return result;
    }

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
     * Ten iterations with an empty body; nothing is changed or returned.
     */
    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomNumberThird() {
        int result = (int)((Math.random()*100000)+1);
        return result;
    }

    public Float getDifferenceFloatFifth() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Executes in this order. The failWithException variants throw unconditionally; each is caught
     * here so the later calls are still reached.
     */
    public void runAll() {
        getDifferenceFloatFourth();
        getSampleTimestampAlt();
        getSampleTimestampFourth();
        getQuotientFloat();
        randomNumber();
        productOfRangeFourth();
        randomNumberAlt();
        emptyLoopAlt();
        getDifferenceFloatFifth();
        getQuotientFloatAlt();
        getDifferenceFloatSeventh();
        checkClockSkewSeventh();
        getQuotientFloatThird();
        emptyLoopOther();
        getDifferenceFloat();
        productOfRange();
        checkClockSkew();
        // First of the four caught throws. The printed trace shows the RuntimeException with the
        // original checked Exception as its cause.
        try {
            failWithException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateThird();
        try {
            failWithExceptionAlt();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDifferenceFloatAlt();
        currentDateFourth();
        try {
            failWithExceptionThird();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDifferenceFloatThird();
        getSampleTimestamp();
        checkClockSkewThird();
        productOfRangeAlt();
        getSampleTimestampThird();
        checkClockSkewFourth();
        productOfRangeThird();
        currentDateFifth();
        getSampleTimestampFifth();
        checkClockSkewFifth();
        randomNumberThird();
        // Last caught throw; the six calls after it run normally because the exception stops here.
        try {
            failWithExceptionFourth();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDifferenceFloatSixth();
        checkClockSkewSixth();
        getSampleTimestampSixth();
        currentDate();
        checkClockSkewAlt();
        currentDateAlt();
    }

        /**
         * super.onCreate must run before setContentView, as Android requires of Activity
         * subclasses.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_l11);
            cn.zenravio.picture.scanner.spirit.ScanRunnerThree runnerThree = new cn.zenravio.picture.scanner.spirit.ScanRunnerThree();
            // This call is not in a try, so an exception from the runner leaves onCreate before
            // this class's runAll starts.
            runnerThree.runAll();
            // The exceptions thrown inside runAll are caught there, so none leaves onCreate.
            runAll();
        }

    public Float getDifferenceFloatSixth() {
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

    public Float getQuotientFloatThird() {
        double x = 12.12;
        double y = 111.33;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same rounded difference as getDifferenceFloat, -300.22 as a float.
     */
    public Float getDifferenceFloatSeventh() {
        double x = 12.33;
        double y = 312.55;
        BigDecimal big = new BigDecimal(x);
        BigDecimal big2 = new BigDecimal(y);
        float result = big.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void checkClockSkewSixth() {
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
     * Same three-way clock comparison as checkClockSkew; each call prints exactly one line.
     */
    public void checkClockSkewSeventh() {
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
     * Builds its own parser per call and returns 0 if the fixed text fails to parse; otherwise the
     * epoch milliseconds depend on the default time zone.
     */
    public Long getSampleTimestampSixth() {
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
     * Ten empty iterations; calling it has no observable effect besides elapsed time.
     */
    public void emptyLoopOther() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 as ints, wrapping once the running product passes Integer.MAX_VALUE
     * at i = 18.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

}
