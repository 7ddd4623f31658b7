/*
 * Sets up an activity screen that, once created, shows its layout, runs the checks of a
 * ScannerLauncher and then runs its own runAllChecks sequence. The helper methods share no state:
 * no fields are declared, and each one works only on locals and literals. They compute fixed
 * BigDecimal results, parse a fixed timestamp string, draw random ints, create Dates, compare
 * clock readings, multiply an int range and spin empty loops. runAllChecks drops every return
 * value. Its only visible effects are console lines from the clock checks and stack traces from
 * the exceptions it catches.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerLauncher;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {
//   region

    public Bb27Activity() {
    }

    /**
     * super.onCreate runs first, as Activity requires, and the layout is set before any checks
     * run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_bb27);
        ScannerLauncher launcher = new ScannerLauncher();
        // Only RuntimeException is caught here, so a failure inside the launcher is printed and
        // does not stop the local checks on the next line.
        try {
            launcher.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAllChecks();
    }

    /**
     * Returns a new Date for the moment of the call and keeps no reference to it.
     */
    public Date createCurrentDate() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception "Failed" is caught at once and rethrown as a
     * RuntimeException with the original as its cause. Callers therefore need no throws clause,
     * but they must catch RuntimeException to go on, as runAllChecks does.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, so the operands are
     * only near 12.12 and 111.33, and the two-place rounding hides that. Traced: 12.12 / 111.33 ≈
     * 0.1089, which HALF_EVEN rounds at scale 2 to 0.11, returned as 0.11f.
     */
    public Float computeQuotient() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    /**
     * Same arithmetic as computeQuotient, so it also returns 0.11f.
     */
    public Float computeQuotientB() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the double lies in [1, 100001), and intValue truncates it
     * to 1..100000. For example, a draw of 0.5 gives 50001.0 and then 50001.
     */
    public int generateRandomNumber() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Parses the fixed string with the default time zone and locale, so the epoch milliseconds
     * differ between devices in different zones. On ParseException the trace is printed and 0 is
     * returned. A new SimpleDateFormat per call means no formatter instance is shared.
     */
    public Long parseFixedTimestampOne() {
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

    public Date createCurrentDateB() {
        return new Date();
    }

    /**
     * Takes one reading and compares it with two later readings. The first later read selects the
     * backward case, a second later read selects equality, and anything else prints the forward
     * message. currentTimeMillis follows the wall clock, which can be set back, so the first
     * branch can run.
     */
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
     * Ten empty iterations; nothing is computed or returned.
     */
    public void spinEmptyLoop() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After factor 17 the product is 980,179,200, and
     * multiplying by 18 passes Integer.MAX_VALUE. From then on the value wraps modulo 2^32, so the
     * returned int is not the true product.
     */
    public int multiplyRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Subtracts the exact double values of 312.55 from 12.33 and rounds to two places HALF_EVEN,
     * giving -300.22. The result is returned as the float nearest to that.
     */
    public Float computeRoundedDifferenceB() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

    public void spinEmptyLoopB() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    /**
     * Identical parse to parseFixedTimestampOne, so on one device both return the same
     * milliseconds.
     */
    public Long parseFixedTimestampTwo() {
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

    public int generateRandomNumberB() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public int generateRandomNumberC() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public Date createCurrentDateC() {
        return new Date();
    }

    /**
     * Same three-read clock comparison as checkClockMonotonicB, printing exactly one of the three
     * messages.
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

    public Long parseFixedTimestampThree() {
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
     * Same division as computeQuotient, returning 0.11f.
     */
    public Float computeQuotientC() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    public Date createCurrentDateD() {
        return new Date();
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed parse as the other parseFixedTimestamp variants, with 0 returned if parsing
     * fails.
     */
    public Long parseFixedTimestampFour() {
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

    public Float computeQuotientD() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    public int generateRandomNumberD() {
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

    public Float computeQuotientE() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal dquantity = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return dquantity.floatValue();
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int generateRandomNumberE() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public int multiplyRangeB() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Same subtraction and rounding as computeRoundedDifferenceB, returning the float nearest
     * -300.22.
     */
    public Float computeRoundedDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bResult = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bResult.floatValue();
    }

    public void spinEmptyLoopC() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int multiplyRangeC() {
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

    /**
     * Same int product as multiplyRange, wrapping past Integer.MAX_VALUE once factor 18 is
     * applied.
     */
    public int multiplyRangeD() {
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

    public int generateRandomNumberF() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public void spinEmptyLoopF() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    public Long parseFixedTimestampFive() {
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

    public void spinEmptyLoopG() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

    public void spinEmptyLoopH() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
        }
    }

//   endregion

    public void runAllChecks() {
        // throwWrappedFailure always throws, so its exception is caught here and the checks go on.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The results of the calls from here on are dropped. They only take time, and the clock
        // checks print one line each.
        spinEmptyLoopC();
        spinEmptyLoopD();
        computeRoundedDifferenceB();
        checkClockMonotonicB();
        generateRandomNumberE();
        spinEmptyLoopF();
        parseFixedTimestampFour();
        computeQuotientD();
        createCurrentDateD();
        spinEmptyLoopG();
        multiplyRangeD();
        spinEmptyLoopH();
        spinEmptyLoop();
        generateRandomNumber();
        spinEmptyLoopB();
        parseFixedTimestampOne();
        parseFixedTimestampTwo();
        createCurrentDateB();
        generateRandomNumberB();
        generateRandomNumberC();
        checkClockMonotonic();
        computeQuotient();
        computeQuotientB();
        parseFixedTimestampThree();
        createCurrentDateC();
        generateRandomNumberD();
        multiplyRangeB();
        spinEmptyLoopE();
        multiplyRangeC();
        // Each wrapped-failure helper has its own try, so one thrown RuntimeException does not
        // skip the calls after it.
        try {
            throwWrappedFailureB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedFailureC();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotientC();
        parseFixedTimestampFive();
        computeQuotientE();
        generateRandomNumberF();
        try {
            throwWrappedFailureD();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockMonotonicC();
        createCurrentDate();
        computeRoundedDifference();
        // Last step: the wrapped int product is computed and discarded, and runAllChecks returns
        // normally.
        multiplyRange();
    }
}
