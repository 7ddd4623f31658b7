/*
 * Sets this activity's layout, runs a ScannerTask, then calls runAllSteps, which invokes every
 * other method once in a fixed sequence and discards the results. A RuntimeException from the
 * ScannerTask is printed and does not stop onCreate. The helpers hold no fields and share no
 * state. Each works only from literals, the system clock or Math.random, so their relative order
 * changes nothing except when values are sampled and lines are printed. The one order the code
 * depends on is that the always-throwing helper sits inside a try, so the two calls after it still
 * run.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
    public P15Activity() {
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000. For example, 0.5 gives 50001.0, which casts to 50001.
     * randomNumber, randomSeed, randomCount, randomValue and randomInt compute the same range.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies the integers 10 through 29 into an int. The running product first passes
     * Integer.MAX_VALUE when i reaches 18 (980179200 * 18 = 17643225600). From then on int
     * multiplication wraps without error, so the result is only the low 32 bits of the true
     * product. productRange and productRangeB to G repeat this loop.
     */
    public int productRangeAlt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * BigDecimal(double) takes the exact binary value of each literal rather than its decimal
     * text. The quotient, about 0.1089, is far from a rounding boundary, so dividing to scale 2
     * with HALF_EVEN gives 0.11 before the float conversion. computeQuotient is identical.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportTimeState() {

        // The clock is read here and again inside each condition, so up to three separate readings
        // are compared. A reading in the same millisecond prints the second message. Because
        // currentTimeMillis follows the wall clock, a backward adjustment between reads can print
        // the first. A first re-read equal to expected followed by a later one prints the third.
        // Every reportTime* and reportClock* method in this class has this body.
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportTimeFlow() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportTimeStatus() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportTimeDirection() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with the original as its cause, so no throws clause is needed, but callers
     * must catch RuntimeException to continue.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTimeTrend() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportTimeSequence() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int productRangeE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Subtracts the exact binary values of the literals, about -300.22. The error from the double
     * literals is far below 0.005, so rounding to scale 2 with HALF_EVEN gives -300.22 as a float.
     * computeDifference and computeOffset are identical.
     */
    public Float computeNetDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten iterations with an empty body, so nothing is computed or changed. emptyLoopA, emptyLoopB
     * and emptyLoopD match.
     */
    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The formatter uses the device's default time zone and locale, so the returned epoch
     * milliseconds vary by zone. A ParseException prints its trace and leaves the initial 0, which
     * is boxed to Long on return. parseFixedEpoch, parseFixedStamp, parseFixedMillis and
     * parseFixedDate are copies.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dg = 0;
        try {
            dg = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dg;
    }

    public void reportClockState() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long parseFixedEpoch() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dg = 0;
        try {
            dg = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity.onCreate has to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_p15);
        try {
            // Only a RuntimeException from this call is caught; its trace is printed and execution
            // continues.
            new ScannerTask().run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // runAllSteps catches the RuntimeException from throwWrappedFailure, so none leaves
        // onCreate.
        runAllSteps();
    }

    public int productRangeD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Long parseFixedStamp() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dg = 0;
        try {
            dg = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dg;
    }

    public void reportClockOrder() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void reportTimeChange() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRangeG() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The Date holds the time at which it was constructed, in epoch milliseconds; currentDate does
     * the same.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public int productRangeF() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Date currentDate() {
        return new Date();
    }

    public void reportTimeOrder() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long parseFixedMillis() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dg = 0;
        try {
            dg = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dg;
    }

    /**
     * Runs every helper in this fixed order and discards all return values. throwWrappedFailure
     * always throws; its exception is caught, so computeDifference and parseFixedTime still run.
     */
    public void runAllSteps() {


        // None of these calls reads or writes object state, so reordering them only shifts when
        // clock and random values are sampled and lines are printed.
        randomValue();

        parseFixedEpoch();

        reportTimeSequence();

        reportClockState();

        reportTimeTrend();

        emptyLoopC();

        productRangeD();

        computeOffset();

        productRangeF();

        currentDateTime();

        parseFixedMillis();

        reportTimeDirection();

        randomCount();

        currentDate();

        reportTimeOrder();

        reportClockOrder();

        randomInt();

        computeQuotient();

        parseFixedDate();

        productRange();

        computeRatio();

        productRangeAlt();

        emptyLoopA();

        randomNumber();

        parseFixedStamp();

        reportTimeState();

        reportTimeFlow();

        emptyLoopB();

        productRangeB();

        computeNetDifference();

        productRangeC();

        randomSeed();

        productRangeE();

        reportTimeChange();

        reportTimeStatus();

        productRangeG();

        randomIndex();

        emptyLoopD();

        // Throws a RuntimeException here, which is caught so the remaining steps run.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Reached only because the catch above absorbs the exception. Without it, these last two
        // calls would be skipped.
        computeDifference();

        parseFixedTime();
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Long parseFixedDate() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dg = 0;
        try {
            dg = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dg;
    }

}
