/*
 * Inflates this screen's layout on creation, runs a companion's runAll, and then calls
 * runAllChecks. runAllChecks invokes each other public helper once, in a fixed order, and drops
 * every return value. The helpers read only constants, the wall clock and Math.random, and there
 * are no fields for them to share. Seven of the helpers always throw a wrapped exception;
 * runAllChecks catches each one at its call, so the remaining helpers still execute.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Z25Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class holds no fields, so every helper call is independent of the others.
 */
class Z25Activity extends Activity {

    /**
     * This is the empty public no-argument constructor that Android needs to create the Activity.
     */
    public Z25Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before the other steps, because Activity requires its superclass onCreate to
        // run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_z25);
        // The companion is created here and dropped after runAll; nothing keeps it.
        final Z25Companion companion = new Z25Companion();
        // An exception from runAll would end onCreate here, before runAllChecks.
        companion.runAll();
        // runAllChecks catches the exceptions its wrapped-failure calls throw.
        runAllChecks();
    }

    /**
     * new BigDecimal(double) keeps the binary expansion of each literal. The quotient, about
     * 0.10886, rounds half-even at scale 2 to 0.11.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 - 312.55 on the exact double values lands a hair away from -300.22, which setScale(2,
     * HALF_EVEN) rounds to -300.22 before the float conversion.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSeven() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceEight() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceNine() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The int cast truncates 100000 × r + 1, so r in [0, 1) maps to 1..100000; for example, r =
     * 0.000004 gives 1.
     */
    public int randomNumber() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    public int randomNumberTwo() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    public int randomNumberThree() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    /**
     * The loop body is empty; ten iterations and nothing else.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The int product of 10..29 overflows once i reaches 18 (17643225600 exceeds 2147483647), so
     * the returned value is the wrapped low 32 bits, constant across calls.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The baseline and each comparison use separate currentTimeMillis reads. A backward step of
     * the wall clock selects the first message, and an unchanged third read selects the second.
     */
    public void checkClockFlow() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlowTwo() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlowThree() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The inner Exception is caught immediately and rethrown as the cause of a RuntimeException,
     * so every call ends with that unchecked exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a new Date holding the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Long parseFixedTimestamp() {
        String fixedDate = "2010-12-11 12:12:21";
        // The format uses the device's default time zone and locale, so the resulting epoch
        // milliseconds vary with device settings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0L when parsing throws, so the result is never null.
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            // The exception is logged and swallowed; the method then returns 0L.
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 执行所有非入口方法调用
     */
    public void runAllChecks() {
        // Each wrapped-failure call throws a RuntimeException, which is caught and printed so
        // the calls listed after it still run.
        checkClockFlowThree();
        // Each result below is discarded, so only printed output and caught exceptions show that a
        // call ran.
        currentDateFive();
        computeDifferenceFour();
        computeRatioTwo();
        currentDateSix();
        computeRatioThree();
        spinEmptyLoopFive();
        computeDifferenceSeven();
        try {
            throwWrappedFailureFour();
        } catch (RuntimeException e) {
            // Writes the wrapper's trace, including its cause, to standard error.
            e.printStackTrace();
        }
        productOfRangeThree();
        try {
            throwWrappedFailureSeven();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Draws a random value and ignores it.
        randomNumberThree();
        computeDifferenceNine();
        computeDifference();
        currentDate();
        spinEmptyLoopTwo();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateTwo();
        randomNumber();
        computeDifferenceTwo();
        checkClockFlow();
        checkClockFlowTwo();
        currentDateThree();
        productOfRange();
        computeDifferenceThree();
        currentDateFour();
        productOfRangeTwo();
        computeRatio();
        spinEmptyLoopThree();
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifferenceFive();
        spinEmptyLoopFour();
        computeDifferenceSix();
        randomNumberTwo();
        try {
            throwWrappedFailureFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Each throwing helper has its own try; merged into one block, the second call would be
        // skipped once the first threw.
        try {
            throwWrappedFailureSix();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifferenceEight();
        productOfRangeFour();
        try {
            // Without this catch the exception would propagate out of onCreate, and the two calls
            // below would not run.
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyLoop();
        // This is the final call in the sequence; its parsed value is discarded.
        parseFixedTimestamp();
    }
}
