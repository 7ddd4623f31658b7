/*
 * Sets up an Android activity that, when created, shows its layout, runs the scanner setup runner
 * and then calls runAllSamples inside a single catch for RuntimeException. Every method works only
 * on locals, the clock or Math.random(): date parsing, BigDecimal arithmetic, int products, clock
 * comparisons printed to standard output, empty loops, and five helpers that always throw.
 * runAllSamples catches nothing itself, so any throw ends the list, and control returns to the
 * catch in onCreate, which prints the trace and lets creation finish.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSetupRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so no call changes what a later call returns.
 */
class V21Activity extends Activity {

    /**
     * Parses the fixed text with pattern yyyy-MM-dd HH:mm:ss in the device's default time zone and
     * returns epoch milliseconds, so the value varies with the zone setting. A ParseException
     * prints its trace and leaves the initial 0 as the result.
     */
    public Long parseSampleStart() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Date createDateSnapshot() {
        return new Date();
    }

    /**
     * Math.random() is in [0, 1), so the scaled value is in [1, 100001) and intValue() truncates
     * it to 1 through 100000; for example 0.999995 gives 100000.5, which becomes 100000.
     */
    public int rollRandomSample() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    public int rollRandomFactor() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    /**
     * Takes a start reading, then a fresh System.currentTimeMillis() for each test. The first
     * message prints only if the clock is set back between reads, the second if the third read
     * still equals start, and the third otherwise.
     */
    public void checkClockSync() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body; nothing is computed or stored.
     */
    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to scale 2 with half-even rounding, giving -300.22 as
     * a Float. The double constructor keeps each literal's exact binary expansion, so the rounding
     * step is what trims the difference to two decimals.
     */
    public Float subtractSampleBalance() {
        BigDecimal temp = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal result = temp.subtract(temp2);
        BigDecimal result2 = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    public void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float subtractSampleRemainder() {
        BigDecimal temp = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal result = temp.subtract(temp2);
        BigDecimal result2 = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    public Date createDateBaseline() {
        return new Date();
    }

    /**
     * Divides 12.12 by 111.33 to scale 2 with half-even rounding; the exact quotient is about
     * 0.1089, so it rounds up to 0.11. Supplying the scale keeps divide from throwing
     * ArithmeticException on a quotient that does not terminate.
     */
    public Float divideSampleFraction() {
        BigDecimal temp = new BigDecimal(12.12);
        BigDecimal temp2 = new BigDecimal(111.33);
        BigDecimal result = temp.divide(temp2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int rollRandomRemainder() {
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }

    public void checkClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far past Integer.MAX_VALUE
     * and int multiplication wraps silently, so the result is the product's low 32 bits read as a
     * signed int, the same on every call.
     */
    public int computeRangeProductGamma() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public Date createDateMarker() {
        return new Date();
    }

    /**
     * Always throws: an Exception("Failed") is caught immediately and rethrown as the cause of a
     * RuntimeException, which needs no throws clause.
     */
    public void throwWrappedFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeRangeProductZeta() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int computeRangeProductEta() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public Float subtractSampleResidue() {
        BigDecimal temp = new BigDecimal(12.33);
        BigDecimal temp2 = new BigDecimal(312.55);
        BigDecimal result = temp.subtract(temp2);
        BigDecimal result2 = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    public void checkClockRegression() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse, with the same 0 fallback, as parseSampleStart.
     */
    public Long parseSampleFloor() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same always-throwing wrapper as throwWrappedFinal.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseSampleHorizon() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void checkClockAdvance() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int computeRangeProductTheta() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public Long parseSampleLimit() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int computeRangeProductIota() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void checkClockPulse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int computeRangeProductEpsilon() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public Date createDateToken() {
        return new Date();
    }

    /**
     * Same 12.12 / 111.33 division as divideSampleFraction, returning 0.11.
     */
    public Float divideSampleQuotient() {
        BigDecimal temp = new BigDecimal(12.12);
        BigDecimal temp2 = new BigDecimal(111.33);
        BigDecimal result = temp.divide(temp2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Throws a wrapped "Failed" Exception on every call; runAllSamples reaches it third.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate runs first, as Activity requires; the scanner runner is called outside the
     * try, so only a RuntimeException from runAllSamples is caught here.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_v21);
        new ScannerSetupRunner().run();
        // This catch lets onCreate return normally once runAllSamples stops at a throwing helper,
        // after printing the trace.
        try {
            runAllSamples();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls run strictly in the listed order. parseSampleHorizon and parseSampleLimit finish, then
     * throwWrappedFault throws, so when called from onCreate none of the calls after it run,
     * including the other four throwing helpers. Reordering this list therefore changes which
     * samples actually execute.
     */
    public void runAllSamples() {
        parseSampleHorizon();
        parseSampleLimit();
        throwWrappedFault();
        computeRangeProductEta();
        runEmptyLoopSix();
        subtractSampleResidue();
        computeRangeProductIota();
        throwWrappedCrash();
        rollRandomRemainder();
        computeRangeProductDelta();
        checkClockInterval();
        checkClockCycle();
        computeRangeProductBeta();
        parseSampleStart();
        computeRangeProductGamma();
        throwWrappedIssue();
        subtractSampleBalance();
        createDateSnapshot();
        rollRandomSample();
        checkClockRegression();
        checkClockAdvance();
        subtractSampleRemainder();
        checkClockPulse();
        parseSampleFloor();
        checkClockRhythm();
        runEmptyLoopFive();
        computeRangeProductZeta();
        createDateBaseline();
        createDateMarker();
        divideSampleFraction();
        rollRandomFactor();
        computeRangeProductTheta();
        computeRangeProductEpsilon();
        parseSampleWindow();
        createDateToken();
        checkClockBeat();
        throwWrappedBreak();
        divideSampleQuotient();
        checkClockSync();
        throwWrappedFinal();
        checkClockPhase();
    }

    /**
     * Same default-time-zone parse as parseSampleStart, returning 0 if parsing fails.
     */
    public Long parseSampleWindow() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long ret = 0l;
        try {
            date = sdf.parse(time);
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same wrapped product of 10 through 29 as computeRangeProductGamma.
     */
    public int computeRangeProductDelta() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    /**
     * Same three-reading clock comparison as checkClockSync.
     */
    public void checkClockRhythm() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBeat() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockInterval() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockCycle() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another helper that always throws a RuntimeException wrapping Exception("Failed").
     */
    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeRangeProductBeta() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    /**
     * Always throws, like throwWrappedFinal; the cause carries the message "Failed".
     */
    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
