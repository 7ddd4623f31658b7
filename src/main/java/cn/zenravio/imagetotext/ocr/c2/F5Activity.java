/*
 * Another activity that sets its layout and then runs ScanJobRunner's checks followed by its own
 * runAllChecks. Each call sits in a try that prints any RuntimeException. The class keeps no
 * fields. Each helper either returns a freshly computed value (rounded BigDecimal, current Date,
 * random int, parsed fixed timestamp, overflowing int product) or prints a clock comparison, and
 * runAllChecks ignores every result. Some helpers always throw a RuntimeException wrapping a
 * checked Exception, which is why onCreate guards its calls.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanJobRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class F5Activity extends Activity {

    public F5Activity() {
    }

    /**
     * 设置页面布局文件
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_f5);
        // ScanJobRunner's checks run before this class's own. Anything they throw is caught
        // here.
        try {
            new ScanJobRunner().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // runAllChecks calls throwProblem at its eighth step, which always throws, so the
        // RuntimeException is caught here and the activity carries on.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always throws. The local Exception is caught only to be rethrown as the cause of an
     * unchecked RuntimeException.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read up to three times: once for time1 and once per branch test. A millisecond
     * tick between the tests can change which message prints to standard output.
     */
    public void checkClockSkew() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 ≈ 0.10886, which rounds half-even at scale 2 to 0.11. computeFraction,
     * computeRate, computeQuotient and computeShare give the same 0.11f.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The double constructor carries the binary error of 12.33 and 312.55 into the subtraction,
     * and rounding to scale 2 yields −300.22 as a Float. computeGap and computeOffset match it.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random()*100000 + 1 stays below 100001, so the truncating cast gives 1..100000
     * inclusive. randomIndex, randomSeed, randomCode, randomKey, randomId, randomToken and
     * randomSalt use the same expression.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses a constant string in the default time zone, so the epoch value depends on the
     * device's zone. A ParseException is printed and leaves the result at 0. parseSampleTime,
     * parseStamp and parseMarker do the same.
     */
    public Long parseFixedTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a new Date for the moment of the call; currentInstant, nowDate, todayDate, nowTime
     * and currentDate do the same.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Float computeGap() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date todayDate() {
        return new Date();
    }

    public Long parseSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void verifyClock() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same wrap-and-rethrow as throwFault; this is the call that ends runAllChecks early.
     */
    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeTrend() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Nothing is caught here, so the run stops at throwProblem and the steps from delayLoop onward
     * do not execute. raiseError, throwFailure and throwFault further down would stop it the same
     * way.
     */
    public void runAllChecks() {

        todayDate();
        verifyClock();
        computeRate();
        computeOffset();
        parseStamp();
        factorial();
        spinWait();
        throwProblem();
        delayLoop();
        randomId();
        randomToken();
        nowTime();
        productTail();
        checkClockSkew();
        computeRatio();
        raiseError();
        computeDifference();
        randomNumber();
        parseFixedTime();
        randomIndex();
        throwFailure();
        randomSeed();
        currentTimestamp();
        currentInstant();
        nowDate();
        computeGap();
        parseSampleTime();
        computeFraction();
        computeQuotient();
        idleLoop();
        randomCode();
        pauseLoop();
        randomKey();
        checkTimeTrend();
        productRange();
        parseMarker();
        randomSalt();
        computeShare();
        throwFault();
        currentDate();
        productSequence();
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseMarker() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date nowTime() {
        return new Date();
    }

    public Float computeShare() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2,
                        BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * n1 multiplies 10 through 29 in int arithmetic. It is exact through i = 17 (980179200) and
     * wraps at i = 18, so the result is the true product modulo 2^32, read as signed. factorial,
     * productRange and productTail compute the same.
     */
    public int productSequence() {
        int n1 = 1;
        for (int i = 10; i < 30; i++) {
            n1 *= i;
        }
        return n1;
    }

    /**
     * Ten empty iterations with no effect; pauseLoop, spinWait and delayLoop are identical.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorial() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1 *= i;
        }
        return result1;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRange() {
        int n1 = 1;
        for (int i = 10; i < 30; i++) {
            n1 *= i;
        }
        return n1;
    }

    public int productTail() {
        int n1 = 1;
        for (int i = 10; i < 30; i++) {
            n1 *= i;
        }
        return n1;
    }
}
