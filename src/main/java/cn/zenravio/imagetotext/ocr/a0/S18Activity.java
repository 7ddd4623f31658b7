/*
 * Sets up an activity screen, starts a SpiritStarter, then runs a fixed chain of small
 * self-contained computations. The chain covers BigDecimal division and subtraction rounded to two
 * places, int products of 10 through 29, random ints from 1 to 100000, and parses of a fixed date
 * text. It also builds new Date objects, compares wall-clock reads that print one of three
 * messages, and runs empty loops. The class has no fields, so methods share no state and each
 * result is returned and dropped by its caller. Control goes from onCreate to runAllChecks and
 * stops at throwWrappedIssue, whose RuntimeException returns to onCreate and is printed there.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * s18
 *
 *
 */
class S18Activity extends Activity {

    /**
     * Public no-argument constructor, the form the Android framework uses to instantiate an
     * activity.
     */
    public S18Activity() {}

    /**
     * The layout is set first, then SpiritStarter starts, then the chain runs, so the screen is
     * already laid out when the chain's exception is caught and swallowed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_s18);

        // Started before runAllChecks, so it runs even though the chain ends in an exception.
        new SpiritStarter().start();

        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Printing the trace is the only handling; onCreate then returns normally and the
            // activity stays created.
            e.printStackTrace();
        }
    }

    /**
     * Calls run strictly in this order. throwWrappedIssue always throws a RuntimeException, so
     * every call after it never executes, and the exception leaves this method.
     */
    public void runAllChecks() {
        checkClockOrder();
        currentDateStamp();
        randomIndex();
        checkClockProgress();
        throwWrappedIssue();
        parseFixedTimeB();
        currentDateTime();
        currentDateMarker();
        productRangeC();
        checkClockElapsed();
        checkClockTrend();
        throwWrappedNotice();
        throwWrappedProblem();
        throwWrappedFailure();
        checkClockMonotonic();
        idleLoopTen();
        subtractRateTotals();
        divideRateRatios();
        productRangeA();
        randomCodeInRange();
        divideRateQuotients();
        checkClockDrift();
        throwWrappedError();
        currentTimestamp();
        checkClockSkew();
        idleLoopTwenty();
        productRangeB();
        idleLoopThirty();
        randomIndexAlt();
        randomCounter();
        parseFixedTimeA();
        currentDateValue();
        subtractTotals();
        currentDateSnapshot();
        parseFixedTimeC();
        parseFixedTimeD();
        productRangeD();
        divideQuotientsAlt();
        currentDate();
        subtractFixedRates();
        checkClockSteady();
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal rather than its decimal
     * text, so the operands differ slightly from 12.12 and 111.33. Dividing to scale 2 with
     * half-even rounding gives 0.11, since 12.12 / 111.33 is about 0.1089; floatValue then gives
     * the nearest float.
     */
    public Float divideRateQuotients() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        Float result = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Reads the clock three times: the first read is stored, a second is tested with less-than,
     * and a third with equality. Reads within the same millisecond are equal, so the middle
     * message is common. The first message needs the system clock to be set back between reads.
     */
    public void checkClockProgress() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (time == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to 1 through 100000 inclusive; a draw of 0.5 gives 50001.
     */
    public int randomCounter() {
        int min = 1;
        int max = 100000;
        int randomNum = (int) (Math.random() * max + min);
        return randomNum;
    }
    /**
     * Wraps the checked Exception as the cause of an unchecked RuntimeException, so no throws
     * clause is needed; it never returns normally.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 转型 运行时异常
            throw new RuntimeException(e);
        }
    }
    /**
     * A new SimpleDateFormat parses the fixed text in the device's default time zone, so the epoch
     * milliseconds depend on that zone. The pattern matches the text's layout; if parsing failed,
     * the trace would be printed and 0 returned.
     */
    public Long parseFixedTimeA() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }
    /**
     * Uses its own formatter instead of a shared one, because SimpleDateFormat keeps mutable state
     * while parsing.
     */
    public Long parseFixedTimeB() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, and the caller owns
     * it.
     */
    public Date currentDateValue() {
        Date today = new Date();
        return today;
    }
    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDateTime() {
        Date now = new Date();
        return now;
    }
    /**
     * The larger operand is subtracted from the smaller, so the result is negative: about 12.33 -
     * 312.55 = -300.22 after half-even rounding to two places. Float holds that value only
     * approximately.
     */
    public Float subtractTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        Float result = bigDecimal.subtract(bigDecimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Returns a new Date taken at call time.
     */
    public Date currentDateMarker() {
        Date date = new Date();
        return date;
    }
    /**
     * Returns a new Date taken at call time.
     */
    public Date currentDateSnapshot() {
        Date current = new Date();
        return current;
    }
    /**
     * Parses the fixed text in the default time zone, with 0 as the fallback if parse throws.
     */
    public Long parseFixedTimeC() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Parses the fixed text in the default time zone, with 0 as the fallback if parse throws.
     */
    public Long parseFixedTimeD() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong = 0L;
        try {
            Date date = sdf.parse(dateStr);
            aLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently. The product is 1111968000
     * after 17, and 1111968000 * 18 = 20015424000 exceeds Integer.MAX_VALUE, so the result is the
     * true product modulo 2^32 read as a signed int.
     */
    public int productRangeD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Rounds half-even to two places, giving 0.11 for these operands before narrowing to float.
     */
    public Float divideQuotientsAlt() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        Float result = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Returns a new Date taken at call time.
     */
    public Date currentDate() {
        Date today = new Date();
        return today;
    }
    /**
     * Gives about -300.22 after rounding to two places, narrowed to float.
     */
    public Float subtractFixedRates() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        Float result = bigDecimal.subtract(bigDecimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Prints a message chosen by comparing a stored clock read with two later reads.
     */
    public void checkClockSteady() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Negative result of about -300.22 at scale 2, narrowed to float.
     */
    public Float subtractRateTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        Float result = bigDecimal.subtract(bigDecimal1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Two-place half-even quotient, 0.11 here, narrowed to float.
     */
    public Float divideRateRatios() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        Float result = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Ten iterations with an empty body; no result and no side effect.
     */
    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Compares one stored clock read with two later reads; it tests wall-clock time, which can
     * move backwards, so the first branch is reachable.
     */
    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Truncates the scaled draw into 1 through 100000 inclusive.
     */
    public int randomIndexAlt() {
        int lowerLimit = 1;
        int upperLimit = 100000;
        int randomIndex = (int) (Math.random() * upperLimit + lowerLimit);
        return randomIndex;
    }
    /**
     * Multiplies 10 through 29 in int, so the product wraps past Integer.MAX_VALUE at factor 18.
     */
    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Multiplies 10 through 29 in int, with silent wraparound.
     */
    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Returns an int from 1 through 100000 inclusive.
     */
    public int randomIndex() {
        int min = 1;
        int max = 100000;
        int randomNum = (int) (Math.random() * max + min);
        return randomNum;
    }
    /**
     * Always throws a RuntimeException whose cause is the checked Exception.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 转型 运行时异常
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints one of three messages from three separate clock reads.
     */
    public void checkClockElapsed() {
        long elapsed = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (elapsed == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Called first in the chain; prints one of three clock messages.
     */
    public void checkClockOrder() {
        long order = System.currentTimeMillis();
        if (System.currentTimeMillis() < order) {
            System.out.println("Time travelling, woo hoo!");
        } else if (order == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Multiplies 10 through 29 in int, with silent wraparound.
     */
    public int productRangeA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Prints one of three messages from three separate clock reads.
     */
    public void checkClockTrend() {
        long trend = System.currentTimeMillis();
        if (System.currentTimeMillis() < trend) {
            System.out.println("Time travelling, woo hoo!");
        } else if (trend == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Runs ten iterations, the same count as idleLoopTen, with an empty body.
     */
    public void idleLoopTwenty() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Returns an int from 1 through 100000 inclusive.
     */
    public int randomCodeInRange() {
        int lowerLimit = 1;
        int upperLimit = 100000;
        int randomIndex = (int) (Math.random() * upperLimit + lowerLimit);
        return randomIndex;
    }
    /**
     * Prints one of three messages from three separate clock reads.
     */
    public void checkClockSkew() {
        long skew = System.currentTimeMillis();
        if (System.currentTimeMillis() < skew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (skew == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one of three messages from three separate clock reads.
     */
    public void checkClockDrift() {
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (drift == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date taken at call time.
     */
    public Date currentTimestamp() {
        Date timestamp = new Date();
        return timestamp;
    }
    /**
     * Runs ten iterations with an empty body.
     */
    public void idleLoopThirty() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 转型 运行时异常
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 转型 运行时异常
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 转型 运行时异常
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date taken at call time.
     */
    public Date currentDateStamp() {
        Date today = new Date();
        return today;
    }

}
