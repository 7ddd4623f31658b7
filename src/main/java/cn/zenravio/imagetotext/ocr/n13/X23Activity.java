/*
 * X23Activity is an Android screen that sets its layout while being created, runs the checks of a
 * TimeUtils0 instance and then calls checkClockDirectionDummy. It has no fields, and each helper
 * computes only from literals, the wall clock or Math.random. Several helpers do nothing but throw
 * a wrapped exception. onCreate reaches the local helpers only through checkClockDirectionDummy,
 * which discards every result and ends at the first exception. onCreate needs to catch that
 * RuntimeException to finish normally.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeUtils0;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without public, so only code in this package can name the type directly.
 */
class X23Activity extends Activity {

    public X23Activity() {
    }

    /**
     * BigDecimal(double) keeps each literal's exact binary value. The difference is rounded to two
     * places with HALF_EVEN, giving about -300.22, before it is converted to a float.
     */
    public Float subtractAndScaleA() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Truncating Math.random() * 100000 + 1 gives a value from 1 through 100000; for example, 0.25
     * gives 25001.
     */
    public int randomNumber() {
        {
            return (int) ((Math.random() * 100000) + 1);
        }
    }

    /**
     * Always ends with a RuntimeException whose cause is a checked Exception with message
     * "Failed"; the wrapping lets a void method with no throws clause raise it.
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
     * Builds a new Date at the current millisecond on every call.
     */
    public Date currentDate() {
        {
            return new Date();
        }
    }

    /**
     * Same rounded difference as subtractAndScaleA in a separate copy.
     */
    public Float subtractFloat() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Returns a value from 1 through 100000, the same range as randomNumber.
     */
    public int randomNumberB() {
        {
            return (int) ((Math.random() * 100000) + 1);
        }
    }

    /**
     * Parses the fixed literal with a new formatter in the default time zone, so the epoch value
     * varies with the device zone. A ParseException is printed and 0L is returned.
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
     * Copy of parseFixedTime with the same zone dependence and the same 0L fallback.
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
     * divide with scale 2 and HALF_EVEN turns 12.12 / 111.33, about 0.1089, into 0.11. Without the
     * scale, a non-terminating quotient would raise an ArithmeticException.
     */
    public Float divideDecimals() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
        }
    }

    /**
     * Copy of the subtract-and-round helper, which yields about -300.22.
     */
    public Float subtractRounded() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Compares one clock reading with two later readings, one per test. "Time travelling" needs
     * the wall clock to be set back, and equal readings within a millisecond give the middle line.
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
     * Copy of the subtract-and-round helper.
     */
    public Float subtractDelta() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped; it is the first call checkClockDirectionDummy makes.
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
     * Another copy of the fixed-literal parse with its own formatter.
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
     * Returns the same 0.11 quotient as divideDecimals.
     */
    public Float divideDecimalsB() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
        }
    }

    /**
     * Same unconditional wrapped throw.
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
    public int randomSample() {
        {
            return (int) (Math.random() * (100000) + 1);
        }
    }

    /**
     * Counts from 0 to 9 with an empty body and has no effect.
     */
    public void idleLoopFour() {
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Multiplies 10 through 29 as int. The running product is 980179200 after 17, and multiplying
     * by 18 exceeds Integer.MAX_VALUE, so the result wraps to the low 32 bits.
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
     * Same unconditional wrapped throw.
     */
    public void throwWrappedD() {
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same three-reading clock comparison as checkClockTicks.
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
     * Returns an int from 1 through 100000.
     */
    public int randomPick() {
        {
            return (int) (Math.random() * (100000) + 1);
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
     * Clock comparison; only the timing between the three readings decides which line is printed.
     */
    public void checkClockFlow() {
        {
            long seedA = System.currentTimeMillis();
            if (System.currentTimeMillis() < seedA) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == seedA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Copy of the subtract-and-round helper.
     */
    public Float subtractTotal() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Same unconditional wrapped throw.
     */
    public void throwWrappedE() {
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopFive() {
        {
            for (int i = 0; i < 10; i++) {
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
     * super.onCreate runs first as the lifecycle requires, then the layout is set. The TimeUtils0
     * call has no try around it, so a RuntimeException from it would leave onCreate before
     * checkClockDirectionDummy is reached.
     */
    @Override
    public void onCreate(Bundle state) {
        {
            super.onCreate(state);

            setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_x23);
            TimeUtils0 test0 = new TimeUtils0();
            test0.runAllChecks();
            // This call always ends in a RuntimeException, since its first step throws; it is
            // caught here so onCreate completes.
            try {
                checkClockDirectionDummy();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 0.11, the rounded quotient of 12.12 and 111.33.
     */
    public Float divideDecimalsC() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
        }
    }

    /**
     * Copy of the scaled divide.
     */
    public Float divideDecimalsD() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
        }
    }

    /**
     * Copy of the scaled divide.
     */
    public Float divideDecimalsE() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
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
     * Same unconditional wrapped throw.
     */
    public void throwWrappedF() {
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same unconditional wrapped throw.
     */
    public void throwWrappedG() {
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same unconditional wrapped throw.
     */
    public void throwWrappedH() {
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Calls run strictly top to bottom, results are ignored, and the first exception ends the
     * method. Only the calls above the first throwing one take effect, and since throwWrappedB
     * comes first, that set is empty.
     */
    public void checkClockDirectionDummy() {
        {
            throwWrappedB();
            divideDecimalsB();
            throwWrappedC();
            randomSample();
            productOfRangeC();
            checkClockMotion();
            subtractResult();
            subtractTotal();
            idleLoopFive();
            divideDecimalsC();
            divideDecimalsE();
            throwWrappedF();
            throwWrappedH();
            randomNumber();
            throwWrapped();
            productOfRangeB();
            subtractFloat();
            randomNumberB();
            idleLoopOne();
            idleLoopTwo();
            parseFixedTime();
            parseFixedTimeB();
            divideDecimals();
            subtractRounded();
            checkClockTicks();
            subtractDelta();
            parseFixedTimeC();
            idleLoopThree();
            currentDay();
            idleLoopFour();
            throwWrappedD();
            randomPick();
            checkClockFlow();
            throwWrappedE();
            subtractBalance();
            divideDecimalsD();
            randomIndex();
            throwWrappedG();
            subtractAndScaleA();
            productOfRange();
            currentDate();
        }
    }

    /**
     * Same wrapped int product of 10 through 29.
     */
    public int productOfRange() {
        {
            int product5 = 1;
            for (int index3 = 10; index3 < 30; index3++) {
                product5 *= index3;
            }
            return product5;
        }
    }

    /**
     * Same wrapped int product, from its own loop.
     */
    public int productOfRangeB() {
        {
            int product = 1;
            for (int m = 10; m < 30; m++) {
                product *= m;
            }
            return product;
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopOne() {
        {
            for (int indexA = 0; indexA < 10; indexA++) {
            }
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopTwo() {
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopThree() {
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

}
