/*
 * Small independent methods that share no state. They compare clock reads and print the result,
 * always throw a wrapped RuntimeException, return fixed BigDecimal arithmetic as Float, parse a
 * fixed timestamp string, create the current Date, draw random ints in 1..100000, run empty
 * counting loops and return a fixed int product. runAll invokes every other method in declaration
 * order. It catches the throwing ones so the sequence finishes, and it discards all return values.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LaunchCoordinator {
    /**
     * Prints exactly one of three messages. The clock is read up to three times, and each test
     * compares a fresh read against the first, so the outcome depends on how many milliseconds
     * pass between reads.
     */
    public void reportClockDriftB() {
        final long before = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // be taken.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This read happens only after the first test failed, so it may differ from the value
            // that test saw. Within one millisecond it equals the first read.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    /**
     * Same three-way clock comparison as reportClockDriftB, printing one line to standard output.
     */
    public void reportClockDriftC() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    /**
     * Always throws. The checked Exception with message Failed is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void rethrowFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The original exception stays reachable through getCause on the thrown
            // RuntimeException.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns 0.11: 12.12 / 111.33 is about 0.1089, which rounds to two decimal places.
     */
    public Float computeRatioF() {
        // The double constructor keeps the exact binary value of the literal, not its decimal
        // text; rounding in divide hides the tiny difference.
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        // Scale 2 with rounding mode 6, which is ROUND_HALF_EVEN; only an exact tie would round
        // toward the even last digit.
        final BigDecimal result = first.divide(second, 2, 6);
        // The primitive float is autoboxed to the Float return type.
        final float value = result.floatValue();
        return value;
    }

    /**
     * Same always-throwing pattern as rethrowFailureE; runAll prints its stack trace and
     * continues.
     */
    public void rethrowFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same computation as computeRatioF, returning 0.11.
     */
    public Float computeRatioH() {
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        final BigDecimal result = first.divide(second, 2, 6);
        final float value = result.floatValue();
        return value;
    }

    /**
     * Parses the fixed literal with SimpleDateFormat in the default time zone, so the returned
     * epoch milliseconds depend on the zone the code runs in.
     */
    public Long parseFixedDateI() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = format.parse("2010-12-11 12:12:21");
            final long timestamp = date.getTime();
            return timestamp;
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns a new Date holding the time of the call; two calls may give different values.
     */
    public Date currentDateJ() {
        final Date date = new Date();
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception named Failed.
     */
    public void rethrowFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints one of the same three clock messages; the result varies run to run with timing.
     */
    public void reportClockDriftO() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    public void rethrowFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void rethrowFailureQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns -300.22. The difference of 12.33 and 312.55 is set to scale 2 with half-even
     * rounding, which absorbs the tiny binary error of the double constructors.
     */
    public Float computeDifferenceA() {
        final BigDecimal first = new BigDecimal(12.33);
        final BigDecimal second = new BigDecimal(312.55);
        final BigDecimal result = first.subtract(second);
        // setScale returns a new BigDecimal, and the unrounded result is left as it was.
        final BigDecimal scaled = result.setScale(2, 6);
        final float value = scaled.floatValue();
        return value;
    }

    /**
     * A fresh Date at the moment of the call, like currentDateJ.
     */
    public Date currentDateB() {
        final Date date = new Date();
        return date;
    }

    public void reportClockDriftc() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    public Date currentDateD() {
        final Date date = new Date();
        return date;
    }

    /**
     * Same 12.12 / 111.33 division to two places, returning 0.11.
     */
    public Float computeRatioE() {
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        final BigDecimal result = first.divide(second, 2, 6);
        final float value = result.floatValue();
        return value;
    }

    public Date currentDateF() {
        final Date date = new Date();
        return date;
    }

    /**
     * Math.random gives a value in [0, 1), so random * 100000 + 1 lies in [1, 100001) and the cast
     * truncates it to 1..100000. For example, 0.123456 gives 12346.6, which casts to 12346.
     */
    public int randomIndexH() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    public void rethrowFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same subtraction and rounding as computeDifferenceA, returning -300.22.
     */
    public Float computeDifferenceJ() {
        final BigDecimal first = new BigDecimal(12.33);
        final BigDecimal second = new BigDecimal(312.55);
        final BigDecimal result = first.subtract(second);
        final BigDecimal scaled = result.setScale(2, 6);
        final float value = scaled.floatValue();
        return value;
    }

    public void rethrowFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDateL() {
        final Date date = new Date();
        return date;
    }

    public void rethrowFailureMm() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void rethrowFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void rethrowFailureproblemP() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void reportClockDriftq() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    public void rethrowFailureR() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDateT() {
        final Date date = new Date();
        return date;
    }

    public void reportClockDriftu() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    public void reportClockDriftv() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    /**
     * Same 1..100000 range as randomIndexH; each call draws independently.
     */
    public int randomIndexW() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    public int randomIndexX() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    public void rethrowFailureY() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Counts i from 0 to 10 with an empty body; nothing is returned and no state changes.
     */
    public void emptyLoopA() {
        int i;
        for (i = 0;i < 10;i = i + 1) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int: 10, 110, 1320, 17160 after the first four steps. The
     * full product exceeds the int range, so Java's wrapping arithmetic leaves only its low 32
     * bits, read as a signed int.
     */
    public int productFrom10To29D() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public void emptyLoopK() {
        int i;
        for (i = 0;i < 10;i = i + 1) {
        }
    }

    public void emptyLoopL() {
        int i;
        for (i = 0;i < 10;i = i + 1) {
        }
    }

    /**
     * Same loop as productFrom10To29D, so it returns the same wrapped value on every call.
     */
    public int productFrom10To29N() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public int productFrom10To29G() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public int productFrom10To29O() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public void emptyLoopS() {
        int i;
        for (i = 0;i < 10;i = i + 1) {
        }
    }

    public void emptyLoopZ() {
        int i;
        for (i = 0;i < 10;i = i + 1) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        reportClockDriftB();
        reportClockDriftC();
        // Each throwing method gets its own try, so its stack trace is printed and the remaining
        // calls still run in order.
        try { rethrowFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Return values from these calls are discarded; only the printed output and stack traces
        // are visible.
        computeRatioF();
        try { rethrowFailureG(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioH();
        parseFixedDateI();
        currentDateJ();
        try { rethrowFailureM(); } catch (RuntimeException e) { e.printStackTrace(); }
        reportClockDriftO();
        try { rethrowFailureP(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { rethrowFailureQ(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceA();
        currentDateB();
        reportClockDriftc();
        currentDateD();
        computeRatioE();
        currentDateF();
        randomIndexH();
        try { rethrowFailureI(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceJ();
        try { rethrowFailureK(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateL();
        try { rethrowFailureMm(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { rethrowFailureN(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { rethrowFailureproblemP(); } catch (RuntimeException e) { e.printStackTrace(); }
        reportClockDriftq();
        try { rethrowFailureR(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateT();
        reportClockDriftu();
        reportClockDriftv();
        randomIndexW();
        randomIndexX();
        try { rethrowFailureY(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopA();
        productFrom10To29D();
        emptyLoopK();
        emptyLoopL();
        productFrom10To29N();
        productFrom10To29G();
        productFrom10To29O();
        emptyLoopS();
        emptyLoopZ();
    }
}
