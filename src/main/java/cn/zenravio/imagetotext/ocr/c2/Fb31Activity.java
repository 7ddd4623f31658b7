/*
 * An activity that sets its layout, runs ScanQueueRunner's checks, then runs its own runAllChecks.
 * Here the guards for the calls that always throw sit inside runAllChecks, and onCreate itself has
 * none. The class keeps no fields, and each method works only on locals. The methods do rounded
 * BigDecimal arithmetic on fixed doubles, create new Dates, draw random ints in 1..100000, parse a
 * fixed timestamp, build int products that overflow, print clock comparisons to standard output,
 * or run empty loops.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanQueueRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {

    public Fb31Activity() {
    }

    /**
     * 设置页面布局文件
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_fb31);
        // Not inside a try, so any RuntimeException from this call leaves onCreate before the
        // local runAllChecks below runs.
        new ScanQueueRunner().runAllChecks();

        // runAllChecks catches the exception of each call that always throws, so all its calls run
        // and onCreate returns.
        runAllChecks();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed". throwFailure
     * and raiseError do the same, and runAllChecks wraps each in its own try.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Yields 1..100000. For example, Math.random() = 0.5 gives 50001.0, which becomes 50001.
     * randomIndex and randomCode use the same formula.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(12.33) and new BigDecimal(312.55) hold the exact binary values of the
     * doubles, so the raw difference is not exactly −300.22. setScale(2, HALF_EVEN) rounds it to
     * −300.22. computeGap, computeOffset, computeMargin, computeDelta, computeShift and
     * computeShare return the same.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Built on each call, the formatter interprets the text in the default time zone, so the
     * result changes with the device's zone. On ParseException it prints the trace and returns 0.
     * parseSampleTime, parseStamp and parseMarker repeat this.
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

    /**
     * time1 is read once, and each branch test reads the clock anew. "Time travelling" needs the
     * wall clock to step backwards, and "stood still" needs the next read within the same
     * millisecond; otherwise the last message prints. checkClockOrder, checkTimeFlow, verifyClock,
     * checkTimeTrend, checkTimeDrift and checkTimeStep are identical.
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

    public void checkClockOrder() {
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
     * Division at scale 2, half-even: 12.12 / 111.33 ≈ 0.1089, which becomes 0.11.
     * computeFraction, computeRate and computeQuotient give the same 0.11f.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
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
     * Each call returns a new Date for the current time; nowDate, todayDate, nowTime and
     * currentTimestamp do likewise.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date currentTimestamp() {
        return new Date();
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

    public void checkTimeDrift() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeMargin() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date nowDate() {
        return new Date();
    }

    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run top to bottom. Each throwing call (throwFailure, raiseError, throwFault) always
     * throws; its exception is caught here, so every call runs. Return values are discarded.
     */
    public void runAllChecks() {

        productSequence();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeRate();
        spinWait();
        currentTimestamp();
        productTail();
        delayLoop();
        computeMargin();
        nowDate();
        todayDate();
        computeShift();
        nowTime();
        // Like the other clock checks, writes one line to standard output per call; this is the
        // only visible effect of the non-throwing calls besides caught stack traces.
        checkTimeStep();
        randomNumber();
        factorial();
        randomIndex();
        computeDifference();
        parseFixedTime();
        checkClockSkew();
        checkClockOrder();
        computeRatio();
        productRange();
        computeGap();
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkTimeFlow();
        currentDate();
        computeFraction();
        computeOffset();
        verifyClock();
        parseSampleTime();
        parseStamp();
        checkTimeTrend();
        checkTimeDrift();
        randomCode();
        computeDelta();
        parseMarker();
        computeShare();
        computeQuotient();
        try {
            throwFault();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoop();
        pauseLoop();
    }

    public Date todayDate() {
        return new Date();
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

    public Float computeShift() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date nowTime() {
        return new Date();
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeStep() {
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
     * Counts i from 0 to 9 with an empty body, leaving no state or result; pauseLoop, spinWait and
     * delayLoop are the same.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplying 10 up to 29 overflows int. After i = 17, result1 is 980179200, and the next
     * factor, 18, would give 17643225600, past 2147483647. The value therefore wraps, and the
     * final result is the product modulo 2^32 as a signed int.
     */
    public int factorial() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1*=i;
        }
        return result1;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRange() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1*=i;
        }
        return result1;
    }

    public int productSequence() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1*=i;
        }
        return result1;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same overflowing product as factorial; productRange and productSequence return this value
     * too.
     */
    public int productTail() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1*=i;
        }
        return result1;
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
