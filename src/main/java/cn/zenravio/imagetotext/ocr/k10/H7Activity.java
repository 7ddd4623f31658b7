/*
 * Builds the screen from its layout, then runs a long fixed sequence of independent helpers. They
 * parse a constant date string, do BigDecimal subtraction and division, form wrapping int
 * products, draw random numbers, read the clock and throw on purpose. No fields exist and every
 * return value is discarded. The visible effects are therefore the console lines printed by the
 * checkClock methods and the stack traces of the three throwing helpers. Each throwing call is
 * wrapped in its own try inside runAllChecks, so the sequence always reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionStarter3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; each helper uses only locals, so results depend only on the clock, the random
 * source and the default time zone, not on call order.
 */
class H7Activity extends Activity {

    public H7Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is mandatory for an Activity and must come before the layout is set.
        super.onCreate(savedInstanceState);
        // The layout is set first, so the screen is in place before the long check sequence runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_h7);
        // Outside any try: a RuntimeException thrown by this call would leave onCreate before the
        // local checks begin.
        new ScanSessionStarter3().runAllChecks();
        // Runs after setContentView; runAllChecks catches the exception of each always-throwing
        // call, so onCreate returns.
        runAllChecks();
    }

    /**
     * throwFailure1, throwFailure2 and throwFailure3 always throw; each exception is caught here,
     * so every call (checkClock7 through parseFixedTime4 too) runs and onCreate returns.
     */
    public void runAllChecks() {
        // Every result in this sequence is discarded. All seven checkClock calls are reached and
        // each prints one console line, while the three caught failures add stack traces on
        // standard error.
        currentDate1();
        emptyLoop1();
        currentDate2();
        parseFixedTime1();
        checkClock1();
        currentDate3();
        emptyLoop2();
        factorialProduct1();
        factorialProduct2();
        emptyLoop3();
        computeDifference1();
        checkClock2();
        emptyLoop4();
        computeQuotient1();
        checkClock3();
        emptyLoop5();
        factorialProduct3();
        computeQuotient2();
        currentDate4();
        computeQuotient3();
        computeDifference2();
        computeQuotient4();
        checkClock4();
        checkClock5();
        emptyLoop6();
        computeQuotient5();
        randomNumber1();
        checkClock6();
        parseFixedTime2();
        currentDate5();
        factorialProduct4();
        try {
            throwFailure1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClock7();
        parseFixedTime3();
        computeDifference3();
        try {
            throwFailure2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDate6();
        try {
            throwFailure3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumber2();
        currentDate7();
        parseFixedTime4();
    }

    /**
     * Iterates ten times with an empty body; nothing is computed or changed.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * divide with a scale of 2 and HALF_EVEN rounding keeps this from throwing ArithmeticException
     * if the exact quotient of the two binary-derived values does not terminate. About 0.1089
     * rounds to 0.11, which floatValue then narrows to float.
     */
    public Float computeQuotient1() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Up to three clock reads: beforeTime, a fresh read for the less-than test and another for the
     * equality test. A millisecond tick between the second and third reads sends control to the
     * last branch even if the second read matched. Only a backward step of the wall clock reaches
     * the first branch.
     */
    public void checkClock2() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock3() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() is in [0, 1), so multiplying by 100000 and adding 1 gives [1, 100001). The int
     * cast truncates that to 1 through 100000 inclusive; a draw of 0.0 gives exactly 1.
     */
    public int randomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClock1() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float computeQuotient2() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic with silent wraparound. After i = 17 the product
     * is 980179200, and multiplying by 18 passes Integer.MAX_VALUE, so later steps keep only the
     * low 32 bits. The twenty factors contain 2 eighteen times, so the result is a nonzero
     * multiple of 262144.
     */
    public int factorialProduct3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * The double constructor captures the binary approximations of 12.33 and 312.55, so the raw
     * difference differs slightly from -300.22. Rounding to scale 2 with HALF_EVEN restores
     * -300.22 before floatValue converts it.
     */
    public Float computeDifference3() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeQuotient3() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Reads a constant yyyy-MM-dd HH:mm:ss string in the default time zone and locale, so the
     * epoch milliseconds returned vary with the device zone setting. A SimpleDateFormat is created
     * per call because instances are not thread-safe. If parsing fails, the stack trace is printed
     * and 0L is returned.
     */
    public Long parseFixedTime3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Float computeQuotient4() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTime2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Always throws: a checked Exception is raised and caught at once, then rethrown inside a
     * RuntimeException so callers need no throws clause. The original, with message "Failed", is
     * available via getCause().
     */
    public void throwFailure1() {
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Same wrapped throw as throwFailure1; runAllChecks catches it and continues with
     * currentDate6.
     */
    public void throwFailure2() {
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Float computeDifference1() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClock4() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void checkClock5() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock7() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Float computeQuotient5() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int factorialProduct4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int factorialProduct1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int factorialProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float computeDifference2() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate1() {
        return new Date();
    }

    /**
     * Same wrapped throw as throwFailure1; after runAllChecks catches it, the sequence finishes
     * with randomNumber2, currentDate7 and parseFixedTime4.
     */
    public void throwFailure3() {
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Long parseFixedTime1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }
}
