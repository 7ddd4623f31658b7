/*
 * Sets an activity's layout, starts a separately defined startup task, then calls a long fixed
 * sequence of filler methods on the main thread. The methods keep no shared state, and runAll
 * drops every return value. They cover random ints, new Date objects, parsing a fixed timestamp,
 * BigDecimal subtraction and division, a wrapping int product, clock comparisons and empty loops.
 * Three of them always throw a wrapped exception, and each of those calls has its own try/catch
 * inside runAll, so every call in the sequence runs and onCreate needs no handler of its own.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.O14StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class O14Activity extends Activity {

    public O14Activity() { }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_o14);
        O14StartupTask startupTask = new O14StartupTask();
        startupTask.execute();
        // Called without a try because runAll catches each throwing call itself; a throwing method
        // added to runAll without its own catch would send its RuntimeException out of onCreate.
        runAll();
    }

    // Calls every filler method once, in a fixed order.
    public void runAll() {
        // No call here depends on another's result; the only outputs a user could see are the
        // checkClock console lines and the printed stack traces, which appear in this order.
        subtractValue2();
        emptyLoop2();
        currentDate2();
        parseTimestamp6();
        parseTimestamp7();
        emptyLoop3();
        // throwWrapped3 always throws a RuntimeException; it is caught here so the calls below it
        // still run.
        try {
            throwWrapped3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productRange2();
        randomInt6();
        checkClock5();
        divideValue2();
        currentDate6();
        productRange5();
        checkClock1();
        emptyLoop1();
        parseTimestamp2();
        randomInt1();
        currentDate1();
        parseTimestamp3();
        checkClock2();
        checkClock3();
        // throwWrapped1 and throwWrapped2 sit in separate try blocks; with a single shared block,
        // throwWrapped2 would be skipped once throwWrapped1 threw, and only one stack trace would
        // print.
        try {
            throwWrapped1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrapped2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomInt2();
        productRange1();
        parseTimestamp4();
        subtractValue3();
        parseTimestamp5();
        randomInt3();
        currentDate3();
        checkClock4();
        randomInt4();
        randomInt5();
        currentDate4();
        productRange3();
        productRange4();
        currentDate5();
        subtractValue4();
        subtractValue1();
        divideValue1();
        parseTimestamp1();
    }

    /**
     * 12.33 minus 312.55 is about -300.22, carried to many digits from the double operands;
     * setScale(2, HALF_EVEN) trims it to -300.22, and floatValue returns the nearest float, which
     * is not exactly -300.22.
     */
    public java.lang.Float subtractValue1() {
        // new BigDecimal(double) keeps the exact binary value of the double literal, which differs
        // from the written decimal in far digits; the setScale call below is what brings the
        // result back to two places.
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock up to three times: startTime, a second read for the less-than test and a
     * third for the equality test. The first branch is taken only if the wall clock is set back
     * between the first two reads. If the second read equals startTime but the millisecond ticks
     * before the third, for example 1000, 1000, 1001, the last branch prints instead of the middle
     * one. Exactly one line prints per call.
     */
    public void checkClock1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dividing with a scale and a rounding mode cannot fail on a non-terminating quotient the way
     * a plain divide would; 12.12 / 111.33 is about 0.10887, which rounds half-even to 0.11 and is
     * returned as 0.11f.
     */
    public java.lang.Float divideValue1() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same default-zone parse as the other parseTimestamp methods; a failed parse would return 0.
     */
    public java.lang.Long parseTimestamp1() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public java.lang.Long parseTimestamp2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns 1 to 100000 inclusive; each randomInt call draws separately from the generator
     * behind Math.random.
     */
    public int randomInt1() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public java.util.Date currentDate1() {
        return new java.util.Date();
    }

    public java.lang.Long parseTimestamp3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClock2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call; the RuntimeException carries the original Exception as its cause, so
     * runAll's catch of RuntimeException matches it and the printed trace includes both.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt2() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public java.lang.Long parseTimestamp4() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public java.lang.Float subtractValue2() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Float subtractValue3() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Long parseTimestamp5() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public java.util.Date currentDate2() {
        return new java.util.Date();
    }

    public int randomInt3() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public java.lang.Long parseTimestamp6() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public java.util.Date currentDate3() {
        return new java.util.Date();
    }

    /**
     * Returns the same millisecond value as parseTimestamp6, which runAll calls just before it,
     * using a separate formatter.
     */
    public java.lang.Long parseTimestamp7() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClock4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt4() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt5() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public java.util.Date currentDate4() {
        return new java.util.Date();
    }

    public int randomInt6() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Reaches 980179200 after i = 17; multiplying by 18 exceeds Integer.MAX_VALUE, so the int
     * wraps and the result is the low 32 bits of the product of 10 through 29, the same on every
     * call.
     */
    public int productRange1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClock5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.lang.Float divideValue2() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call makes a distinct Date; currentDate5 and currentDate6 called close together may
     * hold the same millisecond.
     */
    public java.util.Date currentDate5() {
        return new java.util.Date();
    }

    public java.util.Date currentDate6() {
        return new java.util.Date();
    }

    public int productRange5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Identical arithmetic to subtractValue1, so both return the same float.
     */
    public java.lang.Float subtractValue4() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
