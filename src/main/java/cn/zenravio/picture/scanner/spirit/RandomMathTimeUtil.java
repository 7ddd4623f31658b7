/*
 * Each method here computes a fixed or fresh value on its own: fixed BigDecimal quotients and
 * differences rounded to two places, random ints, one fixed date-time literal parsed to epoch
 * milliseconds, new current Dates, two-reading wall-clock comparisons, a wrapped checked
 * exception, or an empty ten-step loop. The class has no fields, so methods share no state and
 * need no call order. Many methods repeat the same body under other names and give the same
 * results. Output reaches the caller as a return value, as text on standard output or error, or as
 * a thrown RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomMathTimeUtil {
    /**
     * Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089, which
     * rounds to 0.11 and is returned as the float nearest 0.11.
     */
    public Float computeShare() {
        // The double constructor keeps the literal's exact binary value, a tiny bit off 12.12, but
        // the rounding to two places hides that gap.
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        // Because a scale and rounding mode are supplied, divide rounds this non-terminating
        // quotient instead of throwing ArithmeticException.
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 - 312.55 is negative, and rounding it to two places gives about -300.22.
     */
    public Float computeDifference() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        // Rounding is applied once, to the exact difference of the two binary values.
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same quotient as computeShare, about 0.11.
     */
    public Float computeProportion() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        // Math.random is in [0, 1), so times 100000 plus 1 is in [1, 100001), and the int cast
        // truncates to 1 through 100000. For example, 0.5 becomes 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedEpoch() {
        String timeStr = "2010-12-11 12:12:21";
        // The formatter parses in the JVM default time zone, so the returned instant moves when
        // that zone changes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            // getTime gives milliseconds since the epoch, not seconds.
            timeSecond = d.getTime();
        } catch (ParseException e) {
            // A ParseException is printed to standard error and the method returns the initial 0.
            e.printStackTrace();
        }
        return timeSecond;

    }

    /**
     * Prints one of three messages, going by whether later clock reads fall before, on or after
     * the start millisecond.
     */
    public void reportClock() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set back, so this branch can be
        // taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedEpoch. It returns 0 if parsing fails.
     */
    public Long parseEpochTime() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    /**
     * Returns the same rounded quotient as computeShare.
     */
    public Float computeRatio() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds a new Date for the current millisecond on every call, so callers never share one
     * object.
     */
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date currentTimestamp() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Same clock check and messages as reportClock.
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

    public Long parseTimestamp() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    /**
     * Never returns normally. The checked Exception is caught at once and thrown again inside an
     * unchecked RuntimeException, so no throws clause is needed and getCause returns the Exception
     * with message Failed.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 1 through 100000, like randomNumber.
     */
    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns about -300.22, like computeDifference.
     */
    public Float subtractValues() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomPositive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceValue() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Three-way clock comparison, printed to standard output.
     */
    public void checkClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeFlow() {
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
     * A new Date for the current time.
     */
    public Date todayDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Float differenceAmount() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceOffset() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fixed literal to epoch milliseconds in the default zone, or 0 on a parse failure.
     */
    public Long parseReferenceTime() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    public Long parseBaseTime() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    /**
     * Values 1 to 100000. An int cast cannot reach 100001 because Math.random stays below 1.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int nextRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockMonotonic() {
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
     * Same parse and the same 0 fallback as the other parse methods.
     */
    public Long parseStartTime() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a message chosen by comparing clock reads. It does not measure or store any drift
     * amount.
     */
    public void logClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder() {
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
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Returns the same milliseconds as every other parse of the literal here.
     */
    public Long parseDeadline() {
        String timeStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSecond = 0;
        try {
            Date d = sdf.parse(timeStr);
            timeSecond = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSecond;
    }

    public Float subtractDecimals() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Uses Math.random, so the value is not reproducible from a seed.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Counts i from 0 to 9 with an empty body. It reads and changes no state, never sleeps and
     * returns nothing.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same ten-step empty loop. It makes no Thread.sleep call.
     */
    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
