/*
 * Calls CalcUtilsAlt.runAll, then runAllProbes, which works through a fixed list of helpers. The
 * helpers divide and subtract BigDecimal constants, parse a constant date string, multiply an int
 * range, count short loops, compare clock reads and draw random integers. No fields exist, so the
 * helpers share no state, and every return value is discarded. Three helpers always throw a
 * wrapped RuntimeException, but runAllProbes catches each one around its own call, so every listed
 * helper runs and onCreate needs no try.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CalcUtilsAlt;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Declares no fields; every result here comes from constants, the clock or Math.random.
 */
class Q16Activity extends Activity {

    public Q16Activity() {
        super();
    }

    /**
     * Always ends by throwing: the checked Exception is wrapped in an unchecked RuntimeException,
     * which keeps it as the cause and removes the need for a throws clause.
     */
    public void throwWrappedProbeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The double-based BigDecimals hold the exact binary values of 12.12 and 111.33. Dividing to
     * scale 2 with mode 6, ROUND_HALF_EVEN, turns 0.1088... into 0.11.
     */
    public Float divideProbeWeight() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        // A fixed scale is needed here because an exact divide of these values would not terminate
        // and would throw ArithmeticException.
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    /**
     * Parses the literal with the default locale and time zone, so the returned epoch milliseconds
     * vary with the device's zone. Returns 0 if parsing fails.
     */
    public Long parseProbeStamp() {
        long ms = 0;
        // A new formatter is built per call, so no SimpleDateFormat instance, with its mutable
        // state, is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * Records the clock, then reads it twice more. The first comparison reacts to a backward
     * wall-clock step and the second to an unchanged millisecond; a read that has moved ahead ends
     * in the last branch.
     */
    public void reportProbeClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check as reportProbeClockSkew. Because each comparison reads the clock anew, the first
     * can see an equal millisecond and the second a later one.
     */
    public void reportProbeClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 quotient as divideProbeWeight.
     */
    public Float divideProbeRatioScaled() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    public Float divideProbeShare() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    /**
     * Same zone-dependent parse as parseProbeStamp.
     */
    public Long parseProbeMoment() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * Ten iterations with no result or side effect.
     */
    public void idleProbeWarmup() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Math.random() lies in [0, 1), so value × 100000 + 1 lies in [1, 100001), and the truncating
     * cast yields 1 to 100000; for example, 0.5 gives 50001.
     */
    public int randomProbeId() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    /**
     * Wraps the checked Exception in a RuntimeException; runAllProbes catches it right around this
     * call.
     */
    public void throwWrappedProbeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleProbeCycle() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Another copy of the 12.12 / 111.33 quotient, 0.11 after rounding.
     */
    public Float divideProbeAverage() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    public void idleProbeWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same three-way clock comparison, printing one of its three messages.
     */
    public void reportProbeClockProgress() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseProbeDateTime() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * Same 1-to-100000 range as randomProbeId.
     */
    public int randomProbeKey() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public int productOfProbeTwenty() {
        int product = 1;
        // Multiplies twenty factors, 10 through 29. The product reaches 980179200 at j = 17, and
        // multiplying by 18 passes Integer.MAX_VALUE, so int arithmetic wraps silently and the low
        // 32 bits of the true product come back.
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    /**
     * Order matters: the throwWrapped calls always throw, so each is caught here and the calls
     * after it still execute.
     */
    public void runAllProbes() {
        // Every return value in this list is dropped; only the order of prints and stack traces is
        // visible.
        divideProbeFraction();
        reportProbeClockDrift();
        reportProbeClockSkew();
        idleProbeWait();
        productOfProbeTwenty();
        divideProbeAverage();
        divideProbeRate();
        productOfProbeForty();
        parseProbeDateTime();
        divideProbeWeight();
        divideProbeScore();
        idleProbeCycle();
        reportProbeClockOrder();
        subtractProbeDelta();
        subtractProbeTotal();
        reportProbeClockProgress();
        divideProbeRatio();
        idleProbePause();
        divideProbeRatioScaled();
        divideProbeShare();
        parseProbeTimestamp();
        productOfProbeTen();
        idleProbeSettle();
        idleProbeRest();
        // printStackTrace lists the RuntimeException and then its cause, the Exception with
        // message "Failed".
        try {
            throwWrappedProbeFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Runs because the throw just above was caught; without that try, this call and the rest
        // of the list would be skipped.
        divideProbeQuotient();
        divideProbeMean();
        parseProbeEpochMillis();
        idleProbeHold();
        randomProbeId();
        // Same catch-and-continue pattern for the second throwing helper.
        try {
            throwWrappedProbeError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfProbeThirty();
        divideProbeLevel();
        productOfProbeFifty();
        randomProbeKey();
        // Third throwing helper, caught so that the remaining parse, idle and subtract calls still
        // run.
        try {
            throwWrappedProbeFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseProbeStamp();
        parseProbeMoment();
        idleProbeWarmup();
        idleProbeCooldown();
        subtractProbeOffset();
    }

    /**
     * 12.33 − 312.55 from the exact double values is about −300.22. setScale(2, 6) rounds off the
     * binary residue to −300.22 before the float conversion.
     */
    public Float subtractProbeDelta() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    /**
     * Same clock check as reportProbeClockSkew.
     */
    public void reportProbeClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleProbeCooldown() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleProbeHold() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same wrapping twenty-factor product as productOfProbeTwenty.
     */
    public int productOfProbeFifty() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public void idleProbePause() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Float divideProbeMean() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    /**
     * Same −300.22 difference as subtractProbeDelta.
     */
    public Float subtractProbeOffset() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    public Float divideProbeScore() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    public Float divideProbeRate() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    /**
     * Same fixed-date parse, returning 0 on a ParseException.
     */
    public Long parseProbeTimestamp() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Float divideProbeQuotient() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    public int productOfProbeTen() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void throwWrappedProbeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfProbeThirty() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public Float divideProbeFraction() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    /**
     * super.onCreate runs first, as every onCreate override must call through, and the layout is
     * set before any helper runs.
     */
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_q16);
        // This call is outside any try, so a RuntimeException from it would leave onCreate before
        // runAllProbes.
        new CalcUtilsAlt().runAll();
        // Needs no try, since runAllProbes catches all three of its throwing calls itself.
        runAllProbes();
    }

    public Float divideProbeLevel() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    /**
     * Same wrapping product of 10 through 29.
     */
    public int productOfProbeForty() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    /**
     * Same zone-dependent parse of the constant date.
     */
    public Long parseProbeEpochMillis() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Float subtractProbeTotal() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    /**
     * Same 0.11 quotient as divideProbeWeight.
     */
    public Float divideProbeRatio() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    public void idleProbeSettle() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten empty iterations, like idleProbeSettle.
     */
    public void idleProbeRest() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
