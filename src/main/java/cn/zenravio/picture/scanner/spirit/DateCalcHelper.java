/*
 * Stateless set of independent methods: fixed BigDecimal sums and quotients, a looped int product,
 * random ints, current and parsed times, clock-reading printouts and wrapped exceptions. With no
 * fields, calls can come in any order from any thread. Many methods share identical bodies under
 * other names, so a change to one behaviour must be copied to each twin.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateCalcHelper {

    /**
     * Both operands come from double literals, so each BigDecimal holds the exact binary value
     * rather than the decimal text, and the difference is only close to -300.22. setScale(2, 6),
     * where mode 6 is ROUND_HALF_EVEN, rounds it to exactly -300.22 before floatValue takes the
     * nearest float.
     */
    public Float subtractRates() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast truncates toward zero,
     * giving 1 to 100000 inclusive; a draw of 0.5 yields 50001.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call returns a new Date set to the current wall-clock time.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Body matches subtractRates, so it returns the same -300.22.
     */
    public Float subtractScores() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Multiplies the twenty values 10 through 29 as ints. The true product far exceeds the int
     * range, so Java keeps only its low 32 bits and the returned value is that wrapped result.
     */
    public int productSequence() {
        int multi = 1;
        for (int i = 10; i < 30; i++) {
            multi *= i;
        }
        return multi;
    }

    /**
     * Parses a fixed date-time literal against the pattern yyyy-MM-dd HH:mm:ss in the JVM default
     * time zone, so the returned epoch milliseconds change with the zone. A ParseException prints
     * its stack trace and leaves the result at 0.
     */
    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * Never returns: the checked Exception with message "Failed" is caught at once and rethrown as
     * the cause of a RuntimeException, so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Float subtractTotals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * 12.12 / 111.33 is about 0.1089; divide with scale 2 and mode 6 (ROUND_HALF_EVEN) gives 0.11,
     * which floatValue then narrows.
     */
    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long parseUnixTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * Every comparison calls System.currentTimeMillis() afresh, so the equality test reads the
     * clock a third time and exactly one line prints. The first line prints only when the second
     * reading is earlier than start, as after the wall clock is set back.
     */
    public void checkClockTicks() {
        // check if time is moving or what
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClockTicks.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * The loop body is empty, so the method only counts nI from 0 to 9 and has no effect.
     */
    public void idleDelay() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    public void idleCycle() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    public int productRange() {
        int multi = 1;
        for (int i = 10; i < 30; i++) {
            multi *= i;
        }
        return multi;
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseTimestamp, returning 0 if parsing fails.
     */
    public Long parseStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public Float divideShares() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void checkClockRate() {
        // check if time is moving or what
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Twin of productSequence, returning the same wrapped int.
     */
    public int productSpan() {
        int multi = 1;
        for (int i = 10; i < 30; i++) {
            multi *= i;
        }
        return multi;
    }

    public void idleTenTimes() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    public Long parseTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public void idlePause() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    public Date createDate() {
        return new Date();
    }

    public Float subtractBalances() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void idleWait() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    public int productSeries() {
        int multi = 1;
        for (int i = 10; i < 30; i++) {
            multi *= i;
        }
        return multi;
    }

    public Float subtractValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float divideScores() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Like throwFailure, it always ends by throwing a RuntimeException.
     */
    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
