/*
 * Defines an activity whose onCreate sets its layout, runs a ScanJobRunner3 and then calls
 * runAllChecks, which invokes a fixed list of helpers one after another and drops their results.
 * The helpers repeat a few kinds of work: current Dates, parsing one constant timestamp, two-place
 * BigDecimal arithmetic, random ints, an int product of 10 through 29, empty loops, clock
 * comparisons that print one line, and two methods that always throw. The class has no fields, so
 * no helper changes what another returns.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanJobRunner3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Each call allocates a new Date holding the time of that call, so two calls give distinct
     * objects.
     */
    public Date currentDateA() {

        return new Date();

    }

    /**
     * Returns the epoch milliseconds of a constant local timestamp, boxed into a Long; the parse
     * uses the device's default time zone, so the number changes with that setting, and a parse
     * failure yields 0, never null.
     */
    public Long parseFixedDateA() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        // Starts at 0 so there is still a value to return when parse throws and the assignment
        // below is skipped.
        long l = 0;

        try {

            // HH is the 24-hour field, so the 12 in this text means noon.
            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    /**
     * Compares separate reads of the wall clock: the first test uses a second read and the else-if
     * takes a third. With reads 1000, 1000, 1001 neither test matches and the forward message
     * prints; with 1000, 1000, 1000 it prints the stood-still line.
     */
    public void checkClockMonotonicA() {

        // currentTimeMillis follows the system clock, which can be set backwards, so the first
        // branch can be taken when the clock is adjusted between reads.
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
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text; the quotient, about 0.1089, is rounded half-even to scale 2, giving 0.11 and then
     * 0.11f.
     */
    public Float divideFloatA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The difference is -300.22 plus a tiny remainder from the inexact doubles; setScale(2,
     * ROUND_HALF_EVEN) drops that remainder, so -300.22 is what gets converted to the nearest
     * float.
     */
    public Float subtractFloatA() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same arithmetic as subtractFloatA, so it returns the same float.
     */
    public Float subtractFloatB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateB() {
        return new Date();
    }

    public Long parseFixedDateB() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [0, 100000) and the +1 shifts it
     * to [1, 100001); the cast truncates, so a draw of 0.999995 gives 100000.5 and returns 100000,
     * the largest value possible.
     */
    public int randomIntA() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Always exits with a RuntimeException whose cause is a checked Exception with the message
     * Failed; the wrapping needs no throws clause, so a caller that wants to continue must catch
     * RuntimeException itself.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractFloatC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies the 20 integers from 10 to 29 in int arithmetic. The product is 980179200 after i
     * = 17 and would be 17643225600 after i = 18, past Integer.MAX_VALUE, so from there only the
     * low 32 bits are kept and the same wrapped value is returned on every call.
     */
    public int productRangeA() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public Float divideFloatB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateC() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    public void checkClockMonotonicB() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkClockMonotonicC() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body, so it returns nothing and changes nothing.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Float subtractFloatD() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloatC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateD() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        long l = 0;

        try {

            date = dateFormat.parse("2010-12-11 12:12:21");

            l = date.getTime();

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return l;

    }

    public int randomIntB() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    public int randomIntC() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    public int randomIntD() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    public Float subtractFloatE() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Float divideFloatD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int randomIntE() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public void idleLoopG() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productRangeD() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int randomIntF() {
        // 生成 1 到 100000 之间的随机整数
        return (int) (Math.random() * (100000) + 1);
    }

    public int productRangeE() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeF() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeG() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs in this order on the calling thread. The exceptions thrown by throwWrappedFailureA and
     * throwWrappedFailureB are caught and printed, so every call is reached.
     */
    public void runAllChecks() {

        // Every return value below is dropped; the only visible effects are the clock helpers'
        // printed lines and any printed stack traces.
        parseFixedDateD();
        productRangeC();
        subtractFloatE();
        randomIntC();
        randomIntD();
        checkClockMonotonicB();
        idleLoopF();
        currentDateB();
        randomIntE();
        currentDateC();
        divideFloatC();
        idleLoopG();
        divideFloatD();
        divideFloatA();
        idleLoopB();
        productRangeA();
        productRangeB();
        randomIntA();
        // Always throws; the exception is caught here so the remaining calls still run.
        try {
            throwWrappedFailureA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideFloatB();
        parseFixedDateA();
        randomIntB();
        idleLoopC();
        subtractFloatC();
        parseFixedDateB();
        parseFixedDateC();
        checkClockMonotonicA();
        subtractFloatD();
        currentDateA();
        idleLoopD();
        idleLoopE();
        checkClockMonotonicC();
        productRangeD();
        productRangeE();
        try {
            throwWrappedFailureB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIntF();
        productRangeF();
        productRangeG();
        subtractFloatA();
        idleLoopA();
        subtractFloatB();

    }

    /**
     * Called on the main thread when the activity is created; super.onCreate must come first, and
     * everything below, runAllChecks included, finishes before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_d3);

        // A new ScanJobRunner3 is made on every onCreate and no reference is kept, so nothing can
        // reach it once this method ends.
        ScanJobRunner3 scanJobRunner3 = new ScanJobRunner3();

        // Any RuntimeException from run is printed and swallowed, so runAllChecks below still
        // executes.
        try {
            scanJobRunner3.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // The RuntimeExceptions from the throwing helpers are caught inside runAllChecks.
        runAllChecks();

    }

}
