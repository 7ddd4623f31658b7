/*
 * A package-private Android activity whose onCreate sets its layout, runs DecimalTimeProbe's
 * runAllSteps, and then runs its own runAllSteps. The local method walks through the helpers in a
 * fixed order and throws away every returned value. Since the helpers share no fields, the order
 * only affects the sequence of printed output. They return a 0.11 quotient, a difference near
 * -300.22, a random int from 1 to 100000, parsed epoch milliseconds for one fixed date, the
 * current Date or a wrapped int product, or they do nothing beyond an empty loop or a printed
 * clock comparison. raiseFailure, throwFailure and raiseError always throw, so each of their calls
 * is caught and printed.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DecimalTimeProbe;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
    public P15Activity() {}

    /**
     * Parses the fixed text in the default time zone, so the epoch milliseconds differ between
     * zones. 0 is returned only if parsing throws.
     */
    public Long parseStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    /**
     * Subtracts the exact binary value of 312.55 from that of 12.33 and rounds to two places,
     * giving -300.22 before the float conversion.
     */
    public Float subtractTotal() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Both branch tests take a fresh clock reading, so the < and == comparisons see different
     * times. One message goes to standard output.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison. Its output depends only on the readings taken during the call.
     */
    public void checkClockSequence() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 1 to 100000. Math.random() stays below 1, so the truncated value never reaches
     * 100001.
     */
    public int pickRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeSpread() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so no throws clause
     * is needed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 / 111.33 to scale 2, half-even, giving 0.11.
     */
    public Float divideSample() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Same fixed date parse as parseStamp. The catch leaves the result at 0 on failure.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    /**
     * Same difference as subtractTotal, -300.22 at scale 2.
     */
    public Float subtractSample() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Like raiseFailure, every call ends in a RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValue() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * ROUND_HALF_EVEN rounds a tie toward the even digit. Here about 0.1089 is not a tie, so it
     * rounds up to 0.11.
     */
    public Float measureFraction() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Third always-throwing helper. It is safe to call only inside a catch for RuntimeException.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int drawRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Difference at scale 2, about -300.22, the same as the other subtraction helpers.
     */
    public Float measureSpread() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Quotient 0.11, computed the same way as computeRatio.
     */
    public Float deriveRatio() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public Float measureGap() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public int rollRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_p15);
        // DecimalTimeProbe's steps finish before this activity's own steps start.
        new DecimalTimeProbe().runAllSteps();
        runAllSteps();
    }

    public Float computeDifference() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * All calls run in order. raiseFailure, throwFailure and raiseError always throw; their
     * exceptions are caught and printed here, so the later calls still run.
     */
    public void runAllSteps() {
        // Start of the fixed sequence. No returned value is used.
        measureFraction();
        computeRatio();
        randomInt();
        waitLoop();
        idleLoop();
        measureSpread();
        productOfRange();
        rollRandomValue();
        settleLoop();
        parseDateValue();
        parseRecord();
        measureDelta();
        parseTimestamp();
        subtractTotal();
        checkClockOrder();
        verifyClockFlow();
        pickRandomValue();
        computeSpread();
        // Always throws. The exception is caught here so the remaining calls are reached.
        try {
            // Always throws. It is caught so that divideSample and the rest still run.
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideSample();
        parseFixedDate();
        computeProduct();
        subtractSample();
        try {
            // Second always-throwing call. The trace is printed and the sequence continues.
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockTick();
        subtractValue();
        try {
            // Third always-throwing call, handled the same way.
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        delayLoop();
        drawRandomNumber();
        multiplyRange();
        pauseLoop();
        deriveRatio();
        measureGap();
        warmUpLoop();
        computeDifference();
        checkClockPhase();
        currentMoment();
        spreadValue();
        parseStamp();
        factorialRange();
        // Last step of the sequence.
        checkClockSequence();
    }

    /**
     * Parse of the fixed date text. The epoch milliseconds depend on the default time zone.
     */
    public Long parseDateValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A failed parse prints a trace and leaves millionSeconds at 0.
            e.printStackTrace();
        }

        return millionSeconds;
    }

    /**
     * Compares start with two fresh clock readings and prints one of three lines.
     */
    public void checkClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseRecord() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    /**
     * New Date for the moment of the call.
     */
    public Date currentMoment() {
        return new Date();
    }

    public Float measureDelta() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Another -300.22 difference, rounded half-even at scale 2.
     */
    public Float spreadValue() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    /**
     * Multiplies 10 through 29 in int. The product overflows and wraps modulo 2^32, so the
     * returned value is not the true product.
     */
    public int factorialRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int computeProduct(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void delayLoop() {
        // Ten empty iterations with no effect.
        for (int i = 0;i<10;i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0;i<10;i++) {
        }
    }

    public int multiplyRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void idleLoop() {
        for (int i = 0;i<10;i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0;i<10;i++) {
        }
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productOfRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void warmUpLoop() {
        for (int i = 0;i<10;i++) {
        }
    }

    /**
     * Ten empty iterations. Nothing is stored or returned.
     */
    public void settleLoop() {
        for (int i = 0;i<10;i++) {
        }
    }
}
