/*
 * Defines an Activity whose onCreate loads its layout, runs ScratchUtil's runAllChecks, then runs
 * this class's own runAllChecks inside a RuntimeException handler. The class has no fields, so the
 * helpers share no state and work only on locals and constants, and runAllChecks discards every
 * return value. Because each throwWrappedFailure method always throws, runAllChecks stops at the
 * first one it reaches, and the handler in onCreate prints that exception instead of letting it
 * leave onCreate.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Hb33Activity extends Activity {
    /**
     * Public no-argument constructor; the Android framework instantiates activities through it, so
     * it must stay public and parameterless.
     */
    public Hb33Activity() {}

    /**
     * Returns a new Date holding the time of the call; runAllChecks ignores it.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException whose cause is the original, so callers need no throws clause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns epoch milliseconds for the fixed wall-clock string read in the device's default time
     * zone, so the number differs between zones; a ParseException is printed and leaves sTime at
     * 0, which is returned.
     */
    public Long parseFixedTimestamp1() {
        long sTime = 0L;
        // The one-argument constructor takes the default locale and time zone; HH is the 0-23 hour
        // field.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }

    /**
     * Math.random() lies in [0, 1), so max * random lies in [0, 100000) and adding min gives [1,
     * 100001); the int cast truncates, yielding 1 to 100000 inclusive. For example 0.5 gives 50001
     * and 0.999999 gives 100000.
     */
    public int randomIntInRange1() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each double, not the decimal literal;
     * dividing to scale 2 with half-even rounding turns about 0.10887 into 0.11, and floatValue
     * returns the float nearest 0.11.
     */
    public Float divideConstantsAsFloat1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock up to three times, once into t and once per comparison. A second read below
     * t (clock set back) prints the first message; otherwise a third read decides, so with t =
     * 1000 and reads of 1000 then 1001 the last message prints.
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

    /**
     * Each operand carries a tiny binary error from its double, so the raw difference lies far
     * less than 0.005 from -300.22; setScale(2, HALF_EVEN) rounds it to exactly -300.22 before
     * floatValue.
     */
    public Float subtractConstantsAsFloat1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure2() {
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

    public int randomIntInRange2() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
    }

    public int randomIntInRange3() {
        int min = 1;
        int max = 100000;
        return (int) (max * Math.random() + min);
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

    public Float subtractConstantsAsFloat2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractConstantsAsFloat3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideConstantsAsFloat2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float divideConstantsAsFloat3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractConstantsAsFloat4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractConstantsAsFloat5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * ScratchUtil's checks run outside the try, so an exception from them propagates out of
     * onCreate; only a RuntimeException from this class's runAllChecks is caught and printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_hb33);
        new ScratchUtil().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Float divideConstantsAsFloat4() {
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

    // Calls every helper in a fixed order; stops at the first one that throws.
    public void runAllChecks() {
        // Only the fourteen calls above throwWrappedFailure1 execute; moving a throwing call up or
        // down changes how many helpers run.
        randomIntInRange3();
        parseFixedTimestamp3();
        productOfRange3();
        productOfRange4();
        subtractConstantsAsFloat3();
        logClockComparison3();
        subtractConstantsAsFloat4();
        getCurrentDate3();
        divideConstantsAsFloat4();
        subtractConstantsAsFloat6();
        productOfRange6();
        parseFixedTimestamp4();
        productOfRange7();
        getCurrentDate2();
        // Always throws, so runAllChecks exits here with that RuntimeException and every call
        // below is skipped.
        throwWrappedFailure1();
        parseFixedTimestamp1();
        runEmptyLoop2();
        randomIntInRange1();
        divideConstantsAsFloat1();
        logClockComparison1();
        subtractConstantsAsFloat1();
        throwWrappedFailure2();
        parseFixedTimestamp2();
        runEmptyLoop3();
        productOfRange2();
        randomIntInRange2();
        logClockComparison2();
        subtractConstantsAsFloat2();
        runEmptyLoop4();
        productOfRange5();
        divideConstantsAsFloat2();
        divideConstantsAsFloat3();
        subtractConstantsAsFloat5();
        getCurrentDate4();
        logClockComparison4();
        getCurrentDate5();
        logClockComparison5();
        divideConstantsAsFloat5();
        getCurrentDate1();
        runEmptyLoop1();
        productOfRange1();
    }

    public Float subtractConstantsAsFloat6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void logClockComparison5() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestamp4() {
        long sTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sTime = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sTime;
    }

    public Float divideConstantsAsFloat5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int. The product is 980179200 after i = 17; multiplying by 18
     * passes Integer.MAX_VALUE, so from there it wraps modulo 2^32. The largest power of two
     * dividing the exact product is 2^18, so the wrapped result is a nonzero multiple of 262144.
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

    public void runEmptyLoop3() {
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

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange4() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRange5() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRange6() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Same wrapping product; runAllChecks calls it just before getCurrentDate2 and the throw.
     */
    public int productOfRange7() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }
}
