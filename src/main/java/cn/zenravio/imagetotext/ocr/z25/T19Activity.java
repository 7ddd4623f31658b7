/*
 * Sets up a screen, then runs a fixed list of argument-free helpers for their side effects and
 * drops every result. The helpers produce fresh Date objects, random ints from 1 to 100000,
 * BigDecimal quotients and differences rounded to two places, parses of one fixed date-time
 * string, the int product of 10 through 29, clock-order printouts, empty ten-step loops and two
 * thrown exceptions. With no fields, no helper depends on another having run. runAll catches each
 * throwing call itself, so onCreate calls it without a try and every call in the list is reached.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoSamplesThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class T19Activity extends Activity {


    /**
     * Public no-argument constructor as Android requires for activities; setup is left to
     * onCreate.
     */
    public T19Activity() {

    }

    public int randomCount() {
        // Math.random in [0, 1) times 100000 plus 1, truncated, gives 1 to 100000; for example 0.5
        // gives 50000 + 1 = 50001. randomIndex, randomSeed and randomNumber use the same formula.
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void logClockState() {
        // A single start reading is compared with fresh reads. The first message needs the wall
        // clock to step back, the second needs a later read in the same millisecond, and otherwise
        // time moved forward. logClockDirection, computeDifference, logClockThree and logClockTwo
        // repeat this.
        long atimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < atimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == atimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void throwWrapped() {
        // The checked Exception is caught in the same block and rethrown as an unchecked
        // RuntimeException with it as cause, so each call ends abruptly; runAll catches it.
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logClockDirection() {
        long atimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < atimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == atimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date at the current time; currentDateTime, snapshotDate, currentMoment,
     * currentDay, currentSnapshot, currentStamp and currentClock are the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Long factorialSeries() {
        // Returns epoch milliseconds for the fixed text, not a product. The text is read in the
        // device's default time zone, so the value differs between devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Kept at 0 when parse throws ParseException, so the method returns 0 instead of failing.
        Long atimestamp = 0L;
        try {
            atimestamp = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return atimestamp;
    }

    public Float parseFixedTime() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // 12.33 - 312.55 = -300.22; setScale(2) with half-even rounding trims the tail left by the
        // double-based constructors, and the result is returned as a float, not a parsed time.
        // computeDifferenceTwo repeats this.
        float f0 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数
        return f0;
    }

    /**
     * Prints a clock-order message exactly like logClockState and does no arithmetic.
     */
    public void computeDifference() {
        long atimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < atimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == atimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedEpoch() {
        // Same parse as factorialSeries; parseSampleTime and parseSampleMillis repeat it, all
        // giving 0 if parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long atimestamp = 0L;
        try {
            atimestamp = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return atimestamp;
    }

    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long atimestamp = 0L;
        try {
            atimestamp = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return atimestamp;
    }

    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Divides directly to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089,
        // which becomes 0.11. computeRatioTwo through computeRatioFive repeat this.
        float f1 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数

        return f1;
    }

    public Float computeRatioTwo() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f0 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数

        return f0;
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Float computeRatioThree() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f2 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数

        return f2;
    }

    public void spinPause() {
        // Throws instead of looping: every call ends with a RuntimeException wrapping a checked
        // Exception, which runAll catches around this call.
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentDay() {
        return new Date();
    }

    public Date currentSnapshot() {
        return new Date();
    }

    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void logClockThree() {
        long atimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < atimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == atimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before runAll runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_t19);

        new DemoSamplesThree().tickTenRounds();
        // No try is needed here, since the two helpers that throw are each caught inside runAll.
        runAll();
    }

    public Float computeRatioFour() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数

        return f3;
    }

    public Float computeDifferenceTwo() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数

        return f1;
    }

    public void logClockTwo() {
        long atimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < atimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == atimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls each helper once in a fixed order and drops every result; spinPause and throwWrapped
     * always throw, so each is caught here and the calls after it still run.
     */
    public void runAll() {
        spinWait();
        computeRatioTwo();
        computeRatioThree();
        factorialRange();
        // Without this try, the RuntimeException from spinPause would leave both runAll and
        // onCreate, because onCreate has no catch of its own.
        try { spinPause(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDay();
        randomNumber();
        spinDelay();
        computeDifferenceTwo();
        currentStamp();
        spinTail();
        parseSampleMillis();
        computeRatioFive();
        randomCount();
        logClockState();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockDirection();
        currentDate();
        currentDateTime();
        // factorialSeriesValue returns the 10-to-29 product, whereas the next call,
        // factorialSeries, returns a parsed timestamp.
        factorialSeriesValue();
        factorialSeries();
        parseFixedTime();
        computeDifference();
        spinIdle();
        parseFixedEpoch();
        parseSampleTime();
        computeRatio();
        snapshotDate();
        spinHold();
        factorialStep();
        currentMoment();
        currentSnapshot();
        logClockThree();
        computeRatioFour();
        logClockTwo();
        factorialChain();
        currentClock();
        spinStep();
        spinLoop();
        randomIndex();
        randomSeed();
    }

    public Date currentStamp() {
        return new Date();
    }

    public Date currentClock() {
        return new Date();
    }

    public Long parseSampleMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long atimestamp = 0L;
        try {
            atimestamp = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return atimestamp;
    }

    public Float computeRatioFive() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f4 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数

        return f4;
    }

    public void spinLoop() {
        // Ten passes over an empty statement that change no state; spinIdle, spinWait, spinHold,
        // spinDelay, spinTail and spinStep are the same loop.
        for (int j = 0; j < 10; j++) {
            ;
        }
    }

    public int factorialSeriesValue() {
        int i = 1;
        // Multiplies 10 through 29 in int, which wraps modulo 2^32. Eighteen factors of two and an
        // odd remainder make the result a nonzero multiple of 2^18. factorialRange, factorialStep
        // and factorialChain compute the same value.
        for (int a = 10; a < 30; a++) {
            i *= a;
        }
        return i;
    }

    public void spinIdle() {
        for (int k = 0; k < 10; k++) {
            ;
        }
    }

    public void spinWait() {
        for (int k = 0; k < 10; k++) {
            ;
        }
    }

    public void spinHold() {
        for (int k = 0; k < 10; k++) {
            ;
        }
    }

    public int factorialRange() {
        int n = 1;
        for (int m = 10; m < 30; m++) {
            n *= m;
        }
        return n;
    }

    public int factorialStep() {
        int l = 1;
        for (int k = 10; k < 30; k++) {
            l *= k;
        }
        return l;
    }

    public void spinDelay() {
        for (int k = 0; k < 10; k++) {
            ;
        }
    }

    public int factorialChain() {
        int g = 1;
        for (int h = 10; h < 30; h++) {
            g *= h;
        }
        return g;
    }

    public void spinTail() {
        for (int k = 0; k < 10; k++) {
            ;
        }
    }

    public void spinStep() {
        for (int k = 0; k < 10; k++) {
            ;
        }
    }


}
