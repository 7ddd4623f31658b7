/*
 * Sets its layout on creation, runs PlaceholderUtils' runAll, then calls this class's runAll, with
 * no try in onCreate. runAll calls the class's methods in a fixed order and discards the results.
 * throwSampleFailure is the one method here that throws, and runAll wraps that single call in its
 * own try so the calls after it still execute. The rest compute BigDecimal differences and
 * quotients, wrapped int products, random ints, fixed parses and clock comparisons, or spin empty
 * ten-step loops, all without fields or shared state.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PlaceholderUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared package-private, unlike the public Eb30Activity in the same package.
 */
class F5Activity extends Activity {
    public F5Activity() {
    }

    public Float subtractTotals() {
        // The exact binary values of 12.33 and 312.55 are subtracted, then rounded HALF_EVEN to
        // two places: -300.22, returned as a boxed Float.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public void checkTimeOrder() {
        // Makes three separate clock reads: one stored, then one per condition, so the printed
        // line depends on two different comparisons.
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatios() {
        // Scale 2 with HALF_EVEN fixes the quotient at 0.11 (12.12 / 111.33 ≈ 0.10887); without a
        // scale, the non-terminating quotient would throw ArithmeticException.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        Float result = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Float divideAverages() {
        // Same quotient as divideRatios; each call builds new BigDecimals, which are immutable.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        Float result = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public void checkTimeStable() {
        // Output goes to System.out, which Android routes to the log, not to the layout.
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideQuotients() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        Float result = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public int randomPick() {
        // Math.random() * 100000 stays below 100000, +1 shifts it up, and the cast drops the
        // fraction, giving 1..100000. Example: 0.5 gives 50001.
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public int randomSample() {
        // Two calls are independent draws, and nothing prevents them from returning equal results.
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public Long parseSampleDate() {
        // Starts from 0, so a failed parse still returns a non-null Long. A successful parse gives
        // epoch milliseconds in the default time zone.
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public Date nowStamp() {
        // Each call allocates a new Date set to the current time in milliseconds.
        return new Date();
    }

    public int randomOffset() {
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public Date currentTimeValue() {
        return new Date();
    }

    public int randomBonus() {
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public Long parseEpochTime() {
        // The format and literal are fixed, so only the device's default time zone can change the
        // returned value.
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public void throwSampleFailure() {
        // Always throws a RuntimeException caused by a checked Exception with message Failed;
        // runAll is the caller that catches it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeStill() {
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractBalances() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date currentStamp() {
        return new Date();
    }

    public int randomCount() {
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public Float subtractOffsets() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires, and the layout is inflated before
        // either runAll.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_f5);
        PlaceholderUtils placeholderUtils = new PlaceholderUtils();
        // Runs before this class's runAll; nothing in onCreate catches what it might throw.
        placeholderUtils.runAll();

        // Called without a try: onCreate relies on runAll catching the one throwing call it makes.
        runAll();
    }

    public Float subtractDeltas() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Calls run in this order. throwSampleFailure always throws; its RuntimeException is caught
     * here, so the calls after it still run and nothing propagates out of onCreate.
     */
    public void runAll() {
        nowStamp();
        computeProduct();
        busyLoop();
        currentTimeValue();
        parseEpochTime();
        checkTimeStill();
        currentStamp();
        subtractOffsets();
        foldProduct();
        divideShares();
        currentDay();
        rangeProduct();
        randomIdentifier();
        productOfRange();
        checkTimeOrder();
        pauseLoop();
        divideAverages();
        multiplyRange();
        spinLoop();
        checkTimeStable();
        delayLoop();
        divideQuotients();
        randomPick();
        randomSample();
        currentDateStamp();
        parseSampleDate();
        idleLoop();
        randomOffset();
        sleepLoop();
        randomBonus();
        // Without this try, the wrapped exception would leave runAll and onCreate, and the ten
        // calls after it would not run.
        try {
            throwSampleFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractBalances();
        randomCount();
        subtractDeltas();
        currentDateTime();
        countLoop();
        tickLoop();
        randomToken();
        waitLoop();
        subtractTotals();
        divideRatios();
    }

    public Float divideShares() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        Float result = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date currentDay() {
        return new Date();
    }

    public int randomToken() {
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public int randomIdentifier() {
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public void waitLoop() {
        // Ten empty iterations with no result and no state change.
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int productOfRange() {
        // The running product first exceeds Integer.MAX_VALUE when multiplied by 18 (10*...*17 =
        // 980179200, times 18 = 17643225600). From there the int value wraps, keeping only low 32
        // bits.
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public void pauseLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int multiplyRange() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public void spinLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public void delayLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public void idleLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int computeProduct() {
        // Same loop and bounds as productOfRange, so it returns the same wrapped int.
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public void busyLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public void sleepLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int foldProduct() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public void countLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public void tickLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int rangeProduct() {
        // Inputs are fixed, so every call returns the identical wrapped value.
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }
}
