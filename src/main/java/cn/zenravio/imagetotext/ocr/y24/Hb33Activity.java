/*
 * Bundles fixed, input-free computations that onCreate triggers once: BigDecimal subtraction and
 * division on constant operands, parsing one constant timestamp literal, new current-time Date
 * objects, random integers in 1..100000, products of 10 through 29, empty loops, three-way clock
 * comparisons and methods that always throw. There are no fields, so the methods share no state.
 * runAllChecks calls many of them in a fixed order, including ones declared after it, and guards
 * each throwing call with try/catch. onCreate sets the layout, runs a new DemoHelperTwo's
 * runAllChecks and then this class's own.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoHelperTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {
    public Hb33Activity() {}

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception carrying the message
     * "Failed". Wrapping it lets the method throw without declaring anything. throwWrappedError,
     * abortExecution, crashOnError and forceFailure behave the same way.
     */
    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a saved reading with two separate later reads of System.currentTimeMillis. The
     * first branch needs the wall clock to move backwards, the second needs a read within the same
     * millisecond, and otherwise the forward message is printed to standard output.
     * checkClockSkew, compareTimeStamps and reportClockState match it.
     */
    public void logTimeOrder() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the present moment on every call. Nothing is cached, so two calls can
     * differ.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    public void checkClockSkew() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The operands come from double literals, so their exact binary values are subtracted.
     * setScale(2, HALF_EVEN) then rounds the difference, giving -300.22 for 12.33 - 312.55, before
     * the float conversion.
     */
    public Float differenceAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The scaled value is in [0, 100000). After adding 1 and truncating, the result is an int from
     * 1 to 100000 inclusive. For example, 0.99999 gives 100000.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Builds its own formatter, because SimpleDateFormat keeps mutable parse state. The literal is
     * read in the default time zone, so the returned milliseconds vary with device settings. A
     * ParseException leaves ts at 0.
     */
    public Long parseStartMarker() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float differenceTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEndMarker() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void compareTimeStamps() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseReferenceDate() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int randomOffset() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Divides to exactly two decimal places with HALF_EVEN. Without the scale argument a
     * non-terminating quotient would throw ArithmeticException. For example, 12.12 / 111.33 is
     * about 0.1089, which becomes 0.11.
     */
    public Float ratioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() {
        Date date = new Date();
        return date;
    }

    public Date currentDateTime() {
        Date date = new Date();
        return date;
    }

    public Long parseCutoffTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDeadline() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseExpiryTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void reportClockState() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortExecution() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSample() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Has the same body as the other parse* methods, so every one returns the same value within a
     * given time zone.
     */
    public Long parseCreatedTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseUpdatedTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    // Invokes every helper method in turn.
    public void runAllChecks() {
        // Ignores every result. Only standard-output messages and printed stack traces show what
        // ran.
        parseReferenceDate();
        randomOffset();
        currentMoment();
        idleLoopTwo();
        parseDeadline();
        parseExpiryTime();
        // Catching here means the throwing method's RuntimeException is logged and the calls that
        // follow still run.
        try { abortExecution(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSample();
        parseCreatedTime();
        try { forceFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        // This and several later calls resolve to methods declared below runAllChecks. Java allows
        // that, because members are visible regardless of their position in the class.
        productFour();
        randomCount();
        parseArchiveTime();
        logTimeOrder();
        currentTimestamp();
        currentInstant();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOne();
        differenceAmount();
        idleLoopOne();
        productTwo();
        randomIndex();
        parseStartMarker();
        differenceTotal();
        parseEndMarker();
        compareTimeStamps();
        productOneAlias();
        ratioValue();
        currentDateTime();
        parseCutoffTime();
        idleLoopThree();
        reportClockState();
        try { crashOnError(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopFour();
        parseUpdatedTime();
        parseClosingTime();
        quotientValue();
        parseOpeningTime();
        try { raiseRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        checkClockSkew();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate first is required by Android, which fails an activity that skips
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_hb33);
        DemoHelperTwo obj = new DemoHelperTwo();
        // Runs the helper's sequence before this class's own, on the main thread while the
        // activity is being created. If a RuntimeException escapes the helper, the next line never
        // runs.
        obj.runAllChecks();
        runAllChecks();
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the epoch milliseconds of the constant literal, or 0 if parsing fails.
     * parseOpeningTime and parseArchiveTime repeat it.
     */
    public Long parseClosingTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseOpeningTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseArchiveTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * The int product of 10 through 29 overflows once the factor 18 is reached. 10*11*...*17 is
     * 980179200, but multiplying by 18 gives 17643225600, so the returned value is the true
     * product reduced to 32 bits. productTwo, productOneAlias and productFour match it.
     */
    public int productOne() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Ten iterations with an empty body. idleLoopTwo, idleLoopThree and idleLoopFour are the same.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productTwo() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int productOneAlias() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productFour() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }
}
