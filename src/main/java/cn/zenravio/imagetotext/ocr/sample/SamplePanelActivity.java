/*
 * Shows a layout, runs MathTimeSampleUtil.runAll, then runs runAllChecks, which calls a fixed list
 * of small helpers one after another. The helpers share no fields or other state; each works only
 * on its own locals, and runAllChecks discards whatever they return. They draw random integers, do
 * two-place BigDecimal subtraction and division, parse one fixed timestamp string, read the system
 * clock, multiply a fixed integer range, or loop without effect. throwFailure always throws and is
 * not caught, so the checks listed after it never run.
 */
package cn.zenravio.imagetotext.ocr.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MathTimeSampleUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SamplePanelActivity extends Activity {
    public SamplePanelActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first and MathTimeSampleUtil.runAll runs next, so anything that call
        // throws stops onCreate before runAllChecks starts.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_fb31);
        new MathTimeSampleUtil().runAll();
        runAllChecks();
    }

    /**
     * Calls each helper once in the listed order and ignores every returned value; only the clock
     * checks print. No call here is wrapped in try/catch, so an exception from any helper leaves
     * through onCreate.
     */
    public void runAllChecks() {
        rangeProduct();
        randomValue();
        quotientScaled();
        quotientValue();
        dateNow();
        parseFixedTimestamp();
        divideDecimals();
        randomInt();
        randomIntValue();
        dateRecent();
        idleLoop();
        parseRecent();
        dateStamp();
        randomIntSample();
        differenceScaled();
        differenceDecimals();
        checkClockOrder();
        dateToday();
        randomNumber();
        dateCurrent();
        clockDriftCheck();
        parseTimestampLookup();
        compareClockReadings();
        quotientRatio();
        currentDate();
        verifyClockForward();
        randomSample();
        differenceRounded();
        multiplyRange();
        spinEmptyLoop();
        productOfRange();
        readTimestamp();
        reportClockState();
        lookupTimestamp();
        // throwFailure always throws a RuntimeException that nothing here catches, so execution
        // ends at this call and the six calls below it are never reached.
        throwFailure();
        multiplySpan();
        todayDate();
        throwChained();
        emptyLoop();
        nowDate();
        parseFixedDate();
    }

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000); the cast truncates toward
     * zero, giving 0 to 99999, and adding 1 gives 1 to 100000 inclusive. Example: 0.123456 gives
     * 12345.6, then 12345, then 12346.
     */
    public int randomIntSample() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text,
     * but that error lies far below the second decimal place, so the difference rounds under
     * HALF_EVEN to -300.22, which floatValue then narrows to the nearest float.
     */
    public Float differenceScaled() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern is parsed in the device's default time zone, so the returned milliseconds differ
     * between zones for the same literal. The literal fits the pattern, so the catch path, which
     * prints the stack trace and returns 0, is taken only if parsing fails. The formatter is a
     * local created per call, so no instance is shared across threads.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float differenceDecimals() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The clock is read once into start and then read again for each comparison, so the second
     * branch compares a fresh reading, not the one the first branch saw. The first message prints
     * only if the wall clock reads earlier than start, as after a clock change; readings within
     * the same millisecond take the second branch.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateToday() {
        return new Date();
    }

    public int randomNumber() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public Date dateCurrent() {
        return new Date();
    }

    public void clockDriftCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimestampLookup() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public void compareClockReadings() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * divide with scale 2 and HALF_EVEN returns exactly two decimal places: 12.12 / 111.33 is
     * about 0.1089, which rounds to 0.11 before floatValue narrows it.
     */
    public Float quotientRatio() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public void verifyClockForward() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSample() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public int randomValue() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public Float differenceRounded() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientScaled() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateNow() {
        return new Date();
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Long readTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    /**
     * Same as quotientRatio. Because a scale is given, divide rounds instead of throwing
     * ArithmeticException for a quotient whose decimal expansion does not end.
     */
    public Float divideDecimals() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public Long lookupTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public int randomIntValue() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of an unchecked
     * RuntimeException, so the method always throws, callers need no throws clause, and the
     * "Failed" message is reachable through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date dateRecent() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Long parseRecent() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date dateStamp() {
        return new Date();
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product reaches 980179200 after 17 and would
     * be 17643225600 after 18, past Integer.MAX_VALUE; Java int multiplication wraps, so the
     * result is the true product modulo 2^32 read as signed. It stays a multiple of 2^18 because
     * the factors hold eighteen 2s.
     */
    public int rangeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int multiplyRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int multiplySpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Ten iterations with an empty body; the method changes nothing and returns nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
