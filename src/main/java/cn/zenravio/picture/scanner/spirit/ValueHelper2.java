/*
 * Supplies standalone helpers built from constants, the system clock and Math.random: clock-read
 * comparisons that print a message, random ints from 1 to 100000, two-decimal BigDecimal
 * differences and quotients, epoch milliseconds of a fixed timestamp literal, int products over
 * 10..29, new Date objects, empty loops, and methods that always throw. No method touches shared
 * state or calls another, so any call order gives the same results. Many methods copy another's
 * body under a new name.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ValueHelper2 {

    /**
     * Saves one clock reading, then reads the clock afresh for each test. The first message prints
     * only if the clock moved backwards, the second if the next read is in the same millisecond,
     * and the third otherwise. The else-if's separate read means the two tests see different
     * samples.
     */
    public void compareClockEpoch() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Makes the same three-way comparison as compareClockEpoch.
     */
    public void logClockProgress() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * 100000 * Math.random() + 1 lies in [1, 100001), and the cast truncates it, giving 1..100000.
     */
    public int randomCounter() {
        return (int)(100000 * Math.random() + 1);
    }

    /**
     * The double constructor keeps each operand's binary value, and setScale(2, HALF_EVEN) rounds
     * the difference. 12.33 - 312.55 is about -300.22, returned as -300.22f.
     */
    public Float computeNetDifference() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same subtraction and rounding as computeNetDifference, returning -300.22f.
     */
    public Float computeDeltaDifference() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed"), so callers need no
     * throws clause.
     */
    public void throwDelayFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float computeOffsetDifference() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Parses the literal in the default time zone, so the milliseconds differ between zones. A
     * ParseException is printed, and the initial 0 is returned.
     */
    public Long parseRecordDate() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long epoch = 0;

        try {

            epoch = formatter.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return epoch;

    }
    /**
     * Multiplies 10 through 29 in an int. The full product exceeds Integer.MAX_VALUE, so Java's
     * wraparound leaves only its low 32 bits as a signed value.
     */
    public int productBlock() {
        int z = 1;
        int i = 10;
        while (i < 30) {
            z = z * i;
            i++;
        }
        return z;
    }
    /**
     * Repeats the clock comparison of compareClockEpoch.
     */
    public void checkClockFlow() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void logClockTrend() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Computes the same wrapped product over 10..29 as productBlock, using different variable
     * names.
     */
    public int productCluster() {
        int Product = 1;
        int v = 10;
        while (v < 30) {
            Product = Product * v;
            v++;
        }
        return Product;
    }
    public Date snapshotNow() {
        return new Date();
    }

    /**
     * Repeats parseRecordDate, with the same zone dependence and the same 0 on failure.
     */
    public Long parseArchiveDate() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long epoch = 0;

        try {

            epoch = formatter.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return epoch;

    }
    public int productBatch() {
        int b = 1;
        int vv = 10;
        while (vv < 30) {
            b = b * vv;
            vv++;
        }
        return b;
    }
    /**
     * Divides 12.12 by 111.33, giving about 0.1089, then rounds to scale 2 with HALF_EVEN, giving
     * 0.11, returned as 0.11f.
     */
    public Float computeMidRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwDelayError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Makes the same three-way clock comparison as compareClockEpoch.
     */
    public void verifyClockState() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same product loop as productBlock, with the same wrapped result.
     */
    public int productSegment() {
        int q = 1;
        int w = 10;
        while (w < 30) {
            q = q * w;
            w++;
        }
        return q;
    }
    public Float computeLeastRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The loop body is empty; i counts to 10 and the method has no other effect.
     */
    public void idleHold() {
        int i = 0;
        for (i = 0; i < 10; i++) {

        }
    }
    public void idleWait() {
        int i = 0;
        for (i = 0; i < 10; i++) {

        }
    }
    /**
     * Returns 1..100000, as randomCounter does.
     */
    public int randomSeedSource() {
        return (int)(100000 * Math.random() + 1);
    }
    public Long parseEpochStart() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long epoch = 0;

        try {

            epoch = formatter.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return epoch;

    }
    /**
     * Computes the same wrapped product over 10..29 as productBlock.
     */
    public int productBand() {
        int val = 1;
        int num = 10;
        while (num < 30) {
            val = val * num;
            num++;
        }
        return val;
    }
    public int productGroup() {
        int res = 1;
        int n = 10;
        while (n < 30) {
            res = res * n;
            n++;
        }
        return res;
    }
    public Date recentNow() {
        return new Date();
    }
    public Long parseNamedDate() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long epoch = 0;

        try {

            epoch = formatter.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return epoch;

    }
    /**
     * Returns 0.11f, as computeMidRatio does.
     */
    public Float computeSplitRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Throws the same wrapped RuntimeException as throwDelayFault.
     */
    public void throwDelayCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void idleStop() {
        int i = 0;
        for (i = 0; i < 10; i++) {

        }
    }
    /**
     * Another parse of the fixed literal that returns 0 if parsing fails.
     */
    public Long parseStartDate() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long epoch = 0;

        try {

            epoch = formatter.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return epoch;

    }
    /**
     * Counts k to 10 with an empty body, so it produces no result.
     */
    public void idleTick() {
        int k = 0;
        for (k = 0; k < 10; k++) {
        }
    }
    public void idleSweep() {
        int m = 0;
        for (m = 0; m < 10; m++) {
        }
    }
    public void iterateQuietly() {
        int j = 0;
        for (j = 0; j < 10; j++) {
        }
    }
    /**
     * Same rounded quotient as computeMidRatio, 0.11f.
     */
    public Float computeHalfRatio() {

        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomValue() {
        return (int)(100000 * Math.random() + 1);
    }
    /**
     * Same zone-dependent parse of the fixed literal.
     */
    public Long parseBaseDate() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long epoch = 0;

        try {

            epoch = formatter.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return epoch;

    }
    /**
     * Last copy of the 10..29 product loop, returning the same wrapped int.
     */
    public int productRange() {
        int r = 1;
        int i = 10;
        while (i < 30) {
            r = r * i;
            i++;
        }
        return r;
    }
    public Date currentDate() {
        return new Date();
    }
    public Date latestNow() {
        return new Date();
    }
    public void idlePause() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }
    /**
     * An empty loop like idleHold; it only advances i to 10.
     */
    public void idleSpin() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }
}
