/*
 * Holds independent helpers with no fields and no shared state. Each one returns a fixed
 * arithmetic result, a random int, a fixed timestamp parsed from text or the current date, or it
 * prints which way the system clock seems to move, throws a wrapped exception or runs an empty
 * loop. Many methods have identical bodies under different names, so a change to one does not
 * reach its twins. No method calls another, and calls can come in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FakeDataProvider {

    public int randomValue() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000). Adding 1 and
        // truncating gives an int from 1 to 100000 inclusive; for example 0.123456 gives 12345.6 +
        // 1, which truncates to 12346.
        return (int) ((Math.random() * 100000) + 1);
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps without an error. After 17 the
        // running product is 980179200, and multiplying by 18 passes Integer.MAX_VALUE, so the
        // returned value is the product reduced to 32 bits.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float subtractToFloat() {
        // new BigDecimal(double) takes the exact binary value of each literal, not its decimal
        // text, so the difference has long trailing digits. setScale(2, HALF_EVEN) rounds it to
        // -300.22, and floatValue then gives the nearest float, which is close to -300.22 but not
        // exactly equal to it.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void checkClockOrder() {
        // Every branch condition reads the clock again, so the equality test compares the first
        // reading with a third reading, not with the one used in the less-than test.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            // Reached only if the wall clock is set back between the two readings.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Taken when both readings fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift() {
        // The same three-way clock check as checkClockOrder; it prints one line and returns
        // nothing.
        long second = System.currentTimeMillis();
        if (System.currentTimeMillis() < second) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == second) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        // Returns the same value as subtractToFloat, boxed to Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate() {
        // Holds the time of this call, so two calls made in different milliseconds return
        // different values.
        return new Date();
    }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseFixedTimestamp() {
        // SimpleDateFormat uses the default time zone, so the epoch milliseconds returned depend
        // on the device's zone setting. A new formatter is built on each call because
        // SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTime = 0;
        try {
            startTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and 0 is returned. The fixed literal
            // matches the pattern, so parsing succeeds.
            e.printStackTrace();
        }

        // The primitive long is boxed to Long, so this never returns null.
        return startTime;
    }

    public void logClockState() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseBriefly() {
        // Ten iterations with an empty body: no state changes and no measurable delay, and the JIT
        // may remove the loop entirely.
        for (int i = 0; i < 10; i++) {
        }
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

    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTime = 0;
        try {
            // The same parse as parseFixedTimestamp, with the same zone dependence.
            startTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return startTime;
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException.
            // The method therefore always throws, getCause() returns the original "Failed"
            // exception, and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void runNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeNetDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void stall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeBalance() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int randomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long endTime = 0;
        try {
            endTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return endTime;
    }

    public Float computeRatio() {
        // divide with scale 2 and HALF_EVEN: 12.12 / 111.33 is about 0.10887, which rounds to
        // 0.11. A divide call without a scale would throw ArithmeticException, because this
        // quotient never terminates.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeAdjustedDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int computeSeriesProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Behaves exactly like throwWrappedFailure: an unchecked exception with a "Failed"
            // cause on every call.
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

    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeMeanRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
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

    public void throwIoFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // The factors are fixed, so every call returns the same wrapped int as computeProduct.
            result *= i;
        }
        return result;
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeTenthProduct() {
        int result = 1;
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

    public int computeSeriesTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeWindowProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
