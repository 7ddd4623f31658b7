/*
 * Builds an Activity whose onCreate sets a layout, calls a helper's idleLoop, and then runs
 * runAllChecks, which runs its whole list because each throwing call is wrapped in its own try.
 * The class keeps no fields, and each method computes from literals, the clock or Math.random. The
 * methods form int products over 10 to 29 that wrap on overflow, BigDecimal values rounded
 * half-even to two places, random ints from 1 to 100000, millis parsed from a fixed string in the
 * default time zone, and new Date objects. Some print a message chosen by comparing clock
 * readings. Results are discarded, so the run's visible effects are console messages and printed
 * stack traces.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MixedHelpers;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * There are no fields, so no call depends on an earlier one.
 */
class H7Activity extends Activity {

    public H7Activity() {
    }

    /**
     * Twenty factors, 10 to 29, overflow int. The returned value is the product wrapped modulo
     * 2^32, and it is the same on every call.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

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

    /**
     * Same fixed loop as computeRangeProduct, so it returns the same wrapped value.
     */
    public int computeSpanProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * The list below runs in order. The exceptions from throwWrappedError, throwRuntimeFailure and
     * throwNestedFailure are caught and printed, so every later call still runs.
     */
    public void runAllChecks() {
        // Each call's return value is dropped, and only the clock checks print messages.
        checkClockSequence();
        getSampleDate();
        getRatioFloat();
        getBaseTimeMillis();
        getRandomIndex();
        getFixedTimeMillis();
        getRandomToken();
        getRandomLimit();
        // This is the first call that throws; its exception is caught so the later calls still run.
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        getDifferenceTrimmed();
        getRawDifference();
        // This has its own try so that a second throw does not skip the calls after it.
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockProgress();
        computeRangeProduct();
        getRatioValue();
        getQuotientValue();
        getDifferenceValue();
        checkClockOrder();
        getCurrentDate();
        idleTenTimes();
        getDifferenceResult();
        getSystemDate();
        spinIdleOne();
        getNowDate();
        computeRangeFactorial();
        getAnchorDate();
        checkClockDrift();
        getScaledDifference();
        getStampDate();
        getTodayDate();
        computeShiftedProduct();
        // Caught inline like the other two throwing calls, so the list runs through to
        // getLocalDate.
        try { throwNestedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeTailProduct();
        getRandomWeight();
        getDifferenceFloat();
        computeWindowProduct();
        getReferenceTimeMillis();
        computeSpanProduct();
        getRandomSeed();
        getParsedTimestamp();
        getLocalDate();
    }

    public Date getLocalDate() {
        // A new Date is made at call time, so values from separate calls can differ by the time
        // elapsed.
        Date date = new Date();
        return date;
    }

    public Float getDifferenceValue() {
        // The exact double values are subtracted and rounded to scale 2 with mode 6
        // (ROUND_HALF_EVEN), giving -300.22, which is then converted to float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getRatioValue() {
        // Scale 2 with half-even rounding turns about 0.1089 into 0.11, and fixing the scale means
        // a repeating quotient cannot throw.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void checkClockOrder() {
        // Two more clock reads decide the branch, one for the less-than test and one for the
        // equality test. The message shows whether the millisecond changed between reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        Date date = new Date();
        return date;
    }

    public Float getDifferenceResult() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getScaledDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }

    public Float getDifferenceFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getQuotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long getParsedTimestamp() {
        // The pattern carries no zone, so the string is parsed in the default time zone and the
        // millis depend on the device setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns 0L when parsing threw, never null.
        return date2 != null ? date2.getTime() : 0L;
    }

    public Date getSystemDate() {
        Date date = new Date();
        return date;
    }

    public Date getNowDate() {
        Date date = new Date();
        return date;
    }

    public void throwNestedFailure() {
        // The checked Exception never leaves the method as such; it becomes the cause of a
        // RuntimeException, which is always thrown.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getAnchorDate() {
        Date date = new Date();
        return date;
    }

    public Date getSampleDate() {
        Date date = new Date();
        return date;
    }

    public Float getDifferenceTrimmed() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getRawDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date getStampDate() {
        Date date = new Date();
        return date;
    }

    public Float getRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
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

    public void checkClockSequence() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomSeed() {
        // Truncating Math.random() * 100000 gives 0..99999, and adding 1 shifts that to 1..100000.
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public int getRandomIndex() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getFixedTimeMillis() {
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

    public int getRandomToken() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public int getRandomLimit() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public int getRandomWeight() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public void spinIdleOne() {
        for (int i = 0; i < 10; i++) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Activity requires.
        super.onCreate(savedInstanceState);
        // The layout is attached before the helper and the checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_h7);
        // listehelper is local to onCreate. An exception from idleLoop is not caught here and
        // would leave onCreate before runAllChecks.
        MixedHelpers listehelper = new MixedHelpers();
        listehelper.idleLoop();
        // The exceptions thrown inside are caught, so this returns normally.
        runAllChecks();
    }
}
