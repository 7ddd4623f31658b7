/*
 * Sample methods in a class with no fields: two-place BigDecimal division and subtraction, bounded
 * random integers, parsing one fixed timestamp text, current Date values, exception wrapping,
 * clock comparisons, empty loops and a wrapping int product. Many methods are copies under
 * different names, so a change to one behaviour has to be repeated in each copy. runAll calls
 * every method once in declaration order and discards the results. It catches the RuntimeException
 * from each throwing method, so the whole sequence runs through.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ValueSamples {
    // 保留两位，银行家舍入
    public Float divideAverage() {
        // divide with a scale and rounding mode rounds the quotient directly: 12.12 / 111.33 is
        // about 0.1089, and the 8 in the third decimal rounds it up to 0.11, returned as a Float.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 保留两位，银行家舍入
    public Float divideShare() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        // Math.random() is in [0, 1), so the truncated result is 1..100000; for example a draw of
        // 0.25 gives 25001.
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseFixedTime() {
        // A local SimpleDateFormat parses in the JVM default time zone, so the milliseconds depend
        // on the zone; on a ParseException the stack trace is printed and 0L is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwFailure() {
        try {
            // The checked exception is caught immediately and rethrown inside a RuntimeException,
            // so every call throws and the method still needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 保留两位，银行家舍入
    public Float subtractRounded() {
        // The BigDecimal(double) operands hold exact binary expansions; their difference rounds at
        // scale 2 to -300.22, and floatValue returns the float nearest to it.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {}
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 保留两位，银行家舍入
    public Float divideRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRange() {
        int sum = 1;
        // The product of 10 through 29 far exceeds the int range; int multiplication wraps without
        // error, so the result is that product modulo 2^32 read as a signed int.
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomAmount() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkTimeDirection() {
        // now is read once and each condition reads the clock again; the first branch needs the
        // clock set backwards, the second needs the third read to equal now, and anything else
        // prints the last line.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void delayTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomLimit() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    // 保留两位，银行家舍入
    public Float subtractAdjusted() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDeadline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same behaviour as throwFailure: a checked exception is wrapped and rethrown as a
     * RuntimeException on every call.
     */
    public void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void chainError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 保留两位，银行家舍入
    public Float subtractBalance() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 保留两位，银行家舍入
    public Float subtractDelta() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public void sleepBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    // 保留两位，银行家舍入
    public Float divideQuotient() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeProduct() {
        int sum = 1;
        // Same loop as productRange, so the same wrapped value is returned.
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public int randomTotal() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stallTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same 1..100000 range as randomCount.
     */
    public int randomBound() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void yieldTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentDateTime() {
        // A new Date for the moment of the call, as in the other current-date methods.
        return new Date();
    }

    // 保留两位，银行家舍入
    public Float subtractOffset() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRange() {
        // Same loop as productRange, returning the same wrapped int.
        int sum = 1;
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        divideAverage();
        divideShare();
        randomCount();
        parseFixedTime();
        // throwFailure always throws, so the try prints the stack trace and lets runAll continue;
        // the other throwing methods below are wrapped the same way for the same reason.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        randomSeed();
        subtractRounded();
        spinIdle();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio();
        productRange();
        currentTimestamp();
        randomOffset();
        try { failWithCause(); } catch (RuntimeException e) { e.printStackTrace(); }
        pauseBriefly();
        waitTicks();
        randomAmount();
        checkTimeDirection();
        delayTicks();
        randomLimit();
        idleLoop();
        subtractAdjusted();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseDeadline();
        try { wrapError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { chainError(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractBalance();
        subtractDelta();
        currentMoment();
        sleepBriefly();
        divideQuotient();
        computeProduct();
        randomTotal();
        checkClockSkew();
        stallTicks();
        randomBound();
        parseStamp();
        yieldTicks();
        currentInstant();
        currentDateTime();
        subtractOffset();
        multiplyRange();
    }
}
