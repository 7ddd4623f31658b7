/*
 * Gathers self-contained methods that share no state: clock comparisons that print to standard
 * output, parsing of one fixed date string, current Dates, BigDecimal division and subtraction
 * returned as Float, random ints, wrapped exceptions, int products and empty loops. Several are
 * exact copies under numbered names. runAll invokes them in sequence and ignores their results,
 * but nothing in it catches the RuntimeException from throwWrapped, so a call to runAll always
 * ends there.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * Compares a saved time with two later, separate clock reads, so which message prints depends
     * on whether the millisecond changed between reads. The first branch needs the clock to move
     * backwards.
     */
    public void timeCheck() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The parsed text carries no zone, so SimpleDateFormat uses the default time zone and the
     * millisecond value returned differs between zones. On a ParseException the stack trace is
     * printed and 0 comes back.
     */
    public Long parseDate() {
        String begin = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts as boxed 0 so that a failed parse still returns a non-null Long.
        Long begin1 = 0L;
        try {
            Date beginDate = sdf.parse(begin);
            begin1 = beginDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin1;
    }

    /**
     * Returns a fresh Date stamped with the current time on each call.
     */
    public Date newDate() {
        return new Date();
    }

    /**
     * Passing scale 2 and a rounding mode lets a non-terminating quotient succeed: 12.12 / 111.33
     * is about 0.10887, kept as 0.11 under half-even rounding.
     */
    public Float divideFloat() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The double literals convert to their exact binary values, and the difference is rounded
     * half-even to two places, giving -300.22 before it is narrowed to the nearest float.
     */
    public Float subtractFloat() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Copy of divideFloat, yielding 0.11 as well.
     */
    public Float divideFloat2() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random lies in [0, 1); scaling by 100000, adding 1 and truncating gives 1 to 100000.
     * For example, 0.25 gives 25001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of parseDate, with the same zone dependence and the same 0 on failure.
     */
    public Long parseDate2() {
        String begin = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begin1 = 0L;
        try {
            Date beginDate = sdf.parse(begin);
            begin1 = beginDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin1;
    }

    public Long parseDate3() {
        String begin = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begin1 = 0L;
        try {
            Date beginDate = sdf.parse(begin);
            begin1 = beginDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin1;
    }

    /**
     * Same timing-dependent output as timeCheck.
     */
    public void timeCheck2() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date newDate2() {
        return new Date();
    }

    public Long parseDate4() {
        String begin = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begin1 = 0L;
        try {
            Date beginDate = sdf.parse(begin);
            begin1 = beginDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin1;
    }

    public Date newDate3() {
        return new Date();
    }

    /**
     * Copy of subtractFloat, also -300.22.
     */
    public Float subtractFloat2() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void timeCheck3() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractFloat3() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void timeCheck4() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate4() {
        return new Date();
    }

    /**
     * Throws on every call: the checked Exception labelled Failed becomes the cause of a
     * RuntimeException, which propagates to the caller.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate5() {
        return new Date();
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date newDate6() {
        return new Date();
    }

    public Date newDate7() {
        return new Date();
    }

    public Float subtractFloat4() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloat5() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date newDate8() {
        return new Date();
    }

    /**
     * Copy of throwWrapped; runAll never reaches it because the earlier throwWrapped call ends the
     * run first.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDate5() {
        String begin = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begin1 = 0L;
        try {
            Date beginDate = sdf.parse(begin);
            begin1 = beginDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin1;
    }

    public Long parseDate6() {
        String begin = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begin1 = 0L;
        try {
            Date beginDate = sdf.parse(begin);
            begin1 = beginDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin1;
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomInt5() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Ten iterations of an empty body; nothing is changed or returned.
     */
    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplying 10 through 29 overflows int many times over. The wrapped result, the low 32 bits
     * of the full product, is identical on every call.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped value as productRange.
     */
    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idle6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are dropped; the only visible effects are printed lines, any stack traces,
        // and the exception from throwWrapped.
        timeCheck();
        parseDate();
        newDate();
        divideFloat();
        subtractFloat();
        divideFloat2();
        randomInt();
        parseDate2();
        parseDate3();
        timeCheck2();
        randomInt2();
        newDate2();
        parseDate4();
        newDate3();
        subtractFloat2();
        timeCheck3();
        subtractFloat3();
        timeCheck4();
        newDate4();
        // Throws RuntimeException unconditionally and runAll does not catch it, so the calls below
        // this one are never reached.
        throwWrapped();
        newDate5();
        randomInt3();
        newDate6();
        newDate7();
        subtractFloat4();
        subtractFloat5();
        newDate8();
        throwWrapped2();
        throwWrapped3();
        throwWrapped4();
        parseDate5();
        parseDate6();
        randomInt4();
        randomInt5();
        idle();
        productRange();
        idle2();
        idle3();
        idle4();
        idle5();
        productRange2();
        idle6();
        idle7();
    }
}
