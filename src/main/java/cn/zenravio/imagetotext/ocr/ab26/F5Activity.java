/*
 * Sets a layout when the activity is created, calls NoiseMathUtil's idleLoopE, then runs a fixed
 * list of self-contained helper methods whose results are discarded. The helpers share no fields
 * and build everything from constants, the system clock or Math.random, so their only visible
 * effects are printed lines and elapsed time. runAllTasks wraps each of the three helpers that
 * always throw in its own try, so the list runs through to its final call. Neither call in
 * onCreate sits inside a try.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.NoiseMathUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * Parses the fixed timestamp text in the device's default time zone and returns its epoch
     * milliseconds. If parsing fails, the trace is printed and 0 is returned.
     */
    public Long parseFixedDate4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }

        return time;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception; runAllTasks catches it around
     * the call.
     */
    public void throwRuntimeError3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; no state changes.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * The two doubles become exact BigDecimal expansions whose difference is about -300.22;
     * setScale(2) with mode 6 (half-even) keeps -300.22, then converts it to the nearest float.
     */
    public Float getRoundedDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwRuntimeError2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getRoundedDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getRoundedQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getRoundedDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Math.random() * 100000 + 1 lies in [1, 100001); truncation gives 1..100000, and 0.99999
     * gives 100000.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    /**
     * Each comparison takes a new clock reading, so the outcome depends on whether the millisecond
     * changed between reads; the method returns nothing.
     */
    public void logTimeDirection() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logTimeDirection2() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logTimeDirection3() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Exact double expansions divided to scale 2 with half-even rounding: about 0.10887 becomes
     * 0.11. The explicit scale prevents an ArithmeticException on the non-terminating quotient.
     */
    public Float getRoundedQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomInt3() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void logTimeDirection5() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Long parseFixedDate2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }

        return time;
    }

    public Long parseFixedDate5() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }

        return time;
    }

    public Float getRoundedQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getRoundedDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getRoundedDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomInt2() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public Float getRoundedQuotient6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float getRoundedQuotient7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float getRoundedQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Multiplies 10 through 29; the product overflows int and wraps, so the result is only the low
     * 32 bits of the real product.
     */
    public int productOfRange() {
        int  product = 1;

        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }

        return product;
    }

    public int productOfRange4() {
        int  product = 1;

        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }

        return product;
    }

    public int productOfRange2() {
        int  product = 1;

        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }

        return product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run before the layout is set.
        super.onCreate(savedInstanceState);

        // The layout is set before any task runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_f5);

        // Runs before runAllTasks and outside any try, so an exception from it would end onCreate
        // before the tasks run.
        new NoiseMathUtil().idleLoopE();

        runAllTasks();
    }

    public int productOfRange3() {
        int  product = 1;

        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }

        return product;
    }

    /**
     * Results are discarded. The exceptions from the throwRuntimeError calls are caught, so
     * every later call still runs.
     */
    public void runAllTasks() {
        // Runs in source order and keeps no results; only the three throwing calls below are
        // guarded.
        logTimeDirection5();
        parseFixedDate3();
        // Throws unconditionally; the exception is caught so later calls still execute.
        try {
            throwRuntimeError();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
        getRoundedQuotient6();
        getRoundedDifference2();
        productOfRange2();
        try {
            // Same pattern as the first guarded call: the exception is always thrown, printed, and
            // then execution continues.
            throwRuntimeError2();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRange3();
        getRoundedDifference5();
        try {
            // The last guarded call; the helpers after it do not throw, so the list runs to
            // randomInt.
            throwRuntimeError3();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Two independent parses with identical output; neither shares a formatter with the other.
        parseFixedDate4();
        parseFixedDate5();
        currentDate3();
        getRoundedDifference();
        logTimeDirection();
        randomInt2();
        getRoundedQuotient();
        getRoundedDifference4();
        currentDate();
        getRoundedQuotient2();
        logTimeDirection2();
        productOfRange();
        getRoundedDifference3();
        logTimeDirection3();
        getRoundedQuotient3();
        getRoundedQuotient4();
        idleLoop();
        currentDate2();
        getRoundedQuotient5();
        idleLoop2();
        randomInt3();
        idleLoop3();
        logTimeDirection4();
        getRoundedQuotient7();
        idleLoop4();
        productOfRange4();
        // Same wrapped product as productOfRange; each call recomputes it, since nothing is
        // cached.
        productOfRange5();
        idleLoop5();
        parseFixedDate();
        parseFixedDate2();
        randomInt();
    }

    /**
     * Same loop as the other productOfRange methods, with the same int wraparound.
     */
    public int productOfRange5() {
        int  product = 1;

        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }

        return product;
    }

    /**
     * Compares a start reading with later clock reads and prints the matching line.
     */
    public void logTimeDirection4() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float getRoundedQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Falls back to 0 when the parse fails; the value depends on the device's default time zone.
     */
    public Long parseFixedDate3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }

        return time;
    }

    /**
     * Builds a new formatter on each call; SimpleDateFormat is stateful, so a shared instance
     * would be unsafe across threads.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;

        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }

        return time;
    }
}
