/*
 * Sets a layout on creation, runs ScannerPreload's runAllChecks, and then runs its own
 * runAllChecks over a set of independent helpers. Each helper uses only its own locals: it parses
 * a fixed date string, subtracts or divides two BigDecimals, multiplies 10 through 29 in an int,
 * draws a random int, compares clock reads, counts in an empty loop, creates a Date, or throws a
 * wrapped exception. No state is shared, and every return value is discarded, so only the clock
 * messages and stack traces are visible. A RuntimeException from ScannerPreload is not caught and
 * would end onCreate before the local checks run.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerPreload;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity with no fields; helpers share nothing, so each numbered copy behaves exactly like its
 * siblings.
 */
class X23Activity extends Activity {

    public X23Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any check runs, so a failing check does not stop the view from
        // being installed.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_x23);
        ScannerPreload scannerPreload = new ScannerPreload();
        // Not wrapped in a try, unlike the local throwWrappedFault call below; any
        // RuntimeException here propagates out of onCreate and skips this class's runAllChecks.
        scannerPreload.runAllChecks();
        runAllChecks();
    }

    /**
     * Each currentDate method returns a new Date with the current time to the millisecond.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    // 转时间戳
    public Long parseFixedTimeOne() {
        // Uses the default locale and time zone, so the epoch milliseconds for the same fixed text
        // differ between devices in different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 0 is kept as the result if parse throws a ParseException.
        long time = 0;
        try {
            // getTime returns epoch milliseconds, which are autoboxed to Long on return.
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 转时间戳
    public Long parseFixedTimeTwo() {
        // Same as parseFixedTimeOne, with its own formatter instance.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 转时间戳
    public Long parseFixedTimeThree() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 转时间戳
    public Long parseFixedTimeFour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 减法
    public Float subtractDecimalsOne() {
        // new BigDecimal(12.33) holds the exact binary expansion of the double, not 12.33 itself.
        // The difference is therefore a long decimal near -300.22 that setScale(2,
        // ROUND_HALF_EVEN) brings to -300.22 before floatValue.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 减法
    public Float subtractDecimalsTwo() {
        // Same subtraction, giving the same -300.22 as a float.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 减法
    public Float subtractDecimalsThree() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 减法
    public Float subtractDecimalsFour() {
        // Same subtraction as subtractDecimalsOne.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 减法
    public Float subtractDecimalsFive() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 减法
    public Float subtractDecimalsSix() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 减法
    public Float subtractDecimalsSeven() {
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 除法
    public Float divideDecimalsOne() {
        // 12.12 / 111.33 ≈ 0.10886, which rounds to 0.11 at scale 2 with ROUND_HALF_EVEN. Giving
        // the scale and rounding mode keeps divide from throwing on the non-terminating quotient.
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 除法
    public Float divideDecimalsTwo() {
        // Same division, giving 0.11.
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 除法
    public Float divideDecimalsThree() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 除法
    public Float divideDecimalsFour() {
        // Same division as divideDecimalsOne.
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 除法
    public Float divideDecimalsFive() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 除法
    public Float divideDecimalsSix() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 除法
    public Float divideDecimalsSeven() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed";
     * runAllChecks catches it and prints the trace.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a first clock read, then compares a second read with less-than and a third read with
     * equality. A wall clock adjusted backwards gives the first message, and reads within one
     * millisecond give the second.
     */
    public void checkClockDirection() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock comparison as checkClockDirection.
     */
    public void checkClockTicks() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison; output goes to standard output only.
     */
    public void checkClockSkew() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long initialTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // random
    public int randomSeed() {
        // Math.random is in [0, 1), so number * 100000 + 1 is in [1, 100001) and truncation gives
        // 1..100000; for example, 0.25 gives 25001.
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    // random
    public int randomToken() {
        // Same range 1..100000 as randomSeed.
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    // random
    public int randomCode() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    // random
    public int randomIndex() {
        double number = Math.random();
        return (int) (number * 100000 + 1);
    }

    public void idleLoopOne() {
        // Counts step from 0 to 10 with no result or side effect.
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    public void idleLoopTwo() {
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    // product loop
    public int productRangeOne() {
        // Multiplies 10 through 29 in an int. 10·11·…·17 = 980,179,200, and the factor 18 passes
        // Integer.MAX_VALUE, so the returned value is the product wrapped modulo 2^32 and is
        // identical on every call.
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    // product loop
    public int productRangeTwo() {
        // Same wrapped product as productRangeOne.
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    // product loop
    public int productRangeThree() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    /**
     * Runs each helper once in a fixed order, including productRangeFour through Six and
     * currentTimestamp, which are declared after this method. Only throwWrappedFault is guarded,
     * so the sequence runs through to currentTimestamp.
     */
    public void runAllChecks() {
        subtractDecimalsOne();
        productRangeOne();
        currentDateOne();
        productRangeTwo();
        checkClockDirection();
        divideDecimalsOne();
        parseFixedTimeOne();
        parseFixedTimeTwo();
        // The catch prints the trace and lets the sequence continue with the next helper.
        try {
            throwWrappedFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractDecimalsTwo();
        productRangeThree();
        subtractDecimalsThree();
        parseFixedTimeThree();
        randomSeed();
        productRangeFour();
        subtractDecimalsFour();
        randomToken();
        productRangeFive();
        productRangeSix();
        checkClockTicks();
        divideDecimalsTwo();
        idleLoopOne();
        divideDecimalsThree();
        currentDateTwo();
        parseFixedTimeFour();
        randomCode();
        divideDecimalsFour();
        subtractDecimalsFive();
        divideDecimalsFive();
        checkClockPhase();
        subtractDecimalsSix();
        currentDateThree();
        checkClockSkew();
        randomIndex();
        divideDecimalsSix();
        checkClockDrift();
        subtractDecimalsSeven();
        idleLoopTwo();
        checkClockMonotonic();
        divideDecimalsSeven();
        currentTimestamp();
    }

    /**
     * Returns a new Date with the current time; it is the last call made by runAllChecks.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    // product loop
    public int productRangeFour() {
        // Same wrapped product of 10..29 as productRangeOne.
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    // product loop
    public int productRangeFive() {
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }

    // product loop
    public int productRangeSix() {
        // Same wrapped product of 10..29; the result does not depend on any caller state.
        int product = 1;
        int index = 10;
        while (index < 30) {
            product = product * index;
            index = index + 1;
        }
        return product;
    }
}
