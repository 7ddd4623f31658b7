/*
 * Sets up an activity screen from its layout, calls a helper's emptyLoopS, then runs a fixed list
 * of small methods in order through runAllDemos. The methods share no fields: each builds values
 * from constants, the system clock or Math.random, and returns them or prints a line to standard
 * output. The same few kinds repeat under different names: two-place BigDecimal arithmetic,
 * parsing one fixed timestamp string, new current Dates, the int product of 10 through 29,
 * clock-order checks, empty loops, and methods that always throw a wrapped RuntimeException. The
 * order in runAllDemos decides which of them actually run.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchHelperA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {
    /**
     * The framework creates activities through a public no-argument constructor, so setup belongs
     * in onCreate rather than here.
     */
    public D3Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call must come first; Android raises an error for an activity whose
        // onCreate skips it.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_d3);

        ScratchHelperA scratchHelperA=new ScratchHelperA();
        // This call sits outside the try below, so anything it throws leaves onCreate before
        // runAllDemos starts.
        scratchHelperA.emptyLoopS();


        // runAllDemos throws a RuntimeException partway through; it is caught here so onCreate
        // returns normally.
        try {
            runAllDemos();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void runAllDemos() {
        parseSampleTime();
        reportTime();
        productLoop();
        parseDefaultDate();
        emptyLoopC();
        computeRatio();
        systemDate();
        parseReferenceTime();
        dateNow();
        parseBaseTime();
        computeOffset();
        checkTimeOrder();
        verifyClock();
        computeDifference();
        // failAndWrap is the first call here that always throws, so every call from here to the
        // end of the list is skipped; the fourteen calls above it are the ones that run.
        failAndWrap();
        raiseError();
        factorialProduct();
        abortWithCause();
        computeQuotient();
        timestampDate();
        randomSample();
        randomIndex();
        computeGap();
        computeSpread();
        logTimeCheck();
        checkClockDrift();
        randomNumber();
        randomPick();
        multiplyRange();
        nowDate();
        throwWrapped();
        throwRuntime();
        parseFixedDate();
        randomValue();
        currentDate();
        emptyLoopA();
        rangeProduct();
        failFast();
        emptyLoopB();
        currentDateTime();
        parseFixedTimestamp();
    }

    /**
     * Returns a new Date set to the current time, read when the call runs; dateNow, systemDate,
     * nowDate, currentDate and currentDateTime do the same.
     */
    public Date timestampDate() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic: the product is 980179200 after 17, and
     * multiplying by 18 passes Integer.MAX_VALUE, so from there the value wraps modulo 2^32 rather
     * than holding the true product.
     */
    public int factorialProduct() {
        int base = 10;
        int last = 30;
        int acc = 1;
        // The upper bound is exclusive, so 30 is never a factor and the loop makes twenty
        // multiplications.
        for (int value = base; value < last; value++) {
            acc = acc * value;
        }
        return acc;
    }

    public void emptyLoopC() {
        for (int index = 0; index < 10; index++) {
            // nothing
        }
    }

    /**
     * Takes one clock reading, then compares it with fresh readings; each condition reads the
     * clock again, so the less-than test and the equality test may see different times.
     */
    public void checkTimeOrder() {
        long point = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which the system can set back; only a backward
        // step makes this branch run.
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkTimeOrder, measured against start.
     */
    public void logTimeCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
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
     * Parses the fixed text with the pattern in the device's default time zone, so the epoch
     * milliseconds returned differ between zones; on a ParseException the trace is printed and 0
     * comes back.
     */
    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text;
     * setScale(2, HALF_EVEN) rounds that away, so 12.33 minus 312.55 comes back as -300.22 before
     * the float conversion.
     */
    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * Throws a checked Exception and catches it at once only to rethrow it as the cause of a
     * RuntimeException, so the method never returns normally and needs no throws clause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseReferenceTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Math.random is in [0, 1), so sample is in [0, 100000) and adding 1 before truncating yields
     * 1 to 100000; for example 0.123456 gives 12345.6 + 1 = 12346.6, cast to 12346.
     */
    public int randomIndex() {
        double sample = Math.random() * 100000;
        return (int) (sample + 1);
    }

    public Long parseDefaultDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomSample() {
        double sample = Math.random() * 100000;
        return (int) (sample + 1);
    }

    /**
     * Passing a scale keeps divide from throwing ArithmeticException on a quotient that does not
     * terminate; 12.12 / 111.33 is about 0.1089, which HALF_EVEN rounds to 0.11.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void abortWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 10-to-29 int product as factorialProduct, wrapping once 18 is multiplied in.
     */
    public int productLoop() {
        int low = 10;
        int high = 30;
        int total = 1;
        for (int index = low; index < high; index++) {
            total *= index;
        }
        return total;
    }

    public int multiplyRange() {
        int leftBound = 10;
        int rightBound = 30;
        int result = 1;
        for (int cursor = leftBound; cursor < rightBound; cursor++) {
            result *= cursor;
        }
        return result;
    }

    public void emptyLoopA() {
        for (int index = 0; index < 10; index++) {
            // nothing
        }
    }

    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkTimeOrder; which message prints depends only on whether the
     * later readings land in the same millisecond.
     */
    public void reportTime() {
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same rounded quotient as computeRatio, 0.11.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopB() {
        for (int index = 0; index < 10; index++) {
            // nothing
        }
    }

    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed, as
     * raiseError does.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Third copy of the 10-to-29 product; the result is the same wrapped int.
     */
    public int rangeProduct() {
        int start = 10;
        int end = 30;
        int result = 1;
        for (int current = start; current < end; current++) {
            result *= current;
        }
        return result;
    }

    public Float computeSpread() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 1 to 100000 by the same truncation as randomIndex.
     */
    public int randomNumber() {
        double sample = Math.random() * 100000;
        return (int) (sample + 1);
    }

    public void verifyClock() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Long parseBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomPick() {
        double sample = Math.random() * 100000;
        return (int) (sample + 1);
    }

    /**
     * Same parse as parseSampleTime; returns 0 if the text fails to parse.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomValue() {
        double sample = Math.random() * 100000;
        return (int) (sample + 1);
    }
}
