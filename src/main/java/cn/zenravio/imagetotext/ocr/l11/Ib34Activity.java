/*
 * Shows its layout on creation, runs ScanCalibrationTask's runAllChecks with no surrounding catch,
 * and then this class's own runAllChecks inside a catch that prints the stack trace of any
 * RuntimeException. The helpers compute from fixed literals, the clock or Math.random: BigDecimal
 * ratio and difference, an int product over 10..29, fixed-date parsing, Date and clock reads,
 * random ints, empty loops, and helpers that always throw. No fields are shared and every result
 * is discarded. Only side effects matter: console output, stack traces and the exception that ends
 * runAllChecks at its sixth call.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanCalibrationTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {

    public Ib34Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be the first call; the framework throws if an activity's onCreate does not call
        // through to the superclass.
        super.onCreate(savedInstanceState);
        // The layout is set before any check, so it is in place even when runAllChecks fails.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_ib34);

        // A RuntimeException from this task is not caught here; it would leave onCreate before
        // this class's runAllChecks starts.
        new ScanCalibrationTask().runAllChecks();

        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Calls every helper below in a fixed order. */
    public void runAllChecks() {
        // Five calls run before failWithError1 throws; the remaining 35 never execute. Five
        // throwing helpers appear in the list, so removing one only moves the stopping point to
        // the next.
        currentDate1();
        computeDifference1();
        computeRatio1();
        computeDifference2();
        computeRatio2();
        // Always throws, so control returns to onCreate's catch from here.
        failWithError1();
        idleLoop1();
        currentDate2();
        parseFixedTime1();
        idleLoop2();
        computeRatio3();
        randomNumber1();
        failWithError2();
        productOfRange1();
        computeDifference3();
        failWithError3();
        currentDate3();
        parseFixedTime2();
        parseFixedTime3();
        failWithError4();
        failWithError5();
        currentDate4();
        currentDate5();
        computeDifference4();
        computeDifference5();
        currentDate6();
        idleLoop3();
        randomNumber2();
        productOfRange2();
        randomNumber3();
        productOfRange3();
        productOfRange4();
        compareClock1();
        randomNumber4();
        idleLoop4();
        parseFixedTime4();
        randomNumber5();
        productOfRange5();
        productOfRange6();
        currentDate7();
        computeDifference6();
    }

    /**
     * Returns a new Date stamped with the current wall-clock time.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Float computeDifference1() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        // Trace: 12.33 - 312.55 = -300.22, with the double literals' binary error far below the
        // 0.005 rounding step, so setScale gives -300.22 and floatValue -300.22f.
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10887; rounded half-even to scale 2 it gives 0.11, then 0.11f.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithError1() {
        // The checked Exception is caught at once and rethrown wrapped in a RuntimeException whose
        // cause it is.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop1() {
        // An empty ten-iteration loop; it computes and returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Long parseFixedTime1() {
        // The string matches the pattern and is read in the default time zone, so the result
        // varies with the device's zone; a ParseException yields the initial 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeRatio3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber1() {
        // Math.random() in [0, 1) scaled and shifted, then truncated, gives an int from 1 to
        // 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange1() {
        // Overflows int at i = 18: 980179200 x 18 exceeds 2147483647, and Java wraps the product
        // modulo 2^32 without an exception.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Long parseFixedTime2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTime3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fifth throwing helper; reached only if the four before it in runAllChecks are gone.
     */
    public void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference5() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate6() {
        return new Date();
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void compareClock1() {
        long before = System.currentTimeMillis();

        // Every test re-reads the clock: with before = 1000, readings of 1000 then 1001 select the
        // last branch, and the first branch needs the wall clock set back between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedTime4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfRange5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Sixth copy of the same product loop; it returns the same wrapped int as productOfRange1.
     */
    public int productOfRange6() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Last call of runAllChecks; returns -300.22f when reached.
     */
    public Float computeDifference6() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

}
