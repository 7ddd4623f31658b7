/*
 * Defines an Android activity whose creation shows a layout, runs a helper's checks, and then runs
 * its own runAllChecks. runAllChecks calls each of the other public methods once in a fixed order
 * and discards every result. Those methods repeat a few shapes: fixed BigDecimal arithmetic,
 * parsing one fixed timestamp, reading the clock, drawing a random int, empty loops, a wrapping
 * integer product, and methods that always throw. The class has no fields, so its methods share no
 * state and each call stands alone; only the order in runAllChecks ties them together.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleMathHelperTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so setup belongs in
     * onCreate rather than here.
     */
    public J9Activity() {}

    /**
     * Returns a new Date holding the clock time at the moment of the call.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets the method throw without a throws
     * clause. Every call ends in that unchecked exception, whose cause carries the message
     * "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOne() {
        // Takes one clock reading and compares it with fresh readings. The else-if reads the clock
        // again, so the two comparisons can see different times. The chosen message goes to
        // standard output.
        long time1=System.currentTimeMillis();
        if(System.currentTimeMillis()<time1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float ratioOne() {
        // new BigDecimal(double) keeps the exact binary value of the literal, so the operands are
        // very close to, but not exactly, 12.12 and 111.33.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // The quotient is held to scale 2 with half-even rounding, so about 0.10886 becomes 0.11
        // before floatValue. Without a scale, a non-terminating quotient would make divide throw
        // ArithmeticException.
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexOne() {
        // Math.random() is in [0, 1), so the product is in [0, 100000). Adding 1 and truncating
        // gives an int from 1 to 100000 inclusive.
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public int randomIndexTwo() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public Long parseFixedTimeOne() {
        // A new SimpleDateFormat is built per call, so no formatter is shared between calls.
        // Parsing uses the device's default time zone, so the returned milliseconds vary with that
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parse throws ParseException, after the stack trace is printed; callers
        // then get 0.
        return 0L;
    }

    public Float differenceOne() {
        // Uses the same exact-binary constructor as the ratio methods. The subtraction gives about
        // -300.22 plus a tiny binary remainder, and setScale(2) with half-even rounding trims it
        // to -300.22 before the float conversion.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexThree() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public Float ratioTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
     * Like currentDateOne, each call builds its own Date from the clock.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    public Long parseFixedTimeThree() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same arithmetic as differenceOne, giving about -300.22 as a float.
     */
    public Float differenceTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFour() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeFive() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTwo() {
        // Same three-way comparison as checkClockOne, with the same extra clock read in the
        // else-if.
        long time1=System.currentTimeMillis();
        if(System.currentTimeMillis()<time1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity's own setup;
        // skipping it makes the framework throw.
        super.onCreate(savedInstanceState);
        // Sets the layout before any checks run, so the view exists even though the checks never
        // touch it.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_j9);
        SampleMathHelperTwo sampleMathHelperTwo = new SampleMathHelperTwo();
        // The helper's checks run before this activity's own, and an unchecked exception from
        // either call would leave onCreate.
        sampleMathHelperTwo.runAllChecks();
        this.runAllChecks();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Long parseFixedTimeSix() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls every other public method except onCreate exactly once and ignores the return values.
     * Only the seven throwing methods are wrapped in try/catch, so an exception from any other
     * call would end the sequence and reach onCreate.
     */
    public void runAllChecks() {
        this.productOfRangeTwo();
        this.parseFixedTimeThree();
        try {
            this.raiseCrash();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.idleLoopThree();
        this.parseFixedTimeFour();
        try {
            this.raiseIssue();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.parseFixedTimeFive();
        this.checkClockTwo();
        this.parseFixedTimeSix();
        this.randomIndexFour();
        this.idleLoopSix();
        this.differenceThree();
        this.differenceFour();
        try {
            this.raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.ratioOne();
        this.idleLoopOne();
        this.randomIndexTwo();
        this.parseFixedTimeOne();
        this.differenceOne();
        this.productOfRangeOne();
        this.randomIndexThree();
        this.ratioTwo();
        this.ratioThree();
        try {
            this.raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.parseFixedTimeTwo();
        this.currentDateTwo();
        this.idleLoopTwo();
        this.currentDateThree();
        try {
            this.raiseFault();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.differenceTwo();
        this.idleLoopFour();
        this.idleLoopFive();
        try {
            this.raiseProblem();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.currentDateFour();
        try {
            this.raiseTrouble();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.parseFixedTimeSeven();
        this.ratioFour();
        this.idleLoopSeven();
        this.currentDateOne();
        this.checkClockOne();
        this.randomIndexOne();
    }

    /**
     * Same 1 to 100000 inclusive range as randomIndexOne.
     */
    public int randomIndexFour() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public Long parseFixedTimeSeven() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Same parse as parseFixedTimeOne, so the result again depends on the default time
            // zone.
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float ratioFour() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Same scale-2 half-even division as ratioOne, returning 0.11.
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        // Same scale-2 half-even rounding as differenceOne, returning about -300.22.
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFour() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopOne() {
        // Runs ten iterations with an empty body, so the method changes nothing.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productOfRangeOne() {
        int product = 1;
        // The product of 10 through 29 far exceeds Integer.MAX_VALUE. Int multiplication therefore
        // wraps modulo 2^32 along the way, and the method returns that wrapped value.
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeTwo() {
        int product = 1;
        // Identical loop to productOfRangeOne, so both methods return the same wrapped int.
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void idleLoopSeven() {
        // Like the other idle loops, it counts to ten and changes nothing.
        for (int i = 0; i < 10; ++i) {
        }
    }
}
