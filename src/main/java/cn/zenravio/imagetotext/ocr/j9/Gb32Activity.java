/*
 * An Android activity that, in onCreate, sets its layout, calls runTasks on a new SpiritStarter3,
 * and then calls runAll. runAll calls every helper method of the class exactly once, in a fixed
 * order, and discards the results. The helpers keep no shared state and compute only from
 * literals, the system clock or Math.random. The three throwWrapped helpers can only end by
 * throwing; runAll prints the stack trace of each one and carries on, so every onCreate prints
 * three RuntimeException traces along with any other output.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarter3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, and each helper works only on its own locals, so the order in runAll affects only
 * the order of output.
 */
class Gb32Activity extends Activity {
    public Gb32Activity() {}

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product far exceeds Integer.MAX_VALUE,
     * so the value wraps modulo 2^32 into the signed int range, and the same wrapped int comes
     * back on every call.
     */
    public int productRange1() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The checked Exception is caught as soon as it is thrown and rethrown as the cause of a
     * RuntimeException, so the method never returns normally.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value. The difference lies within a
     * minute fraction of -300.22, and setScale(2, ROUND_HALF_EVEN) makes it exactly -300.22 before
     * it is converted to the nearest float.
     */
    public Float computeDifference1() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * divide with a scale rounds the quotient to two places instead of throwing for a
     * non-terminating result: 12.12 / 111.33 is about 0.1089, which becomes 0.11.
     */
    public Float computeRatio1() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern uses the default locale and time zone, so the epoch milliseconds depend on the
     * device's zone. If parsing fails, the trace is printed and 0 is returned.
     */
    public Long parseTimestamp1() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate1() {
        return new Date();
    }

    /**
     * The clock is read up to three separate times. With t = 1000, a second reading of 1000 fails
     * the first test; a third reading of 1001 then fails the equality test, and the forward
     * message prints.
     */
    public void checkTimeMonotonic1() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so the sum is in [1, 100001), and truncation yields 1..100000; for
     * example, 0.25 gives 25001.
     */
    public int randomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRange2() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference2() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio2() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp2() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate2() {
        return new Date();
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRange3() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference3() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds a new formatter on every call, so this parse shares no SimpleDateFormat instance with
     * the other parseTimestamp variants.
     */
    public Long parseTimestamp3() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate3() {
        return new Date();
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRange4() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Float computeDifference4() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp4() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate4() {
        return new Date();
    }

    public int productRange5() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Float computeDifference5() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp5() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productRange6() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Float computeDifference6() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp6() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = fm.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productRange7() {
        int res = 1;

        for (int i = 10; i < 30; i++) {
            res *= i;
        }

        return res;
    }

    public Float computeDifference7() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference8() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * computeDifference1 through computeDifference9 share one body and the same literals, so all
     * nine return the same float.
     */
    public Float computeDifference9() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first, before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_gb32);
     // An unchecked exception from runTasks would leave onCreate here, before runAll starts.
     new SpiritStarter3().runTasks();
       // runAll catches the exceptions its throwing helpers raise, so none escapes onCreate.
       runAll();
    }

    /**
     * Every return value is discarded. The visible effects are the line the clock check prints,
     * three stack traces, and any trace from a failed parse.
     */
    public void runAll() {
        // Each throwWrapped call always throws; it is caught so the remaining calls still run.
        try {
            throwWrapped3();
        } catch (RuntimeException e) {
            // Printing instead of rethrowing lets runAll continue. The trace shows the wrapped
            // Exception, with message Failed, as the cause.
            e.printStackTrace();
        }
        productRange4();
        computeDifference4();
        productRange5();
        productRange6();
        emptyLoop4();
        randomNumber2();
        parseTimestamp5();
        parseTimestamp6();
        emptyLoop6();
        checkTimeMonotonic1();
        computeDifference9();
        currentDate4();
        parseTimestamp1();
        parseTimestamp2();
        currentDate2();
        emptyLoop1();
        computeDifference1();
        productRange2();
        try {
            throwWrapped2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifference2();
        productRange3();
        emptyLoop2();
        currentDate3();
        parseTimestamp3();
        randomNumber1();
        computeDifference3();
        parseTimestamp4();
        emptyLoop3();
        computeRatio1();
        productRange7();
        computeDifference5();
        emptyLoop5();
        computeDifference6();
        randomNumber3();
        computeDifference7();
        computeDifference8();
        computeRatio2();
        try {
            throwWrapped1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate1();
        // When this last call returns, runAll ends and onCreate finishes normally.
        productRange1();
    }
}
