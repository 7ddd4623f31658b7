/*
 * Sets the activity's layout, starts a ScanWorker3 task, then runs a fixed sequence of small,
 * self-contained computations: BigDecimal division and subtraction, int products, random ints,
 * parsing of a fixed date, wall-clock comparisons and exception wrapping. The helpers share no
 * fields. Each builds its own values and either returns them, prints to standard output, or
 * throws. runAllChecks keeps none of the results. Every throwWrapped method throws, so the
 * sequence ends at the first of them, throwWrappedError, the third call.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWorker3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Y24Activity extends Activity {

    /**
     * The public no-argument constructor is what the Android framework uses to instantiate an
     * activity from its class name. It sets no state.
     */
    public Y24Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run. Without it, the framework throws
        // SuperNotCalledException after this method returns.
        super.onCreate(savedInstanceState);
        // The layout must be set before the worker starts and before runAllChecks, whose
        // exception is caught below so that onCreate finishes normally.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_y24);
        // The worker is started before runAllChecks, so it is already executing when runAllChecks
        // throws.
        new ScanWorker3().execute();
        // This call always ends in a RuntimeException, which is caught here so that onCreate
        // completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void runAllChecks() {
        // Calls run in this exact order and every return value is discarded. subtractDelta and
        // idleLoop complete, then throwWrappedError throws, so control leaves this method at that
        // call.
        subtractDelta();
        idleLoop();
        throwWrappedError();
        // This call and every one below it runs only if throwWrappedError returns normally, which
        // its body never allows. Moving a call above or below that line decides whether it
        // executes.
        divideRatio();
        randomIndex();
        idleLoop2();
        idleLoop3();
        subtractDelta2();
        productOfRange();
        randomIndex2();
        throwWrappedFailure();
        parseFixedTimestamp();
        checkWallClockDrift();
        idleLoop4();
        throwWrappedFault();
        throwWrappedIssue();
        throwWrappedCrash();
        throwWrappedBreak();
        throwWrappedAbort();
        checkWallClockOrder();
        divideRatio2();
        parseFixedTimestamp2();
        idleLoop5();
        throwWrappedHalt();
        randomIndex3();
        parseFixedTimestamp3();
        currentDate();
        randomIndex4();
        divideRatio3();
        idleLoop6();
        subtractDelta3();
        currentDate2();
        parseFixedTimestamp4();
        productOfRange2();
        throwWrappedStop();
        productOfRange3();
        divideRatio4();
        subtractDelta4();
        throwWrappedSnag();
        checkWallClockTicks();
        parseFixedTimestamp5();
    }

    public void checkWallClockOrder() {
        // currentTimeMillis is wall-clock time and can move backwards when the system clock is
        // set, so the first branch can be taken. Each condition takes its own fresh reading. For
        // example, if start is 1000, the second read is 1000 (not less) and the third is 1001 (not
        // equal), so the else branch prints even though one read matched start.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkWallClockDrift() {
        // Same three-reading comparison as checkWallClockOrder. Which message prints depends on
        // clock resolution and timing, so the output can differ between runs.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkWallClockTicks() {
        // Another copy of the clock comparison. On a millisecond clock, if all three reads fall in
        // the same millisecond, "Time stood still!" is printed.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestamp() {
        // Stays 0 if parse throws ParseException, so a 0 result is what the caller sees on
        // failure.
        long timestamp = 0;
        String dateStr = "2010-12-11 12:12:21";
        // The pattern has no zone field, so parse reads the text in the device's default time
        // zone. The same string gives different millisecond values on devices in different zones;
        // a one-hour difference shifts the result by 3,600,000. A fresh formatter per call means
        // no SimpleDateFormat instance is shared across threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The primitive long is autoboxed to the declared Long, so this method never returns null.
        return timestamp;
    }

    public Long parseFixedTimestamp2() {
        // Same parse as parseFixedTimestamp, with the same default-zone dependence and 0 on
        // failure.
        long timestamp = 0;
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp3() {
        long timestamp = 0;
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp4() {
        long timestamp = 0;
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp5() {
        // Same parse again; the result depends on the device time zone, not on when the call is
        // made.
        long timestamp = 0;
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate() {
        // new Date() captures the current wall-clock time in milliseconds at construction. Later
        // clock changes do not alter the returned object.
        Date now = new Date();
        return now;
    }

    public Date currentDate2() {
        Date now = new Date();
        return now;
    }

    public int randomIndex() {
        // Math.random() is in [0, 1). Multiplying by the long literal promotes it to double, and
        // adding 1 gives [1, 100001). The int cast truncates, so the result is 1 to 100000
        // inclusive. Example: 0.5 gives 50001.0 and returns 50001; 0.999999 gives 100000.9 and
        // returns 100000.
        return (int) (Math.random() * 100000l + 1);
    }

    public int randomIndex2() {
        return (int) (Math.random() * 100000l + 1);
    }

    public int randomIndex3() {
        return (int) (Math.random() * 100000l + 1);
    }

    public int randomIndex4() {
        return (int) (Math.random() * 100000l + 1);
    }

    public Float divideRatio() {
        // new BigDecimal(double) takes the exact binary value of each literal, not its decimal
        // text. divide to scale 2 with ROUND_HALF_EVEN turns 12.12 / 111.33, about 0.10887, into
        // 0.11. floatValue then gives about 0.11f, autoboxed to Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta() {
        // subtract keeps full precision, so the binary doubles give about -300.22 with a tail far
        // past the second decimal. setScale(2, ROUND_HALF_EVEN) rounds that to -300.22 before
        // floatValue narrows it to the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        // total starts at 1, so the first multiply yields 10. The product 10 through 17 is
        // 980,179,200. Multiplying by 18 passes Integer.MAX_VALUE, and int multiplication wraps
        // modulo 2^32, so the returned value is the wrapped remainder, not 10 times 11 through 29.
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange2() {
        // Same loop and the same wrapped int result as productOfRange.
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange3() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void idleLoop() {
        // Ten empty iterations. The counter is local, so nothing outside the method changes.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception is thrown inside the same try, so the catch below always
            // receives it.
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            // The original is kept as the cause. Callers get an unchecked RuntimeException whose
            // getCause() is the Exception "Failed" and whose own message is "java.lang.Exception:
            // Failed". The method never returns normally.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            // Same wrap-and-rethrow as throwWrappedFailure. This is the call that stops
            // runAllChecks.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedBreak() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAbort() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedHalt() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            // Same wrap-and-rethrow; it always throws a RuntimeException with cause "Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedStop() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSnag() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            // Same wrap-and-rethrow as the others; no path through this method returns normally.
            throw new RuntimeException(e);
        }
    }
}
