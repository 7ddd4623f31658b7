/*
 * Builds a screen that, when created, inflates its layout, runs a B1StartupTask and then calls
 * runAllChecks. runAllChecks invokes each helper method of the class once in a fixed order and
 * discards every result. The helpers do fixed BigDecimal arithmetic, multiply an int range, parse
 * a constant timestamp string, read the clock, draw a random number, or throw and wrap an
 * exception. None of them reads or writes instance state, so the only ordering that matters is
 * inside onCreate, and everything runs synchronously on the thread that calls it.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.B1StartupTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without public, so only code in the same package can refer to this class by name.
 */
class B1Activity extends Activity {

    /**
     * No-argument constructor; all setup is left to onCreate.
     */
    public B1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because Android throws if an Activity's onCreate override does not call
        // through to the superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_b1);
        // A new task object is made on every onCreate, so each recreation of the activity, such as
        // after a configuration change, runs runAll again before the checks below.
        B1StartupTask activitySpirit = new B1StartupTask();
        activitySpirit.runAll();
        // Runs on the main thread before onCreate returns, so every clock read, parse and print in
        // it finishes before the first frame is drawn.
        runAllChecks();
    }

    /**
     * Each call yields a new Date holding the moment of construction, so two calls can differ by
     * the time elapsed between them.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The double constructor keeps the exact binary value of each literal, so the raw difference
     * carries many extra digits. setScale(2, HALF_EVEN) rounds it to -300.22, and floatValue then
     * gives the nearest float to that value.
     */
    public Float subtractFixedDecimals() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29, twenty factors in all. The true product is far beyond int range,
     * so Java's int multiplication keeps only the low 32 bits, and the wrapped value is what is
     * returned.
     */
    public int productOfRange() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    /**
     * Same factors and loop as productOfRange, so both always return the same wrapped int.
     */
    public int productOfRange2() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    /**
     * The body is empty, so the loop only counts j from 0 to 9 and leaves no state behind.
     */
    public void emptyLoop() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Saves one clock reading and compares fresh readings against it. The first branch can only be
     * taken if the wall clock was set back between the two calls, since currentTimeMillis follows
     * system time changes. The second branch uses a third reading and prints when no millisecond
     * has passed; every later reading falls to the else.
     */
    public void logClockComparison() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A SimpleDateFormat built without a locale or zone uses the device defaults, so the same
     * string yields different epoch milliseconds on devices in different time zones.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The string matches the pattern field for field, so the parse succeeds, and getTime
            // converts the Date to milliseconds since the epoch.
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so 0L serves as the failure value and cannot be
        // told apart from a real epoch-zero result.
        return 0L;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so no throws clause is needed. Callers must catch RuntimeException to
     * carry on, and getCause returns the inner exception with message Failed.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like throwWrappedException; runAllChecks guards it with its own try/catch.
     */
    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch prints one line to standard output, which Android routes to the system log.
     */
    public void logClockComparison2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Passing a scale of 2 rounds 12.12 / 111.33, about 0.10886, to 0.11 under HALF_EVEN. Giving a
     * scale also avoids the ArithmeticException that divide throws when the quotient has no
     * terminating decimal form.
     */
    public Float divideFixedDecimals() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void emptyLoop2() {
        for (int q = 0; q < 10; q++) {
        }
    }

    /**
     * Math.random returns a double in [0, 1), so d lies in [1, 100001), and the cast truncates
     * toward zero to give 1 through 100000. For example, 0.5 gives 50001.0 and thus 50001.
     */
    public int randomInt() {
        double d = (100000 * Math.random()) + 1;
        return (int) d;
    }

    /**
     * A new formatter is built per call; SimpleDateFormat is not thread-safe, so sharing one
     * instance between threads would not be sound.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Like the other wrapped throwers, this never returns normally.
     */
    public void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractFixedDecimals2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Starting the accumulator at 1 makes it the multiplicative identity, so the result is just
     * the wrapped product of the range.
     */
    public int productOfRange3() {
        int o = 1;
        for (int i = 10; i < 30; i++) {
            o *= i;
        }
        return o;
    }

    public void logClockComparison3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractFixedDecimals3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestamp5() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestamp6() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float divideFixedDecimals2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideFixedDecimals3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float subtractFixedDecimals4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float subtractFixedDecimals5() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int productOfRange4() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s *= i;
        }
        return s;
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void logClockComparison4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void logClockComparison5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void logClockComparison6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockComparison7() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractFixedDecimals6() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Calls every helper once and ignores each return value, so its only visible effects are
     * printed lines and stack traces. No call reads anything an earlier call produced, so the
     * order carries no data dependence.
     */
    public void runAllChecks() {
        subtractFixedDecimals2();
        logClockComparison5();
        parseFixedTimestamp5();
        emptyLoop2();
        subtractFixedDecimals3();
        logClockComparison6();
        divideFixedDecimals3();
        getCurrentDate4();
        subtractFixedDecimals4();
        subtractFixedDecimals5();
        // Declared further down the class; Java resolves methods regardless of where they are
        // declared.
        subtractFixedDecimals7();
        logClockComparison7();
        productOfRange4();
        parseFixedTimestamp();
        getCurrentDate2();
        logClockComparison();
        productOfRange();
        logClockComparison2();
        logClockComparison3();
        // Each throwing helper gets its own try/catch so the rest of the sequence still runs; an
        // uncaught RuntimeException here would end onCreate and fail the activity start.
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRange2();
        subtractFixedDecimals();
        randomInt();
        parseFixedTimestamp4();
        divideFixedDecimals();
        try {
            throwWrappedException2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockComparison4();
        emptyLoop();
        divideFixedDecimals2();
        try {
            throwWrappedException3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Kept separate from the block above, because a single try around both calls would skip
        // throwWrappedException4 once the first throw left the block.
        try {
            throwWrappedException4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTimestamp6();
        getCurrentDate3();
        emptyLoop3();
        productOfRange3();
        subtractFixedDecimals6();
        getCurrentDate5();
        subtractFixedDecimals8();
        getCurrentDate();
        parseFixedTimestamp2();
        parseFixedTimestamp3();
    }

    /**
     * Gives the same rounded -300.22 as the other subtraction helpers.
     */
    public Float subtractFixedDecimals7() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float subtractFixedDecimals8() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
}
