/*
 * An Android activity that, when created, shows its layout, runs a WarmupRoutine and then calls
 * runAllChecks inside a try/catch. runAllChecks lists every other helper in a fixed order without
 * guarding any of them. Its first call, throwFailureThree, always throws, so onCreate's catch
 * prints that trace and the remaining calls are not reached. The class keeps no fields, so the
 * helpers share no state; each returns a fixed BigDecimal ratio or difference, a random int, a
 * Date, a parsed fixed timestamp or an int product, runs an empty loop, prints a clock comparison,
 * or throws a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * With no fields, nothing one helper does is visible to another; only the call order in
 * runAllChecks links them.
 */
class C2Activity extends Activity {
    public C2Activity() {
    }

    public int randomQuota() {
        // Math.random() lies in [0, 1), so the expression lies in [1, 100001) and truncation
        // yields an int from 1 to 100000 inclusive.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseStartTime() {
        // The formatter interprets the literal in the device's default time zone, so the epoch
        // milliseconds returned depend on that setting; a new formatter is made per call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a ParseException the trace is printed and 0L is returned instead.
            time = 0L;
        }
        return time;
    }

    public Float ratioPrimary() {
        // Dividing 12.12 by 111.33 gives about 0.1089; scale 2 with rounding mode 6 (HALF_EVEN)
        // makes it 0.11, returned as a Float near 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float ratioSecondary() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date currentToday() {
        return new Date();
    }

    public Float differenceOne() {
        // The operands come from BigDecimal(double), which keeps the literals' binary
        // approximations; setScale(2, 6) rounds the difference half-even to -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwFailureOne() {
        try {
            // The checked Exception is caught and rethrown wrapped in a RuntimeException, so every
            // call throws an unchecked exception whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public void checkClockTick() {
        // Each condition takes its own clock reading, so the two comparisons can see different
        // times; one of the three messages is printed to standard output.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioTertiary() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float ratioQuinary() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float ratioSenary() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public void checkClockPace() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCount() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public Float differenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomRange() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomBound() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float differenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float ratioSeptenary() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomSpan() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseStartTimeTwo() {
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

    public Date currentDay() {
        return new Date();
    }

    public int randomLimit() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentNow() {
        return new Date();
    }

    public void checkClockPulse() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseStartTimeThree() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as the Activity contract requires, then the layout is set,
        // then WarmupRoutine runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_c2);
        new WarmupRoutine().run();
        // An exception thrown here is caught and printed, so it does not escape onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void checkClockBeat() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public Float differenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * No call below is wrapped in a try block, so the first helper that throws ends the method and
     * its exception propagates to onCreate.
     */
    public void runAllChecks() {
        // throwFailureThree always throws, so control leaves this method at this line and
        // onCreate's catch prints the trace; every call below depends on this one returning
        // normally.
        throwFailureThree();
        differenceTwo();
        randomBound();
        ratioSeptenary();
        randomSpan();
        currentDay();
        currentNow();
        parseStartTimeThree();
        // throwFailureFour, like each throwFailureX helper, would also end the method at this
        // point if control got this far.
        throwFailureFour();
        currentWhen();
        parseStartTimeFive();
        checkClockRhythm();
        differenceFive();
        parseStartTime();
        ratioSecondary();
        differenceOne();
        throwFailureOne();
        checkClockTick();
        ratioTertiary();
        productOne();
        ratioQuinary();
        productTwo();
        ratioSenary();
        throwFailureTwo();
        checkClockPace();
        randomCount();
        productThree();
        randomRange();
        differenceThree();
        spinLoopOne();
        parseStartTimeTwo();
        randomLimit();
        checkClockPulse();
        checkClockBeat();
        differenceFour();
        parseStartTimeFour();
        ratioQuaternary();
        throwFailureFive();
        randomQuota();
        ratioPrimary();
        currentToday();
    }

    public Date currentWhen() {
        return new Date();
    }

    public Long parseStartTimeFour() {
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

    public Long parseStartTimeFive() {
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

    public Float ratioQuaternary() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void checkClockRhythm() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapException) {
            throw new RuntimeException(wrapException);
        }
    }

    public Float differenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int productOne() {
        int p = 1;
        // Multiplies the ints 10 through 29; the exact product is far beyond Integer.MAX_VALUE, so
        // the int arithmetic wraps modulo 2^32 and the method returns that wrapped value.
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public int productTwo() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public int productThree() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public void spinLoopOne() {
        // Ten empty iterations that produce no result or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
