/*
 * Runs a batch of independent helpers when this screen is created: fixed BigDecimal quotients and
 * differences, parsing of a constant date string, clock and Math.random reads, empty loops and
 * methods that always throw. onCreate inflates the layout, calls ScannerJob.runAll with no guard,
 * then this class's runAll. That runAll calls the helpers in a fixed order, discards their results
 * and catches the RuntimeException from each of the five throwing helpers. Nothing is shared
 * between helpers; their visible effects are console lines and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerJob;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so every runAll call on one instance starts from the same state.
 */
class Gb32Activity extends Activity {

    public Gb32Activity() {}

    /**
     * A fresh formatter per call means no formatter state is shared between calls or threads.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            // parse reads the pattern in the default time zone and locale; getTime counts
            // milliseconds from the epoch in UTC, so the value shifts with the device's zone
            // setting.
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns 0 when the ParseException path was taken, otherwise the parsed instant.
        return result;
    }

    public Float ratio() {
        // HALF_EVEN rounding at scale 2: 12.12 / 111.33 is about 0.10886, and the third digit 8
        // rounds the second up, giving 0.11 as a Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception with message
     * "Failed"; runAll wraps each such call in its own try/catch so the sequence continues.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockCheck() {
        // Saved once; each condition takes its own fresh reading, so the equality test may see a
        // later millisecond than the less-than test did.
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            // Covers any later read, the usual outcome once a millisecond boundary is crossed,
            // e.g. 1000 then 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void logClockCheckSecond() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockCheckThird() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float ratioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float difference() {
        // The exact difference of the two doubles is -300.22 off by a tiny binary error;
        // setScale(2, HALF_EVEN) cuts it to -300.22, then floatValue gives the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Float ratioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockCheckFourth() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSample() {
        // The cast truncates the scaled value: Math.random of 0.999995 gives 100000.5, stored as
        // 100000, and 0.0 gives 1, so the range is 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockCheckFifth() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void logClockCheckSixth() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockCheckSeventh() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first; both runAll calls then run on the same thread before onCreate
        // returns.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_gb32);

        // Unlike the helper calls in runAll, this call has no try/catch: a RuntimeException from
        // ScannerJob.runAll leaves onCreate and the local runAll below never runs.
        new ScannerJob().runAll();

        runAll();
    }

    public int randomSampleSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void raiseErrorFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    // Invokes every helper once, in a fixed order.
    public void runAll() {
        ratioThird();
        difference();
        currentDateSecond();
        differenceSecond();
        differenceThird();
        // randomSample's value, like every other result here, is dropped; only console output and
        // stack traces remain.
        randomSample();
        currentDateThird();
        logClockCheckSeventh();
        // raiseErrorFifth always throws a RuntimeException, which is caught here so the remaining
        // helpers still run.
        try {
            raiseErrorFifth();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockCheckEighth();
        logClockCheckNinth();
        currentDateFourth();
        ratioFifth();
        productOfRange();
        // raiseError, raiseErrorSecond, raiseErrorThird and raiseErrorFourth each throw on every
        // call, so each has its own try/catch; one shared block would skip the calls placed
        // between them.
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            raiseErrorSecond();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyLoop();
        logClockCheck();
        spinEmptyLoopSecond();
        try {
            raiseErrorThird();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRangeSecond();
        spinEmptyLoopThird();
        currentDate();
        logClockCheckSecond();
        logClockCheckThird();
        parseFixedTimeSecond();
        parseFixedTimeThird();
        try {
            raiseErrorFourth();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        ratioFourth();
        logClockCheckFourth();
        spinEmptyLoopFourth();
        logClockCheckFifth();
        logClockCheckSixth();
        randomSampleSecond();
        parseFixedTimeFourth();
        parseFixedTimeFifth();
        spinEmptyLoopFifth();
        parseFixedTimeSixth();
        // parseFixedTime through parseFixedTimeSixth all parse the same literal, so their results
        // match on one device unless its time zone changes between calls.
        parseFixedTime();
        ratio();
        ratioSecond();
    }

    public void logClockCheckEighth() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            // getTime yields milliseconds since the epoch as a long, boxed to Long on return.
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void logClockCheckNinth() {
        long timeStatus = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Long parseFixedTimeSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float ratioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        int result = 1;
        // Int product of 10 through 29: after 17 it is 980179200, and multiplying by 18 gives
        // 17643225600, beyond Integer.MAX_VALUE 2147483647, so the remaining steps work on wrapped
        // 32-bit values.
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public void spinEmptyLoop() {
        // A loop of ten passes with no body and no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeSecond() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public void spinEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
