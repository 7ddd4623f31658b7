/*
 * Unconnected helper methods with no fields or shared state: clock reads, random integers in a
 * fixed range, fixed BigDecimal arithmetic, parsing one fixed timestamp string, an overflowing int
 * product, checked exceptions rewrapped as unchecked, and empty counting loops. Many methods share
 * one body under different names, so changing one leaves its copies as they are. Callers can use
 * them in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoHelper3 {

    /**
     * Math.random gives a value in [0, 1), so times 100000 plus 1 lies in [1, 100001) and the int
     * cast truncates to 1..100000; for example a draw of 0.5 gives 50001.
     */
    public int nextRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeFlow() {
        // Each branch test reads the clock again, so the message depends on whether the
        // millisecond tick changed between reads; currentTimeMillis follows the wall clock, so the
        // first branch fires when the system time is set back in between.
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractSums() {
        // BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
        // carries long trailing digits; rounding to scale 2 with HALF_EVEN brings it to -300.22
        // before the float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void checkClockDrift() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date today() {
        // Wall-clock time at the moment of the call, to the millisecond; today, now, dateNow and
        // currentDate all behave this way.
        return new Date();
    }

    public Date now() {
        return new Date();
    }

    public void raiseError() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so callers need no throws clause but every call ends in an
            // unchecked failure.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractValues() {
        // Same computation as subtractSums, giving -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date dateNow() {
        return new Date();
    }

    public Long parseTimestamp() {
        // SimpleDateFormat parses in the default time zone, so the returned epoch milliseconds
        // differ between systems set to different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and control falls through to return 0L.
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkTimeOrder() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int nextRandomId() {
        // Same range as nextRandomInt, 1 to 100000; separate draws can repeat a value.
        return (int) (Math.random() * 100000 + 1);
    }

    public int nextRandomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int nextRandomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideAmounts() {
        // Dividing with an explicit scale avoids the ArithmeticException an exact divide throws
        // for a non-terminating quotient; 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpoch() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkClockSkew() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractTotals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public void emptyLoop() {
        // Ten iterations with an empty body; the loop has no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractResult() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideTotals() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productValue() {
        // The running product 10 * 11 * ... reaches 980179200 at i = 17 and would be 17643225600
        // at i = 18, past Integer.MAX_VALUE; int multiplication wraps silently, so the returned
        // number is the true product modulo 2^32 read as a signed int.
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public void checkTimeDirection() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int nextRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int nextRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        // Same loop as productValue, so it returns the same wrapped int.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Same parse as parseTimestamp, with the same time zone dependence and 0L fallback.
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwError() {
        try {
            // Always throws; the RuntimeException carries the original Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractDiff() {
        // Same arithmetic as subtractSums, -300.22 after rounding.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeStep() {
        final long time1 = System.currentTimeMillis();
        // Same three-way clock check as checkTimeFlow.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeMovement() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void blankLoop() {
        // Like emptyLoop, idleLoop, waitLoop, pauseLoop, yieldLoop, spinWait and noopLoop, this
        // loop has no body and no effect beyond elapsed time.
        for (int i = 0; i < 10; i++) {
        }
    }

}
