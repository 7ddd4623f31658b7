/*
 * Sets up an Activity screen, then drives a long chain of self-contained helper methods from
 * onCreate. onCreate calls super.onCreate, inflates its layout, runs a FirstPageSpirit's runAll,
 * and then calls runAllProbes inside a catch for RuntimeException. runAllProbes invokes the
 * helpers in a fixed order and discards every result. The helpers do decimal arithmetic on
 * constants, parse one fixed timestamp literal, draw random ints, print clock comparisons to
 * System.out, run empty loops, or always throw a wrapped exception. The class has no fields, so
 * the helpers share no state, and many are exact copies under different names.
 */
package cn.zenravio.imagetotext.ocr.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FirstPageSpirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * With no fields to share, helper order matters only in deciding which helpers run before a
 * throwing one cuts runAllProbes short.
 */
public class FirstPageActivity extends Activity {
    public FirstPageActivity() {}

    /**
     * Both operands come from double literals, so each BigDecimal holds the double's exact binary
     * value, not the written decimal. Dividing at scale 2 with half-even rounding turns about
     * 0.1089 into 0.11, returned as 0.11f.
     */
    public Float divideRatioValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so 1 + r * 100000 lies in [1, 100001), and the int cast
     * truncates it to 1..100000 inclusive; r = 0.999999 gives 100000.
     */
    public int pickRandomNumber() {
        return (int) (1 + Math.random() * (100000));
    }

    /**
     * 12.33 minus 312.55 is about -300.22, and rounding to two places half-even drops the tiny
     * binary error the double constructor brings in, so the float returned is -300.22f.
     */
    public Float subtractDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException that keeps it as the cause, so callers need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the epoch millis returned depend on the
     * device's zone setting. If parsing fails, the trace is printed and the initial 0L is
     * returned.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            // The increment and the decrement below cancel, so time leaves with exactly the parsed
            // value.
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * now is read once, but each comparison takes a fresh reading. The first branch prints only if
     * the wall clock moved back after now was taken, the second if the same millisecond is still
     * current, and otherwise the third.
     */
    public void reportClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseReferenceTime: zone-dependent millis, or 0L on failure.
     */
    public Long parseTimeMark() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same three-way clock check as reportClockDirection, printing one line to System.out.
     */
    public void reportClockMotion() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the twenty factors 10 through 29 in int. The true product is far beyond
     * Integer.MAX_VALUE, and Java int multiplication wraps modulo 2^32 without error, so the fixed
     * value returned is that product reduced into int range.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, like throwWrappedFailure.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockTrend() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same subtraction and rounding as subtractDecimals, returning -300.22f.
     */
    public Float subtractDecimalsB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    public Float subtractScaledValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Same zone-dependent parse of the fixed literal, falling back to 0L.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void reportClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the helpers strictly in this order and ignores every return value; a RuntimeException
     * from any of them ends the method and propagates to the catch in onCreate.
     */
    public void runAllProbes() {
        spinTenTimesC();
        divideRatioValue();
        parseReferenceTime();
        // throwWrapped2 always throws, so control leaves runAllProbes at this fourth call; moving
        // it changes which helpers run before the exception.
        throwWrapped2();
        divideRatioSample();
        reportClockSkew();
        randomSample();
        parseTimeStamp();
        parseTimeMark();
        subtractDecimals();
        spinTenTimesD();
        spinTenTimesE();
        randomValue();
        reportClockDirection();
        productOfRange();
        currentDate();
        randomIndex();
        reportClockState();
        spinTenTimes();
        reportClockOrder();
        currentInstant();
        spinTenTimesB();
        reportClockDrift();
        rethrowFailure();
        pickRandomNumber();
        parseSampleTimestamp();
        reportClockTrend();
        productOfRangeB();
        reportClockMotion();
        parseStampValue();
        throwFailureChain();
        divideRatioAlt();
        divideRatioExtra();
        divideRatioRound();
        throwWrappedError();
        subtractDecimalsB();
        subtractScaledValue();
        reportClockJitter();
        parseFixedTimestamp();
        throwWrappedFailure();
        divideToFloat();
    }

    public Long parseTimeStamp() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns a new Date holding the moment of the call.
     */
    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    /**
     * super.onCreate has to come first, and setContentView before anything uses the views; the
     * spirit manager runs next, and runAllProbes last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_hb33);
        // ##SPIRIT:PAGE:BEGIN##
        // 当前页是:FirstPageActivity
        FirstPageSpirit spiritManager = new FirstPageSpirit();
        // Called outside the try below, so an exception from runAll is not caught by this method.
        spiritManager.runAll();
        // ##SPIRIT:PAGE:END##
        try {
            // runAllProbes throws on every call because one of its helpers always throws; the
            // catch prints the trace so onCreate still completes.
            runAllProbes();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    public void reportClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the clock check; the outcome can differ between calls since it depends on
     * live clock readings.
     */
    public void reportClockState() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty ten-step loop, like spinTenTimes.
     */
    public void spinTenTimesD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimesE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same division as divideRatioValue, returning 0.11f.
     */
    public Float divideToFloat() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    public void reportClockJitter() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int productOfRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Uniform int in 1..100000, as in pickRandomNumber.
     */
    public int randomValue() {
        return (int) (1 + Math.random() * (100000));
    }

    public Float divideRatioRound() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    public void spinTenTimesC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float divideRatioExtra() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Same clock comparison, printing one of three fixed lines.
     */
    public void reportClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimesB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Another always-throwing wrapper; the RuntimeException's cause is the checked Exception with
     * message "Failed".
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date for the current moment, same as currentInstant.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same fixed-literal parse as parseReferenceTime.
     */
    public Long parseStampValue() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The helper runAllProbes calls fourth; since it always throws, it marks where that sequence
     * stops.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatioAlt() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    public void throwFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11f division; runAllProbes discards the result.
     */
    public Float divideRatioSample() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    public int randomIndex() {
        return (int) (1 + Math.random() * (100000));
    }

    /**
     * Another 1..100000 random draw.
     */
    public int randomSample() {
        return (int) (1 + Math.random() * (100000));
    }

    /**
     * Same parse; the result is zone-dependent, or 0L on failure.
     */
    public Long parseSampleTimestamp() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
