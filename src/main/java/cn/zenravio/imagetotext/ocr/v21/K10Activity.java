/*
 * Activity whose onCreate sets its content view, then runs ScannerDiagnostics.runAll and its own
 * runAll, a fixed list of small methods whose results are dropped. The methods share no fields and
 * read at most constants, Math.random, the system clock or a new Date, and the clock checks print
 * to standard output. One catch wraps the whole list in runAll, so the first call that throws ends
 * the list, and the position of each throwError call decides which later calls run.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerDiagnostics;

import java.math.BigDecimal;
import java.util.Date;

class K10Activity extends Activity {
    public K10Activity() {
    }

    /**
     * The cast truncates toward zero, giving 1 through 100000; for example 0.25 gives 25000 + 1 =
     * 25001.
     */
    public int randomValue1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Prints exactly one line per call, chosen by three separate clock reads rather than one saved
     * difference, so a tick after the first read leads to the last message.
     */
    public void clockCheck1() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * BigDecimal(double) takes the binary value of 12.33 and 312.55, not the decimal text, so the
     * raw difference is only near -300.22; setScale(2, 6) rounds half-even to -300.22 before
     * boxing as a Float.
     */
    public Float difference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * The Exception thrown in the try is caught at once and rethrown wrapped, so every call ends
     * in a RuntimeException whose cause has the message Failed.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomValue2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float difference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides at scale 2 with rounding mode 6, HALF_EVEN: the quotient of about 0.10887 becomes
     * 0.11, returned as 0.11f.
     */
    public Float ratio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    /**
     * A new Date per call, stamped with the wall-clock millis at that moment.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Float difference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    public Float difference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * The first test sees a clock set back since beforeTime and the second a clock that has not
     * advanced, each with a fresh read; anything else prints the last line.
     */
    public void clockCheck2() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float difference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float difference6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void clockCheck3() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void clockCheck4() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float difference7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * The layout is applied before ScannerDiagnostics.runAll and this class's runAll. Exceptions
     * from them are caught and do not propagate out of onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as Activity requires, and the view is set before anything
        // that can throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_k10);
        // Only RuntimeException is caught; an Error from ScannerDiagnostics.runAll would still
        // leave onCreate and skip runAll.
        try {
            new ScannerDiagnostics().runAll();
        } catch (RuntimeException e) {
            // The remaining calls are skipped; the exception is not passed to onCreate.
        }
        // Needs no catch here, since runAll catches RuntimeException from its own list.
        runAll();
    }

    public Float ratio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    public Float difference8() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * One try spans the whole list, so a throw ends the list at that call instead of skipping just
     * that call; a call placed above throwError3 is the only kind that runs.
     */
    public void runAll() {
        try {
        // throwError3 always throws, so runAll leaves the list here without the exception escaping.
        throwError3();
        throwError5();
        difference4();
        clockCheck2();
        difference6();
        clockCheck4();
        difference7();
        currentDate2();
        difference8();
        throwError8();
        ratio4();
        difference9();
        currentDate4();
        randomValue1();
        productLoop1();
        throwError1();
        randomValue2();
        difference2();
        throwError2();
        emptyLoop2();
        ratio1();
        emptyLoop3();
        currentDate1();
        difference3();
        emptyLoop4();
        productLoop2();
        throwError4();
        ratio2();
        productLoop3();
        difference5();
        clockCheck3();
        throwError6();
        throwError7();
        ratio3();
        currentDate3();
        clockCheck5();
        emptyLoop5();
        clockCheck6();
        emptyLoop1();
        clockCheck1();
        difference1();
        } catch (RuntimeException e) {
            // The remaining calls are skipped; the exception is not passed to onCreate.
        }
    }

    /**
     * Same wrap as throwError1; the method never returns normally.
     */
    public void throwError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    /**
     * Same inputs and rounding as difference1, so it returns -300.22f on every call.
     */
    public Float difference9() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Output depends only on the system clock, not on any state of this activity.
     */
    public void clockCheck5() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void clockCheck6() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date currentDate4() {
        return new Date();
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int; 10·…·17 = 980179200 fits, but times 18 it is 17643225600,
     * past 2^31 − 1, so the value wraps modulo 2^32 and is the same on every call.
     */
    public int productLoop1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten empty iterations; no state changes and nothing is returned.
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productLoop2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same twenty factors and same wrapped result as productLoop1.
     */
    public int productLoop3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The loop counter stays local; the method has no effect outside itself.
     */
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
