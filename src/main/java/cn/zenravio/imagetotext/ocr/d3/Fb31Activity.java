package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanHelperOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every helper here uses only fixed literals or the clock and random source, so each call gives
 * the same kind of result no matter the activity's state.
 */
class Fb31Activity extends Activity {

    /** Returns the epoch milliseconds of a fixed date, or 0 if parsing fails. */
    public Long getFixedTimestamp() {
        // The pattern has no zone, so the parser uses the device's default time zone. The same
        // text therefore gives different epoch values on devices set to different zones.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            // The literal matches the pattern exactly, so the catch below cannot be reached with
            // this input. It only matters if the pattern or the text is edited.
            Date target = fmt.parse("2010-12-11 12:12:21");
            result = target.getTime();
        } catch (ParseException err) {
            // On failure the trace is printed and the method goes on, so callers get 0 rather than
            // an exception.
            err.printStackTrace();
        }
        return result;
    }

    /** Draws a pseudo-random int in [1, 100000]. */
    public int getRandomValue() {
        // Math.random() is in [0, 1), so the sum is in [1, 100001). The cast truncates toward
        // zero, giving 1 through 100000; 100001 itself is never reached.
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getDecimalSpread() {
        // The double constructor keeps the exact binary value of 12.12, not the decimal 12.12. The
        // scale-2 rounding below hides that difference.
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        // Rounding mode 6 is ROUND_HALF_EVEN. 12.12 / 111.33 is about 0.1089, which rounds to
        // 0.11. Scale 2 with a rounding mode means a non-terminating quotient cannot throw
        // ArithmeticException.
        return num.divide(den, 2, 6).floatValue();
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getDecimalSpreadBis() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        return num.divide(den, 2, 6).floatValue();
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockIntegrity() {
        long before = System.currentTimeMillis();
        // Three separate clock reads happen here. The equality test below uses a newer read than
        // this comparison, so the two tests can see different times.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getBalanceSwing() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 - 312.55 is about -300.22. setScale(2, 6) rounds the exact binary difference
        // half-even to -300.22 before the float conversion.
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /** Draws a pseudo-random int in [1, 100000]. */
    public int getRandomCount() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockIntegrityBis() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getBalanceSwingBis() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /** Draws a pseudo-random int in [1, 100000]. */
    public int getRandomInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /** Returns the current date. */
    public Date getCurrentDate() {
        // A new Date holds the time of the call in epoch milliseconds and does not depend on the
        // time zone.
        return new Date();
    }

    /** Returns the current date. */
    public Date getCurrentDateBis() {
        return new Date();
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getDecimalSpreadCare() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        return num.divide(den, 2, 6).floatValue();
    }

    /** Throws a checked exception and rethrows it wrapped. */
    public void throwsWrapped() {
        try {
            // The checked exception is always thrown and always caught right away. The method
            // never returns normally; it always ends with a RuntimeException whose cause is this
            // exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getDecimalSpreadDared() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        return num.divide(den, 2, 6).floatValue();
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockIntegrityCare() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns the epoch milliseconds of a fixed date, or 0 if parsing fails. */
    public Long getFixedTimestampBis() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date target = fmt.parse("2010-12-11 12:12:21");
            result = target.getTime();
        } catch (ParseException err) {
            err.printStackTrace();
        }
        return result;
    }

    /** Returns the current date. */
    public Date getCurrentDateCare() {
        return new Date();
    }

    /** Throws a checked exception and rethrows it wrapped. */
    public void throwsWrappedBis() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getBalanceSwingCare() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /** Returns the epoch milliseconds of a fixed date, or 0 if parsing fails. */
    public Long getFixedTimestampCare() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date target = fmt.parse("2010-12-11 12:12:21");
            result = target.getTime();
        } catch (ParseException err) {
            err.printStackTrace();
        }
        return result;
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getBalanceSwingDared() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getDecimalSpreadEasy() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        return num.divide(den, 2, 6).floatValue();
    }

    /** Draws a pseudo-random int in [1, 100000]. */
    public int getRandomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getBalanceSwingEasy() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getBalanceSwingFatal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * Runs once per activity creation, after the layout is set, and then starts the scan helper
     * before the helper suite.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; an Activity that skips it fails when the framework
        // checks the call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_fb31);
        // This runs synchronously on the main thread, before fullSuiteRun.
        new ScanHelperOne().run();
        // fullSuiteRun catches what its throwing helpers raise, so onCreate completes here.
        fullSuiteRun();
    }

    /** Throws a checked exception and rethrows it wrapped. */
    public void throwsWrappedCare() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getDecimalSpreadFatal() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        return num.divide(den, 2, 6).floatValue();
    }

    /** Calls every helper of this class in a fixed order. */
    public void fullSuiteRun() {
        // throwsWrapped always throws; it is caught here so the calls below it still run.
        try {
            throwsWrapped();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        // The return values in this list are discarded; only printed output and thrown exceptions
        // have any effect.
        computeRangeTotalCare();
        getFixedTimestampBis();
        try {
            throwsWrappedBis();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        getFixedTimestampCare();
        getDecimalSpreadEasy();
        getRandomSeed();
        getBalanceSwingFatal();
        getDecimalSpreadFatal();
        getDecimalSpreadGenuine();
        checkClockIntegrityDared();
        heavyEmptyLoopBis();
        getFixedTimestampDared();
        getRandomValue();
        getDecimalSpreadBis();
        computeRangeTotal();
        getBalanceSwing();
        getRandomCount();
        checkClockIntegrityBis();
        getBalanceSwingBis();
        getRandomInt();
        getCurrentDate();
        getCurrentDateBis();
        heavyEmptyLoop();
        computeRangeTotalBis();
        getDecimalSpreadCare();
        getDecimalSpreadDared();
        checkClockIntegrityCare();
        getCurrentDateCare();
        getBalanceSwingCare();
        getBalanceSwingDared();
        computeRangeTotalDared();
        getBalanceSwingEasy();
        try {
            throwsWrappedCare();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        computeRangeTotalEasy();
        getBalanceSwingGenuine();
        getRandomNumber();
        getBalanceSwingHumble();
        getFixedTimestamp();
        getDecimalSpread();
        checkClockIntegrity();
    }

    /** Divides 12.12 by 111.33, rounded half-even to two decimal places. */
    public Float getDecimalSpreadGenuine() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        return num.divide(den, 2, 6).floatValue();
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getBalanceSwingGenuine() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /** Prints whether the clock moved between two reads. */
    public void checkClockIntegrityDared() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Draws a pseudo-random int in [1, 100000]. */
    public int getRandomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /** Subtracts 312.55 from 12.33, rounded half-even to two decimal places. */
    public Float getBalanceSwingHumble() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /** Returns the epoch milliseconds of a fixed date, or 0 if parsing fails. */
    public Long getFixedTimestampDared() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            Date target = fmt.parse("2010-12-11 12:12:21");
            result = target.getTime();
        } catch (ParseException err) {
            err.printStackTrace();
        }
        return result;
    }

    /** Multiplies the integers in [10, 29] (the int result overflows). */
    public int computeRangeTotal() {
        // The product of 10 through 29 is far beyond Integer.MAX_VALUE. int multiplication wraps
        // modulo 2^32 without an error, so the result is fixed but not the true product.
        int acc = 1;
        for (int step = 10; step < 30; step++) {
            acc *= step;
        }
        return acc;
    }

    /** Runs an empty ten-step loop. */
    public void heavyEmptyLoop() {
        // The loop has no body and no effect besides advancing i from 0 to 10.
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

    /** Multiplies the integers in [10, 29] (the int result overflows). */
    public int computeRangeTotalDared() {
        int acc = 1;
        for (int step = 10; step < 30; step++) {
            acc *= step;
        }
        return acc;
    }

    /** Multiplies the integers in [10, 29] (the int result overflows). */
    public int computeRangeTotalEasy() {
        int acc = 1;
        for (int step = 10; step < 30; step++) {
            acc *= step;
        }
        return acc;
    }

    /** Runs an empty ten-step loop. */
    public void heavyEmptyLoopBis() {
        for (int i = 0; i < 10; i++) {}
    }
}
