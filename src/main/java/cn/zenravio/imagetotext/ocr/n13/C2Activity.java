package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each public method is self-contained, with no fields and no parameters. onCreate runs the helper
 * runner first and then this class's own runAllChecks.
 */
public class C2Activity extends Activity {

    public C2Activity() {
    }

    /**
     * Returns epoch milliseconds for the fixed timestamp. It returns 0 if parsing throws
     * ParseException.
     */
    public Long parseReferenceTimestamp() {
        // Sample: Parse a timestamp string into epoch milliseconds
        String timestamp = "2010-12-11 12:12:21";
        // SimpleDateFormat uses the device's default time zone and locale, so the same string
        // gives different epoch values on devices set to different zones.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsed = 0;
        try {
            // The pattern and the string match field for field. A change to either must keep them
            // in step, or parse throws and the method returns 0.
            parsed = dateFormatter.parse(timestamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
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

    /**
     * Example: 12.33 - 312.55 = -300.22 after rounding to two places. The BigDecimal(double)
     * constructor takes the exact binary value of each literal, so setScale is what brings the
     * result back to two digits.
     */
    public Float differenceSample() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    public void failWithWrappedException() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceSampleTwo() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * currentTimeMillis is read three separate times, so each comparison sees a fresh clock value.
     * A single run can reach the second test with a value other than the one the first test saw.
     */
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

    /**
     * Math.random returns a value in [0, 1), so after scaling, adding 1 and truncating, the result
     * is always between 1 and 100000 inclusive.
     */
    public int randomSampleValue() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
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

    /**
     * Example: 12.12 / 111.33 is about 0.1089. Rounding half-even to scale 2 gives 0.11. Passing
     * the scale avoids the exception BigDecimal.divide throws for a non-terminating exact
     * quotient.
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

    public void failWithWrappedExceptionTwo() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSampleValueTwo() {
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

    public Float differenceSampleThree() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSampleValueThree() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float quotientSampleTwo() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSampleFour() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithWrappedExceptionFour() {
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

    public void failWithWrappedExceptionFive() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceSampleFive() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The layout must be set before any view lookups. The helper runner's checks run before this
     * activity's own checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_c2);
        ScanTaskRunner2 instance2 = new ScanTaskRunner2();
        instance2.runAllChecks();
        
        runAllChecks();
    }

    public Date currentDateThree() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    public Date currentDateFour() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    public int randomSampleValueFour() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The calls run in this fixed sequence on the main thread during onCreate. The sample
     * failures are caught and logged so the sequence completes.
     */
    public void runAllChecks() {
        logClockOrderTwo();
        randomSampleValueTwo();
        try { failWithWrappedExceptionThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSampleValueThree();
        differenceSampleFour();
        try { failWithWrappedExceptionFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockOrderThree();
        differenceSampleFive();
        currentDateFour();
        currentDateFive();
        randomSampleValueFive();
        try { failWithWrappedExceptionSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        quotientSampleThree();
        parseReferenceTimestampTwo();
        differenceSample();
        emptyLoopSampleTwo();
        currentDate();
        try { failWithWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceSampleTwo();
        emptyLoopSampleThree();
        logClockOrder();
        randomSampleValue();
        parseReferenceTimestampThree();
        quotientSample();
        currentDateTwo();
        emptyLoopSampleFour();
        try { failWithWrappedExceptionTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopSampleFive();
        differenceSampleThree();
        quotientSampleTwo();
        emptyLoopSampleSix();
        parseReferenceTimestampFour();
        try { failWithWrappedExceptionFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateThree();
        randomSampleValueFour();
        try { failWithWrappedExceptionSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseReferenceTimestampFive();
        currentDateSix();
        parseReferenceTimestamp();
        emptyLoopSample();
        factorialSample();
    }

    public Date currentDateFive() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    public void failWithWrappedExceptionSix() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSampleValueFive() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseReferenceTimestampFive() {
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

    public void failWithWrappedExceptionSeven() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSix() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    public Float quotientSampleThree() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty, so the method has no observable effect apart from the ten
     * iterations.
     */
    public void emptyLoopSample() {
        // Sample: Iterate over a numeric range without side effects
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * The loop multiplies total by each value from 10 through 29 in int arithmetic, and int
     * multiplication wraps on overflow without throwing.
     */
    public int factorialSample() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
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

}
