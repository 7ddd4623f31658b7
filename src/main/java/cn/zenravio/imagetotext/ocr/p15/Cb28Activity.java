/*
 * Shows a screen that, once created, inflates its layout, runs a StartupRoutine and then calls
 * runAllChecks, which walks a fixed list of small helpers. No helper reads or writes a field, and
 * runAllChecks discards every return value, so the only visible effects are the clock checks'
 * console lines and printed stack traces. throwFailureB, partway through the list, always throws a
 * RuntimeException. This ends runAllChecks early, and onCreate catches the exception so that the
 * activity still finishes creating.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {

    /**
     * The framework creates activities through a public no-argument constructor, so this one stays
     * public even though the class is package-private.
     */
    public Cb28Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires this superclass call, and the framework throws if it is left out.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_cb28);
        // run() is called directly rather than on a new thread, so it returns before runAllChecks
        // starts.
        StartupRoutine routine = new StartupRoutine();
        routine.run();
        // The try covers only runAllChecks; the RuntimeException from throwFailureB lands in this
        // catch, so onCreate still returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // Invokes every helper below in a fixed sequence
    public void runAllChecks() {
        // The results of these calls are never stored, so only the order of calls and the clock
        // checks' output can be observed.
        randomInt();
        checkClockMonotonicD();
        spinLoop();
        divideValuesG();
        checkClockMonotonicE();
        spinLoopB();
        factorialProductD();
        parseFixedTimeD();
        randomIntB();
        currentDateC();
        currentDateD();
        currentDateE();
        randomIntC();
        subtractValues();
        currentDate();
        parseFixedTimeB();
        divideValues();
        divideValuesB();
        subtractValuesB();
        checkClockMonotonic();
        subtractValuesC();
        divideValuesC();
        divideValuesD();
        divideValuesE();
        parseFixedTimeC();
        checkClockMonotonicB();
        checkClockMonotonicC();
        divideValuesF();
        subtractValuesD();
        factorialProductB();
        factorialProductC();
        // throwFailureB never returns normally, so every call after it in this method
        // (currentDateB through parseFixedTime) is skipped each time; moving this line changes
        // which helpers run.
        throwFailureB();
        currentDateB();
        parseFixedTimeE();
        throwFailureC();
        checkClockMonotonicF();
        parseFixedTimeF();
        subtractValuesE();
        throwFailure();
        factorialProduct();
        parseFixedTime();
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause but must catch RuntimeException to carry
     * on.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text, so the raw difference has many digits; setScale(2, HALF_EVEN) rounds it to -300.22,
     * and floatValue gives about -300.22f.
     */
    public Float subtractValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date holding the wall-clock time at that moment, so no two calls are
     * guaranteed to be equal.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * parse uses the device's default time zone, so the same text gives a different millisecond
     * count in each zone. A ParseException is printed and mapped to 0.
     */
    public Long parseFixedTime() {
        // A new formatter is built on each call, so no formatter state is shared between calls or
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateLong = null;
        try {
            dateLong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return dateLong;
    }

    /**
     * Same parse as parseFixedTime, with the same time-zone dependence and the same 0 on failure.
     */
    public Long parseFixedTimeB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateLong = null;
        try {
            dateLong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return dateLong;
    }

    /**
     * Giving a scale of 2 with HALF_EVEN avoids the ArithmeticException that an exact divide
     * throws for a non-terminating quotient; 12.12 / 111.33 ≈ 0.10886, which rounds to 0.11.
     */
    public Float divideValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideValuesB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same as subtractValues: about -300.22f.
     */
    public Float subtractValuesB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Each comparison reads the clock again. For example, with now = 1000, a second read of 1000
     * fails the < test, a third read of 1001 fails the == test, and so "moving forward" prints.
     * currentTimeMillis follows the wall clock, so the first branch needs the system time to be
     * set back between reads.
     */
    public void checkClockMonotonic() {
        // Long.valueOf boxes the reading and the assignment unboxes it again, so now holds the
        // plain millisecond count.
        long now = Long.valueOf(System.currentTimeMillis());
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValuesC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideValuesC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideValuesD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideValuesE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateLong = null;
        try {
            dateLong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return dateLong;
    }

    /**
     * Same three-read comparison as checkClockMonotonic.
     */
    public void checkClockMonotonicB() {
        long now = Long.valueOf(System.currentTimeMillis());
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random gives [0, 1). Scaling gives [0, 100000), adding 1 gives [1, 100001), and the
     * cast truncates, so results run from 1 to 100000 inclusive.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockMonotonicC() {
        long now = Long.valueOf(System.currentTimeMillis()); // get timestamp for now
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicD() {
        long now = Long.valueOf(System.currentTimeMillis());
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideValuesF() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float subtractValuesD() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same division as divideValues: 0.11 before float conversion.
     */
    public Float divideValuesG() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void checkClockMonotonicE() {
        long now = Long.valueOf(System.currentTimeMillis()); // get timestamp for now
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Like throwFailure, this always throws. It is the call that stops runAllChecks.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateB() {
        return new Date();
    }

    public Long parseFixedTimeD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateLong = null;
        try {
            dateLong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return dateLong;
    }

    public Long parseFixedTimeE() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateLong = null;
        try {
            dateLong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return dateLong;
    }

    public int randomIntB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public void checkClockMonotonicF() {
        long now = Long.valueOf(System.currentTimeMillis());
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public Long parseFixedTimeF() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dateLong = null;
        try {
            dateLong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return dateLong;
    }

    public Date currentDateE() {
        return new Date();
    }

    public Float subtractValuesE() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomIntC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 (the upper bound is exclusive) in int arithmetic. The true product
     * is far above Integer.MAX_VALUE, so the result is its low 32 bits read as a signed int, and
     * it is the same value on every call.
     */
    public int factorialProduct() {
        int startingNumber = 10, stoppingNumber = 30;
        int product = 1;
        for (int i = startingNumber; i < stoppingNumber; i++) {
            product = product * (i);
        }
        return product;
    }

    /**
     * The loop body is empty, so the method has no effect beyond its ten iterations.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProductB() {
        int startingNumber = 10, stoppingNumber = 30;
        int product = 1;
        for (int i = startingNumber; i < stoppingNumber; i++) {
            product = product * (i);
        }
        return product;
    }

    public int factorialProductC() {
        int startingNumber = 10, stoppingNumber = 30;
        int product = 1;
        for (int i = startingNumber; i < stoppingNumber; i++) {
            product = product * (i);
        }
        return product;
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and wrapped int result as factorialProduct.
     */
    public int factorialProductD() {
        int startingNumber = 10, stoppingNumber = 30;
        int product = 1;
        for (int i = startingNumber; i < stoppingNumber; i++) {
            product = product * (i);
        }
        return product;
    }
}
