/*
 * Sets its layout on creation, then runs TimeMathHelper2.runAll inside a try/catch, and this
 * class's runAll afterwards, all on the thread calling onCreate. runAll drives a fixed sequence of
 * stateless no-argument methods. These compute BigDecimal quotients and differences of constant
 * doubles rounded to two places, parse a constant timestamp, compare wall-clock reads, draw random
 * ints, multiply int ranges and spin empty loops. Five more throw wrapped exceptions that runAll
 * catches and prints. Results are thrown away, so the visible output is System.out lines and stack
 * traces, and since the class has no fields the methods depend on no call order.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class T19Activity extends Activity {
    public T19Activity() {
    }

    public Float quotientValue() {
        // divide is given scale 2 and ROUND_HALF_EVEN, so it rounds instead of throwing
        // ArithmeticException when the exact quotient never terminates. Here 12.12 / 111.33, about
        // 0.1089, becomes 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValueTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValueThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The formatter follows the default locale and time zone, so the returned milliseconds vary
     * with the device's zone setting.
     */
    public Long parseFixedTime() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A ParseException leaves this at 0, so the method returns 0 only when parsing fails.
        long d = 0;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    public Float differenceValue() {
        // new BigDecimal(double) keeps the double's exact binary value, so the difference is about
        // -300.22 with a long binary tail. setScale(2) removes the tail; a half-even tie such as
        // -300.225 would go to -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValueFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception; runAll
     * catches each such call.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeTwo() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long d = 0;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeThree() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long d = 0;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    public int randomNumber() {
        int max = 100000;
        int min = 1;
        // Math.random() is in [0, 1), so the expression is in [1, 100001) and truncation gives 1
        // to 100000. For example, 0.5 gives 50001.
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
    }

    public Float quotientValueFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberTwo() {
        int max = 100000;
        int min = 1;
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
    }

    public Date currentDate() {
        // Each call makes a new Date holding the wall-clock millisecond at that moment.
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceValueThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValueSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFour() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long d = 0;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    public Float quotientValueSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The tests use separate clock reads, so the printed line reflects two comparisons made at
     * different instants.
     */
    public void checkClockMonotonic() {
        final long timeBefore = System.currentTimeMillis();

        // A backward system time change between reads is what can make this branch run.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            // Reached only when the third read equals timeBefore. For example, timeBefore 7000
            // with the second and third reads both 7000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float quotientValueEight() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFive() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long d = 0;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    public void checkClockMonotonicTwo() {
        final long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeSix() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long d = 0;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    /**
     * Runs the methods once each in this order and discards their values. Each throwWrapped call
     * has its own try/catch, so its exception is printed and the sequence goes on; any other
     * exception would end runAll.
     */
    public void runAll() {
        spinLoopFour();
        quotientValueFive();
        quotientValueEightLoop();
        try {
            throwWrappedThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        quotientValueSix();
        quotientValueSeven();
        checkClockMonotonic();
        parseFixedTimeFive();
        try {
            throwWrappedFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumberThree();
        spinLoopEight();
        checkClockMonotonicThree();
        productOfRangeThree();
        quotientValueTwo();
        quotientValueThree();
        differenceValue();
        differenceValueTwo();
        quotientValueFour();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinLoopTwo();
        productOfRange();
        productOfRangeTwo();
        parseFixedTimeTwo();
        spinLoopThree();
        try {
            throwWrappedTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTimeThree();
        randomNumber();
        randomNumberTwo();
        currentDate();
        differenceValueThree();
        parseFixedTimeFour();
        randomLoop();
        quotientValueEight();
        checkClockMonotonicTwo();
        parseFixedTimeSix();
        randomNumberFour();
        try {
            throwWrappedFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockMonotonicFour();
        quotientValue();
        spinLoop();
        parseFixedTime();
    }

    public int randomNumberThree() {
        int max = 100000;
        int min = 1;
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
    }

    public int randomNumberFour() {
        int max = 100000;
        int min = 1;
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonicThree() {
        final long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicFour() {
        final long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no effect on state or result.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication keeps the low 32 bits. The product is 980179200 after i = 17, and
            // times 18 it passes Integer.MAX_VALUE, so from there the result no longer equals the
            // exact product.
            product = product * i;
        }
        return product;
    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations and returns nothing, like spinLoop.
     */
    public void quotientValueEightLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; it draws no random value and returns nothing.
     */
    public void randomLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same int product of 10 through 29 as productOfRange, with the same 32-bit wrap.
     */
    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * super.onCreate must come first under Activity's contract, and the layout is set before the
     * work runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_t19);
        // The catch prints a RuntimeException escaping the helper's runAll and lets onCreate
        // continue to this class's runAll.
        try {
            new TimeMathHelper2().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Runs on the main thread, so the activity draws nothing until this returns.
        runAll();
    }

}
