/*
 * On creation the Activity inflates its layout, lets ScanTaskRunnerC run its checks, and then
 * calls runAllChecks, which runs this class's helpers one after another and ignores what they
 * return. Each helper works from constants, the system clock or Math.random. The helpers parse a
 * fixed date to epoch milliseconds, return a BigDecimal quotient or difference rounded to two
 * places as a Float, or return random integers, fresh Dates, or int products of 10 through 29.
 * Others loop without effect, print a line after comparing clock readings, or always throw. With
 * no fields, no helper reads anything another writes; only the printed output depends on call
 * order.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunnerC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class E4Activity extends Activity {
    public E4Activity() {}

    /**
     * The exact binary difference of the two literals is close to -300.22. Rounding half-even to
     * scale 2 gives -300.22 before the float conversion.
     */
    public Float differenceValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The stored reading is compared with a fresh currentTimeMillis in each test, so up to three
     * readings are taken. A backward clock adjustment is the only way the first line prints.
     */
    public void checkTimeDirection() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSteady() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSteady() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The text is read as local time in the device's default zone, so the returned milliseconds
     * shift with that zone. The fallback is 0 if parse throws.
     */
    public Long parseReferenceTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.1089, and rounding half-even to two places gives 0.11.
     */
    public Float ratioValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValueAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten iterations with an empty body; no value or state results.
     */
    public void idleLoopL() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float differenceValueFifth() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The checked Exception becomes the cause of a RuntimeException, so the method throws without
     * a throws clause. It never returns normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    public Float differenceValueAlt() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * For r in [0, 1), (int)(100000 * r + 1) falls between 1 and 100000. For example, r = 0.25
     * gives 25001.
     */
    public int randomNumber() {
        return (int)(100000 * Math.random() + 1);
    }

    public Float differenceValueThird() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public int randomValue() {
        return (int)(100000 * Math.random() + 1);
    }

    /**
     * Same body as throwWrappedFailure. runAllChecks catches its RuntimeException separately, so
     * differenceValueFourth and the later calls still run.
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        return (int)(100000 * Math.random() + 1);
    }

    public Float differenceValueFourth() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseBaseTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; the layout is then set before the runner and the local
        // checks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_e4);
        // This completes synchronously before runAllChecks. An exception here leaves onCreate, and
        // the local sequence does not run.
        new ScanTaskRunnerC().runAllChecks();
        runAllChecks();
    }

    public void checkTimeOrder() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioValueFourth() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * throwWrappedFailure, throwWrappedFailureTwo and throwWrappedFailureThree always throw; each
     * exception is caught and printed here, so the remaining calls still run.
     */
    public void runAllChecks() {
        // Return values are dropped, so this sequence is seen only through printed clock messages
        // and stack traces, in call order.
        checkTimeFlow();
        differenceValueAlt();
        randomNumber();
        differenceValueThird();
        randomValue();
        randomIndex();
        parseBaseTime();
        productOfRangeThree();
        checkTimeOrder();
        ratioValueThird();
        randomSeed();
        differenceValueSixth();
        productOfRangeFive();
        checkTimeDirection();
        checkTimeSteady();
        parseReferenceTime();
        currentDate();
        productOfRangeOne();
        idleLoopOne();
        ratioValue();
        ratioValueAlt();
        idleLoopL();
        currentTimestamp();
        idleLoopTwo();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoopThree();
        currentDateSnapshot();
        idleLoopFour();
        productOfRangeTwo();
        currentDateThird();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        differenceValueFourth();
        differenceValueFifth();
        productOfRangeFour();
        ratioValueFourth();
        idleLoopFive();
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomCount();
        differenceValue();
        checkClockMonotonic();
        checkClockSteady();
    }

    public Float ratioValueThird() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range as randomNumber, with a new Math.random draw on each call.
     */
    public int randomSeed() {
        return (int)(100000 * Math.random() + 1);
    }

    /**
     * The third method with this body. Its throw is handled by the last try/catch in runAllChecks,
     * after which randomCount runs.
     */
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same operands and rounding as differenceValue, so the result is also -300.22 as a float.
     */
    public Float differenceValueSixth() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int)(100000 * Math.random() + 1);
    }

    /**
     * With int wraparound, the product after i = 18 is 463356416. Times 19 is 8803771904, which
     * wraps to 213837312. Times 20 is 4276746240, which lies above Integer.MAX_VALUE and wraps to
     * -18221056, so the running product turns negative.
     */
    public int productOfRangeOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * An empty ten-step loop; it returns nothing and changes nothing.
     */
    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same loop as productOfRangeOne, so each call returns the same wrapped int.
     */
    public int productOfRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

}
