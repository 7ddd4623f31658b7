/*
 * Backs an Android activity whose onCreate sets its layout, runs I8StartupTask and then calls
 * runAll. runAll drives a fixed sequence of helper methods and discards all their results. The
 * helpers compute constant BigDecimal quotients and differences rounded to two places, int
 * products that wrap on overflow, clock reads and comparisons printed to standard output, a fixed
 * timestamp parsed in the default zone and random integers, and some always throw. No method reads
 * or writes a field, so the order of the sequence matters only for the order of printed lines and
 * stack traces.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields; every helper depends only on constants, the clock or Math.random().
 */
class I8Activity extends Activity {

    /**
     * Android instantiates activities through a public no-argument constructor, so this signature
     * must stay as it is.
     */
    public I8Activity() {}

    /**
     * Divides 12.12 by 111.33 to scale 2. The exact quotient is about 0.1089, which is not a tie,
     * so ROUND_HALF_EVEN gives 0.11, and floatValue() returns the nearest float.
     */
    public Float divideRatio1() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Each double literal enters BigDecimal with its exact binary expansion, so the raw difference
     * has a long tail that setScale(2, ROUND_HALF_EVEN) rounds to -300.22.
     */
    public Float subtractDifference1() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Compares fresh clock reads with start. The same millisecond prints "Time stood still!", a
     * later one prints the forward message, and only a system clock set back below start reaches
     * the first branch.
     */
    public void clockCheck1() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each condition calls currentTimeMillis anew, so the two tests can see different times; a
     * tick between them falls through to the last branch.
     */
    public void clockCheck2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The new Date captures the moment of the call in milliseconds; runAll discards it.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void clockCheck3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Parsing uses the device's default time zone, so the returned epoch value depends on that
     * setting; on ParseException the trace is printed and 0 is returned instead.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;
        try {
            timeStamp = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Math.random() × 100000 + 1 lies in [1, 100001); the cast truncates, so the result is 1 to
     * 100000, e.g. 0.99999 gives 100000.
     */
    public int randomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideRatio2() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void clockCheck4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockCheck5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is wrapped in an unchecked RuntimeException,
     * whose message becomes "java.lang.Exception: Failed" and whose getCause() returns the
     * original.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio3() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void clockCheck6() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDifference2() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void clockCheck7() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;
        try {
            timeStamp = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void clockCheck8() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 0.11 on every call, since the operands, scale and rounding mode are all fixed.
     */
    public Float divideRatio4() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_i8);
        // run() is called directly, so runAll waits for it to return, and an exception from it
        // would leave onCreate before runAll starts.
        new I8StartupTask().run();
        // runAll catches the exception of each always-throwing call it makes, so it returns here.
        runAll();
    }

    public void clockCheck9() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The calls run in exactly this order, and their results are discarded. throwError2 is third
     * and always throws, like the other throwError calls; each exception is caught here, so every
     * call completes.
     */
    public void runAll() {
        currentDate3();
        divideRatio3();
        try {
            throwError2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        clockCheck7();
        parseFixedDate2();
        try {
            throwError4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        emptyLoop2();
        try {
            throwError6();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Only iterates a local counter; it has no effect on the calls around it.
        emptyLoop3();
        currentDate4();
        try {
            throwError7();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Returns the same wrapped int product as the other productRange methods, and the value is
        // dropped here.
        productRange4();
        divideRatio5();
        productRange1();
        clockCheck1();
        currentDate1();
        clockCheck3();
        emptyLoop1();
        currentDate2();
        parseFixedDate1();
        productRange2();
        randomNumber1();
        productRange3();
        divideRatio2();
        clockCheck4();
        clockCheck5();
        try {
            throwError1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        clockCheck6();
        subtractDifference2();
        try {
            throwError3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        clockCheck8();
        divideRatio4();
        try {
            throwError5();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        clockCheck9();
        emptyLoop4();
        // A fresh value from 1 to 100000 is drawn on every activity creation and is not stored.
        randomNumber2();
        parseFixedDate3();
        // The printed outcome depends on clock ticks during the call, so the console line it adds
        // can differ between runs.
        clockCheck10();
        divideRatio1();
        subtractDifference1();
        // clockCheck2 is the last call; after it returns, runAll ends and onCreate finishes.
        clockCheck2();
    }

    public Date currentDate4() {
        return new Date();
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new SimpleDateFormat per call; instances of that class are not thread-safe, so a
     * local one is not shared between callers.
     */
    public Long parseFixedDate3() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;
        try {
            timeStamp = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * The else branch also covers the case where the first read is not below start but the second
     * read is.
     */
    public void clockCheck10() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio5() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * int multiplication of 10 through 29: after i = 17 the product is 980179200, and × 18 gives
     * 17643225600, above Integer.MAX_VALUE. Java wraps modulo 2^32 from there on, so the return is
     * the low 32 bits of 29!/9!.
     */
    public int productRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ten empty iterations over a local counter; returns nothing and touches no state.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same range and starting value 1 as productRange1, so it yields the identical wrapped result.
     */
    public int productRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}
