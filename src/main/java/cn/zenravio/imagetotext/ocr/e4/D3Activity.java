/*
 * An Android activity whose onCreate sets its layout, starts a ScannerTaskRunnerB and then calls
 * runAll, which walks a fixed list of no-argument helpers. The helpers share no state, and each
 * does one of these: returns a constant BigDecimal result as a float, parses a fixed timestamp,
 * creates a Date, draws a pseudo-random int, multiplies a range of ints, spins an empty loop,
 * prints a line chosen from clock readings, or throws. runAll ignores every returned value. No
 * code in the class catches the RuntimeException that runAll meets at raiseBeta, so it propagates
 * out of runAll and then out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskRunnerB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every helper uses only its locals, constants, the system clock or Math.random.
 */
class D3Activity extends Activity {

    public D3Activity() {}

    public Long getStampAlpha() {
        // No zone is set on the format, so the parsed instant and the returned millis depend on
        // the default time zone; a ParseException is printed and leaves the result at 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getStampBeta() {
        // Same parse and fallback as getStampAlpha.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getStampGamma() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getStampDelta() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getStampEpsilon() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float getDifferenceAlpha() {
        // BigDecimal(double) keeps the exact binary value of each literal. Subtracting and
        // rounding half-even (mode 6) to scale 2 gives -300.22, and floatValue turns that into the
        // nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceBeta() {
        // Same value as getDifferenceAlpha; each getDifference helper repeats the expression, so a
        // change must be made in every copy.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceGamma() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getQuotientAlpha() {
        // The scale and rounding-mode arguments let divide round instead of throwing
        // ArithmeticException on a non-terminating quotient; 12.12 / 111.33 is about 0.1089, which
        // rounds half-even at two places to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientBeta() {
        // Same value as getQuotientAlpha; the expression is repeated in each quotient helper
        // rather than shared.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientGamma() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientDelta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientEpsilon() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientZeta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientEta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date getDateCurrent() {
        // Returns a new Date holding the time at construction, so separate calls can differ.
        return new Date();
    }

    public Date getDateNow() {
        return new Date();
    }

    public Date getDateInstant() {
        return new Date();
    }

    public Date getDateStamp() {
        return new Date();
    }

    public Date getDateMoment() {
        return new Date();
    }

    public Date getDateToday() {
        return new Date();
    }

    public int getRandomAlpha() {
        // Math.random lies in [0, 1); scaling, adding 1 and truncating gives 1 to 100000
        // inclusive, so a draw of 0.99999 yields 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomBeta() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomGamma() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomDelta() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int getRandomEpsilon() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void raiseAlpha() {
        // Never returns normally: the checked Exception is rethrown as the cause of a
        // RuntimeException, which callers need not declare.
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void raiseBeta() {
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void raiseGamma() {
        try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
    }

    public void checkClockAlpha() {
        // Reads the clock up to three times. The == test takes a new reading, so it can reach the
        // last branch even when the reading used by the < test equalled starting.
        long starting = System.currentTimeMillis();

        if ((System.currentTimeMillis() < starting)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starting) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBeta() {
        long starting = System.currentTimeMillis();
        // Same three-reading logic as checkClockAlpha.
        if ((System.currentTimeMillis() < starting)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starting) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockGamma() {
        long starting = System.currentTimeMillis();
        if ((System.currentTimeMillis() < starting)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starting) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDelta() {
        long starting = System.currentTimeMillis();
        if ((System.currentTimeMillis() < starting)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starting) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getProductAlpha() {
        // Multiplies 10 through 29 in int. After index 17 the product is 980179200, and times 18
        // it passes Integer.MAX_VALUE. Java int multiplication wraps without error, so the
        // returned value is the low 32 bits of the true product as a signed int.
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public int getProductBeta() {
        // Same loop and wrapped result as getProductAlpha.
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public int getProductGamma() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public int getProductDelta() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public void spinAlpha() {
        // Ten empty iterations; nothing is read, written or returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runAll() {
        // Every return value below is dropped, and nothing in this method catches an exception, so
        // the first throwing call ends the method.
        checkClockAlpha();
        getQuotientEpsilon();
        getDifferenceBeta();
        getDateToday();
        getRandomGamma();
        getQuotientEta();
        getStampEpsilon();
        spinGamma();
        getDateMoment();
        // raiseBeta always throws and is not caught here, so runAll stops at this call: only the
        // nine calls above it run, and the rest of the list is never reached.
        raiseBeta();
        checkClockGamma();
        spinDelta();
        getDifferenceGamma();
        getProductAlpha();
        getProductBeta();
        raiseAlpha();
        getQuotientAlpha();
        getQuotientBeta();
        getQuotientGamma();
        getStampBeta();
        spinAlpha();
        getProductGamma();
        getStampGamma();
        getStampDelta();
        getRandomBeta();
        getDifferenceAlpha();
        getQuotientDelta();
        getDateNow();
        getQuotientZeta();
        checkClockBeta();
        getDateInstant();
        getRandomDelta();
        spinBeta();
        getProductDelta();
        getDateStamp();
        raiseGamma();
        getRandomEpsilon();
        checkClockDelta();
        getStampAlpha();
        getDateCurrent();
        getRandomAlpha();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_d3);
        // start runs before runAll, so the runner has been started by the time runAll throws.
        new ScannerTaskRunnerB().start();
        // The RuntimeException from runAll is not caught, so it leaves onCreate and the lines
        // after this call do not run.
        runAll();
    }

}
