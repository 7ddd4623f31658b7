/*
 * An Android Activity that, when created, sets its layout, runs the ScanTaskTwo batch with any
 * RuntimeException caught and printed, and then runs its own runAll. The helpers it drives hold no
 * state: they compute fixed BigDecimal ratios and differences, random ints in 1 to 100000, a
 * wrapping int product of 10 through 29, a parsed fixed timestamp, a clock-order check and a new
 * Date, or spin empty loops. The five failWithError methods always throw, so runAll puts each of
 * their calls in its own try that prints the trace and lets the following calls run.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {
    public N13Activity() {
    }

    /**
     * Exact binary operands from new BigDecimal(double) differ from 12.33 and 312.55 only far past
     * the second decimal, so rounding the difference to scale 2 half-even gives -300.22, then a
     * float.
     */
    public Float subtractRatio1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty passes with nothing stored or returned; a call changes no state.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Divides the exact binary values of 12.12 and 111.33, about 0.10886, keeping 2 decimals with
     * half-even rounding: 0.11, returned as the nearest float.
     */
    public Float divideRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed literal with the device's default time zone, so the epoch milliseconds
     * depend on the zone the device is set to; on ParseException the trace is printed and 0L
     * returned.
     */
    public Long parseFixedTime1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float divideRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio10() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRatio4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is exact through 17, where it is
     * 980179200; the next factor, 18, pushes the true value past Integer.MAX_VALUE, so the int
     * silently wraps and the returned value is the low 32 bits of the real product.
     */
    public int productOfRange1() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    /**
     * Compares a second clock read with start for less-than, then a third read for equality. The
     * first message needs the system clock to be set back between reads; reads of 500, 500, 500
     * print the second message, and 500, 500, 501 the third.
     */
    public void checkClockOrder1() {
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
     * Always wraps and rethrows as RuntimeException, so a call to it never returns normally.
     */
    public void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The RuntimeException carries the original Exception, with message Failed, as its cause, so a
     * caller's printed trace shows both.
     */
    public void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRatio5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random in [0, 1) scaled by 100000 and truncated gives 0 to 99999; adding 1 gives 1 to
     * 100000, for example 0.25 becomes 25001.
     */
    public int randomValue4() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Float subtractRatio2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRatio3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // Calls every helper once, in a fixed order.
    public void runAll() {
        subtractRatio3();
        currentDate();
        spinLoop3();
        subtractRatio4();
        subtractRatio5();
        divideRatio6();
        // Each failWithError call has its own try, so its exception is printed and the next
        // helper, here subtractRatio7, still runs.
        try { failWithError5(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractRatio7();
        randomValue6();
        divideRatio8();
        divideRatio9();
        randomValue7();
        divideRatio10();
        randomValue1();
        subtractRatio1();
        randomValue2();
        try { failWithError2(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinLoop2();
        checkClockOrder1();
        subtractRatio2();
        randomValue3();
        divideRatio1();
        try { failWithError3(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTime1();
        divideRatio2();
        randomValue4();
        try { failWithError4(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio3();
        divideRatio4();
        productOfRange2();
        divideRatio5();
        randomValue5();
        subtractRatio6();
        divideRatio7();
        productOfRange3();
        parseFixedTime2();
        spinLoop4();
        subtractRatio8();
        // failWithError1 sits near the end; its guard lets spinLoop1 and productOfRange1 still run
        // after it throws.
        try { failWithError1(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinLoop1();
        productOfRange1();
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomValue1() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Float subtractRatio7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue7() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Float divideRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRatio8() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideRatio7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio9() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio8() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRatio6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a fresh Date set to the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public int randomValue5() {
        return 1 + (int) (Math.random() * 100000);
    }

    public int randomValue2() {
        return 1 + (int) (Math.random() * 100000);
    }

    public int randomValue6() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Long parseFixedTime2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange3() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomValue3() {
        return 1 + (int) (Math.random() * 100000);
    }

    public int productOfRange2() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Android throws SuperNotCalledException if an Activity
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_n13);

        // ScanTaskTwo runs before this activity's own runAll; an exception there is caught and
        // printed.
        try { new ScanTaskTwo().runAll(); } catch (RuntimeException e) { e.printStackTrace(); }

        // No try is needed around runAll, since it catches every failWithError exception itself.
        runAll();
    }
}
