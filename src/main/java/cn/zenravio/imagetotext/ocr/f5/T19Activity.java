/*
 * An Android Activity whose onCreate sets its layout, calls FillerHelper.burnEmptyCycles, then
 * runs its own runAll inside a try that catches RuntimeException. runAll calls local helpers one
 * after another with no catches of its own, so the first helper that throws ends runAll and
 * control returns to onCreate's catch. The class has no fields, so the helpers share no state.
 * Each helper parses a fixed timestamp, does BigDecimal arithmetic on fixed operands, draws a
 * random int, compares clock readings, multiplies an int range, runs an empty loop, or throws.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and field-free, so the helpers affect nothing but their own locals and the
 * console.
 */
class T19Activity extends Activity {
    public T19Activity() {}

    /**
     * Returns about -300.22f: the double-based BigDecimals differ from the decimals by binary
     * noise, and setScale(2, HALF_EVEN) rounds that noise away.
     */
    public Float subtractPrimary() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with the message Failed.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The parse uses the device's default locale and time zone, so the result varies by zone; a
     * ParseException is printed and leaves the 0 default as the return value.
     */
    public Long parseTimeD() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    public Long parseTimeF() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * Same fixed subtraction and rounding as subtractPrimary.
     */
    public Float subtractSecondary() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float subtractTertiary() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * The second and third clock reads happen inside the conditions, so each comparison is against
     * a newer reading; the backward branch is taken only if the wall clock is set back.
     */
    public void checkClockI() {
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
     * Same default-zone parse with the same 0 fallback as parseTimeD.
     */
    public Long parseTimeJ() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * 12.12 / 111.33 is about 0.1089, and the divide rounds it to two places, giving 0.11,
     * returned as about 0.11f.
     */
    public Float divideRatioK() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    /**
     * Always throws, exactly like throwFailureB.
     */
    public void throwFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Math.random() in [0, 1), scaled and shifted by 1, then truncated by the cast, gives an int
     * from 1 to 100000 inclusive.
     */
    public int randomValueF() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public Float subtractQuaternary() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same fixed parse as parseTimeD.
     */
    public Long parseTimeI() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * Same clock comparison as checkClockI; it prints exactly one of the three messages.
     */
    public void checkClockK() {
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
     * Same division as divideRatioK, returning about 0.11f.
     */
    public Float divideRatioL() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    public Long parseTimeM() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * Always throws a RuntimeException caused by an Exception with the message Failed.
     */
    public void throwFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same 1 to 100000 range as randomValueF.
     */
    public int randomValueO() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Only runAll is guarded; an exception from setContentView or FillerHelper would leave
     * onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_t19);
        // Runs before the try, so if it throws, runAll never starts.
        new FillerHelper().burnEmptyCycles();
        try {
            // Any RuntimeException from runAll is printed and swallowed, so onCreate returns
            // normally once the first throwing helper has run.
            runAll();
        } catch (RuntimeException e) { e.printStackTrace(); }
    }

    /**
     * A new Date for the current wall-clock instant on every call.
     */
    public Date currentDateP() {
        Date curDate = new Date();
        return curDate;
    }

    public Date currentDateQ() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * The calls run strictly in sequence with nothing caught locally; productRangeA runs first and
     * its wrapped int is discarded.
     */
    public void runAll() {
        productRangeA();
        // Always throws a RuntimeException out of runAll; onCreate catches it.
        throwFailureC();
        throwFailureE();
        spinG();
        parseTimeI();
        checkClockK();
        parseTimeM();
        randomValueO();
        currentDateQ();
        throwFailureT();
        spinV();
        subtractX();
        randomValueZ();
        throwFailureB();
        parseTimeD();
        parseTimeF();
        subtractSecondary();
        subtractTertiary();
        checkClockI();
        parseTimeJ();
        divideRatioK();
        spinL();
        throwFailureM();
        productRangeN();
        productRangeO();
        spinP();
        productRangeB();
        throwFailureD();
        randomValueF();
        subtractQuaternary();
        spinJ();
        divideRatioL();
        throwFailureN();
        currentDateP();
        productRangeR();
        subtractU();
        spinW();
        throwFailureY();
        subtractPrimary();
        spinC();
        spinE();
    }

    /**
     * Always throws the same wrapped Failed exception as the other throwFailure methods.
     */
    public void throwFailureT() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns about -300.22f by the same subtract-then-round steps as subtractPrimary.
     */
    public Float subtractU() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float subtractX() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Always throws; a caller that does not catch it stops at this point.
     */
    public void throwFailureY() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * An int from 1 to 100000 inclusive.
     */
    public int randomValueZ() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Ten empty loop passes, with no result or side effect.
     */
    public void spinC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the running product passes Integer.MAX_VALUE at
     * i = 18 (980179200 * 18), so the result is the wrapped low 32 bits.
     */
    public int productRangeN() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public int productRangeO() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public void spinP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productRangeN.
     */
    public int productRangeA() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public int productRangeB() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    /**
     * Ten empty passes, the same as spinC.
     */
    public void spinG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The same fixed, wrapped product each time.
     */
    public int productRangeR() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public void spinV() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty passes.
     */
    public void spinW() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
