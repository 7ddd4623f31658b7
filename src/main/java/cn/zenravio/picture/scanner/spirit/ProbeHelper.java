/*
 * Independent methods that produce fixed sample values: random integers from 1 to 100000,
 * two-place BigDecimal quotients and differences of hard-coded operands, the epoch milliseconds of
 * a fixed date-time text, and the wrapped int product of 10 through 29. Other methods print a
 * clock-order message, throw a RuntimeException around a checked cause, or spin through an empty
 * loop. The class has no fields, so calls share no state and need no particular order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

import static java.lang.System.currentTimeMillis;
import static java.lang.System.out;

public class ProbeHelper {
    public void verifyClockFlow() {
        // Only t1 is stored; the two tests each take a new clock reading, so the printed message
        // reports whether those later readings fell before, on or after the first millisecond.
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public int randomWeight() {
        // Truncating Math.random()*100000+1 to int yields 1 through 100000; a draw of 0.25 gives
        // 25001.
        return (int) (Math.random()*100000+1);
    }

    public Float divideMeasure() {
        // The double constructor captures the binary approximations of 12.12 and 111.33, not the
        // exact decimals.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // divide with an explicit scale of 2 rounds at once, half-even, so 0.1089 becomes 0.11 and
        // no ArithmeticException can come from a non-terminating quotient.
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureChain() {
        try {
            // Every call throws: the checked exception is immediately wrapped as the cause of an
            // unchecked one, which leaves this method.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomIndex() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * 获取当前date-value
     */
    public Date currentDateValue() {
        // Each call allocates a fresh Date for the current millisecond.
        return new java.util.Date();
    }

    public Float divideGauge() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int) (Math.random()*100000+1);
    }

    public void throwGuarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractFactor() {
        // Same operands as the other subtract methods: the exact difference of the two doubles
        // rounds to -300.22 at scale 2, and the result then becomes the nearest float.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideProportion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRatio() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractPercent() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomFlag() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * 解析时间戳。
     */
    public Long parseTimeStamp() {
        String str = "2010-12-11 12:12:21";
        // String转成date
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        try {
            // The pattern uses HH for the 0-23 hour and the default time zone, so the returned
            // milliseconds depend on the machine's zone setting.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A failed parse leaves date null; the stack trace has already been printed, and 0 is
        // returned in place of a timestamp.
        return date != null ? date.getTime() : 0L;
    }

    public Float divideCoefficient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomOffset() {
        return (int) (Math.random()*100000+1);
    }

    public int randomScore() {
        return (int) (Math.random()*100000+1);
    }

    public Float divideMetric() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void pauseStep() {
        // Ten empty iterations with no side effect; nothing here waits for time to pass.
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int productSpan() {
        // The accumulator starts at 1, the identity for multiplication.
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            // Multiplying 10 through 29 in int overflows at i = 18 (980179200 * 18 exceeds
            // Integer.MAX_VALUE), so the returned value is the true product reduced to 32 bits.
            sum *= i;
        }
        return sum;
    }

    public Float divideIndex() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideYield() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractPortion() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productWindow() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    /**
     * 解析记录时间。
     */
    public Long parseRecordTime() {
        String str = "2010-12-11 12:12:21";
        // String转成date
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    public void spinStep() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public void busyStep() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public void throwRecovery() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideAverage() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Same quotient as divideMeasure: 0.11 as a Float.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleStep() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int randomQuota() {
        return (int) (Math.random()*100000+1);
    }

    public int randomRank() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * 获取当前日期、时间戳。
     */
    public Date currentDateStamp() {
        return new java.util.Date();
    }

    public void delayWait() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public void verifyClockDrift() {
        // Same clock check as verifyClockFlow: one stored reading compared with two newer ones.
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public Float divideCost() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfSpan() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int spanProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public void waitStep() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int productSlice() {
        // Same wrapped product of 10 through 29 as productSpan.
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }
}
