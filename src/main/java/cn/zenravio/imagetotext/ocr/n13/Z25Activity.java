/*
 * Sets up an Activity whose onCreate shows its layout, runs SpiritWarmup3's runAllChecks, and then
 * runs its own runAllChecks. That local chain calls a fixed list of small, self-contained helpers
 * and discards every result. The class has no fields, so the helpers share no state and depend
 * only on their locals, the clock and Math.random. Each numbered variant has the same body as its
 * unnumbered namesake. The chain stops at its third call, a helper that always throws, and
 * onCreate catches and prints that RuntimeException, so the later helpers do not run from
 * onCreate.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritWarmup3;

import java.math.BigDecimal;
import java.util.Date;

class Z25Activity extends Activity {
    public Z25Activity() {
    }

    /**
     * Never returns normally: the checked Exception is caught where it is thrown and rethrown
     * inside an unchecked RuntimeException whose cause keeps the message "Failed", so callers need
     * no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the fixed text as wall-clock time in the device's default time zone, so the returned
     * epoch milliseconds differ from zone to zone.
     */
    public Long parseFixedTimestamp() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            // HH is the 24-hour field, so 12:12:21 is read as just after noon, not just after
            // midnight.
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float computeDifference() {
        // new BigDecimal(double) keeps the exact binary value of each literal, which runs to
        // dozens of decimal places, so the difference of about -300.22 is cut to scale 2 with
        // half-even rounding before floatValue gives the nearest float to -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
        // Without the scale argument, divide would throw ArithmeticException whenever the exact
        // quotient has no finite decimal expansion; with it, 12.12 / 111.33, about 0.1089, rounds
        // half-even to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp2() {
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

    public Float computeQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder() {
        // Each branch test reads the clock again, so the two comparisons may see different
        // readings. The first message needs the wall clock to have been set back after t1 was
        // taken, and the second needs the later read to land in the same millisecond as t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCode() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001), and the truncating cast
        // yields 1 to 100000 inclusive; for example, 0.5 gives 50001.
        int s = (int)(Math.random()*100000+1);
        return s;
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

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public int randomCode2() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public int randomCode3() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate2() {
        return new java.util.Date();
    }

    public int randomCode4() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public Date currentDate3() {
        return new java.util.Date();
    }

    public Float computeQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate has to run first, as the framework requires, and the layout is set before
     * either check chain runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_z25);
        // This call sits outside the try, so anything it throws leaves onCreate and the local
        // runAllChecks below never starts.
        new SpiritWarmup3().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void runAllChecks() {
        // Only randomCode3 and currentDate complete, and their results are dropped.
        // throwWrappedFailure2 throws on the third call, so none of the later calls, including
        // every checkClockOrder print, run from here.
        randomCode3(); currentDate(); throwWrappedFailure2(); currentDate2(); randomCode4(); currentDate3(); computeQuotient3(); computeDifference4(); checkClockOrder4(); randomCode5(); throwWrappedFailure3(); computeDifference6(); computeDifference7(); throwWrappedFailure(); computeDifference(); parseFixedTimestamp2(); productRange(); idleLoop2(); computeQuotient2(); checkClockOrder(); randomCode(); checkClockOrder2(); computeDifference2(); checkClockOrder3(); idleLoop3(); randomCode2(); productRange2(); computeDifference3(); productRange3(); idleLoop4(); productRange4(); idleLoop5(); computeQuotient4(); computeDifference5(); idleLoop6(); productRange5(); currentDate4(); throwWrappedFailure4(); idleLoop(); parseFixedTimestamp(); computeQuotient();
    }

    public int randomCode5() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate4() {
        return new java.util.Date();
    }

    public Float computeDifference6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifference7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop() {
        // Ten empty iterations that change no state.
        for (int z = 0; z < 10; z++) {
        }
    }

    public int productRange() {
        // Multiplies the 20 factors 10 through 29 in int. The true product is far beyond
        // Integer.MAX_VALUE, so the multiplications wrap and r ends as the low 32 bits of that
        // product, the same value on every call.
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

    public void idleLoop3() {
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

    public void idleLoop4() {
        for (int z = 0; z < 10; z++) {
        }
    }

    public int productRange4() {
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public void idleLoop5() {
        for (int z = 0; z < 10; z++) {
        }
    }

    public void idleLoop6() {
        for (int z = 0; z < 10; z++) {
        }
    }

    public int productRange5() {
        // This has the same body as productRange. It comes after throwWrappedFailure2 in
        // runAllChecks, so the chain never reaches it from onCreate.
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }
}
