/*
 * Sets the fb31 layout when the activity is created, then runs a fixed list of independent
 * arithmetic, clock, date-parsing and random-number methods and discards their results. onCreate
 * calls StepRunner.runAllSteps with no catch, so an exception from it would end onCreate before
 * this class's own runAllSteps runs. The methods share no fields and build their inputs from
 * constants, the system clock or Math.random. The four failure methods always throw, and
 * runAllSteps catches each one inline so the calls after it still run.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StepRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {
    public Fb31Activity() {}

    /**
     * Divides 12.12 by 111.33 to two decimals with half-even rounding: 0.10886... becomes 0.11.
     * Giving divide a scale avoids the ArithmeticException thrown for a non-terminating quotient.
     */
    public Float computeRatio() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public int productOfSegment() {
        // Multiplies 10 through 29 in an int; the true product exceeds Integer.MAX_VALUE, so the
        // result wraps to the product modulo 2^32, read as a signed value.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public Float computeFraction() {
        // Returns 0.11, as computeRatio does.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void failFast() {
        // Wraps a checked Exception in a RuntimeException, so every call ends by throwing an
        // unchecked exception with cause message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public Date currentStamp() {
        // Each call returns a new Date for the current instant.
        Date now = new Date();
        return now;
    }    public Long parseOriginTime() {
        // SimpleDateFormat parses in the default time zone, so the epoch milliseconds vary by
        // device zone. A new formatter per call means no instance is shared between threads, and a
        // ParseException leads to the 0 return.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            Long time = date.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }    public Float computeOffset() {
        // 12.33 minus 312.55 rounded half-even to two decimals gives -300.22. The double
        // constructor keeps the exact binary value of each double, so setScale is needed to cut
        // the difference to two decimals.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public Float computeSpread() {
        // Returns -300.22, as computeOffset does.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void monitorClock() {
        // The clock is read up to three times; each comparison uses a fresh reading. Example:
        // start 500, next read 500 is not less, third read 501 is not equal, so the forward
        // message prints. The first branch runs only if the wall clock is set back between reads.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public void runAllSteps() {
        // The four failure calls are each wrapped on one line; the caught exception's stack trace
        // is printed and the next call runs.
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The remaining calls ignore their return values and depend on no earlier call.
        idleWait();
        productOfWindow();
        parseBaseTime();
        computeResidual();
        currentTimestamp();
        randomToken();
        parseReferenceTime();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSuffix();
        randomIdentifier();
        waitLoop();
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinIdle();
        computeRatio();
        computeOffset();
        parseOriginTime();
        computeSpread();
        checkClockProgress();
        computeDifference();
        productOfTail();
        computeFraction();
        currentMoment();
        tickLoop();
        parseAnchorTime();
        pauseLoop();
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotient();
        computeBalance();
        productOfSlice();
        currentStamp();
        verifyClockOrder();
        computeMargin();
        productOfSequence();
        inspectClockState();
        monitorClock();
        productOfBlock();
        productOfSpan();
        currentInstant();
        randomCode();
        productOfSegment();
    }    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called or Activity throws when onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout is set before any step runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_fb31);
        StepRunner runner =
                new StepRunner();
        // Not inside a try, so a RuntimeException from the helper propagates out of onCreate and
        // the call below is skipped.
        runner.runAllSteps();
        // Runs on the main thread, so all steps finish before onCreate returns.
        runAllSteps();
    }    public int randomToken() {
        // Math.random is in [0, 1), so the value is in [1, 100001) and the int cast yields 1 to
        // 100000 inclusive.
        return (int) (Math.random() * 100000.0 + 1.0);
    }    public void verifyClockOrder() {
        // Same three-read clock check as monitorClock.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public void checkClockProgress() {
        // Same three-read clock check as monitorClock.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public Float computeDifference() {
        // Returns -300.22 by the same half-even subtraction.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void signalFailure() {
        // Always throws a RuntimeException wrapping a checked Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public int randomSuffix() {
        // Returns 1 to 100000, as randomToken does.
        return (int) (Math.random() * 100000.0 + 1.0);
    }    public void inspectClockState() {
        // Same three-read clock check as monitorClock.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public Date currentMoment() {
        // New Date for the current instant per call.
        Date now = new Date();
        return now;
    }    public Long parseAnchorTime() {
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
    }    public Float computeBalance() {
        // Returns -300.22 by the same half-even subtraction.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public int productOfTail() {
        // Same wrapped int product as productOfSegment.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public Date currentInstant() {
        // New Date for the current instant per call.
        Date now = new Date();
        return now;
    }    public Date currentTimestamp() {
        // New Date for the current instant per call.
        Date now = new Date();
        return now;
    }    public void triggerFailure() {
        // Always throws, as failFast does.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public int randomCode() {
        // Returns 1 to 100000, as randomToken does.
        return (int) (Math.random() * 100000.0 + 1.0);
    }    public int productOfWindow() {
        // Same wrapped int product as productOfSegment.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public void spinIdle() {
        // Ten empty iterations with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public int productOfSlice() {
        // Same wrapped int product as productOfSegment.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public int productOfSequence() {
        // Same wrapped int product as productOfSegment.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public Float computeResidual() {
        // Returns -300.22 by the same half-even subtraction.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void raiseFailure() {
        // Always throws, as failFast does; callers must catch RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public Float computeMargin() {
        // Returns -300.22 by the same half-even subtraction.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public Long parseBaseTime() {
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
    }    public int productOfBlock() {
        // Same wrapped int product as productOfSegment.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public int randomIdentifier() {
        // Returns 1 to 100000, as randomToken does.
        return (int) (Math.random() * 100000.0 + 1.0);
    }    public void idleWait() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public void pauseLoop() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public void waitLoop() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public int productOfSpan() {
        // Same wrapped int product as productOfSegment.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }
}
