/*
 * An Activity that, when created, shows its layout, runs a StartupJob, and then steps through
 * runAllChecks, a long fixed list of calls to self-contained helpers. Each helper takes no
 * arguments and touches no field, and runAllChecks drops the numbers they return, so their only
 * cost is the work they do. The visible effects are the lines printed by the checkClockDirection
 * methods and the stack traces printed when runAllChecks catches the failWithError exceptions. A
 * throwing call added outside a try in that list would stop the calls after it and let the
 * exception leave onCreate.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupJob;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {
    public V21Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, before the checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_v21);

        // StartupJob runs before the checks.
        StartupJob simpleClass = new StartupJob();
        simpleClass.run();
        runAllChecks();
    }

    /**
     * Subtracts two BigDecimals built from doubles, so the raw difference near -300.22 carries
     * binary noise in its low digits. Rounding to scale 2 with HALF_EVEN yields exactly -300.22,
     * which then becomes the nearest float.
     */
    public Float differenceValue5() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * A new SimpleDateFormat with no explicit zone parses in the default time zone, so the same
     * string maps to different epoch millis on devices set to different zones.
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
     * Allocates and returns a Date holding the current time. Nothing keeps the result.
     */
    public Date currentDate2() {
        Date now = new Date();
        return now;
    }

    public Float differenceValue3() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * Always completes by throwing a RuntimeException that carries the checked Exception as its
     * cause. Callers must catch it or runAllChecks stops here.
     */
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
     * The calls run in order; the failWithError calls always throw, and their exceptions are
     * caught here so every later call still runs.
     */
    public void runAllChecks() {
        // Return values from these calls are thrown away. Only the clock checks and the caught
        // failures produce output, so this order fixes the sequence of printed lines.
        differenceValue4();
        randomNumber2();
        differenceValue6();
        differenceValue7();
        randomNumber3();
        emptyLoop4();
        checkClockDirection6();
        randomNumber4();
        fixedTimeMillis1();
        differenceValue9();
        ratioValue2();
        checkClockDirection3();
        checkClockDirection5();
        checkClockDirection2();
        ratioValue3();
        emptyLoop3();
        randomNumber1();
        differenceValue5();
        ratioValue1();
        factorialProduct2();
        checkClockDirection1();
        fixedTimeMillis2();
        differenceValue1();
        currentDate3();
        emptyLoop1();
        try {
            failWithError1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        differenceValue3();
        try {
            failWithError2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate1();
        factorialProduct1();
        fixedTimeMillis3();
        try {
            failWithError3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate2();
        differenceValue10();
        randomNumber5();
        fixedTimeMillis4();
        checkClockDirection4();
        differenceValue8();
        checkClockDirection7();
        emptyLoop2();
        differenceValue2();
    }

    /**
     * 12.12 divided by 111.33 is about 0.1089. Two-place HALF_EVEN rounding turns it into 0.11,
     * and floatValue gives the float nearest 0.11.
     */
    public Float ratioValue1() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Scales Math.random() from [0, 1) into [1, 100001), and truncation leaves an int between 1
     * and 100000 inclusive. For example, 0.25 gives 25001.
     */
    public int randomNumber1() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    /**
     * Ten empty iterations with no side effects. Removing the call from runAllChecks would change
     * no output.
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

    /**
     * Returns the current time as a new Date. runAllChecks ignores the value.
     */
    public Date currentDate3() {
        Date now = new Date();
        return now;
    }

    public Date currentDate1() {
        Date now = new Date();
        return now;
    }

    public Float differenceValue6() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float differenceValue8() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    public Float differenceValue2() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    public Float differenceValue4() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, where each step wraps modulo 2^32 once the
     * product passes Integer.MAX_VALUE. The returned int is that wrapped value, identical on every
     * call.
     */
    public int factorialProduct1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float differenceValue10() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * Like the other failWithError methods, it can only exit by throwing. runAllChecks wraps it in
     * a try that catches RuntimeException.
     */
    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines, depending on separate clock reads. The first line appears only if
     * the wall clock was set back between the first two reads, and the second only if a third read
     * equals the first.
     */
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

    public void checkClockDirection1() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch branch leaves result at 0, so a caller cannot tell a parse failure from a genuine
     * 0 instant.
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

    /**
     * The true product, about 2.4 × 10^25, is larger than even Long.MAX_VALUE, so the int result
     * is only the low 32 bits.
     */
    public int factorialProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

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

    /**
     * Each of the three comparisons reads the clock again rather than reusing one value, which is
     * why an "else" outcome is possible even when time has not moved.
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

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Passing a scale and rounding mode to divide keeps it from throwing ArithmeticException,
     * which plain divide does when the quotient never terminates, as it does here.
     */
    public Float ratioValue3() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float ratioValue2() {
        BigDecimal bigDecimalA = new BigDecimal(12.12);
        BigDecimal bigDecimalB = new BigDecimal(111.33);
        BigDecimal ratio = bigDecimalA.divide(bigDecimalB, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * The result is the same -300.22 float on every call. The subtraction and rounding use only
     * constants.
     */
    public Float differenceValue9() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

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

    public void checkClockDirection7() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection6() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The + 1 shifts the range off zero, so 0 is never returned. 100000 is reached only when
     * Math.random() is at least 0.99999.
     */
    public int randomNumber3() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    public int randomNumber4() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    public int randomNumber5() {
        double randomValue = Math.random();
        int intValue = (int) (randomValue * 100000 + 1);
        return intValue;
    }

    /**
     * The pattern needs all six fields present. The fixed string supplies them, so the catch
     * branch is reached only on a parse failure.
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

    /**
     * setScale must follow subtract here. Rounding each operand instead could give a different
     * last digit once HALF_EVEN rounding applies to each.
     */
    public Float differenceValue1() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }

    /**
     * Same computation as the other differenceValue methods, giving -300.22 as a Float.
     */
    public Float differenceValue7() {
        BigDecimal bigDecimalA = new BigDecimal(12.33);
        BigDecimal bigDecimalB = new BigDecimal(312.55);
        BigDecimal error = bigDecimalA.subtract(bigDecimalB);
        error = error.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return error.floatValue();
    }
}
