/*
 * Sets the screen from a layout, then runs a fixed chain of independent helpers whose results are
 * all thrown away. The helpers parse a constant timestamp string, do BigDecimal subtraction and
 * division, build a wrapping int product, draw random numbers, read the clock and print, and throw
 * on purpose. onCreate first runs the runAllChecks of a newly built ScannerWarmer, then this
 * class's own runAllChecks inside a try that catches RuntimeException. No fields exist, so no
 * state passes between helpers. The only ordering that matters is where the chain reaches
 * throwFailure1 and stops.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Carries no instance state; every helper works only on locals, so any helper can be called alone,
 * repeatedly or in any order with the same effect.
 */
class Gb32Activity extends Activity {

    public Gb32Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call, and it has to come before setContentView and the
        // checks.
        super.onCreate(savedInstanceState);
        // The layout is set before any check runs, so the screen content is in place even though
        // runAllChecks ends by throwing.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_gb32);
        // Sits outside the try below: a RuntimeException from this call would leave onCreate
        // before the local checks start.
        new ScannerWarmer().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Receives the RuntimeException from throwFailure1; the stack trace goes to standard
            // error and onCreate then returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Order matters only because throwFailure1 always throws. Every call after it is never
     * reached, and the exception is caught in onCreate.
     */
    public void runAllChecks() {
        emptyLoop2();
        parseFixedTime2();
        randomNumber1();
        factorialProduct2();
        currentDate3();
        randomNumber3();
        randomNumber4();
        randomNumber5();
        parseFixedTime3();
        currentDate5();
        computeDifference4();
        factorialProduct4();
        currentDate7();
        computeDifference1();
        checkClock1();
        checkClock2();
        computeDifference2();
        // Last call that executes: checkClock3, checkClock4 and checkClock5 come after it, so only
        // checkClock1 and checkClock2 print from this chain.
        throwFailure1();
        computeQuotient3();
        throwFailure2();
        throwFailure3();
        throwFailure4();
        parseFixedTime1();
        factorialProduct1();
        emptyLoop1();
        computeDifference3();
        currentDate2();
        checkClock3();
        computeQuotient4();
        randomNumber2();
        computeQuotient5();
        currentDate4();
        checkClock4();
        randomNumber6();
        checkClock5();
        factorialProduct3();
        emptyLoop3();
        currentDate6();
        computeQuotient1();
        currentDate1();
        computeQuotient2();
    }

    /**
     * Multiplies the twenty integers 10 through 29 in 32-bit int arithmetic, which wraps silently.
     * The product is 980179200 after i = 17, and times 18 it would be 17643225600, above
     * Integer.MAX_VALUE, so from there the value is kept modulo 2^32. The factors hold eighteen
     * factors of two, so the returned int is a nonzero multiple of 262144 (2^18); its sign is
     * whatever the wrap leaves.
     */
    public int factorialProduct1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Returns a new Date set to the wall-clock time of the call; each call yields a fresh mutable
     * instance, never a cached one.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Parses a constant string with the pattern yyyy-MM-dd HH:mm:ss in the default time zone and
     * locale, so the same string gives different epoch milliseconds on devices set to different
     * zones. A new SimpleDateFormat per call keeps that non-thread-safe class unshared. On a
     * ParseException the stack trace is printed and control falls through to return 0L.
     */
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

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis up to three times: once for beforeTime, again for the
     * less-than test and again for the equality test. Because the third read is separate, a tick
     * between the second and third reads lands in the last branch even when the second read
     * equalled beforeTime. The wall clock can be set back, which is the only way into the first
     * branch.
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

    /**
     * Always throws: the checked Exception with message "Failed" is caught at once and rethrown
     * wrapped in an unchecked RuntimeException, so no throws clause is needed and the original is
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

    public void throwFailure3() {
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text, so the raw difference is only close to -300.22. setScale(2, ROUND_HALF_EVEN) rounds it
     * back to -300.22, and floatValue then narrows it to the nearest float.
     */
    public Float computeDifference3() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailure4() {
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Ten empty iterations; no result and no side effect.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The scale of 2 with HALF_EVEN rounding matters because the exact quotient of the two
     * binary-derived values may not terminate, and divide without a scale throws
     * ArithmeticException in that case. 12.12 / 111.33 is about 0.1089, which rounds to 0.11
     * before floatValue.
     */
    public Float computeQuotient1() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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

    /**
     * Same rounded difference as computeDifference3, about -300.22f; it is called before the
     * throw, so it runs on each onCreate.
     */
    public Float computeDifference1() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int factorialProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float computeDifference2() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Float computeDifference4() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate5() {
        return new Date();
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

    public Float computeQuotient2() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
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

    public void emptyLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Float computeQuotient5() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled sum lies in [1, 100001) and the int cast
     * truncates it to 1 through 100000 inclusive; a draw of 0.999999 gives 100000.9, cast to
     * 100000.
     */
    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate7() {
        return new Date();
    }

    public Float computeQuotient4() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; ++i) {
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

    public int randomNumber6() {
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
     * Same wrapping throw as throwFailure1; never reached from runAllChecks because throwFailure1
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

    public Float computeQuotient3() {
        BigDecimal number1 = new BigDecimal(12.12);
        BigDecimal number2 = new BigDecimal(111.33);
        BigDecimal result = number1.divide(number2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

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
}
