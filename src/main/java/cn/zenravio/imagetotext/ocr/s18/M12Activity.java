/*
 * An Activity that, when created, sets its layout, runs the SpiritLauncherM12 demo sequence and
 * then its own runAllDemos, which calls the class's helpers one after another and discards every
 * result. The helpers take no arguments and share no state: BigDecimal arithmetic on fixed
 * constants, random ints in 1..100000, parsing of one fixed date-time literal, clock comparisons
 * printed to standard output, new Date objects, empty ten-pass loops, int products, and methods
 * that always throw. onCreate catches only RuntimeExceptions from runAllDemos, so the first
 * throwing helper in that sequence ends it.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherM12;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {

    public M12Activity() {}

    /**
     * Always throws. The checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause and the method never returns
     * normally.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockOrder() {
        // Reads the clock up to three times: start, a fresh read for the less-than test, and
        // another fresh read for the equality test only when the first test fails. Example:
        // start=1000, second read 1000 (not less), third read 1001 prints the forward message even
        // though the second read equalled start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // string 转 long
    public Long parseSampleTimestamp() {
        // The formatter uses the device's default time zone and locale, so the epoch milliseconds
        // returned depend on the zone the app runs in; a new formatter is built on every call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // Stays 0 when parse throws ParseException, so 0 is what callers get on failure; the
        // literal matches the pattern, so parsing normally succeeds.
        Long timeStamp = 0L;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void logClockDrift() {
        // The same three-read comparison as logClockOrder; exactly one of the three messages is
        // printed per call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 浮点数求商
    public Float computeQuotient() {
        // new BigDecimal(double) keeps the exact binary value of the double, so a is a hair off
        // 12.12; rounding to two places hides that. Traced: 12.12 / 111.33 is about 0.1089,
        // HALF_EVEN at scale 2 gives 0.11, returned as 0.11f.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    // string 转 long
    public Long parseDemoTimestamp() {
        // A copy of parseSampleTimestamp: epoch milliseconds of the same literal in the default
        // zone, or 0 on ParseException.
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

    // string 转 long
    public Long parseReferenceTimestamp() {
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

    // 浮点数求比
    public Float computeRatio() {
        // The same division as computeQuotient, so also 0.11f. Because divide is given a scale and
        // a rounding mode, it never throws for a quotient that does not terminate, as an exact
        // divide would.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    // 随机code
    public int generateRandomCode() {
        // Math.random() is in [0, 1), so the expression lies in [1, 100001) and the int cast
        // truncates it to 1..100000 inclusive; for example, 0.5 gives 50001.0, which casts to
        // 50001.
        int code = (int) (Math.random() * 100000 + 1);
        return code;
    }

    // 浮点数求商
    public Float computeRatioValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    // 浮点数求差
    public Float computeDifference() {
        // Traced: 12.33 - 312.55 is about -300.22 plus a tiny binary error from the double
        // constructors; setScale(2, HALF_EVEN) removes that error and floatValue returns -300.22f.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 浮点数求差
    public Float computeSpread() {
        // The same subtraction as computeDifference; the result is negative because the larger
        // constant is subtracted.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 随机数量
    public int generateRandomCount() {
        // Same 1..100000 range as generateRandomCode; each call draws independently from
        // Math.random's shared generator.
        int count = (int) (Math.random() * 100000 + 1);
        return count;
    }

    public void logClockStability() {
        // Only a backwards adjustment of the system clock between reads can reach the first
        // message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 浮点数求商
    public Float computeShare() {
        // Same constants and rounding as computeQuotient, so 0.11f.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    // 随机id
    public int generateRandomId() {
        // Range 1..100000; values can repeat from one call to the next.
        int id = (int) (Math.random() * 100000 + 1);
        return id;
    }

    // 浮点数求商
    public Float computeProportion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    // 随机key
    public int generateRandomKey() {
        int key = (int) (Math.random() * 100000 + 1);
        return key;
    }

    /**
     * Throws like raiseWrappedError. Within runAllDemos this call is never reached, because the
     * earlier raiseWrappedFault already leaves that method.
     */
    public void raiseWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockTick() {
        // The first clock helper runAllDemos calls; it prints one line to standard output per
        // call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // random index
    public int generateRandomIndex() {
        // Truncating cast gives 1..100000; an index of 0 never occurs.
        int index = (int) (Math.random() * 100000 + 1);
        return index;
    }

    // 浮点数求差
    public Float computeOffset() {
        // Returns -300.22f, like computeDifference.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView runs before either demo sequence, so the layout is in place even if
        // SpiritLauncherM12.runAllDemos throws, which this method does not catch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_m12);
        SpiritLauncherM12 spiritLauncherM12 = new SpiritLauncherM12();
        spiritLauncherM12.runAllDemos();
        // Only RuntimeException is caught. runAllDemos reaches raiseWrappedFault partway through,
        // which throws, so its stack trace is printed here and the calls after it are skipped.
        try {
            runAllDemos();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // 生产Token
    public int generateRandomToken() {
        int token = (int) (Math.random() * 100000 + 1);
        return token;
    }

    // string 转 long
    public Long parseStaticTimestamp() {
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

    /**
     * Calls the helpers in a fixed order and ignores their return values. raiseWrappedFault
     * throws, so execution ends at that call: only the calls above it run, and the exception
     * propagates to the caller.
     */
    public void runAllDemos() {
        generateRandomCount();
        computeShare();
        idleTenSteps();
        generateRandomKey();
        logClockTick();
        generateRandomIndex();
        waitTenSteps();
        waitTenIterations();
        parseStaticTimestamp();
        currentDate();
        computeFraction();
        generateRandomSeed();
        spinTenTimes();
        logClockOrder();
        raiseWrappedFault();
        logClockDrift();
        loopTenTimes();
        computeQuotient();
        parseDemoTimestamp();
        parseReferenceTimestamp();
        computeRatio();
        generateRandomCode();
        computeRatioValue();
        computeDifference();
        computeSpread();
        productOfRange();
        logClockStability();
        generateRandomId();
        computeProportion();
        raiseWrappedProblem();
        productOfSequence();
        computeOffset();
        logClockSkew();
        generateRandomToken();
        productOfSlice();
        generateRandomNumber();
        currentDateValue();
        pauseTenCycles();
        raiseWrappedError();
        raiseWrappedFailure();
        parseSampleTimestamp();
    }

    /**
     * Returns a new Date holding the wall-clock time at the call; each call allocates a separate
     * object.
     */
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 生产number
    public int generateRandomNumber() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    // 浮点数求分数
    public Float computeFraction() {
        // Same division as computeQuotient: 0.11f.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date currentDateValue() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 生产整数随机数
    public int generateRandomSeed() {
        int seed = (int) (Math.random() * 100000 + 1);
        return seed;
    }

    public void loopTenTimes() {
        // Ten empty passes, i from 0 to 9, with no side effect and nothing returned.
        for (int i=0;i<10;i++) {

        }
    }

    public int productOfRange() {
        // Multiplies 10 through 29 (twenty factors) into an int. The true product far exceeds
        // Integer.MAX_VALUE, so int multiplication wraps, and the value returned is that product
        // reduced modulo 2^32 as a signed int.
        int product = 1;
        for (int i=10; i<30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleTenSteps() {
        for (int i=0;i<10;i++) {

        }
    }

    public int productOfSequence() {
        // Same twenty factors and the same wrapped int result as productOfRange.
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

    public int productOfSlice() {
        // Same wrapped product of 10..29 as productOfRange.
        int product = 1;
        for (int i=10; i<30; i++) {
            product *= i;
        }
        return product;
    }

    public void pauseTenCycles() {
        for (int i=0;i<10;i++) {

        }
    }

    public void spinTenTimes() {
        for (int i=0;i<10;i++) {

        }
    }
}
