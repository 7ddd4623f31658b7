/*
 * An activity that, on creation, loads its layout, runs a helper's runAllChecks and then its own
 * fixed list of checks. The checks build BigDecimal differences and quotients, parse a fixed
 * timestamp string, take the current Date, draw random ints from 1 to 100000, multiply 10 through
 * 29, compare clock readings and throw wrapped exceptions. Return values are discarded, and output
 * is limited to console lines and stack traces. Both throwing calls in the list are guarded, and
 * the class has no fields, so repeated or reordered calls do not affect one another.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FixtureUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class T19Activity extends Activity {
    public T19Activity() {
    }

    /**
     * Divides at scale 2 with HALF_EVEN rounding, so the non-terminating 12.12 / 111.33 (about
     * 0.1089) gives 0.11 instead of throwing ArithmeticException.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * This method always throws. The checked Exception is wrapped as the cause of a
     * RuntimeException, which the caller must catch to continue.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * The result depends on the default time zone. On a ParseException the trace is printed and 0L
     * is returned.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDate2() {
        return new Date();
    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch( Exception e ) {
            throw new RuntimeException(e);
        }

    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Three separate clock reads: the start, and one for each branch condition. Equal readings
     * within the same millisecond print the middle message.
     */
    public void checkClockMonotonic() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic2() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * The truncating cast maps [1, 100001) onto the ints 1 to 100000.
     */
    public int randomNumber() {
        return  (int) (Math.random() * 100000 + 1);
    }

    /**
     * The exact double values are subtracted, then rounded HALF_EVEN to two places: -300.22, then
     * converted to the nearest float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic3() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber2() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber3() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public Float differenceValue2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic4() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float quotientValue2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDate5() {
        return new Date();
    }

    public Float quotientValue4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate6() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_t19);

        // The helper's checks run first; the exceptions of its throwing calls are caught there.
        new FixtureUtils().runAllChecks();

        // Reached only if the helper's runAllChecks returns normally, since no try/catch surrounds
        // that call.
        runAllChecks();
    }

    public int randomNumber4() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber5() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public Float quotientValue5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Order is fixed. failWithError and failWithError2 always throw; each exception is caught
     * here, so the later calls are still reached.
     */
    public void runAllChecks() {
        // The list runs in this fixed order. Apart from the two guarded calls, each check either
        // returns a discarded value or prints a line.
        randomNumber2();
        differenceValue2();
        differenceValue4();
        parseFixedTimestamp3();
        quotientValue3();
        parseFixedTimestamp4();
        currentDate5();
        currentDate6();
        randomNumber5();
        currentDate7();
        currentDate9();
        randomNumber6();
        quotientValue6();
        try {
            failWithError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedTimestamp();
        currentDate2();
        try {
            failWithError2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDate3();
        checkClockMonotonic();
        // The range product here wraps on int overflow but throws nothing, so the list continues.
        productOfRange();
        checkClockMonotonic2();
        idleLoop();
        currentDate4();
        randomNumber();
        differenceValue();
        checkClockMonotonic3();
        randomNumber3();
        differenceValue3();
        checkClockMonotonic4();
        quotientValue2();
        differenceValue5();
        productOfRange2();
        quotientValue4();
        randomNumber4();
        quotientValue5();
        currentDate8();
        differenceValue6();
        productOfRange3();
        quotientValue();
        currentDate();
        parseFixedTimestamp2();
    }

    /**
     * Each call returns its own Date, so changing one returned object does not affect later calls.
     */
    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    public Float differenceValue6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Independent draw from 1 to 100000, like the other randomNumber methods.
     */
    public int randomNumber6() {
        return  (int) (Math.random() * 100000 + 1);
    }

    public Float quotientValue6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 as ints. The total exceeds Integer.MAX_VALUE at n = 18 and wraps,
     * so the result is the wrapped value.
     */
    public int productOfRange() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total *= n;
        }
        return total;
    }

    /**
     * Ten empty iterations; no value or state changes.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public int productOfRange2() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total *= n;
        }
        return total;
    }

    /**
     * Same body as productOfRange, so it returns the same wrapped int every time.
     */
    public int productOfRange3() {
        int total = 1;
        for (int n = 10; n < 30; n++) {
            total *= n;
        }
        return total;
    }

}
