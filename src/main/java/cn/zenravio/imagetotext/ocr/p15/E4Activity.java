/*
 * An Activity that, on creation, sets its layout, calls emptyLoopThird on an ArithmeticDemo, and
 * then runs its own runAllChecks. That method calls each local helper once in a fixed order and
 * drops the results. The helpers repeat a handful of patterns: rounded BigDecimal arithmetic on
 * constant doubles, parsing a fixed timestamp literal, random ints, clock comparisons, loops, and
 * methods that wrap a checked Exception in a RuntimeException. With no fields, the helpers share
 * no state. The throwing ones must stay inside catch blocks, as in runAllChecks, or the exception
 * would end onCreate.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticDemo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class E4Activity extends Activity {

    /**
     * Public no-argument constructor, which the Android framework uses to instantiate the
     * Activity; setup happens in onCreate instead.
     */
    public E4Activity() {
    }

    /**
     * Returns 1..100000: Math.random() is in [0, 1), times 100000 plus 1 is in [1, 100001), and
     * the int cast truncates, so 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Takes one clock reading as start and reads the clock afresh in each comparison. The first
     * message needs the wall clock set back between reads. The second needs the next read to land
     * in the same millisecond, and otherwise the final message prints.
     */
    public void checkTimeOrderFour() {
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
     * Returns a new Date for the current moment; each call creates a separate object.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Same clock comparison as checkTimeOrderFour.
     */
    public void checkTimeOrderFive() {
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
     * The BigDecimal(double) constructor keeps each double's exact binary value, so the raw
     * difference has many digits; setScale(2, HALF_EVEN) rounds 12.33 - 312.55 to -300.22 before
     * conversion to Float.
     */
    public Float subtractSampleValuesThree() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkTimeOrderFour.
     */
    public void checkTimeOrderTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * A new SimpleDateFormat is built per call, and the literal is read in the device's default
     * time zone, so the returned epoch milliseconds vary with that zone; on a ParseException the
     * trace is printed and 0 is returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    /**
     * Same subtraction as subtractSampleValuesThree, giving -300.22.
     */
    public Float subtractSampleValuesFour() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntTwo() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same parse and 0 fallback as parseFixedTime.
     */
    public Long parseFixedTimeTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    /**
     * Cannot complete normally: the Exception "Failed" is caught immediately and rethrown as the
     * cause of a RuntimeException, which the caller must catch to continue.
     */
    public void throwWrappedErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * divide with scale 2 and HALF_EVEN rounds during the division, so a non-terminating quotient
     * cannot raise ArithmeticException; 12.12 / 111.33 is about 0.1089 and comes back as 0.11.
     */
    public Float divideSampleValuesFour() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as divideSampleValuesFour, returning 0.11.
     */
    public Float divideSampleValues() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrderThree() {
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
     * Same parse as parseFixedTime.
     */
    public Long parseFixedTimeThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    /**
     * Always throws the wrapped "Failed" exception, like throwWrappedErrorFive.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns -300.22, like subtractSampleValuesThree.
     */
    public Float subtractSampleValues() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntThree() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Returns 0.11, like divideSampleValuesFour.
     */
    public Float divideSampleValuesTwo() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractSampleValuesTwo() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    /**
     * Always throws; caught in runAllChecks.
     */
    public void throwWrappedErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractSampleValuesFive() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrder() {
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
     * super.onCreate has to be called first, as Activity requires. The layout is then set, the
     * ArithmeticDemo call runs, and the local checks follow. All of it runs on the main thread
     * before the Activity appears, so any delay here postpones the first frame.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_e4);
        ArithmeticDemo allChecks = new ArithmeticDemo();
        allChecks.emptyLoopThird();

        // Runs only if emptyLoopThird returns normally; an exception there would propagate out of
        // onCreate.
        runAllChecks();
    }

    /**
     * Same parse as parseFixedTime.
     */
    public Long parseFixedTimeFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    /**
     * Current moment as a new Date.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Fixed call order with results ignored. throwWrappedError and its variants always throw; each
     * of their exceptions is caught here, so every call runs.
     */
    public void runAllChecks() {
        divideSampleValues();
        productLoop();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractSampleValues();
        divideSampleValuesTwo();
        subtractSampleValuesTwo();
        try {
            throwWrappedErrorTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkTimeOrder();
        currentDate();
        divideSampleValuesThree();
        try {
            throwWrappedErrorThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedErrorFour();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        emptyLoop();
        randomInt();
        currentDateTwo();
        subtractSampleValuesThree();
        checkTimeOrderTwo();
        currentDateThree();
        emptyLoopTwo();
        parseFixedTime();
        subtractSampleValuesFour();
        randomIntTwo();
        productLoopTwo();
        parseFixedTimeTwo();
        try {
            throwWrappedErrorFive();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        divideSampleValuesFour();
        checkTimeOrderThree();
        parseFixedTimeThree();
        emptyLoopThree();
        randomIntThree();
        emptyLoopFour();
        parseFixedTimeFour();
        subtractSampleValuesFive();
        parseFixedTimeFive();
        currentDateFour();
        productLoopThree();
        parseFixedTimeSix();
        subtractSampleValuesSix();
        productLoopFour();
        checkTimeOrderFour();
        checkTimeOrderFive();
    }

    /**
     * Same rounded division, 0.11.
     */
    public Float divideSampleValuesThree() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws; see throwWrappedErrorFive.
     */
    public void throwWrappedErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTime, with the 0 fallback.
     */
    public Long parseFixedTimeSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        return d.getTime();
    }

    public void throwWrappedErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same rounded subtraction, -300.22.
     */
    public Float subtractSampleValuesSix() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productLoopFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productLoopTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Multiplies the ints 10 through 29; their true product, 29!/9!, overflows int, and Java int
     * multiplication wraps without error, so the returned value is that product taken modulo 2^32
     * as a signed int.
     */
    public int productLoop() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productLoop.
     */
    public int productLoopThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations with no result and no visible effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
