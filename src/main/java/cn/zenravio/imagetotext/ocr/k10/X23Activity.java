/*
 * Shows its layout and then starts a fixed chain of standalone computations whose results are
 * discarded: wrapped int products, rounded decimal division and subtraction, bounded random ints,
 * a constant date-time parse, current dates, clock comparisons, empty loops and calls that always
 * throw. The class has no fields, so no method depends on another's state. Only the call order
 * inside runAllChecks matters, not the order of declarations. onCreate calls a helper's runChecks,
 * then runs runAllChecks inside a try that absorbs the RuntimeException the chain raises.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ImageUtilities;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class X23Activity extends Activity {

    public X23Activity() {
    }

    /**
     * Multiplies 10 through 29 as ints. After the factor 18 the product exceeds Integer.MAX_VALUE,
     * so the result is the true product wrapped modulo 2^32.
     */
    public int productOfRange1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns a Date for the instant of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Loops i from 0 to 9 with an empty body, touching no state.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two-place, half-even quotient returned as a Float: 12.12 / 111.33 ≈ 0.1089 becomes 0.11.
     */
    public Float divideDecimals1() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Passing a scale keeps a non-terminating quotient from throwing ArithmeticException;
        // floatValue then gives the float nearest 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside an unchecked
     * RuntimeException that keeps it as the cause.
     */
    public void raiseWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns -300.22 as a Float after rounding the exact double difference to scale 2.
     */
    public Float subtractDecimals1() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The 6 passed to setScale is BigDecimal.ROUND_HALF_EVEN. The binary error in the two
        // literals is far below the second decimal place, so it rounds away.
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * Casting 1 + [0, 100000) to int truncates, giving 1 to 100000 inclusive.
     */
    public int randomInt1() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * Epoch milliseconds of a constant date-time, or 0L when parsing fails.
     */
    public Long parseFixedTime1() {
        // Parsing uses the default locale and time zone, so the returned value depends on the
        // device's time-zone setting.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            // Only prints the failure; the method then returns 0L below.
            e.printStackTrace();
        }
        return 0L;
    }

    public int productOfRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate2() {
        return new Date();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideDecimals2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt2() {
        return (int) (1 + Math.random() * 100000);
    }

    public Long parseFixedTime2() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int productOfRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate3() {
        return new Date();
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideDecimals3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt3() {
        return (int) (1 + Math.random() * 100000);
    }

    public Long parseFixedTime3() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int productOfRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate4() {
        return new Date();
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideDecimals4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt4() {
        return (int) (1 + Math.random() * 100000);
    }

    public Long parseFixedTime4() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt5() {
        return (int) (1 + Math.random() * 100000);
    }

    public Long parseFixedTime5() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt6() {
        return (int) (1 + Math.random() * 100000);
    }

    public Long parseFixedTime6() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt7() {
        return (int) (1 + Math.random() * 100000);
    }

    public void raiseWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * raiseWrappedError4 is the fourth call and always throws, so only the first three calls
     * complete before the exception leaves this method.
     */
    public void runAllChecks() {
        // Return values throughout this chain are discarded.
        productOfRange2();
        randomInt3();
        randomInt5();
        raiseWrappedError4();
        // Calls from here down are skipped as long as raiseWrappedError4 stays above them; moving
        // a call earlier is what makes it execute.
        divideDecimals2();
        randomInt6();
        emptyLoop3();
        raiseWrappedError5();
        emptyLoop4();
        productOfRange4();
        raiseWrappedError7();
        divideDecimals4();
        currentDate4();
        raiseWrappedError1();
        currentDate1();
        parseFixedTime3();
        randomInt1();
        emptyLoop1();
        parseFixedTime4();
        randomInt2();
        checkClockDirection1();
        productOfRange1();
        currentDate2();
        checkClockDirection2();
        currentDate3();
        raiseWrappedError3();
        subtractDecimals1();
        randomInt4();
        divideDecimals1();
        parseFixedTime5();
        parseFixedTime6();
        emptyLoop2();
        productOfRange3();
        divideDecimals3();
        checkClockDirection3();
        raiseWrappedError6();
        raiseWrappedError8();
        randomInt7();
        parseFixedTime1();
        raiseWrappedError2();
        parseFixedTime2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first; Activity requires it and fails the launch when a subclass
        // omits it.
        super.onCreate(savedInstanceState);
        // Sets the layout before any checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_x23);

        // Outside the try below, so any exception from this helper call leaves onCreate.
        new ImageUtilities().runChecks();

        try {
            // Without this try, the RuntimeException from raiseWrappedError4 would escape
            // onCreate.
            runAllChecks();
        } catch (RuntimeException e) {
            // Only prints the trace; onCreate returns normally with the layout in place.
            e.printStackTrace();
        }
    }

    /**
     * Each test calls System.currentTimeMillis() again, so the less-than and equality checks
     * compare systemTs with two separate later readings.
     */
    public void checkClockDirection1() {
        long systemTs = System.currentTimeMillis();
        // A later reading below systemTs can only come from the wall clock being set back between
        // calls.
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection2() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection3() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
