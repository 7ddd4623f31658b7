/*
 * Activity that, when created, inflates its layout, runs CheckRunnerTwo's runAllChecks, and then
 * runs its own runAllChecks inside a try that catches RuntimeException. The helpers hold no fields
 * and share nothing; each returns a value built from literals, the clock or Math.random, or it
 * prints or throws. runAllChecks starts with raiseFailureSecond, which always throws, so none of
 * the later calls in its list run, and onCreate only prints the trace. Several helpers are exact
 * copies that differ only in name.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CheckRunnerTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {

    public V21Activity() {}

    /**
     * Math.random in [0, 1) scaled by 100000, plus 1 and truncated by the cast, gives 1 to 100000
     * inclusive; 0.25 yields 25001.
     */
    public int randomValue() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * The pattern matches the fixed string, so parse normally succeeds; because the default time
     * zone applies, the epoch milliseconds depend on the device setting, and 0 comes back when a
     * ParseException is printed instead.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTimestamp = 0;
        try {
            parsedTimestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTimestamp;
    }

    /**
     * The if (true) branch makes every call throw; the checked Exception is rewrapped as a
     * RuntimeException, which the try in onCreate can catch.
     */
    public void raiseFailureFirst() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedDateTwo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTimestamp = 0;
        try {
            parsedTimestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTimestamp;
    }

    public int randomValueTwo() {
        return (int) (1 + Math.random() * 100000);
    }

    public int randomValueThree() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * Built from the doubles' exact binary values, the difference is within a tiny margin of
     * -300.22, so rounding to two places with HALF_EVEN gives -300.22 before conversion to float.
     */
    public Float subtractFixedValues() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueFour() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * The two conditions each read the clock anew, so the outcome depends on three separate
     * readings; within one millisecond it prints that time stood still.
     */
    public void checkClockOne() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; currentDateTwo and currentDateThree match it.
     */
    public Date currentDate() {
        return new Date();
    }

    public void raiseFailureSecond() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is roughly 0.1089, and dividing at scale 2 with HALF_EVEN gives 0.11 as a
     * float.
     */
    public Float divideFixedRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateThree() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTimestamp = 0;
        try {
            parsedTimestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTimestamp;
    }

    public Float subtractFixedValuesTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The int product of 10 through 29 overflows at i = 18, where 980179200 × 18 exceeds
     * Integer.MAX_VALUE, and the rest wraps silently modulo 2^32.
     */
    public int productRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float divideFixedRatioTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideFixedRatioThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedDate, with the same 0 result on failure.
     */
    public Long parseFixedDateFour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTimestamp = 0;
        try {
            parsedTimestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTimestamp;
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void raiseFailureThird() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must come first for an Activity; the layout is inflated before any check
        // runs.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_v21);

        CheckRunnerTwo checkRunnerTwo = new CheckRunnerTwo();
        // This call sits outside the try below, so an exception from CheckRunnerTwo would still
        // leave onCreate.
        checkRunnerTwo.runAllChecks();

        // Exceptions from runAllChecks are caught here, so they do not escape onCreate.
        try {
            this.runAllChecks();
        } catch (RuntimeException e) {
            // Only the stack trace is printed; the activity continues with its layout, and nothing
            // records that the checks stopped early.
            e.printStackTrace();
        }
    }

    public int randomValueFive() {
        return (int) (1 + Math.random() * 100000);
    }

    public Long parseFixedDateFive() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTimestamp = 0;
        try {
            parsedTimestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTimestamp;
    }

    /**
     * Results are all discarded and order matters: raiseFailureSecond comes first and always
     * throws, so with this ordering every later call is skipped and the exception goes to the
     * catch in onCreate.
     */
    public void runAllChecks() {
        raiseFailureSecond();
        divideFixedRatio();
        parseFixedDateThree();
        productRange4();
        checkClockThree();
        checkClockFour();
        parseFixedDateFour();
        raiseFailureThird();
        parseFixedDateFive();
        spinTenFour();
        divideFixedRatioFour();
        subtractFixedValuesFour();
        subtractFixedValuesFive();
        spinTen();
        raiseFailureFirst();
        randomValueTwo();
        randomValueThree();
        spinTenTwo();
        productRange1();
        subtractFixedValues();
        randomValueFour();
        productRange2();
        spinTenThree();
        productRange3();
        checkClockOne();
        currentDate();
        currentDateTwo();
        checkClockTwo();
        subtractFixedValuesTwo();
        divideFixedRatioTwo();
        divideFixedRatioThree();
        productRange5();
        currentDateThree();
        randomValueFive();
        productRange6();
        subtractFixedValuesThree();
        raiseFailureFourth();
        productRange7();
        randomValue();
        parseFixedDate();
        parseFixedDateTwo();
    }

    /**
     * Another copy of subtractFixedValues, yielding -300.22 as a float.
     */
    public Float subtractFixedValuesThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another copy of divideFixedRatio, yielding 0.11.
     */
    public Float divideFixedRatioFour() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a RuntimeException wrapping Exception("Failed") whenever it is called.
     */
    public void raiseFailureFourth() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractFixedValuesFour() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFixedValuesFive() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Loops ten times doing nothing; it has no effect besides time.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void spinTenTwo() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Same overflowing product of 10 through 29 as productRange4.
     */
    public int productRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinTenThree() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations, like spinTen.
     */
    public void spinTenFour() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Returns the same wrapped int product as the other productRange methods.
     */
    public int productRange7() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
