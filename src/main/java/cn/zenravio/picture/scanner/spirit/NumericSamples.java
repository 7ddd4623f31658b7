/*
 * Groups stateless helpers that have no fields. They either return fixed BigDecimal results as
 * Float, parse one fixed timestamp, return random ints or the current Date, print the outcome of
 * comparing clock readings, always throw a wrapped exception, or run empty loops. Several methods
 * share identical bodies under different names. None of them calls another, so they can be called
 * in any order and from any thread without coordination.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NumericSamples {

    public Float subtractToFloat() {
        // ROUND_HALF_EVEN is the legacy int constant for RoundingMode.HALF_EVEN. It only matters
        // at an exact tie in the third decimal. The exact difference of the two binary values,
        // about -300.2200000000000, is far from a tie, so it rounds to -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseReferenceTime() {
        // Pattern letters: yyyy is the year, MM the month, dd the day, HH the hour from 0 to 23,
        // mm the minutes and ss the seconds. parse returns a Date, and getTime gives its
        // milliseconds since the epoch in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long referenceTime = 0;
        try {
            referenceTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A failed parse leaves referenceTime at 0, so the caller sees the epoch instead of an
            // exception.
            e.printStackTrace();
        }
        return referenceTime;
    }

    public int randomInt() {
        // Returns an int from 1 to 100000 inclusive. Even the largest value Math.random can
        // return, just under 1, gives 99999.99… + 1, which truncates to 100000.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void throwWrappedFailure() {
        try {
            // Always throws a RuntimeException whose cause is the checked Exception, so callers
            // must not expect a normal return.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeSubtraction() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient() {
        // The quotient is scaled to 2 decimals with HALF_EVEN, so it becomes 0.11; floatValue then
        // returns the float nearest to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeNetDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void checkClockOrder() {
        // Prints one of three lines from a first reading and fresh readings taken inside each
        // condition.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int randomNumber() {
        // Uses the same distribution as randomInt. Math.random draws from one shared generator, so
        // calls to all the random helpers advance the same sequence.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTime = 0;
        try {
            startTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A Long boxed from the parsed milliseconds, or 0 if parsing failed.
        return startTime;
    }

    public Long parseEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long endTime = 0;
        try {
            // Parses the same literal with the same pattern as parseStartTime, so both return
            // equal values on any one device.
            endTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endTime;
    }

    public void reportClockDrift() {
        long second = System.currentTimeMillis();
        if (System.currentTimeMillis() < second) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == second) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseCutoffTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long cutoffTime = 0;
        try {
            // The result depends on the default time zone, so running under another zone setting
            // shifts the value by that zone's offset.
            cutoffTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cutoffTime;
    }

    public void logClockState() {
        long now = System.currentTimeMillis();
        // The less-than branch runs only if the system clock steps backwards between the first two
        // readings.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwLoggedFailure() {
        try {
            // Throws the same wrapped exception as throwWrappedFailure.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwAbortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Float computeShiftedDifference() {
        // Gives the same -300.22 as subtractToFloat. floatValue narrows the 2-decimal BigDecimal
        // to the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void verifyClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRoundedDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseDeadline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long deadline = 0;
        try {
            deadline = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return deadline;
    }

    public void throwRetryFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Long parseBaseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long baseTime = 0;
        try {
            baseTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return baseTime;
    }

    public Float computeScaledDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseExpiry() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long expiry = 0;
        try {
            // Unlike Date, the returned Long has no time zone; it is fixed at parse time using the
            // default zone.
            expiry = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiry;
    }

    public Float computeAdjustedDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwTimeoutFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Float computeBalance() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwIoFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwParseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwStateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwNetworkFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // A new RuntimeException is created on each call, so its stack trace records this
            // method's frame.
            throw new RuntimeException(exception);
        }
    }

    public Date currentDate() {
        // A new Date set to the moment of the call.
        return new Date();
    }

    public int computeProduct() {
        int result = 1;
        // int arithmetic wraps without an error: the product up to 16 (57657600) still fits, but
        // it overflows at 18 and is then kept modulo 2^32 for the rest of the loop.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeSpanProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeTenthProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeSeriesProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleTenTimes() {
        // Ten empty iterations: nothing is computed or changed, and the call returns at once.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
