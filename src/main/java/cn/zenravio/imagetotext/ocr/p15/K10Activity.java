/*
 * Runs a fixed series of small computations on creation and throws their results away: two-place
 * BigDecimal sums and quotients, parsing of one fixed timestamp text, wall-clock reads and
 * comparisons, bounded random integers, wrapping int products and empty loops. onCreate sets the
 * layout, runs a helper's checks and drops any RuntimeException from them, then calls runAllChecks
 * without a try block. runAllChecks wraps each of its three failure calls in its own try, which is
 * what lets the sequence reach its last call. No fields are declared, so the calls share no state.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelperTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class K10Activity extends Activity {

    /**
     * throwFailureAlpha, throwFailureBeta and throwFailureGamma always throw a RuntimeException.
     * Each is caught here, so every call runs and nothing leaves onCreate.
     */
    public void runAllChecks() {
        // Results are ignored, and since the calls share no state, reordering them changes only
        // the order of printed output.
        currentMoment();
        randomCount();
        quotientThird();
        currentWallTime();
        differenceFourth();
        productSpan();
        randomSeed();
        productLength();
        currentWallClock();
        compareClockD();
        currentTimeNow();
        productBound();
        loopD();
        // Without this try, the exception would end runAllChecks. Because onCreate calls
        // runAllChecks outside any try block, it would leave onCreate as well.
        try {
            throwFailureAlpha();
        } catch (RuntimeException e) {
            // Expected; the remaining checks still run.
        }
        parseTimeA();
        currentDate();
        try {
            throwFailureBeta();
        } catch (RuntimeException e) {
            // Expected; the remaining checks still run.
        }
        currentInstant();
        parseTimeB();
        quotientFirst();
        randomIndex();
        differenceSecond();
        differenceThird();
        loopB();
        quotientSecond();
        compareClockA();
        currentStamp();
        compareClockB();
        loopC();
        try {
            throwFailureGamma();
        } catch (RuntimeException e) {
            // Expected; the remaining checks still run.
        }
        parseTimeC();
        compareClockC();
        parseTimeD();
        currentNow();
        parseTimeE();
        differenceFifth();
        differenceSixth();
        compareClockE();
        differenceFirst();
        productRange();
        loopA();
    }

    public K10Activity() {

    }

    /**
     * 12.33 minus 312.55 rounds to -300.22 at scale 2. The double constructors add error well
     * below 0.005, so the rounding is not affected.
     */
    public Float differenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Throws a RuntimeException whose cause is Exception("Failed") and whose message is the
     * cause's toString, so callers need not declare a checked exception.
     */
    public void throwFailureAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates its formatter per call. If parse throws ParseException, the stack trace is printed
     * and 0 is returned.
     */
    public Long parseTimeA() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeValueA = 0;
        try {
            // The parse uses the default time zone, so this value changes with the device's zone
            // setting.
            timeValueA = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeValueA;

    }

    public Date currentDate() {
        return new Date();

    }

    public void throwFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        return new Date();

    }

    public Long parseTimeB() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeValueB = 0;
        try {
            timeValueB = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeValueB;

    }

    /**
     * The exact binary values of 12.12 and 111.33 are divided to two decimals with half-even
     * rounding. The quotient, about 0.1089, becomes 0.11 and is then boxed as a Float.
     */
    public Float quotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Truncating Math.random() * 100000 + 1 gives 1 to 100000 inclusive. A draw of 0.0 gives 1,
     * and a draw of 0.25 gives 25001.0, cast to 25001.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float differenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float quotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Compares a stored clock read with two later reads, and exactly one message is printed per
     * call.
     */
    public void compareClockA() {
        long timeValue1 = System.currentTimeMillis();

        // Only true if the wall clock is adjusted backwards between reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < timeValue1) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == timeValue1) {
            // Printed when the read in the else-if test falls in the same millisecond as
            // timeValue1.
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        return new Date();

    }

    public Date currentStamp() {
        return new Date();

    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void compareClockB() {
        long timeValue2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeValue2) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == timeValue2) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float quotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date currentWallTime() {
        return new Date();

    }

    /**
     * The third failure call, which runAllChecks catches like the other two.
     */
    public void throwFailureGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Long parseTimeC() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeValueC = 0;
        try {
            timeValueC = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeValueC;

    }

    public void compareClockC() {
        long timeValue3 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeValue3) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == timeValue3) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockD() {
        long clockMark = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockMark) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == clockMark) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseTimeD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeValueD = 0;
        try {
            timeValueD = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeValueD;

    }

    /**
     * The helper's checks run first. This class's runAllChecks then runs its own, catching the
     * failures those checks raise.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first, because Android raises SuperNotCalledException if an activity's onCreate
        // does not call it.
        super.onCreate(savedInstanceState);
        // The layout is set before any checks, so it is in place whether or not they fail.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_k10);
        try {
            new SampleHelperTwo().runAllChecks();
        } catch (RuntimeException e) {
            // Expected; the remaining checks still run.
        }
        // Runs outside any try. Any new call added to runAllChecks that can throw needs its own
        // try there, or its exception would escape onCreate.
        runAllChecks();
    }

    public Date currentNow() {
        return new Date();

    }

    public Date currentWallClock() {
        return new Date();

    }

    public Long parseTimeE() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeValueE = 0;
        try {
            timeValueE = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeValueE;

    }

    public Float differenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date currentTimeNow() {
        return new Date();

    }

    public Float differenceSixth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void compareClockE() {
        long timeValue4 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeValue4) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == timeValue4) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 up to 29 in int. The running product is 980179200 after 17, and multiplying by
     * 18 passes Integer.MAX_VALUE and wraps. The returned value is therefore the true product
     * modulo 2^32 and may be negative. It stays a multiple of 2^18, because the range holds
     * eighteen factors of 2.
     */
    public int productLength() {
        int multiplier = 1;
        for (int i = 10; i < 30; i++) {
            multiplier = multiplier * i;
        }
        return multiplier;
    }

    /**
     * Ten iterations with an empty body; it returns no result and changes no state.
     */
    public void loopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productBound() {
        int multiplier = 1;
        for (int i = 10; i < 30; i++) {
            multiplier = multiplier * i;
        }
        return multiplier;
    }

    /**
     * Same loop as productLength, giving the same wrapped value.
     */
    public int productSpan() {
        int multiplier = 1;
        for (int i = 10; i < 30; i++) {
            multiplier = multiplier * i;
        }
        return multiplier;
    }

    public int productRange() {
        int multiplier = 1;
        for (int i = 10; i < 30; i++) {
            multiplier = multiplier * i;
        }
        return multiplier;
    }

    /**
     * Empty ten-step loop like loopA.
     */
    public void loopD() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
