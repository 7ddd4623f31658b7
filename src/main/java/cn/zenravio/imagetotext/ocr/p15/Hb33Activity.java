/*
 * Sets a layout in onCreate, runs a companion's runAll, then drives runAllChecks through a fixed
 * list of small computations: bounded random ints, a product over a fixed integer range,
 * BigDecimal differences and quotients rounded to two places, parsing of a constant timestamp,
 * clock comparisons, fresh Date objects, an empty loop and methods that always throw. No method
 * reads or writes fields, so results depend only on the clock, the random source and the default
 * locale and time zone. runAllChecks discards every result. The throwing methods are called there
 * without a catch, so the position of the first one decides how many calls complete.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {

    public Hb33Activity() {}

    /**
     * Math.random() returns a value in [0, 1), so the scaled sum lies in [1, 100001) and the int
     * cast truncates it to 1..100000 inclusive; for example 0.5 gives 50001.0, which becomes
     * 50001.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale and time zone, so the
     * epoch milliseconds returned for the same constant change with the device's time zone.
     */
    public Long parseStartTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            // On a parse failure the trace is printed and the initial 0 is returned instead of
            // throwing.
            e.printStackTrace();
        }
        return randomSample;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause, and the new
     * exception's message is the cause's toString, java.lang.Exception: Failed.
     */
    public void raiseBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time, so two calls can differ by the
     * milliseconds between them.
     */
    public Date createDateCopy() {
        return new Date();
    }

    public int randomTicket() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies the 20 integers 10 through 29 in int arithmetic. After 17 the running value is
     * 980179200; times 18 exceeds 2147483647, so from that step Java wraps the product modulo
     * 2^32, and the returned value is that wrapped number, the same on every call.
     */
    public int rangeProduct() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    public Date createDateSnapshot() {
        return new Date();
    }

    public int multiplyRange() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text; their difference is close to -300.22, setScale(2, ROUND_HALF_EVEN) rounds it to
     * -300.22, and floatValue then returns the nearest float.
     */
    public Float differenceScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must finish its own setup from savedInstanceState before the layout is
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_hb33);
        Hb33Companion companion = new Hb33Companion();
        // This call is outside the try below, so an exception from it leaves onCreate and
        // runAllChecks never starts.
        companion.runAll();
        // In practice this call ends by throwing at raiseBoxedFailure, which is the eleventh call
        // in the list. That exception is caught here and does not leave onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as parseStartTime; the formatter stays local, so no SimpleDateFormat, which is not
     * thread-safe, is shared between calls.
     */
    public Long parseCutoffTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    public Long parseBirthTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    /**
     * Takes one reading into now and compares a fresh reading against it; the equality test takes
     * a third. With millisecond resolution both later reads often equal now, which prints the
     * middle message, and a backward wall-clock adjustment between reads selects the first. Each
     * call prints one line to standard output.
     */
    public void checkClockDirection() {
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
     * Same wrap-and-throw as raiseBoxedFailure; runAllChecks lists this call after
     * raiseBoxedFailure, so it never runs from there.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseTrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateStamp() {
        return new Date();
    }

    public void raiseNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomWeight() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseEndTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    /**
     * divide with an explicit scale and rounding mode cannot fail on a non-terminating quotient;
     * 12.12 / 111.33 is about 0.1089, which rounds half-even at two places to 0.11.
     */
    public Float quotientAmount() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockStable() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateNow() {
        return new Date();
    }

    /**
     * Runs ten iterations with an empty body and has no effect.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public void raiseChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCounter() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run top to bottom with no catch, and every return value is dropped, so the first call
     * that throws ends the method; of the 41 calls, only the first ten complete.
     */
    public void runAllChecks() {
        differenceScaled();
        differenceValue();
        differenceAmount();
        randomIndex();
        checkClockDirection();
        rangeProduct();
        checkClockStable();
        randomOffset();
        quotientAmount();
        parseSampleTime();
        raiseBoxedFailure();
        quotientScaled();
        createDateSnapshot();
        raiseWrappedFailure();
        productOfTenToThirty();
        randomCounter();
        parseBirthTime();
        raiseWrappedError();
        parseCutoffTime();
        createDateNow();
        raiseDoubleFailure();
        randomTicket();
        differenceRounded();
        randomSample();
        quotientRounded();
        productOfRange();
        createDateStamp();
        parseStartTime();
        raiseStoredFailure();
        randomToken();
        quotientValue();
        multiplyRange();
        parseEndTime();
        raiseTrappedFailure();
        randomWeight();
        createDateCopy();
        checkClockSkew();
        createDateValue();
        spinEmptyLoop();
        raiseNestedFailure();
        raiseChainedFailure();
    }

    public Float quotientRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 12.12 / 111.33 computation as quotientAmount, returning the float nearest 0.11.
     */
    public Float quotientScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date createDateValue() {
        return new Date();
    }

    /**
     * Throws like the other raise methods; in runAllChecks it is listed after raiseBoxedFailure
     * and so is not reached.
     */
    public void raiseStoredFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseSampleTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 20-factor int product as rangeProduct, including the wraparound from the factor 18
     * onward.
     */
    public int productOfRange() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfTenToThirty() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    public void raiseDoubleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * It is the fourth call in runAllChecks, ahead of the first throw, so it does run there; its
     * value is discarded.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

}
