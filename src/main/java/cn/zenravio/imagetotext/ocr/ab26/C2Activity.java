/*
 * Sets up an activity screen whose onCreate shows a layout, runs the checks of a ScannerSetup
 * object and then runs its own runAllChecks. No fields are declared, so the helpers share nothing.
 * Each one computes from literals, the clock or Math.random: BigDecimal quotients and differences,
 * parsing of a fixed timestamp, random ints, Dates, three-read clock comparisons, overflowing int
 * products and empty loops. runAllChecks calls them in a fixed order and discards their results.
 * The helpers that always throw are wrapped in try blocks so the sequence reaches its end.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSetup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {
//   region

    public C2Activity() {
    }

    /**
     * super.onCreate is called first, as Activity requires, and the content view is set before
     * either set of checks runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_c2);
        ScannerSetup launcher = new ScannerSetup();
        // This call has no try, unlike the one in the sibling activities. A RuntimeException from
        // ScannerSetup.runAllChecks would leave onCreate before the local runAllChecks runs.
        launcher.runAllChecks();
        runAllChecks();
    }

    /**
     * Returns a new Date for the current moment; nothing is stored.
     */
    public Date createCurrentDate() {
        return new Date();
    }

    /**
     * Always throws. A checked Exception "Failed" is wrapped as the cause of a RuntimeException,
     * so the caller must catch RuntimeException to keep going.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createCurrentDateB() {
        return new Date();
    }

    /**
     * Parses the fixed string with a new SimpleDateFormat in the default time zone and locale, so
     * the returned milliseconds depend on the device's zone. A ParseException is printed and
     * leaves the result at 0.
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

    public Date createCurrentDateC() {
        return new Date();
    }

    /**
     * The double lies in [1, 100001), and intValue truncates it, so the result is 1..100000. For
     * example, Math.random() = 0.25 gives 25001.
     */
    public int generateRandomNumber() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Reads the clock once, then compares that reading with a second read for "before" and with a
     * third read for "equal". If neither holds, the forward message prints. Since
     * currentTimeMillis is wall-clock time, a clock set back can select the first branch.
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
     * new BigDecimal(double) keeps each literal's exact binary value. 12.12 / 111.33 ≈ 0.1089,
     * which HALF_EVEN at scale 2 gives 0.11, returned as 0.11f.
     */
    public Float computeQuotient() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    /**
     * Same parse as parseFixedTimestamp, with the same time-zone dependence and the same 0 on
     * failure.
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

    public Date createCurrentDateD() {
        return new Date();
    }

    /**
     * Same always-throwing wrapper as throwWrappedFailure.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createCurrentDateE() {
        return new Date();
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
     * Same quotient as computeQuotient, so 0.11f.
     */
    public Float computeQuotientB() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    public Date createCurrentDateF() {
        return new Date();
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
     * Same 1..100000 range as generateRandomNumber.
     */
    public int generateRandomNumberB() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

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

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the fixed parse; it shares no formatter with the others.
     */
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
     * Same three-read comparison as checkClockMonotonic.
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

    public Float computeQuotientC() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts the exact double values of 312.55 from 12.33 and sets scale 2 with HALF_EVEN,
     * giving -300.22. The result returns as the float nearest that value.
     */
    public Float computeRoundedDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

    public void checkClockMonotonicF() {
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
     * Always throws a RuntimeException that wraps a checked Exception.
     */
    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no result.
     */
    public void spinEmptyLoop() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    public void spinEmptyLoopB() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    public void spinEmptyLoopC() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    /**
     * Multiplies 10 through 29 as ints. The running product is 980,179,200 after factor 17 and
     * passes Integer.MAX_VALUE at factor 18. From then on it wraps modulo 2^32, so the returned
     * value is not the mathematical product.
     */
    public int multiplyRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int multiplyRangeB() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int multiplyRangeC() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int multiplyRangeD() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Same wrapping int product as multiplyRange.
     */
    public int multiplyRangeE() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void spinEmptyLoopD() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    public int multiplyRangeF() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void spinEmptyLoopE() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    /**
     * Same wrapping int product as multiplyRange.
     */
    public int multiplyRangeG() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

//   endregion

    public void runAllChecks() {
        // Every result in this sequence is dropped. The steps matter only for the time they take
        // and for the console lines from the clock checks and caught exceptions.
        multiplyRange();
        createCurrentDateF();
        generateRandomNumberB();
        checkClockMonotonicC();
        parseFixedTimestampD();
        multiplyRangeC();
        parseFixedTimestampE();
        parseFixedTimestampF();
        computeQuotientC();
        // throwWrappedFailureD always throws, so its exception is caught here and the checks go on.
        try { throwWrappedFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRoundedDifference();
        // Each throwing helper is caught on its own line, so a failure there does not skip the
        // calls that follow.
        try { throwWrappedFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        multiplyRangeG();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        createCurrentDateB();
        createCurrentDateC();
        generateRandomNumber();
        checkClockMonotonic();
        computeQuotient();
        parseFixedTimestampB();
        createCurrentDateD();
        spinEmptyLoopB();
        // The same catch-and-print pattern keeps the sequence going past throwWrappedFailureB.
        try { throwWrappedFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinEmptyLoopC();
        createCurrentDateE();
        parseFixedTimestampC();
        computeQuotientB();
        checkClockMonotonicB();
        multiplyRangeB();
        try { throwWrappedFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonicD();
        multiplyRangeD();
        multiplyRangeE();
        checkClockMonotonicE();
        spinEmptyLoopD();
        multiplyRangeF();
        checkClockMonotonicF();
        spinEmptyLoopE();
        createCurrentDate();
        spinEmptyLoop();
        // Last step: the parse result is discarded and runAllChecks returns normally.
        parseFixedTimestamp();
    }
}
