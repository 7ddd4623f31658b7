/*
 * Holds stateless helpers that repeat a handful of fixed routines. These are random ints from 1 to
 * 100000, a wrapped exception, the current Date, a rounded BigDecimal quotient or difference, a
 * three-way clock check, an int product of 10 through 29, empty loops and the epoch millis of one
 * fixed timestamp string. No field exists and no method calls another. Each result is either
 * constant or depends only on the clock, the random source or the default time zone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils11 {
    public int randomId() {
        // The cast truncates Math.random() * 100000 + 1, which lies in [1, 100001), so results run
        // from 1 to 100000.
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwFailure() {
        // Always ends in a RuntimeException wrapping a checked Exception with the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getFixedTimeMillis() {
        // A new formatter is made on each call, so no parse state is shared. The pattern uses
        // 24-hour HH and the string is read in the JVM default time zone, so the returned millis
        // change with that zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long s = sf.parse("2010-12-11 12:12:21").getTime();
            return s;
        } catch (ParseException e) {
            // 0L is returned only when parsing throws, after the stack trace is printed to
            // standard error.
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // The first message needs the wall clock to move backwards between reads. The == branch
        // takes a third read, so it fires only if that read still matches start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Covers the same 1 to 100000 range as randomId.
     */
    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment on each call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio() {
        // 12.12 / 111.33 is about 0.1089, and dividing to two places with HALF_EVEN gives 0.11,
        // returned as 0.11f.
        Float realRate = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realRate;
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Has the same body as divideRatio.
     */
    public Float computeRatio() {
        Float realRate = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realRate;
    }

    public void checkClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getReferenceTime() {
        // Performs the same parse as getFixedTimeMillis, with the same time-zone dependence and 0L
        // fallback.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long s = sf.parse("2010-12-11 12:12:21").getTime();
            return s;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * A third copy of the fixed-timestamp parse.
     */
    public Long getBaseTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long s = sf.parse("2010-12-11 12:12:21").getTime();
            return s;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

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

    public int computeProduct() {
        // Returns a random int from 1 to 100000 like randomId, and nothing is multiplied.
        return (int)(Math.random() * 100000 + 1);
    }

    public Date createDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void pauseLoop() {
        // Does not wait; it runs the same clock comparison and prints one of its three messages.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomCount() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * A fourth copy of the fixed-timestamp parse, also falling back to 0L.
     */
    public Long getAnchorTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long s = sf.parse("2010-12-11 12:12:21").getTime();
            return s;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date makeDate() {
        return new Date();
    }

    public Float subtractSample() {
        // The difference of the two exact double values is about -300.22, which is rounded at
        // scale 2 to -300.22 and returned as the nearest float.
        Float realSubtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realSubtract;
    }

    public void printClockStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange() {
        // Multiplies 10 through 29 in int, and p first leaves int range when multiplied by 18,
        // after which it wraps modulo 2^32. The eighteen factors of 2 keep the result a multiple
        // of 2^18.
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int multiplyRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int accumulateProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public void spinLoop() {
        // The body is empty, so the loop only counts i from 0 to 9.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productSeries() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int rangeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int multiplyAll() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Gives the same wrapped product as productRange.
     */
    public int integerProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int chainProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another empty ten-pass loop.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int scaleProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int foldProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * The final copy of the product routine, returning the same value as productRange.
     */
    public int boundProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }
}
