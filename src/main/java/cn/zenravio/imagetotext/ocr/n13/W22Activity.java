/*
 * W22Activity is an Android screen that sets its layout while being created and then runs a fixed
 * batch of helper calls whose results are thrown away. The class has no fields, and each helper
 * works only from literals, the system clock or Math.random, so the helpers share no state and can
 * run alone or in any order. onCreate first runs the checks of a TimeUtils1 instance and then the
 * local runAllChecks. runAllChecks calls the helpers top to bottom and stops at the first one that
 * throws. onCreate catches that RuntimeException and prints its stack trace.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeUtils1;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Nothing is stored between calls; the only effects are console lines, printed stack traces and
 * the RuntimeException raised by the throwWrapped group.
 */
public class W22Activity extends Activity {

    public W22Activity() {
    }

    /**
     * Takes one clock reading, then compares it with two newer readings, one for each test. The
     * first branch needs a later reading below the first, which can happen only if the wall clock
     * is set back. Two reads in the same millisecond print the middle line, and a third reading
     * that differs from the first falls to the last branch.
     */
    public void checkClockDirection() {
        {
            long seed = System.currentTimeMillis();
            if (System.currentTimeMillis() < seed) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == seed) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * A new formatter parses the fixed literal on each call, using the device's default time zone,
     * so the returned epoch milliseconds shift with the zone setting. On a ParseException the
     * trace is printed and the method falls through to 0L.
     */
    public Long parseFixedTime() {
        {
            try {
                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return simpleDate.parse("2010-12-11 12:12:21").getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0L;
        }
    }

    /**
     * The BigDecimal(double) constructor keeps the exact binary value of each literal. The
     * difference, about 12.33 - 312.55 = -300.22, is rounded to two places with HALF_EVEN and then
     * narrowed to the nearest float.
     */
    public Float subtractAndScale() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Math.random lies in [0, 1), so the product lies in [0, 100000). Adding 1 and truncating
     * gives 1 through 100000; for example, 0.5 becomes 50001 and 0.99999 becomes 100000.
     */
    public int randomNumber() {
        {
            return (int) ((Math.random() * 100000) + 1);
        }
    }

    /**
     * Same arithmetic as subtractAndScale in its own copy, so editing one copy leaves the others
     * unchanged.
     */
    public Float subtractFloat() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Every call builds a new Date at the current millisecond; nothing is cached.
     */
    public Date currentDate() {
        {
            return new Date();
        }
    }

    /**
     * Same three-reading clock comparison as checkClockDirection; what it prints depends only on
     * timing.
     */
    public void checkClockMotion() {
        {
            long stamp = System.currentTimeMillis();
            if (System.currentTimeMillis() < stamp) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == stamp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally. The checked Exception is created and caught in the same block, then
     * rethrown as an unchecked RuntimeException, which a void method with no throws clause may
     * propagate. getCause returns the original with message "Failed".
     */
    public void throwWrapped() {
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Behaves exactly like throwWrapped, so every caller gets a RuntimeException.
     */
    public void throwWrappedB() {
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same parse as parseFixedTime with its own formatter, so no SimpleDateFormat instance is
     * shared between calls.
     */
    public Long parseFixedTimeC() {
        {
            try {
                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return simpleDate.parse("2010-12-11 12:12:21").getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0L;
        }
    }

    /**
     * Returns the same rounded difference, about -300.22, as the other subtract helpers.
     */
    public Float subtractRounded() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Passing scale 2 with HALF_EVEN rounds 12.12 / 111.33, about 0.1089, to 0.11. Supplying a
     * scale avoids the ArithmeticException that an unscaled divide throws when the quotient does
     * not terminate.
     */
    public Float divideDecimals() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
        }
    }

    /**
     * Clock comparison like checkClockDirection; each test takes its own reading.
     */
    public void checkClockTicks() {
        {
            long epoch = System.currentTimeMillis();
            if (System.currentTimeMillis() < epoch) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == epoch) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Another copy of the clock comparison; its output also depends only on timing.
     */
    public void checkClockSteps() {
        {
            long seed = System.currentTimeMillis();
            if (System.currentTimeMillis() < seed) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == seed) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date for the current instant, the same as currentDate.
     */
    public Date currentTimestamp() {
        {
            return new Date();
        }
    }

    /**
     * Same 1 through 100000 range as randomNumber; the different grouping of the parentheses does
     * not change the order of evaluation.
     */
    public int randomInt() {
        {
            return (int) (Math.random() * (100000) + 1);
        }
    }

    /**
     * Returns the rounded difference, about -300.22, as a Float.
     */
    public Float subtractDelta() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Copy of the subtract-and-round helper.
     */
    public Float subtractOffset() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Returns an int from 1 through 100000.
     */
    public int randomSample() {
        {
            return (int) (Math.random() * (100000) + 1);
        }
    }

    /**
     * Copy of parseFixedTime that also depends on the time zone; it returns 0L after a parse
     * failure.
     */
    public Long parseFixedTimeA() {
        {
            try {
                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return simpleDate.parse("2010-12-11 12:12:21").getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0L;
        }
    }

    /**
     * Another copy of the fixed-literal parse.
     */
    public Long parseFixedTimeB() {
        {
            try {
                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return simpleDate.parse("2010-12-11 12:12:21").getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0L;
        }
    }

    /**
     * Copy of the subtract-and-round helper.
     */
    public Float subtractResult() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Copy of the subtract-and-round helper, which yields about -300.22.
     */
    public Float subtractTotal() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Returns an int from 1 through 100000.
     */
    public int randomPick() {
        {
            return (int) (Math.random() * (100000) + 1);
        }
    }

    /**
     * The Activity lifecycle requires super.onCreate, and the layout is set before any checks run.
     * The TimeUtils1 call sits outside any try, so a RuntimeException from it would leave onCreate
     * before the local batch starts.
     */
    @Override
    public void onCreate(Bundle state) {
        {
            super.onCreate(state);

            setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_w22);
            TimeUtils1 test1 = new TimeUtils1();
            test1.runAllChecks();
            // runAllChecks always throws a RuntimeException from one of its throwWrapped calls,
            // and it is caught here so that onCreate completes.
            try {
                runAllChecks();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clock comparison with the same three branches as the others.
     */
    public void checkClockAdvance() {
        {
            long stamp = System.currentTimeMillis();
            if (System.currentTimeMillis() < stamp) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == stamp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Calls run in the order listed and every return value is ignored. throwWrappedC, the tenth
     * call, is the first that throws, so the method ends there with that exception after the nine
     * calls above it.
     */
    public void runAllChecks() {
        {
            currentTimestamp();
            idleLoopOne();
            subtractOffset();
            parseFixedTimeA();
            productOfRange();
            productOfRangeB();
            subtractResult();
            randomPick();
            productOfRangeD();
            throwWrappedC();
            idleLoopSix();
            currentDay();
            idleLoopSeven();
            parseFixedTime();
            idleLoopTwo();
            subtractFloat();
            currentDate();
            checkClockMotion();
            throwWrapped();
            throwWrappedB();
            idleLoopFour();
            parseFixedTimeC();
            subtractRounded();
            divideDecimals();
            checkClockTicks();
            checkClockSteps();
            randomInt();
            subtractDelta();
            randomSample();
            idleLoopThree();
            parseFixedTimeB();
            productOfRangeC();
            subtractTotal();
            idleLoopFive();
            checkClockAdvance();
            subtractBalance();
            currentDateTime();
            randomIndex();
            checkClockDirection();
            subtractAndScale();
            randomNumber();
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped; it is the call at which runAllChecks stops.
     */
    public void throwWrappedC() {
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Copy of the subtract-and-round helper.
     */
    public Float subtractBalance() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDateTime() {
        {
            return new Date();
        }
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDay() {
        {
            return new Date();
        }
    }

    /**
     * Returns an int from 1 through 100000.
     */
    public int randomIndex() {
        {
            return (int) (Math.random() * (100000) + 1);
        }
    }

    /**
     * Counts from 0 to 9 with an empty body; it returns nothing and has no side effect.
     */
    public void idleLoopTwo() {
        {
            for (int idleCounter3 = 0; idleCounter3 < 10; idleCounter3++) {
            }
        }
    }

    /**
     * Empty ten-step loop, like idleLoopTwo.
     */
    public void idleLoopFour() {
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopOne() {
        {
            for (int t = 0; t < 10; t++) {
            }
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopThree() {
        {
            for (int idleCounter1 = 0; idleCounter1 < 10; idleCounter1++) {
            }
        }
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic. After 10 through 17 the
     * product is 980179200, and multiplying by 18 passes Integer.MAX_VALUE and wraps. The result
     * is therefore the low 32 bits of the true product.
     */
    public int productOfRange() {
        {
            int result14 = 1;
            for (int m = 10; m < 30; m++) {
                result14 *= m;
            }
            return result14;
        }
    }

    /**
     * Same loop as productOfRange and the same wrapped int result.
     */
    public int productOfRangeB() {
        {
            int total1 = 1;
            for (int y = 10; y < 30; y++) {
                total1 *= y;
            }
            return total1;
        }
    }

    /**
     * Another copy of the 10 through 29 product, which wraps once it multiplies by 18.
     */
    public int productOfRangeC() {
        {
            int result10 = 1;
            for (int j = 10; j < 30; j++) {
                result10 *= j;
            }
            return result10;
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopFive() {
        {
            for (int n5 = 0; n5 < 10; n5++) {
            }
        }
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productOfRangeD() {
        {
            int result14 = 1;
            for (int j = 10; j < 30; j++) {
                result14 *= j;
            }
            return result14;
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopSix() {
        {
            for (int idleCounter2 = 0; idleCounter2 < 10; idleCounter2++) {
            }
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopSeven() {
        {
            for (int idleCounter1 = 0; idleCounter1 < 10; idleCounter1++) {
            }
        }
    }
}
