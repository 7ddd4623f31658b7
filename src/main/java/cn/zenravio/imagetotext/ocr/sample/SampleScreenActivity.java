/*
 * Shows a layout, runs SampleTaskRunner.runAll, then runs runAllChecks, a fixed sequence of small
 * helper calls whose results are discarded. The helpers keep no shared state: each builds its own
 * locals to draw a random integer, round a BigDecimal difference or quotient to two places, parse
 * one fixed timestamp string, compare clock readings, multiply a fixed range, or throw.
 * throwRuntime, the eighteenth call, always throws and is not caught, so runAllChecks stops there
 * and the helpers after it, including the other throwing ones, are not reached.
 */
package cn.zenravio.imagetotext.ocr.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleScreenActivity extends Activity {
    public SampleScreenActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before either runner starts; SampleTaskRunner.runAll completes before
        // the local checks, and an exception from it skips runAllChecks entirely.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_f5);
        new SampleTaskRunner().runAll();
        runAllChecks();
    }

    /**
     * Runs the helpers in this exact order with no try/catch; every returned value is dropped, so
     * only the printed clock messages and any thrown exception are visible.
     */
    public void runAllChecks() {
        checkClockOrder();
        todayDate();
        scaleDifference();
        parseTimestampValue();
        rangeProduct();
        divideDecimals();
        lookupTimestamp();
        computeQuotient();
        quotientResult();
        decimalRatio();
        currentDate();
        idleLoop();
        clockDriftCheck();
        quotientRatio();
        subtractDecimals();
        differenceScaled();
        randomValue();
        // throwRuntime always throws; with no handler here, its RuntimeException leaves
        // runAllChecks and onCreate, and the 23 calls below never run.
        throwRuntime();
        throwNested();
        randomInt();
        dateStamp();
        readTimestamp();
        differenceDecimals();
        throwWrapped();
        randomIntValue();
        throwChained();
        multiplyRange();
        historicalTimestamp();
        compareClockReadings();
        randomIntSample();
        parseDateLookup();
        dateNow();
        spinEmptyLoop();
        dateHistory();
        parseFixedTime();
        parseFixedDate();
        emptyLoop();
        parseDateValue();
        busyLoop();
        parseFixedTimestamp();
        productOfRange();
    }

    /**
     * Divides at a fixed scale of 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, so the result
     * is 0.11. Supplying the scale makes divide round rather than throw for a quotient with a
     * non-ending decimal expansion.
     */
    public Float quotientRatio() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds a fresh SimpleDateFormat per call, so no formatter is shared between threads. Parsing
     * uses the default time zone, so the millisecond result depends on the device's zone setting.
     * If parse throws ParseException, the stack trace is printed and 0 is returned in place of a
     * time.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    /**
     * Both literals pass through new BigDecimal(double) and so keep their exact binary values; the
     * tiny error is well below the cent, so setScale(2, HALF_EVEN) gives -300.22, which floatValue
     * turns into the nearest float.
     */
    public Float subtractDecimals() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceScaled() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1); scaling by 100000, truncating and adding 1 yields 1 to 100000
     * inclusive. A draw of 0.5 gives 50001, and a draw just below 1 gives 99999 and then 100000.
     */
    public int randomValue() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of an unchecked
     * RuntimeException, so this method needs no throws clause and the original message stays
     * available through getCause().
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public int randomInt() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    /**
     * Returns the parsed fixed timestamp as milliseconds, like parseFixedTimestamp, rather than
     * the current time; on ParseException it prints the trace and returns 0.
     */
    public Long dateStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Long readTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float differenceDecimals() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public int randomIntValue() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Takes one reading into start and compares later readings against it; because each branch
     * condition calls currentTimeMillis again, the equality test uses a newer reading than the
     * less-than test. The first branch prints only when the wall clock has moved backward, as
     * after a clock adjustment.
     */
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

    public Date todayDate() {
        return new Date();
    }

    public Long historicalTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float scaleDifference() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockReadings() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimestampValue() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public int randomIntSample() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public Long parseDateLookup() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float divideDecimals() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateNow() {
        return new Date();
    }

    public Long lookupTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    /**
     * Same two-place quotient as quotientRatio, 0.11; the result does not vary between calls.
     */
    public Float computeQuotient() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long dateHistory() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float quotientResult() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float decimalRatio() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Date currentDate() {
        return new Date();
    }

    public Long parseDateValue() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    /**
     * Same comparison as checkClockOrder; the if/else-if/else chain prints exactly one of its
     * three messages on each call.
     */
    public void clockDriftCheck() {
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
     * Ten empty iterations; no state changes and nothing is returned.
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the ints 10 to 29. The running product is 980179200 after multiplying by 17;
     * multiplying by 18 passes Integer.MAX_VALUE, and int multiplication wraps silently, so the
     * returned value is the exact product modulo 2^32 read as signed. Eighteen factors of 2 among
     * 10 to 29 keep it a multiple of 2^18.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int multiplyRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int rangeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
