/*
 * Sets up an Activity screen, calls pauseWait on a new ArithmeticUtils, then runs runAll on the
 * same thread before onCreate returns. runAll calls each helper in this class in a fixed order and
 * throws away every return value. The helpers share no fields: each one builds its own BigDecimal,
 * int, Date or clock reading. As a result, the only visible output is the clock messages on
 * standard output and the stack traces that runAll and parseFixedDate write to standard error.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {
    public W22Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before pauseWait and runAll, so the content view is in place while the
        // rest of onCreate runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_w22);
        new ArithmeticUtils().pauseWait();
        runAll();
    }

    public Long parseFixedDate() {
        // The pattern uses 24-hour HH and the device's default locale and time zone, so the same
        // text can give different epoch milliseconds in different zones. If parsing fails, ts
        // stays 0 and 0 is returned, boxed as a Long.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float computeRatioOne() {
        // new BigDecimal(double) keeps the exact binary value of the literal rather than the
        // decimal 12.12. Dividing to two places with half-even rounding gives about 0.10886, which
        // rounds to 0.11, so the tiny representation error never shows in the result.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioTwo() {
        // Same operands and rounding as computeRatioOne, so this also returns 0.11.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThree() {
        // Identical to computeRatioOne; result 0.11.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialOne() {
        // Multiplies 10 through 29 in int arithmetic. The true product, about 2.4e25, is far past
        // Integer.MAX_VALUE, so each step wraps modulo 2^32 and the result is the low 32 bits read
        // as a signed int. The product holds eighteen factors of two, so the wrapped value is
        // never zero.
        int s = 1;
        for (int i=10; i<30; i++) {
            s *= i;
        }
        return s;
    }

    public Float computeDiffOne() {
        // The subtraction works on the exact double values, and setScale(2, HALF_EVEN) removes
        // their binary tails: 12.33 − 312.55 gives −300.22, returned as the nearest float.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDiffTwo() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialTwo() {
        // Same wrapping product of 10 through 29 as factorialOne.
        int s = 1;
        for (int i=10; i<30; i++) {
            s *= i;
        }
        return s;
    }

    public void failWrapOne() {
        // The checked Exception is wrapped in a RuntimeException, so the method always ends by
        // throwing an unchecked exception and needs no throws clause. runAll catches it around
        // each call.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialThree() {
        // Same wrapping product as factorialOne.
        int s = 1;
        for (int i=10; i<30; i++) {
            s *= i;
        }
        return s;
    }

    public Float computeDiffThree() {
        // Same −300.22 result as computeDiffOne.
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        d1 = d1.subtract(d2);
        return d1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFour() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOne() {
        // The clock is read three times: once into t1, once for the backwards test, and once more
        // for the equality test. The "stood still" branch therefore compares t1 with a fresh
        // reading, not the one just checked. When all reads fall in the same millisecond, the
        // middle message prints.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopOne() {
        // The body is empty: the loop only counts i from 0 to 9 and leaves no state behind.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockTwo() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateOne() {
        // Each call builds a new Date set to the current time in milliseconds.
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void checkClockThree() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIdOne() {
        // Math.random() is in [0, 1), so the product is in [0, 100000). Adding 1 and truncating
        // toward zero gives 1 to 100000 inclusive; for example, 0.5 gives 50001.
        return (int)((Math.random() * 100000) + 1);
    }

    public void failWrapThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIdTwo() {
        // Same 1 to 100000 range as randomIdOne.
        return (int)((Math.random() * 100000) + 1);
    }

    public int randomIdThree() {
        return (int)((Math.random() * 100000) + 1);
    }

    public int randomIdFour() {
        return (int)((Math.random() * 100000) + 1);
    }

    public void checkClockFive() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrapFour() {
        try {
            // Always throws; runAll wraps its call in a catch like the others.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIdFive() {
        return (int)((Math.random() * 100000) + 1);
    }

    public void checkClockSix() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIdSix() {
        return (int)((Math.random() * 100000) + 1);
    }

    public void checkClockSeven() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public int randomIdSeven() {
        return (int)((Math.random() * 100000) + 1);
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void failWrapFive() {
        try {
            // Always throws the wrapped exception, like failWrapOne.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioFive() {
        // Same division as computeRatioOne, giving 0.11.
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockEight() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIdEight() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Float computeRatioSix() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioSeven() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioEight() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each failWrap helper always throws, so its exception is caught and logged here and the later
     * calls still run.
     */
    public void runAll() {
        try {
            failWrapThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            failWrapFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // From here on the return values are discarded, so these calls matter only for the clock
        // messages they print and the time they take.
        factorialOne();
        checkClockFive();
        try {
            failWrapFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockSix();
        factorialTwo();
        computeRatioFive();
        randomIdEight();
        computeDiffThree();
        computeRatioSix();
        computeRatioSeven();
        factorialThree();
        computeDiffOne();
        randomIdOne();
        try {
            failWrapOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockOne();
        computeRatioFour();
        idleLoopOne();
        checkClockTwo();
        randomIdTwo();
        try {
            failWrapTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIdThree();
        randomIdFour();
        computeDiffTwo();
        checkClockThree();
        randomIdFive();
        randomIdSix();
        checkClockFour();
        randomIdSeven();
        currentDateOne();
        idleLoopTwo();
        checkClockSeven();
        currentDateTwo();
        // The parsed value depends on the default time zone, but it is dropped here, so the zone
        // has no visible effect.
        parseFixedDate();
        currentDateThree();
        checkClockEight();
        computeRatioEight();
        // The last three ratio calls repeat the same 0.11 computation.
        computeRatioOne();
        computeRatioTwo();
        computeRatioThree();
    }
}
