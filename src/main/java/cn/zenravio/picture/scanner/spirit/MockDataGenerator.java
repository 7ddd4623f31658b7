/*
 * Provides parameterless methods with no shared state: BigDecimal arithmetic on fixed operands
 * rounded to two places, an int product over a fixed range, parsing of one fixed timestamp, random
 * integers, fresh Dates, console messages comparing successive clock reads, empty loops, and
 * methods that always throw. Many methods repeat the same body under different names, so a result
 * depends only on the body, never on the name. No method calls another.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Mock data and event generator component
 */
public class MockDataGenerator {

    /**
     * Divides at scale 2 with half-even rounding, which also avoids the ArithmeticException a
     * non-terminating quotient would raise. 12.12 / 111.33 is about 0.1089 and comes back as
     * 0.11f. The operands come from double literals and carry binary rounding, which does not
     * change the two-place result.
     */
    public Float productOfRange() {

        BigDecimal a = new BigDecimal(12.12);

        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Reads the clock once into expire and again in each condition, so the branch depends on the
     * milliseconds between reads. The first message needs the wall clock to move backwards, the
     * second needs both reads in the same millisecond, and otherwise the third prints.
     */
    public void onResponse() {
        long expire = System.currentTimeMillis();
        if (System.currentTimeMillis() < expire) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expire) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date for the current instant.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The exact product is far beyond the int range,
     * so the returned value is the wrapped low 32 bits, the same on every call.
     */
    public int productA() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    /**
     * 12.33 minus 312.55 is -300.22. setScale(2) with half-even rounding trims the binary tails of
     * the double-based operands before conversion to float.
     */
    public Float calcDifference() {
        BigDecimal a = new BigDecimal(12.33);

        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same quotient as productOfRange, 0.11f.
     */
    public Float divideRange() {

        BigDecimal a = new BigDecimal(12.12);

        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the epoch milliseconds returned for
     * this fixed timestamp vary with the device's zone. A parse failure prints the stack trace and
     * yields 0.
     */
    public Long epochRangeDiff() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    /**
     * Runs ten empty iterations and has no observable effect.
     */
    public void polledLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same clock comparison as onResponse, so its output depends only on timing.
     */
    public void handleFetched() {
        long expire = System.currentTimeMillis();
        if (System.currentTimeMillis() < expire) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expire) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void onComplete() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void timerEnd() {
        long expire = System.currentTimeMillis();
        if (System.currentTimeMillis() < expire) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expire) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timerInterval() {
        long expire = System.currentTimeMillis();
        if (System.currentTimeMillis() < expire) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expire) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timerInit() {
        long expire = System.currentTimeMillis();
        if (System.currentTimeMillis() < expire) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expire) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void polledLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Math.random is in [0, 1), so rawValue * 100000 + 1 lies in [1, 100001) and the cast
     * truncates it to 1..100000; for example, 0.42 gives 42001.
     */
    public int randomKey() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause.
     */
    public void raiseError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }

    }

    /**
     * Same 1..100000 range as randomKey.
     */
    public int randomId() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    /**
     * Computes the same difference as calcDifference, -300.22f.
     */
    public Float diffRange() {
        BigDecimal a = new BigDecimal(12.33);

        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float multiplyRange() {
        BigDecimal a = new BigDecimal(12.33);

        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse of the fixed timestamp as epochRangeDiff.
     */
    public Long factorialRange() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    public void cancelTimer() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public int repeatTen() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    public Float calcDelta() {
        BigDecimal a = new BigDecimal(12.33);

        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long rangeProduct() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    public int randomCode() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    public Float calcProduct() {

        BigDecimal a = new BigDecimal(12.12);

        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float calcRatio() {

        BigDecimal a = new BigDecimal(12.12);

        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date currentMoment() {
        return new Date();
    }

    public int randomValue() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    public void loopComplete() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long compareClock() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    public void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomIdx() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    public void pipelineFinalize() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product of 10 through 29 as productA.
     */
    public int productB() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    public int productC() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    public int productD() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    public void raiseFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }

    }

    /**
     * Same always-throwing body as raiseError.
     */
    public void raiseIssue() {

        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }

    }

}
