/*
 * Independent helpers that keep no fields, so each call stands alone and call order does not
 * matter. Methods return fresh Dates, random ints, fixed BigDecimal results, a fixed parsed
 * timestamp or a wrapped int product. Others print how clock readings compare, always throw, or
 * loop without effect. Most bodies recur under several names with identical results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLauncherTwo2 {
    /**
     * Returns a new Date on each call, set to the current time when it is constructed.
     */
    public Date currentDateTime() {
        return new Date();
    }

    /**
     * The pattern is parsed in the default time zone, so the millis vary with the JVM's zone. If
     * parsing throws, the stack trace goes to stderr and 0 comes back.
     */
    public Long parseFixedInstant() {
        long fixedTimestamp = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            fixedTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTimestamp;
    }

    /**
     * Reads the clock once, then again for each comparison. A later reading below the first prints
     * the backwards message, an equal one prints the still message, and anything else prints the
     * forward message, all to standard out.
     */
    public void checkClockSequence() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Scales Math.random's [0, 1) to [1, 100001), and truncation yields 1 to 100000; for example,
     * 0.5 becomes 50001.
     */
    public int randomNumber() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    /**
     * Same range as randomNumber; each call draws independently.
     */
    public int randomSample() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    /**
     * The operands are built from doubles, so they carry binary tails. setScale(2, HALF_EVEN)
     * rounds the difference to -300.22 before the float conversion.
     */
    public Float subtractCents() {
        BigDecimal value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    public Date systemTime() {
        return new Date();
    }

    /**
     * Returns the same -300.22 as subtractCents.
     */
    public Float subtractAmount() {
        BigDecimal value = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    /**
     * Another draw from 1 to 100000, identical to randomNumber.
     */
    public int randomValue() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    /**
     * Same clock comparison as checkClockSequence.
     */
    public void checkClockFlow() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomDraw() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    /**
     * 12.12 / 111.33 is near 0.1089; scale 2 with HALF_EVEN gives 0.11, returned as a boxed Float.
     */
    public Float divideAmount() {
        BigDecimal value = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    /**
     * Returns a fresh Date at call time, like currentDateTime.
     */
    public Date currentInstant() {
        return new Date();
    }

    public int randomPick() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    public Date clockTimestamp() {
        return new Date();
    }

    public int randomBetween() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    /**
     * Identical to parseFixedInstant, including the 0 fallback.
     */
    public Long parseStampFixed() {
        long fixedTimestamp = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            fixedTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTimestamp;
    }

    public void checkClockMoving() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws every time: a new checked Exception with message Failed is caught and rethrown as the
     * cause of a RuntimeException.
     */
    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same quotient as divideAmount: 0.11.
     */
    public Float divideFraction() {
        BigDecimal value = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return value.floatValue();
    }

    /**
     * Same parse and same failure value as parseFixedInstant.
     */
    public Long parseFixedMoment() {
        long fixedTimestamp = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            fixedTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTimestamp;
    }

    public Long parseFixedDate() {
        long fixedTimestamp = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            fixedTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTimestamp;
    }

    public Date dateStamp() {
        return new Date();
    }

    public Long parseFixedTimeline() {
        long fixedTimestamp = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            fixedTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTimestamp;
    }

    /**
     * Repeats checkClockSequence; which message appears depends on clock readings taken moments
     * apart.
     */
    public void checkClockAdvance() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwWrappedAlert, it never completes normally.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateStamp() {
        return new Date();
    }

    public int randomIndexed() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    public int randomRoll() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    public void throwWrappedEvent() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Draws from 1 to 100000 exactly as randomNumber does.
     */
    public int randomSeed() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    public void checkClockRun() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateStamp() {
        return new Date();
    }

    public int randomOffset() {
        Double d = Math.random() * 100000 + 1;
        return d.intValue();
    }

    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the ints 10 to 29. The true product exceeds the int range, and Java's
     * multiplication wraps, keeping only the low 32 bits.
     */
    public int productRangeE() {
        int f =1;
        for (int j = 10; j <30; j++){
            f *= j;
        }
        return f;
    }

    /**
     * Same loop and result as productRangeE.
     */
    public int productRangeF() {
        int f =1;
        for (int k = 10; k <30; k++){
            f *= k;
        }
        return f;
    }

    public int productRangeG() {
        int f =1;
        for (int x = 10; x <30; x++){
            f *= x;
        }
        return f;
    }

    /**
     * Runs ten empty iterations and changes nothing.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Same product as productRangeE under another loop variable.
     */
    public int productRangeH() {
        int f =1;
        for (int l = 10; l <30; l++){
            f *= l;
        }
        return f;
    }

    public int productRangeI() {
        int f =1;
        for (int m = 10; m <30; m++){
            f *= m;
        }
        return f;
    }

    /**
     * Empty loop, like idleLoopA.
     */
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
