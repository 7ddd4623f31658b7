/*
 * Groups stateless helpers that recompute fixed values, read the clock, print to the console or
 * throw; runAllSteps drives every other method once and discards the results. Most bodies repeat
 * one another: BigDecimal arithmetic, a parsed constant timestamp, random ints, three-reading
 * clock checks, empty loops and an int product. No fields are shared, so order matters only in
 * runAllSteps, where the first method that throws ends the run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProbeHelper2 {
    /**
     * 12.33 − 312.55, taken from the exact binary values of both doubles, is about −300.22, and
     * setScale(2, HALF_EVEN) returns −300.22 as a Float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValue() {
        // 12.12 / 111.33 is about 0.1089; divide with scale 2 and HALF_EVEN gives 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float offsetValue() {
        // Same body and result as differenceValue.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // A new Date taken at the call; currentInstant, currentMoment and currentTimestamp do the
        // same.
        return new Date();
    }

    public Float ratioRounded() {
        // Same division as ratioValue, again 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Long parseFixedTime() {
        // Parsing uses the default time zone, so the epoch milliseconds differ between zones; on
        // ParseException the trace is printed and 0 is returned.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomIndex() {
        // Math.random() lies in [0, 1), so after scaling and +1 the truncating cast yields 1 to
        // 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    public void failWithWrapped() {
        // The checked Exception is caught and rethrown inside a RuntimeException, so on every call
        // callers see an unchecked exception whose cause has the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public Float ratioScaled() {
        // Same 0.11 result as ratioValue.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failAgain() {
        // Like failWithWrapped, it never completes normally.
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public void idleOne() {
        // Ten empty iterations: no state changes and nothing is returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        // The product of 10 through 29 does not fit in an int, so the loop keeps only its low 32
        // bits as a two's-complement value, the same on every call.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product*i;
        }
        return product;
    }

    public void checkClockOrder() {
        // Each condition takes a fresh clock reading; only a third reading equal to the first
        // prints "stood still", and any later reading falls to the last branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochMarker() {
        // Same parse and 0 fallback as parseFixedTime.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int productOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product*i;
        }
        return product;
    }

    public void failWrapped() {
        // Same wrap-and-throw as failWithWrapped.
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public void checkClockSkew() {
        // Copy of checkClockOrder's comparison.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void failAgainTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public int randomSeed() {
        // Same range as randomIndex; successive calls are independent draws.
        return (int) (Math.random() * 100000 + 1);
    }

    public void failAgainThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public void idleFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseBaseTimestamp() {
        // Copy of parseFixedTime with the same zone-dependent result.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseDateMarker() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkClockRange() {
        // Same three-reading comparison as checkClockOrder.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public Float gapValue() {
        // Same −300.22 result as differenceValue.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failLast() {
        // Same wrap-and-throw; it never returns.
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public int randomCount() {
        // Same 1-to-100000 range as randomIndex.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float ratioTruncated() {
        // HALF_EVEN rounding, as in ratioValue, so this yields 0.11 rather than truncating to
        // 0.10.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void checkClockStep() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productTwo() {
        // Repeats productRange and returns the same wrapped int.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product*i;
        }
        return product;
    }

    public int productThree() {
        // Same wrapped product as productRange.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product*i;
        }
        return product;
    }

    public void idleSeven() {
        // Another empty ten-step loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Results of the value-returning calls are discarded; only console output, stack traces
        // and the thrown exception are observable.
        differenceValue();
        ratioValue();
        offsetValue();
        currentDate();
        ratioRounded();
        currentInstant();
        parseFixedTime();
        randomIndex();
        // failWithWrapped always throws, so runAllSteps ends here with that RuntimeException and
        // the calls below are not reached.
        failWithWrapped();
        ratioScaled();
        failAgain();
        idleOne();
        idleTwo();
        productRange();
        checkClockOrder();
        checkClockDrift();
        parseEpochMarker();
        productOne();
        failWrapped();
        currentMoment();
        checkClockSkew();
        randomCode();
        failAgainTwo();
        randomSeed();
        failAgainThree();
        idleFour();
        parseBaseTimestamp();
        parseDateMarker();
        checkClockRange();
        failFinal();
        gapValue();
        failLast();
        randomCount();
        ratioTruncated();
        currentTimestamp();
        checkClockStep();
        idleThree();
        idleFive();
        idleSix();
        productTwo();
        productThree();
        idleSeven();
        idleEight();
    }
}
