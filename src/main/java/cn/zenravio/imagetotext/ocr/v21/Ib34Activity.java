/*
 * Activity whose onCreate sets its content view, runs ScannerWarmup2.runAll and then its own
 * runAll, which calls a fixed list of small methods and drops every result. The methods share no
 * fields and read nothing beyond constants, Math.random, the system clock or a new Date, and the
 * clock checks print one line each to standard output. Only the throwError methods fail, each on
 * every call, and runAll catches nothing, so its first throwing call ends the list and the
 * exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmup2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {
    public Ib34Activity() {
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal; dividing at scale 2
     * with rounding mode 6, which is HALF_EVEN, turns the quotient of about 0.10887 into 0.11,
     * boxed as 0.11f.
     */
    public Float ratio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    /**
     * Math.random lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to 1
     * through 100000; for example 0.5 gives 50000 + 1 = 50001.
     */
    public int randomValue1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float ratio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    public int randomValue2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The pattern carries no zone, so the fixed text is read in the device's default time zone and
     * the returned epoch millis differ between zones; HH reads a 0 to 23 hour. On a ParseException
     * the trace is printed and 0 is returned.
     */
    public Long parseStamp1() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The doubles 12.33 and 312.55 are not exact in binary, so the raw difference is only near
     * -300.22; setScale(2, 6) rounds half-even to exactly -300.22, boxed as -300.22f.
     */
    public Float difference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * beforeTime is read once, but each test reads the clock again; if the clock ticks between the
     * first and second read the equality test fails and the last line prints, and a wall clock set
     * back makes the first branch possible.
     */
    public void clockCheck1() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float difference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomValue3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * no throws clause is needed and the method never returns normally.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float difference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float difference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void clockCheck2() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public int randomValue4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float ratio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2 ,6).floatValue();
    }

    public void clockCheck3() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public int randomValue5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue6() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call builds a Date from the current wall-clock millis, so two calls can return equal
     * times, or a later call an earlier one if the clock is set back.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Long parseStamp2() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires, and the content view is set before
        // either runAll, so the view is in place even if a later call throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_ib34);
        // An exception from ScannerWarmup2.runAll ends onCreate here, before this class's runAll
        // starts.
        new ScannerWarmup2().runAll();
        runAll();
    }

    public void clockCheck4() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void clockCheck5() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void runAll() {
        clockCheck2();
        ratio3();
        emptyLoop2();
        randomValue5();
        currentDate1();
        productLoop5();
        currentDate4();
        emptyLoop3();
        clockCheck5();
        clockCheck6();
        emptyLoop6();
        productLoop6();
        parseStamp3();
        productLoop1();
        ratio2();
        emptyLoop1();
        parseStamp1();
        productLoop2();
        difference1();
        clockCheck1();
        difference2();
        randomValue3();
        // throwError1 throws and nothing here catches it, so difference3 and every call listed
        // after it do not run; a call must sit above this line to execute.
        throwError1();
        difference3();
        difference4();
        productLoop3();
        randomValue4();
        clockCheck3();
        productLoop4();
        randomValue6();
        currentDate2();
        currentDate3();
        parseStamp2();
        clockCheck4();
        emptyLoop4();
        emptyLoop5();
        throwError2();
        currentDate5();
        ratio1();
        randomValue1();
        randomValue2();
    }

    public void clockCheck6() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * A new SimpleDateFormat per call keeps no formatter shared between calls; that class holds
     * parse state and is not synchronized.
     */
    public Long parseStamp3() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The product of 10 through 29 overflows int: 10·11·…·17 = 980179200, and times 18 it is
     * 17643225600, past 2^31 − 1, so from there the value wraps modulo 2^32 silently with no
     * exception.
     */
    public int productLoop1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body; it changes no state and returns nothing.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productLoop2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productLoop3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productLoop4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productLoop5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same twenty factors as productLoop1, so every call returns the same wrapped int.
     */
    public int productLoop6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
