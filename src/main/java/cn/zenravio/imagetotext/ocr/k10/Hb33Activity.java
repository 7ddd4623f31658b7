/*
 * Sets the screen from a layout, then steps through a fixed list of independent helpers whose
 * results are all discarded. The helpers parse a constant timestamp string, do BigDecimal
 * subtraction and division, multiply ints with wraparound, draw random numbers, read the clock and
 * throw on purpose. onCreate runs the runAllChecks of a fresh ScanDebugLogger first, then this
 * class's own runAllChecks inside a try that catches RuntimeException. No fields carry state
 * between helpers. Only the position of throwFailure1 in the list decides which helpers run.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanDebugLogger;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stateless; every helper builds its own locals, so none depends on another having run first.
 */
class Hb33Activity extends Activity {

    public Hb33Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity insists on the superclass call; it comes before the layout and the checks.
        super.onCreate(savedInstanceState);
        // Setting the layout first means the screen is ready even though runAllChecks ends by
        // throwing.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_hb33);
        // Not inside the try: a RuntimeException from this call would end onCreate before the
        // local checks run.
        new ScanDebugLogger().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Receives the exception from throwFailure1; printing it lets onCreate return
            // normally.
            e.printStackTrace();
        }
    }

    /**
     * throwFailure1 always throws. The calls after it (throwFailure2 onward) are never reached,
     * and onCreate catches and logs that exception.
     */
    public void runAllChecks() {
        // Every result here is discarded. checkClock3, checkClock1 and checkClock2 all run before
        // the throw and each print one console line.
        factorialProduct5();
        factorialProduct6();
        randomNumber5();
        computeQuotient2();
        parseFixedTime3();
        checkClock3();
        randomNumber7();
        computeQuotient4();
        computeQuotient5();
        emptyLoop3();
        emptyLoop4();
        parseFixedTime7();
        factorialProduct7();
        checkClock1();
        checkClock2();
        randomNumber2();
        emptyLoop1();
        factorialProduct2();
        parseFixedTime1();
        computeQuotient3();
        currentDate1();
        factorialProduct3();
        randomNumber3();
        factorialProduct4();
        randomNumber4();
        currentDate2();
        emptyLoop2();
        parseFixedTime2();
        randomNumber6();
        computeDifference1();
        throwFailure1();
        throwFailure2();
        parseFixedTime4();
        parseFixedTime5();
        parseFixedTime6();
        computeQuotient6();
        computeQuotient7();
        computeDifference2();
        factorialProduct1();
        computeQuotient1();
        randomNumber1();
    }

    /**
     * Math.random() is in [0, 1), so the value before the cast is in [1, 100001) and truncation
     * yields 1 through 100000 inclusive; a draw of 0.5 gives 50001.
     */
    public int randomNumber7() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses a constant yyyy-MM-dd HH:mm:ss string in the default time zone and locale, so the
     * epoch milliseconds depend on the device's zone. date is declared before the try but used
     * only inside it. A new formatter per call avoids sharing the non-thread-safe
     * SimpleDateFormat, and a ParseException leads to a printed stack trace and 0L.
     */
    public Long parseFixedTime2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product reaches 980179200 after i = 17 and
     * overflows at i = 18, after which only the low 32 bits are kept. With eighteen factors of two
     * among the terms, the returned value is a nonzero multiple of 262144.
     */
    public int factorialProduct3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * BigDecimal(double) holds the binary value of each literal, so the exact difference is close
     * to but not exactly -300.22. setScale(2, ROUND_HALF_EVEN) brings it to -300.22 before
     * floatValue narrows it.
     */
    public Float computeDifference1() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The scale argument keeps divide from throwing ArithmeticException when the exact quotient of
     * the two binary-derived values does not terminate. About 0.1089 rounds half-even at two
     * places to 0.11, then becomes a float.
     */
    public Float computeQuotient2() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotient3() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int factorialProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int randomNumber6() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same wrapped throw as throwFailure1; runAllChecks never reaches it because throwFailure1
     * throws first.
     */
    public void throwFailure2() {
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Float computeQuotient4() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedTime1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Takes beforeTime, then reads the clock afresh for each comparison. A tick between the second
     * and third reads falls through to the last branch even if the second read was equal. Only a
     * wall clock set backwards enters the first branch.
     */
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

    public Float computeQuotient5() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int factorialProduct5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Long parseFixedTime5() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Float computeQuotient6() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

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

    public int factorialProduct6() {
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

    public void emptyLoop4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTime7() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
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

    public int factorialProduct1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float computeQuotient7() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeQuotient1() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int factorialProduct7() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Long parseFixedTime6() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Same parse as parseFixedTime2; it sits after throwFailure1 in runAllChecks, so it does not
     * run from there.
     */
    public Long parseFixedTime4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Long parseFixedTime3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Always throws: the checked Exception with message "Failed" is caught immediately and
     * rethrown wrapped in a RuntimeException. No throws clause is needed, and the original stays
     * reachable through getCause().
     */
    public void throwFailure1() {
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int factorialProduct4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
}
