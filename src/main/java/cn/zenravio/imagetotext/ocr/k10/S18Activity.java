/*
 * An Activity that, when created, sets its layout, calls spinLoopK on a SecondaryProbe, and then
 * runs runAllChecks. runAllChecks is a fixed, synchronous sequence of small self-contained
 * helpers, all running on the main thread. The helpers share no state: each builds its own locals
 * (int products, random ints, BigDecimal arithmetic, a parsed fixed timestamp, fresh Dates, clock
 * comparisons) and returns or prints the result. The throwing helpers always raise a
 * RuntimeException, so runAllChecks wraps each call in its own try/catch to reach its last call.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SecondaryProbe;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every method works only on its own locals and can be called in any order,
 * any number of times.
 */
class S18Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this must stay
     * public and parameterless; setup work belongs in onCreate.
     */
    public S18Activity() {
    }

    /**
     * Multiplies 10 through 29 into an int. The true product, 29!/9! (about 2.4e25), is far past
     * Integer.MAX_VALUE, so Java's int multiplication wraps and the result is the low 32 bits of
     * that product read as signed, possibly negative. Widening tally to long would still wrap,
     * because the product also exceeds Long.MAX_VALUE.
     */
    public int productInRange6() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    /**
     * The loop has an empty body, so it only counts z from 0 to 9 and leaves no result.
     */
    public void idleLoop2() {
        for (int z = 0; z < 10; z++) ;
    }

    /**
     * Math.random() returns a value in [0, 1), and scaling by 100000 gives [0, 100000). The cast
     * truncates that to 0..99999, and +1 gives 1..100000 inclusive. For example, 0.123456 becomes
     * 12345.6, then 12345, then 12346.
     */
    public int randomNumber2() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * SimpleDateFormat reads the string in the device's default time zone, so the returned epoch
     * milliseconds differ between zones. On a ParseException the trace is printed and 0 is
     * returned. The formatter is created per call, so no instance is shared between threads.
     */
    public Long parseFixedTime1() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each double, so 12.33 and 312.55
     * carry long tails. Their difference is about -300.22 with many trailing digits, and
     * setScale(2, HALF_EVEN) cuts it to exactly -300.22 before floatValue returns the nearest
     * float.
     */
    public Float subtractDecimals4() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * A 0 returned after a parse failure cannot be told apart from a real result equal to the
     * epoch instant.
     */
    public Long parseFixedTime4() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void idleLoop() {
        for (int z = 0; z < 10; z++) ;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause, so no throws clause is needed and callers are not
     * forced to catch.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000) + 1;
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rounding to scale 2 happens before the float conversion, so the float is the nearest one to
     * -300.22, not to the long exact difference.
     */
    public Float subtractDecimals3() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Each call repeats all twenty multiplications and gives the same wrapped value as the other
     * productInRange methods.
     */
    public int productInRange2() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    /**
     * Dividing with a scale and a rounding mode always yields a result. A plain divide(BigDecimal)
     * throws ArithmeticException when the quotient never terminates, as here. 12.12 / 111.33 is
     * about 0.10886, and the third decimal 8 rounds it up to 0.11.
     */
    public Float divideRatio3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractDecimals1() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productInRange5() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    /**
     * new Date() captures the wall-clock time, to the millisecond, at construction, and each call
     * returns a new object, so two calls can differ.
     */
    public Date currentDate4() {
        Date myDate = new Date();
        return myDate;
    }

    public Date currentDate3() {
        Date myDate = new Date();
        return myDate;
    }

    public Long parseFixedTime2() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        Date myDate = new Date();
        return myDate;
    }

    public Float divideRatio2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomNumber1() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float subtractDecimals2() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideRatio1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate5() {
        Date myDate = new Date();
        return myDate;
    }

    public Date currentDate1() {
        Date myDate = new Date();
        return myDate;
    }

    public Date currentDate7() {
        Date myDate = new Date();
        return myDate;
    }

    public Date currentDate6() {
        Date myDate = new Date();
        return myDate;
    }

    public Long parseFixedTime3() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Raises a RuntimeException whose cause is an Exception with the message "Failed".
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop bounds are fixed, so the result does not depend on any input or on call order.
     */
    public int productInRange3() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000) + 1;
    }

    public int productInRange1() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public Date currentDate8() {
        Date myDate = new Date();
        return myDate;
    }

    /**
     * Calls every helper once, in a fixed order, on the caller's thread. No helper reads anything
     * another sets, so the order shows only in the sequence of printed lines and stack traces.
     */
    public void runAllChecks() {
        checkTimeOrder();
        idleLoop2();
        currentDate4();
        currentDate6();
        currentDate7();
        subtractDecimals3();
        divideRatio1();
        // Without this try/catch, the first throwWrapped call would end runAllChecks, and the
        // exception would leave onCreate uncaught.
        try {
            throwWrapped3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTime4();
        randomNumber4();
        divideRatio2();
        currentDate9();
        try {
            throwWrapped6();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productInRange1();
        productInRange2();
        productInRange3();
        randomNumber1();
        currentDate2();
        checkTimeOrder2();
        subtractDecimals1();
        randomNumber2();
        randomNumber3();
        subtractDecimals2();
        productInRange4();
        parseFixedTime2();
        productInRange5();
        productInRange6();
        currentDate3();
        currentDate5();
        parseFixedTime3();
        try {
            throwWrapped1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Each throwing call needs its own catch; a single try around several of them would skip
        // the rest after the first throw.
        try {
            throwWrapped2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productInRange7();
        currentDate8();
        try {
            throwWrapped4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrapped5();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRatio3();
        subtractDecimals4();
        idleLoop();
        currentDate1();
        parseFixedTime1();
    }

    public int productInRange7() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    /**
     * super.onCreate must run first, as Android requires. The layout is set before the work
     * starts. The probe and the checks then run synchronously on the main thread, so their running
     * time delays the activity's first frame.
     */
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_s18);
        SecondaryProbe probe = new SecondaryProbe();
        probe.spinLoopK();
        runAllChecks();
    }

    public int productInRange4() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public Date currentDate9() {
        Date myDate = new Date();
        return myDate;
    }

    /**
     * System.currentTimeMillis() is wall-clock time and can go backwards if the system clock is
     * changed, so the first branch is reachable. Each condition reads the clock again: the second
     * message prints when the compared reading falls in the same millisecond as startTime, and the
     * third when it is later.
     */
    public void checkTimeOrder2() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The output goes to System.out, not to the activity's UI.
     */
    public void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call builds a new Exception and RuntimeException, including their stack traces.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
