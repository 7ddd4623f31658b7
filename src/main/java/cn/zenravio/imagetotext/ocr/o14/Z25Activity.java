/*
 * Inflates a layout, runs an external FillerTask, and then drives a fixed sequence of
 * argument-free helpers through runAllChecks. The helpers share no fields. Each one builds its own
 * BigDecimal, SimpleDateFormat, Date, random int, clock readings or empty loop, and then returns
 * or prints the outcome; runAllChecks drops every return value. Control passes from onCreate to
 * runAll and then to runAllChecks, where a wrap-and-rethrow helper raises a RuntimeException that
 * leaves the sequence early and is absorbed by the catch in onCreate. No helper reads another's
 * result, so the order only decides which helpers run and what gets printed.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity that inflates its layout, runs FillerTask, then runs the local helpers. The helper run
 * always throws part way, and onCreate catches that exception.
 */
class Z25Activity extends Activity {

    public Z25Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires the superclass onCreate to run; without it the framework
        // throws when the activity is created.
        super.onCreate(savedInstanceState);
        // The layout is set before anything that can throw. The exception from runAllChecks
        // is caught here, after the content view exists.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_z25);
        // Created and run outside the try below, so an exception from runAll is not caught in this
        // method and leaves onCreate before runAllChecks is reached.
        FillerTask  task = new FillerTask();
        task.runAll();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // The caught RuntimeException carries the checked Exception with message "Failed" as
            // its cause, so the printed trace shows both; onCreate then returns normally.
            e.printStackTrace();
        }
    }

   // runs every helper below in a fixed order
   public void runAllChecks(){
       // These four calls finish normally before the throwing one: two Floats near -300.22, one
       // parsed Long and one printed clock line, all discarded.
       subtractRates();
       parseTimestampA();
       subtractValues();
       checkClockDrift();
       // First call in this list that always throws. Nothing below this line executes, and the
       // exception propagates to the caller.
       throwLinkedException();
       throwCaughtException();
       subtractResidues();
       currentDate();
       parseTimestampC();
       checkClockRate();
       pauseLoop();
       spinLoop();
       randomPick();
       subtractTotals();
       randomSeed();
       subtractOffsets();
       divideRatios();
       throwWrappedException();
       currentDateTime();
       throwChainedException();
       randomKey();
       subtractDeltas();
       divideAmounts();
       randomSalt();
       randomHandle();
       checkClockSkew();
       multiplyRange();
       checkClockStop();
       parseTimestampB();
       currentTimestamp();
       subtractSums();
       checkClockEnd();
       divideQuotients();
       compareTimestamp();
       throwRaisedException();
       multiplyRangeB();
       parseTimestampD();
       coastLoop();
       throwPlainException();
       randomCode();
       throwNestedException();
   }

    /**
     * Compares one millisecond reading against later ones. The else-if makes a third
     * currentTimeMillis call, so the two tests see different readings. For example, with start
     * 1000, a second read of 1000 fails the first test, and a third read of 1001 fails the
     * equality, so the forward message prints. The first message appears only if the wall clock is
     * set back between reads, because currentTimeMillis is not monotonic.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockSkew; exactly one of the three messages prints
     * per call.
     */
    public void checkClockStop() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEnd() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison again; the printed line is the only effect.
     */
    public void compareTimestamp() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The double constructor keeps each literal's exact binary value, so neither operand is
     * exactly 12.12 or 111.33. Dividing to scale 2 with half-even rounding gives 0.11: the
     * quotient is about 0.1089, and the remainder 0.0089 is over half of 0.01, so 0.10 rounds up.
     * The divisor is a nonzero constant, so divide cannot throw ArithmeticException here.
     */
    public Float divideRatios() {
        BigDecimal num1 = new BigDecimal((12.12));

        BigDecimal num2 = new BigDecimal((111.33));

        BigDecimal num4 = num1.divide(num2,2,BigDecimal.ROUND_HALF_EVEN);

        Float gg = (num4.floatValue());

        return gg;
    }

    /**
     * The exact difference of the two doubles is about -300.22 with a long binary tail.
     * setScale(2, ROUND_HALF_EVEN) rounds that tail away to -300.22, and floatValue returns the
     * nearest float to it.
     */
    public Float subtractRates() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float subtractValues() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float subtractSums() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float subtractResidues() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float subtractTotals() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same subtraction and rounding as subtractRates, giving a Float near -300.22.
     */
    public Float subtractOffsets() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the scaled value is in [1, 100001), and the int cast
     * truncates it to 1 through 100000. For instance, 0.5 gives 50001 and 0.99999 gives 100000.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomHandle() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractDeltas() {
        BigDecimal num1 = new BigDecimal((12.33));

        BigDecimal num2 = new BigDecimal((312.55));

        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideAmounts() {
        BigDecimal num1 = new BigDecimal((12.12));

        BigDecimal num2 = new BigDecimal((111.33));

        return num1.divide(num2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideQuotients() {
        BigDecimal num1 = new BigDecimal((12.12));

        BigDecimal num2 = new BigDecimal((111.33));

        return num1.divide(num2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the epoch milliseconds returned for the
     * fixed text depend on the device's zone setting. A new formatter is built on every call, so
     * calls share no parser state. If parse throws, the trace is printed and the caller gets the
     * initial 0L.
     */
    public Long parseTimestampA() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseTimestampB() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseTimestampC() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseTimestampD() {
        SimpleDateFormat simpleDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        Long ts = 0L;
        try {
            time = simpleDateF.parse("2010-12-11 12:12:21");
            ts = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Multiplies i = 10 through 29 into an int. The product is 980179200 after i = 17; multiplying
     * by 18 passes Integer.MAX_VALUE. Java int arithmetic wraps silently, so the returned value is
     * the full product reduced modulo 2^32 into the signed range.
     */
    public int multiplyRange() {
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    public int multiplyRangeB() {
        int code = 1;
        for (int i = 10; i < 30; i++) {
            code *= i;
        }
        return code;
    }

    /**
     * Ten empty iterations; nothing outside the loop counter is read or written.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void coastLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws. The checked Exception raised in the try is caught at once and rethrown as an
     * unchecked RuntimeException with it as the cause, so callers need no throws clause and
     * getCause() returns the "Failed" exception.
     */
    public void throwPlainException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwLinkedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCaughtException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwPlainException; the RuntimeException always escapes to the
     * caller.
     */
    public void throwRaisedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
