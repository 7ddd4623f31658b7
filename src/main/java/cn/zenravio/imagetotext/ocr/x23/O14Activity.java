/*
 * An Activity that, once its layout is set, runs a ScanCleanupRunner's steps and then its own
 * runAllSteps inside a single try block in onCreate. Its helpers hold no shared state and compute
 * only from constants, locals, the system clock or Math.random: bounded random ints, two-place
 * BigDecimal divisions and one subtraction, fixed-string date parsing, clock-comparison prints,
 * int range products, empty loops, and five methods that always throw a wrapped exception. Because
 * runAllSteps has no try blocks of its own, control passes to onCreate's catch at the first of
 * those throwing calls.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanCleanupRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {
    public O14Activity() {
    }

    public int randomSeed() {
        // Math.random() is in [0, 1), so after scaling, adding 1 and truncating the result is
        // 1..100000; 0.25 gives 25001.
        int simpleResult = (int) (Math.random() * 100000 + 1);
        return simpleResult;
    }

    public void throwWrappedFailure() {
        try {
            // status is thrown and caught at once; the catch binds it as cause and wraps it, so
            // every call ends in a RuntimeException.
            Exception status = new Exception("Failed");
            throw status;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Long parseEpochDate() {
        // Uses the device's default locale and time zone, so the epoch value differs between
        // zones; on a ParseException the trace is printed and 0 comes back.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void clockSkewCheck() {
        long initialTs = System.currentTimeMillis();

        long newerTs = System.currentTimeMillis();
        // The equality test in the else-if takes a third reading instead of reusing newerTs, so
        // crossing a millisecond before it prints the last message.
        if (newerTs < initialTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == initialTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockDriftCheck() {
        // Its only effect is one line printed to standard output; nothing is returned or stored.
        long beginMs = System.currentTimeMillis();

        long laterMs = System.currentTimeMillis();
        if (laterMs < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beginMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Float divideRatios() {
        float result = 0;

        // 12.12 / 111.33 is about 0.1089, rounded at scale 2 with ROUND_HALF_EVEN to 0.11 and then
        // converted to the nearest float.
        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float divideRates() {
        float result = 0;

        // The explicit scale of 2 makes divide round a non-terminating quotient instead of
        // throwing ArithmeticException.
        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Date nowStamp() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            // The catch parameter single is a new variable; the try's single is out of scope
            // inside the catch, so the name can be reused.
            Exception single = new Exception("Failed");
            throw single;
        } catch (Exception single) {
            throw new RuntimeException(single);
        }
    }

    public int randomToken() {
        // Yields 1..100000, drawn independently on each call.
        int rawNumber = (int) (Math.random() * 100000 + 1);
        return rawNumber;
    }

    public void clockOrderCheck() {
        // A second reading below baseline happens only when the system clock is moved backwards
        // between the two calls.
        long baseline = System.currentTimeMillis();

        long current = System.currentTimeMillis();
        if (current < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        int rawNumber = (int) (Math.random() * 100000 + 1);
        return rawNumber;
    }

    public Long parseStampDate() {
        // A ParseException is printed and swallowed, leaving millionSeconds at 0 for the caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void throwNested() {
        try {
            // first is thrown and caught in the same method and then wrapped, so this method never
            // returns normally.
            Exception first = new Exception("Failed");
            throw first;
        } catch (Exception first) {
            throw new RuntimeException(first);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public Float subtractAmounts() {
        float result = 0;

        // 12.33 - 312.55 is about -300.22 with a binary tail from the double constructors;
        // two-place HALF_EVEN rounding trims it to -300.22 before floatValue.
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date presentDate() {
        return new Date();
    }

    public Long parseSampleDate() {
        // The formatter reads MM as month and mm as minutes; the fixed string fills each field in
        // order, so parse succeeds on the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void rethrowFailure() {
        try {
            // Wraps the checked Exception so the method can throw without declaring it; the
            // RuntimeException's cause is that Exception.
            Exception single = new Exception("Failed");
            throw single;
        } catch (Exception single) {
            throw new RuntimeException(single);
        }
    }

    public Float divideScores() {
        float result = 0;

        // Same operands and rounding as divideRatios, so the result is 0.11.
        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Long parseStartDate() {
        // A new SimpleDateFormat per call means no formatter instance is shared between calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_o14);

        // The cleanup runner's steps finish before runAllSteps; an exception from either is
        // caught here so onCreate completes.
        try {
            ScanCleanupRunner scanCleanupRunner = new ScanCleanupRunner();
            scanCleanupRunner.runAllSteps();

            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date liveDate() {
        return new Date();
    }

    public int randomOffset() {
        // Same expression as randomSeed, so the range is again 1..100000.
        int seed = (int) (Math.random() * 100000 + 1);
        return seed;
    }

    public int randomTag() {
        int simpleResult = (int) (Math.random() * 100000 + 1);
        return simpleResult;
    }

    /**
     * Results are discarded. Steps run in order up to throwWrappedFailure, which always throws, so
     * the later steps do not execute and the RuntimeException is caught in onCreate.
     */
    public void runAllSteps() {
        randomIndex();
        idleLoop();
        todayDate();
        rangeProduct();
        currentMoment();
        parseSampleDate();
        divideScores();
        parseStartDate();
        randomOffset();
        parseFixedDate();
        randomCount();
        clockDate();
        divideYields();
        throwWrappedFailure();
        clockSkewCheck();
        currentDate();
        pauseLoop();
        productRange();
        divideRatios();
        divideRates();
        nowStamp();
        // raiseFailure also always throws, so even without the earlier throwing step the steps
        // after this one would still not run.
        raiseFailure();
        randomToken();
        factorialRange();
        clockOrderCheck();
        multiplyRange();
        parseStampDate();
        throwNested();
        spinLoop();
        subtractAmounts();
        presentDate();
        rethrowFailure();
        productSpan();
        liveDate();
        randomTag();
        throwChained();
        parseBaseDate();
        clockTickCheck();
        randomSeed();
        parseEpochDate();
        clockDriftCheck();
    }

    public Long parseFixedDate() {
        // The result depends on the device's default time zone, so the same string maps to
        // different epoch milliseconds in different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void throwChained() {
        try {
            // rootscanOk is thrown and caught at once, then wrapped as the cause of the
            // RuntimeException that leaves the method.
            Exception rootscanOk = new Exception("Failed");
            throw rootscanOk;
        } catch (Exception rootscanOk) {
            throw new RuntimeException(rootscanOk);
        }
    }

    public int randomCount() {
        // (int) truncates toward zero, so a draw of 0.99999 gives 99999 + 1 = 100000, the top of
        // the range.
        int rawNumber = (int) (Math.random() * 100000 + 1);
        return rawNumber;
    }

    public Long parseBaseDate() {
        // On failure the stack trace is printed and 0 is returned instead of an exception.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Date clockDate() {
        // Returns a new Date for the current instant on each call.
        return new Date();
    }

    public void clockTickCheck() {
        // Up to three clock readings decide the message; nothing else affects which line prints.
        long initialTick = System.currentTimeMillis();

        long recheckedTick = System.currentTimeMillis();
        if (recheckedTick < initialTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == initialTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideYields() {
        float result = 0;

        // Yields 0.11 as a Float, the same value as divideRatios and divideScores.
        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public void pauseLoop() {
        // An empty-statement loop that counts i from 0 to 9 and has no other effect.
        final int loopTimes = 10;
        for (int i = 0; i < loopTimes; i++) ;
    }

    public int productRange() {
        // Multiplies 10 through 29 in int: 10*11*...*17 = 980179200, times 18 is 17643225600,
        // which wraps modulo 2^32 to 463356416; later factors keep wrapping without an exception.
        int span = 1;
        for (int i = 10; i < 30; i++)
            span = span * i;

        return span;
    }

    public int factorialRange() {
        // Same bounds and steps as productRange, so it yields the same wrapped int.
        int count = 1;
        for (int i = 10; i < 30; i++)
            count = count * i;

        return count;
    }

    public int multiplyRange() {
        // Same product as productRange, kept in total, with identical wrapping.
        int total = 1;
        for (int i = 10; i < 30; i++)
            total = total * i;

        return total;
    }

    public void idleLoop() {
        // Ten empty iterations; nothing is computed, stored or returned.
        final int loopTimes = 10;
        for (int i = 0; i < loopTimes; i++) ;
    }

    public void spinLoop() {
        // Same empty ten-step loop as idleLoop and pauseLoop.
        final int loopTimes = 10;
        for (int i = 0; i < loopTimes; i++) ;
    }

    public int rangeProduct() {
        // Same 10..29 product in int as productRange, so it wraps to the same result.
        int result = 1;
        for (int i = 10; i < 30; i++)
            result = result * i;

        return result;
    }

    public int productSpan() {
        // Identical to productRange, including its accumulator name span, so the two yield equal
        // values.
        int span = 1;
        for (int i = 10; i < 30; i++)
            span = span * i;

        return span;
    }
}
