/*
 * Sets up an activity screen, then runs a batch of small helper routines whose results are
 * discarded. onCreate does the framework setup, inflates a layout, builds and runs a companion
 * object, and last calls runAllChecks, which invokes the helpers in a fixed order. The helpers
 * share no fields, and every value lives in method locals. They fall into families: parsing a
 * fixed timestamp, reading the clock, rounded BigDecimal arithmetic, bounded random ints, an
 * overflowing int product, empty loops, and methods that always throw an unchecked wrapper.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {
    /**
     * Android creates activities through a no-argument constructor. This one adds nothing, so
     * setup belongs in onCreate.
     */
    public Hb33Activity() {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call and throws if an activity skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and sets it as the screen content; no view is looked up
        // from it afterwards in this class.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_hb33);

        // A fresh companion is built on every onCreate, so a recreated activity, for example after
        // rotation, runs it again.
        Hb33Companion companion = new Hb33Companion();
        // Called directly on the thread running onCreate, so runAllChecks starts only after run()
        // returns, and not at all if it throws.
        companion.run();

        runAllChecks();
    }

    /**
     * Reads the timestamp in the device's default time zone, so the epoch milliseconds returned
     * shift with that zone's offset.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Fallback: if parse throws, the stack trace is printed and 0 is returned, which is the
        // same value as the epoch start itself.
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, which needs no throws clause on this method and keeps the original as
     * getCause().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Captures the wall-clock time at the moment of the call in a new Date object.
     */
    public Date currentDate1() {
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

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * new BigDecimal(double) keeps each double's exact binary value, not the decimal literal.
     * Rounding the difference to two places with HALF_EVEN gives 12.33 − 312.55 = -300.22, and
     * floatValue returns the float nearest that.
     */
    public Float subtractRounded1() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    /**
     * Same parse as parseFixedDate1. A new formatter per call means no SimpleDateFormat instance
     * is shared between calls or threads.
     */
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

    /**
     * Takes a reference reading, then each condition reads the clock again, so the equality test
     * uses a later reading than the less-than test.
     */
    public void compareClockTime1() {
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable system clock, so this holds only if the clock
        // was set backwards between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Float subtractRounded2() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Float subtractRounded3() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast truncates it to
     * 1..100000 inclusive. For example, 0.0 gives 1, and 0.999999 gives 100000.9 and so 100000.
     */
    public int randomInt1() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public int randomInt2() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Float subtractRounded4() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    /**
     * Giving divide a scale of 2 and a rounding mode makes it stop at two places instead of
     * throwing for a quotient with no finite decimal form. Here 12.12 / 111.33 ≈ 0.10887, which
     * rounds to 0.11.
     */
    public Float divideRounded1() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Float subtractRounded5() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    public Date currentDate6() {
        Date date = new Date();
        return date;
    }

    public Date currentDate7() {
        Date date = new Date();
        return date;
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

    public Float subtractRounded6() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public int randomInt3() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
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

    /**
     * Duplicate of divideRounded1, returning the float nearest 0.11.
     */
    public Float divideRounded2() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies i = 10 through 29 into an int: 20 factors, since the bound is j * 3 = 30. The
     * product is 980179200 after i = 17, and times 18 it would be 17643225600, past the int
     * maximum. From there each step keeps only the low 32 bits, so the result is the true product
     * modulo 2^32 read as a signed int.
     */
    public int factorialProduct1() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    /**
     * Same wrapped product as factorialProduct1, so it returns the identical int.
     */
    public int factorialProduct2() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    public int factorialProduct3() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    public int factorialProduct4() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    public int factorialProduct5() {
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

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calls the helpers one after another in a fixed order and ignores every return value.
     * Printing helpers write to standard output, and an exception from any helper ends this method
     * at that call.
     */
    public void runAllChecks() {
        randomInt2();
        currentDate3();
        currentDate4();
        subtractRounded5();
        currentDate5();
        factorialProduct4();
        currentDate7();
        subtractRounded6();
        compareClockTime3();
        parseFixedDate4();
        randomInt4();
        compareClockTime6();
        emptyLoop3();
        parseFixedDate1();
        currentDate1();
        factorialProduct1();
        currentDate2();
        throwWrapped3();
        subtractRounded1();
        parseFixedDate2();
        compareClockTime1();
        parseFixedDate3();
        subtractRounded2();
        subtractRounded3();
        factorialProduct2();
        randomInt1();
        subtractRounded4();
        throwWrapped4();
        divideRounded1();
        factorialProduct3();
        currentDate6();
        factorialProduct5();
        compareClockTime2();
        randomInt3();
        compareClockTime4();
        emptyLoop2();
        compareClockTime5();
        divideRounded2();
        emptyLoop1();
        throwWrapped1();
        throwWrapped2();
    }
}
