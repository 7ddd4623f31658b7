/*
 * Defines a package-private Activity whose onCreate sets its layout, calls ScanSpiritWorker2's
 * runAllChecks and then this class's runAllChecks, with no exception handling around either. The
 * class has no fields; each helper derives a value from constants, the clock or Math.random, and
 * runAllChecks ignores every result. After six calls runAllChecks reaches throwWrappedFailure6,
 * which always throws a RuntimeException that therefore propagates out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritWorker2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity{

    /**
     * Public no-argument constructor, which Android needs to instantiate the activity.
     */
    public Ib34Activity() {}

    /**
     * setScale comes after the subtraction, so the binary error from building both operands from
     * doubles, far below 0.005, is rounded away once, giving -300.22; floatValue returns the float
     * nearest that.
     */
    public Float subtractConstantsAsFloat1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Float subtractConstantsAsFloat2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractConstantsAsFloat3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Scale 2 fixes the quotient to two decimal places; 12.12 / 111.33 is about 0.108866, whose
     * third decimal 8 rounds it up to 0.11. Half-even picks the even neighbour only at an exact
     * tie.
     */
    public Float divideConstantsAsFloat1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never completes normally; the caught checked Exception becomes the cause of the
     * RuntimeException that is thrown on.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() in [0, 1) is scaled by 100000, shifted by 1 and truncated, giving 1 to 100000
     * inclusive; 0.123456 gives 12345.6 + 1 = 12346.6, cast to 12346.
     */
    public int randomIntInRange1() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Default locale and time zone apply, so the same string maps to different epoch millis in
     * different zones; a ParseException is printed and 0 returned.
     */
    public Long parseFixedTimestamp1() {
        long sTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestamp2() {
        long sTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }
    public Float divideConstantsAsFloat2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractConstantsAsFloat4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * One or two further clock reads follow t; a read below t selects the first message, a later
     * read equal to t the second, anything else the third.
     */
    public void logClockComparison1() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Same zone-dependent parse; the third call runAllChecks makes, and one that does run.
     */
    public Long parseFixedTimestamp3() {
        long sTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }

    public int randomIntInRange2() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public Float divideConstantsAsFloat3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockComparison2() {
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
     * Returns -300.22f; the fifth call in runAllChecks.
     */
    public Float subtractConstantsAsFloat5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideConstantsAsFloat4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Neither call is inside a try, so an exception from ScanSpiritWorker2's checks or from this
     * class's runAllChecks propagates out of onCreate; here runAllChecks always throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_ib34);
        new ScanSpiritWorker2().runAllChecks();
        runAllChecks();
    }

    /**
     * Returns a new Date; its call in runAllChecks follows the throw.
     */
    public Date getCurrentDate6() {
        return new Date();
    }

    public Float divideConstantsAsFloat5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractConstantsAsFloat6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // Calls every helper in a fixed order; stops at the first one that throws.
    public void runAllChecks() {
        // Only this call and the five after it run before throwWrappedFailure6 throws.
        subtractConstantsAsFloat4();
        logClockComparison1();
        parseFixedTimestamp3();
        divideConstantsAsFloat3();
        subtractConstantsAsFloat5();
        runEmptyLoop2();
        // Always throws, ending runAllChecks; none of the calls below run, and the exception
        // reaches onCreate.
        throwWrappedFailure6();
        divideConstantsAsFloat4();
        divideConstantsAsFloat5();
        throwWrappedFailure7();
        logClockComparison3();
        divideConstantsAsFloat6();
        productOfRange4();
        getCurrentDate1();
        subtractConstantsAsFloat2();
        subtractConstantsAsFloat3();
        divideConstantsAsFloat1();
        throwWrappedFailure1();
        randomIntInRange1();
        throwWrappedFailure2();
        parseFixedTimestamp1();
        throwWrappedFailure3();
        throwWrappedFailure4();
        throwWrappedFailure5();
        parseFixedTimestamp2();
        divideConstantsAsFloat2();
        getCurrentDate3();
        getCurrentDate4();
        randomIntInRange2();
        logClockComparison2();
        productOfRange1();
        getCurrentDate5();
        productOfRange2();
        getCurrentDate6();
        subtractConstantsAsFloat6();
        productOfRange3();
        randomIntInRange3();
        logClockComparison4();
        subtractConstantsAsFloat1();
        getCurrentDate2();
        runEmptyLoop1();
    }

    /**
     * Always throws; its call in runAllChecks sits after throwWrappedFailure6, so it never runs
     * there.
     */
    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockComparison3() {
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
     * Returns 1 to 100000 like randomIntInRange1; called only after the throw, so not on the
     * runAllChecks path.
     */
    public int randomIntInRange3() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public Float divideConstantsAsFloat6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockComparison4() {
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
     * Ten empty iterations with no result or side effect.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int; 980179200 after i = 17 still fits, but multiplying by 18
     * exceeds Integer.MAX_VALUE, so the result is the exact product reduced modulo 2^32 and read
     * as a signed int.
     */
    public int productOfRange1() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange2() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRange3() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Same wrapping product; runAllChecks never reaches its call.
     */
    public int productOfRange4() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

}
