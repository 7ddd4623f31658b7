/*
 * Groups input-free instance methods that share no state. Each one returns a random int, the
 * current Date, a fixed BigDecimal result, a fixed int product or a parsed fixed timestamp, or
 * else runs an empty loop, prints a clock comparison or throws a wrapped exception. Many methods
 * are exact duplicates under different names, so changing one leaves its twins unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomTimeHelper3 {
    public int randomNumber() {
        // Math.random() lies in [0, 1), so the result runs from 1 to 100000; for example, 0.5
        // gives 50000 + 1 = 50001. Every random* method in this class uses the same formula.
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Each Date method returns a new Date for the moment of the call.
     */
    public Date nowDate() {
        return new Date();
    }

    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productValue() {
        int k = 1;
        // The product of 10 through 29 is far beyond int range, so k wraps around silently and the
        // method returns the low 32 bits of the true product, read as a signed int. Each product*
        // method repeats this loop.
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public void checkClockDrift() {
        // The clock is read again for each comparison. A clock set backwards prints the first
        // message, and the same millisecond prints the second. Because the two later reads are
        // separate, the tick can change between them.
        long ts1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float quotientFloat() {
        // new BigDecimal(double) keeps the binary value of 12.12, not the exact decimal. Dividing
        // to 2 places with half-even rounding still gives 0.11, since 12.12 / 111.33 is about
        // 0.1089.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceFloat() {
        // 12.33 - 312.55 = -300.22. The binary error from the double constructors is far below the
        // second decimal, so setScale(2) removes it, and the result is -300.22f.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date systemDate() {
        return new Date();
    }

    public void countLoop() {
        // Ten empty iterations, with no result and no side effect; each *Loop method is the same.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomRange() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float differenceValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productSpan() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The format has no zone, so parsing uses the JVM default time zone, and the returned
        // millisecond count changes with the device's zone. If parsing fails, the stack trace is
        // printed and 0 is returned.
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentInstant() {
        return new Date();
    }

    public Float divideFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public int randomAmount() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientSum() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomTotal() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same parse as parseTimestamp, with the same time-zone dependence and the same 0 result on
     * failure.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public int productRange() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public int productTotal() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k = k * i;
        }
        return k;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkTimeOrder() {
        long ts1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public Date dateInstance() {
        return new Date();
    }

    /**
     * Same arithmetic as differenceFloat and differenceValue, so the result is -300.22f.
     */
    public Float subtractFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void cycleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date clockDate() {
        return new Date();
    }

}
