/*
 * Runs a fixed series of small self-contained computations when the activity is created:
 * BigDecimal arithmetic rounded to two places, parsing of one fixed timestamp text, wall-clock
 * reads and comparisons, bounded random integers, int products and empty loops. The class declares
 * no fields, so no method shares state with another, and runAllChecks discards every result it
 * gets. onCreate sets the layout, lets a helper run its checks, then calls runAllChecks. Each of
 * those two calls sits in its own try block, so a RuntimeException from either is printed rather
 * than ending creation.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class J9Activity extends Activity {

    /**
     * Calls run strictly in this order. throwFailureAlpha always throws a RuntimeException, so
     * nothing listed after it runs. That exception also leaves runAllChecks.
     */
    public void runAllChecks() {
        // Only the seventeen calls from here through parseEndStamp run before throwFailureAlpha
        // ends the method.
        differenceTotal();
        idleLoopD();
        currentInstant();
        differenceSum();
        differenceSpan();
        currentMoment();
        differenceGap();
        compareClockFourth();
        differenceOffset();
        compareClockFifth();
        currentStamp();
        quotientScaled();
        idleLoopE();
        idleLoopA();
        differenceValue();
        parseStartStamp();
        parseEndStamp();
        throwFailureAlpha();
        compareClockFirst();
        currentDate();
        compareClockSecond();
        productRange();
        throwFailureBeta();
        parseMidStamp();
        randomCount();
        productSpan();
        idleLoopC();
        randomSeed();
        compareClockThird();
        parseLateStamp();
        quotientRounded();
        throwFailureGamma();
        throwFailureDelta();
        throwFailureEpsilon();
        throwFailureZeta();
        compareClockSixth();
        parseEarlyStamp();
        parseFinalStamp();
        randomIndex();
        quotientFloat();
        idleLoopB();
    }

    public J9Activity() {

    }

    /**
     * Math.random() returns a value in [0, 1), and scaling by 100000 then adding 1 gives [1,
     * 100001). The int cast truncates, so the result is 1 to 100000 inclusive. For example 0.5
     * becomes 50001.0, then 50001.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(12.12) holds the exact binary value of the double, which is slightly off from
     * 12.12, and dividing to scale 2 with half-even rounding absorbs that. 12.12 / 111.33 is about
     * 0.1089, which rounds to 0.11 and is then boxed as a Float. The divisor is non-zero, so
     * divide does not throw.
     */
    public Float quotientFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * 12.33 - 312.55 is -300.22. The binary error carried in from the double constructors is far
     * below the 0.005 step of two-place rounding, so setScale(2) still gives -300.22 before the
     * float conversion.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Long parseStartStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This value is returned as is when parse throws, so callers get 0 rather than an
        // exception.
        long beginTime = 0;
        try {
            // A SimpleDateFormat built this way uses the device's default time zone and locale, so
            // the same text yields different millisecond values in different zones.
            beginTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return beginTime;

    }

    /**
     * Parses the same text with the same pattern as parseStartStamp, so under one default time
     * zone both return the same value.
     */
    public Long parseEndStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long endTime = 0;
        try {
            endTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endTime;

    }

    /**
     * Wraps a checked Exception in an unchecked one so the method needs no throws clause. The
     * RuntimeException keeps it as its cause and takes its message from the cause's toString,
     * "java.lang.Exception: Failed".
     */
    public void throwFailureAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times, once for the anchor and once in each comparison, so the
     * two tests see different readings.
     */
    public void compareClockFirst() {
        long anchor = System.currentTimeMillis();

        // System.currentTimeMillis is wall-clock time and not monotonic, so this branch runs only
        // if the system clock is set back between the two reads.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == anchor) {
            // Printed when the read in the else-if test lands in the same millisecond as the
            // anchor, which is common for back-to-back reads.
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();

    }

    public void compareClockSecond() {
        long timeMark = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeMark) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == timeMark) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reached from runAllChecks, which has already thrown at throwFailureAlpha. On its own
     * it throws the same wrapped exception.
     */
    public void throwFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseMidStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long midTime = 0;
        try {
            midTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return midTime;

    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call makes a new Date at the current millisecond, so repeated calls can differ.
     */
    public Date currentInstant() {
        return new Date();

    }

    public void compareClockThird() {
        long tickMark = System.currentTimeMillis();

        if (System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceSum() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Long parseLateStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lastTime = 0;
        try {
            lastTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastTime;

    }

    public Float differenceSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same division as quotientFloat, so it returns 0.11.
     */
    public Float quotientRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date currentMoment() {
        return new Date();

    }

    /**
     * Placed after throwFailureAlpha in runAllChecks, so that sequence never calls it.
     */
    public void throwFailureGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void throwFailureDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockFourth() {
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The helper's checks run before this class's own. runAllChecks ends by throwing, so onCreate
     * catches that exception and returns normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because an Activity whose onCreate skips super.onCreate fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_j9);
        try {
            // A RuntimeException from the helper is printed here, so this class's own checks below
            // still run.
            new ClockMathHelper2().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // The exception caught here comes from throwFailureAlpha and carries
            // Exception("Failed") as its cause.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void throwFailureEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void throwFailureZeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockFifth() {
        long pointValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < pointValue) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == pointValue) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockSixth() {
        long thresholdValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < thresholdValue) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == thresholdValue) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentStamp() {
        return new Date();

    }

    /**
     * Returns 0 instead of throwing when the text cannot be parsed.
     */
    public Long parseEarlyStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long earlyTime = 0;
        try {
            earlyTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return earlyTime;

    }

    public Float quotientScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Long parseFinalStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long finalTime = 0;
        try {
            finalTime = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalTime;

    }

    /**
     * Runs ten empty iterations; it returns nothing and changes no state.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after 17 and exceeds
     * the int range when multiplied by 18, so the result wraps modulo 2^32 and may be negative.
     * The eighteen factors of 2 among 10 to 29 keep it a multiple of 262144, so it is never zero.
     */
    public int productRange() {
        int multiplicator = 1;
        for (int i = 10; i < 30; i++) {
            multiplicator = multiplicator * i;
        }
        return multiplicator;
    }

    /**
     * Same loop and bounds as productRange, so both return the same wrapped value.
     */
    public int productSpan() {
        int multiplicator = 1;
        for (int i = 10; i < 30; i++) {
            multiplicator = multiplicator * i;
        }
        return multiplicator;
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another ten-iteration loop with an empty body.
     */
    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
