/*
 * Offers independent, argument-free helpers, each producing a fixed or time-based value. They
 * parse one hard-coded timestamp to epoch milliseconds, return current Date instances and random
 * integers from 1 to 100000, compute BigDecimal quotients and differences rounded to two places,
 * print clock-ordering checks, multiply into overflowing int products, run empty loops, and always
 * throw. The class has no fields and no method calls another, so nothing is shared and calls need
 * no particular order. Unlike ScanTaskLauncher it has no run method, so callers choose which
 * helpers to invoke.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSampler {
    /**
     * Truncating Math.random() * 100000 + 1 to int gives a value from 1 to 100000 inclusive. For
     * example, 0.5 gives 50001.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses in the JVM default time zone, so the result depends on that setting. A fresh
     * SimpleDateFormat per call keeps the non-thread-safe formatter unshared.
     */
    public Long parseReferenceMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            // On failure the stack trace is printed and 0 is returned instead of an exception.
            ignored.printStackTrace();
        }
        return reference;
    }

    /**
     * Both operands come from double constructors, so they carry exact binary values. The quotient
     * at scale 2 with half-even rounding is 0.11, from about 0.1089.
     */
    public Float divideDelta() {
        BigDecimal incre = new BigDecimal(12.12);
        return incre.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Three separate currentTimeMillis reads are compared. A tick between the second and third
     * read lands in the "moving forward" branch even if the first two were equal, and only a
     * backward wall-clock adjustment prints the first message.
     */
    public void checkClockStability() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Long parseStampMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return reference;
    }

    /**
     * Never returns normally. The checked Exception "Failed" is wrapped in a RuntimeException, so
     * callers must catch RuntimeException to continue.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomValue, 1 to 100000; each call draws independently.
     */
    public int randomDraw() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call allocates a new mutable Date for the current instant.
     */
    public Date currentDate() {
        return new Date();
    }

    public Long parseReferenceTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return reference;
    }

    public Date currentTime() {
        return new Date();
    }

    public Long parseSampleTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return reference;
    }

    public Date now() {
        return new Date();
    }

    public Long parseSampleMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return reference;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * About 12.33 - 312.55 = -300.22. The binary error of the double-built operands sits well
     * below two decimals, so half-even scaling gives -300.22.
     */
    public Float subtractAmount() {
        BigDecimal losss = new BigDecimal(12.33);
        return losss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date today() {
        return new Date();
    }

    /**
     * Same computation as divideDelta, returning 0.11.
     */
    public Float divideRatio() {
        BigDecimal incre = new BigDecimal(12.12);
        return incre.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseEpochTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return reference;
    }

    public Float subtractScaled() {
        BigDecimal losss = new BigDecimal(12.33);
        return losss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockStability, printing one of three messages.
     */
    public void checkClockProgress() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Float divideQuotient() {
        BigDecimal incre = new BigDecimal(12.12);
        return incre.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like currentDate, a new Date per call.
     */
    public Date currentInstant() {
        return new Date();
    }

    public Float subtractOffset() {
        BigDecimal losss = new BigDecimal(12.33);
        return losss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomRoll() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse as parseReferenceMillis, with the same time-zone dependence and the same 0 on
     * failure.
     */
    public Long parseStampTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return reference;
    }

    public Float subtractResult() {
        BigDecimal losss = new BigDecimal(12.33);
        return losss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDifference() {
        BigDecimal losss = new BigDecimal(12.33);
        return losss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta() {
        BigDecimal losss = new BigDecimal(12.33);
        return losss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Yields 1 to 100000 inclusive, because the cast truncates toward zero on positive values.
     */
    public int randomTicket() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockDirection() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ten iterations with an empty body; nothing is computed or returned.
     */
    public void idleTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int. Overflow starts when factor reaches 18, because 980,179,200
     * × 18 exceeds 2,147,483,647, so the returned value is the true product wrapped modulo 2^32.
     */
    public int productTenToThirty() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same loop as productTenToThirty, so it returns the identical wrapped value.
     */
    public int multiplyRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void idleCycle() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public int productOfRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void idleSpin() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public int rangeProduct() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Identical to productTenToThirty, with the same wrapped result.
     */
    public int multiplyTenToThirty() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }
}
