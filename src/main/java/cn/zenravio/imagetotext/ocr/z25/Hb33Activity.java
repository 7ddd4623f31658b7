/*
 * Sets up the screen from a layout, calls SampleStatistics.flushAndResetAlt, and then runs
 * runAllChecks, a fixed list of small self-contained methods whose results are discarded. No
 * method reads or writes a field; each result comes from constants, the clock or Math.random.
 * runAllChecks reaches throwFailureFive as its eleventh call, and nothing in this class catches
 * that RuntimeException. The exception therefore leaves onCreate, and none of the later calls
 * runs, including every checkClock call.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleStatistics;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps no fields; the public no-argument constructor is what lets the framework create the
 * Activity.
 */
@SuppressWarnings("all")
class Hb33Activity extends Activity {
    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate is required; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_hb33);
        // This is called outside any try and before runAllChecks, so whatever it throws ends
        // onCreate before the list starts.
        new SampleStatistics().flushAndResetAlt();
        // Nothing here catches the RuntimeException that runAllChecks raises, so it passes out of
        // onCreate to the framework.
        runAllChecks();
    }

    public int randomCodeOne() {
        // The int cast truncates a value in [1, 100001), so results run from 1 to 100000; for
        // example, a draw of 0.99999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOne() {
        long timestamp = System.currentTimeMillis();
        // Three separate clock reads feed the checks, so the branches are not decided on one
        // value. The first branch is taken only if the clock moves backwards between reads.
        if ((System.currentTimeMillis() < timestamp)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateOne() {
        // Each call returns a new Date holding the wall-clock time at that moment, in milliseconds
        // since the epoch.
        return new Date();
    }

    public Float computeDifferenceOne() {
        // The result is -300.22. The exact binary values of the two double literals differ from
        // -300.22 by far less than half a hundredth, so HALF_EVEN rounding at scale 2 lands there.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestampOne() {
        long timestamp;
        // Parsing uses the default time zone and locale, so the returned millisecond count depends
        // on the device's settings.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A ParseException is only logged, and the method then returns 0L.
            timestamp = 0L;
        }
        return timestamp;
    }

    public int randomCodeTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureOne() {
        // Never returns: the checked Exception is wrapped in a RuntimeException, which escapes to
        // the caller with "Failed" as its cause's message.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientOne() {
        // The quotient is about 0.1089 before rounding. Scale 2 with HALF_EVEN gives 0.11, which
        // is then narrowed to float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestampTwo() {
        long timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0L;
        }
        return timestamp;
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTwo() {
        long timestamp = System.currentTimeMillis();
        if ((System.currentTimeMillis() < timestamp)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public int randomCodeThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCodeFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCodeFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCodeSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateFour() {
        return new Date();
    }

    public int randomCodeSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCodeEight() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockThree() {
        long timestamp = System.currentTimeMillis();
        if ((System.currentTimeMillis() < timestamp)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCodeNine() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCodeTen() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public void checkClockFour() {
        long timestamp = System.currentTimeMillis();
        if ((System.currentTimeMillis() < timestamp)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRangeOne() {
        int result = 1;
        // The int product wraps once i reaches 18, because 980179200 times 18 is 17643225600,
        // which is above 2147483647. It keeps wrapping, so the return value is the full product
        // modulo 2^32 read as a signed int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopOne() {
        // The loop has an empty body, so its ten iterations leave nothing behind.
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRangeThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Runs its calls in order and discards every result. No call passes data to another, so only
     * the position of the first throwing call shapes what runs.
     */
    public void runAllChecks() {
        randomCodeThree();
        computeQuotientThree();
        randomCodeFive();
        emptyLoopOne();
        productOfRangeThree();
        randomCodeEight();
        computeDifferenceTwo();
        computeDifferenceThree();
        randomCodeTen();
        productOfRangeFour();
        // This is the first call that throws. Its RuntimeException leaves runAllChecks here, so no
        // line below this one executes, including the four checkClock calls.
        throwFailureFive();
        emptyLoopTwo();
        checkClockFour();
        checkClockOne();
        computeDifferenceOne();
        randomCodeTwo();
        // Like every throwFailure call in this list, this one would end the sequence on its own if
        // it were reached first.
        throwFailureOne();
        throwFailureTwo();
        computeQuotientOne();
        currentDateTwo();
        productOfRangeOne();
        throwFailureThree();
        parseTimestampTwo();
        computeQuotientTwo();
        checkClockTwo();
        currentDateThree();
        productOfRangeTwo();
        randomCodeFour();
        randomCodeSix();
        currentDateFour();
        randomCodeSeven();
        checkClockThree();
        computeQuotientFour();
        randomCodeNine();
        currentDateFive();
        throwFailureFour();
        throwFailureSix();
        currentDateSix();
        randomCodeOne();
        currentDateOne();
        parseTimestampOne();
    }
}
