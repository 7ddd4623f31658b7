/*
 * Defines an Activity that sets a layout, calls an imported launch task and then runs a list of
 * independent helpers. The helpers hold no shared state, and runAll never reads their results.
 * They read the clock, draw numbers from 1 to 100000, parse a fixed date, round fixed BigDecimal
 * results or form an int product. runAll completes only four calls before failAlpha throws, so the
 * later calls, failBeta included, never execute.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.LaunchTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs the imported launch task's runAll and then its own runAll. Its own
 * runAll throws, and onCreate catches and logs that RuntimeException.
 */
class W22Activity extends Activity {

    public W22Activity() {}

    /**
     * Reads the clock once and compares it with two fresh readings, one per condition, printing
     * the matching line. The first branch can occur only if the system clock is set back between
     * reads.
     */
    public void checkClockA() {
        long one = System.currentTimeMillis();

        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockB() {
        long one = System.currentTimeMillis();

        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockC() {
        long one = System.currentTimeMillis();

        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockD() {
        long one = System.currentTimeMillis();

        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way clock check; it returns nothing and changes no state.
     */
    public void checkClockE() {
        long one = System.currentTimeMillis();

        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Math.random() in [0, 1) is scaled to [0, 100000), shifted by 1 and truncated, so results run
     * from 1 to 100000. For example, 0.99999 gives 99999.0 + 1 = 100000.
     */
    public int randomA() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same 1 to 100000 draw as randomA.
     */
    public int randomB() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomC() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomD() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomE() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomF() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Returns a new Date holding the time of the call; runAll drops it.
     */
    public Date currentDateA() {
        Date date = new Date();
        return date;
    }

    public Date currentDateB() {
        Date date = new Date();
        return date;
    }

    public Date currentDateC() {
        Date date = new Date();
        return date;
    }

    public Date currentDateD() {
        Date date = new Date();
        return date;
    }

    /**
     * The empty loop runs ten times and does nothing else.
     */
    public void spinMarker() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Parses the fixed date text in the device's default time zone, so the epoch milliseconds
     * returned vary with that zone. On ParseException, the trace is printed and 0 is returned.
     */
    public Long parseA() {
        Long time = 0l;
        String dateTime = "2010-12-11 12:12:21";
        // A fresh formatter per call means no SimpleDateFormat is shared.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(dateTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same string and pattern as parseA, so the same result.
     */
    public Long parseB() {
        Long time = 0l;
        String dateTime = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(dateTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseC() {
        Long time = 0l;
        String dateTime = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(dateTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseD() {
        Long time = 0l;
        String dateTime = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(dateTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseE() {
        Long time = 0l;
        String dateTime = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(dateTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * BigDecimal built from a double keeps that double's exact binary value. The difference of
     * about -300.22 is rounded to two places with HALF_EVEN and then narrowed to a float.
     */
    public Float offsetA() {
        Float result = 0f;
        double x = 12.33;
        double y = 312.55;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal m = a.subtract(b);
        // setScale returns a new object, so reassigning m is what keeps the rounding.
        m = m.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = m.floatValue();
        return result;
    }

    /**
     * Same subtraction as offsetA, about -300.22.
     */
    public Float offsetB() {
        Float result = 0f;
        double x = 12.33;
        double y = 312.55;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal m = a.subtract(b);
        m = m.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = m.floatValue();
        return result;
    }

    public Float offsetC() {
        Float result = 0f;
        double x = 12.33;
        double y = 312.55;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal m = a.subtract(b);
        m = m.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = m.floatValue();
        return result;
    }

    public Float offsetD() {
        Float result = 0f;
        double x = 12.33;
        double y = 312.55;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal m = a.subtract(b);
        m = m.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = m.floatValue();
        return result;
    }

    public Float offsetE() {
        Float result = 0f;
        double x = 12.33;
        double y = 312.55;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal m = a.subtract(b);
        m = m.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = m.floatValue();
        return result;
    }

    /**
     * Divides with scale 2 and HALF_EVEN rounding: 12.12 / 111.33 is about 0.1089, which becomes
     * 0.11. Without a scale, divide could throw ArithmeticException on a non-terminating quotient.
     */
    public Float ratioA() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        // The quotient is rounded here, during the division, rather than afterward as the offset
        // methods do.
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    /**
     * Same division as ratioA, returning 0.11.
     */
    public Float ratioB() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float ratioC() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float ratioD() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float ratioE() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float ratioF() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float ratioG() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float ratioH() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float ratioI() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    /**
     * Throws a checked Exception and rewraps it as a RuntimeException with that exception as
     * cause. Every call ends this way.
     */
    public void failAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * runAll never reaches this call, because failAlpha throws first.
     */
    public void failBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 as int. The product overflows and wraps modulo 2^32 without an
     * exception, so the low 32 bits are returned.
     */
    public int computeProductA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as computeProductA.
     */
    public int computeProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // Calls every helper in a fixed order; the first fail method throws and ends the chain.
    public void runAll() {
        // computeProductB, checkClockA, randomE and ratioE are the only calls that finish.
        this.computeProductB();
        this.checkClockA();
        this.randomE();
        this.ratioE();
        // Throws every time, so control leaves runAll here and everything below is skipped.
        this.failAlpha();
        this.failBeta();
        this.parseC();
        this.checkClockE();
        this.offsetE();
        this.ratioG();
        this.ratioH();
        this.parseE();
        this.currentDateD();
        this.ratioA();
        this.computeProductA();
        this.offsetA();
        this.spinMarker();
        this.randomA();
        this.ratioC();
        this.currentDateB();
        this.randomB();
        this.offsetB();
        this.randomC();
        this.ratioD();
        this.parseB();
        this.offsetC();
        this.randomD();
        this.checkClockB();
        this.spinCounter();
        this.checkClockC();
        this.offsetD();
        this.checkClockD();
        this.parseD();
        this.ratioF();
        this.currentDateC();
        this.randomF();
        this.ratioI();
        this.spinIdle();
        this.currentDateA();
        this.ratioB();
        this.parseA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the layout is set, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_w22);
        LaunchTask launchTask = new LaunchTask();
        // This call has no handler, so an exception from it would skip runAll and leave onCreate.
        launchTask.runAll();
        // The RuntimeException from runAll is caught and logged after setContentView has run.
        try {
            runAll();
        } catch (RuntimeException e) {
            // Reached on every creation, since runAll always throws at failAlpha.
            e.printStackTrace();
        }
    }
}
