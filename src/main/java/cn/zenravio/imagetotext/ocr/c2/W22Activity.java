/*
 * Sets up an Android screen that, when created, shows its layout, runs a W22Runner and then walks
 * a fixed list of helper calls in runAllChecks. The helpers take no arguments and share no fields.
 * Each returns or prints something self-contained: a rounded BigDecimal result, the epoch time of
 * a fixed date string, a random int, the current Date or a clock comparison. Several helpers exist
 * as identical copies under different suffixes. Output goes only to standard out and stack traces,
 * and nothing is stored on the activity.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.W22Runner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {

    public W22Activity() {
    }

    public Long getParsedTimeA() {


        // A fresh SimpleDateFormat per call, in the default locale and time zone, so the epoch
        // value for this text depends on the device's zone setting.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // Left at 0 when parse throws ParseException, so 0 marks a failed parse; the boxed Long
        // returned is never null.
        long millisSinceEpoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            // getTime converts the parsed local date-time into milliseconds since the Unix epoch.
            millisSinceEpoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisSinceEpoch;
    }

    public Float getQuotientA() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        // divide with an explicit scale of 2 rounds under HALF_EVEN: 12.12 / 111.33 ≈ 0.1089
        // becomes 0.11, then floatValue narrows it to the nearest float.
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberA() {
        // Math.random() * 100000.0 lies in [0, 100000), plus 1 in [1, 100001); the cast drops the
        // fraction, so results run from 1 to 100000, e.g. 0.99999 gives 100000.
        return (int) (Math.random() * (100000.0) + 1);
    }

    public Date getCurrentDateA() {

        // A new Date per call holding the current wall-clock time, so successive calls differ as
        // time passes.
        return new Date();

    }

    public void throwWrappedA() {
        try {
            // Caught at once below and rethrown as an unchecked RuntimeException with this
            // exception as its cause, so every call ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonicA() {

        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a later reading can
        // be smaller than before; each test here reads the clock again.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getParsedTimeB() {


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long millisSinceEpoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            millisSinceEpoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisSinceEpoch;
    }

    public Date getCurrentDateB() {

        return new Date();

    }

    public void spinEmptyB() {
        // Ten iterations with an empty body and no side effects.
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDateC() {

        return new Date();

    }

    public int factorialProductA() {
        int product = 1;
        // Runs i from 10 to 29; the int product leaves the int range on i = 18 (980179200 × 18 =
        // 17643225600), so it wraps modulo 2^32 from there on.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinEmptyC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float getDifferenceA() {
        // The BigDecimal(double) constructor keeps each literal's exact binary value, and
        // setScale(2, ROUND_HALF_EVEN) brings the difference of 12.33 and 312.55 to -300.22 before
        // floatValue.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberB() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public Float getDifferenceB() {
        // Same expression as getDifferenceA, so it returns the same value; every getDifference
        // copy must be edited separately.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientB() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberC() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public Date getCurrentDateD() {

        return new Date();

    }

    public Long getParsedTimeC() {


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long millisSinceEpoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            // Same fixed text and pattern as getParsedTimeA, so both give the same result on one
            // device.
            millisSinceEpoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisSinceEpoch;
    }

    public Float getQuotientC() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonicB() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicC() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomNumberD() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getQuotientD() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getParsedTimeD() {


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long millisSinceEpoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            millisSinceEpoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisSinceEpoch;
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getRandomNumberE() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * setContentView comes first so the runner runs with the layout in place. runAllChecks catches
     * the exception of each call that always throws, so onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before anything else; the framework throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_w22);

        // A new runner is created on every onCreate, so activity recreation, such as on rotation,
        // runs it again.
        W22Runner runner = new W22Runner();
        runner.run();


        // Work here runs on the thread that calls onCreate, so the checks add to the activity's
        // start-up time.
        runAllChecks();
    }

    public Long getParsedTimeE() {


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long millisSinceEpoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            millisSinceEpoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisSinceEpoch;
    }

    public Date getCurrentDateE() {

        return new Date();

    }

    public Float getDifferenceD() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each throwWrapped call always throws; its exception is caught here, so every call runs.
     */
    public void runAllChecks() {
        // Return values are discarded; only printed lines and stack traces remain.
        getQuotientB();
        getCurrentDateD();
        getQuotientC();
        checkClockMonotonicB();
        getRandomNumberD();
        getQuotientD();
        try {
            // Catching RuntimeException is enough because throwWrapped turns its checked Exception
            // into an unchecked one; printStackTrace then shows the wrapper with its Failed cause.
            throwWrappedC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedD();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getCurrentDateE();
        getParsedTimeF();
        getDifferenceE();
        factorialProductB();
        getQuotientE();
        getParsedTimeA();
        getRandomNumberA();
        try {
            throwWrappedA();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockMonotonicA();
        getParsedTimeB();
        getCurrentDateB();
        spinEmptyB();
        getCurrentDateC();
        factorialProductA();
        spinEmptyC();
        getDifferenceA();
        getRandomNumberB();
        getDifferenceB();
        getRandomNumberC();
        getParsedTimeC();
        getDifferenceC();
        checkClockMonotonicC();
        try {
            throwWrappedB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getParsedTimeD();
        getRandomNumberE();
        getParsedTimeE();
        getDifferenceD();
        getRandomNumberF();
        getParsedTimeG();
        checkClockMonotonicD();
        spinEmptyA();
        getQuotientA();
        getCurrentDateA();
    }

    public Long getParsedTimeF() {


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long millisSinceEpoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            millisSinceEpoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisSinceEpoch;
    }

    public int getRandomNumberF() {
        // Independent draw from the same 1 to 100000 range as the other getRandomNumber methods.
        return (int) (Math.random() * (100000.0) + 1);
    }

    public Float getDifferenceE() {
        // Returns the same -300.22 as the other getDifference methods; no state changes between
        // calls.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getParsedTimeG() {


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long millisSinceEpoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            millisSinceEpoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisSinceEpoch;
    }

    public void checkClockMonotonicD() {

        long before = System.currentTimeMillis();
        // Each branch test reads the clock again, so the three tests see different readings;
        // exactly one message prints per call.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientE() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        // Rounds to 0.11 like the other getQuotient copies.
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductB() {
        int product = 1;
        // Same loop as factorialProductA, returning the same wrapped int.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
