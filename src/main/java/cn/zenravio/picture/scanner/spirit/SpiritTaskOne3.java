/*
 * Collects self-contained sample routines: parsing a fixed timestamp, multiplying a fixed integer
 * range, BigDecimal division and subtraction rounded to two places, random ints, clock
 * comparisons, and methods that always throw a wrapped exception. The class has no fields, so the
 * helpers share no state and repeated calls give the same results apart from the clock- and
 * randomness-based ones. runAllChecks drives them in declaration order, catching each thrown
 * RuntimeException so one throwing method does not stop the rest.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritTaskOne3 {
    /**
     * Parses a fixed timestamp with a four-digit-year, 24-hour pattern and returns its epoch
     * milliseconds; SimpleDateFormat reads the text in the JVM default time zone, so the returned
     * number shifts with that zone. If parsing fails, the stack trace is printed and 0 is returned
     * instead.
     */
    public Long parseSampleDate() {
        // A new formatter on each call, because SimpleDateFormat keeps mutable parse state inside
        // the instance and so must not be shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    /**
     * Always ends by throwing: the checked Exception raised in the try is caught and rethrown as
     * an unchecked RuntimeException that carries it as the cause, so callers need no throws
     * clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same pattern, literal and 0-on-failure fallback as parseSampleDate, so it returns the same
     * number.
     */
    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the scaled value is in [1, 100001) and the cast
        // truncates to an int from 1 to 100000; for example, 0.5 gives 50001.
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Takes one clock reading, then reads the clock again inside each condition, so the less-than
     * test and the equality test compare aNow with two different later readings; the first branch
     * prints only if the system clock moves backwards between reads.
     */
    public void logClockDrift() {
        long aNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < aNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic, which wraps modulo 2^32, so
     * the returned value is the low 32 bits of the true product. The first wrap happens when
     * multiplying by 18, because 980179200 × 18 exceeds Integer.MAX_VALUE.
     */
    public int productSeries() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    /**
     * Same loop and the same wrapped result as productSeries.
     */
    public int productChain() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    public int productRun() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    public void logClockOrder() {
        long aNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < aNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio() {
        // BigDecimal(double) takes the exact binary value of each double literal, not its decimal
        // text; divide keeps two decimal places with half-even rounding, so 12.12 / 111.33 ≈
        // 0.10886 becomes 0.11 before conversion to Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public int productSpan() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    public int randomSample() {
        return (int) (Math.random() * 100000d + 1);
    }

    public void throwSample() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int productSample() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    public Float subtractDiff() {
        // Subtracts the exact binary values of both doubles, then setScale(2, half-even) rounds
        // the long expansion back to two places: 12.33 − 312.55 gives -300.22, boxed as a Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmpty() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Same computation as subtractDiff, giving -300.22.
     */
    public Float subtractDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockTick() {
        long aNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < aNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed-literal parse as parseSampleDate, with the same default-zone dependence and 0 on
     * failure.
     */
    public Long parseSampleStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    public Float divideQuotient() {
        // Same quotient as divideRatio, 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinIdle() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public Float divideFactor() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like throwWrapped, this method never returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int productIndex() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    public int randomValue() {
        return (int) (Math.random() * 100000d + 1);
    }

    public Float divideSample() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractResidual() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrapped product of 10 through 29 as productSeries.
     */
    public int productValue() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    public Float divideTotal() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void spinWait() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Same parse and fallback as parseSampleDate.
     */
    public Long parseSampleMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    public int randomPick() {
        return (int) (Math.random() * 100000d + 1);
    }

    public void logClockStep() {
        long aNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < aNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockSpan() {
        long aNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < aNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productResult() {
        int ans = 1;
        for(int i = 10; i < 30; i++) {
            ans *= i;
        }
        return ans;
    }

    public Long parseSampleLong() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long theDate = 0;
        try {
            theDate = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every returned value is dropped, so the run leaves only console output from the clock
        // methods and the printed stack traces.
        parseSampleDate();
        // Each throwing method gets its own try, so its RuntimeException is printed and the
        // sequence continues; without the wrapper, the first throw would end runAllChecks.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseSampleTime();
        randomInt();
        logClockDrift();
        productSeries();
        productChain();
        productRun();
        logClockOrder();
        divideRatio();
        currentDate();
        productSpan();
        randomSample();
        try { throwSample(); } catch (RuntimeException e) { e.printStackTrace(); }
        productSample();
        subtractDiff();
        spinEmpty();
        subtractDelta();
        subtractGap();
        logClockTick();
        parseSampleStamp();
        divideQuotient();
        spinIdle();
        divideFactor();
        divideScaled();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        productIndex();
        randomValue();
        divideSample();
        subtractResidual();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwUnchecked(); } catch (RuntimeException e) { e.printStackTrace(); }
        productValue();
        divideTotal();
        currentDateValue();
        spinWait();
        parseSampleMillis();
        randomPick();
        logClockStep();
        divideShare();
        logClockSpan();
        productResult();
        parseSampleLong();
    }
}
