/*
 * Creates an activity that shows its layout, runs a SpiritInit pass, and then runs its own runAll.
 * Each of the two runs sits in its own try block, so a RuntimeException from either is printed
 * rather than thrown out of onCreate. The local helpers use only locals: current-time Date
 * objects, bounded random integers, clock comparisons printed to standard output, a fixed int
 * product, a constant timestamp parse and rounded BigDecimal arithmetic. Some helpers always throw
 * a wrapped exception. runAll calls the helpers in a set order and ends at the first one that
 * throws.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritInit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {

    /**
     * Must stay public and parameterless because Android instantiates activities through a
     * no-argument constructor.
     */
    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before this activity does its own work.
        super.onCreate(savedInstanceState);
        // Inflating the layout first means it is shown regardless of how either runAll below ends.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_hb33);
        SpiritInit spiritInit= new SpiritInit();
        // This completes before the local runAll, whose exception is caught below.
        try {
            // Because this call has its own catch, an exception from SpiritInit is printed and
            // creation continues to the local runAll instead of aborting.
            spiritInit.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // runAll always throws a RuntimeException, which is caught here.
        try {
            runAll();
        } catch (RuntimeException e) {
            // After printing the trace, onCreate returns normally, so the activity stays up with
            // its layout set.
            e.printStackTrace();
        }
    }

    /**
     * Runs ten iterations with an empty body and returns nothing; the other four idleLoop methods
     * are identical.
     */
    public void idleLoopOne() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    public void idleLoopTwo() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    public void idleLoopThree() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    public void idleLoopFour() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    public void idleLoopFive() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    /**
     * Each call returns a newly constructed Date set to the time at the moment of construction.
     */
    public Date currentDateOne() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date currentDateTwo() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date currentDateThree() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date currentDateFour() {
        Date nowDate = new Date();
        return nowDate;
    }

    public void checkClockOne() {
        String clockTag = null;

        // This first read is the baseline, and every condition below takes a new reading to
        // compare against it.
        long myTime = System.currentTimeMillis();

        // The first branch fires only if the clock went backwards between two consecutive reads.
        if (System.currentTimeMillis() < myTime) {
            clockTag = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == myTime) {
            clockTag = "Time stood still!";
        } else {
            clockTag = "Ok, time still moving forward";
        }

        // clockTag is set on every path, so the printed line is always one of the three messages.
        System.out.println(clockTag);
    }

    public void checkClockTwo() {
        String clockTag = null;

        long myTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < myTime) {
            clockTag = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == myTime) {
            clockTag = "Time stood still!";
        } else {
            clockTag = "Ok, time still moving forward";
        }

        System.out.println(clockTag);
    }

    public void checkClockThree() {
        String clockTag = null;

        long myTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < myTime) {
            clockTag = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == myTime) {
            clockTag = "Time stood still!";
        } else {
            clockTag = "Ok, time still moving forward";
        }

        System.out.println(clockTag);
    }

    public void checkClockFour() {
        String clockTag = null;

        long myTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < myTime) {
            clockTag = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == myTime) {
            clockTag = "Time stood still!";
        } else {
            clockTag = "Ok, time still moving forward";
        }

        System.out.println(clockTag);
    }

    public void checkClockFive() {
        String clockTag = null;

        long myTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < myTime) {
            clockTag = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == myTime) {
            clockTag = "Time stood still!";
        } else {
            clockTag = "Ok, time still moving forward";
        }

        System.out.println(clockTag);
    }

    public void checkClockSix() {
        String clockTag = null;

        long myTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < myTime) {
            clockTag = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == myTime) {
            clockTag = "Time stood still!";
        } else {
            clockTag = "Ok, time still moving forward";
        }

        System.out.println(clockTag);
    }

    public void checkClockSeven() {
        String clockTag = null;

        long myTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < myTime) {
            clockTag = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == myTime) {
            clockTag = "Time stood still!";
        } else {
            clockTag = "Ok, time still moving forward";
        }

        System.out.println(clockTag);
    }

    public int randomNumberOne() {
        // The value is from 1 to 100000 inclusive: Math.random() below 1 keeps the product under
        // 100000, and truncation after adding 1 lifts the minimum to 1. A draw of 0.25 gives
        // 25001.
        int n1 = (int) (Math.random() * 100_000 + 1);
        return n1;
    }

    public int randomNumberTwo() {
        int n1 = (int) (Math.random() * 100_000 + 1);
        return n1;
    }

    public int randomNumberThree() {
        int n1 = (int) (Math.random() * 100_000 + 1);
        return n1;
    }

    public int randomNumberFour() {
        int n1 = (int) (Math.random() * 100_000 + 1);
        return n1;
    }

    /**
     * Multiplies 10 through 29 into an int and has no inputs, so the result never varies between
     * calls.
     */
    public int productRangeOne() {
        int v1 = 1;
        for (int r = 10; r < 30; r++) {
            // The running product passes the int limit when r reaches 18 (980179200 × 18 =
            // 17643225600), and it wraps to 463356416 rather than failing. Later steps wrap again,
            // so the result is not the true product.
            v1 *= r;
        }
        return v1;
    }

    public int productRangeTwo() {
        int v1 = 1;
        for (int r = 10; r < 30; r++) {
            v1 *= r;
        }
        return v1;
    }

    public int productRangeThree() {
        int v1 = 1;
        for (int r = 10; r < 30; r++) {
            v1 *= r;
        }
        return v1;
    }

    /**
     * Every call ends in an exception: the checked Exception is caught at once and rethrown
     * wrapped in an unchecked RuntimeException, which needs no throws clause.
     */
    public void throwWrappedOne() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original Exception with the message Failed as its cause, and
            // the catch in onCreate prints both in one trace.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFive() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a constant date-time string with a 24-hour pattern and returns epoch milliseconds,
     * falling back to 0 when parsing fails.
     */
    public Long parseFixedTimestampOne() {
        // Set the date and time you want
        String dateTimeString = "2010-12-11 12:12:21";

        // Create a SimpleDateFormat with the pattern for parsing your date and time string
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // A successful parse replaces this value, so 0 is returned only after a ParseException.
        Long millisecondsSinceEpoch = 0L;
        // The formatter resolves the text in the device's default time zone, so the millisecond
        // result depends on that zone.
        try {
            // Parse the date and time string
            java.util.Date parsedDate = sdf.parse(dateTimeString);

            // Get the milliseconds since epoch
            millisecondsSinceEpoch = parsedDate.getTime();


        } catch (ParseException e) {
            // The trace is printed and the method still returns normally with the 0 fallback.
            e.printStackTrace();
        }
        return millisecondsSinceEpoch;
    }

    public Long parseFixedTimestampTwo() {
        // Set the date and time you want
        String dateTimeString = "2010-12-11 12:12:21";

        // Create a SimpleDateFormat with the pattern for parsing your date and time string
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long millisecondsSinceEpoch = 0L;
        try {
            // Parse the date and time string
            java.util.Date parsedDate = sdf.parse(dateTimeString);

            // Get the milliseconds since epoch
            millisecondsSinceEpoch = parsedDate.getTime();


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisecondsSinceEpoch;
    }

    /**
     * Subtracts 312.55 from 12.33 and returns -300.22 after rounding to two decimals.
     */
    public Float computeDifferenceOne() {
        // The double constructor captures the binary approximation of 12.33 exactly, including its
        // far-off digits.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        // Half-even rounding to scale 2 removes the binary noise, because the exact difference
        // sits nowhere near a half-cent tie.
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        // Conversion to float rounds -300.22 to the nearest representable float, which is then
        // boxed.
        return b3.floatValue();
    }

    public Float computeDifferenceTwo() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return b3.floatValue();
    }

    public Float computeDifferenceThree() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return b3.floatValue();
    }

    /**
     * The exact quotient of 12.12 and 111.33 is about 0.10887, so two-place half-even rounding
     * returns 0.11.
     */
    public Float computeQuotientOne() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // With an explicit scale and rounding mode, divide always produces a result here instead
        // of throwing for a non-terminating decimal quotient.
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    public Float computeQuotientTwo() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    public Float computeQuotientThree() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    public Float computeQuotientFour() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    public Float computeQuotientFive() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    public Float computeQuotientSix() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Calls the helpers in a fixed order and discards their results; the position of the first
     * throwWrapped call determines which helpers actually run.
     */
    public void runAll() {
        currentDateOne();
        randomNumberOne();
        checkClockOne();
        // This first throwing call ends runAll, after one Date snapshot, one random draw and one
        // printed clock check.
        throwWrappedOne();
        throwWrappedTwo();
        currentDateTwo();
        idleLoopOne();
        computeQuotientOne();
        currentDateThree();
        checkClockTwo();
        throwWrappedThree();
        checkClockThree();
        parseFixedTimestampOne();
        checkClockFour();
        computeQuotientTwo();
        idleLoopTwo();
        throwWrappedFour();
        computeDifferenceOne();
        computeDifferenceTwo();
        idleLoopThree();
        throwWrappedFive();
        computeQuotientThree();
        computeQuotientFour();
        randomNumberTwo();
        computeDifferenceThree();
        idleLoopFour();
        productRangeOne();
        productRangeTwo();
        checkClockFive();
        currentDateFour();
        parseFixedTimestampTwo();
        randomNumberThree();
        randomNumberFour();
        computeQuotientFive();
        productRangeThree();
        idleLoopFive();
        throwWrappedSix();
        checkClockSix();
        throwWrappedSeven();
        computeQuotientSix();
        checkClockSeven();
    }
}
