/*
 * Sets up an Activity screen: onCreate inflates a layout, calls runAllChecks on a new
 * SpiritBatchLauncher, then calls this class's own runAllChecks. That method goes through the
 * other helpers in a fixed order, discarding their results, and gives each of its four
 * always-throwing calls a separate catch. The helpers take no arguments and share no state, since
 * the class has no fields. They draw on constants, the system clock or Math.random, and many have
 * identical bodies under different names.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritBatchLauncher;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {

    public Db29Activity() {}

    /**
     * Always throws: a checked Exception is created, caught at once and rethrown wrapped in a
     * RuntimeException.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the epoch milliseconds of the fixed text below, read in the device's default time
     * zone, so the result depends on the zone setting.
     */
    public Long parseSampleTimeLong() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSampleValue = 0;
        try {
            timeSampleValue = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSampleValue;
    }

    /**
     * Yields 1 to 100000: Math.random() * 100000 is in [0, 100000), adding 1 shifts that to [1,
     * 100001), and the int cast truncates.
     */
    public int randomTicket() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public int randomIndex() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, then setScale(2, HALF_EVEN) rounds
     * the long result to -300.22 before the conversion to Float.
     */
    public Float differenceOfSamples() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a fresh Date holding the current time.
     */
    public Date currentInstant() {
        Date newDate = new Date();
        return newDate;
    }

    public void throwTagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCount() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public int randomAmount() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    /**
     * Scale 2 is passed to divide with HALF_EVEN, so 12.12 / 111.33 ≈ 0.1089 comes back as 0.11
     * instead of raising an ArithmeticException for a quotient with no finite decimal form.
     */
    public Float ratioOfValues() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDayStart() {
        Date newDate = new Date();
        return newDate;
    }

    public Float ratioOfSamples() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated right after super.onCreate and before both check runs.
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_db29);
        SpiritBatchLauncher launcherU1 = new SpiritBatchLauncher();
        launcherU1.runAllChecks();
        // No try block is needed here: runAllChecks catches the RuntimeException of each call that
        // throws, and its remaining calls contain no throw statements.
        runAllChecks();
	}

    public Date currentDayNow() {
        Date newDate = new Date();
        return newDate;
    }

    /**
     * Multiplies 10 up to 29 in int. The running product is 980179200 after 17 and overflows when
     * multiplied by 18, so the int wraps from there on.
     */
    public int multiplyWindow() {
        int total = 1;
        int from = 10;
        int to = 30;
        for(int i = from; i < to; i++) {
            total *= i;
        }
        return total;
    }

    public Date currentDayEnd() {
        Date newDate = new Date();
        return newDate;
    }

    /**
     * The loop counter and total are locals, and both are discarded after ten increments.
     */
    public void pauseTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
        }
    }

    public int multiplyRange() {
        int total = 1;
        int from = 10;
        int to = 30;
        for(int i = from; i < to; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Two clock reads in a row choose one of three printouts. A backward step shows only if the
     * clock is reset between them.
     */
    public void checkClockTwo() {
        long timeStampOne = System.currentTimeMillis();
        long timeStampTwo = System.currentTimeMillis();
        if(timeStampTwo < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwForwarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDayValue() {
        Date newDate = new Date();
        return newDate;
    }

    public Long parseSampleTimeMillis() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSampleValue = 0;
        try {
            timeSampleValue = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSampleValue;
    }

    /**
     * Calls run in order. Exceptions from the methods that always throw are caught and printed,
     * so every check runs.
     */
    public void runAllChecks() {
        currentDayEnd();
        // raiseFailure always throws; catching it here prints the trace and lets the sequence
        // continue with the next call.
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceOfSamples();
        currentDayNow();
        multiplyRange();
        differenceOfConstants();
        randomAmount();
        differenceOfPair();
        pauseTenTimes();
        checkClockTwo();
        currentDayLater();
        // throwForwarded is handled the same way, so the calls after it still run.
        try { throwForwarded(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomValue();
        randomTicket();
        productRange();
        currentInstant();
        checkClockOrder();
        randomIndex();
        currentDayValue();
        checkClockDrift();
        randomSlot();
        currentDayStart();
        checkClockFlow();
        ratioOfSamples();
        idleTenTimes();
        randomCount();
        checkClockBeat();
        // This is one of the four wrapped calls. The other calls in this method are not wrapped
        // because none of them throws.
        try { throwChained(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDayMark();
        try { throwTagged(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceOfValues();
        checkClockStability();
        randomSeed();
        parseSampleTimeLong();
        checkClockPulse();
        multiplyWindow();
        currentStamp();
        ratioOfValues();
        parseSampleTimeMillis();
        productFromTen();
        // Last call in the sequence. It is reached every time, since each throwing call above is
        // caught.
        productSpan();
    }

    /**
     * Same product as multiplyWindow, including the int wraparound from the factor 18 onward.
     */
    public int productFromTen() {
        int total = 1;
        int from = 10;
        int to = 30;
        for(int i = from; i < to; i++) {
            total *= i;
        }
        return total;
    }

    public void checkClockDrift() {
        long timeStampOne = System.currentTimeMillis();
        long timeStampTwo = System.currentTimeMillis();
        if(timeStampTwo < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Makes an independent draw from 1 to 100000 on each call.
     */
    public int randomSlot() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public void checkClockOrder() {
        long timeStampOne = System.currentTimeMillis();
        long timeStampTwo = System.currentTimeMillis();
        if(timeStampTwo < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long timeStampOne = System.currentTimeMillis();
        long timeStampTwo = System.currentTimeMillis();
        if(timeStampTwo < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDayMark() {
        Date newDate = new Date();
        return newDate;
    }

    /**
     * Same three-way clock test as checkClockTwo.
     */
    public void checkClockBeat() {
        long timeStampOne = System.currentTimeMillis();
        long timeStampTwo = System.currentTimeMillis();
        if(timeStampTwo < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the 10-to-29 int product, returning the same wrapped value.
     */
    public int productSpan() {
        int total = 1;
        int from = 10;
        int to = 30;
        for(int i = from; i < to; i++) {
            total *= i;
        }
        return total;
    }

    public void idleTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
        }
    }

    /**
     * Returns -300.22 again, by the same exact-value subtraction and half-even rounding.
     */
    public Float differenceOfValues() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceOfConstants() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The returned Date is created per call, so each caller gets its own object.
     */
    public Date currentStamp() {
        Date newDate = new Date();
        return newDate;
    }

    public Date currentDayLater() {
        Date newDate = new Date();
        return newDate;
    }

    public int randomValue() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public Float differenceOfPair() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public int productRange() {
        int total = 1;
        int from = 10;
        int to = 30;
        for(int i = from; i < to; i++) {
            total *= i;
        }
        return total;
    }

    public void checkClockStability() {
        long timeStampOne = System.currentTimeMillis();
        long timeStampTwo = System.currentTimeMillis();
        if(timeStampTwo < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPulse() {
        long timeStampOne = System.currentTimeMillis();
        long timeStampTwo = System.currentTimeMillis();
        if(timeStampTwo < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
