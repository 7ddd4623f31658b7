/*
 * Sets a layout when the activity is created, then runs TimeRatioFaultUtils.runAll and this
 * class's runAll one after the other on the thread that calls onCreate. runAll calls a fixed list
 * of small methods, and each takes no input and touches no field. They compute rounded BigDecimal
 * differences and quotients of constant doubles, parse a constant timestamp, compare wall-clock
 * reads, draw random ints, multiply int ranges, spin empty loops and throw wrapped exceptions that
 * are caught. Every result is discarded, so the only visible effects are System.out lines and
 * printed stack traces, and the methods need no call order or setup.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeRatioFaultUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {
    public R17Activity() {
    }

    /**
     * Subtracts two constant doubles as BigDecimals. new BigDecimal(double) takes each double's
     * exact binary value, so 12.33 - 312.55 first gives a long run of digits close to -300.22.
     * setScale(2) trims that to -300.22 before floatValue picks the nearest float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Parses a constant timestamp with the device's default locale and time zone, so the epoch
     * milliseconds returned differ between devices set to different zones.
     */
    public Long parseFixedTime() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts at 0, so a ParseException leaves 0 as the return value after the stack trace is
        // printed.
        long d = 0;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    public Float differenceValueTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void checkClockMonotonic() {
        final long timeBefore = System.currentTimeMillis();

        // This branch can run because currentTimeMillis is wall-clock time, and it steps backwards
        // when the system time is set back between reads.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Float differenceValueThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        int max = 100000;
        int min = 1;
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates
        // toward zero. For example, 0.999999 gives 100000.9, kept as 100000, and 0.0 gives 1.
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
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

    public Date currentDate() {
        return new Date();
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


    /**
     * The try throws on every call, so the catch always runs and rethrows the checked Exception as
     * the cause of a RuntimeException. Callers therefore need no throws clause, and the method
     * never returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides with an explicit scale of 2 and a rounding mode, because divide without them throws
     * ArithmeticException when the exact quotient does not terminate. 12.12 / 111.33 is about
     * 0.1089, which rounds half-even to 0.11.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceValueSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int randomNumberTwo() {
        int max = 100000;
        int min = 1;
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
    }

    public Float quotientValueTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Float quotientValueThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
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

    public Float quotientValueFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls each computation once in a fixed order and ignores every result. Only the throwWrapped
     * calls are guarded, each in its own try/catch that prints the trace, so one thrown exception
     * does not skip the calls after it. Any other exception would still end runAll.
     */
    public void runAll() {
        checkClockMonotonicThree();
        spinLoopFour();
        quotientValue();
        try { throwWrappedThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceValueSix();
        productOfRangeFour();
        currentDateTwo();
        currentDateThree();
        quotientValueFour();
        differenceValueSeven();
        checkClockMonotonicFour();
        differenceValueNine();
        try { throwWrappedFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRange();
        spinLoop();
        checkClockMonotonic();
        productOfRangeTwo();
        spinLoopTwo();
        checkClockMonotonicTwo();
        spinLoopThree();
        differenceValueThree();
        differenceValueFour();
        differenceValueFive();
        randomNumber();
        parseFixedTimeTwo();
        currentDate();
        productOfRangeThree();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinLoopFive();
        randomNumberTwo();
        quotientValueTwo();
        quotientValueThree();
        parseFixedTimeThree();
        productOfRangeFive();
        parseFixedTimeFour();
        differenceValueEight();
        productOfRangeSix();
        differenceValue();
        parseFixedTime();
        differenceValueTwo();
    }

    public Float differenceValueSeven() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float differenceValueEight() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Half-even rounding sends an exact tie to the even last digit, so -300.225 would become
     * -300.22. Here the exact difference sits near -300.22 with an error far below 0.005, so no
     * tie arises and every call returns -300.22f.
     */
    public Float differenceValueNine() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication keeps only the low 32 bits. After i = 17 the product is
            // 980179200, and times 18 it passes Integer.MAX_VALUE, so from that step on the value
            // differs from the exact product of 10 through 29.
            product = product * i;
        }
        return product;
    }

    /**
     * Runs ten empty iterations; it changes no state and returns nothing.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfRangeSix() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * super.onCreate comes first, as Activity requires, and the layout is set before any work so
     * the view exists while it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_r17);
        // Called without a catch, so an exception escaping the helper's runAll ends onCreate
        // before this class's runAll runs.
        new TimeRatioFaultUtils().runAll();
        // Runs on the main thread inside onCreate, so the activity is not drawn until both runAll
        // calls return.
        runAll();
    }

}
