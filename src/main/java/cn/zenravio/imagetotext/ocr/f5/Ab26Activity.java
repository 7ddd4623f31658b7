/*
 * Shows a screen from a fixed layout, runs the samples of a tvPayOldPrice instance, then runs this
 * class's own list of small computations and discards every result. The helpers share no state:
 * they work on locals built from literals, the clock or Math.random. Clock messages go to standard
 * output and caught exceptions print stack traces. The tvPayOldPrice call in onCreate has no try
 * around it, so a RuntimeException from it ends onCreate before the local sequence starts.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.tvPayOldPrice;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; each method is self-contained, so its result depends only on its literals, the
 * clock or Math.random.
 */
class Ab26Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call is required by the framework; leaving it out makes activity creation
        // fail.
        super.onCreate(savedInstanceState);
        // Sets the content view from this screen's layout before any sample work; none of the
        // helpers read views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_ab26);

        tvPayOldPrice tvPayOldPrice = new tvPayOldPrice();
        // Not wrapped in a try, so any RuntimeException from it propagates out of onCreate and the
        // line below never runs.
        tvPayOldPrice.runAllSamples();
        // Runs on the calling thread after the helper's samples, so the screen waits for both
        // sequences.
        runAllSamples();
    }

    /**
     * Product of the ints 10 through 29. It passes the int limit once 18 is multiplied in
     * (980179200 · 18 = 17643225600), so the result keeps only the wrapped low 32 bits.
     */
    public int factorialProductShift() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    /**
     * Increments a local ten times and discards it.
     */
    public void spinEmptyTail() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, rounded HALF_EVEN at scale 2 to 0.11. The explicit scale keeps
     * divide from throwing on the non-terminating quotient.
     */
    public Float computeRatioChecked() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Returns 1 to 100000. A draw of 0.5 gives 50001.0, which the cast keeps as 50001.
     */
    public int randomIdentifier() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * A new Date holding the time of this call.
     */
    public Date currentSnapshot() {
        return new Date();
    }

    /**
     * The pattern is read in the device's default time zone, so the same text maps to different
     * epoch milliseconds on devices set to different zones.
     */
    public Long parseReferenceMoment() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            // On a ParseException, ts keeps its initial 0, and that 0 is what the caller gets.
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Ten increments on a local, with no effect outside the method.
     */
    public void spinEmptyAlt() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    public Float computeDifferenceLast() {
        // The double literals carry binary error into the BigDecimals. setScale(2, HALF_EVEN)
        // needs its rounding mode to avoid an ArithmeticException and brings the result to -300.22
        // before the float conversion.
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeRatio() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Compares one clock reading against up to two later ones. Since each test calls
     * currentTimeMillis again, the middle message appears only if no millisecond passes before the
     * second test.
     */
    public void checkClockLater() {
        final long beforeMore = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same [1, 100000] draw as randomIdentifier.
     */
    public int randomNumber() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Same 0.11 quotient as computeRatio.
     */
    public Float computeRatioFixed() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same wrapped int product of 10 through 29.
     */
    public int factorialProductBase() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    public void spinEmptyLater() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    /**
     * Same default-zone parse; it returns 0 if the text is rejected.
     */
    public Long parseReferenceEpoch() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * -300.22 as a float, computed as in computeDifferenceLast.
     */
    public Float computeDifferenceFinal() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeDifference() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Wall-clock time at the call, as a new Date.
     */
    public Date currentInstant() {
        return new Date();
    }

    public void checkClockDirection() {
        // Milliseconds from currentTimeMillis, a wall clock that can move backward when the system
        // time is set, which is the only way the first message can print.
        final long beforeNanos = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeNanos) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeNanos) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two-place HALF_EVEN quotient of 12.12 by 111.33, giving 0.11.
     */
    public Float computeQuotient() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeQuotientRounded() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Ten increments; nothing is returned or stored.
     */
    public void spinEmpty() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    /**
     * Twenty int multiplications, 10 through 29, wrapping once the product passes 2^31−1.
     */
    public int factorialProductNext() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    /**
     * Same rounded difference, -300.22.
     */
    public Float computeDifferenceTail() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same three-read comparison as checkClockDirection.
     */
    public void checkClockMonotonic() {
        final long beforeNanos = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeNanos) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeNanos) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses the fixed text in the default zone; the result is 0 on failure.
     */
    public Long parseReferenceStamp() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Same loop and wrapped product as factorialProductShift.
     */
    public int factorialProduct() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    /**
     * A fresh Date for the current moment.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same parse as parseReferenceMoment, boxed to Long.
     */
    public Long parseReferenceTime() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * -300.22 after HALF_EVEN rounding at scale 2.
     */
    public Float computeDifferenceScaled() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Math.random() · 100000 + 1, truncated: 0.0 gives 1, and the largest draws give 100000.
     */
    public int randomSeed() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Always throws; the checked "Failed" Exception leaves the method wrapped in a
     * RuntimeException.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedException.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten increments on a local, with no other effect.
     */
    public void spinEmptyLast() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    /**
     * Same int product over 10 to 29, wrapped past the int range.
     */
    public int factorialProductAlt() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    public int factorialProductExt() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    /**
     * Default-zone parse of the fixed text, returning 0 on failure.
     */
    public Long parseReferenceInstant() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Same parse again, with the same zone dependence.
     */
    public Long parseReferenceSpan() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Calls the helpers in a fixed order and drops every return value. Only the clock checks print
     * to standard output, and the two calls that always throw are guarded so the sequence reaches
     * parseReferenceMoment and randomIdentifier at the end.
     */
    public void runAllSamples() {
        computeDifferenceLast();
        spinEmpty();
        checkClockDirection();
        factorialProductNext();
        parseReferenceInstant();
        checkClockLater();
        factorialProduct();
        computeQuotientRounded();
        factorialProductAlt();
        parseReferenceSpan();
        currentDate();
        parseReferenceDate();
        randomSeed();
        checkClockForward();
        computeRatio();
        computeRatioChecked();
        computeRatioFixed();
        parseReferenceEpoch();
        currentSnapshot();
        factorialProductShift();
        computeDifference();
        parseReferenceStamp();
        checkClockMonotonic();
        spinEmptyTail();
        parseReferenceTime();
        spinEmptyAlt();
        factorialProductBase();
        spinEmptyLater();
        currentInstant();
        computeQuotient();
        spinEmptyLast();
        // throwWrappedError always throws; catching here prints the trace and keeps the rest of
        // the sequence running.
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifferenceFinal();
        computeDifferenceTail();
        computeDifferenceScaled();
        factorialProductExt();
        randomNumber();
        spinEmptyNext();
        try {
            // Same guard: throwWrappedException always throws.
            throwWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseReferenceMoment();
        randomIdentifier();
    }

    /**
     * Reads the clock up to three times. A tick between the first two reads leads to the third
     * message even when the first reading equalled the saved value.
     */
    public void checkClockForward() {
        final long beforeDate = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives the framework the no-argument constructor it uses to create activities by reflection.
     */
    public Ab26Activity() {
    }

    /**
     * Same default-zone parse; it returns 0 when the text does not match.
     */
    public Long parseReferenceDate() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Ten increments on a local, with no result.
     */
    public void spinEmptyNext() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }
}
