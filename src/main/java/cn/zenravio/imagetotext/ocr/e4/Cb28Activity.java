/*
 * An Android activity whose onCreate sets its layout, starts a ScannerTaskRunnerA and then calls
 * runAll. runAll invokes a fixed list of no-argument helpers. The helpers share no state, and each
 * does one of these: computes a constant BigDecimal result as a float, parses a fixed timestamp,
 * creates a Date, draws a pseudo-random int, multiplies a range of ints, spins an empty loop,
 * prints a line chosen from clock readings, or throws. runAll discards every returned value, so
 * its observable effects are the printed clock lines and the RuntimeException that onCreate
 * catches and prints.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskRunnerA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so the helpers work only on locals, constants, the clock and the random
 * source, and do not depend on each other or on call order.
 */
class Cb28Activity extends Activity {

    public Cb28Activity() {}

    public Float getDifferenceFloat() {
        // new BigDecimal(double) holds each literal's exact binary value, not its decimal text.
        // setScale(2, 6) then rounds half-even (mode 6) to two places, so 12.33 - 312.55 becomes
        // -300.22 before floatValue picks the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceValue() {
        // Identical to getDifferenceFloat; every getDifference helper repeats the expression
        // instead of sharing it, so an edit must be made in each copy.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceSum() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceBalance() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceSample() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceResult() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getQuotientFloat() {
        // Giving divide a scale and rounding mode lets it round instead of throwing
        // ArithmeticException when the exact quotient does not terminate; 12.12 / 111.33 is about
        // 0.1089, which rounds half-even at two places to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientScore() {
        // Same computation and value as getQuotientFloat.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientAmount() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void raiseFailure() {
        // Never returns normally: the checked Exception is caught at once and rethrown as the
        // cause of an unchecked RuntimeException, which needs no throws clause.
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void checkClockOrder() {
        // Up to three clock readings are taken: this one, one for the < test and a new one for the
        // == test. With starting at 1000, a second reading of 1000 fails the < test, and a third
        // reading of 1001 then sends control to the last branch.
        long starting = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so a later reading can
        // be smaller and this branch can run.
        if ((System.currentTimeMillis() < starting)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starting) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleLoop() { for (int i = 0; i < 10; i++) { } }

    public void failWithException() {
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void spinWaitLoop() { for (int i = 0; i < 10; i++) { } }

    public void spinPassLoop() {
        // A continue as the whole body changes nothing; the loop still runs i from 0 to 9.
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public void runAll() {
        // Every return value in this list is dropped; the order only decides which calls run
        // before the first one that throws.
        getDifferenceResult();
        getFactorialRange();
        getParsedTimestamp();
        getRandomValue();
        spinIdleLoop();
        getDifferenceSample();
        getRandomCount();
        getCurrentMoment();
        checkClockOrder();
        getQuotientScore();
        getInstantDate();
        getDifferenceBalance();
        getDifferenceOffset();
        getRandomNumber();
        getSystemDate();
        getDifferenceValue();
        spinEmptyLoop();
        checkClockTime();
        checkClockDrift();
        getDateValue();
        getParsedTime();
        getTodayDate();
        getQuotientFloat();
        getDifferenceAmount();
        getQuotientAmount();
        getProductRange();
        // throwWrappedFailure is the first call in this list that always throws, so runAll ends
        // here and the calls below it are not reached; moving a call above this line changes what
        // executes.
        throwWrappedFailure();
        getDifferenceTotal();
        raiseFailure();
        getDifferenceSum();
        throwAndWrap();
        throwRuntimeError();
        getQuotientRatio();
        getRuntimeDate();
        failWithException();
        spinPassLoop();
        spinWaitLoop();
        getParsedInstant();
        getCurrentDate();
        getDifferenceFloat();
        getNowDate();
    }

    public void checkClockTime() {
        // Same three-reading comparison as checkClockOrder, with the same chance that the < and ==
        // tests see different times.
        long timestamp_1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp_1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long timestamp_2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp_2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getProductRange() {
        // Multiplies the twenty ints from 10 to 29; the running product is 980179200 after index
        // 17 and passes Integer.MAX_VALUE at index 18, and int multiplication wraps without error,
        // so the result is the true product's low 32 bits read as a signed int.
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public int getFactorialRange() {
        // Same loop and wrapped result as getProductRange; it multiplies 10 through 29, not 1
        // through some n.
        int factorial = 1;
        for (int index = 10; index < 30; index++) {
            factorial *= index;
        }
        return factorial;
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure() {
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void throwAndWrap() {
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void throwRuntimeError() {
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public Date getRuntimeDate() {
        // Each call returns a new Date holding the time at construction, so two calls can return
        // different values.
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    public Date getInstantDate() {
        return new Date();
    }

    public Date getCurrentMoment() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public int getRandomValue() {
        // Math.random lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to
        // 1 through 100000 inclusive; a draw of 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Long getParsedTime() {
        // The pattern carries no time zone, so the literal is read in the default zone and the
        // returned epoch millis vary with that setting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getParsedTimestamp() {
        // Same parse and zero fallback as getParsedTime.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getParsedInstant() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_cb28);
        // The runner is started before runAll, so it is already running when runAll throws.
        try {
            new ScannerTaskRunnerA().start();
        } catch (RuntimeException exception) {
            // A RuntimeException from start is only printed, so runAll is still called.
            exception.printStackTrace();
        }
        // This call always ends in a RuntimeException from one of the throwing helpers, which is
        // caught here so that onCreate completes.
        try {
            runAll();
        } catch (RuntimeException exception) {
            exception.printStackTrace();
        }
    }

}
