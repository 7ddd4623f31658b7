/*
 * Sets up an activity screen and runs a fixed list of helpers that keep no state, with every
 * result discarded: BigDecimal quotients and differences at two decimal places, int products,
 * random ids, parsing of a fixed date string, current dates, clock checks printing to standard
 * output, empty loops and two methods that always throw. onCreate inflates the layout, runs
 * ScanPreloader.runAll, then calls runAll inside a try that prints any RuntimeException. Because
 * failTwo always throws, runAll's sequence ends at that call.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanPreloader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class declares no fields, so each helper's output depends only on constants, the clock, the
 * random source or the default time zone.
 */
class J9Activity extends Activity {

    public J9Activity() {
    }

    public int randomIdOne() {
        // Math.random lies in [0, 1), so the scaled value is in [1, 100001) and truncation yields
        // 1 through 100000; for example 0.99999 gives 99999 + 1 = 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void failOne() {
        try {
            // Wrapping the checked Exception lets the method omit a throws clause; it still throws
            // a RuntimeException on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateOne() {
        return new Date();
    }

    public Long parseFixedDateOne() {
        // A fresh formatter is built per call and parses in the default time zone and locale, so
        // the same string maps to different epoch milliseconds on devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        long timestamp = 0L;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
            timestamp = dt.getTime();
        } catch (ParseException e5) {
            // On a parse failure only the trace is printed; timestamp stays 0L and that 0 is what
            // the caller receives.
            e5.printStackTrace();
        }
        return timestamp;
    }

    public int randomIdTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedDateTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        long timestamp = 0L;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
            timestamp = dt.getTime();
        } catch (ParseException e5) {
            e5.printStackTrace();
        }
        return timestamp;
    }

    public Float quotientOne() {
        // Both operands come from the double constructor, so they hold exact binary values;
        // dividing to scale 2 with half-even rounding turns about 0.1089 into 0.11 on every call.
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public int randomIdThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIdFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientTwo() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float differenceOne() {
        // The exact difference of the two binary values is about -300.22; rounding to two places
        // gives -300.22, and the float conversion keeps only its nearest float.
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOne() {
        long start = System.currentTimeMillis();
        // The clock is read again for each comparison; a backward wall-clock adjustment between
        // the two reads is the only way into this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when a third reading still equals start; any millisecond change, in
            // either direction, sends control to the final branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        long timestamp = 0L;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
            timestamp = dt.getTime();
        } catch (ParseException e5) {
            e5.printStackTrace();
        }
        return timestamp;
    }

    public int randomIdSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceTwo() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceThree() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientThree() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public int randomIdSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Float differenceFour() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Long parseFixedDateFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        long timestamp = 0L;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
            timestamp = dt.getTime();
        } catch (ParseException e5) {
            e5.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDateFour() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the helper work, which then runs synchronously and holds
        // up the end of onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_j9);

        ScanPreloader classPreloader = new ScanPreloader();
        // Called outside the try below, so an exception thrown from ScanPreloader.runAll leaves
        // onCreate before the local sequence starts.
        classPreloader.runAll();

        // A runtime exception thrown here is caught so onCreate completes.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomIdEight() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientFour() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float differenceFive() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run top to bottom and results are discarded. failTwo always throws and is not caught
     * here, so only the eleven calls above it run and control leaves at that point; the
     * RuntimeException reaches onCreate's catch.
     */
    public void runAll() {
        idleThree();
        idleFour();
        differenceTwo();
        differenceThree();
        quotientThree();
        currentDateTwo();
        currentDateThree();
        currentDateFour();
        quotientFour();
        parseFixedDateFive();
        productThree();
        failTwo();
        idleSix();
        failOne();
        parseFixedDateOne();
        parseFixedDateTwo();
        productOne();
        idleOne();
        quotientOne();
        randomIdThree();
        randomIdFour();
        idleTwo();
        quotientTwo();
        differenceOne();
        randomIdFive();
        checkClockOne();
        parseFixedDateThree();
        randomIdSix();
        productTwo();
        idleFive();
        randomIdSeven();
        differenceFour();
        parseFixedDateFour();
        randomIdEight();
        differenceFive();
        differenceSix();
        checkClockTwo();
        parseFixedDateSix();
        randomIdOne();
        currentDateOne();
        randomIdTwo();
    }

    public Long parseFixedDateFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        long timestamp = 0L;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
            timestamp = dt.getTime();
        } catch (ParseException e5) {
            e5.printStackTrace();
        }
        return timestamp;
    }

    public Float differenceSix() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        long timestamp = 0L;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
            timestamp = dt.getTime();
        } catch (ParseException e5) {
            e5.printStackTrace();
        }
        return timestamp;
    }

    public int productOne() {
        int product = 1;
        // The running product passes Integer.MAX_VALUE once i reaches 18 (980,179,200 times 18 is
        // over 17 billion), so the value returned is the two's-complement wrapped remainder, not
        // 29!/9!.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleOne() {
        // The loop body is empty; ten iterations run and nothing changes.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleSix() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
