/*
 * Stateless helpers that compare clock reads and print the outcome, do fixed BigDecimal
 * arithmetic, parse one fixed timestamp literal, draw random integers, throw wrapped exceptions or
 * run empty loops. No method takes arguments or touches fields, and none calls another. Each call
 * is independent of every other.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimerHelper {
    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed; the
     * checked exception never escapes, so no throws clause is needed.
     */
    public void throwTestError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwTestError and never returns normally.
     */
    public void throwRetryable() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, separately mutable Date for the moment of the call.
     */
    public Date getCurrentMoment() {
        return new Date();
    }

    public Float computeShift() {
        double total = 12.33;
        double products = 312.55;
        // The exact binary values of 12.33 and 312.55 are subtracted, then rounded half-even to
        // two places, giving -300.22 before float conversion.
        return new BigDecimal(total).subtract(new BigDecimal(products)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseExpiryTime() {
        // No zone is set, so the fixed literal is read in the JVM default zone and the epoch
        // milliseconds vary by device zone. A ParseException leaves the result at 0.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    public void reportClockState() {
        // The second clock read alone decides the backwards branch and a third read the equal
        // branch; one of three lines is printed.
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse and same 0 fallback as parseExpiryTime.
     */
    public Long parseModifiedTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    public void watchClockDrift() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioValue() {
        double total = 12.12;
        double products = 111.33;
        // 12.12 / 111.33 is about 0.1089, rounded half-even at scale 2 to 0.11.
        return new BigDecimal(total).divide(new BigDecimal(products), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTokenTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    /**
     * parseEpochStart and parseEpochEnd parse the same literal, so within one time zone they
     * return the same value.
     */
    public Long parseEpochStart() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    public Long parseEpochEnd() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    /**
     * Another always-throwing wrapper, like throwTestError.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Float computeDifferential() {
        double total = 12.33;
        double products = 312.55;
        return new BigDecimal(total).subtract(new BigDecimal(products)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeDirection() {
        // Same three-read comparison as reportClockState.
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeBalance() {
        double total = 12.33;
        double products = 312.55;
        // Same computation as computeShift, so it also yields about -300.22.
        return new BigDecimal(total).subtract(new BigDecimal(products)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSpeedRatio() {
        double total = 12.12;
        double products = 111.33;
        // Same quotient as computeRatioValue, 0.11.
        return new BigDecimal(total).divide(new BigDecimal(products), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDeadline() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    public int randomOffset() {
        // Truncation of [1, 100001) gives 1 through 100000; 0.99999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getDateNow() {
        return new Date();
    }

    public Long parseCreatedTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    /**
     * Never returns normally; the cause's message is Failed.
     */
    public void throwStateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseUpdatedTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    /**
     * Same 1 to 100000 range as randomOffset.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseReferenceTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    /**
     * Same division and rounding as computeRatioValue.
     */
    public Float computeRatio() {
        double total = 12.12;
        double products = 111.33;
        return new BigDecimal(total).divide(new BigDecimal(products), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentInstant() {
        return new Date();
    }

    public Long parseBaseTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    public Float computeScaledRatio() {
        double total = 12.12;
        double products = 111.33;
        return new BigDecimal(total).divide(new BigDecimal(products), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeOrder() {
        // Same clock comparison as reportClockState.
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        double total = 12.33;
        double products = 312.55;
        return new BigDecimal(total).subtract(new BigDecimal(products)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrder() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, like throwTestError.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no side effect; spinCycle, sleepCycle and the later tick methods
     * do the same.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void sleepCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The full product exceeds the int range, so it
     * wraps modulo 2^32 and only the low 32 bits are returned.
     */
    public int computeProductRange() {
        int result = 1;
        int count = 10;
        for (int i = count; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleSpinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTickOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTickTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
