/*
 * Collects argument-free helpers on constant or clock-derived inputs: wrappers that always throw,
 * two-decimal BigDecimal arithmetic, random ints from 1 to 100000, printed clock comparisons,
 * constant date parsing, current-time Dates, int products and empty loops. With no fields, the
 * methods share no state. runAll calls them in declaration order and ignores what they return.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils3 {
    public void raiseFailure() {
        // Throws and catches a checked Exception only to rethrow it wrapped, so every call ends in
        // a RuntimeException whose cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        // The BigDecimal(double) constructor keeps the exact binary value of 12.12, not its
        // decimal text.
        BigDecimal bigDecimal = new BigDecimal(12.12);
        // 12.12 / 111.33 ≈ 0.1089; rounding half-even at two places turns it into 0.11, which is
        // then converted to float.
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClock() {
        // y holds the first clock reading; each condition reads the clock again, so the == branch
        // compares a third reading. The output depends on whether a millisecond boundary passes
        // between reads.
        long y = System.currentTimeMillis();
        if (System.currentTimeMillis() < y) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == y) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        // 12.33 − 312.55 ≈ −300.22; the scale-2 half-even rounding removes the tiny binary error
        // of the double-built operands.
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseError() {
        // Same as raiseFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        // Math.random() is in [0, 1), so the scaled value is in [0, 100000); adding 1 and
        // truncating gives 1 to 100000, e.g. 0.12345 gives 12346.
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomIndex() {
        // Same range as randomNumber.
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void verifyClock() {
        // LIMIT_TS is a local holding one reading; the comparisons work as in checkClock.
        long LIMIT_TS = System.currentTimeMillis();
        if (System.currentTimeMillis() < LIMIT_TS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == LIMIT_TS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Float computeSpread() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        // Same subtraction and rounding as computeDifference.
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeGap() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // Returns a new Date for the current moment each time.
        return new Date();
    }

    public Float computeDelta() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp() {
        // A formatter is created per call, so no instance is shared across threads. With no zone
        // set, the constant is read in the default time zone and the epoch milliseconds vary by
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 if parsing throws, so a failure comes back as 0L and only prints a stack
        // trace.
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long parseDate() {
        // Same parse as parseTimestamp.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float computeFraction() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        // Same 1 to 100000 range as randomNumber.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeRemainder() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTime() {
        // Same parse and 0 fallback as parseTimestamp.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public int randomCode() {
        // Same range as randomNumber.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Float computeProportion() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeResidual() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void inspectClock() {
        // Same three-way clock comparison as checkClock, with limit as the first reading.
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorClock() {
        long LIMIT_TS = System.currentTimeMillis();
        if (System.currentTimeMillis() < LIMIT_TS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == LIMIT_TS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int productRange() {
        // Starts at 1 so the first multiplication yields 10.
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            // Multiplies 10 through 29, twenty factors. The true product exceeds Integer.MAX_VALUE
            // by far, so int arithmetic wraps and the returned value is the low 32 bits of it.
            result = result * index;
        }
        return result;
    }

    public Long parseMoment() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Date currentTimestamp() {
        // A new Date per call; two calls can differ.
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Float computeQuota() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public int productSequence() {
        // Same wrapped product as productRange.
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            result = result * index;
        }
        return result;
    }

    public int productTotal() {
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            result = result * index;
        }
        return result;
    }

    public int productValue() {
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            result = result * index;
        }
        return result;
    }

    public void spinLoop() {
        // Empty loop body: index runs from 0 to 9 and nothing changes.
        for (int index = 0; index < 10; index ++) {
        }
    }

    public int productSpan() {
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            result = result * index;
        }
        return result;
    }

    public void idleLoop() {
        // Same empty ten-step loop as spinLoop.
        for (int index = 0; index < 10; index ++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // raiseFailure throws on every call, so runAll exits here with a RuntimeException and none
        // of the later calls run.
        raiseFailure();
        // The results of these calls are discarded; only printed lines and exceptions can be
        // observed.
        computeRatio();
        checkClock();
        computeDifference();
        raiseError();
        computeOffset();
        randomNumber();
        randomIndex();
        randomValue();
        verifyClock();
        raiseException();
        computeSpread();
        computeGap();
        currentDate();
        computeDelta();
        computeShare();
        parseTimestamp();
        parseDate();
        computeFraction();
        randomSeed();
        computeRemainder();
        parseTime();
        raiseAlert();
        randomCode();
        raiseFault();
        computeProportion();
        computeResidual();
        inspectClock();
        monitorClock();
        randomCount();
        productRange();
        parseMoment();
        currentTimestamp();
        currentMoment();
        raiseIssue();
        computeQuota();
        currentInstant();
        productSequence();
        productTotal();
        productValue();
        spinLoop();
        productSpan();
        idleLoop();
    }
}
