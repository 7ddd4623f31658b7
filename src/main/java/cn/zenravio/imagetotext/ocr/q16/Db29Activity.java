/*
 * An Android screen that inflates its layout on creation and then runs two batches of checks: one
 * from Db29Checks, then its own runAllChecks. The local batch calls every helper in this class in
 * a fixed order and discards each result. The helpers share no fields, so no call depends on
 * another. They come in a few repeated shapes: BigDecimal arithmetic rounded to two places, random
 * ints, fresh Dates, a fixed timestamp parse, clock comparisons, empty loops, int products, and
 * methods that always throw a wrapped exception, which runAllChecks catches so the sequence
 * reaches its end.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Db29Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {

    /**
     * The framework creates activities through a public no-argument constructor, so this one must
     * stay public and take no parameters.
     */
    public Db29Activity() {
    }

    public Float getRatio() {
        BigDecimal b1 = new BigDecimal(12.12d);
        // Divides to scale 2 with rounding mode 6, which is HALF_EVEN. The doubles are converted
        // to BigDecimal exactly, so the operands are the binary approximations of 12.12 and
        // 111.33. Their quotient is about 0.1089, which rounds to 0.11. The same computation
        // appears in getQuotient and getFraction.
        float f = b1.divide(new BigDecimal(111.33d), 2, 6).floatValue();
        return f;
    }

    public int getRandomNumber() {
        // Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives an int
        // from 1 to 100000 inclusive.
        return  (int)(Math.random()*100000+1);
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public int getRandomCode() {
        return  (int)(Math.random()*100000+1);
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long getParsedTime() {
        // SimpleDateFormat parses in the device's default time zone, so the epoch milliseconds
        // returned here differ between zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long et = 0;
        try {
            et = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // If parsing fails, et keeps its initial 0, and the method returns the epoch rather
            // than throwing.
            e.printStackTrace();
        }
        return et;
    }

    public Date getNowDate() {
        return new Date();
    }

    public void checkClockDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each branch reads the clock again. A smaller reading means the wall clock was set back
        // between calls. An equal reading means both calls fell in the same millisecond. Otherwise
        // time moved forward. The else-if takes a third reading, so it can differ from the one the
        // first test used.
        if ((System.currentTimeMillis()) < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClock() {
        long currentTimeMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Float getDifference() {
        BigDecimal b1 = new BigDecimal(12.33d);
        // For subtraction, the scale is set after the arithmetic. 12.33 minus 312.55 is about
        // -300.22, and rounding HALF_EVEN to two places keeps -300.22. Several other getters
        // repeat this computation unchanged.
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    public void compareClock() {
        long currentTimeMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets callers skip a throws clause. The
     * method never returns normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float getQuotient() {
        BigDecimal b1 = new BigDecimal(12.12d);
        float f = b1.divide(new BigDecimal(111.33d), 2, 6).floatValue();
        return f;
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float getDeviation() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    public int getRandomOffset() {
        return  (int)(Math.random()*100000+1);
    }

    public Float getMargin() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    public Float getGap() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    public Float getSpread() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    public Long getBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long st = 0;
        try {
            st = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return st;
    }

    public Long getEndTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long et = 0;
        try {
            et = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return et;
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void haltWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, or the framework raises an error. The layout is set
        // before either batch of checks runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_db29);
        // The external batch finishes before the local one starts. If it throws, the local batch
        // never runs and onCreate fails.
        new Db29Checks().runAllChecks();
        runAllChecks();
    }

    public Date getBaseDate() {
        return new Date();
    }

    public int getRandomSalt() {
        return  (int)(Math.random()*100000+1);
    }

    public Float getResidual() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    public void idleLoop() {
        // The loop body is empty, so the only effect is ten iterations with no observable result.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getFactorial() {
        int f = 1;
        // This multiplies 10 through 29 in int arithmetic. The running product first exceeds the
        // int maximum at i = 18: 980179200 × 18 = 17643225600. From there it wraps modulo 2^32, so
        // the returned value is not the true product. getCumulative and getPower compute the same
        // value.
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public int getCumulative() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float getFraction() {
        BigDecimal b1 = new BigDecimal(12.12d);
        float f = b1.divide(new BigDecimal(111.33d), 2, 6).floatValue();
        return f;
    }

    public Float getAdjustment() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getPower() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public void runAllChecks() {
            // Every call runs on the UI thread during onCreate, and each return value is dropped.
            // Only the printed stack traces and the clock messages leave any trace.
            pauseLoop();
            try {
                raiseFailure();
            } catch (RuntimeException e) {
                // Always throws; carry on with the remaining calls.
                e.printStackTrace();
            }
            getQuotient();
            getDeviation();
            getMargin();
            getSpread();
            getEndTime();
            try {
                haltWithError();
            } catch (RuntimeException e) {
                // Always throws; carry on with the remaining calls.
                e.printStackTrace();
            }
            getRandomSalt();
            getAdjustment();
            try {
                failFast();
            } catch (RuntimeException e) {
                // Always throws; carry on with the remaining calls.
                e.printStackTrace();
            }
            // getOffsetValue is declared after this method, but Java resolves methods across the
            // whole class, so order of declaration does not matter.
            getOffsetValue();
            getFraction();
            getRandomNumber();
            getCurrentDate();
            try {
                failWithException();
            } catch (RuntimeException e) {
                // Always throws; carry on with the remaining calls.
                e.printStackTrace();
            }
            getParsedTime();
            getNowDate();
            checkClockDrift();
            verifyClock();
            getTimestamp();
            getCurrentTime();
            getStartDate();
            getDifference();
            getFactorial();
            getCumulative();
            compareClock();
            try {
                throwFailure();
            } catch (RuntimeException e) {
                // Always throws; carry on with the remaining calls.
                e.printStackTrace();
            }
            try {
                failWithRuntime();
            } catch (RuntimeException e) {
                // Always throws; carry on with the remaining calls.
                e.printStackTrace();
            }
            getRandomOffset();
            getGap();
            getBaseTime();
            try {
                abortWithError();
            } catch (RuntimeException e) {
                // Always throws; carry on with the remaining calls.
                e.printStackTrace();
            }
            getBaseDate();
            getResidual();
            spinLoop();
            waitLoop();
            getPower();
            getRatio();
            idleLoop();
            getRandomCode();
    }

    public Float getOffsetValue() {
        BigDecimal b1 = new BigDecimal(12.33d);
        // Same subtraction and HALF_EVEN rounding as getDifference, giving about -300.22.
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }
}
