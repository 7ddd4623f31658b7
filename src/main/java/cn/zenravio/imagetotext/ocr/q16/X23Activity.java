/*
 * Builds the screen and then runs a fixed sequence of small helper computations. onCreate sets the
 * layout, calls runAll on a new companion object, and then calls runAllChecks. runAllChecks calls
 * each of the other public helpers once, in a fixed order, and throws away every result. The class
 * has no fields, so no helper can affect another; the order only decides the order of printed
 * clock messages and stack traces. The two helpers that always throw are each called inside their
 * own try block, so the sequence continues past them.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.X23Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * With no fields, each helper's result depends only on its own constants, the wall clock or
 * Math.random, never on earlier calls.
 */
class X23Activity extends Activity {

    /**
     * The constructor is empty and takes no arguments; Android creates activities through a public
     * no-argument constructor.
     */
    public X23Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must come first, because Activity requires the superclass onCreate to run and
        // fails when it is skipped.
        super.onCreate(savedInstanceState);
        // None of the helpers below touch views, so moving them before or after this call does not
        // change what is inflated.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_x23);
        // The companion is a local and is dropped once runAll returns; nothing in this class keeps
        // a reference to it.
        final X23Companion companion = new X23Companion();
        // This runs on the main thread inside onCreate, so its running time delays the first
        // frame. If it throws, the exception leaves onCreate and runAllChecks is never called.
        companion.runAll();
        // runAllChecks catches the RuntimeException from each throwWrappedFailure* call, so it
        // returns normally.
        runAllChecks();
    }

    /**
     * new BigDecimal(double) takes the exact binary value of 12.12 and 111.33, not their decimal
     * text. The quotient, about 0.10886, is rounded half-even to scale 2, giving 0.11, which is
     * then narrowed to a boxed float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Performs the same fixed division as computeRatio, so it returns 0.11f on every call.
     */
    public Float computeRatioTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55. The difference lies within a tiny
     * fraction of -300.22, so setScale(2, HALF_EVEN) yields -300.22, which float can store only
     * approximately.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Performs the same arithmetic as computeDifference and returns the float nearest -300.22.
     */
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

    /**
     * Math.random returns a value in [0, 1). Scaled by 100000 and shifted by 1, the double lies in
     * [1, 100001), and the int cast truncates it, so the result runs from 1 to 100000 inclusive;
     * for example, 0.5 gives 50001.
     */
    public int randomNumber() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    public int randomNumberTwo() {
        final int value = (int) (100000.0 * Math.random() + 1.0);
        return value;
    }

    /**
     * Runs ten empty iterations with no side effect, so calling it or not changes nothing
     * observable.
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

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product first passes
     * Integer.MAX_VALUE at i = 18 (980179200 × 18 = 17643225600) and wraps from there on. The
     * return value is the low 32 bits of the true product, the same on every call.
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
     * Reads the wall clock up to three times: one baseline, then a fresh read for each comparison,
     * so the < test and the == test see different values. currentTimeMillis can move backwards
     * when the system clock is reset, so the first branch can be reached.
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

    public void checkClockFlowFour() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlowFive() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlowSix() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlowSeven() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlowEight() {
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
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so the
     * method needs no throws clause yet never returns normally. Callers reach the inner exception
     * through getCause.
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

    /**
     * Each call returns a new Date holding the time at which it was constructed.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * SimpleDateFormat uses the device's default locale and time zone, so the millisecond value
     * parsed from the same fixed text differs between time zones.
     */
    public Long parseFixedTimestamp() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starting at 0L means the boxed Long returned is never null, even when parsing fails.
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            // The failure is only printed, so a caller cannot tell a failed parse from a genuine
            // zero timestamp.
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampTwo() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampThree() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampFour() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampFive() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampSix() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampSeven() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedTimestampEight() {
        String fixedDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date = 0L;
        try {
            date = sdf.parse(fixedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 执行所有非入口方法调用
     */
    public void runAllChecks() {
        // Each throwWrappedFailure* call is wrapped so that its RuntimeException is caught and the
        // calls listed after it still run.
        checkClockFlowSeven();
        // The return values of these calls are discarded. Only the clock checks and the caught
        // exceptions produce output, on standard output and standard error respectively.
        productOfRangeTwo();
        computeDifference();
        computeDifferenceTwo();
        parseFixedTimestampThree();
        computeDifferenceFour();
        computeRatioSix();
        productOfRangeFour();
        checkClockFlowEight();
        // The RuntimeException thrown here is caught and printed, and execution continues.
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            // The printed trace shows the RuntimeException together with its "Failed" cause.
            e.printStackTrace();
        }
        parseFixedTimestampFive();
        parseFixedTimestampSeven();
        spinEmptyLoopFour();
        checkClockFlow();
        computeRatio();
        checkClockFlowFour();
        parseFixedTimestamp();
        // The random value is discarded; the call only draws the next value from the generator
        // shared by every Math.random caller.
        randomNumber();
        try {
            // Without this catch the exception would leave runAllChecks and then onCreate, and
            // none of the calls below would run.
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyLoop();
        parseFixedTimestampTwo();
        computeRatioTwo();
        checkClockFlowFive();
        checkClockFlowSix();
        spinEmptyLoopTwo();
        productOfRange();
        computeRatioThree();
        spinEmptyLoopThree();
        computeRatioFour();
        computeDifferenceThree();
        computeRatioFive();
        productOfRangeThree();
        computeDifferenceFive();
        computeRatioSeven();
        parseFixedTimestampFour();
        randomNumberTwo();
        parseFixedTimestampSix();
        parseFixedTimestampEight();
        // The Date is created and dropped at once.
        currentDate();
        checkClockFlowTwo();
        // This is the last call; when it returns, onCreate finishes.
        checkClockFlowThree();
    }
}
