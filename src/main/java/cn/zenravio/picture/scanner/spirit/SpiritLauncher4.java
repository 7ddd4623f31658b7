/*
 * Holds independent, field-free methods. Each of the others throws a wrapped exception, returns a
 * random int, runs an empty loop, prints a clock comparison, rounds a BigDecimal quotient or
 * difference to a float, multiplies 10 through 29 in int, parses a fixed date string or returns
 * the current Date. runAllChecks calls them one after another and ignores their results. It
 * catches and prints the RuntimeException from each method that always throws, so the sequence
 * reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLauncher4 {
    /**
     * Takes t1 from the wall clock, then makes a fresh call for each comparison. A backwards step
     * happens only if the system time is set back, and exactly one message is printed.
     */
    public void reportClockPulse() {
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
     * Parses the fixed text in the JVM default time zone, so the epoch value depends on that zone;
     * on ParseException it prints the trace and returns 0.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sDate = sdf.parse("2010-12-11 12:12:21");
            long ts = sDate.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The draw in [0, 1) is scaled and shifted to [1, 100001), then truncated, giving 1 through
     * 100000.
     */
    public int randomInt() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    /**
     * Always throws: the checked Exception is caught and rethrown as the cause of a
     * RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as reportClockPulse.
     */
    public void reportClockStatus() {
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
     * Rounds half-even to two places during division: about 0.1089 becomes 0.11, then is converted
     * to float.
     */
    public Float divideDecimalsAsFloat() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same wrap-and-throw as throwWrappedFailure.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideDecimalsScaled() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public Float divideDecimalsRounded() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public Float divideDecimalsFixed() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * The int product reaches 980179200 at i = 17 and overflows at i = 18. Later steps keep the
     * low 32 bits, so the result is the true product modulo 2^32.
     */
    public int productFrom10To29() {
        int total = 1;
        for (int i = 10; i < 30; ++i) {
            total *= i;
        }
        return total;
    }

    public int productRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeFactor() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * The loop has no body; i stays in scope after the loop but is not read.
     */
    public void idleTenIterations() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }

    }

    public int productRangeResult() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Same zone-dependent parse; 0 only after a ParseException.
     */
    public Long parseFixedDateEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sDate = sdf.parse("2010-12-11 12:12:21");
            long ts = sDate.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Returns a Date for the current moment.
     */
    public Date currentDate() {
        return new Date();
    }

    public int productRangeValue() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Same 1-to-100000 range as randomInt.
     */
    public int randomIntValue() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public Float divideDecimalsPrecise() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public void raiseWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Built from binary double values, the difference is rounded half-even to two places, -300.22,
     * before the float conversion.
     */
    public Float subtractDecimalsScaled() {
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another draw in the range 1 through 100000.
     */
    public int randomIntSeed() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public Float divideDecimalsSteady() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productRangeSeed() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void rethrowFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeBase() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeCount() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Empty ten-step loop with no effect.
     */
    public void idleTenSteps() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public Float subtractDecimalsFixed() {
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 two-place quotient.
     */
    public Float divideDecimalsBalanced() {
        BigDecimal data1 = new BigDecimal(12.12);
        BigDecimal data2 = new BigDecimal(111.33);
        BigDecimal decimal = data1.divide(data2, 2, BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void idleTenRounds() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void idleTenLoops() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void idleTenPasses() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Same three-way clock report as reportClockPulse.
     */
    public void reportClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalsRounded() {
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsPrecise() {
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 rounded difference.
     */
    public Float subtractDecimalsSteady() {
        BigDecimal data1 = new BigDecimal(12.33);
        BigDecimal data2 = new BigDecimal(312.55);
        BigDecimal decimal = data1.subtract(data2);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another draw in the range 1 through 100000.
     */
    public int randomIntSample() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        reportClockPulse();
        parseFixedDateMillis();
        randomInt();
        // Each of the seven always-throwing methods is called inside its own try, so its
        // RuntimeException is printed and the run goes on to the next call.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        reportClockStatus();
        divideDecimalsAsFloat();
        try { rethrowAsRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideDecimalsScaled();
        divideDecimalsRounded();
        divideDecimalsFixed();
        productFrom10To29();
        productRangeProduct();
        productRangeFactor();
        idleTenIterations();
        productRangeResult();
        parseFixedDateEpoch();
        currentDate();
        productRangeValue();
        randomIntValue();
        divideDecimalsPrecise();
        try { raiseWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalsScaled();
        randomIntSeed();
        divideDecimalsSteady();
        productRangeSeed();
        try { wrapFailureInRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { rethrowFailureWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRangeBase();
        productRangeCount();
        idleTenSteps();
        subtractDecimalsFixed();
        try { raiseRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideDecimalsBalanced();
        currentDateValue();
        idleTenRounds();
        idleTenLoops();
        idleTenPasses();
        reportClockDrift();
        subtractDecimalsRounded();
        subtractDecimalsPrecise();
        // Last of the caught calls; without this catch, subtractDecimalsSteady and randomIntSample
        // would be skipped.
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalsSteady();
        randomIntSample();
    }
}
