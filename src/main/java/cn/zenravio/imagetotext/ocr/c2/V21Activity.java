/*
 * Sets up an Android screen that, when created, shows its layout, runs a V21Runner and then calls
 * a fixed list of helper methods through runAllChecks. The helpers take no arguments and share no
 * fields. Each one works out a fixed BigDecimal difference or quotient, parses a fixed timestamp,
 * draws a random int, reads the clock, runs an empty loop, multiplies a range of ints or throws.
 * Within each group the helpers are identical copies that differ only in their name suffix, and
 * runAllChecks discards every value they return.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.V21Runner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {

    public V21Activity() {
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * has a long tail of digits; setScale(2, ROUND_HALF_EVEN) rounds 12.33 - 312.55 to -300.22,
     * and floatValue returns the nearest float, boxed as a Float.
     */
    public Float getDifferenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same expression as getDifferenceFirst, so it returns the same -300.22 value on every call.
     */
    public Float getDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a new Date holding the wall-clock time at that moment, so two calls
     * generally return different values.
     */
    public Date getCurrentDate() {

        return new Date();

    }

    public Float getDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
     * truncates toward zero, giving 1 to 100000 inclusive; a draw of 0.5 yields 50001.
     */
    public int getRandomNumberA() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public void checkClockMonotonicA() {

        long before = System.currentTimeMillis();
        // Each condition takes a fresh currentTimeMillis reading, so this test and the equality
        // test below compare two different later readings against before.
        if (System.currentTimeMillis() < before) {
            // currentTimeMillis is wall-clock time, so it can go backwards when the system clock
            // is set back; that is the only way this branch is reached.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the third reading still equals before, which is common because the
            // readings are taken microseconds apart at millisecond resolution.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getParsedTimeA() {


        // A new formatter on each call, using the device's default locale and time zone, so the
        // same text gives different epoch milliseconds in different zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // Stays 0 if parse throws, so 0 is what a caller gets on failure.
        long millisSinceEpoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            millisSinceEpoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisSinceEpoch;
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

    public Float getQuotientA() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        // Passing a scale of 2 with HALF_EVEN makes divide round the result: 12.12 / 111.33 ≈
        // 0.1089 becomes 0.11, and floatValue then narrows it to the nearest float.
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumberB() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public Float getQuotientB() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void throwWrappedA() {
        try {
            // The checked Exception is caught at once by the block below and rethrown wrapped in
            // an unchecked RuntimeException, so the method always ends by throwing and needs no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void checkClockMonotonicD() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicE() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientC() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedC() {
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

    public int getRandomNumberC() {
        return (int) (Math.random() * (100000.0) + 1);
    }

    public void checkClockMonotonicF() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateB() {

        return new Date();

    }

    public Float getDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The helpers run strictly in the listed order, one after another on the calling thread.
     */
    public void runAllChecks() {
        checkClockMonotonicB();
        factorialProductC();
        checkClockMonotonicC();
        checkClockMonotonicE();
        // throwWrappedB always throws a RuntimeException and nothing here catches it, so this call
        // ends runAllChecks: only the four calls above run, and the exception passes up through
        // onCreate.
        throwWrappedB();
        getQuotientD();
        checkClockMonotonicF();
        getCurrentDateB();
        throwWrappedD();
        spinEmptyE();
        checkClockMonotonicG();
        getQuotientE();
        getQuotientF();
        getDifferenceSecond();
        getDifferenceThird();
        getDifferenceFourth();
        getRandomNumberA();
        spinEmptyB();
        checkClockMonotonicA();
        getParsedTimeA();
        getParsedTimeB();
        getQuotientA();
        getRandomNumberB();
        factorialProductA();
        getQuotientB();
        spinEmptyC();
        factorialProductB();
        throwWrappedA();
        checkClockMonotonicD();
        getQuotientC();
        throwWrappedC();
        getRandomNumberC();
        spinEmptyD();
        getDifferenceFifth();
        factorialProductD();
        factorialProductE();
        checkClockMonotonicH();
        spinEmptyF();
        getDifferenceFirst();
        spinEmptyA();
        getCurrentDate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run first; the framework throws if a subclass skips
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_v21);

        // A new runner is built on every onCreate, including when the framework recreates the
        // activity, such as on rotation.
        V21Runner runner = new V21Runner();
        runner.run();


        // Runs on the thread that calls onCreate, so the time spent in every check adds to the
        // activity's start-up.
        runAllChecks();
    }

    public void checkClockMonotonicG() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicH() {

        long before = System.currentTimeMillis();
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
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientF() {
        BigDecimal bigDecimalOne = new BigDecimal(12.12);
        BigDecimal bigDecimalTwo = new BigDecimal(111.33);
        return bigDecimalOne.divide(bigDecimalTwo, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten passes of an empty body; the method computes nothing and has no side effect.
     */
    public void spinEmptyA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductA() {
        int product = 1;
        // Multiplies 10 through 29 in int; the running product leaves the int range at 18 (10·…·17
        // = 980179200, times 18 = 17643225600), so it wraps modulo 2^32 from there on and the
        // returned value is that wrapped number, not 29!/9!.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinEmptyC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Identical to factorialProductA, so it returns the same wrapped value every time.
     */
    public int factorialProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinEmptyD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinEmptyE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Last of six identical empty loops; none changes any state.
     */
    public void spinEmptyF() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
