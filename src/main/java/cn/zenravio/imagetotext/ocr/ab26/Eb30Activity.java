/*
 * Sets a layout when the activity is created, then runs a long fixed list of self-contained helper
 * methods and discards every value they return. The helpers share no fields: each works only on
 * its own locals, built from constants, the system clock or Math.random, so their only visible
 * effects are printed lines and time spent. onCreate first calls NoiseHelper's runAllTasks and
 * then this class's runAllTasks, each inside its own try that prints and swallows a
 * RuntimeException. Inside runAllTasks, the first helper that throws ends the list, and its
 * exception lands in the second catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.NoiseHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so no helper depends on another having run first, and any of them can be
 * called alone.
 */
class Eb30Activity extends Activity {
    public Eb30Activity() {}

    /**
     * A fresh Date is built on each call, holding the wall-clock time at that moment to the
     * millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Math.random() is in [0, 1), so the sum is in [1, 100001) and the int cast truncates it to
     * 1..100000; for example, 0.5 gives 50001.0, which becomes 50001.
     */
    public int randomInt2() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Prints one of three lines, depending on how two clock reads compare; it returns nothing.
     */
    public void logTimeDirection5() {
        long startMillis = System.currentTimeMillis();

        // Each comparison reads the clock again, so up to three reads happen; within one
        // millisecond the middle branch is taken, and the first branch only runs if the wall clock
        // is set back between reads.
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not the decimal text.
     * Passing scale 2 with rounding mode 6 (BigDecimal.ROUND_HALF_EVEN) always gives a two-place
     * result, so a non-terminating quotient cannot throw. Here roughly 0.10887 rounds to 0.11, and
     * floatValue returns the float nearest to that.
     */
    public Float getRoundedQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void logTimeDirection9() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause but must catch it to keep going.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeDirection6() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The difference of the two exact double expansions is close to -300.22; setScale(2,
     * half-even) rounds it to -300.22 before the float conversion.
     */
    public Float getRoundedDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Ten empty iterations with no side effect; the method only spends a little time.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns the epoch milliseconds for the fixed timestamp text. The format has no zone field,
     * so SimpleDateFormat reads it in the device's default time zone, and the result changes with
     * that setting.
     */
    public Long parseFixedDate3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, so a return of 0 means the ParseException path was taken.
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
     * Same parse as parseFixedDate3, on a new SimpleDateFormat instance, so no formatter state is
     * shared between calls.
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
     * Same parse and the same zero fallback as the other parseFixedDate methods.
     */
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

    public Float getRoundedQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getRoundedQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getRoundedQuotient6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float getRoundedDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void logTimeDirection() {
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

    public void logTimeDirection2() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The true product of 10 through 29 is far beyond the int range. Java int multiplication wraps
     * silently, so the returned value is the low 32 bits of that product, not the product itself.
     */
    public int productOfRange2() {
        int  product = 1;

        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }

        return product;
    }

    public void throwRuntimeError3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; Activity requires the superclass onCreate call.
        super.onCreate(savedInstanceState);

        // The layout is set before either task list runs, so it is in place even when a task
        // throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_eb30);

        try {
            // Any RuntimeException from the helper is printed and swallowed, so this class's own
            // task list still runs.
            new NoiseHelper().runAllTasks();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Runs after the layout is set, on the main thread. A runtime exception thrown from
        // here is caught so that onCreate completes.
        try {
            runAllTasks();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float getRoundedQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRange() {
        int  product = 1;

        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }

        return product;
    }

    /**
     * Calls the helpers in a fixed order and ignores every result. It does not catch anything, so
     * an exception ends the list at that point and goes back to the caller.
     */
    public void runAllTasks() {
        idleLoop3();
        logTimeDirection6();
        logTimeDirection7();
        productOfRange2();
        getRoundedQuotient4();
        currentDate();
        getRoundedQuotient5();
        logTimeDirection9();
        logTimeDirection10();
        // throwRuntimeError2 always throws, so control leaves runAllTasks at this call, and the
        // calls listed after it do not run; the exception reaches the catch in onCreate.
        throwRuntimeError2();
        logTimeDirection11();
        getRoundedQuotient6();
        throwRuntimeError4();
        logTimeDirection();
        logTimeDirection2();
        idleLoop();
        getRoundedQuotient2();
        getRoundedDifference();
        logTimeDirection4();
        logTimeDirection5();
        getRoundedDifference2();
        idleLoop2();
        parseFixedDate();
        randomInt();
        parseFixedDate2();
        parseFixedDate3();
        parseFixedDate4();
        getRoundedQuotient3();
        parseFixedDate5();
        throwRuntimeError();
        logTimeDirection8();
        idleLoop4();
        idleLoop5();
        currentDate2();
        idleLoop6();
        randomInt2();
        currentDate3();
        throwRuntimeError3();
        getRoundedQuotient();
        productOfRange();
        logTimeDirection3();
    }

    /**
     * Each call allocates its own SimpleDateFormat, which matters because that class keeps mutable
     * parse state.
     */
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

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwRuntimeError2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeDirection11() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logTimeDirection8() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same range as randomInt2: an int from 1 to 100000, drawn fresh on each call.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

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

    public void logTimeDirection7() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws on every call, like the other throwRuntimeError methods.
     */
    public void throwRuntimeError4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void logTimeDirection4() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float getRoundedQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void logTimeDirection10() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current moment; runAllTasks never reaches this call.
     */
    public Date currentDate3() {
        return new Date();
    }
}
