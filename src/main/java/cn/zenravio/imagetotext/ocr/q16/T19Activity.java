/*
 * Defines an Android activity that sets its layout in onCreate, runs an imported
 * SampleValueGenerator's runAll, and then its own runAll, which invokes each local helper exactly
 * once. The helpers are numbered copies of a few small routines: always-throwing wrappers,
 * current-time Dates, random ints from 1 to 100000, a constant timestamp parse, BigDecimal
 * rounding on constants, int products over 10 to 29, empty loops and a printing clock check.
 * Nothing is stored between calls, and runAll drops every result, so the output consists only of
 * printed text and stack traces.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleValueGenerator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class T19Activity extends Activity {
    public T19Activity() {
    }

    /**
     * super.onCreate must run before setContentView, and both run before any helper. All the later
     * work therefore happens synchronously on the main thread inside onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_t19);
        // Catching RuntimeException here lets this activity's own runAll proceed even if
        // SampleValueGenerator.runAll fails with an unchecked exception. The failure is printed
        // instead.
        try { new SampleValueGenerator().runAll(); } catch (RuntimeException e) { e.printStackTrace(); }
        runAll();
    }

    /**
     * Raises a checked Exception and converts it to a RuntimeException carrying the original as
     * its cause. This method never returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call; each call gives a fresh object.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result spans 1 to 100000. For example, a draw of 0.99999 gives 99999.0 + 1 = 100000
     * after truncation, and a draw of 0.0 gives 1.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate3() {
        return new Date();
    }

    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Turns a constant date-time string into epoch milliseconds using the device's default zone.
     * If parsing fails, it returns 0.
     */
    public Long parseFixedTime() {
        long millisecond = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millisecond = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // Only the stack trace is printed on failure, so callers cannot tell a failed parse
            // apart from a real 0 result.
            e.printStackTrace();
        }
        return millisecond;
    }

    /**
     * Prints exactly one of three lines by comparing fresh clock reads with the saved before
     * value. The less-than branch needs the wall clock to have been moved back between reads.
     */
    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns -300.22, computed as 12.33 - 312.55 and rounded half-even to two places, then
     * narrowed to float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime2() {
        long millisecond = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millisecond = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisecond;
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Runs each helper once in a fixed sequence and discards every result. The eight throwing
     * wrappers are each guarded separately, so every later call still executes; the order changes
     * only the order of output.
     */
    public void runAll() {
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifference();
        currentDate4();
        currentDate5();
        parseFixedTime2();
        computeDifference3();
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRange7();
        productRange8();
        spinTen3();
        randomId5();
        computeDifference5();
        try { throwWrapped8(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        spinTen();
        productRange();
        currentDate2();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRange2();
        randomId();
        currentDate3();
        randomId2();
        parseFixedTime();
        productRange3();
        checkClockOrder();
        randomId3();
        productRange4();
        computeDifference2();
        randomId4();
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinTen2();
        productRange5();
        productRange6();
        computeDifference4();
        currentDate6();
        currentDate7();
        currentDate8();
        computeRatio();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    public Date currentDate7() {
        return new Date();
    }

    public int randomId5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate8() {
        return new Date();
    }

    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0.11: 12.12 / 111.33 is about 0.1089, computed to scale 2 with half-even rounding.
     * The explicit scale keeps divide from failing on a non-terminating quotient.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times with an empty body and has no observable effect.
     */
    public void spinTen() {
        for (int sampleLoop = 0; sampleLoop < 10; sampleLoop ++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int. Once the product passes 980179200 × 18, it exceeds
     * Integer.MAX_VALUE and wraps, so the returned value is the wrapped result.
     */
    public int productRange() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public int productRange2() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public int productRange3() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public int productRange4() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    /**
     * Same empty ten-step loop as spinTen.
     */
    public void spinTen2() {
        for (int sampleLoop = 0; sampleLoop < 10; sampleLoop ++) {
        }
    }

    public int productRange5() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public int productRange6() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public int productRange7() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    /**
     * Same product loop as productRange. runAll calls it second among the product helpers.
     */
    public int productRange8() {
        int product = 1;
        for (int sampleLoop = 10; sampleLoop < 30; sampleLoop ++) {
            product = product * sampleLoop;
        }
        return product;
    }

    public void spinTen3() {
        for (int sampleLoop = 0; sampleLoop < 10; sampleLoop ++) {
        }
    }
}
