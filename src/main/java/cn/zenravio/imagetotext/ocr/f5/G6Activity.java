/*
 * Sets up an Activity whose onCreate shows a layout, runs a helper object's runAll, and then calls
 * runAllChecks inside a try that catches RuntimeException. The class has no fields, so its methods
 * share no state and each works only on its own locals. Those methods are empty ten-step loops,
 * int products over 10 to 29, BigDecimal arithmetic on fixed constants rounded to two places,
 * random ints from 1 to 100000, parsing of one fixed timestamp string, fresh Date objects, and
 * comparisons of successive clock reads that print to the console. runAllChecks calls them in a
 * fixed order and discards every return value, and four of them always throw a RuntimeException
 * that wraps a checked Exception.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerRoutines;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Because nothing is kept between calls, the order of calls matters only for which exception is
 * raised first.
 */
class G6Activity extends Activity {

    public G6Activity() {
    }

    /**
     * The loop body is empty, so the call only counts its local index from 0 to 9 and returns.
     */
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwNestedFailure() {
        // The checked Exception is thrown and caught inside the method and then rethrown wrapped,
        // so no throws clause is needed; the RuntimeException's cause carries the message
        // "Failed", and every call ends by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeRangeProduct() {
        // Starting at 1 makes the first multiplication yield i itself.
        int result = 1;
        // This multiplies twenty factors, 10 through 29, and their true product is far beyond
        // Integer.MAX_VALUE. Java int multiplication wraps silently, so the method returns the low
        // 32 bits of the product as a signed int. The result is the same on every call.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same loop and wrapped result as computeRangeProduct, since the bounds are fixed.
     */
    public int computeRangeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeShiftedProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeTailProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeWindowProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float getDifferenceValue() {
        // BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
        // has many digits. setScale(2, 6) uses mode 6, ROUND_HALF_EVEN, to round it to -300.22,
        // and floatValue then returns the float nearest to that.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getRatioValue() {
        // The three-argument divide fixes scale 2 with ROUND_HALF_EVEN, so a quotient that does
        // not terminate cannot throw. 12.12 / 111.33 is about 0.1089, which rounds to 0.11 before
        // the conversion to float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int getRandomCode() {
        // Math.random() returns a value in [0, 1), so the product lies in [0, 100000). The cast
        // truncates that to 0..99999, and adding 1 gives 1 to 100000 inclusive.
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    /**
     * This has the same 1 to 100000 range as getRandomCode, and all the random getters draw from
     * the generator shared by Math.random.
     */
    public int getRandomToken() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public int getRandomSeed() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public int getRandomIndex() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    /**
     * Same arithmetic as getDifferenceValue, giving -300.22 after rounding.
     */
    public Float getScaledDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getScaledRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long getFixedTimeMillis() {
        // A new formatter is built on each call. The pattern has no zone field, so the string is
        // read in the device's default time zone, and the returned millis change with that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // date2 stays null only when parse threw and the trace was printed; 0L is then returned
        // instead of an exception.
        return date2 != null ? date2.getTime() : 0L;
    }

    public void checkClockMonotonic() {
        // Each branch condition reads the clock again, so the less-than test and the equality test
        // compare start with two different later readings. Which message prints depends on whether
        // the millisecond ticked between those reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division as getRatioValue, giving 0.11 as a float.
     */
    public Float getQuotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same parse as getFixedTimeMillis, so within one time zone the two return equal values.
     */
    public Long getParsedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2 != null ? date2.getTime() : 0L;
    }

    public Long getReferenceTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2 != null ? date2.getTime() : 0L;
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        // new Date() records the current time when it is built, and each call returns a new
        // object.
        Date date = new Date();
        return date;
    }

    public Date getTodayDate() {
        Date date = new Date();
        return date;
    }

    public Long getBaseTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2 != null ? date2.getTime() : 0L;
    }

    public Date getNowDate() {
        Date date = new Date();
        return date;
    }

    public int getRandomCount() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public Float getRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date getAnchorDate() {
        Date date = new Date();
        return date;
    }

    public Long getSampleTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2 != null ? date2.getTime() : 0L;
    }

    public Date getSystemDate() {
        Date date = new Date();
        return date;
    }

    public void checkClockStability() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockProgress() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getStampTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2 != null ? date2.getTime() : 0L;
    }

    public void runAllChecks() {
        // Every return value in this sequence is thrown away, so callers can observe only console
        // output, printed traces and the exception that leaves the method.
        idleTenTimes();
        // The RuntimeException thrown here propagates out of runAllChecks.
        throwNestedFailure();
        getRandomCount();
        getReferenceTimeMillis();
        checkClockOrder();
        getTodayDate();
        spinTenTimes();
        getSampleTimeMillis();
        getRatioFloat();
        getAnchorDate();
        checkClockStability();
        getSystemDate();
        pauseTenTimes();
        getRatioValue();
        waitTenTimes();
        getRandomSeed();
        computeRangeProduct();
        spinCounter();
        computeRangeFactorial();
        getRandomIndex();
        getScaledDifference();
        getScaledRatio();
        getFixedTimeMillis();
        computeShiftedProduct();
        checkClockMonotonic();
        throwChainedFailure();
        getQuotientValue();
        getQuotientFloat();
        getParsedTimestamp();
        computeTailProduct();
        getCurrentDate();
        getBaseTimeMillis();
        getNowDate();
        throwWrappedError();
        throwRuntimeFailure();
        getStampTimeMillis();
        checkClockProgress();
        computeWindowProduct();
        getDifferenceValue();
        getRandomCode();
        getRandomToken();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first: Activity requires it, and the framework raises an
        // error if onCreate skips it.
        super.onCreate(savedInstanceState);
        // The layout is set as the window content before any of the routines run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_g6);
        // The helper is local and dropped after runAll. Its call is outside the try below, so an
        // exception from it would leave onCreate before runAllChecks runs.
        FillerRoutines routines = new FillerRoutines();
        routines.runAll();
        // This always ends in a RuntimeException from its throwing call, and that exception
        // is caught here so it does not leave onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Printing the trace is the only handling, so the activity goes on with its layout
            // already set.
            e.printStackTrace();
        }
    }
}
