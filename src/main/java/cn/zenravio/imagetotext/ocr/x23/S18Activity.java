/*
 * An activity that loads its layout, runs ScannerStarter.runAllChecks and then runs its own
 * runAllChecks. runAllChecks calls a fixed list of small methods in order and ignores every
 * result. Each method takes no arguments, shares no fields with the others, and builds its values
 * from literals, the clock or Math.random. Many methods have identical bodies: BigDecimal
 * difference and ratio, date parsing, clock comparison, random int, product loop and empty loop.
 * throwFailure throws and runAllChecks does not catch it, so the position of that call in the list
 * decides which later calls run.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerStarter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only types in the x23 package can name this class.
 */
class S18Activity extends Activity {

    public S18Activity() {}

    /**
     * Math.random() returns a value in [0, 1), so the scaled value lies in [1, 100001) and the
     * cast truncates it to an int from 1 to 100000. For example, 0.5 gives 50001.0 and then 50001.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Long parseFixedTime() {
        // The SimpleDateFormat parses in its default time zone, so the returned epoch milliseconds
        // shift by the device's zone offset.
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws, so a result of 0 means the string did not match the pattern.
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Autoboxed on return, so callers always get a non-null Long.
        return millionSeconds;
    }

    public Float diffRounded() {
        // The double constructor keeps the exact binary value nearest 12.33 rather than the
        // decimal 12.33, and likewise for 312.55.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 − 312.55 is about −300.22 plus a tiny binary error. setScale(2, HALF_EVEN) rounds
        // that long expansion to −300.22, and floatValue returns the nearest float to it.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again, so the two tests compare start with two different
        // later readings.
        if (System.currentTimeMillis() < start) {
            // currentTimeMillis follows the wall clock, which can be set back between reads, so
            // this branch is reachable.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when both reads fall in the same millisecond, which is common because the
            // reads are back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedTime: the zone-dependent epoch milliseconds, or 0 if parsing fails.
     */
    public Long parseFixedDate() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Float ratioRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Divides to scale 2 with HALF_EVEN rounding. 12.12 / 111.33 is about 0.1089, which rounds
        // to 0.11 before conversion to float.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to ratioRounded, and also returns about 0.11.
     */
    public Float ratioRoundedAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float ratioValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float diffValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float diffRoundedAlt() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range as randomCode: 1 to 100000 inclusive.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Each call allocates a new Date holding the current time in epoch milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Float diffScaled() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochTime() {
        String inVal = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(inVal).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioScaled() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomToken() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the platform fails an Activity whose onCreate skips the
        // super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_s18);
        // ScannerStarter's checks run to completion before this activity's own list starts.
        ScannerStarter sc = new ScannerStarter();
        sc.runAllChecks();
        // Nothing here catches an exception from runAllChecks, so such an exception leaves
        // onCreate.
        runAllChecks();
    }

    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls run top to bottom and every return value is discarded.
     */
    public void runAllChecks() {
        idleSpinThree();
        randomSeed();
        currentDate();
        productRangeFour();
        diffScaled();
        parseEpochTime();
        checkClockTick();
        randomToken();
        checkClockFlow();
        // throwFailure throws a RuntimeException that this method does not catch, so diffTotal and
        // every call after it are not reached on that path.
        throwFailure();
        diffTotal();
        throwWrapped();
        randomNonce();
        parseFixedTime();
        checkClockMonotonic();
        productRange();
        ratioRounded();
        ratioRoundedAlt();
        randomNumber();
        ratioValue();
        idleSpin();
        diffValue();
        idleSpinTwo();
        diffRoundedAlt();
        checkClockOrder();
        randomIndex();
        productRangeTwo();
        productRangeThree();
        idleSpinFour();
        nowDate();
        productRangeFive();
        productRangeSix();
        ratioScaled();
        randomId();
        productRangeSeven();
        currentDateCopy();
        randomSalt();
        idleSpinFive();
        randomCode();
        diffRounded();
        parseFixedDate();
    }

    public void throwFailure() {
        try {
            // Wraps the checked Exception in an unchecked RuntimeException with it as the cause,
            // so the method needs no throws clause and every call ends in that exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateCopy() {
        return new Date();
    }

    public Float diffTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNonce() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Multiplies the 20 integers 10 through 29. int multiplication wraps modulo 2^32, so the
     * result is the low 32 bits of that product, not the full value.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body; the method has no effect and no result.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void idleSpinThree() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public int productRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleSpinFour() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public int productRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeSix() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeSeven() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleSpinFive() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
