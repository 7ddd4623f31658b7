/*
 * An Activity that, when created, sets its layout, starts a SpiritRunner and then calls
 * runAllChecks, which invokes the class's helpers in a fixed order and ignores every return value.
 * The helpers share no fields. Each one parses a fixed timestamp string, does fixed BigDecimal
 * arithmetic, draws a random int, multiplies a run of ints, compares clock reads, loops without
 * effect, returns a new Date or throws. The first throwing helper in that order is
 * throwRuntimeFailure, and nothing catches its exception, so only the calls before it run and the
 * RuntimeException propagates out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * It is package-private and keeps no fields, so every helper depends only on its own locals, the
 * system clock and Math.random.
 */
class Bb27Activity extends Activity {

    public Bb27Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the runner starts and before runAllChecks, so it is already
        // applied if a later step throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_bb27);
        new SpiritRunner().start();
        runAllChecks();
    }

    public void spinWait2() {
        // Ten empty iterations; nothing is changed or returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseExpiryTime() {
        String dateTimeStr = "2010-12-11 12:12:21";
        // HH is the 24-hour field, and the format uses the default locale and time zone, so the
        // epoch milliseconds returned depend on the device's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws ParseException, which is only printed, so the caller gets 0
        // rather than an exception.
        long timestamp = 0L;
        try {
            Date date = format.parse(dateTimeStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeRatio() {
        // divide(divisor, 2, 6) keeps scale 2 with rounding mode 6, HALF_EVEN: 12.12 / 111.33 is
        // about 0.1089, which rounds to 0.11 and then narrows to float. BigDecimal(double) takes
        // each literal's exact binary value, not its decimal text.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int pickRandomCode() {
        // Math.random() is in [0,1), so the double lies in [1, 100001) and the cast truncates it
        // to 1..100000; for example 0.5 gives 50001.0, then 50001.
        int seed = (int) (100000D * Math.random() + 1);

        return seed;
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void spinWait4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeRangeProduct() {
        int result = 1;
        // Multiplies the twenty values 10 through 29. The true product is far outside int range,
        // so the int multiplication wraps and the method returns the low 32 bits read as a signed
        // int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int pickRandomSeed() {
        int token = (int) (100000D * Math.random() + 1);

        return token;
    }

    public Float computeOffset() {
        // 12.33 - 312.55 gives about -300.22 plus extra digits from the binary doubles;
        // setScale(2, HALF_EVEN) trims it to -300.22 before the float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseReferenceTime() {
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

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeRangeProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwWrappedError() {
        try {
            // Always throws: the checked Exception with message "Failed" is caught at once and
            // rethrown as the cause of an unchecked RuntimeException, so callers need no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public int pickRandomNumber() {
        int id = (int) (100000D * Math.random() + 1);

        return id;
    }

    public void checkClockDriftOne() {
        long millis1 = System.currentTimeMillis();
        // The start time is read once, but each condition reads the clock again. The equality test
        // therefore compares against a later read than the first test. The first branch is taken
        // only if the wall clock moves backwards between reads.
        if (System.currentTimeMillis() < millis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int pickRandomIndex() {
        int index = (int) (100000D * Math.random() + 1);

        return index;
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwSilentFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftFive() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftThree() {
        long dayStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < dayStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dayStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runAllChecks() {
        parseBaseTime();
        spinWait3();
        computeFraction();
        computeRangeProduct();
        computeRangeProduct2();
        computeDelta();
        computeProportion();
        parseDeadlineTime();
        computeOffset();
        checkClockDriftSix();
        pickRandomSeed();
        spinWait5();
        pickRandomToken();
        currentDate();
        // throwRuntimeFailure always throws, and neither this method nor onCreate catches it, so
        // runAllChecks ends here and the calls below are not reached.
        throwRuntimeFailure();
        throwWrappedError();
        checkClockDriftOne();
        checkClockDriftTwo();
        computeDifference();
        throwCheckedFailure();
        parseReferenceTime();
        computeQuotient();
        checkClockDriftThree();
        computeShare();
        checkClockDriftFour();
        parseStartTime();
        pickRandomNumber();
        spinWait4();
        parseEndTime();
        checkClockDriftFive();
        pickRandomCode();
        pickRandomIndex();
        computeRatio();
        throwWrappedFailure();
        throwSilentFailure();
        parseExpiryTime();
        computeGap();
        throwAlwaysFailure();
        spinWait();
        spinWait2();
        throwRuntimeFailure1();
    }

    public Float computeShare() {
        // Same HALF_EVEN division as computeRatio, giving 0.11 as a float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeProportion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long parseDeadlineTime() {
        // Parses the same string as parseExpiryTime and returns 0 if parsing fails.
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

    public void checkClockDriftFour() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeGap() {
        // Same arithmetic as computeOffset: -300.22 after rounding to two places.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwAlwaysFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftSix() {
        long start = System.currentTimeMillis();
        // Like the other drift checks, this prints exactly one of three messages to standard
        // output.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int pickRandomToken() {
        int token = (int) (100000D * Math.random() + 1);

        return token;
    }

    public Long parseBaseTime() {
        // Each call creates its own SimpleDateFormat, so no formatter is shared between calls.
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

    public void throwRuntimeFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseEndTime() {
        // Same fixed string and fallback of 0 as the other parse helpers.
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

    public void checkClockDriftTwo() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock afresh; only start is fixed.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
