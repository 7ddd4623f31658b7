/*
 * Sets the g6 layout when the activity is created, then runs a fixed list of independent
 * arithmetic, clock, date-parsing and random-number methods and discards every result. onCreate
 * first runs DemoCalculator.runAllSteps inside a RuntimeException catch, so this class's own
 * runAllSteps runs even if the helper throws. The methods share no fields and take their inputs
 * from constants, the system clock or Math.random. Four methods always throw a RuntimeException,
 * and runAllSteps catches each one.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoCalculator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {
    public G6Activity() {}

    public void idleWait() {
        // Ten empty iterations with no result or side effect.
        for (int i = 0; i < 10; i++) { }
    }    public Float computeOffset() {
        // 12.33 minus 312.55 rounded half-even to two decimals gives -300.22. The double
        // constructor keeps each double's exact binary value, so setScale is needed to cut the
        // difference back to two decimals.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void pollClock() {
        // Each comparison reads the clock again. Example: start 2000, second read 2000 is not
        // less, third read 2001 is not equal, so the forward message prints. The first branch runs
        // only if the wall clock is set back between reads, since currentTimeMillis is not
        // monotonic.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public void triggerFailure() {
        // Wraps a checked Exception in a RuntimeException, so every call ends by throwing an
        // unchecked exception with cause message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public Float computeBalance() {
        // Returns -300.22, as computeOffset does.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void spinIdle() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public int randomIndex() {
        // Math.random is in [0, 1), so the value lies in [1, 100001) and the int cast gives a
        // whole number from 1 to 100000 inclusive.
        return (int)(Math.random() * 100000.0 + 1.0);
    }    public int randomToken() {
        // Returns 1 to 100000, as randomIndex does.
        return (int)(Math.random() * 100000.0 + 1.0);
    }    public Float computeRatio() {
        // Divides 12.12 by 111.33 to two decimals with half-even rounding: 0.10886... becomes
        // 0.11. The scale argument avoids the ArithmeticException BigDecimal throws for a
        // non-terminating quotient.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public int randomSeed() {
        // Returns 1 to 100000, as randomIndex does.
        return (int)(Math.random() * 100000.0 + 1.0);
    }    public Long parseBaseTime() {
        // SimpleDateFormat parses in the default time zone, so the epoch milliseconds vary by
        // device zone. A new formatter per call keeps instances unshared between threads; a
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
    }    public int randomIdentifier() {
        // Returns 1 to 100000, as randomIndex does.
        return (int)(Math.random() * 100000.0 + 1.0);
    }    public void inspectClockState() {
        // Same three-read clock check as pollClock.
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
    }    public int productOfSequence() {
        // Multiplies 10 through 29 in an int; the true product exceeds Integer.MAX_VALUE, so the
        // result wraps to the product modulo 2^32, read as a signed value.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public void tickLoop() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
    }    public void raiseFailure() {
        // Always throws, as triggerFailure does.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public int randomCode() {
        // Returns 1 to 100000, as randomIndex does.
        return (int)(Math.random() * 100000.0 + 1.0);
    }    public int productOfWindow() {
        // Same wrapped int product as productOfSequence.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public int randomSpan() {
        // Returns 1 to 100000, as randomIndex does.
        return (int)(Math.random() * 100000.0 + 1.0);
    }    public Float computeFraction() {
        // Returns 0.11, as computeRatio does.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void signalFailure() {
        // Always throws, as triggerFailure does.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public int productOfRange() {
        // Same wrapped int product as productOfSequence.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public Float computeQuotient() {
        // Returns 0.11 by the same half-even division.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public Float computeAverage() {
        // Returns 0.11 by the same half-even division.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public void interruptFlow() {
        // Always throws, as triggerFailure does; callers must catch RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public void checkClockProgress() {
        // Same three-read clock check as pollClock.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public void verifyClockOrder() {
        // Same three-read clock check as pollClock.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public void runAllSteps() {
        // The steps run in order. The failure steps always throw; each is caught so the later
        // steps still run.
        randomSuffix();
        // Return values are ignored throughout, and no call depends on an earlier one.
        parseOriginTime();
        productOfSlice();
        currentDate();
        parseReferenceTime();
        tickLoop();
        computeBalance();
        productOfSpan();
        monitorClock();
        computeDifference();
        computeMargin();
        computeQuotient();
        computeAverage();
        spinIdle();
        currentMoment();
        verifyClockOrder();
        parseBaseTime();
        productOfSequence();
        randomIdentifier();
        // The stack trace is printed and the exception is dropped.
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeOffset();
        parseStartTime();
        randomToken();
        productOfWindow();
        randomSeed();
        randomIndex();
        parseAnchorTime();
        productOfRange();
        computeFraction();
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio();
        try { interruptFlow(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSpan();
        pollClock();
        inspectClockState();
        waitLoop();
        idleWait();
        randomNumber();
        // Even this last failure call is caught, so randomCode and checkClockProgress after it
        // still run.
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomCode();
        checkClockProgress();
    }    public int productOfSpan() {
        // Same wrapped int product as productOfSequence.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }    public int randomNumber() {
        // Returns 1 to 100000, as randomIndex does.
        return (int)(Math.random() * 100000.0 + 1.0);
    }    public Date currentDate() {
        // New Date for the current instant per call.
        Date now = new Date();
        return now;
    }    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called or Activity throws when onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout is set before any step runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_g6);
        DemoCalculator calculator =
                new DemoCalculator();
        // A RuntimeException from the helper is printed and swallowed so the next line still runs.
        try { calculator.runAllSteps(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Runs on the main thread, so all steps finish before onCreate returns.
        runAllSteps();
    }    public void waitLoop() {
        // Empty loop with no effect.
        for (int i = 0; i < 10; i++) { }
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
    }    public void monitorClock() {
        // Same three-read clock check as pollClock.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }    public Float computeMargin() {
        // Returns -300.22 by the same half-even subtraction.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }    public int productOfSlice() {
        // Same wrapped int product as productOfSequence.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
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
    }    public int randomSuffix() {
        // Returns 1 to 100000, as randomIndex does.
        return (int)(Math.random() * 100000.0 + 1.0);
    }    public Date currentMoment() {
        // New Date for the current instant per call.
        Date now = new Date();
        return now;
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
    }
}
