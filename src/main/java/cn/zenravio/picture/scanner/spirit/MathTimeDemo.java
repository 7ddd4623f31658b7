/*
 * Holds routines with no fields and no inputs, so calls share no state and can run in any order.
 * They are clock checks that print their outcome, BigDecimal ratios and differences returned as
 * Float, random ints from 1 to 100000, an int product over 10 to 29, empty ten-step loops, new
 * Date factories, and parsers of one fixed timestamp string. A group of methods always throws a
 * RuntimeException. No method here calls another, so each result depends only on the clock, the
 * random generator or fixed literals.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MathTimeDemo {

    public void checkClockMonotonic() {
        // The timestamp is taken once, but each branch test reads the clock anew, so the two
        // comparisons use different readings. A backward step of the wall clock prints the first
        // message, and a read in the same millisecond prints the second.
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

    public Float computeRatioA() {
        // The division takes scale 2 with HALF_EVEN because the exact binary values of the two
        // doubles may give a non-terminating quotient, which divide without a scale rejects with
        // ArithmeticException. Example: 12.12 / 111.33 is about 0.10887, so 0.11f is returned.
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomCodeB() {
        // Math.random() in [0, 1) times 100000 plus 1 lies in [1, 100001), and truncation by the
        // cast gives 1 through 100000; for example 0.25 yields 25001.
        int acceptanceNum = (int) (Math.random() * 100000 + 1);
        return acceptanceNum;
    }

    public int productOfRange() {
        // Multiplies 10 through 29 in int arithmetic, which wraps silently. The value is 980179200
        // after i = 17 and would be 17643225600 after 18, past Integer.MAX_VALUE, so the returned
        // number is the wrapped remainder.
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
        // Wrapping the checked Exception in a RuntimeException lets the method throw without
        // declaring it; no call ever returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        // Ends every call with a RuntimeException whose cause is a checked Exception saying
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithFailure() {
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

    public Float computeDifferenceA() {
        // The difference of the two exact double expansions has many decimal places, so
        // setScale(2) needs HALF_EVEN or it would throw ArithmeticException. Example: 12.33 -
        // 312.55 rounds to -300.22, then converts to the nearest float.
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockMonotonicB() {
        // Independent of checkClockMonotonic: it takes its own timestamp and prints according to
        // readings made during this call alone.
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
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifferenceB() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomCodeC() {
        int acceptanceNum = (int) (Math.random() * 100000 + 1);
        return acceptanceNum;
    }

    public int productOfRangeB() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void idleLoop() {
        // Ten empty iterations; nothing is returned or changed.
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
        // A new Date per call, fixed at the millisecond it is built; callers each get their own
        // mutable instance.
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
        // Every call draws anew from the shared Math.random() generator, giving 1 through 100000.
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

    public Float computeRatioF() {
        // Fixed operands and rounding make every call return 0.11f.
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

    public Float computeRatioG() {
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productOfRangeE() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public Float computeRatioH() {
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedDate() {
        // Creating the formatter inside the method keeps SimpleDateFormat instances unshared.
        // Parsing uses the JVM's default time zone, so the epoch milliseconds returned depend on
        // the device's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            // A parse failure prints the trace and falls through to return 0L. The fixed literal
            // matches the pattern, so this branch is not reached as the code stands.
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateB() {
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

    public Long parseFixedDateE() {
        // Same pattern and literal as parseFixedDate, so within one default time zone each call
        // returns the same value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateF() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateG() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

}
