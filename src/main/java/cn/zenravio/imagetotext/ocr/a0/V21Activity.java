/*
 * Sets up an Activity that, once created, sets a layout, calls an imported utility and then runs
 * its own list of stand-alone helpers. The helpers hold no shared fields, and their return values
 * are never read. The output is limited to lines the clock checks print and stack traces. runAll
 * stops at its tenth call, failGamma, so the rest of the list never executes and the exception
 * unwinds to onCreate.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs the imported time utility's runAll and then its own runAll. Its own
 * runAll throws, and onCreate catches the resulting RuntimeException.
 */
class V21Activity extends Activity {

    public V21Activity() {}

    /**
     * Reads the clock once, then compares it with a fresh reading in each condition and prints one
     * of three lines. The first branch can run only if the wall clock moves backward between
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

    /**
     * Same three-way clock check as checkClockA; it prints a line and returns nothing.
     */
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

    /**
     * Same clock check. When all reads land in one millisecond, the equality branch prints.
     */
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
     * Math.random() * 100000 + 1 lies in [1, 100001), and the int cast truncates, giving 1 to
     * 100000. For example, 0.5 gives 50001.
     */
    public int pickRandomToken() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same 1 to 100000 draw as pickRandomToken.
     */
    public int pickRandomTicket() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int pickRandomSlot() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Each new Date holds the current time at construction; runAll ignores the returned object.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Date currentClock() {
        Date now = new Date();
        return now;
    }

    public Date currentMoment() {
        Date instant = new Date();
        return instant;
    }

    public Date currentTimestamp() {
        Date time = new Date();
        return time;
    }

    /**
     * Same as currentDate; it captures the time and returns a fresh object.
     */
    public Date currentInstant() {
        Date stamp = new Date();
        return stamp;
    }

    /**
     * The empty loop counts to 10 and has no effect.
     */
    public void spinA() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinB() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinC() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinD() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinE() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinF() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinG() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinH() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinI() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Parses the fixed date text in the device's default time zone and returns epoch milliseconds.
     * If parse throws, the trace is printed and 0 is returned.
     */
    public Long parseA() {
        Long time = 0l;
        String dateTime = "2010-12-11 12:12:21";
        // The formatter is created per call, so no instance is shared between methods.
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
     * Same parse as parseA; equal results on one device.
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
     * Identical to parseA despite the different name.
     */
    public Long parseStartV() {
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

    public Long parseLeftV() {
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

    public Long parseRightV() {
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
     * new BigDecimal(double) keeps each double's exact binary value. After subtracting,
     * setScale(2, HALF_EVEN) rounds to -300.22, and floatValue converts that to a float.
     */
    public Float loadGap() {
        Float result = 0f;
        double x = 12.33;
        double y = 312.55;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal m = a.subtract(b);
        // setScale does not modify m in place; the reassignment is what keeps the rounded value.
        m = m.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = m.floatValue();
        return result;
    }

    public Float loadMargin() {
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
     * Same subtraction and rounding as loadGap, about -300.22.
     */
    public Float loadTotal() {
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
     * Divides to two decimal places with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which becomes
     * 0.11. The scale argument also keeps divide from throwing on a non-terminating quotient.
     */
    public Float loadMean() {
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
     * Same division as loadMean, giving 0.11.
     */
    public Float loadAverage() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float loadBalanceV() {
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
     * Always throws a RuntimeException that wraps a checked Exception with message Failed. In this
     * class the call sequence stops before reaching it.
     */
    public void failAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional throw. It is the first fail call runAll reaches, so it decides where
     * runAll stops.
     */
    public void failGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calls every helper in a fixed order; the first fail method throws and ends the chain.
    public void runAll() {
        // Only nine calls, parseB through currentTimestamp, finish before failGamma throws.
        this.parseB();
        this.spinC();
        this.checkClockD();
        this.pickRandomSlot();
        this.checkClockE();
        this.spinE();
        this.currentMoment();
        this.parseStartV();
        this.currentTimestamp();
        // Throws every time, so control leaves runAll here. Nothing from spinH onward runs,
        // failAlpha and failBeta included.
        this.failGamma();
        this.spinH();
        this.parseLeftV();
        this.computeProductB();
        this.pickRandomToken();
        this.loadGap();
        this.loadMargin();
        this.currentDate();
        this.spinB();
        this.failAlpha();
        this.parseA();
        this.computeProductA();
        this.loadMean();
        this.checkClockB();
        this.loadAverage();
        this.checkClockC();
        this.loadTotal();
        this.parseC();
        this.failBeta();
        this.spinD();
        this.currentClock();
        this.parseD();
        this.spinF();
        this.parseE();
        this.spinG();
        this.loadBalanceV();
        this.currentInstant();
        this.spinI();
        this.parseRightV();
        this.spinA();
        this.checkClockA();
        this.pickRandomTicket();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product overflows and wraps modulo 2^32
     * without an exception, so the value returned is only the low 32 bits.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must precede the rest of the setup; the layout is inflated before either
        // runAll.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_v21);
        // The time utility's runAll runs before this class's runAll; the RuntimeException each
        // throws is caught here.
        TimeUtils timeUtils = new TimeUtils();
        try {
            timeUtils.runAll();
        } catch (RuntimeException e) {
            // Printing and continuing means a RuntimeException here does not stop this class's
            // runAll from being called.
            e.printStackTrace();
        }
        // The RuntimeException from runAll is caught here after the layout is set.
        try {
            runAll();
        } catch (RuntimeException e) {
            // Because runAll always stops at failGamma, this block runs on every creation and
            // prints the trace. onCreate still completes normally.
            e.printStackTrace();
        }
    }
}
