/*
 * Collects stateless sample routines: random ints from Math.random, current-time Dates, and clock
 * checks that print one of three lines to standard output. It also repeats the fixed BigDecimal
 * subtraction and division, the timestamp parse, always-throwing methods, empty ten-step loops and
 * wrapped int products found in DateMathSampler. The class declares no fields, so methods share no
 * state and need no call order. Outputs vary only with the system clock and the random generator
 * behind Math.random.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomClockSampler {
    /**
     * Math.random returns a value in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001),
     * and the int cast truncates to 1..100000. For example, 0.5 becomes 50001.0 and then 50001,
     * and a value just under 1 gives 100000.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked "Failed" exception.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is compared with fresh readings, and the else-if reading is taken only if
     * the first comparison is false. A wall-clock step backwards picks the first message, the same
     * millisecond picks the second, and anything later picks the third.
     */
    public void reportClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses in the JVM default time zone, so the result depends on where it runs; a
     * ParseException prints its trace and leaves 0.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The exact binary values of both literals are subtracted, then rounded half-even to two
     * places, giving -300.22 before narrowing to float.
     */
    public Float differenceSample() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Runs the same three-way clock comparison as reportClockDrift and prints exactly one line.
     */
    public void spinLoop() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1..100000 range as randomIndex; each call draws independently.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void checkTimeOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison; output goes to System.out only, and nothing is returned.
     */
    public void inspectClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowStamp() {
        return new Date();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date presentDateTime() {
        return new Date();
    }

    /**
     * Same fixed-text parse as parseFixedTimestamp, with its own formatter per call.
     */
    public Long parseStartTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomSample() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same clock comparison as reportClockDrift.
     */
    public void compareClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date freshTimestamp() {
        return new Date();
    }

    public void probeClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void traceClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A scale of 2 with HALF_EVEN turns 12.12 / 111.33 ≈ 0.10887 into 0.11. Without a scale, this
     * non-terminating quotient would throw ArithmeticException.
     */
    public Float ratioSample() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void monitorClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date recentDate() {
        return new Date();
    }

    /**
     * Same clock comparison and messages as reportClockDrift.
     */
    public void auditClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void examineClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float quotientSample() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same -300.22 result as differenceSample.
     */
    public Float deltaSample() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideSample() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float fractionSample() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Returns an int in 1..100000, as randomIndex does.
     */
    public int randomAmount() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date instantNow() {
        return new Date();
    }

    /**
     * Returns 0.11, as ratioSample does.
     */
    public Float rateSample() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same three-way clock comparison as reportClockDrift.
     */
    public void reviewClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body runs ten times and leaves no state behind.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * int products wrap silently: the running product first exceeds Integer.MAX_VALUE when
     * multiplied by 18 (980179200 × 18 = 17643225600). The returned value is therefore the low 32
     * bits of the product of 10 through 29.
     */
    public int productRange() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyChunk() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Same wrapped int product of 10 through 29 as productRange.
     */
    public int rangeFactorB() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int rangeProductB() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Same wrapped product as productRange and the other range methods.
     */
    public int productSpan() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Ten empty iterations and no effect on any state.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
