/*
 * Builds an Activity that, once created, sets its layout, calls an imported task and then works
 * through a fixed list of helper calls. The helpers share no fields. Each one reads the clock,
 * draws a random number, parses a fixed date string, does fixed BigDecimal arithmetic, multiplies
 * integers or spins an empty loop. runAll ignores every return value, so the only visible effects
 * are lines the clock checks print and the stack traces the caught failures print. Each helper is
 * independent of the others, so their order in runAll changes only the order of that output.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs an external task's runAll and then its own runAll. Its own runAll
 * catches the exceptions of its fail methods, so onCreate returns.
 */
class U20Activity extends Activity {

    public U20Activity() {}

    /**
     * Takes one clock reading, then compares it with a fresh reading in each condition, so the two
     * tests can see different times. The only effect is one printed line. currentTimeMillis
     * follows the wall clock, so the first branch can run if the system clock is set back between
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
     * Same three-way check as checkClockA. When all three reads fall in the same millisecond, the
     * equality branch prints; otherwise the last branch usually does.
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

    /**
     * Third copy of the clock check; it returns nothing and changes no state.
     */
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
     * Math.random() returns a value in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001),
     * and the int cast truncates, so results run from 1 to 100000 inclusive. For example, 0.123456
     * gives 12345.6 + 1 = 12346.6, which truncates to 12346.
     */
    public int pickRandomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same 1 to 100000 range as pickRandomCode; runAll discards the value.
     */
    public int pickRandomId() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same formula again; each call draws independently from Math.random's shared generator.
     */
    public int pickRandomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * A new Date captures the current wall-clock time when it is constructed. Each call returns a
     * separate object, and runAll ignores it.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same as currentDate; two calls a moment apart can hold different millisecond values.
     */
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
     * Same 1 to 100000 draw as the other pickRandom methods.
     */
    public int pickRandomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int pickRandomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * The loop body is empty, so the method returns nothing and has no side effect beyond counting
     * i from 0 to 9.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Parses a fixed timestamp, with HH read as a 24-hour hour. SimpleDateFormat interprets the
     * text in the device's default time zone, so the returned epoch milliseconds differ between
     * zones. If parsing fails, the stack trace is printed and the initial 0 is returned.
     */
    public Long parseStartTime() {
        Long time = 0l;
        String dateTime = "2010-12-11 12:12:21";
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between these methods or between threads.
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
     * Same string and pattern as parseStartTime, so it returns the same value on a given device.
     */
    public Long parseLeftTime() {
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
     * Another identical parse; only the method name differs.
     */
    public Long parseRightTime() {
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
     * Identical parse; the 0 fallback applies only if parse throws.
     */
    public Long parseMidTime() {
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
     * Same fixed parse, result in milliseconds since the epoch.
     */
    public Long parseEndTime() {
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
     * Same parse as the others, with its own formatter.
     */
    public Long parseBaseTime() {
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
     * Last copy of the fixed parse; runAll discards its result.
     */
    public Long parseTickTime() {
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
     * new BigDecimal(double) keeps the exact binary value of each double rather than the decimal
     * literal, so the raw difference carries extra digits. Rounding to two places with HALF_EVEN
     * brings 12.33 - 312.55 to -300.22, which floatValue then approximates as a float.
     */
    public Float loadOffset() {
        Float result = 0f;
        double x = 12.33;
        double y = 312.55;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal m = a.subtract(b);
        // setScale returns a new BigDecimal, so its result must be reassigned to m; without that,
        // floatValue would receive the unrounded difference.
        m = m.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = m.floatValue();
        return result;
    }

    /**
     * Same subtraction as loadOffset, returning about -300.22.
     */
    public Float loadGap() {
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

    public Float loadDelta() {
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

    public Float loadShift() {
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
     * divide with scale 2 and HALF_EVEN rounds while dividing: 12.12 / 111.33 is about 0.1089,
     * which rounds to 0.11. Passing a scale and rounding mode avoids the ArithmeticException that
     * divide without them throws for a non-terminating quotient.
     */
    public Float loadRatio() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float loadSkew() {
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

    public Float loadDifference() {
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
     * Same division as loadRatio, giving 0.11 before float conversion.
     */
    public Float loadQuotient() {
        Float result = 0f;
        double x = 12.12;
        double y = 111.33;
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        BigDecimal d = a.divide(b,2, BigDecimal.ROUND_HALF_EVEN);
        result = d.floatValue();
        return result;
    }

    public Float loadBalance() {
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

    public Float loadSpan() {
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
     * Multiplies the twenty integers 10 through 29 into an int. The true product is far beyond
     * Integer.MAX_VALUE, so Java int multiplication wraps modulo 2^32 without any exception. The
     * returned value is those low 32 bits, not the full product.
     */
    public int computeProductA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and the same wrapped result as computeProductA on every call.
     */
    public int computeProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductF() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Throws a checked Exception and at once wraps it in an unchecked RuntimeException, so callers
     * need no throws clause. Every call ends with that RuntimeException, whose cause carries the
     * message Failed.
     */
    public void failAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional throw as failAlpha.
     */
    public void failBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional throw; runAll's catch around it lets the calls after it run.
     */
    public void failDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calls every helper in a fixed order; each fail method throws and is caught here.
    public void runAll() {
        this.computeProductB();
        this.computeProductD();
        this.checkClockC();
        this.pickRandomSeed();
        try {
            this.failBeta();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.loadDelta();
        this.currentMoment();
        this.computeProductF();
        this.parseEndTime();
        this.loadDifference();
        this.parseTickTime();
        this.pickRandomIndex();
        this.loadSpan();
        this.parseStartTime();
        this.parseLeftTime();
        this.loadGap();
        this.loadRatio();
        this.loadMargin();
        this.pickRandomCode();
        this.pickRandomId();
        try {
            this.failAlpha();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.checkClockB();
        this.spinCounter();
        this.currentDate();
        this.pickRandomNumber();
        this.parseRightTime();
        this.computeProductC();
        this.currentClock();
        this.computeProductE();
        this.loadQuotient();
        try {
            this.failGamma();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.loadShift();
        this.loadSkew();
        this.parseMidTime();
        this.parseBaseTime();
        try {
            this.failDelta();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // These final calls are reached because each of the four fail calls above is caught.
        this.currentTimestamp();
        this.loadBalance();
        this.loadOffset();
        this.checkClockA();
        this.computeProductA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, as Activity requires of onCreate overrides.
        // setContentView then inflates the layout before any helper work starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_u20);
        // The external task runs before this class's runAll.
        StartupTask startupTask = new StartupTask();
        // This call has no handler, so an exception from it would leave onCreate before runAll and
        // propagate to the caller.
        startupTask.runAll();
        // runAll handles its own four failures, so this call needs no try block.
        runAll();
    }
}
