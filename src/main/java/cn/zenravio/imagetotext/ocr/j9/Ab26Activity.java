/*
 * On creation the activity sets its layout, runs a MiscValueProvider pause and calls runAll, which
 * invokes the class's methods in a fixed order and discards their results. The methods keep no
 * state and draw their values from literals, the clock or Math.random. None of runAll's calls is
 * wrapped in a try, so the first method that throws, triggerFailure, ends runAll there. Its
 * RuntimeException then leaves onCreate, and the calls listed after it do not run.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscValueProvider;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so nothing passes between methods except through their return values,
 * which runAll ignores.
 */
class Ab26Activity extends Activity {

    public Ab26Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_ab26);

        // The pause comes after setContentView and before runAll, all within the same onCreate
        // call.
        new MiscValueProvider().pauseBriefly();

        runAll();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Product of the twenty ints 10 to 29; the running value exceeds the int range and wraps,
     * giving the same fixed 32-bit result on each call.
     */
    public int multiplyRange() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public Float computeDifference() {
                        // From the exact binary values of 12.33 and 312.55 the difference is about
                        // -300.22, rounded half-even at scale 2 and returned as -300.22f.
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int rangeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public void signalFailure() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        // Uses three clock reads. The first is the reference; a later read below it prints the
        // backwards message, one equal to it prints the still message, and otherwise the forward
        // message prints.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date stampDate2() {
        return new Date();
    }

    public int randomSample() {
        // The result is always 1..100000: a value in [0, 1) is scaled by 100000, shifted by 1 and
        // truncated, so 0.123456 gives 12346.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio() {
                        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public Date utcDate() {
        return new Date();
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    public Long parseTimestamp() {
        // Parsed in the default time zone, so the millis differ by device; a ParseException is
        // printed and yields 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long result = 0L;
        if (date != null) {
            result = date.getTime();
        }
        return result;
    }

    public Date sysDate() {
        return new Date();
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Rethrows the checked Exception as the cause of a RuntimeException, so callers see an
     * unchecked failure every time.
     */
    public void failWithException() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date clockDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date stampDate() {
        return new Date();
    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date localDate() {
        return new Date();
    }

    public void verifyClockOrder() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runAll() {
        // Return values are discarded throughout.
        randomIndex();
        checkClockOrder();
        localDate();
        pauseLoop();
        stampDate2();
        clockDate();
        computeQuotient();
        // triggerFailure always throws and nothing here catches it, so execution leaves runAll at
        // this call and the remaining calls are never reached.
        triggerFailure();
        reportClockState();
        randomPick();
        sequenceProduct();
        delayLoop();
        signalFailure();
        randomNumber();
        currentDate();
        parseTimestamp();
        busyWait();
        nowDate();
        computeDelta();
        todayDate();
        idleLoop();
        stampDate();
        productOfRange();
        randomSample();
        utcDate();
        throwFailure();
        factorialRange();
        computeRatio();
        raiseError();
        randomCount();
        multiplyRange();
        failWithException();
        randomKey();
        sysDate();
        rangeProduct();
        verifyClockOrder();
        randomDraw();
        computeOffset();
        randomValue();
        spinLoop();
        computeDifference();
    }

    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomDraw() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeOffset() {
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
                        // 12.12 divided by 111.33 at scale 2, half-even, is 0.11, returned as a
                        // Float.
                        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void delayLoop() {
        // Ten empty iterations with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public Float computeDelta() {
                        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        // Same wrap as failWithException; under runAll it is never reached because of the earlier
        // throw.
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int sequenceProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The first of runAll's calls that throws; its RuntimeException propagates unhandled to the
     * caller.
     */
    public void triggerFailure() {
        try {
                        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }
}
