/*
 * Runs a fixed series of self-contained computations through start, which invokes every other
 * method once and discards each result. The class has no fields, so the calls share only the
 * system clock, Math.random, the default time zone and standard output. The clock checks and the
 * traces of caught exceptions are printed there. Two methods always throw, and start wraps each in
 * a try block so the series goes on. The factorial, ratio, difference, random, spin, clock and
 * date methods each come in several identical copies.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSessionStarter4 {

    public int factorialTotal() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic. Overflow wraps silently and keeps the low 32
        // bits, so the value returned is that product modulo 2^32, read as a signed int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockDrift() {
        long ts = System.currentTimeMillis();
        // Prints exactly one of three messages: the wall clock moved back, stayed in the same
        // millisecond, or advanced since ts was taken. Each test reads the clock again, so the
        // second test compares against a later reading than the first.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * An empty ten-step loop with a local counter; it changes no state.
     */
    public void spinYield() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public int factorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinIdle() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public int randomSample() {
        // Truncating 1 + r × 100000 for r in [0, 1) gives 1 to 100000; for example, r = 0.25 gives
        // 25001.
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    public Float differenceDelta() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        // 12.33 − 312.55 is about −300.22. BigDecimal(double) carries the literals' exact binary
        // values, and setScale(2) with half-even rounding brings the result back to −300.22 before
        // the Float conversion.
        return b.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinCycle() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public void spinRest() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public Float differenceBase() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return b.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinTick() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public Float differenceNet() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return b.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a Date for the moment of the call; start ignores it.
     */
    public Date currentDateSnapshot() {
        return new Date();
    }

    public void spinPause() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public void spinHold() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public Float ratioBase() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10886, which divide at scale 2 with half-even rounding turns
        // into 0.11; the result is returned as a Float.
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioGross() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioShare() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinWait() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public Float ratioRate() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockJitter() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Float ratioDelta() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a fixed date-time in the default time zone, so the millisecond value varies by zone.
     * A ParseException prints its trace and leaves the 0 default.
     */
    public Long parseFixedDate() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockSkew() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioYield() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialValue() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialSum() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with message
     * "Failed". Callers that need to keep going must catch it, as start does.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomDraw() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    public int randomToken() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    public int randomSeedValue() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioTotal() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * Same loop as factorialTotal, so it returns the same wrapped value on every call.
     */
    public int factorialResult() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomPick() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    public Date currentDateCopy() {
        return new Date();
    }

    public void checkClockOrder() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void checkClockTrend() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its result is discarded in start, so the call's only effect is to advance the Math.random
     * generator.
     */
    public int randomCount() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    public Float ratioPercent() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // Every result is dropped, so start's visible effects are the printed clock messages and
        // stack traces plus the time spent. Reordering the calls changes only the order of that
        // output.
        factorialTotal();
        checkClockDrift();
        spinYield();
        factorialProduct();
        spinIdle();
        randomSample();
        differenceDelta();
        spinCycle();
        spinRest();
        differenceBase();
        spinTick();
        differenceNet();
        currentDateSnapshot();
        spinPause();
        spinHold();
        ratioBase();
        ratioGross();
        ratioShare();
        spinWait();
        ratioRate();
        checkClockJitter();
        currentDate();
        ratioDelta();
        // This call depends on the default time zone, but its result is dropped, so start behaves
        // the same in any zone.
        parseFixedDate();
        checkClockSkew();
        ratioYield();
        factorialValue();
        factorialSum();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // throwFailure always throws; continue with the remaining calls
            e.printStackTrace();
        }
        // Reached only through the catch above. Removing either try block would let the
        // RuntimeException leave start and skip every later call.
        randomDraw();
        randomToken();
        randomSeedValue();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // throwWrappedFailure always throws; continue with the remaining calls
            e.printStackTrace();
        }
        ratioTotal();
        currentDateStamp();
        factorialResult();
        randomPick();
        currentDateCopy();
        checkClockOrder();
        currentDateValue();
        checkClockTrend();
        randomCount();
        // Last call of the series; start returns normally once both throwing methods have been
        // caught.
        ratioPercent();
    }
}
