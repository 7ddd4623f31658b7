/*
 * Defines a package-private Activity whose onCreate sets its layout, calls ScanSpiritDispatcher's
 * runAllChecks, then this class's runAllChecks. No fields exist, so the helper methods share no
 * state: each derives a value from constants, the clock or Math.random, and runAllChecks drops
 * every result. runAllChecks ends at throwWrappedFailure5, its first call that always throws, and
 * onCreate catches that RuntimeException and prints its trace.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritDispatcher;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity{

    /**
     * Public no-argument constructor through which Android creates the activity; the class itself
     * is package-private.
     */
    public I8Activity() {}

    /**
     * The try turns a checked Exception into an unchecked one: the catch always runs and rethrows,
     * so this method never returns normally.
     */
    public  void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time; runAllChecks never reaches its call.
     */
    public  Date getCurrentDate1() {
        return new Date();
    }

    public  Float divideConstantsAsFloat1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  Date getCurrentDate2() {
        return new Date();
    }

    /**
     * parse declares ParseException, which the catch turns into a printed trace and a 0 result;
     * otherwise the millis come from the default time zone, so the same string yields different
     * values in different zones.
     */
    public  Long parseFixedTimestamp1() {
        long sTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }

    public  Long parseFixedTimestamp2() {
        long sTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }

    public  Long parseFixedTimestamp3() {
        long sTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }

    /**
     * The equality test takes a fresh clock reading rather than reusing the second one, so each
     * call makes two or three reads. With t = 5000 and both later reads at 5000, the middle
     * message prints.
     */
    public  void logClockComparison1() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The unrounded difference of the two double-built operands lies far less than 0.005 from
     * -300.22, so scale 2 with half-even rounding yields -300.22 and floatValue gives the float
     * nearest it.
     */
    public  Float subtractConstantsAsFloat1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  Float subtractConstantsAsFloat2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  void logClockComparison2() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The int cast truncates max * Math.random() + min toward zero, giving 1 to 100000 inclusive:
     * a random value of 0.0 gives 1 and 0.25 gives 25001.
     */
    public  int randomIntInRange1() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    /**
     * 12.12 / 111.33 is about 0.1089; at scale 2 the discarded digits exceed one half, so it
     * rounds up to 0.11, and half-even only matters on an exact tie.
     */
    public  Float divideConstantsAsFloat2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  Date getCurrentDate3() {
        return new Date();
    }

    public  void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  int randomIntInRange2() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public  int randomIntInRange3() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public  Long parseFixedTimestamp4() {
        long sTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }

    public  Float divideConstantsAsFloat3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  int randomIntInRange4() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public  int randomIntInRange5() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public  Long parseFixedTimestamp5() {
        long sTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }

    /**
     * Same clock check; runAllChecks reaches this one before the throw.
     */
    public  void logClockComparison3() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The helper runs before this activity's checks; the helper throwing aborts the rest of
     * onCreate, and an exception from the checks is caught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_i8);
        new ScanSpiritDispatcher().runAllChecks();
        // Here throwWrappedFailure5 always throws inside runAllChecks, so this catch runs on every
        // creation and only prints the trace.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomIntInRange6() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public int randomIntInRange7() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    // Calls every helper in a fixed order; stops at the first one that throws.
    public void runAllChecks() {
        // The nine calls through randomIntInRange7 run; throwWrappedFailure5 then throws, so
        // everything after it is skipped.
        getCurrentDate3();
        randomIntInRange2();
        runEmptyLoop2();
        divideConstantsAsFloat3();
        productOfRange2();
        randomIntInRange4();
        runEmptyLoop4();
        logClockComparison3();
        randomIntInRange7();
        // First call in this sequence that always throws; its RuntimeException carries a checked
        // Exception as the cause.
        throwWrappedFailure5();
        randomIntInRange8();
        subtractConstantsAsFloat3();
        getCurrentDate4();
        getCurrentDate1();
        getCurrentDate2();
        parseFixedTimestamp2();
        parseFixedTimestamp3();
        productOfRange1();
        logClockComparison1();
        subtractConstantsAsFloat1();
        subtractConstantsAsFloat2();
        runEmptyLoop1();
        logClockComparison2();
        randomIntInRange1();
        divideConstantsAsFloat2();
        throwWrappedFailure2();
        throwWrappedFailure3();
        randomIntInRange3();
        parseFixedTimestamp4();
        runEmptyLoop3();
        throwWrappedFailure4();
        randomIntInRange5();
        parseFixedTimestamp5();
        randomIntInRange6();
        productOfRange3();
        productOfRange4();
        runEmptyLoop5();
        randomIntInRange9();
        throwWrappedFailure1();
        divideConstantsAsFloat1();
        parseFixedTimestamp1();
    }

    public  void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 1 to 100000; its call in runAllChecks follows the throw and never runs there.
     */
    public  int randomIntInRange8() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public  Float subtractConstantsAsFloat3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public  int randomIntInRange9() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public  Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int: 10, 110, 1320, 17160, 240240, 3603600, 57657600, 980179200.
     * Multiplying that by 18 exceeds 2147483647, so the rest of the loop wraps modulo 2^32 and the
     * returned value is not the true product.
     */
    public  int productOfRange1() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Ten empty iterations; no value or state results.
     */
    public  void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public  void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public  void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public  int productOfRange2() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public  void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public  int productOfRange3() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public  int productOfRange4() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Same empty ten-step loop; its call in runAllChecks comes after throwWrappedFailure5, so it
     * never runs there.
     */
    public  void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
