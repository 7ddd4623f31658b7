/*
 * Sets the activity's layout, calls runAllChecks on a new ScanSession, then calls this class's
 * runAllChecks with no surrounding try. That runAllChecks calls every other method in the class in
 * a fixed order. It catches the RuntimeException from each of its three throwing calls itself, so
 * those throws do not leave it. No method reads or writes a field; each works on locals only.
 * Methods come in groups with identical bodies: fixed BigDecimal arithmetic, int products, random
 * ints, parsing of one fixed timestamp, clock comparisons that print one of three messages, empty
 * loops, fresh Date objects, and methods that always throw a wrapped RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSession;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {

    public O14Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // The layout is set first, so the view is in place before either runAllChecks call starts.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_o14);

        ScanSession scanSession = new ScanSession();
        // Neither this call nor the next sits in a try, so an exception from either one leaves
        // onCreate.
        scanSession.runAllChecks();

        // The three wrapped throws inside runAllChecks are caught there, so they do not reach this
        // line.
        runAllChecks();
    }

    public Date getNowDateB() {
        // Builds a fresh Date for the current moment on each call; runAllChecks discards it.
        return new Date();
    }

    public Long parseFixedTimestampB() {
        String dateStr = "2010-12-11 12:12:21";
        // Same parse as parseFixedTimestamp, so on one device both return the same epoch
        // milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt != null ? dt.getTime() : 0;
    }

    public int randomIndexB() {
        // Same 1 to 100000 range as randomIndex, with a new draw on each call.
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public void compareClockD() {
        // Same three reads and messages as compareClock; which message prints depends only on
        // timing at run time.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // the clock is read again for the second comparison
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Long parseFixedTimestampD() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt != null ? dt.getTime() : 0;
    }

    public Float computeRatioC() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        // Same division and rounding as computeRatio, so it also returns 0.11.
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float computeRatioD() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The int product overflows. After i = 17 it is 980,179,200, and multiplying by 18
            // passes Integer.MAX_VALUE, so only the low 32 bits of the true product are kept.
            product *= i;
        }
        return product;
    }

    public Float computeDifference() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        // 12.33 minus 312.55 is about -300.22. The double constructor adds a tiny binary error,
        // which setScale(2, ROUND_HALF_EVEN) rounds away before floatValue.
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void spinIdleC() {
        // Ten empty iterations. Like every spinIdle method here, it returns nothing and changes no
        // state.
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause. Every call
            // throws, with the "Failed" Exception kept as the cause.
            throw new RuntimeException(e);
        }
    }

    public void spinIdleB() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float computeRatio() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        // Passing a scale and rounding mode avoids the ArithmeticException that divide throws when
        // the exact quotient has no finite decimal form. Here 12.12 / 111.33 is about 0.1089,
        // which rounds to 0.11.
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public void compareClockE() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // the clock is read again for the second comparison
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Float computeDifferenceC() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClock() {
        // currentTimeMillis follows the wall clock, so t2 can be below t1 only if the system time
        // is set back between the two reads.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // the clock is read again for the second comparison
            if (System.currentTimeMillis() == t1) {
                // Reached when the third read still falls in the same millisecond as the first,
                // which back-to-back reads often do.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public int randomIndexD() {
        // Same as randomIndex: truncation of [1, 100001) gives 1 to 100000.
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public Date getNowDateC() {
        return new Date();
    }

    public Float computeDifferenceB() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure() {
        try {
            // Like throwWrappedError, it throws every time. runAllChecks catches it and moves on
            // to randomIndex.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockF() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // the clock is read again for the second comparison
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void spinIdleF() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float computeRatioE() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleD() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getCurrentDateB() {
        return new Date();
    }

    public int productOfRangeB() {
        // Same loop and overflow as productOfRange, so it returns the same int.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeRatioB() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public int productOfRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Long parseFixedTimestamp() {
        // This pattern parses in the device's default time zone, so the same fixed string yields
        // different epoch milliseconds in different zones.
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A failed parse is caught and printed, leaving dt null, so the method returns 0 rather
        // than throwing.
        return dt != null ? dt.getTime() : 0;
    }

    public int randomIndex() {
        double r = (Math.random() * 100000) + 1;
        // Math.random() is in [0, 1), so r is in [1, 100001), and the cast truncates to an int
        // from 1 to 100000; for example, 0.5 gives 50001.
        int res = (int) r;
        return res;
    }

    public Long parseFixedTimestampC() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt != null ? dt.getTime() : 0;
    }

    public Float computeDifferenceD() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexC() {
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public void compareSystemClock() {
        // Same logic as compareClock. It is the sixth and last clock comparison runAllChecks
        // makes.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // the clock is read again for the second comparison
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The first throwing call is throwWrappedError. Its exception and those of the later throwing
     * calls are caught and printed, so every call is reached.
     */
    public void runAllChecks() {
        // Every return value is dropped. Only the clock methods' printed lines and the stack
        // traces of caught exceptions show that calls ran.
        computeRatio();
        getCurrentDate();
        productOfRange();
        spinIdleA();
        getCurrentDateB();
        // compareClock, compareClockC, D, E, F and compareSystemClock are all reached, and each
        // prints one line, so a run prints six clock messages.
        compareClock();
        computeDifference();
        computeDifferenceB();
        compareClockC();
        compareClockD();
        computeRatioB();
        spinIdleB();
        computeDifferenceC();
        parseFixedTimestamp();
        computeRatioC();
        compareClockE();
        computeRatioD();
        getCurrentDate2();
        getNowDate();
        // Calls execute in the order listed, so their order decides the order of side effects,
        // such as printed clock messages.
        try {
            // Each throwing call has its own try, so one throw does not skip the calls after it; a
            // single try around all of them would stop at the first.
            throwWrappedError();
        } catch (RuntimeException e) {
            // Prints the RuntimeException and its "Failed" cause, then execution continues with
            // spinIdleC.
            e.printStackTrace();
        }
        spinIdleC();
        compareClockF();
        spinIdleD();
        parseFixedTimestampB();
        productOfRangeB();
        getNowDateB();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIndex();
        randomIndexB();
        computeRatioE();
        try {
            // This is the last throwing call. After its trace is printed, the remaining ten calls
            // still run.
            throwWrappedIssue();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTimestampC();
        randomIndexC();
        getNowDateC();
        parseFixedTimestampD();
        productOfRangeC();
        spinIdleE();
        computeDifferenceD();
        randomIndexD();
        compareSystemClock();
        spinIdleF();
    }

    public void compareClockC() {
        // Same three reads and messages as compareClock.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // the clock is read again for the second comparison
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void spinIdleA() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdleE() {
        for (int i = 0; i < 10; i++) {}
    }

}
