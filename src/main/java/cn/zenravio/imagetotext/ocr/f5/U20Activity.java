/*
 * An Android Activity whose onCreate sets its layout, runs TimeHelper.runAll and then its own
 * runAll, with neither call inside a try, so an exception from either leaves onCreate. runAll
 * calls the local helpers in a fixed order and discards their results. None of these helpers
 * throws explicitly or touches a field, so the calls do not depend on one another. The helpers
 * parse a fixed timestamp in the default zone, do BigDecimal subtraction or division on fixed
 * operands, draw ints from 1 to 100000, compare clock readings and print the outcome, multiply the
 * ints 10 through 29, or run empty loops.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Public, with no fields, so each helper's result depends only on its own locals, the clock and
 * the random generator.
 */
public class U20Activity extends Activity {
    public U20Activity() {}

    /**
     * Takes one reading and compares two newer reads against it: earlier means the wall clock was
     * set back, equal means the same millisecond, otherwise time moved forward.
     */
    public void checkClockA() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockA.
     */
    public void checkClockB() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Double-based BigDecimals carry binary noise; rounding 12.33 - 312.55 to two places with
     * HALF_EVEN gives -300.22, returned as a float.
     */
    public Float subtractC() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Parses with the default locale and time zone, so the millisecond result depends on the
     * device zone; a ParseException is printed and 0 is returned.
     */
    public Long parseTimeD() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * 12.12 / 111.33 is about 0.1089; a two-place HALF_EVEN divide yields 0.11, returned as about
     * 0.11f.
     */
    public Float divideG() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    /**
     * Same parse and 0 fallback as parseTimeD.
     */
    public Long parseTimeK() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * A new Date holding the wall-clock instant of the call.
     */
    public Date currentDateL() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * Same fixed division as divideG.
     */
    public Float divideN() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    public Date currentDateP() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * Same clock comparison as checkClockA; exactly one message is printed.
     */
    public void checkClockFirst() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateB() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * Same division, returning about 0.11f.
     */
    public Float divideC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    public Float divideD() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    public Float divideE() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    /**
     * Same clock comparison; the backward branch needs the wall clock to be set back during the
     * call.
     */
    public void checkClockF() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() scaled by 100000, plus 1, then truncated, gives 1 to 100000 inclusive; for
     * example, 0.99999 gives 100000.
     */
    public int randomValueG() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public Date currentDateH() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * Same subtraction as subtractC, returning about -300.22f.
     */
    public Float subtractI() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float divideJ() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    public Float divideK() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    /**
     * Same three-read clock check.
     */
    public void checkClockL() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateM() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * The same 1 to 100000 range as randomValueG.
     */
    public int randomValueN() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Neither helper run is guarded, so onCreate completes only if TimeHelper.runAll and this
     * class's runAll both return normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_u20);
        new TimeHelper().runAll();
        // Starts only after TimeHelper.runAll has returned normally.
        runAll();
    }

    /**
     * The same clock comparison again.
     */
    public void checkClockR() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The helpers called here throw nothing on purpose, so this sequence normally reaches spinE;
     * the results are computed and dropped.
     */
    public void runAll() {
        checkClockFirst();
        divideC();
        divideE();
        randomValueG();
        subtractI();
        divideK();
        currentDateM();
        spinLower();
        productRangeQ();
        parseTimeT();
        subtractV();
        checkClockX();
        spinZ();
        checkClockB();
        parseTimeD();
        spinF();
        divideG();
        spinH();
        spinI();
        spinJ();
        parseTimeK();
        currentDateL();
        spinM();
        divideN();
        spinO();
        currentDateP();
        currentDateB();
        divideD();
        checkClockF();
        currentDateH();
        divideJ();
        checkClockL();
        randomValueN();
        productRangeP();
        checkClockR();
        spinU();
        currentDateW();
        productRangeY();
        checkClockA();
        subtractC();
        spinE();
    }

    /**
     * Default-zone parse of the fixed string, with 0 returned after a ParseException.
     */
    public Long parseTimeT() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * Same fixed subtraction, rounded to -300.22.
     */
    public Float subtractV() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * A fresh current-time Date.
     */
    public Date currentDateW() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * Same comparison as checkClockB.
     */
    public void checkClockX() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes, with no result or side effect.
     */
    public void spinE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinO() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLower() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 as ints; the product passes Integer.MAX_VALUE at i = 18 (980179200
     * * 18) and wraps, so the result is the low 32 bits of the true product.
     */
    public int productRangeP() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    /**
     * Same wrapped product as productRangeP.
     */
    public int productRangeQ() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public void spinU() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop, so it returns the same wrapped value every time.
     */
    public int productRangeY() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    /**
     * Ten empty passes, the same as spinE.
     */
    public void spinZ() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
