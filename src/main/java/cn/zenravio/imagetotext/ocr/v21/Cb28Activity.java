/*
 * Sets up an Activity screen: onCreate inflates a layout, makes one call on a new ClockMathUtils4,
 * then runs runAllChecks inside a RuntimeException catch. The class has no fields, so its other
 * methods share no state. Each builds a value from fixed literals, the system clock or
 * Math.random, and several bodies repeat under different names. runAllChecks calls them in a fixed
 * order and ignores every result; because its third call always throws, only the first two calls
 * finish before control returns to onCreate.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtils4;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {

    /**
     * Takes no arguments and does no work; with no fields in the class there is nothing to set up.
     */
    public Cb28Activity() {}

    /**
     * Returns the epoch milliseconds of a fixed timestamp text parsed with the pattern below.
     * SimpleDateFormat reads it in the device's default time zone, so the same text yields
     * different numbers in different zones.
     */
    public Long parseSampleTimeValue() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts at 0 so the method still has a value to return when parsing fails.
        long timeSampleValue = 0;
        try {
            timeSampleValue = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and 0 is returned, so no exception reaches
            // the caller.
            e.printStackTrace();
        }
        return timeSampleValue;
    }

    /**
     * Counts to ten in a local that is dropped on return, so callers see no effect.
     */
    public void pauseTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
        }
    }

    /**
     * Multiplies 10 through 29; the loop stops before to, so 30 is left out. The int product wraps
     * under Java overflow rules: 10·11·…·17 is 980179200, and multiplying by 18 passes
     * Integer.MAX_VALUE, so every later step works on the wrapped value.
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

    /**
     * Takes two clock readings back to back and prints one of three messages. The first branch
     * fires only if the wall clock was set back between the reads.
     */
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

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException. Callers see the original as the cause and need no throws clause.
     */
    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value, so the raw difference has
     * many digits. setScale(2, HALF_EVEN) rounds it to -300.22, which is returned as a boxed
     * Float.
     */
    public Float differenceOfSet() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call yields a fresh Date set to the current time.
     */
    public Date nowDate() {
        Date newDate = new Date();
        return newDate;
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Math.random() lies in [0, 1), so the scaled sum lies in [1, 100001) and the cast truncates
     * toward zero, giving 1 to 100000. For example, 0.999999 becomes 100000.9 and then 100000.
     */
    public int randomSeed() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    /**
     * Same constants and rounding as differenceOfSet, so it also returns -300.22.
     */
    public Float differenceOfConstants() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public Float differenceOfValues() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void waitTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
        }
    }

    /**
     * Divides straight to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11. Giving divide a scale avoids the ArithmeticException that an unscaled divide throws
     * when the quotient does not terminate.
     */
    public Float ratioOfValues() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceOfTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void idleTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
        }
    }

    /**
     * Same loop and bounds as productRange, so it returns the same wrapped int.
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

    public void spinTenTimes() {
        int iteratedTimes = 0;
        for(int i = 0; i < 10; i++) {
            iteratedTimes++;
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

    public int randomValue() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    public Date timestampNow() {
        Date newDate = new Date();
        return newDate;
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceOfPair() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the helpers in a fixed order and discards each return value.
     */
    public void runAllChecks() {
        parseSampleTimeMillis();
        randomIndex();
        // throwChained always throws, so execution stops here. Only the two calls above complete,
        // and the RuntimeException leaves this method for onCreate to handle.
        throwChained();
        parseSampleTimeValue();
        raiseFailure();
        pauseTenTimes();
        checkClockStability();
        randomAmount();
        checkClockDrift();
        ratioOfConstants();
        randomValue();
        differenceOfTotals();
        productRange();
        checkClockOrder();
        randomInt();
        ratioOfValues();
        currentDate();
        differenceOfValues();
        parseSampleTimeLong();
        throwSuppressed();
        differenceOfConstants();
        spinTenTimes();
        differenceOfPair();
        idleTenTimes();
        productFromTen();
        differenceOfSet();
        throwNested();
        nowDate();
        throwForwarded();
        currentMoment();
        waitTenTimes();
        randomCount();
        raiseWrapped();
        timestampNow();
        randomSeed();
        signalFailure();
        checkClockFlow();
        signalWrapped();
        ratioOfSamples();
        throwWrapped();
        differenceOfSamples();
    }

    public Date currentDate() {
        Date newDate = new Date();
        return newDate;
    }

    public Date currentMoment() {
        Date newDate = new Date();
        return newDate;
    }

    /**
     * Like the other throw helpers, it wraps a fresh checked Exception with the message Failed in
     * a RuntimeException and throws it to the caller.
     */
    public void throwSuppressed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwForwarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalWrapped() {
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

    public Float differenceOfSamples() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0.11, from the same quotient and rounding as ratioOfValues.
     */
    public Float ratioOfSamples() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioOfConstants() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomAmount() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
		// Activity subclasses must call super.onCreate; if it is skipped the framework throws
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_cb28);
        ClockMathUtils4 utilU1 = new ClockMathUtils4();
        utilU1.idleLoop();
        // runAllChecks always ends in a RuntimeException, which is caught here so it does not
        // leave onCreate. It runs after setContentView and the helper call.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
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

    public int randomInt() {
        int randomNumber = (int)(Math.random() * 100000 + 1);
        return randomNumber;
    }

    /**
     * Identical to parseSampleTimeValue, including the default time zone and the 0 fallback.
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
}
