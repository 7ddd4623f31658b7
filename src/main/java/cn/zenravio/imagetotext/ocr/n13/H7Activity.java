/*
 * Sets up an activity that shows its layout, calls spinHold on a new RandomMathProbe, and then
 * runs a local sequence of helper calls through runAll. The helpers keep all their data in locals.
 * They print clock comparisons, take Date snapshots, draw bounded random integers, multiply a
 * fixed range, parse constant text into a timestamp, do two-decimal BigDecimal arithmetic, and
 * throw a wrapped exception. runAll stops at the first helper that throws. onCreate catches and
 * prints that exception, so creation still completes.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RandomMathProbe;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {

    /**
     * Kept public and parameterless because Android builds activity instances through a
     * no-argument constructor.
     */
    public H7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call before any other onCreate work.
        super.onCreate(savedInstanceState);
        // The layout is attached before the probe and the helper sequence run, so it is set even
        // if those exit early.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_h7);

        RandomMathProbe spiritProbe= new RandomMathProbe();
        // Called outside the try below, so an unchecked exception from spinHold would propagate
        // out of onCreate and runAll would not run.
        spiritProbe.spinHold();

        // runAll always ends in a RuntimeException, which is caught here so onCreate completes.
        try {
            runAll();
        } catch (RuntimeException e) {
            // Printing the trace is the only handling, and nothing records how far runAll got
            // before it threw.
            e.printStackTrace();
        }
    }

    /**
     * Runs ten empty iterations with no result; idleLoopTwo through idleLoopEleven repeat this
     * exactly.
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

    public void idleLoopSix() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    public void idleLoopSeven() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    public void idleLoopEight() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    public void idleLoopNine() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    public void idleLoopTen() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    public void idleLoopEleven() {
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            // idle loop
        }
    }

    /**
     * Returns a snapshot of the current time taken at construction; each currentDate method builds
     * its own separate Date.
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

    public Date currentDateFive() {
        Date nowDate = new Date();
        return nowDate;
    }

    public void checkClockOne() {
        String clockTag = null;

        // This is the reference time for the three-way comparison, and each following condition
        // reads the clock again.
        long myTime = System.currentTimeMillis();

        // True only when the clock moved backwards between the reads, such as after the system
        // time is set back.
        if (System.currentTimeMillis() < myTime) {
            clockTag = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == myTime) {
            clockTag = "Time stood still!";
        } else {
            clockTag = "Ok, time still moving forward";
        }

        // One branch always assigns clockTag, so the null initializer never reaches println.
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

    public void checkClockEight() {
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
        // Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000. A draw of 0.12345
        // gives 12346.0, cast to 12346, and the top value 100000 needs a draw of at least 0.99999.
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

    /**
     * Returns the product of 10 through 29 computed in int arithmetic, and with no inputs it is
     * the same on every call.
     */
    public int productRangeOne() {
        int v1 = 1;
        for (int r = 10; r < 30; r++) {
            // Overflow begins at r = 18: 980179200 × 18 = 17643225600 does not fit in an int, so
            // v1 wraps to 463356416. Each later multiplication wraps again without an exception.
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
     * Throws on every call: the inner Exception is caught immediately and rethrown inside an
     * unchecked RuntimeException, so no throws declaration is needed.
     */
    public void throwWrappedOne() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception with the message Failed becomes the cause, which getCause()
            // and the printed stack trace both expose.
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

    /**
     * Turns a fixed date-time text into epoch milliseconds with a 24-hour pattern and returns 0
     * when the text cannot be parsed.
     */
    public Long parseFixedTimestampOne() {
        // Set the date and time you want
        String dateTimeString = "2010-12-11 12:12:21";

        // Create a SimpleDateFormat with the pattern for parsing your date and time string
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // This fallback survives only when parse throws, because a successful parse overwrites it.
        Long millisecondsSinceEpoch = 0L;
        // The formatter applies the default time zone, so the returned milliseconds differ between
        // devices set to different zones.
        try {
            // Parse the date and time string
            java.util.Date parsedDate = sdf.parse(dateTimeString);

            // Get the milliseconds since epoch
            millisecondsSinceEpoch = parsedDate.getTime();


        } catch (ParseException e) {
            // Only ParseException is handled here: the stack trace is printed and 0 is returned.
            e.printStackTrace();
        }
        return millisecondsSinceEpoch;
    }

    /**
     * Same parse as parseFixedTimestampOne, with a new SimpleDateFormat created on each call, so
     * no formatter is shared between calls.
     */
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
     * Returns 12.33 minus 312.55 rounded to two places, which is -300.22, converted to float.
     */
    public Float computeDifferenceOne() {
        // BigDecimal(double) holds the exact binary value of the literal, so each operand carries
        // a tiny deviation from its decimal spelling.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        // The deviations are far below half a cent, so half-even rounding to scale 2 settles the
        // difference at -300.22.
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        // The float closest to -300.22 is returned boxed as a Float, and it is not exactly
        // -300.22.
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
     * 12.12 divided by 111.33 is about 0.10887, and half-even rounding to two decimals gives 0.11.
     */
    public Float computeQuotientOne() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // The scale and rounding mode bound the result, whereas a divide with no scale throws
        // ArithmeticException when the exact quotient has no finite decimal form.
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

    /**
     * Runs the helpers in a fixed order and ignores their results; where the first throwWrapped
     * call sits decides which helpers run.
     */
    public void runAll() {
        checkClockOne();
        idleLoopOne();
        checkClockTwo();
        checkClockThree();
        // This is the first throwing call, so runAll leaves here after one idle loop has run and
        // three clock checks have each printed a line.
        throwWrappedOne();
        idleLoopTwo();
        computeQuotientOne();
        idleLoopThree();
        idleLoopFour();
        checkClockFour();
        currentDateOne();
        computeQuotientTwo();
        computeDifferenceOne();
        idleLoopFive();
        checkClockFive();
        throwWrappedTwo();
        idleLoopSix();
        checkClockSix();
        checkClockSeven();
        idleLoopSeven();
        idleLoopEight();
        computeQuotientThree();
        productRangeOne();
        computeDifferenceTwo();
        currentDateTwo();
        productRangeTwo();
        randomNumberOne();
        randomNumberTwo();
        currentDateThree();
        computeDifferenceThree();
        idleLoopNine();
        idleLoopTen();
        checkClockEight();
        computeQuotientFour();
        parseFixedTimestampOne();
        randomNumberThree();
        productRangeThree();
        currentDateFour();
        idleLoopEleven();
        currentDateFive();
        parseFixedTimestampTwo();
    }
}
