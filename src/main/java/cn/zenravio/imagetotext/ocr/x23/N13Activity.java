/*
 * An Activity whose onCreate sets its layout, runs a ScanFinishRunner's runAllSteps, and then runs
 * its own runAllSteps, which calls this class's helpers in a fixed order and ignores every result.
 * No fields exist, so the helpers share no state; each uses only constants, locals, the clock or
 * Math.random. The largest group divides two fixed BigDecimal rates to two places; the rest parse
 * a fixed timestamp string, compare clock readings and print, draw bounded random ints, subtract
 * fixed rates, multiply an int range, loop emptily, or always throw a wrapped exception, and
 * runAllSteps catches the two throwing ones.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanFinishRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {
    public N13Activity() {
    }

    /**
     * 12.12 / 111.33 is about 0.1089; divide rounds it at scale 2 with ROUND_HALF_EVEN to 0.11,
     * and floatValue turns that into the nearest float. The exact binary values kept by
     * BigDecimal(double) do not move this result.
     */
    public Float divideShares() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float divideScores() {
        // Same inputs, scale and rounding as divideShares, so it also yields 0.11.
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public void clockOrderCheck() {
        long beforeTs = System.currentTimeMillis();

        long recheckedTs = System.currentTimeMillis();
        // The else-if reads the clock a third time instead of reusing recheckedTs, so the
        // stood-still line prints only when that third reading still equals beforeTs.
        if (recheckedTs < beforeTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockJumpCheck() {
        // Same comparison as clockOrderCheck; its only effect is one printed line.
        long beforeTs = System.currentTimeMillis();

        long recheckedTs = System.currentTimeMillis();
        if (recheckedTs < beforeTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseBaseDate() {
        // Parses with the default locale and time zone, so the epoch milliseconds depend on the
        // device's zone setting; a ParseException is printed and leaves the result at 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Date currentMoment() {
        return new Date();
    }

    public int randomSeed() {
        // The expression always lands between 1 and 100000: a draw of 0 maps to 1, and draws just
        // below 1 map to 100000.
        int simpleResult = (int) (Math.random() * 100000 + 1);
        return simpleResult;
    }

    public Long parseStampDate() {
        // A new formatter is made per call, so nothing is shared between calls; the Long return
        // autoboxes the long millionSeconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Float subtractAmounts() {
        float result = 0;
        // 12.33 - 312.55 is about -300.22 with a binary tail from the double constructors;
        // setScale(2, ROUND_HALF_EVEN) trims it to -300.22 before floatValue.
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float subtractTotals() {
        float result = 0;
        // Same steps and result, about -300.22, as subtractAmounts.
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public void clockDriftCheck() {
        // With a clock that never goes backwards only the second or third message can print,
        // depending on whether the third reading has moved past beginMs.
        long beginMs = System.currentTimeMillis();

        long laterMs = System.currentTimeMillis();
        if (laterMs < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beginMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomToken() {
        // Yields 1..100000, drawn anew from Math.random on each call.
        int rawNumber = (int) (Math.random() * 100000 + 1);
        return rawNumber;
    }

    public int randomIndex() {
        int rawNumber = (int) (Math.random() * 100000 + 1);
        return rawNumber;
    }

    public Date todayDate() {
        // A new Date captures the current time at the moment of the call.
        return new Date();
    }

    public Float divideRatios() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Long parseSampleDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Float divideYields() {
        float result = 0;
        // ROUND_HALF_EVEN differs from HALF_UP only at an exact tie such as 0.125, which would
        // become 0.12; these inputs give 0.1089 and round to 0.11 either way.
        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float divideMargins() {
        float result = 0;
        // divide is given an explicit scale, so a non-terminating quotient is rounded instead of
        // raising the ArithmeticException that divide without a scale would throw.
        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float divideLevels() {
        float result = 0;

        // The divisor is a fixed nonzero constant, so division by zero cannot arise here.
        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float divideWeights() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float subtractRates() {
        float result = 0;
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Date currentDate() {
        return new Date();
    }

    public Long parseStartDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // The three literals join into one string with a single space, matching the pattern's
        // literal space; a mismatch there would throw ParseException and leave 0.
        String inputDate = "2010-12-11" + " " + "12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Float divideFactors() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception, so nothing after it
     * in a caller runs unless the caller catches it.
     */
    public void throwWrappedFailure() {
        try {
            // internalscanOk is caught by the catch right below; its message Failed stays
            // reachable as getCause().getMessage() on the RuntimeException.
            Exception internalscanOk = new Exception("Failed");
            throw internalscanOk;
        } catch (Exception innerscanOk) {
            throw new RuntimeException(innerscanOk);
        }
    }

    public Float divideTiers() {
        float result = 0;
        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        // Same divide call as divideShares, so the Float is 0.11.
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float divideRates() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public Float divideGains() {
        float result = 0;

        BigDecimal rate1 = new BigDecimal(12.12);
        BigDecimal rate2 = new BigDecimal(111.33);
        BigDecimal res5 = rate1.divide(rate2, 2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_n13);

        // The finish runner's call is not in a try block, so if it throws, onCreate stops here and
        // this class's runAllSteps is skipped.
        ScanFinishRunner scanFinishRunner = new ScanFinishRunner();
        scanFinishRunner.runAllSteps();

        runAllSteps();
    }

    public Long parseFixedDate() {
        // MM is month and mm minutes in this pattern; the fixed string supplies each field in that
        // order, so parse succeeds and getTime gives milliseconds since the Unix epoch.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void clockStallCheck() {
        // Two readings are compared first; a third reading then decides between the stood-still
        // and moving-forward messages.
        long baseline = System.currentTimeMillis();

        long current = System.currentTimeMillis();
        if (current < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date liveDate() {
        // Builds a new Date each call, so two calls can yield different instants.
        return new Date();
    }

    /**
     * Results are discarded. Calls run in order; the exceptions from raiseFailure and
     * throwWrappedFailure are caught here, so the later steps still execute.
     */
    public void runAllSteps() {
        divideRatios();
        divideYields();
        divideLevels();
        pauseLoop();
        currentDate();
        divideFactors();
        divideTiers();
        divideGains();
        clockStallCheck();
        nowStamp();
        parseEpochDate();
        clockSkewCheck();
        // This step always throws; it is caught so the steps listed after it still run.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideShares();
        clockOrderCheck();
        parseBaseDate();
        currentMoment();
        multiplyRange();
        randomSeed();
        parseStampDate();
        subtractAmounts();
        subtractTotals();
        clockDriftCheck();
        randomToken();
        randomIndex();
        todayDate();
        parseSampleDate();
        divideMargins();
        divideWeights();
        subtractRates();
        parseStartDate();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRates();
        parseFixedDate();
        liveDate();
        factorialRange();
        presentDate();
        subtractShares();
        productRange();
        divideScores();
        clockJumpCheck();
    }

    public Date nowStamp() {
        return new Date();
    }

    public Long parseEpochDate() {
        // Any ParseException is printed and swallowed, so callers see 0 rather than an exception.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String inputDate = "2010-12-11"+" "+"12:12:21";
        long millionSeconds = 0;
        try {
            date = simpleDateFormat.parse(inputDate);
            millionSeconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Date presentDate() {
        return new Date();
    }

    public void clockSkewCheck() {
        // Only a backwards clock adjustment between the first two readings selects the first
        // message.
        long initialTs = System.currentTimeMillis();

        long newerTs = System.currentTimeMillis();
        if (newerTs < initialTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == initialTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractShares() {
        float result = 0;
        BigDecimal rate1 = new BigDecimal(12.33);
        BigDecimal rate2 = new BigDecimal(312.55);
        BigDecimal res5 = rate1.subtract(rate2);
        res5 = res5.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = res5.floatValue();

        return result;
    }

    public void raiseFailure() {
        try {
            // The catch's cause is a new variable; the try's cause is out of scope there, which is
            // why the name can be reused.
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public int productRange() {
        // Multiplies 10 through 29 in int: the product reaches 980179200 after 17, and the factor
        // 18 pushes it past Integer.MAX_VALUE, wrapping to 463356416; it keeps wrapping through 29
        // without any exception.
        int total = 1;
        for (int i = 10; i < 30; i++)
            total = total * i;

        return total;
    }

    public int multiplyRange() {
        // Same loop as productRange with the accumulator named count, so both yield the same
        // wrapped value.
        int count = 1;
        for (int i = 10; i < 30; i++)
            count = count * i;

        return count;
    }

    public void pauseLoop() {
        // The loop body is the empty statement after the for, so it only counts i up to 10 and
        // does nothing else.
        final int loopTimes = 10;
        for (int i = 0; i < loopTimes; i++) ;
    }

    public int factorialRange() {
        // Same bounds as productRange and multiplyRange, so all three yield one identical int.
        int result = 1;
        for (int i = 10; i < 30; i++)
            result = result * i;

        return result;
    }
}
