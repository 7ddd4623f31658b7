/*
 * Offers argument-free helpers on constant or clock-derived inputs: random ints from 1 to 100000,
 * three-way clock comparisons printed to standard output, wrappers that always throw, two-decimal
 * BigDecimal arithmetic, constant date parsing, empty loops and int products. The class has no
 * fields, so the methods share no state and need no call order. Nothing in the class calls its own
 * methods; each returns its result straight to the caller.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerUtils2 {
    public int randomNumber() {
        // Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
        // 100000 inclusive; 0.25 yields 25001.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void checkClock() {
        // The first reading is kept in y and each condition takes a fresh reading, so the equality
        // branch compares a third reading. Within one millisecond the readings match and "Time
        // stood still!" prints.
        long y = System.currentTimeMillis();
        if (System.currentTimeMillis() < y) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == y) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        // Same range as randomNumber.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void raiseFailure() {
        // The checked Exception is thrown and caught in one step only to be rethrown as a
        // RuntimeException with it as the cause, so every call throws unchecked.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Float computeRatio() {
        // Both operands come from double literals, so BigDecimal holds their exact binary values.
        // The quotient, about 0.1089, is rounded half-even to two places, giving 0.11.
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // A fresh Date is made per call, so the value reflects the moment of each call.
        return new Date();
    }

    public void verifyClock() {
        long LIMIT_TS = System.currentTimeMillis();
        if (System.currentTimeMillis() < LIMIT_TS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == LIMIT_TS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        // 12.33 − 312.55 ≈ −300.22; the two-decimal half-even rounding drops the binary noise of
        // the double-built operands before the float conversion.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFraction() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float computeProportion() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void inspectClock() {
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimestamp() {
        // The formatter is built per call, so no instance is shared across threads. The constant
        // is read in the default time zone, so the result depends on the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0 if parsing throws, so a failure is returned as 0L after the stack trace
        // prints.
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void monitorClock() {
        // Same clock comparison as checkClock, under another local name.
        long LIMIT_TS = System.currentTimeMillis();
        if (System.currentTimeMillis() < LIMIT_TS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == LIMIT_TS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        // Same 1 to 100000 range as randomNumber.
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentMoment() {
        return new Date();
    }

    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Long parseDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float computeQuota() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Date currentStamp() {
        return new Date();
    }

    public void watchClock() {
        // Reads the clock like checkClock and prints one of the same three lines.
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        // Empty body: the loop counts i1 from 0 to 9 and changes nothing.
        for (int i1 = 0; i1 < 10; i1 ++) {
        }
    }

    public int productRange() {
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            // Multiplies the twenty values 10 through 29 in int. The exact product is far above
            // Integer.MAX_VALUE, so it wraps and only its low 32 bits are returned.
            result = result * index;
        }
        return result;
    }

    public void idleLoop() {
        for (int i2 = 0; i2 < 10; i2 ++) {
        }
    }

    public int productSequence() {
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            result = result * index;
        }
        return result;
    }

    public void pauseLoop() {
        for (int i2 = 0; i2 < 10; i2 ++) {
        }
    }

    public int productTotal() {
        // Same wrapped product as productRange.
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

    public void waitLoop() {
        // Empty ten-step loop, like spinLoop.
        for (int i4 = 0; i4 < 10; i4 ++) {
        }
    }

    public void tickLoop() {
        for (int i6 = 0; i6 < 10; i6 ++) {
        }
    }

    public int productSpan() {
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            result = result * index;
        }
        return result;
    }

    public void stallLoop() {
        for (int i9 = 0; i9 < 10; i9 ++) {
        }
    }

    public int productRun() {
        // Same wrapped product as productRange; starting from 1 makes the first step yield 10.
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            result = result * index;
        }
        return result;
    }
}
