/*
 * An Android activity that, when created, sets its layout, runs an ImageTaskRunner3 and then calls
 * runAllChecks inside a try/catch that prints any RuntimeException. Nine helpers always throw, and
 * runAllChecks wraps none of them, so the first one it reaches ends the method. The helpers hold
 * no fields and share no state; each uses only locals, the clock, Math.random or constants. Their
 * results are discarded, so order decides only where the first exception stops the run.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ImageTaskRunner3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields; onCreate drives it through runAllChecks.
 */
class X23Activity extends Activity {

    public X23Activity() {
    }

    /**
     * Truncates Math.random() * 100000 + 1 to an int from 1 to 100000 inclusive; for example, 0.25
     * gives 25001.
     */
    public int randomIndex() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * The subtraction is exact, and setScale then rounds to 2 places half-even: roughly 12.33
     * minus 312.55 gives -300.22, with the double literals' binary error dropped.
     */
    public Float computeDifference() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public int randomSeed() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Always throws: the checked Exception becomes the cause of an unchecked RuntimeException, so
     * the method declares no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides two double-built BigDecimals and rounds to 2 places half-even, so about 0.10886
     * yields 0.11. The nonzero constant divisor keeps divide from throwing.
     */
    public Float computeRatio() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public Date pickDate() {
        Date da = new Date();
        return da;
    }

    public Float computeQuotient() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public int randomNumber() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public void throwRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading as stamp, then reads again for each test. The first message needs
     * the clock to have been set back, and the second needs a reading in the same millisecond. Any
     * other second reading, including one below stamp, reaches the else branch.
     */
    public void checkClockDrift() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeFraction() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public int randomCode() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public Float computeProportion() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public Date openDate() {
        Date da = new Date();
        return da;
    }

    public Float computeScale() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public int randomToken() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Parses a fixed literal with a fresh formatter in the default time zone, so the epoch
     * milliseconds returned depend on the device's zone. A ParseException prints a stack trace and
     * leaves 0 as the result.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public Date buildDate() {
        Date da = new Date();
        return da;
    }

    public void checkClockSpan() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Throws a RuntimeException wrapping a checked Exception. It is the first throwing helper that
     * runAllChecks reaches.
     */
    public void throwPending() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwReraise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeFactor() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    /**
     * Only the seven calls before throwPending execute. throwPending always throws and nothing
     * here catches it, so control leaves at that call and none of the later calls run, including
     * the other throwing helpers. To run a later call, it would have to move above throwPending,
     * or throwPending would need its own try/catch.
     */
    public void runAllChecks() {
        idleLoopD();
        computeFraction();
        computeProportion();
        computeScale();
        parseFixedDate();
        buildDate();
        parseSampleDate();
        throwPending();
        randomToken2();
        throwFailure();
        idleLoopE();
        parseBaseDate();
        throwCaught();
        computeDifference();
        throwWrapped();
        idleLoopA();
        pickDate();
        idleLoopB();
        idleLoopC();
        computeQuotient();
        randomNumber();
        throwChained();
        throwNested();
        throwAndWrap();
        computeOffset();
        throwRethrow();
        checkClockDrift();
        randomCode();
        openDate();
        randomToken();
        productRange();
        checkClockSpan();
        productTotal();
        throwReraise();
        computeFactor();
        snapshotDate();
        checkClockLag();
        idleLoopF();
        randomIndex();
        randomSeed();
        computeRatio();
    }

    public Date snapshotDate() {
        Date da = new Date();
        return da;
    }

    public void checkClockLag() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseBaseDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations that compute and keep nothing.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far above Integer.MAX_VALUE,
     * so the result wraps to the low 32 bits of that product without an exception.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * super.onCreate runs first and the layout is set before ImageTaskRunner3.run. runAllChecks is
     * called last, so its exception cannot skip any other step in this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_x23);

        ImageTaskRunner3 jpg2 = new ImageTaskRunner3();
        jpg2.run();

        // runAllChecks always ends with a RuntimeException from throwPending; it is caught here.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomToken2() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }
}
