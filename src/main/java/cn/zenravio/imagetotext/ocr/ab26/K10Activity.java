/*
 * Defines a screen that, on creation, sets its layout, runs a date-and-math helper's runAllChecks
 * and then runs its own runAllChecks. That method calls the class's other methods in a fixed order
 * and throws away their results. The methods share no state and compute random integers, dates,
 * clock comparisons, rounded BigDecimal differences and ratios, a parsed fixed timestamp and
 * wrapped integer products. The raise methods always throw, and runAllChecks does not catch them,
 * so the sequence ends at the first one, raiseFault, and its exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleMathDateUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private activity with no fields; each method uses only locals.
 */
class K10Activity extends Activity {
    /**
     * Public no-argument constructor, needed for Android's reflective instantiation of activities.
     */
    public K10Activity() {}

    /**
     * Catches its own checked Exception and rethrows it as the cause of a RuntimeException, so the
     * method always throws and callers need no throws clause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of this call.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * new BigDecimal(double) takes each literal's exact binary value; the difference rounded to
     * two places with HALF_EVEN is -300.22, then narrowed by floatValue.
     */
    public Float differenceOne() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as differenceOne.
     */
    public Float differenceTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Dividing with scale 2 and HALF_EVEN bounds the result's digits, so a non-terminating
     * quotient cannot throw ArithmeticException; 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11.
     */
    public Float ratioOne() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as ratioOne.
     */
    public Float ratioTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 quotient as ratioOne.
     */
    public Float ratioThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as ratioOne.
     */
    public Float ratioFour() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as ratioOne.
     */
    public Float ratioFive() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as differenceOne.
     */
    public Float differenceThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so after scaling by 100000, adding 1 and truncating, the result
     * is an integer from 1 to 100000 inclusive.
     */
    public int randomIndexOne() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Three separate currentTimeMillis readings are involved, since each condition reads the clock
     * again; at millisecond resolution they usually match, and the first message needs the wall
     * clock to step backwards.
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
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parsing uses the default time zone, so the millisecond value varies by device zone; the 0
     * fallback is reached only after a ParseException.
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
     * Always throws; it is the fifth call in runAllChecks and the point where that sequence stops.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping "Failed".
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
     * Same clock comparison as checkClockOne.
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
     * New Date for the moment of the call.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as randomIndexOne.
     */
    public int randomIndexTwo() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * super.onCreate must be called first, or the framework throws SuperNotCalledException; the
     * two batches then run in order on the creating thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_k10);
        SampleMathDateUtils sampleMathDateUtils = new SampleMathDateUtils();
        sampleMathDateUtils.runAllChecks();
        // The exception raised inside runAllChecks by raiseFault is not caught here, so it
        // propagates out of onCreate.
        this.runAllChecks();
    }

    /**
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 quotient as ratioOne.
     */
    public Float ratioSix() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the methods in a fixed order, ignoring results; there is no try around any call, so
     * differenceThree, randomIndexOne, checkClockOne and productOfRangeFive run, and then
     * raiseFault ends the method.
     */
    public void runAllChecks() {
        this.differenceThree();
        this.randomIndexOne();
        this.checkClockOne();
        this.productOfRangeFive();
        // raiseFault always throws, and nothing here catches it, so none of the calls below this
        // one run.
        this.raiseFault();
        this.parseFixedTimeTwo();
        this.currentDateTwo();
        this.randomIndexTwo();
        this.ratioSix();
        this.currentDateThree();
        this.productOfRangeSeven();
        this.parseFixedTimeThree();
        this.ratioEight();
        this.currentDateOne();
        this.idleLoopOne();
        this.ratioOne();
        this.productOfRangeOne();
        this.idleLoopTwo();
        this.idleLoopThree();
        this.ratioTwo();
        this.productOfRangeTwo();
        this.raiseError();
        this.productOfRangeThree();
        this.ratioThree();
        this.ratioFour();
        this.ratioFive();
        this.productOfRangeFour();
        this.idleLoopFour();
        this.raiseCrash();
        this.parseFixedTimeOne();
        this.raiseIssue();
        this.checkClockTwo();
        this.productOfRangeSix();
        this.raiseProblem();
        this.raiseTrouble();
        this.randomIndexThree();
        this.checkClockThree();
        this.ratioSeven();
        this.raiseFailure();
        this.differenceOne();
        this.differenceTwo();
    }

    /**
     * New Date for the moment of the call.
     */
    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as randomIndexOne.
     */
    public int randomIndexThree() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Same wrapped int product as productOfRangeOne.
     */
    public int productOfRangeSeven() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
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
     * Same 0.11 quotient as ratioOne.
     */
    public Float ratioSeven() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as ratioOne.
     */
    public Float ratioEight() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * int overflow wraps silently: the running product reaches 980179200 after i = 17, and times
     * 18 it exceeds Integer.MAX_VALUE, so the result is the true product of 10 through 29 modulo
     * 2^32, read as a signed int; it stays a multiple of 2^18, since the even factors hold
     * eighteen 2s.
     */
    public int productOfRangeOne() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Empty loop with no effect.
     */
    public void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Empty loop with no effect.
     */
    public void idleLoopThree() {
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
     * Empty loop with no effect.
     */
    public void idleLoopFour() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same wrapped product as productOfRangeOne; it is the last call that runAllChecks completes
     * before raiseFault.
     */
    public int productOfRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productOfRangeOne.
     */
    public int productOfRangeSix() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }
}
