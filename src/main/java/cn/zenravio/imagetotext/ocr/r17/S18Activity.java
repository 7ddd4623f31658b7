/*
 * Sets this screen's layout, then runs a fixed chain of small, self-contained computations and
 * throws their results away. onCreate calls runAll on a new ScanPreloaderA, then this class's own
 * runAll, which calls the other methods one after another. The class has no fields, so the methods
 * share no state. Their only effects are console lines, clock reads and draws from the Math.random
 * generator. Many methods are exact copies under suffixed names, so a change to one kind of
 * computation has to be repeated in each copy.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanPreloaderA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {
    public S18Activity() {}

    /**
     * Cannot return normally. The checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so no throws clause is needed. A
     * caller can reach the original exception through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the epoch milliseconds of a fixed literal, parsed with a pattern that matches it
     * field for field. SimpleDateFormat reads the text in the device's default time zone, so
     * devices set to different zones return different numbers for the same literal. On
     * ParseException the trace is printed and ret keeps its initial 0, so 0 is returned, boxed as
     * a Long.
     */
    public Long parseFixedTimestamp() {
        // The formatter is local to each call, so its mutable parsing state is never shared
        // between threads.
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
     * new BigDecimal(double) keeps the exact binary value of each double, so the operands are very
     * close to 12.33 and 312.55 but not exactly equal to them. Their difference, about -300.22, is
     * rounded half-even to two decimals, giving -300.22. That value is then narrowed to the
     * nearest float and boxed.
     */
    public Float subtractSampleDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Prints exactly one of three messages by comparing an earlier clock reading with later ones.
     * Each condition calls System.currentTimeMillis() again, so the equality test uses a third
     * reading, taken after the less-than test failed. Only a backward wall-clock adjustment
     * between reads takes the first branch. A third reading in the same millisecond as the first
     * takes the second branch.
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
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000. For example, 0.5 gives 50001.0 and so 50001.
     */
    public int randomInt() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    /**
     * Each call allocates a new Date holding the time at construction.
     */
    public Date currentDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Same three-way clock check as checkClockDirectionC, with the same messages.
     */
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
     * The scale of 2 with half-even rounding is what lets divide finish. Without a scale,
     * BigDecimal.divide throws ArithmeticException when the quotient has no terminating decimal
     * form. Here the quotient, about 0.1089, rounds to 0.11 before the float conversion.
     */
    public Float divideSampleDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Another copy of the clock check; each call prints one console line.
     */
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

    /**
     * Same wrap-and-throw as throwWrappedFailure, so a caller must catch RuntimeException to go
     * on.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same pattern and literal as parseFixedTimestamp, so both return the same value while the
     * default time zone is unchanged.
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
     * Copy of the clock check; its branches depend only on the readings taken during this call.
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
     * runAll calls this clock check first, before any other work.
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
     * Always throws a RuntimeException that wraps an Exception with message "Failed".
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same 1 to 100000 range as randomInt. Each call takes the next value from the generator that
     * Math.random shares across the process.
     */
    public int randomIntB() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public Date currentDateB() {
        Date result = new Date();
        return result;
    }

    /**
     * Another always-throwing method; runAll wraps its call in a try block.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateC() {
        Date result = new Date();
        return result;
    }

    public int randomIntC() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Clock check copy with the same three outcomes.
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
     * Same arithmetic as subtractSampleDecimals, so it returns the same float near -300.22.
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
     * Same division as divideSampleDecimals, returning the float nearest 0.11.
     */
    public Float divideSampleDecimalsB() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        float f = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * super.onCreate has to run first, as Activity requires. The layout is set before any
     * computation, and both runAll calls then run in order on the thread that delivers onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_s18);

        // No try block surrounds this call. If ScanPreloaderA.runAll throws, the exception leaves
        // onCreate and this class's runAll does not run.
        new ScanPreloaderA().runAll();
        runAll();
    }

    public Date currentDateD() {
        Date result = new Date();
        return result;
    }

    /**
     * Always throws; the caller in runAll catches it.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The calls run strictly in this order. The calls that always throw are caught one by one,
     * so every call still runs and no exception leaves onCreate.
     */
    public void runAll() {
        // Every call's return value is discarded. The visible effects are the clock checks'
        // console lines and the stack traces printed by the catch blocks.
        checkClockDirection();
        randomIntB();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyLoopB();
        try {
            raiseRuntimeFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractSampleDecimalsB();
        subtractSampleDecimalsC();
        productFrom10To29D();
        spinEmptyLoopC();
        spinEmptyLoopD();
        parseFixedTimestampCopy();
        subtractSampleDecimalsF();
        spinEmptyLoopE();
        parseFixedTimestamp();
        checkClockDirectionC();
        productFrom10To29();
        currentDate();
        productFrom10To29B();
        checkClockDirectionD();
        divideSampleDecimals();
        checkClockDirectionE();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTimestampSecond();
        checkClockDirectionF();
        checkClockDirectionG();
        spinEmptyLoop();
        try {
            raiseWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateB();
        currentDateC();
        randomIntC();
        checkClockDirectionB();
        productFrom10To29C();
        divideSampleDecimalsB();
        currentDateD();
        try {
            rethrowAsRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractSampleDecimalsD();
        subtractSampleDecimalsE();
        productFrom10To29E();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractSampleDecimals();
        randomInt();
    }

    /**
     * Copy of the decimal subtraction; same result.
     */
    public Float subtractSampleDecimalsD() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Third copy of the fixed-literal parse, with the same time-zone dependence and the same 0 on
     * failure.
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

    public Float subtractSampleDecimalsE() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float subtractSampleDecimalsF() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        float f = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Multiplies the twenty ints 10 through 29. The running product is 980179200 after the factor
     * 17. Times 18 it would be 17643225600, which is above Integer.MAX_VALUE (2147483647). From
     * there on the value wraps modulo 2^32, as int multiplication does, so the returned number is
     * not the true product.
     */
    public int productFrom10To29() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same loop and wraparound as productFrom10To29, so each copy returns the same int.
     */
    public int productFrom10To29B() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is computed, stored or returned.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productFrom10To29C() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Product copy; runAll calls this one before any other product method.
     */
    public int productFrom10To29D() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last product copy, with the same result as the others.
     */
    public int productFrom10To29E() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Empty ten-step loop, like spinEmptyLoop.
     */
    public void spinEmptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
