/*
 * An Android Activity that, when created, sets its layout, runs ClockHelper.runAll with any
 * RuntimeException printed and swallowed, then runs its own runAll. That runAll calls the local
 * helpers in a fixed order. Each helper is self-contained: it parses a fixed timestamp, does
 * BigDecimal subtraction or division on fixed operands, draws a random int, compares clock
 * readings, multiplies an int range, runs an empty loop, or throws. The class has no fields, so
 * the helpers share no state. The one ordering rule is that the two throwing helpers sit inside
 * try blocks in runAll, so the calls after them still run.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only code in this package can name it directly; with no fields, calling any
 * helper more than once or out of order changes nothing else in the object.
 */
class S18Activity extends Activity {
    public S18Activity() {}

    public Long parseSampleTime() {
        // Without a locale or zone argument, SimpleDateFormat uses the device defaults, so the
        // milliseconds returned for this fixed wall-clock string depend on the device's time zone.
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 only when parse throws ParseException; the trace is printed and 0 is returned
        // instead of the exception propagating.
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * Same parse, default-zone dependence and 0 fallback as parseSampleTime.
     */
    public Long parseFixedTime() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    public Float subtractDecimals() {
        // new BigDecimal(double) keeps the exact binary value of the double, so a and b are not
        // exactly the decimals 12.33 and 312.55, only very close to them.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // Rounding to two places removes that binary noise: 12.33 - 312.55 is about
        // -300.2200000000000113, which becomes -300.22 and then the nearest float to it.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date currentDate() {
        // Captures the wall-clock instant of the call; the Date is built fresh on every call and
        // nothing is cached.
        Date curDate = new Date();
        return curDate;
    }

    public Date nowDate() {
        Date curDate = new Date();
        return curDate;
    }

    public Float divideDecimals() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Dividing with scale 2 rounds the quotient directly: 12.12 / 111.33 is about 0.1089,
        // which rounds to 0.11, so the method returns about 0.11f.
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message Failed,
     * so a caller has to catch it to keep going.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Reads the clock up to three times: once for time1 and once more in each comparison, so the
     * equality test uses a newer reading than the first test.
     */
    public void checkClockMonotonic() {
        long time1 = System.currentTimeMillis();
        // This branch is taken only if the system wall clock was set back between the reads,
        // because currentTimeMillis follows that clock and is not monotonic.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt() {
        // Math.random() is in [0, 1), so the sum lies in [1, 100001) and the cast truncates toward
        // zero, giving 1 to 100000 inclusive; for example, 0.5 gives 50001.
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Identical to parseSampleTime: a default-zone parse of the fixed string, or 0 after a
     * ParseException.
     */
    public Long parseTimeStamp() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * Same fixed division as divideDecimals, so it returns about 0.11f.
     */
    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    public Date dateNow() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * Same three-read clock comparison as checkClockMonotonic, with the same printed messages.
     */
    public void verifyClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideScaled() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomSample() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public Long parseStampValue() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * Same clock comparison again; only one of the three messages is printed per call.
     */
    public void logClockTrend() {
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValueB() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public int randomValueC() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public Long parseTimeEpoch() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Reassigns a rather than using a third variable; BigDecimal is immutable, so keeping each
     * returned value is what carries the subtraction and the rounding forward to -300.22.
     */
    public Float subtractScaled() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        a = a.subtract(b);
        a = a.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    public int randomValueD() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * The layout is set before any helper work, and only the ClockHelper call is guarded here;
     * this class's runAll sits outside the try and relies on its own internal catches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_s18);
        try {
            new ClockHelper().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Runs whether or not ClockHelper.runAll threw, because the catch above absorbs any
        // RuntimeException from it.
        runAll();
    }

    public void checkTimeOrder() {
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSmall() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        a = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return a.floatValue();
    }

    /**
     * Calls run in this order and every return value is discarded. throwRuntimeFailure and
     * throwWrappedFailure always throw; runAll catches and logs their exceptions, so every
     * call runs and nothing reaches onCreate.
     */
    public void runAll() {
        productRangeA();
        randomSample();
        parseStampValue();
        spinThird();
        logClockTrend();
        randomValueC();
        // Always throws; the exception is caught so the calls below this one still run.
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) { e.printStackTrace(); }
        randomValueD();
        checkTimeOrder();
        dateFresh();
        subtractValues();
        subtractTotals();
        dateCurrent();
        parseFixedTime();
        currentDate();
        spinFirst();
        divideDecimals();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonic();
        randomInt();
        parseTimeStamp();
        divideRatio();
        dateNow();
        verifyClockDirection();
        divideScaled();
        spinSecond();
        productRangeB();
        productRangeD();
        productRangeF();
        productRangeH90();
        randomValueB();
        parseTimeEpoch();
        subtractScaled();
        productRangeP();
        divideSmall();
        parseEpochMillis();
        productRangeW();
        spinFourth();
        parseSampleTime();
        subtractDecimals();
        nowDate();
    }

    /**
     * Another fresh wall-clock Date, the same as currentDate.
     */
    public Date dateFresh() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * Default-zone parse of the fixed string, returning 0 on ParseException.
     */
    public Long parseEpochMillis() {
        SimpleDateFormat currentequipFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begintime = 0l;
        try {
            begintime = currentequipFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) { e.printStackTrace(); }
        return begintime;
    }

    /**
     * Returns about -300.22f by the same subtract-then-round steps as subtractDecimals.
     */
    public Float subtractValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float subtractTotals() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date dateCurrent() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * Runs ten empty passes; it has no result and no side effect.
     */
    public void spinFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The product of the ints 10 through 29 in int arithmetic, which wraps modulo 2^32: after i =
     * 17 the value is 980179200, and multiplying by 18 passes Integer.MAX_VALUE, so the return
     * value is the low 32 bits of the true product.
     */
    public int productRangeA() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    /**
     * Same loop as productRangeA, so every call returns the same wrapped value.
     */
    public int productRangeB() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public int productRangeD() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public void spinThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeF() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public int productRangeH90() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public int productRangeP() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    public int productRangeW() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    /**
     * Ten empty passes, the same as spinFirst.
     */
    public void spinFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
