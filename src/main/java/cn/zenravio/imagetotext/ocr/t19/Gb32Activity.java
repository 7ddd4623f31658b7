/*
 * Inflates the layout, calls runAll on a new ScannerTask and then runs runAllChecks, which calls
 * the helpers below in a fixed order and discards each result. The helpers keep no fields and take
 * no arguments. They compute from locals, constants, the system clock or Math.random, and the
 * clock checks print to standard output. The four helpers that always throw are each caught inside
 * runAllChecks, so the sequence reaches subtractTotals.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {
    public Gb32Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_gb32);

        // Created fresh per onCreate and not kept. runAll is called outside any try, so if it
        // throws, runAllChecks is not reached and onCreate ends there.
        ScannerTask someInt = new ScannerTask();
        someInt.runAll();
        runAllChecks();
    }

    /**
     * raiseFailure is the fifth call and always throws; its exception and those of the other
     * throwing calls are caught here, so the calls after them still run.
     */
    public void runAllChecks() {
        // Calls run top to bottom with their results discarded; the order decides only which clock
        // readings and stack traces appear in the log.
        parseFixedTime();
        subtractMargins();
        divideQuotients();
        checkClockTick();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractOffsets();
        productChunk();
        parseDefaultTime();
        checkClockOrder();
        productSlice();
        divideShares();
        productBatch();
        try { abortWithError(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        subtractAmounts();
        divideRatios();
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowDate();
        randomIndex();
        productSequence();
        checkClockStability();
        subtractBalances();
        divideFactors();
        parseReferenceTime();
        productSeries();
        checkClockSkew();
        parseFixedDate();
        productWindow();
        productBand();
        subtractSums();
        productRange();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockJitter();
        checkClockDrift();
        productSpan();
        todayDate();
        idleLoop();
        systemDate();
        subtractDeltas();
        currentInstant();
        subtractTotals();
    }

    /**
     * Creates a checked Exception, catches it and throws a RuntimeException wrapping it as cause.
     * The method therefore never completes normally and needs no throws clause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same throw-and-wrap as raiseFailure.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A new Date for the current time; runAllChecks does not use the result.
     */
    public Date currentDate() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes the product of 10 through 29 in int arithmetic. After i = 17 the product is 980179200;
     * multiplied by 18 it passes Integer.MAX_VALUE. From there the value wraps, so the result
     * equals the true product modulo 2^32, read as signed.
     */
    public int productChunk() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same loop as productChunk; every product method in this class returns that one wrapped
     * value.
     */
    public int productSlice() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productBatch() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productSequence() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productSeries() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productWindow() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productBand() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Takes one clock reading as now, then compares two later reads against it, one for the
     * less-than test and one for equality. A wall-clock step backwards gives the first message,
     * and two reads in the same millisecond as now give the second; otherwise the third prints.
     */
    public void checkClockTick() {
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
     * Same comparison as checkClockTick, with fresh reads.
     */
    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStability() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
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
     * Last of the clock checks in this class; it uses the same three-read logic.
     */
    public void checkClockDrift() {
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
     * Parses a fixed timestamp literal with a fresh SimpleDateFormat in the device's default time
     * zone and locale, returning epoch milliseconds. If ParseException is caught and printed, it
     * returns 0.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Boxed to Long on return, so callers never get null.
        return long_time;
    }

    /**
     * Same parse as parseFixedTime, so the two results match on one device.
     */
    public Long parseDefaultTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    public Long parseReferenceTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    public Long parseFixedDate() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception; runAllChecks catches it
     * before checkClockJitter.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each Date helper reads the clock separately, so values from successive calls can differ.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * new BigDecimal(12.33) holds the exact double value, slightly off from 12.33. Its difference
     * with the exact double of 312.55 is close to -300.22, and setScale(2, ROUND_HALF_EVEN) rounds
     * it to exactly -300.22 before floatValue converts it.
     */
    public Float subtractMargins() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        // Without this rounding the value would keep the long tail from the double constructors.
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    /**
     * Same subtraction and rounding, giving the float nearest -300.22.
     */
    public Float subtractOffsets() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    public Float subtractAmounts() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    public Float subtractBalances() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    public Float subtractSums() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    public Float subtractDeltas() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    /**
     * Last call in runAllChecks; it returns -300.22 like the other subtract methods.
     */
    public Float subtractTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    /**
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds up
     * to 0.11. The explicit scale keeps divide from throwing ArithmeticException on a quotient
     * with no finite decimal form.
     */
    public Float divideQuotients() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    /**
     * Same division as divideQuotients, so it also returns 0.11.
     */
    public Float divideShares() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    public Float divideRatios() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    public Float divideFactors() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    /**
     * Math.random is in [0, 1); scaling by 100000, adding 1 and truncating gives an int from 1 to
     * 100000.
     */
    public int randomIndex() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    /**
     * Ten iterations with an empty body; nothing changes.
     */
    public void idleLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
