/*
 * Fixed sample computations with no fields: current-time Dates, empty loops, overflowing int
 * products, a constant BigDecimal quotient and difference, bounded random ints, clock-order checks
 * that print to standard output, timestamp parsing, and methods that always throw. Results repeat
 * across suffixed copies except for clock and random values.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleMetricsProvider {
    /**
     * new Date() captures the current time to the millisecond; every date method here returns its
     * own fresh instance, so two calls may differ by the time elapsed between them.
     */
    public Date nowDate() {
        Date now = new Date();
        return now;
    }

    public Date sessionDate() {
        Date now = new Date();
        return now;
    }

    /**
     * The loop body is empty, so ten iterations of i from 0 to 9 produce nothing observable.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The running product reaches 980179200 at i = 17 and exceeds Integer.MAX_VALUE at i = 18;
     * Java wraps silently, so the result is the true product modulo 2^32 read as a signed int.
     */
    public int factorialA() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int factorialB() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Returns the same wrapped value as factorialA on every call.
     */
    public int factorialC() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public Date creationDate() {
        Date now = new Date();
        return now;
    }

    public Date uptimeDate() {
        Date now = new Date();
        return now;
    }

    /**
     * 12.12 / 111.33 ≈ 0.10887; divide keeps two decimal places with half-even rounding, so the
     * third digit 8 rounds up to 0.11. The exact double expansions of the inputs lie too close to
     * the decimals to change that.
     */
    public Float quotientA() {
        double a = 12.12;
        double b = 111.33;
        return new BigDecimal(a)
                .divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float quotientB() {
        double a = 12.12;
        double b = 111.33;
        return new BigDecimal(a)
                .divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float quotientC() {
        double a = 12.12;
        double b = 111.33;
        return new BigDecimal(a)
                .divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Identical to quotientA; returns the float nearest 0.11.
     */
    public Float quotientD() {
        double a = 12.12;
        double b = 111.33;
        return new BigDecimal(a)
                .divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Range is 1 to 100000: a draw of 0.0 gives (int)(0 + 1) = 1, and a draw just under 1 gives
     * (int)100000.99… = 100000.
     */
    public int nextRandomA() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomB() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomC() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomD() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomE() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomF() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Independent draw from the same 1..100000 range as nextRandomA.
     */
    public int nextRandomG() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date presentDate() {
        Date now = new Date();
        return now;
    }

    public Date currentTime() {
        Date now = new Date();
        return now;
    }

    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public Date todayDate() {
        Date now = new Date();
        return now;
    }

    public Date systemDate() {
        Date now = new Date();
        return now;
    }

    /**
     * The if condition reads the clock once and, only if that is not earlier than start, the
     * else-if reads it again; so "stood still" needs that third read to still equal start, and a
     * tick between reads lands in the last branch. Exactly one message prints per call.
     */
    public void checkClockMonotonic() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as checkClockMonotonic, printing to System.out.
     */
    public void checkClockMonotonicB() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicC() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicD() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new SimpleDateFormat is built per call, so none is shared between threads; the constant
     * text is read in the default time zone and locale. A ParseException leaves time at 0 and is
     * only printed.
     */
    public Long parseTimestampA() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseTimestampB() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 12.33 − 312.55 is -300.22; rounding to scale 2 half-even removes the binary residue before
     * the float conversion.
     */
    public Float differenceA() {
        double a = 12.33;
        double b = 312.55;
        return new BigDecimal(a)
                .subtract(new BigDecimal(b))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long parseTimestampC() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseTimestampD() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseTimestampE() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same result as parseTimestampA for a given default time zone.
     */
    public Long parseTimestampF() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is an Exception
     * with message "Failed".
     */
    public void raiseErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as raiseErrorA.
     */
    public void raiseErrorF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
