/*
 * Sets the activity's layout, calls runAllChecks on a new ScanEngine, then calls this class's
 * runAllChecks inside a try that catches RuntimeException. This class's runAllChecks calls the
 * other methods in a fixed order and ends at throwWrappedError, whose exception reaches that
 * catch. No method reads or writes a field. Each works on locals only, so no call changes another
 * call's result. The methods form groups with identical bodies: fixed BigDecimal subtraction or
 * division, int products, random ints, parsing of one fixed timestamp, clock comparisons that
 * print one of three messages, empty loops, fresh Date objects, and methods that always throw a
 * wrapped RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanEngine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {

    public N13Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // The layout is set before any checks run, so the view is in place even though
        // runAllChecks ends with an exception.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_n13);

        ScanEngine scanEngine = new ScanEngine();
        // This call is outside the try below, so an exception from it would leave onCreate, and
        // this class's runAllChecks would not run.
        scanEngine.runAllChecks();

        try {
            // Catching here lets onCreate return normally. The printed trace shows a
            // RuntimeException whose cause is the Exception with message "Failed".
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void spinIdleE() {
        // A ten-step loop with an empty body. It returns nothing and touches no state, and every
        // spinIdle method in this class has this same body.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdleB() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdleC() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdleD() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float computeDifferenceB() {
        // The double constructor keeps the exact binary value of 12.33, not the decimal 12.33, so
        // the difference carries a tiny error until the rounding below.
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        // 12.33 minus 312.55 is about -300.22. setScale(2, ROUND_HALF_EVEN) rounds the binary
        // error away to exactly -300.22, and floatValue then gives the nearest float.
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        // Math.random() is in [0, 1), so r is in [1, 100001). The cast truncates, giving an int
        // from 1 to 100000; for example, 0.5 gives 50001.0 and then 50001.
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public void compareSystemClock() {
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

    public Float computeDifferenceC() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioD() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        // Passing a scale and rounding mode gives a two-place result; divide without them throws
        // ArithmeticException whenever the exact quotient has no finite decimal form. Here 12.12 /
        // 111.33 is about 0.1089, which rounds to 0.11.
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public void compareClockJitter() {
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

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause. Every call
            // throws, with the "Failed" Exception kept as the cause.
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        // Each call builds a new Date for the current moment; runAllChecks discards it.
        return new Date();
    }

    public void spinIdleF() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The int product overflows. After i = 17 it is 980,179,200, and multiplying by 18
            // passes Integer.MAX_VALUE, so from then on only the low 32 bits of the true product
            // are kept.
            product *= i;
        }
        return product;
    }

    public void spinIdleJ() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinIdleA() {
        for (int i = 0; i < 10; i++) {}
    }

    public Long parseFixedTimestampB() {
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

    public Float computeRatioC() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceF() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float computeDifference() {
        BigDecimal v0 = new BigDecimal(12.33);
        BigDecimal v1 = new BigDecimal(312.55);
        BigDecimal r = v0.subtract(v1);
        return r.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexB() {
        // Same 1 to 100000 range as randomIndex, with a new draw on each call.
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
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
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt != null ? dt.getTime() : 0;
    }

    public void compareClockDrift() {
        // Same reads and messages as compareClock. It is listed after throwWrappedError in
        // runAllChecks, so it does not run from there.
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

    public void spinIdleH() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdleG() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdleI() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRangeC() {
        // Same loop as productOfRange, so it wraps the same way and returns the same int.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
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

    public Float computeRatioE() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float computeRatioF() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public int randomIndexC() {
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    public Float computeRatioB() {
        BigDecimal v0 = new BigDecimal(12.12);
        BigDecimal v1 = new BigDecimal(111.33);
        BigDecimal r = v0.divide(v1, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public int randomIndexD() {
        double r = (Math.random() * 100000) + 1;
        int res = (int) r;
        return res;
    }

    /**
     * throwWrappedError always throws, so every call after it here is not reached and the
     * RuntimeException propagates to onCreate, which catches it.
     */
    public void runAllChecks() {
        computeRatio();
        spinIdleA();
        randomIndex();
        // compareClock is the only clock comparison called before throwWrappedError. A run through
        // onCreate therefore prints exactly one of its three messages and no other clock message
        // from this class.
        compareClock();
        spinIdleB();
        productOfRange();
        computeRatioB();
        spinIdleC();
        computeDifference();
        randomIndexB();
        spinIdleD();
        productOfRangeB();
        computeDifferenceB();
        spinIdleE();
        computeRatioC();
        // Every call below this line is skipped on each run. Moving a call above it would make
        // that call run.
        throwWrappedError();
        randomIndexC();
        spinIdleF();
        throwWrappedFailure();
        spinIdleG();
        compareSystemClock();
        computeRatioD();
        spinIdleH();
        computeDifferenceC();
        computeRatioE();
        computeRatioF();
        spinIdleI();
        compareClockJitter();
        computeDifferenceD();
        productOfRangeC();
        throwWrappedFault();
        spinIdleJ();
        computeDifferenceE();
        getCurrentDate();
        throwWrappedIssue();
        parseFixedTimestamp();
        parseFixedTimestampB();
        computeDifferenceF();
        getNowDate();
        compareClockDrift();
        randomIndexD();
    }

    public void compareClock() {
        // The first two reads check for a clock that was set back. The third read checks whether
        // any time has passed since the first.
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

    public Date getNowDate() {
        // Same as getCurrentDate: a fresh Date on each call.
        return new Date();
    }

}
