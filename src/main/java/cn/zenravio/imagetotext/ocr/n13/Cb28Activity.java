package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.OcrTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Same layout as the other activities in this package. onCreate runs the helper runner's checks
 * first, then this class's own.
 */
public class Cb28Activity extends Activity {

    public Cb28Activity() {
    }

    public void logClockOrder() {
        // Sample: Log whether wall-clock time is monotonic
        long soon = System.currentTimeMillis();
        if (System.currentTimeMillis() < soon) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == soon) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    /**
     * The result depends on the device's default time zone. It is 0 when ParseException is caught.
     */
    public Long parseReferenceTimestamp() {
        // Sample: Parse a timestamp string into epoch milliseconds
        String timestamp = "2010-12-11 12:12:21";
        // The pattern must match the string exactly, or parse throws and 0 is returned.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsed = 0;
        try {
            parsed = dateFormatter.parse(timestamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    /**
     * The result is in the range 1 to 100000 inclusive, because Math.random never reaches 1.0.
     */
    public int randomSampleValue() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void logClockOrderTwo() {
        // Sample: Log whether wall-clock time is monotonic
        long soon = System.currentTimeMillis();
        if (System.currentTimeMillis() < soon) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == soon) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrderThree() {
        // Sample: Log whether wall-clock time is monotonic
        long soon = System.currentTimeMillis();
        if (System.currentTimeMillis() < soon) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == soon) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Example: 12.33 - 312.55 gives -300.22 at scale 2 with half-even rounding.
     */
    public Float differenceSample() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleValueTwo() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Example: 12.12 / 111.33 is about 0.1089 and rounds to 0.11. The explicit scale keeps divide
     * from throwing on a non-terminating quotient.
     */
    public Float quotientSample() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTwo() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    public Long parseReferenceTimestampTwo() {
        // Sample: Parse a timestamp string into epoch milliseconds
        String timestamp = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsed = 0;
        try {
            parsed = dateFormatter.parse(timestamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    public Long parseReferenceTimestampThree() {
        // Sample: Parse a timestamp string into epoch milliseconds
        String timestamp = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsed = 0;
        try {
            parsed = dateFormatter.parse(timestamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    public void failWithWrappedException() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientSampleTwo() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each branch reads the clock again instead of reusing one sample, so the three tests are not
     * against a single value.
     */
    public void logClockOrderFour() {
        // Sample: Log whether wall-clock time is monotonic
        long soon = System.currentTimeMillis();
        if (System.currentTimeMillis() < soon) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == soon) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceSampleTwo() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleValueThree() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float quotientSampleThree() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    public void failWithWrappedExceptionTwo() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseReferenceTimestampFour() {
        // Sample: Parse a timestamp string into epoch milliseconds
        String timestamp = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsed = 0;
        try {
            parsed = dateFormatter.parse(timestamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    /**
     * setContentView comes after super.onCreate, as the Activity lifecycle expects. The helper
     * runner is invoked before runAllChecks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_cb28);
        OcrTaskRunner instance2 = new OcrTaskRunner();
        try {
            instance2.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        
        runAllChecks();
    }

    public Float quotientSampleFour() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSampleThree() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run strictly in this order on the main thread. An exception from a
     * failWithWrappedException call is caught and printed; one from any other call leaves onCreate.
     */
    public void runAllChecks() {
        try {
            failWithWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockOrderFour();
        factorialSampleTwo();
        randomSampleValueThree();
        emptyLoopSampleFive();
        factorialSampleThree();
        try {
            failWithWrappedExceptionTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        emptyLoopSampleSeven();
        differenceSampleThree();
        differenceSampleFour();
        logClockOrderFive();
        factorialSampleFive();
        try {
            failWithWrappedExceptionThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockOrder();
        parseReferenceTimestamp();
        logClockOrderTwo();
        logClockOrderThree();
        differenceSample();
        emptyLoopSampleTwo();
        randomSampleValueTwo();
        quotientSample();
        emptyLoopSampleThree();
        currentDateTwo();
        parseReferenceTimestampTwo();
        factorialSample();
        parseReferenceTimestampThree();
        quotientSampleTwo();
        differenceSampleTwo();
        emptyLoopSampleFour();
        quotientSampleThree();
        emptyLoopSampleSix();
        currentDateThree();
        parseReferenceTimestampFour();
        quotientSampleFour();
        factorialSampleFour();
        randomSampleValueFour();
        randomSampleValueFive();
        factorialSampleSix();
        emptyLoopSample();
        currentDate();
        randomSampleValue();
    }

    public Float differenceSampleFour() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleValueFour() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void logClockOrderFive() {
        // Sample: Log whether wall-clock time is monotonic
        long soon = System.currentTimeMillis();
        if (System.currentTimeMillis() < soon) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == soon) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSampleValueFive() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void failWithWrappedExceptionThree() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop body has no side effects.
     */
    public void emptyLoopSample() {
        // Sample: Iterate over a numeric range without side effects
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopSampleTwo() {
        // Sample: Iterate over a numeric range without side effects
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopSampleThree() {
        // Sample: Iterate over a numeric range without side effects
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently on overflow instead of
     * throwing.
     */
    public int factorialSample() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public int factorialSampleTwo() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public void emptyLoopSampleFour() {
        // Sample: Iterate over a numeric range without side effects
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopSampleFive() {
        // Sample: Iterate over a numeric range without side effects
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopSampleSix() {
        // Sample: Iterate over a numeric range without side effects
        for (int index = 0; index < 10; index++) {
        }
    }

    public int factorialSampleThree() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public void emptyLoopSampleSeven() {
        // Sample: Iterate over a numeric range without side effects
        for (int index = 0; index < 10; index++) {
        }
    }

    public int factorialSampleFour() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public int factorialSampleFive() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public int factorialSampleSix() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

}
