/*
 * Holds small routines that each compute a value from fixed literals, the clock or Math.random, or
 * that throw, plus three runner methods that call all of them in one fixed order. No method reads
 * or writes instance state, so the routines can be called in any order and any number of times.
 * Decimal routines build BigDecimal values from double literals and round them to two places. Date
 * routines parse one fixed literal in the default time zone. Each throwWrapped method throws on
 * every call, and the runners catch that exception and print it so the sequence reaches its last
 * call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritHelper {

    /**
     * Parses a fixed date-time literal with a year-month-day, 24-hour, minutes and seconds
     * pattern. Parsing uses the JVM's default time zone and locale, so the same literal gives
     * different millisecond values on devices set to different zones. If parsing fails, the stack
     * trace is printed and 0 is returned instead of an exception.
     */
    public Long parseEpochStamp() {
        String dateStr = "2010-12-11 12:12:21";
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between calls or threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long milliseconds = 0;
        try {
            Date date = format.parse(dateStr);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places. new BigDecimal(double) takes the exact binary
     * value of each double, not its short decimal text. The quotient is still about 0.10886 and
     * rounds to 0.11, which floatValue returns as the nearest float.
     */
    public Float divideBalances() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        // Passing a scale is what lets divide return here: without one, a quotient with no finite
        // decimal expansion throws ArithmeticException. HALF_EVEN sends an exact half to the even
        // neighbour, so 0.125 would become 0.12 and 0.135 would become 0.14.
        float newFloat = decimal1.divide(decimal2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Reads the clock once into now, then reads it again in each comparison, so the branches
     * compare now with up to two later readings. With a clock that never goes back, the first
     * message is not printed. For example, with now = 1000, a second reading of 1000 and a third
     * of 1000 print the middle message, while a third reading of 1001 prints the last one.
     */
    public void checkClockDelta() {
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
     * Math.random returns a double in [0, 1), so the scaled value lies in [1, 100001) and the int
     * cast truncates it to 1 through 100000 inclusive. For example, 0.5 gives 50001.0 and then
     * 50001; values can repeat between calls.
     */
    public int randomBatchId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same steps and rounding as divideBalances, returning 0.11.
     */
    public Float divideWeights() {
        BigDecimal decimal4 = new BigDecimal(12.12);
        BigDecimal decimal5 = new BigDecimal(111.33);
        float newFloat = decimal4.divide(decimal5,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same 1 to 100000 range and truncation as randomBatchId.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Subtracts 312.55 from 12.33, giving -300.22. The doubles behind both literals differ from
     * their decimal text only in far-off digits. setScale(2) with HALF_EVEN drops those digits, so
     * the returned float is the one nearest -300.22.
     */
    public Float subtractCredits() {
        BigDecimal decimal7 = new BigDecimal(12.33);
        BigDecimal decimal8 = new BigDecimal(312.55);
        float newFloat = decimal7.subtract(decimal8).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same 1 to 100000 range and truncation as randomBatchId.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Returns a new Date set to the time of the call; each call allocates its own object, so
     * changing one result does not affect later ones.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range and truncation as randomBatchId.
     */
    public int randomSalt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with the original as its cause, so callers need no throws clause.
     * Callers must still catch RuntimeException to carry on; getCause() returns the exception
     * whose message is "Failed".
     */
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseEpochStamp, including the dependence on the default time zone and the 0
     * returned on a parse failure.
     */
    public Long parseEpochMark() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long milliseconds = 0;
        try {
            Date date = format.parse(dateStr);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Same throw-and-wrap steps as throwWrappedCause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the time of the call.
     */
    public Date currentMoment() {
        return new Date();
    }

    /**
     * Same subtraction and rounding as subtractCredits, returning -300.22.
     */
    public Float subtractCharges() {
        BigDecimal decimal10 = new BigDecimal(12.33);
        BigDecimal decimal11 = new BigDecimal(312.55);
        float newFloat = decimal10.subtract(decimal11).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same subtraction and rounding as subtractCredits, returning -300.22.
     */
    public Float subtractRefunds() {
        BigDecimal decimal13 = new BigDecimal(12.33);
        BigDecimal decimal14 = new BigDecimal(312.55);
        float newFloat = decimal13.subtract(decimal14).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * Same parse and 0-on-failure behaviour as parseEpochStamp.
     */
    public Long parseEpochValue() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long milliseconds = 0;
        try {
            Date date = format.parse(dateStr);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic: 10 × 11 = 110, × 12 = 1320,
     * × 13 = 17160, and so on. The full product is at least 10^20, far above Integer.MAX_VALUE.
     * Java int multiplication wraps without error, so the result is the true product reduced to
     * its low 32 bits, read as a signed int.
     */
    public int productOfSlice() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same three-way clock comparison as checkClockDelta, printing one of its three messages.
     */
    public void checkClockPulse() {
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
     * Same throw-and-wrap steps as throwWrappedCause.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations with an empty body; it reads and returns nothing and has no effect
     * beyond the time the loop takes.
     */
    public void spinHold() {
        for (int idx = 0; idx < 10; idx++) {
            // idle duration
        }
    }

    /**
     * Same steps and rounding as divideBalances, returning 0.11.
     */
    public Float divideCounts() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        float newFloat = decimal1.divide(decimal2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same parse and 0-on-failure behaviour as parseEpochStamp.
     */
    public Long parseEpochSpan() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long milliseconds = 0;
        try {
            Date date = format.parse(dateStr);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Same parse and 0-on-failure behaviour as parseEpochStamp.
     */
    public Long parseEpochRange() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long milliseconds = 0;
        try {
            Date date = format.parse(dateStr);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    public Date currentTime() {
        return new Date();
    }

    /**
     * Same throw-and-wrap steps as throwWrappedCause.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps and rounding as divideBalances, returning 0.11.
     */
    public Float divideCosts() {
        BigDecimal decimal14 = new BigDecimal(12.12);
        BigDecimal decimal15 = new BigDecimal(111.33);
        float newFloat = decimal14.divide(decimal15,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same 1 to 100000 range and truncation as randomBatchId.
     */
    public int randomNonce() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Same parse and 0-on-failure behaviour as parseEpochStamp.
     */
    public Long parseEpochPoint() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long milliseconds = 0;
        try {
            Date date = format.parse(dateStr);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Ten empty iterations, like spinHold.
     */
    public void spinBurn() {
        for (int idx = 0; idx < 10; idx++) {
            // idle duration
        }
    }

    public void spinIdle() {
        for (int idx = 0; idx < 10; idx++) {
            // idle duration
        }
    }

    /**
     * Same wrapped int product of 10 through 29 as productOfSlice.
     */
    public int productOfSegment() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Ten empty iterations, like spinHold.
     */
    public void spinLoop() {
        for (int idx = 0; idx < 10; idx++) {
            // idle duration
        }
    }

    /**
     * Same steps and rounding as divideBalances, returning 0.11.
     */
    public Float divideYields() {
        BigDecimal decimal17 = new BigDecimal(12.12);
        BigDecimal decimal18 = new BigDecimal(111.33);
        float newFloat = decimal17.divide(decimal18,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same wrapped int product of 10 through 29 as productOfSlice.
     */
    public int productOfSeries() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * A Date holds only milliseconds since the epoch and has no zone of its own; a zone applies
     * only when the Date is formatted. This therefore returns the same kind of value as
     * currentInstant.
     */
    public Date currentInstantUtc() {
        return new Date();
    }

    /**
     * Same subtraction and rounding as subtractCredits, returning -300.22.
     */
    public Float subtractLosses() {
        BigDecimal decimal20 = new BigDecimal(12.33);
        BigDecimal decimal21 = new BigDecimal(312.55);
        float newFloat = decimal20.subtract(decimal21).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    public int productOfAscending() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfWindow() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations, like spinHold.
     */
    public void spinPause() {
        for (int idx = 0; idx < 10; idx++) {
            // idle duration
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Each return value is discarded, so only side effects remain: the clock checks print to
        // standard output, and the date parses print a stack trace only if parsing fails.
        parseEpochStamp();
        divideBalances();
        checkClockDelta();
        randomBatchId();
        divideWeights();
        randomIndex();
        subtractCredits();
        randomToken();
        currentInstant();
        randomSalt();
        // The try/catch is needed because throwWrappedCause always throws; without it, this call
        // would end the run and skip every later call. The trace goes to standard error.
        try { throwWrappedCause(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseEpochMark();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentMoment();
        subtractCharges();
        subtractRefunds();
        currentStamp();
        parseEpochValue();
        productOfSlice();
        checkClockPulse();
        try { throwWrappedProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinHold();
        divideCounts();
        parseEpochSpan();
        parseEpochRange();
        currentTime();
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideCosts();
        randomNonce();
        currentDateValue();
        parseEpochPoint();
        spinBurn();
        spinIdle();
        productOfSegment();
        randomOffset();
        spinLoop();
        divideYields();
        productOfSeries();
        currentInstantUtc();
        subtractLosses();
        productOfAscending();
        productOfWindow();
        spinPause();
    }

    /** Calls this class's methods in the order they are written. */
    public void runSpiritChecks() {
        // Same call sequence as runAllChecks, call for call; changing one runner's body leaves the
        // other two unchanged.
        parseEpochStamp();
        divideBalances();
        checkClockDelta();
        randomBatchId();
        divideWeights();
        randomIndex();
        subtractCredits();
        randomToken();
        currentInstant();
        randomSalt();
        // Each throwing call is caught separately, so one exception does not skip the calls after
        // it.
        try { throwWrappedCause(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseEpochMark();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentMoment();
        subtractCharges();
        subtractRefunds();
        currentStamp();
        parseEpochValue();
        productOfSlice();
        checkClockPulse();
        try { throwWrappedProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinHold();
        divideCounts();
        parseEpochSpan();
        parseEpochRange();
        currentTime();
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideCosts();
        randomNonce();
        currentDateValue();
        parseEpochPoint();
        spinBurn();
        spinIdle();
        productOfSegment();
        randomOffset();
        spinLoop();
        divideYields();
        productOfSeries();
        currentInstantUtc();
        subtractLosses();
        productOfAscending();
        productOfWindow();
        spinPause();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Same call sequence as runAllChecks and runSpiritChecks, with each throwing call caught
        // and printed.
        parseEpochStamp();
        divideBalances();
        checkClockDelta();
        randomBatchId();
        divideWeights();
        randomIndex();
        subtractCredits();
        randomToken();
        currentInstant();
        randomSalt();
        try { throwWrappedCause(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseEpochMark();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentMoment();
        subtractCharges();
        subtractRefunds();
        currentStamp();
        parseEpochValue();
        productOfSlice();
        checkClockPulse();
        try { throwWrappedProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinHold();
        divideCounts();
        parseEpochSpan();
        parseEpochRange();
        currentTime();
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideCosts();
        randomNonce();
        currentDateValue();
        parseEpochPoint();
        spinBurn();
        spinIdle();
        productOfSegment();
        randomOffset();
        spinLoop();
        divideYields();
        productOfSeries();
        currentInstantUtc();
        subtractLosses();
        productOfAscending();
        productOfWindow();
        spinPause();
    }
}
