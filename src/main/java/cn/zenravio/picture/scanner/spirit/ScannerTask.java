/*
 * Groups methods that take no arguments and read the clock, spin an empty loop, multiply a fixed
 * range of ints, parse a fixed date string, throw a wrapped exception, draw a random int, or do
 * BigDecimal arithmetic on fixed literals; each numbered variant repeats its base method's body.
 * The three runner methods call all of them in the same order and catch the RuntimeException from
 * each throwWrapped call, so a run goes on to the random and arithmetic calls. The class keeps no
 * fields, so calls share nothing besides the system clock, standard output and the generator
 * behind Math.random.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerTask {

    public ScannerTask() {
    }

    /**
     * Each call builds a separate Date from the current clock reading in milliseconds, so changing
     * the returned object does not affect later calls.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same body as currentDate; two back-to-back calls can return different instants when a
     * millisecond boundary passes between them.
     */
    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    /**
     * Takes one clock reading and then compares it against fresh readings: the first condition and
     * the else-if each call currentTimeMillis again, so up to three reads happen and the branches
     * never test one shared second sample.
     */
    public void compareClockTime() {
        long clockTime = System.currentTimeMillis();
        // Example: the first read is 1000, the read here is 1000 (not less), and the else-if read
        // is 1001; neither 1000 < 1000 nor 1001 == 1000 holds, so the forward message prints even
        // though the second sample had not moved.
        if (System.currentTimeMillis() < clockTime) {
            //  This condition is theoretically possible, which could take place if clock was corrected meanwhile.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            //  This condition will rarely happen, only if the clock don't support a grater minimal resolution.
            System.out.println("Time stood still!");
        } else {
            //  This is what most of the time happen.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as compareClockTime, including the separate clock read in each condition.
     */
    public void compareClockTime2() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime3() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime4() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body; it returns nothing and touches no field,
     * so its only effect is the time spent.
     */
    public void loopNoOp() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void loopNoOp2() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void loopNoOp3() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void loopNoOp4() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void loopNoOp5() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void loopNoOp6() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Multiplies the ints 10 through 29, twenty factors, in int arithmetic, which wraps modulo
     * 2^32 once the product leaves the int range. The running product is 980179200 after the
     * factor 17, and the next step, times 18, already exceeds 2147483647, so the result is the low
     * 32 bits of the true product.
     */
    public int factorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same loop and wraparound as factorial.
     */
    public int factorial2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int factorial3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int factorial4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Builds a new SimpleDateFormat on each call, which keeps the non-thread-safe formatter out of
     * any shared state; the fixed text is read in the JVM default time zone, so the returned
     * milliseconds vary with that setting.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // Starting at 0 lets the value reach the return when parse throws; the long is then boxed
        // into the Long return type.
        long time = 0l;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            // 0 is returned on failure.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same parse and 0 fallback as parseFixedTimestamp.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long time = 0l;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long time = 0l;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long time = 0l;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Throws on every call: a checked Exception with message Failed is caught and rethrown as the
     * cause of a RuntimeException, so the method needs no throws clause and callers reach the
     * original through getCause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing wrap as throwWrapped.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random gives a double in [0, 1); scaling by 100000 and adding 1 gives [1, 100001), and
     * the cast truncates, so results run from 1 to 100000 inclusive; for example, 0.0 gives 1 and
     * 0.99999 gives 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomInt5() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * digits, so the difference is a long expansion near -300.22; setScale(2, HALF_EVEN) rounds it
     * to -300.22, and floatValue then gives the nearest float, which is not exactly -300.22.
     */
    public Float computeDifference() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal a2 = new BigDecimal(312.55);
        return a1.subtract(a2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same binary-exact operands and rounding as computeDifference.
     */
    public Float computeDifference2() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal a2 = new BigDecimal(312.55);
        return a1.subtract(a2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference3() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal a2 = new BigDecimal(312.55);
        return a1.subtract(a2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Passing scale 2 and HALF_EVEN makes divide round instead of throwing ArithmeticException
     * when the exact quotient would not terminate; here the quotient is about 0.1089, which rounds
     * to 0.11 before the float conversion.
     */
    public Float computeQuotient() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same operands and rounding as computeQuotient.
     */
    public Float computeQuotient2() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient3() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient4() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient5() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient6() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient7() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient8() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient9() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient10() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Return values of these calls are discarded; only the console output from the clock
        // comparisons and any printed stack traces is visible.
        currentDate();
        currentDate2();
        currentDate3();
        currentDate4();
        compareClockTime();
        compareClockTime2();
        compareClockTime3();
        compareClockTime4();
        loopNoOp();
        loopNoOp2();
        loopNoOp3();
        loopNoOp4();
        loopNoOp5();
        loopNoOp6();
        factorial();
        factorial2();
        factorial3();
        factorial4();
        parseFixedTimestamp();
        parseFixedTimestamp2();
        parseFixedTimestamp3();
        parseFixedTimestamp4();
        // The throwWrapped methods always throw; the exception is expected and the run continues.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Each randomInt call draws from the single generator behind Math.random, which all code
        // in the JVM shares.
        randomInt();
        randomInt2();
        randomInt3();
        randomInt4();
        randomInt5();
        computeDifference();
        computeDifference2();
        computeDifference3();
        computeQuotient();
        computeQuotient2();
        computeQuotient3();
        computeQuotient4();
        computeQuotient5();
        computeQuotient6();
        computeQuotient7();
        computeQuotient8();
        computeQuotient9();
        computeQuotient10();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Same call sequence as run, so calling both repeats every message and stack trace.
        currentDate();
        currentDate2();
        currentDate3();
        currentDate4();
        compareClockTime();
        compareClockTime2();
        compareClockTime3();
        compareClockTime4();
        loopNoOp();
        loopNoOp2();
        loopNoOp3();
        loopNoOp4();
        loopNoOp5();
        loopNoOp6();
        factorial();
        factorial2();
        factorial3();
        factorial4();
        parseFixedTimestamp();
        parseFixedTimestamp2();
        parseFixedTimestamp3();
        parseFixedTimestamp4();
        // The throwWrapped methods always throw; the exception is expected and the run continues.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt();
        randomInt2();
        randomInt3();
        randomInt4();
        randomInt5();
        computeDifference();
        computeDifference2();
        computeDifference3();
        computeQuotient();
        computeQuotient2();
        computeQuotient3();
        computeQuotient4();
        computeQuotient5();
        computeQuotient6();
        computeQuotient7();
        computeQuotient8();
        computeQuotient9();
        computeQuotient10();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Same sequence as run and runAll; the three lists are separate, so a change to one does
        // not reach the others.
        currentDate();
        currentDate2();
        currentDate3();
        currentDate4();
        compareClockTime();
        compareClockTime2();
        compareClockTime3();
        compareClockTime4();
        loopNoOp();
        loopNoOp2();
        loopNoOp3();
        loopNoOp4();
        loopNoOp5();
        loopNoOp6();
        factorial();
        factorial2();
        factorial3();
        factorial4();
        parseFixedTimestamp();
        parseFixedTimestamp2();
        parseFixedTimestamp3();
        parseFixedTimestamp4();
        // The throwWrapped methods always throw; the exception is expected and the run continues.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt();
        randomInt2();
        randomInt3();
        randomInt4();
        randomInt5();
        computeDifference();
        computeDifference2();
        computeDifference3();
        computeQuotient();
        computeQuotient2();
        computeQuotient3();
        computeQuotient4();
        computeQuotient5();
        computeQuotient6();
        computeQuotient7();
        computeQuotient8();
        computeQuotient9();
        computeQuotient10();
    }
}
