/*
 * Supplies standalone helpers whose results come only from constants, the system clock or
 * Math.random: new Date objects, the epoch milliseconds of a fixed timestamp literal, two-decimal
 * BigDecimal quotients and differences, an int product over 10..29, clock-read comparisons that
 * print a message, random ints from 1 to 100000, empty loops, and methods that always throw. No
 * method reads a field or another method's result, so call order never matters. Many methods
 * repeat another's body under a different name and return the same value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalculationHelper2 {
    /**
     * Each call allocates a new Date holding the clock reading at that moment, so two calls never
     * return the same instance.
     */
    public Date currentTimestamp() {
        return new Date();
    }
    /**
     * Parses the literal with pattern yyyy-MM-dd HH:mm:ss in the JVM's default time zone, so the
     * returned milliseconds change with the device's zone setting. If parse threw, epoch keeps its
     * initial 0, and that 0 is returned.
     */
    public Long parseSessionDate() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long epoch = 0;

        try {

            epoch = formatter.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return epoch;

    }
    public Date sampleNow() {
        return new Date();
    }
    /**
     * new BigDecimal(double) keeps each double's exact binary value. The quotient is rounded to
     * scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to 0.11 and is returned
     * as 0.11f.
     */
    public Float computeProportion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Multiplies i from 10 through 29 into an int. The true product 29!/9! is far beyond
     * Integer.MAX_VALUE, and Java int multiplication wraps, so the result is that product's low 32
     * bits read as a signed int.
     */
    public int productRun() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    /**
     * Does the same multiplication as productRun with a while loop, so it returns the same wrapped
     * int.
     */
    public int productSum() {
        int r = 1;

        int i = 10;

        while (i < 30) {

            r = r * i;

            i++;

        }

        return r;
    }
    /**
     * Here i is declared outside the loop and ends at 30, but the returned product equals
     * productRun's.
     */
    public int productTerms() {
        int r = 1;
        int i;
        for (i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    /**
     * Repeats the parse in parseSessionDate. It depends on the default time zone and gives 0 after
     * a ParseException.
     */
    public Long parseStartMillis() {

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
     * Reads the clock once into now, then reads it again for each comparison. The first message
     * prints only if the wall clock moved backwards between reads, the second if the next read
     * lands in the same millisecond, and the third otherwise. Because the else-if takes its own
     * read, the two tests compare now against different samples.
     */
    public void logClockDrift() {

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
     * Math.random returns a value in [0, 1), so 100000 * r + 1 lies in [1, 100001), and the int
     * cast truncates it to 1..100000. For example, r = 0.999999 gives 100000.9, which returns
     * 100000.
     */
    public int randomOffset() {
        return (int)(100000 * Math.random() + 1);
    }
    /**
     * Makes the same three-way clock comparison as logClockDrift.
     */
    public void verifyClockDirection() {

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
     * The loop body is empty, so the only effect is counting i from 0 to 10. Nothing is returned
     * or changed.
     */
    public void idleLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {

        }
    }
    /**
     * Same division and rounding as computeProportion, so it returns 0.11f.
     */
    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Another parse of the fixed literal, with the same time-zone dependence and the same 0 on
     * failure.
     */
    public Long parseDateMillis() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long epoch = 0;

        try {

            epoch = formatter.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return epoch;

    }
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause, and the message Failed is reachable
     * through getCause().
     */
    public void throwWrappedIssue() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Makes the same clock-read comparison as logClockDrift.
     */
    public void checkTimeFlow() {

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
     * Returns the same wrapped product over 10..29 as productRun.
     */
    public int productSpan() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    /**
     * Throws a RuntimeException wrapping Exception("Failed"), exactly as throwWrappedIssue does.
     */
    public void throwWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void reportClockState() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date nowDate() {
        return new Date();
    }
    public int productSeries() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    /**
     * Subtracts the exact binary values of the two doubles, then rounds to two decimals with
     * HALF_EVEN. 12.33 - 312.55 is about -300.22, returned as -300.22f.
     */
    public Float computeDifference() {

        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwWrappedException() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Date currentDate() {
        return new Date();
    }
    public void throwWrappedFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwWrappedFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Date currentNow() {
        return new Date();
    }
    /**
     * Multiplies 10 through 29 just as productRun does, with the same int wraparound, rather than
     * computing a factorial from 1.
     */
    public int factorialProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    public Float computeFactor() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwWrappedCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedProblem() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int productChain() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    public int productOfTens() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    /**
     * Makes the same clock comparison as logClockDrift, printing one of three messages.
     */
    public void compareClockTimes() {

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
     * Returns an int from 1 to 100000, as randomOffset does.
     */
    public int randomIndex() {
        return (int)(100000 * Math.random() + 1);
    }
    public int randomNumber() {
        return (int)(100000 * Math.random() + 1);
    }
    public void throwWrappedBreak() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeScaledRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Last copy of the 10..29 product loop; it returns the same wrapped result.
     */
    public int productRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
}
