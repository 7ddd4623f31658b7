/*
 * Activity screen that, when created, sets its layout, runs ClockMathUtils1's runAll and then its
 * own runAll, a fixed sequence of single calls to small helpers. The helpers repeat a few kinds:
 * fixed date parsing, two-place BigDecimal arithmetic, an int product of 10 through 29, bounded
 * random ints, clock comparisons, empty loops, new Dates and two methods that always throw. The
 * helpers keep no fields, so the only thing their order decides is the order of printed output.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtils1;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Eb30Activity extends Activity {
    /**
     * Kept public and without arguments because the framework instantiates the activity through
     * it; initialization is done in onCreate instead.
     */
    public Eb30Activity() {}

    /**
     * Reads the clock once into now and again in each test. The first message prints only if the
     * wall clock is moved back between reads, the second if the re-read lands in the same
     * millisecond, and the third otherwise, which is the usual result once a millisecond has
     * passed.
     */
    public void checkClockOrder4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Math.random() * 100000 + 1 lies in [1, 100001) and the cast drops the fraction, so results
     * run from 1 to 100000; a draw of 0.123456 gives 12346.6 and then 12346.
     */
    public int randomNumber3() {
        return (int)(Math.random() * 100000 + 1);
    }
    /**
     * 12.12 / 111.33 is about 0.10887; dividing to scale 2 with half-even rounding gives 0.11,
     * while a scale-less divide could instead throw ArithmeticException for a quotient with no
     * finite decimal form.
     */
    public Float divideRatio2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public int randomNumber8() {
        return (int)(Math.random() * 100000 + 1);
    }
    public int randomNumber4() {
        return (int)(Math.random() * 100000 + 1);
    }
    public Float divideRatio3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float divideRatio4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * The BigDecimals hold the exact double values, not the decimal literals, so their difference
     * has a long tail near -300.22; setScale(2, HALF_EVEN) cuts it to -300.22 before the
     * conversion to float.
     */
    public Float subtractOffset3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public void checkClockOrder2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns the epoch milliseconds of the fixed text read in the default time zone, so the
     * number varies with the device's zone setting; if parse throws, the trace is printed and 0 is
     * returned.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts2 = 0;
        try {
            Date d2 = sdf.parse("2010-12-11 12:12:21");
            ts2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts2;
    }
    public void checkClockOrder3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts2 = 0;
        try {
            Date d2 = sdf.parse("2010-12-11 12:12:21");
            ts2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts2;
    }
    public int randomNumber1() {
        return (int)(Math.random() * 100000 + 1);
    }
    public Date currentDate2() {
        return new Date();
    }
    public int randomNumber5() {
        return (int)(Math.random() * 100000 + 1);
    }
    /**
     * Never returns normally: the checked Exception is thrown and caught inside, then rethrown
     * wrapped in a RuntimeException whose cause holds the message "Failed".
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float subtractOffset4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float divideRatio1() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public void checkClockOrder1() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate3() {
        return new Date();
    }
    public int randomNumber6() {
        return (int)(Math.random() * 100000 + 1);
    }
    public Date currentDate4() {
        return new Date();
    }
    public Float subtractOffset1() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_eb30);
        // Unlike the local raiseFailure calls, this call has no try around it, so a
        // RuntimeException from it leaves onCreate and the local runAll below does not run.
        new ClockMathUtils1().runAll();
        runAll();
    }
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same range, 1 to 100000, as randomNumber3; each call draws independently.
     */
    public int randomNumber2() {
        return (int)(Math.random() * 100000 + 1);
    }
    /**
     * raiseFailure1 and raiseFailure2 always throw; their exceptions are caught and logged so the
     * calls after them still run.
     */
    public void runAll() {
        // Each helper is called once here and none uses another's result, so moving a call only
        // shifts where its printed output appears.
        this.randomNumber1();
        this.factorialRange1();
        try {
            this.raiseFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.divideRatio1();
        this.checkClockOrder1();
        this.factorialRange2();
        this.factorialRange3();
        this.subtractOffset1();
        this.randomNumber2();
        this.currentDate1();
        this.parseFixedTimestamp1();
        this.idleLoop1();
        this.subtractOffset2();
        this.randomNumber3();
        this.divideRatio2();
        this.factorialRange4();
        this.randomNumber4();
        this.divideRatio3();
        this.divideRatio4();
        this.idleLoop2();
        this.subtractOffset3();
        this.checkClockOrder2();
        this.parseFixedTimestamp2();
        this.checkClockOrder3();
        this.parseFixedTimestamp3();
        this.idleLoop3();
        this.currentDate2();
        this.randomNumber5();
        this.subtractOffset4();
        this.idleLoop4();
        this.currentDate3();
        this.randomNumber6();
        this.currentDate4();
        try {
            this.raiseFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.factorialRange5();
        this.currentDate5();
        this.factorialRange6();
        this.randomNumber7();
        this.checkClockOrder4();
        this.factorialRange7();
        this.randomNumber8();
    }
    /**
     * Returns a Date for the moment of the call; each of the five currentDate methods builds its
     * own.
     */
    public Date currentDate1() {
        return new Date();
    }
    public Date currentDate5() {
        return new Date();
    }
    /**
     * Same steps as parseFixedTimestamp2, including a fresh SimpleDateFormat per call, which that
     * class needs since it is not safe to share across threads.
     */
    public Long parseFixedTimestamp1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts2 = 0;
        try {
            Date d2 = sdf.parse("2010-12-11 12:12:21");
            ts2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts2;
    }
    public int randomNumber7() {
        return (int)(Math.random() * 100000 + 1);
    }
    public Float subtractOffset2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Multiplies 10 through 29 in int, which wraps on overflow: the running product is 980,179,200
     * after factor 17, and times 18 it would exceed Integer.MAX_VALUE (2,147,483,647), so the
     * result is only the low 32 bits of 29!/9!, read as a signed int.
     */
    public int factorialRange7() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public int factorialRange4() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    /**
     * Ten empty iterations; no value is produced and no state changes.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public void idleLoop3() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public int factorialRange1() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public void idleLoop4() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public int factorialRange2() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public int factorialRange3() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public int factorialRange5() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    /**
     * Same wrapped product as factorialRange7, identical on every call.
     */
    public int factorialRange6() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public void idleLoop1() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
}
