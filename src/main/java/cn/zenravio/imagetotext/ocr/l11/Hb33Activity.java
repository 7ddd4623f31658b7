/*
 * Shows this activity's layout on creation, then runs ScanWarmupTask's runAllChecks and this
 * class's own runAllChecks. Each of those two calls sits in its own catch that prints the stack
 * trace of a RuntimeException, so onCreate still returns normally. The helpers are self-contained:
 * fixed BigDecimal division and subtraction, an int product over 10..29, parsing a fixed
 * timestamp, reading the current Date or clock, drawing a random int, an empty loop, or throwing.
 * They share no fields, and runAllChecks discards every return value. Because the first helper
 * runAllChecks calls always throws, only that helper runs from onCreate as the list stands.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {

    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call here; an activity whose onCreate skips it makes the
        // framework throw once onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout is set before either check block, so an exception caught below still leaves
        // the screen's content in place.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_hb33);

        try {
            // Only RuntimeException is caught; its stack trace is printed and onCreate moves on to
            // this class's own checks.
            new ScanWarmupTask().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // failWithError1 is the first helper in the list, and it always throws. The RuntimeException
        // is caught here so onCreate completes, and the helpers after it are not reached.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Calls every helper below in a fixed order. */
    public void runAllChecks() {
        // Besides failWithError1, failWithError2 and failWithError3 also always throw, so moving
        // or removing the first one only shifts where the sequence stops: without it, eleven calls
        // would run before failWithError2 ends it.
        failWithError1();
        currentDate1();
        computeRatio1();
        productOfRange1();
        parseFixedTime1();
        productOfRange2();
        compareClock1();
        computeRatio2();
        computeDifference1();
        currentDate2();
        productOfRange3();
        computeRatio3();
        failWithError2();
        parseFixedTime2();
        randomNumber1();
        idleLoop1();
        computeDifference2();
        randomNumber2();
        computeDifference3();
        currentDate3();
        currentDate4();
        idleLoop2();
        parseFixedTime3();
        parseFixedTime4();
        currentDate5();
        parseFixedTime5();
        compareClock2();
        currentDate6();
        parseFixedTime6();
        productOfRange4();
        computeRatio4();
        compareClock3();
        idleLoop3();
        computeDifference4();
        idleLoop4();
        failWithError3();
        currentDate7();
        currentDate8();
        computeRatio5();
        productOfRange5();
        compareClock4();
    }

    /**
     * Wraps the checked Exception in an unchecked RuntimeException so no throws clause is needed;
     * every call ends by throwing, with the original Exception as the cause.
     */
    public void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the wall-clock time in milliseconds at the moment of
     * construction.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Float computeRatio1() {
        // new BigDecimal(double) keeps the exact binary value of the literal, slightly off from
        // decimal 12.12; the two-place rounding below hides that difference.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Scale 2 with half-even rounding: 12.12 / 111.33 is about 0.10887, which rounds to 0.11
        // and becomes 0.11f boxed as a Float; the divisor is non-zero, so no ArithmeticException.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange1() {
        int result = 1;
        // The product overflows int: after i = 17 it is 980179200, and multiplying by 18 gives
        // 17643225600, above Integer.MAX_VALUE 2147483647, so from then on Java wraps it modulo
        // 2^32 without any error.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseFixedTime1() {
        // SimpleDateFormat reads the text in the device's default time zone, so the returned epoch
        // milliseconds differ between zones for the same string.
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
     * Same loop as productOfRange1; with no shared state, it returns the same wrapped int on every
     * call.
     */
    public int productOfRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void compareClock1() {
        long before = System.currentTimeMillis();

        // Each condition reads the clock again, so the branches compare before with two different
        // later readings: with before = 1000, a second read of 1000 and a third of 1001, the else
        // branch runs. The first branch runs only if the wall clock was set back between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as computeRatio1, returning 0.11f.
     */
    public Float computeRatio2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference1() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        // 12.33 - 312.55 is -300.22 plus binary noise far below 0.005, so setScale(2, HALF_EVEN)
        // yields -300.22 and floatValue the nearest float to it.
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public int productOfRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeRatio3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime2() {
        // A fresh formatter per call keeps each call independent, since SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomNumber1() {
        // Math.random() is in [0, 1), so the cast truncates a value in [1, 100001) to an int from
        // 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoop1() {
        // The loop body is empty; ten iterations leave no observable effect and nothing is
        // returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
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

    public Date currentDate5() {
        return new Date();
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

    public Date currentDate6() {
        return new Date();
    }

    public Long parseFixedTime6() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int productOfRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeRatio4() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClock3() {
        long before = System.currentTimeMillis();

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

    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Third always-throwing helper; runAllChecks reaches it only if both earlier throwing helpers
     * are gone.
     */
    public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public Float computeRatio5() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same three-reading clock comparison as compareClock1.
     */
    public void compareClock4() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
