/*
 * Sets the layout when created, calls yieldLoop on a new FakeDataProvider, then runs runAllChecks
 * with no catch of its own. runAllChecks wraps each raise* call in its own try, so every listed
 * method executes once, in order, and each thrown exception is printed rather than ending the run.
 * The class holds no fields; its methods compute from constants, the system clock or Math.random,
 * and their results are discarded. The clock checks write to System.out, and the parse methods
 * print a stack trace only on a ParseException.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FakeDataProvider;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {

    public H7Activity() {}

    /**
     * The doubles enter BigDecimal as exact binary expansions. Their quotient, about 0.10887,
     * rounds to 0.11 at scale 2 with HALF_EVEN.
     */
    public Float computeRatio() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed text in the device's default time zone, since the SimpleDateFormat gets
     * only a pattern, so the epoch milliseconds vary by zone. A ParseException prints its trace
     * and leaves 0.
     */
    public Long parseStartTime() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * A new Date holding the current time, created on each call.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Ten increments of a local, with no lasting effect.
     */
    public void pauseLoop() {
        int pause = 0;
        while (pause < 10) {
            pause++;
        }
    }

    /**
     * 12.33 minus 312.55, rounded to two places with HALF_EVEN, is -300.22. The tiny error in the
     * double expansions sits far below that place, so it does not change the result.
     */
    public Float computeDifference() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as computeDifference, about -300.22.
     */
    public Float computeOffset() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 as ints. The product is 980179200 after i = 17 and passes
     * 2147483647 when multiplied by 18, so it wraps. The returned value is the exact product's low
     * 32 bits, the same on each call.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    /**
     * Counts to ten and discards the count.
     */
    public void spinLoop() {
        int loop = 0;
        while (loop < 10) {
            loop++;
        }
    }

    /**
     * Math.random() is below 1, so scaling by 100000, adding 1 and truncating yields 1 to 100000
     * inclusive; for example, 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void idleLoop() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    /**
     * Same text and pattern as parseStartTime, so the two return equal values on one device.
     */
    public Long parseCreatedAt() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Independent draw in the same 1 to 100000 range as randomIndex.
     */
    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void tickLoop() {
        int tick = 0;
        while (tick < 10) {
            tick++;
        }
    }

    /**
     * Throws every time. The checked Exception is caught on the spot and rethrown as a
     * RuntimeException's cause, so no throws clause is needed.
     */
    public void raisePanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing wrapper as raisePanic.
     */
    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is compared with later ones, each condition calling currentTimeMillis
     * afresh. The first message needs the wall clock moved back between reads and the second a
     * later read in the same millisecond; otherwise the third prints.
     */
    public void checkClockPace() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException around a checked Exception.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fixed-text parse again; 0 is returned only when parsing fails.
     */
    public Long parseEndTime() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void countLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public Long parseExpiry() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same wrapped 10 to 29 product as rangeProduct.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    /**
     * Always throws; runAllChecks catches it in place.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockPace.
     */
    public void checkClockOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first; Android raises SuperNotCalledException if an Activity's
        // onCreate omits it.
        super.onCreate(savedInstanceState);
        // The layout is applied before the helpers run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_h7);
        // No try surrounds this call, so an unchecked exception from it would end onCreate before
        // runAllChecks.
        new FakeDataProvider().yieldLoop();
        // raiseAlarm runs first inside runAllChecks and always throws; runAllChecks catches its
        // exception and those of the other raise* calls, so onCreate returns normally.
        runAllChecks();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Gives about -300.22, like computeDifference.
     */
    public Float computeGap() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a RuntimeException wrapping a checked Exception each time.
     */
    public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTrend() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another wrapper that always throws.
     */
    public void raiseNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines depending on how the clock moves between its reads.
     */
    public void checkClockSpan() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitLoop() {
        int wait = 0;
        while (wait < 10) {
            wait++;
        }
    }

    /**
     * Always throws, like the other raise* methods.
     */
    public void raiseGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns epoch milliseconds for the fixed text in the default time zone, or 0 after a printed
     * ParseException.
     */
    public Long parseDeadline() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseUpdatedAt() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The first call, raiseAlarm, and the other raise* calls always throw RuntimeException; each
     * exception is caught here, so every call runs.
     */
    public void runAllChecks() {
        try {
            raiseAlarm();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Results are discarded throughout. Only the raise* calls sit inside try blocks, so an
        // unchecked exception from any other call would still end this method early.
        computeRatio();
        waitLoop();
        rangeProduct();
        checkClockFlow();
        try {
            raiseTrouble();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            raiseGlitch();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeGap();
        try {
            raiseNotice();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentInstant();
        randomValue();
        countLoop();
        checkClockSpan();
        parseStartTime();
        parseEndTime();
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseDeadline();
        idleLoop();
        try {
            raiseFault();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productRange();
        checkClockEdge();
        parseCreatedAt();
        try {
            raisePanic();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDate();
        checkClockTrend();
        currentTimestamp();
        parseUpdatedAt();
        computeDifference();
        try {
            raiseIssue();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIndex();
        currentMoment();
        pauseLoop();
        computeOffset();
        tickLoop();
        parseExpiry();
        productSpan();
        checkClockPace();
        try {
            raiseWarning();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockDirection();
        checkClockOrder();
        spinLoop();
    }

    /**
     * Reads the clock once and re-reads it in each condition, so the outcome depends on the timing
     * between those reads.
     */
    public void checkClockEdge() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fresh Date for the current instant.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockEdge.
     */
    public void checkClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
