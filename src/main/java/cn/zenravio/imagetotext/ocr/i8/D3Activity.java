/*
 * Sets a layout when created, then runs a fixed sequence of small routines on the main thread
 * inside onCreate. The routines read and compare the clock, parse a fixed timestamp literal, do
 * rounded BigDecimal arithmetic, build an int product, draw bounded random ints, or always throw.
 * runAllRoutines catches nothing, so the sequence stops at the first throwing call, and that
 * RuntimeException goes back to onCreate. The routines share no fields; each works only on its own
 * locals and returns a value that is discarded.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Public, so code outside this package can refer to it.
 */
public class D3Activity extends Activity {

    public D3Activity() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the Activity is initialized before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_d3);
        // The helper is created for this one call and dropped; no reference to it is kept.
        new TimeMathHelper().idleLoopN();
        // Runs on the main thread during creation. runAllRoutines always ends in a RuntimeException,
        // which is caught here so it does not propagate out of onCreate.
        try {
            runAllRoutines();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date currentDate() {
        // Each call returns a new Date that holds the wall-clock time at that moment.
        Date now = new Date();
        return now;
    }

    public Date currentDateAlt() {
        Date now = new Date();
        return now;
    }

    public Date currentDateThird() {
        Date now = new Date();
        return now;
    }

    public void logClockOrder() {
        // Each test takes its own clock reading against t1, so a reading equal to t1 and then a
        // later one leads to the else branch. The first branch is reached only if the wall clock
        // moves backward between reads.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logClockOrderAlt() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logClockOrderSecond() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logClockOrderThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logClockOrderFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logClockOrderFifth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logClockOrderSixth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logClockOrderSeventh() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long parseFixedTimestamp() {
        // Parses in the device's default time zone, so the epoch milliseconds depend on the zone;
        // if parsing throws, 0 is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0L;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Long parseFixedTimestampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0L;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Long parseFixedTimestampSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0L;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public void runAllRoutines() {
        // The calls run in listed order only until throwTestExceptionSecond; the return values of
        // those that run are discarded.
        logClockOrderAlt();
        spinEmptyLoopSecond();
        randomPositiveIntSecond();
        logClockOrderSixth();
        logClockOrderSeventh();
        factorialFrom10Alt();
        computeRatioSixth();
        parseFixedTimestampSecond();
        factorialFrom10Second();
        // This call always throws and nothing in this method catches it, so every call below it is
        // skipped on each run. A call added below takes effect only if it is moved above this one.
        throwTestExceptionSecond();
        computeDifferenceFourth();
        factorialFrom10Third();
        factorialFrom10Fourth();
        computeRatio();
        parseFixedTimestamp();
        spinEmptyLoopAlt();
        computeRatioAlt();
        currentDate();
        currentDateAlt();
        logClockOrderSecond();
        logClockOrderThird();
        logClockOrderFourth();
        randomPositiveInt();
        computeRatioThird();
        parseFixedTimestampAlt();
        computeDifferenceAlt();
        factorialFrom10();
        randomPositiveIntAlt();
        logClockOrderFifth();
        computeRatioFourth();
        // Below the first throwing call, so it is not reached on any run.
        throwTestException();
        computeRatioFifth();
        currentDateThird();
        computeDifferenceThird();
        throwTestExceptionAlt();
        throwTestExceptionThird();
        spinEmptyLoopThird();
        computeDifferenceFifth();
        logClockOrder();
        spinEmptyLoop();
        computeDifference();
    }

    public void spinEmptyLoop() {
        // Ten empty iterations, x from 0 to 9, with no side effects.
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopAlt() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopSecond() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopThird() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void throwTestException() {
        try {
            // Wraps the checked Exception with the message Failed in an unchecked
            // RuntimeException, so it can leave a method that declares no throws clause;
            // getCause() returns the original.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwTestExceptionAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwTestExceptionSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwTestExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int factorialFrom10() {
        int acc = 1;
        // Multiplies acc by the twenty values 10 through 29. The int wraps once the product passes
        // 2,147,483,647, which first happens at i = 18 (980,179,200 * 18), so the returned value
        // is the low 32 bits of the full product.
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int factorialFrom10Alt() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int factorialFrom10Second() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int factorialFrom10Third() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int factorialFrom10Fourth() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int randomPositiveInt() {
        // Truncating Math.random() * 100000 gives 0..99999, and the +1 shifts the range to
        // 1..100000 inclusive.
        return (int) (Math.random() * 100000) + 1;
    }

    public int randomPositiveIntAlt() {
        return (int) (Math.random() * 100000) + 1;
    }

    public int randomPositiveIntSecond() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float computeDifference() {
        // The double literals carry their binary approximations into BigDecimal. Rounding the
        // difference to two places with HALF_EVEN gives -300.22 before floatValue converts it.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceAlt() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio() {
        // 12.12 / 111.33 is about 0.10887, which rounds to 0.11 at scale 2 with HALF_EVEN. The
        // explicit scale keeps divide from throwing on the non-terminating expansion.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioAlt() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioSixth() {
        // Returns the float nearest 0.11, exactly as computeRatio does.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
