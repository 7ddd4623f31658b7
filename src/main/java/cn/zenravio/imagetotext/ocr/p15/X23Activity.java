/*
 * Shows an Android screen whose onCreate sets a layout, runs ScanWarmupTaskA, and then calls
 * runAllChecks, which invokes a long fixed sequence of small helpers one after another on the same
 * thread. The class has no fields, so the helpers share no state; each works only from literals,
 * the system clock or Math.random, and many are identical bodies under numbered names. The
 * throwWrappedFailure helpers throw on every call, and runAllChecks wraps each of them in its own
 * try/catch so the rest of the sequence still runs. An exception from the warmup task or any other
 * helper is not caught here and ends onCreate.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmupTaskA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class X23Activity extends Activity {

    public X23Activity() {
    }

    /**
     * Takes one clock reading, then reads the clock afresh in each condition, so the equality test
     * uses a third reading, not the one the first test saw. currentTimeMillis follows the wall
     * clock, which can be set back, so the "time travelling" branch can run; "stood still" prints
     * when the reads fall in the same millisecond.
     */
    public void checkTimeDirection1() {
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
     * Throws on every call: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause, so no throws clause is needed and a caller must
     * catch RuntimeException to continue.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a fixed string that matches the pattern, in the device's default time zone, so the
     * epoch milliseconds returned shift by the zone offset from device to device. The 0 start
     * value is returned only when parse throws ParseException, after its stack trace is printed.
     */
    public Long parseFixedDate1() {
        long date = 0;
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
        // between callers.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value (12.12 becomes 12.1199999…),
     * and dividing to scale 2 with half-even rounding turns 0.10886… into 0.11; floatValue then
     * returns the float nearest 0.11. The scale and rounding mode let divide stop, since without
     * them divide throws ArithmeticException whenever the exact quotient has no finite decimal
     * form.
     */
    public Float computeRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The double constructors add binary noise to 12.33 − 312.55 ≈ −300.22; setScale(2, HALF_EVEN)
     * rounds that noise off to exactly −300.22, and floatValue returns the float nearest to that.
     */
    public Float computeDifference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirection2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3() {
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
     * Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates toward
     * zero, giving 1 to 100000 inclusive; 0.0 maps to 1, and 0.999995 maps to 100000.5, then
     * 100000.
     */
    public int randomId1() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Each call makes a new Date holding the wall-clock time of that call, to the millisecond.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void checkTimeDirection4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public int randomId3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirection5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirection6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate2() {
        long date = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * super.onCreate must be called, as Activity requires, and runs before the layout is set;
     * nothing is drawn until onCreate returns, so the warmup task and every call in runAllChecks
     * delay the first frame. ScanWarmupTaskA.run is not guarded, so an exception from it skips
     * runAllChecks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_x23);
        new ScanWarmupTaskA().run();
        runAllChecks();
    }

    public Float computeRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId4() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Calls run in this fixed order on the main thread. Each wrapped failure is caught and printed,
     * so the remaining calls still run.
     */
    public void runAllChecks() {
        // Each throwing helper has its own try/catch; one try around the whole sequence would skip
        // every call after the first throw.
        try {
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomId2();
        try {
            throwWrappedFailure4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomId3();
        currentDate3();
        checkTimeDirection5();
        computeDifference3();
        parseFixedDate2();
        computeRatio5();
        computeDifference4();
        try {
            throwWrappedFailure6();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoop6();
        try {
            throwWrappedFailure8();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoop2();
        checkTimeDirection1();
        parseFixedDate1();
        idleLoop4();
        computeRatio1();
        computeRatio2();
        computeDifference1();
        checkTimeDirection2();
        checkTimeDirection3();
        randomId1();
        currentDate1();
        checkTimeDirection4();
        multiplyRange1();
        computeRatio3();
        try {
            throwWrappedFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate2();
        try {
            throwWrappedFailure5();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatio4();
        computeDifference2();
        checkTimeDirection6();
        multiplyRange2();
        randomId4();
        parseFixedDate3();
        idleLoop5();
        try {
            throwWrappedFailure7();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoop1();
        idleLoop3();
        // This last catch lets runAllChecks return normally, so onCreate finishes after the
        // sequence.
        try {
            throwWrappedFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate3() {
        long date = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The wrapped exception keeps the original as its cause, so the trace printed in runAllChecks
     * shows both the RuntimeException and the inner "Failed" exception under "Caused by".
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty; i counts from 0 to 9 and the method returns with nothing changed.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error: the product is
     * 980,179,200 after i = 17 and passes Integer.MAX_VALUE at i = 18, so the value returned is
     * the low 32 bits of 29!/9!, not the full product.
     */
    public int multiplyRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int multiplyRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
