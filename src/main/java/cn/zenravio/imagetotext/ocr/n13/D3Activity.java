package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ImageTaskRunner2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Follows the same pattern as the other activities in this package: the helper runner's checks run
 * first, then this class's own in onCreate.
 */
public class D3Activity extends Activity {

    public D3Activity() {
    }

    /**
     * Example: 12.33 - 312.55 gives -300.22 after setScale(2, HALF_EVEN). The double constructor
     * keeps the binary approximation until rounding.
     */
    public Float differenceSample() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Example: 12.12 / 111.33 is about 0.1089 and becomes 0.11 at scale 2. Without the scale
     * argument, divide would throw for this quotient.
     */
    public Float quotientSample() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parsed in the default time zone, so the epoch value differs between devices. It returns 0 on
     * ParseException.
     */
    public Long parseReferenceTimestamp() {
        // Sample: Parse a timestamp string into epoch milliseconds
        String timestamp = "2010-12-11 12:12:21";
        // The pattern fields must line up with the fixed string, or parse fails and 0 is returned.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsed = 0;
        try {
            parsed = dateFormatter.parse(timestamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    public Date currentDate() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    /**
     * Three separate clock reads are made, so the equality branch compares against a newer value
     * than the first test did.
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

    public Float differenceSampleTwo() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date currentDateFive() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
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
     * The truncating cast yields an int in the range 1 to 100000 inclusive.
     */
    public int randomSampleValue() {
        // Sample: Generate a random integer within a bounded range
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float quotientSampleTwo() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSampleThree() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSampleFour() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSix() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    public Float differenceSampleThree() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date currentDateSeven() {
        // Sample: Current date-time object
        Date now = new Date();
        return now;
    }

    public Float differenceSampleFour() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSampleFive() {
        // Sample: Divide two numbers and round half-even to two decimals
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSampleFive() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithWrappedException() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The layout is set after super.onCreate. The helper runner's checks complete before this
     * class's runAllChecks starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_d3);
        ImageTaskRunner2 instance2 = new ImageTaskRunner2();
        try {
            instance2.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        
        runAllChecks();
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

    public void failWithWrappedExceptionTwo() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on the main thread in this fixed order. The wrapped-exception samples are caught here;
     * an exception from any other call propagates out of onCreate.
     */
    public void runAllChecks() {
        emptyLoopSampleTwo();
        currentDateSix();
        logClockOrderTwo();
        factorialSample();
        factorialSampleTwo();
        factorialSampleThree();
        differenceSampleFive();
        try {
            failWithWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            failWithWrappedExceptionTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            failWithWrappedExceptionThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            failWithWrappedExceptionFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        differenceSampleSix();
        factorialSampleSeven();
        quotientSample();
        currentDate();
        currentDateTwo();
        parseReferenceTimestampTwo();
        differenceSampleTwo();
        currentDateThree();
        currentDateFour();
        currentDateFive();
        parseReferenceTimestampThree();
        emptyLoopSample();
        randomSampleValue();
        quotientSampleTwo();
        quotientSampleThree();
        quotientSampleFour();
        differenceSampleThree();
        currentDateSeven();
        differenceSampleFour();
        quotientSampleFive();
        factorialSampleFour();
        factorialSampleFive();
        parseReferenceTimestampFour();
        emptyLoopSampleThree();
        parseReferenceTimestampFive();
        parseReferenceTimestampSix();
        factorialSampleSix();
        differenceSample();
        parseReferenceTimestamp();
        logClockOrder();
    }

    public void failWithWrappedExceptionThree() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void failWithWrappedExceptionFour() {
        // Example function that fails with a wrapped exception
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseReferenceTimestampSix() {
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

    public Float differenceSampleSix() {
        // Sample: Subtract two numbers and scale to two decimals
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty, so only the ten iterations happen.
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

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow without an exception.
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

    public int factorialSampleThree() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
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

    public void emptyLoopSampleThree() {
        // Sample: Iterate over a numeric range without side effects
        for (int index = 0; index < 10; index++) {
        }
    }

    public int factorialSampleSix() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public int factorialSampleSeven() {
        // Sample: Multiply integers in a numeric range
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

}
