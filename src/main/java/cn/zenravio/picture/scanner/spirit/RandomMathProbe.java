/*
 * Collects stateless methods that each return or print one self-contained result: random ints
 * between 1 and 100000, two-place half-even BigDecimal results narrowed to Float, epoch
 * milliseconds parsed from a constant date-time string, a current Date, wall-clock comparisons
 * reported on standard output, empty ten-step loops, and throws of a wrapped exception. No field
 * is shared, so no call depends on an earlier one and the order of calls does not matter. Most
 * bodies appear several times under different names, and copies with the same body behave alike.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomMathProbe {
/**
 * Scales Math.random(), which is at least 0 and below 1, to [1, 100001) and truncates with the int
 * cast, so results run from 1 to 100000 inclusive. A draw of 0.0 gives 1, and a draw of 0.123456
 * gives 12346.
 */
public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }
public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }
/**
 * Never completes normally. The checked Exception created in the try is caught immediately and
 * rethrown wrapped in a RuntimeException that keeps it as the cause, so no throws clause is
 * required and callers receive an unchecked exception.
 */
public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
public int randomSerial() {
        return (int) (Math.random() * 100000 + 1);
    }
/**
 * Divides 12.12 by 111.33 to two decimal places with half-even rounding. The quotient is about
 * 0.1089, the third digit 8 rounds the second one up, and 0.11 is returned as a Float. Both
 * operands come from doubles and carry their exact binary values.
 */
public Float ratioRounded() {
        BigDecimal amount = new BigDecimal(12.12);
        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
public void failRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
/**
 * Takes one clock reading as start and compares later readings with it. A smaller later reading,
 * possible if the system clock is set back, prints the first message; otherwise a fresh reading
 * equal to start prints the second; anything else prints the third. The equality test reads the
 * clock again, so it can see a different millisecond than the first comparison did.
 */
public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
/**
 * Parses the constant text with a new SimpleDateFormat per call and returns milliseconds since the
 * epoch. The text is interpreted in the JVM default time zone. The long is autoboxed, so the Long
 * returned is never null.
 */
public Long parseFixedTimestamp() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing throws ParseException, the trace goes to standard error and 0 is
            // returned, so callers get 0 rather than an exception.
            millionSeconds =0;
        }
        return millionSeconds;
    }
public Float ratioCompact() {
        BigDecimal amount = new BigDecimal(12.12);

        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
/**
 * Subtracts 312.55 from 12.33 as BigDecimals built from doubles. setScale(2, HALF_EVEN) cuts off
 * the binary tail, giving -300.22, and floatValue then returns the float closest to that value.
 */
public Float subtractDecimals() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
/**
 * Ten empty iterations; the method has no result and changes no state.
 */
public void spinIdle() {
        for (int i =0;i<10;i++){

        }
    }
public void spinBusy() {
        for (int i =0;i<10;i++){

        }
    }
public Float ratioFloat() {
        BigDecimal amount = new BigDecimal(12.12);
        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
/**
 * Multiplies i from 10 up to 29 into mul, twenty factors in all. The exact product does not fit in
 * an int, so each multiplication wraps modulo 2^32 and the value returned is the signed low 32
 * bits of the true product. That value is a nonzero multiple of 262144, since the factors contain
 * eighteen twos.
 */
public int factorialSpan() {
        int i,mul=1;
        for (i = 10; i < 30; i++) {
            mul*=i;
        }
        return mul;
    }
public void checkClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
/**
 * Same clock comparison as checkClockDrift, printing exactly one of the three messages per call.
 */
public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
/**
 * Same parse and 0 fallback as parseFixedTimestamp.
 */
public Long parseFixedDateTime() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millionSeconds =0;
        }
        return millionSeconds;
    }
public Float ratioSmall() {
        BigDecimal amount = new BigDecimal(12.12);
        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }
public void checkClockPulse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
/**
 * Same -300.22 result as subtractDecimals.
 */
public Float subtractScaled() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
public void checkClockSync() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public void checkClockWindow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public void checkClockRound() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public Float subtractRounded() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
public void checkClockDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
/**
 * Returns a new Date for the instant of the call.
 */
public Date currentDate() {
        return new Date();
    }
public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }
/**
 * Same 0.11 quotient as ratioRounded; the blank line has no effect.
 */
public Float ratioHalf() {
        BigDecimal amount = new BigDecimal(12.12);

        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
public void checkClockShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public Float subtractFloat() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
/**
 * Another copy of the constant parse. Repeated calls return the same value while the default time
 * zone stays unchanged.
 */
public Long parseFixedEpoch() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millionSeconds =0;
        }
        return millionSeconds;
    }
public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }
public Long parseFixedMillis() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millionSeconds =0;
        }
        return millionSeconds;
    }
/**
 * Identical wrapped product to factorialSpan.
 */
public int factorialWindow() {
        int i,mul=1;
        for (i = 10; i < 30; i++) {
            mul*=i;
        }
        return mul;
    }
/**
 * Another independent draw from 1 to 100000.
 */
public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }
public int factorialProduct() {
        int i,mul=1;
        for (i = 10; i < 30; i++) {
            mul*=i;
        }
        return mul;
    }
public void spinPause() {
        for (int i =0;i<10;i++){

        }
    }
public void spinHold() {
        for (int i =0;i<10;i++){

        }
    }
/**
 * Same empty ten-step loop as spinIdle.
 */
public void spinRest() {
        for (int i =0;i<10;i++){

        }
    }
}
