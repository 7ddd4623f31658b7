/*
 * Groups argument-free helpers that each do one small job: BigDecimal arithmetic, int
 * multiplication, fixed-pattern date parsing, clock reads, empty loops and exception wrapping.
 * Many are identical copies under different names. No method reads or writes a field or calls
 * another, so their call order does not matter. Results are returned to the caller, except that
 * the clock-comparison methods print to standard output and the throw methods end by throwing.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ErrorTimingUtil {
    public Float subtractFactor() {
        // The double constructor keeps each literal's binary expansion, so the difference is about
        // -300.2200000000000113. setScale(2, 6) then rounds half-even (BigDecimal's mode 6) to
        // -300.22 before narrowing to float. subtractSpan, subtractOffsetValue, subtractDifference
        // and subtractOffset compute the same value.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date getTodayInstant() {
        // Each call allocates a new Date at the current wall-clock millisecond. getNowInstant,
        // getCurrentDate, getSystemDate, getTodayDate, getTimestampDate, getCurrentInstant and
        // getNowDate behave identically.
        return new Date();
    }

    public void loopNoop() {
        // Ten iterations with an empty body have no observable effect. loopIdle, loopEmpty,
        // loopStep and loopSkip are the same.
        for (int i = 0; i < 10; i++) {}
    }

    public Date getNowInstant() {
        return new Date();
    }

    public int factorialProduct() {
        int result = 1;
        // Multiplies the twenty factors 10 through 29 in int arithmetic, which wraps modulo 2^32.
        // The running product is 980,179,200 after 17 and first passes Integer.MAX_VALUE at 18, so
        // the returned int is the wrapped value. The true product holds only 18 factors of two, so
        // the wrapped result is never zero. factorialSpan, productRange and productOfRange repeat
        // this loop.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopEmpty() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float divideAverage() {
        // 12.12 / 111.33 is about 0.1089, and dividing at scale 2 with half-even rounding yields
        // 0.11, returned as a Float. divideQuotient, divideScore, divideFactor and divideRatio
        // give the same result.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void logTimeOrder() {
        // The captured baseline is compared only with later readings. The first message appears
        // only if the wall clock is set back between the two calls.
        long logTimeOrderCurrentTimeMillis = System.currentTimeMillis();
        // Each condition takes its own fresh reading, so the equality test compares a third
        // reading with the baseline, not the one used in the first test. logClockDirection,
        // logTimeState and logTimeProgress repeat this logic.
        if (System.currentTimeMillis() < logTimeOrderCurrentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == logTimeOrderCurrentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopStep() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped() {
        try {
            // Always throws. The checked Exception with message Failed becomes the cause of an
            // unchecked RuntimeException, so callers need no throws clause and reach the original
            // through getCause(). throwNested, throwNestedError, throwChained, throwWrappedFault
            // and throwFailure match.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long parseEpochTime() {
        // A SimpleDateFormat built without a Locale or TimeZone uses the JVM defaults. The
        // millisecond value parsed from the fixed literal therefore depends on the host's time
        // zone. parseTimestampMillis, parseReferenceTime, parseDateMillis, parseStamp and
        // parseTimestamp are copies.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails. The stack trace has already gone to standard error, and
        // 0L is returned in place of a timestamp.
        return 0L;
    }

    public Float subtractSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int factorialSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseTimestampMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseReferenceTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void logClockDirection() {
        long logCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < logCurrentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == logCurrentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseDateMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Float divideScore() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Float subtractOffsetValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float divideFactor() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void logTimeState() {
        long logTimeStateCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < logTimeStateCurrentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == logTimeStateCurrentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void logTimeProgress() {
        long logTimeProgressCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < logTimeProgressCurrentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == logTimeProgressCurrentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void loopSkip() {
        for (int i = 0; i < 10; i++) {}
    }

    public Long parseStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public Date getCurrentInstant() {
        return new Date();
    }

    public Float subtractOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Long parseTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getNowDate() {
        return new Date();
    }
}
