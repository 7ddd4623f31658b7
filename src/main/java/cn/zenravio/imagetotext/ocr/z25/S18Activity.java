/*
 * Sets up a screen, then runs a fixed list of argument-free helpers and drops every result. The
 * helpers produce BigDecimal differences and quotients rounded to two places, fresh Date objects,
 * parses of one fixed date-time string, random ints from 1 to 100000, the int product of 10
 * through 29, clock-order printouts, empty ten-step loops and thrown exceptions. With no fields,
 * the helpers share no state, and their order matters only for where a throw stops the run.
 * onCreate catches the RuntimeException that ends runAll at its seventh call.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoSamplesTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {


    /**
     * Public no-argument constructor as Android needs for activities; it does no work, leaving
     * setup to onCreate.
     */
    public S18Activity() {

    }

    public Float computeDifference() {
        // The double constructor keeps each literal's binary approximation, so the operands differ
        // from 12.33 and 312.55 only far past the second decimal place.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // 12.33 - 312.55 = -300.22. setScale(2) with half-even rounding drops the approximation
        // tail, then floatValue gives the nearest float. computeDifferenceTwo through
        // computeDifferenceSix repeat this exactly.
        float f0 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数
        return f0;
    }

    /**
     * Returns a new Date for the current time; currentDateTime, snapshotDate, currentMoment and
     * currentDay do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public int factorialSeries() {
        // Returns a random int: Math.random in [0, 1) times 100000 plus 1, truncated, gives 1 to
        // 100000; for example 0.99999 gives 99999 + 1 = 100000. randomIndex, randomSeed,
        // randomTick and randomNumber use this formula.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void throwWrapped() {
        try {
            // Throwing and catching in one block turns the checked Exception into an unchecked
            // RuntimeException carrying it as cause, so every call ends abruptly. throwWrappedTwo,
            // throwWrappedThree and throwWrappedFour are identical.
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logClockState() {
        // One start reading is compared with later reads: less means the wall clock stepped back,
        // equal means still the same millisecond, and otherwise time moved forward.
        // logClockDirection repeats this.
        long atimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < atimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == atimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceTwo() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数

        return f1;
    }

    public Float computeDifferenceThree() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f0 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数
        return f0;
    }

    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, giving 0.11;
        // computeRatioTwo and computeRatioThree repeat this.
        float f2 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数

        return f2;
    }

    public Long parseFixedTime() {
        // Parsing uses the device's default time zone, so the epoch milliseconds for this fixed
        // text depend on the zone the device is set to. parseFixedEpoch, parseSampleTime and
        // parseStampMillis are the same method.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged as 0 if parse throws ParseException, so callers never see the checked
        // exception.
        Long atimestamp = 0L;
        try {
            atimestamp = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return atimestamp;
    }

    public Float computeDifferenceFour() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数

        return f1;
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Float computeDifferenceFive() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f2 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数

        return f2;
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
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

    public Date currentDay() {
        return new Date();
    }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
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

    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeRatioTwo() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数

        return f3;
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatioThree() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float f4 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();//除，保留2位小数

        return f4;
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before runAll, so it is in place whatever runAll does.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_s18);

        // Called outside the try, so only runAll's exceptions are caught below.
        new DemoSamplesTwo().tickTenRounds();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always ends with a RuntimeException from throwWrappedThree; catching it lets
            // onCreate finish after printing the trace.
            e.printStackTrace();
        }
    }

    public int randomTick() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeDifferenceSix() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float f5 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();//减，保留2位小数

        return f5;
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

    public void runAll() {
        // Every return value is dropped; the order of calls decides which of them run before the
        // throw at throwWrappedThree.
        computeDifferenceFive();
        currentMoment();
        parseFixedEpoch();
        currentDay();
        logClockDirection();
        computeRatioTwo();
        // throwWrappedThree always throws, so only the six calls above complete and none of the
        // calls below run.
        throwWrappedThree();
        throwWrappedFour();
        computeDifferenceSix();
        spinWait();
        factorialStep();
        spinStep();
        randomNumber();
        currentDate();
        factorialSeries();
        logClockState();
        computeDifferenceTwo();
        computeDifferenceThree();
        factorialProduct();
        computeRatio();
        parseFixedTime();
        factorialChain();
        computeDifferenceFour();
        spinLoop();
        throwWrappedTwo();
        currentDateTime();
        snapshotDate();
        factorialRange();
        randomCount();
        randomIndex();
        randomSeed();
        spinIdle();
        computeRatioThree();
        randomTick();
        parseSampleTime();
        spinDelay();
        spinPause();
        parseStampMillis();
        computeDifference();
        factorialTail();
        throwWrapped();
    }

    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void spinPause() {
        // Throws rather than loops: the checked Exception is caught at once and rethrown wrapped
        // in a RuntimeException, so every call ends abruptly.
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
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

    public int factorialTail() {
        int i = 1;
        // Multiplies 10 through 29 in int, which wraps modulo 2^32. The factors hold eighteen twos
        // and an odd remainder, so the result is a nonzero multiple of 2^18. factorialProduct,
        // factorialChain, factorialRange, factorialStep and randomCount compute the same value.
        for (int a = 10; a < 30; a++) {
            i *= a;
        }
        return i;
    }

    public int factorialProduct() {
        int l = 1;
        for (int k = 10; k < 30; k++) {
            l *= k;
        }
        return l;
    }

    public int factorialChain() {
        int p = 1;
        for (int o = 10; o < 30; o++) {
            p *= o;
        }
        return p;
    }

    public void spinLoop() {
        // Ten passes over an empty statement, touching no state; spinIdle, spinWait, spinDelay and
        // spinStep are the same loop.
        for (int s = 0; s < 10; s++) {
            ;
        }
    }

    public int factorialRange() {
        int h = 1;
        for (int g = 10; g < 30; g++) {
            h *= g;
        }
        return h;
    }

    public int randomCount() {
        int n = 1;
        for (int m = 10; m < 30; m++) {
            n *= m;
        }
        return n;
    }

    public void spinIdle() {
        for (int s = 0; s < 10; s++) {
            ;
        }
    }

    public void spinWait() {
        for (int s = 0; s < 10; s++) {
            ;
        }
    }

    public void spinDelay() {
        for (int s = 0; s < 10; s++) {
            ;
        }
    }

    public int factorialStep() {
        int c = 1;
        for (int b = 10; b < 30; b++) {
            c *= b;
        }
        return c;
    }

    public void spinStep() {
        for (int s = 0; s < 10; s++) {
            ;
        }
    }


}
