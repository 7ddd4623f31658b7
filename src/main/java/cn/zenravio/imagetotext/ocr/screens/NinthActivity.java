/*
 * Activity screen whose onCreate attaches a layout, runs the imported runner's runAllChecks and
 * then a local list of constant-input helpers whose results are dropped. The local helpers repeat
 * a handful of shapes: a fixed-date parse to epoch milliseconds, two-place BigDecimal division and
 * subtraction on constant amounts, an int product that overflows, random ints, new Date objects,
 * clock comparisons that print, empty loops, and seven methods that always throw a wrapped
 * exception. There are no fields, so the helpers share no state and call order affects only the
 * order of console output.
 */
package cn.zenravio.imagetotext.ocr.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class NinthActivity extends Activity {
    public NinthActivity() {
    }

    /**
     * A new Date for the moment of the call; successive calls can differ by the time elapsed
     * between them.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public Float subtractDifference() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        // 12.33 - 312.55 = -300.22; rounding to two places half-even keeps -300.22, returned as
        // the nearest float.
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Turns the constant text into epoch milliseconds using the default time zone, so the number
     * differs between zones.
     */
    public Long parseTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        // A ParseException skips the assignment and leaves the 0 set above.
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Boxed to Long, so the caller never gets null.
        return timestamp;
    }

    public Float divideScore() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        // 12.12 / 111.33 is about 0.1089; with scale 2 and half-even rounding this becomes 0.11.
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fetchTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Wraps a checked Exception in a RuntimeException and throws it; there is no path that returns
     * normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse and 0 fallback as parseTimestamp.
     */
    public Long loadTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float subtractOffset() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long readTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate() {
        return new Date();
    }

    public Float subtractAmount() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Cast truncates a value in [1, 100001) to an int from 1 to 100000; for example 0.5 gives
     * 50001.
     */
    public int randomNumber() {
        int m = (int) (Math.random() * 100000 + 1);
        return m;
    }

    public Float divideRatio() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another always-throwing wrapper; callers must catch RuntimeException to continue.
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long convertTimestamp() {
        //1.格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //2.时间转成时间戳
        long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Keeps the time of day as well, like currentDate.
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Constant-input division, identical to divideScore.
     */
    public Float divideQuotient() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFraction() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractBase() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws the same wrapped "Failed" exception as throwFailure.
     */
    public void forceError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractTotal() {
        BigDecimal price = new BigDecimal(12.33);              //原价
        BigDecimal sale = new BigDecimal(312.55);              //卖价
        return price.subtract(sale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity framework requires this call before any view work in onCreate.
        super.onCreate(savedInstanceState);
        // Attaches the layout before any checks start.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_j9);
        // Runs on a fresh runner instance; an exception from it would end onCreate before the
        // local list.
        new SpiritRunner3().runAllChecks();
        // Resolves to this class's runAllChecks.
        runAllChecks();
    }

    public int randomSeed() {
        int m = (int) (Math.random() * 100000 + 1);
        return m;
    }

    /**
     * Reads the clock once into n1 and twice more in the conditions, so each test compares against
     * its own fresh reading.
     */
    public void checkClockDrift() {
        long n1 = System.currentTimeMillis();
        // Only possible if the wall clock was moved backwards between the reads.
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the 12.12 / 111.33 division, giving 0.11.
     */
    public Float divideShare() {
        BigDecimal price = new BigDecimal(12.12);              //数额
        BigDecimal sale = new BigDecimal(111.33);              //折数
        return price.divide(sale, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Several calls always throw RuntimeException. Each is caught and its trace printed, so every
     * call in this list is reached and nothing propagates out of onCreate.
     */
    public void runAllChecks() {
        // Return values are discarded throughout; only printed lines and stack traces remain.
        spinOne();
        divideRatio();
        // Each throwing call has its own try, so one failure does not skip the calls after it.
        try { crashOnError(); } catch (RuntimeException e) { e.printStackTrace(); }
        convertTimestamp();
        divideQuotient();
        spinTwo();
        try { forceError(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowDate();
        // The first of two clock checks here; checkClockStill later prints a second line.
        checkClockDrift();
        systemDate();
        spinThree();
        try { signalError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDifference();
        parseTimestamp();
        fetchTimestamp();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        loadTimestamp();
        subtractOffset();
        readTimestamp();
        productFirst();
        currentDate();
        subtractAmount();
        productSecond();
        // The random value is drawn but not kept.
        randomNumber();
        productThird();
        productFourth();
        try { failNow(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinFour();
        todayDate();
        divideFraction();
        subtractBase();
        subtractTotal();
        randomSeed();
        divideShare();
        productFifth();
        // Last throwing call; the three calls after it still run.
        try { abortRun(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockStill();
        currentDateTime();
        productSixth();
        divideScore();
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Same wrapping pattern as the other failing methods, ending in an unchecked throw.
     */
    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockDrift.
     */
    public void checkClockStill() {
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 into an int; the true product exceeds the int range, so it wraps
     * modulo 2^32 to a fixed, nonzero value. After three steps count is 10·11·12 = 1320.
     */
    public int productSixth() {
        int count = 1;
        // Twenty iterations, i from 10 to 29.
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public int productFirst() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public int productSecond() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public int productThird() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    /**
     * Ten iterations with an empty body; no value or state results.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productFourth() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productSixth.
     */
    public int productFifth() {
        int count = 1;
        for (int i = 10; i < 30; i++) {
            count *= i;
        }
        return count;
    }

    /**
     * Empty ten-step loop, like spinOne.
     */
    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
