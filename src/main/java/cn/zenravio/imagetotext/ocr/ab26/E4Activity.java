/*
 * Sets its layout, runs emptyLoop7 on a ClockMathUtils instance, then calls runAllChecks inside
 * one try block. Because that single catch sits outside runAllChecks, the first helper that throws
 * ends the whole sequence: throwWrappedError1 is the sixth call and always throws, so each
 * onCreate runs only the five calls before it. The helpers share no fields and their results are
 * discarded.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class E4Activity extends Activity {
    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come before setContentView and the checks; Android rejects an
        // onCreate that omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_e4);

        // Only emptyLoop7 is called on this instance, and outside the try block, so an exception
        // it lets escape would skip runAllChecks entirely.
        ClockMathUtils extra = new ClockMathUtils();
        extra.emptyLoop7();

        // One catch for the whole sequence: any throw inside runAllChecks skips every later call
        // in it, and the exception is only printed.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void runAllChecks() {
        // Reached on every run: getRandomNumber1, getQuotientValue1, checkClockOrder1,
        // getDifferenceValue1 and getParsedTimestamp1 execute before the first throw.
        getRandomNumber1();
        getQuotientValue1();
        checkClockOrder1();
        getDifferenceValue1();
        getParsedTimestamp1();
        // Always throws, so control leaves runAllChecks here; getRandomNumber2 and every call
        // below are not reached while this call stays unguarded.
        throwWrappedError1();
        getRandomNumber2();
        getParsedTimestamp2();
        checkClockOrder2();
        throwWrappedError2();
        getCurrentDate1();
        throwWrappedError3();
        getQuotientValue2();
        getParsedTimestamp3();
        computeProduct1();
        getQuotientValue3();
        getDifferenceValue2();
        getCurrentDate2();
        getCurrentDate3();
        throwWrappedError4();
        getQuotientValue4();
        computeProduct2();
        spinEmptyLoop1();
        getRandomNumber3();
        getRandomNumber4();
        throwWrappedError5();
        computeProduct3();
        getParsedTimestamp4();
        getCurrentDate4();
        getParsedTimestamp5();
        getCurrentDate5();
        getRandomNumber5();
        getQuotientValue5();
        getParsedTimestamp6();
        spinEmptyLoop2();
        getDifferenceValue3();
        checkClockOrder3();
        throwWrappedError6();
        throwWrappedError7();
        computeProduct4();
        throwWrappedError8();
    }

    /**
     * Multiplies 10 through 29 into an int that wraps: after i = 17 it holds 980179200, and times
     * 18 it would exceed Integer.MAX_VALUE, so the result is the true product modulo 2^32 as a
     * signed int, the same on every call.
     */
    public int computeProduct1() {
        int c = 1;
        for (int i = 10; i < 30; i++) {
            c = c * i;
        }
        return c;
    }

    public int computeProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeProduct3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeProduct4() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res = res * i;
        }
        return res;
    }

    /**
     * Reads the clock once, then compares a second read for less-than and, only if that fails, a
     * third read for equality; a backward wall-clock step, reads in one millisecond and a tick
     * select the three messages in turn.
     */
    public void checkClockOrder1() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder2() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder3() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a fixed text with a year-month-day, 24-hour pattern in the device's default time
     * zone, so the returned epoch milliseconds vary by zone; on ParseException the trace is
     * printed and 0 returned as a Long.
     */
    public Long getParsedTimestamp1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * A new formatter per call keeps SimpleDateFormat instances unshared.
     */
    public Long getParsedTimestamp2() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getParsedTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long out = 0L;
        try {
            out = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return out;
    }

    public Long getParsedTimestamp4() {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            millis = s1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Long getParsedTimestamp5() {
        SimpleDateFormat f2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long outTime = 0L;
        try {
            outTime = f2.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outTime;
    }

    public Long getParsedTimestamp6() {
        SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tsValue = 0L;
        try {
            tsValue = s2.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tsValue;
    }

    /**
     * Throws a checked Exception with the message Failed, catches it at once and rethrows it
     * inside a RuntimeException, so the method never returns normally and callers need no throws
     * clause.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Not reached from runAllChecks, since throwWrappedError1 throws first.
     */
    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last call of runAllChecks; like every call after throwWrappedError1, it is not reached from
     * there.
     */
    public void throwWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random is in [0, 1), so the expression is in [1, 100001) and the int cast truncates to
     * 1 through 100000; for example 0.5 gives 50001.
     */
    public int getRandomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Counts from 0 to 9 with an empty body; nothing is read or changed.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoop2() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    /**
     * Divides 12.12 by 111.33 to two places with half-even rounding; the exact binary values from
     * new BigDecimal(double) differ only in far digits, so about 0.10887 still rounds to 0.11
     * before floatValue.
     */
    public Float getQuotientValue1() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientValue2() {
        BigDecimal p = new BigDecimal(12.12);
        BigDecimal q = new BigDecimal(111.33);
        return p.divide(q, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientValue3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientValue4() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientValue5() {
        BigDecimal m = new BigDecimal(12.12);
        BigDecimal n = new BigDecimal(111.33);
        return m.divide(n, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date at the current wall-clock millisecond on each call.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * 12.33 - 312.55 = -300.22; setScale(2) with half-even rounding drops the far binary digits
     * that new BigDecimal(double) carries, and floatValue returns the nearest float.
     */
    public Float getDifferenceValue1() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        return n1.subtract(n2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceValue2() {
        BigDecimal p = new BigDecimal(12.33);
        BigDecimal q = new BigDecimal(312.55);
        return p.subtract(q).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Called only after throwWrappedError1 in runAllChecks, so it is not reached from there.
     */
    public Float getDifferenceValue3() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        return c.subtract(d).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
