/*
 * Bundles methods that take no arguments and compute throwaway values from constants, the clock or
 * Math.random; others run empty loops, print a clock comparison or throw. Two drivers, runAllTasks
 * and runAllChecks, call each of the other methods once. Neither driver uses a return value, and
 * each catches the RuntimeException from the four throwing methods so the run reaches its last
 * call. The class has no fields, so nothing carries between calls and a driver can be run
 * repeatedly.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NoiseHelper {
    /**
     * Reads the clock once, then again inside each condition, so the equality branch compares a
     * third reading; exactly one of three messages is printed. Wall-clock time can step backwards
     * after a system clock change, which is the only way to reach the first branch.
     */
    public void checkClockOrder() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockDrift() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is wrapped so no throws clause is needed, and the
     * drivers rely on it being a RuntimeException in order to catch it.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The difference is about -300.22; setScale(2, 6) rounds half-even to two places before
     * narrowing to float.
     */
    public Float differenceScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Returns a fresh Date for the moment of the call, so two calls give different objects even
     * within one millisecond.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public Date bootDate() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which rounds half-even at scale 2 to 0.11; the operands come
     * from doubles and hold their binary approximations.
     */
    public Float ratioRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public Float ratioScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Parses a fixed literal in the JVM default time zone; on ParseException the trace is printed
     * and 0 is returned.
     */
    public Long parseBaseline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Ten empty iterations; nothing observable happens.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Math.random() is in [0, 1), so after scaling and adding 1 the truncating cast gives 1
     * through 100000.
     */
    public int randomSlot() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomToken() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date today() {
        return new Date();
    }

    public void verifyClockTicks() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works like signalFailure. The wrapper's message is the cause's toString, so stack traces
     * printed by the drivers show the original class and "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float ratioQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date systemDate() {
        return new Date();
    }

    public Long parseEpochMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void clockMonotonic() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 10 × 11 × … × 17 is 980179200, and multiplying by 18 passes Integer.MAX_VALUE. int
     * arithmetic then wraps, so the result keeps only the low 32 bits of the full product.
     */
    public int productTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date wallClockDate() {
        return new Date();
    }

    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void emptySpin() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int randomSeed() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date nowDate() {
        return new Date();
    }

    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int randomNonce() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same three-way check; its output depends on timing, so repeated driver runs can print
     * different lines.
     */
    public void probeClock() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmpty() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Float ratioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomOffset() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomTicket() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomCode() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float scaledRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * A new SimpleDateFormat per call means callers on different threads share no formatter.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllTasks() {
        // The clock checks print straight to standard output, while the catches below write stack
        // traces to standard error, so the two streams can interleave.
        checkClockOrder();
        clockDrift();
        // signalFailure always throws; catching RuntimeException here lets the remaining calls run
        // and sends the trace to standard error instead.
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareClockTicks();
        // Returned values are discarded, so these calls only exercise the computations.
        differenceScaled();
        currentTimestamp();
        bootDate();
        ratioRounded();
        currentDate();
        ratioScaled();
        parseBaseline();
        busyWait();
        randomSlot();
        randomToken();
        today();
        verifyClockTicks();
        // Second of the four throwing calls, guarded the same way.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIndex();
        ratioQuotient();
        // Third throwing call; without the catch, every call after it would be skipped.
        try { propagateError(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioFloat();
        systemDate();
        parseEpochMillis();
        clockMonotonic();
        // Last guarded call. Nothing after it throws, since the parse methods catch their own
        // ParseException.
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        productTotal();
        wallClockDate();
        parseSampleTime();
        emptySpin();
        randomSeed();
        nowDate();
        parseFixedTime();
        spinOnce();
        randomNonce();
        probeClock();
        spinEmpty();
        ratioValue();
        randomOffset();
        differenceValue();
        randomTicket();
        randomCode();
        scaledRatio();
        parseReferenceTime();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Repeats the runAllTasks sequence call for call, so a change to one list has to be made
        // in the other to keep them matching.
        checkClockOrder();
        clockDrift();
        // The same four guards as in runAllTasks keep a thrown RuntimeException from ending this
        // run early.
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareClockTicks();
        differenceScaled();
        currentTimestamp();
        bootDate();
        ratioRounded();
        currentDate();
        ratioScaled();
        parseBaseline();
        busyWait();
        randomSlot();
        randomToken();
        today();
        verifyClockTicks();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIndex();
        ratioQuotient();
        try { propagateError(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioFloat();
        systemDate();
        parseEpochMillis();
        clockMonotonic();
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        productTotal();
        wallClockDate();
        parseSampleTime();
        emptySpin();
        randomSeed();
        nowDate();
        parseFixedTime();
        spinOnce();
        randomNonce();
        probeClock();
        spinEmpty();
        ratioValue();
        randomOffset();
        differenceValue();
        randomTicket();
        randomCode();
        scaledRatio();
        // Last call of the sequence; its result is discarded here as in runAllTasks.
        parseReferenceTime();
    }
}
