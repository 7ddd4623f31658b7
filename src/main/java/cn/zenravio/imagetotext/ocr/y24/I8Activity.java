/*
 * Performs constant computations on creation: rounded BigDecimal differences and quotients of
 * fixed literals, one parse of a constant timestamp, fresh Date objects, random ints from 1 to
 * 100000, int products of 10 through 29, empty loops, clock-ordering printouts and always-throwing
 * methods. No method touches a field, so results do not depend on call order. onCreate sets the
 * layout, calls emptyLoop4 on a new DemoUtils, then calls runAllChecks, which discards every
 * result and catches each RuntimeException from the throwing methods.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * The checked Exception is thrown and caught in the same block and then rethrown as an
     * unchecked RuntimeException, so every call fails. throwWrappedError, abortOperation and
     * forceCrash do the same.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outcome depends on two extra clock reads after the saved one. A smaller reading means
     * the wall clock moved back, an equal reading means the same millisecond, and anything else
     * counts as moving forward. compareClocks, checkTimeOrder, reportClockState and logClockSkew
     * share the body.
     */
    public void logClockDrift() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The scale argument 2 with HALF_EVEN keeps divide from throwing on a repeating quotient. For
     * example, 12.12 / 111.33 is about 0.1089, which rounds to 0.11. The other divide* methods are
     * the same.
     */
    public Float divideShares() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Truncation after adding 1 maps [0, 1) onto the ints 1..100000. For example, 0.25 gives
     * 25001.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Subtracts the exact binary values of the two double literals, then rounds to two places:
     * 12.33 - 312.55 gives -300.22 before narrowing to float. The other diff* methods are
     * identical.
     */
    public Float diffAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClocks() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    /**
     * Multiplication wraps in int once the running product of 10 through 17 (980179200) is
     * multiplied by 18. The result is the low 32 bits of the full product of 10 through 29.
     */
    public int productTwo() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public Float diffTotals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeOrder() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float diffBalances() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideTotals() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    public Float diffOffsets() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportClockState() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productThree() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int productFour() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public Date currentMoment() {
        Date date = new Date();
        return date;
    }

    public Float divideWeights() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideYield() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomOffset() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomSample() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDateTime() {
        Date date = new Date();
        return date;
    }

    public int randomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    // Invokes every helper method in turn.
    public void runAllChecks() {
        checkTimeOrder();
        divideTotals();
        // Each throwing method is wrapped on one line, so its stack trace is printed and the
        // remaining calls still run.
        try { forceCrash(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentInstant();
        reportClockState();
        productFour();
        divideWeights();
        randomOffset();
        currentDateTime();
        // Several callees, such as diffLevels and parseBaseTime, are declared after this method,
        // which Java permits.
        diffLevels();
        diffMargins();
        randomPick();
        logClockSkew();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideShares();
        idleLoopTwo();
        currentDate();
        randomIndex();
        diffAmounts();
        compareClocks();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSeed();
        currentTimestamp();
        productTwo();
        diffTotals();
        idleLoopThree();
        diffBalances();
        try { abortOperation(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideQuotient();
        diffOffsets();
        productThree();
        currentMoment();
        divideYield();
        randomSample();
        randomCount();
        parseBaseTime();
        divideRatesTotal();
        divideRates();
        productOne();
        logClockDrift();
        idleLoopOne();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as Android requires, before the layout is set and any work
        // runs on the main thread.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_i8);
        DemoUtils obj = new DemoUtils();
        obj.emptyLoop4();
        // Runs after the helper call returns. An unchecked exception thrown there would prevent
        // it.
        runAllChecks();
    }

    public Float diffLevels() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Uses a new formatter per call and reads the literal in the default time zone. If parsing
     * fails it returns 0.
     */
    public Long parseBaseTime() {
        long ts = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float diffMargins() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatesTotal() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns an int from 1 to 100000, like the other random* methods.
     */
    public int randomPick() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float divideRates() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockSkew() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOne() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }
}
