/*
 * Sets this activity's layout, calls ScratchUtils2.emptyLoop5, and then runs runAllChecks, which
 * calls each helper of this class once in a fixed order and discards every result. The class has
 * no fields, so the order of calls changes only the order of printed output: the clock-comparison
 * lines and the stack traces. Four helpers always throw a RuntimeException that wraps a checked
 * Exception. runAllChecks guards each of those four with its own catch, so the whole list
 * completes and onCreate returns normally, unless emptyLoop5 throws first.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {

    public S18Activity() {}

    public Float computeShift() {
        // 12.12 / 111.33 is about 0.1089; divide to scale 2 with HALF_EVEN rounds it to 0.11. The
        // binary error from the double literals is far too small to change that rounded result.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentClock() {
        return new Date();
    }

    public Date currentNow() {
        return new Date();
    }

    public Long parseFixedMillis() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        // The pattern is parsed in the device's default time zone, so the returned epoch
        // milliseconds depend on the device's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and the initial 0L is returned, so
            // callers cannot tell a failure from a real zero.
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Float computeQuotient() {
        // Same division as computeShift, so the result is 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomBase() {
        // Math.random() is in [0, 1), so adding 1 after scaling and truncating with the cast gives
        // an int from 1 to 100000 inclusive.
        return (int) (Math.random() * (100000) + 1);
    }

    public Float computeDelta() {
        // The double literals reach BigDecimal with their binary error, and setScale(2) with
        // HALF_EVEN rounds the difference to -300.22, which is returned as a Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and the content view is set before any helper runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_s18);
        // emptyLoop5 is called outside any try, so if it throws, runAllChecks is not reached.
        ScratchUtils2 scratch = new ScratchUtils2();
        scratch.emptyLoop5();
        runAllChecks();
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfTerms() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // The int product passes 2147483647 when i reaches 18: 980179200 times 18 is
            // 17643225600. After that it wraps modulo 2^32, so the returned value is not the
            // product of 10 through 29.
            result *= i;
        }
        return result;
    }

    public Date currentSnapshot() {
        return new Date();
    }

    public int randomCount() {
        return (int) (Math.random() * (100000) + 1);
    }

    public void pauseLoop() {
        // The loop body is empty, so the method has no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange() {
        int result = 1;
        // Same wrapping product as productOfTerms.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeScale() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFactor() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always thrown. The RuntimeException carries the checked Exception, with message
            // Failed, as its cause.
            throw new RuntimeException(e);
        }
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockSteps() {
        long timeInMillis1 = System.currentTimeMillis();
        // The second and third tests each take a fresh clock reading. The first message appears
        // only if the wall clock steps backwards between the reads, and the second only if both
        // reads fall in the same millisecond.
        if (System.currentTimeMillis() < timeInMillis1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMillis1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Float computeSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSpread() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockOrder() {
        long timeInMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMillis1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public int randomNumber() {
        return (int) (Math.random() * (100000) + 1);
    }

    public int randomToken() {
        return (int) (Math.random() * (100000) + 1);
    }
    /**
     * Same 1 to 100000 range as randomBase.
     */
    public int randomIndex() { return (int) (Math.random() * (100000) + 1); }
    public void compareClockDrift() {
        long timeInMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMillis1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public int randomSeed() {
        return (int) (Math.random() * (100000) + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    public Long parseFixedInstant() {
        // This value is what the caller gets when parsing fails.
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Long parseFixedEpoch() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeOffset() {
        // Same subtraction and rounding as computeDelta, giving -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeGap() {
        // Here the gap is a quotient, not a difference: 12.12 / 111.33 rounded to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfLimit() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Calls run in listed order. The throwWrapped helpers always throw, and their exceptions are
     * caught here, so every listed call runs and none leaves onCreate.
     */
    public void runAllChecks() {
        // The result is dropped, as it is for every call in this list.
        parseFixedInstant();
        computeFactor();
        productOfRange();
        randomToken();
        compareClockDrift();
        waitLoop();
        parseFixedEpoch();
        spinWait();
        randomIndex();
        productOfSpan();
        randomSeed();
        productOfSequence();
        computeGap();
        computeDelta();
        currentClock();
        // Only RuntimeException is caught, which is exactly what this helper throws; the printed
        // trace shows the wrapped Exception as its cause.
        try { throwWrappedError(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeRatio();
        // Prints one of the three clock-comparison lines to standard output.
        compareClockSteps();
        randomBase();
        try { throwWrappedFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeScale();
        parseFixedMillis();
        randomCount();
        pauseLoop();
        parseFixedTimestamp();
        compareClockOrder();
        currentNow();
        randomNumber();
        computeDifference();
        computeShare();
        currentSnapshot();
        computeSpan();
        computeSpread();
        computeOffset();
        currentDate();
        try { throwWrappedFault(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        productOfLimit();
        // The last guarded thrower; every call after it runs normally.
        try { throwWrappedCrash(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeShift();
        productOfTerms();
        computeQuotient();
    }
}
