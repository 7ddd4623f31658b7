/*
 * Sets its layout on creation, runs SpiritHelper's runAll, then this class's runAll, with no try
 * in either onCreate or runAll. Once reached, throwIssue, the eighth call in runAll, throws a
 * RuntimeException that propagates out of onCreate, so none of the later calls run. The seven
 * calls before it only parse, multiply, read the date, loop and print one clock line. The methods
 * hold no fields, and their kinds match the sibling activities: rounded BigDecimal arithmetic,
 * wrapped int products, random ints in 1..100000, fixed parses, empty loops and always-throwing
 * wrappers.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {
    public Fb31Activity() {
    }

    public Float subtractSums() {
        // The operands are the exact binary values of the double literals; rounding to two places
        // with HALF_EVEN still gives -300.22 despite their tiny representation error.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Long parseFixedInstant() {
        // On ParseException, the printed trace is the only sign of failure, since 0 is returned as
        // if it were a real epoch value.
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public Float divideFractions() {
        // 12.12 / 111.33 ≈ 0.10887, and HALF_EVEN at two places gives 0.11 because the dropped
        // part is above half.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        Float result = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Float divideRates() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        Float result = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public void throwFailure() {
        // Last call in runAll, so it would end the sequence by throwing even if no earlier call
        // threw.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeRunning() {
        // Stores one clock read, then compares it with two fresh reads, printing one of three
        // lines.
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSequence() {
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractRemainders() {
        // Same subtract-and-round result as subtractSums: -300.22.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDrift() {
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSkew() {
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDateValue() {
        // First call in runAll. A parse failure here only prints a trace, and runAll continues.
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public Long parseStartTime() {
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public Float subtractDiffs() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Long parseEndTime() {
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public Date currentDateInfo() {
        return new Date();
    }

    public Long parseRefTime() {
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public Float subtractNetValues() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public int randomSlot() {
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public void checkTimeAdvance() {
        // The last call before throwIssue in runAll, so its line is the only clock message this
        // class prints per creation.
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwIssue() {
        // Reached as runAll's eighth call; the RuntimeException it throws is caught neither in
        // runAll nor in onCreate.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires, then the layout is set before either
        // helper or runAll runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_fb31);
        SpiritHelper spiritHelper = new SpiritHelper();
        // Runs before this class's runAll; onCreate catches nothing it might throw.
        spiritHelper.runAll();

        // No try surrounds this call, so the exception from throwIssue ends onCreate after the
        // layout and helper have run.
        runAll();
    }

    public Long parseTimeOffset() {
        // Returns epoch milliseconds of the fixed literal in the default time zone, or 0 if
        // parsing fails.
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    /**
     * The calls run in this order with no exception handling. throwIssue is the first that throws,
     * and throwFault, throwProblem and throwFailure further down would also throw if reached.
     */
    public void runAll() {
        parseDateValue();
        computeRange();
        parseEndTime();
        currentDateInfo();
        tickSpin();
        multiplyFactors();
        checkTimeAdvance();
        throwIssue();
        accumulateRange();
        subtractLeftovers();
        counterLoop();
        productRange();
        settleLoop();
        parseFixedInstant();
        divideRates();
        idleSpin();
        checkTimeRunning();
        checkTimeSequence();
        subtractRemainders();
        throwFault();
        pauseSpin();
        holdLoop();
        checkTimeDrift();
        waitSpin();
        checkTimeSkew();
        throwProblem();
        parseStartTime();
        subtractDiffs();
        sleepSpin();
        parseRefTime();
        subtractNetValues();
        randomSlot();
        cycleLoop();
        parseTimeOffset();
        stepLoop();
        parseEpochValue();
        randomDraw();
        checkTimeMotion();
        subtractSums();
        divideFractions();
        throwFailure();
    }

    public Float subtractLeftovers() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Long parseEpochValue() {
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public int randomDraw() {
        // Range 1..100000: the product with 100000 stays below 100000, +1 lifts it, and the cast
        // truncates. Example: 0.25 gives 25001.
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public void checkTimeMotion() {
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleSpin() {
        // Loops ten times with an empty body; nothing is returned or changed.
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public void pauseSpin() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public void holdLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public void waitSpin() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int computeRange() {
        // Multiplies 10 through 29; the int passes Integer.MAX_VALUE at the factor 18 (980179200 *
        // 18 = 17643225600) and wraps from then on.
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public void sleepSpin() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public void tickSpin() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int multiplyFactors() {
        // Same loop as computeRange, so it returns the same wrapped int every call.
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public void cycleLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int accumulateRange() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public void stepLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public void counterLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int productRange() {
        // The upper bound 30 is exclusive, so 29 is the last factor; result starts at 1, so the
        // first step yields 10.
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public void settleLoop() {
        // Ten empty iterations; i is local, so nothing outlives the call.
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }
}
