/*
 * Sets up an activity screen and runs a fixed list of helpers that keep no state, discarding every
 * result: BigDecimal quotients and differences at two decimal places, int products, random ids,
 * parsing of a fixed date string, current dates, clock checks printing to standard output, empty
 * loops and two methods that always throw. onCreate inflates the layout, runs ScanIndexer.runAll
 * inside a try that prints any RuntimeException, then runs this class's runAll, which catches the
 * exceptions of its own fail calls so the whole list executes.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanIndexer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so the helpers share nothing and any of them can be called in any order
 * with the same results.
 */
class K10Activity extends Activity {

    public K10Activity() {
    }

    public Date currentDateOne() {
        return new Date();
    }

    public void failOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIdOne() {
        // The random double in [0, 1) is scaled and shifted to [1, 100001); the int cast drops the
        // fraction, so values run from 1 to 100000, e.g. 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientOne() {
        // With the double constructor the operands are exact binary fractions; division to scale 2
        // under half-even rounding maps about 0.1089 to 0.11, returned as a boxed Float.
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float quotientTwo() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float quotientThree() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float quotientFour() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public void checkClockOne() {
        long start = System.currentTimeMillis();
        // Each branch test reads the clock anew; wall-clock time can move backward when system
        // time is reset, which is what selects this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Float differenceOne() {
        // The difference of the binary values is about -300.22, rounded half-even to -300.22 at
        // scale 2; floatValue then keeps only the closest float.
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFive() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public void failTwo() {
        try {
            // The checked Exception is rethrown inside an unchecked RuntimeException, so every
            // call ends by throwing and callers need no throws declaration.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceTwo() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateOne() {
        // Parsing uses the default time zone of the device, so this fixed string yields different
        // epoch milliseconds in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt;
        long timestamp = 0L;
        try {
            dt = sdf.parse("2010-12-11 12:12:21");
            timestamp = dt.getTime();
        } catch (ParseException e5) {
            // After a ParseException the method still returns, with timestamp left at 0L.
            e5.printStackTrace();
        }
        return timestamp;
    }

    public void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float quotientSix() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float quotientSeven() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float differenceThree() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientEight() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float quotientNine() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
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

    public void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceFour() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public int randomIdThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set first; the work below runs synchronously and delays the return from
        // onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_k10);

        ScanIndexer classScanIndexer = new ScanIndexer();
        // Unlike the local runAll call below, this call is guarded: a RuntimeException from
        // ScanIndexer is printed and onCreate goes on to the local sequence.
        try {
            classScanIndexer.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        runAll();
    }

    public int randomIdFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIdFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceFive() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run in this order and results are discarded. failOne and failTwo always throw; their
     * exceptions are caught so the calls listed after them still run.
     */
    public void runAll() {
        // The only output of the sequence is the clock messages and the two printed stack traces;
        // every return value is dropped.
        differenceTwo();
        checkClockThree();
        quotientSeven();
        randomIdTwo();
        quotientNine();
        checkClockFour();
        productOne();
        randomIdThree();
        randomIdFive();
        differenceSix();
        parseFixedDateThree();
        idleFour();
        currentDateSix();
        try {
            failOne();
        } catch (RuntimeException e) {
            // The trace goes to standard error and execution resumes with the next call.
            e.printStackTrace();
        }
        idleOne();
        currentDateTwo();
        currentDateThree();
        quotientTwo();
        quotientThree();
        idleTwo();
        quotientFour();
        checkClockOne();
        checkClockTwo();
        differenceOne();
        quotientFive();
        try {
            failTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDateOne();
        quotientSix();
        differenceThree();
        quotientEight();
        parseFixedDateTwo();
        differenceFour();
        currentDateFour();
        randomIdFour();
        differenceFive();
        idleThree();
        productTwo();
        currentDateFive();
        currentDateOne();
        randomIdOne();
        quotientOne();
    }

    public Float differenceSix() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateThree() {
        // Each call builds its own formatter, so no parse state is shared between calls.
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

    public Date currentDateFive() {
        // Every call makes a new Date holding the current time, which the caller discards.
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public void idleOne() {
        // Ten empty iterations; the method has no observable effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOne() {
        int product = 1;
        // By i = 17 the product is 980,179,200; the next multiplication by 18 exceeds
        // Integer.MAX_VALUE, so the result wraps and the method returns a wrapped int rather than
        // the true product.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productTwo() {
        int product = 1;
        // Same loop as productOne, so it returns the same wrapped value.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleFour() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
