/*
 * Sets its layout on creation, then runs TimeMathHelper3.runAll followed by this class's runAll,
 * both synchronously within onCreate. runAll calls a fixed sequence of no-argument methods that
 * share nothing. These do rounded BigDecimal arithmetic on constant doubles, a constant timestamp
 * parse, wall-clock comparisons, random ints, int range products and empty loops. Eight more
 * methods each throw a wrapped exception that runAll catches and prints. No result is kept, so
 * what shows is console output and stack traces, and because no method reads or writes a field,
 * any of them can be called alone.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {
    public S18Activity() {
    }

    /**
     * Each call creates a new Date holding the wall-clock millisecond of that call. Nothing is
     * cached, so later calls return equal or later times unless the clock is set back.
     */
    public Date currentDate() {
        return new Date();
    }

    public int randomNumber() {
        int max = 100000;
        int min = 1;
        // Truncation makes the range 1 to 100000 inclusive. Math.random() of 0.0 gives 1, and
        // 0.123456 gives 12345.6 + 1 = 12346.6, which becomes 12346.
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one and keeps it as the
            // cause. The try throws every time, so this line always runs and the method never
            // returns normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading, then each if condition reads the clock again, so up to three reads
     * decide which message is printed.
     */
    public void checkClockMonotonic() {
        final long timeBefore = System.currentTimeMillis();

        // A backward change of the system time between the two reads is how this branch can run.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            // Prints only when the third read still equals timeBefore. For example, timeBefore
            // 5000 with the second and third reads also returning 5000 within the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValue() {
        // BigDecimal(12.33) minus BigDecimal(312.55) is -300.22 plus a tiny binary error.
        // setScale(2, ROUND_HALF_EVEN) cuts that to -300.22 before the float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date currentDateTwo() {
        return new Date();
    }

    public Float quotientValue() {
        // Passing scale 2 and a rounding mode lets divide round instead of throwing
        // ArithmeticException on a non-terminating result. 12.12 / 111.33 is about 0.10887, whose
        // third decimal 8 rounds the second up to give 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Multiplies 10 through 29 in int. At i = 18 the running product 980179200 times 18 passes
     * Integer.MAX_VALUE, and only the low 32 bits remain from then on.
     */
    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Uses the device's default time zone, so the same text yields different epoch milliseconds on
     * devices in different zones.
     */
    public Long parseFixedTime() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws, making 0 the result after the trace is printed.
        long d = 0;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberTwo() {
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

    public Float quotientValueTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValueThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float differenceValueTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int randomNumberThree() {
        int max = 100000;
        int min = 1;
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
    }


    /**
     * Ten empty iterations; no field or result changes.
     */
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceValueThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonicFive() {
        final long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValueFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs each method once in the listed order and discards the results. Each throwWrapped call
     * has its own try/catch that prints and continues, so all eight exceptions are reported and
     * the later calls still execute. Other exceptions are not caught here.
     */
    public void runAll() {
        parseFixedTime();
        try { throwWrappedFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        quotientValueThree();
        differenceValueTwo();
        spinLoopThree();
        differenceValueThree();
        try { throwWrappedSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceValueFour();
        quotientValueFour();
        spinLoopFour();
        checkClockMonotonicSix();
        currentDateFour();
        productOfRange();
        productOfRangeTwo();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonic();
        spinLoopTwo();
        differenceValue();
        try { throwWrappedTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonicTwo();
        currentDateTwo();
        quotientValue();
        checkClockMonotonicThree();
        productOfRangeThree();
        productOfRangeFour();
        randomNumberTwo();
        quotientValueTwo();
        currentDateThree();
        randomNumberThree();
        try { throwWrappedSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonicFour();
        checkClockMonotonicFive();
        try { throwWrappedEight(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberFour();
        quotientValueFive();
        randomNumberFive();
        currentDate();
        spinLoop();
        randomNumber();
    }

    public Float quotientValueFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int randomNumberFour() {
        int max = 100000;
        int min = 1;
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
    }

    /**
     * Constant inputs make this match quotientValue; floatValue returns the float nearest 0.11,
     * not 0.11 exactly.
     */
    public Float quotientValueFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonicSix() {
        final long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberFive() {
        int max = 100000;
        int min = 1;
        int RandomNumber = (int) (Math.random() * max + min);
        return RandomNumber;
    }

    public Date currentDateFour() {
        return new Date();
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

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


    public int productOfRangeFour() {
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

    /**
     * Activity requires super.onCreate first, and the layout is set before any work so the view
     * hierarchy exists during it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_s18);
        // Not wrapped in a catch, so an exception escaping the helper ends onCreate before this
        // class's runAll.
        new TimeMathHelper3().runAll();
        // All of this runs on the main thread, so the activity shows nothing until both runAll
        // calls return.
        runAll();
    }

}
