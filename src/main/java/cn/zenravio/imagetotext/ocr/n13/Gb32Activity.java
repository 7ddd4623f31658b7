/*
 * Builds an activity that shows its layout, runs a SpiritWarmup2 pass, and then drives a fixed
 * sequence of helper calls through runAll. Each helper works only on its own locals, and no fields
 * are shared between them. The helpers read the clock, draw a random integer, multiply a fixed
 * range, parse a constant timestamp, do rounded BigDecimal arithmetic, or throw a wrapped
 * exception. runAll calls them in a set order, and the first helper that throws ends the sequence.
 * onCreate catches that RuntimeException so the activity still finishes creating.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritWarmup2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

    /**
     * Public and argument-free because the Android framework creates activities through a
     * no-argument constructor, so all setup happens in onCreate instead.
     */
    public Gb32Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires every onCreate override to call through to the superclass before doing
        // its own work.
        super.onCreate(savedInstanceState);
        // The layout is inflated before any helper work, so the screen content is in place even
        // when runAll exits early through its exception.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_gb32);
        SpiritWarmup2 spiritInit2= new SpiritWarmup2();
        // This call sits outside the try block below, so a RuntimeException from it would leave
        // onCreate uncaught and the local runAll would not run.
        spiritInit2.runAll();

        // runAll always ends in a RuntimeException, which is caught here so that onCreate
        // completes normally.
        try {
            // Control comes back here at the first throwing helper inside runAll, and helpers
            // listed after that call do not run.
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    /**
     * Counts from 0 to 9 with an empty body and has no result or side effect; the other idleLoop
     * methods behave the same.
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

    /**
     * Returns a new Date holding the wall-clock time in milliseconds at the moment it is
     * constructed; currentDateTwo does the same.
     */
    public Date currentDateOne() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date currentDateTwo() {
        Date nowDate = new Date();
        return nowDate;
    }

    public void checkClockOne() {
        String clockTag = null;

        // This is the baseline timestamp, and each branch below compares it against a fresh read
        // of the clock rather than one shared second reading.
        long myTime = System.currentTimeMillis();

        // This test succeeds only if the wall clock moved backwards between the two reads, for
        // example after a system time change.
        if (System.currentTimeMillis() < myTime) {
            clockTag = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == myTime) {
            clockTag = "Time stood still!";
        } else {
            clockTag = "Ok, time still moving forward";
        }

        // Exactly one branch always assigns clockTag, so println never receives the null
        // initializer.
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

    public int randomNumberOne() {
        // Math.random returns a value in [0, 1), so the sum lies in [1, 100001), and the int cast
        // truncates it to a value from 1 through 100000. For example, a draw of 0.5 gives 50001.0,
        // which is cast to 50001.
        int n1 = (int) (Math.random() * 100_000 + 1);
        return n1;
    }

    /**
     * Each call draws independently, so separate calls may return the same value.
     */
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

    public int randomNumberFive() {
        int n1 = (int) (Math.random() * 100_000 + 1);
        return n1;
    }

    public int randomNumberSix() {
        int n1 = (int) (Math.random() * 100_000 + 1);
        return n1;
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic and takes no input, so every call
     * returns the same value.
     */
    public int productRangeOne() {
        int v1 = 1;
        for (int r = 10; r < 30; r++) {
            // After r = 17, v1 is 980179200, and the true product with 18 (17643225600) exceeds
            // 2147483647. Java wraps it modulo 2^32 to 463356416, and later steps keep wrapping
            // without any exception.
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

    public int productRangeFour() {
        int v1 = 1;
        for (int r = 10; r < 30; r++) {
            v1 *= r;
        }
        return v1;
    }

    public int productRangeFive() {
        int v1 = 1;
        for (int r = 10; r < 30; r++) {
            v1 *= r;
        }
        return v1;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, which is why no throws clause is needed.
     */
    public void throwWrappedOne() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose getCause() is the original Exception with the
            // message Failed.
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

    public void throwWrappedEight() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedNine() {
        try {
            // Some dummy code that generates an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a constant date-time text with a 24-hour pattern and returns its epoch milliseconds,
     * or 0 if parsing fails.
     */
    public Long parseFixedTimestamp() {
        // Set the date and time you want
        String dateTimeString = "2010-12-11 12:12:21";

        // Create a SimpleDateFormat with the pattern for parsing your date and time string
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // A successful parse always overwrites this default, so a returned 0 means parse threw.
        Long millisecondsSinceEpoch = 0L;
        // The formatter uses the device's default time zone, so the same text yields different
        // millisecond values on devices set to different zones.
        try {
            // Parse the date and time string
            java.util.Date parsedDate = sdf.parse(dateTimeString);

            // Get the milliseconds since epoch
            millisecondsSinceEpoch = parsedDate.getTime();


        } catch (ParseException e) {
            // Only ParseException is handled: the trace is printed and the 0 default is returned.
            e.printStackTrace();
        }
        return millisecondsSinceEpoch;
    }

    /**
     * Subtracts 312.55 from 12.33, rounds to two decimals and returns the result as a Float.
     */
    public Float computeDifferenceOne() {
        // The double constructor keeps the exact binary value of the literal, which differs from
        // 12.33 far beyond the second decimal place.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        // The raw difference lies within a tiny fraction of -300.22, far from a half-cent tie, so
        // half-even rounding to scale 2 gives exactly -300.22.
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        // floatValue gives the float nearest to -300.22, which is not exactly that decimal, and
        // the return autoboxes it to a Float.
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

    public Float computeDifferenceFour() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return b3.floatValue();
    }

    /**
     * Divides 12.12 by 111.33. The quotient is about 0.10887, which half-even rounding to two
     * decimals makes 0.11.
     */
    public Float computeQuotientOne() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Passing a scale and a rounding mode bounds the result, whereas divide without them
        // throws ArithmeticException whenever the exact quotient has no finite decimal form.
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
     * Calls the helpers in a fixed order and discards every return value; the position of the
     * first throwWrapped call decides which helpers run.
     */
    public void runAll() {
        computeQuotientOne();
        computeQuotientTwo();
        randomNumberOne();
        randomNumberTwo();
        idleLoopOne();
        // This is the first call that throws, so runAll leaves here after two quotients, two
        // random draws and one idle loop.
        throwWrappedOne();
        randomNumberThree();
        throwWrappedTwo();
        idleLoopTwo();
        productRangeOne();
        throwWrappedThree();
        currentDateOne();
        idleLoopThree();
        randomNumberFour();
        currentDateTwo();
        throwWrappedFour();
        randomNumberFive();
        throwWrappedFive();
        checkClockOne();
        throwWrappedSix();
        throwWrappedSeven();
        throwWrappedEight();
        checkClockTwo();
        computeDifferenceOne();
        throwWrappedNine();
        computeQuotientThree();
        productRangeTwo();
        productRangeThree();
        computeQuotientFour();
        computeQuotientFive();
        parseFixedTimestamp();
        productRangeFour();
        productRangeFive();
        checkClockThree();
        computeDifferenceTwo();
        computeQuotientSix();
        computeDifferenceThree();
        idleLoopFour();
        computeDifferenceFour();
        checkClockFour();
        randomNumberSix();
    }
}
