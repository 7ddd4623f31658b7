/*
 * On creation, sets this activity's layout, calls I8FillerHelper.runAll, and then runs its own
 * runAll, which calls the calculation methods in a fixed order and throws the results away. The
 * methods compute BigDecimal differences and quotients rounded to two decimals, random ints from 1
 * to 100000, the epoch time of one fixed date string, wrapped int products and short counting
 * loops, or print a line after comparing clock readings. None of them touches a field, so they
 * share no state and the order matters only for the printed output. The four throwFailure methods
 * always throw, and runAll catches each one where it is called.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8FillerHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {
    /**
     * Empty no-argument constructor; Android builds activities through it, so setup is left to
     * onCreate.
     */
    public I8Activity() {
    }

    public Float getDifference() {
        // new BigDecimal(double) captures the double's exact binary value, not the literal's text,
        // which is why the subtraction needs the setScale step to get back a two-decimal result.
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        // 12.33 - 312.55 = -300.22; the binary noise sits far beyond two decimals, so rounding to
        // scale 2 half-even gives exactly -300.22, which floatValue maps to the nearest float.
        return value1.subtract(value2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getQuotient(){
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        // Rounded to scale 2 half-even: 12.12 / 111.33 is about 0.1089, so the Float returned is
        // 0.11.
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomValue(){
        // Truncating cast of a value in [1, 100001) gives an int from 1 to 100000; a random draw
        // of 0.25 yields 25001.
        int intValue = (int)(Math.random()*100000+1);
        return intValue;

    }

    public void compareClockA() {
        // Each condition reads the clock again, so now is checked against two different later
        // readings; the first message needs the clock to go backwards, the second needs a reading
        // in the same millisecond.
        long now = System.currentTimeMillis();

        if (now > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        // A new Date stamped at the moment of the call; getCurrentDateB to getCurrentDateE below
        // are the same.
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * getDifferenceB through getDifferenceH repeat getDifference exactly and all return -300.22.
     */
    public Float getDifferenceB() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getDifferenceC() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getDifferenceD() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date getCurrentDateB() {
        Date nowDate = new Date();
        return nowDate;
    }

    public void compareClockB() {
        long now = System.currentTimeMillis();

        if (now > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomNumber(){
        int intValue = (int)(Math.random()*100000+1);
        return intValue;

    }

    public Long parseFixedDate() {
        String sampleDate = "2010-12-11 12:12:21";
        // The pattern is applied with the default locale and time zone, so the returned
        // milliseconds depend on the device zone; the pattern matches the fixed string, so parsing
        // succeeds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged as 0 when ParseException is caught and printed.
        long longDate = 0l;
        try {
            Date date = sdf.parse(sampleDate);
            longDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longDate;
    }

    public Float getQuotientB(){
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        try {
            // Throws a checked Exception only to catch it on the next line and rethrow it as the
            // cause of an unchecked RuntimeException, so the method always ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockC() {
        long now = System.currentTimeMillis();

        if (now > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceE() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date getCurrentDateC() {
        Date nowDate = new Date();
        return nowDate;
    }

    public int getRandomIndex(){
        int intValue = (int)(Math.random()*100000+1);
        return intValue;

    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateD() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float getQuotientC(){
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockD() {
        long now = System.currentTimeMillis();

        if (now > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientD(){
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDateE() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float getDifferenceF() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_i8);
        // The helper runs its sequence first; this class's runAll follows in the same synchronous
        // onCreate call, so a slow helper delays the screen's first frame.
        new I8FillerHelper().runAll();

        runAll();
    }

    public int getRandomCount(){
        int intValue = (int)(Math.random()*100000+1);
        return intValue;

    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls run in the listed order. The throwFailure calls always throw; each is caught and
     * logged, so later calls still run.
     */
    public void runAll() {
        // The wrapped int product is discarded, as are all return values in this method; only
        // printed lines and stack traces are observable.
        productRangeC();
        idleLoopA();
        getDifferenceE();
        productRangeD();
        try {
            throwFailureB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getQuotientC();
        getQuotientD();
        getDifferenceF();
        getRandomCount();
        getDifferenceG();
        // compareClockE prints one of three lines to standard output depending on two fresh clock
        // readings.
        compareClockE();
        try {
            throwFailureD();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDifferenceH();
        getDifference();
        getRandomValue();
        compareClockA();
        getCurrentDate();
        getDifferenceB();
        getDifferenceC();
        getDifferenceD();
        getCurrentDateB();
        compareClockB();
        getRandomNumber();
        // Parses the fixed date each time it runs; the millisecond result is not kept.
        parseFixedDate();
        getQuotientB();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        compareClockC();
        idleLoopB();
        getCurrentDateC();
        getRandomIndex();
        getCurrentDateD();
        compareClockD();
        getCurrentDateE();
        productRangeE();
        try {
            throwFailureC();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getQuotientE();
        parseFixedDateB();
        parseFixedDateC();
        productRange();
        getQuotient();
        // Last call; nothing is returned or stored, so the method's only effects are the console
        // output above.
        productRangeB();
    }

    public Float getDifferenceG() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getQuotientE(){
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockE() {
        long now = System.currentTimeMillis();

        if (now > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedDate with its own formatter, so calls share no formatter state.
     */
    public Long parseFixedDateB() {
        String sampleDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longDate = 0l;
        try {
            Date date = sdf.parse(sampleDate);
            longDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longDate;
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateC() {
        String sampleDate = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longDate = 0l;
        try {
            Date date = sdf.parse(sampleDate);
            longDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longDate;
    }

    public Float getDifferenceH() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int productRange() {
        // Product of the 20 ints 10 to 29 in 32-bit arithmetic: it exceeds Integer.MAX_VALUE once
        // nine factors (10 through 18) are in, so each further multiply wraps and the returned
        // value is the true product's low 32 bits as a signed int.
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    /**
     * productRangeB to productRangeE repeat this loop and return the same wrapped value.
     */
    public int productRangeB() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public int productRangeC() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public void idleLoopA() {
        // Counts a local from 0 to 10 with no other effect; idleLoopB matches it.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoopB() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public int productRangeD() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }

    public int productRangeE() {
        int range = 1;
        for (int i = 10; i < 30; i++) {
            range *= i;
        }
        return range;
    }
}
