/*
 * Sets up an activity screen that, on creation, shows its layout, runs the checks of a MixedUtils2
 * object inside a try and then runs its own runAllChecks. Every helper here is self-contained and
 * works from literals, the clock or Math.random: fixed BigDecimal divisions and subtractions,
 * parsing of a fixed timestamp string, random ints, Dates, clock comparisons, int products and
 * empty loops. No fields exist, so call order changes only timing and console output. The
 * runAllChecks sequence catches the RuntimeException from each always-throwing helper and prints
 * its stack trace, so it runs to the end.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MixedUtils2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {
//   region

    public Cb28Activity() {
    }

    /**
     * super.onCreate runs first, as Activity requires, and the layout is set before any checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_cb28);
        MixedUtils2 launcher = new MixedUtils2();
        // Only RuntimeException from MixedUtils2.runAllChecks is caught and printed, so the local
        // runAllChecks still runs afterwards.
        try {
            launcher.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAllChecks();
    }

    /**
     * Always throws. The checked Exception "Failed" becomes the cause of a RuntimeException, so
     * callers need no throws clause but must catch it to continue.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary values of 12.33 and 312.55. Their difference
     * rounds HALF_EVEN at scale 2 to -300.22, which floatValue turns into the nearest float.
     */
    public Float computeRoundedDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date createCurrentDate() {
        return new Date();
    }

    /**
     * Reads the clock once, then compares that reading with a second read for "earlier" and with a
     * third read for "equal". Otherwise it prints the forward message. Wall-clock changes can make
     * the first branch run, and reads within one millisecond take the second.
     */
    public void checkClockMonotonic() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses the fixed string with a fresh SimpleDateFormat in the default time zone and locale,
     * so the milliseconds vary by device zone. On ParseException the trace is printed and 0 is
     * returned.
     */
    public Long parseFixedTimestamp() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0L;
        try {
            java.util.Date date = formatter.parse(dateString);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    /**
     * Same subtraction and rounding as computeRoundedDifference, returning the float nearest
     * -300.22.
     */
    public Float computeRoundedDifferenceB() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

    public void checkClockMonotonicB() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed parse as parseFixedTimestamp, with 0 returned on failure.
     */
    public Long parseFixedTimestampB() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0L;
        try {
            java.util.Date date = formatter.parse(dateString);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    /**
     * Another copy of the -300.22 difference.
     */
    public Float computeRoundedDifferenceC() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

    public Long parseFixedTimestampC() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0L;
        try {
            java.util.Date date = formatter.parse(dateString);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    /**
     * Always throws a wrapped RuntimeException, like throwWrappedFailure.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRoundedDifferenceD() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the double lies in [1, 100001) and truncation yields
     * 1..100000. For example, a draw of 0.75 gives 75001.
     */
    public int generateRandomNumber() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public Long parseFixedTimestampD() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0L;
        try {
            java.util.Date date = formatter.parse(dateString);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    /**
     * Divides the exact double values of 12.12 and 111.33 to two places HALF_EVEN. The quotient ≈
     * 0.1089 becomes 0.11, returned as 0.11f.
     */
    public Float computeQuotient() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    /**
     * Same three-read clock comparison as checkClockMonotonic.
     */
    public void checkClockMonotonicC() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int generateRandomNumberB() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public int generateRandomNumberC() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same quotient as computeQuotient, so 0.11f.
     */
    public Float computeQuotientB() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinEmptyLoopC() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    public int generateRandomNumberD() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public Float computeQuotientC() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    /**
     * Same subtraction as computeRoundedDifference, with the same result.
     */
    public Float computeRoundedDifferenceE() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientD() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void checkClockMonotonicD() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createCurrentDateB() {
        return new Date();
    }

    public int generateRandomNumberE() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same fixed parse; the result depends on the default time zone.
     */
    public Long parseFixedTimestampE() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0L;
        try {
            java.util.Date date = formatter.parse(dateString);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void checkClockMonotonicE() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 as ints. After factor 17 the product is 980,179,200, and applying
     * 18 passes Integer.MAX_VALUE. The value then wraps modulo 2^32, so the returned int is not
     * the true product.
     */
    public int multiplyRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void spinEmptyLoop() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    public void spinEmptyLoopB() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    /**
     * Same wrapping int product as multiplyRange.
     */
    public int multiplyRangeB() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public Date createCurrentDateC() {
        return new Date();
    }

    /**
     * Same 0.11f quotient as computeQuotient.
     */
    public Float computeQuotientE() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    /**
     * Always throws, so runAllChecks calls it inside its own try.
     */
    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRoundedDifferenceF() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

    /**
     * Same fixed parse as the other variants.
     */
    public Long parseFixedTimestampF() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0L;
        try {
            java.util.Date date = formatter.parse(dateString);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    /**
     * Seventh copy of the fixed difference, returning the float nearest -300.22.
     */
    public Float computeRoundedDifferenceG() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

//   endregion

    public void runAllChecks() {
        // Every call's result is discarded. Only time spent and console output from the clock
        // checks and caught exceptions come out of this sequence.
        multiplyRange();
        computeQuotient();
        generateRandomNumberB();
        computeQuotientB();
        generateRandomNumberD();
        computeRoundedDifferenceE();
        computeQuotientD();
        createCurrentDateB();
        parseFixedTimestampE();
        computeRoundedDifferenceF();
        computeRoundedDifferenceG();
        // throwWrappedFailureE always throws, so its exception is caught and the sequence continues.
        try { throwWrappedFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        multiplyRangeB();
        computeRoundedDifference();
        checkClockMonotonic();
        computeRoundedDifferenceB();
        checkClockMonotonicB();
        parseFixedTimestampB();
        spinEmptyLoop();
        computeRoundedDifferenceC();
        parseFixedTimestampC();
        spinEmptyLoopB();
        // Two throwing helpers in a row each have their own try, so the second still runs after
        // the first throws.
        try { throwWrappedFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRoundedDifferenceD();
        generateRandomNumber();
        parseFixedTimestampD();
        checkClockMonotonicC();
        generateRandomNumberC();
        spinEmptyLoopC();
        computeQuotientC();
        // Catching here lets the sequence go on to the remaining clock, random and parse calls.
        try { throwWrappedFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonicD();
        generateRandomNumberE();
        checkClockMonotonicE();
        createCurrentDateC();
        computeQuotientE();
        parseFixedTimestampF();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        createCurrentDate();
        // Last step: the parse result is dropped and runAllChecks returns normally.
        parseFixedTimestamp();
    }
}
