/*
 * Sets this screen's layout when the activity is created, runs a helper's idle routine, then calls
 * runAllChecks. runAllChecks calls a fixed list of self-contained methods in order and discards
 * every return value. No method here reads or writes a field; each builds its inputs from
 * constants, the clock or Math.random, so they share no state. Order still matters, because the
 * wrap-and-throw methods end the sequence. Here the first of them is throwWrappedFailure, and the
 * RuntimeException it raises is handled in onCreate.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyMathHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Y24Activity extends Activity {

    public Y24Activity() {
    }

    /**
     * Reads the wall clock up to three times: once into first, once for the less-than test and, if
     * that fails, once more for the equality test, so the two comparisons see different readings.
     * A reading below first occurs only if the system clock was set back. A reading within the
     * same millisecond prints the middle line; otherwise the last line prints.
     */
    public void checkClockTick() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The BigDecimal(double) constructor keeps the exact binary value of each literal, not its
     * decimal text, so the raw difference is only close to -300.22. setScale(2, HALF_EVEN) then
     * makes it exactly -300.22, and floatValue returns the nearest float to that.
     */
    public Float subtractBalance() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Multiplies 10 through 29, which is 20 factors, in int arithmetic. The true product is far
     * beyond Integer.MAX_VALUE, so the multiplications wrap modulo 2^32, and the returned value is
     * that wrapped result rather than the mathematical product.
     */
    public int factorialProductB() {
        int x, index = 1;
        for (x = 10; x < 30; x++) {
            index = index * x;
        }
        return index;
    }

    /**
     * Same three-reading clock comparison as checkClockTick; the printed line is its only effect.
     */
    public void checkClockSequence() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the moment of the call; each call allocates a fresh object.
     */
    public Date currentDateB() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-reading clock comparison as checkClockTick.
     */
    public void checkClockSkew() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause. Callers need no throws clause, but the call ends
     * whatever sequence it sits in.
     */
    public void throwWrappedError() {
        try {
            // passing a string through to constructor
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Same clock comparison as checkClockTick.
     */
    public void checkClockFlow() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as subtractBalance; returns the float nearest -300.22.
     */
    public Float subtractResidual() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same wrap-and-rethrow as throwWrappedError; always ends by throwing RuntimeException.
     */
    public void raiseWrappedFailure() {
        try {
            // passing a string through to constructor
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Same clock comparison as checkClockTick.
     */
    public void checkClockSteady() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDateB: a fresh Date for the current time.
     */
    public Date currentDateD() {
        Date date = new Date();
        return date;
    }

    /**
     * divide with scale 2 and HALF_EVEN rounds the quotient directly. 12.12 / 111.33 is about
     * 0.1089, which becomes 0.11. The divisor is a nonzero constant, so no ArithmeticException
     * arises.
     */
    public Float divideRatioValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts from 0 to 9 with an empty body; it has no observable effect.
     */
    public void spinEmptyLoopC() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Parses a fixed timestamp using the device's default time zone and locale, so the epoch
     * millis returned differ between zones.
     */
    public Long parseFixedTimeMillisC() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Boxed 0L is the result whenever parsing throws.
        Long time = 0L;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();

        }
        catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
        return time;

    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Math.random gives a value in [0, 1), so random * 100000 + 1 lies in [1, 100001), and the int
     * cast truncates it to 1..100000. For example, 0.5 gives 50001.
     */
    public int randomValueB() {
        double random = Math.random();
        return (int) (random * 100000 + 1);
    }

    /**
     * super.onCreate must run first, as Activity requires. setContentView then inflates the layout
     * before the helper and the checks run on the main thread.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_y24);

        DummyMathHelper mathHelper = new DummyMathHelper();
        mathHelper.idleLoopE();

        // runAllChecks throws a RuntimeException partway through; it is caught here so onCreate
        // completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same clock comparison as checkClockTick.
     */
    public void checkClockJitter() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedError. In runAllChecks this one is reached first, so it
     * is the call that stops the sequence.
     */
    public void throwWrappedFailure() {
        try {
            // passing a string through to constructor
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Same wrapped int product of 10 through 29 as factorialProductB.
     */
    public int factorialProduct() {
        int x, index = 1;
        for (x = 10; x < 30; x++) {
            index = index * x;
        }
        return index;
    }

    /**
     * Same as divideRatioValue; returns the float nearest 0.11.
     */
    public Float divideScaledRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDateB.
     */
    public Date currentDateC() {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrap-and-rethrow as throwWrappedError.
     */
    public void throwWrappedFault() {
        try {
            // passing a string through to constructor
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Empty ten-step loop with no effect, like spinEmptyLoopC.
     */
    public void spinEmptyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Empty ten-step loop with no effect.
     */
    public void spinEmptyLoopB() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same as currentDateB: a fresh Date for now.
     */
    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same as subtractBalance: float nearest -300.22.
     */
    public Float subtractScaledSum() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same clock comparison as checkClockTick.
     */
    public void checkClockOrder() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as divideRatioValue: float nearest 0.11.
     */
    public Float divideQuotient() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideRatioValue.
     */
    public Float divideScaledFloat() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomValueB; successive calls are independent.
     */
    public int randomValue() {
        double random = Math.random();
        return (int) (random * 100000 + 1);
    }

    /**
     * Same as subtractBalance.
     */
    public Float subtractDelta() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same as divideRatioValue.
     */
    public Float divideScaledQuotient() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same default-zone parse as parseFixedTimeMillisC, returning 0L on failure.
     */
    public Long parseFixedTimeMillisB() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long time = 0L;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();

        }
        catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
        return time;

    }

    /**
     * Same default-zone parse as parseFixedTimeMillisC.
     */
    public Long parseFixedTimeMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long time = 0L;

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();

        }
        catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
        return time;

    }

    /**
     * Same clock comparison as checkClockTick.
     */
    public void checkClockDrift() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls each listed method once and ignores all results. throwWrappedFailure is the first
     * throwing call, so its RuntimeException propagates, and every call after it, from nowDate to
     * factorialProduct, is not reached. Calls before it, such as the five clock checks, have
     * already printed their lines by then.
     */
    public void runAllChecks() {
        checkClockSequence();
        divideRatioValue();
        checkClockSteady();
        checkClockFlow();
        checkClockSkew();
        parseFixedTimeMillisB();
        currentDateD();
        factorialProductB();
        spinEmptyLoopB();
        checkClockDrift();
        spinEmptyLoopC();
        currentDateB();
        currentDateC();
        randomValue();
        throwWrappedFailure();
        nowDate();
        subtractScaledFloat();
        raiseWrappedFailure();
        divideScaledFloat();
        spinEmptyLoop();
        divideScaledRatio();
        throwWrappedError();
        randomValueB();
        subtractScaledSum();
        checkClockOrder();
        divideScaledQuotient();
        randomSample();
        subtractDifference();
        subtractDelta();
        checkClockTick();
        divideQuotient();
        throwWrappedFault();
        subtractBalance();
        parseFixedTimeMillisC();
        subtractRemainder();
        checkClockJitter();
        subtractResidual();
        randomSampleB();
        parseFixedTimeMillis();
        currentDate();
        factorialProduct();
    }

    /**
     * Same as subtractBalance; it is never reached from runAllChecks because it comes after
     * throwWrappedFailure.
     */
    public Float subtractScaledFloat() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same 1..100000 range as randomValueB.
     */
    public int randomSampleB() {
        double random = Math.random();
        return (int) (random * 100000 + 1);
    }

    /**
     * Same as subtractBalance: float nearest -300.22.
     */
    public Float subtractDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same 1..100000 range as randomValueB.
     */
    public int randomSample() {
        double random = Math.random();
        return (int) (random * 100000 + 1);
    }

    /**
     * Same as subtractBalance.
     */
    public Float subtractRemainder() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

}
