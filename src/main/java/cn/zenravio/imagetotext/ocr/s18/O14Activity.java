/*
 * An Activity that, when created, sets its layout, runs the SpiritLauncherO14 demo sequence and
 * then its own runAllDemos, which calls the class's helpers in a fixed order and discards their
 * results. The helpers take no input and share no state: several methods returning a new Date,
 * BigDecimal arithmetic on constants, random ints in 1..100000, parsing of one fixed date-time
 * literal, clock comparisons printed to standard output, empty loops, wrapped int products, and
 * two methods that always throw. Both throwing calls are caught inside runAllDemos.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherO14;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {

    public O14Activity() {}

    /**
     * A new Date with the wall-clock time at the call; each call returns a distinct object.
     */
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void logClockOrder() {
        // Up to three clock reads: start, a fresh read for the less-than test, and another for
        // equality only if needed. Example: start=1000, reads of 1000 then 1000 print the
        // stood-still message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateValue() {
        Date currentDate = new Date();
        return currentDate;
    }

    // string 转 long
    public Long parseSampleTimestamp() {
        // Parses in the default time zone and locale, so the epoch milliseconds returned depend on
        // the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // Returned as 0 when parse throws ParseException; the literal fits the pattern.
        Long timeStamp = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Date currentDateTime() {
        Date currentDate = new Date();
        return currentDate;
    }

    // string 转 long
    public Long parseDemoTimestamp() {
        // Same parse as parseSampleTimestamp; 0 on ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long timeStamp = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    // 浮点数求商
    public Float computeQuotient() {
        // Traced: 12.12 / 111.33 is about 0.1089; HALF_EVEN at scale 2 gives 0.11, returned as
        // 0.11f despite the double constructor's binary error.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Rethrows its checked Exception wrapped in a RuntimeException, so it never returns normally.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 浮点数求比
    public Float computeRatio() {
        // With a scale and a rounding mode given, divide cannot throw for a non-terminating
        // quotient; the result is 0.11f.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void logClockDrift() {
        // Same three-read comparison as logClockOrder; one message per call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; runAllDemos catches it with the same guard as raiseWrappedError.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 浮点数求商
    public Float computeRatioValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int generateRandomCode() {
        // Math.random() in [0, 1) scaled and shifted to [1, 100001), then truncated to 1..100000;
        // 0.5 gives 50001.
        int code = (int) (Math.random() * 100000 + 1);
        return code;
    }

    // 随机数量
    public int generateRandomCount() {
        // Same 1..100000 range; 0.99999 gives 100000.9, which truncates to 100000.
        int count = (int) (Math.random() * 100000 + 1);
        return count;
    }

    // 浮点数求商
    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    // 随机id
    public int generateRandomId() {
        int id = (int) (Math.random() * 100000 + 1);
        return id;
    }

    public Date currentDateMoment() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date currentDateLatest() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 浮点数求商
    public Float computeProportion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    // 浮点数求差
    public Float computeDifference() {
        // Traced: 12.33 - 312.55 is about -300.22 plus binary error from the double constructors;
        // setScale(2, HALF_EVEN) leaves -300.22, returned as -300.22f.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateStamp() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date currentDateSnapshot() {
        Date currentDate = new Date();
        return currentDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Launcher demos first, then this class's; the launcher's exceptions escape onCreate.
        super.onCreate(savedInstanceState);
        // The layout is set before either demo sequence runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_o14);
        SpiritLauncherO14 spiritLauncherO14 = new SpiritLauncherO14();
        spiritLauncherO14.runAllDemos();
        // Not wrapped in try; runAllDemos already catches the two calls that throw.
        runAllDemos();
    }

    // 浮点数求差
    public Float computeSpread() {
        // Same subtraction and rounding as computeDifference: -300.22f.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 随机key
    public int generateRandomKey() {
        int key = (int) (Math.random() * 100000 + 1);
        return key;
    }

    public Date currentDateSample() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void runAllDemos() {
        // Calls the helpers in a fixed order and discards their results; the clock helpers print
        // to standard output and the two caught exceptions print stack traces.
        generateRandomCode();
        idleTenSteps();
        generateRandomId();
        currentDateMoment();
        computeProportion();
        productOfWindow();
        currentDateStamp();
        waitTenIterations();
        generateRandomKey();
        generateRandomIndex();
        generateRandomToken();
        generateRandomNumber();
        computeFraction();
        currentDate();
        currentDateValue();
        productOfRange();
        productOfSequence();
        currentDateTime();
        parseDemoTimestamp();
        computeQuotient();
        // raiseWrappedError always throws; its exception is caught here so the later calls still run.
        try {
            raiseWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatio();
        logClockDrift();
        // Same guard for raiseWrappedFailure, which also always throws.
        try {
            raiseWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioValue();
        productOfSlice();
        generateRandomCount();
        computeShare();
        productOfSpan();
        currentDateLatest();
        computeDifference();
        waitTenSteps();
        currentDateSnapshot();
        computeSpread();
        currentDateSample();
        currentDateInstant();
        pauseTenCycles();
        generateRandomSeed();
        loopTenTimes();
        logClockOrder();
        parseSampleTimestamp();
    }

    public int generateRandomIndex() {
        // Truncating cast gives 1..100000; 0 is never returned.
        int index = (int) (Math.random() * 100000 + 1);
        return index;
    }

    public Date currentDateInstant() {
        Date currentDate = new Date();
        return currentDate;
    }

    public int generateRandomToken() {
        int token = (int) (Math.random() * 100000 + 1);
        return token;
    }

    public int generateRandomNumber() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    public int generateRandomSeed() {
        int seed = (int) (Math.random() * 100000 + 1);
        return seed;
    }

    // 浮点数求分数
    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void loopTenTimes() {
        for (int i=0;i<10;i++) {

        }
    }

    public int productOfRange() {
        // Multiplies 10 through 29 in an int. The true product overflows, so multiplication wraps
        // and the value returned is that product modulo 2^32 as a signed int.
        int product = 1;
        for (int i=10; i<30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfSequence() {
        int product = 1;
        for (int i=10; i<30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfSlice() {
        // Same wrapped product of 10..29 as productOfRange.
        int product = 1;
        for (int i=10; i<30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleTenSteps() {
        // Ten empty passes, i from 0 to 9, with no effect.
        for (int i=0;i<10;i++) {

        }
    }

    public int productOfSpan() {
        int product = 1;
        for (int i=10; i<30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfWindow() {
        // The same twenty factors; the same wrapped int result as productOfRange.
        int product = 1;
        for (int i=10; i<30; i++) {
            product *= i;
        }
        return product;
    }

    public void waitTenSteps() {
        for (int i=0;i<10;i++) {

        }
    }

    public void waitTenIterations() {
        for (int i=0;i<10;i++) {

        }
    }

    public void pauseTenCycles() {
        for (int i=0;i<10;i++) {

        }
    }
}
