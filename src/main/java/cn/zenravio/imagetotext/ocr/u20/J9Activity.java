/*
 * Sets up an activity screen from its layout and then runs two chains of calls whose results are
 * thrown away. The first chain is InitTaskA's runAllSteps and the second is this class's own
 * runAllSteps. Each chain sits in its own try block that catches and prints a RuntimeException, so
 * a failure in the first chain does not stop the second from starting. The local steps share no
 * fields. Each builds a value only from constants, the clock or Math.random, prints a clock
 * comparison, or always throws.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.InitTaskA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so the step methods share no state and can be called in any order; only the
 * failingThrow ones end abnormally.
 */
public class J9Activity extends Activity {

    /**
     * Empty public no-argument constructor, the form Android uses to create activities, so it must
     * stay public and parameterless.
     */
    public J9Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Framework setup comes first; Android throws SuperNotCalledException when an activity's
        // onCreate skips this call.
        super.onCreate(savedInstanceState);
        // The layout is set before any step runs; no step reads or changes a view, so the step
        // order does not affect the screen.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_j9);
        // Only RuntimeException is caught and printed here; an Error thrown by InitTaskA's call
        // would still leave onCreate.
        try {
            new InitTaskA().runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A separate try keeps this chain independent: it starts even when the InitTaskA call
        // above has thrown and been caught.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps run strictly in this order. The first call, failingThrow4, always throws a
     * RuntimeException, so none of the later calls run and onCreate catches the exception.
     */
    public void runAllSteps() {
        failingThrow4();
        // No call from here down runs, because failingThrow4 above always throws; moving that call
        // lower would let every call before its new position run.
        compareClockTime3();
        productOfRange2();
        failingThrow5();
        compareClockTime4();
        currentDate3();
        subtractValue2();
        currentDate4();
        subtractValue3();
        currentDate5();
        compareClockTime7();
        emptyLoop5();
        subtractValue4();
        randomValue1();
        emptyLoop1();
        failingThrow2();
        productOfRange1();
        subtractValue1();
        failingThrow3();
        currentDate2();
        fixedTimestamp2();
        compareClockTime1();
        divideValue1();
        randomValue2();
        divideValue2();
        compareClockTime2();
        emptyLoop2();
        divideValue3();
        emptyLoop3();
        emptyLoop4();
        randomValue3();
        compareClockTime5();
        divideValue4();
        divideValue5();
        fixedTimestamp3();
        compareClockTime6();
        currentDate6();
        currentDate7();
        currentDate1();
        fixedTimestamp1();
        failingThrow1();
    }

    /**
     * Builds a new Date from the clock reading at the moment of the call; nothing is cached.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Math.random gives a value in [0, 1); scaling by 100000 and adding 1 gives [1, 100001), and
     * the cast truncates, so results run from 1 to 100000, e.g. 0.5 gives 50001.
     */
    public int randomValue1() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Parses the fixed literal in the device's default time zone, so the returned millisecond
     * count differs between zones; a new formatter is made on each call, so none is shared across
     * threads.
     */
    public Long fixedTimestamp1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Fallback when the text does not match the pattern: zero, which is the epoch instant.
            time = 0L;
        }
        return time;
    }

    /**
     * Always throws: the checked Exception with message "Failed" becomes the cause of a
     * RuntimeException, which can leave a method that declares no throws clause.
     */
    public void failingThrow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failingThrow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, slightly off from 12.33
     * and 312.55, but setScale(2, ROUND_HALF_EVEN) brings the difference to -300.22; floatValue
     * then returns the nearest float to that.
     */
    public Float subtractValue1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failingThrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same parse as fixedTimestamp1, with the same dependence on the default time zone.
     */
    public Long fixedTimestamp2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Takes three separate clock readings: one stored, then a fresh one inside each condition, so
     * the two tests compare against different instants.
     */
    public void compareClockTime1() {
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between the first and second readings, since
        // currentTimeMillis follows the system clock.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached when the third reading falls in the same millisecond as the stored one.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than the stored one.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089; with scale 2 and ROUND_HALF_EVEN it becomes 0.11. Giving a
     * scale and rounding mode keeps divide from throwing ArithmeticException on this
     * non-terminating quotient.
     */
    public Float divideValue1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float divideValue2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockTime2() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * First call in runAllSteps, so its exception is the one onCreate prints.
     */
    public void failingThrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime3() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideValue3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failingThrow5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime4() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentDate3() {
        return new Date();
    }

    public void compareClockTime5() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValue2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideValue4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Float divideValue5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedTimestamp3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date currentDate5() {
        return new Date();
    }

    public void compareClockTime6() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime7() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Float subtractValue4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations; no value is produced and no state changes.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies the twenty factors 10 through 29 in int arithmetic. The true product exceeds
     * 10^20, far above Integer.MAX_VALUE, so the multiplication wraps modulo 2^32; the returned
     * int is not the true product but is the same on every call.
     */
    public int productOfRange1() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same loop as productOfRange1, with the same wrapped result.
     */
    public int productOfRange2() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {}
    }
}
