/*
 * An Android activity whose onCreate sets a layout, runs TimeProbeA's runAllSteps, and then runs
 * its own runAllSteps. The local runAllSteps calls every helper here once, in a fixed order, and
 * discards what each returns. The helpers share no fields. Each one computes a fixed BigDecimal
 * quotient or difference, a random int, the current Date, a parsed fixed timestamp or a wrapped
 * int product, or it runs an empty loop or prints a clock comparison. Three helpers always throw a
 * RuntimeException, so runAllSteps wraps each of those calls in a try/catch and the sequence keeps
 * going.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeProbeA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class N13Activity extends Activity {
    public N13Activity() {}

    /**
     * new BigDecimal(double) keeps the exact binary values of 12.12 and 111.33, not their decimal
     * text. Dividing to scale 2 with half-even rounding turns roughly 0.1089 into 0.11, which is
     * returned boxed as a Float.
     */
    public Float measureFraction() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to two places. The exact binary expansions differ by
     * about -300.22, so setScale yields -300.22 before the float conversion.
     */
    public Float measureSpread() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Throws a checked Exception and wraps it at once in a RuntimeException, so the method needs
     * no throws clause and every call ends in that unchecked exception.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDateValue() {
        // SimpleDateFormat parses in the device's default time zone, so the epoch milliseconds for
        // this fixed text change with the zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 only if parsing throws. The literal matches the pattern, so the assignment below
        // is what normally sets it.
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    /**
     * Same division as measureFraction: 12.12 / 111.33 to scale 2, half-even, giving 0.11.
     */
    public Float quotientValue() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it
        // to 1..100000. For example, 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same subtraction as measureSpread, returning about -300.22 as a float.
     */
    public Float measureDelta() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        // The if and the else-if each take a fresh clock reading, so start is compared with two
        // separate later readings. Exactly one of the three messages goes to standard output.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like raiseFailure, every call ends by throwing a RuntimeException that wraps the checked
     * Exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockOrder, printing one line to standard output.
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

    /**
     * Same fixed-text parse as parseDateValue. The result depends on the default time zone, and it
     * is 0 only if parsing throws.
     */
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
     * Returns a new Date holding the time of this call.
     */
    public Date currentMoment() {
        return new Date();
    }

    public Float subtractTotal() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Returns an int from 1 to 100000 by the same truncation as randomInt.
     */
    public int rollRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentInstant() {
        return new Date();
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int pickRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int generateRandom() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractValue() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires, before the layout is set and the
        // steps run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_n13);
        // The probe's steps run to completion before this activity's own steps, both synchronously
        // inside onCreate.
        new TimeProbeA().runAllSteps();
        runAllSteps();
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

    public Float divideSample() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public int drawRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Order matters: raiseFailure, throwFailure and raiseError always throw; each is caught here so
     * the later calls still run and nothing propagates out of onCreate.
     */
    public void runAllSteps() {
        // No return value in this sequence is used. Because the steps share no state, only the
        // printed lines and the three caught traces can be observed.
        waitLoop();
        idleLoop();
        pauseLoop();
        currentInstant();
        randomSeed();
        multiplyRange();
        accumulateRange();
        subtractValue();
        divideSample();
        computeRatio();
        computeSpread();
        warmUpLoop();
        settleLoop();
        measureFraction();
        // Throws every time; caught so the calls below still run.
        try {
            raiseFailure();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        quotientValue();
        randomInt();
        delayLoop();
        measureDelta();
        // Prints one clock message to standard output.
        checkClockOrder();
        try {
            // Second always-throwing call. Its stack trace is printed and the sequence continues.
            throwFailure();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        checkClockSequence();
        parseRecord();
        currentMoment();
        spinLoop();
        subtractTotal();
        rollRandomValue();
        try {
            // Third always-throwing call, caught the same way so the remaining steps run.
            raiseError();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        verifyClockFlow();
        computeProduct();
        pickRandomValue();
        productOfRange();
        generateRandom();
        parseTimestamp();
        drawRandomNumber();
        nextRandomIndex();
        currentTimestamp();
        currentStamp();
        factorialRange();
        measureSpread();
        // Final step. onCreate returns once it completes.
        parseDateValue();
    }

    public Float computeRatio() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public int nextRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeSpread() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond
     * Integer.MAX_VALUE, so each overflowing multiply wraps modulo 2^32, and the wrapped value is
     * what is returned.
     */
    public int factorialRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public void delayLoop() {
        // Ten empty iterations with no side effect.
        for (int i = 0;i<10;i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0;i<10;i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0;i<10;i++) {
        }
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
     * Same wrapped int product of 10 through 29 as factorialRange.
     */
    public int computeProduct(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int multiplyRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int productOfRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int accumulateRange(){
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

    public void settleLoop() {
        for (int i = 0;i<10;i++) {
        }
    }
}
