/*
 * Sets the activity's layout, calls runAllChecks on a new ScanWorker2, then calls this class's
 * runAllChecks inside a try that catches RuntimeException. This class's runAllChecks throws at its
 * fourth call, throwWrappedError, and that exception reaches the catch in onCreate, so onCreate
 * returns normally. No method reads or writes a field; each works on locals only. Methods come in
 * groups with identical bodies: fixed BigDecimal subtraction or division, int products, random
 * ints, parsing of one fixed timestamp, clock comparisons that print one of three messages, empty
 * loops, fresh Date objects, and methods that always throw a wrapped RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWorker2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class P15Activity extends Activity {

    public P15Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // The layout is set before any checks run, so the view is in place even though
        // runAllChecks ends with an exception.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_p15);

        ScanWorker2 scanWorker = new ScanWorker2();
        // This call is outside the try below, so an exception from it would leave onCreate, and
        // this class's runAllChecks would not run.
        scanWorker.runAllChecks();

        try {
            // Catching here lets onCreate return normally. The printed trace shows a
            // RuntimeException whose cause is the Exception with message "Failed".
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float computeDifferenceC() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        // Same inputs and rounding as computeDifference, so it returns the same -300.22 float.
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void spinIdleD() {
        // Ten empty iterations. Like every spinIdle method here, it returns nothing and changes no
        // state.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdleA() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throws on every call, like throwWrappedError. It is listed after that call in
            // runAllChecks, so it does not run from there.
            throw new RuntimeException(e);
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
        // Same fallback as parseFixedTimestamp: 0 when the parse fails.
        return dt != null ? dt.getTime() : 0;
    }

    public int randomIndexD() {
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public void compareSystemClockB() {
        // Same logic as compareSystemClock. As the last call in runAllChecks, it does not run from
        // onCreate.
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

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The int product overflows. After i = 17 it is 980,179,200, and multiplying by 18
            // passes Integer.MAX_VALUE, so only the low 32 bits of the true product are kept.
            product *= i;
        }
        return product;
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        // This pattern parses in the device's default time zone, so the same fixed string yields
        // different epoch milliseconds in different zones.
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

    public void spinIdleB() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomIndexB() {
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public int randomIndex() {
        // Math.random() is in [0, 1), so r is in [1, 100001), and the cast truncates to an int
        // from 1 to 100000; for example, 0.5 gives 50001.
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public Long parseFixedTimestampB() {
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

    public Float computeDifferenceB() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Float computeDifferenceG() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexG() {
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public int randomIndexF() {
        double r = (Math.random() * 100000) + 1;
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

    public void spinIdleC() {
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

    public void compareSystemClock() {
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so t2 can be below t1 only if the system time
        // is set back between the two reads.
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

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexE() {
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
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

    public Float computeDifference() {
        // The double constructor keeps the exact binary value of 12.33, so the difference carries
        // a tiny error until setScale rounds it.
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        // 12.33 minus 312.55 is about -300.22. ROUND_HALF_EVEN at two places gives exactly
        // -300.22, and floatValue then gives the nearest float.
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampE() {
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

    public void throwWrappedIssueB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexH() {
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    /**
     * throwWrappedError always throws on the fourth call, so only computeDifference,
     * parseFixedTimestamp and getCurrentDate complete before the RuntimeException leaves runAllChecks.
     */
    public void runAllChecks() {
        // The three calls that complete all have their results discarded: the -300.22 float, the
        // parsed epoch milliseconds (or 0), and a fresh Date.
        computeDifference();
        parseFixedTimestamp();
        getCurrentDate();
        throwWrappedError();
        // From this call on, nothing runs when started from onCreate. That includes
        // compareSystemClock and compareSystemClockB, so this class prints no clock message.
        randomIndex();
        computeDifferenceB();
        getCurrentDate2();
        computeDifferenceC();
        throwWrappedFailure();
        throwWrappedFault();
        computeDifferenceD();
        parseFixedTimestampB();
        throwWrappedIssue();
        spinIdleA();
        randomIndexB();
        productOfRange();
        parseFixedTimestampC();
        productOfRangeB();
        compareSystemClock();
        computeDifferenceE();
        spinIdleB();
        spinIdleC();
        productOfRangeC();
        computeDifferenceF();
        throwWrappedIssueB();
        randomIndexC();
        computeDifferenceG();
        spinIdleD();
        randomIndexD();
        parseFixedTimestampD();
        randomIndexE();
        parseFixedTimestampE();
        spinIdleE();
        randomIndexF();
        randomIndexG();
        randomIndexH();
        computeRatio();
        randomIndexI();
        getNowDate();
        productOfRangeD();
        compareSystemClockB();
    }

    public int randomIndexI() {
        // Same 1 to 100000 range as randomIndex, with a new draw on each call.
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public void spinIdleE() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeDifferenceF() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceE() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceD() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRangeD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Same loop and overflow as productOfRange, so it returns the same int.
            product *= i;
        }
        return product;
    }

    public int randomIndexC() {
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public Date getCurrentDate() {
        // Builds a fresh Date for the current moment. It is the last call that completes before
        // the throw in runAllChecks.
        return new Date();
    }

}
