/*
 * Stateless methods that return fixed BigDecimal results, clock readings, random ints, a parsed
 * fixed timestamp or int products, plus methods that always throw a wrapped exception and loops
 * with empty bodies. runAll is the one method that ties them together: it invokes the others in
 * declaration order and discards every return value. The class has no fields, so nothing is shared
 * between calls, and apart from return values only thrown exceptions and printed text are visible
 * outside.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskOne3 {
    public Float getDifference() {
        // new BigDecimal(double) keeps the exact binary value of each literal; the difference is
        // rounded to two decimal places with half-even rounding, giving -300.22, and floatValue
        // returns the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrder() {
        long now = System.currentTimeMillis();
        // now is read once, then the clock is read again for each comparison. Because
        // currentTimeMillis is wall-clock time, the first branch needs a backward clock
        // adjustment, and the second prints only when the third read lands in the same millisecond
        // as now.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomValue() {
        // Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating with the cast
        // yields 1 to 100000 inclusive; for example 0.5 gives 50001.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float getDifferenceScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceAdjusted() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getFixedTimeMillis() {
        // Parsing uses the JVM default time zone, so the epoch value varies with the machine's
        // zone setting. On ParseException the trace is printed and timestamp stays 0, which is
        // then returned.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Long getFixedEpochMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void checkTimeStability() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        // The checked Exception is wrapped so callers need not declare it; each call ends in a
        // RuntimeException whose cause holds the message.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatio() {
        // divide keeps two decimal places with half-even rounding, so 12.12 / 111.33 ≈ 0.1089 is
        // returned as 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomInt() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int getRandomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long getFixedTimeValue() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Long getFixedDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getScaledRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRoundedRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getHalfRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getRatioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeProductLength() {
        int result = 1;
        // The product of 10 through 29 overflows int: after the factor 17 it is 980,179,200, and
        // the factor 18 pushes it past Integer.MAX_VALUE, so from then on the value wraps modulo
        // 2^32.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public Float getDifferenceTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop() {
        int i;
        // The semicolon makes the loop body empty, so the method only spends ten increments of i
        // and has no effect.
        for (i = 0; i < 10; i++);
    }

    public void idleLoop() {
        int i;
        for (i = 0; i < 10; i++);
    }

    /**
     * Same loop and wrapped int product as computeProductLength, with different variable names.
     */
    public int computeProductRange() {
        int total = 1;
        int j;
        for (j = 10; j < 30; j++) {
            total *= j;
        }
        return total;
    }

    public int computeProductSpan() {
        int total = 1;
        int j;
        for (j = 10; j < 30; j++) {
            total *= j;
        }
        return total;
    }

    public int computeProductSum2() {
        int total = 1;
        int j;
        for (j = 10; j < 30; j++) {
            total *= j;
        }
        return total;
    }

    public int computeProductHalf() {
        int total = 1;
        int j;
        for (j = 10; j < 30; j++) {
            total *= j;
        }
        return total;
    }

    public int computeProductMid() {
        int total = 1;
        int j;
        for (j = 10; j < 30; j++) {
            total *= j;
        }
        return total;
    }

    public int computeProductTail() {
        int total = 1;
        int j;
        for (j = 10; j < 30; j++) {
            total *= j;
        }
        return total;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every result is discarded, so the calls matter only for their printed text and thrown
        // exceptions.
        getDifference();
        checkTimeOrder();
        getRandomValue();
        getDifferenceScaled();
        getDifferenceRounded();
        checkTimeFlow();
        getDifferenceAdjusted();
        getFixedTimeMillis();
        getCurrentDate();
        getFixedEpochMillis();
        checkTimeStability();
        // throwFailure always throws a RuntimeException, which propagates out of runAll, so none
        // of the calls from getDifferenceValue onward run when runAll is invoked.
        throwFailure();
        getDifferenceValue();
        getRandomNumber();
        raiseFailure();
        getDifferenceFloat();
        getRatio();
        getRandomInt();
        getRandomIndex();
        getFixedTimeValue();
        signalFailure();
        getNowDate();
        getSystemDate();
        getFixedDateMillis();
        abortFailure();
        getScaledRatio();
        getRoundedRatio();
        getHalfRatio();
        reportFailure();
        getTodayDate();
        forceFailure();
        getRatioValue();
        computeProductLength();
        getCurrentTimestamp();
        getDifferenceTotal();
        spinLoop();
        idleLoop();
        computeProductRange();
        computeProductSpan();
        computeProductSum2();
        computeProductHalf();
        computeProductMid();
        computeProductTail();
    }
}
