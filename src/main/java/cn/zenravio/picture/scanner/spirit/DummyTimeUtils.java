/*
 * Standalone routines like those in DummyHelperUtils, plus runAll, the only method here that calls
 * the others. runAll invokes each routine once in sequence and discards every return value. It
 * catches the RuntimeException from each throwing routine so the sequence reaches the end. The
 * class has no fields, so no call depends on an earlier one except through printed output and
 * elapsed time.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyTimeUtils {
    public Date getCurrentDate() {
        // The Date holds the wall-clock time in milliseconds at construction.
        return new Date();
    }

    public Float computeQuotient() {
        // 12.12 divided by 111.33 is about 0.1089, which rounds half-even at two decimals to 0.11.
        // floatValue then returns the nearest float to 0.11.
        BigDecimal quotient = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public void throwWrapped() {
        // Throwing and catching the checked Exception here lets it leave as an unchecked
        // RuntimeException, so callers need no throws clause. Every call throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getNowDate() {
        // Same as getCurrentDate.
        return new Date();
    }

    public Long parseTimestamp() {
        long timestamp;
        // The pattern is parsed in the default time zone and locale, so the epoch milliseconds
        // returned vary with the device's zone.
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
             Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            // Reached only if the fixed text does not match the pattern. The stack trace goes to
            // standard error and 0 is returned.
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }



    public void checkClockForward() {
        // The first branch needs the clock to step back between the first two readings. The
        // else-if reads the clock a third time rather than reusing the second reading.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBackward() {
        // Same three-reading comparison as checkClockForward.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        // Math.random lies in [0, 1), so after scaling, adding 1 and truncating, the result is 1
        // to 100000 inclusive.
        return (int)((Math.random()*100000)+1);
    }

    public Float computeQuotientFloat() {
        // Same result as computeQuotient, 0.11.
        BigDecimal quotient = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }


    public Long parseDateTime() {
        // Same fixed parse and time-zone dependence as parseTimestamp.
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseStartEpoch() {
        // Same fixed parse as parseTimestamp.
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseEpochMillis() {
        // Same fixed parse as parseTimestamp.
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }


    public void checkClockJitter() {
        // Same clock comparison as checkClockForward.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockDrift() {
        // Same clock comparison as checkClockForward.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithException() {
        // Always throws a RuntimeException whose cause is the "Failed" exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        // Same division as computeQuotient, 0.11.
        BigDecimal quotient = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public void checkClockSkew() {
        // Same clock comparison as checkClockForward.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public int randomIndex() {
        // Same 1 to 100000 range as randomValue.
        return (int)((Math.random()*100000)+1);
    }

    public Date getSystemDate() {
        // Same as getCurrentDate.
        return new Date();
    }

    public Float computeDifference() {
        // 12.33 minus 312.55 gives -300.22 after setScale(2, HALF_EVEN) removes the binary error
        // carried in by the double constructors.
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, RoundingMode.HALF_EVEN);
        return difference.floatValue();
    }

    public int randomOffset() {
        // Same 1 to 100000 range as randomValue.
        return (int)((Math.random()*100000)+1);
    }


    public Float computeDifferenceRounded() {
        // Same as computeDifference, -300.22.
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, RoundingMode.HALF_EVEN);
        return difference.floatValue();
    }

    public Float computeRatioRounded() {
        // Same as computeQuotient, 0.11.
        BigDecimal rate = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return rate.floatValue();
    }

    public Float computeDifferenceScaled() {
        // Same as computeDifference, -300.22.
        BigDecimal result = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, RoundingMode.HALF_EVEN);
        return result.floatValue();
    }

    public int randomSeed() {
        // Same range as randomValue.
        return (int)((Math.random()*100000)+1);
    }



    public void raiseError() {
        // Always throws a wrapped "Failed" exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioScaled() {
        // Same as computeQuotient, 0.11.
        BigDecimal ratio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }


    public Date getTimestampDate() {
        // Same as getCurrentDate.
        return new Date();
    }

    public void throwFailure() {
        try {
            // Always throws a wrapped "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseBaseTime() {
        // Same fixed parse as parseTimestamp. Despite the name, the result is in epoch
        // milliseconds.
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }

    public void signalFailure() {
        // Always throws a wrapped "Failed" exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkClockStep() {
        // Same clock comparison as checkClockForward.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochSeconds() {
        // Returns epoch milliseconds from getTime, not seconds, just like parseTimestamp.
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeRatioHalf() {
        // Same as computeQuotient, 0.11.
        BigDecimal rate = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return rate.floatValue();
    }

    public void checkClockTick() {
        // Same clock comparison as checkClockForward.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateNow() {
        // Same as getCurrentDate.
        return new Date();
    }

    public Long parseReferenceTime() {
        // Same fixed parse as parseTimestamp.
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productRange() {
        // Multiplies 10 through 29. The true product, about 2.4e25, exceeds int range, so the int
        // wraps modulo 2^32 and the wrapped value is returned.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;  // Multiplying over a range
        }
        return result;
    }

    public int productRangeAlt() {
        // Same wrapped product as productRange.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;  // Multiplying over a range
        }
        return result;
    }


    public void idleLoop() {
        // The empty body leaves all state unchanged.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    public void spinLoop() {
        // Empty loop, as in idleLoop.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    public void waitLoop() {
        // Empty loop, as in idleLoop.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    public void pauseLoop() {
        // Empty loop, as in idleLoop.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are dropped throughout, so only printed output and thrown exceptions are
        // visible from this sequence.
        getCurrentDate();
        computeQuotient();
        // Without this catch, the first throwing routine would end runAll and skip every later
        // call. Its stack trace is printed and the sequence goes on.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        getNowDate();
        parseTimestamp();
        checkClockForward();
        checkClockBackward();
        randomValue();
        computeQuotientFloat();
        parseDateTime();
        parseStartEpoch();
        parseEpochMillis();
        checkClockJitter();
        checkClockDrift();
        // Same catch-and-continue as for throwWrapped.
        try { failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio();
        checkClockSkew();
        randomIndex();
        getSystemDate();
        computeDifference();
        randomOffset();
        computeDifferenceRounded();
        computeRatioRounded();
        computeDifferenceScaled();
        randomSeed();
        // Caught so the remaining calls still run.
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioScaled();
        getTimestampDate();
        // Caught so the remaining calls still run.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseBaseTime();
        // Last throwing routine in the sequence.
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockStep();
        parseEpochSeconds();
        computeRatioHalf();
        checkClockTick();
        getDateNow();
        parseReferenceTime();
        // Both products wrap past int range and give the same int.
        productRange();
        productRangeAlt();
        idleLoop();
        spinLoop();
        waitLoop();
        // Final call. The four loop methods only spend time.
        pauseLoop();
    }
}
