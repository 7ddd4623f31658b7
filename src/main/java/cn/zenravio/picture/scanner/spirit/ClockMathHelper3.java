/*
 * Groups stateless helpers. Three-way clock checks print to standard output, one fixed timestamp
 * string is parsed to epoch milliseconds, fixed BigDecimal sums are returned as Float, and further
 * methods draw random ints from 1 to 100000, multiply an int range, throw a wrapped exception or
 * run empty loops. Many methods repeat one body under another name. No fields exist, so calls can
 * come in any order. run calls each method once, drops every return value and catches the three
 * thrown RuntimeExceptions so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathHelper3 {

    /**
     * Takes one clock reading as the start and compares later readings with it, so each call
     * prints exactly one of the three messages.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        // This is a second, separate read of the clock, so two moments are compared; a wall clock
        // set back between the reads sends control into this branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkClockOrder, with its own start reading.
     */
    public void checkClockPulse() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date for the current instant, so changing one returned object leaves
     * the others alone.
     */
    public Date currentDate() {

        Date date = new Date();
        return date;
    }

    public void checkClockTick() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a fixed string with a year, month, day and 24-hour time pattern in the JVM default
     * time zone, so the milliseconds returned change with that zone.
     */
    public Long parseEpochDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();  //获取时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException; 0 is also the epoch instant itself, so the value
        // alone does not show that parsing failed.
        return 0L;
    }

    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {
        // new BigDecimal(double) keeps the exact binary value, not the decimal text; divide rounds
        // to scale 2 with mode 6, half-even, so 12.12 / 111.33 ≈ 0.10887 becomes 0.11 before
        // floatValue.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float computeDifference() {
        // The exact binary difference is about -300.22 followed by more digits; setScale(2, 6)
        // rounds it half-even to -300.22, and floatValue gives the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Same division as computeQuotient, giving about 0.11.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float computeProportion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same subtraction as computeDifference, giving about -300.22.
     */
    public Float computeSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so adding 1 and truncating gives 1 to 100000; for example
     * 0.999995 gives 99999.5 + 1 = 100000.5, which truncates to 100000.
     */
    public int randomKey() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomKey = (int) (Math.random() * number + 1);
        return randomKey;
    }

    public int randomId() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomId = (int) (Math.random() * number + 1);
        return randomId;
    }

    /**
     * Same fixed parse as parseEpochDate, with the same 0 fallback.
     */
    public Long parseEpochTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();  //获取时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Multiplies the ints 10 through 29. After 17 the product is 980,179,200, and times 18 it
     * passes 2,147,483,647, so int multiplication wraps from there and the result is the low 32
     * bits of the true product.
     */
    public int productSpan() {
        int x = 10;
        int y = 30;
        int product = 1;

        for (int i = x; i < y; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Always throws: the checked Exception becomes the cause of an unchecked RuntimeException, so
     * no throws clause is needed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStall() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();  //获取时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same wrapping product as productSpan.
     */
    public int productBlock() {
        int x = 10;
        int y = 30;
        int product = 1;

        for (int i = x; i < y; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomSeed() {
        int number = 100000;
        // 1-100000 产生随机数
        int randomSeed = (int) (Math.random() * number + 1);
        return randomSeed;
    }

    /**
     * Same wrapped throw as throwFailure.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSync() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Long parseEpochStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();  //获取时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseEpochValue() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();  //获取时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeShift() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {

        Date date = new Date();
        return date;
    }

    public void checkClockWindow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newTimestamp() {

        Date date = new Date();
        return date;
    }

    public int productRange() {
        int x = 10;
        int y = 30;
        int product = 1;

        for (int i = x; i < y; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Counts to ten with an empty body; nothing is computed or kept.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productWindow() {
        int x = 10;
        int y = 30;
        int product = 1;

        for (int i = x; i < y; i++) {
            product *= i;
        }
        return product;
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinBrief() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productChain() {
        int x = 10;
        int y = 30;
        int product = 1;

        for (int i = x; i < y; i++) {
            product *= i;
        }
        return product;
    }

    public void spinNoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productSeries() {
        int x = 10;
        int y = 30;
        int product = 1;

        for (int i = x; i < y; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Every result here is dropped; the only visible effects are console lines from the clock
        // checks and printed stack traces.
        checkClockOrder();
        checkClockPulse();
        currentDate();
        checkClockTick();
        parseEpochDate();
        checkClockDrift();
        computeQuotient();
        computeDifference();
        computeRatio();
        computeFraction();
        computeProportion();
        computeSpan();
        randomKey();
        randomId();
        parseEpochTime();
        productSpan();
        // Each throwing call is caught and printed so the calls after it still run; without this
        // the first throw would end run.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockSkew();
        checkClockStall();
        parseEpochMillis();
        productBlock();
        computeGap();
        randomSeed();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockSync();
        computeOffset();
        parseEpochStamp();
        parseEpochValue();
        computeShift();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        newDate();
        checkClockWindow();
        newTimestamp();
        productRange();
        spinWait();
        productWindow();
        spinTen();
        spinShort();
        spinBrief();
        spinLoop();
        productChain();
        spinNoop();
        productSeries();
    }
}
