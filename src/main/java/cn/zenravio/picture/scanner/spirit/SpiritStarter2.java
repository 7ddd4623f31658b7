/*
 * Holds self-contained sample computations with no fields or shared state: int products,
 * BigDecimal division and subtraction rounded to two places, parsing a fixed timestamp string,
 * random integers, clock comparisons that print to standard output, empty loops, and methods that
 * throw a wrapped exception. Many methods are exact copies of others under different names. runAll
 * invokes every other method once and discards the results. It catches the RuntimeException from
 * each throwing method, so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritStarter2 {

    /**
     * Multiplies 10 through 29 in int arithmetic, for example 10*11*12 = 1320 after three steps.
     * Once the running product passes Integer.MAX_VALUE it wraps modulo 2^32, so the result is
     * only the low 32 bits of the true product.
     */
    public int productSequence() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed".
     * Wrapping lets it propagate without a throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * SimpleDateFormat parses in the JVM's default time zone, so the returned epoch milliseconds
     * vary with that setting. On ParseException the stack trace is printed and 0 is returned.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The loop body is empty, so the method has no observable effect.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the first reading is kept in now, and each test takes a fresh one. The first branch
     * prints only if the clock moved backwards. The second prints if the next reading still equals
     * now, within the same millisecond. Otherwise the last one prints.
     */
    public void reportClockDirection() {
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
     * Identical to productSequence, including the int wraparound.
     */
    public int computeProduct() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns a Date holding the current time at the moment of the call.
     */
    public Date createTimestampDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text.
     * The quotient is rounded to scale 2 with half-even, so 12.12 / 111.33 ≈ 0.1089 becomes 0.11
     * before floatValue.
     */
    public Float divideRatioFloat() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    /**
     * Same computation as divideRatioFloat, yielding 0.11.
     */
    public Float quotientAsFloat() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Empty loop, as in spinTenTimes.
     */
    public void pausePlaceholder() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as parseFixedDateMillis: a default-zone parse that returns 0 on failure.
     */
    public Long parseSampleTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The exact binary values differ by an amount within a tiny fraction of -300.22. setScale(2)
     * with half-even rounds that to -300.22 before the float conversion.
     */
    public Float differenceFloat() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as differenceFloat, giving -300.22.
     */
    public Float subtractToFloat() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-reading clock comparison as reportClockDirection.
     */
    public void verifyClockProgress() {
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
     * Math.random() lies in [0, 1), so the scaled value lies in [0, 100000) and the cast truncates
     * it. Adding 1 gives 1 to 100000 inclusive; for example, 0.5 gives 1 + 50000 = 50001.
     */
    public int randomNumber() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomIndex() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Empty loop with no effect.
     */
    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrap-and-throw as throwWrappedFailure.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomValue() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Empty loop with no effect.
     */
    public void burnTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped int product as productSequence.
     */
    public int multiplyRange() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same clock comparison as reportClockDirection.
     */
    public void logClockOrder() {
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
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomSample() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Empty loop with no effect.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same half-even quotient as divideRatioFloat, 0.11.
     */
    public Float computeQuotient() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a Date holding the current time.
     */
    public Date newDate() {
        return new Date();
    }

    /**
     * Same clock comparison as reportClockDirection.
     */
    public void compareClockTicks() {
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
     * Same wrapped int product as productSequence.
     */
    public int rangeProduct() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Empty loop with no effect.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product as productSequence.
     */
    public int productOfRange() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same clock comparison as reportClockDirection.
     */
    public void printClockStatus() {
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
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as reportClockDirection.
     */
    public void printTimeOrder() {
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
     * Empty loop; despite the name, it wraps nothing.
     */
    public void wrapTenfold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same clock comparison as reportClockDirection.
     */
    public void checkTimeDirection() {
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
     * Returns a Date holding the current time.
     */
    public Date makeDate() {
        return new Date();
    }

    /**
     * Returns a Date holding the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same half-even quotient as divideRatioFloat, 0.11.
     */
    public Float divideToFloat() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same default-zone parse as parseFixedDateMillis, returning 0 on failure.
     */
    public Long fixedDateToMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value is discarded. Only the printing, the stack traces and the reads of
        // the clock and random source have any effect.
        productSequence();
        // Each throwing call gets its own try, so its stack trace is printed and the calls after
        // it still run.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateMillis();
        spinTenTimes();
        reportClockDirection();
        computeProduct();
        createTimestampDate();
        divideRatioFloat();
        try { rethrowAsRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        quotientAsFloat();
        pausePlaceholder();
        parseSampleTimestamp();
        differenceFloat();
        subtractToFloat();
        verifyClockProgress();
        randomNumber();
        randomIndex();
        iterateTen();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomValue();
        burnTenCycles();
        try { wrapAndThrow(); } catch (RuntimeException e) { e.printStackTrace(); }
        multiplyRange();
        logClockOrder();
        randomSample();
        spinIdle();
        try { throwRuntimeError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotient();
        newDate();
        compareClockTicks();
        rangeProduct();
        loopTenTimes();
        productOfRange();
        printClockStatus();
        try { failWithRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        printTimeOrder();
        wrapTenfold();
        checkTimeDirection();
        makeDate();
        currentDate();
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideToFloat();
        fixedDateToMillis();
    }
}
