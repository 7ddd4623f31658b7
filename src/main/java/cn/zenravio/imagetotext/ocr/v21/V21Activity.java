/*
 * An activity that, once created, shows its layout, runs WarmUpTaskB.runAll and then calls its own
 * runAll, which invokes a long list of helpers and ignores what they return. The helpers are
 * two-place BigDecimal arithmetic, wrapped int products, random ints, parsing of a constant date
 * string, new Dates, clock checks printed to standard output, empty loops, and methods that always
 * throw a wrapped RuntimeException. The class declares no fields, so the helpers share no state
 * and interact only through the order in which runAll calls them.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmUpTaskB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity; the public no-argument constructor is what the framework uses to
 * create it.
 */
class V21Activity extends Activity {

    public V21Activity() {
    }

    /**
     * Subtracts the binary values of 12.33 and 312.55, rounds half-even to scale 2 to get -300.22,
     * and narrows that to a float. subtractAmountsA, C, D and E compute the same value.
     */
    public Float subtractAmountsB() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * An empty loop of ten iterations with no other effect.
     */
    public void idleLoopC() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must run before anything else in onCreate; Activity throws SuperNotCalledException if it
        // is skipped.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_v21);
        // Runs WarmUpTaskB's sequence to completion on this thread before this class's own runAll
        // starts.
        new WarmUpTaskB().runAll();
        runAll();
    }

    /**
     * Each comparison makes its own currentTimeMillis call. The first branch needs the clock to go
     * backwards, the second needs the third read to fall in the start millisecond, and the last
     * covers everything else; one line is printed.
     */
    public void checkClockE() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractAmountsE() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmountsA() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmountsC() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is caught and rethrown as a RuntimeException carrying
     * it as the cause, so no throws clause is needed.
     */
    public void throwWrappedExceptionB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date set to the moment of construction.
     */
    public Date currentDateE() {
        return new Date();
    }

    /**
     * The BigDecimal(double) operands carry the binary values of 12.12 and 111.33. Their quotient,
     * about 0.10886, rounds half-even at scale 2 to 0.11 and is returned as a float.
     */
    public Float divideRatioD() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateC() {
        return new Date();
    }

    public Float subtractAmountsD() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies the ints 10 through 29. The true product is too large for an int, so the result
     * is its low 32 bits. With eighteen factors of two among the factors, the wrapped value is
     * still non-zero.
     */
    public int productOfRangeE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float divideRatioC() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioB() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls the helpers in a set order and ignores every return value. The calls are not wrapped
     * in try blocks, so an exception from any helper leaves runAll at that point.
     */
    public void runAll() {
        divideRatioC();
        idleLoopA();
        checkClockB();
        parseFixedTimestampC();
        divideRatioA();
        productOfRangeB();
        subtractAmountsC();
        parseFixedTimestampE();
        subtractAmountsD();
        randomNumberE();
        currentDateA();
        currentDateC();
        currentDateB();
        currentDateD();
        throwWrappedExceptionA();
        randomNumberA();
        productOfRangeC();
        parseFixedTimestampA();
        productOfRangeD();
        divideRatioB();
        subtractAmountsA();
        checkClockC();
        parseFixedTimestampB();
        divideRatioD();
        parseFixedTimestampD();
        randomNumberB();
        randomNumberC();
        subtractAmountsB();
        idleLoopB();
        randomNumberD();
        checkClockD();
        productOfRangeE();
        checkClockA();
        productOfRangeF();
        currentDateE();
        checkClockE();
        factorialA();
        subtractAmountsE();
        throwWrappedExceptionB();
        throwWrappedExceptionC();
        idleLoopC();
    }

    public Date currentDateA() {
        return new Date();
    }

    /**
     * Parses with the default time zone, so the epoch milliseconds depend on the device's zone. A
     * ParseException is printed and 0 is returned in its place.
     */
    public Long parseFixedTimestampA() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Long parseFixedTimestampB() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Math.random in [0, 1) is scaled into [1, 100001) and truncated, giving an int from 1 to
     * 100000. For example, 0.25 becomes 25001.
     */
    public int randomNumberA() {
        double value = Math.random() * 100000.0 + 1;
        return (int) value;
    }

    public int randomNumberB() {
        double value = Math.random() * 100000.0 + 1;
        return (int) value;
    }

    public void throwWrappedExceptionA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatioA() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock check as checkClockE.
     */
    public void checkClockC() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs the same 10-to-29 loop as the productOfRange methods and returns the same wrapped int.
     */
    public int factorialA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopB() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public int productOfRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * A fresh formatter is built per call, so repeated parses share no state.
     */
    public Long parseFixedTimestampC() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Long parseFixedTimestampE() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public int randomNumberD() {
        double value = Math.random() * 100000.0 + 1;
        return (int) value;
    }

    /**
     * Same clock check, printing one of three lines.
     */
    public void checkClockD() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRangeD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Like throwWrappedExceptionB, always ends by throwing a RuntimeException whose cause is the
     * Exception carrying "Failed".
     */
    public void throwWrappedExceptionC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberC() {
        double value = Math.random() * 100000.0 + 1;
        return (int) value;
    }

    public Date currentDateB() {
        return new Date();
    }

    /**
     * Same clock check, with readings of its own.
     */
    public void checkClockA() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed-string parse as parseFixedTimestampA, returning 0 if parsing fails.
     */
    public Long parseFixedTimestampD() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public void idleLoopA() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Same clock check as the others.
     */
    public void checkClockB() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapped 10-to-29 product as productOfRangeE.
     */
    public int productOfRangeF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDateD() {
        return new Date();
    }

    /**
     * Returns an int from 1 to 100000 inclusive, drawn like randomNumberA.
     */
    public int randomNumberE() {
        double value = Math.random() * 100000.0 + 1;
        return (int) value;
    }

}
