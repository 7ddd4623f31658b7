/*
 * Sets up an Activity screen: onCreate inflates a layout, calls runAllChecks on a new
 * SpiritPreviewLauncher, then runs its own runAllChecks inside a RuntimeException catch. The other
 * methods take no arguments and, with no fields in the class, share no state. Each derives a value
 * from constants, the system clock or Math.random, and many repeat the same body under another
 * name. runAllChecks invokes them in a fixed order and drops every result, but its fifth call
 * always throws, so only the four calls before it complete.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritPreviewLauncher;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Always throws a RuntimeException that wraps a new checked Exception with the message Failed.
     */
    public void throwForwarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an int from 1 to 100000: the scaled random value is in [1, 100001) and the cast
     * drops the fraction.
     */
    public int randomTicket() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    /**
     * Returns a new Date for the instant of the call; nothing is cached, so consecutive calls may
     * differ.
     */
    public Date currentInstant() {
        Date newDate = new Date();
        return newDate;
    }

    /**
     * Makes ten increments of a local counter that goes out of scope on return; nothing outside
     * the method changes.
     */
    public void pauseTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
        }
    }

    public int randomSeed() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    /**
     * Subtracts the exact binary values of the two double literals, then rounds half-even to two
     * places, giving -300.22 as a Float.
     */
    public Float differenceOfSamples() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The quotient 12.12 / 111.33 ≈ 0.1089 is rounded half-even to scale 2, giving 0.11. The scale
     * argument is what lets divide succeed on a non-terminating result.
     */
    public Float ratioOfPair() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares two immediate clock reads. The backward branch is reachable only when the system
     * clock is adjusted between them.
     */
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

    public Date currentStamp() {
        Date newDate = new Date();
        return newDate;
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

    public void spinTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Computes the product of 10 through 29 in int. It leaves the int range when multiplying by 18
     * (after reaching 980179200) and wraps from then on, following Java's two's-complement
     * overflow.
     */
    public int productRange() {
        int total = 1;
        int from = 10;
        int to = 30;
        for(int i = from; i < to; i++) {
            total *= i;
        }
        return total;
    }

    public Date currentDayValue() {
        Date newDate = new Date();
        return newDate;
    }

    /**
     * Same range and arithmetic as productRange, so both return the same int.
     */
    public int productOfRange() {
        int total = 1;
        int from = 10;
        int to = 30;
        for(int i = from; i < to; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Parses a fixed text with the yyyy-MM-dd HH:mm:ss pattern in the default time zone and
     * returns its epoch milliseconds.
     */
    public Long parseSampleTimeMillis() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeSampleValue = 0;
        try {
            timeSampleValue = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A failed parse is logged, and the 0 set above is returned.
            e.printStackTrace();
        }
        return timeSampleValue;
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception thrown just above.
     */
    public void throwGuarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDayMark() {
        Date newDate = new Date();
        return newDate;
    }

    public Date currentDayLater() {
        Date newDate = new Date();
        return newDate;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productFromTen() {
        int total = 1;
        int from = 10;
        int to = 30;
        for(int i = from; i < to; i++) {
            total *= i;
        }
        return total;
    }

    public Float ratioOfSamples() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioOfTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomAmount() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public Date currentDayAlt() {
        Date newDate = new Date();
        return newDate;
    }

    public int randomIndex() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public Date currentDayEnd() {
        Date newDate = new Date();
        return newDate;
    }

    public Float differenceOfValues() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioOfConstants() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseSampleTimeMillis, so it returns the same millisecond value, or 0 on
     * failure.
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
     * The returned Date keeps the full current time; no fields are truncated to a start of day.
     */
    public Date currentDayStart() {
        Date newDate = new Date();
        return newDate;
    }

    public void idleTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
        }
    }

    /**
     * Same bounds as randomTicket: 1 to 100000, drawn independently on each call.
     */
    public int randomSlot() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public void waitTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
        }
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

    public int randomCount() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public void throwTagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDayNow() {
        Date newDate = new Date();
        return newDate;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate; without it the framework raises
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_d3);
        SpiritPreviewLauncher previewU1 = new SpiritPreviewLauncher();
        previewU1.runAllChecks();
        // Only RuntimeException is caught, which is what this class's runAllChecks ends with. The
        // trace is printed and onCreate returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
	}

    /**
     * Invokes the helpers in a fixed sequence and drops every return value.
     */
    public void runAllChecks() {
        parseSampleTimeMillis();
        randomIndex();
        pauseTenTimes();
        randomAmount();
        // raiseFailure always throws, so this is the last call that runs. The four calls before it
        // complete, and the exception propagates to onCreate.
        raiseFailure();
        currentDayEnd();
        ratioOfPair();
        checkClockStability();
        differenceOfSamples();
        productOfRange();
        currentDayLater();
        differenceOfValues();
        parseSampleTimeLong();
        randomTicket();
        throwGuarded();
        currentInstant();
        productRange();
        throwTagged();
        currentDayValue();
        ratioOfSamples();
        currentDayStart();
        idleTenTimes();
        randomSlot();
        waitTenTimes();
        checkClockOrder();
        throwForwarded();
        throwNested();
        ratioOfValues();
        randomCount();
        randomSeed();
        ratioOfConstants();
        checkClockDrift();
        checkClockFlow();
        currentDayNow();
        currentDayMark();
        checkClockPulse();
        ratioOfTotals();
        currentDayAlt();
        currentStamp();
        spinTenTimes();
        productFromTen();
    }

    /**
     * Same clock comparison as checkClockFlow, printing exactly one of the three messages per
     * call.
     */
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

    /**
     * Returns 0.11, like ratioOfPair.
     */
    public Float ratioOfValues() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
}
