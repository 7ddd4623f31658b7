/*
 * Runs a fixed series of small computations when the activity is created and ignores their
 * results: two-place BigDecimal arithmetic, parsing of one fixed timestamp text, wall-clock reads
 * and comparisons, bounded random integers, wrapping int products and empty loops. onCreate sets
 * the layout, then runs a helper's checks and this class's runAllChecks, each inside its own try
 * that prints any RuntimeException. runAllChecks stops early because its sixth call throws, so
 * most of the methods it lists do not run from there. No fields are declared, so the methods share
 * no state.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelperThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {

    /**
     * Calls run in this order. throwFailureGamma always throws, so it is the last one to run and
     * the exception leaves this method.
     */
    public void runAllChecks() {
        // Only these first five calls complete. throwFailureAlpha and throwFailureBeta, listed
        // later, are never reached.
        currentMoment();
        currentStamp();
        compareClockB();
        parseTimeC();
        idleLoopC();
        throwFailureGamma();
        randomSeed();
        quotientThird();
        randomJitter();
        parseTimeE();
        idleLoopD();
        productTotal();
        compareClockE();
        throwFailureAlpha();
        randomIndex();
        quotientFirst();
        currentDate();
        currentInstant();
        parseTimeB();
        differenceFirst();
        randomCount();
        idleLoopB();
        compareClockA();
        differenceSecond();
        productSpan();
        differenceThird();
        throwFailureBeta();
        currentWallTime();
        currentNow();
        compareClockC();
        quotientSecond();
        productLength();
        parseTimeD();
        randomOffset();
        differenceFourth();
        productBound();
        compareClockD();
        currentTime();
        productRange();
        idleLoopA();
        parseTimeA();
    }

    public L11Activity() {
    }

    /**
     * Wraps Exception("Failed") in a RuntimeException so it can escape without a throws clause.
     */
    public void throwFailureAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() * 100000 is in [0, 100000), and adding 1 then truncating to int gives 1 to
     * 100000. A draw of 0.5 yields 50001.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The formatter is created per call. On a ParseException, the trace is printed and 0 is
     * returned instead.
     */
    public Long parseTimeA() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long resultTimeA = 0;
        try {
            // The text is interpreted in the default time zone, so the millisecond value differs
            // between devices set to different zones.
            resultTimeA = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultTimeA;
    }

    /**
     * BigDecimal(double) keeps the exact binary values. The quotient, about 0.1089, is cut to two
     * decimals with half-even rounding to 0.11 before the float conversion.
     */
    public Float quotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Long parseTimeB() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long resultTimeB = 0;
        try {
            resultTimeB = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultTimeB;
    }

    /**
     * Subtracting gives about -300.22, and setScale(2, ROUND_HALF_EVEN) returns -300.22 because
     * the double error is far smaller than 0.005.
     */
    public Float differenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Empty ten-iteration loop; nothing is returned or changed.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The clock is read for pointTimeA and again in each test, so the comparisons use different
     * readings.
     */
    public void compareClockA() {
        long pointTimeA = System.currentTimeMillis();

        // Wall-clock time can be set back, and that is the only way the later read can be smaller.
        if (System.currentTimeMillis() < pointTimeA) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == pointTimeA) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Int product of 10 through 29. It reaches 980179200 after 17, then overflows at 18 and wraps
     * modulo 2^32, so the result may be negative. It remains a multiple of 262144.
     */
    public int productSpan() {
        int scaleResult = 1;
        for (int i = 10; i < 30; i++) {
            scaleResult = scaleResult * i;
        }
        return scaleResult;
    }

    public Float differenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Listed after throwFailureGamma in runAllChecks, so that sequence never calls it.
     */
    public void throwFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    public Date currentWallTime() {
        return new Date();
    }

    public void compareClockB() {
        long pointTimeB = System.currentTimeMillis();

        if (System.currentTimeMillis() < pointTimeB) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == pointTimeB) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentNow() {
        return new Date();
    }

    public Long parseTimeC() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long resultTimeC = 0;
        try {
            resultTimeC = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultTimeC;
    }

    public void compareClockC() {
        long pointTimeC = System.currentTimeMillis();

        if (System.currentTimeMillis() < pointTimeC) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == pointTimeC) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float quotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Sixth call in runAllChecks, so moving it changes how many of the listed calls run.
     */
    public void throwFailureGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productLength() {
        int scaleResult = 1;
        for (int i = 10; i < 30; i++) {
            scaleResult = scaleResult * i;
        }
        return scaleResult;
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseTimeD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long resultTimeD = 0;
        try {
            resultTimeD = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultTimeD;
    }

    public Float quotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The helper's checks run before this class's checks. runAllChecks then throws, and onCreate
     * catches and prints that exception.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because skipping it makes Android fail with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_l11);
        try {
            // A RuntimeException from the helper is printed, and this class's own checks still run
            // afterwards.
            new SampleHelperThree().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // The trace printed below shows a RuntimeException caused by Exception("Failed") from
            // throwFailureGamma.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomJitter() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0 if the fixed text fails to parse.
     */
    public Long parseTimeE() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long resultTimeE = 0;
        try {
            resultTimeE = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultTimeE;
    }

    public void compareClockD() {
        long pointTimeD = System.currentTimeMillis();

        if (System.currentTimeMillis() < pointTimeD) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == pointTimeD) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTime() {
        return new Date();
    }

    public void compareClockE() {
        long pointTimeE = System.currentTimeMillis();

        if (System.currentTimeMillis() < pointTimeE) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == pointTimeE) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping int product as productSpan.
     */
    public int productRange() {
        int scaleResult = 1;
        for (int i = 10; i < 30; i++) {
            scaleResult = scaleResult * i;
        }
        return scaleResult;
    }

    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productBound() {
        int scaleResult = 1;
        for (int i = 10; i < 30; i++) {
            scaleResult = scaleResult * i;
        }
        return scaleResult;
    }

    /**
     * Same loop again, so the returned value equals productRange's.
     */
    public int productTotal() {
        int scaleResult = 1;
        for (int i = 10; i < 30; i++) {
            scaleResult = scaleResult * i;
        }
        return scaleResult;
    }
}
