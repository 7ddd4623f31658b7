/*
 * Groups routines that take no input and share no state, since the class has no fields. The
 * routines are clock checks that print to stdout, BigDecimal ratios and differences returned as
 * Float, random ints from 1 to 100000, an int product over 10 to 29, empty ten-step loops, new
 * Date factories, parsing of one fixed timestamp literal, and methods that always throw a
 * RuntimeException. Because nothing is shared, call order only matters inside runAllChecks. That
 * method chains the routines and is cut short by the first method that throws.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticClockHelper {

    /**
     * Captures one timestamp, then each comparison reads the clock again, so the two tests compare
     * codeTime against two different later readings. currentTimeMillis is wall-clock time and can
     * move backwards when the system time is set back, which gives the first branch. Reads within
     * the same millisecond compare equal, which gives the second.
     */
    public void checkClockMonotonic() {
        long codeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < codeTime) {
            // 触发了时间回退，失败
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == codeTime) {
            // 时间也可能不能前进
            System.out.println("Time stood still!");
        } else {
            // 时间系统正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the quotient need
     * not terminate. Passing scale 2 with HALF_EVEN stops the division there instead of throwing
     * ArithmeticException. Example: 12.12 / 111.33 is about 0.10887, which rounds to 0.11 and is
     * returned as 0.11f.
     */
    public Float computeRatioA() {
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1 through 100000 inclusive; for example 0.5 gives 50001 and 0.99999 gives
     * 100000.
     */
    public int randomCodeB() {
        int acceptanceNum = (int) (Math.random() * 100000 + 1);
        return acceptanceNum;
    }

    /**
     * The int product of 10 through 29 wraps modulo 2^32 without any error. The running value is
     * 980179200 after i = 17, and times 18 it would be 17643225600, beyond Integer.MAX_VALUE, so
     * from there on the result is the wrapped value rather than the true product.
     */
    public int productOfRange() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * 通过抛出异常来模拟操作失败的情况
     */
    public void raiseFailure() {
        // The checked Exception is caught at once and rethrown inside an unchecked
        // RuntimeException, so the method needs no throws clause yet never returns normally; the
        // cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        // Same wrapping as raiseFailure: every call ends in a RuntimeException whose cause is a
        // checked Exception saying "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithFailure() {
        // Never returns normally; callers get a RuntimeException and can reach the original
        // checked Exception through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts the exact binary expansions of both literals and rounds to two decimals with
     * HALF_EVEN. setScale needs the rounding mode because the difference of two doubles cannot be
     * exactly -300.22 and so carries more than two decimal places, which would otherwise throw
     * ArithmeticException. Example: 12.33 - 312.55 rounds to -300.22, returned as the nearest
     * float.
     */
    public Float computeDifferenceA() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockMonotonicB() {
        // Takes its own fresh timestamp, so its printed outcome depends only on the clock readings
        // made during this call, not on checkClockMonotonic.
        long codeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < codeTime) {
            // 触发了时间回退，失败
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == codeTime) {
            // 时间也可能不能前进
            System.out.println("Time stood still!");
        } else {
            // 时间系统正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioB() {
        // Same inputs, scale and rounding as computeRatioA, so every call returns 0.11f.
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifferenceB() {
        // Every call returns the float nearest -300.22, as computeDifferenceA does.
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomCodeC() {
        // Each call draws independently from the shared Math.random() generator, again in 1 to
        // 100000.
        int acceptanceNum = (int) (Math.random() * 100000 + 1);
        return acceptanceNum;
    }

    public int productOfRangeB() {
        // Returns the same wrapped product as productOfRange on every call, because the bounds are
        // fixed.
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void idleLoop() {
        // Counts to ten with an empty body; it returns nothing, touches no state and has no
        // observable effect beyond the time spent.
        int mCycleNum = 10;
        for (int i = 0; i < mCycleNum; i++) {
            ;
        }
    }

    public Float computeDifferenceC() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeRatioC() {
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void idleLoopB() {
        int mCycleNum = 10;
        for (int i = 0; i < mCycleNum; i++) {
            ;
        }
    }

    public Float computeRatioD() {
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate() {
        // Each call builds a new Date holding the clock time in milliseconds at construction, so
        // separate calls give separate, independently mutable objects whose times can differ.
        Date now = new Date();
        return now;
    }

    public Date currentDateB() {
        Date now = new Date();
        return now;
    }

    public Date currentDateC() {
        Date now = new Date();
        return now;
    }

    public int randomCode() {
        int acceptanceNum = (int) (Math.random() * 100000 + 1);
        return acceptanceNum;
    }

    public int randomCodeD() {
        int acceptanceNum = (int) (Math.random() * 100000 + 1);
        return acceptanceNum;
    }

    public Float computeDifferenceD() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifferenceE() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void idleLoopC() {
        int mCycleNum = 10;
        for (int i = 0; i < mCycleNum; i++) {
            ;
        }
    }

    public Float computeDifferenceF() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeRatioE() {
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productOfRangeC() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeD() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void idleLoopD() {
        int mCycleNum = 10;
        for (int i = 0; i < mCycleNum; i++) {
            ;
        }
    }

    public int productOfRangeE() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeF() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeG() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeH() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public Long parseFixedDate() {
        // A new SimpleDateFormat per call means no formatter instance is shared between calls or
        // threads. The literal is read in the JVM's default time zone, so the returned epoch
        // milliseconds differ between devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            // After printing the trace, control falls through to return 0L, so callers see 0 on a
            // parse failure. The literal matches the pattern, so this path is not taken as the
            // code stands.
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateB() {
        // Parses the same literal with the same pattern, so it returns the same millisecond value
        // as parseFixedDate under one default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void idleLoopE() {
        int mCycleNum = 10;
        for (int i = 0; i < mCycleNum; i++) {
            ;
        }
    }

    public void idleLoopF() {
        int mCycleNum = 10;
        for (int i = 0; i < mCycleNum; i++) {
            ;
        }
    }

    public void rethrowFailure() {
        // Like the other failure methods, it wraps a checked "Failed" Exception in a
        // RuntimeException and always ends by throwing it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        checkClockMonotonic();
        computeRatioA();
        randomCodeB();
        productOfRange();
        // raiseFailure always throws a RuntimeException that is not caught here. A call therefore
        // runs only the four methods above, then passes that exception to its own caller, and the
        // calls below are not reached.
        raiseFailure();
        throwFailure();
        abortWithFailure();
        signalFailure();
        computeDifferenceA();
        checkClockMonotonicB();
        computeRatioB();
        computeDifferenceB();
        randomCodeC();
        productOfRangeB();
        idleLoop();
        computeDifferenceC();
        computeRatioC();
        idleLoopB();
        computeRatioD();
        currentDate();
        currentDateB();
        currentDateC();
        randomCode();
        randomCodeD();
        computeDifferenceD();
        computeDifferenceE();
        idleLoopC();
        computeDifferenceF();
        computeRatioE();
        productOfRangeC();
        productOfRangeD();
        idleLoopD();
        productOfRangeE();
        productOfRangeF();
        productOfRangeG();
        productOfRangeH();
        parseFixedDate();
        parseFixedDateB();
        parseFixedDateC();
        parseFixedDateD();
        idleLoopE();
        idleLoopF();
        rethrowFailure();
    }
}
