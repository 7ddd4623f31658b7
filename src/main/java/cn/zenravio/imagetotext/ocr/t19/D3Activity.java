/*
 * An Activity that, when created, shows its layout, lets ScanTaskRunnerA run its checks, and then
 * calls its own runAllChecks, which invokes the class's helpers once each in a fixed sequence. The
 * helpers parse one fixed date-time string to epoch milliseconds, do BigDecimal arithmetic on
 * fixed operands and return a Float, draw bounded random integers, create Dates, compare clock
 * readings and print a line, run empty loops, multiply an int range, or throw. No fields are
 * declared, so no helper reads anything another one writes. Every return value is discarded, so
 * printed lines and stack traces are the only output.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunnerA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {
    public D3Activity() {}

    /**
     * A new SimpleDateFormat is built on each call and uses the device's default time zone, so the
     * same text gives different epoch milliseconds in different zones. If parse throws, the trace
     * is printed and 0 is returned, boxed into a Long.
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

    public Long parseBaseTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseStartTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Each call allocates a new Date holding the wall-clock time at that moment, to the
     * millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public Long parseEndTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so 100000 * r + 1 lies in [1, 100001), and the cast
        // truncates toward zero, giving 1 to 100000 inclusive. For example, r = 0.5 gives 50001.0,
        // which becomes 50001.
        return (int)(100000 * Math.random() + 1);
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    /**
     * One reading is taken first and each test takes a fresh one, so the equality branch compares
     * against a third reading. currentTimeMillis is wall-clock time and can step backwards when
     * the system clock is set, which is the only way the first line prints.
     */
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

    public Long parseCreateTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float ratioValue() {
        // new BigDecimal(double) keeps the exact binary value of the literal, which differs
        // slightly from 12.12. The quotient, about 0.10887, is rounded half-even to two places,
        // which gives 0.11 before the float conversion.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyClockDrift() {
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
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * no throws clause is needed. No call returns normally, and a caller that must carry on has to
     * catch RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseUpdateTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseExpiryTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float differenceValue() {
        // 12.33 - 312.55 comes to about -300.22, plus tiny binary error from the double literals.
        // setScale(2) with half-even rounding removes that error, leaving -300.22.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueAlt() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    public int randomValue() {
        return (int)(100000 * Math.random() + 1);
    }

    public int randomIndex() {
        return (int)(100000 * Math.random() + 1);
    }

    public int randomSeed() {
        return (int)(100000 * Math.random() + 1);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate first. The layout is then inflated before any helper
        // runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_d3);
        // This runs synchronously on the thread calling onCreate. If it throws, the exception
        // leaves onCreate and this class's runAllChecks is skipped.
        new ScanTaskRunnerA().runAllChecks();
        runAllChecks();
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

    /**
     * Order matters. throwWrappedFailure always throws; its exception is caught here so the calls
     * listed after it still run.
     */
    public void runAllChecks() {
        // The sequence runs on the calling thread, so printed lines appear in exactly this call
        // order.
        idleLoopOne();
        differenceValue();
        checkTimeDirection();
        checkTimeSteady();
        randomValue();
        idleLoopK();
        randomIndex();
        checkClockSteady();
        checkTimeFlow();
        ratioValueAlt();
        idleLoopV();
        currentDateThird();
        differenceValueThird();
        parseReferenceTime();
        idleLoopD();
        currentDate();
        parseEndTime();
        currentTimestamp();
        randomNumber();
        currentDateSnapshot();
        checkClockMonotonic();
        parseCreateTime();
        ratioValue();
        verifyClockDrift();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseUpdateTime();
        parseExpiryTime();
        differenceValueAlt();
        productOfRangeOne();
        idleLoopH();
        idleLoopJ();
        productOfRangeTwo();
        randomSeed();
        idleLoopP();
        checkTimeOrder();
        parseDeadlineTime();
        productOfRangeThree();
        productOfRangeFour();
        idleLoopA();
        parseBaseTime();
        parseStartTime();
    }

    public Float ratioValueAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDeadlineTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Float differenceValueThird() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten iterations with an empty body; nothing is returned and no state changes.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * In int arithmetic the product is 980179200 after i = 17. Multiplying by 18 gives
     * 17643225600, which exceeds Integer.MAX_VALUE, and int overflow wraps modulo 2^32, leaving
     * 463356416. The value returned is the low 32 bits of the full product, read as a signed int.
     */
    public int productOfRangeOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoopH() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopJ() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopK() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoopP() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopV() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * This uses the same loop as productOfRangeOne, so every call returns the same wrapped value.
     */
    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

}
