/*
 * Bundles many no-argument methods that each compute a value from fixed literals, the system clock
 * or Math.random, or that always throw, plus two run methods that call them in one fixed sequence.
 * The class has no fields, so calls share no state, any order works, and every result is computed
 * fresh. The arithmetic methods go through BigDecimal and return a boxed Float, the product
 * methods multiply the ints 10 through 29, and the clock checks print one of three lines to
 * standard output. runAllChecks and runAll issue identical sequences, discard every returned value
 * and catch the RuntimeException from each throwing method so the sequence keeps going.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathHelper2 {

    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding; the quotient is about 0.10887,
     * so the rounded BigDecimal is 0.11 and the Float returned is 0.11f. The double constructor
     * takes the exact binary value of each literal rather than its decimal text, but that tiny
     * error is far from the 0.105 or 0.115 rounding boundaries.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * L holds the first reading, but each comparison makes a fresh currentTimeMillis call, so the
     * less-than test and the equality test compare two different later readings against L. The
     * first line prints only if the wall clock was set back between reads, the middle line needs
     * the second comparison's reading to equal L, and anything else falls through to the last
     * line.
     */
    public void checkClockStatus() {
        long L = System.currentTimeMillis();
        if (System.currentTimeMillis() < L) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == L) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies result by each of the 20 integers 10 through 29. The exact product, 29!/9!, is
     * far past Integer.MAX_VALUE, so Java int multiplication keeps only its low 32 bits; the even
     * factors contribute 18 factors of two, so the returned value is always a multiple of 2^18 =
     * 262144.
     */
    public int productA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Always ends by throwing: the checked Exception("Failed") is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, whose message becomes "java.lang.Exception:
     * Failed". Callers need no throws clause but must catch RuntimeException to continue, as the
     * run methods do.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to two decimals half-even, giving -300.22 as a Float.
     * The setScale step is needed because the double constructor carries the long binary
     * expansions of both literals, so the raw difference has many more than two decimal places.
     */
    public Float subtractValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same arithmetic as subtractValue; both return -300.22f.
     */
    public Float subtractValueTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same loop as productA, so it returns the same wrapped int.
     */
    public int productB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same wrapping as throwFailureTwo; it never returns normally.
     */
    public void throwFaultTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a fixed timestamp with a new SimpleDateFormat, which uses the JVM's default time
     * zone, so the epoch milliseconds returned shift with that zone. The text matches the pattern;
     * the catch path, which prints the stack trace and returns 0, is reached only if parsing
     * fails. Creating the formatter per call means no SimpleDateFormat instance is shared between
     * threads.
     */
    public Long parseDateStamp() {
        long L = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            L = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return L;
    }

    /**
     * Math.random() lies in [0, 1), so 100000 times it plus 1 lies in [1, 100001), and the cast
     * truncates toward zero, giving an int from 1 to 100000 inclusive; for example 0.5 gives
     * 50001.
     */
    public int randomAmount() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Throws the same wrapped RuntimeException as throwFailureTwo on every call.
     */
    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomAmount, drawn independently on each call.
     */
    public int randomTotal() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Repeats divideRatio's quotient, 0.11f.
     */
    public Float divideRatioTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns -300.22f, as subtractValue does.
     */
    public Float subtractGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractGapTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a newly allocated Date set to the moment of the call, to the millisecond; successive
     * calls give distinct objects.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Date currentDateB() {
        return new Date();
    }

    public Float subtractGapThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateC() {
        return new Date();
    }

    public Float divideRatioThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock check as checkClockStatus, printing one line per call.
     */
    public void checkClockOrderTwo() {
        long L = System.currentTimeMillis();
        if (System.currentTimeMillis() < L) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == L) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Draws from the same Math.random generator as the other random methods, giving 1 to 100000.
     */
    public int randomSeedTwo() {
        return (int) (100000 * Math.random() + 1);
    }

    public Float divideRatioFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwAlertTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockStatus.
     */
    public void checkClockFlow() {
        long L = System.currentTimeMillis();
        if (System.currentTimeMillis() < L) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == L) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws the wrapped RuntimeException.
     */
    public void throwAlertThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public Float divideRatioSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateE() {
        return new Date();
    }

    public Float divideRatioSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeedThree() {
        return (int) (100000 * Math.random() + 1);
    }

    public void throwAlertFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockStatus.
     */
    public void checkClockFlowTwo() {
        long L = System.currentTimeMillis();
        if (System.currentTimeMillis() < L) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == L) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeedFour() {
        return (int) (100000 * Math.random() + 1);
    }

    public Float subtractGapFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapped product of 10 through 29 as productA.
     */
    public int productC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        divideRatio();
        checkClockStatus();
        spinA();
        productA();
        // Each throwing method gets its own try/catch so the RuntimeException it always raises is
        // printed to standard error and the remaining calls still run; removing a catch would end
        // the sequence at that call.
        try { throwFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractValue();
        subtractValueTwo();
        productB();
        try { throwFaultTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseDateStamp();
        randomAmount();
        try { throwAlert(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomTotal();
        divideRatioTwo();
        subtractGap();
        subtractGapTwo();
        currentDateA();
        currentDateB();
        subtractGapThree();
        currentDateC();
        divideRatioThree();
        divideRatioFour();
        checkClockOrderTwo();
        randomSeedTwo();
        divideRatioFive();
        try { throwAlertTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockFlow();
        try { throwAlertThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateD();
        divideRatioSix();
        spinC();
        currentDateE();
        divideRatioSeven();
        randomSeedThree();
        try { throwAlertFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockFlowTwo();
        randomSeedFour();
        subtractGapFour();
        spinB();
        productC();
        productD();
        productE();
        productF();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Same sequence and catches as runAllChecks; since return values are dropped, the visible
        // effects are the clock lines on standard output and the stack traces on standard error.
        divideRatio();
        checkClockStatus();
        spinA();
        productA();
        try { throwFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractValue();
        subtractValueTwo();
        productB();
        try { throwFaultTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseDateStamp();
        randomAmount();
        try { throwAlert(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomTotal();
        divideRatioTwo();
        subtractGap();
        subtractGapTwo();
        currentDateA();
        currentDateB();
        subtractGapThree();
        currentDateC();
        divideRatioThree();
        divideRatioFour();
        checkClockOrderTwo();
        randomSeedTwo();
        divideRatioFive();
        try { throwAlertTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockFlow();
        try { throwAlertThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateD();
        divideRatioSix();
        spinC();
        currentDateE();
        divideRatioSeven();
        randomSeedThree();
        try { throwAlertFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockFlowTwo();
        randomSeedFour();
        subtractGapFour();
        spinB();
        productC();
        productD();
        productE();
        productF();
    }
}
