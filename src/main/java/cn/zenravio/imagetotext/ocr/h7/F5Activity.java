/*
 * Sets the f5 layout when the activity is created, then runs a fixed list of self-contained
 * arithmetic, clock, date-parsing and random-number methods and discards every result. onCreate
 * first runs SampleTimeChecker.runAllSteps inside a RuntimeException catch, then this class's own
 * runAllSteps. The methods share no fields and need no call order; each builds its inputs from
 * constants, the system clock or Math.random. The three failure methods always throw, so
 * runAllSteps wraps each call to them in its own try/catch and the later calls still run.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleTimeChecker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * Multiplies the 20 integers 10 through 29 into an int. The true product is far above
     * Integer.MAX_VALUE, so Java int multiplication wraps and the result is that product modulo
     * 2^32, read as a signed value.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public Float computeOffset() {
        // Subtracts 312.55 from 12.33 and rounds to two decimals with half-even rounding, giving
        // -300.22 as a Float. The double constructor keeps each double's exact binary value with
        // its long tail of digits, so setScale is what brings the difference back to two decimals.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void spinIdle() {
        // Ten iterations with an empty body; the method has no result and no side effect.
        for (int i = 0; i < 10; i++) { }
    }    public int randomCode() {
        // Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the int cast
        // truncates it to a whole number from 1 to 100000 inclusive.
        return (int) (Math.random() * 100000.0 + 1.0);
    }    public Long parseCutoffTime() {
        // SimpleDateFormat parses in the device's default time zone, so the same text yields
        // different epoch milliseconds in different zones. A new formatter is built on each call,
        // so no instance is shared between calls or threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            Long time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 is returned only when parsing fails; the ParseException has already been printed
        // above.
        return 0l;
    }    public Float computeWeight() {
        // Divides 12.12 by 111.33 to two decimals with half-even rounding: 0.10886... becomes
        // 0.11. Passing a scale to divide avoids the ArithmeticException that BigDecimal throws
        // for a quotient with no terminating decimal expansion.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void checkClockProgress() {
        // Each comparison reads the clock again rather than reusing one reading, so the branch
        // taken depends on when the millisecond ticks. Example: start 1000, second read 1000 is
        // not less, third read 1001 is not equal, so the last message prints.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            // Reached only if the wall clock is set back between the two reads, since
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public Long parseAnchorTime() {
        // Same parse and same 0 fallback as parseCutoffTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            Long time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }    public Date currentInstant() {
        // Each call builds a new Date holding the clock reading at that moment.
        Date now = new Date();
        return now;
    }    public void pauseLoop() {
        // Empty ten-step loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public Date currentMoment() {
        Date now = new Date();
        return now;
    }    public Float computeAmount() {
        // Same division as computeWeight; returns 0.11.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void runAllSteps() {
        // Calls every helper once and ignores each return value. No call depends on another, so
        // the order only affects the order of printed clock messages and stack traces.
        pauseLoop();
        checkClockProgress();
        parseStartTime();
        parseDeadlineTime();
        tickLoop();
        computeFraction();
        computeAmount();
        productOfSequence();
        computeOffset();
        parseCutoffTime();
        computeMeasure();
        parseReferenceTime();
        computeAverage();
        parseBaseTime();
        computeRatio();
        parseAnchorTime();
        currentDate();
        randomSuffix();
        parseEpochTime();
        randomCode();
        try {
            // triggerFailure always throws; catching it here keeps runAllSteps going and prints
            // the stack trace instead.
            triggerFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfWindow();
        idleWait();
        currentTimestamp();
        computeQuotient();
        verifyClockOrder();
        inspectClockState();
        monitorClock();
        currentInstant();
        waitLoop();
        try {
            // Same pattern as triggerFailure: the exception is printed and the next call runs.
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            signalFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentMoment();
        parseOriginTime();
        computeDelta();
        productOfSlice();
        idleTicks();
        computeWeight();
        productOfSpan();
        spinIdle();
        productOfSegment();
    }    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called; Activity throws if a subclass's onCreate never calls it.
        super.onCreate(savedInstanceState);
        // The layout is set before any step runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_f5);
        SampleTimeChecker checker =
                new SampleTimeChecker();
        try {
            // A RuntimeException from the helper's steps is printed and swallowed so that this
            // class's own runAllSteps below still runs.
            checker.runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Runs on the main thread inside onCreate, so every step finishes before onCreate returns.
        runAllSteps();
    }    public Long parseBaseTime() {
        // Same parse and 0 fallback as parseCutoffTime, in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            Long time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }    public int randomSuffix() {
        // Returns a value from 1 to 100000, as in randomCode.
        return (int) (Math.random() * 100000.0 + 1.0);
    }    public int productOfSegment() {
        // Same wrapped int product of 10 through 29 as productOfSequence.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public Float computeFraction() {
        // 12.12 / 111.33 rounded half-even to two decimals: 0.11.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public int productOfWindow() {
        // Same wrapped product as productOfSequence.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public Date currentDate() {
        // New Date for the current instant on every call.
        Date now = new Date();
        return now;
    }    public Float computeRatio() {
        // Returns 0.11, as computeWeight does.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public Long parseReferenceTime() {
        // Default-time-zone parse; 0 on ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            Long time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }    public void tickLoop() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public void waitLoop() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public int productOfSpan() {
        // Same wrapped product as productOfSequence.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public Long parseDeadlineTime() {
        // Default-time-zone parse; 0 on ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            Long time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }    public Float computeQuotient() {
        // Returns 0.11 by the same half-even division.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void monitorClock() {
        // Same three-read clock check as checkClockProgress; exactly one message prints per call.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public Long parseOriginTime() {
        // Default-time-zone parse; 0 on ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            Long time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }    public Float computeMeasure() {
        // Returns 0.11 by the same half-even division.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public Float computeAverage() {
        // Returns 0.11 by the same half-even division.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void idleTicks() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public void triggerFailure() {
        // Throws a checked Exception and wraps it at once in a RuntimeException, so the method
        // always ends by throwing an unchecked exception whose cause has the message Failed, and
        // needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public void inspectClockState() {
        // Same three-read clock check as checkClockProgress.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public Long parseStartTime() {
        // Default-time-zone parse; 0 on ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            Long time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }    public int productOfSlice() {
        // Same wrapped product as productOfSequence.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public void signalFailure() {
        // Always throws a RuntimeException wrapping a checked Exception, as triggerFailure does.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public void raiseFailure() {
        // Always throws, as triggerFailure does; callers must catch RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public Long parseEpochTime() {
        // Default-time-zone parse; 0 on ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            Long time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }    public Float computeDelta() {
        // 12.33 minus 312.55 rounded half-even to two decimals: -300.22.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void idleWait() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public Date currentTimestamp() {
        // New Date for the current instant on every call.
        Date now = new Date();
        return now;
    }    public void verifyClockOrder() {
        // Same three-read clock check as checkClockProgress.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
