/*
 * Sets up an activity screen from its layout, calls a helper's runChecks, then runs a long list of
 * small self-contained methods through runAllDemos. No fields are shared: each method works only
 * from constants, the system clock or Math.random, and returns a value or prints one line. The
 * kinds repeat under different names: two-place BigDecimal arithmetic, parsing one fixed timestamp
 * string, new current Dates, the int product of 10 through 29, clock-order checks, empty loops and
 * methods that always throw. Each throwing call here has its own try, so one failure does not stop
 * the calls after it.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockHelperB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {
    public Db29Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires the superclass onCreate to run; leaving it out makes the framework
        // throw.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_db29);

        ClockHelperB clockHelperB=new ClockHelperB();
        // Called outside any try, so an exception from it would leave onCreate before runAllDemos
        // begins.
        clockHelperB.runChecks();


        // runAllDemos catches the exception of each call that always throws, so onCreate returns.
        runAllDemos();
    }

    /**
     * raiseError comes first and always throws a RuntimeException, as do abortWithCause,
     * throwWrapped, failAndWrap, throwRuntime and throwFast. Each exception is caught here, so
     * every call in this list runs.
     */
    public void runAllDemos() {
        // Each try wraps exactly one call so its catch cannot skip a neighbour; merging them into
        // one block would skip every call after the first throw.
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        nowDate();
        logTimeCheck();
        dateStamp();
        checkClockDrift();
        try {
            abortWithCause();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseReferenceTime();
        computeQuotient();
        emptyLoopC();
        baseDate();
        refDate();
        computeOffset();
        snapshotDate();
        currentDate();
        factorialProduct();
        parseFixedDate();
        productLoop();
        parseSampleTime();
        randomIndex();
        parseBaseTime();
        dateNow();
        emptyLoopA();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        emptyLoopB();
        multiplyRange();
        try {
            failAndWrap();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwRuntime();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomValue();
        computeDifference();
        multiplyTenToTwentyNine();
        parseDefaultTime();
        reportTime();
        checkTimeOrder();
        verifyClock();
        rangeProduct();
        try {
            throwFast();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumber();
        computeGap();
        computeRatio();
        systemDate();
        isoDate();
    }

    /**
     * Passing a scale to divide avoids ArithmeticException on a quotient that does not terminate;
     * 12.12 / 111.33 is about 0.1089, which HALF_EVEN rounds to 0.11, then returned as a float.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps a checked Exception as the cause of a RuntimeException, so callers see an unchecked
     * failure and no throws clause is needed; the method never returns normally.
     */
    public void abortWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call gives a fresh Date for the moment it runs; two calls a millisecond apart give
     * different values.
     */
    public Date dateNow() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body; nothing is computed, stored or returned.
     */
    public void emptyLoopA() {
        for (int index = 0; index < 10; index++) {
            // nothing
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopB() {
        for (int index = 0; index < 10; index++) {
            // nothing
        }
    }

    /**
     * Multiplies the ints 10 through 29: after 17 the product is 980179200, and the factor 18
     * takes it past Integer.MAX_VALUE, so the returned value is the true product wrapped modulo
     * 2^32.
     */
    public int multiplyRange() {
        int from = 10;
        int to = 30;
        int product = 1;
        // The bound is exclusive, so the loop makes twenty multiplications and 30 is not included.
        for (int index = from; index < to; index++) {
            product *= index;
        }
        return product;
    }

    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * First call in runAllDemos, which guards it with its own catch; the wrapped cause keeps the
     * message Failed.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 10-to-29 product as multiplyRange, so it returns the same wrapped int.
     */
    public int factorialProduct() {
        int low = 10;
        int high = 30;
        int total = 1;
        for (int index = low; index < high; index++) {
            total *= index;
        }
        return total;
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into stamp, then each condition reads it again, so the two tests may
     * see different times.
     */
    public void logTimeCheck() {
        long stamp = System.currentTimeMillis();
        // Only a wall-clock step backward between the two reads can make this branch run.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date systemDate() {
        return new Date();
    }

    public int productLoop() {
        int bottom = 10;
        int top = 30;
        int result = 1;
        for (int index = bottom; index < top; index++) {
            result *= index;
        }
        return result;
    }

    public Date nowDate() {
        return new Date();
    }

    public void checkClockDrift() {
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random lies in [0, 1), so sample is in [0, 100000); adding 1 and truncating gives 1 to
     * 100000, e.g. 0.5 gives 50000 + 1 = 50001.
     */
    public int randomIndex() {
        double sample = Math.random() * 100000;
        return (int) (sample + 1);
    }

    public Date isoDate() {
        return new Date();
    }

    public Date refDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) carries each literal's exact binary value, so the subtraction has a
     * long scale; setScale(2, HALF_EVEN) trims it, and 12.33 minus 312.55 becomes -300.22 before
     * conversion to float.
     */
    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock comparison as logTimeCheck; no state is kept between calls.
     */
    public void checkTimeOrder() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateStamp() {
        return new Date();
    }

    /**
     * Parses the fixed text in the device's default time zone, so the epoch milliseconds depend on
     * that zone; a ParseException is printed and leaves 0 as the result.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // parse returns a Date and getTime converts it to milliseconds since the epoch.
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopC() {
        for (int index = 0; index < 10; index++) {
            // nothing
        }
    }

    /**
     * Same range as randomIndex, 1 to 100000 inclusive.
     */
    public int randomValue() {
        double candidate = Math.random() * 100000;
        return (int) (candidate + 1);
    }

    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        double candidate = Math.random() * 100000;
        return (int) (candidate + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date baseDate() {
        return new Date();
    }

    /**
     * Same clock comparison as logTimeCheck, against timestamp.
     */
    public void reportTime() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClock() {
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the 10-to-29 int product, with the same wraparound.
     */
    public int rangeProduct() {
        int start = 10;
        int finish = 30;
        int result = 1;
        for (int value = start; value < finish; value++) {
            result *= value;
        }
        return result;
    }

    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same parse as parseReferenceTime, 0 on failure.
     */
    public Long parseBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws; runAllDemos guards it like the other throwing calls.
     */
    public void throwFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies factors 10 to 29, since threshold is exclusive; the result wraps in int like
     * multiplyRange.
     */
    public int multiplyTenToTwentyNine() {
        int begin = 10;
        int threshold = 30;
        int prod = 1;
        for (int index = begin; index < threshold; index++) {
            prod *= index;
        }
        return prod;
    }

    /**
     * Same parse and 0 fallback as parseReferenceTime.
     */
    public Long parseDefaultTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
