/*
 * Sets this screen's layout when the activity is created, runs a helper's busy-wait routine, then
 * calls runAllChecks. runAllChecks lists calls to many independent methods: clock comparisons,
 * fixed BigDecimal arithmetic, fixed date parsing, random draws, empty loops and wrap-and-throw
 * methods. No method reads or writes a field, and every result is discarded. Because runAllChecks
 * begins with throwWrappedError, onCreate's catch is always entered and none of the later calls
 * execute on that path.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerTools;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Z25Activity extends Activity {

    public Z25Activity() {
    }

    /**
     * Returns a new Date set to the moment of the call; each call allocates a fresh object.
     */
    public Date currentDateB() {
        Date date = new Date();
        return date;
    }

    /**
     * Reads the wall clock up to three times: once into first, once for the less-than test and, if
     * that fails, once more for the equality test, so the comparisons use different readings. A
     * reading below first occurs only if the system clock was set back. Equal readings mean the
     * same millisecond; otherwise the last line prints.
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
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond
     * Integer.MAX_VALUE, so the multiplications wrap modulo 2^32 and the returned value is that
     * wrapped result.
     */
    public int factorialProduct() {
        int x, index = 1;
        for (x = 10; x < 30; x++) {
            index = index * x;
        }
        return index;
    }

    /**
     * Same three-reading clock comparison as checkClockSequence.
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
     * BigDecimal(double) keeps each literal's exact binary value, so the raw difference is only
     * close to -300.22. setScale(2, HALF_EVEN) makes it exactly -300.22, and floatValue returns
     * the nearest float.
     */
    public Float subtractResidual() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same clock comparison as checkClockSequence.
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
     * Counts from 0 to 9 with an empty body; no observable effect.
     */
    public void spinEmptyLoopD() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same empty ten-step loop as spinEmptyLoopD.
     */
    public void spinEmptyLoopC() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Parses a fixed timestamp using the device's default time zone and locale, so the epoch
     * millis vary by zone. On ParseException it prints the stack trace and returns the initial 0L.
     */
    public Long parseFixedTimeMillisC() {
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
     * Same empty ten-step loop as spinEmptyLoopD.
     */
    public void spinEmptyLoopE() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same default-zone parse as parseFixedTimeMillisC, with 0L on failure.
     */
    public Long parseFixedTimeMillisD() {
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
     * Same empty loop as spinEmptyLoopD.
     */
    public void spinEmptyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same as subtractResidual: float nearest -300.22.
     */
    public Float subtractDelta() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same clock comparison as checkClockSequence.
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
     * Never returns normally: the checked Exception is caught immediately and rethrown as an
     * unchecked RuntimeException carrying it as the cause.
     */
    public void throwWrappedCrash() {
        try {
            // passing a string through to constructor
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Same as currentDateB: a fresh Date for now.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same as subtractResidual.
     */
    public Float subtractScaledFloat() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same clock comparison as checkClockSequence.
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
     * Same wrap-and-rethrow as throwWrappedCrash.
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
     * Math.random lies in [0, 1), so random * 100000 + 1 lies in [1, 100001), and the int cast
     * truncates it to 1..100000. For example, 0.25 gives 25001.
     */
    public int randomValueB() {
        double random = Math.random();
        return (int) (random * 100000 + 1);
    }

    /**
     * divide with scale 2 and HALF_EVEN rounds directly: 12.12 / 111.33 is about 0.1089, giving
     * 0.11, then the nearest float. The divisor is a nonzero constant, so division cannot fail.
     */
    public Float divideQuotient() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Wraps and rethrows like throwWrappedCrash. As the first statement of runAllChecks, it ends
     * that method before anything else runs.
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
     * super.onCreate must come first, as Activity requires. setContentView inflates the layout
     * before the helper and the checks run on the main thread.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_z25);

        FillerTools helper = new FillerTools();
        helper.busyWait();

        // The first call in runAllChecks throws a RuntimeException; it is caught here so creation
        // completes normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same 1..100000 range as randomValueB; each draw is independent.
     */
    public int randomSample() {
        double random = Math.random();
        return (int) (random * 100000 + 1);
    }

    /**
     * Same as subtractResidual: float nearest -300.22.
     */
    public Float subtractBalance() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        //小数点后面两位，四舍六入五成双
        return bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same clock comparison as checkClockSequence.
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
     * Same wrapped int product of 10 through 29 as factorialProduct.
     */
    public int factorialProductB() {
        int x, index = 1;
        for (x = 10; x < 30; x++) {
            index = index * x;
        }
        return index;
    }

    /**
     * Same as divideQuotient: float nearest 0.11.
     */
    public Float divideScaledSum() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideQuotient.
     */
    public Float divideRatioValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideQuotient.
     */
    public Float divideScaledDelta() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls each listed method in order and ignores every result. Because throwWrappedError,
     * listed first, always throws, control leaves at that call. The other throwing methods further
     * down, such as throwWrappedAlert and throwWrappedCrash, would each stop the list at their own
     * position if they were reached.
     */
    public void runAllChecks() {
        throwWrappedError();
        checkClockSteady();
        spinEmptyLoopC();
        parseFixedTimeMillisC();
        spinEmptyLoopD();
        parseFixedTimeMillisD();
        spinEmptyLoopE();
        currentDateB();
        divideScaledQuotient();
        throwWrappedAlert();
        divideScaledSum();
        divideScaledResidue();
        factorialProductB();
        checkClockOrder();
        randomValue();
        currentDate();
        checkClockSequence();
        parseFixedTimeMillisB();
        subtractBalance();
        subtractDelta();
        throwWrappedFailure();
        subtractResidual();
        randomSample();
        randomValueB();
        divideQuotient();
        spinEmptyLoop();
        throwWrappedFault();
        spinEmptyLoopB();
        checkClockFlow();
        checkClockTick();
        divideRatio();
        parseFixedTimeMillisE();
        factorialProduct();
        parseFixedTimeMillisF();
        divideScaledRatio();
        checkClockJitter();
        divideScaledDelta();
        throwWrappedCrash();
        parseFixedTimeMillis();
        divideRatioValue();
        subtractScaledFloat();
    }

    /**
     * Same as divideQuotient: float nearest 0.11.
     */
    public Float divideScaledQuotient() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideQuotient.
     */
    public Float divideRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedCrash.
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
     * Same wrap-and-rethrow as throwWrappedCrash; listed tenth in runAllChecks.
     */
    public void throwWrappedAlert() {
        try {
            // passing a string through to constructor
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Same empty ten-step loop as spinEmptyLoopD.
     */
    public void spinEmptyLoopB() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same as divideQuotient.
     */
    public Float divideScaledResidue() {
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
     * Same as divideQuotient.
     */
    public Float divideScaledRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        //小数点后面两位，四舍六入五成双
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same default-zone parse as parseFixedTimeMillisC.
     */
    public Long parseFixedTimeMillisF() {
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
    public Long parseFixedTimeMillisE() {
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
     * Same 1..100000 range as randomValueB.
     */
    public int randomValue() {
        double random = Math.random();
        return (int) (random * 100000 + 1);
    }

}
