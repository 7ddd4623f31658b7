/*
 * A screen that, once created, sets its layout, calls runAllChecks on a new ScannerWarmupTask3,
 * and then runs its own runAllChecks, which is a fixed sequence of small self-contained routines.
 * The routines read the wall clock and print a verdict, do BigDecimal arithmetic on constants and
 * return it as a Float, parse one constant timestamp, draw random integers, spin empty loops,
 * multiply 10 through 29 in int, or always throw. The class has no fields, so no routine depends
 * on one that ran earlier.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmupTask3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
    public P15Activity() {}

    /**
     * Returns a new Date for the moment of the call; each call builds a separate object, so
     * changing one returned Date does not touch another.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Takes two clock readings and prints one of three lines. Only a backwards step between them,
     * such as a wall-clock adjustment, reaches the first branch. Otherwise a third reading is
     * compared with the first: readings 1000, 1000, 1000 print the standing-still line, and
     * readings 1000, 1000, 1001 print the moving-forward line.
     */
    public void checkClockOrder() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis();
        if (b < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long from = System.currentTimeMillis();
        long to = System.currentTimeMillis();
        if (to < from) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == from) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text, but rounding to two places hides that. 12.12 / 111.33 is about 0.1089, which half-even
     * rounding makes 0.11, returned as the nearest float.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // The scale argument is required because the exact quotient does not terminate; divide
        // without a scale or MathContext would throw ArithmeticException.
        BigDecimal r = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public void checkClockDrift() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The second operand is the larger one, so the result is negative: 12.33 − 312.55 = −300.22.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The exact difference of the two double expansions has far more than two decimals, so
        // setScale needs a rounding mode; without one it would throw ArithmeticException.
        BigDecimal d = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void checkClockTick() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception with message "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so the method needs no throws clause. Callers
     * that want to continue must catch RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal share = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return share.floatValue();
    }

    /**
     * Parsing uses the default locale and default time zone, so the returned epoch milliseconds
     * shift with the device's zone setting. On ParseException the trace is printed and the initial
     * 0 is returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Float computeFraction() {
        BigDecimal small = new BigDecimal(12.12);
        BigDecimal big = new BigDecimal(111.33);
        BigDecimal fraction = small.divide(big, 2, BigDecimal.ROUND_HALF_EVEN);
        return fraction.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [0, 100000). Adding 1 and
     * truncating with the int cast gives 1 to 100000 inclusive; for example, 0.5 gives 50001 and
     * 0.99999 gives 100000.
     */
    public int randomValue() {
        return (int)((Math.random() * 100000) + 1);
    }

    public int randomCount() {
        return (int)((Math.random() * 100000) + 1);
    }

    public void checkClockStep() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCode() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Float computeQuotient() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal quotient = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same input and pattern as parseFixedTime. A new SimpleDateFormat is built per call, so no
     * instance of that non-thread-safe class is shared between callers.
     */
    public Long parseSampleTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public int randomAmount() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Long parseReferenceTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Long parseStampTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Date getDateValue() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * super.onCreate runs first, then the layout is set, then the warm-up task, then the local
     * sequence. The warm-up call has no try around it, so if it throws, runAllChecks is never
     * reached and the exception leaves onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_p15);
        new ScannerWarmupTask3().runAllChecks();
        runAllChecks();
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getDateStamp() {
        return new Date();
    }

    /**
     * throwFailure and the other throw* calls always throw; each is caught here, so the calls
     * listed after them still run and nothing propagates out of onCreate.
     */
    public void runAllChecks() {
        // Each call below runs synchronously on the thread that called onCreate, so the whole
        // sequence, clock reads and parses included, finishes before onCreate returns.
        checkClockStep();
        randomCode();
        getNowDate();
        randomAmount();
        productFromTen();
        getDateValue();
        getSystemDate();
        countToTen();
        getTodayDate();
        iterateTen();
        parseDemoTime();
        parseTestTime();
        computeOffset();
        checkClockOrder();
        spinTen();
        computeRatio();
        checkClockDrift();
        computeDifference();
        getCurrentTime();
        checkClockTick();
        // This call always throws; it is caught so the calls after it still run.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeShare();
        parseFixedTime();
        computeFraction();
        randomValue();
        randomCount();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotient();
        parseSampleTime();
        parseReferenceTime();
        parseStampTime();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRange();
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        getDateStamp();
        computeGap();
        randomSeed();
        getCurrentDay();
        getCurrentDate();
        loopTenTimes();
        checkClockSkew();
    }

    public Float computeGap() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal gap = one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return gap.floatValue();
    }

    public Long parseDemoTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public int randomSeed() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Long parseTestTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Date getCurrentDay() {
        return new Date();
    }

    /**
     * Here big holds the smaller constant, so the result is 12.33 − 312.55 = −300.22, the same as
     * computeDifference.
     */
    public Float computeOffset() {
        BigDecimal big = new BigDecimal(12.33);
        BigDecimal small = new BigDecimal(312.55);
        BigDecimal offset = big.subtract(small).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return offset.floatValue();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic. The true product is far
     * beyond Integer.MAX_VALUE, so overflowing steps wrap modulo 2^32 without any exception. The
     * returned value is the low 32 bits of the true product and is the same on every call.
     */
    public int productFromTen() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * A while form of the same ten empty steps; i must be incremented inside the body, or the loop
     * would never end.
     */
    public void iterateTen() {
        int i = 0;
        while (i < 10) {
            // do nothing
            i++;
        }
    }
}
