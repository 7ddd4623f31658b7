/*
 * Holds stand-alone methods with no fields and no calls between them, each returning a fixed or
 * random value, printing a clock check or throwing. Many bodies repeat under other names. The
 * parseFixed methods parse one date string, the random methods draw from one range, and the
 * difference and ratio or quotient methods share two BigDecimal formulas. The spin methods run the
 * same empty loop, and the fail methods all throw. Results depend only on constants in each body
 * plus the clock, Math.random and the default time zone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NoiseHelper3 {
    /**
     * Parses a fixed local date-time in the default time zone, so the milliseconds returned differ
     * between zones. If parsing fails, the stack trace is printed and the 0 default is returned.
     */
    public Long parseFixedTime() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public int randomCount() {
        // Math.random gives a double in [0, 1). Scaled by 100000 and shifted by 1 it lies in [1,
        // 100001), and the int cast truncates, giving 1 to 100000 inclusive. For example, 0.5
        // gives 50001 and 0.999999 gives 100000.
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }
    public void checkClockDrift() {
        long ts = System.currentTimeMillis();
        // ts is compared with fresh readings. The first branch runs only if the wall clock is set
        // back between calls, and the second only when both readings fall in the same millisecond.
        // Each test calls currentTimeMillis again, so the two tests may compare against different
        // times.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop body is empty and xx is local, so a call has no effect beyond running ten
     * iterations.
     */
    public void spinWait() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public Float quotientPercent() {
        // new BigDecimal(double) keeps the exact binary value of the literal, which is close to
        // 12.12 but not equal to it; the same holds for 111.33.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        // Divides to two decimal places with half-even rounding: about 0.10886 becomes 0.11, which
        // is then converted to Float.
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockTrend() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float differenceBaseline() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        // The difference is about -300.22, setScale(2) with half-even rounding makes it -300.22,
        // and the result is then narrowed to Float.
        return b.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed",
     * so callers see only an unchecked exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTick() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }
    public Float quotientGross() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseFixedEpoch() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public int randomOffset() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }
    public void checkClockSkew() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinRest() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public Float differenceTotal() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return b.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinPause() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceGross() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return b.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int randomBias() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    public Float differenceBase() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return b.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedMillis() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomAmount() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }
    public void spinYield() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public Float ratioGross() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal b1 = new BigDecimal(111.33);
        return b.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomPick() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }
    public int factorialTotal() {
        int result = 1;
        // Multiplies the twenty factors 10 through 29 in int arithmetic. Java keeps only the low
        // 32 bits of each product, so the result is that product wrapped modulo 2^32 and read as a
        // signed int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns a new Date holding the moment it is constructed.
     */
    public Date currentDateCopy() {
        return new Date();
    }
    public void spinIdle() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }
    public int factorialValue() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public void spinHold() {
        for(int xx = 0 ; xx < 10 ; xx++){ }
    }

    public Float differenceRounded() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return b.subtract(b1).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTime() {
        return new Date();
    }
    /**
     * Same 1 to 100000 range as randomCount, and each call draws independently.
     */
    public int randomSanityValue() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    public int randomDelay() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }
    public int randomScore() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    public int randomLimit() {
        return ((int)(1 + Math.random() * (100000 - 1 + 1)));
    }

    /**
     * Same parse and fallback as parseFixedTime, so calls made in one time zone return equal
     * values.
     */
    public Long parseFixedTimestamp() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * As in the other fail methods, the catch only rewraps the exception thrown just above, so
     * this method never returns normally.
     */
    public void failPlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last of the parseFixed copies. A change to the pattern or the string has to be made in
     * each copy to keep their results equal.
     */
    public Long parseFixedStamp() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
