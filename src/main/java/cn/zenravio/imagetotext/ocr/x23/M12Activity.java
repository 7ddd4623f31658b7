/*
 * An Activity that sets its layout in onCreate, runs a ScanWarmupRunner's runAllSteps, and then
 * runs its own runAllSteps, which calls this class's helpers one after another in a fixed order
 * and discards what they return. The class declares no fields, so the helpers share no state; each
 * builds its result only from constants, local variables, the system clock or Math.random. The
 * helpers come in a few repeated shapes: bounded random ints, two-place BigDecimal subtraction and
 * division, parsing a fixed timestamp string, comparing clock readings and printing a message,
 * multiplying an int range, empty counting loops, and four methods that always throw a wrapped
 * exception.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmupRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {
    public M12Activity() {
    }

    public int randomTag() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
        // truncates toward zero, giving 1 to 100000 inclusive; for example 0.5 gives 50001.
        int simpleResult = (int) (Math.random() * 100000 + 1);
        return simpleResult;
    }

    public void clockStallCheck() {
        // Two readings are taken back to back; the second is smaller than the first only if the
        // wall clock was set backwards between them, which sends control to the first branch.
        long baseline = System.currentTimeMillis();

        long current = System.currentTimeMillis();
        if (current < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSalt() {
        // Produces an int in 1..100000 by the same scale, shift and truncate steps as randomTag.
        int simpleResult = (int) (Math.random() * 100000 + 1);
        return simpleResult;
    }

    public Float subtractShares() {
        float result = 0;
        // new BigDecimal(double) keeps the exact binary value of each literal, which differs from
        // 12.33 and 312.55 in far decimal places; the two-place rounding below removes that tail.
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        // 12.33 - 312.55 gives about -300.22 plus binary noise; setScale(2, ROUND_HALF_EVEN) cuts
        // it to exactly -300.22, since the noise is nowhere near a half-cent tie.
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // floatValue takes the nearest float to -300.22, which binary cannot hold exactly, and the
        // return autoboxes it into a Float.
        result = res5.floatValue();

        return result;
    }

    public void clockOrderCheck() {
        // Nothing is returned; the only effect is one line on standard output, chosen by comparing
        // beforeTs with the later readings.
        long beforeTs = System.currentTimeMillis();

        long recheckedTs = System.currentTimeMillis();
        if (recheckedTs < beforeTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockDriftCheck() {
        // With a clock that never moves backwards only the second or third message can print,
        // depending on whether a millisecond boundary passed before the third reading.
        long beginMs = System.currentTimeMillis();

        long laterMs = System.currentTimeMillis();
        if (laterMs < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beginMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochDate() {
        // The pattern is applied with the device's default locale and time zone, so the same
        // string yields different epoch milliseconds on devices set to different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and millionSeconds keeps its initial 0,
            // which is then what the caller receives.
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public int randomSeed() {
        // Draws a fresh value from Math.random on every call, so the result is in 1..100000 but
        // not repeatable.
        int simpleResult = (int) (Math.random() * 100000 + 1);
        return simpleResult;
    }

    public Float subtractSums() {
        float result = 0;
        // Same inputs and rounding as subtractShares, so it yields the same Float, about -300.22.
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Long parseSampleDate() {
        // MM is the month and mm the minutes, and HH reads a 0-23 hour; the fixed string matches
        // this pattern field for field.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public int randomOffset() {
        int seed = (int) (Math.random() * 100000 + 1);
        return seed;
    }

    public int randomIndex() {
        int rawNumber = (int) (Math.random() * 100000 + 1);
        return rawNumber;
    }

    public Float divideRatios() {
        float result = 0;

        // 12.12 / 111.33 is about 0.1089; divide with scale 2 and ROUND_HALF_EVEN rounds it to
        // 0.11, because the third decimal digit is 8 and no tie arises.
        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception is thrown and caught within the same try, then rethrown
            // wrapped in a RuntimeException with it as the cause; the wrap lets the method throw
            // without a throws clause, and it never returns normally.
            Exception internalscanOk = new Exception("Failed");
            throw internalscanOk;
        } catch (Exception innerscanOk) {
            throw new RuntimeException(innerscanOk);
        }
    }

    public Float divideRates() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.12);
        // Identical arithmetic to divideRatios, giving 0.11 as a Float.
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Date currentDate() {
        // Each call builds a new Date holding the current time, so successive calls can differ by
        // the time elapsed between them.
        return new Date();
    }

    public Float subtractTotals() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.33);
        // Depends on no state, so every call rounds to -300.22 before the float conversion, as
        // subtractShares does.
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Long parseStartDate() {
        // The three literals join with a single space to match the literal space in the pattern; a
        // different separator would make parse throw and the method return 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11" + " " + "12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public int randomToken() {
        int rawNumber = (int) (Math.random() * 100000 + 1);
        return rawNumber;
    }

    public Float subtractRates() {
        float result = 0;
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Long parseBaseDate() {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void clockTickCheck() {
        // Reads the clock up to three times; the printed message depends only on those readings,
        // not on anything stored in the activity.
        long initialTick = System.currentTimeMillis();

        long recheckedTick = System.currentTimeMillis();
        if (recheckedTick < initialTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == initialTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowStamp() {
        return new Date();
    }

    public void throwNested() {
        try {
            // root is created and thrown only to be caught at once; the RuntimeException carries
            // it as its cause, and the message Failed sits on that cause.
            Exception root = new Exception("Failed");
            throw root;
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void clockSkewCheck() {
        long initialTs = System.currentTimeMillis();

        long newerTs = System.currentTimeMillis();
        if (newerTs < initialTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == initialTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            // The catch parameter reuses the name base, which compiles because the try block's
            // local base is out of scope inside the catch.
            Exception base = new Exception("Failed");
            throw base;
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_m12);

        // The warm-up runner's call sits outside any try block, so an exception from it would end
        // onCreate before this class's runAllSteps runs.
        ScanWarmupRunner scanWarmupRunner = new ScanWarmupRunner();
        scanWarmupRunner.runAllSteps();

        // runAllSteps catches each step that always throws, so it returns normally.
        runAllSteps();
    }

    public Float divideScores() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.12);
        // Yields 0.11 as a Float, the same as divideRatios and divideRates.
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float subtractDeltas() {
        float result = 0;
        // Uses the same fixed operands as the other subtract helpers, so nothing varies between
        // calls and the result stays about -300.22.
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public void raiseFailure() {
        try {
            // As in rethrowFailure, the catch's cause is a new variable; the try's cause is out of
            // scope there.
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Return values are all discarded. The calls that always throw are caught here, so every call in
     * this list runs.
     */
    public void runAllSteps() {
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate();
        parseStartDate();
        pauseLoop();
        parseBaseDate();
        nowStamp();
        productRange();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractDeltas();
        clockJumpCheck();
        currentMoment();
        spinLoop();
        randomCode();
        randomTag();
        randomSalt();
        clockOrderCheck();
        clockDriftCheck();
        parseEpochDate();
        randomSeed();
        subtractSums();
        multiplyRange();
        factorialRange();
        parseSampleDate();
        randomOffset();
        randomIndex();
        divideRatios();
        divideRates();
        subtractTotals();
        randomToken();
        subtractRates();
        clockTickCheck();
        try {
            throwNested();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        clockSkewCheck();
        divideScores();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractAmounts();
        subtractBalances();
        todayDate();
        idleLoop();
        clockStallCheck();
        subtractShares();
    }

    public void clockJumpCheck() {
        long beforeTs = System.currentTimeMillis();

        long recheckedTs = System.currentTimeMillis();
        if (recheckedTs < beforeTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractAmounts() {
        float result = 0;
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Date currentMoment() {
        return new Date();
    }

    public Float subtractBalances() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Date todayDate() {
        return new Date();
    }

    public int randomCode() {
        int simpleResult = (int) (Math.random() * 100000 + 1);
        return simpleResult;
    }

    public void idleLoop() {
        // The for statement ends in an empty statement, so the loop only counts i from 0 to 9 and
        // has no other effect.
        final int loopTimes = 10;
        for (int i = 0; i < loopTimes; i++) ;
    }

    public int multiplyRange() {
        // Multiplies 10 through 29 in int arithmetic: 10*11*...*17 = 980179200, and times 18 that
        // is 17643225600, which exceeds Integer.MAX_VALUE and wraps modulo 2^32 to 463356416;
        // later factors keep wrapping, and no exception is raised.
        int result = 1;
        for (int i = 10; i < 30; i++)
            result = result * i;

        return result;
    }

    public int factorialRange() {
        // Uses the same bounds and steps as multiplyRange, so it yields the same wrapped int.
        int result = 1;
        for (int i = 10; i < 30; i++)
            result = result * i;

        return result;
    }

    public void pauseLoop() {
        final int loopTimes = 10;
        for (int i = 0; i < loopTimes; i++) ;
    }

    public int productRange() {
        // Same product of 10 through 29 as multiplyRange, accumulated in total, and it wraps the
        // same way.
        int total = 1;
        for (int i = 10; i < 30; i++)
            total = total * i;

        return total;
    }

    public void spinLoop() {
        // Ten empty iterations, like idleLoop; nothing is computed or returned.
        final int loopTimes = 10;
        for (int i = 0; i < loopTimes; i++) ;
    }
}
