/*
 * Sets this screen's layout, then runs a fixed chain of computations whose results are thrown
 * away. onCreate calls runAll on a new TimeSampleHelper, then this class's runAll, which calls the
 * other methods in sequence. There are no fields, so the methods share nothing beyond the clock,
 * standard output and the Math.random generator. Each method that always throws is called inside a
 * one-line try block that prints the trace and continues. Most methods have exact copies under
 * suffixed names, so a change to one computation has to be repeated in each copy.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeSampleHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class T19Activity extends Activity {
    public T19Activity() {}

    /**
     * Never returns normally. The checked Exception("Failed") is caught immediately and rethrown
     * as the cause of an unchecked RuntimeException, which callers can unwrap with getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Parses a fixed literal with a matching pattern and returns its epoch milliseconds. The
     * result depends on the device's default time zone, because SimpleDateFormat uses it when no
     * zone is set. A ParseException leaves ret at 0, so the method returns 0 after printing the
     * trace.
     */
    public Long parseFixedTimestamp() {
        // Created per call, so the formatter's mutable state is not shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same wrap-and-throw as throwWrappedFailure.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current moment on each call.
     */
    public Date currentDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Prints one of three messages. before is read once, but each condition reads the clock again,
     * so the equality branch compares against a third reading. A wall clock set back between reads
     * gives "Time travelling"; readings in the same millisecond give "Time stood still!".
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The explicit scale of 2 and half-even rounding keep divide from throwing ArithmeticException
     * on a non-terminating quotient. Here 12.12 / 111.33, about 0.1089, becomes 0.11, then the
     * nearest float.
     */
    public Float divideSampleDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // BigDecimal(double) captures each double's exact binary value, so the operands are
        // slightly off the decimal literals. The two-place rounding hides that difference here.
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Another fresh Date per call.
     */
    public Date currentDateB() {
        Date result = new Date();
        return result;
    }

    /**
     * Same literal and pattern as parseFixedTimestamp, so the two agree while the default zone
     * stays the same.
     */
    public Long parseFixedTimestampSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed"); runAll catches it.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Division copy returning the float nearest 0.11.
     */
    public Float divideSampleDecimalsB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Copy of the clock check.
     */
    public void checkClockDirectionB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another division copy with identical inputs and rounding.
     */
    public Float divideSampleDecimalsC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Date currentDateC() {
        Date result = new Date();
        return result;
    }

    /**
     * Same division again; each call rebuilds both operands.
     */
    public Float divideSampleDecimalsD() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float divideSampleDecimalsE() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * The clock check that runAll calls first.
     */
    public void checkClockDirectionC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exact-binary operands differ by about -300.22. setScale(2, ROUND_HALF_EVEN) rounds that
     * to -300.22 before narrowing to float.
     */
    public Float subtractSampleDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Always throws; runAll catches it right after the first clock check.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirectionD() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Division copy; runAll calls this one before the other divisions.
     */
    public Float divideSampleDecimalsF() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Math.random() is in [0, 1), so the product plus 1 is in [1, 100001) and the int cast gives 1
     * to 100000. For example, 0.99999 gives 100000.
     */
    public int randomInt() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    /**
     * Subtraction copy with the same float result.
     */
    public Float subtractSampleDecimalsB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float subtractSampleDecimalsC() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Parse copy, with the same 0 on failure.
     */
    public Long parseFixedTimestampCopy() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void checkClockDirectionE() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateD() {
        Date result = new Date();
        return result;
    }

    public Float subtractSampleDecimalsD() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Same range as randomInt; each call advances the shared Math.random generator.
     */
    public int randomIntB() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    /**
     * super.onCreate must run first, as Activity requires, and the layout is set before any
     * computation runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_t19);

        // Not wrapped in a try block. If TimeSampleHelper.runAll throws, the exception leaves
        // onCreate and this class's runAll is skipped.
        new TimeSampleHelper().runAll();
        runAll();
    }

    /**
     * Subtraction copy, same float near -300.22.
     */
    public Float subtractSampleDecimalsE() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * The calls that always throw are caught one by one, so every call in this method runs in
     * order.
     */
    public void runAll() {
        // Every return value below is discarded. The visible output is the clock-check lines and
        // the stack traces from the catch blocks.
        checkClockDirectionC();
        // Each catch takes only RuntimeException, the type every one of these methods throws. The
        // trace goes to standard error and the next call runs.
        try { rethrowAsRuntime(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        divideSampleDecimalsF();
        subtractSampleDecimalsB();
        parseFixedTimestampCopy();
        checkClockDirectionE();
        subtractSampleDecimalsD();
        randomIntB();
        subtractSampleDecimalsE();
        randomIntC();
        checkClockDirectionF();
        productFrom10To29D();
        try { throwWrappedFailureC(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        parseFixedTimestamp();
        currentDate();
        divideSampleDecimals();
        currentDateB();
        parseFixedTimestampSecond();
        try { raiseWrappedFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        divideSampleDecimalsB();
        checkClockDirectionB();
        divideSampleDecimalsC();
        productFrom10To29();
        currentDateC();
        divideSampleDecimalsD();
        divideSampleDecimalsE();
        subtractSampleDecimals();
        checkClockDirectionD();
        randomInt();
        subtractSampleDecimalsC();
        productFrom10To29B();
        currentDateD();
        spinEmptyLoop();
        spinEmptyLoopB();
        productFrom10To29C();
        subtractSampleDecimalsF();
        checkClockDirectionG();
        // The three always-throwing copies sit together near the end; each has its own try block,
        // so a failure in one does not skip the next.
        try { throwWrappedFailureB(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        try { throwWrappedFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        try { throwWrappedError(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        checkClockDirection();
    }

    /**
     * Another 1 to 100000 draw.
     */
    public int randomIntC() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    /**
     * Subtraction copy.
     */
    public Float subtractSampleDecimalsF() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Clock check copy with the same three outcomes.
     */
    public void checkClockDirectionF() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Clock check copy.
     */
    public void checkClockDirectionG() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wrap-and-throw copy.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Wrap-and-throw copy, called from runAll's middle.
     */
    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies 10 through 29 in int. The product is 980179200 after the factor 17, and the
     * factor 18 pushes it past Integer.MAX_VALUE (2147483647). The value then wraps modulo 2^32,
     * so the result differs from the true product.
     */
    public int productFrom10To29() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped product as productFrom10To29.
     */
    public int productFrom10To29B() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Empty loop of ten iterations with no result or side effect.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step loop copy.
     */
    public void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Product copy.
     */
    public int productFrom10To29C() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Product copy; runAll calls it first among the products.
     */
    public int productFrom10To29D() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
