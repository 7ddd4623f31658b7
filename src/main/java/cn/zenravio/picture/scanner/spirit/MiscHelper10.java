/*
 * Standalone instance methods that share no state and call only the JDK. They compare clock reads,
 * run empty counting loops, parse a fixed date, do fixed BigDecimal arithmetic, multiply a fixed
 * integer range, draw random integers, or always throw. Many methods are identical under different
 * names, so changing one leaves its twins as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.IntStream;

public class MiscHelper10 {

    /**
     * Takes one reading, then each test calls currentTimeMillis again, so the two tests may see
     * different values. The else branch runs whenever the second reading is not below t1 and the
     * third is not equal to it.
     */
    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-way clock comparison as checkClockFlow and prints exactly one of the
     * three messages per call.
     */
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 10 and leaves no state behind.
     */
    public void waitCycles() {
        int i = 0;
        while (i < 10) {
            // busy spin
            i++;
        }
    }

    /**
     * Each call builds a new Date holding the current time, so two calls never share an instance.
     */
    public Date getSystemDate() {
        return new Date();
    }

    public void spinCyclesAlt() {
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    public Long parseSampleDate() {
        // A SimpleDateFormat is created per call because instances are not thread-safe. Parsing
        // uses the default time zone, so the returned epoch milliseconds differ between devices
        // set to different zones.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws ParseException, so 0 marks a failed parse.
        return 0L;
    }

    public void idleSpin() {
        for (int k = 0; k < 10; k++) {
            // busy spin
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Always fails by wrapping the checked Exception in a RuntimeException with it as cause.
     * Callers need no throws clause and never return normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeFraction() {
        // new BigDecimal(double) takes the exact binary value of each literal. 12.12 / 111.33 is
        // about 0.1089, and scale 2 with half-even rounding gives 0.11 before the conversion to
        // Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int computeRangeProduct() {
        // Multiplies 10 through 29 in int arithmetic. The true product far exceeds
        // Integer.MAX_VALUE, so the result is the wrapped low 32 bits, the same value the loop
        // versions below return.
        return IntStream.range(10, 30).reduce(1, (a, b) -> a * b);
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeShift() {
        // 12.33 - 312.55 is -300.22 give or take the tiny error of the binary doubles, and
        // setScale(2) rounds that error away.
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSample() {
        // Math.random() is in [0, 1), so the scaled value is in [1, 100001) and the cast truncates
        // it to a whole number from 1 to 100000.
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getRuntimeDate() {
        return new Date();
    }

    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void spinCycles() {
        int i = 0;
        while (i < 10) {
            // busy spin
            i++;
        }
    }

    public Date getCurrentInstant() {
        return new Date();
    }

    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop() {
        for (int k = 0; k < 10; k++) {
            // busy spin
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Long parseReferenceDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseEpochTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeRangeProductAlt() {
        int result = 1;
        // Loop form of computeRangeProduct: i runs from 10 to 29 and gives the same wrapped int
        // product.
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeSpanProduct() {
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeRunningProduct() {
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeFactorialSpan() {
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeDelta() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Uses the same range as randomSample, 1 to 100000 inclusive.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }
}
