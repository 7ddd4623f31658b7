/*
 * Sets up an activity screen from a layout resource, starts a separately defined startup task,
 * then runs a chain of independent filler methods on the main thread. The filler methods share no
 * state, and runAll drops every return value. They draw random ints, create Date objects, parse a
 * fixed timestamp, do BigDecimal arithmetic, multiply an int range, compare clock readings, run
 * empty loops, or throw a wrapped exception. Because throwWrapped5 is fifth in runAll and always
 * throws, each onCreate completes only the four calls before it and then lands in the catch around
 * runAll.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.N13StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Declares no fields, so nothing carries over between calls; each method works only on its own
 * locals, the system clock or the random source.
 */
class N13Activity extends Activity {

    public N13Activity() { }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate has to run before the rest of this method, since Activity checks that the
        // superclass version was called and fails the launch otherwise.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_n13);
        // A fresh task instance is built on every onCreate, so a recreated activity, for example
        // after a rotation, starts it again; execute() is called before runAll, and nothing here
        // reads its outcome.
        N13StartupTask startupTask = new N13StartupTask();
        startupTask.execute();
        // runAll runs on the main thread inside onCreate, and one of its calls always throws, so
        // the throw is caught here rather than ending the activity.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // Calls every filler method once, in a fixed order.
    public void runAll() {
        // No call in this list reads another's result, so reordering changes nothing except how
        // many calls come before throwWrapped5, which decides how many run at all.
        randomInt3();
        emptyLoop3();
        currentDate1();
        parseTimestamp2();
        // Control leaves runAll here, because the wrapped exception propagates up to onCreate;
        // productRange5 and every call below it are skipped on each run.
        throwWrapped5();
        productRange5();
        emptyLoop4();
        throwWrapped7();
        parseTimestamp4();
        emptyLoop6();
        parseTimestamp6();
        divideValue2();
        currentDate4();
        emptyLoop1();
        subtractValue1();
        checkClock1();
        randomInt1();
        throwWrapped2();
        productRange2();
        randomInt2();
        productRange3();
        productRange4();
        checkClock2();
        subtractValue2();
        emptyLoop2();
        throwWrapped3();
        randomInt4();
        checkClock3();
        divideValue1();
        throwWrapped4();
        parseTimestamp3();
        subtractValue3();
        throwWrapped6();
        emptyLoop5();
        parseTimestamp5();
        currentDate2();
        emptyLoop7();
        currentDate3();
        productRange1();
        parseTimestamp1();
        throwWrapped1();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to 1..100000; for example 0.5 gives 50001.0 and then 50001, and 0.999999 gives 100000.9
     * and then 100000.
     */
    public int randomInt3() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    public java.util.Date currentDate1() {
        return new java.util.Date();
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter object is shared between calls
     * or threads; the pattern uses 24-hour HH and has no zone field.
     */
    public java.lang.Long parseTimestamp2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // With no zone in the pattern, parse reads the literal in the device's default time
            // zone, so the result shifts with the zone; a device one hour ahead of UTC gets
            // 3,600,000 ms less than a device set to UTC.
            java.util.Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays 0 only if parse threw, so 0 marks a failed parse unless the instant really is the
        // epoch; the long is autoboxed into the Long return type.
        return time;
    }

    /**
     * The checked Exception is caught at once and rethrown as an unchecked RuntimeException with
     * that Exception as its cause, so callers need no throws clause and getCause().getMessage()
     * gives the literal message.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error: after i = 17 the
     * product is 980179200, and multiplying by 18 would give 17643225600, past Integer.MAX_VALUE
     * 2147483647, so from then on result holds only the low 32 bits.
     */
    public int productRange5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoop4() {
        for (int i=0; i<10; i++) { }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void emptyLoop6() {
        for (int i=0; i<10; i++) { }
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

    public java.lang.Float divideValue2() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.util.Date currentDate4() {
        return new java.util.Date();
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public java.lang.Float subtractValue1() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    public int randomInt1() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomInt2() {
        return (int)(Math.random() * 100000.0 + 1.0);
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

    /**
     * Takes its own start reading, so checkClock1, checkClock2 and checkClock3 can each print a
     * different line within one run.
     */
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

    public java.lang.Float subtractValue2() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt4() {
        return (int)(Math.random() * 100000.0 + 1.0);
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
     * Returns 0.11f on every call, the same as divideValue2, because the operands, scale and
     * rounding mode are fixed.
     */
    public java.lang.Float divideValue1() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public java.lang.Float subtractValue3() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop5() {
        for (int i=0; i<10; i++) { }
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

    public void emptyLoop7() {
        for (int i=0; i<10; i++) { }
    }

    public java.util.Date currentDate3() {
        return new java.util.Date();
    }

    /**
     * Returns the same wrapped int as the other productRange methods; changing the loop bounds
     * changes the step at which the wrap begins.
     */
    public int productRange1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Gives the same zone-dependent value as parseTimestamp2, using its own formatter.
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

    /**
     * Last in runAll, but throwWrapped5 throws before this call is reached there; if it is called,
     * it throws in the same way.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
