/*
 * An Android activity that, when created, shows its layout, runs a LaunchRoutine and then calls
 * runAllChecks, which invokes every other helper once in a fixed order. The class keeps no fields,
 * so the helpers share no state. Each helper returns a fixed BigDecimal ratio or difference, a
 * random int, a Date, a parsed fixed timestamp or an int product, runs an empty loop, prints a
 * clock comparison, or throws a wrapped exception. All six throwing helpers are called inside
 * their own try/catch, so each failure is printed and the sequence carries on.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.LaunchRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Without fields or shared state, the helpers below can be called in any order or repeatedly and
 * return equivalent results each time, apart from the random and clock-based ones.
 */
class Bb27Activity extends Activity {
    public Bb27Activity() {
    }

    public int randomOffset() {
        // Math.random() is in [0, 1), so multiplying by 100000 and adding 1 gives [1, 100001), and
        // the int cast truncates to a value from 1 to 100000 inclusive.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentStamp() {
        return new Date();
    }

    public Float ratioAlpha() {
        // The quotient 12.12 / 111.33 is about 0.1089; dividing at scale 2 with rounding mode 6
        // (HALF_EVEN) gives 0.11, returned as a Float near 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float differenceAlpha() {
        // The BigDecimal(double) operands hold the literals' exact binary values, so setScale(2,
        // 6) is what trims the difference to -300.22 with half-even rounding before it becomes a
        // Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float differenceBeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float ratioBeta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float ratioGamma() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float ratioDelta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float differenceGamma() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwWrappedIssue() {
        try {
            // The checked Exception never escapes as such: it is caught and rethrown wrapped in a
            // RuntimeException, so callers need no throws clause but must catch RuntimeException
            // to continue.
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public int randomBase() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float differenceDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float ratioEpsilon() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void checkClockDrift() {
        // The start time is compared with a fresh read in each condition, so the two tests may
        // observe different clock values; the else branch runs once the clock has advanced by at
        // least a millisecond.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceEpsilon() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public void checkClockStill() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime() {
        // Parsing uses the device's default time zone and locale, so the same literal yields
        // different epoch milliseconds on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Zero stands in for the timestamp only when parsing fails, after the trace is
            // printed.
            time = 0L;
        }
        return time;
    }

    public Float differenceZeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseFixedTimeTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date currentInstant() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseFixedTimeThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public void checkClockRate() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as the Activity contract requires, then the layout is set,
        // then LaunchRoutine runs before any helper.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_bb27);
        new LaunchRoutine().run();
        // runAllChecks catches each of the six exceptions it triggers, so nothing thrown by the
        // helpers reaches this line.
        runAllChecks();
    }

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

    public Float ratioZeta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float ratioEta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Each throwWrappedX call is caught here, so every call runs in order.
     */
    public void runAllChecks() {
        // Apart from the six guarded calls, every helper here returns normally, so no other line
        // needs a try block for the sequence to finish.
        currentMoment();
        checkClockStill();
        differenceZeta();
        parseFixedTimeTwo();
        // throwWrappedFault always throws; its exception is caught here so the later calls still
        // run.
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSeed();
        // throwWrappedFailure likewise always throws; without this catch, spinLoopTwo and
        // everything after it would be skipped.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinLoopTwo();
        ratioZeta();
        // Guarding throwWrappedCause keeps checkClockTrend and the remaining calls reachable.
        try { throwWrappedCause(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockTrend();
        // throwWrappedError throws on every call, so the try here is what lets parseFixedTimeFour
        // run next.
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeFour();
        currentStamp();
        differenceAlpha();
        ratioBeta();
        spinLoopOne();
        ratioGamma();
        ratioDelta();
        differenceGamma();
        // throwWrappedIssue always throws; its trace is printed and the sequence continues with
        // randomBase.
        try { throwWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomBase();
        differenceDelta();
        ratioEpsilon();
        checkClockDrift();
        differenceEpsilon();
        productOfRangeOne();
        parseFixedTime();
        randomIndex();
        currentInstant();
        productOfRangeTwo();
        parseFixedTimeThree();
        checkClockRate();
        checkClockOrder();
        ratioEta();
        spinLoopThree();
        checkClockJitter();
        // This is the last throwing helper; catching it lets the final three calls run.
        try { throwWrappedWarning(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomOffset();
        ratioAlpha();
        differenceBeta();
    }

    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public void checkClockTrend() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public Long parseFixedTimeFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeOne() {
        int p = 1;
        // Multiplies the ints 10 through 29; the exact product is far beyond Integer.MAX_VALUE, so
        // int multiplication wraps modulo 2^32 and the returned value is that wrapped result.
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public int productOfRangeTwo() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public void spinLoopTwo() {
        // Ten empty iterations with no result or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
