/*
 * Sets up a screen, then runs a fixed list of argument-free helpers and discards every result. The
 * helpers make fresh Date objects, random ints from 1 to 100000, BigDecimal quotients and
 * differences rounded to two places, a parse of one fixed date-time string, the int product of 10
 * through 29, clock-order printouts, empty ten-step loops, and exceptions that are always thrown.
 * The class has no fields, so no call depends on an earlier one. onCreate runs runAll inside a
 * RuntimeException catch, and runAll hits a throwing helper at its fifth call, so only four
 * helpers complete before the stack trace is printed.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoSamples;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {


    /**
     * Android instantiates activities through a public no-argument constructor; this one sets
     * nothing up, and all setup happens in onCreate.
     */
    public R17Activity() {

    }

    /**
     * Each call allocates a new Date holding the current wall-clock time; currentDate,
     * currentTimestampDate, currentDateTime, newDateValue, currentMoment and currentDay do exactly
     * the same.
     */
    public Date snapshotDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestampDate() {
        return new Date();
    }

    public int randomIndex() {
        // Math.random is in [0, 1), so scaling gives [0, 100000), and adding 1 then truncating
        // gives 1 to 100000. For example 0.123456 becomes 12345.6 + 1 = 12346.6, cast to 12346.
        // randomNumber, randomSeed, randomCount, randomTick and randomInt use the same formula.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeRatioValue() {
        // The double constructor keeps the literal's exact binary value, so b1 and b2 are not
        // exactly 12.12 and 111.33, though the error sits far beyond the second decimal place.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // The quotient goes straight to scale 2 with half-even rounding: 12.12 / 111.33 is about
        // 0.1089, which becomes 0.11 before conversion to float; computeRatio repeats this.
        float f0 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数
        return f0;
    }

    public Long parseFixedTimestamp() {
        // The pattern is read in the device's default time zone, so the same text yields different
        // epoch milliseconds on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing throws ParseException, so the method returns 0 rather than failing;
        // parseStampMillis, parseFixedEpoch, parseFixedTime and parseSampleTime repeat this
        // method.
        Long atimestamp = 0L;
        try {
            atimestamp = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return atimestamp;
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // 12.33 - 312.55 = -300.22. setScale(2) with half-even rounding removes the tiny tail left
        // by the double-based constructors, and floatValue returns the nearest float.
        // computeDifferenceValue repeats this.
        float f0 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数
        return f0;
    }

    public Long parseStampMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long atimestamp = 0L;
        try {
            atimestamp = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return atimestamp;
    }

    public Long parseFixedEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long atimestamp = 0L;
        try {
            atimestamp = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return atimestamp;
    }

    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomTick() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long atimestamp = 0L;
        try {
            atimestamp = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return atimestamp;
    }

    public int factorialProduct() {
        int c = 1;
        // Multiplies the twenty values 10 through 29 in int arithmetic, which wraps modulo 2^32
        // because the exact product is far above Integer.MAX_VALUE. The factors hold eighteen twos
        // and an odd remainder, so the wrapped result is a nonzero multiple of 2^18.
        // factorialSeries, factorialChain and factorialRange compute the same value.
        for (int i = 10; i < 30; i++) {
            c *= i;
        }
        return c;
    }

    public Float computeDifferenceValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数
        return f1;
    }

    public void logClockState() {
        // The start time is read once and then compared with fresh reads. The first branch runs
        // only if the wall clock stepped back, the second only if a later read still falls in the
        // same millisecond, and anything else prints the forward message. logClockDirection
        // repeats this.
        long atimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < atimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == atimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f2 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数

        return f2;
    }

    public int factorialSeries() {
        int y = 1;
        for (int i = 10; i < 30; i++) {
            y *= i;
        }
        return y;
    }

    public void throwWrapped() {
        try {
            // The checked Exception is caught in the same block and rethrown wrapped in an
            // unchecked RuntimeException. The method therefore needs no throws clause and always
            // ends abruptly, with the original as the cause. throwWrappedError,
            // throwWrappedException, throwFailureWrapped, throwWrappedThree, throwWrappedTwo and
            // throwWrappedFailure are identical.
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinPause() {
        // Ten iterations of an empty statement that change no state; spinIdle, spinWait,
        // spinDelay, spinLoop and spinLoopTwo are the same loop.
        for (int i = 0; i < 10; i++) {
            ;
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

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int factorialChain() {
        int d = 1;
        for (int i = 10; i < 30; i++) {
            d *= i;
        }
        return d;
    }

    public Date newDateValue() {
        return new Date();
    }

    public int factorialRange() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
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

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date currentDay() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_r17);

        // Called outside the try, so only exceptions from runAll are caught below.
        new DemoSamples().tickTenRounds();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always ends with the RuntimeException from throwFailureWrapped; catching it
            // here prints the trace and lets onCreate return normally.
            e.printStackTrace();
        }
    }

    public void runAll() {
        factorialRange();
        logClockState();
        parseFixedTime();
        spinPause();
        // throwFailureWrapped always throws, so runAll leaves here after factorialRange,
        // logClockState, parseFixedTime and spinPause, and none of the calls below this line run.
        throwFailureWrapped();
        newDateValue();
        throwWrapped();
        parseStampMillis();
        randomNumber();
        randomCount();
        randomSeed();
        throwWrappedTwo();
        currentMoment();
        currentDate();
        factorialSeries();
        factorialProduct();
        computeRatioValue();
        parseFixedTimestamp();
        currentDateTime();
        throwWrappedFailure();
        spinLoopTwo();
        computeDifference();
        factorialChain();
        logClockDirection();
        throwWrappedError();
        throwWrappedException();
        snapshotDate();
        spinIdle();
        spinWait();
        parseFixedEpoch();
        parseSampleTime();
        randomInt();
        randomIndex();
        currentDay();
        computeDifferenceValue();
        randomTick();
        spinDelay();
        throwWrappedThree();
        computeRatio();
        currentTimestampDate();
        spinLoop();
    }

    public int randomInt() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }


}
