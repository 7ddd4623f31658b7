/*
 * Shows its layout on creation, runs ScanPreloadTask's runAllChecks with no catch around it, then
 * runs this class's own runAllChecks inside a catch that prints the stack trace of a
 * RuntimeException. The class's helpers are independent computations over fixed inputs or the
 * clock and random source: BigDecimal arithmetic, an int product over 10..29, fixed-date parsing,
 * Date and clock reads, random ints, empty loops and throwing helpers. They share no fields and
 * their results are discarded. runAllChecks stops at its thirteenth call, the first throwing
 * helper.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanPreloadTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {

    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as the Android framework requires for onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_i8);

        // Unlike the call below, this one is not inside a try, so a RuntimeException from it
        // leaves onCreate and this class's own checks never run.
        new ScanPreloadTask().runAllChecks();

        try {
            // The catch absorbs the RuntimeException that failWithError1 throws partway through
            // the list, letting onCreate return normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Calls every helper below in a fixed order. */
    public void runAllChecks() {
        // Only the twelve calls before failWithError1 execute; the 28 after it are skipped because
        // it always throws, and failWithError2 through failWithError4 further down would each stop
        // the list the same way.
        idleLoop1();
        computeDifference1();
        randomNumber1();
        currentDate1();
        currentDate2();
        currentDate3();
        currentDate4();
        parseFixedTime1();
        productOfRange1();
        randomNumber2();
        parseFixedTime2();
        computeRatio1();
        // The sequence ends here: the RuntimeException propagates to onCreate's catch.
        failWithError1();
        parseFixedTime3();
        productOfRange2();
        computeRatio2();
        computeDifference2();
        idleLoop2();
        computeRatio3();
        randomNumber3();
        failWithError2();
        randomNumber4();
        compareClock1();
        idleLoop3();
        randomNumber5();
        productOfRange3();
        currentDate5();
        failWithError3();
        computeDifference3();
        computeDifference4();
        idleLoop4();
        idleLoop5();
        productOfRange4();
        randomNumber6();
        compareClock2();
        parseFixedTime4();
        productOfRange5();
        failWithError4();
        parseFixedTime5();
        idleLoop6();
        computeRatio4();
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns -300.22f: the difference -300.22 of the two double-based values, rounded half-even
     * to two places.
     */
    public Float computeDifference1() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Yields an int from 1 to 100000, since Math.random() * 100000 + 1 lies in [1, 100001) before
     * truncation.
     */
    public int randomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * A new Date with the current wall-clock time on each call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Long parseFixedTime1() {
        // Parsed in the default time zone, so the epoch milliseconds depend on the device's zone;
        // a local formatter also avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // If parsing fails, the trace is printed and 0 is returned.
            e.printStackTrace();
        }
        return time;
    }

    public int productOfRange1() {
        // Int product of 10 through 29; it passes Integer.MAX_VALUE at i = 18 (980179200 x 18 =
        // 17643225600) and wraps, so the result is not the true product.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTime2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeRatio1() {
        // Half-even division to two places: 12.12 / 111.33 is about 0.10887 and rounds to 0.11,
        // returned as 0.11f.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithError1() {
        // The checked Exception is wrapped in a RuntimeException, so this helper throws on every
        // call without declaring a throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int productOfRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeRatio2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeRatio3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void compareClock1() {
        long before = System.currentTimeMillis();

        // Each test takes a new clock reading; the first message needs the wall clock to move back
        // between reads, and the second needs the third reading to equal before.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Throws like failWithError1; not reached from runAllChecks while that earlier helper stays in
     * place.
     */
    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomNumber6() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void compareClock2() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int productOfRange5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Last throwing helper in the list; same wrapped RuntimeException.
     */
    public void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime5() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Another empty ten-iteration loop with no effect.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last call of runAllChecks; it returns 0.11f when reached, like computeRatio1.
     */
    public Float computeRatio4() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

}
