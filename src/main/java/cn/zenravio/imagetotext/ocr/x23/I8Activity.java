/*
 * Shows an activity layout, runs a companion object, and then drives a long run of independent
 * helper methods whose outputs are ignored. The order is fixed in onCreate: superclass setup,
 * layout inflation, the companion's run(), then runAllChecks. runAllChecks calls the helpers in a
 * scrambled sequence that does not follow their declaration order. The helpers keep no shared
 * state. Each one parses a fixed timestamp, reads or compares the clock, rounds a BigDecimal
 * result, draws a bounded random int, multiplies into an overflowing int, loops with an empty
 * body, or throws a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {
    /**
     * No-argument constructor as the platform expects when it instantiates an activity. It does no
     * work, leaving setup to onCreate.
     */
    public I8Activity() {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required superclass call; the platform raises an error for an activity whose onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout as the window content; nothing in this class reads views from
        // it later.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_i8);

        // Built anew on each onCreate, so a recreated activity constructs and runs another
        // companion.
        I8Companion companion = new I8Companion();
        // A plain synchronous call: runAllChecks waits for run() to return, and an exception from
        // run() skips it entirely.
        companion.run();
        runAllChecks();
    }

    /**
     * The first read is the reference, and both conditions take fresh readings. The equality
     * branch therefore compares against a read taken after the one the first test used.
     */
    public void compareClockTime1() {
        long time = System.currentTimeMillis();
        // Possible only when the system clock is moved backwards between reads, because
        // currentTimeMillis tracks wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot complete normally. The local Exception is caught and rethrown as a RuntimeException
     * carrying it as cause, so the signature needs no throws clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A new Date holding the current wall-clock time; two calls in the same millisecond compare
     * equal.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    /**
     * SimpleDateFormat built with only a pattern uses the default locale and time zone, so the
     * returned milliseconds depend on the device's zone setting.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws, so a failed parse returns the epoch-start value after
        // printing the trace.
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public void compareClockTime2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime4() {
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
     * The expression Math.random() * 100000 + 1 lies in [1, 100001), and the int cast drops the
     * fraction. Results are therefore 1 through 100000, for example 0.5 → 50001.
     */
    public int randomInt1() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public void compareClockTime5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomInt2() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public int randomInt3() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Scale 2 with HALF_EVEN lets divide round instead of throwing on a non-terminating quotient.
     * Here 12.12 / 111.33 ≈ 0.10887 becomes 0.11 before floatValue.
     */
    public Float divideRounded1() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideRounded2() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Float divideRounded3() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Long parseFixedDate3() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Long parseFixedDate4() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public int randomInt4() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Float divideRounded4() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public void compareClockTime6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime7() {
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
     * The double constructor carries the doubles' exact binary values, so the raw difference has
     * stray far digits. setScale(2) removes them, giving 12.33 − 312.55 = -300.22, and floatValue
     * yields the nearest float.
     */
    public Float subtractRounded1() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        // HALF_EVEN rounds exact ties to the even digit, so 0.125 becomes 0.12 and 0.135 becomes
        // 0.14. The third digit here is 0, so no tie arises.
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    /**
     * Invokes the helpers in a fixed order, discarding all results. Clock helpers print to
     * standard output, and the first helper that throws stops the remaining calls.
     */
    public void runAllChecks() {
        randomInt3();
        throwWrapped3();
        emptyLoop3();
        emptyLoop4();
        parseFixedDate3();
        parseFixedDate4();
        divideRounded4();
        compareClockTime6();
        compareClockTime7();
        currentDate4();
        divideRounded5();
        throwWrapped4();
        factorialProduct4();
        throwWrapped1();
        parseFixedDate1();
        compareClockTime3();
        compareClockTime4();
        randomInt1();
        emptyLoop1();
        factorialProduct1();
        compareClockTime5();
        currentDate2();
        throwWrapped2();
        randomInt2();
        emptyLoop2();
        factorialProduct2();
        divideRounded1();
        divideRounded2();
        parseFixedDate2();
        divideRounded3();
        emptyLoop5();
        randomInt4();
        currentDate3();
        factorialProduct3();
        subtractRounded1();
        parseFixedDate5();
        subtractRounded2();
        compareClockTime8();
        compareClockTime1();
        currentDate1();
        compareClockTime2();
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public Long parseFixedDate5() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Float divideRounded5() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Float subtractRounded2() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    /**
     * Identical to throwWrapped1; callers see a RuntimeException whose cause has the message
     * Failed.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClockTime8() {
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
     * Ten empty iterations, i from 0 to 9, with no result and no effect on state.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Loop runs for i = 10 to 29 since j * 3 = 30, multiplying each into p. By i = 17, p is
     * 980179200; times 18 it would need 17643225600, which exceeds the int range. So from then on
     * p holds only the low 32 bits of the exact product, read as signed.
     */
    public int factorialProduct1() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProduct2() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProduct3() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    /**
     * Same computation as factorialProduct1, returning the same wrapped int.
     */
    public int factorialProduct4() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

}
