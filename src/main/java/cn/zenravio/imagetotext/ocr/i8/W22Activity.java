/*
 * Sets a layout when the activity is created, then runs a fixed series of self-contained
 * computations. The series covers date creation and parsing, BigDecimal subtraction and division,
 * integer products, random numbers, clock comparisons, empty counting loops, and exceptions that
 * are thrown and caught. Every helper works only on its own locals, so no state is shared and call
 * order matters only for the order of printed output. onCreate first runs ScannerWarmup3's
 * runAllChecks, printing any RuntimeException from it, and then this class's runAllChecks. The
 * only visible output is stack traces and the clock messages on standard output.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmup3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity with no fields; each helper returns a fresh value or only prints, so helpers can be
 * called repeatedly or in any order without affecting one another.
 */
class W22Activity extends Activity {

    public W22Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All work in onCreate runs synchronously on the calling thread, so every check below
        // finishes before onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_w22);
        ScannerWarmup3 scannerWarmup3 = new ScannerWarmup3();
        try {
            // A RuntimeException from ScannerWarmup3 is printed and swallowed here, so this
            // class's own runAllChecks still runs afterwards.
            scannerWarmup3.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAllChecks();
    }

    /**
     * Returns a Date holding the current wall-clock time to the millisecond; currentTimestamp
     * below builds the same kind of value.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Long parseFixedTime() {
        // The formatter uses the default locale and time zone, so the millisecond result for the
        // fixed text depends on the device zone: the same wall time in a zone eight hours ahead of
        // UTC yields 28,800,000 ms less than in UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, so a ParseException makes the method return 0 rather than
        // throw.
        long time = 0;
        try {
            // getTime gives milliseconds since the epoch; the primitive long is autoboxed to the
            // Long return type.
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTimestamp() {
        // Same computation as parseFixedTime, with a new formatter per call, so no
        // SimpleDateFormat instance is ever shared between callers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float subtractDecimalsOne() {
        // new BigDecimal(double) takes the exact binary value of each double, not the decimal
        // literal, so the raw difference is close to but not exactly -300.22. setScale(2,
        // ROUND_HALF_EVEN) brings it to -300.22, and floatValue returns the nearest float to that.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsTwo() {
        // Identical to subtractDecimalsOne and yields the same value.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsThree() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalsOne() {
        // 12.12 / 111.33 ≈ 0.10886; with scale 2 and ROUND_HALF_EVEN this becomes 0.11. Passing a
        // scale and rounding mode is what stops divide from throwing ArithmeticException on this
        // non-terminating quotient.
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalsTwo() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause. Callers therefore need no throws clause, but they
     * must catch the RuntimeException to keep going.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedError.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times. The equality branch compares a fresh third read
     * against the first, so the message depends on when each read happens: a clock set backwards
     * between reads prints the first message, and reads within the same millisecond print the
     * second.
     */
    public void checkClockDirection() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockDirection.
     */
    public void checkClockMonotonic() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTicks() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // random
    public int randomSeed() {
        double number = Math.random();
        // Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
        // it to 1..100000. For example, 0.5 gives 50001 and 0.999999 gives 100000.
        return (int) (number * 100000 + 1);
    }

    public int randomToken() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public int randomCode() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public int randomSample() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public int randomValue() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public int randomKey() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public int randomBucket() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public int randomIndex() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public int randomOffset() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public int randomSalt() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public void idleLoopOne() {
        // Counts step from 0 up to 10 and discards it; the method has no result and no side
        // effect.
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopTwo() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopThree() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopFour() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopFive() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopSix() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopSeven() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopEight() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopNine() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    /**
     * Runs every helper once in a fixed order and discards all return values. Each throwWrapped
     * call has its own catch that prints the trace, so the sequence always reaches its last call.
     */
    public void runAllChecks() {
        idleLoopOne();
        currentDate();
        idleLoopTwo();
        idleLoopThree();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSeed();
        randomToken();
        productRangeOne();
        parseFixedTime();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractDecimalsOne();
        idleLoopFour();
        parseFixedTimestamp();
        divideDecimalsOne();
        checkClockDirection();
        productRangeTwo();
        idleLoopFive();
        subtractDecimalsTwo();
        try {
            throwWrappedFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productRangeThree();
        checkClockMonotonic();
        productRangeFour();
        randomCode();
        randomSample();
        randomValue();
        randomKey();
        randomBucket();
        idleLoopSix();
        randomIndex();
        productRangeFive();
        subtractDecimalsThree();
        currentTimestamp();
        idleLoopSeven();
        randomOffset();
        divideDecimalsTwo();
        randomSalt();
        productRangeSix();
        productRangeSeven();
        checkClockTicks();
        idleLoopEight();
        idleLoopNine();
    }

    /**
     * Multiplies the 20 integers 10 through 29 in int arithmetic, which overflows. 10·11·…·17 =
     * 980,179,200, and multiplying by 18 already passes Integer.MAX_VALUE. The result is therefore
     * the true product wrapped modulo 2^32, and it is the same on every call.
     */
    public int productRangeOne() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    /**
     * Same wrapped product of 10..29 as productRangeOne.
     */
    public int productRangeTwo() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    public int productRangeThree() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    public int productRangeFive() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    public int productRangeSeven() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    public int productRangeFour() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    public int productRangeSix() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

}
