/*
 * Groups self-contained methods that share no state: clock reads returning a new Date, three-way
 * clock comparisons printed to standard output, fixed BigDecimal arithmetic returned as Float,
 * random ints, counting loops, running int products, parsing of fixed date text, and methods that
 * throw a wrapped exception. Many methods repeat the same body under different names, so each one
 * returns what its twins return.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanWorkerRunner {
    /**
     * Each call allocates a new Date holding the clock reading at that moment, to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes one reading and then compares it with fresh ones: the if and the else-if each call the
     * clock again, so the two tests see different times.
     */
    public void logClockDrift() {
        final long start = System.currentTimeMillis();
        // Only true if the wall clock was set back between reads, since System.currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as logClockDrift, with its own clock reads.
     */
    public void logClockDriftOnce() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the clock comparison; its only effect is one printed line.
     */
    public void logClockDriftAgain() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so the truncated value runs from 1 to 100000; for example, 0.5
     * gives 50001.
     */
    public int randomSample() {
        int i = (int)(Math.random() * 100000 + 1);
        return i;
    }

    public Float computeRatio() {
        // The double constructor keeps the binary value of the literal rather than its decimal
        // text, so the operands are not exactly 12.12 and 111.33.
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        // Divides to two decimals with half-even rounding, so about 0.1089 becomes 0.11 before
        // narrowing to float.
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Counts i from 0 up to 10 and discards it; nothing is returned or stored.
     */
    public void spinWait() {
        int i = 0;
        while(i < 10){
            i++;
        }

    }

    public void spinPause() {
        int a = 0;
        while (a < 10){
            a++;
        }

    }

    /**
     * The result is about -300.22, and setScale(2) with half-even rounding keeps it at -300.22
     * before narrowing to float.
     */
    public Float computeDelta() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Which message prints depends on whether the millisecond changed between reads.
     */
    public void logClockSkew() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same operands and rounding as computeRatio, so it returns the same Float.
     */
    public Float computeRatioB() {
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Throws every time: the checked Exception with message Failed is wrapped in a
     * RuntimeException, so callers find it as the cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomSample; each call draws independently.
     */
    public int randomDraw() {
        int j = (int)(Math.random() * 100000 + 1);
        return j;
    }

    /**
     * Same subtraction and rounding as computeDelta.
     */
    public Float computeDeltaB() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Always throws, wrapping the checked exception like throwWrapped.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        int j = (int)(Math.random() * 100000 + 1);
        return j;
    }

    /**
     * Multiplies total by each i from 10 through 29 in int arithmetic, so the product wraps around
     * instead of growing beyond Integer.MAX_VALUE.
     */
    public int factorialValue() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    /**
     * Prints exactly one of the three messages per call.
     */
    public void logClockJitter() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the same rounded difference as computeDelta.
     */
    public Float computeNetChange() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public void logClockOffset() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same quotient as computeRatio.
     */
    public Float computeRatioAlt() {
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Throws a RuntimeException whose cause carries the message Failed.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same twenty-step int product as factorialValue, so both return the same value.
     */
    public int factorialTail() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    public int randomValue() {
        int j = (int)(Math.random() * 100000 + 1);
        return j;
    }

    /**
     * Always ends by throwing the wrapped exception.
     */
    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomOffset() {
        int j = (int)(Math.random() * 100000 + 1);
        return j;
    }

    /**
     * Same two-decimal quotient as computeRatio.
     */
    public Float computeRatioScaled() {
        BigDecimal bg1 = new BigDecimal(12.12);
        BigDecimal bg2 = new BigDecimal(111.33);
        float f3 = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Ten-step counting loop with no result.
     */
    public void spinCount() {
        int b = 0;
        while (b < 10){
            b++;
        }

    }

    public void spinIdle() {
        int c = 0;
        while(c < 10){
            c++;
        }

    }

    public void spinLoop() {
        int k = 0;
        while (k < 10){
            k++;
        }
    }

    /**
     * Same clock comparison as logClockDrift.
     */
    public void logClockGap() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same rounded difference as computeDelta.
     */
    public Float computeNetGap() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Same wrapping int product as factorialValue.
     */
    public int factorialRange() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    public void logClockShift() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    public int factorialResult() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    /**
     * Same rounded difference as computeDelta.
     */
    public Float computeNetShift() {
        BigDecimal bg1 = new BigDecimal(12.33);
        BigDecimal bg2 = new BigDecimal(312.55);
        BigDecimal bgDiff = bg1.subtract(bg2);
        float f = bgDiff.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int factorialSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++){
            total = total * i;
        }
        return total;
    }

    /**
     * Parses the fixed text in the JVM's default time zone, so the millisecond value differs
     * between zones; a ParseException is printed and yields 0L.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = null;
        try {
            curDate = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // curDate stays null only when parsing failed.
        if (curDate == null) {
            return 0L;
        }else {
            return curDate.getTime();
        }
    }

    /**
     * Same parse as parseFixedDate, with the same 0L fallback and time-zone dependence.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = null;
        try {
            curDate = simpleDateFormat.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (curDate == null) {
            return 0L;
        }else {
            return curDate.getTime();
        }
    }

    /** Calls this class's methods in the order they are written. */
    public static void runAll() {
    }
}
