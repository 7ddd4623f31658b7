/*
 * Standalone sample routines with no shared state: BigDecimal arithmetic on fixed doubles, parsing
 * one fixed timestamp string, random ints from 1 to 100000, clock comparisons printed to standard
 * output, an int product loop and empty counting loops. Many methods are exact copies of one
 * another under different names. runAll calls them in sequence, but it stops at its second call,
 * which always throws.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritStarterOne2 {
    /**
     * new BigDecimal(double) keeps the exact binary value of each double rather than the decimal
     * literal, so 12.33 - 312.55 lands slightly off -300.22. setScale then rounds it half-even to
     * -300.22, and floatValue returns the nearest float to that.
     */
    public Float computeDifference() {
        double p1 = 12.33;
        double p2 = 312.55;
        BigDecimal b1 = new BigDecimal(p1);
        BigDecimal b2 = new BigDecimal(p2);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Always throws: the checked Exception "Failed" is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random is in [0, 1), so the value before the cast lies in [1, 100001), and truncation
     * gives 1 to 100000; for example, 0.999995 gives 100000.5 and so returns 100000.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same formula and 1 to 100000 range as randomId.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * SimpleDateFormat parses in the JVM's default time zone, so the epoch milliseconds returned
     * depend on that zone. A ParseException prints its stack trace and leaves the result at 0.
     */
    public Long parseSampleTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        Long aLong = 0L;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
            aLong = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Identical to parseSampleTimestamp, with the same zone-dependent result and the same fallback
     * to 0.
     */
    public Long parseSampleTimestampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        Long aLong = 0L;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
            aLong = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Each branch reads the clock again, so the equality test uses a third reading and may see a
     * later millisecond than the first test did. A clock set backwards between the first two
     * readings gives the first message.
     */
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * divide with scale 2 and HALF_EVEN gives a finite result even though 12.12 / 111.33 does not
     * terminate: about 0.10886 rounds to 0.11, returned as a float.
     */
    public Float computeQuotient() {
        double p1 = 12.12;
        double p2 = 111.33;
        BigDecimal b1 = new BigDecimal(p1);
        BigDecimal b2 = new BigDecimal(p2);
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Each call captures the current time to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockMonotonic.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Identical to computeQuotient, returning about 0.11.
     */
    public Float computeRatio() {
        double p1 = 12.12;
        double p2 = 111.33;
        BigDecimal b1 = new BigDecimal(p1);
        BigDecimal b2 = new BigDecimal(p2);
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Identical parse; the result still depends on the default time zone and falls back to 0 on
     * failure.
     */
    public Long parseTimestampValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        Long aLong = 0L;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
            aLong = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Same parse and fallback as parseSampleTimestamp.
     */
    public Long parseTimestampCopy() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        Long aLong = 0L;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
            aLong = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Same three-reading comparison as checkClockMonotonic.
     */
    public void checkClockStill() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division and 0.11 result as computeQuotient.
     */
    public Float computeRatioCopy() {
        double p1 = 12.12;
        double p2 = 111.33;
        BigDecimal b1 = new BigDecimal(p1);
        BigDecimal b2 = new BigDecimal(p2);
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Same division and 0.11 result as computeQuotient.
     */
    public Float computeRatioAlt() {
        double p1 = 12.12;
        double p2 = 111.33;
        BigDecimal b1 = new BigDecimal(p1);
        BigDecimal b2 = new BigDecimal(p2);
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Same subtraction and -300.22 result as computeDifference.
     */
    public Float computeDifferenceCopy() {
        double p1 = 12.33;
        double p2 = 312.55;
        BigDecimal b1 = new BigDecimal(p1);
        BigDecimal b2 = new BigDecimal(p2);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse and fallback as parseSampleTimestamp.
     */
    public Long parseTimestampLong() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        Long aLong = 0L;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
            aLong = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Same parse and fallback as parseSampleTimestamp.
     */
    public Long parseTimestampOther() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        Long aLong = 0L;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
            aLong = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same three-reading comparison as checkClockMonotonic.
     */
    public void checkClockForward() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockMonotonic.
     */
    public void checkClockBackward() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockMonotonic.
     */
    public void checkClockEqual() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Same parse and fallback as parseSampleTimestamp.
     */
    public Long parseTimestampFixed() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        Long aLong = 0L;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
            aLong = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Same as throwWrapped: always throws a RuntimeException wrapping "Failed".
     */
    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently. The running product is
     * 980179200 after the factor 17, and multiplying by 18 would give 17643225600, past
     * Integer.MAX_VALUE of 2147483647. The returned int keeps only the low 32 bits; the factors
     * hold eighteen twos in total, so the result is a multiple of 2^18.
     */
    public int factorialTen() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

    /**
     * Same loop as factorialTen, with the same wrapped result.
     */
    public int factorialTenAlt() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

    /**
     * Same loop as factorialTen, with the same wrapped result.
     */
    public int factorialTenCopy() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

    /**
     * Counts i from 0 to 10 with no side effect and no result.
     */
    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same loop as factorialTen, with the same wrapped result.
     */
    public int factorialTenB() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

    /**
     * Same loop as factorialTen, with the same wrapped result.
     */
    public int factorialTenC() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

    /**
     * Same empty count as spinLoop.
     */
    public void spinLoopA() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same empty count as spinLoop.
     */
    public void spinLoopB() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same loop as factorialTen, with the same wrapped result.
     */
    public int factorialTenD() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

    /**
     * Same empty count as spinLoop.
     */
    public void spinLoopC() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same empty count as spinLoop.
     */
    public void spinLoopD() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same empty count as spinLoop.
     */
    public void spinLoopE() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        computeDifference();
        // throwWrapped always throws, so runAll leaves here with its RuntimeException and the
        // calls below are not reached.
        throwWrapped();
        randomId();
        randomNumber();
        parseSampleTimestamp();
        parseSampleTimestampAlt();
        checkClockMonotonic();
        randomCode();
        computeQuotient();
        currentDate();
        checkClockOrder();
        currentDateValue();
        computeRatio();
        parseTimestampValue();
        parseTimestampCopy();
        checkClockStill();
        computeRatioCopy();
        computeRatioAlt();
        computeDifferenceCopy();
        currentDateAlt();
        randomIndex();
        parseTimestampLong();
        parseTimestampOther();
        randomKey();
        randomToken();
        checkClockForward();
        checkClockBackward();
        checkClockEqual();
        currentDateTime();
        parseTimestampFixed();
        throwWrappedAlt();
        factorialTen();
        factorialTenAlt();
        factorialTenCopy();
        spinLoop();
        factorialTenB();
        factorialTenC();
        spinLoopA();
        spinLoopB();
        factorialTenD();
        spinLoopC();
        spinLoopD();
        spinLoopE();
    }
}
