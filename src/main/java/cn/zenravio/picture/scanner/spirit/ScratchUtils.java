/*
 * Stateless helpers for fixed BigDecimal arithmetic, random ints, parsing one fixed date-time
 * text, current-time Dates, printed clock checks, always-throwing methods, empty loops and an int
 * product of 10 through 29, plus runAllChecks. runAllChecks calls every other method once in
 * declaration order and discards the results. It catches the RuntimeException from each throwing
 * method so that the run reaches the end. Methods with equal bodies give equal results, apart from
 * the random ones.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils {
    /**
     * The cast truncates a value in [1, 100001), so the result is 1 to 100000; for example 0.5
     * gives 50001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Always throws a RuntimeException whose cause is the checked Exception, so callers must catch
     * it to carry on, as runAllChecks does.
     */
    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The clock is read again for each condition, so the equality test uses a third reading; the
     * first message appears only if the wall clock is set back between reads.
     */
    public void checkTimeOrder() {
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
     * Same three-reading test as checkTimeOrder.
     */
    public void checkTimeClock() {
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
     * BigDecimal(double) keeps the literals' binary error, which setScale(2, HALF_EVEN) rounds
     * off: 12.33 - 312.55 gives -300.22, then a float.
     */
    public Float subtractAmounts() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same 1..100000 range as randomNumber.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * The scale-2 divide rounds half-even instead of throwing on the endless quotient: 12.12 /
     * 111.33 ≈ 0.1089 becomes 0.11.
     */
    public Float ratioGamma() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same as subtractAmounts: -300.22.
     */
    public Float subtractSums() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same as ratioGamma: 0.11.
     */
    public Float ratioAlpha() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same three-reading test as checkTimeOrder.
     */
    public void checkTimeDirection() {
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
     * A new Date of the current instant, stored as epoch millis with no zone.
     */
    public Date systemDate() {
        return new Date();
    }
    /**
     * Same as ratioGamma: 0.11.
     */
    public Float ratioBeta() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Throws like throwChecked.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same as ratioGamma: 0.11.
     */
    public Float ratioDelta() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Current instant, as in systemDate.
     */
    public Date todayDate() {
        return new Date();
    }
    /**
     * Same as subtractAmounts: -300.22.
     */
    public Float subtractBalances() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Throws like throwChecked.
     */
    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The fixed text is read in the JVM's default time zone, so the millis depend on that zone; a
     * ParseException prints its trace and leaves the result at 0.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * Same three-reading test as checkTimeOrder.
     */
    public void checkTimeStall() {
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
     * Current instant, as in systemDate.
     */
    public Date currentTimestamp() {
        return new Date();
    }
    /**
     * Same three-reading test as checkTimeOrder.
     */
    public void checkTimeFlow() {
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
     * Current instant, as in systemDate.
     */
    public Date nowDate() {
        return new Date();
    }
    /**
     * Current instant, as in systemDate.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * Same as subtractAmounts: -300.22.
     */
    public Float subtractTotals() {
        BigDecimal factor1 = new BigDecimal(12.33);
        BigDecimal factor2 = new BigDecimal(312.55);
        return factor1.subtract(factor2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Throws like throwChecked.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same range as randomNumber.
     */
    public int randomSerial() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Same three-reading test as checkTimeOrder.
     */
    public void checkClockOrder() {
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
     * Current instant, as in systemDate.
     */
    public Date utcDate() {
        return new Date();
    }
    /**
     * Same range as randomNumber.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Empty loop, as in idleLoop.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Empty loop, as in idleLoop.
     */
    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * The int product wraps silently: through 17 it is 980179200, and multiplying by 18 exceeds
     * 2147483647, so the result is the product of 10 through 29 modulo 2^32 as a signed int.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Empty loop, as in idleLoop.
     */
    public void blockLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Empty loop, as in idleLoop.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Empty loop, as in idleLoop.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfBlock() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Empty loop, as in idleLoop.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Empty loop, as in idleLoop.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfSlice() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfSeries() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is dropped; only side effects remain, such as printed clock messages
        // and stack traces.
        randomNumber();
        // Without this catch, the exception that throwChecked always throws would end the run and
        // skip every later call.
        try { throwChecked(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkTimeOrder();
        checkTimeClock();
        subtractAmounts();
        randomToken();
        ratioGamma();
        subtractSums();
        ratioAlpha();
        checkTimeDirection();
        systemDate();
        ratioBeta();
        // Each throwing method gets its own catch, so one failure does not stop the methods that
        // follow.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioDelta();
        todayDate();
        subtractBalances();
        try { throwAgain(); } catch (RuntimeException e) { e.printStackTrace(); }
        // A parse failure is handled inside parseFixedDate itself, so no catch is needed here.
        parseFixedDate();
        checkTimeStall();
        currentTimestamp();
        checkTimeFlow();
        nowDate();
        currentDate();
        subtractTotals();
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSerial();
        checkClockOrder();
        utcDate();
        randomCode();
        idleLoop();
        spinLoop();
        spinTwice();
        productOfRange();
        blockLoop();
        waitLoop();
        spinOnce();
        productOfSequence();
        productOfBlock();
        productOfSpan();
        pauseLoop();
        emptyLoop();
        productOfSlice();
        // This is the last call, so reaching it means that all four throwing methods were caught
        // and the run completed.
        productOfSeries();
    }
}
