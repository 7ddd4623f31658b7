/*
 * Holds self-contained routines with hard-coded inputs: clock comparisons that print a line,
 * getters for the current date and random numbers, a fixed date string parsed to epoch
 * milliseconds, a checked exception rethrown unchecked, two-place BigDecimal arithmetic and an int
 * product over a fixed range. Nothing is stored between calls, and no method calls another. Bodies
 * recur under suffixes such as Alt, Round, Total, Sum, Copy, Amount and Value, and each twin
 * behaves like its base method, so edits must be made to every copy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritRunnerOne {

    /**
     * A first reading is stored, then the two comparisons each read the clock anew. A reading
     * inside the same millisecond prints the middle line, and a later millisecond prints the last.
     * The first line needs the system clock to move backwards between reads.
     */
    public void checkSampleClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Copy of checkSampleClock with the same three clock reads.
     */
    public void checkSampleClockAlt() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the current moment, so each caller gets its own mutable object.
     */
    public Date getSampleDate() {
        return new Date();
    }

    /**
     * The pattern reads 24-hour time (HH) and has no zone field, so the JVM's default time zone
     * decides the returned epoch milliseconds. A ParseException prints its trace and falls through
     * to 0L.
     */
    public Long getSampleTimestamp() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Throws and immediately catches a checked Exception, then rethrows it as the cause of a
     * RuntimeException. Every call ends in an unchecked exception whose getCause() carries
     * "Failed".
     */
    public void throwSampleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSampleFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Scale 2 with HALF_EVEN lets divide finish on a quotient that has no exact decimal form:
     * 12.12 / 111.33 ≈ 0.10887, rounded to 0.11. Both operands start from double literals, so they
     * hold binary approximations.
     */
    public Float getSampleQuotient() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwSampleFailureRound() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Scaling Math.random() by 100000 gives [0, 100000), and the +1 with the truncating int cast
     * maps that to 1 through 100000. For example, 0.0 gives 1 and 0.999995 gives 100000.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse and 0L fallback as getSampleTimestamp.
     */
    public Long getSampleTimestampAlt() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkSampleClockRound() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The subtraction yields about −300.22. setScale(2, HALF_EVEN) trims the extra binary digits
     * carried by the double-built operands, and floatValue returns the nearest float to −300.22.
     */
    public Float getSampleDifference() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and result as getSampleDifference.
     */
    public Float getSampleDifferenceAlt() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwSampleFailureTotal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getSampleTimestampRound() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float getSampleDifferenceRound() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleAlt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getSampleDifferenceTotal() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getSampleDifferenceSum() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getSampleDifferenceAmount() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleRound() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same division as getSampleQuotient, again 0.11.
     */
    public Float getSampleQuotientAlt() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getSampleDateAlt() {
        return new Date();
    }

    public Long getSampleTimestampSum() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float getSampleDifferenceCopy() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwSampleFailureSum() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getSampleTimestampCopy() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float getSampleQuotientRound() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getSampleDateRound() {
        return new Date();
    }

    public Float getSampleDifferenceValue() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getSampleDateTotal() {
        return new Date();
    }

    public Date getSampleDateSum() {
        return new Date();
    }

    /**
     * Twenty factors, 10 to 29, are multiplied in int. The running product first overflows when i
     * reaches 18, since 980179200 × 18 exceeds Integer.MAX_VALUE, and it wraps on each overflowing
     * step after that. The return value is the exact product reduced to 32 bits.
     */
    public int productSample() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same loop and wrapped result as productSample.
     */
    public int productSampleAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopSample() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productSampleRound() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopSampleAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productSampleTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productSampleSum() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productSampleCopy() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productSampleAmount() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopSampleRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopSampleTotal() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
