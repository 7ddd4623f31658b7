/*
 * Sets the activity's layout, has a new ScannerChecks object run its runAllChecks, and then runs
 * this class's runAllChecks. That method calls the local helpers in a fixed order and drops every
 * result. The helpers share no fields and take no arguments: they read the clock, draw random
 * ints, parse a fixed date-time literal, multiply an int range, round BigDecimal quotients and
 * differences, spin empty loops or throw. Unlike the other activities' sequences, the two
 * always-throwing calls are caught without printing anything, so the only output is the
 * checkTimeDirection lines on standard out.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state; each method builds what it needs in locals and drops it on return.
 */
class Ab26Activity extends Activity {

    /**
     * Empty; construction adds nothing to Activity's own.
     */
    public Ab26Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call before the rest of onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_ab26);
        // The ScannerChecks instance is created for this one call and not kept.
        ScannerChecks checks = new ScannerChecks();
        checks.runAllChecks();
        // Runs after ScannerChecks' sequence returns; an exception from that earlier call would
        // skip it.
        this.runAllChecks();
    }

    /**
     * The cast truncates toward zero, so a scaled value of 1.0 to 100000.99 maps to 1..100000.
     */
    public int randomValue1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue4() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a Date set to the time of this call; the eight currentDate methods do not differ
     * from one another.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    /**
     * Parses the literal with the default locale and time zone; the milliseconds it returns are
     * epoch time in that zone.
     */
    public Long parseFixedTimestamp1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 0 doubles as the result when ParseException is caught.
        long ret = 0;
        try {
            // getTime converts the parsed Date to milliseconds since the epoch.
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Int multiplication of 10..29 overflows at the factor 18 (980179200 * 18 = 17643225600), so
     * the result is the low 32 bits of the product, read as a signed int.
     */
    public int productOfRange1() {
        int ret = 1;
        for (int x = 10; x < 30; x++) ret = ret * x;
        return ret;
    }

    public int productOfRange2() {
        int ret = 1;
        for (int x = 10; x < 30; x++) ret = ret * x;
        return ret;
    }

    public int productOfRange3() {
        int ret = 1;
        for (int x = 10; x < 30; x++) ret = ret * x;
        return ret;
    }

    /**
     * The checked Exception is caught and rethrown as a RuntimeException with it as the cause, so
     * every call ends in an unchecked throw.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines, based on up to three separate currentTimeMillis readings.
     */
    public void checkTimeDirection1() {
        long time_now = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two reads.
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            // Printed when the third reading equals the first, i.e. both fall in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading is later than the first.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection7() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection8() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rounds 12.12 / 111.33, about 0.1089, half-even to 0.11 and returns it as a Float.
     */
    public Float computeRatio1() {

        // Built from a double, so it holds the literal's exact binary value rather than exactly
        // 12.12.
        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        // Giving a scale lets divide succeed even when the exact quotient does not terminate.
        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio2() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio3() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio4() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio5() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    /**
     * Returns -300.22, the two-decimal half-even rounding of 12.33 - 312.55.
     */
    public Float computeDifference1() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        // subtract is exact, so the binary error of both operands is still in the difference.
        BigDecimal data3 = data1.subtract(data2);

        // setScale(2, ...) trims that error, and floatValue gives the nearest float.
        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference3() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference4() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference5() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    //空循环耗时
    public void spinEmptyLoop1() {
        // Runs ten empty passes and returns; it touches no state.
        for (int z = 0; z < 10; z++) {
        }
    }

    //空循环耗时
    public void spinEmptyLoop2() {
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * Results are all discarded. throwWrappedFailure1 and throwWrappedFailure2 always throw; their
     * exceptions are caught here so every later call still runs.
     */
    public void runAllChecks() {
        // Runs each helper once in this fixed order on one thread; no call uses another's result.
        currentDate1();
        parseFixedTimestamp1();
        checkTimeDirection1();
        computeDifference1();
        computeDifference2();
        checkTimeDirection2();
        randomValue1();
        productOfRange1();
        currentDate2();
        computeDifference3();
        parseFixedTimestamp2();
        randomValue2();
        currentDate3();
        computeRatio1();
        // Each throwing call has its own try, so the failure does not skip the calls after it.
        try {
            throwWrappedFailure1();
        } catch (RuntimeException e) {
            // Always thrown; the wrapped failure carries no result to keep.
        }
        productOfRange2();
        checkTimeDirection3();
        computeRatio2();
        computeRatio3();
        computeDifference4();
        parseFixedTimestamp3();
        try {
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            // Always thrown; the wrapped failure carries no result to keep.
        }
        currentDate4();
        spinEmptyLoop1();
        // Each checkTimeDirection call prints exactly one line to standard out.
        checkTimeDirection4();
        randomValue3();
        computeRatio4();
        randomValue4();
        checkTimeDirection5();
        currentDate5();
        checkTimeDirection6();
        computeRatio5();
        productOfRange3();
        parseFixedTimestamp4();
        currentDate6();
        currentDate7();
        spinEmptyLoop2();
        computeDifference5();
        currentDate8();
        checkTimeDirection7();
        // Final call; runAllChecks then returns to onCreate.
        checkTimeDirection8();
    }
}
