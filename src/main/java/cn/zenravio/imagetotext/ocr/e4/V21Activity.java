/*
 * Sets an Activity's layout and then, inside onCreate, runs two batches of throwaway work:
 * ScanTaskOne's runAllChecks first, then this class's own. The local batch calls helpers that
 * compute BigDecimal ratios and differences, parse a fixed timestamp, draw random ints, compare
 * clock readings, spin empty loops and multiply int ranges, and it drops every result. With no
 * fields, the helpers share no state. Their only coupling is the order runAllChecks calls them in,
 * which matters because one of them always throws.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each method works only from literals, the clock or Math.random, so repeating or reordering calls
 * leaves every other method's result unchanged.
 */
class V21Activity extends Activity {
    /**
     * Android instantiates an Activity through a public no-argument constructor; this one does
     * nothing else.
     */
    public V21Activity() {
    }

    /**
     * This class's batch runs synchronously on the thread calling onCreate, so its work is done
     * before onCreate returns.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_v21);
        // Runs before this class's own batch, and anything it throws is caught, so
        // runAllChecks here is still reached.
        try {
            new ScanTaskOne().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // This batch always ends in a RuntimeException from failWithException, which the catch
            // below prints before onCreate returns normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls each helper once and discards every return value. failWithException always throws, so
     * execution leaves this method there and the helpers listed after it are not reached from
     * here.
     */
    public void runAllChecks() {
        randomValue();
        getFixedMillis();
        getDateNow();
        getRateValue();
        idleCycle();
        getSampleTime();
        getShare();
        getGapValue();
        getOffset();
        getDeltaValue();
        multiplyRangeB();
        getDivisionResult();
        getRatio();
        multiplyRangeA();
        randomNumber();
        getUnitRatio();
        checkClockOrder();
        getPercentRatio();
        idleSpin();
        spinThrice();
        spinTwice();
        // Last call that executes; control leaves runAllChecks here carrying the wrapped
        // exception.
        failWithException();
        getDifference();
        randomCode();
        getVariance();
        spinOnce();
        getSpread();
        getNetDifference();
        multiplyRangeC();
        getDateValue();
        idleWait();
        getFraction();
        getScaledRatio();
        getTimestamp();
        getSampleMillis();
        getBaseTime();
        getBaseMillis();
        getQuotient();
        getCurrentDate();
        getReferenceTime();
        getReferenceMillis();
    }

    /**
     * BigDecimal built from a double literal holds that double's exact binary value, not the
     * decimal text; the quotient is rounded to scale 2, half-even. Trace: 12.12 / 111.33 is about
     * 0.10886, which rounds to 0.11, and floatValue gives 0.11f boxed as Float.
     */
    public Float getQuotient() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * Same division as getQuotient, so it returns 0.11f on every call.
     */
    public Float getScaledRatio() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * A new Date holding the moment of the call.
     */
    public Date getDateNow() {
        return new Date();
    }

    public Float getUnitRatio() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getRateValue() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * SimpleDateFormat parses with the device's default time zone, so the epoch milliseconds
     * returned change with that zone. The pattern matches the literal; on a ParseException the
     * trace is printed and 0 is returned.
     */
    public Long getBaseMillis() {
        // SimpleDateFormat is not thread-safe; building it per call means no instance is shared
        // between callers.
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, so 0 doubles as the error result.
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    /**
     * Same zone-dependent parse as getBaseMillis, with 0 on failure.
     */
    public Long getBaseTime() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    public Long getSampleTime() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    public Date getDateValue() {
        return new Date();
    }

    public Long getReferenceMillis() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    /**
     * Takes a start reading, then reads System.currentTimeMillis again for each test, so the < and
     * == checks compare different samples. The first branch needs the wall clock to step backward,
     * which a change of system time can cause. Whichever branch wins prints to System.out.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exact binary values of 12.33 and 312.55 subtract to about -300.2200000000000113.
     * setScale(2, ROUND_HALF_EVEN) trims that to -300.22, returned as -300.22f.
     */
    public Float getSpread() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * Math.random is in [0, 1), so the scaled value lies in [1, 100001), and the int cast
     * truncates it to 1..100000; for example, 0.5 gives 50001.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Long getReferenceTime() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    /**
     * The loop body is empty: i runs from 0 to 9 and nothing else changes.
     */
    public void spinThrice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so every call ends
     * unchecked and callers need no throws clause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction and rounding as getSpread: -300.22f.
     */
    public Float getNetDifference() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float getDifference() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * Multiplies 10 through 29 into an int. By 17 the product is 980179200; times 18 it passes
     * Integer.MAX_VALUE, and Java int multiplication wraps silently. The value returned is
     * therefore the low 32 bits of the true product, and it is the same on every call.
     */
    public int multiplyRangeA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long getSampleMillis() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    /**
     * Empty ten-step loop; no effect besides the time spent.
     */
    public void idleCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float getPercentRatio() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Long getFixedMillis() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    /**
     * Rounds 12.33 - 312.55 to -300.22f, like getSpread.
     */
    public Float getVariance() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getRatio() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float getDeltaValue() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * Same wrapped int product of 10..29 as multiplyRangeA.
     */
    public int multiplyRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float getShare() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getFraction() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getOffset() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public int multiplyRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * 0.11f, from the same half-even division by 111.33.
     */
    public Float getDivisionResult() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getGapValue() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * Current time as a fresh Date.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
