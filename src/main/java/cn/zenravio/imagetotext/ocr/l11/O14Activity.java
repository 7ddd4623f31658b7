/*
 * An Android Activity that, when created, sets its layout, runs the ScanTaskThree2 batch, then
 * runs its own runAll inside a try that catches RuntimeException. The helpers hold no state and
 * take no input: they draw random ints in 1 to 100000, compare successive clock readings, multiply
 * 10 through 29 with int wrapping, do fixed BigDecimal arithmetic, parse a fixed timestamp, build
 * Dates, spin empty loops, or throw a wrapped exception. runAll has no try of its own, and its
 * third call, failWithError4, always throws, so only randomNumber2 and checkClockOrder5 complete
 * before control returns to the catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskThree2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {
    public O14Activity() {
    }

    /**
     * Takes start from the clock, then tests a second read for less-than and a third for equality.
     * Since currentTimeMillis tracks the adjustable system clock, the first message needs the
     * clock to be set back; with reads 2000, 2001, 2001 neither test holds and the forward message
     * prints.
     */
    public void checkClockOrder5() {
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
     * Operands come from new BigDecimal(double), so they hold the exact binary values near 12.12
     * and 111.33; their quotient, about 0.10886, is rounded half-even to scale 2 as 0.11 and
     * returned as a float.
     */
    public Float divideRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder3() {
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
     * The thrown Exception is caught in the same method and rethrown unchecked with the original
     * as its cause; no path returns normally.
     */
    public void failWithError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; nothing is kept, so a call has no observable result.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    public void checkClockOrder8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The exact difference of the binary values of 12.33 and 312.55 is about -300.22, with error
     * far below the second decimal, so setScale(2, HALF_EVEN) yields -300.22 before floatValue.
     */
    public Float subtractRatio1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRatio2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Truncating Math.random() * 100000 gives 0 to 99999, and the added 1 shifts that to 1 to
     * 100000; a draw of 0.75 gives 75000.0, then 75001.
     */
    public int randomNumber1() {
        return 1 + (int) (Math.random() * 100000);
    }

    public int randomNumber3() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Float subtractRatio4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new Date for the current instant.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * The pattern matches the literal, so parsing normally succeeds; the result is epoch
     * milliseconds in the device's default time zone, and a ParseException instead prints its
     * trace and returns 0L.
     */
    public Long parseFixedTime4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long parseFixedTime3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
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

    public void checkClockOrder7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractRatio3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockOrder2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public int randomNumber2() {
        return 1 + (int) (Math.random() * 100000);
    }

    public Date currentDate1() {
        return new Date();
    }

    // Calls every helper once, in a fixed order.
    public void runAll() {
        randomNumber2();
        checkClockOrder5();
        // failWithError4 throws on every call and nothing in runAll catches it, so runAll ends
        // here with that RuntimeException, and none of the calls below, from spinLoop4 to
        // checkClockOrder1, execute; onCreate catches and prints it.
        failWithError4();
        spinLoop4();
        checkClockOrder6();
        subtractRatio3();
        currentDate3();
        checkClockOrder8();
        checkClockOrder9();
        spinLoop6();
        checkClockOrder10();
        randomNumber3();
        subtractRatio5();
        failWithError2();
        parseFixedTime1();
        randomNumber1();
        failWithError3();
        currentDate1();
        spinLoop2();
        currentDate2();
        checkClockOrder2();
        checkClockOrder3();
        spinLoop3();
        divideRatio1();
        checkClockOrder4();
        subtractRatio1();
        subtractRatio2();
        productOfRange1();
        failWithError5();
        parseFixedTime2();
        checkClockOrder7();
        productOfRange2();
        parseFixedTime3();
        spinLoop5();
        subtractRatio4();
        parseFixedTime4();
        failWithError6();
        divideRatio2();
        failWithError1();
        spinLoop1();
        checkClockOrder1();
    }

    /**
     * Same three-read clock comparison as checkClockOrder5, printing one of the three messages.
     */
    public void checkClockOrder10() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractRatio5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * int multiplication of 10 through 29 is exact up to 17, giving 980179200; times 18 the true
     * value, 17643225600, exceeds Integer.MAX_VALUE, so the product wraps and keeps only the low
     * 32 bits from then on.
     */
    public int productOfRange1() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public Float divideRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange2() {
        int product = 1;
        for (int value = 10; value < 30; value++) {
            product *= value;
        }
        return product;
    }

    public void checkClockOrder9() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called first; an Activity that skips it gets
        // SuperNotCalledException from the framework.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_o14);

        // Unlike runAll below, this call has no try, so a RuntimeException from ScanTaskThree2
        // leaves onCreate and runAll never starts.
        new ScanTaskThree2().runAll();

        // A RuntimeException from runAll is caught here and does not escape onCreate.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the checked Exception in a RuntimeException whose cause is the original, so a call
     * always ends by throwing.
     */
    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
