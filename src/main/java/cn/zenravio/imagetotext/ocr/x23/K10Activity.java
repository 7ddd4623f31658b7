/*
 * Runs a fixed list of arithmetic, date-parsing, clock and random calls when the activity is
 * created, after first calling RandomAndDateUtilities.spinRound. onCreate sets the layout, calls
 * spinRound, then calls runAllChecks, which invokes the remaining methods in a set order and
 * discards their results. The class keeps no fields, so the only ordering that matters is within
 * runAllChecks. There raiseFailure, the second call, always throws, so the list stops at that
 * point and the exception leaves onCreate uncaught.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RandomAndDateUtilities;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class K10Activity extends Activity {

    /**
     * Public no-argument constructor, required for the framework to create the activity.
     */
    public K10Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; Activity throws if onCreate returns without this
        // super call.
        super.onCreate(savedInstanceState);
        // The content view is set before the checks, so it is already in place when they throw.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_k10);


        // spinRound runs before this class's checks, so an exception from it would skip
        // runAllChecks.
        RandomAndDateUtilities utils = new RandomAndDateUtilities();
        utils.spinRound();

        // No try/catch surrounds this call, so the RuntimeException from raiseFailure propagates
        // out of onCreate.
        runAllChecks();

    }


    /**
     * Converts a checked Exception into an unchecked one so no throws clause is needed; it always
     * throws.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a new Date holding the current time in milliseconds.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }


    /**
     * Never returns normally; the RuntimeException it throws has the "Failed" Exception as its
     * cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Exactly one message is printed, chosen by comparing the first clock read with later reads
     * taken inside each condition.
     */
    public void checkClockOrder() {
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
     * The int product of 10 through 29 passes Integer.MAX_VALUE once i reaches 18 (980179200 × 18
     * is over two billion), so the value returned is the wrapped 32-bit result.
     */
    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    /**
     * The double-based BigDecimals differ slightly from 12.33 and 312.55; setScale(2, HALF_EVEN)
     * brings the difference back to -300.22 before conversion to float.
     */
    public Float subtractTotals() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * 12.12 / 111.33 is about 0.10887, which rounds to 0.11 at scale 2 under HALF_EVEN.
     */
    public Float divideFloats() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * Returns the same rounded difference as subtractTotals, since the inputs and rounding match.
     */
    public Float subtractValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * The cast truncates toward zero, so the range is 1..100000 inclusive; a draw of 0.0 gives 1.
     */
    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * This is the call that ends runAllChecks early, since it is listed second there and always
     * throws.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The clock is read two or three times; the equality test uses a fresh reading, not the one
     * from the first comparison.
     */
    public void checkClockMoving() {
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
     * Independent of earlier draws, as each call to Math.random returns the next value of a shared
     * generator.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * ROUND_HALF_EVEN is the legacy int constant; it behaves like RoundingMode.HALF_EVEN here.
     */
    public Float subtractFloats() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Returns a new Date for the current instant; repeated calls can return equal or later times.
     */
    public Date todayDate() {
        Date date = new Date();
        return date;
    }

    /**
     * In runAllChecks this is the only call that completes before raiseFailure throws.
     */
    public Float subtractAmounts() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Always throws; in runAllChecks it sits after raiseFailure and so is not reached.
     */
    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The scale-2 divide rounds during the division itself, so there is no intermediate exact
     * quotient; the result is 0.11.
     */
    public Float divideAmounts() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * Prints to standard output rather than the Android log; the message is picked by the order in
     * which the branches are tested.
     */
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


    /**
     * Calls run top to bottom with their results discarded; subtractAmounts returns, then
     * raiseFailure throws, so none of the date parsers, clock checks or random draws below run
     * from here.
     */
    public void runAllChecks() {
        subtractAmounts();
        raiseFailure();
        divideAmounts();
        checkClockDrift();
        parseStartTime();
        subtractRatios();
        productRange();
        idleLoop();
        checkClockTicks();
        currentTimestamp();
        computeProduct();
        parseDeadline();
        haltWithFailure();
        parseSampleTime();
        randomNumber();
        signalFailure();
        checkClockMoving();
        factorialRange();
        subtractValues();
        idleTick();
        divideFloats();
        todayDate();
        subtractFloats();
        idleSpin();
        randomCount();
        productTotal();
        throwFailure();
        parseFixedTimestamp();
        multiplyTo();
        parseFixedDate();
        multiplyRange();
        parseEndTime();
        abortWithFailure();
        idleWait();
        nowDate();
        divideRatios();
        subtractShares();
        crashWithFailure();
        checkClockOrder();
        subtractTotals();
        currentDate();
    }


    /**
     * Returns the current time as a Date; the caller in runAllChecks is never reached.
     */
    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void idleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Exactly one of the three messages is printed per call.
     */
    public void checkClockTicks() {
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
     * Overflows in the same way as factorialRange and returns the same wrapped int.
     */
    public int productTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Gives about -300.22 as a boxed Float.
     */
    public Float subtractRatios() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * Returns a Date object rather than a number; getTime on it yields epoch milliseconds.
     */
    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }


    /**
     * Parsing uses the default time zone and locale; a ParseException prints its trace and leaves
     * 0 as the result.
     */
    public Long parseStartTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Gives the same 0.11 as divideFloats.
     */
    public Float divideRatios() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * Returns epoch milliseconds for the fixed text, or 0 if parsing fails.
     */
    public Long parseDeadline() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Builds a new formatter per call, so there is no shared SimpleDateFormat state between calls.
     */
    public Long parseEndTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Accumulates the product of 10..29 in an int, which overflows silently from i = 18 onward.
     */
    public int multiplyTo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    /**
     * An empty loop that runs ten times and returns nothing.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Always throws; the cause chain is RuntimeException wrapping Exception("Failed").
     */
    public void haltWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The pattern uses HH, a 24-hour clock, so the hour field is read without an AM/PM marker.
     */
    public Long parseSampleTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Ten iterations with an empty body.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * The same subtraction and rounding as subtractFloats, returning about -300.22.
     */
    public Float subtractShares() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Returns the wrapped int product of 10 through 29.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    /**
     * If the text fails to parse, the method still returns normally, with 0.
     */
    public Long parseFixedDate() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * The result depends on the default time zone at call time, so two devices can return
     * different values.
     */
    public Long parseFixedTimestamp() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Has the same loop, and so returns the same overflowed value, as productRange in the other
     * activities.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    /**
     * Returns after ten empty iterations.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * The int result wraps once the running product exceeds 2147483647, which first happens when
     * multiplying by 18.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
}
