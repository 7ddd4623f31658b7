/*
 * An activity that, once created, sets its layout, calls runAllChecks on a new ScannerConfigTask,
 * and then calls its own runAllChecks, each inside a separate try that prints any
 * RuntimeException. The local runAllChecks is one straight sequence with no catches of its own, so
 * the first throwing call ends it and the exception lands in onCreate's second catch. The local
 * routines compare clock readings and print, do fixed BigDecimal arithmetic, parse a constant
 * timestamp, draw random integers, run empty loops, multiply 10 through 29 as ints, or always
 * throw. There are no fields, so no result carries from one call to the next.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerConfigTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {
    public Q16Activity() {}

    /**
     * Takes two clock readings and prints one of three lines. A backwards step between them takes
     * the first branch. Otherwise a third reading is compared with the first: readings 500, 500,
     * 500 print the standing-still line, and readings 500, 500, 501 print the moving-forward line.
     */
    public void checkClockOrder() {
        long one = System.currentTimeMillis();
        long two = System.currentTimeMillis();
        if (two < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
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

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The subtraction 12.33 − 312.55 gives −300.22, which is returned as a Float. The same
     * arithmetic appears in computeGap, computeOffset and computeDelta.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The exact difference of the binary expansions from the double constructors has many
        // decimals, so setScale needs a rounding mode or it would throw ArithmeticException.
        // Half-even rounding leaves −300.22.
        BigDecimal diff = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    /**
     * new BigDecimal(double) holds the exact binary value of each literal, but two-place rounding
     * absorbs the error. 12.12 / 111.33 is about 0.1089, which becomes 0.11. computeShare,
     * computeFraction, computeQuotient, computeProportion and computeRate return the same value.
     */
    public Float computeRatio() {
        BigDecimal p = new BigDecimal(12.12);
        BigDecimal q = new BigDecimal(111.33);
        // A scale is required because this quotient does not terminate; divide without one would
        // throw ArithmeticException.
        BigDecimal ratio = p.divide(q, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal share = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return share.floatValue();
    }

    public Float computeGap() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal gap = one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return gap.floatValue();
    }

    public void checkClockTick() {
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

    public Float computeFraction() {
        BigDecimal small = new BigDecimal(12.12);
        BigDecimal big = new BigDecimal(111.33);
        BigDecimal fraction = small.divide(big, 2, BigDecimal.ROUND_HALF_EVEN);
        return fraction.floatValue();
    }

    /**
     * Always throws an unchecked RuntimeException whose cause is a checked Exception with message
     * "Failed". Wrapping it means no throws clause is needed, but any caller that should continue
     * must catch it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        BigDecimal big = new BigDecimal(12.33);
        BigDecimal small = new BigDecimal(312.55);
        BigDecimal offset = big.subtract(small).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return offset.floatValue();
    }

    /**
     * Math.random() is in [0, 1), so times 100000 plus 1, truncated by the cast, yields 1 to
     * 100000 inclusive; 0.25 gives 25001. randomCount and randomCode use the same formula.
     */
    public int randomValue() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int. The true product exceeds Integer.MAX_VALUE many times over,
     * so it wraps modulo 2^32 without an exception, and the result is the low 32 bits.
     * productCheck, productTotal, productFromTen and productOfRange compute the same value.
     */
    public int productSample() {
        int product = 1;
        for (int k = 10; k < 30; k++) {
            product *= k;
        }
        return product;
    }

    public int productCheck() {
        int product = 1;
        for (int v = 10; v < 30; v++) {
            product *= v;
        }
        return product;
    }

    public int randomCount() {
        return (int)((Math.random() * 100000) + 1);
    }

    /**
     * A while form of the same twenty multiplications; idx++ inside the body is what moves it
     * toward 30 and ends the loop.
     */
    public int productSeries() {
        int product = 1;
        int idx = 10;
        while (idx < 30) {
            product *= idx;
            idx++;
        }
        return product;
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

    public int productTotal() {
        int product = 1;
        for (int n = 10; n < 30; n++) {
            product *= n;
        }
        return product;
    }

    public int randomCode() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Float computeDelta() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal delta = one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return delta.floatValue();
    }

    public Float computeQuotient() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal quotient = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The layout is set first, then the config task, then the local sequence. An exception in
     * the config task or the local sequence is caught and printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_q16);
        try {
            new ScannerConfigTask().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same three-reading comparison; only a backwards clock step between prev and next reaches the
     * first message.
     */
    public void checkClockJitter() {
        long prev = System.currentTimeMillis();
        long next = System.currentTimeMillis();
        if (next < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeProportion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal proportion = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return proportion.floatValue();
    }

    /**
     * A do-while runs the body before its first test. Starting at m = 10, that changes nothing, so
     * it multiplies the same factors 10 through 29 and returns the same wrapped value as
     * productCheck.
     */
    public int productSum() {
        int product = 1;
        int m = 10;
        do {
            product *= m;
            m++;
        } while (m < 30);
        return product;
    }

    /**
     * throwRuntime always throws, so only the first eleven calls run. Everything after it is
     * skipped, and onCreate catches the exception.
     */
    public void runAllChecks() {
        // Calls run synchronously in this order inside onCreate's second try, on the thread that
        // called onCreate.
        getNowDate();
        productCheck();
        productSeries();
        productTotal();
        randomCode();
        computeQuotient();
        getSystemDate();
        spinTen();
        computeProportion();
        getTodayDate();
        checkClockPulse();
        throwRuntime();
        computeRate();
        productFromTen();
        checkClockDrift();
        productOfRange();
        computeDifference();
        computeRatio();
        computeShare();
        computeGap();
        checkClockTick();
        computeFraction();
        throwFailure();
        computeOffset();
        randomValue();
        getCurrentTime();
        productSample();
        randomCount();
        checkClockStep();
        loopTenTimes();
        computeDelta();
        throwError();
        throwWrapped();
        checkClockJitter();
        productSum();
        parseFixedTime();
        countToTen();
        getDateStamp();
        checkClockOrder();
        checkClockSkew();
        getCurrentDate();
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Parses with the default locale and default time zone, so the epoch milliseconds returned
     * depend on the device's zone. A ParseException is printed, and the starting 0 is returned.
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

    public void checkClockPulse() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateStamp() {
        return new Date();
    }

    /**
     * Ten empty iterations; nothing is returned or changed.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) { }
    }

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

    /**
     * Same division as computeRatio; returns 0.11.
     */
    public Float computeRate() {
        BigDecimal top = new BigDecimal(12.12);
        BigDecimal bottom = new BigDecimal(111.33);
        BigDecimal rate = top.divide(bottom, 2, BigDecimal.ROUND_HALF_EVEN);
        return rate.floatValue();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) { }
    }
}
