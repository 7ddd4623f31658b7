/*
 * Holds input-free, stateless methods that return a random int, a current Date, a fixed BigDecimal
 * result, a fixed int product or a parsed fixed timestamp, or that run an empty loop, print a
 * clock comparison or throw a wrapped exception. runAll invokes all 43 of them and discards every
 * return value. Only the four throwing methods are wrapped in try/catch inside runAll, which lets
 * a run reach productCount. Many methods are exact duplicates, so a change to one does not carry
 * over to the others.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ThreadRunner {
    public void checkTimeOrder() {
        // Each later read of currentTimeMillis is compared with t1. An earlier value prints the
        // first message and an equal one prints the second. The second comparison reads the clock
        // again, so a tick between the two reads sends control to the last branch.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void delayLoop() {
        // Ten empty iterations that produce nothing; every *Loop method is identical.
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float subtractFloat() {
        // 12.33 - 312.55 = -300.22. The tiny binary error from new BigDecimal(double) falls away
        // at setScale(2) with half-even rounding, so the result is -300.22f.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date systemDate() {
        return new Date();
    }

    public void checkClockDrift() {
        long t2 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        // Math.random() is in [0, 1), so the result is between 1 and 100000 inclusive; for
        // example, 0.99999 gives 99999.0 + 1 = 100000. Every random* method uses this formula.
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomTotal() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int productTotal() {
        // 10 × 11 × … × 29 overflows int, so k wraps silently and the result is the low 32 bits of
        // the real product as a signed int. Each product* method returns this same number.
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public Float divisionFloat() {
        // 12.12 / 111.33 is about 0.1089, which rounds half-even to 2 places as 0.11. The same
        // quotient comes from divisionFloat, quotientValue, quotientFloat, ratioValue, ratioFloat,
        // dividedFloat and quotientSum.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped() {
        try {
            // The checked Exception is caught and rethrown as the cause of a RuntimeException, so
            // the wrapper's message reads "java.lang.Exception: Failed". raiseException,
            // raiseError and raiseFailure do exactly the same.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        long t3 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRange() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public int randomAmount() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float differenceValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productSize() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Every Date method returns a new Date for the current moment.
     */
    public Date currentDate() {
        return new Date();
    }

    public int productResult() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date nowDate() {
        return new Date();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Long parseTimestamp() {
        // The pattern carries no zone, so the text is read in the JVM default time zone, and the
        // millisecond result depends on the device setting. A ParseException prints its trace and
        // leaves 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public Float quotientFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int productValue() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float ratioValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float dividedFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomRange() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomCount() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int productSum() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public Float quotientSum() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productSpan() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public int productCount() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // A full run prints three clock lines to standard output, from checkTimeOrder,
        // checkClockDrift and compareClock, and four stack traces to standard error from the catch
        // blocks.
        checkTimeOrder();
        delayLoop();
        subtractFloat();
        systemDate();
        checkClockDrift();
        randomNumber();
        randomTotal();
        productTotal();
        divisionFloat();
        try {
            // printStackTrace on the wrapper also prints the wrapped Exception under "Caused by",
            // so each trace shows both exceptions.
            throwWrapped();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        compareClock();
        countLoop();
        productRange();
        randomAmount();
        differenceValue();
        productSize();
        try {
            raiseException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoop();
        currentDate();
        productResult();
        randomSeed();
        nowDate();
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        quotientValue();
        dateSnapshot();
        pauseLoop();
        // The parsed value is discarded, so its time-zone dependence has no visible effect within
        // runAll.
        parseTimestamp();
        quotientFloat();
        randomOffset();
        productValue();
        tickLoop();
        randomIndex();
        ratioValue();
        ratioFloat();
        dividedFloat();
        randomRange();
        randomCount();
        productSum();
        quotientSum();
        randomValue();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productSpan();
        // Last call of the sequence; like every other result in runAll, its product is computed
        // and thrown away.
        productCount();
    }
}
