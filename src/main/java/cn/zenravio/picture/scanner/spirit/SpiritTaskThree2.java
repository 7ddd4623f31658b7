/*
 * Collects no-argument helpers that produce current Date values, random ints from 1 to 100000,
 * two-place BigDecimal results and a fixed timestamp parse, plus clock comparisons, wrapped
 * exceptions and constant loops. runAll calls them one after another and discards every return
 * value. No fields exist, so no helper depends on another having run. Because throwFailure is
 * runAll's first call and always throws, runAll ends with a RuntimeException before any other
 * helper runs.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritTaskThree2 {
    public void throwFailure() {
        try {
            // Throwing and catching a checked Exception inside the method turns it into an
            // unchecked RuntimeException. The method therefore compiles without a throws clause,
            // and it always exits abruptly.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomInt() {
        // The cast truncates Math.random() * 100000 + 1 to a value from 1 through 100000; for
        // example, 0.5 maps to 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideRatio() {
        // With scale 2 and half-even rounding, the quotient of about 0.1089 becomes 0.11, which
        // floatValue then turns into the nearest float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeDirection() {
        // before is sampled once, and each test below takes a fresh reading, so which message
        // prints depends on the timing of three clock reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Long parseFixedTime() {
        // Parsing uses the JVM default time zone, so the same literal gives different millisecond
        // values on machines set to different zones.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A failure is reported only on standard error; the caller still gets a value, 0L.
            e.printStackTrace();
        }
        return 0L;
    }

    public Date systemNow() {
        return new Date();
    }

    public void verifyClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseStoredTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float subtractValues() {
        // The exact difference of the two double-backed values rounds at scale 2 to -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date freshDate() {
        // Each call returns a new Date for the moment of the call, so a caller that mutates it
        // affects no other caller.
        return new Date(); 
    }

    public Float divideAmount() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        // Uses the same 1 to 100000 range as randomInt.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void testClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readFixedTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date timestampNow() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Computes the same 0.11 quotient as divideRatio.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate() {
        return new Date();
    }

    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // Twenty int multiplications, for i from 10 to 29, overflow int. The result is the
            // true product reduced modulo 2 to the 32 and read as a signed value, with no
            // exception raised.
            result = result * i;
        }
        return result;
    }

    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoop() {
        // Ten empty iterations with no effect outside the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // runAll does not catch the RuntimeException that throwFailure always throws, so it
        // propagates from here. The later calls run only if this call returns normally, and
        // raiseFailure, two calls later, throws in the same way.
        throwFailure();
        // Results of this and the other value-producing calls are dropped; apart from printed
        // output and thrown exceptions, they only advance the random generator and read the clock.
        randomInt();
        raiseFailure();
        divideRatio();
        signalFailure();
        // Each clock-comparison helper prints exactly one of its three lines to standard output.
        checkTimeDirection();
        currentDate();
        // A parse failure here would only print a stack trace and yield 0L, so it would not stop
        // runAll.
        parseFixedTime();
        systemNow();
        verifyClockOrder();
        randomNumber();
        parseStoredTime();
        subtractValues();
        randomValue();
        freshDate();
        divideAmount();
        randomCount();
        divideValue();
        randomIndex();
        checkClockMonotonic();
        probeTimeOrder();
        dateNow();
        abortFailure();
        testClockSkew();
        inspectTimeFlow();
        readFixedTime();
        timestampNow();
        throwWrapped();
        currentInstant();
        throwError();
        logTimeOrder();
        failWithException();
        computeRatio();
        reportClockState();
        newDate();
        // The product helpers overflow int silently and throw nothing, so they cannot interrupt
        // the sequence.
        productRange();
        rangeProduct();
        idleLoop();
        spinWait();
        multiplyRange();
        emptyLoop();
        waitLoop();
        // The loop helpers at the end of runAll return without producing any value or output.
        pauseLoop();
    }
}
