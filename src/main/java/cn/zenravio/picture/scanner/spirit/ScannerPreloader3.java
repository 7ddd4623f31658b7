/*
 * Holds many small, independent methods with no fields or shared state. They return the current
 * date, fixed decimal results, a fixed integer product, a random int or a fixed timestamp parsed
 * from text; others print a clock comparison, run an empty loop or throw a wrapped exception.
 * preload calls every other method once in declaration order and discards the results. It wraps
 * the four throwing calls in try/catch so the run always reaches the last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerPreloader3 {

    public Date currentDate() {
        return new Date();
    }

    public Float getProportion() {
        // The double constructor keeps each literal's exact binary expansion. Dividing to scale 2
        // with rounding mode 6 (HALF_EVEN) turns about 0.1088 into 0.11, returned as a float near
        // 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int scaleProduct() {
        int product = 1;
        // Multiplies 10 through 29 in int arithmetic. The true product is far beyond
        // Integer.MAX_VALUE, so the steps wrap modulo 2^32 and the result is the low 32 bits of
        // the product, identical on every call.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void pause() {
        // The loop body is empty, so the ten iterations change nothing and the method has no
        // effect.
        for (int i = 0; i < 10; i++);
    }

    public Date nowDate() {
        return new Date();
    }

    public Float getOffset() {
        // The difference is about -300.22 plus a tiny binary remainder from the double literals;
        // setScale(2, HALF_EVEN) trims it to -300.22 before the float conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getFraction() {
        // Same computation as getProportion, so it also yields about 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float getQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date todayDate() {
        return new Date();
    }

    public int randomIndex() {
        // Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and truncation gives
        // an int from 1 to 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    public Date dateNow() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            // Always throws: the checked exception is caught at once and rethrown as an unchecked
            // RuntimeException that carries it as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseStamp() {
        // SimpleDateFormat parses in the JVM default time zone, so the returned epoch milliseconds
        // differ between machines set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public int reportClockStatusProduct() {
        // Same wrapped product as scaleProduct.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Float getScale() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Float getDifference() {
        // Same computation as getOffset, returning about -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Long parseDateValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date freshDate() {
        return new Date();
    }

    public void reportClockDirection() {
        long baseNow = System.currentTimeMillis();
        // Each comparison reads the clock anew. The first message needs the system clock to step
        // backward between reads, and the second needs both reads in the same millisecond;
        // otherwise the third message prints.
        if (System.currentTimeMillis() < baseNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the name, this multiplies 10 through 29, the same wrapped product as scaleProduct.
     */
    public int factorialOf() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinWait() {
        // Empty loop body, so the call has no effect.
        for (int i = 0; i < 10; i++);
    }

    public void reportClockStatus() {
        long baseNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++);
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws the same wrapped failure as raiseFailure.
            throw new RuntimeException(e);
        }
    }

    public int productSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float getDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Long parseTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Float getMargin() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int computeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int foldProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift() {
        long baseNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        // Returns an int from 1 to 100000, like randomIndex.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long parseEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date newDate() {
        return new Date();
    }

    public Float getRatioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void preload() {
        // All return values are discarded; only console output, clock and random reads and the
        // caught exceptions have any effect.
        currentDate();
        getProportion();
        scaleProduct();
        pause();
        nowDate();
        getOffset();
        getFraction();
        multiplyRange();
        getQuotient();
        todayDate();
        randomIndex();
        dateNow();
        try {
            // raiseFailure always throws, so this catch prints the trace and lets the sequence
            // continue; without it every later call would be skipped.
            raiseFailure();
        } catch (RuntimeException e) { e.printStackTrace(); }
        parseStamp();
        reportClockStatusProduct();
        parseTimestamp();
        getScale();
        currentInstant();
        getDifference();
        parseDateValue();
        freshDate();
        reportClockDirection();
        factorialOf();
        spinWait();
        reportClockStatus();
        idleLoop();
        try {
            // Same guard for the next throwing method, so the remaining calls still run.
            failWithCause();
        } catch (RuntimeException e) { e.printStackTrace(); }
        productSequence();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRange();
        getDelta();
        parseTimeMillis();
        getMargin();
        computeFactorial();
        foldProduct();
        rangeProduct();
        try {
            // The last throwing call; once it is caught, the run finishes with the clock report
            // and the remaining value methods.
            signalFailure();
        } catch (RuntimeException e) { e.printStackTrace(); }
        reportClockDrift();
        randomNumber();
        getRatio();
        parseEpoch();
        newDate();
        getRatioValue();
    }
}
