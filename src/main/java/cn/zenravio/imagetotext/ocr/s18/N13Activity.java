/*
 * An Activity that, when created, sets its layout, runs the SpiritLauncherN13 demo sequence and
 * then its own runAllDemos, which calls the class's helpers in a fixed order and discards their
 * results. The helpers take no input and share no state: BigDecimal arithmetic on constants,
 * random ints in 1..100000, parsing of one fixed date-time literal, clock comparisons printed to
 * standard output, new Date objects, empty loops, int products, and methods that always throw.
 * runAllDemos handles each throwing call itself, so its whole list runs and onCreate needs no
 * catch for it.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherN13;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {

    public N13Activity() {}

    /**
     * Catches its own checked Exception and rethrows it as the cause of a RuntimeException, so it
     * always ends by throwing an unchecked exception.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps the same way as raiseWrappedError; its exception is caught inside runAllDemos.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 浮点数求商
    public Float computeQuotient() {
        // Traced: 12.12 / 111.33 is about 0.1089; HALF_EVEN at scale 2 gives 0.11, returned as
        // 0.11f. The double constructor's binary error is lost in the rounding.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    // 浮点数求比
    public Float computeRatio() {
        // Giving a scale and a rounding mode keeps divide from throwing ArithmeticException on a
        // quotient that does not terminate; the result is 0.11f.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * A new Date with the wall-clock time at the call; every call gives a separate object.
     */
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 浮点数求差
    public Float computeDifference() {
        // Traced: 12.33 - 312.55 is about -300.22 plus tiny error from the double constructors;
        // setScale(2, HALF_EVEN) yields -300.22, returned as -300.22f.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockOrder() {
        // Up to three clock reads: start, a fresh read for the less-than test, and another only
        // when the equality test is reached. With start=1000, reads of 1000 then 1001 print the
        // forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 随机code
    public int generateRandomCode() {
        // Math.random() is in [0, 1), so the value before the cast is in [1, 100001); truncation
        // yields 1..100000, e.g. 0.25 gives 25001.
        int code = (int) (Math.random() * 100000 + 1);
        return code;
    }

    public void logClockDrift() {
        // The same three-read comparison as logClockOrder; one message per call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 浮点数求差
    public Float computeSpread() {
        // Same subtraction as computeDifference: -300.22f.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 浮点数求差
    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockStability() {
        // Only a backwards system clock adjustment between reads reaches the first branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int generateRandomCount() {
        // Upper edge: a draw of 0.99999 gives 100000.9, which truncates to 100000, so 100001 is
        // never returned.
        int count = (int) (Math.random() * 100000 + 1);
        return count;
    }

    // 浮点数求差
    public Float computeGap() {
        // Returns -300.22f, like computeDifference.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateValue() {
        Date currentDate = new Date();
        return currentDate;
    }

    // string 转 long
    public Long parseSampleTimestamp() {
        // Parsing uses the default time zone, so the epoch milliseconds returned vary with the
        // device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // Returned unchanged as 0 if parse throws; the literal matches the pattern, so that is not
        // the normal path.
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
    public Float computeShare() {
        // Same division and rounding as computeQuotient: 0.11f.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    // 随机id
    public int generateRandomId() {
        // Range 1..100000, drawn fresh each call, so two ids can collide.
        int id = (int) (Math.random() * 100000 + 1);
        return id;
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception; runAllDemos catches it.
     */
    public void raiseWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 随机key
    public int generateRandomKey() {
        int key = (int) (Math.random() * 100000 + 1);
        return key;
    }

    // 浮点数求差
    public Float computeResidual() {
        // The same subtraction and two-place rounding: -300.22f.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // string 转 long
    public Long parseDemoTimestamp() {
        // Same parse as parseSampleTimestamp, with the same 0-on-ParseException result.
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

    public void logClockTick() {
        // Prints exactly one of the three clock messages to standard output.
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
        // The launcher's demos run before this class's; an exception from the launcher's leaves
        // onCreate after setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_n13);
        SpiritLauncherN13 spiritLauncherN13 = new SpiritLauncherN13();
        spiritLauncherN13.runAllDemos();
        // No try block here; runAllDemos catches its own throwing calls before returning.
        runAllDemos();
    }

    // string 转 long
    public Long parseStaticTimestamp() {
        // A third copy of the timestamp parse; it depends on the default time zone.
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

    // 浮点数求差
    public Float computeDelta() {
        // Returns -300.22f after HALF_EVEN rounding to two places.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws like the other raiseWrapped methods; runAllDemos catches it.
     */
    public void raiseWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The raiseWrapped methods always throw; each call is caught here so the later calls still run.
     */
    public void runAllDemos() {
        // productOfRange's wrapped int result is discarded, like every return value in this
        // sequence.
        productOfRange();
        currentDateValue();
        computeShare();
        waitTenIterations();
        pauseTenCycles();
        try {
            raiseWrappedProblem();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeResidual();
        logClockTick();
        computeDelta();
        currentDateSnapshot();
        productOfSequence();
        try {
            raiseWrappedBreak();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        generateRandomIndex();
        try {
            raiseWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        loopTenTimes();
        currentDate();
        computeDifference();
        logClockOrder();
        generateRandomCode();
        logClockDrift();
        idleTenSteps();
        computeSpread();
        waitTenSteps();
        computeOffset();
        logClockStability();
        generateRandomCount();
        computeGap();
        parseSampleTimestamp();
        generateRandomId();
        try {
            raiseWrappedFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinTenTimes();
        generateRandomKey();
        parseDemoTimestamp();
        parseStaticTimestamp();
        try {
            raiseWrappedIssue();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateInstant();
        computeProportion();
        computeFraction();
        try {
            raiseWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotient();
        computeRatio();
    }

    /**
     * Allocates a new Date with the current time; the value is discarded by runAllDemos.
     */
    public Date currentDateSnapshot() {
        Date currentDate = new Date();
        return currentDate;
    }

    public Date currentDateInstant() {
        Date currentDate = new Date();
        return currentDate;
    }

    // 浮点数求商
    public Float computeProportion() {
        // 12.12 / 111.33 rounded HALF_EVEN to two places: 0.11f.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Called inside a try in runAllDemos, because it always ends by throwing a RuntimeException.
     */
    public void raiseWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 浮点数求分数
    public Float computeFraction() {
        // Same division as computeQuotient: 0.11f.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int generateRandomIndex() {
        // Truncating cast over [1, 100001) gives 1..100000.
        int index = (int) (Math.random() * 100000 + 1);
        return index;
    }

    public void loopTenTimes() {
        // Ten empty passes with no side effect.
        for (int i=0;i<10;i++) {

        }
    }

    public void idleTenSteps() {
        for (int i=0;i<10;i++) {

        }
    }

    public void waitTenSteps() {
        for (int i=0;i<10;i++) {

        }
    }

    public int productOfRange() {
        // Twenty int factors, 10 through 29. The product overflows int and wraps, so the value
        // returned is the true product modulo 2^32 as a signed int.
        int product = 1;
        for (int i=10; i<30; i++) {
            product *= i;
        }
        return product;
    }

    public void waitTenIterations() {
        for (int i=0;i<10;i++) {

        }
    }

    public void pauseTenCycles() {
        for (int i=0;i<10;i++) {

        }
    }

    public void spinTenTimes() {
        for (int i=0;i<10;i++) {

        }
    }

    public int productOfSequence() {
        // Same wrapped product of 10..29 as productOfRange.
        int product = 1;
        for (int i=10; i<30; i++) {
            product *= i;
        }
        return product;
    }
}
