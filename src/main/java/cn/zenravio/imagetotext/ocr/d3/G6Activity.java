package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanHelperTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Same set of helpers as the other activity under different names; each group of same-shaped
 * methods gives identical results.
 */
class G6Activity extends Activity {

    /** Prints whether the clock moved between two reads. */
    public void checkClockOne() {
        // The clock is read again for each test below, so the two tests compare different later
        // reads against this base.
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockTwo() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Draws a pseudo-random int in [1, 100000]. */
    public int getRandomValue() {
        // Math.random() in [0, 1) scaled and shifted by 1 gives [1, 100001). Truncation makes the
        // range 1 to 100000 inclusive.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getRatioFirst() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Mode 6 is ROUND_HALF_EVEN. About 0.1089 becomes 0.11. Giving both a scale and a rounding
        // mode keeps the division from throwing on a non-terminating result.
        return a.divide(b, 2, 6).floatValue();
    }

    /** Returns the epoch milliseconds of a fixed date, or 0 if parsing fails. */
    public Long getFixedTimestamp() {
        // No zone is set, so parsing uses the device default zone and the returned epoch value
        // varies with that setting.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            // This text matches the pattern, so the ParseException path and its 0 result are
            // reached only if either string changes.
            Date d = parser.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException err) {
            err.printStackTrace();
        }
        return result;
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockThree() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a checked exception and rethrows it wrapped. */
    public void throwsWrapped() {
        try {
            // This is always thrown and caught locally. The caller always gets a RuntimeException
            // wrapping it and never a normal return.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getRatioSecond() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, 6).floatValue();
    }

    /** Draws a pseudo-random int in [1, 100000]. */
    public int getRandomCount() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getRatioThird() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, 6).floatValue();
    }

    /** Throws a checked exception and rethrows it wrapped. */
    public void throwsWrappedBis() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getRatioFourth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, 6).floatValue();
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockFour() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockFive() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns the current date. */
    public Date getCurrentDate() {
        return new Date();
    }

    /** Returns the current date. */
    public Date getCurrentDateBis() {
        return new Date();
    }

    /** Draws a pseudo-random int in [1, 100000]. */
    public int getRandomInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getDifferenceFirst() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The exact binary difference of the two double-built values is about -300.22. Half-even
        // rounding to scale 2 gives -300.22 before the float conversion.
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /** Draws a pseudo-random int in [1, 100000]. */
    public int getRandomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getDifferenceSecond() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /** Returns the epoch milliseconds of a fixed date, or 0 if parsing fails. */
    public Long getFixedTimestampBis() {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date d = parser.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException err) {
            err.printStackTrace();
        }
        return result;
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getDifferenceThird() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * Runs once per activity creation. The layout is set before the scan helper and the check list
     * run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before the other work; the framework requires the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_g6);
        // Runs synchronously on the main thread before runAllChecks.
        new ScanHelperTwo().run();
        // runAllChecks ends in a RuntimeException (see the throw calls in its list), which is
        // caught here so onCreate completes.
        try {
            runAllChecks();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getRatioFifth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, 6).floatValue();
    }

    /** Returns the epoch milliseconds of a fixed date, or 0 if parsing fails. */
    public Long getFixedTimestampCare() {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date d = parser.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException err) {
            err.printStackTrace();
        }
        return result;
    }

    /** Calls every helper of this class in a fixed order. */
    public void runAllChecks() {
        // Order matters: the helpers before throwsWrappedCare run, and that call always throws, so
        // every line after it is skipped. Return values are discarded throughout.
        checkClockFive();
        spinLoopC();
        getCurrentDateBis();
        getRandomInt();
        getDifferenceFirst();
        getDifferenceSecond();
        getFixedTimestampBis();
        getDifferenceThird();
        getRatioFifth();
        // First call in this list that always throws; nothing here catches it.
        throwsWrappedCare();
        checkClockSix();
        getFixedTimestampEasy();
        throwsWrappedEasy();
        computeRangeTotal();
        checkClockTwo();
        getRatioFirst();
        getFixedTimestamp();
        checkClockThree();
        throwsWrapped();
        getRatioSecond();
        getRandomCount();
        getRatioThird();
        spinLoopB();
        throwsWrappedBis();
        getRatioFourth();
        checkClockFour();
        getCurrentDate();
        computeRangeTotalBis();
        computeRangeTotalCare();
        spinLoopD();
        getRandomSeed();
        spinLoopE();
        computeRangeTotalDared();
        spinLoopF();
        getFixedTimestampCare();
        getFixedTimestampDared();
        getRatioSixth();
        throwsWrappedDared();
        spinLoopA();
        checkClockOne();
        getRandomValue();
    }

    /** Throws a checked exception and rethrows it wrapped. */
    public void throwsWrappedCare() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Returns the epoch milliseconds of a fixed date, or 0 if parsing fails. */
    public Long getFixedTimestampDared() {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date d = parser.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException err) {
            err.printStackTrace();
        }
        return result;
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockSix() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getRatioSixth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, 6).floatValue();
    }

    /** Returns the epoch milliseconds of a fixed date, or 0 if parsing fails. */
    public Long getFixedTimestampEasy() {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date d = parser.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException err) {
            err.printStackTrace();
        }
        return result;
    }

    /** Throws a checked exception and rethrows it wrapped. */
    public void throwsWrappedDared() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Throws a checked exception and rethrows it wrapped. */
    public void throwsWrappedEasy() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Runs an empty ten-step loop. */
    public void spinLoopA() {
        // Empty body; the loop only advances i from 0 to 10 and has no other effect.
        for (int i = 0; i < 10; i++) {}
    }

    /** Multiplies the integers in [10, 29] (the int result overflows). */
    public int computeRangeTotal() {
        // 10 × 11 × … × 29 overflows int after a few steps. The multiplication silently wraps
        // modulo 2^32, so the value is deterministic but not the real product.
        int acc = 1;
        for (int step = 10; step < 30; step++) {
            acc *= step;
        }
        return acc;
    }

    /** Runs an empty ten-step loop. */
    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Runs an empty ten-step loop. */
    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Multiplies the integers in [10, 29] (the int result overflows). */
    public int computeRangeTotalBis() {
        int acc = 1;
        for (int step = 10; step < 30; step++) {
            acc *= step;
        }
        return acc;
    }

    /** Multiplies the integers in [10, 29] (the int result overflows). */
    public int computeRangeTotalCare() {
        int acc = 1;
        for (int step = 10; step < 30; step++) {
            acc *= step;
        }
        return acc;
    }

    /** Runs an empty ten-step loop. */
    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Runs an empty ten-step loop. */
    public void spinLoopE() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Multiplies the integers in [10, 29] (the int result overflows). */
    public int computeRangeTotalDared() {
        int acc = 1;
        for (int step = 10; step < 30; step++) {
            acc *= step;
        }
        return acc;
    }

    /** Runs an empty ten-step loop. */
    public void spinLoopF() {
        for (int i = 0; i < 10; i++) {}
    }
}
