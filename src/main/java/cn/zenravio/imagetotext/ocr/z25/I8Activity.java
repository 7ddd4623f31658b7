/*
 * Sets up the screen from a layout, calls DiagnosticProbe.spinLoopE, and then runs runAllChecks, a
 * fixed list of small self-contained methods whose results are discarded. No method touches a
 * field; each works from constants, the clock or Math.random. The fourth call in runAllChecks,
 * throwFailureSix, throws a RuntimeException that nothing in this class catches. As a result, only
 * randomCodeThree, currentDateTwo and computeDifferenceFour run before the exception leaves
 * onCreate.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DiagnosticProbe;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared and every method works on locals only; the public no-argument constructor
 * lets the framework instantiate the Activity.
 */
@SuppressWarnings("all")
class I8Activity extends Activity {
    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or the framework raises SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_i8);
        // This runs before runAllChecks and outside any try, so anything it throws ends onCreate
        // early.
        new DiagnosticProbe().spinLoopE();
        // With no handler here, the RuntimeException raised inside runAllChecks leaves onCreate
        // and reaches the framework.
        runAllChecks();
    }

    public void throwFailureOne() {
        // The checked Exception is caught straight away and rethrown as a RuntimeException with it
        // as the cause, so every call to this method throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateOne() {
        // Returns a fresh Date for the current wall-clock time on every call; nothing keeps it.
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientOne() {
        // 12.12 / 111.33 is about 0.10887, which rounds HALF_EVEN to 0.11 at two places. A divide
        // with an explicit scale cannot fail on a non-terminating quotient, and the divisor is
        // nonzero.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCodeOne() {
        // The result is always between 1 and 100000, because the cast drops the fraction from a
        // value in [1, 100001); for example, a draw of 0 gives 1.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOne() {
        long timestamp = System.currentTimeMillis();
        // Each later read is a separate call compared against the first, so the middle branch is
        // taken only when a third read still matches the first.
        if ((System.currentTimeMillis() < timestamp)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceOne() {
        // The exact double values of 12.33 and 312.55 go into the BigDecimals. Their difference
        // rounds to -300.22 at scale 2, and floatValue then returns the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCodeTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCodeThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCodeFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCodeFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseTimestampOne() {
        long timestamp;
        // SimpleDateFormat reads the text in the default time zone, so the same fixed text maps to
        // different epoch milliseconds in different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a ParseException the trace is printed and 0L is returned in place of a time.
            timestamp = 0L;
        }
        return timestamp;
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

    public Long parseTimestampThree() {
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

    public Long parseTimestampFour() {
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

    public Date currentDateThree() {
        return new Date();
    }

    public int randomCodeSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRangeOne() {
        int result = 1;
        // int arithmetic wraps silently here. The product passes 2147483647 when i is 18
        // (980179200 * 18 = 17643225600), so the returned int is the true product of 10 through 29
        // modulo 2^32, read as a signed int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopOne() {
        // The loop makes ten passes with no body, so the method has no result and no effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRangeTwo() {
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

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Invokes the methods in a fixed order for their effects and discards each return value. Only
     * the position of the first throwing call decides how much runs.
     */
    public void runAllChecks() {
        randomCodeThree();
        currentDateTwo();
        computeDifferenceFour();
        // This is the first throwing call. Its RuntimeException ends runAllChecks here, so every
        // later line is skipped, including both checkClock calls.
        throwFailureSix();
        computeQuotientSix();
        throwFailureSeven();
        parseTimestampOne();
        emptyLoopThree();
        checkClockTwo();
        emptyLoopFour();
        currentDateThree();
        currentDateFour();
        throwFailureNine();
        throwFailureOne();
        throwFailureTwo();
        computeQuotientOne();
        randomCodeOne();
        checkClockOne();
        throwFailureFour();
        computeDifferenceOne();
        computeDifferenceTwo();
        throwFailureFive();
        computeQuotientTwo();
        emptyLoopOne();
        computeDifferenceThree();
        randomCodeTwo();
        productOfRangeTwo();
        computeQuotientThree();
        computeQuotientFour();
        computeQuotientFive();
        randomCodeFour();
        randomCodeFive();
        emptyLoopTwo();
        parseTimestampTwo();
        parseTimestampThree();
        parseTimestampFour();
        randomCodeSix();
        throwFailureEight();
        productOfRangeOne();
        currentDateOne();
        // Like the other throwFailure calls after the first, this one is never reached.
        throwFailureThree();
    }
}
