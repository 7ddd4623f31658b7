/*
 * An Activity that, when created, sets its layout, starts a SpiritLauncher while printing and
 * discarding any RuntimeException from that start, and then runs runAllChecks. runAllChecks calls
 * the class's helpers in a fixed order and drops their results. Each of the throwing helpers is
 * wrapped in its own try there, so the sequence continues through spinWait8. The helpers keep no
 * shared state; they use only locals, the system clock, Math.random and fixed constants.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncher;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * It holds no fields, and its public no-argument constructor adds nothing beyond Activity's own.
 */
class C2Activity extends Activity {

    public C2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the launcher and runAllChecks run, so it is already applied if
        // either one prints an error.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_c2);
        // This runs before runAllChecks.
        try {
            new SpiritLauncher().start();
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; the trace goes to standard error and onCreate moves
            // on to runAllChecks.
            e.printStackTrace();
        }
        // The RuntimeExceptions thrown by the helper calls are caught inside runAllChecks, so
        // onCreate finishes normally.
        runAllChecks();
    }

    public int pickRandomSeed() {
        // Math.random() is in [0,1), so 100000 times it plus 1 lies in [1, 100001), and the int
        // cast truncates to 1..100000; for example 0.25 gives 25001.
        int seed = (int) (100000D * Math.random() + 1);

        return seed;
    }

    public int computeRangeProduct3() {
        int result = 1;
        // Multiplies the twenty values 10 through 29. The exact product exceeds int range, so the
        // multiplication wraps and the result is the low 32 bits read as a signed int. The other
        // computeRangeProduct variants return the same value.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwWrappedError() {
        try {
            // Always throws: the local Exception with message "Failed" is caught at once and
            // rethrown as the cause of an unchecked RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDeadlineTime() {
        String dateTimeStr = "2010-12-11 12:12:21";
        // The pattern uses the default locale and time zone, so the epoch milliseconds returned
        // depend on the device's zone setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = format.parse(dateTimeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            // After a ParseException the trace is printed and timestamp keeps its initial 0, which
            // becomes the returned Long.
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseExpiryTime() {
        String dateTimeStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = format.parse(dateTimeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void spinWait2() {
        // Ten iterations with an empty body; no state is touched.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDriftTwo() {
        long startTime = System.currentTimeMillis();
        // startTime is read once, but each branch test reads the clock again. The equality check
        // can therefore fail even if the first read and the first test match. The first branch
        // runs only if the wall clock moves backwards.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseStartTime() {
        String dateTimeStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = format.parse(dateTimeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentTimestamp() {
        // Allocates a Date for the moment of the call; currentInstant, currentDate and
        // currentDateTime do the same.
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int pickRandomIndex() {
        // Same 1..100000 range as pickRandomSeed.
        int index = (int) (100000D * Math.random() + 1);

        return index;
    }

    public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int pickRandomCode() {
        int code = (int) (100000D * Math.random() + 1);

        return code;
    }

    public void spinWait5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDriftSeven() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public int computeRangeProduct5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference() {
        // 12.33 - 312.55 from the two doubles is about -300.22 with trailing binary digits;
        // setScale(2, ROUND_HALF_EVEN) cuts it to -300.22, then floatValue narrows it.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public Float computeRatio() {
        // divide with scale 2 and rounding mode 6, HALF_EVEN: 12.12 / 111.33 is about 0.1089,
        // which becomes 0.11 before the float conversion.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void checkClockDriftOne() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwRuntimeFailure, throwWrappedError, throwCheckedFailure and throwWrappedFailure always
     * throw; each exception is caught here so the remaining calls still execute.
     */
    public void runAllChecks() {
        // The return values of the value-returning helpers are discarded. These calls show their
        // effect only through printed output and the time they take.
        spinWait();
        computeRangeProduct();
        parseBaseTime();
        pickRandomSeed();
        // The RuntimeException from here is caught so it does not propagate out of onCreate.
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinWait2();
        checkClockDriftOne();
        // Each throwing helper has its own try, so a throw skips only that call. The printed trace
        // shows the wrapped Exception with message "Failed" as its cause.
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRangeProduct2();
        spinWait3();
        spinWait4();
        checkClockDriftTwo();
        computeRangeProduct3();
        currentDate();
        currentTimestamp();
        currentInstant();
        parseDeadlineTime();
        computeRangeProduct4();
        try { throwCheckedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifference();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinWait5();
        parseReferenceTime();
        computeRangeProduct5();
        spinWait6();
        checkClockDriftThree();
        spinWait7();
        checkClockDriftFour();
        checkClockDriftFive();
        computeRangeProduct6();
        pickRandomIndex();
        currentDateTime();
        parseStartTime();
        checkClockDriftSix();
        computeRatio();
        parseExpiryTime();
        parseEndTime();
        pickRandomCode();
        // Same division and rounding as computeRatio, giving 0.11.
        computeQuotient();
        checkClockDriftSeven();
        spinWait8();
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void checkClockDriftSix() {
        // beginTime is fixed, but each comparison takes a fresh clock reading.
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int computeRangeProduct() {
        // Starts from 1, so the loop only multiplies; the twenty factors overflow int and wrap.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinWait6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeRangeProduct6() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockDriftThree() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseReferenceTime() {
        // Each call builds a new SimpleDateFormat, so no formatter is shared between calls.
        String dateTimeStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = format.parse(dateTimeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int computeRangeProduct4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockDriftFour() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWait7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateTime() {
        // Returns the current time as a fresh Date, the same as currentDate.
        return new Date();
    }

    public int computeRangeProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseBaseTime() {
        // Returns 0 instead of throwing when the fixed string does not parse.
        String dateTimeStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = format.parse(dateTimeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseEndTime() {
        // Same fixed string, pattern and 0 fallback as the other parse helpers.
        String dateTimeStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            Date date = format.parse(dateTimeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkClockDriftFive() {
        // Prints exactly one of three messages to standard output on each call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWait3() {
        // Ten empty iterations with no result; runAllChecks calls it after computeRangeProduct2.
        for (int i = 0; i < 10; i++) {
        }
    }

}
