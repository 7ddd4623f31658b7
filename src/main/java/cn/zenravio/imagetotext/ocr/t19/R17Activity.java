/*
 * Calls TrialRunner.runAll, then runAllTrials, which works through a fixed list of helpers. The
 * helpers make Date objects, draw random integers, multiply an int range, subtract or divide
 * BigDecimal constants, parse a constant date string, count short loops and compare clock reads.
 * The class has no fields, so the helpers share no state, and every return value is dropped. The
 * fourth call, throwWrappedTrialFailure, always throws, and neither runAllTrials nor onCreate
 * catches it. Only the first three calls complete, and the RuntimeException propagates out of
 * onCreate.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TrialRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields; results come only from constants, the clock and Math.random.
 */
class R17Activity extends Activity {

    public R17Activity() {
        super();
    }

    /**
     * Date stores just an instant with no zone, so each current-time helper here returns an
     * equivalent object apart from the moment it was made.
     */
    public Date currentTrialMoment() {
        return new Date();
    }

    public Date currentTrialTime() {
        return new Date();
    }

    public int productOfTrialTwenty() {
        int product = 1;
        // Multiplies twenty factors, 10 to 29. At j = 18 the running product becomes 980179200 ×
        // 18 = 17643225600, which passes Integer.MAX_VALUE, so int arithmetic wraps silently and
        // the low 32 bits are returned.
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    /**
     * Parses the literal in the default time zone and locale, so the epoch milliseconds differ
     * between devices in different zones.
     */
    public Long parseTrialDateTime() {
        // Remains 0 if parse throws, which a caller cannot tell apart from the epoch.
        long ms = 0;
        // A fresh SimpleDateFormat is built per call, so its mutable state is never shared between
        // calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Date currentTrialStamp() {
        return new Date();
    }

    /**
     * 12.33 − 312.55 computed from the exact binary doubles is about −300.22. setScale(2, 6),
     * ROUND_HALF_EVEN, strips the residue to −300.22 before floatValue.
     */
    public Float subtractTrialTotal() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    /**
     * Same wrapping product as productOfTrialTwenty.
     */
    public int productOfTrialTen() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    /**
     * Takes one clock reading, then compares it with two fresh reads. The first branch needs the
     * wall clock to have stepped back and the second needs the same millisecond; otherwise the
     * forward message prints.
     */
    public void reportTrialClockSkew() {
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
     * Same check. Since each test reads the clock again, the first read can match the millisecond
     * and the second move past it.
     */
    public void reportTrialClockProgress() {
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
     * Math.random() is in [0, 1), so value × 100000 + 1 is in [1, 100001), and the truncating cast
     * yields 1 to 100000; for example, 0.00001 gives 2.0, which casts to 2.
     */
    public int randomTrialId() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    /**
     * Same 1-to-100000 range as randomTrialId.
     */
    public int randomTrialKey() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public Date currentTrialSample() {
        return new Date();
    }

    public Date currentTrialInstant() {
        return new Date();
    }

    /**
     * Same zone-dependent parse, returning 0 on a ParseException.
     */
    public Long parseTrialMoment() {
        long ms = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ms = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Date currentTrialDate() {
        return new Date();
    }

    public Long parseTrialTimestamp() {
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
     * Same three-way clock comparison.
     */
    public void reportTrialClockDrift() {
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
     * Same −300.22 result as subtractTrialTotal.
     */
    public Float subtractTrialOffset() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    /**
     * Exactly ten loop iterations, with no result or side effect.
     */
    public void idleTrialSettle() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date currentTrialWindow() {
        return new Date();
    }

    /**
     * super.onCreate comes first, as every override must call through, and the layout is set
     * before either runner call.
     */
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_r17);
        // Runs before runAllTrials, so anything it throws leaves onCreate before runAllTrials
        // starts.
        new TrialRunner().runAll();
        // There is no try here, so the RuntimeException from throwWrappedTrialFailure inside
        // runAllTrials ends onCreate at this call.
        runAllTrials();
    }

    public void reportTrialClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleTrialWarmup() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleTrialCooldown() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same twenty-factor product, wrapping at j = 18.
     */
    public int productOfTrialThirty() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public int productOfTrialForty() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    public Float subtractTrialWeight() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    /**
     * Same 1-to-100000 range as randomTrialId.
     */
    public int randomTrialCode() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public Float subtractTrialShare() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    public void runAllTrials() {
        // Only this call and the next two complete before the fourth one throws. To run any later
        // call, it must move above throwWrappedTrialFailure, or the throw must be caught around
        // it.
        currentTrialStamp();
        randomTrialKey();
        randomTrialCode();
        // Throws every time, and nothing in this method catches it.
        throwWrappedTrialFailure();
        productOfTrialForty();
        idleTrialSettle();
        randomTrialSeed();
        subtractTrialLevel();
        divideTrialRatio();
        parseTrialInstant();
        idleTrialRest();
        subtractTrialShare();
        subtractTrialWeight();
        currentTrialDate();
        productOfTrialTen();
        reportTrialClockDrift();
        productOfTrialTwenty();
        subtractTrialDelta();
        currentTrialTime();
        idleTrialWarmup();
        subtractTrialTotal();
        idleTrialCooldown();
        productOfTrialThirty();
        reportTrialClockSkew();
        reportTrialClockProgress();
        randomTrialId();
        parseTrialTimestamp();
        parseTrialEpochMillis();
        currentTrialWindow();
        currentTrialSample();
        parseTrialDateTime();
        subtractTrialOffset();
        productOfTrialFifty();
        reportTrialClockSettle();
        reportTrialClockHold();
        parseTrialMoment();
        productOfTrialSixty();
        reportTrialClockPause();
        reportTrialClockOrder();
        currentTrialInstant();
        currentTrialMoment();
    }

    /**
     * The scale-2 divide with mode 6 turns 12.12 / 111.33 ≈ 0.1089 into 0.11. The fixed scale also
     * avoids the ArithmeticException that an exact divide of this non-terminating quotient would
     * throw.
     */
    public Float divideTrialRatio() {
        BigDecimal result1 = new BigDecimal(12.12);
        BigDecimal result2 = new BigDecimal(111.33);
        BigDecimal result = result1.divide(result2, 2, 6);
        return Float.valueOf(result.floatValue());
    }

    public Float subtractTrialLevel() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    /**
     * Wraps a checked Exception in an unchecked RuntimeException, keeping it as the cause, so no
     * throws clause is needed; the method never returns normally.
     */
    public void throwWrappedTrialFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTrialEpochMillis() {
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
     * Same 1-to-100000 range.
     */
    public int randomTrialSeed() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public Long parseTrialInstant() {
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
     * Ten empty iterations.
     */
    public void idleTrialRest() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same three-way clock comparison as reportTrialClockSkew.
     */
    public void reportTrialClockSettle() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTrialClockHold() {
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
     * Same −300.22 difference.
     */
    public Float subtractTrialDelta() {
        BigDecimal result1 = new BigDecimal(12.33);
        BigDecimal result2 = new BigDecimal(312.55);
        BigDecimal result = result1.subtract(result2);
        return Float.valueOf(result.setScale(2, 6).floatValue());
    }

    public void reportTrialClockPause() {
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
     * Same wrapping product of 10 through 29.
     */
    public int productOfTrialFifty() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    /**
     * Twenty factors again, 10 to 29, wrapping the same way.
     */
    public int productOfTrialSixty() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }
}
