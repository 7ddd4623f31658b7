/*
 * Y24Activity is an Android screen that sets its layout while being created and then runs two
 * batches of helper calls: the checks of a TimeUtils2 instance, then its own runAllChecks. Each
 * batch has its own try, so a RuntimeException from the first does not stop the second from
 * starting. The local helpers share no state and use only literals, the wall clock or Math.random.
 * runAllChecks calls them in a fixed order, ignores their results and leaves at the first helper
 * that throws.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeUtils2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without public, so only code in this package can refer to the type directly.
 */
class Y24Activity extends Activity {

    public Y24Activity() {
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with HALF_EVEN, which gives 0.11 from about 0.1089. The
     * explicit scale avoids the ArithmeticException of an exact divide.
     */
    public Float divideDecimalsF() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
        }
    }

    /**
     * Copy of the scaled divide that returns 0.11.
     */
    public Float divideDecimalsG() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
        }
    }

    /**
     * Creates a new Date at the current millisecond on every call.
     */
    public Date currentDate() {
        {
            return new Date();
        }
    }

    /**
     * One clock reading is compared with two fresh ones, a separate reading for each test. The
     * first line is printed only if the wall clock is set back, and the middle line only if the
     * reads land in the same millisecond.
     */
    public void checkClockDirection() {
        {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDateB() {
        {
            return new Date();
        }
    }

    /**
     * Parses the fixed literal with a new formatter in the device's default time zone, so the same
     * text yields different epoch milliseconds in different zones. A ParseException is printed and
     * 0L is returned.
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
     * Copy of the scaled divide.
     */
    public Float divideDecimalsH() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
        }
    }

    /**
     * BigDecimal(double) keeps the exact binary value of 12.33 and 312.55. Their difference is
     * rounded to two places with HALF_EVEN, about -300.22, and then narrowed to a float.
     */
    public Float subtractAndScale() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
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
     * Copy of parseFixedTime that also falls back to 0L.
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
     * Returns a new Date for the current instant.
     */
    public Date currentDateTime() {
        {
            return new Date();
        }
    }

    /**
     * Never returns normally. A checked Exception with message "Failed" is caught at once and
     * rethrown inside a RuntimeException, so the void method needs no throws clause.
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
     * Copy of the subtract-and-round helper, which yields about -300.22.
     */
    public Float subtractRounded() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Same three-reading clock comparison as checkClockDirection.
     */
    public void checkClockMotion() {
        {
            long id1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < id1) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == id1) {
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
     * Clock comparison; the printed line depends only on the timing between readings.
     */
    public void checkClockTicks() {
        {
            long now = System.currentTimeMillis();
            if (System.currentTimeMillis() < now) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Another copy of the fixed-literal parse with its own formatter instance.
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
     * Copy of the subtract-and-round helper.
     */
    public Float subtractOffset() {
        {
            return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        }
    }

    /**
     * Same unconditional wrapped throw as throwWrapped.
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
     * Copy of the scaled divide.
     */
    public Float divideDecimalsI() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
        }
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDayB() {
        {
            return new Date();
        }
    }

    /**
     * Math.random() * 100000 lies in [0, 100000); adding 1 and truncating gives 1 through 100000,
     * so 0.5 gives 50001.
     */
    public int randomNumber() {
        {
            return (int) (Math.random() * (100000) + 1);
        }
    }

    /**
     * Counts from 0 to 9 with an empty body and produces nothing.
     */
    public void idleLoopTwo() {
        {
            for (int index3 = 0; index3 < 10; index3++) {
            }
        }
    }

    /**
     * Clock comparison with the same three branches.
     */
    public void checkClockSteps() {
        {
            long reference = System.currentTimeMillis();
            if (System.currentTimeMillis() < reference) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product reaches 980179200 after 17, then
     * multiplying by 18 passes Integer.MAX_VALUE and wraps, so the result is the low 32 bits of
     * the true product.
     */
    public int productOfRangeC() {
        {
            int product = 1;
            for (int factor = 10; factor < 30; factor++) {
                product *= factor;
            }
            return product;
        }
    }

    /**
     * Clock comparison with the same three branches.
     */
    public void checkClockAdvance() {
        {
            long token = System.currentTimeMillis();
            if (System.currentTimeMillis() < token) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == token) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Copy of the fixed-literal parse with the same zone dependence.
     */
    public Long parseFixedTimeD() {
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
     * super.onCreate runs first as the lifecycle requires, and the layout is set before either
     * batch, so it is in place however the checks end.
     */
    @Override
    public void onCreate(Bundle state) {
        {
            super.onCreate(state);

            setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_y24);
            // TimeUtils2 checks run before local ones; if they throw, the exception is caught.
            TimeUtils2 test2 = new TimeUtils2();
            try {
                test2.runAllChecks();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // runAllChecks always throws; the exception is caught here so onCreate completes.
            try {
                runAllChecks();
            } catch (RuntimeException e) {
                e.printStackTrace();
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
    public void idleLoopFour() {
        {
            for (int idleCounter2 = 0; idleCounter2 < 10; idleCounter2++) {
            }
        }
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productOfRangeB() {
        {
            int result10 = 1;
            for (int j = 10; j < 30; j++) {
                result10 *= j;
            }
            return result10;
        }
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productOfRange() {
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
    public void idleLoopOne() {
        {
            for (int idleCounter1 = 0; idleCounter1 < 10; idleCounter1++) {
            }
        }
    }

    /**
     * Returns an int from 1 through 100000.
     */
    public int randomNumberB() {
        {
            return (int) (Math.random() * (100000) + 1);
        }
    }

    /**
     * Every result is discarded and the calls run top to bottom. Nine calls, from checkClockMotion
     * to idleLoopFour, complete first. Then throwWrappedC, the first helper here that throws, ends
     * the method, and onCreate catches its exception.
     */
    public void runAllChecks() {
        {
            checkClockMotion();
            checkClockTicks();
            subtractOffset();
            divideDecimalsI();
            randomNumber();
            checkClockSteps();
            checkClockAdvance();
            idleLoopThree();
            idleLoopFour();
            throwWrappedC();
            divideDecimalsJ();
            checkClockFlow();
            throwWrappedE();
            divideDecimalsG();
            checkClockDirection();
            idleLoopOne();
            parseFixedTime();
            productOfRange();
            divideDecimalsH();
            productOfRangeB();
            subtractAndScale();
            currentDay();
            parseFixedTimeB();
            currentDateTime();
            throwWrapped();
            subtractRounded();
            subtractDelta();
            parseFixedTimeC();
            throwWrappedB();
            currentDayB();
            idleLoopTwo();
            productOfRangeC();
            parseFixedTimeD();
            productOfRangeD();
            randomNumberB();
            idleLoopFive();
            throwWrappedD();
            subtractBalance();
            divideDecimalsF();
            currentDate();
            currentDateB();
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
     * Copy of the scaled divide.
     */
    public Float divideDecimalsJ() {
        {
            return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN)).floatValue();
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
     * Clock comparison with the same three branches.
     */
    public void checkClockFlow() {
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
     * Copy of the subtract-and-round helper.
     */
    public Float subtractBalance() {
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
     * Empty ten-step loop with no effect.
     */
    public void idleLoopFive() {
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

}
