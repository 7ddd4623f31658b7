/*
 * Sets the hb33 layout, creates a ScratchHelper4 and calls its initBuffers, then runs
 * runAllChecks, which calls a fixed list of small methods and drops every return value. The
 * methods repeat a few identical bodies: random ints in 1..100000, empty ten-step loops, new
 * Dates, a timestamp literal parsed to epoch millis, rounded BigDecimal difference and ratio
 * values, clock comparisons printed to standard output, and methods that always throw a
 * RuntimeException wrapping a checked Exception. There are no fields, so no state passes between
 * methods. Once the first throwing method in runAllChecks fires, the rest of the list is skipped
 * and onCreate prints the trace.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchHelper4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * yzm_cn_zenravio_imagetotext_ocr_r17_activity_hb33界面
 */
public class Hb33Activity extends Activity {

    /**
     * Takes no arguments and sets no state; all setup happens in onCreate.
     */
    public Hb33Activity() {}

    /**
     * Same sequence as the sibling activity: the layout first, then the helper, then the checks.
     * An exception from the checks is caught and logged in onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call to run before the subclass's own setup.
        super.onCreate(savedInstanceState);

        // Setting the layout first keeps it in place even when runAllChecks throws afterwards.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_hb33);

        // Only a local variable refers to the helper; its one call here is initBuffers.
        ScratchHelper4 scratchHelper4 = new ScratchHelper4();
        scratchHelper4.initBuffers();

        try {
            // Every throwing method wraps its checked Exception in a RuntimeException, so this
            // catch type is enough.
            runAllChecks();
        } catch (RuntimeException e) {
            // The trace printed includes the cause, an Exception with message "Failed".
            e.printStackTrace();
        }
    }


    /**
     * Math.random() lies in [0, 1), so times 100000 plus 1 lies in [1, 100001), and truncation to
     * int gives 1..100000; for example 0.99999 gives 100000.0, which casts to 100000.
     */
    public int drawRandomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same formula and range as drawRandomInt.
     */
    public int pickRandomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * The loop has an empty body: ten iterations, no effect and no result.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as spinTen.
     */
    public void pauseTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void delayTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void sleepTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a fresh Date set to the current time in milliseconds on each call.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same as nowDate.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    /**
     * The pattern matches the literal's layout. Parsing uses the default time zone, so the
     * returned epoch millis change with the device's zone. If parsing fails, the trace is printed
     * and 0 is returned, boxed to Long.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 0 is returned unchanged when parse throws.
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    /**
     * Same parse as parseFixedTime, with its own SimpleDateFormat per call.
     */
    public Long resolveFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public Long readFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public Long fetchFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public Long loadFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public Long lookupFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    /**
     * Same parse and same 0 fallback as parseFixedTime.
     */
    public Long decodeFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public Long queryFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = 0;
        try {
            timeLong = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    /**
     * The BigDecimal(double) constructor keeps the exact binary value of 12.33 and 312.55, so the
     * raw difference is near -300.22 with extra digits. Rounding to scale 2 with HALF_EVEN gives
     * -300.22, and floatValue turns it into the nearest float.
     */
    public Float calcDifference() {
        float ratio = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }
    /**
     * Same computation and result as calcDifference.
     */
    public Float deriveDifference() {
        float ratio = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Divides with scale 2 and HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
     * Without a scale, divide would throw ArithmeticException because this quotient does not
     * terminate.
     */
    public Float calcRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Same division as calcRatio, giving 0.11.
     */
    public Float deriveRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float measureRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float computeRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float evaluateRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float estimateRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * The clock is read once into start and again in each condition, so the branches compare
     * against different later readings. A backward clock change picks the first message, the same
     * millisecond picks the second, and otherwise the third prints.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockSkew.
     */
    public void verifyClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockSkew, printing one of the three messages.
     */
    public void auditClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() <   start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws and immediately catches a checked Exception, then rethrows it inside a
     * RuntimeException. The method never returns normally, and it needs no throws clause.
     */
    public void raiseWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    /**
     * Same always-throwing wrap as raiseWrappedError.
     */
    public void failWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    public void triggerWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    public void throwWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    /**
     * Same wrap as raiseWrappedError; it always throws.
     */
    public void abortWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    public void explodeWrappedError() {
        try {
            throw  new Exception("Failed") ;
        } catch (Exception  e)  {
            throw new RuntimeException( e);
        }
    }

    /**
     * Same 1..100000 formula as drawRandomInt.
     */
    public int rollRandomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * The first four calls run in order. raiseWrappedError always throws, so none of the calls
     * after it are reached, and onCreate catches and logs that exception.
     */
    public void runAllChecks() {
        parseFixedTime();
        checkClockSkew();
        resolveFixedTime();
        readFixedTime();
        // A call moved above this line will run, and a call moved below it will not.
        raiseWrappedError();
        spinTen();
        failWrappedError();
        calcRatio();
        drawRandomInt();
        fetchFixedTime();
        calcDifference();
        deriveRatio();
        loadFixedTime();
        nowDate();
        pauseTen();
        idleTen();
        waitTen();
        verifyClock();
        // Like every throwing call after raiseWrappedError in this list, it is reached only if the
        // list is reordered.
        triggerWrappedError();
        pickRandomInt();
        rollRandomInt();
        measureRatio();
        throwWrappedError();
        lookupFixedTime();
        logClockDrift();
        currentDate();
        decodeFixedTime();
        abortWrappedError();
        freshDate();
        deriveDifference();
        snapshotDate();
        inspectClock();
        delayTen();
        auditClock();
        sleepTen();
        computeRatio();
        evaluateRatio();
        probeClock();
        queryFixedTime();
        estimateRatio();
        // The last entry, and one of five throwing calls that follow raiseWrappedError.
        explodeWrappedError();
    }
}
