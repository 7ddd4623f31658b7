/*
 * Sets this activity's layout, runs a ScannerTask, then calls runAll, which invokes the class's
 * self-contained helpers in a fixed order. The helpers parse a fixed timestamp, do BigDecimal
 * ratio and difference arithmetic, draw random ints, take current-date snapshots, print
 * clock-order messages, form int range products and spin empty loops. They share no fields, their
 * results are discarded, and each comes in several identical copies under different names.
 * raiseFailure always throws and is the second call in runAll, so only checkClockOrder runs before
 * the exception reaches the catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
    /**
     * The fixed string is parsed in the device's default time zone, so the returned epoch
     * milliseconds differ from zone to zone. On a ParseException the trace is printed and date
     * stays null, so the method returns 0L rather than null.
     */
    public Long parseFixedTimestamp() {
        Date date = null;
        // A new formatter is built on each call; SimpleDateFormat is not thread-safe, so one
        // shared instance would need synchronisation.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Each call allocates a new Date holding the current wall-clock time in milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Float computeRatio() {
        // new BigDecimal(double) keeps the double's exact binary value, so a and b differ very
        // slightly from the decimal literals.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Dividing to scale 2 with half-even rounding hides that error: 12.12 / 111.33 ≈ 0.10887,
        // which rounds to 0.11 and is returned as the nearest float.
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 − 312.55 = −300.22 plus a tiny binary error from the double constructors;
        // setScale(2, ROUND_HALF_EVEN) rounds the error away, giving about −300.22f.
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The checked Exception is wrapped so no throws clause is needed. This method never returns
     * normally; callers get a RuntimeException whose cause carries the message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as parseFixedTimestamp: default-zone parse, 0L on failure.
     */
    public Long readFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same computation as computeRatio, returning about 0.11f.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same computation as computeRatio.
     */
    public Float calculateRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so adding 1 before the truncating int cast gives 1 to
        // 100000 inclusive; for example, 0.0 gives 1 and 0.999999 gives 100000.
        return (int)(Math.random() * 100000 + 1);
    }

    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();

        // Each test reads the clock again, so the < and == tests compare t1 with two different
        // later readings. currentTimeMillis follows the wall clock, which can be set back, so the
        // first branch is reachable.
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as computeDifference, returning about −300.22f.
     */
    public Float subtractValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as computeDifference.
     */
    public Float calculateDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock check as verifyClockOrder.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Same as throwFailure, and it always throws; as the second call in runAll it ends runAll.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long getFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same clock check as verifyClockOrder.
     */
    public void compareClockTime() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int nextRandomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same as computeDifference.
     */
    public Float differenceValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same range as randomNumber.
     */
    public int generateRandomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same clock check as verifyClockOrder.
     */
    public void inspectClock() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchCurrentDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call, so it comes before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_p15);

        ScannerTask task = new ScannerTask();
        try {
            // Only a RuntimeException from task.run is caught and printed, after which onCreate
            // goes on to runAll; an Error still propagates.
            task.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // An exception escaping runAll is caught here and does not leave onCreate.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as computeRatio.
     */
    public Float divideValues() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock check as verifyClockOrder.
     */
    public void validateClockOrder() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every return value is discarded. raiseFailure is the second call and always throws, so none
     * of the calls after it execute; reordering the list changes which helpers run before the
     * throw.
     */
    public void runAll() {
        checkClockOrder();
        raiseFailure();
        factorialRange();
        nextRandomValue();
        generateRandomInt();
        getNowDate();
        inspectClock();
        idleLoop();
        validateClockOrder();
        noopLoop();
        pickRandomNumber();
        readSystemDate();
        emptyTenLoop();
        spinEmptyLoop();
        computeProduct();
        computeDifference();
        throwFailure();
        multiplyRange();
        readFixedTimestamp();
        computeQuotient();
        calculateRatio();
        busyWait();
        randomNumber();
        verifyClockOrder();
        subtractValues();
        calculateDelta();
        getSystemDate();
        getFixedTimestamp();
        compareClockTime();
        differenceValue();
        productOfRange();
        pauseLoop();
        fetchCurrentDate();
        divideValues();
        rangeProduct();
        loadFixedTimestamp();
        drawRandomNumber();
        queryNowDate();
        parseFixedTimestamp();
        getCurrentDate();
        computeRatio();
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long loadFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same range as randomNumber.
     */
    public int pickRandomNumber() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same range as randomNumber.
     */
    public int drawRandomNumber() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date readSystemDate() {
        return new Date();
    }

    public Date queryNowDate() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body change no state and produce nothing.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProduct() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            // Multiplies the factors 10 through 29, since e is exclusive. The true product passes
            // Integer.MAX_VALUE already at 18 (10×…×17 = 980179200, ×18 = 17643225600), so int
            // multiplication wraps silently modulo 2^32 and returns only the low 32 bits.
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapping product as computeProduct.
     */
    public int multiplyRange() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapping product as computeProduct.
     */
    public int factorialRange() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    /**
     * Same as computeProduct.
     */
    public int productOfRange() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as computeProduct.
     */
    public int rangeProduct() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-pass loop as spinEmptyLoop.
     */
    public void emptyTenLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
