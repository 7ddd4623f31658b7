/*
 * Inflates its layout in onCreate, calls spinWait on a FakeDataGenerator, and then runs
 * runAllChecks over a fixed list of argument-free helpers. The helpers hold no fields. Each one
 * makes its own BigDecimal, SimpleDateFormat, Date, random int, clock readings or empty loop, and
 * runAllChecks discards every returned value. Clock helpers print one line each to standard
 * output, and the caught exceptions print stack traces, so printed output is all a full run leaves
 * behind. No helper reads another's result, so the call order only fixes the order of that output.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FakeDataGenerator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity that inflates its layout, calls FakeDataGenerator.spinWait, then runs the local
 * helpers. Three of the helpers always throw; runAllChecks catches each of their exceptions, so
 * onCreate returns normally.
 */
public class A0Activity extends Activity {

    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires the superclass onCreate to run; without it the framework
        // throws when the activity is created.
        super.onCreate(savedInstanceState);

        // The content view is set before spinWait and before the helper run, whose exceptions
        // runAllChecks catches, so the layout is in place when onCreate returns.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_a0);
        // spinWait is called outside any try, so an exception from it would leave onCreate before
        // runAllChecks is reached.
        FakeDataGenerator generator  = new FakeDataGenerator();
        generator.spinWait();

        runAllChecks();
    }

    // runs every helper below in a fixed order; the exception of each helper that always throws
    // is caught here, so every call runs
    public void runAllChecks(){
       // Calls that finish normally run without a try; only the wrap-and-rethrow helpers are
       // guarded.
       checkClockAlt();
       multiplyRangeB();
       subtractBalances();
       parseTimestampE();
       checkTimeOrder();
       multiplyRangeC();
       subtractValues();
       waitLoop();
       checkClockEnd();
       checkClockFirst();
       currentDateTime();
       checkClockTock();
       checkClockBeat();
       parseTimestampA();
       spinLoop();
       parseTimestampC();
       divideRatios();
       coastLoop();
       multiplyRange();
       checkClockStop();
       checkClockSkew();
       randomHandle();
       checkClockDrift();
       parseTimestampD();
       // Each throwing helper gets its own try, so the exception from one cannot skip the next
       // guarded call. A single try around all three would stop at throwPlainException.
       try {
           throwPlainException();
       } catch (RuntimeException e) {
           // Always throws; carry on with the remaining calls.
           e.printStackTrace();
       }
       try {
           throwNestedException();
       } catch (RuntimeException e) {
           // Always throws; carry on with the remaining calls.
           e.printStackTrace();
       }
       // Sits between two guarded calls, so it runs only because the catch above absorbed
       // throwNestedException's exception.
       subtractDeltas();
       try {
           throwWrappedException();
       } catch (RuntimeException e) {
           // Always throws; carry on with the remaining calls.
           e.printStackTrace();
       }
       // The rest of the list runs after the last guarded call. These calls finish normally, so
       // runAllChecks completes and returns to onCreate.
       drainLoop();
       randomOffset();
       parseTimestampF();
       multiplyRangeD();
       checkClockHalt();
       multiplyRangeE();
       checkClockPulse();
       idleLoop();
       randomSeed();
       subtractSums();
       pauseLoop();
       parseTimestampB();
       checkClockStart();
   }

    /**
     * Reads the clock once, then again for the first test and a third time for the equality test.
     * For example, with start 5000, a second read of 5000 fails the first test, and a third read
     * of 5001 fails the equality, so the forward message prints. The first message needs the wall
     * clock to move back between reads, which currentTimeMillis allows.
     */
    public void checkClockStart(){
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
     * Same three-reading comparison as checkClockStart; the if/else chain prints exactly one line.
     */
    public void checkClockStop() {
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
     * The double constructor keeps each literal's exact binary value. Subtracting gives about
     * -300.22 with a long tail, which setScale(2, ROUND_HALF_EVEN) rounds to -300.22 before
     * floatValue takes the nearest float.
     */
    public Float subtractDeltas() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as subtractDeltas, giving a Float near -300.22.
     */
    public Float subtractBalances() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValues() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractSums() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides to scale 2 with half-even rounding. The quotient is about 0.1089, and the remainder
     * beyond 0.10 exceeds half of 0.01, so the result is 0.11. The constant divisor is nonzero, so
     * divide cannot throw.
     */
    public Float divideRatios() {
        BigDecimal num1 = new BigDecimal((12.12));

        BigDecimal num2 = new BigDecimal((111.33));

        BigDecimal num4 = num1.divide(num2,2,BigDecimal.ROUND_HALF_EVEN);

        Float gg = (num4.floatValue());

        return gg;
    }

    /**
     * The formatter uses the default time zone, so the epoch milliseconds for the fixed text vary
     * with the device zone. Each call builds its own formatter, and on ParseException the trace
     * prints and 0L is returned.
     */
    public Long parseTimestampA() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseTimestampB() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseTimestampC() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseTimestampD() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Same parse as parseTimestampA, with the same zone dependence and 0L fallback.
     */
    public Long parseTimestampE() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseTimestampF() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockAlt() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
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
     * Same comparison; its only effect is the printed line.
     */
    public void checkClockHalt() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEnd() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPulse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFirst() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBeat() {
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
     * Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating yields 1 through
     * 100000; for example, 0.25 gives 25001.
     */
    public int randomHandle() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a new Date for the current instant at millisecond precision.
     */
    public Date currentDateTime() {
        Date type_1 = new Date();
        return type_1;
    }

    /**
     * Ten empty iterations with no effect beyond the loop counter.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void coastLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void drainLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int. The running product is 3603600 after i = 15 and
     * 980179200 after i = 17. The next factor, 18, pushes it past Integer.MAX_VALUE, so the value
     * wraps modulo 2^32 from then on.
     */
    public int multiplyRange() {
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    public int multiplyRangeB() {
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    public int multiplyRangeC() {
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    public int multiplyRangeD() {
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    /**
     * Same loop and wrapped int result as multiplyRange.
     */
    public int multiplyRangeE() {
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    /**
     * Always throws. The checked "Failed" Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, which is why the callers in runAllChecks catch RuntimeException
     * and getCause() returns the original.
     */
    public void throwPlainException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwPlainException; runAllChecks catches it around its call.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
