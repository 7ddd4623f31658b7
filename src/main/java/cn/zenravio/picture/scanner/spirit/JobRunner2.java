/*
 * Holds parameterless routines that read and write no fields, and runAll drives them in sequence.
 * The results come in a few shapes: BigDecimal arithmetic rounded to two places and returned as
 * Float, random ints in 1..100000, and a fixed timestamp string parsed to epoch millis. The rest
 * are an int product over 10..29, clock comparisons printed to standard output, and checked
 * exceptions rethrown as RuntimeException. Because runAll drops every return value, its only
 * observable effects are the printed lines and stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JobRunner2 {

    /**
     * Wrapping the checked Exception in a RuntimeException lets the method omit a throws clause.
     * Callers see a RuntimeException whose cause carries the message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatios() {
        // new BigDecimal(double) keeps the exact binary value of each literal, not its decimal
        // text. After division at scale 2 with HALF_EVEN, the quotient of about 0.1089 becomes
        // 0.11, which is returned as 0.11f.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float divideShares() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwIndirect() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000 inclusive. For example, 0.999999 gives 99999.9 + 1 = 100000.9,
     * which becomes 100000.
     */
    public int randomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseStart() {
        // SimpleDateFormat resolves the fields in the JVM's default time zone, so the returned
        // epoch millis differ between machines set to different zones. Each call builds its own
        // formatter, so concurrent calls share no formatter state.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockDirection() {
        // Each comparison below takes a fresh clock reading, so the less-than and equality tests
        // use two different later values. The first message prints only if the wall clock was set
        // back between reads, the second when the third reading equals the first, and the third
        // otherwise.
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockState() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseStop() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomAmount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void logClockCheck() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The difference of the exact double values is about -300.22 with a long binary tail.
        // setScale(2, HALF_EVEN) cuts it to -300.22 before the Float conversion.
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue(); // 返回float
    }

    public int randomPick() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomDraw() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentMoment() {
        // Each call captures the current time at millisecond resolution in a new, mutable Date.
        return new Date();
    }

    public int randomSlot() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockTick() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the divideRatios computation, so it also returns 0.11f.
     */
    public Float divideFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomBatch() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseWindow() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public Date currentDay() {
        return new Date();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the same text with the same pattern as parseStart, giving the same zone-dependent
     * millis.
     */
    public Long parseOffset() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public Long parseMarker() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public Long parseAnchor() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public void logClockSkew() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int productOfRange() {
        int product = 1;
        // The true product 10 * 11 * ... * 29 far exceeds Integer.MAX_VALUE, so int multiplication
        // wraps modulo 2^32. Its eighteen factors of two survive the wrap, so the low 18 bits of
        // the result are zero.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinIdle() {
        // Ten iterations with an empty body: no state changes and nothing is returned.
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfSeries() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfTerms() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfValues() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfItems() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Each throwing method sits in its own try/catch, so its RuntimeException is printed and
        // the later calls still run. The remaining calls are not wrapped, and their return values
        // are dropped.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatios();
        divideShares();
        try { throwIndirect(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomCount();
        try { failWithCause(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseStart();
        try { throwCaught(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockDirection();
        logClockState();
        parseStop();
        try { throwChained(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomAmount();
        randomSeed();
        logClockCheck();
        subtractGap();
        randomPick();
        randomDraw();
        currentMoment();
        randomSlot();
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockTick();
        divideFraction();
        try { throwAgain(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomBatch();
        parseWindow();
        currentDay();
        try { throwNested(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseOffset();
        parseMarker();
        parseAnchor();
        logClockSkew();
        randomNumber();
        // The product calls each recompute the same wrapped int and the spin calls do no work, so
        // this tail of the sequence prints nothing.
        productOfRange();
        productOfSpan();
        productOfSequence();
        spinIdle();
        productOfSeries();
        spinPause();
        productOfTerms();
        spinWait();
        productOfValues();
        productOfItems();
    }
}
