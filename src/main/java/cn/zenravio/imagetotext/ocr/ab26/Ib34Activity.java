/*
 * Defines a screen that, when created, shows its layout and then runs a fixed batch of small
 * computations whose results are all discarded. onCreate calls a helper's runAllChecks and then
 * this class's own runAllChecks, which calls every other method once in a set order. The methods
 * share no fields and take no arguments, so each call stands alone. The calls produce random
 * integers, current dates, a clock comparison, fixed decimal arithmetic, date parsing, integer
 * products and empty loops. The raise methods always throw, and runAllChecks here catches each
 * exception and prints its trace so the batch keeps going.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleMathHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private activity with no state; every method works only on local values.
 */
class Ib34Activity extends Activity {
    /**
     * Android creates activities reflectively, which requires this public no-argument constructor.
     */
    public Ib34Activity() {}

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000) and adding 1 gives [1,
     * 100001); the int cast truncates, so the result runs from 1 to 100000 inclusive, e.g.
     * 0.999999 gives 100000.
     */
    public int randomIndexOne() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Each comparison makes its own call to currentTimeMillis, so time1 is checked against two
     * separate later readings; at millisecond resolution, back-to-back reads usually match and
     * print the second message, and the first message appears only if the wall clock is set back
     * between reads.
     */
    public void checkClockOne() {
        long time1=System.currentTimeMillis();
        if(System.currentTimeMillis()<time1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * has long trailing digits; setScale(2, HALF_EVEN) rounds it to -300.22 before floatValue
     * narrows it to the nearest float.
     */
    public Float differenceOne() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The checked Exception is caught at once and rethrown inside an unchecked RuntimeException,
     * so the method always throws and callers need no throws clause; getCause() returns the
     * original, whose message is "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, by the same wrapping as raiseFailure.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same arithmetic as differenceOne, giving about -300.22.
     */
    public Float differenceTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date holding the time of this call.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Same arithmetic as differenceOne.
     */
    public Float differenceFour() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses in the device's default time zone, so the returned epoch
     * milliseconds differ between zones; the pattern matches the literal, so the fallback of 0 is
     * reached only after a ParseException.
     */
    public Long parseFixedTimeOne() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same 1 to 100000 range as randomIndexOne.
     */
    public int randomIndexTwo() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Same 1 to 100000 range as randomIndexOne.
     */
    public int randomIndexThree() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Same two-reading comparison as checkClockOne.
     */
    public void checkClockTwo() {
        long time1=System.currentTimeMillis();
        if(System.currentTimeMillis()<time1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same zone-dependent parse as parseFixedTimeOne; returns 0 only on ParseException.
     */
    public Long parseFixedTimeTwo() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, like raiseCrash.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uniform integer from 1 to 100000.
     */
    public int randomIndexFour() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Uniform integer from 1 to 100000.
     */
    public int randomIndexFive() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * New Date for the moment of the call.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Same rounding to -300.22 as differenceOne.
     */
    public Float differenceThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockThree() {
        long time1=System.currentTimeMillis();
        if(System.currentTimeMillis()<time1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockFour() {
        long time1=System.currentTimeMillis();
        if(System.currentTimeMillis()<time1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * super.onCreate must run first, or the framework throws SuperNotCalledException; the layout
     * is then set, and both batches run synchronously on the creating thread, so their work
     * finishes before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_ib34);
        SampleMathHelper sampleMathHelper = new SampleMathHelper();
        sampleMathHelper.runAllChecks();
        this.runAllChecks();
    }

    /**
     * Always throws a wrapped "Failed" exception.
     */
    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same zone-dependent parse as parseFixedTimeOne.
     */
    public Long parseFixedTimeThree() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Always throws a wrapped "Failed" exception.
     */
    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls each method once in a fixed order and ignores every return value; each raise call has
     * its own catch for RuntimeException, which prints the trace and lets the next call run, so no
     * single raise ends the batch.
     */
    public void runAllChecks() {
        this.productOfRangeTwo();
        // Without this catch, raiseCrash's exception would leave runAllChecks and then onCreate.
        try { this.raiseCrash(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.randomIndexFour();
        this.currentDateTwo();
        this.checkClockThree();
        this.idleLoopThree();
        this.currentDateThree();
        this.currentDateFour();
        this.parseFixedTimeThree();
        this.currentDateFive();
        this.productOfRangeFive();
        try { this.raiseBreak(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.currentDateSix();
        this.checkClockOne();
        try { this.raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.productOfRangeOne();
        this.differenceTwo();
        this.idleLoopOne();
        this.currentDateOne();
        this.differenceFour();
        this.parseFixedTimeOne();
        this.randomIndexTwo();
        this.idleLoopTwo();
        this.randomIndexThree();
        this.checkClockTwo();
        this.parseFixedTimeTwo();
        this.productOfRangeThree();
        try { this.raiseFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.randomIndexFive();
        this.differenceThree();
        this.checkClockFour();
        this.idleLoopFour();
        this.productOfRangeFour();
        try { this.raiseIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { this.raiseProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { this.raiseTrouble(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.idleLoopFive();
        this.productOfRangeSix();
        this.randomIndexOne();
        this.differenceOne();
        try { this.raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    /**
     * New Date for the moment of the call.
     */
    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Always throws a wrapped "Failed" exception.
     */
    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a wrapped "Failed" exception.
     */
    public void raiseBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date for the moment of the call.
     */
    public Date currentDateSix() {
        return new Date();
    }

    /**
     * int multiplication wraps silently: the running product of 10 through 29 passes
     * Integer.MAX_VALUE at i = 18 (980179200 × 18 = 17643225600), so the result is the true
     * product modulo 2^32, read as a signed int; the ten even factors supply eighteen factors of
     * 2, so the wrapped value is still a multiple of 2^18.
     */
    public int productOfRangeOne() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations; nothing is changed.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Ten empty iterations; nothing is changed.
     */
    public void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same wrapped product as productOfRangeOne.
     */
    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfRangeOne.
     */
    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Empty loop with no effect.
     */
    public void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Empty loop with no effect.
     */
    public void idleLoopFour() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same wrapped product as productOfRangeOne.
     */
    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfRangeOne.
     */
    public int productOfRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; ++i){
            product *= i;
        }
        return product;
    }

    /**
     * Empty loop with no effect.
     */
    public void idleLoopFive() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same wrapped product as productOfRangeOne, the last call but three in runAllChecks.
     */
    public int productOfRangeSix() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }
}
