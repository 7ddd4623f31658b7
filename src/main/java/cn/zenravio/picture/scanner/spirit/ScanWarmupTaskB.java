/*
 * Holds standalone methods that compute fixed values, read the clock, print to standard output or
 * throw; the class has no fields and passes no state between them. Many methods repeat another's
 * body under a different name: several parse the same fixed date-time string, several do the same
 * BigDecimal subtraction or division, several multiply the integers 10 through 29, and several run
 * empty loops. run invokes every other method once and discards each return value, so its visible
 * effects are only printed lines and stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanWarmupTaskB {
    /**
     * Parses a fixed date-time string with the pattern yyyy-MM-dd HH:mm:ss in the JVM's default
     * time zone and returns epoch milliseconds, so the result changes with that zone. The string
     * matches the pattern, so the 0L fallback is reached only if parse throws.
     */
    public Long parseFixedTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        // A new formatter is built on each call; SimpleDateFormat is not thread-safe, so sharing
        // one instance across threads would need locking.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of 12.33 and 312.55, not the decimal
     * literals, so the difference has a long tail near -300.22. setScale(2, HALF_EVEN) rounds it
     * to -300.22, and floatValue returns the nearest float, which is not exactly -300.22.
     */
    public Float computeDifference() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        float sum = result.floatValue();
        return sum;
    }

    /**
     * Returns a new Date holding the time of the call, so two calls can differ.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Throws on every call: the checked "Failed" exception becomes the cause of a
     * RuntimeException, and there is no normal return.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as computeDifference, giving about -300.22.
     */
    public Float calculateDifference() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        float sum = result.floatValue();
        return sum;
    }

    /**
     * Same as parseFixedTimestamp, including its dependence on the default time zone.
     */
    public Long parseSampleTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseBaseTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Math.random() is in [0, 1), so times 100000 plus 1 lies in [1, 100001) and truncation gives
     * 1 to 100000 inclusive; e.g. 0.99999 gives 100000.9, which becomes 100000.
     */
    public int generateRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The clock is read once and saved, then read again in each test, so the < test and the ==
     * test compare different later readings. A read in the same millisecond prints "Time stood
     * still!", and the first message appears only if the wall clock was set back between reads.
     */
    public void checkTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison and messages as checkTimeFlow.
     */
    public void verifyTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, like throwWrappedException.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void inspectTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as generateRandomInt.
     */
    public int generateRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void monitorTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089; dividing straight to scale 2 with HALF_EVEN gives 0.11. The
     * explicit scale also stops divide from throwing ArithmeticException on a non-terminating
     * quotient.
     */
    public Float divideQuotient() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.divide(bigDecimal2,2,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date getDateSnapshot() {
        return new Date();
    }

    /**
     * Same fixed-string parse as parseFixedTimestamp.
     */
    public Long parseAnchorTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same subtraction and rounding as computeDifference.
     */
    public Float subtractTotal() {
        double a = 12.33;
        double b = 312.55;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        float sum = result.floatValue();
        return sum;
    }

    public Long parseStartTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same division as divideQuotient, giving 0.11 before the float conversion.
     */
    public Float computeQuotient() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.divide(bigDecimal2,2,BigDecimal.ROUND_HALF_EVEN);
        float sum = result.floatValue();
        return sum;
    }

    public Float calculateQuotient() {
        double a = 12.12;
        double b = 111.33;
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.divide(bigDecimal2,2,BigDecimal.ROUND_HALF_EVEN);
        float sum = result.floatValue();
        return sum;
    }

    /**
     * Same clock comparison as checkTimeFlow; which message prints depends on timing.
     */
    public void traceTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void examineTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void scanTimeFlow() {
        long sDuo = System.currentTimeMillis();
        if (System.currentTimeMillis() < sDuo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sDuo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int generateRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies the 20 integers 10 through 29 in int arithmetic; the full product far exceeds
     * Integer.MAX_VALUE, so the value returned is that product reduced modulo 2^32 as a signed
     * int.
     */
    public int productOfRange() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    /**
     * Ten iterations with an empty body and no observable effect.
     */
    public void idleLoop() {
        for (int a = 0; a < 10; a++) {

        }
    }

    public void pauseLoop() {
        for (int a = 0; a < 10; a++) {

        }
    }

    /**
     * Same product of 10 through 29 as productOfRange, with the same int wraparound.
     */
    public int multiplyRange() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    public int computeRangeProduct() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    /**
     * Same empty ten-iteration loop as idleLoop.
     */
    public void stallLoop() {
        for (int a = 0; a < 10; a++) {

        }
    }

    /**
     * Same product as productOfRange.
     */
    public int rangeProduct() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    public int factorialRange() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    public int getRangeProduct() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    /**
     * Same product as productOfRange.
     */
    public int multiplyTenToTwentyNine() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    public void runEmptyLoop() {
        for (int a = 0; a < 10; a++) {

        }
    }

    public void spinLoop() {
        for (int a = 0; a < 10; a++) {

        }
    }

    /**
     * Same product as productOfRange.
     */
    public int rangeProductAlt() {
        int sum = 1;
        for (int a = 10; a < 30; a++) {
            sum *= a;
        }
        return sum;
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Each return value below is discarded, so none of these calls affects the next; the two
        // throwing calls are wrapped so the sequence reaches the end.
        parseFixedTimestamp();
        computeDifference();
        getCurrentDate();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            // This method always throws; carry on with the rest.
            e.printStackTrace();
        }
        calculateDifference();
        parseSampleTimestamp();
        parseBaseTimestamp();
        getNowDate();
        getSystemDate();
        generateRandomInt();
        checkTimeFlow();
        verifyTimeFlow();
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            // This method always throws; carry on with the rest.
            e.printStackTrace();
        }
        getTodayDate();
        inspectTimeFlow();
        generateRandomValue();
        monitorTimeFlow();
        probeTimeFlow();
        divideQuotient();
        getDateSnapshot();
        parseAnchorTimestamp();
        subtractTotal();
        parseStartTimestamp();
        computeQuotient();
        calculateQuotient();
        traceTimeFlow();
        parseEpochTimestamp();
        examineTimeFlow();
        scanTimeFlow();
        generateRandomIndex();
        productOfRange();
        idleLoop();
        pauseLoop();
        multiplyRange();
        computeRangeProduct();
        stallLoop();
        rangeProduct();
        factorialRange();
        getRangeProduct();
        multiplyTenToTwentyNine();
        runEmptyLoop();
        spinLoop();
        rangeProductAlt();
    }
}
