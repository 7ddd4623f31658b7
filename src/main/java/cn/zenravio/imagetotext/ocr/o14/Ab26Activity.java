/*
 * An Activity whose onCreate shows its layout, runs SpiritBootstrap's runAllChecks, and then runs
 * its own runAllChecks. The local chain calls a fixed list of self-contained helpers and discards
 * their results. The class has no fields, so the helpers share no state, and the numbered variants
 * repeat the bodies of the unnumbered ones. The local chain gets through seven calls before
 * throwWrappedFailure2 throws, and onCreate catches and prints that RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritBootstrap;

import java.math.BigDecimal;
import java.util.Date;

class Ab26Activity extends Activity {
    public Ab26Activity() {
    }

    public Date currentDate() {
        // Each call allocates a new mutable Date holding the moment of the call, so no two callers
        // share an instance.
        return new java.util.Date();
    }

    public Float computeQuotient() {
        // 12.12 / 111.33 is about 0.1089, which is rounded half-even at scale 2 to 0.11. The scale
        // argument also keeps divide from throwing on a quotient with no finite decimal form.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new java.util.Date();
    }

    public Float computeDifference() {
        // The double constructor captures each literal's exact binary value, so the raw difference
        // has many decimal places. setScale(2) brings it back to -300.22 before the float
        // conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder() {
        // The clock is read once into t1 and again in each test, so the branch depends on how the
        // later reads compare with t1. Since currentTimeMillis follows the wall clock, it can step
        // backwards if the clock is changed.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new java.util.Date();
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure() {
        // The checked Exception never escapes as itself: it is rethrown as the cause of an
        // unchecked RuntimeException, so this method never returns normally.
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp() {
        // Returns the epoch milliseconds for the fixed local date and time in the device's default
        // time zone, or 0 after printing the trace if parsing fails.
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Date currentDate4() {
        return new java.util.Date();
    }

    public Float computeQuotient7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCode() {
        // Values run from 1 to 100000 inclusive: the +1 is added before the truncating cast, so a
        // Math.random() of 0 gives 1.
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public Float computeQuotient8() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCode2() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * super.onCreate must come first, as the framework requires, and the layout is set before
     * either chain runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_ab26);
        // This call is outside the try, so a RuntimeException from SpiritBootstrap leaves onCreate
        // and the local runAllChecks never starts.
        new SpiritBootstrap().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date currentDate5() {
        return new java.util.Date();
    }

    public Date currentDate6() {
        return new java.util.Date();
    }

    public void runAllChecks() {
        // idleLoop2, productRange2, computeQuotient6, productRange5, currentDate4, randomCode and
        // productRange6 complete before throwWrappedFailure2 throws. The later calls, including
        // every checkClockOrder, do not run from here, and all results are dropped.
        idleLoop2(); productRange2(); computeQuotient6(); productRange5(); currentDate4(); randomCode(); productRange6(); throwWrappedFailure2(); currentDate6(); productRange8(); computeQuotient9(); currentDate7(); computeDifference4(); currentDate(); currentDate2(); computeQuotient2(); checkClockOrder(); checkClockOrder2(); checkClockOrder3(); computeQuotient3(); currentDate3(); productRange(); computeDifference2(); computeDifference3(); computeQuotient4(); throwWrappedFailure(); computeQuotient5(); productRange3(); productRange4(); parseFixedTimestamp(); computeQuotient7(); computeQuotient8(); randomCode2(); currentDate5(); productRange7(); randomCode3(); checkClockOrder4(); currentDate8(); idleLoop(); computeQuotient(); computeDifference();
    }

    public int randomCode3() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public Float computeQuotient9() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate7() {
        return new java.util.Date();
    }

    public Date currentDate8() {
        return new java.util.Date();
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop() {
        // Ten empty iterations with no effect on any state.
        for (int z = 0; z < 10; z++) {
        }
    }

    public int productRange() {
        // Multiplies 10 through 29 in int: r is 980179200 after t = 17, then overflows at t = 18
        // and keeps wrapping, so the result is the low 32 bits of the true product.
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public void idleLoop2() {
        for (int z = 0; z < 10; z++) {
        }
    }

    public int productRange2() {
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public int productRange3() {
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public int productRange4() {
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public int productRange5() {
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public int productRange6() {
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public int productRange7() {
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public int productRange8() {
        // This has the same body as productRange. It follows throwWrappedFailure2 in runAllChecks,
        // so the chain never reaches it from onCreate.
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }
}
