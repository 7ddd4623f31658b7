/*
 * Sets up an activity screen and then runs a fixed sequence of helpers that share no state, since
 * the class has no fields. The helpers come in families repeated under numbered names: BigDecimal
 * quotients and differences rounded to two places, an int product loop, random ids, parsing of a
 * fixed date string, current-date construction, clock checks that print to standard output, empty
 * loops, and methods that always throw. onCreate inflates the layout, runs ScanWarmer3.runAll,
 * then this class's runAll, and every helper result is discarded.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmer3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each method's result depends only on its own constants, the system clock, the random source or
 * the default time zone, never on instance state.
 */
class Ib34Activity extends Activity {

    public Ib34Activity() {
    }

    public Float quotientOne() {
        // The double constructor takes the exact binary values of 12.12 and 111.33 rather than the
        // decimal literals; dividing at scale 2 with half-even rounding turns roughly 0.1089 into
        // 0.11, which floatValue returns and which is boxed as a Float.
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float quotientTwo() {
        // Same constant operands as quotientOne, so it returns 0.11 on every call.
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float differenceOne() {
        // The subtraction is exact on the binary values and gives about -300.22; setScale then
        // rounds half-even to two places, and floatValue narrows it to the nearest float, which
        // only approximates -300.22.
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceTwo() {
        // Identical computation to differenceOne, so it yields the same float near -300.22.
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdOne() {
        // Math.random lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the
        // int cast truncates; ids therefore run from 1 to 100000 inclusive, e.g. 0.42 becomes
        // 42001.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceThree() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientThree() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public void checkClockOne() {
        long start = System.currentTimeMillis();
        // Each comparison takes a fresh clock reading; currentTimeMillis is wall-clock time, so a
        // backward system-time change between the first two reads selects this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float quotientFour() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public void failOne() {
        try {
            // The checked Exception is wrapped in an unchecked RuntimeException, so the method
            // needs no throws clause yet exits by throwing every time; callers must catch
            // RuntimeException to continue.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIdTwo() {
        // Same 1 to 100000 range as randomIdOne; each call draws independently from Math.random.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIdThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientFive() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Long parseFixedDateOne() {
        // A new formatter per call keeps the instance unshared; it parses in the device's default
        // time zone, so the epoch milliseconds returned for this one string differ between zones.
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

    public Date currentDateOne() {
        // Each call captures the current time in a new Date; nothing keeps the instance.
        return new Date();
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

    public Date currentDateTwo() {
        return new Date();
    }

    public Float differenceFour() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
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

    public Date currentDateFour() {
        return new Date();
    }

    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientSix() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first; everything after it runs synchronously within this call, so its
        // duration delays the return from onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_ib34);

        ScanWarmer3 classWarmer = new ScanWarmer3();
        // Runs before this class's runAll and outside any try, so an exception escaping it ends
        // onCreate and skips the local sequence.
        classWarmer.runAll();

        // The exceptions of its fail calls are caught inside runAll.
        runAll();
    }

    public Float differenceFive() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float differenceSix() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run strictly in this order and return values are discarded. failTwo and the other
     * fail calls always throw; each exception is caught here, so every call listed is reached.
     */
    public void runAll() {
        // Return values from all these calls are dropped; the only visible effects are the clock
        // messages and stack traces written to standard streams.
        quotientFive();
        currentDateOne();
        idleThree();
        productFour();
        differenceFour();
        parseFixedDateTwo();
        try {
            failTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        quotientSix();
        parseFixedDateThree();
        try {
            failThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockThree();
        randomIdFour();
        parseFixedDateFive();
        productOne();
        differenceOne();
        differenceTwo();
        idleOne();
        randomIdOne();
        differenceThree();
        productThree();
        quotientThree();
        checkClockOne();
        quotientFour();
        try {
            failOne();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIdTwo();
        randomIdThree();
        parseFixedDateOne();
        idleTwo();
        checkClockTwo();
        currentDateTwo();
        currentDateThree();
        currentDateFour();
        productFive();
        differenceFive();
        differenceSix();
        parseFixedDateFour();
        checkClockFour();
        idleFour();
        quotientOne();
        quotientTwo();
        productTwo();
    }

    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public int randomIdFour() {
        return (int) (Math.random() * 100000 + 1);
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

    public int productOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The product outgrows int quickly: after i = 17 it is 980,179,200, and multiplying by
            // 18 passes Integer.MAX_VALUE, so from there the value wraps silently under
            // two's-complement arithmetic.
            product *= i;
        }
        return product;
    }

    public int productTwo() {
        // Same wrapped product as productOne, from multiplying every i from 10 through 29.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleOne() {
        // Ten empty iterations with no effect on any state; the method just returns.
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

    public void idleTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFive() {
        int product = 1;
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
