/*
 * Shows a screen that, once created, inflates its layout, runs a WarmupRoutine and then calls
 * runAllChecks, which walks a fixed list of side-effect-free helpers and discards their results.
 * The only helper that always throws is wrapped in its own try inside runAllChecks, so every
 * helper in the list runs on every creation. Visible effects are limited to the clock checks'
 * console lines and one printed stack trace. No fields exist, so nothing is shared between calls.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupRoutine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {

    /**
     * The framework creates activities through a public no-argument constructor, so this one stays
     * public even though the class is package-private.
     */
    public D3Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires this superclass call before the rest of onCreate, and the framework
        // throws if it is left out.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_d3);
        // run() is called directly on this thread, so it returns before any check starts.
        WarmupRoutine routine = new WarmupRoutine();
        routine.run();
        // No try is needed around this call, because the one helper that always throws is caught
        // inside runAllChecks.
        runAllChecks();
    }

    // Invokes every helper below in a fixed sequence
    public void runAllChecks() {
        // No result in this method is kept; only the order of calls and the console output matter.
        parseFixedTimeE();
        // throwFailure always throws. Catching it here lets the remaining helpers run, so moving a
        // call out of this try would end the sequence at that point.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideValuesC();
        randomInt();
        randomIntB();
        divideValuesD();
        randomIntC();
        subtractValuesD();
        divideValuesE();
        checkClockMonotonicG();
        subtractValuesE();
        divideValuesG();
        randomIntE();
        factorialProduct();
        currentDate();
        divideValuesB();
        checkClockMonotonic();
        parseFixedTimeC();
        subtractValues();
        currentDateB();
        checkClockMonotonicB();
        checkClockMonotonicC();
        subtractValuesB();
        currentDateC();
        parseFixedTimeD();
        spinLoop();
        subtractValuesC();
        currentDateD();
        checkClockMonotonicD();
        parseFixedTimeF();
        checkClockMonotonicE();
        checkClockMonotonicF();
        randomIntD();
        currentDateE();
        divideValuesF();
        checkClockMonotonicH();
        subtractValuesF();
        subtractValuesG();
        parseFixedTime();
        divideValues();
        parseFixedTimeB();
    }

    /**
     * parse uses the device's default time zone, so the millisecond value for this fixed text
     * varies by zone. A ParseException is printed and turned into 0.
     */
    public Long parseFixedTime() {
        // A formatter is built per call, so no formatter state is shared between calls or threads.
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
     * The scale of 2 with HALF_EVEN keeps divide from throwing on a non-terminating quotient;
     * 12.12 / 111.33 ≈ 0.10886, which rounds to 0.11 before float conversion.
     */
    public Float divideValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date set to the current wall-clock time on each call.
     */
    public Date currentDate() {
        return new Date();
    }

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

    public Float divideValuesB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * The clock is read once into now and again in each test. With now = 500, a second read of 500
     * and a third read of 501 skip both the "travelling" and "stood still" branches. The first
     * branch needs the wall clock to move backwards between reads.
     */
    public void checkClockMonotonic() {
        long now = Long.valueOf(System.currentTimeMillis());
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
     * new BigDecimal(double) carries each literal's exact binary value, so the difference has many
     * digits until setScale(2, HALF_EVEN) rounds it to -300.22; floatValue then gives about
     * -300.22f.
     */
    public Float subtractValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentDateB() {
        return new Date();
    }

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
     * Same three-read comparison as checkClockMonotonic.
     */
    public void checkClockMonotonicC() {
        long now = Long.valueOf(System.currentTimeMillis());

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float subtractValuesB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentDateC() {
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

    public Float subtractValuesC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * The checked Exception is caught and rethrown as an unchecked RuntimeException, so this
     * method never returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public Float divideValuesC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void checkClockMonotonicD() {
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
     * Math.random returns [0, 1); times 100000 plus 1 gives [1, 100001), and truncation by the
     * cast gives 1 to 100000 inclusive.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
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

    public int randomIntB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockMonotonicE() {
        long now = Long.valueOf(System.currentTimeMillis());
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideValuesD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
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

    public int randomIntC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same range as randomInt: 1 to 100000.
     */
    public int randomIntD() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractValuesD() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentDateE() {
        return new Date();
    }

    public Float divideValuesE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideValuesF() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same three-read comparison as checkClockMonotonic.
     */
    public void checkClockMonotonicG() {
        long now = Long.valueOf(System.currentTimeMillis());
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicH() {
        long now = Long.valueOf(System.currentTimeMillis());
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValuesE() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float subtractValuesF() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideValuesG() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same result as subtractValues: about -300.22f.
     */
    public Float subtractValuesG() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomIntE() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 (the upper bound is exclusive) in int arithmetic. The exact product
     * is far larger than Integer.MAX_VALUE, so the returned value is its low 32 bits as a signed
     * int, constant across calls.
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
     * The loop has an empty body, so calling this does nothing observable beyond ten iterations.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
