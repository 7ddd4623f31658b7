/*
 * The same kinds of sample routines as the other helpers: clock-order printing, fixed date-time
 * parsing, random ints, rounded BigDecimal arithmetic, wrapped exceptions, range products and
 * empty loops. A runAll method invokes every routine in declaration order and discards their
 * return values, so its visible effect is what they print: clock messages and stack traces. The
 * two routines that throw are each called inside their own catch so the run continues past them.
 * There are no fields, so repeated runAll calls behave alike apart from clock and random values.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

import static java.lang.System.currentTimeMillis;
import static java.lang.System.out;

public class SampleUtils5 {
    public void checkClockOrder() {
        // t1 is fixed here, while each condition below reads the clock anew; if the millisecond
        // changes between the two reads, the equality test can fail even though the less-than test
        // did too.
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    /**
     * 解析特定时间戳。
     */
    public Long parseFixedTimestamp() {
        String str = "2010-12-11 12:12:21";
        // String转成date
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        try {
            // Parsing uses the JVM default time zone, so the same text maps to different epoch
            // milliseconds on machines with different zone settings.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A ParseException leaves date null after its trace is printed, and 0 comes back instead
        // of null, so callers never need a null check.
        return date != null ? date.getTime() : 0L;
    }

    /**
     * 生成随机整正数Int值。
     */
    public int randomPositiveInt() {
        // The int cast truncates toward zero, so results run from 1 (a draw of 0.0) up to 100000
        // (draws of 0.99999 or more).
        return (int) (Math.random()*100000+1);
    }

    /**
     * 解析基础时间戳。
     */
    public Long parseBaseTimestamp() {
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

    /**
     * 解析Anchor时间戳。
     */
    public Long parseAnchorTimestamp() {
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

    /**
     * 解析“历元”时间戳。
     */
    public Long parseEpochTimestamp() {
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

    public Float divideRatio() {
        // BigDecimal(double) stores the exact binary value, so these operands are not precisely
        // 12.12 and 111.33; the two-place rounding hides the difference.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Scale 2 with HALF_EVEN turns the quotient of about 0.1089 into 0.11 and avoids the
        // ArithmeticException that divide without a scale throws for non-terminating results.
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * 获取当前日期。
     */
    public Date currentDate() {
        // Returns a new Date set to the current millisecond, distinct from any earlier result.
        return new java.util.Date();
    }

    public Float subtractDelta() {
        // The exact difference of the two doubles is slightly off -300.22; setScale(2) rounds it
        // to -300.22 before the float conversion.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyClockOrder() {
        // Same three-way clock check as checkClockOrder.
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public Float divideQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 解析起始时间戳。
     */
    public Long parseStartTimestamp() {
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

    /**
     * 解析固定时间戳。
     */
    public Long parseEndTimestamp() {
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

    public Float divideShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取当前日期。
     */
    public Date nowDate() {
        return new java.util.Date();
    }

    public int randomBucket() {
        // Same 1 to 100000 range as randomPositiveInt.
        return (int) (Math.random()*100000+1);
    }

    public Float divideFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomTicket() {
        return (int) (Math.random()*100000+1);
    }

    public Float divideValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 解析纪元时间戳。
     */
    public Long parseEpochMillis() {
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

    public void throwFailure() {
        try {
            // Always throws a RuntimeException whose cause carries the message "Failed"; runAll
            // catches it.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideScaled() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void testClockOrder() {
        long t1 = currentTimeMillis();
        if (currentTimeMillis() < t1) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == t1) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public Float subtractBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideAmount() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,  2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取当前日期和时间。
     */
    public Date nowDateTime() {
        return new java.util.Date();
    }

    public Float subtractMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSlot() {
        return (int) (Math.random()*100000+1);
    }

    public void rethrowFailure() {
        try {
            // Identical to throwFailure: an unconditional throw of a wrapped checked exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 获取固定纪元时间。
     */
    public Long fixedEpochTime() {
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

    public Float subtractTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractLeftover() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        // Starting at 1 and multiplying by 10 through 29 overflows int when i reaches 18, so the
        // result is the product modulo 2^32, read as a signed int.
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int multiplyRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void spinWait() {
        // Ten empty passes; it does not pause the thread.
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int rangeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int accumulateRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int computeRangeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // nothing here
        }
    }

    public int foldRangeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Each return value is discarded, so these calls matter only for what they print and the
        // time they take.
        checkClockOrder();
        parseFixedTimestamp();
        randomPositiveInt();
        parseBaseTimestamp();
        parseAnchorTimestamp();
        parseEpochTimestamp();
        divideRatio();
        currentDate();
        subtractDelta();
        verifyClockOrder();
        divideQuotient();
        parseStartTimestamp();
        parseEndTimestamp();
        divideShare();
        nowDate();
        randomBucket();
        divideFraction();
        randomTicket();
        divideValue();
        subtractOffset();
        parseEpochMillis();
        // throwFailure always throws; catching RuntimeException here prints the trace and lets the
        // later calls run, whereas letting it escape would skip everything after this point.
        try {
            throwFailure();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        divideScaled();
        testClockOrder();
        subtractBalance();
        divideAmount();
        nowDateTime();
        subtractMargin();
        randomSlot();
        // Same guard for rethrowFailure, which also throws on every call.
        try {
            rethrowFailure();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        fixedEpochTime();
        subtractTotal();
        subtractLeftover();
        // The product methods from here on all return the same wrapped int; their results are
        // ignored.
        productOfRange();
        multiplyRange();
        spinWait();
        rangeProduct();
        accumulateRange();
        pauseLoop();
        computeRangeProduct();
        waitLoop();
        busyWait();
        foldRangeProduct();
    }
}
