/*
 * An Activity that, in onCreate, shows its layout, runs a StartupRoutine, and then runs
 * runAllChecks, a fixed sequence of helper calls with no inputs and no shared state. The helpers
 * parse a fixed timestamp, do two-place BigDecimal arithmetic, multiply an int range, draw a
 * random int, create Dates, spin empty loops, compare clock reads, or throw. Four failWithError
 * methods throw on every call, and runAllChecks catches each one so the sequence reaches its end.
 * The only output is from the clock comparisons and the printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {
    public W22Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_w22);

        StartupRoutine simpleClass = new StartupRoutine();
        // run is called directly, not on another thread, so it finishes before runAllChecks
        // begins.
        simpleClass.run();
        runAllChecks();
    }

    /**
     * 12.33 − 312.55 gives a BigDecimal near -300.22 with extra digits from the double
     * constructors. setScale(2, HALF_EVEN) trims it to -300.22.
     */
    public Float differenceValue4() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * Parses in the default time zone with a fresh formatter, so the value is fixed for a given
     * zone. It is 0 only if ParseException is caught.
     */
    public Long fixedTimeMillis2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Prints exactly one line. Which one depends on up to three separate clock reads: the "else
     * if" read is a new call, not the one from the first comparison.
     */
    public void checkClockDirection3() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long fixedTimeMillis3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * failWithError4 and the other failWithError calls always throw; each exception is caught
     * here, so every call runs.
     */
    public void runAllChecks() {
        // None of the returned values is kept. Apart from the printed lines and stack traces,
        // these calls leave nothing behind, so reordering them is harmless to later code.
        randomNumber2();
        fixedTimeMillis4();
        currentDate2();
        checkClockDirection5();
        ratioValue1();
        factorialProduct5();
        differenceValue5();
        emptyLoop4();
        fixedTimeMillis5();
        factorialProduct7();
        randomNumber3();
        factorialProduct9();
        try {
            failWithError4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        fixedTimeMillis1();
        factorialProduct1();
        try {
            failWithError1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockDirection3();
        factorialProduct2();
        fixedTimeMillis2();
        checkClockDirection4();
        try {
            failWithError2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        fixedTimeMillis3();
        differenceValue1();
        factorialProduct3();
        factorialProduct4();
        randomNumber1();
        emptyLoop2();
        differenceValue2();
        differenceValue3();
        emptyLoop3();
        differenceValue4();
        factorialProduct6();
        currentDate3();
        differenceValue6();
        try {
            failWithError3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        ratioValue2();
        factorialProduct8();
        factorialProduct10();
        emptyLoop1();
        checkClockDirection2();
        currentDate1();
    }

    /**
     * The quotient of about 0.1089, rounded to two places with HALF_EVEN, is 0.11. The Float
     * returned is the nearest float to it.
     */
    public Float ratioValue2() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float differenceValue6() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * Gives an int from 1 to 100000 inclusive, because truncating a value in [1, 100001) drops the
     * fraction. For example, 0.42 gives 42001.
     */
    public int randomNumber3() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    /**
     * Throws on every call with a RuntimeException wrapping the Exception made here. The cause's
     * message is "Failed".
     */
    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call. The caller drops it.
     */
    public Date currentDate1() {
        Date now = new Date();
        return now;
    }

    /**
     * Twenty int multiplications from 10 up to 29. The real product far exceeds Integer.MAX_VALUE,
     * so the return value is the product wrapped modulo 2^32.
     */
    public int factorialProduct5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first failWithError call in runAllChecks. It never returns normally, so it must stay
     * inside the try there.
     */
    public void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch needs the wall clock to move backwards between two reads. The second needs
     * a third read to match the first, and the last covers every other case.
     */
    public void checkClockDirection2() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialProduct1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int factorialProduct3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int factorialProduct4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int randomNumber1() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    /**
     * Empty body over ten iterations. Calling it has no observable effect.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomNumber2() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    public Date currentDate2() {
        Date now = new Date();
        return now;
    }

    public int factorialProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Date currentDate3() {
        Date now = new Date();
        return now;
    }

    public Float ratioValue1() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void checkClockDirection5() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same constant-input product as the other factorialProduct methods. Even a long could not
     * hold the true value of about 2.4 × 10^25.
     */
    public int factorialProduct6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Because result starts at 0 and the catch leaves it alone, a failed parse returns 0 instead
     * of propagating.
     */
    public Long fixedTimeMillis1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public int factorialProduct7() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float differenceValue3() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    public Float differenceValue5() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * Returns the identical wrapped int each time, since the loop bounds and start value are
     * constants.
     */
    public int factorialProduct9() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int factorialProduct10() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * The returned Float is the float nearest -300.22, the two-place HALF_EVEN rounding of the
     * double-based difference.
     */
    public Float differenceValue2() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    public Float differenceValue1() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * Each call builds its own formatter, so calls do not interfere with one another's parse
     * state.
     */
    public Long fixedTimeMillis4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public Long fixedTimeMillis5() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long result = 0;
        try {
            Date dt1 = format.parse("2010-12-11 12:12:21");
            result = dt1.getTime();// 距离1970年的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public int factorialProduct8() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Exactly one of the three messages reaches standard output per call, chosen from comparisons
     * of separate clock reads against the first one.
     */
    public void checkClockDirection4() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
