/*
 * Sets the screen from a layout resource, calls start() on a new ScannerRunner, then runs
 * runAllChecks. runAllChecks calls each of the 41 other public helpers exactly once, in a fixed
 * mixed order, and throws away the results. The helpers repeat a few bodies: empty ten-step loops,
 * BigDecimal divide and subtract rounded to two places, an int product over 10 to 29, random ints
 * from 1 to 100000, current Date objects, wall-clock comparisons printed to standard output, and a
 * fixed date string parsed to epoch milliseconds. There are no fields, so the call order changes
 * little beyond the order of the printed lines.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {
    public W22Activity() {}

    /**
     * super.onCreate runs first, as Android requires. There is no try/catch around runAllChecks,
     * so a RuntimeException from any helper would leave onCreate, though none of the helpers it
     * calls contains a throw statement.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_w22);
        new ScannerRunner().start();
        runAllChecks();
    }

    /**
     * Counts from 0 to 9 with an empty body: it reads and writes no state and returns nothing.
     */
    public void runPassLoop() {
        for (int stamp = 0; stamp < 10; stamp++ ) {}
    }

    /**
     * Same empty ten-step count as runPassLoop.
     */
    public void runIdleLoop() {
        for (int stamp = 0; stamp < 10; stamp++ ) {}
    }

    /**
     * Six of these calls print one clock line each, so a full run writes six lines to System.out.
     * The seven parse calls print a stack trace only if parsing fails.
     */
    public void runAllChecks() {
        divideRoundedValue();
        computeRangeProductC();
        checkClockRate();
        parseFixedClock();
        randomSalt();
        subtractFloatOutput();
        divideBigOutput();
        checkClockDelta();
        divideScaledValue();
        multiplyRange();
        randomSlot();
        divideTwoPlaces();
        subtractTwoPlaces();
        randomRoll();
        computeRangeProductB();
        divideRoundedOutput();
        randomToken();
        checkClockOrder();
        randomKey();
        currentDateStamp();
        parseFixedTimeStamp();
        subtractRoundedOutput();
        randomNonce();
        randomSeed();
        checkClockMonotonic();
        parseFixedMoment();
        checkClockSkew();
        parseFixedTimeValue();
        checkClockTicks();
        parseFixedEpochB();
        todayDate();
        divideFloatOutput();
        subtractBigOutput();
        randomIndex();
        runIdleLoop();
        parseFixedStampB();
        subtractScaledValue();
        parseFixedMillisB();
        computeRangeProduct();
        currentDateValue();
        runPassLoop();
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal. Dividing at scale 2
     * with HALF_EVEN turns the quotient, about 0.10887, into 0.11, and floatValue returns the
     * float nearest 0.11, boxed as Float.
     */
    public Float divideRoundedOutput() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * The exact difference of the two doubles is about -300.22, with an error far smaller than the
     * 0.005 rounding step, so setScale(2, HALF_EVEN) gives -300.22 before the float conversion.
     */
    public Float subtractRoundedOutput() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRoundedValue() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float divideFloatOutput() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float divideBigOutput() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float divideScaledValue() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Same quotient and rounding as divideRoundedOutput, so it also returns 0.11.
     */
    public Float divideTwoPlaces() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float subtractFloatOutput() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractBigOutput() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractScaledValue() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as subtractRoundedOutput, returning -300.22 as a Float.
     */
    public Float subtractTwoPlaces() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The product of 10 through 29 is about 2.4e25, well past Integer.MAX_VALUE. int
     * multiplication wraps modulo 2^32 at each step with no exception, so the returned value is
     * only the low 32 bits of the product. Because the product has 18 factors of two, that value
     * is never zero and is the same on every call.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int index = 10; index < 30; index= index + 1) {
            product *= index;
        }
        return product;
    }

    public int multiplyRange() {
        int product = 1;
        for (int index = 10; index < 30; index= index + 1) {
            product *= index;
        }
        return product;
    }

    public int computeRangeProductC() {
        int product = 1;
        for (int index = 10; index < 30; index= index + 1) {
            product *= index;
        }
        return product;
    }

    public int computeRangeProductB() {
        int product = 1;
        for (int index = 10; index < 30; index= index + 1) {
            product *= index;
        }
        return product;
    }

    /**
     * Math.random() lies in [0, 1); scaling by 100000 and adding 1 gives [1, 100001), and the int
     * cast truncates to 1 through 100000. For example, 0.5 gives 50001.
     */
    public int randomRoll() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomToken() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomKey() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomNonce() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomSeed() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomSalt() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomIndex() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomSlot() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    /**
     * Each call captures the current time in a new Date, so successive results can differ.
     */
    public Date currentDateValue() {
        return new Date();
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Each comparison takes its own clock reading, so the == test compares a third reading, not
     * the one the < test saw. The first branch runs only if the wall clock is set back between
     * reads. Exactly one line is printed.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRate() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTicks() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The pattern formatter parses in the device's default time zone, so the milliseconds returned
     * vary with that setting. On a ParseException, the trace is printed and 0 is returned, boxed
     * as Long.
     */
    public Long parseFixedMillisB() {
        // A fresh formatter per call means no SimpleDateFormat instance is shared across calls or
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same three-way clock comparison as checkClockOrder, printing one line.
     */
    public void checkClockDelta() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedMillisB: the result depends on the default time zone, and it falls
     * back to 0 if parsing fails.
     */
    public Long parseFixedTimeStamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedMoment() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimeValue() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedClock() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedEpochB() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same fixed-string parse as parseFixedMillisB; runAllChecks calls it after parseFixedEpochB
     * and before parseFixedMillisB.
     */
    public Long parseFixedStampB() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

}
