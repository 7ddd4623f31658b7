/*
 * Activity that, when created, inflates its layout, calls busyWait on a new MiscValueHelper, then
 * runs runAllChecks. runAllChecks calls a long fixed sequence of self-contained helpers and
 * discards every return value. The helpers share no fields: each one does fixed BigDecimal
 * arithmetic, reads the clock or Math.random, parses a constant date string, multiplies a fixed
 * integer range, spins an empty loop, or throws. The first throwing helper in the sequence ends
 * runAllChecks, and onCreate catches and prints that RuntimeException so creation still completes.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscValueHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {
    public Q16Activity() {

    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to two places with half-even rounding, giving -300.22
     * before the float conversion. BigDecimal(double) keeps the exact binary value of each
     * literal, so the setScale step is what brings the result back to two decimals.
     */
    public Float subtractDecimals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock once into now, then each branch condition takes a fresh reading, so the two
     * comparisons use different values. If the later read falls in the same millisecond, the
     * "stood still" line prints; a backwards wall-clock change between reads selects the first
     * branch.
     */
    public void checkClockOrder() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so the scaled value lies in [1, 100001) and intValue truncates it
     * to 1..100000; for example 0.5 gives 50001.
     */
    public int randomInt() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same arithmetic and rounding as subtractDecimals, so it returns the same value.
     */
    public Float subtractTotals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with the original as its cause, so no throws clause is needed.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides 12.12 by 111.33 to scale 2 with half-even rounding; the quotient is about 0.1089,
     * which rounds to 0.11.
     */
    public Float divideDecimals() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date holding the current wall-clock time.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same division as divideDecimals.
     */
    public Float divideRatios() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a constant timestamp and returns its epoch milliseconds as a boxed Long.
     */
    public Long parseFixedDate() {
        String dateStr = "2010-12-11 12:12:21";
        // The pattern has no zone field, so the text is read in the device's default time zone and
        // the returned millis vary with that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            // On a parse failure only the trace is printed; date stays null, so the method returns
            // 0.
            e.printStackTrace();
        }
        long parsed = 0;
        if (date != null) {
            parsed = date.getTime();
        }
        return parsed;
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same 1..100000 range as randomInt.
     */
    public int randomCount() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same result as subtractDecimals.
     */
    public Float subtractBalances() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public void checkClockFlow() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The true product is far beyond
     * Integer.MAX_VALUE, so the returned value is that product wrapped to 32 bits, and it is the
     * same on every call.
     */
    public int productOfRangeA() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Same computation and result as productOfRangeA.
     */
    public int productOfRangeB() {
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Ten empty iterations; the method has no result or side effect.
     */
    public void idleLoopC() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopD() {

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same two-reading clock comparison as checkClockOrder.
     */
    public void checkClockTicks() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws exactly as throwWrappedError does.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractScores() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a value in 1..100000, like randomInt.
     */
    public int randomAmount() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public int randomIndex() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same division as divideDecimals, giving 0.11.
     */
    public Float divideRates() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideShares() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockSteps() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The layout is set first, then busyWait, then the local checks. Only runAllChecks sits inside
     * the try, so an unchecked exception from busyWait would leave onCreate uncaught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_q16);
        new MiscValueHelper().busyWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomSeed() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the helpers in the listed order and drops every return value. Because of that order,
     * anything moved before the first throwing call runs, and anything after it does not.
     */
    public void runAllChecks() {
        productOfRangeA();
        productOfRangeB();
        idleLoopD();
        subtractAmounts();
        subtractScores();
        randomIndex();
        divideShares();
        checkClockSteps();
        randomSeed();
        idleLoopF();
        // Always throws, so control leaves runAllChecks here and returns to the catch in onCreate;
        // randomOffset through throwWrappedError are not reached.
        throwWrappedFault();
        randomOffset();
        idleLoopG();
        checkClockOrder();
        subtractTotals();
        divideDecimals();
        currentDate();
        idleLoopA();
        divideRatios();
        parseFixedDate();
        currentTimestamp();
        idleLoopB();
        randomCount();
        subtractBalances();
        nowDate();
        checkClockFlow();
        currentMoment();
        idleLoopC();
        checkClockTicks();
        throwWrappedFailure();
        randomAmount();
        divideRates();
        randomValue();
        idleLoopE();
        throwWrappedNotice();
        divideFractions();
        subtractOffsets();
        checkClockPhase();
        subtractDecimals();
        randomInt();
        throwWrappedError();
    }

    /**
     * Same division and rounding as divideDecimals.
     */
    public Float divideFractions() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws like throwWrappedError; it is the call that ends runAllChecks.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction result as subtractDecimals.
     */
    public Float subtractOffsets() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomOffset() {
        return new Double(Math.random() * 100000 + 1).intValue();
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockPhase() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty ten-step loop, like idleLoopC.
     */
    public void idleLoopA() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopB() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopE() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopF() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopG() {

        for (int i = 0; i < 10; i++) {
        }
    }
}
